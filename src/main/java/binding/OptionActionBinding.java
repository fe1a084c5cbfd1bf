package binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ActionItemBinding;

/** The option action row's views as the binding factory (SwitchSupplier kind 6) builds them: btnBuyNow, btnOrderInfo, cartCountText. */
public final class OptionActionBinding extends ActionItemBinding {
    public OptionActionBinding(ConstraintLayout root, TextView btnBuyNow, TextView btnOrderInfo, TextView cartCountText, ConstraintLayout container) {
        super(root, btnBuyNow, btnOrderInfo, cartCountText, container);
    }
}
