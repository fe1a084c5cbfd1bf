package tasks;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.ui.listeners.FragmentAnimationListener;

/**
 * Posted by FragmentAnimationListener 100 ms after a fragment animation ends (kind 15, the
 * bottom-sheet fragment's view). It puts back the translation Z that the listener saved in
 * onAnimationStart before it forced the view to 1.
 */
public final class ViewPostRunnable implements Runnable {
    public final View view;
    public final int kind;
    public final FragmentAnimationListener listener;

    public ViewPostRunnable(View view, int kind, FragmentAnimationListener listener) {
        this.view = view;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 15:
            default:
                ViewCompat.setTranslationZ(view, listener.previousValue);
                break;
        }
    }
}
