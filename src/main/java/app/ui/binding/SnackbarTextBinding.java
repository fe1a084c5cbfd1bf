/*
 * Holds a snackbar message box's two views and three values, and turns setter calls into later
 * rebind passes. Each setter stores its value, ORs in its dirty bit under the lock and calls
 * requestRebind; executeBindings then takes and clears the flags and writes only the views those
 * bits touch. The constructor's invalidateAll sets the full-rebind bit, so the first pass writes
 * every view.
 */
package app.ui.binding;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snackbar_text: a rounded box holding one message. The message goes to the
 * text, the dark theme picks dark box and white text (else white box and dark text), and the
 * corner radius rounds the box. Dirty bits: 1 message, 2 theme, 4 radius, 8 the full rebind.
 */
public final class SnackbarTextBinding extends ViewDataBinding {
    public final View rootView;
    public final TextView messageText;
    public String mMessage;
    public Boolean mDarkTheme;
    public Float mCornerRadius;
    public long mDirtyFlags;

    public SnackbarTextBinding(View view) {
        // Two slots and no id table: slot 0 is the root box, slot 1 the message text.
        this(view, ViewDataBinding.mapBindings(view, 2, null, null));
    }

    private SnackbarTextBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.rootView = (View) bindings[0];
        this.messageText = (TextView) bindings[1];
        this.rootView.setTag(null);
        this.messageText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setMessage(String message) {
        this.mMessage = message;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public void setDarkTheme(Boolean darkTheme) {
        this.mDarkTheme = darkTheme;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    public void setCornerRadius(Float cornerRadius) {
        this.mCornerRadius = cornerRadius;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Mask 9 is bits 1 and 8, so the text is written when the message changed or on a full
        // rebind; a null message shows an empty text.
        if ((flags & 9L) != 0L) {
            this.messageText.setText(mMessage);
        }
        // Mask 14 is bits 2, 4 and 8: theme and radius share one drawable, so either rebuilds the
        // whole box. For example, setCornerRadius(12f) alone leaves flags 4; 4 & 14 is 4, so the
        // box is rebuilt with the current theme, while 4 & 9 is 0, so the text stays.
        if ((flags & 14L) != 0L) {
            // safeUnbox turns an unset (null) theme into false, giving the white box.
            boolean dark = ViewDataBinding.safeUnbox(mDarkTheme);
            GradientDrawable box = new GradientDrawable();
            box.setColor(dark ? Color.parseColor("#E6222222") : Color.WHITE);
            // A null radius gives square corners.
            box.setCornerRadius(mCornerRadius != null ? mCornerRadius : 0f);
            this.rootView.setBackground(box);
            this.messageText.setTextColor(dark ? Color.WHITE : Color.parseColor("#222222"));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 rather than ORing drops pending single bits, since the full rebind
            // covers them all.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }
}
