/*
 * Adapts a RecyclerView to a list that ListAdapter diffs with the given callback; viewTypeFunction
 * picks the view type per position, viewHolderCreator builds holders for that type, and
 * viewHolderBinder fills them.
 */
package me.majiajie.abase.ui.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表适配器
 */
@Suppress("unused")
class SimpleListAdapter<Item : Any, VH : RecyclerView.ViewHolder>(
    diff: DiffUtil.ItemCallback<Item>,
    private val viewHolderCreator: (ViewGroup, Int) -> VH,
    private val viewHolderBinder: (VH, Item, position: Int) -> Unit,
    private val viewTypeFunction: ((position: Int) -> Int)? = null
) : ListAdapter<Item, VH>(diff) {

    /**
     * Without viewTypeFunction, the base call gives 0 for every position.
     */
    override fun getItemViewType(position: Int): Int =
        viewTypeFunction?.invoke(position) ?: super.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        viewHolderCreator(parent, viewType)

    /**
     * getItem reads from the list last committed by submitList.
     */
    override fun onBindViewHolder(holder: VH, position: Int) =
        viewHolderBinder(holder, getItem(position), position)
}
