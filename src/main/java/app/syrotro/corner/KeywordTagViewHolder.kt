/*
 * Binds an AlarmManagementModel into two lists: registered keywords laid out as wrapping chips by
 * a flexbox layout manager, and alarm items in a vertical list. Each list is hidden and replaced
 * by its own empty text when it has nothing to show. Adapters and decorations are attached once at
 * construction, and each bind submits fresh items and toggles visibility. Setting
 * binding.viewHolder gives the layout access to this holder, including deleteAllAlarms.
 */
package app.syrotro.corner

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.home.decor.SectionItemDecoration
import app.home.welvoria.EdgeSpacingItemDecoration
import alarm.model.AlarmManagementModel.AlarmManagementItemModel as AlarmItemModel
import app.syrotro.corner.BroadcastHolder as AlarmEditableKeywordViewHolder
import app.syrotro.corner.DividerItemDecoration2 as TagListDividerDecoration
import alarm.model.AlarmKeywordModel
import alarm.model.AlarmManagementModel
import app.search.viewholder.BaseResultViewHolder
import app.ui.binding.DialogRowBinding
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerAlarmViewModel
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class KeywordTagViewHolder(group: ViewGroup, @JvmField val viewModel: SyroTroCornerAlarmViewModel) :
    BaseResultViewHolder(DataBindingUtil.inflate<DialogRowBinding>(LayoutInflater.from(group.context), R.layout.home_shopping_alarm_myvod_management_container, group, false).root) {

    /**
     * The constructor inflated the layout through DataBindingUtil, so the binding is looked up
     * again from itemView; the non-null assertion depends on that.
     */
    val binding = DataBindingUtil.getBinding<DialogRowBinding>(itemView)!!

    val keywordList: RecyclerView by lazy { binding.fvRecyclerview }
    val tagList: RecyclerView by lazy { binding.recyclerView }

    val keywordEmptyText: TextView by lazy { binding.tvKeywordEmpty }
    val tagEmptyText: TextView by lazy { binding.tvEmptyKeyword }
    val tagEmptyLayout: LinearLayout by lazy { binding.vgTagEmpty }

    private val keywordAdapter = GroupedAdapter(
        ItemRegistry().apply {
            // Each registered keyword is shown by a SelectableViewHolder that shares the view
            // model.
            addEntry(CallbackPair({ it is AlarmKeywordModel }, { viewGroup -> SelectableViewHolder(viewGroup, viewModel) }))
        }
    )

    private val tagAdapter = GroupedAdapter(
        ItemRegistry().apply {
            // Each alarm item is shown by the BroadcastHolder type imported here under the name
            // AlarmEditableKeywordViewHolder.
            addEntry(CallbackPair({ it is AlarmItemModel }, { viewGroup -> AlarmEditableKeywordViewHolder(viewGroup, viewModel) }))
        }
    )

    init {
        keywordList.apply {
            adapter = keywordAdapter

            // Chips fill a line from the start edge and wrap onto the next line when it is full;
            // FLEX_START aligns chips of different heights to the top of their line.
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                alignItems = AlignItems.FLEX_START
            }

            // The dp values are converted with the system display density, not the view's context.
            // For example, at density 3.0 they become 0, 24, 12 and 12 pixels, and
            // EdgeSpacingItemDecoration decides which edge each value applies to.
            addItemDecoration(
                EdgeSpacingItemDecoration(
                    0,
                    (8 * Resources.getSystem().displayMetrics.density).toInt(),
                    (4 * Resources.getSystem().displayMetrics.density).toInt(),
                    (4 * Resources.getSystem().displayMetrics.density).toInt()
                )
            )

            addItemDecoration(SectionItemDecoration(3))
        }

        tagList.apply {
            adapter = tagAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            addItemDecoration(TagListDividerDecoration())
            addItemDecoration(SectionItemDecoration(3))
        }
    }

    override fun bindData(item: DiffableItem) {
        // Unchecked cast: any other DiffableItem throws ClassCastException.
        val model = item as AlarmManagementModel

        binding.apply {
            this.viewHolder = this@KeywordTagViewHolder
        }

        // This local shadows the RecyclerView property of the same name, which is why the view is
        // reached as this.keywordList below.
        val keywordList = model.getRegisteredKeywords()

        if (keywordList.isNullOrEmpty().not()) {
            keywordAdapter.submitItems(keywordList.orEmpty())

            keywordEmptyText.visibility = View.GONE
            this.keywordList.visibility = View.VISIBLE
        } else {
            // The adapter is not resubmitted here, so it keeps the last keywords while the list is
            // hidden.
            keywordEmptyText.visibility = View.VISIBLE
            this.keywordList.visibility = View.GONE
        }

        // This local likewise shadows the tagList RecyclerView, which is reached as this.tagList.
        val tagList = model.getAlarmItems()

        // tagEmptyLayout is shown together with the list and hidden together with it, while
        // tagEmptyText shows only when there are no alarm items.
        if (tagList.isNullOrEmpty().not()) {
            tagAdapter.submitItems(tagList.orEmpty())

            tagEmptyText.visibility = View.GONE

            this.tagList.visibility = View.VISIBLE

            tagEmptyLayout.visibility = View.VISIBLE
        } else {
            tagEmptyText.visibility = View.VISIBLE
            this.tagList.visibility = View.GONE
            tagEmptyLayout.visibility = View.GONE
        }
    }

    /** The confirming button of the delete-all question (ClickAction kind 1): deletes every alarm. */
    fun deleteAllAlarms() {
        viewModel.deleteAllAlarms()
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
