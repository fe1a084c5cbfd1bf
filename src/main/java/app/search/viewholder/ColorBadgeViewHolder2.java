/*
 * Shows a guidance keyword badge whose background color comes from the item's data. The item is
 * handed to a lazily created label binding and rebound first. Then, when the data carries a
 * non-empty color string, the parsed color is written into the container's current background
 * drawable, whichever of three drawable kinds it is. A parse failure is logged and replaced by a
 * fixed fallback color, so a bad string never leaves the bind half done. The container's click
 * listener carries this holder and the data.
 */
package app.search.viewholder;

import app.header.ActionClickListener;
import app.listing.GuidanceKeywordData;
import app.listing.GuidanceKeywordItem;
import app.diff2.DiffableItem;
import app.ui.binding.ContentBinding;
import app.ui.binding.ItemLabelBinding;
import color.ColorParser;
import log.LogDispatcher;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import app.compose.jvm.ResultJvm;

public final class ColorBadgeViewHolder2 extends BaseResultViewHolder {
    public final Lazy colorLazy;
    public final SrpViewModel viewModel;

    @Override
    public void bindData(final DiffableItem diffableItem) {
        final GuidanceKeywordItem guidanceKeywordItem = (GuidanceKeywordItem) diffableItem;
        final ContentBinding contentBinding = (ContentBinding) this.colorLazy.getValue();
        // No binding from the lazy means nothing is bound and no listener is set.
        if (contentBinding == null) {
            return;
        }
        final ItemLabelBinding guidanceKeywordItemBinding = (ItemLabelBinding) contentBinding;
        guidanceKeywordItemBinding.viewModel = guidanceKeywordItem;
        synchronized (guidanceKeywordItemBinding) {
            guidanceKeywordItemBinding.mDirtyFlags |= 1L;
        }
        guidanceKeywordItemBinding.notifyPropertyChanged(57);
        guidanceKeywordItemBinding.requestRebind();
        final GuidanceKeywordData data = guidanceKeywordItem.data;
        // With null data both the color step and the listener are skipped, so the container keeps
        // its current background color and whatever listener it already had.
        if (data != null) {
            final String guidanceBgColor = data.getGuidanceBgColor();
            if (guidanceBgColor != null) {
                final View container = contentBinding.container;
                // An empty color string keeps the current background color; only the click
                // listener is still set.
                if (guidanceBgColor.length() != 0) {
                    final Drawable background = container.getBackground();
                    // Only shape, gradient and plain color drawables are recolored, each through
                    // its own setter; any other background kind keeps its color.
                    if (background instanceof ShapeDrawable) {
                        final Paint paint = ((ShapeDrawable) container.getBackground()).getPaint();
                        Object color;
                        // The parse runs inside a Kotlin Result: success holds the parsed color
                        // int, and any throw becomes a failure value instead of escaping the bind.
                        try {
                            color = ResultJvm.constructor_impl(ColorParser.parseColor(guidanceBgColor));
                        } catch (Throwable e) {
                            color = kotlin.ResultKt.createFailure(e);
                        }
                        // On failure the error is logged and the fallback color replaces the
                        // Result, so the cast below always sees a Number.
                        final Throwable error = ResultJvm.exceptionOrNull_impl(color);
                        if (error != null) {
                            LogDispatcher.instance.logError(error);
                            color = -16777216;
                        }
                        paint.setColor(((Number) color).intValue());
                    }
                    else if (background instanceof GradientDrawable) {
                        final GradientDrawable gradientDrawable = (GradientDrawable) container.getBackground();
                        Object color;
                        try {
                            color = ResultJvm.constructor_impl(ColorParser.parseColor(guidanceBgColor));
                        } catch (Throwable e) {
                            color = kotlin.ResultKt.createFailure(e);
                        }
                        final Throwable error = ResultJvm.exceptionOrNull_impl(color);
                        if (error != null) {
                            LogDispatcher.instance.logError(error);
                            color = -16777216;
                        }
                        gradientDrawable.setColor(((Number) color).intValue());
                    }
                    else if (background instanceof ColorDrawable) {
                        final ColorDrawable colorDrawable = (ColorDrawable) container.getBackground();
                        Object color;
                        try {
                            color = ResultJvm.constructor_impl(ColorParser.parseColor(guidanceBgColor));
                        } catch (Throwable e) {
                            color = kotlin.ResultKt.createFailure(e);
                        }
                        final Throwable error = ResultJvm.exceptionOrNull_impl(color);
                        if (error != null) {
                            LogDispatcher.instance.logError(error);
                            color = -16777216;
                        }
                        colorDrawable.setColor(((Number) color).intValue());
                    }
                }
            }
            // Set after the color step, and reached for any non-null data even when its color
            // string is null or empty.
            contentBinding.container.setOnClickListener(new ActionClickListener(this, 6, data));
        }
    }

    public ColorBadgeViewHolder2(final ViewGroup viewGroup, final SrpViewModel viewModel) {
        super(viewGroup, 2131558690);
        this.viewModel = viewModel;
        this.colorLazy = LazyKt.lazy(new LazyViewFactory(this, 5));
    }
}
