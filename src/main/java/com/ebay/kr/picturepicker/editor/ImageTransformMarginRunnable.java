/*
 * Sets the margins of the editor's page view to leave room below for an option panel, then turns
 * off swiping. The selector picks the crop layout or the rotation layout. The panel's measured
 * height is read, so this should run after layout. Neither path changes anything unless the
 * pager's layout params are RelativeLayout params.
 */
package com.ebay.kr.picturepicker.editor;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.gallery.ui.ImageTransformBinding;

import com.ebay.kr.picturepicker.editor.util.EditorUtil;

public final class ImageTransformMarginRunnable implements Runnable {

    /**
     * 0 sizes the pager around the crop options; every other value sizes it around the rotation
     * options.
     */
    public final int selector;
    public final ImageTransformBinding binding;
    public final ImageTransformActivity activity;

    public ImageTransformMarginRunnable(LinearLayout linearLayout, ImageTransformBinding imageTransformBinding, ImageTransformActivity imageTransformActivity, int selector) {
        this.selector = selector;
        this.binding = imageTransformBinding;
        this.activity = imageTransformActivity;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                ImageTransformBinding binding = this.binding;
                ViewGroup.LayoutParams params = binding.editPager.getLayoutParams();
                // With any other layout params type, the whole step is skipped, including
                // disabling user input.
                RelativeLayout.LayoutParams lp = params instanceof RelativeLayout.LayoutParams ? (RelativeLayout.LayoutParams) params : null;
                if (lp != null) {
                    ImageTransformActivity activity = this.activity;
                    lp.topMargin = EditorUtil.dpToPx(activity, 11.0f);
                    // The measured height is 0 until the panel has been measured, which would
                    // leave only the fixed gap at the bottom.
                    int measuredHeight = binding.cropOptionsLayout.getMeasuredHeight();
                    // Bottom margin is the gap plus the panel height; for example, a gap of 22 px
                    // and a panel of 120 px leave 142 px below the pager.
                    lp.bottomMargin = EditorUtil.dpToPx(activity, 11.0f) + measuredHeight;

                    lp.leftMargin = EditorUtil.dpToPx(activity, 15.0f);
                    lp.rightMargin = EditorUtil.dpToPx(activity, 15.0f);

                    binding.editPager.setLayoutParams(lp);
                    // Swipe paging is turned off, so only code can change the page.
                    binding.editPager.setUserInputEnabled(false);
                }
                break;
            default:
                binding = this.binding;
                params = binding.editPager.getLayoutParams();
                lp = params instanceof RelativeLayout.LayoutParams ? (RelativeLayout.LayoutParams) params : null;
                if (lp != null) {
                    ImageTransformActivity activity = this.activity;
                    // Gaps are larger than on the crop path: 20 dp at top and bottom and 24 dp at
                    // the sides, with the rotation panel's height added at the bottom.
                    lp.topMargin = EditorUtil.dpToPx(activity, 20.0f);
                    int measuredHeight = binding.rotationOptionsLayout.getMeasuredHeight();
                    lp.bottomMargin = EditorUtil.dpToPx(activity, 20.0f) + measuredHeight;

                    lp.leftMargin = EditorUtil.dpToPx(activity, 24.0f);
                    lp.rightMargin = EditorUtil.dpToPx(activity, 24.0f);
                    binding.editPager.setLayoutParams(lp);
                    binding.editPager.setUserInputEnabled(false);
                }
                break;
        }
        return;
    }
}
