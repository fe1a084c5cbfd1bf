/*
 * A chip view bound to a TabItem that shows the tab title and a selected state. setData builds the
 * title text and click listener. Attaching to a window sets the activated state from the data and
 * subscribes observerViewSelectedPosition to the adapter's selectedPosition LiveData under the
 * found lifecycle owner; detaching removes that subscription. The data must be a TabData, since it
 * is cast to one.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.detail.data.MiniShopResponse.TabData;
import com.ralmelix.gds.component.Chip;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import java.util.List;

import app.detail.diff.ViewTypeAdapter;
import app.player.view.BindingBaseView;
import app.player.ui.ViewClickDispatcher;
import app.vip.databinding.VipChipBinding;
import app.entity.TabItem;
import app.broadcast.DispatchingObserver;
import recycler.ContentAdapter;

public final class VipDetailChipViewHolder extends BindingBaseView<TabItem> {

    /**
     * Created once in the constructor, so the same instance is added on attach and removed on
     * detach.
     */
    public final DispatchingObserver observerViewSelectedPosition;
    public static final int VIEW_TYPE = 0;

    public VipDetailChipViewHolder(Context context) {
        super(context);
        this.observerViewSelectedPosition = new DispatchingObserver(this, 8);
    }

    @Override // app.player.view.BindingBaseView
    public final View inflateView(LayoutInflater inflater) {
        // attachToRoot is false, so the root is not added to this view here; it is returned to the
        // caller instead.
        setBinding((VipChipBinding) DataBindingUtil.inflate(inflater, 2131559086, this, false));
        VipChipBinding vipChipBinding = (VipChipBinding) getBinding();
        // If no binding was set, null is returned instead of a view.
        if (vipChipBinding == null) {
            return null;
        }
        return vipChipBinding.getRoot();
    }

    /**
     * Returns the same observer instance that attach and detach use.
     */
    public final Observer<Integer> getObserverViewSelectedPosition() {
        return (Observer) this.observerViewSelectedPosition;
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        VipChipBinding vipChipBinding = (VipChipBinding) getBinding();
        if (vipChipBinding != null) {
            Chip chip = vipChipBinding.chipView;
            if (chip != null) {
                TabItem tabItem = this.data;
                // The chip is activated only when data exists and is marked selected; null data
                // leaves it deactivated.
                chip.setActivated(tabItem != null && ((TabData) tabItem).isSelected());
            }
        }
        LifecycleOwner owner = ImUtilsKt.findAppCompatActivity(getContext());
        // When no owner is found, the method stops and no subscription is made.
        if (owner == null) {
            return;
        }
        ContentAdapter adapter = getAdapter();
        // Only a ViewTypeAdapter exposes selectedPosition; with any other adapter the chip stays
        // unsubscribed.
        if (adapter instanceof ViewTypeAdapter) {
            LiveData<Integer> selectedPosition = ((ViewTypeAdapter) adapter).selectedPosition;
            if (selectedPosition != null) {
                selectedPosition.observe(owner, this.observerViewSelectedPosition);
            }
        }
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ContentAdapter adapter = getAdapter();
        if (adapter instanceof ViewTypeAdapter) {
            LiveData<Integer> selectedPosition = ((ViewTypeAdapter) adapter).selectedPosition;
            if (selectedPosition != null) {
                // Removing on detach stops updates to a view that is off screen and drops the
                // LiveData's reference to it; removing an observer that was never added does
                // nothing.
                selectedPosition.removeObserver(this.observerViewSelectedPosition);
            }
        }
    }

    @Override // app.player.view.BindingBaseView
    public void setData(TabItem data) {
        super.setData(data);
        VipChipBinding vipChipBinding = (VipChipBinding) getBinding();
        if (vipChipBinding == null) {
            return;
        }
        Chip chip = vipChipBinding.chipView;
        // With null data the title keeps its previous text, but the click listener below is still
        // replaced.
        if (data != null) {
            TabData.TitleData title = ((TabData) data).getTitle();
            List basicDisplays = null;
            if (title != null) {
                basicDisplays = title.getBasicDisplays();
            }
            String titleText = null;
            if (basicDisplays != null) {
                titleText = TextSpanUtils.toSpannableListPlain(getContext(), basicDisplays, 14).toString();
            }
            // A missing title or display list yields an empty title.
            if (titleText == null) {
                titleText = "";
            }
            chip.setTitle(titleText);
        }
        // A new dispatcher carrying the current data replaces any earlier listener on each bind.
        ViewClickDispatcher viewClickDispatcher = new ViewClickDispatcher(data, 13, this);
        chip.setOnClickListener(viewClickDispatcher);
        // Requests a new layout because the chip's title may now have a different width.
        requestLayout();
    }
}
