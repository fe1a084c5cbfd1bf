/*
 * Hosts the item option screen inside a sliding panel and mirrors state from the activity-scoped
 * ItemOptionViewModel onto that panel. onCreate fixes the key used for event handling and restores
 * it after recreation. onViewCreated collapses the panel, reports its open and close callbacks
 * back to the view model, and subscribes to the view model's LiveData streams for the lifetime of
 * the view. Each observer hands off to a small helper that changes the panel's visibility, height
 * or alpha, adds or removes the extra option child fragment, or rebuilds the discount texts. The
 * ItemOptionFragment child is added only on first creation.
 */
package com.ebay.kr.gmarketui.activity.option

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import com.ebay.kr.common.SnackBarUtils
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.common.ViewTagUtils
import com.ebay.kr.gmarket.databinding.Uj
import com.ebay.kr.gmarketui.activity.cart.CartEventType
import com.ebay.kr.gmarketui.activity.option.managers.OptionSelectionState
import com.ebay.kr.gmarketui.activity.option.view.SlidingLayoutV2
import com.ebay.kr.gmarketui.activity.option.viewmodels.ExtraOptionTarget
import com.ebay.kr.gmarketui.activity.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.gmarketui.activity.option.viewmodels.OptionListMode
import com.ebay.kr.gmarketui.activity.option.viewmodels.VideoState
import com.ebay.kr.mage.arch.event.EventHandler
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.common.ServerClock
import com.ebay.kr.mage.common.extension.hideView
import com.ebay.kr.mage.common.extension.showView
import com.ebay.kr.mage.common.extension.updateVisibility
import com.ebay.kr.mage.concurrent.AppDispatchers
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import viewbinding.BindingOwner

@AndroidEntryPoint
class ItemOptionContainerFragment : Hilt_ItemOptionContainerFragment(), BindingOwner<Uj>, EventHandler {
    ///SECTION - Init
    companion object {
        /**
         * Also serves as the Bundle key under which eventHandleKey is saved and restored.
         */
        const val TAG = "ItemOptionContainerFragment"

        // Fragment args
        const val INIT_SMILE_DELIVERY_KEY = "INIT_SMILE_DELIVERY"

        /**
         * The extra option child is found and removed by this tag, and it is not added again while
         * a fragment with this tag is already found.
         */
        const val EXTRA_OPTION_FRAGMENT_TAG = "ExtraOptionFragment"

        ///SECTION - Factory Methods
        fun createInstance(): ItemOptionContainerFragment {
            // Creates the fragment without arguments, so initWelmeTec reads as false.
            return ItemOptionContainerFragment()
        }

        /**
         * 옵션 컨테이너 프래그먼트를 새로 생성합니다.
         * @param initWelmeTec 스마일 배송 여부 특수 처리 여부
         */
        @JvmStatic
        fun newInstance(initWelmeTec: Boolean = false): ItemOptionContainerFragment =
            ItemOptionContainerFragment().apply {
                // The flag is kept in the arguments Bundle so it is still there after recreation,
                // where initWelmeTec reads it lazily.
                arguments =
                    Bundle().apply {
                        putBoolean(INIT_SMILE_DELIVERY_KEY, initWelmeTec)
                    }
            }
    }

    ///SECTION - View references
    override var binding: Uj? = null


    /**
     * Shared with the host activity through activityViewModels, so panel state outlives this
     * fragment's view.
     */
    val viewModel: ItemOptionViewModel by activityViewModels()

    /**
     * Identifies this handler to EventObserver; outside code can read it, but only this class
     * writes it.
     */
    override var eventHandleKey: String = ""
        private set

