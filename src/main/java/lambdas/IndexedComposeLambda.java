package lambdas;

import androidx.compose.runtime.Composer;

import com.ebay.kr.vip.presentation.detail.data.TitleAndItemsSectionResponse;
import com.ebay.kr.vip.presentation.detail.ui.compose.TitleAndItemsStaticModuleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A composable's restart lambda: a restart runs the composable again with the same arguments and
 * the caller's changed flags (with the force bit); the int argument is not read. Kind 27 restarts
 * the item page's TitleAndItemsSection.
 */
public final class IndexedComposeLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public IndexedComposeLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 27:
                TitleAndItemsStaticModuleKt.TitleAndItemsSection((TitleAndItemsSectionResponse) this.first,
                        (Function1) this.second, (Function1) this.third, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
