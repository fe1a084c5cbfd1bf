/*
 * Shows or hides a component's tags container on click. Kind 0 shows it, and every other kind
 * hides it through ViewUtils.hide.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import android.view.View;

import app.ui.binding.ComponentBinding;

import util.ViewUtils;

public final class VisibilityClickListener implements View.OnClickListener {
    public final int kind;
    public final ComponentBinding binding;

    public VisibilityClickListener(ComponentBinding componentBinding, int i2) {
        this.kind = i2;
        this.binding = componentBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // 0 is View.VISIBLE, so the container becomes visible.
                this.binding.tagsContainer.setVisibility(0);
                return;
            default:
                ViewUtils.hide(this.binding.tagsContainer);
                return;
        }
    }
}
