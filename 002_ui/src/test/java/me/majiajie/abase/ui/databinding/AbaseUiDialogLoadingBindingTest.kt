/*
 * Inflates the loading dialog binding and checks its root and child views, then binds a layout
 * that lacks those views.
 */
package me.majiajie.abase.ui.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AbaseUiDialogLoadingBindingTest {

    @Test
    fun inflateAndBind() {
        val context = RuntimeEnvironment.getApplication()
        val binding = AbaseUiDialogLoadingBinding.inflate(LayoutInflater.from(context))
        assertTrue(binding.root is LinearLayout)
        assertSame(binding.root, binding.imgLoad.parent)
        assertSame(binding.root, binding.tvMessage.parent)
        val error = assertThrows(NullPointerException::class.java) {
            AbaseUiDialogLoadingBinding.bind(FrameLayout(context))
        }
        // bind must fail on the first missing view with a NullPointerException naming its id, and
        // img_load is the first one checked.
        assertTrue(error.message!!.endsWith("id/img_load"))
    }
}
