package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.core.c_2;
import androidx.databinding.f_2;
import androidx.databinding.s_2;

/**
 * Binds description to descriptionView's text, and to its content description when s_2.m is at
 * least 4.
 */
public final class DescriptionBinding extends s_2 {
    public final AppCompatTextView descriptionView;
    public String description;
    public long dirtyFlags;

    public DescriptionBinding(f_2 component, View root, AppCompatTextView descriptionView) {
        super(0, root, component);
        this.descriptionView = descriptionView;
    }

    @Override
    public final void e() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String text = this.description;
        // Mask 3 covers bit 1 and the full-rebind bit 2 set by l(). A null description is passed
        // through unchanged.
        if ((flags & 3L) != 0L) {
            if (s_2.m >= 4) {
                this.descriptionView.setContentDescription(text);
            }

            c_2.E(this.descriptionView, text);
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            // The first pass always matches mask 3, so the text is set even when description is
            // still null.
            this.dirtyFlags = 2L;
        }

        this.q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
