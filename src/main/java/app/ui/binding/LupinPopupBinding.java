/*
 * Concrete binding for a snack bar popup that turns two inputs into view state. The MenuItem2 ui
 * state drives the action area: its alpha, enabled state, visibility, background and border, icon,
 * loading animation and text. The snack bar state drives the content background, the title image,
 * two title lines and the close icon tint. setUiState and setLupin store their input, set that
 * input's dirty bit and request a rebind. executeBindings reads and clears the flags under the
 * lock, sets extra bits during the pass to choose branches, and writes only to the views of groups
 * whose mask matched.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.menu.IconMenuItemC;
import app.menu.MenuItem2;

import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinData;
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinTitleComponent;
import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinUiStateSealed;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

import color.ColorParser;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

import log.LogDispatcher;

/**
 * Binds two inputs. The ItemUiState is tracked by bit 1 and refreshed through mask 5 (1|4). The
 * snackBarState is tracked by bit 2 and refreshed through mask 6 (2|4). invalidateAll() sets bit 4, which is
 * in both masks, so a full rebind refreshes both groups.
 */
public final class LupinPopupBinding extends SnackBarBinding {

    /**
     * Overwritten in the constructor by invalidateAll(), which sets the flags to 4.
     */
    public long dirtyFlags = -1L;

    public LupinPopupBinding(View _view) {
        // mapBindings fills ten slots from the view tree. Index 0 is the root ConstraintLayout,
        // which is not kept in a field but still has its tag cleared.
        this(_view, ViewDataBinding.mapBindings(_view, 10, null, null));
    }

