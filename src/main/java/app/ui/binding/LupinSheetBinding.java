/*
 * Binds a bottom sheet's views from a UI-state object, a view model, a banner colour and two
 * counts. The state's class picks the sheet kind, which decides which rows show and how the title
 * texts are sized and aligned; its action buttons fill up to two slots beside a close button. The
 * counts build an HTML-formatted line. Setters and invalidateAll set low bits in dirtyFlags: 1 for
 * setItemCount, 2 for setBannerIndex, 32 for a full rebind, while masks 0x24 and 0x28 gate the
 * state and view-model groups. executeBindings clears them under the lock, then marks which branch
 * of each condition held with higher bits on its local copy.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinActionButtonComponent;
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinTitleComponent;
import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinUiStateSealed;
import com.ebay.kr.ralmelix.lupin.popcorn.viewModel.LupinViewModel;
import com.ebay.kr.ralmelix.lupin.popcorn.widget.LupinPopcornActionComponentButton;

import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.media3.common.audio.AppUiUtils;

public final class LupinSheetBinding extends PopcornBindingBase {
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;

    /** Inflates and binds its layout (lupin_popcorn_fragment), as the data binding compiler writes it. */
    public static LupinSheetBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.ebay.kr.ralmelix.R.layout.lupin_popcorn_fragment, null, false);
    }

    // The base's views under the names this binding (and LupinFragment) use, in the constructor's
    // order: the card root (also contentLayout), the button row, its content wrap, the subtitle
    // row (also footerLayout), the scroll row, the badge (close), the logo, the three action
    // buttons, the tab list and the title, subtitle, price and count texts.
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout buttonLayout;
    public final ConstraintLayout buttonContentWrapView;
    public final ConstraintLayout subtitleLayout;
    public final ConstraintLayout footerLayout;
    public final HorizontalScrollView scrollView;
    public final AppCompatImageView badgeView;
    public final AppCompatImageView logoView;
    public final LupinPopcornActionComponentButton firstButton;
    public final LupinPopcornActionComponentButton secondButton;
    public final LupinPopcornActionComponentButton thirdButton;
    public final RecyclerView tabList;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView countView;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit remains, until executeBindings clears them.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is inside every group mask below (0x31, 0x22, 0x24, 0x28 and 0x20), so a full
            // rebind reruns every group, including the rounded background that no setter triggers.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int value, Object object) {
        // No observed fields, so this never requests a rebind.
        return false;
    }

    @Override
    public final void setBannerIndex(Integer bannerColor) {
        this.bannerIndex = bannerColor;
        synchronized (this) {
            // The value is later used directly as a colour int for the icon tint; bit 2 reruns
            // only the tint group (mask 0x22).
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public final void setItemCount(Integer selectedItemNum) {
        // Stores into selectedIndex, not itemCount; bit 1 reruns the count group (mask 0x31).
        this.selectedIndex = selectedItemNum;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(181);
        requestRebind();
    }

    /** The carousel's page numbers, written by LupinFragment (current page is one-based). */
    public Integer currentPage;
    public Integer maxPage;

    public final Integer getCurrentPage() {
        return currentPage;
    }

    public final void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
        requestRebind();
    }

    public final Integer getMaxPage() {
        return maxPage;
    }

    public final void setMaxPage(Integer maxPage) {
        this.maxPage = maxPage;
        requestRebind();
    }

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131364566, 15);
        sViewIds.put(2131362153, 16);
        sViewIds.put(2131363721, 17);
        sViewIds.put(2131364314, 18);
        sViewIds.put(2131363069, 19);
    }

    public LupinSheetBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                             @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout buttonLayout,
                             @NonNull ConstraintLayout buttonContentWrapView, @NonNull ConstraintLayout subtitleLayout,
                             @NonNull HorizontalScrollView scrollView, @NonNull AppCompatImageView badgeView,
                             @NonNull AppCompatImageView icon, @NonNull AppCompatImageView logoView,
                             @NonNull LupinPopcornActionComponentButton firstButton, @NonNull LupinPopcornActionComponentButton secondButton,
                             @NonNull LupinPopcornActionComponentButton thirdButton, @NonNull RecyclerView tabList,
                             @NonNull RecyclerView itemList, @NonNull AppCompatTextView titleView,
                             @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView priceView,
                             @NonNull AppCompatTextView countView, @Nullable View binderTitleLayout) {
        // Only the base keeps icon, itemList and binderTitleLayout; the other views are also
        // stored in this class's own fields.
        super(bindingComponent, root, rootLayout, buttonLayout, buttonContentWrapView, subtitleLayout, scrollView, badgeView, icon, logoView, firstButton, secondButton, thirdButton, tabList, itemList, titleView, subtitleView, priceView, countView, binderTitleLayout);
        this.rootLayout = rootLayout;
        this.contentLayout = rootLayout;
        this.buttonLayout = buttonLayout;
        this.buttonContentWrapView = buttonContentWrapView;
        this.subtitleLayout = subtitleLayout;
        this.footerLayout = subtitleLayout;
        this.scrollView = scrollView;
        this.badgeView = badgeView;
        this.logoView = logoView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.tabList = tabList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.countView = countView;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock, so bits that setters set during the pass remain for
        // the next pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        Integer selectedIndex = this.selectedIndex;
        Integer bannerIndex = this.bannerIndex;
        LupinUiStateSealed uiState = this.uiState;
        LupinViewModel viewModel = this.viewModel;
        Integer itemCount = this.itemCount;

        // item count text and its visibility
        Spanned countText;
        boolean hasItems;
        // Runs for bit 1, 16 or 32. The resource string is formatted with itemCount, then
        // selectedIndex, and parsed as HTML. safeUnbox turns a null itemCount into 0, so null
        // counts as no items. Bit 0x80 records count > 0, and 0x40 records the opposite.
        if ((dirty & 0x31L) != 0) {
            String countString = subtitleView.getResources().getString(2131887345, itemCount, selectedIndex);
            int count = androidx.databinding.ViewDataBinding.safeUnbox(itemCount);
            countText = Html.fromHtml(countString);
            hasItems = count > 0;
            if (hasItems) {
                dirty |= 0x80L;
            } else {
                dirty |= 0x40L;
            }
        } else {
            hasItems = false;
            countText = null;
        }

        // icon tint
        boolean hasBannerColor;
        if ((dirty & 0x22L) != 0) {
            // A non-null bannerIndex becomes the tint itself; otherwise the icon uses a colour
            // resource read through its own context.
            hasBannerColor = bannerIndex != null;
            dirty |= hasBannerColor ? 2097152L : 1048576L;
        } else {
            hasBannerColor = false;
        }

        // sheet state, title area and action buttons
        boolean isItemSheet;
        boolean isBannerSheet;
        boolean isCouponSheet;
        List<LupinActionButtonComponent> actionButtons;
        boolean hasActionButtons;
        LupinActionButtonComponent appCloseButton;
        String title1;
        String title2;
        String titleImage;
        String lupinBackground;
        int titleGravity;
        float titleTextSize;
        int titleSpacing;
        int titleTopMargin;
        boolean hasCloseButton;
        boolean hasTitleArea;
        boolean hasTitleImage;
        boolean hasTitle2;
        // The state's runtime class picks the sheet kind. A null state matches none of the
        // instanceof tests, so every kind flag is false and every extracted value is null.
        if ((dirty & 0x24L) != 0) {
            isItemSheet = uiState instanceof LupinUiStateSealed.BottomSheetUiState.ItemUiState;
            isBannerSheet = uiState instanceof LupinUiStateSealed.BottomSheetUiState.BannerUiState;
            isCouponSheet = uiState instanceof LupinUiStateSealed.BottomSheetUiState.CouponUiState;
            if (isBannerSheet) {
                dirty |= 0x20000L;
            } else {
                dirty |= 0x10000L;
            }
            dirty |= isCouponSheet ? 34088960L : 17044480L;
            LupinTitleComponent titleComponent;
            if (uiState != null) {
                actionButtons = uiState.getActionButtons();
                appCloseButton = uiState.getAppCloseButton();
                titleComponent = uiState.getTitleArea();
                lupinBackground = uiState.getLupinBackground();
            } else {
                actionButtons = null;
                appCloseButton = null;
                titleComponent = null;
                lupinBackground = null;
            }
            // Coupon sheets get the value 28 instead of 22, gravity 17 (CENTER) instead of 19
            // (CENTER_VERTICAL | LEFT), a top margin of 16 instead of 0, and the value 20 instead
            // of 15.
            titleTextSize = com.google.firebase.b_2.i(isCouponSheet ? 28 : 22);
            titleGravity = isCouponSheet ? 17 : 19;
            titleTopMargin = isCouponSheet ? 16 : 0;
            titleSpacing = isCouponSheet ? 20 : 15;
            hasActionButtons = actionButtons != null;
            hasCloseButton = appCloseButton != null;
            hasTitleArea = titleComponent != null;
            // 0x8000200 marks that the button list exists, so both slot checks below run;
            // 0x4000100 marks its absence.
            if (hasActionButtons) {
                dirty |= 0x8000200L;
            } else {
                dirty |= 0x4000100L;
            }
            if (titleComponent != null) {
                titleImage = titleComponent.getTitleImage();
                title1 = titleComponent.getTitle1();
                title2 = titleComponent.getTitle2();
            } else {
                title2 = null;
                titleImage = null;
                title1 = null;
            }
            // Null and empty strings both count as missing, which hides the logo and the second
            // title line.
            hasTitleImage = !TextUtils.isEmpty(titleImage);
            hasTitle2 = !TextUtils.isEmpty(title2);
        } else {
            actionButtons = null;
            appCloseButton = null;
            title2 = null;
            lupinBackground = null;
            titleImage = null;
            title1 = null;
            isCouponSheet = false;
            isBannerSheet = false;
            isItemSheet = false;
            hasActionButtons = false;
            titleTextSize = 0.0F;
            titleGravity = 0;
            titleTopMargin = 0;
            titleSpacing = 0;
            hasCloseButton = false;
            hasTitleArea = false;
            hasTitleImage = false;
            hasTitle2 = false;
        }

        // 0x10000 is set only for non-banner states, where the badge shows for a push-agree banner
        // state. For a banner state this yields false, and the later isBannerSheet check sets it
        // true, so the badge shows for either banner kind.
        boolean showBanner = (dirty & 0x10000L) != 0
                ? uiState instanceof LupinUiStateSealed.BottomSheetUiState.BannerPushAgreeUiState : false;
        Integer tintColor = (dirty & 0x22L) != 0
                ? Integer.valueOf(hasBannerColor ? bannerIndex.intValue() : androidx.databinding.ViewDataBinding.getColorFromResource(icon, 2131099856)) : null;
        // Example: itemCount 3 with selectedIndex 1 shows the count row. selectedIndex 0 or null
        // hides it, and so does itemCount 0, through the hasItems reset below.
        boolean showCount = (dirty & 0x80L) != 0 && androidx.databinding.ViewDataBinding.safeUnbox(selectedIndex) > 0;
        boolean hasSecondButton;
        boolean hasFirstButton;
        // Size comes from the list, or 0 when it is null; the two slots need at least one and two
        // entries. Example: a one-entry list shows only the first slot and leaves 0x8000 unset, so
        // actionButtons.get(1) below is never reached.
        if ((dirty & 0x8000200L) != 0) {
            int size;
            if (actionButtons != null) {
                size = actionButtons.size();
            } else {
                size = 0;
            }
            hasSecondButton = (dirty & 0x8000000L) != 0 && size >= 2;
            hasFirstButton = (dirty & 0x200L) != 0 && size >= 1;
        } else {
            hasSecondButton = false;
            hasFirstButton = false;
        }
        if ((dirty & 0x31L) == 0 || !hasItems) {
            showCount = false;
        }
        if ((dirty & 0x24L) != 0) {
            if (!hasActionButtons) {
                hasFirstButton = false;
            }
            if (isBannerSheet) {
                showBanner = true;
            }
            if (!hasActionButtons) {
                hasSecondButton = false;
            }
            // Bits 0x800000 and 0x8000 record which slots show. The get(0) and get(1) lookups
            // below run only when their bit is set, so no index past the list's end is read.
            if (hasFirstButton) {
                dirty |= 0x800000L;
            } else {
                dirty |= 0x400000L;
            }
            if (hasSecondButton) {
                dirty |= 0x8000L;
            } else {
                dirty |= 0x4000L;
            }
        } else {
            hasSecondButton = false;
            showBanner = false;
            hasFirstButton = false;
        }
        LupinActionButtonComponent secondButtonComponent = (dirty & 0x8000L) != 0 && actionButtons != null
                ? actionButtons.get(1) : null;
        LupinActionButtonComponent firstButtonComponent = (dirty & 0x800000L) != 0 && actionButtons != null
                ? actionButtons.get(0) : null;
        // A hidden slot is handed null rather than a list entry.
        if ((dirty & 0x24L) != 0) {
            if (!hasSecondButton) {
                secondButtonComponent = null;
            }
            if (!hasFirstButton) {
                firstButtonComponent = null;
            }
        } else {
            firstButtonComponent = null;
            secondButtonComponent = null;
        }

        if ((dirty & 0x24L) != 0) {
            // Applied only when the state group ran. The background colour comes from the state's
            // string, each row's visibility follows the sheet kind or the presence of its data,
            // and the logo loads from the title image URL.
            ViewUtilsKt.setBackgroundColorFromString(rootLayout, lupinBackground);
            AppUiUtils.setVisibleOrGone(subtitleLayout, hasTitleArea);
            AppUiUtils.setVisibleOrGone(scrollView, isItemSheet);
            AppUiUtils.setVisibleOrGone(badgeView, showBanner);
            AppUiUtils.setVisibleOrGone(logoView, hasTitleImage);
            AppUiUtils.loadImageInto(logoView, titleImage, false, 0, null, false, false, null, false, false, 0);
            // Buttons map to data as follows: firstButton gets the app close button, secondButton
            // gets actionButtons[0] and thirdButton gets actionButtons[1].
            firstButton.setActionButtonComponent(appCloseButton);
            AppUiUtils.setVisibleOrGone(firstButton, hasCloseButton);
            secondButton.setActionButtonComponent(firstButtonComponent);
            AppUiUtils.setVisibleOrGone(secondButton, hasFirstButton);
            thirdButton.setActionButtonComponent(secondButtonComponent);
            AppUiUtils.setVisibleOrGone(thirdButton, hasSecondButton);
            AppUiUtils.setVisibleOrGone(tabList, isCouponSheet);
            // priceView shows title1 and countView shows title2. titleTextSize feeds setViewHeight
            // and titleSpacing feeds setTextSizeDp; only priceView gets the top margin.
            priceView.setGravity(titleGravity);
            TextViewBindingAdapter.setText(priceView, title1);
            AppUiUtils.setViewHeight(priceView, titleTextSize);
            AppUiUtils.setTextSizeDp(priceView, titleSpacing);
            AppUiUtils.setLayoutOffsets(priceView, titleTopMargin, 0.0F);
            countView.setGravity(titleGravity);
            TextViewBindingAdapter.setText(countView, title2);
            AppUiUtils.setVisibleOrGone(countView, hasTitle2);
            AppUiUtils.setViewHeight(countView, titleTextSize);
            AppUiUtils.setTextSizeDp(countView, titleSpacing);
        }
        // The HTML count line goes to subtitleView, and its wrapper row shows only when showCount
        // holds.
        if ((dirty & 0x31L) != 0) {
            AppUiUtils.setVisibleOrGone(buttonContentWrapView, showCount);
            TextViewBindingAdapter.setText(subtitleView, countText);
        }
        // Runs only on a full rebind (bit 32), since its inputs are fixed colour resources and no
        // setter sets this bit.
        if ((dirty & 0x20L) != 0) {
            ViewUtilsKt.setRoundedBackground(buttonContentWrapView,
                    androidx.databinding.ViewDataBinding.getColorFromResource(buttonContentWrapView, 2131100704), 24,
                    androidx.databinding.ViewDataBinding.getColorFromResource(buttonContentWrapView, 2131099849));
        }
        // setImageTintList exists from API level 21. tintColor is non-null here because it was
        // computed under the same mask.
        if ((dirty & 0x22L) != 0 && androidx.databinding.ViewDataBinding.SDK_INT >= 21) {
            icon.setImageTintList(ColorStateList.valueOf(tintColor));
        }
        // Bit 8 or 32 hands the same view model to all three buttons.
        if ((dirty & 0x28L) != 0) {
            firstButton.setLupinViewModel(viewModel);
            secondButton.setLupinViewModel(viewModel);
            thirdButton.setLupinViewModel(viewModel);
        }
    }
}
