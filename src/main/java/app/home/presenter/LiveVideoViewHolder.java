/*
 * Binds a live-video card and keeps its countdown current. bindData pushes the SyroTroChildItem
 * into the data binding and sets the card info and a price line. It also registers this holder as
 * an observer of the shared time ticker under the given lifecycle owner, and gives the binding
 * that owner. Each tick lands in onChanged, which writes remaining-time text and progress into the
 * item for on-air videos, or the finished text for other types. The observer is removed when an
 * on-air window expires or when onDetached runs. onDetach opens the card URL and tracks the click.
 */
package app.home.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.diff2.DiffableItem;
import androidx.core.content.res.ResourcesCompat;
import factory.InputViewsFactory;
import app.navigation.UrlExecutorFactory;
import app.search.viewholder.BaseResultViewHolder;
import app.shared.ClickTracker;
import app.ui.binding.CardBindingBase;
import app.ui.binding.ItemCardBinding3;
import common.CommonUtils;
import util.AppUtils;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData;
import com.ebay.kr.main.domain.home.content.section.data.SyroTroChildItem;
import com.ebay.kr.mage.time.TimeRemain;
import com.ralmelix.gds.component.common.ItemScaleType;
import cardinfo.CardInfoFactory;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;

public final class LiveVideoViewHolder extends BaseResultViewHolder implements Observer {
    /**
     * This owner is used for both the ticker observation and the binding, and it is the same on
     * every bind.
     */
    public final LifecycleOwner lifecycleOwner;
    public final Lazy binding;

    public LiveVideoViewHolder(ViewGroup parent, LifecycleOwner lifecycleOwner) {
        super(parent, R.layout.item_card2, 0);

        this.lifecycleOwner = lifecycleOwner;
        // Assigned after lifecycleOwner and evaluated lazily, so the binding is made only on first
        // use.
        this.binding = LazyKt.lazy(new InputViewsFactory(this, 20));
    }

    @Override
    public final void bindData(DiffableItem item) {
        SyroTroChildItem data = (SyroTroChildItem) item;
        CardBindingBase binding = (CardBindingBase) this.binding.getValue();
        if (binding == null) {
            return;
        }
        // Data-binding setter for the item variable, spelled out
        ItemCardBinding3 bindingImpl = (ItemCardBinding3) binding;
        bindingImpl.sectionData = data;
        synchronized (bindingImpl) {
            // Bit 8 marks sectionData dirty for the rebind requested below.
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(57);
        bindingImpl.requestRebind();
        binding.setItem(this);
        binding.cardInfoView.setCardInfo(CardInfoFactory.from(data.itemCard, ItemScaleType.MEDIUM));

        LifecycleOwner owner = this.lifecycleOwner;
        // Each bind registers the same observer and owner pair again; removal happens only in
        // onDetached or on expiry in onChanged.
        TimeTickerLiveData.INSTANCE.observe(owner, this);
        // Data binding needs a lifecycle owner to follow live values in the layout, such as the
        // remainingText and progress that onChanged sets.
        binding.setLifecycleOwner(owner);

        String s = String.format(this.itemView.getContext().getString(R.string.template_txt_price), Arrays.copyOf(new Object[]{(data.itemCard).getItemPrice()}, 1));

        // This is 16 scaled pixels in the system metrics, truncated to int; a scaledDensity of 1.3
        // gives 20 px.
        int size = (int) (16 * Resources.getSystem().getDisplayMetrics().scaledDensity);

        binding.discountView.setText(AppUtils.spanDigits(s, size, ResourcesCompat.getFont(this.itemView.getContext(), R.font.roboto_regular), false));

        if (binding.hasPendingBindings()) {
            binding.executePendingBindings();
        }
    }

    @Override
    public final void onDetached() {
        // Stops ticks for this row while it is detached; a later bindData registers it again.
        TimeTickerLiveData.INSTANCE.removeObserver(this);
    }

    @Override
    public final void onDetach(View view) {
        String url = (((SyroTroChildItem) this.getItem()).itemCard).getItemUrl();
        if (url != null) {
            UrlExecutorFactory executor = UrlExecutorFactory.instance;

            View itemView = this.itemView;
            Context context = itemView.getContext();

            executor.resolveExecutorFromString(context, url, false, true).execute(itemView.getContext());

            ClickTracker.track(view, ((SyroTroChildItem) this.getItem()).itemCard.getUts(), null, null, null, null, 60);
        }
    }

    @Override
    public final void onChanged(Object time) {
        // The ticker delivers the current time as a Number. It is read as a long and compared with
        // the item's start and end times. This cast sits outside the try below.
        long currentTime = ((Number) time).longValue();
        // Any Throwable raised inside this try, such as a failed item cast, is caught and its
        // Result discarded, so it does not propagate to the ticker.
        try {
            // Only the two on-air types get a live countdown. Every other video type gets the
            // finished text on each tick and keeps observing.
            switch (((SyroTroChildItem) this.getItem()).videoType) {
                case OnAir:
                case AlternativeOnAir: {
                    long startTime = ((SyroTroChildItem) this.getItem()).startTime;
                    long endTime = ((SyroTroChildItem) this.getItem()).endTime;
                    // The remaining time is built from start, end and the tick time. Its
                    // currentTime feeds the progress calculation, and the format pattern asks for
                    // three zero-padded two-digit fields.
                    TimeRemain remain = new TimeRemain(startTime, endTime, currentTime);
                    // After the window has run out, the text is set to finished and the observer
                    // removed, so later ticks skip this row until it is bound again.
                    if (remain.isExpired()) {
                        ((SyroTroChildItem) this.getItem()).remainingText.setValue(this.itemView.getContext().getString(R.string.hourly_video_class_finished));
                        TimeTickerLiveData.INSTANCE.removeObserver(this);
                        break;
                    }

                    ((SyroTroChildItem) this.getItem()).remainingText.setValue(remain.format("%02d:%02d:%02d"));
                    ((SyroTroChildItem) this.getItem()).progress.setValue(CommonUtils.calculateProgress(remain.currentTime, startTime, endTime));
                    break;
                }
                default:
                    ((SyroTroChildItem) this.getItem()).remainingText.setValue(this.itemView.getContext().getString(R.string.hourly_video_class_finished));
                    break;
            }

            ResultJvm.constructor_impl(Unit.INSTANCE);
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
    }
}
