package me.majiajie.abase.ui.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * 创建ViewHolder
 */
@Suppress("unused")
fun <T : ViewBinding> ViewGroup.viewHolderFrom(
    creator: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T
): BindingViewHolder<T> =
    BindingViewHolder(this, creator)
