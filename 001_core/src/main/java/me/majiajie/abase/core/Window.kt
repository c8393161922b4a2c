/*
 * Window and display helpers for status bar colour, orientation and night mode. Screen size in
 * pixels is read from Resources.getSystem() rather than from an app Context.
 */
package me.majiajie.abase.core

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Resources
import android.os.Build
import android.view.WindowManager
import androidx.annotation.ColorInt

/**
 * 设置状态栏颜色
 *
 * @param color 颜色int值
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
fun Activity.setStatusBarColor(@ColorInt color: Int) {
    window.apply {
        // The translucent flag must be cleared and system-bar backgrounds enabled for
        // statusBarColor to be drawn.
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = color
    }
}

/** 当前是否为横屏 */
fun Context.isLandscape() = resources.configuration.orientation == ORIENTATION_LANDSCAPE

/** 是否为横屏 */
fun Resources.isLandscape() = configuration.orientation == ORIENTATION_LANDSCAPE

/**
 * 当前是否在夜间模式
 */
fun Context.isNightMode(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Masks uiMode down to its night bits; below API 28 the function always reports false.
        this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    } else false

/**
 * 屏幕宽度
 */
inline val screenWidth: Int
    get() = Resources.getSystem().displayMetrics.widthPixels

/**
 * 屏幕高度
 */
inline val screenHeight: Int
    get() = Resources.getSystem().displayMetrics.heightPixels
