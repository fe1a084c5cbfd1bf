package androidx.compose.foundation.pager;

import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.webkit.WebViewImageHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A shrunk class of the project (its lambdas merged under a library package): a one-argument
 * callback, the kind ({@link #a}) choosing what it does for the object it was made for
 * ({@link #b}). Every caller hands it on or casts it as a {@code Function1}. Kind 17 is the item
 * page summary's link callback (SummaryComposeViewHolder), 18 a seller section's collapse callback
 * (app.dispatch.ActionClickListener), 20 the top item info's tooltip callback
 * (VipDetailComposeViewHolder), 21 a review click's tracking step (ClickActionHandler), 24 the
 * gallery permission dialog's cancel action (CommonWebViewChromeClient), 26 a banner card's
 * semantics (BannerComposeKt), 28 the banner pager's page key (ComposeContentLambda), 29 the home
 * tab pager's page selection (HomeFragmentCallback2); DetailViewModel takes one as the mini shop
 * favourite's callback. Kinds 17, 26, 28 and 29 need what the build does not hold yet (the
 * URL executors of app.navigation that open the summary's landing, the banner items, the home
 * binding's pager) and are not written here.
 */
public final class J_2 implements Function1<Object, Object> {
    public final int a;
    public final Object b;

    public J_2(Object b, int a) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.a) {
            case 18:
                // The seller info has closed: the section row is laid out again so it gives up the
                // info's height (the expand callback, text.input.g_2 kind 16, does the same).
                ((ViewDataBinding) this.b).getRoot().requestLayout();
                return Unit.INSTANCE;
            case 20:
                // The top item info reports where its close button ends (TopItemInfo's placeTooltip, on
                // every new value). The reward share tooltip is placed only through a tooltip handler
                // (as TopItemInfoViewHolderComposable's callback), and the item page's holder
                // (VipDetailComposeViewHolder) hands it none, so nothing is placed.
                return Unit.INSTANCE;
            case 21: {
                // The review item's ATS click request (measurement w_2 kind 13, the click handler's
                // tracking step): the request sends its click URL (AdItem builds its ATS data from
                // the same clickUrl).
                ((actions.ActionParams) arg).text = ((app.shop.viewdata.ActionHandler2) this.b).getClickUrl();
                return Unit.INSTANCE;
            }
            case 24:
                // The consent dialog was cancelled: the page's pending file callback gets null,
                // as the dialog's negative button does.
                ((WebViewImageHelper) this.b).complete();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("J_2: unknown kind " + this.a);
        }
    }
}
