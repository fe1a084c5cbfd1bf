/*
 * Runs a follow-up animation and records a count on the header controller once a first animation
 * ends. The controller, view and count are fixed when the listener is built, and only the end
 * callback acts.
 */
package app.header;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class BadgeAnimationListener implements Animation.AnimationListener {
    public final int adapterPosition;

    public final AppHeaderController holder;

    public final View view;

    public BadgeAnimationListener(AppHeaderController baseHeaderView, View view, int i) {
        this.holder = baseHeaderView;
        this.view = view;
        this.adapterPosition = i;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        AppHeaderController baseHeaderView = this.holder;
        Animation loadAnimation = AnimationUtils.loadAnimation(baseHeaderView.itemView.getContext(), 2130772070);
        // Five repeats make the follow-up animation play six times in all.
        loadAnimation.setRepeatCount(5);
        View view2 = this.view;
        // A null view skips the animation, but the count is still stored.
        if (view2 != null) {
            view2.startAnimation(loadAnimation);
        }
        baseHeaderView.badgeCount = this.adapterPosition;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
