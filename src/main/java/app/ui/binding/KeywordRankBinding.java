package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.home.keyword.KeywordClickHandler;
import app.home.model2.KeywordChildItem;

/**
 * Base binding of a popular-keyword row (CountBadgeBinding2): the rank change icon, the rank and
 * keyword texts and the divider, with the bound row ([mItem], set through setItem) and its click
 * handler ([mHandler]). The same views as CardActionBaseBinding, whose variables are a card
 * action's.
 */
public abstract class KeywordRankBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView valueText;
    /** Null until assigned. */
    @Nullable
    public KeywordClickHandler mHandler;
    @Nullable
    public KeywordChildItem mItem;

    public KeywordRankBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView icon, AppCompatTextView labelText, AppCompatTextView valueText, View divider) {
        super(0, root, bindingComponent);
        this.icon = icon;
        this.labelText = labelText;
        this.valueText = valueText;
        this.divider = divider;
    }

    public abstract void setItem(@Nullable KeywordChildItem item);
}
