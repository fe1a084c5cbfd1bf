/*
 * Binds a product card layout. Setters inherited from ModuleHeaderText20Binding store values and
 * mark dirty bits, and executeBindings turns those bits into updates on the arrow image, the info
 * and badge layouts, the icon image, the title, count and extra texts, and the root. Each setter
 * sets one bit, notifies its property id and requests a rebind. executeBindings takes the flags
 * under the lock, derives branch bits above 0x8000 from the current values, and applies only the
 * views whose masks meet the flags. Bit 0x8000 from invalidateAll lies in every mask, and clicks
 * on the root and badge layout reach the stored GroupedViewHolder through onItemClick.
 */
package app.ui.binding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.camera2.internal.C_2;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.diff2.GroupedViewHolder;
import app.view.listener.ViewLifecycleListener;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import com.google.firebase.b_2;
import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.text.StringsKt;
import log.LogDispatcher;
import util.AppUtils;

public final class ProductItemBinding extends ModuleHeaderText20Binding implements OnItemClickHandler {
    /**
     * The outer layout from binding slot 0. It receives the background colour, the content
     * description, the elevation and the slot-1 click callback.
     */
    public final ConstraintLayout root;

    /**
     * Starts as all ones, so hasPendingBindings is true until the constructor's invalidateAll
     * narrows the value to 0x8000. Bits 0x1 to 0x4000 mark single fields and 0x8000 marks a full
     * rebind. Higher bits are set only inside executeBindings, to record which branch a value
     * took.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // One view id is mapped to slot 8, the view the constructor casts as its first image
        // argument.
        sViewsWithIds.put(2131363063, 8);
    }

    public ProductItemBinding(View view) {
        // Nine slots are mapped, and the casts in the private constructor depend on these slot
        // indexes.
        this(view, ViewDataBinding.mapBindings(view, 9, null, sViewsWithIds));
    }

    private ProductItemBinding(View rootView, Object[] bindings) {
        super(null, rootView, (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[4], (LinearLayout) bindings[2], (RelativeLayout) bindings[1], (AppCompatImageView) bindings[5], (TextView) bindings[6], (AppCompatTextView) bindings[3], (TextView) bindings[7]);
        // The tags used to map the views are cleared once the views are resolved.
        this.arrowImage.setTag(null);
        this.infoLayout.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.badgeLayout.setTag(null);
        this.iconImage.setTag(null);
        this.titleView.setTag(null);
        this.countText.setTag(null);
        this.extraView.setTag(null);
        setRootTag(rootView);
        // The dispatchers must exist before invalidateAll, because the first executeBindings
        // attaches them to the badge layout and the root.
        this.clickCallback2 = new ClickDispatcher(this, 2, 0);
        this.clickCallback1 = new ClickDispatcher(this, 1, 0);
        // Schedules the first full bind; the views show no data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32768L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Stores into freeShipping and sets 0x800. This bit re-evaluates the arrow drawable, the arrow
     * height and the visibility of the info and badge layouts.
     */
    @Override
    public final void setSoldOut(Boolean softReminder) {
        this.freeShipping = softReminder;
        synchronized (this) {
            this.mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(281);
        super.requestRebind();
    }

    /**
     * Stores into adultFlag and sets 0x200. Together with shippingText, this value decides whether
     * the icon image shows.
     */
    @Override
    public final void setFreeShipping(Boolean skillAvailable) {
        this.adultFlag = skillAvailable;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    /**
     * Stores into ratingText and sets 0x1000. That field drives the count text's drawable tint and
     * text colour.
     */
    @Override
    public final void setPrimaryText(String primaryText) {
        this.ratingText = primaryText;
        synchronized (this) {
            this.mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    /**
     * Stores into priceText and sets 0x80. That field is the second tag argument for both the
     * title and the extra view.
     */
    @Override
    public final void setSecondaryText(String secondaryText) {
        this.priceText = secondaryText;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    /**
     * Stores into couponText and sets 0x40. That field is the text colour of the title and extra
     * views.
     */
    @Override
    public final void setPriceText(String priceText) {
        this.couponText = priceText;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    /**
     * Stores into storeText and sets 0x4000. That field only feeds the count text's content
     * description.
     */
    @Override
    public final void setDiscountText(String discountText) {
        this.storeText = discountText;
        synchronized (this) {
            this.mDirtyFlags |= 16384L;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }

    /**
     * Stores into discountText and sets 0x8. That field is the third tag argument for the title
     * and extra views.
     */
    @Override
    public final void setBadgeText(String badgeText) {
        this.discountText = badgeText;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    /**
     * Stores into secondaryText and sets 0x400. That field drives the extra view's text and
     * visibility and the second half of the root's content description.
     */
    @Override
    public final void setRatingText(String ratingText) {
        this.secondaryText = ratingText;
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }

    /**
     * Stores into primaryText and sets 0x100. That field drives the title text and the first half
     * of the root's content description.
     */
    @Override
    public final void setCouponText(String couponText) {
        this.primaryText = couponText;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(269);
        super.requestRebind();
    }

    /**
     * Sets 0x2000. shippingText is the icon image's URL and, together with adultFlag, decides
     * whether the icon shows.
     */
    @Override
    public final void setShippingText(String shippingText) {
        this.shippingText = shippingText;
        synchronized (this) {
            this.mDirtyFlags |= 8192L;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }

    /**
     * Stores into brandText and sets 0x20. That field drives the count text, its content
     * description and whether the badge and info layouts show.
     */
    @Override
    public final void setTitle(String title) {
        this.brandText = title;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    /**
     * Stores into badgeText and sets 0x10. That text is parsed as the root's background colour.
     */
    @Override
    public final void setImageUrl(String imageUrl) {
        this.badgeText = imageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Sets sortOrder to 20 and sets bit 0x1. The value only matters as the arrow height while
     * freeShipping is true.
     */
    @Override
    public final void resetState() {
        this.sortOrder = 20;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2. The cast to GroupedViewHolder throws ClassCastException for any other listener
     * type. The stored holder decides whether the root is clickable and receives the clicks.
     */
    @Override
    public final void setProductInfo(ViewLifecycleListener productInfo) {
        this.displayConfig = (GroupedViewHolder) productInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    // Click listener of the badge layout (source id 2)
    public final ClickDispatcher clickCallback2;

    // Click listener of the root layout (source id 1)
    public final ClickDispatcher clickCallback1;

    /**
     * Source 1 (the root) calls onViewAttached, and source 2 (the badge layout) calls
     * onViewDetached. With no holder stored, or with any other id, the click is dropped.
     */
    @Override
    public final void onItemClick(View view, int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                GroupedViewHolder displayConfig = this.displayConfig;
                if (displayConfig != null) {
                    ((ViewLifecycleListener) displayConfig).onViewDetached(view);
                    return;
                }
            }
        } else {
            GroupedViewHolder displayConfig = this.displayConfig;
            if (displayConfig != null) {
                ((ViewLifecycleListener) displayConfig).onViewAttached(view);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs during the bind
            // therefore marks a fresh rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Integer sortOrderValue = this.sortOrder;
        GroupedViewHolder displayConfig = this.displayConfig;
        String soldOutText = this.soldOutText;
        String discountText = this.discountText;
        String badgeText = this.badgeText;
        String brandText = this.brandText;
        String couponText = this.couponText;
        String priceText = this.priceText;
        String primaryText = this.primaryText;
        Boolean adultFlag = this.adultFlag;
        String secondaryText = this.secondaryText;
        Boolean freeShipping = this.freeShipping;
        String ratingText = this.ratingText;
        String shippingText = this.shippingText;
        String storeText = this.storeText;
        // Root clickability comes from isActive when the holder or a full rebind is dirty. Without
        // a holder it is false.
        boolean rootClickable = (dirtyFlags & 0x8002L) != 0L && displayConfig != null ? ((ViewLifecycleListener) displayConfig).isActive() : false;

        boolean isSecondaryEmpty;
        boolean showExtraView;
        // Only secondaryText (0x400), primaryText (0x100), priceText (0x80), discountText (0x8) or
        // a full bind reach this block. The test for an empty secondaryText sets 0x80000 or
        // 0x40000 for extra-view visibility, and 0x20000000 or 0x10000000 for the content
        // description.
        if ((dirtyFlags & 0x8588L) != 0L) {
            if ((dirtyFlags & 0x8500L) != 0L) {
                isSecondaryEmpty = TextUtils.isEmpty(secondaryText);
                if ((dirtyFlags & 0x8400L) != 0L) {
                    dirtyFlags |= isSecondaryEmpty ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x8500L) != 0L) {
                    if (isSecondaryEmpty) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x8400L) != 0L) {
                    showExtraView = !isSecondaryEmpty;
                } else {
                    showExtraView = false;
                }
            } else {
                isSecondaryEmpty = false;
                showExtraView = false;
            }
        } else {
            isSecondaryEmpty = false;
            showExtraView = false;
        }

        boolean hasBrandText;
        boolean isBrandNull;
        // A non-empty brandText sets 0x2000000 and 0x800000, and an empty one sets 0x1000000 and
        // 0x400000; the 0x2400000 test further down reads these bits. The null checks on the brand
        // and store texts feed the count description.
        if ((dirtyFlags & 0xC820L) != 0L) {
            long brandVisibilityFlags = dirtyFlags & 0x8820L;
            if (brandVisibilityFlags != 0L) {
                boolean isBrandEmpty = TextUtils.isEmpty(brandText);
                hasBrandText = !isBrandEmpty;
                if (brandVisibilityFlags != 0L) {
                    dirtyFlags |= !isBrandEmpty ? 41943040L : 20971520L;
                }
            } else {
                hasBrandText = false;
            }
            long brandDescriptionFlags = dirtyFlags & 0xC020L;
            if (brandDescriptionFlags != 0L) {
                isBrandNull = brandText == null;
                if (brandDescriptionFlags != 0L) {
                    dirtyFlags |= isBrandNull ? 34359738368L : 17179869184L;
                }
            } else {
                isBrandNull = false;
            }
        } else {
            isBrandNull = false;
            hasBrandText = false;
        }

        long iconFlags = dirtyFlags & 0xA200L;
        boolean isAdultFlagNull;
        // A non-null adultFlag sets 0x100000, which is the only way the showShipping test below
        // runs.
        if (iconFlags != 0L) {
            isAdultFlagNull = adultFlag == null;
            if (iconFlags != 0L) {
                if (isAdultFlagNull) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            isAdultFlagNull = false;
        }

        boolean isFreeShipping;
        Drawable drawable;
        // freeShipping unboxes null to false. Under 0x8800 it picks the arrow drawable, which is
        // loaded only when the value is true. Under 0x8801 it picks the arrow height branch.
        if ((dirtyFlags & 0x8801L) != 0L) {
            isFreeShipping = ViewDataBinding.safeUnbox(freeShipping);
            if ((dirtyFlags & 0x8800L) != 0L) {
                if (isFreeShipping) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x8801L) != 0L) {
                if (isFreeShipping) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x8800L) != 0L && isFreeShipping) {
                drawable = ImUtilsKt.loadDrawable(this.arrowImage.getContext(), 2131230893);
            } else {
                drawable = null;
            }
        } else {
            drawable = null;
            isFreeShipping = false;
        }

        long storeFlags = dirtyFlags & 0xC020L;
        boolean isStoreNull;
        if (storeFlags != 0L) {
            isStoreNull = storeText == null;
            if (storeFlags != 0L) {
                dirtyFlags |= isStoreNull ? 134217728L : 67108864L;
            }
        } else {
            isStoreNull = false;
        }

        String secondaryJoinedText;
        // 0x10000000 means secondaryText is non-empty, so the description is the primary text, a
        // space and the secondary text. For example, "Shoes" and "Red" give "Shoes Red".
        if ((dirtyFlags & 0x30000000L) != 0L && (dirtyFlags & 0x10000000L) != 0L) {
            secondaryJoinedText = (primaryText + " " + secondaryText);
        } else {
            secondaryJoinedText = null;
        }

        long shippingFlags = dirtyFlags & 0x100000L;
        boolean showShipping;
        if (shippingFlags != 0L) {
            // The non-short-circuit & evaluates both sides. The icon can show only when adultFlag
            // is true and shippingText is non-empty.
            showShipping = ViewDataBinding.safeUnbox(adultFlag) & !TextUtils.isEmpty(shippingText);
            if (shippingFlags != 0L) {
                dirtyFlags |= showShipping ? 137438953472L : 68719476736L;
            }
        } else {
            showShipping = false;
        }

        String countDescription;
        // The store text, or "" when null, goes through C_2.z with a space, and the brand text, or
        // "" when null, is appended. trim() then strips any leading or trailing whitespace, so a
        // null store leaves only the brand.
        if ((dirtyFlags & 0xC020L) != 0L) {
            String brandPart = isBrandNull ? "" : brandText;
            String combined = (C_2.z(isStoreNull ? "" : storeText, " ") + brandPart);
            if (combined != null) {
                countDescription = combined.trim();
            } else {
                countDescription = null;
            }
        } else {
            countDescription = null;
        }

        boolean showInfoLayout;
        // This block re-reads freeShipping when the brand branch was taken. With an empty brand
        // (0x400000) it refreshes isFreeShipping and its branch bits. With a non-empty brand
        // (0x2000000) the info layout shows only when free shipping is false.
        if ((dirtyFlags & 0x2400000L) != 0L) {
            boolean freeShippingValue = ViewDataBinding.safeUnbox(freeShipping);
            if ((dirtyFlags & 0x400000L) != 0L) {
                isFreeShipping = freeShippingValue;
                if ((dirtyFlags & 0x8800L) != 0L) {
                    if (isFreeShipping) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x8801L) != 0L) {
                    if (isFreeShipping) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                showInfoLayout = !freeShippingValue;
            } else {
                showInfoLayout = false;
            }
        } else {
            showInfoLayout = false;
        }

        boolean showIconImage = (dirtyFlags & 0xA200L) != 0L ? isAdultFlagNull ? false : showShipping : false;

        boolean showBadgeLayout;
        // The badge layout shows when the brand text is non-empty or free shipping is true. The
        // info layout needs a non-empty brand and free shipping false. For example, brand "A" with
        // freeShipping true gives a visible badge and a hidden info layout.
        if ((dirtyFlags & 0x8820L) != 0L) {
            if (hasBrandText) {
                showBadgeLayout = true;
            } else {
                showBadgeLayout = isFreeShipping;
            }
            if (!hasBrandText) {
                showInfoLayout = false;
            }
        } else {
            showInfoLayout = false;
            showBadgeLayout = false;
        }

        // With secondaryText empty, the description falls back to primaryText alone.
        if ((dirtyFlags & 0x8500L) != 0L) {
            if (isSecondaryEmpty) {
                secondaryJoinedText = primaryText;
            }
        } else {
            secondaryJoinedText = null;
        }

        long sizeFlags = dirtyFlags & 0x80000000L;
        boolean hasSortOrder;
        // Under 0x80000000 (free shipping true), a non-null sortOrder sets 0x200000000 and its
        // value sizes the arrow. A null sortOrder sets 0x100000000, and 24 is used instead.
        if (sizeFlags != 0L) {
            hasSortOrder = sortOrderValue != null;
            if (sizeFlags != 0L) {
                if (hasSortOrder) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            hasSortOrder = false;
        }

        // Arrow size: the given value (24 when missing) while free shipping is set, 16 otherwise
        float defaultSize = 0.0F;
        float iconSize = (dirtyFlags & 0x200000000L) != 0L ? b_2.i(ViewDataBinding.safeUnbox(sortOrderValue)) : 0.0F;
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (!hasSortOrder) {
                iconSize = b_2.i(24);
            }
        } else {
            iconSize = 0.0F;
        }
        long arrowFlags = dirtyFlags & 0x8801L;
        float arrowSize = arrowFlags != 0L ? isFreeShipping ? iconSize : b_2.i(16) : defaultSize;

        if ((dirtyFlags & 0x8800L) != 0L) {
            AppUiUtils.setImageDrawableSafe(this.arrowImage, drawable);
        }

        if (arrowFlags != 0L) {
            AppUiUtils.setViewHeight(this.arrowImage, arrowSize);
        }

        if ((dirtyFlags & 0x8004L) != 0L) {
            AppUiUtils.loadImageInto(this.arrowImage, soldOutText, false, 0, null, false, true, null, false, false, 0);
        }

        if ((dirtyFlags & 0x8820L) != 0L) {
            AppUiUtils.setVisibleOrGone(this.infoLayout, showInfoLayout);
            AppUiUtils.setVisibleOrGone(this.badgeLayout, showBadgeLayout);
        }

        if ((dirtyFlags & 0x8000L) != 0L) {
            // Runs on a full rebind only. It adds the ripple on the info layout, gives the root
            // elevation 10 with no outline provider, and attaches the badge layout's click
            // callback, since none of these depend on a field.
            AppUiUtils.applyRippleEffect(this.infoLayout, true, false, true);
            AppUiUtils.releaseViewImage(this.root);
            this.root.setElevation(10);
            this.root.setOutlineProvider(null);
            this.badgeLayout.setOnClickListener(this.clickCallback2);
        }

        if ((dirtyFlags & 0x8500L) != 0L && ViewDataBinding.SDK_INT >= 4) {
            this.root.setContentDescription(secondaryJoinedText);
        }

        // A null, empty or literal "null" text leaves the root background as it was.
        if ((dirtyFlags & 0x8010L) != 0L) {
            // Background colour from the text, falling back to black when it cannot be parsed
            if (badgeText != null && badgeText.length() != 0 && !"null".equals(badgeText)) {
                Object colorResult;
                try {
                    // If normalizeColor returns "ff0000", a '#' is prepended, and parsing yields
                    // opaque red.
                    String colorText = AppUtils.normalizeColor(badgeText);
                    StringBuffer buffer = new StringBuffer(colorText);
                    if (buffer.length() == 0) {
                        throw new IllegalArgumentException("Empty string is invalid");
                    }
                    if (!kotlin.text.StringsKt.startsWith(buffer, '#', false)) {
                        buffer.insert(0, '#');
                    }
                    // Keeps at most '#' plus eight characters, so "#1122334455" becomes
                    // "#11223344", the longest form Color.parseColor accepts.
                    if (buffer.length() > 9) {
                        buffer.setLength(9);
                    }
                    colorResult = ResultJvm.constructor_impl(Color.parseColor(buffer.toString()));
                } catch (Throwable e) {
                    colorResult = kotlin.ResultKt.createFailure(e);
                }
                Throwable error = ResultJvm.exceptionOrNull_impl(colorResult);
                // Any failure, including an IllegalArgumentException from parseColor, is logged
                // before the fallback colour replaces the result.
                if (error != null) {
                    LogDispatcher.instance.logError(error);
                    colorResult = -16777216;
                }
                this.root.setBackgroundColor(((Number) colorResult).intValue());
            }
        }

        if ((dirtyFlags & 0x8002L) != 0L) {
            this.root.setOnClickListener(this.clickCallback1);
            this.root.setClickable(rootClickable);
        }

        if ((dirtyFlags & 0xA200L) != 0L) {
            // The icon image's visibility is re-evaluated only when adultFlag, shippingText or a
            // full bind is dirty.
            AppUiUtils.setVisibleOrGone(this.iconImage, showIconImage);
        }

        if ((dirtyFlags & 0xA000L) != 0L) {
            AppUiUtils.loadImageInto(this.iconImage, shippingText, false, 0, null, false, false, null, false, false, 0);
        }

        if ((dirtyFlags & 0x8188L) != 0L) {
            // The title gets primaryText with priceText and discountText. The extra view, bound at
            // the end of this method, gets secondaryText with the same two values.
            ViewUtilsKt.setTextWithTags(this.titleView, primaryText, priceText, discountText);
        }

        if ((dirtyFlags & 0x8040L) != 0L) {
            // Both colour bindings take couponText and fall back to the same colour resource when
            // it gives no colour.
            AppUiUtils.bindTextColor(this.titleView, couponText, ViewDataBinding.getColorFromResource(this.titleView, 2131099856));
            AppUiUtils.bindTextColor(this.extraView, couponText, ViewDataBinding.getColorFromResource(this.extraView, 2131099856));
        }

        if ((dirtyFlags & 0x8020L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, brandText);
        }

        if ((dirtyFlags & 0xC020L) != 0L && ViewDataBinding.SDK_INT >= 4) {
            this.countText.setContentDescription(countDescription);
        }

        if ((dirtyFlags & 0x9000L) != 0L) {
            // The count text's tint and colour both come from ratingText, with a separate resource
            // as the text colour fallback.
            AppUiUtils.bindDrawableTint(this.countText, ratingText);
            AppUiUtils.bindTextColor(this.countText, ratingText, ViewDataBinding.getColorFromResource(this.countText, 2131099853));
        }

        if ((dirtyFlags & 0x8400L) != 0L) {
            AppUiUtils.setVisibleOrGone(this.extraView, showExtraView);
        }

        if ((dirtyFlags & 0x8488L) != 0L) {
            ViewUtilsKt.setTextWithTags(this.extraView, secondaryText, priceText, discountText);
        }
    }

}
