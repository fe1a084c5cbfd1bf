/*
 * Shows a dialog that lists group items through a MageAdapter, fetching them with the
 * activity-scoped view model from the GroupItemArgs stored in its arguments. newInstance builds
 * those arguments and the tracking info, onCreateView binds the outer and inner data-binding
 * layouts, and onViewCreated sizes the views and calls loadData, which starts a looping sweep
 * animation before fetchData. View model observers then update the total count and react to
 * loading events, while hideLoading and onClosed stop the animation. The inner binding's
 * isGgumkkuk flag, set by onDialogMessage, chooses between reloading data here and opening
 * sydaRenRalmelixActivity.
 */
package com.ebay.kr.smiledelivery.home.fragment

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.SmileDeliveryGroupItemDialogBinding
import com.ebay.kr.gmarket.databinding.SmileDeliveryGroupItemInnerBinding
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.arch.viewmodel.fetchData
import com.ebay.kr.mage.common.extension.getScreenHeight
import com.ebay.kr.mage.common.extension.getScreenWidth
import com.ebay.kr.smiledelivery.home.data.GroupItemListItem
import com.ebay.kr.smiledelivery.home.viewholder.GroupItemViewHolder
import com.ebay.kr.smiledelivery.home.viewmodels.WelmeTecGroupItemContentViewModel
import request.GroupItemArgs
import refresh.Refreshable
import tracking.TrackingInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

/**
 * Model: [WelmeTecGroupItemContentViewModel]
 * ViewHolder: [GroupItemViewHolder]
 */
