/*
 * Handles clicks on a stock quantity control and picks its behaviour by action code: 0 raises the
 * quantity, 1 lowers it, and any other code marks a StockOptionViewHolder as loading. Cases 0 and
 * 1 log a click whose tracking code depends on the tracked flag. They then change the
 * StockQuantityEditText held by the t_2 target and announce the new quantity for accessibility.
 */
package com.ebay.kr.vip.presentation.option.view.stock;

import app.customs.list.StockOptionViewHolder;

import app.shared.ClickTracker;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.input.pointer.t_2;

import com.ebay.kr.mage.common.EnabledStateDelegate;

public final class StockQuantityClickListener implements View.OnClickListener {

    public final int action;
    public final boolean tracked;
    public final Object target;

    public StockQuantityClickListener(int action, Object target, boolean tracked) {
        this.action = action;
        this.tracked = tracked;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                t_2 holder = (t_2) target;
                ((ImageView) holder.b).setAccessibilityDelegate(new EnabledStateDelegate(true, 1));
                ClickTracker.trackClick(view, null, tracked ? "200004159" : "200004150", null, null, null, 58);
                StockQuantityEditText value = (StockQuantityEditText) holder.c;
                value.changeQuantity(1);
                view.announceForAccessibility("수량 " + value.getCurQuantity());
                break;
            case 1:
                ClickTracker.trackClick(view, null, tracked ? "200004158" : "200004149", null, null, null, 58);
                // After lowering, a quantity of 1 or less puts a disabled-state accessibility
                // delegate on the clicked view. For example, 2 becomes 1, the delegate is set and
                // "수량 1" is announced.
                StockQuantityEditText second = (StockQuantityEditText) ((t_2) target).c;
                second.changeQuantity(-1);
                StockQuantityEditText curQuantity = (StockQuantityEditText) ((t_2) target).c;
                int i12 = curQuantity.getCurQuantity();
                int i13 = 1;
                if (i12 <= 1) {
                    view.setAccessibilityDelegate(new EnabledStateDelegate(false, i13));
                }
                StockQuantityEditText editText = (StockQuantityEditText) ((t_2) target).c;
                int i14 = editText.getCurQuantity();
                // A quantity of 0 is announced as 1, so the spoken count never drops below 1.
                if (i14 != 0) {
                    i13 = editText.getCurQuantity();
                }
                view.announceForAccessibility("수량 " + i13);
                break;
            default:
                if (tracked) {
                    ((StockOptionViewHolder) target).loading.setValue(Boolean.TRUE);
                }
                break;
        }
    }

    /**
     * This constructor always selects action 0, the increase path.
     */
    public StockQuantityClickListener(t_2 loading, boolean tracked) {
        this.action = 0;
        this.target = loading;
        this.tracked = tracked;
    }
}
