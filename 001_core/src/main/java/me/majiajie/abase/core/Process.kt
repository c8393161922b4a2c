/*
 * Context shortcut for checking whether this is the app's main process.
 */
package me.majiajie.abase.core

import android.content.Context

/**
 * 判断是否为主进程
 */
fun Context.isMainProcess(): Boolean {
    return ProcessUtils.isMainProcess(this)
}
