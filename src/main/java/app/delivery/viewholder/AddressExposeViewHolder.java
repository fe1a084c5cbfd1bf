/*
 * Shows an address or delivery-arrival notice in a list row and reacts to taps on it. Construction
 * wires the holder into its data binding as handler and subscribes a lazily built event observer
 * to the shared close-and-refresh scene state for the given lifecycle owner. bindData pushes the
 * item's arrival component into the binding and picks the display text from the address expose
 * type, building styled text for the cases that ask the user to act. onAddressClick posts the
 * address landing URL to the view model and records the click with the address tracking data.
 */
package app.delivery.viewholder;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.arch.event.EventKeyOwner;
import app.arch.event.EventObserver;
import app.arch.event.OneShotEvent;
import app.diff2.DiffableItem;
import app.home.holder.SectionProvider;
import app.home.model2.ArrivalNoticeComponentModel;
import app.home.model2.ServiceNoticeBListItem;
import app.home.model2.UserAddressInfo;
import app.search.viewholder.BaseResultViewHolder;
import app.shared.ClickTracker;
import app.ui.binding.SectionAddressBinding;

import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.gmarketui.eventBus.GMMainEvent;
import com.ebay.kr.main.domain.home.content.section.ResourceCloseKt;
import com.ebay.kr.main.domain.home.content.section.viewholder.service.AddressExposeCommonType;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import java.util.EnumMap;
import java.util.UUID;

import scene.SceneStateRegistry;

public final class AddressExposeViewHolder extends BaseResultViewHolder implements EventKeyOwner {
    public final ContentViewModel viewModel;
    public final SectionAddressBinding binding;
    /**
     * A random UUID made once per holder and returned by getEventHandleKey, so each holder has its
     * own key.
     */
    public final String handleKey;

    public AddressExposeViewHolder(final ViewGroup parent, final LifecycleOwner lifecycleOwner, final ContentViewModel viewModel) {
        // Inflated without attaching to parent; the parent supplies only the context and layout
        // params.
        this((SectionAddressBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558987, parent, false), lifecycleOwner, viewModel);
    }

    private AddressExposeViewHolder(final SectionAddressBinding binding, final LifecycleOwner lifecycleOwner, final ContentViewModel viewModel) {
        super(binding.getRoot());
        this.viewModel = viewModel;
        this.binding = binding;
        this.handleKey = UUID.randomUUID().toString();
        // Built lazily, the observer comes into being only when its value is read further down in
        // this constructor.
        final kotlin.Lazy lazyAddressNoticeOpen = kotlin.LazyKt.lazy(new SectionProvider(this, 3));
        final SectionAddressBinding bindingImpl = this.binding;
        // The handler field is written directly, so the dirty bit, property notification and
        // rebind request a generated setter would do are repeated here; without them the layout
        // would not see the handler until some other change caused a rebind.
        bindingImpl.handler = this;
        // dirtyFlags is guarded by the binding's own lock, matching how the binding reads and
        // clears it.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(188);
        bindingImpl.requestRebind();

        final EnumMap sceneStates = SceneStateRegistry.sceneStates;
        final GMMainEvent.SceneEvent gm_CLOSE_AND_REFRESH = GMMainEvent.SceneEvent.GM_CLOSE_AND_REFRESH;
        final EventObserver value = (EventObserver) lazyAddressNoticeOpen.getValue();
        // When no LiveData is registered for this scene event, the holder never observes it and
        // nothing else in the constructor depends on it.
        final LiveData sceneState = (MutableLiveData) sceneStates.get(gm_CLOSE_AND_REFRESH);
        if (sceneState != null) {
            // A pending event is marked as handled for this observer before it starts observing
            final OneShotEvent pendingEvent = (OneShotEvent) sceneState.getValue();
            if (pendingEvent != null) {
                pendingEvent.markHandled(value.key);
            }
            sceneState.observe(lifecycleOwner, value);
        }
    }

