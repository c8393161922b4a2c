/*
 * Extensions that Base64-encode strings with several flag sets and decode them back, converting
 * text to bytes and back as UTF-8.
 */
package me.majiajie.abase.core.encoding

import android.util.Base64

/**
 * 使用Base64加密
 * @param flags 标志，默认为[Base64.NO_WRAP]
 */
fun String.base64Encode(flags: Int = Base64.NO_WRAP): String {
    // NO_WRAP leaves out line breaks, so the result is a single line.
    return Base64.encodeToString(this.toByteArray(), flags)
}

/**
 * 使用Base64安全的URL和文件名进行加密
 */
fun String.base64UrlEncode(): String =
        Base64.encodeToString(this.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)

/**
 * 使用Base64进行MIME形式的加密
 */
fun String.base64MimeEncode(): String =
        Base64.encodeToString(this.toByteArray(), Base64.CRLF)

/**
 * 解密一个使用Base64加密的字符串
 */
fun String.base64Decode(): String =
        String(Base64.decode(this, Base64.DEFAULT))

/**
 * 解密一个安全的URL和文件名并使用Base64加密的字符串
 */
fun String.base64UrlDecode(): String =
        String(Base64.decode(this, Base64.URL_SAFE))
