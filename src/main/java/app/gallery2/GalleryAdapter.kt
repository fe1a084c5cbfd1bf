/*
 * Backs a gallery grid of pictures plus a camera cell, tracking which pictures are selected and in
 * what order. Every cell inflates the same data-binding layout, with a height of one third of the
 * screen width. Picture cells load their image with Glide and show a numbered badge when selected.
 * The camera cell shows a fixed drawable. A click on a picture cell goes to SelectToggleListener,
 * which flips the item's flag, updates this adapter's index list and selection mode, then calls
 * afterSelectionCompleted. Stored indices are positions in items, so they match only while items
 * keeps its order.
 */
package app.gallery2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.click.ActionClickListener
import app.gallery.model.GalleryPicture
import app.gallery.ui.ConstraintItemBinding
import com.bumptech.glide.Glide
import com.ebay.kr.picturepicker.gallery.GalleryProvider
import com.ebay.kr.picturepicker.gallery.GalleryRenewalActivity
import com.ebay.kr.picturepicker.gallery.model.GalleryPicture.GalleryType

class GalleryAdapter(
    val items: ArrayList<GalleryPicture>,
    private val maxSelectionCount: Int,
    val activity: GalleryRenewalActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Invoked after every accepted picture click, so it must be assigned before the first click or
     * the lateinit access throws.
     */
    lateinit var afterSelectionCompleted: GalleryProvider
    lateinit var selectionCallback: GalleryProvider

    /** What the camera cell opens: the activity's camera (after its permission check). */
    val onClickCamera: () -> Unit
        get() = activity::onCameraClicked


    /**
     * Becomes true on any picture click and false once the last selection is removed.
     */
    private var selectionMode = false

    fun isSelectionMode(): Boolean {
        return selectionMode
    }

    fun setSelectionMode(mode: Boolean) {
        selectionMode = mode
    }

    /**
     * Adapter positions in the order they were picked; this same mutable list is returned, and the
     * click listener adds and removes entries on it directly.
     */
    private var selectedIndexList = arrayListOf<Int>()

    fun getSelectedIndexList(): ArrayList<Int> {
        return selectedIndexList
    }


    fun getMaxSelectionCount(): Int {
        return maxSelectionCount
    }

    init {
        if (selectionMode) {
            selectedIndexList.forEach { items[it].isSelected = false }
            selectionMode = false
            selectedIndexList.clear()
            notifyDataSetChanged()
        }
        // Starts empty, with its capacity sized to the selection limit.
        selectedIndexList = ArrayList(maxSelectionCount)
    }

    /**
     * Maps stored positions back to items in selection order; its size is what the click listener
     * compares with the limit.
     */
    fun getSelectedItems(): ArrayList<GalleryPicture> {
        val arrayList = ArrayList<GalleryPicture>(selectedIndexList.size)
        this.selectedIndexList.forEach {
            arrayList.add(items[it])
        }
        return arrayList
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only PICTURE items get type 0; every other type, including CAMERA, gets 1.
     */
    override fun getItemViewType(i: Int): Int {
        return if (items[i].type === GalleryType.PICTURE) {
            0 // PICTURE
        } else {
            1 // CAMERA
        }
    }

    /**
     * Both view types share one layout, and only the holder class differs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val viewType =
            if (type == 0) {
                GalleryType.PICTURE
            } else {
                GalleryType.CAMERA
            }

        val binding =
            DataBindingUtil.inflate<ConstraintItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.lib_gallery_item_image_view,
                parent,
                false
            )
        // Width is MATCH_PARENT (-1), and height is a third of the screen width, so a
        // 1080-pixel-wide screen gives 360-pixel-tall cells.
        val listItemSize = parent.context.resources.displayMetrics.widthPixels / 3
        binding.root.layoutParams = AbsListView.LayoutParams(-1, listItemSize)
        val binding2 = binding.root
        return when (viewType) {
            GalleryType.PICTURE -> HeaderViewHolder(this, binding2)
            GalleryType.CAMERA -> ItemViewHolder(this, binding2)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is HeaderViewHolder -> {
                // 실제로 붙히는 곳
                val item = items[position]
                // Null unless the view was inflated through DataBindingUtil, in which case nothing
                // is bound.
                val binding = DataBindingUtil.getBinding<ConstraintItemBinding>(holder.itemView)
                binding?.let {
                    val galleryAdapter = holder.adapter
                    val galleryPicture = galleryAdapter.items[position]
                    Glide.with(holder.itemView).load(galleryPicture.path)
                        .into(it.iconView)
                    // For example, with the selected list [5, 2], position 2 shows badge "2" and
                    // position 5 shows "1".
                    if (galleryPicture.isSelected) {
                        it.containerLayout.visibility = View.VISIBLE
                        it.titleView3.visibility = View.VISIBLE
                        // The badge text is this item's place in the selection order.
                        it.titleView3.text =
                            (galleryAdapter.getSelectedIndexList().indexOf(position) + 1).toString()
                    } else {
                        it.containerLayout.visibility = View.GONE
                        it.titleView3.visibility = View.GONE
                    }
                    // The overlay is visible only for unavailable pictures, the same ones the
                    // click listener refuses with a dialog.
                    it.rootLayout.visibility = if (item.isAvailable) View.GONE else View.VISIBLE
                    // A new listener is attached on every bind, capturing this item and position.
                    holder.itemView.setOnClickListener(
                        SelectToggleListener(
                            item,
                            galleryAdapter,
                            position
                        )
                    )
                }
            }

            is ItemViewHolder -> {
                val galleryPicture = items[position]
                val binding = DataBindingUtil.getBinding<ConstraintItemBinding>(holder.itemView)
                binding?.let {
                    val iconView = it.iconView

                    // Clears any previous image from the recycled view, then shows a fixed
                    // drawable, centred without scaling, on a fixed background colour.
                    iconView.setImageDrawable(null)
                    iconView.setImageResource(R.drawable.shape_rect_corner_radius_10)

                    iconView.scaleType = ImageView.ScaleType.CENTER
                    iconView.setBackgroundColor(-48584)

                    // The selection overlay never appears on this cell.
                    it.containerLayout.setVisibility(View.GONE)
                    holder.itemView.setOnClickListener(ActionClickListener(holder.adapter, 10))
                }
            }
        }
    }
}
