/*
 * A full-screen bottom sheet that pages through a list of image strings, starting at a chosen
 * index, with a "current / total" counter and a close button. newInstance packs the list and start
 * index into the fragment arguments, and lazy properties read them back once on first use.
 * onCreateView inflates the layout and keeps a binding that onDestroyView clears, so the page
 * listener's null check skips updates once the view is gone. onViewCreated then wires the adapter,
 * the start page, the listener and the counter, in that order.
 */
package com.ebay.kr.renewal_vip.presentation.detail.ui.customview

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewpager.widget.ViewPager
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ImageDialogBinding
import com.ebay.kr.mage.common.extension.screenHeight
import com.ebay.kr.renewal_vip.presentation.detail.ui.adapter.ImagePagerAdapter
import com.ebay.kr.renewal_vip.utils.AdjustSwipeViewPager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ImageBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Read lazily, after the arguments exist; a missing key gives an empty list, so the counter
     * then reads " / 0".
     */
    private val imageList by lazy {
        arguments?.getStringArrayList(IMG_LIST_KEY) ?: arrayListOf()
    }

    /**
     * Start page index, 0 when the key is absent.
     */
    private val currentItem by lazy {
        arguments?.getInt(CURRENT_ITEM_KEY) ?: 0
    }

    private val parentPosition by lazy {
        arguments?.getInt(PARENT_POSITION_KEY) ?: 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: ImageDialogBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), R.style.TransfereBottomSheetDialogStyle)
        .apply {
            behavior.state = 3
            // With skipCollapsed, dragging the sheet down hides it without stopping at a collapsed
            // height.
            behavior.skipCollapsed = true
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.image_dialog, container, false)?.also {
            binding = ImageDialogBinding.bind(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Setting the root to the screen height makes the sheet fill the screen instead of
            // wrapping its content.
            dialogPlayoutLayout.layoutParams.height = context.screenHeight()
            imageViewPager.adapter = ImagePagerAdapter(imageList, null, AdjustSwipeViewPager.SwipeMode.SCALABLE)
            // Set after the adapter so the pager already has pages to select from.
            imageViewPager.currentItem = currentItem
            imageViewPager.addOnPageChangeListener(pageChangeListener)
            // The counter is 1-based and reads the pager's selected index, so start index 2 shows
            // "3".
            currentItemTextView.text = (imageViewPager.currentItem + 1).toString()
            // With 5 images and start index 2 the two text views together read "3 / 5".
            totalItemTextView.text = " / ${imageList.size}"

            dialog?.let {
                setStyle(STYLE_NO_TITLE, R.style.TransfereBottomSheetDialogStyle)
                it.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }

            dialogCloseImageButton.contentDescription = "사진 보기 닫기"
            dialogCloseImageButton.setOnClickListener { dismissOnClick(it) }
        }
    }

    companion object {
        const val TAG = "dialog_frg"
        private const val IMG_LIST_KEY = "KEY_IMG_LIST"
        private const val CURRENT_ITEM_KEY = "KEY_CURRENT_ITEM"
        private const val PARENT_POSITION_KEY = "PARENT_LAYOUT_POSITION"

        /**
         * Closes the dialog whatever view was clicked.
         */
        private fun ImageBottomSheetDialog.dismissOnClick(view: View) {
            dismiss()
        }

        /**
         * Creates a dialog showing [imgList], starting at [currentItem].
         */
        fun newInstance(imgList: List<String>, currentItem: Int): ImageBottomSheetDialog {
            return ImageBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    // Copied into an ArrayList because the Bundle stores ArrayList<String>, not
                    // List.
                    putStringArrayList(IMG_LIST_KEY, ArrayList(imgList))
                    putInt(CURRENT_ITEM_KEY, currentItem)
                    putInt(PARENT_POSITION_KEY, parentPosition)
                }
            }
        }
    }

    /**
     * Only page selection matters here; it refreshes the 1-based counter, and does nothing once
     * the binding has been cleared.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            binding?.apply {
                currentItemTextView.text = (imageViewPager.currentItem + 1).toString()
            }
        }
    }
}
