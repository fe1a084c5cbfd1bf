/*
 * Holds the cart and checkout logic for a single item's option screen, working over the cart state
 * held by the option view model. Entry points such as addCart, checkOutWithLogin and
 * validateAndCheckout run guard checks in a fixed order: login and item-type restrictions, then
 * empty and line-count checks, then quantity rules. Each guard posts one CartEvent and returns
 * false on the first failure, so the screen shows one message at a time. When every guard passes,
 * the work is handed to a coroutine on the IO dispatcher, or, for consulting and rental prices, to
 * a landing-URL event. The static builders turn each OrderOptionItem into the request objects
 * those calls send.
 */
package com.ebay.kr.gmarketui.activity.cart;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.cart.AdditionItemOption;
import app.cart.CallBackRequest;
import app.cart.CartItemRequest;
import cartrequest.CouponItem;
import app.cart.ItemOption;
import com.ebay.kr.mage.concurrent.AppDispatchers;
import app.arch.event.ErrorEvent;
import app.arch.event.OneShotEvent;
import itempolicy.OrderRule;
import app.option.ui.RentalInfo;
import app.item.detail.ItemDetailState;
import app.item.detail.ItemInfo;
import itemstate.ItemOrderInfo;
import app.api.result.ResultAction;
import log.LogDispatcher;
import app.cartoption.OptionCartBase;
import optionstate.DisplayOption;
import optionstate.SelectableOption;
import optionstate.ShippingInfo;
import optionstate.TextOptionState;
import orderoption.AdditionalOption;
import vip.option.model.OrderOptionItem;
import util.StringUtil;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.gmarketui.activity.cart.entity.ANNACartRequest;
import com.ebay.kr.gmarketui.activity.cart.entity.AnnaGiftTypes;
import com.ebay.kr.mage.arch.event.FetchStatus;
import com.ebay.kr.vip.presentation.detail.data.ItemResponse;
import com.ebay.kr.vip.presentation.option.coupon.CouponModel;
import com.ebay.kr.vip.presentation.option.data.OptionResponse;
import com.ebay.kr.vip.presentation.option.data.OrderResponse;
import com.ebay.kr.vip.presentation.option.repository.ItemOptionRepository;
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel;
import com.ebay.kr.vip.utils.AirBridgeDataDetail;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Result;
import app.compose.jvm.ResultJvm;


/** VIP 상품에서 CartManager를 상속하여 장바구니 관련 비즈니스 로직을 구현한 클래스. */
public final class VipCartManager extends CartManager {
    /**
     * Stored by the constructor; no method here reads it.
     */
    public final ItemOptionRepository optionRepository;
    public final ItemOptionViewModel optionViewModel;
    /**
     * Returned as-is by the CartManager overrides below; the caller supplies both LiveData values
     * and this class never writes them.
     */
    public final MutableLiveData lifecycleScope;
    public final MutableLiveData lifecycleOwner;
    /**
     * Public and mutable, and read only by checkOutWithLogin. When set, a non-member goes on to
     * the landing page or checkout instead of receiving the login-prompt event.
     */
    public boolean loginPending;

    // ── CartManager 추상 멤버 구현 ─────────────────────────────────

    @Override
    public final MutableLiveData getLifecycleScope() {
        return this.lifecycleScope;
    }

    @Override
    public final MutableLiveData getLifecycleOwner() {
        return this.lifecycleOwner;
    }

    public VipCartManager(ItemOptionViewModel itemOptionViewModel, ItemOptionRepository itemOptionRepository, MutableLiveData scope, MutableLiveData owner) {
        this.optionViewModel = itemOptionViewModel;
        this.optionRepository = itemOptionRepository;
        this.lifecycleScope = scope;
        this.lifecycleOwner = owner;
    }

    /**
     * Casts the value from cartState.d() to OptionCartBase. The result may be null, so callers
     * here null-check it before reading items or itemState.
     */
    public final OptionCartBase getCartData() {
        return (OptionCartBase) this.optionViewModel.cartState.d();
    }

    /**
     * Shortcut to the item state of the current cart, or null when there is no cart data. Many
     * checks call it again and again rather than caching it, so each call sees the latest cart
     * state.
     */
    public final ItemDetailState getCartInfo() {
        OptionCartBase cartData = getCartData();
        if (cartData != null) {
            return cartData.itemState;
        }
        return null;
    }

