package me.majiajie.abase.core.component

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.time.Duration
import androidx.appcompat.R as AppCompatR

/**
 * Subclasses BasicActivity under a light AppCompat theme to check the home menu item and the guard
 * against starting the same activity twice in quick succession.
 */
@RunWith(RobolectricTestRunner::class)
class BasicActivityTest {

    class HomeActivity : BasicActivity()

    private val activity = Robolectric.buildActivity(HomeActivity::class.java)
        .also { it.get().setTheme(AppCompatR.style.Theme_AppCompat_Light) }.setup().get()

    @Test
    fun homeItemGoesBack() {
        // The home item must be consumed and must finish the activity.
        assertTrue(activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sameActivityStartsOnceWithin500ms() {
        val intent = Intent(activity, HomeActivity::class.java)
        activity.startActivity(intent)
        activity.startActivity(intent)
        val shadow = shadowOf(activity)
        assertNotNull(shadow.nextStartedActivity)
        // The second start inside the window is dropped, so only one intent is recorded.
        assertNull(shadow.nextStartedActivity)
        // Advancing the main looper clock past 500 ms lets the same intent start again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(501))
        activity.startActivity(intent)
        assertNotNull(shadow.nextStartedActivity)
    }
}
