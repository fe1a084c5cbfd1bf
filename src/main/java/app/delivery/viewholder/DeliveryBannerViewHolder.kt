/*
 * Binds a delivery time-slot banner row from a ServiceNoticeFreshAListItem. It picks a multi-block
 * or single-block child item and shows it in a nested GroupedAdapter list, sets the address and
 * description text by address expose type, and sizes the title and content layouts by view type.
 * Each bind also replaces a MediatorLiveData that merges two scene events from SceneStateRegistry
 * into the main view model's floating-banner refresh, observed under the given lifecycle owner.
 * Both detach callbacks cast the holder's current item again to route to a landing action and send
 * tracking, so they need a bound item.
 */
package app.delivery.viewholder

import android.content.res.Resources
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import app.arch.event.EventKeyOwner
import app.arch.event.EventObserver
import app.arch.event.OneShotEvent
import scene.SceneStateRegistry
import app.delivery.child.FreshAChildMultiBlockViewHolder
import app.delivery.child.FreshAChildSingleBlockViewHolder
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.home.model2.FreshAChildMultiBlockListItem
import app.home.model2.FreshAChildSingleBlockListItem
import app.home.model2.ServiceNoticeFreshAListItem
import app.search.viewholder.BaseResultViewHolder
import com.ebay.kr.montelena.util.sendTracking
import app.ui.binding.ToggleSectionBinding
import app.ui.layout.ViewGroupOnGlobalLayoutListenerOnce
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel
import com.ebay.kr.gmarketui.eventBus.GMMainEvent
import com.ebay.kr.main.domain.home.content.section.viewholder.service.AddressExposeCommonType
import com.ebay.kr.main.domain.home.content.section.viewholder.service.FreshAViewType
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import java.util.UUID

/**
 * The primary constructor takes an already inflated binding and is private, so callers go through
 * the ViewGroup constructor below.
 */
