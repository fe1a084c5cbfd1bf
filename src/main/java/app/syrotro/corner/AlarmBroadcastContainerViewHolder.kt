/*
 * Binds an AlarmBroadcastModel into two nested lists: a horizontal row of registered keywords, and
 * a vertical list of date headers, each followed by that date's broadcasts. When there are no
 * schedules, an empty-state block is shown in place of the vertical list. Each adapter picks a
 * holder type from the item's runtime class through its ItemRegistry entries. On the first bind
 * the holder also subscribes to viewModel.keywordEvents and turns each event into a view-model
 * call. Keyword selection flags are recomputed on every bind against viewModel.itemAlarmList.
 */
package app.syrotro.corner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.arch.event.EventKeyOwner
import app.arch.event.EventObserver
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.home.decor.SectionItemDecoration
import alarm.model.AlarmBroadcast
import alarm.model.AlarmBroadcastDateModel
import com.ebay.kr.syrotro.corner.tabs.data.AlarmBroadcastItemModel
import alarm.model.AlarmBroadcastModel
import alarm.model.AlarmKeywordModel
import app.search.viewholder.BaseResultViewHolder
import app.ui.binding.SectionListBinding
import app.syrotro.corner.TitleViewHolder2 as AlarmBroadcastDateViewHolder
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerAlarmViewModel
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat

