/*
 * Shows a bottom-anchored, non-dimming dialog that hosts a child SimpleOptionFragment inside a
 * sliding-up panel and adds the passed cart arguments to the cart. After the view is created, the
 * panel is expanded after 100 ms, and the add-to-cart request is sent after 300 ms only when the
 * host is a GMKTBaseActivity. Cart results come from the view model's cart helper through an
 * EventObserver. On success, a loading dialog is shown, the panel collapses and the stored result
 * is reset to null. When the panel slides to offset 0, a close-layer tracking event is sent, the
 * loading dialog is hidden and the dialog dismisses itself.
 */
package com.ebay.kr.welmetec.simpleoption.frament

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.core.feature.delivery.option.data.ShareArgs
import app.analytics.events.TrackingEvent
import app.core.feature.delivery.option.viewmodel.SimpleOptionViewModel
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity
import com.ebay.kr.ralmelix.common.AppUtils
import com.ebay.kr.gmarketui.activity.cart.CartResult
import com.ebay.kr.gmarketui.activity.cart.CartResultType
import com.ebay.kr.gmarketui.widget.LoadingDialog
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.event.EventOwner
import com.ebay.kr.mage.core.livedata.LiveDataUtils
import com.ebay.kr.mage.di.InjectViewModel
import com.ebay.kr.widget.slidingpanel.SlidingUpPanelLayout
import com.ebay.kr.widget.slidingpanel.SlidingUpPanelLayout.PanelSlideListener
import com.ebay.kr.widget.slidingpanel.SlidingUpPanelLayout.PanelState
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.util.HashMap
import java.util.UUID
import javax.inject.Inject

class SimpleOptionDialogFragment : DialogFragment(), EventOwner, HasAndroidInjector {

    /**
     * Supplies the goods code and tracker for the slide listener, the add-cart request and the
     * cart result stream.
     */
    @InjectViewModel
    @Inject
    lateinit var viewModel: SimpleOptionViewModel

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
    }

    companion object CODE {
        private const val cartInfoKey = "CART_INFO"

        /**
         * Used as the delay for both the expand and the collapse posts; the add-cart post uses its
         * own 300 ms delay.
         */
        private const val delayMillis = 100L

        @JvmStatic
        fun newInstance(cartInfo: ShareArgs): SimpleOptionDialogFragment {
            return SimpleOptionDialogFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(cartInfoKey, cartInfo)
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped on restore because the child fragment manager brings back the existing child
        // itself, and replacing it again would discard it.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.mainOptionLayout, SimpleOptionFragment.newInstance())
                .commitNowAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the fragment is not attached to an activity when the dialog is built.
        return object : Dialog(activity!!, theme) {
            // While the panel is open, back collapses it instead of closing the dialog
            override fun onBackPressed() {
                if (findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).panelState == PanelState.EXPANDED
                    || findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).panelState == PanelState.ANCHORED
                ) {
                    findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).panelState =
                        PanelState.COLLAPSED
                } else {
                    super.onBackPressed()
                }
            }
        }.apply {
            window!!.run {
                // A fresh LayoutParams resets every other window attribute to its default; the
                // width is widened to MATCH_PARENT later, in onResume.
                attributes = WindowManager.LayoutParams().apply {
                    gravity = Gravity.BOTTOM
                }
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Touches outside the dialog reach the windows behind it, without dimming
                setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                )
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                // requestFeature has to run before the dialog gets content, and here it runs
                // before the view is attached.
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.simple_option_dialog_fragment, container)
    }

    override fun onResume() {
        (childFragmentManager.findFragmentById(R.id.mainOptionLayout) as? SimpleOptionFragment)?.run {
            this@SimpleOptionDialogFragment.requireView()
                .findViewById<SlidingUpPanelLayout>(R.id.slidingLayout)
                .setScrollableView(getScrollableView())
        }

        dialog?.apply {
            window?.apply {
                // Re-applied on every resume so the bottom-anchored window spans the full screen
                // width.
                attributes = attributes.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                }
            }
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).addPanelSlideListener(object :
            PanelSlideListener {
            override fun onPanelSlide(panel: View, slideOffset: Float) {
                // Offset 0f is reached both when the user drags the panel down and when
                // collapsePanel runs after a cart success. In both cases the dialog closes:
                // success, then COLLAPSED 100 ms later, then offset 0f, then tracking, hiding the
                // loader and dismissing.
                if (slideOffset == 0f) {
                    val map = HashMap<String, String>()
                    map["goodscode"] = viewModel.getGoodsCode()
                    viewModel.getTracker().sendEvent(TrackingEvent.CLOSE_LAYER, map)

                    // Hides the loading dialog shown on cart success, so it does not outlive this
                    // dialog.
                    progressDialog?.hideLoading()
                    progressDialog = null
                    dismiss()
                }
            }

            override fun onPanelStateChanged(
                view: View,
                previousState: PanelState,
                newState: PanelState
            ) {

            }
        })

        initPanel()
    }

    /**
     * The loading dialog currently shown, or null when none is shown.
     */
    private var progressDialog: LoadingDialog? = null

    private fun initPanel() {
        requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).postDelayed({
            requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).panelState =
                PanelState.EXPANDED
        }, delayMillis)

        requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).postDelayed({
            // Null when the arguments are missing or hold another type; it is passed to
            // requestAddCart unchanged.
            val cartInfo = arguments?.getSerializable(cartInfoKey) as? ShareArgs

            (context as? FragmentActivity)?.let {
                // Any other host activity skips the add-cart request entirely.
                if(it !is GMKTBaseActivity) return@let
                viewModel.requestAddCart(cartInfo, AppUtils.getCartSource(), null)
            }
        }, 300)
    }

    private fun collapsePanel() {
        requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).postDelayed({
            requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).panelState =
                PanelState.COLLAPSED
        }, delayMillis)
    }

    private fun observeViewModel() {
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed;
        // this fragment is passed as the EventOwner.
        viewModel.getCartHelper()
            .getCartResult()
            .observe(viewLifecycleOwner, EventObserver(this, this::handleResult))
    }

    private fun handleResult(result: CartResult, position: String?) {
        when (result.getResultType()) {
            CartResultType.CART_SUCCESS -> {
                activity?.let {
                    // Hides any earlier loader before replacing the reference, so a shown dialog
                    // is not left without a reference.
                    progressDialog?.hideLoading()
                    progressDialog = LoadingDialog(it, true).apply {
                        showLoading()
                    }
                }

                // The collapse brings the panel to offset 0, which dismisses the dialog through
                // the slide listener.
                collapsePanel()

                // Clears the stored result so the same success is not handled again.
                LiveDataUtils.update(viewModel.getCartHelper().getCartResult(), null)
            }
            else -> {

            }
        }
    }

    /**
     * A random UUID per fragment instance, used for EventOwner identity.
     */
    override val instanceId: String = UUID.randomUUID().toString()
}
