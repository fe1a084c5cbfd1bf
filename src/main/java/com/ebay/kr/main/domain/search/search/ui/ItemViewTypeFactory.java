/*
 * Supplies, per viewType, either a predicate that tells whether a list item belongs to a delegate
 * or a factory that builds that delegate's view holder. Both sit behind one Function1, so each
 * delegate needs only an instance with a different number. Predicate cases cast the argument to
 * DiffableItem and return a boxed Boolean from an instanceof test; builder cases cast it to a
 * ViewGroup parent and return a new holder. The caller must pass the kind of argument the chosen
 * viewType expects, or the cast fails.
 */
package com.ebay.kr.main.domain.search.search.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.diff2.DiffableItem;
import app.diff3.CartItemDiff;
import app.diff3.ItemCodeDiff;
import app.diff3.ItemLabelDiff;
import app.diff3.OptionItemDiff;
import app.diff3.PlaceholderItem;
import app.list.holder.CartItemViewHolder;
import app.list.holder.PlaceholderViewHolder;
import app.list.holder.SubTextViewHolder;
import app.list.holder.TextViewHolder;
import app.search.AutoCompleteKeywordItem;
import app.search.AutoCompleteMiniShopItem;
import app.search.RecommendKeywordListItem;
import app.search.SAPDisplayAdBannerListItem;
import app.search.SearchKeywordLayerItem;
import app.shop.viewdata.DetailItemData;
import app.shop.viewdata.VipDetailHolder;
import com.ebay.kr.vip.presentation.detail.data.TopItemInfoData;
import app.vip.databinding.ProductListBindingBase;
import kotlin.jvm.functions.Function1;
import recycler.holder.BulletListItemViewHolder;
import recycler.holder.FilterItem;
import recycler.holder.PrecautionInfoItemViewHolder;
import recycler.holder.RecyclerItemHolder;
import vip.claim.CustomerServiceInfoSectionData;
import vip.claim.NumberListData;

import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailCompositeViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.VipDetailItemViewHolder;
import com.ebay.kr.main.domain.welvoria.data.local.WelvoRia;
import com.ebay.kr.vip.presentation.claim.data.BulletListUiModel;
import com.ebay.kr.vip.presentation.claim.data.PrecautionInfoSectionData;
import com.ebay.kr.vip.presentation.detail.data.SignalBannerResponse;

/**
 * One Function1 serves many list delegates, selected by viewType. Cases 0–6, 8, 10, 12, 13, 15, 16,
 * 18, 20, 22, 24 and 26–28 test an item's type and return a Boolean. The rest build a holder from
 * a parent ViewGroup.
 */
public final class ItemViewTypeFactory implements Function1 {
    /**
     * Fixed at construction and read on every call, so one instance always acts as the same
     * predicate or builder.
     */
    public final int viewType;

    public ItemViewTypeFactory(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final Object invoke(Object originalObject) {
        // In predicate cases a null argument passes the cast and yields false, while a non-null
        // object that is not a DiffableItem throws ClassCastException.
        switch (this.viewType) {
            case 0:
                return (DiffableItem) originalObject instanceof RecommendKeywordListItem;
            case 1:
                return (DiffableItem) originalObject instanceof SearchKeywordLayerItem;
            case 2:
                return (DiffableItem) originalObject instanceof SAPDisplayAdBannerListItem;
            case 3:
                return (DiffableItem) originalObject instanceof AutoCompleteMiniShopItem;
            case 4:
                return (DiffableItem) originalObject instanceof AutoCompleteKeywordItem;
            case 5:
                // Cases 5 and 6 run the identical WelvoRia test, so either value matches the same
                // items.
                return (DiffableItem) originalObject instanceof WelvoRia;
            case 6:
                return (DiffableItem) originalObject instanceof WelvoRia;
            case 7:
                {
                    // Builder cases read the argument as the parent ViewGroup; passing a list item
                    // here throws ClassCastException.
                    ViewGroup group = (ViewGroup) originalObject;
                    return new PlaceholderViewHolder(group, 2131559016);
                }
            case 8:
                return (DiffableItem) originalObject instanceof CartItemDiff;
            case 9:
                {
                    ViewGroup group = (ViewGroup) originalObject;
                    return new CartItemViewHolder(group);
                }
            case 10:
                return (DiffableItem) originalObject instanceof ItemCodeDiff;
            case 11:
                {
                    ViewGroup group = (ViewGroup) originalObject;
                    return new TextViewHolder(group);
                }
            case 12:
                return (DiffableItem) originalObject instanceof OptionItemDiff;
            case 13:
                return (DiffableItem) originalObject instanceof ItemLabelDiff;
            case 14:
                {
                    ViewGroup group = (ViewGroup) originalObject;
                    return new SubTextViewHolder(group);
                }
            case 15:
                return (DiffableItem) originalObject instanceof PlaceholderItem;
            case 16:
                return (DiffableItem) originalObject instanceof PrecautionInfoSectionData;
            case 17:
                {
                    ViewGroup group = (ViewGroup) originalObject;
                    return new PrecautionInfoItemViewHolder(group, 0);
                }
            case 18:
                return (DiffableItem) originalObject instanceof BulletListUiModel;
            case 19:
                {
                    ViewGroup group = (ViewGroup) originalObject;
                    return new BulletListItemViewHolder(group, 0);
                }
            case 20:
                return (DiffableItem) originalObject instanceof NumberListData;
            case 21:
                {
                    ViewGroup group = (ViewGroup) originalObject;
                    return new RecyclerItemHolder(group);
                }
            case 22:
                return (DiffableItem) originalObject instanceof CustomerServiceInfoSectionData;
            case 23:
                {
                    ViewGroup group = (ViewGroup) originalObject;
                    return new FilterItem(group);
                }
            case 24:
                return (DiffableItem) originalObject instanceof SignalBannerResponse;
            case 25:
                {
                    ViewGroup view = (ViewGroup) originalObject;
                    // The inflater comes from the parent's Context, so the layout inflates with
                    // the parent's theme.
                    LayoutInflater inflater = LayoutInflater.from(view.getContext());
                    // attachToParent is false: the parent only supplies layout parameters, and the
                    // root comes back unattached, as a RecyclerView holder's view must.
                    ProductListBindingBase vipDetailCompositeItemBinding = (ProductListBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, 2131559136, view, false);
                    // The holder wraps the whole binding rather than a bare View.
                    return new DetailCompositeViewHolder(vipDetailCompositeItemBinding);
                }
            case 26:
                return (DiffableItem) originalObject instanceof DetailItemData;
            case 27:
                return (DiffableItem) originalObject instanceof TopItemInfoData;
            case 28:
                return (DiffableItem) originalObject instanceof VipDetailHolder;
            // Every viewType not listed above, including negative values and values past 28, falls
            // here and builds a VipDetailItemViewHolder.
            default:
                {
                    ViewGroup group = (ViewGroup) originalObject;
                    LoginPreferences preferences = LoginPreferences.INSTANCE;
                    return new VipDetailItemViewHolder(group);
                }
        }
    }
}
