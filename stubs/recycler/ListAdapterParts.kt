package recycler

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import app.quotes.ui.QuoteDiffCallback
import java.util.concurrent.CopyOnWriteArrayList

/* Stand-ins for RecyclerView's ListAdapter parts under renamed classes: AsyncListDiffer does the work. */

abstract class ItemAdapter : RecyclerView.Adapter<ItemHolder>() {
    abstract fun bindHolder(holder: ItemHolder, position: Int)

    abstract fun createHolder(parent: RecyclerView): ItemHolder

    /** Called after each list the differ settles on; nothing to do unless an adapter overrides it. */
    open fun onCurrentListChanged(previousList: List<Any>, currentList: List<Any>) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createHolder(parent as RecyclerView)

    override fun onBindViewHolder(holder: ItemHolder, position: Int) = bindHolder(holder, position)
}

open class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/** Two quotes are the same item, with the same contents, when they are equal. */
open class ItemCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}

class AdapterCallback(adapter: ItemAdapter) : ListUpdateCallback by AdapterListUpdateCallback(adapter)

/** AsyncDifferConfig.Builder with the adapter's diff callback folded in. */
class DifferConfigBuilder {
    fun build(): AsyncDifferConfig<Any> = AsyncDifferConfig.Builder<Any>(QuoteDiffCallback.INSTANCE).build()
}

class DifferListener(private val adapter: ItemAdapter) : AsyncListDiffer.ListListener<Any> {
    override fun onCurrentListChanged(previousList: List<Any>, currentList: List<Any>) =
        adapter.onCurrentListChanged(previousList, currentList)
}

/** currentList always reads the list the differ has settled on. */
class ListDiffer(callback: ListUpdateCallback, config: AsyncDifferConfig<Any>) {
    private val differ = AsyncListDiffer(callback, config)

    @JvmField
    val listeners: MutableList<DifferListener> = CopyOnWriteArrayList()

    @JvmField
    val currentList: List<Any> = object : AbstractList<Any>() {
        override val size get() = differ.currentList.size

        override fun get(index: Int): Any = differ.currentList[index]
    }

    init {
        differ.addListListener { previous, current -> listeners.forEach { it.onCurrentListChanged(previous, current) } }
    }

    @Suppress("UNCHECKED_CAST")
    fun submitList(list: List<*>?) = differ.submitList(list as List<Any>?)
}
