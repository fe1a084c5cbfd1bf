package gridrestart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.paging.compose.LazyPagingItems;

import app.compose.support.AppHelper;

import com.ebay.kr.main.domain.search.search.ui.SearchImageResultScreen;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of the image search result grids in AppHelper: kind 2 reruns ImageResultList
 * with its list of items, kind 1 PagedImageResultList with its paging items, each with the same
 * screen and fitting flag.
 */
public final class ResultGridRestart implements Function2<Composer, Integer, Unit> {
    public final Object items;
    public final SearchImageResultScreen screen;
    public final boolean fitting;
    public final int changed;
    public final int kind;

    public ResultGridRestart(Object items, SearchImageResultScreen screen, boolean fitting, int changed, int kind) {
        this.items = items;
        this.screen = screen;
        this.fitting = fitting;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 2) {
            AppHelper.ImageResultList((List) items, fitting, screen, composer, flags);
        } else {
            AppHelper.PagedImageResultList((LazyPagingItems) items, fitting, screen, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