class AlarmBroadcastContainerViewHolder(group: ViewGroup, private val lifecycleOwner: LifecycleOwner, private val viewModel: SyroTroCornerAlarmViewModel) :
    BaseResultViewHolder(DataBindingUtil.inflate<SectionListBinding>(LayoutInflater.from(group.context), R.layout.home_shopping_alarm_myvod_broadcast_container, group, false).root), EventKeyOwner {

    /**
     * Constant key this holder reports as an EventKeyOwner; every instance returns the same
     * string.
     */
    override fun getEventHandleKey(): String = "AlarmBroadcastContainerViewHolder"

    /**
     * The constructor inflated the layout through DataBindingUtil, so the binding can be looked up
     * again from itemView; the non-null assertion depends on that inflation.
     */
    val binding = DataBindingUtil.getBinding<SectionListBinding>(itemView)!!

    val horizontalList: RecyclerViewCompat by lazy { binding.recyclerView }
    val horizontalDivider: View by lazy { binding.recyclerViewDivider }

    val verticalList: RecyclerViewCompat by lazy { binding.recyclerViewSecond }

    val emptyLayout: LinearLayout by lazy { binding.vgEmpty }
    val emptyText: TextView by lazy { binding.tvEmpty }

    /**
     * The vertical list's holder type follows the item's class: AlarmBroadcastDateModel gives a
     * date header, AlarmBroadcastItemModel gives an AlarmBroadcastViewHolder, and AlarmBroadcast
     * gives a BroadcastViewHolder2.
     */
    private val alarmAdapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(CallbackPair({ it is AlarmBroadcastDateModel }, { viewGroup -> AlarmBroadcastDateViewHolder(viewGroup) }))

            addEntry(CallbackPair({ it is AlarmBroadcastItemModel }, { viewGroup -> AlarmBroadcastViewHolder(viewGroup, viewModel) }))

            // The schedules' broadcasts (AlarmBroadcast): the "my VOD" row, bound by SyroTroBinding2.
            addEntry(CallbackPair({ it is AlarmBroadcast }, { viewGroup -> BroadcastViewHolder2(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context), R.layout.home_shopping_alarm_myvod_broadcast_item_cell, viewGroup, false), viewModel) }))
        }
    )

    /**
     * Guards the keywordEvents subscription so rebinding the same holder adds no second observer;
     * it is never reset, so each holder instance observes at most once.
     */
    private var keywordEventsObserved = false

    private val horizontalAdapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(CallbackPair({ it is AlarmKeywordModel }, { viewGroup -> AlarmKeywordViewHolder(viewGroup, lifecycleOwner, viewModel) }))
        }
    )

    /**
     * Layout managers, adapters and decorations are attached once per holder; setting itemAnimator
     * to null turns off change animations for the items resubmitted on every bind.
     */
    init {
        horizontalList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SectionItemDecoration(3))

            adapter = horizontalAdapter

            itemAnimator = null
        }

        verticalList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            adapter = alarmAdapter

            addItemDecoration(DividerItemDecoration2(0))
            addItemDecoration(SectionItemDecoration(3))

            itemAnimator = null
        }
    }

    override fun bindData(item: DiffableItem) {
        // Unchecked cast: any other DiffableItem throws ClassCastException, so this holder must
        // only receive AlarmBroadcastModel items.
        val model = item as AlarmBroadcastModel

        // Set on every bind so the layout's binding expressions get a lifecycle owner and can
        // refer to this holder.
        binding.apply {
            this.lifecycleOwner = this@AlarmBroadcastContainerViewHolder.lifecycleOwner
            this.viewHolder = this@AlarmBroadcastContainerViewHolder
        }

        if (!keywordEventsObserved) {
            keywordEventsObserved = true
            viewModel.keywordEvents.observe(lifecycleOwner, EventObserver(this) { event ->
                when (event) {
                    is AlarmBroadcastEvent -> {
                        // A true flag starts keyword registration; a false flag requests the
                        // corner's alarm.
                        if (event.isKeywordRegister) {
                            viewModel.onCornerKeywordRegisterClicked()
                        } else {
                            viewModel.onCornerAlarmRequested()
                        }
                    }
                    is AlarmKeywordEvent -> {
                        viewModel.onKeywordSelect(event.item)
                    }
                }
            })
        }

        val keywordList = model.registeredKeywords

        // The bound model only decides whether the row is shown. The submitted keywords are read
        // from viewModel.resultLiveData's current value, so an unloaded value, or one that is not
        // a CornerAlarmResult, submits an empty list while the row stays visible.
        if (keywordList.isNullOrEmpty().not()) {
            horizontalList.visibility = View.VISIBLE
            horizontalDivider.visibility = View.VISIBLE

            horizontalAdapter.submitItems(
                viewModel.resultLiveData.value?.getAlarmBroadcastArea()?.getRegisteredKeywords()?.apply {
                    // A keyword is selected when it is one of the current alarm filters
                    this.forEach { keyword ->
                        keyword.setSelected(
                            viewModel.itemAlarmList.any {
                                // Plain equality against each itemAlarmList entry. For example,
                                // with itemAlarmList [a, b], keywords a and b are marked selected
                                // and every other keyword's flag is cleared, so selections left
                                // over from an earlier bind are reset.
                                keyword.getKeyword() == it
                            }
                        )
                    }
                }.orEmpty()
            )
        } else {
            // The row is hidden, but its adapter is not resubmitted and keeps the items it last
            // had.
            horizontalList.visibility = View.GONE
            horizontalDivider.visibility = View.GONE
        }

        val schedules = model.alarmBroadcastSchedules

        if (schedules.isNullOrEmpty().not()) {
            emptyLayout.visibility = View.GONE

            // Each date header is followed by the broadcasts of that date
            alarmAdapter.submitItems(ArrayList<DiffableItem>().apply {
                // Example: schedules [d1 with broadcasts [x, null, y], d2 with none] submit
                // [header d1, x, y, header d2]. Null broadcasts are dropped, but a null schedule
                // still adds a header with null text.
                schedules?.forEach { item ->
                    add(AlarmBroadcastDateModel(item?.broadcastDisplayText))

                    if (item?.broadcasts.isNullOrEmpty().not()) {
                        addAll(item?.broadcasts.orEmpty().filterNotNull())
                    }
                }
            })
        } else {
            // The message depends on viewModel.itemAlarmList rather than on the model: the first
            // text is used when it is null or empty, the second otherwise.
            emptyText.text = if (viewModel.itemAlarmList.isNullOrEmpty()) {
                "방송 예정인 알림이 없습니다.\n다음 방송 확인 후 알람을 신청해보세요."
            } else {
                "해당 키워드를 포함한 방송이 편성표에 없습니다.\n다른 키워드를 입력하거나,\n다음 방송 확인 후 알림을 신청해 보세요."
            }

            // Cleared so that broadcasts from an earlier bind do not remain in the list behind the
            // empty block.
            alarmAdapter.submitItems(listOf())

            emptyLayout.visibility = View.VISIBLE
        }
    }
}

/** The keyword row's button: register a keyword ([isKeywordRegister]) or ask for the corner's alarm. */
data class AlarmBroadcastEvent(val isKeywordRegister: Boolean)

/** A registered keyword picked in the keyword row ([item]). */
data class AlarmKeywordEvent(val item: AlarmKeywordModel)

/** The alarm tab's fetched result (a CornerAlarmResult): its broadcast area, null before one is loaded. */
private fun Any.getAlarmBroadcastArea(): AlarmBroadcastModel? =
    (this as? com.ebay.kr.syrotro.corner.tabs.data.CornerAlarmResult)?.alarmBroadcastModel

/** The area's registered keywords, without empty entries. */
private fun AlarmBroadcastModel.getRegisteredKeywords(): List<AlarmKeywordModel>? = registeredKeywords?.filterNotNull()