    // 장바구니 담기 호출
    public final void addCart(String src) {
        // Order matters: the restriction check may post a login event and the empty check a
        // snackbar, and the && stops at the first failure, so only one event is posted per tap.
        if (!checkItemRestrictions(false, false) || !validateCartNotEmpty(false, false)) {
            return;
        }
        if (!isQuantityValid()) {
            return;
        }
        // Reads the current fetch status so a second tap during an add-to-cart request does not
        // start a duplicate request.
        OneShotEvent fetchEvent = (ErrorEvent) this.optionViewModel.cartFetchState.d();
        FetchStatus flag = fetchEvent != null ? (FetchStatus) fetchEvent.status : null;
        // Only a LOADING status blocks the launch; a null event or any other status lets the
        // add-to-cart coroutine start on a new IO scope.
        if (flag != FetchStatus.LOADING) {
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(AppDispatchers.io), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VipCartManager$addCart$1(this, src, null));
        }
    }

    /**
     * Unlike addCart this runs none of the restriction, empty or quantity guards and always
     * launches the coroutine.
     */
    public final void addToCartSimple(View view, String from, String successMessage) {
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(AppDispatchers.io), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VipCartManager$addToCartSimple$1(this, from, view, successMessage, null));
    }

    /**
     * Returns true when nothing needs reporting and false after posting exactly one event.
     * isCheckOutCall enables the line-count snackbar, and shouldCheckQuantity enables the e-coupon
     * line-count alert.
     */
    public final boolean validateCartNotEmpty(boolean isCheckOutCall, boolean shouldCheckQuantity) {
        CartEvent event;
        OptionCartBase cartData = getCartData();
        ArrayList items = cartData != null ? cartData.items : null;
        // A null item list is not treated as empty here, so with no cart data every empty-cart
        // branch is skipped.
        boolean empty = items != null && items.isEmpty();
        OptionCartBase cartData2 = getCartData();
        ItemDetailState itemState;
        boolean hasOptions = cartData2 != null && (itemState = cartData2.itemState) != null && itemState.hasOptions();
        // The empty-cart message differs depending on whether the item has options, so that
        // message can refer to selecting options.
        if (empty && hasOptions) {
            event = new CartEvent(CartEventType.SNACK_BAR, null, 2131887637, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, 33554422);
        } else if (empty && !hasOptions) {
            event = new CartEvent(CartEventType.SNACK_BAR, null, 2131887638, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, 33554422);
        } else if (empty || !isCheckOutCall || !isOverMaxQuantity()) {
            ItemDetailState cartInfo = getCartInfo();
            // An e-coupon item still gets an alert when shouldCheckQuantity is set and the number
            // of lines is over the limit, even though this is not a checkout call.
            if (empty || cartInfo == null || !cartInfo.hasItemType(ItemResponse.ItemType.E_COUPON) || !shouldCheckQuantity || !isOverMaxQuantity()) {
                event = null;
            } else {
                CartEventType eCartEventTypeAlert = CartEventType.ALERT;
                String string = getStringOrDefault(2131887645);
                event = new CartEvent(eCartEventTypeAlert, string, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, 33554426);
            }
        } else {
            CartEventType eCartEventTypeSnackBar = CartEventType.SNACK_BAR;
            ItemDetailState cartInfo = getCartInfo();
            OptionResponse.OptionSummary optionSummary;
            String limitText;
            // Any missing link in the summary chain gives an empty snackbar text rather than a
            // null one.
            if (cartInfo == null || (optionSummary = cartInfo.getOptionSummary()) == null || (limitText = optionSummary.getLimitText()) == null) {
                limitText = "";
            }
            event = new CartEvent(eCartEventTypeSnackBar, limitText, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, 33554426);
        }
        // Every branch that builds an event also fails the check, so the return value and the
        // posted event always agree.
        if (event != null) {
            postCartEvent(event);
            return false;
        }
        return true;
    }

    public final boolean checkItemRestrictions(boolean isOptionCallback, boolean isShowErrorToast) {
        // A member session passes at once; all the rules below apply only to non-members.
        if (LoginPreferences.INSTANCE.isMemberSession()) {
            return true;
        }
        OptionCartBase cartData = getCartData();
        boolean memberOnlyItem = false;
        if (cartData != null) {
            // Scans every line, not just the first, so one member-only line is enough to flag the
            // whole cart.
            Iterable iterable = cartData.items;
            if (iterable != null) {
                Iterator it = iterable.iterator();
                // 회원 전용 상품이 하나라도 있으면 표시된다.
                while (it.hasNext()) {
                    OrderRule orderRule = ((OrderOptionItem) it.next()).orderRule;
                    memberOnlyItem = memberOnlyItem || (orderRule != null && orderRule.memberOnly);
                }
            }
        }
        String errMsg = null;
        ItemDetailState cartInfo = getCartInfo();
        // The branches form a priority chain, and only the first matching rule supplies the
        // message: biz club, universe club, smile pay, login-required policy, member-only line,
        // e-coupon, landing URL, then option summary.
        if (cartInfo != null && cartInfo.hasItemType(ItemResponse.ItemType.BIZ_CLUB)) {
            errMsg = getStringOrDefault(2131887656);
        } else {
            ItemDetailState cartInfo2 = getCartInfo();
            if (cartInfo2 != null && cartInfo2.hasItemType(ItemResponse.ItemType.UNIVERSE_CLUB)) {
                errMsg = getStringOrDefault(2131887655);
            } else {
                ItemDetailState cartInfo3 = getCartInfo();
                if (cartInfo3 != null && cartInfo3.hasItemType(ItemResponse.ItemType.SMILE_PAY)) {
                    // A smile-pay item with both flags false ends the chain with no message, so
                    // the check passes and none of the later rules are tested.
                    if (isOptionCallback || isShowErrorToast) {
                        errMsg = getStringOrDefault(2131887657);
                    }
                } else {
                    ItemDetailState cartInfo4 = getCartInfo();
                    boolean loginRequired = false;
                    if (cartInfo4 != null) {
                        ItemInfo itemInfo = cartInfo4.itemInfo;
                        if (itemInfo != null) {
                            OrderResponse response = itemInfo.detail.getOrderResponse();
                            OrderResponse.OrderPolicy policy;
                            if (response != null && (policy = response.getOrderPolicy()) != null) {
                                loginRequired = policy.isLoginRequired();
                            }
                        }
                    }
                    // The login-required flag comes from the order policy in the item detail's
                    // order response; a missing response or policy counts as not required.
                    if (loginRequired) {
                        errMsg = getStringOrDefault(2131887652);
                    } else if (memberOnlyItem) {
                        errMsg = getStringOrDefault(2131887654);
                    } else {
                        ItemDetailState cartInfo5 = getCartInfo();
                        if (cartInfo5 != null && cartInfo5.hasItemType(ItemResponse.ItemType.E_COUPON)) {
                            errMsg = getStringOrDefault(2131887651);
                        } else {
                            boolean hasLandingUrl = false;
                            // The landing-URL rule applies only when no error toast is requested.
                            // StringUtil.hasText decides whether the URL counts.
                            if (!isShowErrorToast) {
                                ItemDetailState cartInfo6 = getCartInfo();
                                if (cartInfo6 != null) {
                                    OrderResponse response = cartInfo6.itemInfo.detail.getOrderResponse();
                                    OrderResponse.Landing landing;
                                    String url;
                                    if (response != null && (landing = response.getLanding()) != null) {
                                        url = landing.getUrl();
                                    } else {
                                        url = null;
                                    }
                                    hasLandingUrl = StringUtil.hasText(url);
                                }
                            }
                            if (hasLandingUrl) {
                                errMsg = getStringOrDefault(2131887650);
                            } else if (isShowErrorToast) {
                                ItemDetailState cartInfo7 = getCartInfo();
                                if ((cartInfo7 != null ? cartInfo7.getOptionSummary() : null) != null) {
                                    errMsg = getStringOrDefault(2131887653);
                                }
                            }
                        }
                    }
                }
            }
        }
        if (errMsg != null) {
            // The chosen message goes out as a LOGIN_ACTION event carrying isShowErrorToast, and
            // the check then fails.
            postCartEvent(new CartEvent(CartEventType.LOGIN_ACTION, errMsg, null, null, null, null, null, isShowErrorToast, null, null, null, null, null, null, null, null, null, null, null, null, null, 33553914));
            return false;
        }
        return true;
    }

    /**
     * Looks up a string resource through the application instance. If that lookup throws, it falls
     * back to a second resource id instead of passing the exception on.
     */
    public static String getStringOrDefault(int resId) {
        Object result;
        // The try/catch plays the part of Kotlin's runCatching: a success is wrapped as a Result
        // value and any Throwable becomes a failure Result.
        try {
            int processFlag = RalmelixApplication.processFlag;
            result = ResultJvm.constructor_impl(com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance().getString(resId));
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        // A failure becomes null here, and the fallback resource is then loaded. That second
        // lookup has no try/catch around it.
        String text = (String) (ResultJvm.isFailure_impl(result) ? null : result);
        if (text == null) {
            int processFlag = RalmelixApplication.processFlag;
            text = com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance().getString(2131887646);
        }
        return text;
    }

    // ── 구매/결제 진입 ────────────────────────────────────────
    /** 장바구니 구매하기 */
    public final void checkOutWithLogin() {
        // Guests need isOptionCallback true here, so a smile-pay item is blocked in this path even
        // though addCart lets it through.
        if (checkItemRestrictions(true, false)) {
            if (!validateCartNotEmpty(false, true) || !isQuantityValid()) {
                return;
            }
            // The session is read again after the restriction check, which passes members straight
            // through and stops most guest cases.
            boolean sessionFlag = LoginPreferences.INSTANCE.isMemberSession();
            // A guest without a pending login receives a LOGIN_ACTION event with no message.
            // Checkout does not go on in this call.
            if (!sessionFlag && !loginPending) {
                CartEventType eventType = CartEventType.LOGIN_ACTION;
                postCartEvent(new CartEvent(eventType, null, null, null, null, null, null, false, 7002, null, null, null, null, null, null, null, null, null, null, null, null, 33553402));
            } else if (!launchLandingPage()) {
                requestCheckOut(this, false);
            }
        }
    }

    /**
     * Checks three order rules in a fixed order and posts one snackbar for the first one broken.
     * With no cart data the method returns true.
     */
    public final boolean isQuantityValid() {
        OptionCartBase cartData = getCartData();
        if (cartData != null) {
            OptionCartBase cartData2 = getCartData();
            int total = 0;
            if (cartData2 != null) {
                // total is the sum of quantities over all lines, while isOverMaxQuantity counts
                // lines instead.
                for (OrderOptionItem item : (ArrayList<OrderOptionItem>) cartData2.items) {
                    total += item.quantity;
                }
            }
            ItemDetailState cartInfo = getCartInfo();
            OrderRule orderRule;
            // Defaults when the order rule is missing: no upper limit (Integer.MAX_VALUE), minimum
            // 0 and unit 1, so a cart with no rule passes every test below.
            int limit = (cartInfo == null || (orderRule = cartInfo.getOrderRule()) == null) ? Integer.MAX_VALUE : orderRule.maxQuantity;
            ItemDetailState cartInfo2 = getCartInfo();
            OrderRule orderRule2;
            int min = (cartInfo2 == null || (orderRule2 = cartInfo2.getOrderRule()) == null) ? 0 : orderRule2.minQuantity;
            ItemDetailState cartInfo3 = getCartInfo();
            OrderRule orderRule3;
            int unit = (cartInfo3 == null || (orderRule3 = cartInfo3.getOrderRule()) == null) ? 1 : orderRule3.orderUnit;
            CartEvent event = null;
            // The total limit is tested first; the per-line minimum and unit tests run only when
            // the total is within the limit.
            if (total <= limit) {
                ArrayList arrayList = cartData.items;
                boolean allMin = true;
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    // Every line must meet the minimum; for example, with a minimum of 2, lines of
                    // 3 and 1 fail at the second line.
                    if (((OrderOptionItem) it2.next()).quantity < min) {
                        allMin = false;
                        break;
                    }
                }
                if (!allMin) {
                    CartEventType eventType = CartEventType.SNACK_BAR;
                    event = new CartEvent(eventType, null, 2131887648, new Object[]{min}, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, 33554406);
                } else {
                    // A unit of 0 would make the modulo below throw, so it is logged as an error
                    // and the unit test is skipped, which lets the cart pass.
                    if (unit == 0) {
                        LogDispatcher.instance.logError(new ArithmeticException("divide by zero"));
                    } else {
                        boolean allUnit = true;
                        Iterator it3 = arrayList.iterator();
                        while (it3.hasNext()) {
                            if (((OrderOptionItem) it3.next()).quantity % unit != 0) {
                                allUnit = false;
                                break;
                            }
                        }
                        if (!allUnit) {
                            CartEventType eventType2 = CartEventType.SNACK_BAR;
                            event = new CartEvent(eventType2, null, 2131887649, new Object[]{unit}, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, 33554406);
                        }
                    }
                }
            } else {
                CartEventType eventType = CartEventType.SNACK_BAR;
                // The limit is passed as both format arguments of the over-limit message.
                Object[] objArr = {limit, limit};
                event = new CartEvent(eventType, null, 2131887647, objArr, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, 33554406);
            }
            if (event != null) {
                postCartEvent(event);
                return false;
            }
        }
        return true;
    }

    /**
     * Returns false when normal checkout should go on, and true when a landing event was posted or
     * the landing flow otherwise ends checkout. Only consulting and rental price types post a
     * landing event.
     */
    public final boolean launchLandingPage() {
        // URLEncoder.encode declares a checked exception; the catch at the end rethrows anything
        // unchanged through sneakyThrow, so this method declares no throws clause.
        try {
            ItemDetailState cartInfo = getCartInfo();
            if (cartInfo != null) {
                ItemOrderInfo orderInfo = cartInfo.itemInfo.orderInfo;
                if (orderInfo != null) {
                    OrderResponse.Landing landing = orderInfo.landing;
                    if (landing != null) {
                        String url = landing.getUrl();
                        // An empty landing URL returns false at once with no event. A null URL or
                        // missing landing moves on to the price-type checks.
                        if (url != null && url.length() == 0) {
                            return false;
                        }
                    }
                }
            }
            // The constant is compared against the item's price type, so a null item price type
            // simply fails the match.
            OrderResponse.OrderPolicy.Price.PriceType priceType = OrderResponse.OrderPolicy.Price.PriceType.Consulting;
            ItemDetailState cartInfo2 = getCartInfo();
            ItemOrderInfo orderInfo2;
            OrderResponse.OrderPolicy.Price price;
            OrderResponse.OrderPolicy.Price.PriceType priceType2;
            if (cartInfo2 != null && (orderInfo2 = cartInfo2.itemInfo.orderInfo) != null && (price = orderInfo2.price) != null) {
                priceType2 = price.getPriceType();
            } else {
                priceType2 = null;
            }
            // Consulting branch: after this branch ends the method returns true, even when cart
            // data or items are null and no event was posted.
            if (priceType == priceType2) {
                OptionCartBase cartData = getCartData();
                if (cartData != null) {
                    Iterable items = cartData.items;
                    if (items != null) {
                        ItemDetailState cartInfo3 = getCartInfo();
                        ItemOrderInfo orderInfo3;
                        OrderResponse.Landing landing3;
                        String orderType;
                        if (cartInfo3 != null && (orderInfo3 = cartInfo3.itemInfo.orderInfo) != null && (landing3 = orderInfo3.landing) != null) {
                            orderType = landing3.getOrderType();
                        } else {
                            orderType = null;
                        }
                        ItemDetailState cartInfo4 = getCartInfo();
                        ItemOrderInfo orderInfo4;
                        OrderResponse.Landing landing4;
                        String orderId;
                        if (cartInfo4 != null && (orderInfo4 = cartInfo4.itemInfo.orderInfo) != null && (landing4 = orderInfo4.landing) != null) {
                            orderId = landing4.getOrderId();
                        } else {
                            orderId = null;
                        }
                        // One request map per cart line; collectionSizeOrDefault only sizes the
                        // list, using 10 when the count is unknown.
                        ArrayList requestItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (OrderOptionItem item : (Iterable<OrderOptionItem>) items) {
                            Pair itemNoPair = new Pair<>("itemNo", (String) item.itemNo);
                            Pair qtyPair = new Pair<>("qty", item.quantity);
                            ArrayList options = new ArrayList<>();
                            // Text options come first, then the combined option values, and both
                            // go into one list under the "options" key.
                            ArrayList textOptions = buildTextOptions(item);
                            if (textOptions != null) {
                                options.addAll(textOptions);
                            }
                            options.addAll(buildOptionPairs(item));
                            // linkedMapOf keeps insertion order, so Gson writes itemNo, qty and
                            // options first, then any price-detail keys.
                            Map itemMap = kotlin.collections.MapsKt.linkedMapOf(itemNoPair, qtyPair, new Pair<>("options", options));
                            ItemDetailState cartInfo5 = getCartInfo();
                            if (cartInfo5 != null) {
                                ItemInfo itemInfo = cartInfo5.itemInfo;
                                if (itemInfo != null) {
                                    ItemOrderInfo orderInfo5 = itemInfo.orderInfo;
                                    if (orderInfo5 != null) {
                                        OrderResponse.OrderPolicy.Price price5 = orderInfo5.price;
                                        if (price5 != null) {
                                            OrderResponse.OrderPolicy.Price.PriceDetail priceDetail = price5.getPriceDetail();
                                            if (priceDetail != null) {
                                                List priceItems = priceDetail.getItems();
                                                if (priceItems != null) {
                                                    // Each price-detail item is added to every line's
                                                    // map. A key equal to itemNo, qty or options
                                                    // replaces that entry, following Map.put.
                                                    for (OrderResponse.OrderPolicy.Price.PriceDetail.PriceItem priceItem : (List<OrderResponse.OrderPolicy.Price.PriceDetail.PriceItem>) priceItems) {
                                                        itemMap.put(priceItem.getKey(), priceItem.getValue());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            requestItems.add(itemMap);
                        }
                        // Bundles the line maps with the order type and order id from the landing
                        // data for the landing page to receive.
                        CallBackRequest callBackRequest = new CallBackRequest("ralmelix://webview?action=close", orderType, "A", orderId, requestItems);
                        OptionCartBase cartData2 = getCartData();
                        ItemDetailState itemState;
                        ItemOrderInfo orderInfo6;
                        OrderResponse.Landing landing6;
                        String landingUrl;
                        if (cartData2 != null && (itemState = cartData2.itemState) != null && (orderInfo6 = itemState.itemInfo.orderInfo) != null && (landing6 = orderInfo6.landing) != null) {
                            landingUrl = landing6.getUrl();
                        } else {
                            landingUrl = null;
                        }
                        // The JSON is URL-encoded with UTF-8 so it can travel as the jsonParams
                        // value alongside the landing URL in the posted event.
                        String jsonParams = "jsonParams=" + URLEncoder.encode(new Gson().toJson(callBackRequest), "UTF-8");
                        postCartEvent(new CartEvent(CartEventType.LANDING_URL, null, null, null, new ResultAction(25, jsonParams, landingUrl, null), null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, 33554398));
                        return true;
                    }
                }
            } else {
                // For any other price type except rental, the method returns false below and
                // normal checkout runs.
                OrderResponse.OrderPolicy.Price.PriceType rentalType = OrderResponse.OrderPolicy.Price.PriceType.Rental;
                ItemDetailState cartInfo3 = getCartInfo();
                ItemOrderInfo orderInfo3;
                OrderResponse.OrderPolicy.Price price3;
                OrderResponse.OrderPolicy.Price.PriceType priceType3;
                if (cartInfo3 != null && (orderInfo3 = cartInfo3.itemInfo.orderInfo) != null && (price3 = orderInfo3.price) != null) {
                    priceType3 = price3.getPriceType();
                } else {
                    priceType3 = null;
                }
                // Rental is the second price type handled here; any other type means no landing
                // page.
                if (rentalType != priceType3) {
                    return false;
                }
                OptionCartBase cartData = getCartData();
                if (cartData != null) {
                    Iterable items = cartData.items;
                    if (items != null) {
                        ItemDetailState cartInfo4 = getCartInfo();
                        ItemOrderInfo orderInfo4;
                        OrderResponse.Landing landing4;
                        String orderType;
                        if (cartInfo4 != null && (orderInfo4 = cartInfo4.itemInfo.orderInfo) != null && (landing4 = orderInfo4.landing) != null) {
                            orderType = landing4.getOrderType();
                        } else {
                            orderType = null;
                        }
                        ArrayList requestItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (OrderOptionItem item : (Iterable<OrderOptionItem>) items) {
                            String itemNo = (String) item.itemNo;
                            RentalInfo rentalInfo = item.rentalInfo;
                            // Rental terms come from each line's rentalInfo. Without rentalInfo,
                            // months, monthly price and deposit are all null.
                            Integer months = rentalInfo != null ? Integer.valueOf(rentalInfo.months) : null;
                            Double monthlyPrice = rentalInfo != null ? Double.valueOf(rentalInfo.monthlyPrice) : null;
                            Double deposit = rentalInfo != null ? Double.valueOf(rentalInfo.deposit) : null;
                            Integer quantity = item.quantity;
                            ArrayList options = new ArrayList<>();
                            ArrayList textOptions = buildTextOptions(item);
                            if (textOptions != null) {
                                options.addAll(textOptions);
                            }
                            options.addAll(buildOptionPairs(item));
                            // An empty option list becomes null, so Gson, which skips null fields
                            // by default, leaves the key out of the JSON.
                            ArrayList options2 = options.isEmpty() ? null : options;
                            requestItems.add(new CallBackRequest.ItemData(itemNo, months, monthlyPrice, deposit, quantity, options2));
                        }
                        // Unlike the consulting request, this one carries only the order type and
                        // the typed ItemData lines, with no order id or close URL.
                        CallBackRequest callBackRequest = new CallBackRequest(8, orderType, requestItems);
                        OptionCartBase cartData2 = getCartData();
                        ItemDetailState itemState;
                        ItemOrderInfo orderInfo5;
                        OrderResponse.Landing landing5;
                        String landingUrl;
                        if (cartData2 != null && (itemState = cartData2.itemState) != null && (orderInfo5 = itemState.itemInfo.orderInfo) != null && (landing5 = orderInfo5.landing) != null) {
                            landingUrl = landing5.getUrl();
                        } else {
                            landingUrl = null;
                        }
                        String jsonParams = "jsonParams=" + URLEncoder.encode(new Gson().toJson(callBackRequest), "UTF-8");
                        postCartEvent(new CartEvent(CartEventType.LANDING_URL, null, null, null, new ResultAction(25, jsonParams, landingUrl, null), null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, 33554398));
                    }
                }
            }
            // Reached after the rental event, and also when consulting or rental cart data is
            // missing; either way the caller does not run requestCheckOut.
            return true;
        } catch (Throwable thrown) {
            // Rethrows the original Throwable itself, unwrapped, so callers see the same exception
            // type that was thrown.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checkout without login: each guard posts its own event and stops the flow, and
     * requestCheckOut with isNotLoginCheckOut true runs only after all of them pass.
     */
    public final void validateAndCheckout() {
        if (!validateCartNotEmpty(true, false)) {
            return;
        }
        OptionCartBase cartData = getCartData();
        if (cartData != null) {
            ArrayList items = cartData.items;
            // The gift check runs only on a non-null, non-empty item list; without cart data this
            // step is skipped.
            if (items != null && !items.isEmpty()) {
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    // Every line must carry the GIFT item type; the first line without it posts a
                    // snackbar and ends the method.
                    if (!((OrderOptionItem) it.next()).itemTypes.contains(ItemResponse.ItemType.GIFT)) {
                        CartEventType eventType = CartEventType.SNACK_BAR;
                        postCartEvent(new CartEvent(eventType, null, 2131887658, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, 33554422));
                        return;
                    }
                }
            }
        }
        // isShowErrorToast true switches the restriction chain to its option-summary rule and
        // carries the toast flag in the event.
        if (!checkItemRestrictions(false, true)) {
            return;
        }
        OptionCartBase cartData2 = getCartData();
        if (cartData2 != null) {
            ShippingInfo shippingInfo = cartData2.shippingInfo;
            // When delivery must be confirmed, an alert is posted with a callback object and the
            // method returns; any later checkout is left to that callback.
            if (shippingInfo != null && shippingInfo.needsDeliveryConfirm) {
                CartEventType eventType2 = CartEventType.ALERT;
                int processFlag = RalmelixApplication.processFlag;
                String string = com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance().getString(2131887660);
                VipCartManager$checkDeliveryType$1 callback = new VipCartManager$checkDeliveryType$1(this);
                postCartEvent(new CartEvent(eventType2, string, null, null, null, callback, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, 33554362));
                return;
            }
        }
        // A quantity failure stops here, and so does a true result from launchLandingPage, because
        // that event takes the place of checkout.
        if (!isQuantityValid() || launchLandingPage()) {
            return;
        }
        // Reached only after the empty-cart, gift, restriction, delivery, quantity and landing
        // checks have all passed.
        requestCheckOut(this, true);
    }

    /**
     * Starts the checkout coroutine on a new IO scope each time; the flag is passed to it
     * unchanged.
     */
    public static void requestCheckOut(VipCartManager manager, boolean isNotLoginCheckOut) {
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(AppDispatchers.io), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VipCartManager$checkOutRequest$1(manager, isNotLoginCheckOut, null, null));
    }

    /** 대표 상품 옵션들의 데이터를 CallBackRequest.OptionData 형태로 반환한다. */
    public static ArrayList buildOptionPairs(OrderOptionItem item) {
        // Pairs each combined option with the name at the same position in optionNames, so the two
        // lists are expected to line up by index.
        Iterable optionItems = (Iterable) item.combinedOptions;
        ArrayList optionPairs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(optionItems, 10));
        int position = 0;
        for (Object o : optionItems) {
            int next = position + 1;
            // This guard, and the same guard in the later loops, throws only if the int position
            // wraps negative, matching Kotlin's indexed iteration.
            if (position < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            DisplayOption option = (DisplayOption) o;
            // Each combined option is cast to OptionDetail for its value text; for example, names
            // [Color, Size] with values [Red, M] give (Color, Red) and (Size, M).
            optionPairs.add(new CallBackRequest.OptionData((String) item.optionNames.get(position), ((OptionResponse.OptionDetail) option).getOptionValueText()));
            position = next;
        }
        return optionPairs;
    }

    /** 순수 텍스트 옵션의 데이터를 CallBackRequest.OptionData 형태로 반환한다. */
    public static ArrayList buildTextOptions(OrderOptionItem item) {
        // Returns null rather than an empty list when the text option list itself is null; callers
        // here check for null before addAll.
        TextOptionState textOptionState = item.textOptionState;
        List options = textOptionState.options;
        if (options != null) {
            ArrayList optionData = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(options, 10));
            int position = 0;
            for (Object o : options) {
                int next = position + 1;
                if (position < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String optionName = ((OptionResponse.Option.OptionText) o).getOptionName();
                // Values are matched to text options by position, and a missing value is sent as
                // an empty string.
                String value = (String) textOptionState.values.get(position);
                if (value == null) {
                    value = "";
                }
                optionData.add(new CallBackRequest.OptionData(optionName, value));
                position = next;
            }
            return optionData;
        }
        return null;
    }

    /**
     * Compares the number of cart lines, not the total quantity, with the option summary's max,
     * which defaults to 1. For example, 2 lines with no summary gives 2 > 1, so the result is
     * true.
     */
    public final boolean isOverMaxQuantity() {
        OptionCartBase cartData = getCartData();
        ArrayList items;
        int itemSize;
        if (cartData != null && (items = cartData.items) != null) {
            itemSize = items.size();
        } else {
            itemSize = 0;
        }
        ItemDetailState cartInfo = getCartInfo();
        OptionResponse.OptionSummary optionSummary;
        Integer maxQuantity2;
        int maxQuantity;
        // A missing summary or a null max falls back to 1, so a cart with more than one line
        // counts as over the limit.
        if (cartInfo != null && (optionSummary = cartInfo.getOptionSummary()) != null && (maxQuantity2 = optionSummary.getMaxQuantity()) != null) {
            maxQuantity = maxQuantity2;
        } else {
            maxQuantity = 1;
        }
        return itemSize > maxQuantity;
    }

    /**
     * Four outcomes: e-coupon with isCallAddCartApi gives ECOUPON, e-coupon without it gives
     * SELF_ECOUPON, other items with it give SHIPPING, and other items without it give NONE.
     */
    public static final AnnaGiftTypes getGiftType(VipCartManager manager, boolean isCallAddCartApi) {
        ItemDetailState cartInfo = manager.getCartInfo();
        return (cartInfo != null && cartInfo.hasItemType(ItemResponse.ItemType.E_COUPON)) ? (isCallAddCartApi ? AnnaGiftTypes.ECOUPON : AnnaGiftTypes.SELF_ECOUPON) : (isCallAddCartApi ? AnnaGiftTypes.SHIPPING : AnnaGiftTypes.NONE);
    }

    /**
     * Builds the option list for one cart line in this order: selected options, then text options,
     * then at most one calculation option.
     */
    public static ArrayList buildItemOptions(OrderOptionItem item) {
        ArrayList itemOptions = new ArrayList<>();
        Iterator iterator = item.selectedOptions.iterator();
        while (iterator.hasNext()) {
            SelectableOption selection = (SelectableOption) iterator.next();
            // Null selections are skipped; the others are cast to OptionDetail, and the option
            // type's enum name goes into the request.
            if (selection != null) {
                OptionResponse.OptionDetail detail = (OptionResponse.OptionDetail) selection;
                Long optionNo = detail.getOptionNo();
                OptionResponse.OptionType type = detail.getOptionType();
                String typeName = type != null ? type.name() : null;
                itemOptions.add(new ItemOption(null, null, optionNo, typeName, null));
            }
        }
        TextOptionState textOptionState = item.textOptionState;
        // Text options are sent with the fixed type "TEXT" and their entered values, with null
        // values sent as empty strings.
        List textOptions = textOptionState.options;
        if (textOptions != null) {
            int position = 0;
            for (Object o : textOptions) {
                int next = position + 1;
                if (position < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Long optionNo = ((OptionResponse.Option.OptionText) o).getOptionNo();
                String value = (String) textOptionState.values.get(position);
                if (value == null) {
                    value = "";
                }
                itemOptions.add(new ItemOption(null, null, optionNo, "TEXT", value));
                position = next;
            }
        }
        // A calculation option adds one entry with the first two values of calculationValues.a, so
        // that list must hold at least two entries.
        OptionResponse.Option.OptionCalculation calculation = item.calculation;
        if (calculation != null) {
            vip.option.model.CalculationValues calculationValues = item.calculationValues;
            Integer first = ((Number) calculationValues.a.get(0)).intValue();
            Integer second = ((Number) calculationValues.a.get(1)).intValue();
            Long optionNo = calculation.getOptionNo();
            itemOptions.add(new ItemOption(first, second, optionNo, "CALCULATION", null));
        }
        return itemOptions;
    }

    /**
     * Returns null when there is no cart data. Otherwise it builds one CartItemRequest per line,
     * keeping each line's position as its index.
     */
    public static final ANNACartRequest buildAnnaCartRequest(VipCartManager manager, AnnaGiftTypes annaGiftTypes) {
        OptionCartBase cartData = manager.getCartData();
        if (cartData != null) {
            Iterable cartItems = cartData.items;
            // The counter becomes each request's index, so requests keep cart order.
            ArrayList requests = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(cartItems, 10));
            int index = 0;
            for (Object o : cartItems) {
                int next = index + 1;
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                OrderOptionItem cartOptionItem = (OrderOptionItem) o;
                ArrayList orderCoupons = new ArrayList<>();
                // Collects the sub master number of every applied coupon on the line; a line with
                // no coupon model or no applied coupons sends null.
                CouponModel couponModel = cartOptionItem.couponState.couponModel;
                if (couponModel != null) {
                    List<CouponModel.SelectedCoupon> applyCoupons = couponModel.getApplyCoupons();
                    if (applyCoupons != null) {
                        for (CouponModel.SelectedCoupon coupon : applyCoupons) {
                            String masterNoSub = coupon.getMasterNoSub();
                            orderCoupons.add(new CouponItem(masterNoSub));
                        }
                    }
                }
                // Empty coupon, addition and option lists are sent as null instead of empty lists.
                ArrayList orderCoupons2 = orderCoupons.isEmpty() ? null : orderCoupons;
                ArrayList additions = new ArrayList<>();
                // Each additional option in the line's map becomes one AdditionItemOption carrying
                // its type name, option number, quantity and item number.
                for (Map.Entry entry : (Set<Map.Entry>) cartOptionItem.additionalOptions.entrySet()) {
                    AdditionalOption value = (AdditionalOption) entry.getValue();
                    Long optionNo = value.option.getOptionNo();
                    String typeName = value.type.name();
                    Integer quantity = value.quantity;
                    String itemNo = value.itemNo;
                    additions.add(new AdditionItemOption(typeName, optionNo, quantity, itemNo));
                }
                ArrayList additions2 = additions.isEmpty() ? null : additions;
                ArrayList optionInfoList = buildItemOptions(cartOptionItem);
                ArrayList options2 = optionInfoList.isEmpty() ? null : optionInfoList;
                int quantity = cartOptionItem.quantity;
                ItemDetailState itemState = cartData.itemState;
                // Shipping type and fee come from the shared item state, so every line in one
                // request carries the same shipping values.
                ShippingInfo shipping = itemState.getPaymentInfo().shipping;
                String shippingType = shipping != null ? shipping.shippingType : null;
                ShippingInfo shipping2 = itemState.getPaymentInfo().shipping;
                // String.valueOf on a null object gives the text "null", so a missing shipping
                // block sends that text as the fee.
                String shippingFee = String.valueOf(shipping2 != null ? shipping2.shippingFee : null);
                String detailId = (String) cartOptionItem.itemNo;
                // The second argument is the line quantity and the sixth is the line's cart
                // position.
                CartItemRequest cartItemRequest = new CartItemRequest(detailId, quantity, orderCoupons2, additions2, options2, index, shippingType, shippingFee, 32);
                long unitPrice = cartOptionItem.getUnitPrice();
                int itemQuantity = cartOptionItem.quantity;
                // The product is cast to int before the division; for example, unit price 1500 and
                // quantity 2 give 3000 / 2 = 1500.
                cartItemRequest.setPrice((int) (unitPrice * itemQuantity) / itemQuantity);
                requests.add(cartItemRequest);
                index = next;
            }
            // The pbId comes from CartManager and is shared by the whole request.
            String pbId = manager.getPbId();
            OptionCartBase cartData2 = manager.getCartData();
            ANNACartRequest.SmileFreshType smileFreshType = null;
            if (cartData2 != null) {
                ItemDetailState itemState = cartData2.itemState;
                if (itemState != null) {
                    ItemInfo itemInfo = itemState.itemInfo;
                    if (itemInfo != null) {
                        OrderResponse orderResponse = itemInfo.detail.getOrderResponse();
                        if (orderResponse != null) {
                            smileFreshType = orderResponse.getSmileFreshType();
                        }
                    }
                }
            }
            // A missing order response or smile-fresh type falls back to UNKNOWN, so the request
            // never carries a null type.
            if (smileFreshType == null) {
                smileFreshType = ANNACartRequest.SmileFreshType.UNKNOWN;
            }
            ANNACartRequest annaCartRequest = new ANNACartRequest(requests, pbId, annaGiftTypes, smileFreshType);
            // Pending analytics data is filled only when no gift type is passed in.
            if (annaGiftTypes == null) {
                ArrayList pendingItems = new ArrayList<>();
                for (CartItemRequest request : (ArrayList<CartItemRequest>) requests) {
                    // Each request becomes one AirBridgeDataDetail line with the item number as
                    // both a parsed Long and the original string.
                    Long longItemNo = StringUtil.parseLong(request.getItemNo());
                    String itemNo = request.getItemNo();
                    Integer price = request.getPrice();
                    Float priceF = price != null ? Float.valueOf(price.intValue()) : null;
                    Integer quantity = request.getQuantity();
                    // A null quantity is sent as 1 here, while the pid summary below counts a null
                    // quantity as 0.
                    Integer intQty = quantity != null ? quantity.intValue() : 1;
                    pendingItems.add(new AirBridgeDataDetail(longItemNo, itemNo, priceF, intQty));
                }
                annaCartRequest.setPendingItems(pendingItems);

                StringBuilder sb = new StringBuilder("[");
                // LinkedHashMap groups the requests by item number in the order each number first
                // appears.
                LinkedHashMap groupedItems = new LinkedHashMap<>();
                for (Object o : requests) {
                    String itemNo = ((CartItemRequest) o).getItemNo();
                    Object group = groupedItems.get(itemNo);
                    if (group == null) {
                        group = new ArrayList<>();
                        groupedItems.put(itemNo, group);
                    }
                    ((List) group).add(o);
                }

                ArrayList itemJsons = new ArrayList<>(groupedItems.size());
                for (Map.Entry entry : (Set<Map.Entry>) groupedItems.entrySet()) {
                    // The JSON text is built by hand as id and quantity fields, with the item
                    // number written as a quoted string.
                    StringBuilder itemJson = new StringBuilder("{\"id\": \"").append((String) entry.getKey())
                            .append("\",\"quantity\":");
                    int quantityItem = 0;
                    // Quantities are summed per item number; for example, requests A×2, B×1 and
                    // A×3 give {"id": "A","quantity":5} and {"id": "B","quantity":1}.
                    for (CartItemRequest request : (Iterable<CartItemRequest>) entry.getValue()) {
                        Integer quantity = request.getQuantity();
                        quantityItem += quantity != null ? quantity.intValue() : 0;
                    }
                    itemJsons.add(itemJson.append(quantityItem).append('}').toString());
                }

                // The per-item objects are joined with commas inside the brackets, with no limit
                // on their number, to form the pending pid array.
                annaCartRequest.setPendingPid(sb.append(kotlin.collections.CollectionsKt.joinToString(itemJsons, ",", "", "", -1, "...", null)).append(']')
                        .toString());
            }
            return annaCartRequest;
        }
        // Without cart data the caller gets null instead of an empty request.
        return null;
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast lets a checked Throwable leave without a throws clause. The method
        // never returns; its return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
