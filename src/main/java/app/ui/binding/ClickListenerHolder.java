package app.ui.binding;

import android.view.View;

/**
 * The click listener that some bindings of app/ui create for their views: the merged click
 * dispatcher {@link ClickRouter} of the same kind, whose target the binding sets under the name it
 * reads it by ({@code value}, {@code target} or {@code stateHolder}; kind 2 a ColorBadgeViewHolder,
 * 7 a BadgeViewHolder, 16 a LupinItemViewHolder, 21 a DeliveryBannerViewHolder). On a click the
 * target set last among them is handed to the router, which runs its branch for the kind. Written
 * by part app-ui from those bindings (CouponItemBinding, AddressExposeBinding, DealStatusBinding,
 * LottieOverlayBinding).
 */
public final class ClickListenerHolder implements View.OnClickListener {
    public Object value;
    public Object target;
    public Object stateHolder;

    private final ClickRouter router;

    public ClickListenerHolder(int kind) {
        this.router = new ClickRouter(kind);
    }

    @Override
    public void onClick(View view) {
        router.target = value != null ? value : target != null ? target : stateHolder;
        router.onClick(view);
    }
}
