package androidx.compose.foundation.pager;

/**
 * A shrunk class of the project (its lambdas merged under a library package), written out with the
 * members its callers use: the kind ({@link #a}) and the object it was made for ({@link #b}), as
 * {@code androidx.compose.ui.text.input.A_2} is. Kind 17 is the item page summary's link callback
 * (SummaryComposeViewHolder), 18 a seller section's collapse callback (app.dispatch.ActionClickListener),
 * 20 the top item info's tooltip callback (VipDetailComposeViewHolder), 21 a review click's
 * tracking step (ClickActionHandler), 24 the gallery permission dialog's cancel action
 * (CommonWebViewChromeClient), 26 a banner card's semantics (BannerComposeKt), 28 the banner
 * pager's page key (ComposeContentLambda), 29 the home tab pager's page selection
 * (HomeFragmentCallback2); DetailViewModel takes one as the mini shop favourite's callback.
 */
public final class J_2 {
    public final int a;
    public final Object b;

    public J_2(Object b, int a) {
        this.a = a;
        this.b = b;
    }
}
