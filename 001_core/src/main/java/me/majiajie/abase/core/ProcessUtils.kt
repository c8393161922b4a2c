/*
 * Decides whether code runs in the app's main process by comparing the current process name with
 * the package name. The name is resolved once and kept in a shared field, so later calls skip the
 * lookups.
 */
package me.majiajie.abase.core

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import java.io.BufferedReader
import java.io.FileReader

/**
 * 进程工具
 */
object ProcessUtils {
    private var currentProcessName: String? = null

    /**
     * 是否为主进程，判断当前进程名和包名是否相同
     *
     * @param context [Context]
     * @return true | false
     */
    fun isMainProcess(context: Context): Boolean {
        return getCurrentProcessName(context) == context.packageName
    }

    /**
     * 获取当前的进程名。[Build.VERSION.SDK_INT] >= [Build.VERSION_CODES.P] 时使用
     * [Application.getProcessName]；否则先从 [ActivityManager.getRunningAppProcesses] 中通过和当前进程
     * id 对比来获取进程名，再读取 /proc/ 获取，最后从通过反射拿到的 ActivityThread 中获取进程名。
     * 结果会被缓存。
     */
    fun getCurrentProcessName(context: Context): String? {
        // Only a non-null result is cached; if every lookup yields null, the next call tries them
        // all again.
        if (currentProcessName == null) {
            currentProcessName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Application.getProcessName()
            } else {
                getCurrentProcessNameByActivityManager(context)
                    ?: getProcessNameByKernel(Process.myPid())
                    ?: getCurrentProcessNameByActivityThread()
            }
        }
        return currentProcessName
    }

    @Throws(Exception::class)
    private fun getProcessNameByKernel(pid: Int): String? {
        // An I/O error from opening or reading this file is not caught here and propagates out of
        // getCurrentProcessName.
        return BufferedReader(FileReader("/proc/$pid/cmdline")).use {
            // A blank line is returned unchanged rather than as null, so the ActivityThread
            // fallback is skipped and the blank name is cached.
            it.readLine()?.let { str ->
                if (str.isBlank()) str else str.trim()
            }
        }
    }

    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    private fun getCurrentProcessNameByActivityThread(): String? {
        return try {
            val clazz = Class.forName(
                "android.app.ActivityThread", false,
                Application::class.java.classLoader
            )
            val method = clazz.getDeclaredMethod("currentProcessName")
            method.isAccessible = true
            // The method is static, so the receiver passed to invoke is ignored; any thrown error
            // or a non-String result gives null.
            val invoke = method.invoke(clazz)
            if (invoke is String) {
                invoke
            } else null
        } catch (e: Throwable) {
            null
        }
    }

    private fun getCurrentProcessNameByActivityManager(context: Context): String? {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE)
        if (am is ActivityManager) {
            val processInfos = am.runningAppProcesses ?: return null
            val pid = Process.myPid()
            // Picks the entry whose pid matches this process; no match gives null, which moves on
            // to the next fallback.
            return processInfos.firstOrNull { it.pid == pid }?.processName
        }
        return null
    }
}
