package dk.velrotor.news_modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.lifecycleScope
import com.velrotor.reader.base.modules.ModuleViewHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

// A module cell: a title over a row of items loaded from the server, and an optional "more" link
class ListCell(parent: ViewGroup) :
    ModuleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.news_module_list, parent, false)) {

    /**
     * Throws IllegalStateException unless parent sits in a fragment's view.
     */
    val fragment: Fragment = parent.findFragment()
    val title: TextView = itemView.findViewById(R.id.news_module_title)
    val items: LinearLayout = itemView.findViewById(R.id.news_module_items)
    val more: TextView = itemView.findViewById(R.id.news_module_more)
    private var loading: Job? = null

    // Loads within the page's view lifecycle, in place of a load still running; a note stands in for an empty (or failed) load
    fun <T> load(loader: suspend () -> List<T>, itemView: (T) -> View) {
        // Cancels the earlier load so it cannot add its items after this one's.
        loading?.cancel()
        items.removeAllViews()
        // The fragment's view must exist at call time.
        loading = fragment.viewLifecycleOwner.lifecycleScope.launch {
            val list = runCatching { loader() }.getOrDefault(emptyList())
            // runCatching swallows cancellation, so this stops a cancelled load before it touches
            // views.
            ensureActive()
            list.forEach { items.addView(itemView(it)) }
            if (list.isEmpty()) items.addView(TextView(items.context).apply { setText(R.string.news_module_empty) })
        }
    }

    /**
     * Passes items as parent without attaching, so the view gets LinearLayout params.
     */
    fun inflate(layout: Int): View = LayoutInflater.from(items.context).inflate(layout, items, false)
}
