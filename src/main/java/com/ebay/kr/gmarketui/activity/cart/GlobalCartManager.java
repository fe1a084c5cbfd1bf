/*
 * Handles cart events for screens outside the simple-option sheet and starts add-to-cart requests.
 * handleEvent takes over CartRequestEvent for two types: it opens the simple-option dialog, or it
 * shows a login toast and builds the login intent. Any other event goes to CartManager's handling.
 * addToCart is skipped while loadingState holds LOADING, and otherwise launches a coroutine on the
 * IO dispatcher. showSimpleOptionDialog replaces any dialog already shown under its fixed tag.
 */
package com.ebay.kr.gmarketui.activity.cart;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import app.arch.event.ErrorEvent;
import app.arch.event.OneShotEvent;
import app.cart.RequestInfo;
import callback.Action;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.ralmelix.common.ServiceProvider;
import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar;
import com.ebay.kr.mage.arch.event.FetchStatus;
import com.ebay.kr.welmetec.simpleoption.data.CartInfo;
import com.ebay.kr.welmetec.simpleoption.frament.RenewalSimpleOptionDialogFragment;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import coroutine.config.AppCoroutines;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class GlobalCartManager extends CartManager {
    /**
     * Caller-supplied LiveData, returned as-is by getLifecycleScope.
     */
    public final MutableLiveData cartEvents;
    /**
     * Built lazily from ServiceProvider(6), so nothing is created until the first read.
     */
    public final Lazy lazyRepository;
    /**
     * Read by addToCart as a re-entry guard; it starts empty, so the first call always proceeds.
     */
    public final MutableLiveData loadingState;

    public GlobalCartManager(MutableLiveData cartEvents) {
        this.cartEvents = cartEvents;
        this.lazyRepository = LazyKt.lazy(new ServiceProvider(6));
        this.loadingState = new MutableLiveData();
    }

    @Override // com.ebay.kr.gmarketui.activity.cart.CartManager
    public final MutableLiveData getLifecycleScope() {
        return this.cartEvents;
    }

    @Override // com.ebay.kr.gmarketui.activity.cart.CartManager
    public final void handleEvent(Context context, CartEvent cartEvent, boolean showFeedback, View view, GMKTAppHeaderBar gMKTAppHeaderBar, boolean updateHeader, Action action) {
        // Only CartRequestEvent gets special handling: a null type returns early, and types other
        // than the two below return without reaching super.
        if (cartEvent instanceof CartRequestEvent) {
            CartRequestEvent cartRequestEvent = (CartRequestEvent) cartEvent;
            CartEventType event = cartRequestEvent.event;
            if (event == null) {
                return;
            }
            switch (event) {
                case SIMPLE_OPTION:
                    CartInfo cartInfo = cartRequestEvent.cartInfo;
                    if (cartInfo != null) {
                        FragmentManager supportFragmentManager = null;
                        // The FragmentManager comes from the context's activity. If the context is
                        // null or has no activity, the manager stays null, and
                        // showSimpleOptionDialog builds the fragment but never commits it.
                        if (context != null) {
                            FragmentActivity activity = ImUtilsKt.findAppCompatActivity(context);
                            if (activity != null) {
                                supportFragmentManager = activity.getSupportFragmentManager();
                            }
                        }
                        showSimpleOptionDialog(supportFragmentManager, cartInfo);
                        return;
                    }
                    return;
                case SMILE_FRESH_NEED_LOGIN:
                    if (context == null) {
                        return;
                    }
                    // Duration 0 is Toast.LENGTH_SHORT. The login intent is then built from the
                    // original context, not the application context.
                    Toast.makeText(context.getApplicationContext(), 2131887158, 0).show();
                    LoginWebViewActivity.Companion.buildSpmIntent(context);
                    return;
                default:
                    return;
            }
        }
        super.handleEvent(context, cartEvent, showFeedback, view, gMKTAppHeaderBar, updateHeader, action);
    }

    public final void addToCart(List items, String key, RequestInfo requestInfo, boolean instant) {
        // If the last loading event carries FetchStatus.LOADING, the call is ignored; an empty
        // state or any other status lets it through.
        ErrorEvent loadingEvent = (OneShotEvent) this.loadingState.d();
        if ((loadingEvent != null ? (FetchStatus) loadingEvent.value : null) == FetchStatus.LOADING) {
            return;
        }
        // A new scope is built for each call on AppCoroutines.ioDispatcher, and
        // GlobalCartManager$addToCart$1 does the work with this manager and every argument.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(AppCoroutines.ioDispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GlobalCartManager$addToCart$1(this, key, items, instant, requestInfo, null));
    }

    public final void showSimpleOptionDialog(FragmentManager fragmentManager, CartInfo cartInfo) {
        // Any dialog already under the tag "add_cart_manager_item_info" is dismissed first, so a
        // repeated request replaces it instead of stacking a second one.
        DialogFragment dialogFragment = (DialogFragment) (fragmentManager != null ? fragmentManager.findFragmentByTag("add_cart_manager_item_info") : null);
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        Fragment fragment = new RenewalSimpleOptionDialogFragment();
        Bundle bundle = new Bundle();
        // CartInfo travels as a Serializable argument under "CART_INFO".
        bundle.putSerializable("CART_INFO", cartInfo);
        fragment.setArguments(bundle);
        // The fragment is committed only when a manager exists; with null, the new fragment is
        // simply dropped.
        if (fragmentManager != null) {
            androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
            transaction.d(0, fragment, "add_cart_manager_item_info", 1);
            transaction.i(true, true);
        }
    }
}
