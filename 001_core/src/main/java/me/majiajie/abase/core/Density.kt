package me.majiajie.abase.core

import android.content.res.Resources
import kotlin.math.roundToInt

/** 单位dp转换为px */
inline val Float.dp2px: Float
    get() = this * Resources.getSystem().displayMetrics.density
/** 单位px转换为dp */
inline val Float.px2dp: Float
    get() = this / Resources.getSystem().displayMetrics.density
/** 单位px转换为sp */
inline val Float.px2sp: Float
    get() = this / Resources.getSystem().displayMetrics.scaledDensity
/** 单位sp转换为px */
inline val Float.sp2px: Float
    get() = this * Resources.getSystem().displayMetrics.scaledDensity

/** 单位dp转换为px */
inline val Int.dp2px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()
/** 单位px转换为dp */
inline val Int.px2dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).roundToInt()
/** 单位px转换为sp */
inline val Int.px2sp: Int
    get() = (this / Resources.getSystem().displayMetrics.scaledDensity).roundToInt()
/** 单位sp转换为px */
inline val Int.sp2px: Int
    get() = (this * Resources.getSystem().displayMetrics.scaledDensity).roundToInt()

/** 屏幕宽度 单位dp */
inline val screenWidthInDP: Float
    get() = Resources.getSystem().displayMetrics.widthPixels / Resources.getSystem().displayMetrics.density
/** 屏幕高度 单位dp */
inline val screenHeightInDP: Float
    get() = Resources.getSystem().displayMetrics.heightPixels / Resources.getSystem().displayMetrics.density
