/*
 * Adds a vertical DividerItemDecoration to the RecyclerView, and each call adds one more.
 */
package me.majiajie.abase.ui.recyclerview

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * 给 RecyclerView 添加上下方向的分割线
 */
fun RecyclerView.addVerticalItemDecoration(context: Context) {
    addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
}
