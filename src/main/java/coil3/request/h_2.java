package coil3.request;

import androidx.compose.foundation.pager.PageInfo;

import kotlin.jvm.functions.Function1;

/**
 * A shrunk class of the project (its lambdas merged under a library package): a mapping over a
 * count, the kind choosing what it maps. Kind 2 is the looping banner pager's index mapper
 * (BannerComposeKt, for TrackVisibleItemsWithBindContent): a visible page's position in the item
 * list, as the Kotlin BannerA4 passes { pageInfo -> pageInfo.index % count }.
 */
public final class h_2 implements Function1<Object, Object> {
    public final int count;
    public final int kind;

    public h_2(int count, int kind) {
        this.count = count;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 2:
            default:
                return ((PageInfo) obj).getIndex() % this.count;
        }
    }
}
