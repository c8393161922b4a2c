/*
 * Wraps the listener in SingleClickListener, so clicks within interval milliseconds of an accepted
 * one are dropped.
 */
package me.majiajie.abase.core.view

import android.view.View

/**
 * 设置事件监听器，只处理第一次单击事件
 *
 * 在[interval]时间内发生另外的单击时间都被忽略
 */
fun View.setOnSingleClickListener(interval: Int = 500, listener: (View) -> Unit) {
    this.setOnClickListener(SingleClickListener(interval, listener))
}
