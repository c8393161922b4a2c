/*
 * Looks up the colorPrimary attribute by name in the app package and passes its id to
 * getResourceId to load a color; getIdentifier returns 0 for an unknown name, and that case yields
 * white.
 */
package me.majiajie.abase.core.color

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import me.majiajie.abase.core.getResourceId

/**
 * 获取Activity的主要的风格色，如果没有则为[Color.WHITE]
 */
fun Context.getColorPrimary(): Int {
    val attrRes = resources.getIdentifier("colorPrimary", "attr", packageName)
    return if (attrRes == 0) Color.WHITE else ContextCompat.getColor(this, getResourceId(attrRes))
}
