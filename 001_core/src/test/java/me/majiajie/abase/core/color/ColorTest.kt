/*
 * Checks the ColorUtils blue-filter color and its WCAG-style luminance and contrast values, and
 * reading colorPrimary from an AppCompat theme.
 */
package me.majiajie.abase.core.color

import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.appcompat.R as AppCompatR

@RunWith(RobolectricTestRunner::class)
class ColorTest {

    @Test
    fun colorUtilsComputeFilterAndContrast() {
        assertEquals(Color.argb(90, 105, 95, 30), ColorUtils.getBlueFilterColor(50))
        // Levels 3 and 10 must produce the same filter color.
        assertEquals(ColorUtils.getBlueFilterColor(10), ColorUtils.getBlueFilterColor(3))
        assertEquals(1.0, ColorUtils.getRelativeLuminance(Color.WHITE), 1e-9)
        // Contrast is (lighter + 0.05) / (darker + 0.05): white at 1.0 over black at 0 gives 1.05
        // / 0.05 = 21, in either argument order.
        assertEquals(21.0, ColorUtils.getContrastRatio(Color.BLACK, Color.WHITE), 1e-9)
        assertEquals(21.0, ColorUtils.getContrastRatio(Color.WHITE, Color.BLACK), 1e-9)
        assertEquals(1.0, ColorUtils.getContrastRatio(Color.RED, Color.RED), 1e-9)
    }

    @Test
    fun colorPrimaryComesFromTheTheme() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(AppCompatR.style.Theme_AppCompat_Light) }.setup().get()
        // Theme_AppCompat_Light's colorPrimary points to primary_material_light, so
        // getColorPrimary must return that color.
        assertEquals(ContextCompat.getColor(activity, AppCompatR.color.primary_material_light), activity.getColorPrimary())
    }
}
