/*
 * Base binding for a player banner row. It holds an icon, three text views, the banner view data
 * and an item handler, and leaves setViewData to the implementing class. Its two observable local
 * fields are the slots the implementation uses for its LiveData sources.
 */
package app.vip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.shop.viewdata.VipBannerData;
import app.vip.ui.ItemHandler;

public abstract class VipPlayerBinding extends ViewDataBinding {
    @Nullable
    public VipBannerData viewData;

    @Nullable
    public ItemHandler itemHandler;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView leftText;

    @NonNull
    public final AppCompatTextView rightText;

    @NonNull
    public final AppCompatTextView subText;

    /**
     * Callers must pass views in this order. The argument named rightText is stored in subText,
     * and the one named subText in rightText.
     */
    public VipPlayerBinding(@Nullable final DataBindingComponent bindingComponent,
            final View root,
            final AppCompatImageView icon,
            final AppCompatTextView leftText,
            final AppCompatTextView rightText,
            final AppCompatTextView subText
    ) {
        // 2 reserves two observable local-field slots for LiveData registration.
        super(2, root, bindingComponent);
        this.icon = icon;
        this.leftText = leftText;
        this.subText = rightText;
        this.rightText = subText;
    }

    public abstract void setViewData(@Nullable VipBannerData data);

    /** The row's holder ({@link #itemHandler}), under the name the row's click reads it by. */
    @Nullable
    public ItemHandler getClickHandler() {
        return itemHandler;
    }
}
