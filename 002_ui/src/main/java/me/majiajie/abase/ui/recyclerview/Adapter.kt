package me.majiajie.abase.ui.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 创建一个单一类型布局的 Adapter
 *
 * @param itemsSource 数据集合，可为空
 * @param viewCreator View 创建函数，参考：[BindingViewHolder.binding]
 * @param viewHolderBinder 两个参数：[VH]:View ，[Item]：数据，最后一个 [Int]：view 索引
 */
fun <Item, V : ViewBinding> adapterOf(
        itemsSource: List<Item>?,
        viewCreator: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> V,
        viewHolderBinder: (holder: BindingViewHolder<V>, item: Item, index: Int) -> Unit
): RecyclerView.Adapter<BindingViewHolder<V>> = SimpleAdapter(itemsSource,
        viewHolderCreator = { parent, _ -> parent.viewHolderFrom(viewCreator) },
        viewHolderBinder = viewHolderBinder)

/**
 * 创建一个多类型布局的 Adapter
 * @param itemsSource 数据集合，可为空
 * @param viewTypeFunction 重写 [RecyclerView.Adapter.getItemViewType(Int)] 方法
 * @param viewsCreator View 创建函数集合，参考：[BindingViewHolder.binding]
 * @param viewHolderBinder 第一个 [VH]:View ，第二个 [Item]：数据，最后一个 [Int]：view 索引
 */
fun <Item> adapterOf(
        itemsSource: List<Item>?,
        viewTypeFunction: (position: Int) -> Int,
        viewsCreator: List<(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> ViewBinding>,
        viewHolderBinder: (holder: BindingViewHolder<*>, item: Item, index: Int) -> Unit
): RecyclerView.Adapter<BindingViewHolder<*>> = SimpleAdapter(itemsSource,
        viewHolderCreator = { parent, viewType -> parent.viewHolderFrom(viewsCreator[viewType]) },
        viewHolderBinder = viewHolderBinder,
        viewTypeFunction = viewTypeFunction)

/**
 * 构建一个单一类型布局的 Adapter (使用 ListAdapter)
 * @param viewCreator View 创建函数，参考：[BindingViewHolder.binding]
 * @param viewHolderBinder 第一个 [VH]:View ，第二个 [Item]：数据，最后一个 [Int]：view 索引
 */
fun <Item : Any, V : ViewBinding> listAdapterOf(
        diffCallback: DiffUtil.ItemCallback<Item>,
        viewCreator: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> V,
        viewHolderBinder: (holder: BindingViewHolder<V>, item: Item, index: Int) -> Unit
): RecyclerView.Adapter<BindingViewHolder<V>> = SimpleListAdapter(diffCallback,
        viewHolderCreator = { parent, _ -> parent.viewHolderFrom(viewCreator) },
        viewHolderBinder = viewHolderBinder)

/**
 * 构建一个多类型布局的 Adapter (使用 ListAdapter)
 * @param viewTypeFunction 重写 [RecyclerView.Adapter.getItemViewType(Int)] 方法
 * @param viewsCreator View 创建函数集合，参考：[BindingViewHolder.binding]
 * @param viewHolderBinder 第一个 [VH]:View ，第二个 [Item]：数据，最后一个 [Int]：view 索引
 */
fun <Item : Any> listAdapterOf(
        diffCallback: DiffUtil.ItemCallback<Item>,
        viewTypeFunction: (position: Int) -> Int,
        viewsCreator: List<(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> ViewBinding>,
        viewHolderBinder: (holder: BindingViewHolder<*>, item: Item, index: Int) -> Unit
): RecyclerView.Adapter<BindingViewHolder<*>> = SimpleListAdapter(diffCallback,
        viewHolderCreator = { parent, viewType -> parent.viewHolderFrom(viewsCreator[viewType]) },
        viewHolderBinder = viewHolderBinder,
        viewTypeFunction = viewTypeFunction)
