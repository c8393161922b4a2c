/*
 * Resolves a theme attribute, following references, to a resource id.
 */
package me.majiajie.abase.core

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/**
 * 通过attr检索对此主题有效的相应值，并返回其资源 ID。
 */
fun Context.getResourceId(attrRes: Int): Int {
    return TypedValue().let {
        // The boolean result is ignored, so an unresolved attribute leaves resourceId at 0.
        theme.resolveAttribute(attrRes, it, true)
        it.resourceId
    }
}

/**
 * 通过attr检索对此主题有效的相应值，并返回其资源 ID。
 */
fun Resources.Theme.getResourceId(attrRes: Int): Int {
    return TypedValue().let {
        resolveAttribute(attrRes, it, true)
        it.resourceId
    }
}
