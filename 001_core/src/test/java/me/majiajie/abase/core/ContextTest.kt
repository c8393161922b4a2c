/*
 * Runs under Robolectric against the test application to check the intent builders, main-process
 * detection and theme attribute lookup. The resource tests set an AppCompat theme before setup so
 * that its attributes can resolve.
 */
package me.majiajie.abase.core

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.appcompat.R as AppCompatR
import androidx.recyclerview.R as RecyclerViewR

@RunWith(RobolectricTestRunner::class)
class ContextTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun intentsCarryTheirTargets() {
        assertEquals(Uri.parse("mailto:a@b.c"), createViewEmailIntent("a@b.c").data)
        assertTrue(createUrlBrowsableIntent("https://example.com").hasCategory(Intent.CATEGORY_BROWSABLE))
        // The install intent must carry the APK MIME type and grant read access to the content URI
        // it points at.
        val install = app.createInstallAPKIntent(Uri.parse("content://files/app.apk"))
        assertEquals("application/vnd.android.package-archive", install.type)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val unknownSources = app.createManageUnknownSourcesIntent()
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, unknownSources.action)
        assertEquals(Uri.parse("package:me.majiajie.abase.ui"), unknownSources.data)
    }

    @Test
    fun mainProcessIsNamedAfterThePackage() {
        // In the default process the process name equals the package name, so isMainProcess must
        // be true here.
        assertEquals(app.packageName, ProcessUtils.getCurrentProcessName(app))
        assertTrue(app.isMainProcess())
    }

    @Test
    fun resourceIdResolvesThemeAttributes() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(AppCompatR.style.Theme_AppCompat_Light) }.setup().get()
        // With the AppCompat theme, colorPrimary resolves to a nonzero id, and the Context and
        // Theme overloads of getResourceId must agree.
        assertNotEquals(0, activity.getResourceId(AppCompatR.attr.colorPrimary))
        assertEquals(activity.getResourceId(AppCompatR.attr.colorPrimary),
            activity.theme.getResourceId(AppCompatR.attr.colorPrimary))
        // An attribute the theme leaves unset yields 0 from both overloads rather than an
        // exception.
        assertEquals(0, activity.getResourceId(RecyclerViewR.attr.fastScrollVerticalThumbDrawable))
        assertEquals(0, activity.theme.getResourceId(RecyclerViewR.attr.fastScrollVerticalThumbDrawable))
    }
}
