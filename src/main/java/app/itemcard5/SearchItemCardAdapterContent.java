/*
 * Renders one repeated item-card container as a section title followed by a list of cards. Content
 * reads the container's card list and maps each card's view-model data into display models:
 * thumbnail, label, price, delivery and review info, ATS URLs and tracking data. Both the raw list
 * and the mapped immutable list are remembered in the composer, so the mapping reruns only when
 * the container item changes. It then builds three callback lambdas, each remembered and rebuilt
 * only when its own inputs change. Title, mapped items, attach state and callbacks then go to
 * SectionTitle.
 */
package app.itemcard5;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.thumbnail.ThumbnailData;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.foundation.text.q0_2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import app.ats.ATSData;
import kotlinx.collections.immutable.ImmutableList;
import color.ColorParser;
import app.compose.support.AppUtils2;
import app.display.image.ImageComponentData;
import app.display.image.ImageDisplayContent;
import app.display.image.ImageDisplayText;
import kotlin.jvm.functions.Function1;
import app.home.holder.MultiActionLambda;
import app.itemcard3.PriceConfig;
import app.listing.AdTag;
import app.listing.AtsLog;
import app.listing.CommonItemInfo;
import app.listing.AdditionalInfoWithTooltip;
import app.listing.Image;
import app.listing.ItemCardContainerViewModelData;
import app.listing.ItemCardRepeatItemV3ContainerItem;
import app.listing.ItemCardSuperDealViewModelData;
import app.listing.PriceInfo;
import app.listing.Score;
import app.listing.SellerOfficialTag;
import app.listing.TrackedLinkData;
import app.diff2.DiffableItem;
import app.tracking.view.TrackingComposeViewHolder;
import app.util.ItemTextUtils;
import common.CommonUtils;
import util.AppUtils;
import util.ViewUtils;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType;
import com.ebay.kr.ralmelix.feature.common.itemcardv2.thumbnail.ThumbnailData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.result.data.Title;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterLambda;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ebay.kr.mage.ui.common.DisplayText;
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;

import itemcard.thumbnail.ThumbnailFrame;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.collections.immutable.PersistentList;

public final class SearchItemCardAdapterContent extends TrackingComposeViewHolder {
    /**
     * Exposed as a public field. The lambdas built in Content capture this holder, not the handler
     * itself.
     */
    public final ItemCardActionHandler callbacks;

    public SearchItemCardAdapterContent(ViewGroup viewGroup, LifecycleOwner Composer, SrpViewModel srpViewModel, ItemCardActionHandler itemCardActionHandler) {
        super(viewGroup, Composer, srpViewModel, 8);
        this.callbacks = itemCardActionHandler;
    }

