package androidx.compose.foundation.pager;

import kotlin.jvm.functions.Function0;

/**
 * A shrunk class of the project (its lambdas merged under a library package): a provider over one
 * pager's state, the kind choosing what it gives. Kinds 2 and 3 are the banner pagers' visible-item
 * suppliers (BannerComposeKt, for TrackVisibleItemsWithBindContent): the pages the pager lays out
 * now, as the Kotlin banners pass { state.layoutInfo.visiblePagesInfo }.
 */
public final class c_2 implements Function0<Object> {
    public final PagerState state;
    public final int kind;

    public c_2(PagerState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
            case 3:
            default:
                return this.state.getLayoutInfo().getVisiblePagesInfo();
        }
    }
}
