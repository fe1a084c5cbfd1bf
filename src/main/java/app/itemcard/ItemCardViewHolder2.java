/*
 * Binds one ItemGalleryCombinationATopRankItem row from its first ItemCard: delivery tags, info
 * labels, review, rank animation, prices and accessibility descriptions, and then goods texts
 * adjusted by coupons. bindData runs all of this and ends by merging goods from the view model's
 * couponResponseMap for the row's module and observing couponState. The data binding is created
 * lazily. Fields on ItemCardBinding11 are set by hand, followed by a dirty flag, a property
 * notification and requestRebind. onShown and stopAnimation add and remove this holder as a
 * lifecycle observer, and onDetach opens the card's URL and tracks the click.
 */
package app.itemcard;

import app.ui.binding.ItemCardBinding10;
import app.ui.binding.ItemCardBinding11;

import app.home.model2.RankInfo;
import app.home.model2.ReviewPoint;
import app.home.model2.ItemGalleryCombinationATopRankItem;

import app.display.image.ImageDisplayContent;
import app.display.image.ImageDisplayText;

import app.home.review.HomeReviewData;
import app.log.ListReleaser;
import app.navigation.UrlExecutorFactory;
import app.search.viewholder.BaseResultViewHolder;
import app.diff2.DiffableItem;
import app.dispatch.ComposeLambda;
import app.arch.event.EventKeyOwner;
import app.arch.event.EventObserver;
import app.shared.ClickTracker;
import home.labels.HomeInfoLabelsData;
import home.delivery.HomeDeliveryTagsData;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.core.impl.utils.n_2;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.infoLabels.InfoLabelsView;
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.reviews.InfoReviewView;
import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.main.domain.home.content.section.data.GoodsWithCouponData;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ebay.kr.main.domain.home.content.section.data.ItemPriceType;
import com.ebay.kr.main.domain.home.content.section.ui.ItemPriceFormatter;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;
import com.ralmelix.gds.component.common.ItemScaleType;
import cardinfo.CardInfoFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import collections.BannerItemLists;
import kotlinx.collections.immutable.ImmutableList;
import util.ViewUtils;
import animation.AnimationListener;
import factory.InputViewsFactory;

public final class ItemCardViewHolder2 extends BaseResultViewHolder implements LifecycleObserver, EventKeyOwner {
    /**
     * Created on the first getBinding call through InputViewsFactory. getBinding may yield null,
     * so each use checks it.
     */
    public final Lazy binding;
    /**
     * A random UUID per holder, returned as the event handle key.
     */
    public final String handleKey;
    public final LifecycleOwner lifecycleOwner;
    public final ContentViewModel viewModel;
    /**
     * Kept so that a rebind can remove the previous observer before adding a new one. Without it,
     * each bindData would stack another observer on couponState.
     */
    private EventObserver couponObserver;


    public ItemCardViewHolder2(ViewGroup viewGroup, LifecycleOwner lifecycleOwner, ContentViewModel viewModel) {
        super(viewGroup, 2131558975, 0);
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.handleKey = UUID.randomUUID().toString();
        this.binding = LazyKt.lazy(new InputViewsFactory(this, 22));
        // Forces the lazy binding at construction and makes this holder its viewState. Dirty bit
        // 0x20 is set under the binding's lock before property 188 is notified and a rebind
        // requested.
        ItemCardBinding10 binding = getBinding();
        if (binding != null) {
            ItemCardBinding11 bindingImpl = (ItemCardBinding11) binding;
            bindingImpl.viewState = this;
            synchronized (bindingImpl) {
                bindingImpl.mDirtyFlags |= 0x20L;
            }
            bindingImpl.notifyPropertyChanged(188);
            bindingImpl.requestRebind();
        }
    }

