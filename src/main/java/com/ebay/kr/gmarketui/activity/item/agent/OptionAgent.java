/*
 * Tracks one goods item's option choices and the priced order lines (parcels) built from them.
 * setOptionInfo reads the option lists and order settings from the API result and works out which
 * kinds of option the item has. The choose* methods record the user's current selection in shared
 * fields, and addParcel copies that selection into a new Parcel priced from the order's base price
 * plus option prices. Quantity checks, totals, coupon application and display titles then read the
 * parcels together with the limits in mOrder. Extra-item choices are kept once, on the first
 * parcel, so a parcel must exist before extras can be chosen or counted.
 */
package com.ebay.kr.gmarketui.activity.item.agent;

import android.text.TextUtils;

import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupItemDataResult;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupItemOptionResult;
import com.ebay.kr.gmarketui.activity.item.model.ParcelModel;

import java.text.DecimalFormat;
import java.util.HashSet;

import util.ImageUrlCollection;
import util.IndexedMap;

public final class OptionAgent {
    /**
     * Display-type codes for the input-option list. setOptionInfo compares the upper-cased
     * DisplayType of the list's first entry against these names: S yields TextField and R yields
     * Calculate.
     */
    public static enum OptionTType {
        S, R
    }

    /**
     * Display-type codes for the selective list: S yields Select, C yields TwoCombination and H
     * yields ThreeCombination, judged from the first entry only.
     */
    public static enum OptionSType {
        S, C, H
    }

    /**
     * Kinds of option an item can carry. setOptionInfo produces only Select, TwoCombination,
     * ThreeCombination, TextField, Calculate and Extra; the other constants are not assigned
     * anywhere in this class.
     */
    public static enum OptionType {
        None, NoOption, Select, TwoCombination {
            @Override
            public boolean isMultiCombinationsOptions() { return true; };
        }, ThreeCombination {
            @Override
            public boolean isMultiCombinationsOptions() { return true; };
        }, TextField, Calculate, Extra, Goods;

        /**
         * Returns false by default; only TwoCombination and ThreeCombination override it to return
         * true.
         */
        public boolean isMultiCombinationsOptions() { return false; };
    }

    /**
     * Detected option kinds in detection order: at most one from the selective list, then at most
     * one from the input list, then Extra. It therefore holds between zero and three entries, and
     * later loops rely on combination or Select coming before the input kinds.
     */
    private ImageUrlCollection<OptionType> mOptionTypes;

    /**
     * Current selection that has not yet been committed to a parcel. Input entries are keyed by
     * position in the input list, and selective entries are keyed by OptionNameNo.
     */
    private IndexedMap<InputData> mChosenInputOptions;
    private IndexedMap<GoodsGroupData.OptionValueData> mChosenSelectiveOptions;
    /**
     * Chosen extra items, keyed by nextKey values. After chooseExtraOption, the first parcel holds
     * this same map object, so changes made here also appear on that parcel.
     */
    private IndexedMap<GoodsGroupData.OptionValueData> mChosenExtraOptions;

    /**
     * Combination selection path. The first level is a whole OptionData from the selective list,
     * and the second and third levels are rows from that option's value list. Each level is set on
     * its own, so clearing the first level leaves the other two as they were.
     */
    private GoodsGroupData.OptionData mChosenFirstCombinationOption;
    private GoodsGroupData.OptionValueData mChosenSecondCombinationOption;
    private GoodsGroupData.OptionValueData mChosenThirdCombinationOption;

    private boolean mIsHomePlus;

    /**
     * API option lists: Ss holds selective or combination options, Ps holds extra items and Ts
     * holds text or calculate inputs. setOptionInfo replaces a null list with an empty one, so
     * these lists are never null once the object is built.
     */
    private ImageUrlCollection<GoodsGroupData.OptionData> mOptionSs;
    private ImageUrlCollection<GoodsGroupData.OptionData> mOptionPs;
    private ImageUrlCollection<GoodsGroupData.OptionData> mOptionTs;
    private GoodsGroupData.Options.GoodsOptionName mOptionNames;

    /**
     * Order settings: base prices, quantity limits, coupon box data and the goods code. Most
     * methods read this field without a null check; only getGoodsCode and equals allow it to be
     * null.
     */
    public GoodsGroupData.GoodsOrder mOrder;

    /**
     * 그룹상품 아이템
     */
    public GoodsGroupItemDataResult.GroupVipItemResult mGoodsItem;

    public static final int FIRST_OPTION_S_ORDER = 1;
    public static final int SECOND_OPTION_S_ORDER = 2;
    public static final int THIRD_OPTION_S_ORDER = 3;

    public static final int MAXIMUM_OPTION_COUNT = 5;

    /**
     * Committed order lines, keyed by IndexedMap keys. The map is created once in the constructor
     * and is never replaced, so calling setOptionInfo again leaves the existing parcels in place.
     */
    private final IndexedMap<Parcel> mParcels;

    /**
     * Copies HasNoOption. When it is true, setOptionInfo detects no selective or input kinds, and
     * addParcel adds no option prices.
     */
    private boolean mIsNoOption;

    /**
     * User message saying the order quantity cannot change once a discount coupon is applied, and
     * that cancelling removes the coupon first.
     */
    public static String NO_COUNT_CHANGE_WARNING = "할인쿠폰을 적용한 후에 주문수량을 변경하실 수 없습니다.\n" +
            "주문수량을 변경하시려면, \"취소\"를 눌러 쿠폰적용을 해제해주십시요.";

    /**
     * Confirmation message saying a coupon is applied and the coupon must be applied again if an
     * extra item is removed.
     */
    public static String NO_EXTRA_REMOVE_WARNING = "현재 할인쿠폰이 적용되어 있는 상태입니다.\n" +
            "추가구성상품을 삭제시 다시 할인쿠폰을 적용하셔야 합니다. 추가구성상품을 삭제하시겠습니까?";

    /**
     * Confirmation message saying a coupon is applied and the coupon must be applied again if an
     * extra item is added.
     */
    public static String NO_EXTRA_ADDING_WARNING = "현재 할인쿠폰이 적용되어 있는 상태입니다.\n" +
            "추가구성상품을 추가시 다시 할인쿠폰을 적용하셔야합니다. 추가구성상품을 추가하시겠습니까?";

    /**
     * setOptionInfo runs before mParcels is assigned. This order works because setOptionInfo reads
     * and writes no parcel state.
     */
    public OptionAgent(GoodsGroupItemOptionResult optionInfo, boolean isHomePlus) {
        setOptionInfo(optionInfo);
        mIsHomePlus = isHomePlus;

        mParcels = new IndexedMap<Parcel>(true);
    }