    /**
     * Read once on first access; missing arguments or a missing key give false.
     */
    private val initWelmeTec by lazy {
        arguments?.getBoolean(INIT_SMILE_DELIVERY_KEY) ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new random key on first creation; on recreation the saved key is reused so events tied
        // to this handler still match it. A missing saved key yields an empty string.
        eventHandleKey = if (savedInstanceState == null) {
            UUID.randomUUID().toString()
        } else {
            savedInstanceState.getString(TAG, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        binding = Uj.d(inflater, container, false)
        (binding?.root as? ViewGroup)?.let {
            ViewTagUtils.setTag(it, ItemOptionContainerFragment::class.java.simpleName)
        }
        return binding?.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate when the fragment is recreated.
        outState.putString(TAG, eventHandleKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 초기 슬라이딩 레이아웃 설정
        binding?.f?.let { slidingLayout ->
            if (viewModel.O0().value == null) {
                // Hidden until a selection state exists; the O0 observer below sets visibility
                // once a value arrives.
                slidingLayout.visibility = View.INVISIBLE
            }
            // Always starts collapsed; the J1 observer expands the panel when it reports true.
            slidingLayout.collapse()

            slidingLayout.setOnSlidingListener(object : SlidingLayoutV2.SlidingListener {
                override fun onOpened() {
                    // Reports the panel's real open state to the view model; onClosed reports
                    // false.
                    viewModel.P1(true)
                }

                override fun onClosed() {
                    viewModel.P1(false)
                }

                override fun onStopped() {}
                override fun onSettling() {}
            })
        }
        with(viewModel) {
            // OptionSelectionState에 따른 가시성 처리
            O0().observe(viewLifecycleOwner) { selectionState ->
                updateSlidingVisibility(selectionState)
            }

            // 슬라이딩 상태 처리
            J1().observe(viewLifecycleOwner) { isOpen ->
                setSlidingOpen(isOpen)
            }

            // OptionListMode에 따른 가시성 처리
            T0().observe(viewLifecycleOwner) { mode ->
                updateVisibilityByState(mode)
            }

            // 슬라이딩 높이 조절
            S0().observe(viewLifecycleOwner) { position ->
                applySlidingPosition(position)
            }

            // ExtraOptionFragment 처리
            E0().observe(viewLifecycleOwner) { target ->
                updateExtraOptionFragment(target)
            }

            // 슬라이딩 컨텐츠 레이아웃 알파값 처리
            J0().observe(viewLifecycleOwner) { isAlpha ->
                applyContentAlpha(isAlpha)
            }

            // 할인 텍스트 정보 처리
            G0().observe(viewLifecycleOwner) { discountTextInfo ->
                updateDiscountText(discountTextInfo)
            }

            // 스낵바 처리
            A0().observe(viewLifecycleOwner, EventObserver(this@ItemOptionContainerFragment) { event, _ ->
                if (J1().value == false && event.y() == CartEventType.SNACK_BAR) {
                    event.D()?.let { showSnackBar(it) }
                }
            })
        }
        // 초기 프래그먼트 설정
        if (savedInstanceState == null) {
            // Runs only on first creation; after recreation the child fragment manager restores
            // the existing ItemOptionFragment, and replacing it here would discard that instance.
            childFragmentManager.beginTransaction()
                .replace(R.id.layout_datepicker_container, ItemOptionFragment.newInstance(initWelmeTec))
                .commit()
        }
    }

    ///SECTION - Helper functions
    internal fun showSnackBar(text: String? = null): Unit? {
        // Returns null when text is null or when binding or its c view is missing; otherwise it
        // returns Unit after showing the snackbar.
        if (text != null) {
            return binding?.c?.let {
                // Turns 12 dp into pixels using the system density; for example, density 3.0 gives
                // 36 px.
                val density = Resources.getSystem().displayMetrics.density
                SnackBarUtils.make(
                    it,
                    text,
                    12 * density,
                    2000
                ).show()
            }
        }
        return null
    }

    /**
     * 할인 정보를 SpannableString으로 변환
     */
    private fun loadDiscountSpans(discountTextInfo: VideoState?) {
        // The spannable is built inside a coroutine on the main dispatcher, and the finished
        // result is applied in the withContext block below.
        CoroutineScope(AppDispatchers.main()).launch {
            val spannable = SpannableStringBuilder()
            discountTextInfo?.i()?.forEach { spanInfo ->
                spanInfo.j()?.replace("\$condition\$", "${discountTextInfo.g()}")
                    ?.replace("\$num\$", "${discountTextInfo.h()}")
                    ?.let { spanText ->
                        if (spanText.isNotEmpty()) {
                            // The gbsb font is used only when l() is exactly true; false or null
                            // leaves the typeface null.
                            val specificTypeface = if (spanInfo.l() == true) {
                                ResourcesCompat.getFont(requireContext(), R.font.gbsb)
                            } else null

                            // 글꼴, 크기, 색상을 적용한 스팬 생성
                            val spannableString = SpannableString(spanText).apply {
                                // The size from i() is scaled by system density, and a missing
                                // size gives 0f.
                                val sp =
                                    spanInfo.i()?.times(Resources.getSystem().displayMetrics.density) ?: 0f
                                // A missing or malformed color string gives null instead of
                                // throwing.
                                val color = runCatching { spanInfo.g()?.let { Color.parseColor(it) } }.getOrNull()
                                // One span covers the whole segment, exclusive at both ends, so
                                // segments appended later do not pick up its style.
                                setSpan(
                                    ServerClock("", specificTypeface, color, sp),
                                    0,
                                    spanText.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }

                            // Segments are concatenated in list order.
                            spannable.append(spannableString)
                        }
                    }
            }

            withContext(AppDispatchers.main()) {
                // Empty when no segment survived, which includes a null info object or a null
                // segment list.
                val hasSpan = spannable.isNotEmpty()
                // The view model learns whether any span text exists before the views are updated.
                viewModel.j2(hasSpan)
                // The visibility of b follows hasSpan, and h receives the built text in the block
                // passed to updateVisibility.
                runOnBinding { bound ->
                    bound.b.updateVisibility(hasSpan) {
                        bound.h.text = spannable
                    }
                }
            }
        }
    }

    // OptionSelectionState에 따른 가시성 처리 함수
    private fun ItemOptionContainerFragment.updateSlidingVisibility(selectionState: OptionSelectionState?) {
        // A null state hides the panel with INVISIBLE, which keeps its layout space.
        // updateVisibilityByState writes the same property, so whichever observer fires last
        // decides.
        binding?.f?.visibility = if (selectionState == null) View.INVISIBLE else View.VISIBLE
    }

    // 슬라이딩 상태 처리 함수
    private fun ItemOptionContainerFragment.setSlidingOpen(isOpen: Boolean) {
        binding?.f?.let {
            if (isOpen) it.expand() else it.collapse()
        }
    }

    // OptionListMode에 따른 가시성 처리 함수
    private fun ItemOptionContainerFragment.updateVisibilityByState(state: OptionListMode?) {
        // Null and any mode not listed leave visibility unchanged.
        when (state) {
            OptionListMode.NORMAL, OptionListMode.GROUP_DETAIL -> {
                binding?.f?.visibility = View.VISIBLE
            }

            OptionListMode.VISIBILE_GONE -> {
                binding?.f?.visibility = View.INVISIBLE
            }

            else -> {}
        }
    }

    // 슬라이딩 높이 조절 함수
    private fun ItemOptionContainerFragment.applySlidingPosition(position: Int?) {
        // The position is passed through unchanged, including null.
        binding?.f?.expandTo(position)
    }

    // ExtraOptionFragment 처리 함수
    private fun ItemOptionContainerFragment.updateExtraOptionFragment(target: ExtraOptionTarget?) {
        // A null target removes the extra option fragment if one is found. A non-null target only
        // ensures the fragment exists, and the target value itself is not passed to the new
        // fragment.
        if (target == null) {
            childFragmentManager.findFragmentByTag(EXTRA_OPTION_FRAGMENT_TAG)?.let {
                childFragmentManager.beginTransaction().remove(it).commit()
            }
        } else {
            if (childFragmentManager.findFragmentByTag(EXTRA_OPTION_FRAGMENT_TAG) == null) {
                childFragmentManager.beginTransaction()
                    .add(
                        R.id.layout_fargment_container,
                        ExtraOptionFragment.newInstance(),
                        EXTRA_OPTION_FRAGMENT_TAG
                    )
                    .commit()
            }
        }
    }

    // 슬라이딩 컨텐츠 레이아웃 알파값 처리 함수
    private fun ItemOptionContainerFragment.applyContentAlpha(isAlpha: Boolean) {
        // true makes the panel fully transparent without changing its visibility.
        binding?.f?.alpha = if (isAlpha) 0f else 1f
    }

    // 할인 텍스트 정보 처리 함수
    private fun ItemOptionContainerFragment.updateDiscountText(discountTextInfo: VideoState?) {
        // The span text is built in a coroutine, while the label below is set right away.
        loadDiscountSpans(discountTextInfo)

        binding?.g?.let { textView ->
            val discountLabel = discountTextInfo?.f()?.let { discountInfo ->
                discountInfo.d()?.takeIf { it.isNotEmpty() }?.let { text ->
                    textView.showView()
                    textView.text = text

                    // A null or malformed color string throws inside parseColor and falls back to
                    // google_red.
                    val textColor = try {
                        Color.parseColor(discountTextInfo?.f()?.e())
                    } catch (e: Exception) {
                        ContextCompat.getColor(requireContext(), R.color.google_red)
                    }

                    // The same color is used for the label text and its border.
                    textView.setTextColor(textColor)
                    // 배경이 GradientDrawable이 아니면 라벨을 숨김
                    (textView.background as? GradientDrawable)?.let { drawable ->
                        drawable.setStroke((1 * Resources.getSystem().displayMetrics.density).toInt(), textColor)
                    }
                }
            }

            // discountLabel is null when the info, f() or d() is missing or empty. It is also null
            // when the background is not a GradientDrawable, because the last safe-call let then
            // returns null, and the label is hidden after it was shown.
            if (discountLabel == null) {
                textView.hideView()
            }
        }
    }

}
