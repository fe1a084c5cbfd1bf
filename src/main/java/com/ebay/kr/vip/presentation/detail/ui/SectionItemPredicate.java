/*
 * Provides small type tests chosen by the integer given at construction; nearly every id returns a
 * boxed Boolean saying whether the argument is an instance of one data class. Two ids differ: 25
 * answers false whatever it receives, and 27 is a factory that treats the argument as a parent
 * ViewGroup and returns a new SpacingViewHolder. Any id outside 0 to 28, negatives included, falls
 * through to the SimpleTextItem test.
 */
package com.ebay.kr.vip.presentation.detail.ui;

import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;

import com.ebay.kr.vip.presentation.detail.data.GeneralCartStaticModuleHeaderResponse;
import com.ebay.kr.vip.presentation.detail.data.SmileFreshStaticModuleHeaderResponse;
import com.ebay.kr.vip.presentation.detail.data.GeneralPickStaticModuleHeaderResponse;
import com.ebay.kr.vip.presentation.detail.data.SelectiModuleHeaderViewData;
import com.ebay.kr.vip.presentation.detail.data.GeneralCartStaticModuleResponse;
import com.ebay.kr.vip.presentation.detail.data.SmileFreshStaticModuleResponse;
import com.ebay.kr.vip.presentation.detail.data.GeneralPickStaticModuleResponse;
import com.ebay.kr.vip.presentation.detail.data.TitleAndItemsSectionResponse;
import com.ebay.kr.vip.presentation.option.viewmodels.ExtraOptionTitle;
import com.ebay.kr.vip.presentation.option.viewmodels.ExtraOptionText;
import com.ebay.kr.vip.presentation.option.viewmodels.BooleanItemDiff;
import com.ebay.kr.vip.presentation.option.viewholders.option.SpacingViewHolder;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionDetailItem;
import com.ebay.kr.vip.presentation.option.viewmodels.SimpleTextItem;

import app.entity.ClickTarget;
import app.entity.VipRelatedItemComposeVHData;

import app.gallery.impression.BaseGalleryItem;
import app.gallery.impression.MultiGalleryX2TitleViewData;

import vip.detail.group.GroupDetailListItemComposeViewData;
import vip.detail.group.GroupItemListItem;

import viewdata.DetailFooterData;
import viewdata.DetailHeaderData;
import com.ebay.kr.vip.presentation.detail.data.DetailSectionData;
import app.shop.viewdata.DetailTitleData;
import app.shop.viewdata.OptionState;
import app.shop.viewdata.PopupViewData;
import app.shop.viewdata.ViewState;
import app.shop.viewdata.VipItemImageGeneralViewData;
import app.shop.viewdata.VipSectionModel;

/**
 * RecyclerView 아이템 타입 판별 람다 (인덱스별로 분기)
 */
public final class SectionItemPredicate implements Function1 {
    /**
     * Chosen once in the constructor. The mapping from id to tested type is fixed by the case
     * labels, so renumbering cases changes what existing instances test.
     */
    public final int lambdaId;

    public SectionItemPredicate(int id) {
        this.lambdaId = id;
    }

    /**
     * Type tests return false for null, since instanceof never matches null. Only id 27 casts its
     * argument, and it throws ClassCastException if that argument is not a ViewGroup.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return obj instanceof DetailSectionData;
            case 1:
                return obj instanceof OptionState;
            case 2:
                return obj instanceof PopupViewData;
            case 3:
                return obj instanceof DetailHeaderData;
            case 4:
                return obj instanceof DetailTitleData;
            case 5:
                return obj instanceof VipSectionModel;
            case 6:
                return obj instanceof ClickTarget;
            // Unlike the other ids, this one accepts two unrelated types, so an item of either
            // kind takes this branch.
            case 7:
                // The carousel section enters the list as its Compose entry (CarouselSectionItem).
                return obj instanceof ViewState || obj instanceof com.ebay.kr.ralmelix.feature.vip.viewholder.detail.CarouselSectionItem;
            case 8:
                return obj instanceof BaseGalleryItem;
            case 9:
                return obj instanceof MultiGalleryX2TitleViewData;
            case 10:
                return obj instanceof VipItemImageGeneralViewData;
            case 11:
                return obj instanceof DetailFooterData;
            case 12:
                return obj instanceof GeneralCartStaticModuleHeaderResponse;
            case 13:
                return obj instanceof SmileFreshStaticModuleHeaderResponse;
            case 14:
                return obj instanceof GeneralPickStaticModuleHeaderResponse;
            case 15:
                return obj instanceof SelectiModuleHeaderViewData;
            case 16:
                return obj instanceof GeneralCartStaticModuleResponse;
            case 17:
                return obj instanceof SmileFreshStaticModuleResponse;
            case 18:
                return obj instanceof GeneralPickStaticModuleResponse;
            case 19:
                return obj instanceof TitleAndItemsSectionResponse;
            case 20:
                return obj instanceof GroupItemListItem;
            case 21:
                return obj instanceof GroupDetailListItemComposeViewData;
            case 22:
                return obj instanceof VipRelatedItemComposeVHData;
            case 23:
                return obj instanceof ExtraOptionTitle;
            case 24:
                return obj instanceof ExtraOptionText;
            case 25:
                // Returns Boolean.FALSE without looking at the argument, so this id matches no
                // item, null included.
                return Boolean.FALSE;
            case 26:
                return obj instanceof BooleanItemDiff;
            case 27:
                // The only factory branch here: the argument must be the parent ViewGroup the
                // holder is created for.
                return new SpacingViewHolder((ViewGroup) obj);
            case 28:
                return obj instanceof OptionDetailItem;
            // Default branch for every id not listed above.
            default:
                return obj instanceof SimpleTextItem;
        }
    }
}
