/*
 * Binds an address section: the address text with its arrow and background, an arrival-notice row
 * with an optional icon, a beta badge and colors, and a login prompt. executeBindings reads the
 * handler, the arrival model and the address text, each with its own dirty bit, and updates only
 * the views tied to the bits that are set. Bit 8 from invalidateAll is in every mask, so a full
 * pass refreshes everything. The handler becomes the target of one cached click router shared by
 * the address text, the arrow and the login prompt. Whether the arrow or the login prompt shows
 * depends on comparing the model's address expose type with LoginRequired.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.delivery.viewholder.AddressExposeViewHolder;
import com.bumptech.glide.RequestBuilder;
import app.home.model2.ArrivalNoticeComponentModel;
import app.home.model2.UserAddressInfo;
import span.ImageSpanTarget;

import com.ebay.kr.main.domain.home.content.section.viewholder.service.AddressExposeCommonType;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.media3.common.audio.AppUiUtils;

public final class SectionAddressBinding extends TextImageBinding {
    public static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * Created on the first pass with a non-null handler and reused afterwards; each later pass
     * only re-points its target.
     */
    public ClickRouter clickHandler;
    /**
     * Starts with every bit set, but is replaced by 8 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;
    // TextImageBinding's views under the names this binding binds them by (constructor order):
    // the address text, its arrow, the address background, the arrival (beta) text, the beta
    // badge image and the login prompt.
    public final AppCompatTextView addressText;
    public final AppCompatImageView arrowIcon;
    public final ConstraintLayout background;
    public final AppCompatTextView betaView;
    public final AppCompatImageView beta;
    public final AppCompatTextView betaLoginView;
    public final ConstraintLayout rootLayout5;

    static {
        // Places the view with this id at slot 8 of the 9 slots collected by mapBindings. The
        // constructor does not read slot 8.
        sparseIntArray.put(2131363371, 8);
    }

    public SectionAddressBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 9, null, sparseIntArray));
    }

    /**
     * Slot 0 is the root LinearLayout and slot 5 is the arrival row container. The remaining slots
     * go to the base in its parameter order and are re-exposed through the alias fields.
     */
    private SectionAddressBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[4]);
        this.addressText = this.priceView;
        this.arrowIcon = this.iconView;
        this.background = this.rootLayout;
        this.betaView = this.labelView;
        this.beta = this.badgeView;
        this.betaLoginView = this.countView;
        this.addressText.setTag(null);
        this.arrowIcon.setTag(null);
        this.background.setTag(null);
        this.betaView.setTag(null);
        this.beta.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[5];
        this.rootLayout5 = constraintLayout2;
        constraintLayout2.setTag(null);
        this.betaLoginView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddressExposeViewHolder addressExposeViewHolder = this.handler;
        ArrivalNoticeComponentModel arrivalNoticeComponentModel = this.viewModel;
        CharSequence text = this.text;
        // Dirty bits: 1 handler, 2 view model, 4 text, 8 full rebind.
        long handlerDirty = 9L & dirty;
        ClickRouter onClickListener;
        // A null handler yields a null listener. The listener update below then sets that null on
        // all three views, removing any earlier click listener.
        if (handlerDirty != 0L && addressExposeViewHolder != null) {
            onClickListener = this.clickHandler;
            if (onClickListener == null) {
                onClickListener = new ClickRouter(20);
                this.clickHandler = onClickListener;
            }
            onClickListener.target = addressExposeViewHolder;
        } else {
            onClickListener = null;
        }
        long modelDirty = 0xaL & dirty;
        String bgColor;
        String arrivalText;
        boolean loginRequired;
        boolean notLoginRequired;
        boolean hasArrivalText;
        String betaImageUrl;
        boolean isBeta;
        String iconUrl;
        String textColor;
        if (modelDirty != 0L) {
            UserAddressInfo userAddressInfo;
            if (arrivalNoticeComponentModel != null) {
                userAddressInfo = arrivalNoticeComponentModel.getUserAddressInfo();
                betaImageUrl = arrivalNoticeComponentModel.getBetaImageUrl();
                bgColor = arrivalNoticeComponentModel.getBgColor();
                isBeta = arrivalNoticeComponentModel.isBeta();
                iconUrl = arrivalNoticeComponentModel.getIconUrl();
                textColor = arrivalNoticeComponentModel.getTextColor();
                arrivalText = arrivalNoticeComponentModel.getArrivalScheduledDateText();
            } else {
                arrivalText = null;
                userAddressInfo = null;
                betaImageUrl = null;
                bgColor = null;
                iconUrl = null;
                textColor = null;
                isBeta = false;
            }
            AddressExposeCommonType exposeType;
            // With no model or no address info, the expose type stays null, which counts as not
            // LoginRequired: the arrow shows and the login prompt hides.
            if (userAddressInfo != null) {
                exposeType = userAddressInfo.getAddressExposeType();
            } else {
                exposeType = null;
            }
            boolean textEmpty = TextUtils.isEmpty(arrivalText);
            AddressExposeCommonType loginRequiredType = AddressExposeCommonType.LoginRequired;
            loginRequired = exposeType == loginRequiredType;
            notLoginRequired = exposeType != loginRequiredType;
            hasArrivalText = !textEmpty;
        } else {
            arrivalText = null;
            iconUrl = null;
            textColor = null;
            bgColor = null;
            betaImageUrl = null;
            notLoginRequired = false;
            loginRequired = false;
            hasArrivalText = false;
            isBeta = false;
        }
        long textDirty = dirty & 0xcL;
        // Only null hides the background. An empty CharSequence still counts as text, so "" leaves
        // the background visible with blank address text.
        boolean hasText = textDirty != 0L ? text != null : false;
        if (handlerDirty != 0L) {
            this.addressText.setOnClickListener(onClickListener);
            this.arrowIcon.setOnClickListener(onClickListener);
            this.betaLoginView.setOnClickListener(onClickListener);
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.addressText, text);
            AppUiUtils.setVisibleOrGone(this.background, hasText);
        }
        if (modelDirty != 0L) {
            AppUiUtils.setVisibleOrGone(this.arrowIcon, notLoginRequired);
            AppCompatTextView arrivalTextView = this.betaView;
            // With null or empty arrival text, betaView is not updated and keeps its previous
            // text, while rootLayout5 is set gone further down because hasArrivalText is false.
            if (arrivalText != null && arrivalText.length() != 0) {
                if (iconUrl != null) {
                    // The icon is loaded as an image span in front of the text
                    SpannableStringBuilder builder = new SpannableStringBuilder(" ".concat(arrivalText));
                    RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(arrivalTextView.getContext()).load(iconUrl);
                    // The span size is 40 by 16 dp converted with the system display density. At
                    // density 2.0 the target gets 80 by 32 pixels, and at 1.5 it gets 60 by 24;
                    // the int cast truncates any fraction.
                    int width = (int) (40 * Resources.getSystem().getDisplayMetrics().density);
                    int height = (int) (16 * Resources.getSystem().getDisplayMetrics().density);
                    request.into(new ImageSpanTarget(arrivalTextView, builder, width, height));
                } else {
                    arrivalTextView.setText(arrivalText);
                }
            }
            // Runs on every model pass, even when the arrival text was skipped above.
            AppUiUtils.bindTextColor(this.betaView, textColor, null);
            AppUiUtils.setVisibleOrGone(this.beta, isBeta);
            AppUiUtils.loadImageInto(this.beta, betaImageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.rootLayout5, hasArrivalText);
            ViewUtilsKt.applyBackgroundFromStrings(this.rootLayout5, bgColor, 8, null);
            AppUiUtils.setVisibleOrGone(this.betaLoginView, loginRequired);
            // The content description follows the raw arrival text, without the leading space
            // added for the icon span.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.betaView.setContentDescription(arrivalText);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of the 9, 0xa and 0xc masks, so this one assignment schedules every
            // group.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int fieldId, Object object) {
        // No observed fields exist, so changes reach this binding only through its setters.
        return false;
    }

    @Override
    public final void setText(CharSequence charSequence) {
        // The field is stored before the bit is set, so the pass scheduled by requestRebind() reads the new
        // value.
        this.text = charSequence;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
