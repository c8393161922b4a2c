/*
 * Shows LoadingDialog directly and through LoadingDialogHelper in an AppCompat activity, reading
 * the message view and spinner animation from the dialog. ShadowDialog tracks the most recent
 * dialog, and the helper test uses it to see whether a new one appeared.
 */
package me.majiajie.abase.ui.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import me.majiajie.abase.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoadingDialogTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_AppCompat_Light) }.setup().get()

    @Test
    fun showDisplaysMessageAndRotates() {
        val dialog = LoadingDialog.show(activity, "Loading")
        val message = dialog.findViewById<TextView>(R.id.tv_message)!!
        assertTrue(dialog.isShowing)
        assertEquals("Loading", message.text.toString())
        assertEquals(View.VISIBLE, message.visibility)
        // The spinner image must have an animation attached once shown.
        assertNotNull(dialog.findViewById<ImageView>(R.id.img_load)!!.animation)
        // An empty or a null message hides the text view.
        dialog.setMessage("")
        assertEquals(View.GONE, message.visibility)
        dialog.setMessage(null)
        assertEquals(View.GONE, message.visibility)
        // By default a back press does not dismiss the dialog; with cancelable = true it does.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        val cancelable = LoadingDialog.show(activity, null, cancelable = true)
        assertEquals(View.GONE, cancelable.findViewById<TextView>(R.id.tv_message)!!.visibility)
        cancelable.onBackPressed()
        assertFalse(cancelable.isShowing)
    }

    @Test
    fun helperShowsAndHidesOnLiveActivityOnly() {
        val helper = LoadingDialogHelper(activity)
        helper.showLoading("Saving")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Saving", dialog.findViewById<TextView>(R.id.tv_message)!!.text.toString())
        helper.hideLoading()
        assertFalse(dialog.isShowing)
        activity.finish()
        // Once the activity is finishing, showLoading shows nothing, so the latest dialog is still
        // the first one.
        LoadingDialogHelper(activity).showLoading("Late")
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }
}
