package com.ebay.kr.main.domain.home.content.section.viewholder.thumbnail

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ItemHomeGridThumbnailABinding
import com.ebay.kr.gmarketui.common.viewholder.TabAdapter
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.main.domain.home.content.section.composable.thumbnail.ThumbnailAItem
import com.ebay.kr.main.domain.welvoria.data.local.WelvoRia
import com.ebay.kr.main.domain.home.content.section.viewholder.thumbnail.child.ThumbnailCellHolder

/**
 * 썸네일 셀 목록을 5열 그리드로 렌더링하는 섹션 홀더입니다.
 *
 * 내부 `RecyclerView`를 통해 썸네일 셀 목록을 표시합니다.
 * @param parent 이 뷰홀더의 부모 `ViewGroup`.
 */
class ThumbnailAViewHolder(
    parent: ViewGroup,
) : TabAdapter<ThumbnailAItem, ItemHomeGridThumbnailABinding>(
    parent,
    R.layout.item_home_grid_thumbnail_a,
) {

    override val binding: ItemHomeGridThumbnailABinding? by lazy { DataBindingUtil.bind(itemView) }
    private val adapter: MageAdapter = MageAdapter(
        ViewHolderFactory().apply {
            addMapping(
                Mapping(
                    klass = ThumbnailCellHolder::class,
                    filter = { it is WelvoRia },
                    creator = { parent ->
                        ThumbnailCellHolder(parent, true, true) as MageViewHolder<ListItem<*>>
                    },
                ),
            )
        },
    )
    private val spacingDecoration: SpacingItemDecoration = SpacingItemDecoration()

    init {
        // Setup runs once per holder in init; adding the decoration on every bind would stack
        // offsets, since RecyclerView keeps each added decoration.
        setupRecyclerView()
    }

    /**
     * RecyclerView의 레이아웃과 어댑터를 초기화합니다.
     */
    private fun setupRecyclerView() {
        binding?.let { b ->
            b.rvThumbnail.let { recyclerView ->
                (recyclerView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Values are dp scaled by the system density: 8dp top and bottom, 12dp on the
                    // sides. At density 2.0 that is 16px and 24px.
                    bottomMargin = (8 * Resources.getSystem().displayMetrics.density).toInt()
                    topMargin = (8 * Resources.getSystem().displayMetrics.density).toInt()
                    marginStart = (12 * Resources.getSystem().displayMetrics.density).toInt()
                    marginEnd = (12 * Resources.getSystem().displayMetrics.density).toInt()
                }

                recyclerView.apply {
                    // The column count of 5 must match the `position < 5` first-row check in
                    // SpacingItemDecoration.
                    layoutManager = GridLayoutManager(context, 5).apply {
                        orientation = GridLayoutManager.VERTICAL
                    }
                    contentDescription = context.getString(R.string.cd_theme_grid)
                    addItemDecoration(spacingDecoration)
                    adapter = this@ThumbnailAViewHolder.adapter
                }
            }
        }
    }

    /**
     * 바인딩할 아이템의 썸네일 목록으로 RecyclerView 어댑터의 데이터를 설정합니다.
     * @param item 바인딩할 데이터.
     */
    override fun bindItem(item: ThumbnailAItem) {
        // Each entry is wrapped in WelvoRia so the factory filter routes it to
        // ThumbnailCellHolder. A null items list is passed on as null.
        adapter.setItems(
            item.thumbnailGroup.items?.map { i ->
                WelvoRia(i)
            },
        )
        // A recycled holder would otherwise keep the previous item's scroll offset.
        binding?.rvThumbnail?.scrollToPosition(0)
    }

    /**
     * RecyclerView 아이템 간의 간격을 정의하는 `ItemDecoration` 클래스입니다.
     * 모든 아이템의 좌우에 공통 간격을 적용하며, 첫 번째 줄 아이템에는 하단 간격을 추가로 적용합니다.
     */
    class SpacingItemDecoration() : RecyclerView.ItemDecoration() {
        // density를 고려하여 실제 픽셀 크기 계산 (4dp)
        private val horizontalSpacing = (4 * Resources.getSystem().displayMetrics.density).toInt()
        private val bottomSpacing = (8 * Resources.getSystem().displayMetrics.density).toInt()

        /**
         * 각 아이템의 `outRect` (여백)를 설정합니다.
         * @param outRect 아이템 주변의 여백을 설정할 Rect 객체.
         * @param view 여백을 적용할 아이템의 View.
         * @param parent RecyclerView 인스턴스.
         * @param state RecyclerView의 현재 상태.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // 첫 번째 줄(가장 상단 줄)에만 하단 간격을 추가합니다.
            if (position < 5) { // 한 줄에 5개 아이템이 있다고 가정
                // Only positions 0–4 (the first row) get 8dp below them. Later rows get no
                // vertical gap.
                outRect.bottom = bottomSpacing
            }
            // 모든 아이템에 좌우 간격을 추가합니다.
            outRect.left = horizontalSpacing
            // Cells use 4dp per side, so neighbours sit 8dp apart and edge cells 4dp from the list
            // edge.
            outRect.right = horizontalSpacing
        }
    }
}