    @Override
    public final void bindData(DiffableItem item) {
        ItemGalleryCombinationATopRankItem item2 = (ItemGalleryCombinationATopRankItem) item;
        ItemCardBinding10 binding = getBinding();
        // Without a binding nothing is bound, and no coupon observer is attached either.
        if (binding == null) {
            return;
        }
        binding.setItemCard(item2.getFirstItemCard());
        ItemCard firstItemCard = item2.getFirstItemCard();
        // Everything below is skipped when the item has no first card, so the views keep whatever
        // an earlier item set.
        if (firstItemCard != null) {
            List<ImageDisplayContent> displayContents = firstItemCard.getDisplayContents();
            ImmutableList bannerItemList = null;
            if (displayContents != null) {
                // Each display content becomes an ImageDisplayText with its image and its first
                // text only. The text is null when the text list is null or empty.
                ArrayList displayTexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(displayContents, 10));
                for (ImageDisplayContent imageDisplayContent : displayContents) {
                    List text = imageDisplayContent.getText();
                    displayTexts.add(new ImageDisplayText(text != null && !text.isEmpty() ? (DisplayText) text.get(0) : null, imageDisplayContent.getImage()));
                }
                bannerItemList = BannerItemLists.toBannerItemList(displayTexts);
            }
            // A null content list gives tags data with a null banner list.
            HomeDeliveryTagsData homeDeliveryTagsData = new HomeDeliveryTagsData(bannerItemList);
            ItemCardBinding10 binding2 = getBinding();
            if (binding2 != null) {
                DeliveryTagsView tags = binding2.tags;
                if (tags != null) {
                    boolean tagsEmpty = app.ui.product.ProductSummaryKt.isEmptySummary(homeDeliveryTagsData);
                    // 0 is View.VISIBLE and 8 is View.GONE. Tags are set only when not empty, so
                    // hidden tags keep their earlier data.
                    tags.setVisibility(!tagsEmpty ? 0 : 8);
                    if (!tagsEmpty) {
                        tags.setDeliveryTags(homeDeliveryTagsData);
                    }
                }
            }
            HomeInfoLabelsData homeInfoLabelsData = CardInfoFactory.infoLabels(firstItemCard, ItemScaleType.MEDIUM, 1);
            ItemCardBinding10 binding3 = getBinding();
            if (binding3 != null) {
                InfoLabelsView labels = binding3.labels;
                if (labels != null) {
                    boolean labelsEmpty = ListReleaser.isEmpty(homeInfoLabelsData);
                    labels.setVisibility(!labelsEmpty ? 0 : 8);
                    if (!labelsEmpty) {
                        labels.setInfoLabels(homeInfoLabelsData);
                    }
                }
            }
            ItemScaleType itemScaleType = ItemScaleType.LARGE;
            ReviewPoint reviewPoint = firstItemCard.getReviewPoint();
            Float starPoint;
            String string;
            // The star point is passed as its Float text, for example 4.5f becomes "4.5". With no
            // review point, both score and count are null.
            if (reviewPoint != null && (starPoint = reviewPoint.getStarPoint()) != null) {
                string = starPoint.toString();
            } else {
                string = null;
            }
            ReviewPoint reviewPoint2 = firstItemCard.getReviewPoint();
            HomeReviewData homeReviewData = new HomeReviewData(itemScaleType, string, reviewPoint2 != null ? reviewPoint2.getReviewCount() : null);
            ItemCardBinding10 binding4 = getBinding();
            if (binding4 != null) {
                InfoReviewView review = binding4.review;
                if (review != null) {
                    boolean reviewEmpty = ViewUtils.isEmpty(homeReviewData);
                    review.setVisibility(reviewEmpty ? 8 : 0);
                    if (!reviewEmpty) {
                        review.setReviewData(homeReviewData);
                    }
                }
            }
            RankInfo rankInfo = firstItemCard.getRankInfo();
            if (rankInfo != null) {
                String lottieUrl = rankInfo.getLottieUrl();
                // The rank animation loads only when both rank info and a lottie URL exist.
                // Otherwise the animation view is not touched here.
                if (lottieUrl != null) {
                    binding.animation.loadAnimation(lottieUrl, new AnimationListener(binding));
                }
            }
            ItemPriceFormatter itemPriceFormatter = new ItemPriceFormatter(item2.getFirstItemCard());
            CharSequence secondaryPriceText = itemPriceFormatter.secondaryPriceText();
            ItemCardBinding11 bindingImpl = (ItemCardBinding11) binding;
            // The secondary price text is stored by hand on the implementation's title field and
            // marked with dirty bit 0x10 before property 210 is notified.
            bindingImpl.title = secondaryPriceText;
            synchronized (bindingImpl) {
                bindingImpl.mDirtyFlags |= 0x10L;
            }
            bindingImpl.notifyPropertyChanged(210);
            bindingImpl.requestRebind();
            binding.setPrice(itemPriceFormatter.primaryPriceText());
            binding.setTitle(itemPriceFormatter.discountRateText());
            TextView text5 = binding.text5;
            // 0x10 is the strike-through paint flag
            if (firstItemCard.getItemPriceType() == ItemPriceType.Normal) {
                // A Normal price type strikes text5 through, and any other type clears the flag.
                // Clearing is needed because a recycled view may still carry it from an earlier
                // item.
                text5.getPaint().setFlags(text5.getPaint().getFlags() | 0x10);
            } else {
                text5.getPaint().setFlags(text5.getPaint().getFlags() & ~0x10);
            }
            text5.getPaint().setAntiAlias(true);
            // The text color resource is chosen by the same Normal check.
            binding.text5.setTextColor(itemView.getContext().getColor(firstItemCard.getItemPriceType() == ItemPriceType.Normal ? 2131099852 : 2131099853));
            ItemCard firstItemCard2 = item2.getFirstItemCard();
            if (firstItemCard2 != null) {
                updateContentDescriptions(firstItemCard2);
            }
            LinkedHashMap priceMap = this.viewModel.couponResponseMap;
            // Coupon goods already fetched for this module apply now. With no map or no entry for
            // the module, bindMappedData falls back to the plain first card.
            bindMappedData(priceMap != null ? (List) priceMap.get(item2.moduleKey) : null);
            LiveData couponUpdates = this.viewModel.couponState;
            // Detaches the previous bind's observer so that only one stays attached to
            // couponState.
            if (this.couponObserver != null) {
                couponUpdates.removeObserver(this.couponObserver);
            }
            this.couponObserver = new EventObserver(this, new ComposeLambda(this, 7, item2));
            // Observing through lifecycleOwner ties delivery to that owner's lifecycle.
            couponUpdates.observe(this.lifecycleOwner, this.couponObserver);
        }
    }

    @Override
    public final void onDetach(View view) {
        // Opens the first card's item URL, or null when there is no card, then records its UTS
        // click on the given view. getItem must hold an ItemGalleryCombinationATopRankItem, or the
        // casts throw.
        UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.instance;
        View itemView = this.itemView;
        Context context = itemView.getContext();
        ItemCard firstItemCard = ((ItemGalleryCombinationATopRankItem) getItem()).getFirstItemCard();
        urlExecutorFactory.resolveExecutorFromString(context, firstItemCard != null ? firstItemCard.getItemUrl() : null, false, true).tryHandle(itemView.getContext());
        ItemCard firstItemCard2 = ((ItemGalleryCombinationATopRankItem) getItem()).getFirstItemCard();
        ClickTracker.trackClick(view, firstItemCard2 != null ? firstItemCard2.getUts() : null, null, null, null, null, 60);
    }

    /**
     * The card click that ItemCardBinding11 routes from its info, thumbnail and wish views: the
     * same as onDetach, which opens the first card's page and records the click.
     */
    public final void handleClick(View view) {
        onDetach(view);
    }

    @Override
    public final void onShown() {
        // Registers this holder on the owner's lifecycle each time it is shown, and stopAnimation
        // removes it.
        this.lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public final void stopAnimation() {
        super.stopAnimation();
        this.lifecycleOwner.getLifecycle().removeObserver(this);
    }

    public final ItemCardBinding10 getBinding() {
        return (ItemCardBinding10) this.binding.getValue();
    }

    public final void bindTexts(ItemCard ralmelixItemCardDataV2) {
        ItemCardBinding10 binding = getBinding();
        if (binding == null) {
            return;
        }
        binding.setItemCard(ralmelixItemCardDataV2);
        View rightPanel = binding.rightPanel;
        // Exactly one panel shows. rightPanel shows when the card is null or has no normal goods,
        // and leftPanel shows when it has them.
        boolean noNormalGoods = (ralmelixItemCardDataV2 != null ? ralmelixItemCardDataV2.getNormalGoods() : null) == null;
        rightPanel.setVisibility(noNormalGoods ? 0 : 8);
        binding.leftPanel.setVisibility((ralmelixItemCardDataV2 != null ? ralmelixItemCardDataV2.getNormalGoods() : null) == null ? 8 : 0);
        ItemPriceFormatter itemPriceFormatter = new ItemPriceFormatter(ralmelixItemCardDataV2);
        TextView text6 = binding.text6;
        text6.getPaint().setAntiAlias(true);
        // text6 is always struck through, unlike text5, which depends on the price type.
        text6.getPaint().setFlags(text6.getPaint().getFlags() | 0x10);
        SpannableStringBuilder normalGoodsPrice;
        GoodsWithCouponData.NormalGoods normalGoods;
        String price;
        // The normal goods price is formatted only when it is non-empty and not "0". A price of ""
        // or "0" leaves the field null.
        if (ralmelixItemCardDataV2 != null && (normalGoods = ralmelixItemCardDataV2.getNormalGoods()) != null
                && (price = normalGoods.getPrice()) != null && price.length() > 0 && !price.equals("0")) {
            GoodsWithCouponData.NormalGoods normalGoods2 = ralmelixItemCardDataV2.getNormalGoods();
            String priceLabel = normalGoods2 != null ? normalGoods2.getPriceLabel() : null;
            GoodsWithCouponData.NormalGoods normalGoods3 = ralmelixItemCardDataV2.getNormalGoods();
            normalGoodsPrice = ItemPriceFormatter.buildDisplayText(itemPriceFormatter, price, 16, 14, priceLabel,
                    normalGoods3 != null ? normalGoods3.getPriceUnit() : null, 40);
        } else {
            normalGoodsPrice = null;
        }
        ItemCardBinding11 bindingImpl = (ItemCardBinding11) binding;
        // The main goods price span is stored by hand, marked with dirty bit 1, and property 53 is
        // notified before a rebind is requested.
        bindingImpl.nameSpan = normalGoodsPrice;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(53);
        bindingImpl.requestRebind();
        SpannableStringBuilder nameSpan = null;
        if (ralmelixItemCardDataV2 != null) {
            GoodsWithCouponData.NormalGoods normalGoods4 = ralmelixItemCardDataV2.getNormalGoods();
            if (normalGoods4 != null) {
                String subPrice = normalGoods4.getSubPrice();
                // The sub price follows the same non-empty, not "0" rule, else nameSpan stays
                // null.
                if (subPrice != null && subPrice.length() > 0 && !subPrice.equals("0")) {
                    GoodsWithCouponData.NormalGoods normalGoods5 = ralmelixItemCardDataV2.getNormalGoods();
                    nameSpan = ItemPriceFormatter.buildDisplayText(itemPriceFormatter, subPrice, 11, 11,
                            normalGoods5 != null ? normalGoods5.getSubPriceLabel() : null, null, 16);
                }
            }
        }
        binding.setNameSpan(nameSpan);
        if (ralmelixItemCardDataV2 != null) {
            updateContentDescriptions(ralmelixItemCardDataV2);
        }
    }

    /**
     * The goods of a coupon update for this row's module, as the coupon observer hands them on:
     * merged and rebound by {@link #bindMappedData}.
     */
    public final void bindItems(List<GoodsWithCouponData> goodsWithCouponData) {
        bindMappedData(goodsWithCouponData);
    }

    public final void bindMappedData(List<GoodsWithCouponData> goodsWithCouponData) {
        // Goods are indexed by item number, and a later duplicate replaces an earlier one. A match
        // for the first card that has normal goods binds a copy of the card carrying those goods.
        // A null list, no match, or no normal goods binds the card unchanged.
        Map goodsByItemNo;
        if (goodsWithCouponData != null) {
            Iterable<GoodsWithCouponData> iterable = goodsWithCouponData;
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            // Capacity is at least 16, so three goods still get 16.
            goodsByItemNo = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (GoodsWithCouponData goods : iterable) {
                goodsByItemNo.put(goods.getItemNo(), goods);
            }
        } else {
            goodsByItemNo = null;
        }
        if (goodsByItemNo != null) {
            ItemCard firstItemCard2 = ((ItemGalleryCombinationATopRankItem) getItem()).getFirstItemCard();
            // A card without an item number looks up the null key, which matches only goods whose
            // item number is also null.
            GoodsWithCouponData goodsWithCouponData2 = (GoodsWithCouponData) goodsByItemNo.get(firstItemCard2 != null ? firstItemCard2.getItemNo() : null);
            if (goodsWithCouponData2 != null) {
                GoodsWithCouponData.NormalGoods normalGoods = goodsWithCouponData2.getNormalGoods();
                if (normalGoods != null) {
                    ItemCard firstItemCard3 = ((ItemGalleryCombinationATopRankItem) getItem()).getFirstItemCard();
                    bindTexts(firstItemCard3 != null ? ItemCard.copyWithNormalGoods(firstItemCard3, normalGoods) : null);
                    return;
                }
            }
        }
        bindTexts(((ItemGalleryCombinationATopRankItem) getItem()).getFirstItemCard());
    }

    public final void updateContentDescriptions(ItemCard ralmelixItemCardDataV2) {
        // If the normal goods carry a non-empty price, only text1 is described and the method
        // returns. Otherwise text5 and text8 get descriptions from the formatter's primary and
        // secondary texts.
        ItemPriceFormatter itemPriceFormatter = new ItemPriceFormatter(ralmelixItemCardDataV2);
        int appState = RalmelixApplication.appState;
        Context context = com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance();
        GoodsWithCouponData.NormalGoods normalGoods = ralmelixItemCardDataV2.getNormalGoods();
        if (normalGoods != null) {
            String price = normalGoods.getPrice();
            Unit described;
            if (price != null && price.length() != 0) {
                String priceUnit = normalGoods.getPriceUnit();
                if (priceUnit == null) {
                    // A missing price unit falls back to a string resource.
                    priceUnit = context.getString(2131887682);
                }
                ItemCardBinding10 binding2 = getBinding();
                if (binding2 != null) {
                    View text1 = binding2.text1;
                    if (text1 != null) {
                        // With a discount rate, price plus unit goes into a format resource and a
                        // period is appended. Without one it is price plus unit alone, for example
                        // "1000" and "won" give "1000won".
                        text1.setContentDescription(normalGoods.getDiscountRate() != null
                                ? String.format(context.getString(2131886206),
                                Arrays.copyOf(new Object[]{price.concat(priceUnit)}, 1)).concat(".") : price.concat(priceUnit));
                    }
                }
                described = Unit.INSTANCE;
            } else {
                described = null;
            }
            // described is non-null only when text1 was handled, so a null or empty price falls
            // through to the formatter-based descriptions.
            if (described != null) {
                return;
            }
        }
        CharSequence charSequencePrimaryPriceText = itemPriceFormatter.primaryPriceText();
        String string = charSequencePrimaryPriceText != null ? charSequencePrimaryPriceText.toString() : null;
        if (string != null && string.length() != 0) {
            ItemCardBinding10 binding = getBinding();
            if (binding != null) {
                View textView2 = binding.text5;
                if (textView2 != null) {
                    // A Normal price type wraps the text in a format resource. The trailing period
                    // is added either way.
                    textView2.setContentDescription(ralmelixItemCardDataV2.getItemPriceType() == ItemPriceType.Normal
                            ? String.format(context.getString(2131886196),
                            Arrays.copyOf(new Object[]{string.concat(".")}, 1)) : string.concat("."));
                }
            }
        }
        CharSequence charSequenceSecondaryPriceText = itemPriceFormatter.secondaryPriceText();
        String string2 = charSequenceSecondaryPriceText != null ? charSequenceSecondaryPriceText.toString() : null;
        if (string2 != null && string2.length() != 0) {
            ItemCardBinding10 binding3 = getBinding();
            if (binding3 != null) {
                View textView3 = binding3.text8;
                if (textView3 != null) {
                    // The secondary text is wrapped in the discount format resource only when a
                    // discount rate text exists.
                    textView3.setContentDescription(itemPriceFormatter.discountRateText() != null
                            ? String.format(context.getString(2131886206), Arrays.copyOf(new Object[]{string2}, 1)) : string2);
                }
            }
        }
    }

    @Override
    public final String getEventHandleKey() {
        return this.handleKey;
    }
}