    @Override
    public final void bindData(final DiffableItem diffableItem) {
        final ServiceNoticeBListItem item = (ServiceNoticeBListItem) diffableItem;
        final SectionAddressBinding binding = this.binding;
        final ArrivalNoticeComponentModel arrivalComponent = item.data.getArrivalComponent();
        final SectionAddressBinding bindingImpl = binding;
        // Same direct field write followed by the dirty bit, notification and rebind, this time
        // for the view model slot.
        bindingImpl.viewModel = arrivalComponent;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(57);
        bindingImpl.requestRebind();

        final Context context = itemView.getContext();
        final ArrivalNoticeComponentModel arrivalComponent2 = item.data.getArrivalComponent();
        CharSequence charSequence = null;
        final UserAddressInfo userAddressInfo;
        // A null arrival component or address info leaves the text null, so the setText step below
        // is skipped.
        if (arrivalComponent2 != null) {
            userAddressInfo = arrivalComponent2.getUserAddressInfo();
        } else {
            userAddressInfo = null;
        }

        if (userAddressInfo != null) {
            final AddressExposeCommonType type = userAddressInfo.getExposeType();
            if (type != null) {
                switch (type) {
                    case UserAddress:
                        // String.valueOf turns a null address into the text "null" rather than
                        // leaving the text unset.
                        charSequence = String.valueOf(userAddressInfo.getAddress());
                        break;
                    // LoginRequired, AddressRequired and AddressCheckRequired share one
                    // underlined, colored prefix spanning its full length; only the plain suffix
                    // appended after it differs between the three.
                    case LoginRequired: {
                        final SpannableStringBuilder builder = new SpannableStringBuilder();
                        charSequence = builder;
                        final SpannableString string = new SpannableString(context.getString(2131887441));
                        string.setSpan(new UnderlineSpan(), 0, string.length(), 0);
                        string.setSpan(new ForegroundColorSpan(context.getColor(2131099862)), 0, string.length(), 33);
                        builder.append(string);
                        builder.append(context.getString(2131887440));
                        break;
                    }
                    case AddressRequired: {
                        final SpannableStringBuilder builder = new SpannableStringBuilder();
                        charSequence = builder;
                        final SpannableString string = new SpannableString(context.getString(2131887441));
                        string.setSpan(new UnderlineSpan(), 0, string.length(), 0);
                        string.setSpan(new ForegroundColorSpan(context.getColor(2131099862)), 0, string.length(), 33);
                        builder.append(string);
                        builder.append(context.getString(2131887438));
                        break;
                    }
                    case AddressCheckRequired: {
                        final SpannableStringBuilder builder = new SpannableStringBuilder();
                        charSequence = builder;
                        final SpannableString string = new SpannableString(context.getString(2131887441));
                        string.setSpan(new UnderlineSpan(), 0, string.length(), 0);
                        string.setSpan(new ForegroundColorSpan(context.getColor(2131099862)), 0, string.length(), 33);
                        builder.append(string);
                        builder.append(context.getString(2131887439));
                        break;
                    }
                    case OverseasShipping:
                        charSequence = context.getString(2131887442);
                        break;
                    // Any other expose type keeps the text null, like a missing type.
                    default:
                        break;
                }
            }
        }

        // When no text was chosen, neither the text nor the price view is updated, so a recycled
        // row keeps what it showed before.
        if (charSequence != null) {
            binding.setText(charSequence);
            ResourceCloseKt.bindText(binding.priceView, itemView.getContext().getString(2131886219));
        }

        // Pending rebinds are flushed now so the row shows this item within the current bind pass
        // rather than on the next frame.
        if (binding.hasPendingBindings()) {
            binding.executePendingBindings();
        }
    }

    @Override
    public final String getEventHandleKey() {
        return this.handleKey;
    }

    public final void onAddressClick(final View view) {
        // getItem is cast to ServiceNoticeBListItem, so the holder must only be bound to that item
        // type.
        final ArrivalNoticeComponentModel arrivalComponent = ((ServiceNoticeBListItem) getItem()).data.getArrivalComponent();
        if (arrivalComponent != null) {
            final UserAddressInfo userAddressInfo = arrivalComponent.getUserAddressInfo();
            if (userAddressInfo != null) {
                final String landingUrl = userAddressInfo.getLandingUrl();
                // The tap does nothing unless component, address info and landing URL are all
                // present.
                if (landingUrl != null) {
                    this.viewModel.postAlarm(landingUrl);
                    // The component is read again for tracking, and a missing component or address
                    // info yields null tracking data instead of skipping the track call.
                    final ArrivalNoticeComponentModel arrivalComponent2 = ((ServiceNoticeBListItem) getItem()).data.getArrivalComponent();
                    final UserAddressInfo userAddressInfo2;
                    final UTSTrackingDataV2 uts;
                    if (arrivalComponent2 != null && (userAddressInfo2 = arrivalComponent2.getUserAddressInfo()) != null) {
                        uts = userAddressInfo2.getUts();
                    } else {
                        uts = null;
                    }
                    ClickTracker.track(view, uts, null, null, null, null, 60);
                }
            }
        }
    }

    public final void onClick(final View view) {
        final ArrivalNoticeComponentModel arrivalComponent = ((ServiceNoticeBListItem) getItem()).data.getArrivalComponent();
        // Both the component and its landing URL must be present; otherwise the tap is ignored.
        if (arrivalComponent != null && arrivalComponent.getLandingUrl() != null) {
            LoginWebViewActivity.Companion.buildSpmIntent(itemView.getContext());
        }
    }
}
