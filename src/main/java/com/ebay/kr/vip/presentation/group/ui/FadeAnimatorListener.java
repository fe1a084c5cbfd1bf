/*
 * Ties the visibility of one GroupDetailBinding arrow to an Animator run, so a shown arrow is
 * visible for the whole run and a hidden one stays visible until the run ends. Only the start and
 * end callbacks act. All state is fixed at construction, so one instance serves exactly one show
 * or hide.
 */
package com.ebay.kr.vip.presentation.group.ui;

import databinding.GroupDetailBinding;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

/**
 * One listener serves one image: index 0 drives prevArrow, any other index drives nextArrow.
 * With show true the image is made visible at start; with show false it is hidden at end. Alpha is
 * applied at start in both cases.
 */
public final class FadeAnimatorListener implements Animator.AnimatorListener {
    public final GroupDetailBinding binding;
    public final int index;
    public final boolean show;
    /**
     * Written to the arrow once, when the run starts; nothing here changes it afterwards.
     */
    public final float alpha;

    /**
     * The argument order differs from the field order: show, binding, alpha, then index.
     */
    public FadeAnimatorListener(boolean z, GroupDetailBinding groupDetailBinding, float alpha, int i2) {
        this.index = i2;
        this.show = z;
        this.binding = groupDetailBinding;
        this.alpha = alpha;
    }

    private final void dispatchCancel(Animator animator) {
    }

    private final void dispatchEnd(Animator animator) {
    }

    private final void dispatchRepeat(Animator animator) {
    }

    private final void dispatchStart(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        int i = this.index;
    }

    /**
     * Example: with show false and index 0, prevArrow is left as it is until the run ends and is
     * then set INVISIBLE, which keeps its layout space. With show true, nothing happens here.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        GroupDetailBinding groupDetailBinding = this.binding;
        boolean z = this.show;
        switch (this.index) {
            case 0:
                if (!z) {
                    groupDetailBinding.prevArrow.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            default:
                if (!z) {
                    groupDetailBinding.nextArrow.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        int i = this.index;
    }

    /**
     * Alpha is written even when show is false, so a hiding run also sets the arrow's opacity at
     * its start.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        GroupDetailBinding groupDetailBinding = this.binding;
        boolean z = this.show;
        switch (this.index) {
            case 0:
                if (z) {
                    groupDetailBinding.prevArrow.setVisibility(View.VISIBLE);
                }
                groupDetailBinding.prevArrow.setAlpha(this.alpha);
                return;
            default:
                if (z) {
                    groupDetailBinding.nextArrow.setVisibility(View.VISIBLE);
                }
                groupDetailBinding.nextArrow.setAlpha(this.alpha);
                return;
        }
    }
}
