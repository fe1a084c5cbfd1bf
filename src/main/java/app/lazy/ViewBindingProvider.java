package app.lazy;

import android.view.View;

import app.diff2.GroupedViewHolder;
import app.option.accessibility.OptionButtonHolder;
import app.option.accessibility.OptionItemHolder;
import app.ui.binding.ConstraintButtonBinding;
import app.ui.binding.TextRowBinding3;
import kotlin.jvm.functions.Function0;

/**
 * Lazily binds an option list holder's item view, the holder picked by kind: 14 is an
 * OptionButtonHolder (layout option_button_item, its button), any other kind an OptionItemHolder
 * (layout ps_option_item, its content row and title). Another holder type makes the cast throw
 * ClassCastException.
 */
public final class ViewBindingProvider implements Function0 {
    public final int kind;
    public final GroupedViewHolder holder;

    public ViewBindingProvider(GroupedViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 14) {
            View view = ((OptionButtonHolder) this.holder).itemView;
            return ConstraintButtonBinding.bind(view);
        }
        View view = ((OptionItemHolder) this.holder).itemView;
        return TextRowBinding3.bind(view);
    }
}