class DeliveryBannerViewHolder private constructor(
    private val binding: ToggleSectionBinding,
    @JvmField
    val viewModel: ContentViewModel,
    private val mainViewModel: RalmelixMainViewModel,
    private val lifecycleOwner: LifecycleOwner
) : BaseResultViewHolder(binding.root), EventKeyOwner {

    /**
     * A random key made once per holder and returned through EventKeyOwner; the EventObserver
     * built in bindData gets this holder as its key owner.
     */
    private val eventHandleKey: String = UUID.randomUUID().toString()
    override fun getEventHandleKey(): String = eventHandleKey

    /**
     * Keeps the mediator from the previous bind so the next bind can remove its observers before
     * making a new one; it is null until the first bind.
     */
    private var sceneMediator: MediatorLiveData<OneShotEvent<Any>>? = null

    /**
     * Inflates with attachToRoot false, since the RecyclerView attaches item views itself.
     */
    constructor(
        parent: ViewGroup,
        viewModel: ContentViewModel,
        mainViewModel: RalmelixMainViewModel,
        lifecycleOwner: LifecycleOwner
    ) : this(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.section_service_notice_fresh_a,
            parent,
            false
        ),
        viewModel,
        mainViewModel,
        lifecycleOwner

    )

    /**
     * The nested adapter is created once per holder and reused on every bind; each CallbackPair
     * pairs a type test on the child item with the factory for its view holder.
     */
    private val adapter = GroupedAdapter(
        ItemRegistry().apply {
            add(
                CallbackPair(
                    { it is FreshAChildMultiBlockListItem },
                    { parent -> FreshAChildMultiBlockViewHolder(parent, viewModel) }
                )
            )
            add(
                CallbackPair(
                    { it is FreshAChildSingleBlockListItem },
                    { parent -> FreshAChildSingleBlockViewHolder(parent, viewModel) }
                )
            )
        }
    )

    init {
        // Gives the layout's data binding variable this holder; it is set once because the holder
        // never changes.
        binding.holder = this
    }

    /**
     * If the item's data has no time slots, the whole body is skipped and the views keep whatever
     * the previous item bound.
     */
    override fun bindData(item: DiffableItem) {
        item as ServiceNoticeFreshAListItem
        item.data.getTimeSlots()?.let { timeSlots ->
            binding.data = timeSlots

            // View type B gets the multi-block child; any other view type gets the single-block
            // child, which becomes the only item in the nested list.
            val headerData = if (timeSlots.resolveViewType() == FreshAViewType.B) {
                FreshAChildMultiBlockListItem(timeSlots, item.templateCode)
            } else {
                FreshAChildSingleBlockListItem(timeSlots, item.templateCode)
            }
            val userAddressInfo = item.data.getTimeSlots()?.getUserAddressInfo()
            val addressExposeCommonType = userAddressInfo?.getAddressExposeType()
            // Selected only for the three types that show the user's own address (UserAddress,
            // DeliveryReservationClosed, DeliveryNotSupported); a missing address info or expose
            // type gives false.
            val isSelected = if (userAddressInfo != null && addressExposeCommonType != null) {
                (
                        addressExposeCommonType == AddressExposeCommonType.UserAddress ||
                                addressExposeCommonType == AddressExposeCommonType.DeliveryReservationClosed ||
                                addressExposeCommonType == AddressExposeCommonType.DeliveryNotSupported
                        )
            } else false
            binding.setSelected(isSelected)

            // When the content view model asks for layout observation, a new
            // ViewGroupOnGlobalLayoutListenerOnce is added to the content layout on each such
            // bind.
            if (viewModel.observeLayout) {
                binding.contentLayout.run {
                    viewTreeObserver.addOnGlobalLayoutListener(
                        ViewGroupOnGlobalLayoutListenerOnce(
                            this,
                            1,
                            this@DeliveryBannerViewHolder
                        )
                    )
                }
            }
            val addressInfo = timeSlots.getUserAddressInfo()
            // Fixed strings cover the non-member, not-available, unserved-area and
            // fixed-arrival-closed cases. The three address types use the raw address, with null
            // or empty turned into an empty string. Any other or missing type gives null.
            val addressDetails =
                when (addressInfo?.getAddressExposeType()) {
                    AddressExposeCommonType.NonMember -> itemView.context.getString(R.string.collect_message_delivery_banner_none)
                    AddressExposeCommonType.NotAvailable -> itemView.context.getString(
                        R.string.collect_message_delivery_banner_check
                    )
                    AddressExposeCommonType.UserAddress,
                    AddressExposeCommonType.DeliveryReservationClosed,
                    AddressExposeCommonType.DeliveryNotSupported ->
                        if (addressInfo?.address.isNullOrEmpty()) "" else addressInfo?.address
                    AddressExposeCommonType.UnServedArea -> itemView.context.getString(
                        R.string.collect_message_delivery_banner_no_shipping_area
                    )
                    AddressExposeCommonType.FixedArrivalFullClosed,
                    AddressExposeCommonType.FixedArrivalPartialClosed -> itemView.context.getString(
                        R.string.collect_message_arrival_banner_closed
                    )
                    else -> null
                }

            // A null or empty address hides the whole address row, so the three address types with
            // no address also end up hidden.
            if (addressDetails.isNullOrEmpty()) {
                binding.addressLayout.visibility = View.GONE
            } else {
                // FROM_HTML_MODE_LEGACY exists from API 24; older devices use the one-argument
                // fromHtml, so markup in the strings renders on both.
                val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        addressDetails,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    Html.fromHtml(addressDetails)
                }
                binding.addressText.text = spanned

                // Address types read the address itself instead of the rendered text
                binding.addressText.contentDescription =
                    when (addressInfo?.getAddressExposeType()) {
                        // For the address types, the spoken text is the address plus a map-search
                        // hint; every other type reads the same rendered Spanned shown on screen.
                        AddressExposeCommonType.UserAddress,
                        AddressExposeCommonType.DeliveryReservationClosed,
                        AddressExposeCommonType.DeliveryNotSupported ->
                            if (addressInfo?.address.isNullOrEmpty()) ""
                            else addressInfo?.address + " " + itemView.context.getString(
                                R.string.tts_common_addressSearchMap
                            )
                        else -> spanned
                    }
                binding.addressLayout.visibility = View.VISIBLE
            }
            // A description appears only for not-available, unserved area and the two
            // fixed-arrival-closed types; every other type hides the description view.
            val infoText =
                when (timeSlots.getUserAddressInfo()?.getAddressExposeType()) {
                    AddressExposeCommonType.NotAvailable -> itemView.context.getString(R.string.collect_message_delivery_banner_check_description)
                    AddressExposeCommonType.UnServedArea -> itemView.context.getString(
                        R.string.collect_message_delivery_banner_unserved_description
                    )
                    AddressExposeCommonType.FixedArrivalFullClosed,
                    AddressExposeCommonType.FixedArrivalPartialClosed -> itemView.context.getString(
                        R.string.collect_message_arrival_banner_closed_desc
                    )
                    else -> null
                }
            binding.descriptionText.run {
                if (infoText.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(
                            infoText,
                            Html.FROM_HTML_MODE_LEGACY
                        )
                    } else {
                        Html.fromHtml(infoText)
                    }
                    text = spanned
                    contentDescription = spanned
                }
            }

            binding.apply {
                titleLayout.layoutParams.apply {
                    // Heights are dp converted with the system display density: 28 for C_1, 34 for
                    // C_2, 40 otherwise. At density 2.75, C_2 gives 34 × 2.75 = 93.5, truncated to
                    // 93 px.
                    height = when (timeSlots.resolveViewType()) {
                        FreshAViewType.C_1 -> (
                                28F * Resources.getSystem().displayMetrics.density
                                ).toInt()
                        FreshAViewType.C_2 -> (
                                34F * Resources.getSystem().displayMetrics.density
                                ).toInt()
                        else -> (
                                40F * Resources.getSystem().displayMetrics.density
                                ).toInt()
                    }
                }
                contentLayout.run {
                    // The minimum height is 88 dp for C_3_A and C_3_B and 80 dp otherwise. The
                    // title params above are changed in place, so requestLayout is what applies
                    // both sizes.
                    minHeight = when (timeSlots.resolveViewType()) {
                        FreshAViewType.C_3_A,
                        FreshAViewType.C_3_B -> (
                                88F * Resources.getSystem().displayMetrics.density
                                ).toInt()
                        else -> (
                                80F * Resources.getSystem().displayMetrics.density
                                ).toInt()
                    }
                    requestLayout()
                }
            }

            // The observer forwards close-and-refresh and login-success scene events to the main
            // view model's floating-banner refresh.
            val sceneEvents = SceneStateRegistry.sceneEvents
            val eventObserver = EventObserver<Any>(this) {
                mainViewModel.onRefreshDspFloatingBanner(it)
            }
            val events = arrayOf(
                GMMainEvent.SceneEvent.GM_CLOSE_AND_REFRESH,
                GMMainEvent.SceneEvent.GM_LOGIN_SUCCESS
            )
            // The old observers must be removed first, because each observation lasts for the
            // whole lifecycle. Otherwise a recycled holder would forward each event once per
            // earlier bind.
            sceneMediator?.removeObservers(lifecycleOwner)
            val mediator = MediatorLiveData<OneShotEvent<Any>>()
            sceneMediator = mediator
            for (event in events) {
                // Events with no registered source in the registry are skipped.
                val source = sceneEvents[event] ?: continue
                // An event already pending in the source is marked handled so it is not replayed here
                source.value?.markHandled(eventObserver.keyOwner)
                // Whatever either source emits becomes the mediator's value, so the single
                // observer sees both events.
                mediator.addSource(source) { mediator.value = it }
            }
            // The observation lasts until the next bind or the end of lifecycleOwner.
            mediator.observe(lifecycleOwner, eventObserver)

            // The same adapter instance is set again on each bind with its one child item; with
            // the item animator off, resubmitting does not animate.
            binding.recyclerView.run {
                adapter = this@DeliveryBannerViewHolder.adapter.also {
                    it.submitItems(
                        arrayListOf(
                            headerData
                        )
                    )
                }
                itemAnimator = null
            }
            // Flushes pending data binding changes now, so the row holds its final values before
            // it is measured.
            binding.executePendingBindings()
        }
    }

    /**
     * Acts on the current item's address expose type. NonMember builds a login intent through
     * LoginWebViewActivity, and NotAvailable posts an alarm with true. Any other type passes the
     * address info's landing URL to the view model when one exists. Tracking from the time slots
     * is sent whenever time slots exist.
     */
    override fun onDetach(view: View) {
        (item as ServiceNoticeFreshAListItem).data.getTimeSlots()?.let { timeSlots ->
            when (timeSlots.getUserAddressInfo()?.getAddressExposeType()) {
                AddressExposeCommonType.NonMember -> {
                    LoginWebViewActivity.buildSpmIntent(itemView.context)
                }

                AddressExposeCommonType.NotAvailable -> viewModel.postAlarm(
                    true
                )

                else -> {
                    timeSlots.getUserAddressInfo()?.let {
                        it.getLandingUrl()?.let(viewModel::landingUrl)
                    }
                }
            }
            view.sendTracking(
                timeSlots.getUts()
            )
        }
    }

    /**
     * Only when the time slots have a timetable does this pass the timetable's landing URL to the
     * view model and send its tracking; otherwise nothing happens.
     */
    override fun onViewDetached(view: View) {
        (item as ServiceNoticeFreshAListItem).data.getTimeSlots()?.let { timeSlots ->
            timeSlots.getTimetable()?.let { timeTable ->
                viewModel.landingUrl(timeTable.getLandingUrl())
                view.sendTracking(timeTable.getUts())
            }
        }
    }
}
