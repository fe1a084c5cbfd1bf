package androidx.media3.exoplayer.audio;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.ui.listeners.FragmentAnimationListener;

/**
 * A merged Runnable its users post on a view, selected by kind. Written from its users:
 * 16 and 17 (FragmentAnimationListener, a fragment's view and the listener) put back the
 * translation Z saved when the animation started; 24 (CPPCategoryClickListener, the quantity
 * field and its text) sets the field's text.
 * Kinds 18 (TabPageChangeListener), 19 (AreaTrackingViewHolder) and 23 (GroupResponseHandler)
 * are not written yet: their parts add them here from their users.
 */
public final class v_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public v_2(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 16:
            case 17:
                ViewCompat.setTranslationZ((View) target, ((FragmentAnimationListener) arg).previousValue);
                break;
            case 24:
                ((TextView) target).setText((CharSequence) arg);
                break;
            default:
                break;
        }
    }
}
