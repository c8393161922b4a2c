/*
 * Runs a callback, after hiding the keyboard, when the chosen IME action fires.
 */
package me.majiajie.abase.core

import android.view.inputmethod.EditorInfo
import android.widget.EditText

/**
 * 给 [EditText] 设置键盘点击 '完成' 或 '搜索' 按钮时的监听
 */
fun EditText.setActionClickListener(action: Int = EditorInfo.IME_ACTION_DONE, done: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == action) {
            KeyboardUtils.closeKeybord(this, context)
            done()
            // True consumes the action; other actions return false and get default handling.
            true
        } else {
            false
        }
    }
}
