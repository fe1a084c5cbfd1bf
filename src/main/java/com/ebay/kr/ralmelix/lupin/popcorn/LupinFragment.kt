/*
 * A dialog fragment that shows a popup sheet or a slide-in snack bar, driven by LupinViewModel
 * state. onViewCreated takes its open parameter from saved state or from arguments and may check
 * stored exposure limits first. It then binds the view model, starts the observers, wires the
 * buttons and dispatches the parameter so the view model loads or posts a state. The
 * uiStateLiveData observer routes each state: snack bar states inflate a snack bar into
 * contentLayout, bottom sheet states fade the sheet in, and the empty/error state closes at once.
 * Closing either fades out and dismisses at the end of the fade, or dismisses immediately;
 * isAnimating stops fades from overlapping.
 */
package com.ebay.kr.ralmelix.lupin.popcorn

import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.result.contract.ActivityResultContracts
import com.ebay.kr.mage.common.ImageLoadCallback as A_2
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.impressionV2.UtsgwApiKeyDomain
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinItemComponent
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinItemMoreComponent
import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinUiStateSealed
import com.ebay.kr.ralmelix.lupin.popcorn.viewHolder.LupinItemMoreViewHolder
import com.ebay.kr.ralmelix.lupin.popcorn.viewHolder.LupinItemViewHolder
import com.ebay.kr.ralmelix.lupin.popcorn.viewModel.LupinViewModel
import com.ebay.kr.ralmelix.lupin.popcorn.viewModel.OpenNotificationSettingsEffect
import com.ebay.kr.montelena.MontelenaConstants
import com.ebay.kr.mage.common.extension.updateValue
import app.ui.binding.LupinSheetBinding
import app.ui.binding.SnackBarBinding
import menu.LupinActionMapper as LupinPopupExtensions
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import popup.LupinPopup
import com.ebay.kr.ralmelix.common.preferences.RalmelixPreferenceManager
import com.ebay.kr.ralmelix.impressionV2.ImpressionTracker
import util.isNotNullOrEmpty

class LupinFragment : Hilt_LupinFragment(), LupinPopup {
    @JvmField
    var openParameter: LupinOpenParameter? = null

    /**
     * Set true when a fade starts and cleared only when the rootLayout fade ends; while it is
     * true, fadeOutBanner and setupButtons do nothing.
     */
    @JvmField
    var isAnimating = false
    /**
     * Invoked only when the exposure check in onViewCreated refuses to show the popup, just before
     * it closes immediately.
     */
    var onDismissListener: (() -> Unit)? = null
    /**
     * Remembers a hide request made while no snack bar view exists yet; showSnackBar reads it in
     * its pre-draw step to keep a new snack bar GONE instead of sliding it in.
     */
    var pendingHide = false
    var pendingCount = 0
    /**
     * Released in onDestroyView.
     */
    var cachedLazy: Lazy<*>? = null
    var textInput: A_2? = null

    /** The dimmed popup (lupin_popcorn_common), inflated by the state observer on first use and kept for later states. */
    var popupBinding: databinding.LupinCommonPopupBinding? = null

    /** Told when the snack bar has slid in (the item page's [com.ebay.kr.vip.presentation.detail.ui.DetailFragment.showLupinSnackBar]). */
    var popupOpenListener: com.ebay.kr.vip.presentation.detail.ui.PopupOpenListener? = null

    /** Whether the popup may expand by itself; the item page turns it off while its list is scrolled down. */
    var isAutoExpand = true

    @JvmName("applyAutoExpand")
    fun setAutoExpand(autoExpand: Boolean) {
        isAutoExpand = autoExpand
    }

    /**
     * The item page tells whether its list is at the top: the popup may expand by itself only then
     * ([isAutoExpand]).
     */
    fun setListAtTop(atTop: Boolean) = setAutoExpand(atTop)

    val viewModel: LupinViewModel by viewModels()

