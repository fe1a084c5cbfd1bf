/*
 * Binds a GuidanceKeywordSimpleItem to a keyword chip. It loads the keyword image into iconView
 * and sets the keyword text, and marks both rootLayout and textView selected from the data. The
 * root's background tint is the parsed guidance background color only for a selected item with a
 * non-empty color, and -1 otherwise. The constructor maps the three views itself and calls
 * invalidateAll, so the first pass writes everything.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.listing.GuidanceKeywordData;
import app.listing.GuidanceKeywordSimpleItem;
import app.listing.ItemLabel;

import color.ColorParser;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

import log.LogDispatcher;

public final class SelectableItemBinding extends ViewDataBinding {

    public SelectableItemBinding(View _root) {
        // Passes 0 and no DataBindingComponent to ViewDataBinding.
        super(0, _root, null);
        // Three slots: index 0 is the root ConstraintLayout, 1 the icon and 2 the text.
        final Object[] bindings = ViewDataBinding.mapBindings(_root, 3, null, null);
        this.iconView = ((AppCompatImageView) bindings[1]);
        this.textView = ((AppCompatTextView) bindings[2]);
        // Overwritten by invalidateAll() below, which sets the flags to 2.
        dirtyFlags = -1L;
        this.iconView.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.actionView = this.rootLayout;
        this.textView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    public long dirtyFlags;

    public final AppCompatImageView iconView;

    public final ConstraintLayout rootLayout;

    /** The whole keyword chip ({@link #rootLayout}), which the guidance keyword row (BannerHolder) makes clickable. */
    public final ConstraintLayout actionView;

    public final AppCompatTextView textView;

    /**
     * Assigning this field sets no dirty bit and requests no rebind. The new value is bound on the
     * next pass that runs with bit 1 or 2 set, such as after invalidateAll().
     */
    public GuidanceKeywordSimpleItem viewModel;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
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
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GuidanceKeywordSimpleItem _viewModel = this.viewModel;
        // Mask 3 covers bit 2 from invalidateAll(), so every full rebind takes this path.
        long changed = dirtyFlags & 3L;
        String bgColor = null;
        int backgroundTint = 0;
        GuidanceKeywordData viewModelData;
        String text;
        String imgUrl;
        boolean viewModelDataIsSelected;
        if (changed != 0L) {
            if (_viewModel != null) {
                viewModelData = _viewModel.data;
            } else {
                viewModelData = null;
            }
            ItemLabel keyword;
            if (viewModelData != null) {
                keyword = viewModelData.getKeyword();
                viewModelDataIsSelected = viewModelData.isSelected();
            } else {
                keyword = null;
                viewModelDataIsSelected = false;
            }
            if (changed != 0L) {
                // Bit 0x20 marks a selected item and is what makes the pass read the guidance
                // background color; 0x10 marks an unselected one.
                if (viewModelDataIsSelected) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (keyword != null) {
                text = keyword.getText();
                imgUrl = keyword.getImageUrl();
            } else {
                text = null;
                imgUrl = null;
            }
        } else {
            viewModelData = null;
            text = null;
            imgUrl = null;
            viewModelDataIsSelected = false;
        }
        boolean startBackgroundChange;
        if ((0x20L & dirtyFlags) != 0L) {
            if (viewModelData != null) {
                bgColor = viewModelData.getGuidanceBgColor();
            }
            // True only when the selected item's background color string is non-null and
            // non-empty.
            startBackgroundChange = !TextUtils.isEmpty(bgColor);
        } else {
            startBackgroundChange = false;
        }
        long changedForBackground = dirtyFlags & 3L;
        if (changedForBackground != 0L) {
            // An unselected item never gets the custom tint, whatever color its data holds.
            if (!viewModelDataIsSelected) {
                startBackgroundChange = false;
            }
            if (changedForBackground != 0L) {
                if (startBackgroundChange) {
                    // Bit 8 triggers parsing of the color; bit 4 skips it.
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        } else {
            startBackgroundChange = false;
        }
        int color;
        if ((8L & dirtyFlags) != 0L) {
            // Re-reads the color from the data when the data is present; otherwise it uses the
            // value already read, which is then null.
            String colorText = viewModelData != null ? viewModelData.getGuidanceBgColor() : bgColor;
            Object result;
            try {
                result = ResultJvm.constructor_impl(ColorParser.parseColor(colorText));
            } catch (Throwable throwable) {
                result = kotlin.ResultKt.createFailure(throwable);
            }
            Throwable error = ResultJvm.exceptionOrNull_impl(result);
            if (error != null) {
                LogDispatcher.instance.logException(error);
                // fall back to opaque black when the color can't be parsed
                result = -16777216;
            }
            color = ((Number) result).intValue();
        } else {
            color = 0;
        }
        long changedForViews = dirtyFlags & 3L;
        if (changedForViews != 0L) {
            // Example: an unselected item sets 0x10 and then 4, skips parsing and gets -1. A
            // selected item with an unparseable color logs the error and gets opaque black.
            backgroundTint = !startBackgroundChange ? -1 : color;
        }
        if (changedForViews != 0L) {
            // The image URL may be null when the keyword is missing; it is passed to loadImageInto
            // unchanged.
            AppUiUtils.loadImageInto(iconView, imgUrl, false, 0, null, false, true, null, false, false, 0);
            rootLayout.setSelected(viewModelDataIsSelected);
            TextViewBindingAdapter.setText(this.textView, text);
            this.textView.setSelected(viewModelDataIsSelected);
            // The tint is applied only when ViewDataBinding.SDK_INT is at least 21.
            if (ViewDataBinding.SDK_INT >= 21) {
                // setBackgroundTintList needs API 21, so on older levels the chip's background is
                // left untinted.
                rootLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundTint));
            }
        }
    }
}