    /**
     * Replaces the option lists and order settings, creates fresh empty selective, input and extra
     * selection maps, and detects the option kinds again. The three combination fields are not
     * reset here, so a combination chosen earlier survives a second call.
     */
    public final void setOptionInfo(GoodsGroupItemOptionResult optionResult) {
        mOrder = optionResult.Order;

        GoodsGroupData.Options optionInfo = optionResult.Options;

        if (null != optionInfo.OptionTs) {
            mOptionTs = optionInfo.OptionTs;
        } else {
            mOptionTs = new ImageUrlCollection<GoodsGroupData.OptionData>();
        }
        if (null != optionInfo.OptionSs) {
            mOptionSs = optionInfo.OptionSs;
        } else {
            mOptionSs = new ImageUrlCollection<GoodsGroupData.OptionData>();
        }
        if (null != optionInfo.OptionPs) {
            mOptionPs = optionInfo.OptionPs;
        } else {
            mOptionPs = new ImageUrlCollection<GoodsGroupData.OptionData>();
        }
        mOptionNames = optionInfo.OptionNames;

        mChosenSelectiveOptions = new IndexedMap<GoodsGroupData.OptionValueData>(false);
        mChosenInputOptions = new IndexedMap<InputData>(false);
        mChosenExtraOptions = new IndexedMap<GoodsGroupData.OptionValueData>(false);

        mOptionTypes = new ImageUrlCollection<OptionType>();

        // Extra is checked outside this branch, so an item with no options can still offer extra
        // items.
        if (optionInfo.HasNoOption) {
            mIsNoOption = true;
        } else {
            mIsNoOption = false;
            if (mOptionSs.size() > 0) {
                // String.valueOf followed by toUpperCase makes the code match regardless of case.
                // A code that matches none of the enum names adds no kind for this list.
                String optionSType = String.valueOf(mOptionSs.get(0).DisplayType).toUpperCase();
                if (optionSType.equals(OptionSType.S.name())) {
                    mOptionTypes.add(OptionType.Select);
                } else if (optionSType.equals(OptionSType.C.name())) {
                    mOptionTypes.add(OptionType.TwoCombination);
                } else if (optionSType.equals(OptionSType.H.name())) {
                    mOptionTypes.add(OptionType.ThreeCombination);
                }
            }

            if (mOptionTs.size() > 0) {
                if (String.valueOf(mOptionTs.get(0).DisplayType).toUpperCase().equals(OptionTType.S.name())) {
                    mOptionTypes.add(OptionType.TextField);
                } else if (String.valueOf(mOptionTs.get(0).DisplayType).toUpperCase().equals(OptionTType.R.name())) {
                    mOptionTypes.add(OptionType.Calculate);
                }
            }
        }
        if (mOptionPs.size() > 0)
            mOptionTypes.add(OptionType.Extra);
    }

    public final void setGoodsItem(GoodsGroupItemDataResult.GroupVipItemResult goodsItem) {
        mGoodsItem = goodsItem;
    }

    public final GoodsGroupItemDataResult.GroupVipItemResult getGoodsItem() {
        return mGoodsItem;
    }

    /**
     * True once setGoodsItem has been given a non-null item.
     */
    public final boolean isGroupItem() {
        return mGoodsItem != null ? true : false;
    }

    public final int getMinSellAmount() {
        return mOrder.MinSellAmount;
    }

    public final int getBuyUnitCount() {
        return mOrder.BuyUnitCount;
    }

