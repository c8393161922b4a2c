/*
 * Exercises adapterOf, listAdapterOf and addVerticalItemDecoration on a RecyclerView that fills a
 * Robolectric activity. Each adapter gets an item binder that writes text into the row, and rows()
 * lays the list out and reads that text back, so each test compares what was bound. The tests with
 * two view types reuse the loading dialog binding and a plain TextView, picking the type from the
 * position's parity.
 */
package me.majiajie.abase.ui.recyclerview

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import me.majiajie.abase.ui.R
import me.majiajie.abase.ui.databinding.AbaseUiDialogLoadingBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdapterTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_AppCompat_Light) }.setup().get()
    private val recyclerView = RecyclerView(activity).also {
        it.layoutManager = LinearLayoutManager(activity)
        activity.setContentView(it)
    }
    /**
     * Strings serve as both identity and content, so any changed string counts as a removal plus
     * an insertion.
     */
    private val diff = object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
    /** Type 0 rows use the dialog's layout, type 1 rows a plain TextView. */
    private val twoTypes: List<(LayoutInflater, ViewGroup, Boolean) -> ViewBinding> = listOf(
        AbaseUiDialogLoadingBinding::inflate,
        { _, parent, _ -> TextView(parent.context).let { view -> ViewBinding { view } } })
    /**
     * Picks the row kind from the binding's class, since one binder serves both view types.
     */
    private val typedBinder = { holder: BindingViewHolder<*>, item: String, _: Int ->
        val binding = holder.binding
        if (binding is AbaseUiDialogLoadingBinding) binding.tvMessage.text = "loading $item" else (binding.root as TextView).text = "text $item"
    }

    /** Lays the list out and gives the text of each row. */
    private fun rows(): List<String> {
        // Idling runs posted main-thread work, such as applying a finished diff, before the layout
        // pass.
        shadowOf(Looper.getMainLooper()).idle()
        // The fixed 320 by 470 measure and layout make RecyclerView create and bind the visible
        // children.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
        recyclerView.layout(0, 0, 320, 470)
        return (0 until recyclerView.childCount).map {
            val row = recyclerView.getChildAt(it)
            (row as? TextView ?: row.findViewById<TextView>(R.id.tv_message)!!).text.toString()
        }
    }

    @Test
    fun adapterOfBindsEachItem() {
        recyclerView.adapter = adapterOf(listOf("a", "b"), AbaseUiDialogLoadingBinding::inflate) { holder, item, index ->
            holder.binding.tvMessage.text = "$index:$item"
        }
        assertEquals(listOf("0:a", "1:b"), rows())
        // A null list must give an adapter with no rows.
        recyclerView.adapter = adapterOf(null, AbaseUiDialogLoadingBinding::inflate) { _, _: String, _ -> }
        assertEquals(emptyList<String>(), rows())
    }

    @Test
    fun adapterOfBuildsEachViewType() {
        // { it % 2 } maps position 0 to type 0, the dialog layout, and position 1 to type 1, a
        // TextView, matching the order of twoTypes.
        recyclerView.adapter = adapterOf(listOf("a", "b"), { it % 2 }, twoTypes, typedBinder)
        assertEquals(listOf("loading a", "text b"), rows())
        assertTrue(recyclerView.getChildAt(1) is TextView)
    }

    @Test
    fun listAdapterOfFollowsSubmitList() {
        val adapter = listAdapterOf(diff, AbaseUiDialogLoadingBinding::inflate) { holder, item, index ->
            holder.binding.tvMessage.text = "$index:$item"
        }
        recyclerView.adapter = adapter
        @Suppress("UNCHECKED_CAST") val list = adapter as ListAdapter<String, *>
        // The first list is shown without diffing, so rows() sees it at once.
        list.submitList(listOf("a", "b"))
        assertEquals(listOf("0:a", "1:b"), rows())
        list.submitList(listOf("c"))
        // The second list is diffed off the main thread, so the loop keeps idling for up to 5
        // seconds until the new list is applied.
        val deadline = System.currentTimeMillis() + 5_000
        while (list.currentList != listOf("c") && System.currentTimeMillis() < deadline) rows()
        assertEquals(listOf("0:c"), rows())
    }

    @Test
    fun listAdapterOfBuildsEachViewType() {
        val adapter = listAdapterOf(diff, { it % 2 }, twoTypes, typedBinder)
        recyclerView.adapter = adapter
        @Suppress("UNCHECKED_CAST") (adapter as ListAdapter<String, *>).submitList(listOf("a", "b"))
        assertEquals(listOf("loading a", "text b"), rows())
        assertTrue(recyclerView.getChildAt(1) is TextView)
    }

    @Test
    fun verticalItemDecorationAddsOneDividerPerCall() {
        // Each call adds a new decoration instead of replacing the last one, giving a count of 2.
        recyclerView.addVerticalItemDecoration(activity)
        recyclerView.addVerticalItemDecoration(activity)
        assertEquals(2, recyclerView.itemDecorationCount)
        assertTrue(recyclerView.getItemDecorationAt(1) is DividerItemDecoration)
    }
}
