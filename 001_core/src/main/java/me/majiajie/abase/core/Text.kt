/*
 * Converts between Date and String with a new SimpleDateFormat per call, in the given locale or
 * the default format locale. It also maps integers to letters cyclically, so 27 becomes 'B'.
 */
package me.majiajie.abase.core

import android.os.Build
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.toString(format: String, locale: Locale? = null): String {
    val loc =
        locale ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Locale.getDefault(Locale.Category.FORMAT) else Locale.getDefault()
    return SimpleDateFormat(format, loc).format(this)
}

/**
 * 字符串转日期
 */
fun String.toDate(format: String = "yyyy-MM-dd HH:mm:ss", locale: Locale? = null): Date? {
    val loc =
        locale ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Locale.getDefault(Locale.Category.FORMAT) else Locale.getDefault()
    // An unparseable string makes parse throw ParseException rather than return null.
    return SimpleDateFormat(format, loc).parse(this)
}

/**
 * 转大写英文字母
 */
fun Int.toUpperCase(): Char = 'A' + (this % 26)

/**
 * 转小写英文字母
 */
fun Int.toLowerCase(): Char = 'a' + (this % 26)