    /**
     * Composable body. containerItem is the only data input, and changed carries the caller's
     * change flags, which are 0 when called from ItemContent.
     */
    public final void Content(ItemCardRepeatItemV3ContainerItem containerItem, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1336017273);
        // Change flags: 4 when containerItem differs from the last composition, 2 when it does
        // not, and 32 or 16 likewise for this holder, merged with the caller's bits.
        int dirty = (composerImpl.changed(containerItem) ? 4 : 2) | changed | (composerImpl.changed(this) ? 32 : 16);
        // Example: with changed 0 and neither input changed, dirty is 2 | 16 = 18, so dirty & 19
        // equals 18 and the first argument is false, which lets the composer skip the body. A
        // changed input sets bit 4 or 32, the test turns true and the body runs.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The context is used to resolve review colors below and is captured by all three
            // callback lambdas.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Equals 4 only when containerItem changed, and that case invalidates every remembered
            // value below.
            int itemChanged = dirty & 14;
            boolean invalidList = itemChanged == 4;
            // Remembered values are read from composer slots by position. The rememberedValue and
            // updateRememberedValue pairs in this body must keep their order and be reached on
            // every run.
            Object cachedList = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            ItemCardContainerViewModelData container = containerItem.container;
            if (invalidList || cachedList == empty) {
                List itemCardList = container.getItemCardList();
                // A null card list becomes the empty list, which produces an empty mapped list and
                // no cards.
                cachedList = itemCardList == null ? EmptyList.INSTANCE : itemCardList;
                composerImpl.updateRememberedValue(cachedList);
            }
            List list = (List) cachedList;
            boolean invalidItems = itemChanged == 4;
            Object cachedItems = composerImpl.rememberedValue();
            String titleText = null;
            boolean extraChanged;
            // The mapped list is reused unless containerItem changed or nothing has been
            // remembered yet. Without this, the whole per-card mapping below would rerun on every
            // recomposition.
            if (!invalidItems && cachedItems != empty) {
                extraChanged = false;
            } else {
                Iterable iterable = (Iterable) list;
                // Pre-sized to the list's size when it is a collection, otherwise to 10.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    ItemCardGeneralViewModelData data = (ItemCardSuperDealViewModelData) iterator.next();
                    // Every card in this row is mapped at the small scale, which also selects the
                    // price configuration further down.
                    ItemScaleType itemScaleType = ItemScaleType.SMALL;
                    CommonItemInfo commonItemInfo = data.getCommonItemInfo();
                    TrackedLinkData item;
                    ImageComponentData itemImage;
                    // The main image needs both the common info and its item link; either missing
                    // leaves the card without a main image.
                    if (commonItemInfo != null && (item = commonItemInfo.getItem()) != null) {
                        String imageUrl = item.getImageUrl();
                        String text = item.getText();
                        itemImage = new ImageComponentData(imageUrl, text);
                    } else {
                        itemImage = null;
                    }
                    List eventTags = data.getEventTags();
                    ItemCardGeneralViewModelData.EventTagElement eventTagElement;
                    ThumbnailFrame thumbnailFrame;
                    // Only the first event tag is shown. A background color, when present, becomes
                    // a one-element color list, and the label always uses the basic color type.
                    if (eventTags != null && (eventTagElement = (ItemCardGeneralViewModelData.EventTagElement) CollectionsKt.getOrNull(eventTags, 0)) != null) {
                        String tagText = eventTagElement.getTagText();
                        String tagBgColor = eventTagElement.getTagBgColor();
                        PersistentList tagColors = tagBgColor != null
                                ? AppUtils2.immutableListOf(new String[]{tagBgColor}) : null;
                        ThumbnailData.ImageLabelColorType labelColorType = ThumbnailData.ImageLabelColorType.BASIC;
                        thumbnailFrame = new ThumbnailFrame(tagText, null, null, tagColors, labelColorType);
                    } else {
                        thumbnailFrame = null;
                    }
                    TrackedLinkData promotionEmblem;
                    ImageComponentData promotionImage;
                    // The promotion emblem image is built from its URL and alt text, and is null
                    // when the emblem is missing.
                    if (commonItemInfo != null && (promotionEmblem = commonItemInfo.getPromotionEmblem()) != null) {
                        String imageUrl = promotionEmblem.getImageUrl();
                        String altText = promotionEmblem.getAltText();
                        promotionImage = new ImageComponentData(imageUrl, altText);
                    } else {
                        promotionImage = null;
                    }
                    AdTag adTag = data.getAdTag();
                    Image adImage;
                    ImageComponentData adTagImage;
                    // The ad tag image needs both the tag and its image; otherwise it is null.
                    if (adTag != null && (adImage = adTag.getImage()) != null) {
                        String imageUrl = adImage.getImageUrl();
                        String altText = adImage.getAltText();
                        adTagImage = new ImageComponentData(imageUrl, altText);
                    } else {
                        adTagImage = null;
                    }
                    // The thumbnail gathers the main image, event frame, promotion image and ad
                    // tag image, any of which may be null.
                    RepeatThumbnailData thumbnailData = new RepeatThumbnailData(itemScaleType, itemImage, thumbnailFrame, promotionImage, adTagImage);
                    CommonItemInfo commonItemInfo2 = data.getCommonItemInfo();
                    TrackedLinkData item2;
                    String itemText;
                    if (commonItemInfo2 != null && (item2 = commonItemInfo2.getItem()) != null) {
                        itemText = item2.getText();
                    } else {
                        itemText = null;
                    }
                    PriceInfo price;
                    String lowestPriceImageUrl;
                    ImageComponentData lowestPriceImage;
                    // The lowest-price badge is built only when a lowest-price image URL exists.
                    // Its alt text is read separately and may still be null.
                    if (commonItemInfo2 != null && (price = commonItemInfo2.getPrice()) != null && (lowestPriceImageUrl = price.getLowestPriceImageUrl()) != null) {
                        String lowestPriceImageAltText = commonItemInfo2.getPrice().getLowestPriceImageAltText();
                        lowestPriceImage = new ImageComponentData(lowestPriceImageUrl, lowestPriceImageAltText);
                    } else {
                        lowestPriceImage = null;
                    }
                    SellerOfficialTag sellerOfficialTag;
                    ImageComponentData sellerTagImage;
                    // A seller official tag yields an image entry even without a symbol image; in
                    // that case both the URL and the alt text are null.
                    if (commonItemInfo2 != null && (sellerOfficialTag = commonItemInfo2.getSellerOfficialTag()) != null) {
                        Image tagSymbolImage = sellerOfficialTag.getTagSymbolImage();
                        String tagImageUrl = tagSymbolImage != null ? tagSymbolImage.getImageUrl() : null;
                        Image tagSymbolImage2 = sellerOfficialTag.getTagSymbolImage();
                        String tagAltText = tagSymbolImage2 != null ? tagSymbolImage2.getAltText() : null;
                        sellerTagImage = new ImageComponentData(tagImageUrl, tagAltText);
                    } else {
                        sellerTagImage = null;
                    }
                    // Null badges are dropped. With a lowest-price badge and no seller tag the
                    // list holds one image, and with neither it is empty rather than null.
                    PersistentList labelImages = AppUtils2.asImmutableList(kotlin.collections.ArraysKt.filterNotNull(new ImageComponentData[]{lowestPriceImage,
                            sellerTagImage}));
                    RepeatLabelDescriptionData labelData = new RepeatLabelDescriptionData(itemScaleType, itemText, labelImages);
                    CommonItemInfo commonItemInfo3 = data.getCommonItemInfo();
                    PriceInfo price2;
                    RepeatPriceWithCouponInfo priceData;
                    // Without common info or a price object the card gets no price block at all.
                    if (commonItemInfo3 != null && (price2 = commonItemInfo3.getPrice()) != null) {
                        PriceConfig defaultConfig = PriceConfig.DEFAULT;
                        // The price configuration is derived from the card's scale type.
                        PriceConfig priceConfig = CommonUtils.mapScaleType(itemScaleType);
                        // The single price is wrapped in a one-element list.
                        PersistentList prices = AppUtils2.immutableListOf(new DisplayText[]{price2.getPrice()});
                        DisplayText priceUnit = price2.getPriceUnit();
                        DisplayText dcRate = price2.getDcRate();
                        DisplayText unitPrice = price2.getUnitPriceWithStyle();
                        ImageDisplayContent rewardNudging = commonItemInfo3.getRewardNudging();
                        ImageComponentData rewardImage;
                        String rewardImageUrl;
                        // The reward image URL and the reward texts are read separately, so either
                        // can be present without the other.
                        if (rewardNudging != null && (rewardImage = rewardNudging.getImage()) != null) {
                            rewardImageUrl = rewardImage.getUrl();
                        } else {
                            rewardImageUrl = null;
                        }
                        ImageDisplayContent rewardNudging2 = commonItemInfo3.getRewardNudging();
                        List rewardTexts;
                        PersistentList rewardTextList;
                        if (rewardNudging2 != null && (rewardTexts = rewardNudging2.getText()) != null) {
                            rewardTextList = AppUtils2.asImmutableList((Iterable) rewardTexts);
                        } else {
                            rewardTextList = null;
                        }
                        priceData = new RepeatPriceWithCouponInfo(priceConfig, dcRate, prices, priceUnit, unitPrice, rewardTextList, rewardImageUrl);
                    } else {
                        priceData = null;
                    }
                    CommonItemInfo commonItemInfo4 = data.getCommonItemInfo();
                    List deliveryTags;
                    ImageDisplayText deliveryTag;
                    if (commonItemInfo4 != null && (deliveryTags = commonItemInfo4.getDeliveryTags()) != null) {
                        // Only the first delivery tag is used. Its text and image are read
                        // separately, so a tag with an image but no text still supplies the image.
                        deliveryTag = (ImageDisplayText) CollectionsKt.firstOrNull(deliveryTags);
                    } else {
                        deliveryTag = null;
                    }
                    DisplayText deliveryText;
                    PersistentList deliveryTexts;
                    if (deliveryTag != null && (deliveryText = deliveryTag.getText()) != null) {
                        deliveryTexts = AppUtils2.immutableListOf(new DisplayText[]{deliveryText});
                    } else {
                        deliveryTexts = null;
                    }
                    ImageComponentData deliveryImage = deliveryTag != null ? deliveryTag.getImage() : null;
                    AdditionalInfoWithTooltip customsInfo = data.getCustomsInfo();
                    DisplayText customsText;
                    PersistentList customsTexts;
                    // Customs text becomes a one-element list when present, otherwise null.
                    if (customsInfo != null && (customsText = customsInfo.getDisplayText()) != null) {
                        customsTexts = AppUtils2.immutableListOf(new DisplayText[]{customsText});
                    } else {
                        customsTexts = null;
                    }
                    RepeatDeliveryTagsData deliveryTagsData = new RepeatDeliveryTagsData(deliveryTexts, deliveryImage, customsTexts);
                    // When ViewUtils.isAllNull reports the block as empty, it is replaced by null
                    // so no delivery block is passed on.
                    if (ViewUtils.isAllNull(deliveryTagsData)) {
                        deliveryTagsData = null;
                    }
                    CommonItemInfo commonItemInfo5 = data.getCommonItemInfo();
                    RepeatReviewData reviewData;
                    // Review data needs both common info and a score; either missing gives no
                    // review block.
                    if (commonItemInfo5 != null) {
                        Score score = commonItemInfo5.getScore();
                        if (score != null) {
                            // The star score color and the sub-text color are resolved through the
                            // current context as hex strings.
                            String starScoreColor = ColorParser.getColorHex(context, 2131099856);
                            String subTextColor = ColorParser.getColorHex(context, 2131099853);
                            TrackedLinkData feedbackCount = score.getFeedbackCount();
                            DisplayText feedbackText;
                            if (feedbackCount != null) {
                                String feedbackCountText = feedbackCount.getText();
                                if (feedbackCountText != null) {
                                    // An empty feedback count is treated the same as a missing
                                    // one.
                                    if (!AppUtils.isNotNullOrEmpty(feedbackCountText)) {
                                        feedbackCountText = null;
                                    }
                                    if (feedbackCountText != null) {
                                        // The count is passed to concatWithChar together with "("
                                        // and ')' and is drawn in the sub-text color.
                                        String wrappedCount = ItemTextUtils.concatWithChar(')', "(", feedbackCountText);
                                        feedbackText = new DisplayText(wrappedCount, null, subTextColor, null, null);
                                    } else {
                                        feedbackText = null;
                                    }
                                } else {
                                    feedbackText = null;
                                }
                            } else {
                                feedbackText = null;
                            }
                            String avgStarScore = score.getAvgStarScore();
                            DisplayText starScoreText;
                            if (avgStarScore != null) {
                                // An empty average score is dropped, as with the feedback count,
                                // and a present one is drawn in the star color.
                                if (!AppUtils.isNotNullOrEmpty(avgStarScore)) {
                                    avgStarScore = null;
                                }
                                if (avgStarScore != null) {
                                    starScoreText = new DisplayText(avgStarScore, null, starScoreColor, null, null);
                                } else {
                                    starScoreText = null;
                                }
                            } else {
                                starScoreText = null;
                            }
                            String payCountPrefix = score.getPayCountPrefix();
                            TrackedLinkData payCount = score.getPayCount();
                            String payCountText;
                            if (payCount != null) {
                                payCountText = payCount.getText();
                            } else {
                                payCountText = null;
                            }
                            DisplayText payCountDisplay;
                            // Both parts must be non-empty. A prefix "Bought" with the text
                            // "1,234" gives "Bought 1,234"; if either part is missing, the line is
                            // dropped.
                            if (AppUtils.isNotNullOrEmpty(payCountPrefix) && AppUtils.isNotNullOrEmpty(payCountText)) {
                                String payCountLine = payCountPrefix + " " + payCountText;
                                payCountDisplay = new DisplayText(payCountLine, null, subTextColor, null, null);
                            } else {
                                payCountDisplay = null;
                            }
                            // The review block exists only if at least one of its three lines
                            // does.
                            if (feedbackText != null || starScoreText != null || payCountDisplay != null) {
                                reviewData = new RepeatReviewData(feedbackText, starScoreText, payCountDisplay);
                            } else {
                                reviewData = null;
                            }
                        } else {
                            reviewData = null;
                        }
                    } else {
                        reviewData = null;
                    }
                    // Pairs the delivery block with the review block, either of which may be null.
                    RepeatCardInfoData deliveryReviewData = new RepeatCardInfoData(deliveryTagsData, reviewData);
                    AtsLog atsLog = data.getAtsLog();
                    String vImpUrl = atsLog != null ? atsLog.getVImpUrl() : null;
                    AtsLog atsLog2 = data.getAtsLog();
                    String clickUrl = atsLog2 != null ? atsLog2.getClickUrl() : null;
                    AtsLog atsLog3 = data.getAtsLog();
                    String rImpUrl = atsLog3 != null ? atsLog3.getRImpUrl() : null;
                    // The click URL goes first, followed by the VImp and RImp URLs; all are null
                    // when the card has no ATS log.
                    ATSData atsData = new ATSData(clickUrl, vImpUrl, rImpUrl, null);
                    CommonItemInfo commonItemInfo6 = data.getCommonItemInfo();
                    TrackedLinkData item3;
                    ATrackingData aTracking;
                    if (commonItemInfo6 != null && (item3 = commonItemInfo6.getItem()) != null) {
                        aTracking = item3.getATracking();
                    } else {
                        aTracking = null;
                    }
                    boolean cartVisible = data.isCartVisible();
                    // One display model per card, in the same order as the raw list, so positions
                    // in both lists match.
                    arrayList.add(new RepeatItemCardData(itemScaleType, thumbnailData, labelData, priceData, deliveryReviewData, atsData, aTracking, cartVisible));
                }
                extraChanged = false;
                // The mapped list is stored in immutable form and later handed to SectionTitle and
                // the first two callbacks.
                cachedItems = AppUtils2.toImmutableList(arrayList);
                composerImpl.updateRememberedValue(cachedItems);
            }
            // The stored value is cast to ImmutableList; any other type from toImmutableList
            // would throw ClassCastException here.
            ImmutableList bannerItemList = (ImmutableList) cachedItems;
            // The title text stays null when the container has no title or the title has no link
            // data.
            Title title = container.getTitle();
            if (title != null) {
                TrackedLinkData titleLink = title.getTitle();
                if (titleLink != null) {
                    titleText = titleLink.getText();
                }
            }
            boolean booleanValue = (Boolean) this.attachedState.getValue();
            boolean itemsChanged = composerImpl.changed(bannerItemList);
            int thisChanged = dirty & 112;
            // The first callback is rebuilt when the mapped list, this holder, the context
            // instance or containerItem changes. Otherwise the remembered lambda is reused, so
            // SectionTitle receives the same instance.
            boolean invalidFirst = itemsChanged | thisChanged == 32 | composerImpl.changedInstance(context) | itemChanged == 4;
            Object cachedFirst = composerImpl.rememberedValue();
            if (invalidFirst || cachedFirst == empty) {
                MultiActionLambda multiActionLambda = new MultiActionLambda(bannerItemList, this, context, containerItem, 11);
                composerImpl.updateRememberedValue(multiActionLambda);
                cachedFirst = multiActionLambda;
            }
            Function1 oneArgFunction = (Function1) cachedFirst;
            // The second callback also captures the raw list, so a change in its instance
            // invalidates this lambda as well.
            boolean invalidSecond = composerImpl.changedInstance(list) | thisChanged == 32 | composerImpl.changedInstance(context) | composerImpl.changed(bannerItemList) | itemChanged == 4;
            Object cachedSecond = composerImpl.rememberedValue();
            if (invalidSecond || cachedSecond == empty) {
                q0_2 actionLambda = new q0_2(list, this, context, bannerItemList, containerItem, 5);
                composerImpl.updateRememberedValue(actionLambda);
                cachedSecond = actionLambda;
            }
            Function1 oneArgFunction2 = (Function1) cachedSecond;
            // The third callback captures the raw list, context, holder and container but not the
            // mapped list, so only those four inputs rebuild it.
            boolean invalidThird = composerImpl.changedInstance(list) | composerImpl.changedInstance(context) | thisChanged == 32 | (itemChanged == 4 ? true : extraChanged);
            Object cachedThird = composerImpl.rememberedValue();
            if (invalidThird || cachedThird == empty) {
                cachedThird = new MultiActionLambda(list, context, this, containerItem, 12);
                composerImpl.updateRememberedValue(cachedThird);
            }
            // Passes the title, mapped items, attach flag and the three callbacks, in that order.
            SpdyConnectionHelper.SectionTitle(titleText, bannerItemList, null, booleanValue, oneArgFunction, oneArgFunction2, (Function1) cachedThird, composerImpl, 0);
        } else {
            // When the body is skipped, the previous output of this group stays in place.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers what Compose runs to recompose only this group; the lambda holds this
            // holder, containerItem and the original changed flags.
            scope.updateScope(new DynamicFilterLambda(this, containerItem, changed, 29));
        }
    }

    @Override // app.tracking.view.TrackingComposeViewHolder
    public final void ItemContent(DiffableItem item, Composer composer) {
        // Any other DiffableItem type fails the cast with ClassCastException. Passing 0 as changed
        // leaves change detection entirely to the composer.
        Content((ItemCardRepeatItemV3ContainerItem) item, composer, 0);
    }
}
