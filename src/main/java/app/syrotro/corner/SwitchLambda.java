package app.syrotro.corner;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.recyclerview.widget.RecyclerView;

import app.delivery.viewholder.AddressExposeViewHolder;
import app.home.model2.CarouselChildViewData;
import app.home.model2.ListItemChildViewData;
import app.home.welvoria.GridSectionViewHolder;
import app.itemcard.CouponItemViewHolder;
import app.task.ItemCardViewHolder;
import app.ui.binding.RecyclerDividerBinding;
import app.ui.label.LabelComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One two-argument lambda class for several users; kind picks the body. As an EventObserver
 * action, p1 is the event's value and p2 its key; as a recompose lambda (kind 5), p1 is the
 * Composer and p2 the changed flags. target must be the type its kind casts to.
 * Kinds: 1 AlarmKeywordViewHolder, 4 ItemCardViewHolder, 5 LabelComposables.GradientLabel,
 * 8 CouponItemViewHolder, 11 AddressExposeViewHolder, 13 GridSectionViewHolder.
 */
public final class SwitchLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final int changed;

    public SwitchLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.changed = 0;
    }

    public SwitchLambda(Object target, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 1: {
                // A keyword event from the alarm view model (the keyword was registered): the input
                // row starts over empty, as it does when built. (Guess: nothing in the tree says
                // more about what this row does with the event.)
                AlarmKeywordViewHolder holder = (AlarmKeywordViewHolder) this.target;
                holder.keyword = "";
                holder.getEditText().setText("");
                return Unit.INSTANCE;
            }
            case 4: {
                // couponState carries coupon lists by module key; the card takes the list of its
                // own module, as bindData reads it from couponResponseMap.
                ItemCardViewHolder holder = (ItemCardViewHolder) this.target;
                holder.updatePriceCoupons((List) ((Map) p1).get(((CarouselChildViewData) holder.getItem()).moduleKey));
                return Unit.INSTANCE;
            }
            case 5:
                LabelComposables.GradientLabel((androidx.compose.ui.Modifier.Companion) this.target, (Composer) p1,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8: {
                // Same as kind 4 for the coupon item row (DetailBindingFunction kind 11 reads the
                // same map by deal.moduleKey).
                CouponItemViewHolder holder = (CouponItemViewHolder) this.target;
                holder.bindCoupons((List) ((Map) p1).get(((ListItemChildViewData) holder.getItem()).moduleKey));
                return Unit.INSTANCE;
            }
            case 11:
                // GM_CLOSE_AND_REFRESH (the address page closed): the content reloads, as the
                // service notice B holder does for the same event.
                ((AddressExposeViewHolder) this.target).viewModel.refresh(true);
                return Unit.INSTANCE;
            case 13: {
                // The grid's adapter reported a new load: the list goes back to its start, and the
                // scroll listener moves the indicator with it.
                RecyclerDividerBinding binding = ((GridSectionViewHolder) this.target).getBinding();
                if (binding != null) {
                    RecyclerView recyclerView = binding.recyclerView;
                    recyclerView.scrollToPosition(0);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SwitchLambda: no body for kind " + this.kind);
        }
    }
}
