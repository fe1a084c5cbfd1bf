/*
 * A view holder for LandingData2 rows. bindData stores the row in the inflated LandingTextBinding,
 * marks it dirty and notifies property id 57 so that requestRebind redraws it, then installs a
 * click dispatcher. getIntentProcessor exposes the DetailViewModel given at construction.
 */
package app.vip.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import app.annotations.ClickDispatcher;
import app.diff2.DiffableItem;
import plugin.Initializer;
import app.shop.viewdata.LandingData2;
import app.tracking.view.TrackingViewHolder;

import app.vip.databinding.LandingTextBinding;

import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel;

public final class BannerViewHolder extends TrackingViewHolder {

    public final DetailViewModel processor;

    public BannerViewHolder(ViewGroup parent, LifecycleOwner lifeCycle, DetailViewModel processor) {
        super((LandingTextBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131559051, parent, false), lifeCycle, null);
        this.processor = processor;
    }

    @Override
    public void bindData(DiffableItem data) {
        LandingData2 landingData = (LandingData2) data;
        LandingTextBinding bind = (LandingTextBinding) this.binding;
        bind.itemViewModel = landingData;

        synchronized (bind) {
            bind.mDirtyFlags |= 1L;
        }
        bind.notifyPropertyChanged(57);
        bind.requestRebind();

        // A new ClickDispatcher is set on each bind, so the root view's click carries the row
        // bound last, along with dispatch kind 17 and this holder.
        bind.root.setOnClickListener(new ClickDispatcher(landingData, 17, this));
    }

    @Override
    public Initializer getIntentProcessor() {
        return this.processor;
    }
}
