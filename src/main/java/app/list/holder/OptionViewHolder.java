/*
 * Binds one option chip. It stores the container's size as flexbox layout params in a view tag,
 * sets the enabled and selected states, attaches a click listener, and picks the text color and
 * background from the enabled state. The holder is built either with an option view model or with
 * a click function, and the other field stays null.
 */
package app.list.holder;

import kotlin.ResultKt;

import app.ui.binding.ConstraintPairTextBinding;
import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.diff3.OptionItemDiff;
import option.viewmodel.SimpleOptionViewModel;
import app.search.holder.BindingFactory;
import util.AppUtils;
import log.LogDispatcher;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.ebay.kr.main.domain.home.content.section.viewholder.SectionClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

/**
 * Renders a selectable option label.
 */
public final class OptionViewHolder extends GroupedViewHolder {
    /**
     * Null when the click-function constructor is used.
     */
    public final SimpleOptionViewModel listener;
    /**
     * Resolved on first use in bindData.
     */
    public final kotlin.Lazy binding;

    public OptionViewHolder(ViewGroup container, SimpleOptionViewModel listener) {
        super(container, 2131559012);
        this.listener = listener;
        this.binding = kotlin.LazyKt.lazy(new BindingFactory(this, 8));
        this.onOptionClick = null;
    }

    /**
     * The option chip called back with its option when tapped (the renewed option sheet passes a
     * function instead of the view model).
     */
    public final kotlin.jvm.functions.Function1<? super OptionItemDiff, kotlin.Unit> onOptionClick;

    public OptionViewHolder(ViewGroup container, kotlin.jvm.functions.Function1<? super OptionItemDiff, kotlin.Unit> onOptionClick) {
        super(container, 2131559012);
        this.listener = null;
        this.binding = kotlin.LazyKt.lazy(new BindingFactory(this, 8));
        this.onOptionClick = onOptionClick;
    }


    /** The option sheet's view model (SectionClickListener kind 21 tracks and reports the tap through it). */
    public final SimpleOptionViewModel getViewModel() {
        // Returns null for holders built with a click function.
        return listener;
    }

    /**
     * Copies the layout size into a flexbox tag, applies the enabled and selected
     * states, wires the click listener and colors the label.
     */
    @Override
    public void bindData(DiffableItem item) {
        OptionItemDiff option = (OptionItemDiff) item;
        ConstraintPairTextBinding pairTextBinding = (ConstraintPairTextBinding) this.binding.getValue();
        View container = pairTextBinding.container;
        // A new LayoutParams is copied from the current width and height on every bind.
        container.setTag(2131362676, new FlexboxLayoutManager.LayoutParams(container.getLayoutParams().width, container.getLayoutParams().height));
        boolean enabled = option.enabled;
        container.setEnabled(enabled);
        // A disabled option is never shown as selected, even when its selected flag is set.
        container.setSelected(enabled && option.selected);
        // A new listener instance is made on each bind, capturing this holder and the current
        // option.
        container.setOnClickListener(new SectionClickListener(this, 21, option));
        View background = pairTextBinding.container;
        TextView textView = pairTextBinding.label;
        if (!enabled) {
            Object result;
            try {
                // An empty string throws. A '#' is inserted at index 0 when the string has none.
                String color = AppUtils.removeWhitespace("#64222222");
                // The cleaned literal is copied into a buffer and cut to nine characters, which is
                // a '#' plus eight hex digits. For example, "#1234567890" becomes "#12345678".
                StringBuffer buffer = new StringBuffer(color);
                if (buffer.length() == 0) {
                    throw new IllegalArgumentException("Empty string is invalid");
                }
                if (!kotlin.text.StringsKt.startsWith(buffer, '#', false)) {
                    buffer.insert(0, '#');
                }
                if (buffer.length() > 9) {
                    buffer.setLength(9);
                }
                // parseColor throws on a malformed value, and the catch below turns that into a
                // failed Result instead of letting it escape bindData.
                result = ResultJvm.constructor_impl(Color.parseColor(buffer.toString()));
            }
            catch (Throwable throwable) {
                result = ResultKt.createFailure(throwable);
            }
            // On failure the error is logged and result is replaced by a fixed color int, so the
            // Number cast below sees an Integer either way.
            Throwable throwable = ResultJvm.exceptionOrNull_impl(result);
            if (throwable != null) {
                LogDispatcher.instance.logError(throwable);
                result = -16777216;
            }
            textView.setTextColor(((Number) result).intValue());
            background.setBackgroundResource(2131231906);
        } else {
            // Enabled chips use a color resource and a background resource different from the
            // disabled ones.
            textView.setTextColor(this.itemView.getContext().getColor(2131099856));
            background.setBackgroundResource(2131231904);
        }
        // The label text is set last in both branches, after the colors.
        textView.setText(option.label);
    }
}
