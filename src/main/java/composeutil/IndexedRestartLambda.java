package composeutil;

import androidx.compose.runtime.Composer;

import app.search.DetectedObject;

import com.ebay.kr.main.domain.search.search.ui.compose.image.SearchImageComposablesKt;

import kotlin.jvm.functions.Function2;

/**
 * A composable's restart block (the lambda its restart scope keeps): when the scope is recomposed
 * on its own, the same composable runs again with the arguments it was first called with and the
 * caller's changed flags marked as forced. Only kind 24 is made: the image search's floating action
 * content (the detected object and its animated position).
 */
public final class IndexedRestartLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public IndexedRestartLambda(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The second argument only says the scope was forced; the flags come from the first call.
        ((Integer) force).getClass();
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SearchImageComposablesKt.FloatingActionContent((DetectedObject) this.first, (Float) this.second,
                (Composer) composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
