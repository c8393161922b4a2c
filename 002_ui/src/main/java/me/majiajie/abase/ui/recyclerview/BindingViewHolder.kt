package me.majiajie.abase.ui.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * ViewHolder 基类
 *
 * 使用 ViewBinding 简化 findViewById 步骤
 */
class BindingViewHolder<T : ViewBinding> private constructor(
        val binding: T) : RecyclerView.ViewHolder(binding.root) {

    /**
     * @param parent 父容器
     * @param creator View 创建函数，参考：[BindingViewHolder.binding]
     */
    constructor(parent: ViewGroup, creator: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T)
            : this(creator.invoke(LayoutInflater.from(parent.context), parent, false))

}
