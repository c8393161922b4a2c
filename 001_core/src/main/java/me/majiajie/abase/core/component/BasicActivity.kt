/*
 * Base activity that turns the action bar home button into back navigation and runs
 * startActivityForResult through a tag-and-time check. The check shares mTmpIntentTag and
 * mTmpIntentTime between calls, so the same target requested twice within 500 ms opens only once.
 */
package me.majiajie.abase.core.component

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity基类，添加了部分通用功能，如：子项目启动外部Activity时的判断等
 */
abstract class BasicActivity : AppCompatActivity() {

    /**
     * 临时记录上一次即将要启动的Activity启动信息标志，防止子项目多次启动以至于多次打开Activity
     */
    private var mTmpIntentTag = ""

    /**
     * 临时记录上一次即将要启动的Activity启动时间，防止子项目多次启动以至于多次打开Activity
     */
    private var mTmpIntentTime = 0L


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is consumed here, so the up arrow behaves like the back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 启动Activity，判断防止多次启动
     */
    override fun startActivityForResult(intent: Intent?, requestCode: Int, options: Bundle?) {
        // A rejected intent is dropped without notice to the caller.
        if (startActivitySelfCheck(intent)) {
            super.startActivityForResult(intent, requestCode, options)
        }
    }

    /**
     * Activity启动检查器，使子控件在很短的时间内启动同一个Activity的时候，只会启动一次。防止多次打开Activity
     *
     * @param intent 即将启动的Activity的Intent
     * @return 大于500毫秒启动返回true，小于500毫秒返回false
     */
    protected fun startActivitySelfCheck(intent: Intent?): Boolean {
        var result = true

        // The target class name identifies the intent, with its action as the fallback; a null
        // intent, or one with neither, is never blocked.
        val tag = intent?.component?.className ?: intent?.action
        if (tag != null) {
            // With the same tag, starts at 1000 ms and 1400 ms block the second; a start at 1600
            // ms passes.
            if (tag == mTmpIntentTag && mTmpIntentTime >= SystemClock.uptimeMillis() - 500) {
                result = false
            } else {
                // Blocked attempts leave the stored time unchanged, so the window counts from the
                // last accepted start.
                mTmpIntentTag = tag
                mTmpIntentTime = SystemClock.uptimeMillis()
            }
        }

        return result
    }
}
