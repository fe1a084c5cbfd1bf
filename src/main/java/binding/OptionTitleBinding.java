package binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.TitleOptionBinding;

/** The option title row's views as the binding factory (SwitchSupplier kind 4) builds them: ivCoupon, ivOutOfStock, tvDescription. */
public final class OptionTitleBinding extends TitleOptionBinding {
    public OptionTitleBinding(ConstraintLayout root, AppCompatImageView ivCoupon, ImageView ivOutOfStock, TextView tvDescription) {
        super(root, ivCoupon, ivOutOfStock, tvDescription);
    }
}
