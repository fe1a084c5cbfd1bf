/*
 * Builds add-to-cart and buy-now requests for a goods page from the options the buyer picked,
 * posts them, and turns the server's reply back into parcel models. An OrderAgent holds one
 * OptionAgent per goods item in a copy-on-write list, plus the delivery choice cached by
 * setDelivery and the web and cart URLs. addCart, simpleAddCart and buyNow turn each parcel into
 * one request entry, numbering the entries from 1 and storing that number in the parcel's
 * orderIndex. getParcelList later uses those numbers to match the server's per-entry results,
 * dropping removed parcels and attaching alerts. setDelivery and setCartUrl must be called before
 * any request is sent; the nested types mirror the JSON of the request and the response.
 */
package com.ebay.kr.gmarketui.activity.item.agent;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData.GoodsDeliverySelectDisplay;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData.OptionData;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData.OptionValueData;
import com.ebay.kr.gmarketui.activity.item.agent.OptionAgent.InputData;
import com.ebay.kr.gmarketui.activity.item.agent.OptionAgent.Parcel;
import com.ebay.kr.gmarketui.activity.item.model.ParcelModel;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import common.ApiRequest;
import com.ebay.kr.base.model.ListItem;
import common.CountMap;
import common.ImageUrlCollection;
import common.ResultCallback;

public final class OrderAgent {

    public static final boolean IGNORE_VALIDATION = false;
    private Context mContext;
    /**
     * Copy-on-write, so the loops below iterate over a snapshot and may remove agents while
     * iterating without a ConcurrentModificationException.
     */
    CopyOnWriteArrayList<OptionAgent> mOptionAgents;
    DeliveryAgent mDeliveryAgent;
    /**
     * Cached from the delivery agent in setDelivery; makeCartRequest reads its Value and
     * DeliveryInfo, so it must be set before any request is built.
     */
    GoodsDeliverySelectDisplay mDeliveryInfo;
    OptionAgent mCurrentOptionAgent;
    private boolean mIsGroupVip;
    private boolean mIsCpc;
    /**
     * Only the query parameter names of this URL are used, to fill the keyword fields of each
     * request; with the default empty string no keyword fields are set.
     */
    private String mWebUrl = "";
    private String mCartUrl = "";
    /**
     * The DEL control character, used to split the cost-basis discount numbers in CostBasisNo.
     */
    public static final String DELIMITER = "\u007f";

    public OrderAgent(Context context, boolean isCpc, boolean isGroup) {
        mContext = context;
        mIsCpc = isCpc;
        mIsGroupVip = isGroup;
        mOptionAgents = new CopyOnWriteArrayList<>();
    }

    public final boolean isGroupVip() {
        return mIsGroupVip;
    }

    /**
     * Removes any existing agent equal to currentOption, and every agent whose parcel map is
     * empty, then appends currentOption. The current agent therefore ends up last and appears only
     * once, and agents holding no parcels are discarded each time the current option changes.
     * Removing inside the loop is allowed because the copy-on-write list is iterated over a
     * snapshot.
     */
    public final OrderAgent setCurrentOption(OptionAgent currentOption) {
        for (OptionAgent agent : mOptionAgents) {
            if (agent.equals(currentOption)) {
                mOptionAgents.remove(agent);
                continue;
            }
            if (agent.getParcels().isEmpty()) {
                mOptionAgents.remove(agent);
            }
        }
        mOptionAgents.add(currentOption);
        mCurrentOptionAgent = currentOption;
        return this;
    }

