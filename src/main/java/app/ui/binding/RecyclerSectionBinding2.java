/*
 * Binds a section header to a title component model. Its texts go to an included header layout,
 * while a color bar, a divider and two icons are colored from the model's primary and secondary
 * background color strings. Empty strings select fallbacks, and strings that fail to parse are
 * logged and replaced, so a bad color does not stop the pass. Extra bits set during
 * executeBindings record which colors are needed, and only those are parsed. The work redoes
 * itself when bit 2 (title component) or bit 4 (full refresh) is set, and the included header is
 * flushed at the end of every pass.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.ViewDataBinding;

import app.home.model2.TitleComponentModel;
import log.LogDispatcher;
import color.ColorParser;

import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

public final class RecyclerSectionBinding2 extends HeaderBinding2 {

    /**
     * Describes one included layout inside the view at slot 1, bound into slot 6 of the ten-slot
     * array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);

    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 1 included header changed, 2 title component, 4 full refresh. Bits from 8 upward are
     * only set inside executeBindings. The constructor's invalidateAll sets the field to 4.
     */
    public long mDirtyFlags = -1L;

    /**
     * colorBar, divider and the two icons are held here rather than in the base and come from
     * slots 2 to 5.
     */
    public final View colorBar;

    public final View divider;

    public final AppCompatImageView primaryIcon;

    public final AppCompatImageView secondaryIcon;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j6;
        synchronized (this) {
            j6 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TitleComponentModel titleComponentModel = this.titleComponent;
        long j7 = j6 & 6;
        String str = null;
        int i6 = 0;
        String str2;
        boolean z7;
        boolean z8;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        String str8;
        if (j7 != 0) {
            if (titleComponentModel != null) {
                str3 = titleComponentModel.getCouponText();
                str4 = titleComponentModel.getRatingText();
                str6 = titleComponentModel.getShippingText();
                str7 = titleComponentModel.getPriceText();
                str8 = titleComponentModel.getPrimaryText();
                str5 = titleComponentModel.getDiscountText();
                str = titleComponentModel.getSecondaryBackgroundColor();
                str2 = titleComponentModel.getPrimaryBackgroundColor();
            } else {
                str3 = null;
                str4 = null;
                str6 = null;
                str7 = null;
                str8 = null;
                str5 = null;
                str2 = null;
            }
            // z7 means a secondary color is present and z8 means a primary one is; null and empty
            // strings both count as absent.
            boolean isEmpty = TextUtils.isEmpty(str);
            boolean isEmpty2 = TextUtils.isEmpty(str2);
            z7 = !isEmpty;
            z8 = !isEmpty2;
            if (j7 != 0) {
                // With a secondary color, bits 256 and 1024 mark it for parsing. Without one, bits
                // 128 and 512 mark that the secondary icon and the divider need a fallback.
                j6 = z7 ? j6 | 1280 : j6 | 640;
            }
            if ((j6 & 6) != 0) {
                // With a primary color, bits 16 and 4096 ask for it to be parsed; without one,
                // bits 8 and 2048 record its absence.
                j6 = z8 ? j6 | 4112 : j6 | 2056;
            }
            // Only when the secondary color is absent do bits 64 and 16384 ask for the primary
            // color again, as the fallback for the secondary icon and the divider.
            if ((j6 & 128) != 0) {
                j6 = z8 ? j6 | 64 : j6 | 32;
            }
            if ((j6 & 512) != 0) {
                j6 = z8 ? j6 | 16384 : j6 | 8192;
            }
        } else {
            str5 = null;
            str4 = null;
            str6 = null;
            str7 = null;
            str3 = null;
            str8 = null;
            str2 = null;
            z7 = false;
            z8 = false;
        }
        int i7;
        // Mask 20560 is bits 16, 64, 4096 and 16384, all of which are set only when a primary
        // color is present, so this parse runs only then.
        if ((j6 & 20560) != 0) {
            String str9 = titleComponentModel != null ? titleComponentModel.getPrimaryBackgroundColor() : str2;
            Object result;
            try {
                result = ResultJvm.constructor_impl(ColorParser.parseColor(str9));
            } catch (Throwable th) {
                result = kotlin.ResultKt.createFailure(th);
            }
            Throwable exception = ResultJvm.exceptionOrNull_impl(result);
            if (exception != null) {
                // unparsable colors fall back to black
                LogDispatcher.instance.logError(exception);
                result = Integer.valueOf(ViewCompat.MEASURED_STATE_MASK);
            }
            i7 = ((Number) result).intValue();
        } else {
            i7 = 0;
        }
        int i8;
        // Parsed only when a secondary color is present (bit 1024), with the same logging and
        // fallback as the primary color.
        if ((1280 & j6) != 0) {
            Object result2;
            try {
                result2 = ResultJvm.constructor_impl(ColorParser.parseColor(str));
            } catch (Throwable th2) {
                result2 = kotlin.ResultKt.createFailure(th2);
            }
            Throwable exception2 = ResultJvm.exceptionOrNull_impl(result2);
            if (exception2 != null) {
                LogDispatcher.instance.logError(exception2);
                result2 = Integer.valueOf(ViewCompat.MEASURED_STATE_MASK);
            }
            i8 = ((Number) result2).intValue();
        } else {
            i8 = 0;
        }
        long j8 = j6 & 6;
        int i9;
        int i10;
        if (j8 != 0) {
            // The color bar and the primary icon use the primary color or, without one, a fixed
            // color resource.
            i9 = z8 ? i7 : ViewDataBinding.getColorFromResource(this.colorBar, 2131099862);
            i10 = z8 ? i7 : ViewDataBinding.getColorFromResource(this.primaryIcon, 2131099862);
        } else {
            i10 = 0;
            i9 = 0;
        }
        // The secondary icon's fallback, needed only without a secondary color: the primary color
        // if present, else the same resource.
        int i11 = (j6 & 128) != 0 ? z8 ? i7 : ViewDataBinding.getColorFromResource(this.secondaryIcon, 2131099862) : 0;
        // i7 is reused here. Without a secondary color it becomes the divider's fallback (the
        // primary color or the resource); otherwise it is zeroed.
        if ((j6 & 512) != 0) {
            if (!z8) {
                i7 = ViewDataBinding.getColorFromResource(this.divider, 2131099862);
            }
        } else {
            i7 = 0;
        }
        // Example: secondary "#00FF00" with an empty primary gives z7 true and z8 false, so the
        // secondary icon and divider are green while the bar and primary icon take the resource
        // color. An empty secondary with primary "#FF0000" colors all four red.
        if (j8 != 0) {
            i6 = z7 ? i8 : i11;
            if (!z7) {
                i8 = i7;
            }
        } else {
            i8 = 0;
        }
        if (j8 != 0) {
            this.includedLayout.setRatingText(str4);
            this.includedLayout.setCouponText(str3);
            this.includedLayout.setPriceText(str7);
            this.includedLayout.setDiscountText(str5);
            this.includedLayout.setShippingText(str6);
            this.includedLayout.setPrimaryText(str8);
            this.colorBar.setBackground(new ColorDrawable(i9));
            this.divider.setBackground(new ColorDrawable(i8));
            // Image tint lists are only set from API 21 on, where ImageView.setImageTintList
            // exists.
            if (ViewDataBinding.SDK_INT >= 21) {
                this.primaryIcon.setImageTintList(ColorStateList.valueOf(i10));
                this.secondaryIcon.setImageTintList(ColorStateList.valueOf(i6));
            }
        }
        // Only a full refresh sets the header's white text color and resets its state, so a title
        // component change never touches them.
        if ((4 & j6) != 0) {
            this.includedLayout.setTextColor("#FFFFFF");
            this.includedLayout.resetState();
        }
        // Flushes the included header on every pass, so the values set above reach its views now.
        this.includedLayout.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending for this binding.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is part of mask 6, so it runs the title-component group together with the
            // steps that only a full refresh runs.
            this.mDirtyFlags = 4L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i6, int i7, Object obj) {
        // Local field 0 is the included header. Only its notice with id 0 sets bit 1 and returns
        // true.
        if (i6 == 0) {
            ModuleHeaderTextSize20Binding includedBinding = (ModuleHeaderTextSize20Binding) obj;
            if (i7 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }

    static {
        sIncludes.setIncludes(1, new String[]{"module_header_text_size_20"}, new int[]{6}, new int[]{2131558785});
        sViewsWithIds = new SparseIntArray();
        // Three view ids map to slots 7 to 9 (two plain views and the recycler view), which are
        // found by id rather than by tag.
        sViewsWithIds.put(2131364542, 7);
        sViewsWithIds.put(2131363725, 8);
        sViewsWithIds.put(2131364547, 9);
    }

    public RecyclerSectionBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(view, 10, sIncludes, sViewsWithIds));
    }

    private RecyclerSectionBinding2(View view, Object[] objArr) {
        // Slot 1 is the header container, slot 6 the included header binding, slot 8 the recycler
        // view, and slots 7 and 9 the plain views.
        super(null, view, (ConstraintLayout) objArr[1], (ModuleHeaderTextSize20Binding) objArr[6], (TouchAwareRecyclerView) objArr[8], (View) objArr[7], (View) objArr[9]);
        this.headerContainer.setTag(null);
        ViewDataBinding viewDataBinding = this.includedLayout;
        if (viewDataBinding != null) {
            // Links the header back to this binding as its containing binding.
            viewDataBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        View view2 = (View) objArr[2];
        this.colorBar = view2;
        view2.setTag(null);
        View view3 = (View) objArr[3];
        this.divider = view3;
        view3.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[4];
        this.primaryIcon = appCompatImageView;
        appCompatImageView.setTag(null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) objArr[5];
        this.secondaryIcon = appCompatImageView2;
        appCompatImageView2.setTag(null);
        setRootTag(view);
        // Schedules the first full pass.
        invalidateAll();
    }
}
