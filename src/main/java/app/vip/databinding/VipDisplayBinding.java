/*
 * Declares the views and data slots of a display row for data binding. The views are a title text,
 * a RecyclerViewCompat list and four image views. The data slots are nullable: one image, a
 * display type and three detail items. Concrete subclasses implement the four abstract setters;
 * displayType has no setter declared here.
 */
package app.vip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.ImageInfo;
import app.shop.viewdata.DetailItem;
import com.ebay.kr.ralmelix.feature.vip.data.detail.DisplayType;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

public abstract class VipDisplayBinding extends ViewDataBinding {
    @Nullable
    public DetailItem thirdViewData;

    @Nullable
    public ImageInfo imageData;

    @Nullable
    public DisplayType displayType;

    @Nullable
    public DetailItem firstViewData;

    @Nullable
    public DetailItem secondViewData;

    @NonNull
    public final AppCompatImageView bottomIcon;

    @NonNull
    public final RecyclerViewCompat list;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final AppCompatTextView tvDisplayTitle;

    @NonNull
    public final AppCompatImageView thirdIcon;

    @NonNull
    public final AppCompatImageView ivRight;

    /**
     * Stores each view under the field its parameter names. The parameter order differs from the
     * field declaration order, so subclasses must pass arguments by this signature, not by field
     * order.
     */
    public VipDisplayBinding(@Nullable final DataBindingComponent bindingComponent,
            final View root,
            final AppCompatImageView bottomIcon,
            final AppCompatImageView secondIcon,
            final AppCompatImageView thirdIcon,
            final AppCompatImageView ivRight,
            final RecyclerViewCompat list,
            final AppCompatTextView tvDisplayTitle
    ) {
        // Registers no observable local fields at this level.
        super(0, root, bindingComponent);
        this.bottomIcon = bottomIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.ivRight = ivRight;
        this.list = list;
        this.tvDisplayTitle = tvDisplayTitle;
    }

    public abstract void setImageData(@Nullable ImageInfo data);

    public abstract void setFirstViewData(@Nullable DetailItem data);

    public abstract void setSecondViewData(@Nullable DetailItem data);

    public abstract void setThirdViewData(@Nullable DetailItem data);
}
