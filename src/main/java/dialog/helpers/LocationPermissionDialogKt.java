/*
 * Shows a Material alert that says location permission is off. Its title is fixed and its message
 * comes from the caller; a Cancel button only dismisses, and a Settings button opens this app's
 * system details page and then dismisses.
 */
package dialog.helpers;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;

import taxi.protaxi.R;

/**
 * Location permission required dialog.
 *
 * @param[message] actual message string
 **/

public final class LocationPermissionDialogKt {
    /**
     * $this$show is the receiver context: it resolves both strings and hosts the dialog.
     */
    public static void show(Context $this$show, StringResource message) {
        StringResource title = StringResourceKt.ofInt(R.string.core_location_permission_disabled_dialog_title);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder($this$show, 0);
        builder.setTitle(StringResourceKt.resolveString($this$show, title));
        builder.setMessage(StringResourceKt.resolveString($this$show, message));
        // Action 1 is not 6, so Cancel dismisses rather than cancels; on the Settings listener,
        // action 1 selects the app details intent.
        builder.setNegativeButton(R.string.core_action_cancel, new DismissClickListener(1));
        builder.setPositiveButton(R.string.core_action_settings, new DownloadsOrSettingsClickListener($this$show, 1));
        builder.create().show();
    }
}
