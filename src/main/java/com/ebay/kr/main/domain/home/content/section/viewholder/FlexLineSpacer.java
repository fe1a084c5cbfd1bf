package com.ebay.kr.main.domain.home.content.section.viewholder;

import android.content.res.Resources;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import util.ViewUtils;

// Spaces the children of every flex line after the first.
public final class FlexLineSpacer implements Runnable {
    public final FlexboxLayout layout;

    public FlexLineSpacer(FlexboxLayout target, FlexboxLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void run() {
        FlexboxLayout flexboxLayout = this.layout;
        List<FlexLine> flexLines = flexboxLayout.getFlexLines();
        int size = flexLines.size();
        if (size > 1) {
            for (int lineIndex = 1; lineIndex < size; lineIndex++) {
                FlexLine flexLine = flexLines.get(lineIndex);
                int itemCount = flexLine.getItemCount();
                for (int childIndex = 0; childIndex < itemCount; childIndex++) {
                    // The top margin is 8dp at the system density, for example 24 px at density
                    // 3.0. The cast truncates any fraction.
                    ViewUtils.setTopMargin(flexboxLayout.getChildAt(flexLine.getFirstIndex() + childIndex), (int) (8 * Resources.getSystem().getDisplayMetrics().density));
                }
            }
        }
    }
}
