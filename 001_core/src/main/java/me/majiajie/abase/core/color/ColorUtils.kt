/*
 * Color math on ARGB ints: a blue-light filter tint scaled by a percentage, plus relative
 * luminance and contrast ratio. getContrastRatio calls getRelativeLuminance on both colors, and no
 * state is shared between calls.
 */
package me.majiajie.abase.core.color

import android.graphics.Color
import kotlin.math.pow

/**
 * 颜色相关的工具方法
 *
 * 注意：此工具文件中的参数和返回的颜色值都是ARGB格式
 */
object ColorUtils {

    /**
     * 根据[百分比][blueFilterPercent]获取对应的护眼蓝光过滤器颜色
     *
     * @param blueFilterPercent 百分比 int
     */
    fun getBlueFilterColor(blueFilterPercent: Int): Int {
        // Values outside 10..100 are clamped, so 0 gives the same tint as 10.
        val realFilter = blueFilterPercent.coerceIn(10, 100)
        val n = realFilter.toFloat() / 100
        // At 50 percent n is 0.5, giving alpha 90, red 105, green 95 and blue 30.
        val a = (180 * n).toInt()
        val r = (200f - 190f * n).toInt()
        val g = (180f - 170f * n).toInt()
        val b = (60f - 60 * n).toInt()
        return Color.argb(a, r, g, b)
    }

    /**
     * 获取颜色的相对亮度
     *
     * @param color Int
     */
    fun getRelativeLuminance(color: Int): Double {
        var r = Color.red(color).toDouble() / 255
        var g = Color.green(color).toDouble() / 255
        var b = Color.blue(color).toDouble() / 255

        // Each channel is linearized with the sRGB curve: small values are divided by 12.92, and
        // the rest are raised to the 2.4 power.
        r = if (r <= 0.03928) r / 12.92 else ((r + 0.055) / 1.055).pow(2.4)
        g = if (g <= 0.03928) g / 12.92 else ((g + 0.055) / 1.055).pow(2.4)
        b = if (b <= 0.03928) b / 12.92 else ((b + 0.055) / 1.055).pow(2.4)

        // The weights sum to 1, so white yields 1.0 and black 0.0.
        return 0.2126 * r + 0.7152 * g + 0.0722 * b
    }

    /**
     * 获取颜色的对比度
     *
     * @param colorA Int
     * @param colorB Int
     */
    fun getContrastRatio(colorA: Int, colorB: Int): Double {
        var l1 = getRelativeLuminance(colorA)
        var l2 = getRelativeLuminance(colorB)
        // Putting the lighter luminance on top keeps the ratio at least 1 whatever the argument
        // order; black on white gives 1.05 / 0.05 = 21.
        if (l1 < l2) {
            val tmp = l1
            l1 = l2
            l2 = tmp
        }
        return (l1 + 0.05) / (l2 + 0.05)
    }

}
