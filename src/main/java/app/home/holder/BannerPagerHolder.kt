/*
 * Shows a pager of banner pages with a linked tab indicator. init builds one GroupedAdapter and
 * configures the pager once per holder. bindData submits the model's items to that adapter and
 * installs a fresh page transformer.
 */
package app.home.holder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.ViewPagerTabsBinding
import com.ebay.kr.syrotro.home.data.SyroTroModel
import com.ralmelix.elbenix.impl.im.accs.getScreenWidth
import com.google.android.material.tabs.TabLayoutMediator
import app.core.TabConfigurator
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.search.viewholder.BaseResultViewHolder

class BannerPagerHolder constructor(private val binding: ViewPagerTabsBinding) :
    BaseResultViewHolder(
        binding.root
    ) {
    constructor(parent: ViewGroup) : this(
        ViewPagerTabsBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )

    private val adapter: GroupedAdapter

    init {
        val itemRegistry =
            ItemRegistry().apply {
                addEntry(
                    CallbackPair(ItemTypeViewHolderFactory(18), ItemTypeViewHolderFactory(19)),
                )
            }

        adapter =
            GroupedAdapter(
                itemRegistry,
            )

        // build banner view
        binding.viewPager.let { pager ->
            pager.adapter = adapter
            // Height is 280/360 of the screen width, e.g. a width of 1080 px gives 840 px.
            pager.layoutParams.height = (getScreenWidth(pager.context) * 280 / 360)
            pager.clipChildren = false
            // Keeps one page on each side of the current one laid out. With clipChildren off,
            // pages can draw outside their own bounds.
            pager.offscreenPageLimit =1
            // Attached after the adapter is set, because TabLayoutMediator needs the pager's
            // adapter at attach time to create the tabs.
            TabLayoutMediator(
                binding.tabLayout, pager,
                TabConfigurator(16)
            ).attach()
        }
    }

    override fun bindData(item: DiffableItem) {
        val contents = (item as SyroTroModel).items

        // A null or empty list leaves the previous items in the adapter.
        if (!contents.isNullOrEmpty())
            adapter.submitItems(contents)

        binding.viewPager.let { pager ->
            val parentWidth = getScreenWidth(pager.context).toFloat()
            val margin = 12 * Resources.getSystem().displayMetrics.density
            // The screen width cancels out: W - 12dp - (W - 116dp) equals 104dp, e.g. 312 px at
            // density 3. The transformer is replaced on every bind.
            val translationOffset = parentWidth - margin - (parentWidth - 116 * Resources.getSystem().displayMetrics.density)
            pager.setPageTransformer(OffsetPageTransformer(pager, translationOffset))
        }
    }
}
