/*
 * Checks that setOnSingleClickListener drops clicks that arrive within its interval.
 */
package me.majiajie.abase.core.view

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SingleClickTest {

    @Test
    fun clicksWithinIntervalCountOnce() {
        var clicks = 0
        val view = View(RuntimeEnvironment.getApplication())
        view.setOnSingleClickListener(200) { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        // Sleeping 250 ms, past the 200 ms interval, lets the next click through; the wait is real
        // time, not looper time.
        Thread.sleep(250)
        view.performClick()
        assertEquals(2, clicks)
    }
}
