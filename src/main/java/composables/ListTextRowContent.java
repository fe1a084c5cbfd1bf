package composables;

import androidx.compose.runtime.Composer;

import app.compose.holder.ComposeItem;

import com.ebay.kr.main.domain.search.search.ui.SameItemCard;
import com.ebay.kr.main.domain.search.search.ui.SearchImageDivider;
import com.ebay.kr.main.domain.search.search.ui.SearchImageHeader;
import com.ebay.kr.main.domain.search.search.ui.SimilarItemCard;

import listitem.ComposeListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The project's merged restart lambda (the shrinker put its kinds under several names): a restart
 * runs the composable again with the same arguments and the caller's changed flags with the force
 * bit; the int argument is not read. The kinds written here are the image search screen's rows:
 * 19 SameItemCard, 21 SearchImageDivider, 22 SearchImageHeader, 23 SimilarItemCard (each row's
 * content).
 */
public final class ListTextRowContent implements Function2 {
    public final Object owner;
    public final Object item;
    public final int changed;
    public final int kind;

    public ListTextRowContent(Object owner, Object item, int changed, int kind) {
        this.owner = owner;
        this.item = item;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 19:
                ((SameItemCard) this.owner).content((ComposeItem) this.item, composer, flags);
                break;
            case 21:
                ((SearchImageDivider) this.owner).content((ComposeListItem) this.item, composer, flags);
                break;
            case 22:
                ((SearchImageHeader) this.owner).content((ComposeListItem) this.item, composer, flags);
                break;
            default:
                ((SimilarItemCard) this.owner).content((ComposeItem) this.item, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
