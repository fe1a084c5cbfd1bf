/*
 * Binds the action banner button's views. Setters store a value and request a rebind;
 * executeBindings then writes every stored value to the views in one pass. One dirty flag, read
 * and written under the instance's lock, tells the data-binding framework whether a pass is
 * pending. Empty or unparseable colour strings leave the current colours in place.
 */
package app.ui.binding;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

/**
 * ActionComponentButton2's binding over layout action_component_banner: the views sit in the
 * binding slots 1 to 9 (slot 0 is the root). Every change refreshes all views.
 */
public final class ActionBannerBindingImpl extends ActionBannerBinding {
    /**
     * Starts true, so the first pass writes every view even before any setter runs.
     */
    private boolean dirty = true;

    public ActionBannerBindingImpl(View root) {
        // mapBindings collects the layout's ten slots, with the root at index 0.
        this(root, mapBindings(root, 10, null, null));
    }

    private ActionBannerBindingImpl(View root, Object[] views) {
        super(root, (View) views[1], (View) views[2], (AppCompatImageView) views[3], (AppCompatTextView) views[4],
                (AppCompatTextView) views[5], (AppCompatTextView) views[6], (ConstraintLayout) views[7], null,
                (LottieAnimationViewEx) views[8]);
        this.iconTextView = (AppCompatTextView) views[9];
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    /** The button text colour (the model's textColor). */
    @Override
    public void setSubtitle(@Nullable String value) {
        this.subtitleText = value;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are watched, so only setters and invalidateAll cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the views are written, so a setter called during the pass marks the
            // binding dirty again instead of being lost.
            dirty = false;
        }
        // A null first text becomes empty, so the result starts directly with the second text.
        String first = buttonText != null ? buttonText : "";
        buttonView.setText(first + btnText2Value);
        Integer textColor = colorOf(subtitleText);
        // Null means the code was empty or invalid; the previous colour then stays.
        if (textColor != null) {
            buttonView.setTextColor(textColor);
        }
        Integer border = colorOf(borderColorValue);
        if (border != null) {
            GradientDrawable outline = new GradientDrawable();
            // A one-dp stroke rounded to pixels; for example, density 2.75 gives 3 px.
            outline.setStroke(Math.round(backgroundView.getResources().getDisplayMetrics().density), border);
            backgroundView.setBackground(outline);
        }
        // The landing-button arrow shows only for a URL button.
        iconView.setVisibility(urlLinkValue ? View.VISIBLE : View.GONE);
        if (iconTextView != null) {
            iconTextView.setText(iconTextValue);
            iconTextView.setVisibility(iconTextValue.isEmpty() ? View.GONE : View.VISIBLE);
        }
        buttonView.setEnabled(!disableValue);
        container.setEnabled(!disableValue);
        // While loading, the animation takes the button text's place.
        animationView.setVisibility(loadingValue ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift around
        // the animation.
        buttonView.setVisibility(loadingValue ? View.INVISIBLE : View.VISIBLE);
        if (loadingValue) {
            animationView.play();
        }
    }

    @Nullable
    private static Integer colorOf(@Nullable String code) {
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        try {
            return Color.parseColor(code);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
