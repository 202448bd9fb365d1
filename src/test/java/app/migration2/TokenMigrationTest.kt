/*
 * Tests that tokens stored under the legacy Prefs keys move into AuthorizationPrefs and are
 * removed from the old file. shouldMigrate is true while either legacy key is present, and migrate
 * copies only what is there. When only the refresh token is left, the access token already in
 * AuthorizationPrefs is kept. With no legacy keys, there is nothing to migrate.
 */
package app.migration2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import app.settings.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenMigrationTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun legacyTokensMoveToAuthorizationPrefs() {
        // Both legacy keys are committed synchronously before the migration is built, so
        // shouldMigrate sees them.
        context.getSharedPreferences("Prefs", 0).edit()
            .putString("token", "access-1").putString("refreshToken", "refresh-1").commit()
        val migration = TokenMigration(AppPrefs(context), AuthorizationPrefs(context))

        assertTrue(migration.shouldMigrate())
        migration.migrate()

        // A new AuthorizationPrefs reads the tokens that migrate stored.
        val auth = AuthorizationPrefs(context)
        assertEquals("access-1", auth.accessToken)
        assertEquals("refresh-1", auth.refreshToken)
        val legacy = context.getSharedPreferences("Prefs", 0)
        // Both keys are gone from the legacy file, which is why shouldMigrate is false afterwards.
        assertNull(legacy.getString("token", null))
        assertNull(legacy.getString("refreshToken", null))
        assertFalse(migration.shouldMigrate())
    }

    @Test
    fun onlyTheRefreshTokenLeftStillMigratesAndKeepsTheStoredAccessToken() {
        // The access token is stored before the legacy file is written, so the test can see that
        // migrate keeps it when the legacy file has none.
        AuthorizationPrefs(context).accessToken = "current"
        context.getSharedPreferences("Prefs", 0).edit().putString("refreshToken", "refresh-2").commit()
        val migration = TokenMigration(AppPrefs(context), AuthorizationPrefs(context))

        assertTrue(migration.shouldMigrate())
        migration.migrate()

        val auth = AuthorizationPrefs(context)
        assertEquals("current", auth.accessToken)
        assertEquals("refresh-2", auth.refreshToken)
    }

    @Test
    fun nothingToMigrateWithoutLegacyKeys() {
        // Robolectric gives each test a fresh application with empty preferences, so no legacy
        // keys are left over from the other tests.
        assertFalse(TokenMigration(AppPrefs(context), AuthorizationPrefs(context)).shouldMigrate())
    }
}
