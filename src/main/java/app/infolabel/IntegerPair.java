package app.infolabel;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A nudging spacer's divider colours (DescriptionNudgingViewHolder): the fill ({@link #first}) and
 * the 1 dp border ({@link #second}), either null for none. As the bind step of the shown divider it
 * paints them on the view as its background.
 */
public final class IntegerPair implements Function1<View, Unit> {
    public final Integer first;
    public final Integer second;
    public final int kind;

    public IntegerPair(Integer first, Integer second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        GradientDrawable drawable = new GradientDrawable();
        if (first != null) {
            drawable.setColor(first.intValue());
        }
        if (second != null) {
            // 1 dp, at least one pixel.
            drawable.setStroke(Math.max(1, (int) Resources.getSystem().getDisplayMetrics().density), second.intValue());
        }
        view.setBackground(drawable);
        return Unit.INSTANCE;
    }
}