    /**
     * Same test as hasParcel, except that an agent with a null parcel map is skipped rather than
     * dereferenced.
     */
    public final boolean hasParcelList() {
        for (OptionAgent agent : getOptionAgents()) {
            if (agent.getParcels() != null && !agent.getParcels().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the list of parcel models for display, applying the server's reply when one is given.
     * A parcel is matched to its reply entry through the orderIndex assigned while the request was
     * built. When that entry has IsRemove set, the parcel is deleted from its agent and no model
     * is produced; otherwise a non-empty AlertMessage is copied onto the model. With a null
     * orderResult every parcel simply becomes a model.
     */
    public final List<ParcelModel> getParcelList(SimpleAddCartResult orderResult) {
        List<ParcelModel> result = new ArrayList<>();
        for (OptionAgent agent : getOptionAgents()) {
            if (agent.getParcels().isEmpty()) {
                continue;
            }
            // The keys are copied first so that parcels can be removed from the map inside this
            // loop without disturbing the iteration.
            List<Integer> keys = new ArrayList<>(agent.getParcels().keySet());
            for (int key : keys) {
                Parcel parcel = agent.getParcels().get(key);
                String message = null;
                if (parcel != null && orderResult != null) {
                    PostGetAddCartDetailResultResponseT orderItem = orderResult.getOrderResponse(parcel.orderIndex);
                    if (orderItem != null) {
                        if (orderItem.IsRemove) {
                            agent.getParcels().remove(Integer.valueOf(key));
                            continue;
                        } else {
                            message = orderItem.AlertMessage;
                        }
                    }
                }
                ParcelModel model = agent.buildParcelModel(key);
                if (model != null) {
                    if (!TextUtils.isEmpty(message)) {
                        model.optionAlertMessage = message;
                    }
                    result.add(model);
                }
            }
        }

        // Sorts by createAt ascending, so parcels from all agents come out in one sequence; for
        // example, models created at 30, 10 and 20 come out as 10, 20, 30. Models with equal
        // createAt keep their relative order, because Collections.sort is stable.
        if (!result.isEmpty()) {
            Collections.sort(result, new Comparator<ParcelModel>() {
                @Override
                public int compare(ParcelModel l, ParcelModel r) {
                    if (l.createAt < r.createAt) return -1;
                    else if (l.createAt > r.createAt) return 1;
                    else return 0;
                }
            });
        }
        return result;
    }


    public final OptionAgent getCurrentAgent() {
        return mCurrentOptionAgent;
    }

    /**
     * Stores the agent and snapshots its chosen delivery option; choosing another option later on
     * the agent has no effect until this method is called again.
     */
    public final OrderAgent setDelivery(DeliveryAgent agent) {
        mDeliveryAgent = agent;
        mDeliveryInfo = agent.getChosenDeliveryOption();
        return this;
    }

    /**
     * Sums each agent's total into a long and formats it with grouping; for example, 1234567
     * becomes "1,234,567" using the default locale's grouping separator. With no agents the result
     * is "0".
     */
    public final String getTotalPrice() {
        long priceResult = 0;
        for (OptionAgent agent : mOptionAgents) {
            priceResult += agent.getTotalPrice();
        }
        DecimalFormat df = new DecimalFormat("#,##0");
        return df.format(priceResult);
    }

    public final boolean hasParcel() {
        for (OptionAgent agent : mOptionAgents) {
            if (!agent.getParcels().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public final void clearChosenOption() {
        for (OptionAgent agent : mOptionAgents) {
            agent.clearChosenOption();
        }
    }

    /**
     * Group pages pass false to each agent and all other pages pass true.
     */
    public final void clearParcels() {
        boolean isAll = !isGroupVip();
        for (OptionAgent agent : mOptionAgents) {
            agent.clearParcels(isAll);
        }
    }

    /**
     * True only if every agent has no options, which also makes it true when no agents are held.
     */
    public final boolean isNoOption() {
        for (OptionAgent agent : mOptionAgents) {
            if (!agent.isNoOption()) {
                return false;
            }
        }
        return true;
    }

    public final void setWebUrl(String webUrl) {
        mWebUrl = webUrl;
    }

    public final void setCartUrl(String cartUrl) {
        mCartUrl = cartUrl;
    }

    /**
     * Sends the JSON body {"IsGroup": ..., "Request": [...]} to the cart URL, with IsInstantOrder
     * false on every entry, and parses the reply as a SimpleAddCartResult for the callback.
     */
    public final void addCart(ResultCallback callback) {
        Map<String, Object> formData = new HashMap<>();
        formData.put("IsGroup", mIsGroupVip);
        formData.put("Request", buildPostGetAddCartResultRequest(false));

        Gson gson = new Gson();
        String json = gson.toJson(formData);
        ApiRequest request = new ApiRequest(mContext).withResultType(SimpleAddCartResult.class, callback);
        request.post(mCartUrl, json);
    }

    /**
     * Builds and posts exactly the same body as addCart to the same URL.
     */
    public final void simpleAddCart(ResultCallback callback) {
        Map<String, Object> formData = new HashMap<>();
        formData.put("IsGroup", mIsGroupVip);
        formData.put("Request", buildPostGetAddCartResultRequest(false));
        Gson gson = new Gson();
        String json = gson.toJson(formData);

        ApiRequest request = new ApiRequest(mContext).withResultType(SimpleAddCartResult.class, callback);
        request.post(mCartUrl, json);
    }

    /**
     * Same as addCart, except that every request entry is marked IsInstantOrder.
     */
    public final void buyNow(ResultCallback callback) {
        Map<String, Object> formData = new HashMap<>();
        formData.put("IsGroup", mIsGroupVip);
        formData.put("Request", buildPostGetAddCartResultRequest(true));

        Gson gson = new Gson();
        String json = gson.toJson(formData);

        ApiRequest request = new ApiRequest(mContext).withResultType(SimpleAddCartResult.class, callback);
        request.post(mCartUrl, json);
    }

    public final List<OptionAgent> getOptionAgents() {
        return mOptionAgents;
    }

    /**
     * Returns the first agent whose goods code matches, or null when the code is null or no agent
     * matches.
     */
    public final OptionAgent getOptionAgent(String goodsCode) {
        if (goodsCode == null) return null;
        for (OptionAgent agent : mOptionAgents) {
            if (goodsCode.equals(agent.getGoodsCode())) return agent;
        }
        return null;
    }

    /**
     * Fills the fields shared by every entry of one goods order: the keyword from the web URL, the
     * order identifiers, the delivery and prepaid settings, the user agent and the CPC flag.
     * OrderQty starts at 1, and DiscountInfo and OptionInfo start empty; the caller replaces or
     * adds to them. Requires setDelivery to have been called first.
     */
    private PostGetAddCartResultRequestT makeCartRequest(GoodsGroupData.GoodsOrder order, boolean isInstantOrder) {
        PostGetAddCartResultRequestT request = new PostGetAddCartResultRequestT();
        // Collect the query parameter names of the web url
        Uri uri = Uri.parse(mWebUrl);
        List<String> params;
        // An opaque URI has no query, so no names are read from it.
        if (uri.isOpaque()) {
            params = Collections.emptyList();
        } else {
            String query = uri.getEncodedQuery();
            if (query != null) {
                params = new ArrayList<>();
                int start = 0;
                // Splits the raw query on '&' (char code 38) and takes each segment's name up to
                // '=' (char code 61), or the whole segment when it has no '='. For
                // "keyword=shoes&keyword_seq=12" the first pass reads the name from 0 to 7,
                // "keyword"; the second pass starts at 14 and reads the name from 14 to 25,
                // "keyword_seq"; start then becomes 29, past the length of 28, and the loop ends.
                do {
                    int next = query.indexOf(38, start);
                    int end = next == -1 ? query.length() : next;
                    int separator = query.indexOf(61, start);
                    if (separator > end || separator == -1) {
                        separator = end;
                    }
                    String name = query.substring(start, separator);
                    params.add(Uri.decode(name));
                    start = end + 1;
                } while (start < query.length());
                params = Collections.unmodifiableList(params);
            } else {
                params = Collections.emptyList();
            }
        }
        // Names are compared case-insensitively, so "Keyword" and "KEYWORD" both match; the values
        // are read back through the URI under the original name.
        for (String key : params) {
            String lowerKey = key.toLowerCase();
            if (lowerKey.equals("keyword")) {
                String value = uri.getQueryParameter(key);
                request.Keyword = value;
            }
            if (lowerKey.equals("keyword_seq")) {
                try {
                    // A value that does not parse as a long leaves KeywordSeq at 0 rather than
                    // failing the whole request.
                    request.KeywordSeq = Long.valueOf(uri.getQueryParameter(key));
                } catch (NumberFormatException e) {
                    request.KeywordSeq = 0l;
                }
            }
        }

        request.AuctionNo = order.AuctionNo;
        request.BranchZipCode = order.BranchZipCode;
        request.ClassCode = order.ClassCode;
        request.ClassKind = order.ClassKind;
        request.DiscountInfo = new ImageUrlCollection<>();
        request.DiscountKey = "";
        request.GiftShopShippingCost = 0;
        request.GiftShopTransDay = 0;
        request.InterestGroupNo = order.InterestGroupNo;
        request.IsFreeInterestExist = order.IsFreeInterestExist;
        request.IsInstantOrder = isInstantOrder;
        request.ItemNo = order.GoodsCode;
        // Sent only for a mount delivery; any other delivery sends 0.
        request.MountBranchSequence = mDeliveryAgent.isMount() ? mDeliveryAgent.getMountBranchSeq() : 0;
        request.OptionInfo = new ImageUrlCollection<>();
        request.OrderQty = 1;
        request.PartnershipCode = order.PartnershipCode;
        request.PCID = order.PCID;
        // A Value of "y" or "n", in any case, selects PrePaid or PayLater; any other value is sent
        // as Unknown.
        if (mDeliveryInfo.Value.toLowerCase().equals("y")) {
            request.PrePaidType = EnumPrePaidType.PrePaid;
        } else if (mDeliveryInfo.Value.toLowerCase().equals("n")) {
            request.PrePaidType = EnumPrePaidType.PayLater;
        } else {
            request.PrePaidType = EnumPrePaidType.Unknown;
        }
        // An empty or null zip code is sent as an empty string.
        if (TextUtils.isEmpty(mDeliveryInfo.DeliveryInfo.ZipCode)) {
            request.QuickArriveZipCode = "";
        } else {
            request.QuickArriveZipCode = mDeliveryInfo.DeliveryInfo.ZipCode;
        }
        request.ShippingGroupNo = mDeliveryInfo.DeliveryInfo.DeliveryGroupNo;
        request.ShopCode = order.ShopCode;
        request.ShoppingGuideNo = order.ShoppingGuideNo;
        request.SID = order.Sid;
        request.ShopCode = order.ShopCode;
        request.UserAgent = RalmelixApplication.getInstance().getUserAgent();
        request.IsCPC = mIsCpc;
        request.SellerCustNo = order.SellerCustNo;
        request.IsSmartDelivery = order.IsSmartDelivery;
        return request;
    }

    /**
     * Produces one request entry per parcel, in agent order. Each entry gets the next Index
     * starting at 1, and the same number is written to parcel.orderIndex so that replies can be
     * matched later. For example, an agent with no options and one parcel followed by an agent
     * with two parcels yields the indexes 1, 2 and 3. Agents that are null or hold no parcel are
     * skipped.
     */
    private List<PostGetAddCartResultRequestT> buildPostGetAddCartResultRequest(boolean isInstantOrder) {
        List<PostGetAddCartResultRequestT> cart = new ArrayList<>();

        int indexSequence = 1;
        for (OptionAgent agent : mOptionAgents) {
            if (agent == null)
                continue;
            if (!agent.hasParcel()) {
                continue;
            }

            // A goods item without options sends only its first parcel; the quantity goes in
            // OrderQty, cast to short, and an option block is added only for extra options.
            if (agent.isNoOption()) {
                Parcel parcel = agent.getParcels().firstValue();
                PostGetAddCartResultRequestT request = makeCartRequest(agent.mOrder, isInstantOrder);
                request.OrderQty = (short) parcel.getCount();
                request.Index = indexSequence;
                parcel.orderIndex = indexSequence;
                if (parcel.hasExtraOption()) {
                    AddCartOptionInfoT option = new AddCartOptionInfoT();
                    option.DiscountInfo = new ImageUrlCollection<>();
                    option.OptionItemInfo = new ImageUrlCollection<>();
                    CountMap<Integer> extraOptions = parcel.getExtraOptionsCount();
                    // Each chosen extra option becomes an AddedOption item whose quantity comes
                    // from the parcel's per-option count map.
                    for (final int orderNo : parcel.getExtraOptions().keySet()) {
                        AddCartOptionItemInfoT optionItem = new AddCartOptionItemInfoT();

                        final OptionValueData ovd = parcel.getExtraOptions().get(orderNo);
                        OptionData tmpOption = null;
                        // Finds the extra-option group whose value list contains the chosen
                        // OptionNo, in order to get the group's name; when no group matches, the
                        // name is sent as an empty string.
                        for (OptionData currentOption : agent.getExtraOptions()) {
                            OptionData tmp = currentOption;
                            if (tmp.OptionValueListFromApi.anyMatch(new ImageUrlCollection.Predicate<OptionValueData>() {
                                @Override
                                public boolean check(OptionValueData element) {
                                    return element.OptionNo == ovd.OptionNo;
                                }
                            })) {
                                tmpOption = currentOption;
                                break;
                            }
                        }

                        optionItem.OptionType = EnumOptionType.AddedOption;
                        optionItem.OptionNo = ovd.OptionNo;
                        optionItem.OptionName = (tmpOption == null) ? "" : tmpOption.OptionName;
                        optionItem.OptionValue = ovd.OptionValue;
                        optionItem.OptionValue2 = "";
                        optionItem.OptionQty = extraOptions.get(orderNo);
                        optionItem.OptionPrice = ovd.OptionPrice;
                        optionItem.VersionUpdateDate = ovd.VersionChangeDate;

                        option.OptionItemInfo.add(optionItem);
                    }
                    request.OptionInfo.add(option);
                }
                if (parcel.getCoupons().size() == 0 && agent.mOrder.CostBasisNo != null) {
                    String[] codes = agent.mOrder.CostBasisNo.split(DELIMITER);
                    for (String code : codes) {
                        if (TextUtils.isEmpty(code)) {
                            continue;
                        }
                        AddCartDiscountInfoT discount = new AddCartDiscountInfoT();

                        discount.DiscountNo = Long.parseLong(code);
                        discount.CouponNo = "";
                        request.DiscountInfo.add(discount);
                    }
                } else {
                    request.DiscountInfo = parcel.getCoupons();
                }
                cart.add(request);
                indexSequence++;
            } else {
                // A goods item with options sends every parcel as its own entry. OrderQty stays at
                // 1, and the parcel's count is sent as OptionQty on each option item instead.
                for (Parcel parcel : agent.getParcels().values()) {

                    PostGetAddCartResultRequestT request = makeCartRequest(agent.mOrder, isInstantOrder);
                    request.Index = indexSequence;
                    parcel.orderIndex = indexSequence;
                    AddCartOptionInfoT option = new AddCartOptionInfoT();
                    option.DiscountInfo = new ImageUrlCollection<>();
                    option.OptionItemInfo = new ImageUrlCollection<>();

                    // A two-level or three-level combination is sent as a single SelectionOption
                    // item. Its value data comes from the last level of the combination, and its
                    // name comes from the first level.
                    if (parcel.hasTwoCombination() || parcel.hasThreeCombination()) {
                        AddCartOptionItemInfoT optionItem = new AddCartOptionItemInfoT();
                        optionItem.OptionType = EnumOptionType.SelectionOption;
                        OptionValueData optionItemData = null;
                        if (parcel.hasTwoCombination()) {
                            optionItemData = parcel.getSecondCombinationOption();
                        } else if (parcel.hasThreeCombination()) {
                            optionItemData = parcel.getThirdCombinationOption();
                        }

                        optionItem.OptionNo = optionItemData.OptionNo;
                        optionItem.OptionName = parcel.getFirstCombinationOption().OptionName;
                        optionItem.OptionValue = optionItemData.OptionValue;
                        optionItem.OptionValue2 = optionItemData.OptionValue2;
                        optionItem.OptionQty = parcel.getCount();
                        optionItem.OptionPrice = optionItemData.OptionPrice;
                        optionItem.VersionUpdateDate = optionItemData.VersionChangeDate;

                        option.OptionItemInfo.add(optionItem);
                    } else if (parcel.hasSelectiveOption()) {
                        // Plain selections send one item per chosen option group, named after the
                        // agent's group with the same order number.
                        for (int orderNo : parcel.getSelectiveOptions().keySet()) {
                            AddCartOptionItemInfoT optionItem = new AddCartOptionItemInfoT();
                            OptionValueData optionItemData = parcel.getSelectiveOptions().get(orderNo);

                            optionItem.OptionType = EnumOptionType.SelectionOption;
                            optionItem.OptionNo = optionItemData.OptionNo;
                            optionItem.OptionName = agent.getSelectiveOptions().get(orderNo).OptionName;
                            optionItem.OptionValue = optionItemData.OptionValue;
                            optionItem.OptionValue2 = "";
                            optionItem.OptionQty = parcel.getCount();
                            optionItem.OptionPrice = optionItemData.OptionPrice;
                            optionItem.VersionUpdateDate = optionItemData.VersionChangeDate;

                            option.OptionItemInfo.add(optionItem);
                        }
                    }
                    // Text and calculation inputs take OptionNo, price and version from the first
                    // value of the original option group. The second text value is sent only for
                    // calculation options.
                    if (parcel.hasTextfieldOption() || parcel.hasCalculateOption()) {
                        for (int orderNo : parcel.getInputOptions().keySet()) {
                            AddCartOptionItemInfoT optionItem = new AddCartOptionItemInfoT();

                            OptionData orig = agent.getInputOptions().get(orderNo);
                            InputData instanceData = parcel.getInputOptions().get(orderNo);
                            optionItem.OptionType = EnumOptionType.TextOption;
                            optionItem.OptionNo = orig.OptionValueListFromApi.get(0).OptionNo;
                            optionItem.OptionName = orig.OptionName;
                            optionItem.OptionValue = instanceData.getTextValue1();
                            optionItem.OptionValue2 = parcel.hasCalculateOption() ? instanceData.getTextValue2() : "";
                            optionItem.OptionQty = parcel.getCount();
                            optionItem.OptionPrice = orig.OptionValueListFromApi.get(0).OptionPrice;
                            optionItem.VersionUpdateDate = orig.OptionValueListFromApi.get(0).VersionChangeDate;

                            option.OptionItemInfo.add(optionItem);
                        }
                    }
                    if (parcel.hasExtraOption()) {
                        CountMap<Integer> extraOptions = parcel.getExtraOptionsCount();
                        for (final int orderNo : parcel.getExtraOptions().keySet()) {
                            AddCartOptionItemInfoT optionItem = new AddCartOptionItemInfoT();

                            final OptionValueData ovd = parcel.getExtraOptions().get(orderNo);
                            OptionData tmpOption = null;
                            for (OptionData currentOption : agent.getExtraOptions()) {
                                OptionData tmp = currentOption;
                                if (tmp.OptionValueListFromApi.anyMatch(new ImageUrlCollection.Predicate<OptionValueData>() {
                                    @Override
                                    public boolean check(OptionValueData element) {
                                        return element.OptionNo == ovd.OptionNo;
                                    }
                                })) {
                                    tmpOption = currentOption;
                                    break;
                                }
                            }

                            optionItem.OptionType = EnumOptionType.AddedOption;
                            optionItem.OptionNo = ovd.OptionNo;
                            optionItem.OptionName = (tmpOption == null) ? "" : tmpOption.OptionName;
                            optionItem.OptionValue = ovd.OptionValue;
                            optionItem.OptionValue2 = "";
                            optionItem.OptionQty = extraOptions.get(orderNo);
                            optionItem.OptionPrice = ovd.OptionPrice;
                            optionItem.VersionUpdateDate = ovd.VersionChangeDate;

                            option.OptionItemInfo.add(optionItem);
                        }
                    }
                    // Same fallback from coupons to cost-basis numbers as above, but here the
                    // discounts are attached to the option block rather than to the request.
                    if (parcel.getCoupons().size() == 0 && agent.mOrder.CostBasisNo != null) {
                        String[] codes = agent.mOrder.CostBasisNo.split(DELIMITER);
                        for (String code : codes) {
                            if (TextUtils.isEmpty(code)) {
                                continue;
                            }
                            AddCartDiscountInfoT discount = new AddCartDiscountInfoT();

                            discount.DiscountNo = Long.parseLong(code);
                            discount.CouponNo = "";
                            option.DiscountInfo.add(discount);
                        }
                    } else {
                        option.DiscountInfo = parcel.getCoupons();
                    }
                    if (!agent.isNoOption() || agent.isNoOption() && parcel.hasExtraOption()) {
                        request.OptionInfo.add(option);
                    }
                    cart.add(request);
                    indexSequence++;
                }
            }
        }


        return cart;
    }

    /**
     * Gson writes these enum values by their constant names.
     */
    private enum EnumOptionType {
        NoOption,
        AddedOption,
        TextOption,
        SelectionOption
    }

    private enum EnumOptionDisplayType {
        NoOption,
        Selection,
        DoubleCombination,
        TripleCombination,
        Calculation
    }

    private enum EnumPrePaidType {
        Unknown,
        PrePaid,
        PayLater,
        Change
    }

    public interface OrderPopupHandler {
        public void showOrderPopup(Context context, GoodsPopup popup);
    }

    public class GoodsPopup {
        public String PopupName;
        public int Width;
        public int Height;
        public boolean HasHideDate;
        public String HideDate;
        public String LandingUrl;

        /**
         * Parses HideDate as a local date-time without a zone, in the default time zone. Returns
         * null when HideDate is empty or cannot be parsed.
         */
        public Date getEndDate() {
            if (TextUtils.isEmpty(HideDate))
                return null;
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Date d = sdf.parse(HideDate);
                return d;
            } catch (Exception ex) {
                return null;
            }
        }
    }

    /**
     * The add-cart reply as parsed by the three send methods; it adds the WelmeTecCart section to
     * the common response fields.
     */
    public class SimpleAddCartResult extends PostGetAddCartResultResponseT {

        @SerializedName("WelmeTecCart")
        private WelmeTecCartResponseT mWelmeTecCart;

        public WelmeTecCartResponseT getWelmeTecCart() {
            return mWelmeTecCart;
        }
    }

    public class WelmeTecCartResponseT extends ListItem {

        @SerializedName("ActionHighlightText")
        private String mActionHighlightText;

        @SerializedName("ActionNormalText")
        private String mActionNormalText;

        @SerializedName("BeforeSmileAmt")
        private long mBeforeSmileAmt;

        @SerializedName("HighlightText")
        private String mHighlightText;

        @SerializedName("IsShowCart")
        private boolean mIsShowCart;

        @SerializedName("IsShowCartAction")
        private boolean mIsShowCartAction;

        @SerializedName("IsSmileCashBackMember")
        private boolean mIsSmileCashBackMember;

        @SerializedName("MaxBasisMoney")
        private long mMaxBasisMoney;

        @SerializedName("NormalText")
        private String mNormalText;

        @SerializedName("PolicyList")
        private ImageUrlCollection<WelmeTecPolicy> mPolicyList;

        @SerializedName("SmileAmt")
        private long mSmileAmt;

        @SerializedName("SmileCartCount")
        private long mSmileCartCount;

        public boolean isShowCart() {
            return mIsShowCart;
        }

        public ImageUrlCollection<WelmeTecPolicy> getPolicyList() {
            return mPolicyList;
        }

        public long getMaxBasisMoney() {
            return mMaxBasisMoney;
        }

        public long getBeforeSmileAmt() {
            return mBeforeSmileAmt;
        }

        public long getSmileAmt() {
            return mSmileAmt;
        }

        public String getActionNormalText() {
            return mActionNormalText;
        }

        public String getActionHighlightText() {
            return mActionHighlightText;
        }

        public boolean isShowCartAction() {
            return mIsShowCartAction;
        }

        public boolean isSmileCashBackMember() {
            return mIsSmileCashBackMember;
        }

        public String getNormalText() {
            return mNormalText;
        }

        public String getHighlightText() {
            return mHighlightText;
        }
    }

    public class WelmeTecPolicy {

        @SerializedName("BasisMoney")
        private long mBasisMoney;

        @SerializedName("BasisMoneyText")
        private String mBasisMoneyText;

        @SerializedName("SaveMoney")
        private long mSaveMoney;

        @SerializedName("SaveMoneyText")
        private String mSaveMoneyText;

        public long getBasisMoney() {
            return mBasisMoney;
        }

        public String getBasisMoneyText() {
            return mBasisMoneyText;
        }
    }

    public class CookieT {
        public String Key;
        public String Value;
    }

    public class PostGetAddCartDetailResultResponseT {
        /**
         * The request entry number that this result refers to, matched against a parcel's
         * orderIndex.
         */
        public int Index;
        public boolean IsRemove;
        public String AlertMessage;
        public String ReturnCode;
    }

    public class PostGetAddCartResultResponseT {
        public String ReturnCode;
        public GoodsPopup Popup;
        public ImageUrlCollection<CookieT> Cookies;
        public List<PostGetAddCartDetailResultResponseT> ResultList;
        public String OrderUrl;
        public int CartCount;
        public String CartPID;
        public String AlertMessage;
        public boolean IsShowPopup;

        /**
         * Linear search for the first entry whose Index equals orderIndex. Returns null when the
         * list is null or empty, when orderIndex is -1, or when nothing matches.
         */
        public PostGetAddCartDetailResultResponseT getOrderResponse(int orderIndex) {
            if (ResultList != null && !ResultList.isEmpty() && orderIndex != -1) {
                for (PostGetAddCartDetailResultResponseT orderResponse : ResultList) {
                    if (orderResponse.Index == orderIndex) {
                        return orderResponse;
                    }
                }
            }
            return null;
        }
    }

    private class AddCartOptionItemInfoT {
        public EnumOptionType OptionType;
        public long OptionNo;
        public String OptionName;
        public String OptionValue;
        public String OptionValue2;
        public int OptionQty;
        public double OptionPrice;
        public String VersionUpdateDate;
        public EnumOptionDisplayType DisplayType;
    }

    /**
     * Discounts built from cost-basis numbers leave CouponNo at its empty default.
     */
    static class AddCartDiscountInfoT {
        long DiscountNo;
        String CouponNo = "";
    }

    private class AddCartOptionInfoT {
        public ImageUrlCollection<AddCartOptionItemInfoT> OptionItemInfo;
        public ImageUrlCollection<AddCartDiscountInfoT> DiscountInfo;
    }

    private class CPCADInformationI {
        public String GGPCookie;
        public String CPCClickID;
        public String SellerNo;
        public String ItemNo;
    }

    /**
     * One entry of the "Request" array sent to the cart URL; Index ties the entry to the matching
     * element of the reply's ResultList.
     */
    private class PostGetAddCartResultRequestT {
        public short AuctionNo;
        public String BranchZipCode;
        public String ClassCode;
        public String ClassKind;
        public ImageUrlCollection<AddCartDiscountInfoT> DiscountInfo;
        public CPCADInformationI CPCAD;
        public String DiscountKey;
        public double GiftShopShippingCost;
        public int GiftShopTransDay;
        public int Index;
        public int InterestGroupNo;
        public boolean IsFreeInterestExist;
        public boolean IsInstantOrder;
        public String ItemNo;
        public long MountBranchSequence;
        public ImageUrlCollection<AddCartOptionInfoT> OptionInfo;
        /**
         * Set to the parcel count only for goods items without options; otherwise it stays at 1.
         */
        public short OrderQty;
        public String PCID;
        public String PartnershipCode;
        public EnumPrePaidType PrePaidType;
        public String QuickArriveZipCode;
        public String SellerCustNo;
        public long SID;
        public int ShippingGroupNo;
        public int ShoppingGuideNo;
        public String ShopCode;
        public String UserAgent;
        public boolean IsCPC;
        public String Keyword;
        public long KeywordSeq;
        public boolean IsSmartDelivery;
    }
}