    private LupinPopupBinding(View _view, Object[] objects) {
        // The mapped views reach SnackBarBinding in an order that differs from their indices. Each
        // cast must match the view the layout puts at that index, or construction throws
        // ClassCastException.
        super(null, _view, (ConstraintLayout) objects[5], (ConstraintLayout) objects[1], (AppCompatImageView) objects[6], (AppCompatImageView) objects[2], (AppCompatImageView) objects[9], (LottieAnimationViewEx) objects[8], (AppCompatTextView) objects[7], (AppCompatTextView) objects[3], (AppCompatTextView) objects[4]);
        // Clears the layout tags that mapBindings matched each view by.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.primaryIcon.setTag(null);
        this.secondaryIcon.setTag(null);
        this.tertiaryIcon.setTag(null);
        this.animationView.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.actionText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(_view);
        // Runs after the views are stored so that the first executeBindings finds bit 4 set and
        // writes both groups.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setUiState(MenuItem2 uiState) {
        this.uiState = uiState;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        // Notifies observers of property id 5; setLupin makes no such call.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setLupin(LupinUiStateSealed.SnackBarUiState lupin) {
        // Sets only bit 2, so the next executeBindings refreshes the snack bar state's views and
        // leaves the ui-state views as they are.
        this.snackBarState = lupin;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setter that runs during the
            // pass sets its bit for the next pass, so the change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MenuItem2 uiState = this.uiState;
        LupinUiStateSealed snackBarState = this.snackBarState;
        // Example: after only setUiState the flags are 1, so this is 1 and (1 & 6) is 0. Only the
        // ui-state views are written.
        long uiStateChanged = dirtyFlags & 5L;
        boolean hasUiState;
        String text;
        String borderColor;
        boolean enabled;
        boolean showIcon;
        String backgroundColor;
        String animationUrl;
        int iconRes;
        boolean notLoading;
        boolean hasContentColor;
        float alpha;
        Integer iconResValue;
        boolean notIconItem;
        String contentColor;
        if (uiStateChanged != 0L) {
            // With a null ui state, hasUiState is false and rootLayout is hidden at the write
            // step; enabled is false and alpha becomes 0.4.
            hasUiState = uiState != null;
            boolean isIconItem = uiState instanceof IconMenuItemC;
            boolean loading;
            if (uiState != null) {
                text = uiState.getText();
                borderColor = uiState.borderColor;
                enabled = uiState.isEnabled();
                showIcon = true;
                backgroundColor = uiState.backgroundColor;
                contentColor = uiState.contentColor;
                iconResValue = uiState.getIconRes();
                animationUrl = uiState.animationUrl;
                loading = uiState.isLoading();
            } else {
                showIcon = true;
                loading = false;
                text = null;
                borderColor = null;
                enabled = false;
                backgroundColor = null;
                contentColor = null;
                iconResValue = null;
                animationUrl = null;
            }
            if (uiStateChanged != 0L) {
                dirtyFlags |= enabled ? 5120L : 2560L;
            }
            notIconItem = !isIconItem;
            alpha = enabled ? 1.0F : 0.4F;
            boolean contentColorEmpty = TextUtils.isEmpty(contentColor);
            // safeUnbox returns 0 for a null Integer, so a missing icon resource becomes 0.
            iconRes = ViewDataBinding.safeUnbox(iconResValue);
            notLoading = !loading;
            if ((dirtyFlags & 5L) != 0L) {
                // Bit 0x40 marks a non-icon item and is read when deciding whether the icon shows;
                // 0x20 marks an IconMenuItemC.
                if (!isIconItem) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            dirtyFlags = (dirtyFlags & 5L) != 0L ? dirtyFlags | (!contentColorEmpty ? 256L : 128L) : dirtyFlags;
            hasContentColor = !contentColorEmpty;
        } else {
            // None of these defaults reach a view, because the ui-state write block is gated by
            // the same mask.
            showIcon = true;
            alpha = 0.0F;
            hasContentColor = false;
            notLoading = false;
            iconRes = 0;
            text = null;
            borderColor = null;
            enabled = false;
            notIconItem = false;
            backgroundColor = null;
            contentColor = null;
            iconResValue = null;
            animationUrl = null;
            hasUiState = false;
        }
        long stateChanged = dirtyFlags & 6L;
        String closeButtonColor;
        String titleImage;
        boolean hasCloseButtonColor;
        String lupinBackground;
        boolean hasTitle2;
        String title2;
        boolean hasTitle1;
        String title1;
        boolean hasTitleImage;
        if (stateChanged != 0L) {
            LupinData.LupinPopup.CloseButtonModel closeButtonModel;
            LupinTitleComponent titleArea;
            // A null snack bar state leaves every title value and the background null, so the
            // title views are hidden at the write step.
            if (snackBarState != null) {
                closeButtonModel = snackBarState.getCloseButtonModel();
                lupinBackground = snackBarState.getLupinBackground();
                titleArea = snackBarState.getTitleArea();
            } else {
                titleArea = null;
                closeButtonModel = null;
                lupinBackground = null;
            }
            if (closeButtonModel != null) {
                closeButtonColor = closeButtonModel.getCloseButtonColor();
            } else {
                closeButtonColor = null;
            }
            if (titleArea != null) {
                title2 = titleArea.getTitle2();
                titleImage = titleArea.getTitleImage();
                title1 = titleArea.getTitle1();
            } else {
                title1 = null;
                title2 = null;
                titleImage = null;
            }
            // TextUtils.isEmpty is true for both null and "", so an empty string counts as absent
            // everywhere below.
            boolean closeButtonColorEmpty = TextUtils.isEmpty(closeButtonColor);
            boolean title2Empty = TextUtils.isEmpty(title2);
            boolean titleImageEmpty = TextUtils.isEmpty(titleImage);
            boolean title1Empty = TextUtils.isEmpty(title1);
            hasCloseButtonColor = !closeButtonColorEmpty;
            hasTitle2 = !title2Empty;
            hasTitleImage = !titleImageEmpty;
            hasTitle1 = !title1Empty;
            if (stateChanged != 0L) {
                // Bit 0x10 means a close button color is present and makes the pass parse it.
                if (!closeButtonColorEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        } else {
            lupinBackground = null;
            title1 = null;
            title2 = null;
            hasTitle1 = false;
            hasTitleImage = false;
            closeButtonColor = null;
            titleImage = null;
            hasCloseButtonColor = false;
            hasTitle2 = false;
        }
        long uiStateViewsChanged = dirtyFlags & 5L;
        String textColor;
        String iconTint;
        if (uiStateViewsChanged != 0L) {
            // A disabled item always gets white text; an enabled one gets contentColor, which may
            // be null.
            textColor = !enabled ? "#ffffff" : contentColor;
            // The icon is tinted only when contentColor is non-empty; otherwise null is passed.
            iconTint = hasContentColor ? contentColor : null;
        } else {
            iconTint = null;
            textColor = null;
        }
        // the icon is only shown for non-icon items that carry an icon resource
        if ((dirtyFlags & 0x40L) == 0L || iconResValue == null) {
            showIcon = false;
        }
        int closeColor;
        // Parsing is wrapped in a kotlin Result, so a thrown parse error becomes a failure value
        // instead of escaping executeBindings.
        if ((dirtyFlags & 0x10L) != 0L) {
            Object result;
            try {
                result = ResultJvm.constructor_impl(ColorParser.parseColor(closeButtonColor));
            } catch (Throwable throwable) {
                result = kotlin.ResultKt.createFailure(throwable);
            }
            Throwable error = ResultJvm.exceptionOrNull_impl(result);
            if (error != null) {
                LogDispatcher.instance.logException(error);
                // fall back to opaque black when the color can't be parsed
                result = -16777216;
            }
            // On success the Result holds the parsed color int.
            closeColor = ((Number) result).intValue();
        } else {
            closeColor = 0;
        }
        boolean stateViewsChanged = (dirtyFlags & 6L) != 0L;
        if (stateViewsChanged) {
            // Example: a close button color of "" never set bit 0x10, so no parse ran and the
            // resource color is used here instead.
            if (!hasCloseButtonColor) {
                // With no close button color, tertiaryIcon is tinted with the value ViewDataBinding.i returns
                // for it.
                closeColor = ViewDataBinding.getColorFromResource(tertiaryIcon, 2131100704);
            }
        } else {
            // This 0 is never applied, because the tint is written only under the same condition.
            closeColor = 0;
        }
        // Example: an IconMenuItemC has notIconItem false, so iconVisible is false. A non-icon
        // item shows the icon only if showIcon survived the check above.
        boolean iconVisible = uiStateViewsChanged != 0L ? !notIconItem ? false : showIcon : false;
        if (uiStateViewsChanged != 0L) {
            int sdk = ViewDataBinding.SDK_INT;
            // Alpha is set only when ViewDataBinding.SDK_INT is at least 11, the content description when it is at
            // least 4, and the close tint when it is at least 21.
            if (sdk >= 11) {
                this.rootLayout.setAlpha(alpha);
            }
            this.rootLayout.setEnabled(enabled);
            // The whole action area is hidden while there is no ui state.
            AppUiUtils.setVisibleOrGone(this.rootLayout, hasUiState);
            ViewUtilsKt.applyBackgroundFromStrings(this.rootLayout, backgroundColor, 6, borderColor);
            ViewUtilsKt.setColorFilterFromValue(primaryIcon, iconTint);
            AppUiUtils.setVisibleOrGone(primaryIcon, iconVisible);
            AppUiUtils.setImageResourceSafe(primaryIcon, iconRes);
            // While loading, the animation is shown and the action text is hidden; otherwise the
            // reverse.
            AppUiUtils.setInvisibleWhen(animationView, notLoading);
            ViewUtilsKt.setLottieUrl(animationView, animationUrl);
            TextViewBindingAdapter.setText(actionText, text);
            AppUiUtils.setVisibleOrGone(actionText, notLoading);
            AppUiUtils.bindTextColor(actionText, textColor, null);
            if (sdk >= 4) {
                this.rootLayout.setContentDescription(text);
            }
        }
        if (stateViewsChanged) {
            // Only the content layout's background comes from the snack bar state; no border is
            // passed.
            ViewUtilsKt.applyBackgroundFromStrings(this.contentLayout, lupinBackground, null, null);
            // The title image view and each title line are hidden when their string is null or
            // empty.
            AppUiUtils.setVisibleOrGone(secondaryIcon, hasTitleImage);
            AppUiUtils.loadImageInto(secondaryIcon, titleImage, false, 4, null, true, false, null, false, false, 0);
            TextViewBindingAdapter.setText(titleText, title1);
            AppUiUtils.setVisibleOrGone(titleText, hasTitle1);
            TextViewBindingAdapter.setText(this.subtitleText, title2);
            AppUiUtils.setVisibleOrGone(this.subtitleText, hasTitle2);
            // setImageTintList needs API 21, so on older levels the close icon keeps its tint.
            if (ViewDataBinding.SDK_INT >= 21) {
                tertiaryIcon.setImageTintList(ColorStateList.valueOf(closeColor));
            }
        }
    }
}
