/*
 * Shows an urgent notice over a container, either as an image or as a text block, and gives its
 * click targets tracking. The companion's show() filters notices through UrgentNoticeManager and
 * adds a new instance whose arguments carry the notice and a top margin. After the view is
 * created, bindContent reads those arguments lazily, positions the notice, fills the views and
 * wires the clicks. A landing click opens the notice's URL through ActionRegistry. "Don't show
 * again" hands the id to the manager, and close, outside taps and missing data all dismiss the
 * dialog.
 */
package com.ebay.kr.smiledelivery.home.fragment

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.FragmentUrgentNoticeBinding
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.TrackingNameProvider
import com.ebay.kr.montelena.TrackingPropertiesProvider
import com.ebay.kr.smiledelivery.home.data.UrgentNoticeData
import com.ebay.kr.smiledelivery.home.manager.UrgentNoticeManager
import action.ActionRegistry

class UrgentNoticeFragment : DialogFragment() {

    companion object {
        private const val NOTICE_DATA_KEY = "NOTICE_DATA"
        private const val MARGIN_TOP_KEY = "MARGIN_TOP"

        @JvmStatic
        fun newInstance(noticeData: UrgentNoticeData, topMargin: Int): UrgentNoticeFragment =
            UrgentNoticeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(NOTICE_DATA_KEY, noticeData)
                    putInt(MARGIN_TOP_KEY, topMargin)
                }
            }

        // Adds the notice unless the manager hides it or one is already visible
        @JvmStatic
        fun show(context: Context, fragmentManager: FragmentManager, noticeData: UrgentNoticeData?, isCenter: Boolean) {
            // A margin of 0 sends bindContent down its bottom-constrained branch; any other value
            // is the header height, which pushes the notice below the header.
            val topMargin = if (isCenter) {
                0
            } else {
                context.resources.getDimensionPixelSize(R.dimen.guide_banner_half_view_header_height)
            }

            if (noticeData == null || !UrgentNoticeManager.isShowable(noticeData.noticeId)) {
                return
            }

            // Only the fragment currently held by urgentNoticeContainer is checked, and it blocks
            // a new one only once it reports isVisible.
            val existingFragment = fragmentManager.findFragmentById(R.id.urgentNoticeContainer) as? UrgentNoticeFragment
            if (existingFragment?.isVisible == true) {
                return
            }

            val fragment = newInstance(noticeData, topMargin)

            // commitAllowingStateLoss lets the add run even after the host has saved its state.
            fragmentManager.beginTransaction()
                .add(R.id.urgentNoticeContainer, fragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Assigned in onCreateView and null before it, so bindContent's binding?.apply binds nothing
     * without a view.
     */
    private var binding: FragmentUrgentNoticeBinding? = null

    /**
     * Resolved on first use; it is null when the arguments or the parcel are missing, which sends
     * bindContent to its dismiss branch.
     */
    private val noticeData by lazy {
        arguments?.getParcelable<UrgentNoticeData>(NOTICE_DATA_KEY)
    }
    private val marginTop by lazy {
        // getInt yields 0 for a missing key, which is the same as a centered request.
        arguments?.getInt(MARGIN_TOP_KEY) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = FragmentUrgentNoticeBinding.inflate(inflater, container, false)
        binding = view
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
    }

    private fun bindContent() {
        binding?.apply {
            outsideView.setOnClickListener {
                dismissAllowingStateLoss()
            }
            noticeData?.let { data ->
                noticeLayout.layoutParams.apply {
                    // With a ConstraintLayout parent and marginTop 120, the notice gets a 120 px
                    // top margin and no bottom constraint; with 0 it is tied to the parent's
                    // bottom with no margins.
                    val layoutParams = this as? ConstraintLayout.LayoutParams
                    // Without a top margin the notice is pinned to the parent's bottom
                    if (marginTop == 0) {
                        layoutParams?.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParams?.setMargins(0, 0, 0, 0)
                    } else {
                        layoutParams?.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                        layoutParams?.setMargins(0, marginTop, 0, 0)
                    }
                    // Assigning the params back makes the view apply the changed constraint and
                    // margins.
                    noticeLayout.layoutParams = layoutParams
                }

                // Exactly one of the text block and the image is visible, chosen by isImageType.
                textNoticeLayout.visibility = if (!data.isImageType) View.VISIBLE else View.GONE

                noticeImage.visibility = if (data.isImageType) View.VISIBLE else View.GONE
                if (data.isImageType) {
                    val imageUrl = data.imageUrl
                    if (imageUrl != null) {
                        noticeImage.displayImage(imageUrl)
                    } else {
                        // An image notice without a URL has nothing to show, so the dialog closes
                        // at once.
                        dismissAllowingStateLoss()
                    }
                }

                data.imageDescription?.let { noticeImage.contentDescription = it }

                // The landing-click tracker is attached to whichever of the two views is visible.
                val montelenaTracker = if (data.isImageType) noticeImage else textNoticeLayout
                val montelena = MontelenaTracker(montelenaTracker)
                // A name is set only for a non-empty label, and properties only when both label
                // and origin are non-empty; otherwise the tracker is built bare.
                data.imageTracking?.let { trackingLabel ->
                    trackingLabel.label
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { label ->
                            montelena.setName(TrackingNameProvider { label })
                            trackingLabel.origin
                                ?.takeIf { it.isNotEmpty() }
                                ?.let { origin ->
                                    montelena.setProperties(TrackingPropertiesProvider { trackingLabel.origin })
                                }
                        }
                }
                montelena.setOnClickListener(View.OnClickListener {
                    // The action is created with the nullable context property but opened with
                    // requireContext(), which throws if the fragment is detached.
                    ActionRegistry.create(context, data.landingUrl).open(requireContext())
                })
                montelena.build()

                titleText.apply {
                    data.title.let {
                        visibility = if (!it.isNullOrEmpty()) View.VISIBLE else View.GONE
                        // Spaces become no-break spaces (U+00A0), so a title like "Delivery
                        // delayed" never wraps between its two words.
                        text = it?.replace(" ", "\u00A0")
                    }
                }

                contentText.apply {
                    data.content.let {
                        // Null or empty content hides the view, the same rule as for the title.
                        visibility = if (!it.isNullOrEmpty()) View.VISIBLE else View.GONE
                        text = it?.replace(" ", "\u00A0")
                    }
                }

                linkText.apply {
                    data.linkText.let {
                        visibility = if (!it.isNullOrEmpty()) View.VISIBLE else View.GONE
                        // A null link text only hides the view and leaves its old text in place.
                        if (it != null) {
                            val content = SpannableString(it)
                            // The underline covers the whole string, index 0 to its length, with
                            // no span flags.
                            content.setSpan(UnderlineSpan(), 0, content.length, 0)
                            text = content
                        }
                    }
                }

                dontShowAgainButton.let {
                    val montelena = MontelenaTracker(it)
                    data.dontShowAgainTracking?.let { trackingLabel ->
                        trackingLabel.label
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { label ->
                                montelena.setName(TrackingNameProvider { label })
                                trackingLabel.origin
                                    ?.takeIf { it.isNotEmpty() }
                                    ?.let { origin ->
                                        montelena.setProperties(TrackingPropertiesProvider { trackingLabel.origin })
                                    }
                            }
                    }
                    montelena.setOnClickListener(View.OnClickListener {
                        // The id goes to the manager before dismissal; show() consults the manager
                        // through isShowable for this id.
                        UrgentNoticeManager.hideNotice(data.noticeId)
                        dismissAllowingStateLoss()
                    })
                    montelena.build()
                }

                // Close only dismisses, so unlike "don't show again" the notice can appear again
                // on a later show() call.
                closeButton.let {
                    val montelena = MontelenaTracker(it)
                    data.closeTracking?.let { trackingLabel ->
                        trackingLabel.label
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { label ->
                                montelena.setName(TrackingNameProvider { label })
                                trackingLabel.origin
                                    ?.takeIf { it.isNotEmpty() }
                                    ?.let { origin ->
                                        montelena.setProperties(TrackingPropertiesProvider { trackingLabel.origin })
                                    }
                            }
                    }
                    montelena.setOnClickListener(View.OnClickListener {
                        dismissAllowingStateLoss()
                    })
                    montelena.build()
                }
            } ?: run {
                // Reached when noticeData is null, so a fragment created without the argument
                // closes instead of showing an empty layout.
                dismissAllowingStateLoss()
            }
        }
    }
}
