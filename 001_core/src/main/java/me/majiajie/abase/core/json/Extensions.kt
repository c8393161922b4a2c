package me.majiajie.abase.core.json

import com.google.gson.Gson

/**
 * 将任意内容转成JSON字符串
 *
 * 如果为null，返回空对象{}
 */
fun Any?.toJson(): String =
    if (this == null) "{}" else Gson().toJson(this)

/**
 * 将列表转成JSON字符串
 *
 * 如果为null，返回空列表[]
 */
fun <T> List<T>?.toJson(): String =
    if (this == null) "[]" else Gson().toJson(this)
