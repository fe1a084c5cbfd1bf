/*
 * Binds a section header that wraps an included header layout and forwards a title view model and
 * a link item holder into it. Bits 2 (item), 8 (view model) and 16 (full rebind) mark what
 * changed; bit 1 is set when the included binding reports a field change. executeBindings derives
 * bit 32 or 64 from whether the landing URL is empty, pushes values into the included binding, and
 * last runs the included binding's own pass. invalidateAll and hasPendingBindings cover the
 * included binding as well.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.home.model2.TitleComponentModel;
import app.view.listener.ViewLifecycleListener;

import com.ebay.kr.main.domain.home.content.section.viewholder.LinkItemViewHolder;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
public final class ModuleHeaderBinding2 extends SectionItemBinding2 {

    /**
     * Describes one include inside slot 0's layout; the included header layout's binding goes into
     * bindings slot 1.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(2);
    public long dirtyFlags = -1L;

    static {
        INCLUDES.setIncludes(0, new String[]{"module_header_text_size_20"}, new int[]{1}, new int[]{2131558785});
    }

    public ModuleHeaderBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(view, 2, INCLUDES, null));
    }

    private ModuleHeaderBinding2(View view, Object[] bindings) {
        super(null, view, (ModuleHeaderText20Binding) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        ViewDataBinding container = this.container;

        if (container != null) {
            // Linking the included binding to this one makes its own rebind requests run through
            // this binding's pass.
            container.mContainingBinding = this;
        }

        setRootTag(view);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;

        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LinkItemViewHolder sectionViewModel = this.sectionViewModel;

        TitleComponentModel viewModel = this.vm;

        boolean linkUrlIsEmpty = false;
        // True only when bit 4 or 16 is set, and the same mask gates the visibility call below. So
        // each time that call runs it makes the included header visible, and this class never
        // hides it.
        boolean headerVisible = (localDirtyFlags & 0x14L) != 0L;
        long viewModelFlags = localDirtyFlags & 0x18L;

        String customTitleText;
        String originPriceText;
        String buttonTitle;
        String star;
        String imageUrl;
        String textColor;

        if (viewModelFlags != 0L) {
            String shortcutLandingUrl;

            if (viewModel != null) {
                customTitleText = viewModel.getViewModelCustomTitleText();
                originPriceText = viewModel.getViewModelOriginPriceText();
                buttonTitle = viewModel.getViewModelButtonTitle();
                star = viewModel.getViewModelStar();
                imageUrl = viewModel.getViewModelImageUrl();
                shortcutLandingUrl = viewModel.getShortcutLandingUrl();
                textColor = viewModel.getViewModelTextColor();
            } else {
                customTitleText = null;
                originPriceText = null;
                buttonTitle = null;
                star = null;
                imageUrl = null;
                shortcutLandingUrl = null;
                textColor = null;
            }

            linkUrlIsEmpty = TextUtils.isEmpty(shortcutLandingUrl);

            if (viewModelFlags != 0L) {
                if (linkUrlIsEmpty) {
                    localDirtyFlags = localDirtyFlags | 64L;
                } else {
                    localDirtyFlags = localDirtyFlags | 32L;
                }
            }
        } else {
            originPriceText = null;
            buttonTitle = null;
            star = null;
            imageUrl = null;
            textColor = null;
            customTitleText = null;
        }

        // Example: a view model with a non-empty landing URL gives bit 32, so its shortcut text
        // becomes the title. With an empty or null URL, bit 64 is set and the title is null.
        String shortcutText = (localDirtyFlags & 32L) != 0L && viewModel != null ? viewModel.getShortcutText() : null;

        long bindFlags = localDirtyFlags & 24L;

        // The shortcut text is only shown when a landing URL is present.
        String title = bindFlags != 0L && !linkUrlIsEmpty ? shortcutText : null;

        // Runs for bit 8 or 16. With a null view model, every value passed on is null.
        if (bindFlags != 0L) {
            ModuleHeaderText20Binding container2 = this.container;
            container2.setImageUrl(textColor);
            container2.setTitle(title);
            container2.setPrimaryText(imageUrl);
            container2.setPriceText(star);
            container2.setCouponText(originPriceText);
            container2.setRatingText(customTitleText);
            container2.setSecondaryText(buttonTitle);
        }

        if ((localDirtyFlags & 20L) != 0L) {
            AppUiUtils.setVisibleOrGone(this.container.getRoot(), headerVisible);
        }

        if ((localDirtyFlags & 18L) != 0L) {
            ModuleHeaderText20Binding container3 = this.container;
            // Runs for bit 2 or 16, handing the link item holder to the included header.
            container3.setProductInfo(sectionViewModel);
        }

        ModuleHeaderText20Binding container4 = this.container;
        // Runs on every pass, so the included header's pending changes are applied together with
        // this binding's changes.
        container4.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included binding counts as this binding's, so a pass is still
        // requested for it.
        if (container.hasPendingBindings()) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        container.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int includeId, int field, Object value) {

        // Only field 0 of the include in slot 0 is watched. It sets bit 1 and returns true so that
        // a rebind follows; on its own, that bit only reaches the included binding's pass.
        if (includeId == 0) {
            ModuleHeaderText20Binding binding = (ModuleHeaderText20Binding) value;

            if (field == 0) {
                synchronized (this) {
                    this.dirtyFlags = dirtyFlags | 1;
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final void setItem(ViewLifecycleListener value) {
        // The cast throws ClassCastException when the listener is not a LinkItemViewHolder.
        this.sectionViewModel = (LinkItemViewHolder) value;
        synchronized (this) {
            this.dirtyFlags = dirtyFlags | 2;
        }
        notifyPropertyChanged(188);
        requestRebind();
    }

}
