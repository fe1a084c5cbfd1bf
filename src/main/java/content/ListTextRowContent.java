package content;

import androidx.compose.runtime.Composer;

import com.ebay.kr.main.domain.search.search.ui.SameMoreItem;

import holder.ComposeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The project's merged restart lambda under the name SameMoreItem gives it: a restart runs the
 * composable again with the same arguments and the caller's changed flags with the force bit; the int
 * argument is not read. Kind 20 is the image search screen's "more" row (SameMoreItem's Content).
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
        ((SameMoreItem) this.owner).Content((ComposeItem) this.item, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
