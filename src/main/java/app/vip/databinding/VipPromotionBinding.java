package app.vip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds nine views and declares no bindable data.
 */
public abstract class VipPromotionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ConstraintLayout clPromotionEmpty;

    @NonNull
    public final ConstraintLayout clPromotionRoot;

    @NonNull
    public final AppCompatTextView couponTitle;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivCloseArrow;

    @NonNull
    public final ImageView ivPromotionBadge;

    @NonNull
    public final ImageView ivPromotionThumbnail;

    @NonNull
    public final TextView tvItemCount;

    /**
     * The three layouts arrive as empty, root, main, then the four images as badge, thumbnail,
     * arrow, close arrow. A swap within a type still compiles.
     */
    public VipPromotionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull AppCompatTextView appCompatTextView, @NonNull TextView textView) {
        super(0, view, bindingComponent);
        this.clPromotionEmpty = constraintLayout;
        this.clPromotionRoot = constraintLayout2;
        this.clMain = constraintLayout3;
        this.ivPromotionBadge = imageView;
        this.ivPromotionThumbnail = imageView2;
        this.ivArrow = imageView3;
        this.ivCloseArrow = imageView4;
        this.couponTitle = appCompatTextView;
        this.tvItemCount = textView;
    }
}
