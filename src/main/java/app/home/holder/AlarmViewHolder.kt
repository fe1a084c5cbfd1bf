/*
 * Builds a section row that turns a SyroTroModel's section contents into alarm broadcast items for
 * a nested RecyclerView. The nested GroupedAdapter is created and attached once, when the holder
 * is built. Each bindData call then sets the header state and submits a freshly mapped list.
 * Through the registry, MyBroadcast items are drawn by BroadcastViewHolder and BestAlarmBroadcast
 * items by AlarmBestHolder. The header title, and the fallback link text, depend on the model's
 * section type.
 */
package app.home.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.diff2.DiffableItem
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.home.decor.SectionItemDecoration
import app.home.model.BestAlarmBroadcast
import app.home.model.MyBroadcast
import app.search.viewholder.BaseResultViewHolder
import app.ui.binding.ListSectionBinding
import com.ebay.kr.syrotro.corner.home.SyroTroCornerHomeViewModel
import com.ebay.kr.syrotro.data.HomeDisplayView
import com.ebay.kr.syrotro.home.data.SyroTroModel

/**
 * Section row that shows alarm broadcasts in a nested list. Binding throws ClassCastException for
 * anything but SyroTroModel.
 */
class AlarmViewHolder private constructor(
    private val binding: ListSectionBinding,
    @JvmField val viewModel: SyroTroCornerHomeViewModel,
) : BaseResultViewHolder(binding.root) {

    constructor(
        group: ViewGroup,
        viewModel: SyroTroCornerHomeViewModel,
    ) : this(
        binding = ListSectionBinding.inflate(LayoutInflater.from(group.context), group, false),
        viewModel = viewModel,
    )

    /**
     * Declared above init because Kotlin runs property initializers and init blocks in source
     * order, and init reads this adapter.
     */
    private val adapter: GroupedAdapter = GroupedAdapter(
        ItemRegistry().apply {
            // Each entry pairs a type check with the holder to create, so the two alarm item kinds
            // get different holders.
            addEntry(CallbackPair({ it is BestAlarmBroadcast }, { parent -> AlarmBestHolder(parent) }))
            addEntry(CallbackPair({ it is MyBroadcast }, { parent -> BroadcastViewHolder(parent) }))
        }
    )

    init {
        binding.listView.run {
            // The qualified this is needed because inside run a bare adapter names the
            // RecyclerView's own property.
            adapter = this@AlarmViewHolder.adapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context.getDrawable(R.drawable.divider)))
            addItemDecoration(SectionItemDecoration(3))
        }
    }

    override fun bindData(item: DiffableItem) {
        item as SyroTroModel
        with(binding) {
            holder = this@AlarmViewHolder

            val section = item.section
            // False when the section or its contents are null or empty, and then both the section
            // and its more link are hidden.
            val isSelected = section?.contents?.isNotEmpty() ?: false

            binding.item = AlarmListUiState(
                additionalText = section?.additionalText ?: when (item.sectionType) {
                    SyroTroModel.SectionType.HOME_ALARM_BEST_ITEM -> "방송알림 상품 더 볼래요"
                    SyroTroModel.SectionType.HOME_ALARM_MY_BROADCAST -> "나의 방송알림 더 볼래요"
                    else -> ""
                },
                isMoreVisible = isSelected,
                isVisible = isSelected,
                title = when (item.sectionType) {
                    SyroTroModel.SectionType.HOME_ALARM_BEST_ITEM -> "많이 등록된 방송알림"
                    SyroTroModel.SectionType.HOME_ALARM_MY_BROADCAST -> "나의 방송알림"
                    else -> ""
                },
            )
            // Items are null when the section or its contents are null. Otherwise only the two
            // alarm content types pass, in their original order: for example, [MY_ALARM_ITEM,
            // HOME_SHOPPING_BEST, BEST_ALARM_ITEM] gives [MyBroadcast, BestAlarmBroadcast].
            adapter.submitItems(
                items = section?.contents?.let { contents ->
                    contents.filter {
                        it.contentType == HomeDisplayView.ContentType.BEST_ALARM_ITEM || it.contentType == HomeDisplayView.ContentType.MY_ALARM_ITEM
                    }.map {
                        // Both branches copy the same six fields; only the wrapper type differs,
                        // and that type decides the holder through the registry.
                        when (it.contentType) {
                            HomeDisplayView.ContentType.MY_ALARM_ITEM -> {
                                MyBroadcast(
                                    broadcast = it.broadcast,
                                    company = it.company,
                                    item = it.item,
                                    keyword = it.keyword,
                                    alarmCount = it.alarmCount,
                                    tracking = it.tracking
                                )
                            }

                            HomeDisplayView.ContentType.BEST_ALARM_ITEM -> {
                                BestAlarmBroadcast(
                                    broadcast = it.broadcast,
                                    company = it.company,
                                    item = it.item,
                                    keyword = it.keyword,
                                    alarmCount = it.alarmCount,
                                    tracking = it.tracking
                                )
                            }

                            // any other content type clears the list
                            else -> {
                                return@let null
                            }
                        }
                    }
                }
            )
        }
    }
}
