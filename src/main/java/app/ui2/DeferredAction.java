/*
 * Holds a deferred action as a Kotlin Function0, so a caller can pass it around and run it later
 * through invoke. The kind number picks the action, and property and value are its inputs.
 * Property is cast to a different type in each branch, so a kind given with the wrong property
 * type fails with a ClassCastException only when invoke runs. Kinds 4 and above open the login web
 * page with the same URL rule: a stored preference URL when it is non-empty, otherwise a built-in
 * fallback.
 */
package app.ui2;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.compose.foundation.text.selection.SelectableInfo;

import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.ralmelix.common.LoginWebViewIntentFactory;
import com.ebay.kr.ralmelix.common.PrefsStore;
import com.ebay.kr.ralmelix.feature.common.banner.BannerPagerData;
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import com.ebay.kr.vip.presentation.option.ItemOptionFragment;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Function0 whose kind picks one deferred action; property is cast to a different type in each
 * case.
 */
public final class DeferredAction implements Function0 {

    /** Kind numbers named by their callers: {@code LOGIN} opens the login page from a context (kind 4). */
    public static final class Type {
        public static final int LOGIN = 4;

        private Type() {
        }
    }
    /**
     * Fixed at construction; 0 to 3 pick a specific branch, and any other value takes the default
     * branch, which expects an ItemOptionFragment.
     */
    public final int kind;
    public final int value;
    public final Object property;

    /**
     * Pager-state variant: kind 1, with value as the initial page and target as the page-count
     * provider.
     */
    public DeferredAction(Function0 target, int value) {
        kind = 1;
        this.value = value;
        this.property = target;
    }

    @Override
    public final Object invoke() {
        String fallbackUrl = "https://mobile.shop.example/Login/Login?type=old";
        String url = "";
        Unit unit = Unit.INSTANCE;
        // Local copies of the fields, shared by every branch below.
        int value = this.value;
        Object property = this.property;
        switch (this.kind) {
            case 0:
                ImageDisplayTextView.applyImageEndMargin((ImageDisplayTextView) property, value);
                return unit;
            case 1:
                // Creates a Compose PagerState starting at page value, with a zero page offset
                // fraction and the supplied function giving the page count.
                return androidx.compose.foundation.pager.PagerStateKt.PagerState(value, 0.0F, (Function0) property);
            case 2:
                // Returns the text-layout line index that contains character offset value.
                return ((SelectableInfo) property).getTextLayoutResult().getLineForOffset(value);
            case 3:
                // With infinite scroll on, the count is Integer.MAX_VALUE, so the pager never
                // reaches an end; otherwise the count is value, for example 5.
                return ((BannerPagerData) property).useInfiniteScroll ? Integer.MAX_VALUE : value;
            case 4:
                {
                    Context context = (Context) property;
                    // A null context makes this kind a no-op that still returns Unit.
                    if (context != null) {
                        LoginWebViewIntentFactory intentFactory = LoginWebViewActivity.Companion;
                        BaseBundle bundle = new Bundle();
                        PrefsStore prefsStore = PrefsStore.INSTANCE;
                        // A missing key yields the empty default; an empty stored string also
                        // falls back below, so only a non-empty preference overrides the fallback
                        // URL.
                        String stored = PrefsStore.getPrefs().getString("only_member_login_url", "");
                        if (stored != null) {
                            url = stored;
                        }
                        bundle.putString("web_url", !TextUtils.isEmpty(url) ? url : fallbackUrl);
                        // value travels with the intent request unchanged.
                        intentFactory.buildSpmIntent(context, bundle, value);
                    }
                    return unit;
                }
            default:
                {
                    LoginWebViewIntentFactory intentFactory = LoginWebViewActivity.Companion;
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so this branch must run while the fragment is attached.
                    Context context = ((ItemOptionFragment) property).requireContext();
                    BaseBundle bundle = new Bundle();
                    PrefsStore prefsStore = PrefsStore.INSTANCE;
                    String stored = PrefsStore.getPrefs().getString("only_member_login_url", "");
                    if (stored != null) {
                        url = stored;
                    }
                    bundle.putString("web_url", !TextUtils.isEmpty(url) ? url : fallbackUrl);
                    intentFactory.buildSpmIntent(context, bundle, value);
                    return unit;
                }
        }
    }

    /**
     * General form used by callers that choose the kind themselves, such as Type.LOGIN with a
     * Context property.
     */
    public DeferredAction(Object property, int value, int kind) {
        this.kind = kind;
        this.property = property;
        this.value = value;
    }
}
