/*
 * Shows a model's program list as a horizontal row inside one home list item, and hides the whole
 * item when there are no programs. The nested adapter, layout manager and decoration are set up
 * once per holder, and bindItem only swaps the adapter's items.
 */
package com.ebay.kr.syrotro.home.viewholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ebay.kr.gmarket.databinding.ProgramListItemBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.syrotro.home.data.SyroTroModel
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import decoration.PaddingDecoration
import model.ProgramItem

/**
 * 홈쇼핑 메인 프로그램 뷰홀더.
 */
class ProgramListViewHolder(
    parent: ViewGroup,
    override val binding: ProgramListItemBinding = ProgramListItemBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)
) : BindingViewHolder<SyroTroModel, ProgramListItemBinding>(binding.root) {

    /**
     * Only ProgramItem entries are mapped, to ProgramViewHolder; the cast to the generic holder
     * type is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private val adapter = MageAdapter(
        ViewHolderFactory().apply {
            add(
                Mapper(
                    ProgramViewHolder::class,
                    { item -> item is ProgramItem },
                    { parent -> ProgramViewHolder(parent) as MageViewHolder<ListItem<*>> }
                )
            )
        }
    )

    private val layoutManager =
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    /**
     * This runs after adapter and layoutManager exist, since Kotlin initializes in declaration
     * order. Doing the setup once keeps the decoration from stacking on every bind.
     */
    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.rvProgram.apply {
            adapter = this@ProgramListViewHolder.adapter
            layoutManager = this@ProgramListViewHolder.layoutManager
            // Padding is given in dp and converted with the system density, so at 2.0 it is left
            // 32, right 44 and bottom 20 px.
            addItemDecoration(
                PaddingDecoration(
                    left = (16 * Resources.getSystem().displayMetrics.density).toInt(),
                    top = 0,
                    right = (22 * Resources.getSystem().displayMetrics.density).toInt(),
                    bottom = (10 * Resources.getSystem().displayMetrics.density).toInt()
                )
            )
        }
    }

    override fun bindItem(item: SyroTroModel) {
        // A null or empty list hides the root and leaves the adapter's earlier items in place.
        val hasPrograms = item.programs?.takeIf { it.isNotEmpty() }?.let {
            adapter.setItems(it)
            true
        } ?: false
        binding.root.visibility = if (hasPrograms) View.VISIBLE else View.GONE
    }
}
