/*
 * Forwards a click only when more than interval milliseconds of wall-clock time have passed since
 * the last forwarded click.
 */
package me.majiajie.abase.core.view

import android.view.View

/**
 * 只处理第一次单击事件
 */
internal class SingleClickListener(private val interval: Int, val listener: (View) -> Unit) : View.OnClickListener {
    var lastTime = 0L
    override fun onClick(v: View) {
        val time = System.currentTimeMillis()
        // With interval 500, clicks at 1000 and 1400 forward only the first.
        if (time - lastTime > interval) {
            lastTime = time
            listener.invoke(v)
        }
    }
}
