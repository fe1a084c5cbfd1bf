/*
 * Binds a fresh-delivery service card. An item handler decides which container shows and supplies
 * up to two guide texts, and three TimeSlots objects fill icons plus date, time and date-time
 * texts. Each setter stores a value, sets one dirty bit, notifies and requests a rebind.
 * executeBindings snapshots and clears the mask, derives values in stages that add internal bits
 * to its local copy, then updates views group by group. Five click dispatchers are attached on a
 * full rebind, and all of them reach onItemClick, which forwards to the coupon handler when one is
 * set.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.home.model2.SmileFreshArrivalNotice;
import app.home.model2.TimeSlots;
import fresh.ServiceItemViewHolder;

import com.ebay.kr.main.domain.home.content.section.viewholder.service.FreshAViewType;

import java.util.List;

public final class FreshSectionBinding extends CardBaseBinding implements OnItemClickHandler {
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    public final ClickDispatcher listenerTag1;
    public final ClickDispatcher listenerTag2;
    public final ClickDispatcher listenerTag3;
    public final ClickDispatcher listenerTag4;
    public final ClickDispatcher listenerTag5;
    public long dirtyFlags;

    static {
        // Four untagged views are found by id and placed in slots 14 to 17 of the 18-slot array
        // built in the constructor.
        viewIdsMap.put(2131363243, 14);
        viewIdsMap.put(2131363246, 15);
        viewIdsMap.put(2131363231, 16);
        viewIdsMap.put(2131362770, 17);
    }

    public FreshSectionBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 18, null, viewIdsMap));
    }

    private FreshSectionBinding(View view, Object[] objArr) {
        // Slots 1 to 13 go to the superclass in the order its constructor declares, and slot 0 is
        // the root layout.
        super(null, view, (AppCompatImageView) objArr[5], (AppCompatImageView) objArr[8], (CardView) objArr[1],
                (ConstraintLayout) objArr[11], (ConstraintLayout) objArr[2], (ConstraintLayout) objArr[9],
                (AppCompatTextView) objArr[12], (AppCompatTextView) objArr[13], (AppCompatTextView) objArr[3],
                (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[7],
                (AppCompatTextView) objArr[10]);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[17];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[16];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) objArr[14];
        ConstraintLayout constraintLayout4 = (ConstraintLayout) objArr[15];
        this.dirtyFlags = -1L;
        this.thumbnail.setTag((Object) null);
        this.badge.setTag((Object) null);
        this.cardContainer.setTag((Object) null);
        this.infoContainer.setTag((Object) null);
        this.priceContainer.setTag((Object) null);
        this.couponContainer.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.brandText.setTag((Object) null);
        this.shippingText.setTag((Object) null);
        this.deliveryText.setTag((Object) null);
        this.sellerText.setTag((Object) null);
        this.ratingText.setTag((Object) null);
        setRootTag(view);
        // The dispatchers get ids 1 to 5 and are created before invalidateAll, so they exist when
        // the first full rebind attaches them.
        this.listenerTag3 = new ClickDispatcher(this, 3, 0);
        this.listenerTag4 = new ClickDispatcher(this, 4, 0);
        this.listenerTag5 = new ClickDispatcher(this, 5, 0);
        this.listenerTag1 = new ClickDispatcher(this, 1, 0);
        this.listenerTag2 = new ClickDispatcher(this, 2, 0);
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int i) {
        // Every listener id from 1 to 5 forwards the click to the same handler.
        switch (i) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                // If couponHandler is null the click is dropped; any other id is ignored.
                ServiceItemViewHolder serviceItemViewHolder = this.couponHandler;
                if (serviceItemViewHolder != null) {
                    serviceItemViewHolder.handleClick(view);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is the full-rebind bit, and every group of view updates is gated by a mask
            // that includes it, so one pass refreshes all views.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setShippingInfo(TimeSlots timeSlots) {
        // Stores into sellerInfo and marks bit 4, which gates the rating text's date-time group.
        this.sellerInfo = timeSlots;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(272);
        requestRebind();
    }

    @Override
    public final void setDeliveryInfo(TimeSlots timeSlots) {
        // Marks bit 8, which gates the badge icon and the delivery and seller texts.
        this.deliveryInfo = timeSlots;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(273);
        requestRebind();
    }

    @Override
    public final void setSellerInfo(TimeSlots timeSlots) {
        // Stores into shippingInfo and marks bit 16, which gates the thumbnail icon and the brand
        // and shipping texts.
        this.shippingInfo = timeSlots;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(274);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SmileFreshArrivalNotice smileFreshArrivalNotice = this.itemHandler;
        TimeSlots timeSlots = this.sellerInfo;
        TimeSlots timeSlots2 = this.deliveryInfo;
        TimeSlots timeSlots3 = this.shippingInfo;
        List<String> guideTexts;
        boolean hasGuideTexts;
        boolean isTypeC;
        boolean isTypeA;
        boolean isFail;
        boolean isNotFail;
        // Mask 34 is bit 2 or the full-rebind bit and recomputes the view type flags from the item
        // handler. A null handler gives a null type, which still counts as not FAIL, so the card
        // container shows and the other three stay hidden.
        if ((j & 34) != 0) {
            FreshAViewType resolveViewType;
            if (smileFreshArrivalNotice != null) {
                guideTexts = smileFreshArrivalNotice.getGuideTexts();
                resolveViewType = smileFreshArrivalNotice.resolveViewType();
            } else {
                resolveViewType = null;
                guideTexts = null;
            }
            hasGuideTexts = guideTexts != null;
            isTypeC = resolveViewType == FreshAViewType.C;
            isTypeA = resolveViewType == FreshAViewType.A;
            FreshAViewType freshAViewType = FreshAViewType.FAIL;
            isFail = resolveViewType == freshAViewType;
            isNotFail = resolveViewType != freshAViewType;
            // Extra dirty bits decide whether the guide text entries are read below.
            if (hasGuideTexts) {
                // 34816 is 2048 plus 32768, the bits that let the size checks for the first and
                // second entries run. When there is no list, the other pair, 1024 plus 16384, is
                // added instead.
                j |= 34816;
            } else {
                j |= 17408;
            }
        } else {
            isNotFail = false;
            guideTexts = null;
            isTypeC = false;
            isTypeA = false;
            isFail = false;
            hasGuideTexts = false;
        }
        String dateTimeText;
        boolean hasDateTimeText;
        // Mask 36 pairs bit 4 with the full-rebind bit, and the date-time text is shown only when
        // it is non-empty.
        if ((j & 36) != 0) {
            if (timeSlots != null) {
                dateTimeText = timeSlots.getDateTimeText();
            } else {
                dateTimeText = null;
            }
            hasDateTimeText = !TextUtils.isEmpty(dateTimeText);
        } else {
            dateTimeText = null;
            hasDateTimeText = false;
        }
        String dateText;
        String iconUrl;
        String timeText;
        boolean hasIconUrl;
        // Mask 40 pairs bit 8 with bit 32. Icon URL, time and date are read together, and a
        // missing TimeSlots leaves all three null.
        if ((j & 40) != 0) {
            if (timeSlots2 != null) {
                iconUrl = timeSlots2.getIconUrl();
                timeText = timeSlots2.getTimeText();
                dateText = timeSlots2.getDateText();
            } else {
                dateText = null;
                iconUrl = null;
                timeText = null;
            }
            hasIconUrl = !TextUtils.isEmpty(iconUrl);
        } else {
            dateText = null;
            timeText = null;
            hasIconUrl = false;
            iconUrl = null;
        }
        String dateText2;
        String iconUrl2;
        String timeText2;
        boolean hasIconUrl2;
        // Mask 48 pairs bit 16 with bit 32 and repeats the previous block for the third TimeSlots.
        if ((j & 48) != 0) {
            if (timeSlots3 != null) {
                iconUrl2 = timeSlots3.getIconUrl();
                timeText2 = timeSlots3.getTimeText();
                dateText2 = timeSlots3.getDateText();
            } else {
                dateText2 = null;
                iconUrl2 = null;
                timeText2 = null;
            }
            hasIconUrl2 = !TextUtils.isEmpty(iconUrl2);
        } else {
            dateText2 = null;
            iconUrl2 = null;
            timeText2 = null;
            hasIconUrl2 = false;
        }
        boolean showFirst;
        boolean showSecond;
        // An entry counts as shown only if the list holds it. For a list of one string, size 1
        // makes showFirst true and showSecond false, so the second entry is never read.
        if ((j & 34816) != 0) {
            int size;
            if (guideTexts != null) {
                size = guideTexts.size();
            } else {
                size = 0;
            }
            showFirst = (j & 2048) != 0 && size > 0;
            showSecond = (j & 32768) != 0 && size > 1;
        } else {
            showSecond = false;
            showFirst = false;
        }
        if ((j & 34) != 0) {
            // Clears both flags when the list is null. It then adds 8704 (8192 plus 512) or 4352
            // for the first entry, and 131200 (131072 plus 128) or 65600 for the second; the first
            // value of each pair enables reading and checking that entry.
            if (!hasGuideTexts) {
                showFirst = false;
            }
            if (!hasGuideTexts) {
                showSecond = false;
            }
            if (showFirst) {
                j |= 8704;
            } else {
                j |= 4352;
            }
            if (showSecond) {
                j |= 131200;
            } else {
                j |= 65600;
            }
        } else {
            showSecond = false;
            showFirst = false;
        }
        String firstText;
        boolean hasFirstText;
        if ((j & 8704) != 0) {
            if (guideTexts != null) {
                // Reached only after showFirst added bits 8192 and 512, which required a size
                // above 0, so get(0) stays in range.
                firstText = guideTexts.get(0);
            } else {
                firstText = null;
            }
            hasFirstText = (j & 512) != 0 ? !TextUtils.isEmpty(firstText) : false;
        } else {
            hasFirstText = false;
            firstText = null;
        }
        String secondText;
        boolean hasSecondText;
        if ((j & 131200) != 0) {
            // Likewise requires showSecond, which needed a size above 1, so get(1) stays in range.
            if (guideTexts != null) {
                secondText = guideTexts.get(1);
            } else {
                secondText = null;
            }
            if ((j & 128) != 0) {
                hasSecondText = !TextUtils.isEmpty(secondText);
            } else {
                hasSecondText = false;
            }
        } else {
            secondText = null;
            hasSecondText = false;
        }
        long j2 = j & 34;
        String firstGuideText;
        String secondGuideText;
        boolean showSecondText;
        boolean showFirstText;
        if (j2 != 0) {
            // A hidden entry gets an empty string, which clears the text view. A shown entry that
            // is itself empty, such as an empty first string followed by "b", keeps showFirstText
            // false, so the title stays hidden.
            firstGuideText = showFirst ? firstText : "";
            secondGuideText = showSecond ? secondText : "";
            showSecondText = !showSecond ? false : hasSecondText;
            showFirstText = !showFirst ? false : hasFirstText;
        } else {
            firstGuideText = null;
            showSecondText = false;
            showFirstText = false;
            secondGuideText = null;
        }
        if ((j & 48) != 0) {
            // The thumbnail is visible only when its icon URL is non-empty, but the load call
            // still runs with a null or empty URL.
            AppUiUtils.setVisibleOrGone(this.thumbnail, hasIconUrl2);
            AppUiUtils.loadImageInto(this.thumbnail, iconUrl2, false, 0, null, false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(this.brandText, dateText2);
            TextViewBindingAdapter.setText(this.shippingText, timeText2);
            // Content descriptions copy the shown texts for accessibility, and
            // setContentDescription is called only at API level 4 or later, the level that
            // introduced it.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.brandText.setContentDescription(dateText2);
                this.shippingText.setContentDescription(timeText2);
            }
        }
        if ((j & 40) != 0) {
            AppUiUtils.setVisibleOrGone(this.badge, hasIconUrl);
            AppUiUtils.loadImageInto(this.badge, iconUrl, false, 0, null, false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(this.deliveryText, dateText);
            TextViewBindingAdapter.setText(this.sellerText, timeText);
            if (ViewDataBinding.SDK_INT >= 4) {
                this.deliveryText.setContentDescription(dateText);
                this.sellerText.setContentDescription(timeText);
            }
        }
        if (j2 != 0) {
            // isNotFail and isFail are opposites, so exactly one of the card and info containers
            // is visible per pass; the price and coupon containers appear only for types A and C.
            AppUiUtils.setVisibleOrGone(this.cardContainer, isNotFail);
            AppUiUtils.setVisibleOrGone(this.infoContainer, isFail);
            AppUiUtils.setVisibleOrGone(this.priceContainer, isTypeA);
            AppUiUtils.setVisibleOrGone(this.couponContainer, isTypeC);
            AppUiUtils.setVisibleOrGone(this.titleText, showFirstText);
            TextViewBindingAdapter.setText(this.titleText, firstGuideText);
            AppUiUtils.setVisibleOrGone(this.priceText, showSecondText);
            TextViewBindingAdapter.setText(this.priceText, secondGuideText);
            if (ViewDataBinding.SDK_INT >= 4) {
                this.titleText.setContentDescription(firstGuideText);
                this.priceText.setContentDescription(secondGuideText);
            }
        }
        // Listeners depend on no data, so they are attached only on a full rebind.
        // setOnClickListener replaces any plain listener the view held, so on infoContainer and
        // couponContainer it takes effect after the helper call; whichever dispatcher fires,
        // onItemClick treats ids 1 to 5 alike.
        if ((j & 32) != 0) {
            ViewUtilsKt.setClickListenerWithCallback(this.infoContainer, this.listenerTag4);
            this.infoContainer.setOnClickListener(this.listenerTag5);
            this.priceContainer.setOnClickListener(this.listenerTag1);
            ViewUtilsKt.setClickListenerWithCallback(this.couponContainer, this.listenerTag2);
            this.couponContainer.setOnClickListener(this.listenerTag3);
        }
        if ((j & 36) != 0) {
            // ratingText shows sellerInfo's date-time text and is hidden when that text is null or
            // empty.
            AppUiUtils.setVisibleOrGone(this.ratingText, hasDateTimeText);
            TextViewBindingAdapter.setText(this.ratingText, dateTimeText);
            if (ViewDataBinding.SDK_INT >= 4) {
                this.ratingText.setContentDescription(dateTimeText);
            }
        }
    }
}
