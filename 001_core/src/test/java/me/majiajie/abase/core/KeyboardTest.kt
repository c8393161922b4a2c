/*
 * Drives an EditText in a Robolectric activity and reads the soft-keyboard state through the
 * InputMethodManager shadow. JUnit builds a new instance for each test, so every test gets a fresh
 * activity, view and shadow.
 */
package me.majiajie.abase.core

import android.app.Activity
import android.content.Context
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KeyboardTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val editText = EditText(activity).also { activity.setContentView(it) }
    private val imm = shadowOf(activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)

    @Test
    fun actionClickListenerRunsForItsActionOnly() {
        var done = 0
        editText.setActionClickListener(EditorInfo.IME_ACTION_SEARCH) { done++ }
        editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // GO differs from the registered SEARCH action, so the count stays at 1.
        editText.onEditorAction(EditorInfo.IME_ACTION_GO)
        assertEquals(1, done)
    }

    @Test
    fun doneActionClosesTheKeyboard() {
        var done = 0
        // This listener is given no action id; the DONE press below must both run it and hide the
        // keyboard.
        editText.setActionClickListener { done++ }
        editText.requestFocus()
        KeyboardUtils.openKeybord(editText, activity)
        editText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(1, done)
        assertFalse(imm.isSoftInputVisible)
    }

    @Test
    fun keyboardOpensAndCloses() {
        editText.requestFocus()
        // Focus is requested before opening, since the keyboard is shown for the focused view.
        KeyboardUtils.openKeybord(editText, activity)
        assertTrue(imm.isSoftInputVisible)
        KeyboardUtils.closeKeybord(editText, activity)
        assertFalse(imm.isSoftInputVisible)
        KeyboardUtils.openKeybord(editText, activity)
        // The overload that takes only the activity must also hide the keyboard without being
        // given the view.
        KeyboardUtils.closeKeybord(activity)
        assertFalse(imm.isSoftInputVisible)
    }
}
