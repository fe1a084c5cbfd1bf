/*
 * Outline provider that rounds one side, the opposite side, or neither side of a view, chosen by
 * the card type's ordinal, with a radius fixed at construction.
 */
package app.dispatch;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.ebay.kr.main.domain.home.content.section.viewholder.banner.BannerThumbnailDViewHolder;

import kotlin.NoWhenBranchMatchedException;

public final class CardOutlineProvider extends ViewOutlineProvider {
    public final BannerThumbnailDViewHolder.CardType cardType;

    public final float radius;

    public CardOutlineProvider(BannerThumbnailDViewHolder.CardType cardType, float radius) {
        this.cardType = cardType;
        this.radius = radius;
    }

    // Pushes one side of the rounded rect past the view bounds so only the other side shows rounded corners.
    @Override
    public final void getOutline(View view, Outline outline) {
        // A null view or null outline leaves the outline untouched.
        if (view != null) {
            int iOrdinal = this.cardType.ordinal();
            float radius = this.radius;
            // For ordinal 0, the right edge is moved radius past the width; for example, width 300
            // and radius 20 give a rect ending at 320, so the right corners fall outside the view
            // and only the left ones show.
            if (iOrdinal == 0) {
                if (outline != null) {
                    outline.setRoundRect(0, 0, (int) (view.getWidth() + radius), view.getHeight(), radius);
                    return;
                }
                return;
            }
            // Ordinal 1 moves the left edge to -radius so only the right corners show; ordinal 2
            // is a plain rectangle with no rounding.
            if (iOrdinal == 1) {
                if (outline != null) {
                    outline.setRoundRect(-(int) radius, 0, view.getWidth(), view.getHeight(), radius);
                }
            } else {
                // Any further ordinal throws NoWhenBranchMatchedException.
                if (iOrdinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                if (outline != null) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 0.0f);
                }
            }
        }
    }
}
