/*
 * Checks the unit conversions, screen size properties, status bar color, and orientation and
 * night-mode checks against a fixed xhdpi screen of 320 by 470 dp.
 */
package me.majiajie.abase.core

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h470dp-xhdpi")
class DisplayTest {

    @Test
    fun densityConvertsByDensityAndScaledDensity() {
        // xhdpi gives density 2, and font scale 1.5 makes the scaled density 3, so 10 dp is 20 px
        // and 10 sp is 30 px.
        RuntimeEnvironment.setFontScale(1.5f)
        assertEquals(20f, 10f.dp2px)
        assertEquals(10f, 20f.px2dp)
        assertEquals(30f, 10f.sp2px)
        assertEquals(10f, 30f.px2sp)
        assertEquals(20, 10.dp2px)
        // Int conversions round to nearest: 5 px is 2.5 dp, giving 3, and 5/3 sp, giving 2.
        assertEquals(3, 5.px2dp)
        assertEquals(2, 5.px2sp)
        assertEquals(15, 5.sp2px)
        assertEquals(320f, screenWidthInDP)
        assertEquals(470f, screenHeightInDP)
    }

    @Test
    fun windowFollowsConfiguration() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setStatusBarColor(0xFF112233.toInt())
        assertEquals(0xFF112233.toInt(), activity.window.statusBarColor)
        // Pixel size is the dp size times density 2.
        assertEquals(640, screenWidth)
        assertEquals(940, screenHeight)
        assertFalse(activity.isLandscape())
        assertFalse(activity.isNightMode())
        RuntimeEnvironment.setQualifiers("+land-night")
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app.isLandscape())
        assertTrue(app.resources.isLandscape())
        assertTrue(app.isNightMode())
    }
}