@AndroidEntryPoint
class WelmeTecGroupItemDialogFragment : Hilt_WelmeTecGroupItemDialogFragment<WelmeTecGroupItemContentViewModel>(
    2131559190, 2131364049, null, 2131362715, null, 2, true), Refreshable{
    /**
     * Scoped to the host activity, so the same view model is shared beyond this dialog; this is
     * why onDestroyView calls resetContent on it.
     */
    override val viewModel: WelmeTecGroupItemContentViewModel by activityViewModels()
    /**
     * Read lazily from the arguments on first use; when it is null, loadData still shows the
     * animation but fetches nothing.
     */
    private val requestData: GroupItemArgs? by lazy {
        arguments?.getParcelable(REQUEST_DATA_KEY)
    }
    /**
     * Passed to every GroupItemViewHolder the adapter creates; only newInstance sets it.
     */
    private var trackingLayer: TrackingInfo? = null

    /**
     * Both bindings exist only between onCreateView and onDestroyView, so each use goes through a
     * safe call and does nothing while the view is gone.
     */
    private var binding: SmileDeliveryGroupItemDialogBinding? = null
    private var innerBinding: SmileDeliveryGroupItemInnerBinding? = null
    override fun onRefresh() {
        viewModel.showLoading()
    }

    /**
     * Maps any ListItem that is a GroupItemListItem to a GroupItemViewHolder, with an empty array
     * as the second argument.
     */
    override fun createAdapter() = MageAdapter(ViewHolderFactory().apply {
        map<ListItem<*>, GroupItemViewHolder>(additionalChecker = { it is GroupItemListItem },
            factory = { parent -> GroupItemViewHolder(parent, trackingLayer)})
    }, arrayOf())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout; the bindings below are attached to that root rather
        // than inflating it again.
        val root = super.onCreateView(inflater, container, savedInstanceState)

        if (root != null) {
            binding = DataBindingUtil.bind(root)
            binding?.let {
                // The inner layout is bound from the included view's root. isGgumkkuk starts
                // false, so a loading event that arrives before any dialog message launches the
                // activity instead of reloading.
                innerBinding = DataBindingUtil.bind(it.baseDialogInner.root)
                innerBinding?.apply {
                    this.vm = viewModel
                    this.view = this@WelmeTecGroupItemDialogFragment
                    this.isGgumkkuk = false
                    // Lets LiveData expressions in the inner layout update while this fragment is
                    // alive.
                    this.setLifecycleOwner(this@WelmeTecGroupItemDialogFragment)
                }
            }
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the shared view model's content when this view goes away.
        viewModel.resetContent()

        binding = null
        innerBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
        // Makes the dialog view as tall as the screen.
        view.layoutParams.height = dialogHeight

        // Fixes the list area at 385 dp, converted with the system density; for example, density
        // 3.0 gives 1155 px.
        innerBinding?.content?.layoutParams?.height = (385 * Resources.getSystem().displayMetrics.density).toInt()
        // The count starts at 0, and the count observer replaces it only with positive values.
        binding?.setTotalCount(0)

        loadData()
    }

    private fun loadData(){
        showLoadingAnimation()
        requestData?.let {
            viewModel.fetchData(it)
        }
    }

    private fun hideLoadingAnimation() {
        binding?.apply {
            viewBgLoading.visibility = View.GONE
            // Clearing the animation and both backgrounds stops the infinite sweep; this runs from
            // both hideLoading and onClosed, so it can run more than once.
            imgAnimation.clearAnimation()
            imgLogo.background = null
            imgAnimation.background = null
        }
    }

    /**
     * A fetch that ended, with rows or without, also ends the loading overlay and its sweep.
     */
    override fun hideLoading() {
        super.hideLoading()
        hideLoadingAnimation()
    }

    private fun showLoadingAnimation() {
        binding?.apply {
            // Reuses an animation already attached to imgAnimation, or builds a horizontal sweep
            // from 256 dp left of the start to the screen width. At density 2 on a 1080 px wide
            // screen, that is from -512 px to 1080 px, repeating every 800 ms.
            val animation = imgAnimation.animation ?: TranslateAnimation(
                (-256f * Resources.getSystem().displayMetrics.density),
                context.getScreenWidth().toFloat(),
                0f,
                0f
            ).apply {
                interpolator = AccelerateDecelerateInterpolator()
                repeatCount = Animation.INFINITE
                duration = 800
            }

            viewBgLoading.visibility = View.VISIBLE
            context?.let {
                // runCatching swallows image loading failures, so the overlay still shows without
                // its images.
                runCatching {
                    Glide.with(it).load(R.drawable.smile_delivery_loading_logo)
                        .into(imgLogo)
                    Glide.with(it).load(R.drawable.smile_delivery_loading_light)
                        .into(imgAnimation)
                }
            }
            // Starts even when context was null and no images were loaded.
            imgAnimation.startAnimation(animation)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        with(viewModel){
            // A loading event with true reloads this dialog's data when isGgumkkuk is true. When
            // it is false, it launches sydaRenRalmelixActivity instead.
            loadingLiveData.observe(this@WelmeTecGroupItemDialogFragment, EventObserver(this@WelmeTecGroupItemDialogFragment) { isVisible: Boolean, _: String? ->
                if (isVisible) {
                    // If innerBinding is null, let skips the block and the event is ignored.
                    innerBinding?.isGgumkkuk?.let {
                        if (it) {
                            loadData()
                        } else {
                            sydaRenRalmelixActivity.launch(requireContext())
                        }
                    }
                }
            })

            // Zero or negative counts are ignored, so the last positive total stays on screen.
            countLiveData.observe(this@WelmeTecGroupItemDialogFragment, EventObserver(this@WelmeTecGroupItemDialogFragment) { count: Long, _: String? ->
                if(count > 0){
                    binding?.setTotalCount(count)
                }
            })
        }

    }

    override fun onDialogMessage(message: String?) {
        super.onDialogMessage(message)
        innerBinding?.apply {
            // The title is checked first, and a message that matches neither the title nor the
            // category leaves isGgumkkuk unchanged.
            if (message == viewModel.getPageTitle()) {
                this.isGgumkkuk = false
            } else if (message == viewModel.getPageCategory()) {
                this.isGgumkkuk = true
            }
        }
    }

    override fun onClosed() {
        super.onClosed()
        // Stops the sweep when the dialog closes, even if no fetch has finished.
        hideLoadingAnimation()
    }

    /**
     * Computed on each read; requireContext throws if the fragment is not attached.
     */
    private val dialogHeight: Int
        get() = requireContext().getScreenHeight()

    companion object {
        const val TAG = "SD_GROUP_ITEM_DIALOG_FRAGMENT"
        const val REQUEST_DATA_KEY = "REQUEST_DATA"

        @JvmStatic
        fun newInstance(requestData: GroupItemArgs, trackingLayer: TrackingInfo? = null) :  WelmeTecGroupItemDialogFragment{
            val instance = WelmeTecGroupItemDialogFragment()
            val args = Bundle().apply {
                this.putParcelable(REQUEST_DATA_KEY, requestData)
            }

            instance.arguments = args

            // Set as a plain field rather than put in the arguments Bundle.
            instance.trackingLayer = trackingLayer

            return instance
        }
    }

}
