/*
 * Decides whether the item in a simple-option sheet may be added to the cart. It either posts a
 * CartEvent2 that explains why not, or launches the add-to-cart coroutine. Its inputs are the
 * SimpleOptionViewModel's itemTypeFlags and deliveryInfo plus the stored login preferences.
 * Results leave only through postCartEvent on CartManager. Nothing happens until both view-model
 * fields are loaded.
 */
package com.ebay.kr.gmarketui.activity.cart;

import androidx.lifecycle.MutableLiveData;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.welmetec.simpleoption.repository.OptionInfoRepository2;
import com.ebay.kr.vip.utils.ItemDescriptionStateHolder;
import coroutine.config.AppCoroutines;
import deal.DealTextItemCompact;
import option.viewmodel.SimpleOptionViewModel;
import welmetec.option.QuantityValidator;


public final class SimpleOptionCartManager extends CartManager {
    /**
     * Supplies the flags and delivery limits that checkAndAddCart tests.
     */
    public final SimpleOptionViewModel cartState;
    public final OptionInfoRepository2 repository;
    /**
     * Caller-supplied LiveData, returned as-is by getLifecycleScope.
     */
    public final MutableLiveData cartEvents;

    public SimpleOptionCartManager(SimpleOptionViewModel simpleOptionViewModel, OptionInfoRepository2 optionInfoRepository, MutableLiveData cartEvents) {
        this.cartState = simpleOptionViewModel;
        this.repository = optionInfoRepository;
        this.cartEvents = cartEvents;
    }

    @Override // com.ebay.kr.gmarketui.activity.cart.CartManager
    public final MutableLiveData getLifecycleScope() {
        return this.cartEvents;
    }

    public final void checkAndAddCart() {
        CartEvent2 cartEvent2;
        SimpleOptionViewModel simpleOptionViewModel = this.cartState;
        // If either itemTypeFlags or deliveryInfo is still null, the method returns silently and
        // posts no event.
        if (simpleOptionViewModel.itemTypeFlags != null && simpleOptionViewModel.deliveryInfo != null) {
            // Guest sessions are checked in this order: login required, verified login required,
            // quantity limit enabled, customer type limited. The first match posts a LOGIN_ACTION
            // event with request code 7004 and its own message, then returns.
            if (!LoginPreferences.INSTANCE.isMemberSession()) {
                DealTextItemCompact itemTypeFlags = simpleOptionViewModel.itemTypeFlags;
                if (itemTypeFlags != null && itemTypeFlags.loginRequired) {
                    CartEventType cartEventType = CartEventType.LOGIN_ACTION;
                    int processFlag = RalmelixApplication.processFlag;
                    String string = com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance().getString(2131887655);
                    Integer requestCode = Integer.valueOf(7004);
                    // The four LOGIN_ACTION events differ only in their message resource; all
                    // other constructor arguments stay null or false.
                    cartEvent2 = new CartEvent2(cartEventType, string, null, null, null, null, null, false, requestCode, null, null, null, null, null, null, null, null, null, null, null, null, 33553402);
                } else if (itemTypeFlags != null && itemTypeFlags.verifiedLoginRequired) {
                    CartEventType cartEventType = CartEventType.LOGIN_ACTION;
                    int processFlag = RalmelixApplication.processFlag;
                    String string = com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance().getString(2131887657);
                    Integer requestCode = Integer.valueOf(7004);
                    cartEvent2 = new CartEvent2(cartEventType, string, null, null, null, null, null, false, requestCode, null, null, null, null, null, null, null, null, null, null, null, null, 33553402);
                } else {
                    QuantityValidator quantityValidator = simpleOptionViewModel.deliveryInfo;
                    // A guest is also sent to login when deliveryInfo has limitEnabled set.
                    if (quantityValidator != null && quantityValidator.limitEnabled) {
                        CartEventType cartEventType = CartEventType.LOGIN_ACTION;
                        int processFlag = RalmelixApplication.processFlag;
                        String string = com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance().getString(2131887654);
                        Integer requestCode = Integer.valueOf(7004);
                        cartEvent2 = new CartEvent2(cartEventType, string, null, null, null, null, null, false, requestCode, null, null, null, null, null, null, null, null, null, null, null, null, 33553402);
                    } else if (itemTypeFlags == null || !itemTypeFlags.customerTypeLimited) {
                        // A null cartEvent2 means the guest passed all four checks and falls
                        // through to the checks shared with members.
                        cartEvent2 = null;
                    } else {
                        CartEventType cartEventType = CartEventType.LOGIN_ACTION;
                        int processFlag = RalmelixApplication.processFlag;
                        String string = com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance().getString(2131887656);
                        Integer requestCode = Integer.valueOf(7004);
                        cartEvent2 = new CartEvent2(cartEventType, string, null, null, null, null, null, false, requestCode, null, null, null, null, null, null, null, null, null, null, null, null, 33553402);
                    }
                }
                if (cartEvent2 != null) {
                    postCartEvent(cartEvent2);
                    return;
                }
            }
            // A customer-type-limited item is allowed only when the stored cust_type is "PC" or
            // "EC". Guests with such items already returned above, so this check applies to
            // members. For example, a member with "EC" passes, while a missing value reads as ""
            // and ends at the refusal toast below.
            DealTextItemCompact currentFlags = simpleOptionViewModel.itemTypeFlags;
            if (currentFlags == null || !currentFlags.customerTypeLimited || "PC".equals(LoginPreferences.getPreferences().getString("cust_type", "")) || "EC".equals(LoginPreferences.getPreferences().getString("cust_type", ""))) {
                DealTextItemCompact latestFlags = simpleOptionViewModel.itemTypeFlags;
                // Without a stateHolder on the flags, a TOAST is posted and no request is started.
                if (latestFlags == null || ((ItemDescriptionStateHolder) latestFlags.stateHolder) == null) {
                    CartEventType cartEventType = CartEventType.TOAST;
                    int processFlag = RalmelixApplication.processFlag;
                    postCartEvent(new CartEvent2(cartEventType, com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance().getString(2131887637), null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, 33554426));
                    return;
                }
                // All checks passed: SimpleOptionCartManager$addCart$1 runs on a new scope on the
                // IO dispatcher.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(AppCoroutines.ioDispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SimpleOptionCartManager$addCart$1(this, null));
                return;
            }
            // Reached only when a customer-type-limited item meets a cust_type other than "PC" or
            // "EC".
            CartEventType cartEventType = CartEventType.TOAST;
            int processFlag = RalmelixApplication.processFlag;
            postCartEvent(new CartEvent2(cartEventType, com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance().getString(2131887611), null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, 33554426));
        }
    }
}
