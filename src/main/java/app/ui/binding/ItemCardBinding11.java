/*
 * Binds an ItemCard and five loose values (name span, payload, price span, price, title) onto a
 * ranked item card, and routes its four click targets to the ItemCardViewHolder2 in viewState.
 * Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and updates only the views whose
 * bit, or the 0x80 bit from invalidateAll, is present. The card bit drives the images, label,
 * seller, rental and button views. The label's text color is either parsed or taken from a
 * resource.
 */
package app.ui.binding;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import color.ColorParser;
import app.search.viewholder.ItemCardViewHolder;
import app.itemcard.ItemCardViewHolder2;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import log.LogDispatcher;
import app.home.model2.ItemGalleryCombinationATopRankItem;
import app.home.model2.RankInfo;
import app.home.model2.SellerInfo;
import app.navigation.UrlExecutorFactory;
import app.shared.ClickTracker;

import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.infoLabels.InfoLabelsView;
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.reviews.InfoReviewView;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ebay.kr.main.domain.home.content.section.data.ItemLabel;
import com.ebay.kr.main.domain.home.content.section.data.ItemPriceType;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import java.util.List;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

public final class ItemCardBinding11 extends ItemCardBinding10 implements OnItemClickHandler {
    /**
     * Dispatcher built with id 4 and set on tagContainer, so its clicks take the seller-landing
     * branch of onItemClick.
     */
    public final ClickDispatcher cardClickListener;
    /**
     * Dispatcher built with id 1 and set on card; onItemClick passes its clicks to the holder's
     * handleClick.
     */
    public final ClickDispatcher infoClickListener;
    /**
     * Text view taken from slot 17 of the mapped views. It shows the seller title and carries the
     * formatted seller description.
     */
    public final AppCompatTextView mboundView17;
    /**
     * Bits used: 0x01 name span, 0x02 payload, 0x04 price span, 0x08 price, 0x10 title, 0x40 item
     * card, 0x80 full rebind from invalidateAll.
     */
    public long mDirtyFlags;
    /**
     * Dispatcher built with id 2 and set on itemLayout; its clicks go to handleClick.
     */
    public final ClickDispatcher thumbClickListener;
    /**
     * Dispatcher built with id 3 and set on text9, the button-text view; its clicks go to
     * handleClick.
     */
    public final ClickDispatcher wishClickListener;
    /**
     * Maps twelve view ids to slots 18 to 29 of the 30-slot array the constructor fills. Slots 0
     * to 17 come from the layout's binding tags, which the constructor then clears.
     */
    public static final SparseIntArray viewIndexById;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(2131362275, 18);
        sparseIntArray.put(2131363878, 19);
        sparseIntArray.put(2131362513, 20);
        sparseIntArray.put(2131363375, 21);
        sparseIntArray.put(2131362255, 22);
        sparseIntArray.put(2131363330, 23);
        sparseIntArray.put(2131362254, 24);
        sparseIntArray.put(2131362310, 25);
        sparseIntArray.put(2131362120, 26);
        sparseIntArray.put(2131362173, 27);
        sparseIntArray.put(2131362211, 28);
        sparseIntArray.put(2131362212, 29);
    }

    @Override
    public final void onItemClick(View view, int i) {
        if (i == 1) {
            ItemCardViewHolder2 viewHolder = this.viewState;
            if (viewHolder != null) {
                viewHolder.handleClick(view);
            }
        } else if (i != 2) {
            if (i != 3) {
                if (i == 4) {
                    ItemCardViewHolder2 viewHolder = this.viewState;
                    if (viewHolder != null) {
                        // Opens the seller landing page and reports the click
                        UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.instance;
                        View itemView = viewHolder.itemView;
                        Context context = itemView.getContext();
                        // Assumes the holder's item is an ItemGalleryCombinationATopRankItem; any
                        // other item type makes this cast throw ClassCastException.
                        ItemCard firstItemCard = ((ItemGalleryCombinationATopRankItem) viewHolder.getItem()).getFirstItemCard();
                        UTSTrackingDataV2 uts = null;
                        SellerInfo sellerInfo;
                        String landingUrl;
                        // A missing first card or missing seller info leaves landingUrl null, and
                        // the call below still runs with it.
                        if (firstItemCard != null && (sellerInfo = firstItemCard.getSellerInfo()) != null) {
                            landingUrl = sellerInfo.getLandingUrl();
                        } else {
                            landingUrl = null;
                        }
                        urlExecutorFactory.resolveExecutorFromString(context, landingUrl, false, true).execute(itemView.getContext());
                        // Reads the first card again to get the seller's tracking data. uts stays
                        // null when either the card or its seller info is absent.
                        ItemCard firstItemCard2 = ((ItemGalleryCombinationATopRankItem) viewHolder.getItem()).getFirstItemCard();
                        if (firstItemCard2 != null) {
                            SellerInfo sellerInfo2 = firstItemCard2.getSellerInfo();
                            if (sellerInfo2 != null) {
                                uts = sellerInfo2.getUts();
                            }
                        }
                        ClickTracker.track(view, uts, null, null, null, null, 60);
                    }
                }
            } else {
                ItemCardViewHolder2 viewHolder = this.viewState;
                if (viewHolder != null) {
                    viewHolder.handleClick(view);
                }
            }
        } else {
            ItemCardViewHolder2 viewHolder = this.viewState;
            if (viewHolder != null) {
                viewHolder.handleClick(view);
            }
        }
    }

    public ItemCardBinding11(View view) {
        // Fills a 30-slot array from the view tree, one slot per bound view, which the private
        // constructor unpacks by index.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 30, null, viewIndexById));
    }

    private ItemCardBinding11(View view, Object[] objArr) {
        // Hands the mapped views to ItemCardBinding10 in its parameter order. Slot 0 is the root
        // layout, and slot 17 is kept here as mboundView17.
        super(null, view, (DeliveryTagsView) objArr[27], (ConstraintLayout) objArr[5], (InfoLabelsView) objArr[28], (InfoReviewView) objArr[29], (ConstraintLayout) objArr[24], (ConstraintLayout) objArr[22], (CardView) objArr[1], (AppCompatImageView) objArr[4], (AppCompatImageView) objArr[2], (AppCompatImageView) objArr[3], (AppCompatImageView) objArr[10], (LinearLayout) objArr[16], (LottieAnimationViewEx) objArr[21], (AppCompatTextView) objArr[14], (AppCompatTextView) objArr[13], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[11], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[12], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[15]);
        // All bits are set here; invalidateAll() then narrows them to the 0x80 full-rebind bit.
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to find slots 0 to 17; setRootTag then makes the
        // root view's tag this binding.
        this.itemLayout.setTag(null);
        this.card.setTag(null);
        this.thumbnail.setTag(null);
        this.badgeIcon.setTag(null);
        this.icon1.setTag(null);
        this.icon2.setTag(null);
        this.tagContainer.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[17];
        this.mboundView17 = appCompatTextView;
        appCompatTextView.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.text4.setTag(null);
        this.text5.setTag(null);
        this.text6.setTag(null);
        this.text7.setTag(null);
        this.text8.setTag(null);
        this.text9.setTag(null);
        setRootTag(view);
        // The dispatchers are built before invalidateAll, so the first full rebind finds them
        // ready to attach.
        this.cardClickListener = new ClickDispatcher(this, 4, 0);
        this.thumbClickListener = new ClickDispatcher(this, 2, 0);
        this.wishClickListener = new ClickDispatcher(this, 3, 0);
        this.infoClickListener = new ClickDispatcher(this, 1, 0);
        // Because only 0x80 is left set, the first executeBindings runs every block and reads
        // whatever values the setters have stored by then.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Stays false unless the item-card block runs, which is the only place that computes
        // icon2's visibility.
        boolean hasLabelImage = false;
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setter called during the bind marks
        // new work for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Fields are read once into locals so that every block in this pass sees the same values.
        SpannableStringBuilder nameSpan = this.nameSpan;
        Object payload = this.payload;
        SpannableStringBuilder priceSpan = this.priceSpan;
        String price = this.price;
        CharSequence title = this.title;
        ItemCard itemCard = this.mItemCard;
        boolean hasNameSpan;
        // Each mask pairs a setter's bit with 0x80, so a full rebind recomputes every value. For
        // example, after setPrice alone the flags are 0x08, and only the 0x88 tests pass.
        if ((dirtyFlags & 0x81L) != 0L) {
            hasNameSpan = !TextUtils.isEmpty(nameSpan);
        } else {
            hasNameSpan = false;
        }
        boolean hasPayload;
        if ((dirtyFlags & 0x82L) != 0L) {
            hasPayload = !TextUtils.isEmpty((CharSequence) payload);
        } else {
            hasPayload = false;
        }
        String sellerTitle = null;
        boolean hasPriceSpan;
        String priceDescription;
        if ((dirtyFlags & 0x84L) != 0L) {
            // Builds the price description from a string resource's format with priceSpan as its
            // argument; it becomes text6's content description below.
            priceDescription = String.format(this.text6.getResources().getString(2131886196), priceSpan);
            hasPriceSpan = !TextUtils.isEmpty(priceSpan);
        } else {
            hasPriceSpan = false;
            priceDescription = null;
        }
        boolean hasPrice;
        if ((dirtyFlags & 0x88L) != 0L) {
            hasPrice = !TextUtils.isEmpty(price);
        } else {
            hasPrice = false;
        }
        // 0xc0 is the card bit 0x40 plus 0x80. When neither is set, every card-derived value below
        // stays null or false and the card views are left untouched.
        long itemCardDirty = dirtyFlags & 0xc0L;
        String labelColor;
        boolean hasLabelColor;
        String labelText;
        String buttonText;
        boolean hasSellerTitle;
        String thumbnailUrl;
        String thumbnailDescription;
        String labelImageUrl;
        String badgeImageUrl;
        String labelImageDescription;
        boolean hasRankImage;
        String badgeDescription;
        boolean isRental;
        boolean hasThumbnail;
        String rankImageUrl;
        boolean hasBadgeImage;
        boolean showLabelSpans;
        String rankDescription;
        String sellerDescription;
        SpannableStringBuilder labelSpans;
        boolean hasLabelText;
        if (itemCardDirty != 0L) {
            ItemLabel.Info label;
            RankInfo rankInfo;
            SellerInfo sellerInfo;
            ItemPriceType priceType;
            // A null card leaves every derived value null, so each card view is hidden and each
            // image load gets a null URL.
            if (itemCard != null) {
                label = itemCard.getLabelInfo();
                badgeImageUrl = itemCard.getBadgeImageUrl();
                rankInfo = itemCard.getRankInfo();
                thumbnailUrl = itemCard.getThumbnailUrl();
                sellerInfo = itemCard.getSellerInfo();
                buttonText = itemCard.getButtonText();
                thumbnailDescription = itemCard.getThumbnailDescription();
                badgeDescription = itemCard.getBadgeDescription();
                priceType = itemCard.getPriceType();
            } else {
                priceType = null;
                label = null;
                badgeImageUrl = null;
                rankInfo = null;
                thumbnailUrl = null;
                sellerInfo = null;
                buttonText = null;
                thumbnailDescription = null;
                badgeDescription = null;
            }
            Boolean spansVisible;
            List spans;
            if (label != null) {
                labelImageDescription = label.getImageDescription();
                spansVisible = label.getSpansVisible();
                labelColor = label.getTextColor();
                labelImageUrl = label.getImageUrl();
                labelText = label.getText();
                spans = label.getSpans();
            } else {
                spans = null;
                labelImageDescription = null;
                spansVisible = null;
                labelColor = null;
                labelImageUrl = null;
                labelText = null;
            }
            boolean badgeImageEmpty = TextUtils.isEmpty(badgeImageUrl);
            boolean thumbnailEmpty = TextUtils.isEmpty(thumbnailUrl);
            // Enum constants compare safely by identity, and a null price type gives false.
            isRental = priceType == ItemPriceType.Rental;
            if (rankInfo != null) {
                rankDescription = rankInfo.getDescription();
                rankImageUrl = rankInfo.getImageUrl();
            } else {
                rankDescription = null;
                rankImageUrl = null;
            }
            if (sellerInfo != null) {
                sellerTitle = sellerInfo.getTitle();
            }
            // safeUnbox turns a null spansVisible into false, which hides text4.
            showLabelSpans = androidx.databinding.ViewDataBinding.safeUnbox(spansVisible);
            boolean labelColorEmpty = TextUtils.isEmpty(labelColor);
            boolean labelImageEmpty = TextUtils.isEmpty(labelImageUrl);
            boolean labelTextEmpty = TextUtils.isEmpty(labelText);
            // Built even when the spans are hidden; when there is no label, the spans passed in
            // are null.
            labelSpans = TextSpanUtils.buildSpannableList(spans, getRoot().getContext(), true, true, "");
            hasThumbnail = !thumbnailEmpty;
            boolean rankImageEmpty = TextUtils.isEmpty(rankImageUrl);
            // The seller description is a resource format filled with sellerTitle, and it is set
            // as mboundView17's content description.
            String sellerFormat = this.mboundView17.getResources().getString(2131886167);
            hasBadgeImage = !badgeImageEmpty;
            sellerDescription = String.format(sellerFormat, sellerTitle);
            boolean sellerTitleEmpty = TextUtils.isEmpty(sellerTitle);
            hasLabelColor = !labelColorEmpty;
            hasLabelImage = !labelImageEmpty;
            hasLabelText = !labelTextEmpty;
            hasRankImage = !rankImageEmpty;
            hasSellerTitle = !sellerTitleEmpty;
            // 0x200 marks a label color to parse, 0x100 its absence
            if (itemCardDirty != 0L) {
                if (!labelColorEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            sellerDescription = null;
            rankDescription = null;
            sellerTitle = null;
            labelImageDescription = null;
            badgeDescription = null;
            labelText = null;
            thumbnailDescription = null;
            labelSpans = null;
            rankImageUrl = null;
            labelColor = null;
            badgeImageUrl = null;
            buttonText = null;
            labelImageUrl = null;
            thumbnailUrl = null;
            hasBadgeImage = false;
            hasSellerTitle = false;
            hasThumbnail = false;
            hasLabelText = false;
            isRental = false;
            showLabelSpans = false;
            hasLabelColor = false;
            hasRankImage = false;
        }
        int textColor;
        // Wraps the parse in a Kotlin Result, so any Throwable from ColorParser becomes a failure
        // value instead of escaping executeBindings.
        if ((dirtyFlags & 0x200L) != 0L) {
            Object parsedColor;
            try {
                parsedColor = ResultJvm.constructor_impl(ColorParser.parseColor(labelColor));
            } catch (Throwable throwable) {
                parsedColor = kotlin.ResultKt.createFailure(throwable);
            }
            Throwable error = ResultJvm.exceptionOrNull_impl(parsedColor);
            if (error != null) {
                // Falls back to black when the label color can't be parsed
                LogDispatcher.instance.logException(error);
                parsedColor = -16777216;
            }
            // On success the Result holds the parsed int, and after a failure it holds the
            // fallback, so the cast to Number holds either way.
            textColor = ((Number) parsedColor).intValue();
        } else {
            textColor = 0;
        }
        long bindItemCard = dirtyFlags & 0xc0L;
        // When the card had no label color, text2 takes its color from a resource instead. With no
        // card bit set, textColor is not used.
        if (bindItemCard != 0L) {
            if (!hasLabelColor) {
                textColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.text2, 2131100637);
            }
        } else {
            textColor = 0;
        }
        // Listeners and the ripple are attached only on a full rebind, since the dispatchers never
        // change after construction.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.itemLayout.setOnClickListener(this.thumbClickListener);
            this.card.setOnClickListener(this.infoClickListener);
            AppUiUtils.applyRippleEffect(this.card, false, true, false);
            this.tagContainer.setOnClickListener(this.cardClickListener);
            this.text9.setOnClickListener(this.wishClickListener);
        }
        if (bindItemCard != 0L) {
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                // Content descriptions come from the card's thumbnail, badge, rank, label and
                // seller fields, so a null card clears them all.
                this.thumbnail.setContentDescription(thumbnailDescription);
                this.badgeIcon.setContentDescription(badgeDescription);
                this.icon1.setContentDescription(rankDescription);
                this.icon2.setContentDescription(labelImageDescription);
                this.mboundView17.setContentDescription(sellerDescription);
                this.text2.setContentDescription(labelText);
            }
            // Visibility follows whether each URL is non-empty, while the image load still runs
            // with the URL as it is.
            AppUiUtils.setVisibleOrGone(this.thumbnail, hasThumbnail);
            AppUiUtils.loadImageInto(this.thumbnail, thumbnailUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.badgeIcon, hasBadgeImage);
            AppUiUtils.loadImageInto(this.badgeIcon, badgeImageUrl, false, 0, null, true, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.icon1, hasRankImage);
            AppUiUtils.loadImageInto(this.icon1, rankImageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.icon2, hasLabelImage);
            AppUiUtils.loadImageInto(this.icon2, labelImageUrl, false, 0, null, false, false, null, false, false, 0);
            // The seller container, whose click opens the seller landing page, shows only when the
            // seller title is non-empty.
            AppUiUtils.setVisibleOrGone(this.tagContainer, hasSellerTitle);
            TextViewBindingAdapter.setText(this.mboundView17, sellerTitle);
            TextViewBindingAdapter.setText(this.text2, labelText);
            this.text2.setTextColor(textColor);
            AppUiUtils.setVisibleOrGone(this.text2, hasLabelText);
            TextViewBindingAdapter.setText(this.text4, labelSpans);
            AppUiUtils.setVisibleOrGone(this.text4, showLabelSpans);
            // text7 is shown only when the card's price type is Rental.
            AppUiUtils.setVisibleOrGone(this.text7, isRental);
            TextViewBindingAdapter.setText(this.text9, buttonText);
        }
        if ((dirtyFlags & 0x81L) != 0L) {
            TextViewBindingAdapter.setText(this.text1, nameSpan);
            AppUiUtils.setVisibleOrGone(this.text1, hasNameSpan);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            AppUiUtils.setVisibleOrGone(this.text3, hasPrice);
            TextViewBindingAdapter.setText(this.text3, price);
        }
        // payload is stored as an Object and cast to CharSequence, which matches the type
        // setPayload takes.
        if ((dirtyFlags & 0x82L) != 0L) {
            AppUiUtils.setVisibleOrGone(this.text5, hasPayload);
            TextViewBindingAdapter.setText(this.text5, (CharSequence) payload);
        }
        if ((dirtyFlags & 0x84L) != 0L) {
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                this.text6.setContentDescription(priceDescription);
            }
            TextViewBindingAdapter.setText(this.text6, priceSpan);
            AppUiUtils.setVisibleOrGone(this.text6, hasPriceSpan);
        }
        // text8's visibility is never changed here, so an empty title leaves it at whatever
        // visibility it had.
        if ((dirtyFlags & 0x90L) != 0L) {
            TextViewBindingAdapter.setText(this.text8, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, the bit that every block in executeBindings tests.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setItemCard(ItemCard itemCard) {
        this.mItemCard = itemCard;
        synchronized (this) {
            // 64 is 0x40, the card bit; notifyPropertyChanged then tells listeners registered for
            // that property id.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(149);
        requestRebind();
    }

    @Override
    public final void setPriceSpan(SpannableStringBuilder spannableStringBuilder) {
        this.priceSpan = spannableStringBuilder;
        synchronized (this) {
            // 4 is 0x04, so on the next bind text6 gets the span, its description and its
            // visibility.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final void setPayload(CharSequence charSequence) {
        this.payload = charSequence;
        synchronized (this) {
            // 2 is 0x02, so text5 shows the payload and is hidden when the payload is empty.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(97);
        requestRebind();
    }

    /** Sets the name span (bit 0x01), which executeBindings puts on text1 (hidden when empty). */
    @Override
    public final void setNameSpan(SpannableStringBuilder spannableStringBuilder) {
        this.nameSpan = spannableStringBuilder;
        synchronized (this) {
            this.mDirtyFlags |= 0x01;
        }
        requestRebind();
    }

    /** Sets the title text (bit 0x10), which executeBindings puts on text8. */
    @Override
    public final void setTitle(CharSequence charSequence) {
        this.title = charSequence;
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        requestRebind();
    }

    @Override
    public final void setPrice(CharSequence charSequence) {
        // The cast needs a String or null; any other CharSequence throws ClassCastException.
        this.price = (String) charSequence;
        synchronized (this) {
            // 8 is 0x08, so text3 shows the price and is hidden when the price is empty.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }
}
