/*
 * Moves one value out of the legacy DalvolioPrefModel shared-preferences file into the newer
 * preferences store, then deletes that file. shouldMigrate checks whether the XML file exists, so
 * once migrate has deleted it, shouldMigrate returns false. migrate copies lastSeenMessageId only
 * when the old file holds one.
 */
package app.migration;

import android.content.Context;
import android.content.SharedPreferences;

import app.dalvolio.DalvolioPreferences;

import app.storage.Migratable;

import java.io.File;

import kotlin.reflect.KProperty;

import preferences.NotificationChannelCreator;

import strings.FileNameUtils;

public final class PrefsMigration implements Migratable {
   public final SharedPreferences prefs;
   public final File prefsFile;
   public final DalvolioPreferences store;

   public PrefsMigration(Context context, DalvolioPreferences store, NotificationChannelCreator prefsSource) {
      this.store = store;
      this.prefs = prefsSource.openPrefs("DalvolioPrefModel");
      // Points at the XML file behind the preferences opened above, under the app's data
      // directory, so that shouldMigrate and the deletion act on the same backing file.
      this.prefsFile = new File(FileNameUtils.join(context.getApplicationInfo().dataDir, "/shared_prefs/DalvolioPrefModel.xml"));
   }

   @Override
   public void migrate() {
      String lastSeenMessageId = this.prefs.getString("lastSeenMessageId", (String)null);
      if (lastSeenMessageId != null) {
         DalvolioPreferences store = this.store;
         store.getClass();
         // The setter needs the property metadata, and the entry at index 0 of delegatedProperties
         // is the one passed for lastSeenMessageId.
         KProperty property = DalvolioPreferences.delegatedProperties[0];
         store.lastSeenMessageIdDelegate.setValue(store, lastSeenMessageId, property);
      }

      // The file is deleted whether or not a value was copied, and the boolean result of delete is
      // ignored.
      this.prefsFile.delete();
   }

   @Override
   public boolean shouldMigrate() {
      return this.prefsFile.exists();
   }
}
