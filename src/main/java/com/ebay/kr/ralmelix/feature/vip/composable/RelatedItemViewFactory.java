/*
 * One Function1 serves several call sites, chosen by kind, and its three Object fields change
 * meaning per kind. Kind 0 is a ConstraintLayout constraint block that places an element according
 * to the related item's display type ordinal. Kinds 1 and 2 build a Medium ThumbnailViewHolder for
 * a ViewGroup, kind 3 builds a TimeDealCardViewHolder, and any other kind builds an
 * ItemCardViewHolder. The casts in invoke set what each kind needs, so a wrong constructor
 * argument fails only at invoke, with ClassCastException.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import android.view.ViewGroup;

import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ItemListViewHolder2;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.VipSectionViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.CarouselLimitedQuantityDealViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.lowestprice.LowestPriceSectionViewHolder;
import com.ebay.kr.main.domain.section.viewmodel.SectionViewModel;
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel;
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel;
import com.ebay.kr.vip.presentation.detail.ui.StaticModuleClickHandler;
import com.ralmelix.gds.component.model.ThumbnailViewData;

import app.home.section2.TimeDealCardViewHolder;
import app.entity.VipRelatedItemUiData;
import events.SectionActionListener;
import kotlin.jvm.functions.Function1;
import app.itemcard.ItemCardViewHolder;
import kotlin.Unit;
import app.vip.ui.ThumbnailViewHolder;
import app.compose.jvm.ConstraintLayoutJvm;

public final class RelatedItemViewFactory implements Function1 {
    /**
     * Kind 0: the VipRelatedItemUiData; kinds 1 and 2: the owning view holder; kind 3: the
     * LifecycleOwner; other kinds: the LowestPriceSectionViewHolder.
     */
    public final Object source;

    public final int kind;
    /**
     * Kind 0: the reference aligned to for ordinals 2 and 3; kind 1: the DetailViewModel; kind 2:
     * the first click handler; kind 3: the deal holder; other kinds: the LifecycleOwner.
     */
    public final Object item;
    /**
     * Kind 0: the reference whose bottom the element is placed under for ordinals other than 0, 2
     * and 3; kinds 1 and 2: a click handler; kind 3: the listener; other kinds: the
     * SectionActionListener.
     */
    public final Object callback;

    public RelatedItemViewFactory(
            Object source, int kind, Object item, Object callback) {
        this.kind = kind;
        this.source = source;
        this.item = item;
        this.callback = callback;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ConstrainScope scope = (ConstrainScope) obj;
                // The switch below uses the raw ordinal, so reordering the RelatedItemDisplayType
                // constants changes which layout each type gets.
                int ordinal = ((VipRelatedItemUiData) this.source).displayType.ordinal();
                HorizontalAnchorable bottomAnchor = scope.getBottom();
                HorizontalAnchorable topAnchor = scope.getTop();
                androidx.constraintlayout.compose.VerticalAnchorable endAnchor = scope.getEnd();
                ConstrainedLayoutReference parent = scope.getParent();
                switch (ordinal) {
                    // Ordinal 0 links the end, top and bottom to the parent with no offset and
                    // leaves the start unconstrained.
                    case 0:
                        ConstraintLayoutJvm.linkTo(endAnchor, parent.getEnd(), 0.0f, 6);
                        ConstraintLayoutJvm.linkTo(topAnchor, parent.getTop(), 0.0f, 6);
                        ConstraintLayoutJvm.linkTo(bottomAnchor, parent.getBottom(), 0.0f, 6);
                        break;
                    case 2:
                    case 3:
                        // Ordinals 2 and 3 share one layout: the bottom and end are linked to the
                        // item reference's bottom and end.
                        ConstrainedLayoutReference itemReference = (ConstrainedLayoutReference) this.item;
                        ConstraintLayoutJvm.linkTo(bottomAnchor, itemReference.getBottom(), 0.0f, 6);
                        ConstraintLayoutJvm.linkTo(endAnchor, itemReference.getEnd(), 0.0f, 6);
                        break;
                    default:
                        // Every other ordinal, 1 included, links the top below the callback
                        // reference and links the end to the parent's end with -4 as the offset.
                        ConstraintLayoutJvm.linkTo(topAnchor,
                                ((ConstrainedLayoutReference) this.callback).getBottom(),
                                0.0f,
                                6);
                        ConstraintLayoutJvm.linkTo(endAnchor, parent.getEnd(), -4, 4);
                        break;
                }
                return Unit.INSTANCE;
            case 1: {
                ViewGroup group = (ViewGroup) obj;
                ThumbnailViewData.Size size = ThumbnailViewData.Size.Medium;
                LifecycleOwner lifecycleOwner = ((ItemListViewHolder2) this.source).getLifecycleOwner();
                DetailViewModel detailViewModel = (DetailViewModel) this.item;
                StaticModuleClickHandler clickHandler = (StaticModuleClickHandler) this.callback;
                // Where kind 2 passes its first click handler, kind 1 passes null, and it uses a
                // different trailing constant, 76 instead of 12.
                return new ThumbnailViewHolder(group, size, lifecycleOwner, detailViewModel, null, clickHandler, 76);
            }
            case 2: {
                ViewGroup group = (ViewGroup) obj;
                ThumbnailViewData.Size size = ThumbnailViewData.Size.Medium;
                VipSectionViewHolder holder = (VipSectionViewHolder) this.source;
                LifecycleOwner lifecycleOwner = ((app.tracking.view.TrackingViewHolder) holder).lifecycleOwner;
                DetailViewModel detailViewModel = holder.detailViewModel;
                StaticModuleClickHandler firstHandler = (StaticModuleClickHandler) this.item;
                StaticModuleClickHandler secondHandler = (StaticModuleClickHandler) this.callback;
                return new ThumbnailViewHolder(group, size, lifecycleOwner, detailViewModel, firstHandler, secondHandler, 12);
            }
            case 3: {
                ViewGroup group = (ViewGroup) obj;
                // Unlike kinds 1 and 2, the lifecycle owner comes from source and the holder from
                // item; the view model and live data are read from that holder on each invoke.
                CarouselLimitedQuantityDealViewHolder holder = (CarouselLimitedQuantityDealViewHolder) this.item;
                HomeViewModel mainViewModel = holder.getMainViewModel();
                MutableLiveData sectionState = holder.getAttachedLiveData();
                plugin.Initializer listener = (plugin.Initializer) this.callback;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.source;
                return new TimeDealCardViewHolder(group, lifecycleOwner, mainViewModel, sectionState, listener);
            }
            default: {
                ViewGroup group = (ViewGroup) obj;
                // The section view model is read from the holder on every call, so each new
                // ItemCardViewHolder gets the holder's current value.
                SectionViewModel sectionViewModel = ((LowestPriceSectionViewHolder) this.source).sectionViewModel;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.item;
                SectionActionListener listener = (SectionActionListener) this.callback;
                return new ItemCardViewHolder(group, sectionViewModel, lifecycleOwner, listener, 16);
            }
        }
    }
}
