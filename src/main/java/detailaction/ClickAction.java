package detailaction;

import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ReviewSectionViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click of a card in the item page's review section (the cards its list builds through
 * app.search.card.ViewHolderFactory kind 6). Kind 4, the one kind built, opens the reviews as the
 * section's own button does ({@link ReviewSectionViewHolder#openReview()}); any other kind does
 * nothing.
 */
public final class ClickAction implements Function0<Unit> {
    public final ReviewSectionViewHolder host;
    public final int kind;

    public ClickAction(ReviewSectionViewHolder host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        if (this.kind == 4) {
            this.host.openReview();
        }
        return Unit.INSTANCE;
    }
}
