/*
 * RecyclerView adapter with two modes, chosen by which constructor is used. The list constructor
 * gives mode 0: payment content rows in TextViewHolders. The no-argument constructor gives mode 1:
 * rows are NestedListViewHolders, each with its own inner list. A NestedListViewHolder binds a
 * payment method detail item and gives its inner list a new mode-0 adapter over that item's
 * contents, so the two modes nest. In mode 1, items starts null and is assigned from outside.
 */
package app.vip.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.SpannableStringBuilder;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.PriceAreaInfoItem.PaymentMethodInstantDiscountInfoItem.PaymentMethodDetailInfoItem.PaymentMethodDetailItemInfoItem;

import app.analytics.tasks.DispatchTask;
import app.decoration.GridSpacingItemDecoration;
import app.annotations.ClickDispatcher;
import app.shop.viewdata.DetailItem;
import app.shop.viewdata.VipItemModel;
import viewholder.BaseTrackingViewHolder;
import app.vip.databinding.VipListBaseBinding;
import app.vip.databinding.VipOptionBinding;
import app.util.ItemTextUtils;

public final class DetailListAdapter extends RecyclerView.Adapter {
    // 0: option rows from a fixed list, 1: nested lists
    public final int mode;
    /**
     * Shared by both modes. Mode 0 sets it in the constructor; mode 1 leaves it null until it is
     * assigned.
     */
    public List items;

    public DetailListAdapter() {
        mode = 1;
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                // Mode 0 expects the list passed to its constructor to be non-null. Mode 1, below,
                // treats null as empty.
                return this.items.size();
            default:
                {
                    List list = this.items;
                    return list != null ? list.size() : 0;
                }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.mode) {
            case 0:
                {
                    TextViewHolder holder = (TextViewHolder) viewHolder;
                    // Each row item must be both a VipItemModel, for the binding, and a
                    // ContentInfoItem, for the text below. Both casts must succeed.
                    VipItemModel item = (VipItemModel) this.items.get(i);
                    VipOptionBinding vipOptionBinding = holder.binding;
                    if (vipOptionBinding != null) {
                        vipOptionBinding.item = item;
                        // Setting the dirty flag, notifying the property and requesting a rebind
                        // schedules the binding. executePendingBindings then applies it at once,
                        // so the binding's updates land before the code below sets the second
                        // text.
                        synchronized (vipOptionBinding) {
                            vipOptionBinding.dirtyFlags |= 1L;
                        }
                        vipOptionBinding.notifyPropertyChanged(148);
                        vipOptionBinding.requestRebind();
                    }
                    ViewDataBinding vipOptionBinding2 = holder.binding;
                    if (vipOptionBinding2 != null) {
                        vipOptionBinding2.executePendingBindings();
                    }
                    Context context = holder.itemView.getContext();
                    PaymentMethodDetailItemInfoItem.ContentInfoItem contentInfoItem = (PaymentMethodDetailItemInfoItem.ContentInfoItem) item;
                    SpannableStringBuilder text = TextSpanUtils.toSpannable(contentInfoItem.getText(), context, false, false, 14);
                    VipOptionBinding vipOptionBinding3 = holder.binding;
                    if (vipOptionBinding3 != null) {
                        AppCompatTextView appCompatTextView2 = vipOptionBinding3.secondText;
                        if (appCompatTextView2 != null) {
                            PaymentMethodDetailItemInfoItem.PaymentLanding landing = contentInfoItem.getLanding();
                            // Without a landing URL, the text is shown plain. Any click listener
                            // left from a recycled row is removed and the view is made
                            // unclickable.
                            if ((landing != null ? landing.getUrl() : null) == null) {
                                appCompatTextView2.setText(text);
                                appCompatTextView2.setOnClickListener(null);
                                appCompatTextView2.setClickable(false);
                            } else {
                                appCompatTextView2.setClickable(true);
                                // With a landing URL, the row becomes clickable, dispatches
                                // through ClickDispatcher and gets a trailing icon.
                                appCompatTextView2.setOnClickListener(new ClickDispatcher(context, 18, item));
                                Drawable drawable = context.getDrawable(2131231280);
                                InsetDrawable insetDrawable;
                                if (drawable != null) {
                                    float f = 2;
                                    // The icon is inset 2 dp on the left, with bounds (16 + 2) dp
                                    // wide and 16 dp high. At density 2.5 that is a 5 px inset and
                                    // bounds of 40 + 5 = 45 by 40 px. Each dp value is truncated
                                    // to int separately.
                                    insetDrawable = new InsetDrawable(drawable,
                                            (int) (Resources.getSystem().getDisplayMetrics().density * f), 0, 0, 0);
                                    float f1 = 16;
                                    insetDrawable.setBounds(0, 0,
                                            (int) (Resources.getSystem().getDisplayMetrics().density * f1)
                                            + (int) (f * Resources.getSystem().getDisplayMetrics().density),
                                            (int) (f1 * Resources.getSystem().getDisplayMetrics().density));
                                } else {
                                    insetDrawable = null;
                                }
                                // If the drawable resource cannot be loaded, the text is shown
                                // without an icon.
                                if (insetDrawable == null) {
                                    appCompatTextView2.setText(text);
                                } else {
                                    appCompatTextView2.setText(TextViewHolder.appendImageSpan(insetDrawable, text));
                                    // OneShotPreDrawListener runs the task once, on the next
                                    // pre-draw after layout, and then removes itself. The task
                                    // receives the view, the original text and the icon.
                                    androidx.core.view.OneShotPreDrawListener.add(appCompatTextView2,
                                            new DispatchTask(appCompatTextView2, appCompatTextView2, text, insetDrawable, 2));
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    BaseTrackingViewHolder holder2 = (NestedListViewHolder) viewHolder;
                    List list = this.items;
                    if (list != null) {
                        // getOrNull returns null for an index outside the list, so such a position
                        // binds nothing instead of throwing.
                        DetailItem detailItem = (DetailItem) kotlin.collections.CollectionsKt.getOrNull(list, i);
                        if (detailItem != null) {
                            holder2.bindData(detailItem);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        switch (mode) {
            case 0:
                return new TextViewHolder(parent);
            default:
                {
                    // Each inner list gets its spacing decoration only here, at creation, so
                    // rebinding a recycled holder does not stack decorations. The 12 dp and 8 dp
                    // values are converted with the system density.
                    BaseTrackingViewHolder holder = new NestedListViewHolder((VipListBaseBinding) ItemTextUtils.inflateBinding(parent, 2131559069, parent, false));
                    ((VipListBaseBinding) holder.host).list
                            .addItemDecoration(new GridSpacingItemDecoration((int) (12 * Resources.getSystem().getDisplayMetrics().density), 0, 0, 0,
                            (int) (8 * Resources.getSystem().getDisplayMetrics().density), 0, 3, '\0'));
                    return holder;
                }
        }
    }

    public DetailListAdapter(List items) {
        mode = 0;
        this.items = items;
    }
}