    /**
     * Registered as a field so it exists before the fragment is created, as the Activity Result
     * API requires; whatever the settings screen returns, the view model is told that the
     * push-agree flow has finished.
     */
    val notificationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                viewModel.notifyOsPushAgreeFinish()
            }
        }

    /**
     * Maps each list item to a view holder by type: LupinItemComponent rows use
     * LupinItemViewHolder and LupinItemMoreComponent rows use LupinItemMoreViewHolder, and both
     * get the fragment's view model.
     */
    val itemAdapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(CallbackPair(
                    { item: Any -> item is LupinItemComponent },
                    { parent: ViewGroup -> LupinItemViewHolder(parent, viewModel) }
                )
            )
            addEntry(CallbackPair(
                    { item: Any -> item is LupinItemMoreComponent },
                    { parent: ViewGroup -> LupinItemMoreViewHolder(parent, viewModel) }
                )
            )
        }
    )

    /**
     * Inflated once on first access and then reused, so onCreateView returns the same root each
     * time.
     */
    val binding: LupinSheetBinding by lazy {
        LupinSheetBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment's normal style; the look comes from the lupinDialog theme.
        setStyle(0, R.style.lupinDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Detaches the insets listener set in onViewCreated, because the lazy binding keeps its root
     * view after this view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cachedLazy = null
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)
    }

    /**
     * Saves the current state only when it is a banner push-agree state whose
     * isOsPushAgreeComponent() is true; otherwise the key is removed, so a restore falls back to
     * the fragment arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.getUiState()
            ?.let {
                it as? LupinUiStateSealed.BottomSheetUiState.BannerPushAgreeUiState
            }
            ?.takeIf {
                it.isOsPushAgreeComponent()
            }
            ?.also {
                outState.putParcelable("keyBannerPushAgreeData", it)
            } ?: outState.remove("keyBannerPushAgreeData")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root by the system bar insets and returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // A restored banner state wins over the arguments and is wrapped in a parameter that holds
        // only lupinSealed, so dispatchParameter shows it again without a new request.
        openParameter =
            savedInstanceState
                ?.let {
                    BundleCompat.getParcelable(
                        it,
                        "keyBannerPushAgreeData",
                        LupinUiStateSealed.BottomSheetUiState.BannerPushAgreeUiState::class.java
                    )
                }
                ?.let { LupinOpenParameter(lupinSealed = it) }
                ?: arguments?.let {
                    BundleCompat.getParcelable(it, "LUPIN_PARAMETER", LupinOpenParameter::class.java)
                }

        // The exposure check runs only when the parameter has a domain and containsTargetAction
        // accepts its action. Example: stored exposure 1000 and interval 500 need
        // currentTimeMillis above 1500, and the daily count must also be below the maximum. With
        // both counters missing, 0 < 0 fails, so the popup closes.
        if (RalmelixPreferenceManager.instance.containsTargetAction(openParameter?.lupinAction) &&
            openParameter?.lupinDomain != null
        ) {
            // 노출 간격과 일일 최대 노출 횟수를 넘지 않았을 때만 노출
            if (System.currentTimeMillis() >
                (RalmelixPreferenceManager.instance.prefs.getLong("PREF_KEY_LUPIN_EXPOSURE_SEC", 0L) ?: 0L) +
                RalmelixPreferenceManager.instance.getInt("PREF_KEY_LUPIN_EXPOSURE_INTERVAL_SEC", 0) &&
                RalmelixPreferenceManager.instance.getInt("PREF_KEY_LUPIN_DAILY_EXPOSURES_COUNT", 0) <
                RalmelixPreferenceManager.instance.getInt("PREF_KEY_LUPIN_MAX_DAILY_EXPOSURES", 0)
            ) {
                bindViewModel()
                observeViewModel()
                setupButtons()
                dispatchParameter(openParameter = openParameter)
            } else {
                // The owner is told before the immediate close, so it learns the popup will not be
                // shown.
                onDismissListener?.invoke()
                close(closeType = LupinFragment.CloseType.IMMEDIATE)
            }
        } else {
            // Order matters: the binding gets the view model first, the observers are attached
            // next, and only then is the parameter dispatched, so a state posted during dispatch
            // is already observed.
            bindViewModel()
            observeViewModel()
            setupButtons()
            dispatchParameter(openParameter = openParameter)
        }
    }

    /**
     * Back on a bottom sheet state fades it out; every other state, snack bars included, dismisses
     * at once.
     */
    fun closeFromBack() {
        close(closeType = when (viewModel.getUiState()) {
            is LupinUiStateSealed.BottomSheetUiState<*> -> LupinFragment.CloseType.BANNER
            else -> LupinFragment.CloseType.IMMEDIATE
        })
    }

    /**
     * A BANNER close is a fade-out that dismisses when it ends, and it is dropped if a fade is
     * already running; IMMEDIATE dismisses without waiting for saved state.
     */
    fun close(closeType: LupinFragment.CloseType) {
        when (closeType) {
            LupinFragment.CloseType.BANNER -> fadeOutBanner(
                toSnackBar = false,
                isToBannerState = false
            )

            LupinFragment.CloseType.IMMEDIATE -> dismissAllowingStateLoss()
        }
    }

    /**
     * Checks the parameter in priority order: a ready state is posted as it is, then a lupinKey
     * triggers getLupinSeq, then a lupinDomain triggers getLupinDomainAction with the action
     * defaulting to "PV". A parameter with none of these closes the fragment.
     */
    fun dispatchParameter(openParameter: LupinOpenParameter?) {
        when {
            openParameter?.lupinSealed != null -> {
                viewModel.uiStateLiveData.updateValue(
                    openParameter.lupinSealed ?: LupinUiStateSealed.EmptyOrErrorUiState
                )
            }

            openParameter?.lupinKey.isNotNullOrEmpty() -> {
                viewModel.getLupinSeq(
                    epcid = openParameter?.lupinKey ?: "",
                    items = openParameter?.lupinParams ?: ""
                )
            }

            openParameter?.lupinDomain.isNotNullOrEmpty() -> {
                viewModel.getLupinDomainAction(
                    key = openParameter?.lupinDomain ?: "",
                    epcid = openParameter?.lupinAction ?: "PV",
                    items = openParameter?.domainContext ?: emptyMap()
                )
            }

            else -> close(closeType = LupinFragment.CloseType.IMMEDIATE)
        }
    }

    fun observeViewModel() {
        // Each LiveData observer is bound to viewLifecycleOwner, so it stops when the view is
        // destroyed.
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is LupinUiStateSealed.SnackBarUiState -> showSnackBar(uiState)

                is LupinUiStateSealed.BottomSheetUiState.ItemUiState -> {
                    // Every item state from this observer binds with isInit true, so the adapter
                    // is attached again before the sheet fades in.
                    bindItemCarousel(uiState = uiState, isInit = true)
                    fadeOutBanner(toSnackBar = false, isToBannerState = true)
                }

                is LupinUiStateSealed.BottomSheetUiState<*> ->
                    fadeOutBanner(toSnackBar = false, isToBannerState = true)

                LupinUiStateSealed.EmptyOrErrorUiState ->
                    close(closeType = LupinFragment.CloseType.IMMEDIATE)

                else -> Unit
            }
        }
        // The view model picks the close type, and it goes through close() like a button tap.
        viewModel.eventLiveData.observe(viewLifecycleOwner) { closeType ->
            close(closeType = closeType)
        }
        // A menu item's page opens and the sheet closes (LupinActionHandler mode 0); the exit
        // item closes Lupin and finishes the screen (its last mode).
        viewModel.landingUrlEvent.observe(viewLifecycleOwner) { url ->
            LupinActionHandler(this, 0).invoke(url)
        }
        viewModel.closeEvent.observe(viewLifecycleOwner) { unit ->
            LupinActionHandler(this, 3).invoke(unit)
        }
        // Only true closes, with a fade; false is ignored.
        viewModel.agreeState.observe(viewLifecycleOwner) { isAgree ->
            if (isAgree) {
                close(closeType = LupinFragment.CloseType.BANNER)
            }
        }
        // The view model's flag shows or hides the current snack bar, or stores the request in
        // pendingHide if none exists yet.
        viewModel.mutableSideEffect.observe(viewLifecycleOwner) { isVisible ->
            setSnackBarVisible(isVisible)
        }
        // Side effects are collected only while the view is at least STARTED, and collection
        // restarts each time it returns; collectLatest drops the handling of an effect when a
        // newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) {
                viewModel.sideEffectFlow.collectLatest { sideEffect ->
                    if (sideEffect is OpenNotificationSettingsEffect) {
                        val intent = Intent()
                        // Both branches open the app notification settings screen. API 26 and
                        // later pass the package through the platform extra, and older versions
                        // pass the app_package and app_uid extras instead.
                        if (Build.VERSION.SDK_INT >= 26) {
                            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                            intent.putExtra("android.provider.extra.APP_PACKAGE", requireContext().packageName)
                        } else {
                            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                            intent.putExtra("app_package", requireContext().packageName)
                            intent.putExtra("app_uid", requireContext().applicationInfo.uid)
                        }
                        // Launched through the launcher so that returning from settings calls
                        // notifyOsPushAgreeFinish.
                        notificationSettingsLauncher.launch(intent)
                    }
                }
            }
        }
        // Sends an impression for each state the view model emits on this event.
        viewModel.liveEvent.observe(viewLifecycleOwner) { uiState ->
            trackImpression(uiState)
        }
    }

    /**
     * Does nothing while a fade runs. The divider and footer close with a fade, and the empty
     * rootLayout listener makes the sheet body consume taps.
     */
    fun setupButtons() {
        if (!isAnimating) {
            binding.apply {
                divider.setOnClickListener { close(closeType = LupinFragment.CloseType.BANNER) }
                badgeView.apply {
                    // For APP_CLOSE the badge keeps its space but is hidden and ignores taps; any
                    // other action lets the badge close the way the back key does.
                    when (openParameter?.lupinAction == "APP_CLOSE") {
                        true -> {
                            setOnClickListener { }
                            visibility = View.INVISIBLE
                        }

                        false -> {
                            setOnClickListener { closeFromBack() }
                            visibility = View.VISIBLE
                        }
                    }
                }
                footerLayout.setOnClickListener { close(closeType = LupinFragment.CloseType.BANNER) }
                rootLayout.setOnClickListener { }
                if (openParameter?.lupinAction == "APP_CLOSE") {
                    // Only for APP_CLOSE, the dialog's back key goes to closeFromBack on key up,
                    // and returning true consumes the key so the dialog's own handling is skipped;
                    // other keys pass through.
                    dialog?.setOnKeyListener { _, keyCode, event ->
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                            closeFromBack()
                            true
                        } else {
                            false
                        }
                    }
                }
            }
        }
    }

    /** Rebinds the item carousel to a new item state (not the first bind). */
    fun updateItem(uiState: LupinUiStateSealed.BottomSheetUiState.ItemUiState, isInit: Boolean) =
        bindItemCarousel(uiState, isInit)

    /**
     * Only ItemCarouselA3 gets the next-page button and page numbers. currentPage is one-based, so
     * selectPosition 0 shows page 1, and executePendingBindings pushes the values to the views at
     * once.
     */
    fun bindItemCarousel(
        uiState: LupinUiStateSealed.BottomSheetUiState.ItemUiState,
        isInit: Boolean
    ) {
        with(binding) {
            when (uiState) {
                is LupinUiStateSealed.BottomSheetUiState.ItemUiState.ItemCarouselA3 -> {
                    buttonLayout.setOnClickListener {
                        this@LupinFragment.viewModel.selectNextPage(uiState)
                    }
                    currentPage = uiState.selectPosition + 1
                    maxPage = uiState.maxPage
                    executePendingBindings()
                }

                else -> Unit
            }

            with(itemList) {
                // The item animator is removed and the adapter attached only on the first bind;
                // later binds keep the adapter and just submit the new items.
                if (isInit) {
                    itemAnimator = null
                    adapter = itemAdapter
                }
                // A new horizontal, non-reversed layout manager is set on every bind; afterwards
                // the outer scroll view is reset to the top.
                layoutManager =
                    LinearLayoutManager(
                        /* context = */
                        context,
                        /* orientation = */
                        LinearLayoutManager.HORIZONTAL, false)
                itemAdapter.submitItems(uiState.items)
                scrollView.scrollTo(0, 0)
            }
        }
    }

    fun bindViewModel() {
        binding.apply {
            viewModel = this@LupinFragment.viewModel
        }
    }

    /**
     * Fades both the divider and rootLayout in when isToBannerState is true, or out when it is
     * false, in 500 ms steps. Appearing: the divider waits a 500 ms start offset and rootLayout is
     * posted 500 ms later, so both fade from 500 to 1000 ms. Leaving: both fade from 0 to 500 ms
     * and then the fragment dismisses.
     */
    fun fadeOutBanner(
        toSnackBar: Boolean,
        isToBannerState: Boolean
    ) {
        if (!isAnimating) {
            val lupinDuration = 500L
            isAnimating = true
            // The divider is animated only for a snack bar transition or when it is already
            // visible.
            if (toSnackBar || binding.divider.visibility == View.VISIBLE) {
                val content = binding.divider
                val animation = AlphaAnimation(
                    if (isToBannerState) 0f else 1f, // 배너등장이면 0f, 배너퇴장이면 1f
                    if (isToBannerState) 1f else 0f
                )
                animation.duration = lupinDuration
                if (isToBannerState) {
                    // Hidden during the start offset so it does not flash at full alpha before the
                    // fade-in begins.
                    content.visibility = View.INVISIBLE
                    animation.startOffset = lupinDuration
                }
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        content.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        // At the end the divider stays visible after a fade-in and is removed from
                        // layout after a fade-out.
                        content.visibility = if (isToBannerState) View.VISIBLE else View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation) = Unit
                })
                content.startAnimation(animation)
            }
            val content = binding.rootLayout
            if (isToBannerState) {
                // Hidden until the delayed fade-in starts, which makes it visible again in
                // onAnimationStart.
                content.visibility = View.INVISIBLE
            }
            content.postDelayed(
                {
                    val animation = AlphaAnimation(
                        if (isToBannerState) 0f else 1f,
                        if (isToBannerState) 1f else 0f
                    )
                    animation.duration = lupinDuration
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {
                            if (isToBannerState) {
                                content.visibility = View.VISIBLE
                            }
                        }

                        override fun onAnimationEnd(animation: Animation) {
                            // Only the rootLayout fade ends the animating state, so the next fade
                            // or button setup can run.
                            isAnimating = false
                            if (!isToBannerState) {
                                // Only a fade-out dismisses; a fade-in leaves the sheet shown.
                                dismissAllowingStateLoss()
                            }
                        }

                        override fun onAnimationRepeat(animation: Animation) = Unit
                    })
                    content.startAnimation(animation)
                },
                if (isToBannerState) lupinDuration else 0L
            )
        }
    }

    /**
     * The snack bar view now attached to contentLayout; showSnackBar replaces it.
     */
    var snackBarView: View? = null

    /**
     * An impression is sent only when a GONE snack bar becomes visible, so repeated show requests
     * send nothing more. Without a snack bar the request is kept in pendingHide.
     */
    fun setSnackBarVisible(isVisible: Boolean) {
        snackBarView?.apply {
            if (isVisible && visibility == View.GONE) {
                trackImpression(binding.uiState)
            }
            visibility = if (isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } ?: run {
            if (!isVisible) {
                pendingHide = true
            } else {
                pendingHide = false
            }
        }
    }

    /**
     * Inflates a fresh snack bar binding on each call, removes the previous one from contentLayout
     * and adds the new one with full width and wrapped height.
     */
    fun showSnackBar(data: LupinUiStateSealed.SnackBarUiState) {
        val snackBar =
            DataBindingUtil.inflate<SnackBarBinding>(layoutInflater, R.layout.lupin_popcorn_snackbar, null, false).apply {
                lupin = data

                tertiaryIcon.setOnClickListener { close(closeType = LupinFragment.CloseType.IMMEDIATE) }
                // The content area opens the title area's shortcut URL and then closes, but only
                // when that URL is non-empty.
                viewModel.getUiState()?.titleArea?.let {
                    it.shortcutLandingUrl
                        .takeIf { shortcutLandingUrl -> !shortcutLandingUrl.isNullOrEmpty() }
                        ?.let { shortcutLandingUrl ->
                            contentLayout.setOnClickListener {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(shortcutLandingUrl)))
                                close(closeType = LupinFragment.CloseType.IMMEDIATE)
                            }
                        }
                }
                // An action button is mapped to a menu item for display; tapping the snack bar
                // reports the button to the view model and then closes.
                data.actionButton
                    ?.also {
                        uiState = LupinPopupExtensions.toMenuItem(it, false)
                        rootLayout.setOnClickListener { _ ->
                            viewModel.onActionButtonClick(it)
                            close(closeType = LupinFragment.CloseType.IMMEDIATE)
                        }
                    }
            }.root.apply {
                snackBarView?.let { binding.contentLayout.removeView(it) }
                snackBarView = this
                // A generated id is needed because the ConstraintSet below connects views by id.
                id = View.generateViewId()
                binding.contentLayout.addView(this, -1, -2)
            }
        // A bottom snack bar uses the state's margin only for VIP; otherwise it uses the snack bar
        // size dimension plus 12 dp, e.g. 100 px + 24 px = 124 px at density 2. A top snack bar
        // uses 58 dp for SRP, e.g. 174 px at density 3, and otherwise the state's margin.
        val verticalMargin = when {
            data.isBottomPosition ->
                data
                    .verticalMargin
                    .takeIf {
                        openParameter?.lupinDomain == "VIP"
                    }?.toInt()
                    ?: (snackBar.resources.getDimensionPixelSize(R.dimen.lupinSnackBarSize) +
                        (12 * Resources.getSystem().displayMetrics.density).toInt())
            else ->
                ((58 * Resources.getSystem().displayMetrics.density)
                    .takeIf {
                        openParameter?.lupinDomain == "SRP"
                    } ?: data.verticalMargin).toInt()
        }

        // Copies contentLayout's current constraints, pins the snack bar's bottom or top edge to
        // the parent's with the margin, and writes them back.
        ConstraintSet()
            .run {
                clone(binding.contentLayout)
                when {
                    data.isBottomPosition -> {
                        connect(
                            snackBar.id,
                            ConstraintSet.BOTTOM,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.BOTTOM,
                            verticalMargin
                        )
                    }
                    else -> {
                        connect(
                            snackBar.id,
                            ConstraintSet.TOP,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.TOP,
                            verticalMargin
                        )
                    }
                }
                this
            }.applyTo(binding.contentLayout)

        // Kept invisible until it has been laid out, so it is never drawn before the pre-draw step
        // moves it off its place.
        snackBar.visibility = View.INVISIBLE
        snackBar.doOnPreDraw { view ->
            if (pendingHide) {
                view.visibility = View.GONE
            } else {
                // Starts one margin below the bottom edge or above the top edge and slides to its
                // laid-out place; the impression and popupOpenListener fire only on this visible
                // path.
                view.translationY =
                    if (data.isBottomPosition) verticalMargin.toFloat() else -verticalMargin.toFloat()
                view.visibility = View.VISIBLE
                view.animate().translationY(0f).start()
                trackImpression(data)
                popupOpenListener?.onPopupOpened()
            }
        }
    }

    /**
     * Returns silently when the state, its impression tracking or its utsImp is null; otherwise
     * lupinDomain picks the tracker call, and any other domain uses the generic one.
     */
    fun trackImpression(sealedClass: LupinUiStateSealed?) {
        val impTracking = (sealedClass ?: return).impressionTracking ?: return
        val uts = impTracking.utsImp ?: return
        when (openParameter?.lupinDomain) {
            "VIP" -> {
                ImpressionTracker.sendVipImpression(
                    binding.root,
                    uts,
                    MontelenaConstants.ImpressionType.IMP_IM
                )
            }

            "SRP" -> ImpressionTracker.sendDomainImpression(
                binding.root,
                UtsgwApiKeyDomain.SRP,
                uts,
                null,
                MontelenaConstants.ImpressionType.IMP_IM,
                60
            )

            "HM" -> {
                ImpressionTracker.sendHomeImpression(binding.root, uts, null, 6)
            }

            else ->
                ImpressionTracker.sendImpression(
                    binding.root,
                    uts,
                    MontelenaConstants.ImpressionType.IMP_IM
                )
        }
    }

    /**
     * Tags built from the class name, with a suffix for the snack bar and app-close forms.
     */
    enum class LupinFragmentType(val tag: String) {
        NORMAL(
            "${LupinFragment::class.java.name}"
        ),
        SNACK_BAR(
            "${LupinFragment::class.java.name}:LUPIN_SNACK_BAR"
        ),
        CLOSE(
            "${LupinFragment::class.java.name}:APP_CLOSE"
        ),
        ;
    }

    /**
     * BANNER closes through the fade-out and IMMEDIATE through dismissAllowingStateLoss.
     */
    enum class CloseType {
        BANNER,
        IMMEDIATE,
    }

    companion object {
        // 팝업 바깥의 형제 뷰들을 접근성 탐색에서 숨기거나 되돌림
        @JvmStatic
        fun updateSiblingsAccessibility(group: ViewGroup?, isHide: Boolean) {
            // Walks up from group one ancestor at a time, changing the other children at each
            // level. It stops at the android.R.id.content frame, so that frame's own children are
            // left as they are. When restoring, sibling groups get AUTO and single views get YES.
            val parent = group?.parent as? ViewGroup ?: return
            if (parent.id == android.R.id.content) {
                return
            }
            for (index in 0 until parent.childCount) {
                val child = parent.getChildAt(index)
                if (child != group) {
                    child.importantForAccessibility = when {
                        isHide -> View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                        child is ViewGroup -> View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                        else -> View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    }
                }
            }
            updateSiblingsAccessibility(parent, isHide)
        }
    }
}
