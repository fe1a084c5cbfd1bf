package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The view binding of a view laid out in a ConstraintLayout with four or five looked-up children,
 * in the order its owner passes them (the settings rows: switch or icon, description, title, line;
 * the broadcast progress: container, icon, play icon, progress bar, time). kind tells the owning
 * layouts apart; it changes nothing here.
 */
public final class CompositeBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final int kind;

    public CompositeBinding(ConstraintLayout root, View firstView, View secondView, View thirdView, View fourthView, int kind) {
        this(root, firstView, secondView, thirdView, fourthView, null, kind);
    }

    public CompositeBinding(ConstraintLayout root, View firstView, View secondView, View thirdView, View fourthView, View fifthView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
