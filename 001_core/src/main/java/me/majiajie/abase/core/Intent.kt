/*
 * Builds ready-to-start Intents for sending mail, opening web pages, installing an APK and opening
 * the unknown-sources settings page. The install Intent is meant to follow that settings page once
 * the permission is granted.
 */
package me.majiajie.abase.core

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * 创建用手机浏览器发送邮件的Intent
 *
 * @param email Email信箱地址
 */
fun createViewEmailIntent(email: String): Intent {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:$email"))
    // NEW_TASK lets each of these Intents be started from a non-Activity Context.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    return intent
}

/**
 * 创建一个用手机浏览器打开指定网址的Intent
 *
 * @param url 网址
 */
fun createUrlBrowsableIntent(url: String): Intent {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    intent.addCategory(Intent.CATEGORY_BROWSABLE)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    return intent
}

/**
 * 创建安装APK的Intent
 *
 * @param apkUri APK文件的Uri,当手机系统是7.0及以上时务必用FileProvider封装
 */
fun Context.createInstallAPKIntent(apkUri: Uri): Intent {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
    // Assigning flags replaces any earlier ones; the read grant lets the installer open a content
    // Uri such as one from FileProvider.
    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
    return intent
}

/**
 * 创建 "安装未知来源应用" 权限设置Intent,被允许再执行 [createInstallAPKIntent]
 *
 * [API 26+]
 */
@TargetApi(Build.VERSION_CODES.O)
fun Context.createManageUnknownSourcesIntent(): Intent =
    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).also {
        it.data = Uri.parse("package:${applicationInfo.packageName}")
    }