    public final int getMinBuyCount() {
        return mOrder.MinBuyCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof OptionAgent) {
            OptionAgent otherGoods = ((OptionAgent) o);

            // Two agents are equal when both have order settings and the same goods code. Any
            // object that is not an OptionAgent falls through to Object.equals, which compares
            // identity.
            return mOrder != null && otherGoods.mOrder != null && getGoodsCode().equals(otherGoods.getGoodsCode());
        } else {
            return super.equals(o);
        }
    }

    public final boolean isNoOption() {
        return mIsNoOption;
    }

    public final boolean hasParcel() {
        // mParcels is final and assigned in the constructor, so in practice this returns whether
        // at least one parcel exists.
        return mParcels != null && !mParcels.isEmpty();
    }

    public final boolean isHomePlus() {
        return mIsHomePlus;
    }

    /**
     * Adds newCount to the full current total, counting every parcel. With a limit of 5 and a
     * total of 3, a newCount of 3 gives 6, which exceeds 5 and returns the message. Returns null
     * when the order has no quantity limit.
     */
    public final String validateNoOptionCount(int newCount) {
        if (!mOrder.IsOrderLimit) {
            return null;
        }

        return getQuantityCheckMessage(newCount, getTotalParcelCount());
    }

    /**
     * Subtracts the target parcel's own count, so newCount replaces it rather than adding to it.
     * With a limit of 5, a total of 4 and the parcel at 2, a newCount of 3 gives 2 + 3 = 5 and
     * passes, while 4 gives 6 and fails. Returns null when there are no parcels or no limit.
     */
    public final String validateCount(int optionIndex, int newCount) {
        if (mParcels.size() == 0) {
            return null;
        }

        if (!mOrder.IsOrderLimit) {
            return null;
        }

        return getQuantityCheckMessage(newCount, getTotalParcelCount() - mParcels.get(optionIndex).count);
    }

    public final String validateTotalCount() {
        if (!mOrder.IsOrderLimit) {
            return null;
        }

        // Passes zero as the new count and the total as the others' sum. A message therefore
        // appears when the total exceeds the limit: with a limit of 5, a total of 5 passes and 6
        // fails.
        return getQuantityCheckMessage(0, getTotalParcelCount());
    }

    /**
     * The effective limit is the smaller of OrderPossibleCnt and OrderLimitCnt. With values of 10
     * and 5 the limit is 5, so a newCount of 3 plus 3 from other parcels gives 6 and returns the
     * message, which quotes 5. Returns null when the sum is within the limit.
     */
    private String getQuantityCheckMessage(int newCount, int sumOfOtherCount) {
        int orderPossibleCnt = Math.min(mOrder.OrderPossibleCnt, mOrder.OrderLimitCnt);
        if (newCount + sumOfOtherCount > orderPossibleCnt) {
            return "고객님 죄송합니다. 본 상품의 구매 가능한 수량은 " + String.valueOf(orderPossibleCnt) + "개입니다.";
        } else {
            return null;
        }
    }

    /**
     * Room left for one parcel, counting its own current quantity as free. With a limit of 5, a
     * total of 4 and the parcel at 2, the result is 5 - (4 - 2) = 3. The result is negative if the
     * others already exceed the limit, and Integer.MAX_VALUE when the order has no limit.
     */
    public final int getAvailableCount(int parcelIndex) {
        if (!mOrder.IsOrderLimit) {
            return Integer.MAX_VALUE;
        }

        return Math.min(mOrder.OrderPossibleCnt, mOrder.OrderLimitCnt) - (getTotalParcelCount() - mParcels.get(parcelIndex).count);
    }

    /**
     * Room left for a new parcel. With a limit of 5 and a total of 4 the result is 1; it is
     * Integer.MAX_VALUE when the order has no limit.
     */
    public final int getAvailableTotalCount() {
        if (!mOrder.IsOrderLimit) {
            return Integer.MAX_VALUE;
        }

        return Math.min(mOrder.OrderPossibleCnt, mOrder.OrderLimitCnt) - getTotalParcelCount();
    }

    public final boolean isCouponForbidden() {
        return mOrder.IsUseCouponLimit;
    }

    public final String getCouponUrl() {
        return mOrder.CouponBoxUrl;
    }

    public final String getCouponPostBody() {
        return mOrder.CouponBoxBody;
    }

    public final String getCouponAlert() {
        return mOrder.CouponBoxAlert;
    }

    /**
     * Applies or removes the coupon on the parcel keyed by targetIndex. Returns false when that
     * key is missing. It also returns false when a costBasisNo is not a number; by then the coupon
     * list has been cleared and partly rebuilt, and the coupon price is left unchanged.
     */
    public final boolean setCoupon(CouponModel data) {
        if (mParcels.containsKey(data.targetIndex)) {
            // For an item with no options, pluralKey is copied to the parcel before the
            // remove-or-apply decision, so it is updated in both cases.
            if (isNoOption()) {
                mParcels.get(data.targetIndex).pluralKey = data.pluralKey;
            }
            // An empty couponNo array, or one holding a single empty string, means remove: the
            // coupon price and coupon list are cleared.
            if (data.couponNo.length == 0 || (data.couponNo.length == 1 && TextUtils.isEmpty(data.couponNo[0]))) {
                // 삭제
                mParcels.get(data.targetIndex).unCoupoon();
            } else {
                // The coupon list is replaced, not merged. Each costBasisNo becomes one discount
                // entry, and couponNo is paired with it by position.
                mParcels.get(data.targetIndex).coupons.clear();
                for (int i = 0; i < data.costBasisNo.length; i++) {
                    OrderAgent.AddCartDiscountInfoT coupon = new OrderAgent.AddCartDiscountInfoT();
                    try {
                        coupon.DiscountNo = Long.parseLong(data.costBasisNo[i]);
                    } catch (NumberFormatException e) {
                        return false;
                    }

                    if (data.couponNo.length > i) {
                        // The coupon number is stored with a single leading space. When
                        // costBasisNo has more entries than couponNo, the extra discount entries
                        // have no CouponNo set.
                        coupon.CouponNo = " " + data.couponNo[i];
                    }
                    mParcels.get(data.targetIndex).coupons.add(coupon);
                }
                // Setting a coupon price makes isCouponed true and adds the amount to the parcel's
                // price and display price.
                mParcels.get(data.targetIndex).setCouponPrice(data.couponPrice);
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Returns an empty string when there are no order settings, which equals relies on.
     */
    public final String getGoodsCode() {
        if (mOrder != null) {
            return mOrder.GoodsCode;
        }

        return "";
    }

    public final short getFirstPacelCount() {
        return mParcels.first().count;
    }

    /**
     * orderIndex starts at -1 on every new parcel until it is set here.
     */
    public final void setParcelIndex(int parcelIndex, int orderIndex) {
        mParcels.get(parcelIndex).orderIndex = orderIndex;
    }

    public final short getParcelCount(int parcelIndex) {
        return mParcels.get(parcelIndex).count;
    }

    /**
     * Unit price times count, plus the coupon price added once rather than per unit. A price of
     * 10,000, a count of 2 and a coupon price of 500 give 20,500. A parcel without a coupon adds
     * 0.
     */
    public final long getParcelPrice(int parcelIndex) {
        Parcel goods = mParcels.get(parcelIndex);

        return (goods.price * goods.count) + (goods.couponPrice != null ? goods.couponPrice : 0L);
    }
    /**
     * Sell price times count; the coupon price is not included.
     */
    public final long getParcelSellPrice(int parcelIndex) {
        Parcel goods = mParcels.get(parcelIndex);

        return (goods.sellPrice * goods.count);
    }

    /**
     * Extra items are priced from the first parcel only and counted once. They are not multiplied
     * by any parcel's count. With no parcels the result is 0.
     */
    public final long getExtraOptionsTotalPrice() {
        long totalPrice = 0;

        if (mParcels.isEmpty()) {
            return 0;
        }

        Parcel first = mParcels.first();

        for (int index: mChosenExtraOptions.keySet()) {
            // Iterates the chosen-extra keys but reads prices and counts from the first parcel's
            // maps. After chooseExtraOption these share keys, because the parcel holds this same
            // map object and the counts are written under the same new key. Two extras at 3,000 ×
            // 2 and 1,000 × 1 give 7,000.
            totalPrice += first.extraOptions.get(index).OptionPrice * first.extraOptionsCount.get(index);
        }

        return totalPrice;
    }

    /**
     * hasExtraOption only checks that the extra list is non-empty, not that a parcel exists; with
     * extras on offer and no parcel, first() is called on an empty map.
     */
    public final int getExtraOptionCount(int extraOptionIndex) {
        if (hasExtraOption()) {
            return mParcels.first().getExtraOptionsCount().get(extraOptionIndex);
        }
        return 0;
    }

    /**
     * Sum of every parcel's price, plus extras once. Parcels of 20,000 and 10,000 with one extra
     * at 3,000 × 2 give 36,000.
     */
    public final long getTotalPrice() {
        long totalPrice = 0;

        for (int parcelIndex: mParcels.keySet()) {
            totalPrice += getParcelPrice(parcelIndex);
        }

        return totalPrice + getExtraOptionsTotalPrice();
    }

    public final int getTotalParcelCount() {
        int totalCount = 0;

        for (int parcelIndex: mParcels.keySet()) {
            totalCount += mParcels.get(parcelIndex).count;
        }

        return totalCount;
    }

    /**
     * A key with no parcel is ignored silently.
     */
    public final void updateParcelCount(int optionIndex, short newCount) {
        if (mParcels.containsKey(optionIndex)) {
            mParcels.get(optionIndex).count = newCount;
        }
    }

    /**
     * Writes the count into the first parcel's extra counts, so at least one parcel must exist.
     */
    public final void updateExtraCount(int extraOptionIndex, short newCount) {
        getExtraOptionParcel().extraOptionsCount.put(extraOptionIndex, (int)newCount);
    }

    public final void addParcel() {
        addParcel((short) 1);
    }

    /**
     * Builds a parcel priced at the base order price plus the prices of the current selection,
     * then stores it under the map's next key. The selection itself is not cleared;
     * clearChosenOption or resetChosenOption does that.
     */
    public final void addParcel(short count) {
        Parcel newParcel = new Parcel();
        newParcel.price = mOrder.Price;
        newParcel.sellPrice = mOrder.SellPrice;

        // Every option price is added equally to price and sellPrice, so the difference between
        // the two always comes from the base order values.
        if (!isNoOption()) {
            for (int i = 0; i < mOptionTypes.size(); i++) {
                OptionType type = mOptionTypes.get(i);

                // Only the second-level row's price is added. The first level is an OptionData and
                // adds no price of its own. An incomplete selection adds nothing and stores no
                // combination.
                if (type == OptionType.TwoCombination) {
                    if (isChosenFirstCombinationOption() && isChosenSecondCombinationOption()) {
                        newParcel.firstCombinationOption = mChosenFirstCombinationOption;
                        newParcel.secondCombinationOption = mChosenSecondCombinationOption;
                        newParcel.price += mChosenSecondCombinationOption.OptionPrice;
                        newParcel.sellPrice += mChosenSecondCombinationOption.OptionPrice;
                    }
                } else if (type == OptionType.ThreeCombination) {
                    // For three levels only the third-level row's price is added, since that row
                    // identifies the full combination.
                    if (isChosenFirstCombinationOption() && isChosenSecondCombinationOption() && isChosenThirdCombinationOption()) {
                        newParcel.firstCombinationOption = mChosenFirstCombinationOption;
                        newParcel.secondCombinationOption = mChosenSecondCombinationOption;
                        newParcel.thirdCombinationOption = mChosenThirdCombinationOption;
                        newParcel.price += mChosenThirdCombinationOption.OptionPrice;
                        newParcel.sellPrice += mChosenThirdCombinationOption.OptionPrice;
                    }
                } else if (type == OptionType.Select) {
                    // Each chosen selective value is copied under the same key, and each one's
                    // price is added.
                    for (int index : mChosenSelectiveOptions.keySet()) {
                        newParcel.selectiveOptionS.put(index, mChosenSelectiveOptions.get(index));
                        newParcel.price += mChosenSelectiveOptions.get(index).OptionPrice;
                        newParcel.sellPrice += mChosenSelectiveOptions.get(index).OptionPrice;
                    }
                }

                if (type == OptionType.TextField) {
                    // Each input is copied into a new InputData, so later edits to the current
                    // selection do not change this parcel. The price added is that of the first
                    // value row of the input option at the same position.
                    for (int index : mChosenInputOptions.keySet()) {
                        InputData data = new InputData(InputData.TEXTFIELD);
                        data.TextValue1 = mChosenInputOptions.get(index).TextValue1;
                        newParcel.inputOptions.put(index, data);
                        newParcel.price += mOptionTs.get(index).OptionValueListFromApi.get(0).OptionPrice;
                        newParcel.sellPrice += mOptionTs.get(index).OptionValueListFromApi.get(0).OptionPrice;
                    }
                } else if (type == OptionType.Calculate) {
                    for (int index : mChosenInputOptions.keySet()) {
                        InputData data = new InputData(InputData.CALCULATE);
                        data.TextValue1 = mChosenInputOptions.get(index).TextValue1;
                        data.TextValue2 = mChosenInputOptions.get(index).TextValue2;
                        newParcel.inputOptions.put(index, data);
                        // Integer.parseInt throws NumberFormatException for non-numeric text, so
                        // both dimensions must hold integer strings at this point.
                        newParcel.price += getCalculatePrice(Integer.parseInt(data.TextValue1), Integer.parseInt(data.TextValue2),
                                mOptionTs.get(index).OptionValueListFromApi.get(0));
                        newParcel.sellPrice += getCalculatePrice(Integer.parseInt(data.TextValue1), Integer.parseInt(data.TextValue2),
                                mOptionTs.get(index).OptionValueListFromApi.get(0));
                    }
                }
            }
        }
        newParcel.count = count;

        // Stores the parcel under the next key the map hands out.
        mParcels.put(mParcels.nextKey(), newParcel);
    }

    /**
     * Range-checks every Calculate input against the first value row of its input option. The
     * first dimension is tested before the second, and a later failing input overwrites an earlier
     * message, so the message for the last failing input is returned. With a range of 10 to 100
     * and an input of 150, the message quotes "10 ~ 100". Returns null when no Calculate kind is
     * present or all inputs are in range.
     */
    public final String validateInputs() {
        String message = null;
        if (mOptionTs.size() > 0) {
            for (int i = 0; i < mOptionTypes.size(); i++) {
                if (mOptionTypes.get(i) == OptionType.Calculate) {
                    for (int index : mChosenInputOptions.keySet()) {
                        InputData data = mChosenInputOptions.get(index);
                        GoodsGroupData.OptionValueData value = mOptionTs.get(index).OptionValueListFromApi.get(0);
                        if (Integer.parseInt(data.TextValue1) > value.SellRangeMaxValue1
                                || Integer.parseInt(data.TextValue1) < value.SellRangeMinValue1) {
                            message = value.OptionValue + "은(는) " + String.valueOf(value.SellRangeMinValue1) + " ~ " + String.valueOf(value.SellRangeMaxValue1) + " 내에서 입력 가능합니다.";
                        } else if (Integer.parseInt(data.TextValue2) > value.SellRangeMaxValue2
                                || Integer.parseInt(data.TextValue2) < value.SellRangeMinValue2) {
                            message = value.OptionValue + "은(는) " + String.valueOf(value.SellRangeMinValue2) + " ~ " + String.valueOf(value.SellRangeMaxValue2) + " 내에서 입력 가능합니다.";
                        }
                    }
                }
            }
        }

        return message;
    }

    public final IndexedMap<Parcel> getParcels() { return mParcels; }

    public final boolean removeChosenExtraOption(int index) {
        return mChosenExtraOptions.remove(Integer.valueOf(index)) != null;
    }

    public final void clearChosenExtraOption() {
        mChosenExtraOptions.clear();
    }

    public final boolean removeParcel(int index) {
        return mParcels.remove(Integer.valueOf(index)) != null;
    }

    /**
     * Checks each detected kind in order and stops at the first one that is incomplete. With no
     * kinds, the method returns true.
     */
    public final boolean isChoosingDone() {
        boolean doneChoosing = true;

        for (int i = 0; i < mOptionTypes.size() && doneChoosing; i++) {
            doneChoosing = false;
            OptionType type = mOptionTypes.get(i);
            if (type == OptionType.Select) {
                doneChoosing = false;
                // Select counts as done only if every position from 0 to size - 1 of the selective
                // list is a key in the current selection.
                for (int j = 0; j < mOptionSs.size(); j++) {
                    if (!mChosenSelectiveOptions.containsKey(j)) {
                        doneChoosing = false;
                        break;
                    } else {
                        doneChoosing = true;
                    }
                }
            } else if (type == OptionType.TwoCombination) {
                doneChoosing = isChosenFirstCombinationOption() && isChosenSecondCombinationOption();
            } else if (type == OptionType.ThreeCombination) {
                doneChoosing = isChosenFirstCombinationOption() && isChosenSecondCombinationOption() && isChosenThirdCombinationOption();
            } else if (type == OptionType.TextField) {
                doneChoosing = false;
                // Every position of the input list must hold an entry whose first text is
                // non-blank after trimming.
                for (int j = 0; j < getInputOptions().size(); j++) {
                    if (!mChosenInputOptions.containsKey(j)) {
                        doneChoosing = false;
                        break;
                    } else {
                        InputData data = mChosenInputOptions.get(j);
                        if (!TextUtils.isEmpty(data.TextValue1) && data.TextValue1.trim().length() > 0) {
                            doneChoosing = true;
                        } else {
                            doneChoosing = false;
                            break;
                        }
                    }
                }
            } else if (type == OptionType.Calculate) {
                doneChoosing = false;
                for (int j = 0; j < getInputOptions().size(); j++) {
                    if (!mChosenInputOptions.containsKey(j)) {
                        doneChoosing = false;
                        break;
                    } else {
                        InputData data = mChosenInputOptions.get(j);
                        // Calculate inputs must be non-blank after trimming.
                        if (!TextUtils.isEmpty(data.TextValue1) && !TextUtils.isEmpty(data.TextValue2)
                                && data.TextValue1.trim().length() > 0 && data.TextValue2.trim().length() > 0) {
                            doneChoosing = true;
                        } else {
                            doneChoosing = false;
                            break;
                        }
                    }
                }
            }

            // Extra never blocks completion, so an item whose only kind is Extra counts as done.
            if (type == OptionType.Extra) {
                doneChoosing = true;
            }
        }

        return doneChoosing;
    }

    /**
     * Returns true if any chosen extra has this OptionNo, and false when no extras are chosen.
     */
    public final boolean isAlreadyInExtras(long optionNo) {
        for (int index : mChosenExtraOptions.keySet()) {
            if (mChosenExtraOptions.get(index).OptionNo == optionNo) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the key of the first parcel whose stored options match the current selection, or -1
     * when there is none. Parcel kinds are read from the parcel, while the compared values come
     * from the current selection fields.
     */
    public final int getSameParcelIndex() {
        boolean isEmpty = mParcels == null || mParcels.size() == 0;

        if (isEmpty) {
            return -1;
        }

        for (int index : mParcels.keySet()) {
            Parcel parcel = mParcels.get(index);

            // A value left null means the parcel has no option of that kind, so that test passes.
            // A parcel with no combination, selective or input options matches immediately.
            Boolean isCombinationSame = null;
            Boolean isInputSame = null;

            // A combination match compares only the last level's OptionNo, since one row already
            // identifies the whole combination.
            if (parcel.hasThreeCombination()) {
                isCombinationSame = parcel.getThirdCombinationOption().OptionNo == mChosenThirdCombinationOption.OptionNo;
            } else if (parcel.hasTwoCombination()) {
                isCombinationSame = parcel.getSecondCombinationOption().OptionNo == mChosenSecondCombinationOption.OptionNo;
            } else if (parcel.hasSelectiveOption()) {
                boolean isAllSame = true;
                // Loops over the current selection's keys and looks up the same key on the parcel.
                for (int i : mChosenSelectiveOptions.keySet()) {
                    if (mChosenSelectiveOptions.get(i).OptionNo != parcel.getSelectiveOptions().get(i).OptionNo) {
                        isAllSame = false;
                        break;
                    }
                }
                isCombinationSame = isAllSame;
            }

            if (isCombinationSame != null && !isCombinationSame) {
                continue;
            }

            if (parcel.hasTextfieldOption()) {
                isInputSame = true;
                for (int i : mChosenInputOptions.keySet()) {
                    // Text is compared exactly with equals, with no trimming or case folding.
                    if (!mChosenInputOptions.get(i).TextValue1.equals(parcel.getInputOptions().get(i).TextValue1)) {
                        isInputSame = false;
                        break;
                    }
                }
            } else if (parcel.hasCalculateOption()) {
                isInputSame = true;
                for (int i : mChosenInputOptions.keySet()) {
                    if (!mChosenInputOptions.get(i).TextValue1.equals(parcel.getInputOptions().get(i).TextValue1)
                            || !mChosenInputOptions.get(i).TextValue2.equals(parcel.getInputOptions().get(i).TextValue2)) {
                        isInputSame = false;
                        break;
                    }
                }
            }

            if (isInputSame != null && !isInputSame) {
                continue;
            }

            return index;
        }

        return -1;
    }

    /**
     * Label for one option value. OptionValueIndex 3 uses OptionValue2, the third-level label of a
     * three-level row; any other index, or null, uses OptionValue.
     */
    public static String getOptionDetailDisplayTitle(GoodsGroupData.OptionValueData optionValue, Integer OptionValueIndex, boolean showCount) {
        String displayText = OptionValueIndex != null && OptionValueIndex == 3 ? optionValue.OptionValue2 : optionValue.OptionValue;

        // A nonzero price is appended with a sign and thousands grouping: 1500 becomes "
        // (+1,500원)", and -500 becomes " (-500원)" because DecimalFormat adds the minus sign.
        if (optionValue.OptionPrice != 0) {
            displayText += " (" + (optionValue.OptionPrice > 0 ? "+" : "") + (new DecimalFormat("#,##0").format(optionValue.OptionPrice)) + "원)";
        }

        // The sold-out suffix takes priority over the stock count. The stock count is shown only
        // when showCount is true and InventoryCount is neither empty nor "0".
        if (!optionValue.OptionStatus) {
            displayText += "(품절)";
        } else if (showCount && !TextUtils.isEmpty(optionValue.InventoryCount) && !optionValue.InventoryCount.equals("0")) {
            long count = Integer.parseInt(optionValue.InventoryCount);
            displayText += "- 재고:" + (new DecimalFormat("#,##0").format(count)) + "개";
        }

        return displayText;
    }

    /**
     * Option name followed by the price range across all its values. When the minimum and maximum
     * are both 0, no price is shown.
     */
    public static String getOptionDetailDisplayTitle(GoodsGroupData.OptionData optionData) {
        String displayText = optionData.OptionName;

        long optionMinPrice = Long.MAX_VALUE;
        long optionMaxPrice = Long.MIN_VALUE;
        for (GoodsGroupData.OptionValueData optionValue : optionData.OptionValueListFromApi) {
            if (optionMinPrice > optionValue.OptionPrice) optionMinPrice = optionValue.OptionPrice;
            if (optionMaxPrice < optionValue.OptionPrice) optionMaxPrice = optionValue.OptionPrice;
        }
        if (optionMinPrice != 0 || optionMaxPrice != 0) {
            if (optionMinPrice == optionMaxPrice) {
                // A single price is shown without the unit: min and max of 1,000 give " (+1,000)".
                // A range gives, for example, " (0원 ~ +2,000원)", since the plus sign is added only
                // above zero.
                displayText += " (" + (optionMinPrice > 0 ? "+" : "") + (new DecimalFormat("#,##0").format(optionMinPrice)) + ")";
            } else {
                displayText += " (" + (optionMinPrice > 0 ? "+" : "") + (new DecimalFormat("#,##0").format(optionMinPrice)) + "원" + " ~ " + (optionMaxPrice > 0 ? "+" : "") + (new DecimalFormat("#,##0").format(optionMaxPrice)) + "원)";
            }
        }

        if (isAllOutStock(optionData)) {
            displayText += "(품절)";
        }

        return displayText;
    }

    //조합3 조합2 옵션용
    public static String getOptionDetailDisplayTitleForSecondWhenThreeCombination(GoodsGroupData.OptionData optionData, final String firstMatchedCombination2Deps) {
        String displayText = firstMatchedCombination2Deps;

        long optionMinPrice = Long.MAX_VALUE;
        long optionMaxPrice = Long.MIN_VALUE;
        for (GoodsGroupData.OptionValueData optionValue : optionData.OptionValueListFromApi) {
            if (optionMinPrice > optionValue.OptionPrice) optionMinPrice = optionValue.OptionPrice;
            if (optionMaxPrice < optionValue.OptionPrice) optionMaxPrice = optionValue.OptionPrice;
        }
        if (optionMinPrice != 0 || optionMaxPrice != 0) {
            if (optionMinPrice == optionMaxPrice) {
                displayText += " (" + (optionMinPrice > 0 ? "+" : "") + (new DecimalFormat("#,##0").format(optionMinPrice)) + ")";
            } else {
                displayText += " (" + (optionMinPrice > 0 ? "+" : "") + (new DecimalFormat("#,##0").format(optionMinPrice)) + "원" + " ~ " + (optionMaxPrice > 0 ? "+" : "") + (new DecimalFormat("#,##0").format(optionMaxPrice)) + "원)";
            }
        }

        boolean isOutStock = optionData.OptionValueListFromApi.filter(new ImageUrlCollection.Predicate<GoodsGroupData.OptionValueData>() {
            @Override
            public boolean check(GoodsGroupData.OptionValueData optionValueData) {
                return optionValueData.OptionValue.equals(firstMatchedCombination2Deps);
            }
        }).allMatch(new ImageUrlCollection.Predicate<GoodsGroupData.OptionValueData>() {
            @Override
            public boolean check(GoodsGroupData.OptionValueData optionValueData) {
                return !optionValueData.OptionStatus;
            }
        });

        if (isOutStock) {
            displayText += "(품절)";
        }

        return displayText;
    }

    /**
     * Counts the rows whose OptionStatus is false and compares that count with the total, so an
     * empty value list counts as all sold out.
     */
    public static boolean isAllOutStock(GoodsGroupData.OptionData optionData) {
        boolean isAllOutStock = false;
        int optTotalCount = optionData.OptionValueListFromApi.size();
        int outStockCount = optionData.OptionValueListFromApi.filter(new ImageUrlCollection.Predicate<GoodsGroupData.OptionValueData>() {
            @Override
            public boolean check(GoodsGroupData.OptionValueData optionValueData) {
                return !optionValueData.OptionStatus;
            }
        }).size();
        if (optTotalCount == outStockCount) isAllOutStock = true;
        return isAllOutStock;
    }

    public final ImageUrlCollection<OptionType> getOptionTypes() {
        return mOptionTypes;
    }

    /**
     * Indexes 1 to 5 map to OptionName1 to OptionName5; any other index returns an empty string.
     */
    public final String getTitle(long index) {
        if (index == 1) {
            return mOptionNames.OptionName1;
        } else if (index == 2) {
            return mOptionNames.OptionName2;
        } else if (index == 3) {
            return mOptionNames.OptionName3;
        } else if (index == 4) {
            return mOptionNames.OptionName4;
        } else if (index == 5) {
            return mOptionNames.OptionName5;
        } else {
            return "";
        }
    }

    public final ImageUrlCollection<GoodsGroupData.OptionData> getInputOptions() {
        return mOptionTs;
    }

    public final boolean hasTextOption() {
        return mOptionTypes.anyMatch(new ImageUrlCollection.Predicate<OptionType>() {
            @Override
            public boolean check(OptionType optionType) {
                return optionType == OptionType.TextField;
            }
        });
    }

    public final boolean hasCalculateOption() {
        return mOptionTypes.anyMatch(new ImageUrlCollection.Predicate<OptionType>() {
            @Override
            public boolean check(OptionType optionType) {
                return optionType == OptionType.Calculate;
            }
        });
    }


    /**
     * Stores both texts unparsed under the input position, replacing any earlier entry. Parsing
     * and range checks happen later, in validateInputs and addParcel.
     */
    public final void chooseCalculateOptions(int index, String tilingValue, String widthValue) {
        InputData data = new InputData(InputData.CALCULATE);
        data.TextValue1 = tilingValue;
        data.TextValue2 = widthValue;

        mChosenInputOptions.put(index, data);
    }

    // price is rounded down to a multiple of 10
    public final long getCalculatePrice(int tilingValue, int widthValue, GoodsGroupData.OptionValueData optionValue) {
        long step1 = (long) (tilingValue * widthValue) - optionValue.MinSellAmount;
        return (long)Math.floor((long) (step1 * optionValue.OptionUnitPrice) * 0.1) * 10;
    }

    /**
     * Stores the raw text under the input position, replacing any earlier entry; isChoosingDone
     * checks later that it is not blank.
     */
    public final void chooseTextOptions(int index, String firstInput) {
        InputData data = new InputData(InputData.TEXTFIELD);
        data.TextValue1 = firstInput;

        mChosenInputOptions.put(index, data);
    }

    /**
     * Returns null when that input position has not been chosen.
     */
    public final InputData getChosenInputOption(int index) {
        if (!mChosenInputOptions.containsKey(index)) {
            return null;
        }

        return mChosenInputOptions.get(index);
    }

    /**
     * Adds an extra item to the first parcel with a count of 1. Returns false, storing nothing,
     * when no parcel exists.
     */
    public final boolean chooseExtraOption(int optionIndex, final long optionNo) {
        int newIndex = mChosenExtraOptions.nextKey();

        boolean isEmpty = mParcels == null || mParcels.size() == 0;

        if (isEmpty) {
            return false;
        }

        Parcel parcel = getExtraOptionParcel();
        // The parcel's extraOptions becomes this same map object. Entries added to or removed from
        // the chosen extras afterwards therefore also appear on the parcel, and
        // clearChosenExtraOption empties both.
        parcel.setExtraOptions(mChosenExtraOptions);
        // The value is found by OptionNo inside the extra option at position optionIndex, and
        // whatever find returns is stored under the new key.
        mChosenExtraOptions.put(newIndex, mOptionPs.get(optionIndex).OptionValueListFromApi.find(new ImageUrlCollection.Predicate<GoodsGroupData.OptionValueData>() {
            @Override
            public boolean check(GoodsGroupData.OptionValueData optionValue) {
                return optionValue.OptionNo == optionNo;
            }
        }));

        parcel.extraOptionsCount.put(newIndex, 1);

        return true;
    }

    public final GoodsGroupData.OptionValueData getChosenExtraOption(int index) {
        return mChosenExtraOptions.get(index);
    }

    public final boolean hasExtraOption() {
        return !ImageUrlCollection.isEmpty(mOptionPs);
    }

    public final ImageUrlCollection<GoodsGroupData.OptionData> getExtraOptions() {
        return mOptionPs;
    }

    public final ImageUrlCollection<GoodsGroupData.OptionValueData> getExtraOptionContents(int optionIndex) {
        return mOptionPs.get(optionIndex).OptionValueListFromApi;
    }

    public final ImageUrlCollection<GoodsGroupData.OptionData> getSelectiveOptions() {
        return mOptionSs;
    }

    /**
     * A negative optionNameNo always counts as chosen.
     */
    public final boolean isChosenSelectiveOption(int optionNameNo) {
        return optionNameNo < 0 || mChosenSelectiveOptions.containsKey(optionNameNo);
    }

    /**
     * Looks up the option by OptionNameNo, then the value by OptionNo, and stores the value keyed
     * by OptionNameNo. Returns false when either lookup fails, leaving any previous choice
     * unchanged.
     */
    public final boolean chooseSelectiveOption(final int optionNameNo, final long optionValueNo) {
        GoodsGroupData.OptionData optionData = mOptionSs.find(new ImageUrlCollection.Predicate<GoodsGroupData.OptionData>() {
            @Override
            public boolean check(GoodsGroupData.OptionData optionData) {
                return optionData.OptionNameNo == optionNameNo;
            }
        });

        if (optionData == null) {
            return false;
        }

        GoodsGroupData.OptionValueData optionValueData = optionData.OptionValueListFromApi.find(new ImageUrlCollection.Predicate<GoodsGroupData.OptionValueData>() {
            @Override
            public boolean check(GoodsGroupData.OptionValueData optionValueData) {
                return optionValueData.OptionNo == optionValueNo;
            }
        });

        if (optionValueData == null) {
            return false;
        }

        mChosenSelectiveOptions.put(optionNameNo, optionValueData);
        return true;
    }

    public final GoodsGroupData.OptionValueData getChosenSelectiveOption(int optionNameNo) {
        return mChosenSelectiveOptions.get(optionNameNo);
    }

    public final ImageUrlCollection<GoodsGroupData.OptionValueData> getSelectiveOptionContents(int optionNameNo) {
        // Indexes the selective list by position, not by OptionNameNo.
        return mOptionSs.get(optionNameNo).OptionValueListFromApi;
    }

    public final ImageUrlCollection<GoodsGroupData.OptionData> getFirstCombinationOptions() {
        return mOptionSs;
    }

    /**
     * Passing null clears only the first level. The OptionNameNo comparison unboxes the Long.
     */
    public final void chooseFirstCombinationOption(final Long option) {
        if (option == null) {
            mChosenFirstCombinationOption = null;
            return;
        }
        mChosenFirstCombinationOption = mOptionSs.find(new ImageUrlCollection.Predicate<GoodsGroupData.OptionData>() {
            @Override
            public boolean check(GoodsGroupData.OptionData optionData) {
                return optionData.OptionNameNo == option;
            }
        });
    }

    public final boolean isChosenFirstCombinationOption() {
        return mChosenFirstCombinationOption != null;
    }

    public final GoodsGroupData.OptionData getChosenFirstCombinationOption() {
        return mChosenFirstCombinationOption;
    }

    public final boolean isChosenSecondCombinationOption() {
        return mChosenSecondCombinationOption != null;
    }

    /**
     * Removes duplicate rows by OptionValue, keeping the first of each. Rows Red, Red, Blue become
     * Red, Blue. A first-level option must already be chosen, because its value list is read
     * without a null check.
     */
    public final ImageUrlCollection<GoodsGroupData.OptionValueData> getSecondCombinationOptionsDistinct() {
        ImageUrlCollection<GoodsGroupData.OptionValueData> newList = new ImageUrlCollection<GoodsGroupData.OptionValueData>();
        HashSet<String> dups = new HashSet<String>();

        if (null != mChosenFirstCombinationOption.OptionValueListFromApi) {
            for (GoodsGroupData.OptionValueData data : mChosenFirstCombinationOption.OptionValueListFromApi) {
                if (!dups.contains(data.OptionValue)) {
                    newList.add(data);
                    dups.add(data.OptionValue);
                }
            }
        }

        return newList;
    }

    /**
     * Returns an empty collection when no first level is chosen, so the lookups below find
     * nothing.
     */
    public final ImageUrlCollection<GoodsGroupData.OptionValueData> getSecondCombinationOptions() {
        if (mChosenFirstCombinationOption != null) {
            return mChosenFirstCombinationOption.OptionValueListFromApi;
        } else {
            return new ImageUrlCollection<GoodsGroupData.OptionValueData>();
        }
    }

    public final GoodsGroupData.OptionValueData getChosenSecondCombinationOption() {
        return mChosenSecondCombinationOption;
    }

    /**
     * In three-level mode the second level is chosen by name, and the first row with that
     * OptionValue stands in for the whole group.
     */
    public final void chooseSecondCombinationOptionForThreeCombination(final String optionName) {
        if (optionName == null) {
            mChosenSecondCombinationOption = null;
            return;
        }
        mChosenSecondCombinationOption = getSecondCombinationOptions().find(new ImageUrlCollection.Predicate<GoodsGroupData.OptionValueData>() {
            @Override
            public boolean check(GoodsGroupData.OptionValueData optionValueData) {
                return optionValueData.OptionValue.equals(optionName);
            }
        });
    }

    /**
     * In two-level mode the second level is chosen by OptionNo, which identifies the row exactly.
     */
    public final void chooseSecondCombinationOptionForTwoCombination(final Long optionNo) {
        if (optionNo == null) {
            mChosenSecondCombinationOption = null;
            return;
        }
        mChosenSecondCombinationOption = getSecondCombinationOptions().find(new ImageUrlCollection.Predicate<GoodsGroupData.OptionValueData>() {
            @Override
            public boolean check(GoodsGroupData.OptionValueData optionValueData) {
                return optionValueData.OptionNo == optionNo;
            }
        });
    }

    public final boolean isChosenThirdCombinationOption() {
        return mChosenThirdCombinationOption != null;
    }

    /**
     * Third-level candidates are the rows whose OptionValue equals the chosen second-level name.
     */
    public final ImageUrlCollection<GoodsGroupData.OptionValueData> getThirdCombinationOptions(final String optionTitle) {
        return getSecondCombinationOptions().filter(new ImageUrlCollection.Predicate<GoodsGroupData.OptionValueData>() {
            @Override
            public boolean check(GoodsGroupData.OptionValueData optionValue) {
                return optionValue.OptionValue.equals(optionTitle);
            }
        });
    }

    public final GoodsGroupData.OptionValueData getChosenThirdCombinationOption() {
        return mChosenThirdCombinationOption;
    }

    /**
     * The third level is searched by OptionNo across all rows of the first level, not only within
     * the chosen second-level name.
     */
    public final void chooseThirdCombinationOption(final Long optionNo) {
        if (optionNo == null) {
            mChosenThirdCombinationOption = null;
            return;
        }
        mChosenThirdCombinationOption = getSecondCombinationOptions().find(new ImageUrlCollection.Predicate<GoodsGroupData.OptionValueData>() {
            @Override
            public boolean check(GoodsGroupData.OptionValueData optionValueData) {
                return optionValueData.OptionNo == optionNo;
            }
        });
    }

    /**
     * Clears the whole selection, including chosen extras; because the first parcel shares that
     * map, this also empties the parcel's extras.
     */
    public final void clearChosenOption() {
        mChosenFirstCombinationOption = null;
        mChosenSecondCombinationOption = null;
        mChosenThirdCombinationOption = null;
        mChosenSelectiveOptions.clear();
        mChosenInputOptions.clear();

        mChosenExtraOptions.clear();
    }

    /**
     * Same as clearChosenOption but keeps the chosen extras.
     */
    public final void resetChosenOption() {
        mChosenFirstCombinationOption = null;
        mChosenSecondCombinationOption = null;
        mChosenThirdCombinationOption = null;
        mChosenSelectiveOptions.clear();
        mChosenInputOptions.clear();
    }

    /**
     * For an item with no options and resetNoOption true, the single parcel is kept and reset to
     * the base prices, a count of 1 and no coupon. In every other case all parcels are removed.
     */
    public final void clearParcels(boolean resetNoOption) {
        if (isNoOption() && resetNoOption) {
            if (!mParcels.isEmpty()) {
                mParcels.first().price = mOrder.Price;
                mParcels.first().sellPrice = mOrder.SellPrice;
                mParcels.first().count = 1;
                mParcels.first().unCoupoon();
            }
        } else {
            mParcels.clear();
        }

    }

    /**
     * Extra items always belong to the first parcel in the map.
     */
    private Parcel getExtraOptionParcel() {
        return mParcels.first();
    }

    /**
     * Builds the display model for the parcel under optionIndex. Its title lists the parcel's
     * options, one line per selective or input entry.
     */
    public final ParcelModel buildParcelModel(int optionIndex) {
        ParcelModel model = new ParcelModel(7, optionIndex);
        Parcel parcel = getParcels().get(optionIndex);

        model.optionAgent = this;
        String title = "";
        if (isGroupItem()) {
            // Group items are labelled with the sort order and name; a SortOrder of 2 gives "상품2.
            // " followed by the goods name.
            model.optionGoodsName = String.format("상품%s. %s",getGoodsItem().SortOrder,getGoodsItem().GoodsName);
        } else {
            model.optionGoodsName = "";
        }

        // An item with no options is titled "수량" on its own but left blank inside a group. Only
        // group items can be closed.
        if (isNoOption()) {
            if (isGroupItem()) {
                title = "";
            } else {
                title = "수량";
            }
            model.isClosable = isGroupItem();
        } else {
            for (OptionType type : getOptionTypes()) {
                if (type == OptionType.TwoCombination) {
                    // A combination title assigns rather than appends; the input kinds that follow
                    // in mOptionTypes then append their lines to it.
                    title = parcel.getFirstCombinationOption().OptionName + " + " + OptionAgent.getOptionDetailDisplayTitle(parcel.getSecondCombinationOption(), 2, false);
                } else if (type == OptionType.ThreeCombination) {
                    title = parcel.getFirstCombinationOption().OptionName + " + " + parcel.getSecondCombinationOption().OptionValue + " + " + OptionAgent.getOptionDetailDisplayTitle(parcel.getThirdCombinationOption(), 3, false);
                } else if (type == OptionType.Select) {
                    for (int index: parcel.getSelectiveOptions().keySet()) {
                        GoodsGroupData.OptionValueData optionData = parcel.getSelectiveOptions().get(index);
                        title += getSelectiveOptions().get(index).OptionName + " : " + getOptionDetailDisplayTitle(optionData, null, false) + "\n";
                    }
                    // Removes the trailing newline left by the last selective line.
                    if (title.length() > 0) title = title.substring(0, title.length() - 1);
                }

                if (type == OptionType.TextField) {
                    for (int index: parcel.getInputOptions().keySet()) {
                        InputData data = parcel.getInputOptions().get(index);
                        // Each entry gets a leading newline unless it is key 0 and nothing has
                        // been written yet.
                        title += (index == 0 && TextUtils.isEmpty(title) ? "" : "\n") + getInputOptions().get(index).OptionName + " : " + data.getTextValue1();
                    }
                }  else if (type == OptionType.Calculate) {
                    for (int index: parcel.getInputOptions().keySet()) {
                        GoodsGroupData.OptionData option = getInputOptions().get(index);
                        InputData data = parcel.getInputOptions().get(index);
                        title += (index == 0 && TextUtils.isEmpty(title) ? "" : "\n") + option.OptionValueListFromApi.get(0).OptionValue + "(" + data.getTextValue1() + ") X "
                                + option.OptionValueListFromApi.get(0).OptionValue2 + "(" + data.getTextValue2() + ")";
                    }
                }
            }
        }
        
        // For the first parcel this is the shared chosen-extras map. Other parcels keep their own
        // map, which starts empty.
        model.extraOptions = parcel.getExtraOptions();

        model.isCouponed = parcel.isCouponed();
        model.optionTitle = title;
        // Unit price times count plus the coupon amount, matching getParcelPrice.
        model.price = parcel.getDisplayPrice();
        model.createAt = parcel.createAt;

        return model;
    }

    /**
     * Text entered for one input option. The type is fixed at creation, and OptionAgent writes the
     * private text fields directly because the class is nested.
     */
    public static class InputData {
        static final int TEXTFIELD = 1;
        static final int CALCULATE = 2;

        private int type;
        private String TextValue1;
        private String TextValue2;

        InputData(int type) {
            this.type = type;
        }

        public String getTextValue1() {
            return TextValue1;
        }

        public String getTextValue2() {
            return TextValue2;
        }
    }

    /**
     * One order line: its quantity, its unit price and sell price with option prices already
     * included, its chosen options and its coupons. The constructor is private, so only
     * OptionAgent creates parcels, and each one is stamped with its creation time in milliseconds.
     */
    public static class Parcel {
        private short count;
        private long price;
        private long sellPrice;
        private String pluralKey;

        public int orderIndex = -1;

        /**
         * Null means no coupon. A value, even 0, makes isCouponed true.
         */
        private Long couponPrice = null;
        private GoodsGroupData.OptionData firstCombinationOption;
        private GoodsGroupData.OptionValueData secondCombinationOption;
        private GoodsGroupData.OptionValueData thirdCombinationOption;

        private IndexedMap<InputData> inputOptions = new IndexedMap<InputData>(false);
        private IndexedMap<GoodsGroupData.OptionValueData> selectiveOptionS = new IndexedMap<GoodsGroupData.OptionValueData>(false);
        private IndexedMap<GoodsGroupData.OptionValueData> extraOptions = new IndexedMap<GoodsGroupData.OptionValueData>(false);
        private IndexedMap<Integer> extraOptionsCount = new IndexedMap<Integer>(false);

        private ImageUrlCollection<OrderAgent.AddCartDiscountInfoT> coupons = new ImageUrlCollection<OrderAgent.AddCartDiscountInfoT>();

        public long createAt = 0;

        private Parcel() {
            createAt = System.currentTimeMillis();
        }

        public boolean hasTwoCombination() {
            // The third level must be null, which separates a two-level parcel from a three-level
            // one.
            return firstCombinationOption != null && secondCombinationOption != null && thirdCombinationOption == null;
        }

        public boolean hasThreeCombination() {
            return firstCombinationOption != null && secondCombinationOption != null && thirdCombinationOption != null;
        }

        public boolean hasSelectiveOption() {
            boolean isEmpty = selectiveOptionS == null || selectiveOptionS.size() == 0;
            return !isEmpty && selectiveOptionS.size() > 0;
        }

        public GoodsGroupData.OptionData getFirstCombinationOption() {
            return firstCombinationOption;
        }

        public GoodsGroupData.OptionValueData getSecondCombinationOption() {
            return secondCombinationOption;
        }

        public GoodsGroupData.OptionValueData getThirdCombinationOption() {
            return thirdCombinationOption;
        }

        public IndexedMap<GoodsGroupData.OptionValueData> getSelectiveOptions() {
            return selectiveOptionS;
        }

        public boolean hasTextfieldOption() {
            boolean isEmpty = inputOptions == null || inputOptions.size() == 0;
            // The input kind is judged from the entry at key 0 alone.
            return !isEmpty && inputOptions.get(0).type == InputData.TEXTFIELD;
        }

        public boolean hasCalculateOption() {
            boolean isEmpty = inputOptions == null || inputOptions.size() == 0;
            return !isEmpty && inputOptions.get(0).type == InputData.CALCULATE;
        }

        public IndexedMap<InputData> getInputOptions() {
            return inputOptions;
        }

        public short getCount() {
            return count;
        }

        public long getPrice() {
            return price;
        }

        public long getDisplayPrice() {
            return price*count + (couponPrice != null ? couponPrice : 0);
        }

        public void setExtraOptions(IndexedMap<GoodsGroupData.OptionValueData> options) {
            this.extraOptions = options;
        }

        public IndexedMap<GoodsGroupData.OptionValueData> getExtraOptions() {
            return extraOptions;
        }

        public IndexedMap<Integer> getExtraOptionsCount() {
            return extraOptionsCount;
        }

        public boolean hasExtraOption() {
            boolean isEmpty = extraOptions == null || extraOptions.size() == 0;

            return !isEmpty;
        }

        public String getPluralKey() {
            return pluralKey;
        }

        public ImageUrlCollection<OrderAgent.AddCartDiscountInfoT> getCoupons() { return coupons; }

        public void setCouponPrice(long couponPrice) {
            this.couponPrice = couponPrice;
        }

        public boolean isCouponed() {
            return couponPrice != null;
        }

        /**
         * Clears only coupon state; the count and prices are kept.
         */
        public void unCoupoon() {
            couponPrice = null;
            coupons.clear();
        }
    }

    /**
     * Coupon data applied through setCoupon. targetIndex is the parcel key, each costBasisNo must
     * parse as a long, and couponNo is paired with costBasisNo by position.
     */
    public static class CouponModel {
        public final String goodsCode;
        public final int targetIndex;
        public final String[] costBasisNo;
        public final String[] couponNo;
        public final String pluralKey;
        public final long couponPrice;

        public CouponModel(String goodsCode, int targetIndex, String[] costBasisNo, String[] couponNo, String pluralKey, long couponPrice) {
            this.goodsCode = goodsCode;
            this.targetIndex = targetIndex;
            this.costBasisNo = costBasisNo;
            this.couponNo = couponNo;
            this.pluralKey = pluralKey;
            this.couponPrice = couponPrice;
        }
    }
}
