/*
 * Shows or hides the soft keyboard through InputMethodManager, using either a given view or the
 * Activity's focused view.
 */
package me.majiajie.abase.core

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * The private constructor keeps the class from being instantiated, so callers use the companion
 * functions.
 */
class KeyboardUtils private constructor() {
    companion object {

        /**
         * 打开软键盘
         *
         * @param view 输入框
         * @param context 对象
         */
        fun openKeybord(view: View?, context: Context) {
            // If the service is not an InputMethodManager, the safe cast gives null and nothing
            // happens.
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        /**
         * 关闭软键盘
         *
         * @param view 输入框
         * @param context 对象
         */
        fun closeKeybord(view: View, context: Context) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * 关闭软键盘
         *
         * @param activity
         */
        fun closeKeybord(activity: Activity) {
            // Falls back from the focused view to the decor view, and returns silently when
            // neither exists.
            val v = activity.currentFocus ?: activity.window.peekDecorView() ?: return
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(v.windowToken, 0)
        }

    }
}
