/*
 * Shows a list of rank keywords as a nested RecyclerView inside a grouped row. The constructor
 * binds four child views by id by hand, then builds a GroupedAdapter whose registry creates
 * holders for RankKeywordItem entries. bindData attaches that adapter and submits the layer's
 * keywords wrapped as RankKeywordItem. onShown registers this holder as a lifecycle observer of
 * lifecycleOwner, and stopAnimation unregisters it.
 */
package app.search.compose

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.GroupedViewHolder
import app.diff2.ItemRegistry
import app.search.RankKeywordItem
import app.search.SearchKeywordLayerItem
import app.ui.binding.KeywordItemBinding
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel

internal class KeywordHolder(
  parent: ViewGroup,
  @JvmField val lifecycleOwner: LifecycleOwner,
  @JvmField val keywordViewModel: SearchViewModel,
  @JvmField val recentViewModel: SearchViewModel,
) : GroupedViewHolder(parent, R.layout.keyword_item), LifecycleObserver {

  private val binding: KeywordItemBinding

  private val listAdapter: GroupedAdapter

  init {
    val root = itemView
    // Bind the layout by hand; a missing child view is reported by its resource name
    var missingId = 2131363066
    var bound: KeywordItemBinding? = null
    if ((ViewBindings.findChildViewById(root, missingId) as AppCompatTextView?) != null) {
      missingId = 2131363737
      val recyclerView = ViewBindings.findChildViewById(root, missingId) as RecyclerView?
      if (recyclerView != null) {
        missingId = 2131364319
        val titleView = ViewBindings.findChildViewById(root, missingId) as AppCompatTextView?
        if (titleView != null) {
          missingId = 2131364575
          val dividerView = ViewBindings.findChildViewById(root, missingId) as View?
          if (dividerView != null) {
            // The root is cast to LinearLayout, so a layout with a different root type fails here
            // with a ClassCastException.
            bound = KeywordItemBinding(root as LinearLayout, recyclerView, titleView, dividerView)
          }
        }
      }
    }
    binding = bound ?: throw NullPointerException(
      "Missing required view with ID: " + root.resources.getResourceName(missingId)
    )

    // Only RankKeywordItem entries get a holder factory here; SearchViewModelLambda kind 1 builds
    // each child holder from this holder's owner and view models.
    val registry = ItemRegistry()
    registry.addEntry(
      CallbackPair(
        { it is RankKeywordItem },
        SearchViewModelLambda(this@KeywordHolder, 1)
      )
    )
    listAdapter = GroupedAdapter(registry)
  }

  override fun bindData(item: DiffableItem) {
    item as SearchKeywordLayerItem
    binding.let { it.rvKeywords.adapter = listAdapter }
    // A null keyword list becomes empty and null entries are dropped, so [a, null, b] submits two
    // items.
    listAdapter.submitItems(item.data.keywords.orEmpty().filterNotNull().map { RankKeywordItem(it) })
  }

  override fun onShown() {
    // The observer is added each time the row is shown, and removed only in stopAnimation.
    lifecycleOwner.lifecycle.addObserver(this)
  }

  override fun stopAnimation() {
    super.stopAnimation()
    // Removal happens after the superclass stopAnimation has run.
    lifecycleOwner.lifecycle.removeObserver(this)
  }
}
