/*
 * Adapts a list, which may be null, to RecyclerView. Holder creation, binding and view types are
 * delegated to the supplied functions.
 */
package me.majiajie.abase.ui.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SimpleAdapter<Item, VH : RecyclerView.ViewHolder>(
    private val itemsSource: List<Item>?,
    private val viewHolderCreator: (parent: ViewGroup, viewType: Int) -> VH,
    private val viewHolderBinder: (holder: VH, item: Item, position: Int) -> Unit,
    private val viewTypeFunction: ((position: Int) -> Int)? = null
) : RecyclerView.Adapter<VH>() {

    override fun getItemViewType(position: Int): Int {
        // With no viewTypeFunction, the base call gives every position type 0.
        return viewTypeFunction?.invoke(position) ?: super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return viewHolderCreator.invoke(parent, viewType)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        viewHolderBinder.invoke(holder, itemsSource!![position], position)
    }

    override fun getItemCount(): Int {
        // A null list gives 0 items, so onBindViewHolder is reached only when the list is
        // non-null.
        return itemsSource?.size ?: 0
    }
}
