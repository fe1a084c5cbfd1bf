/*
 * Binds a deal section header: a title-component model supplies two text lines and a tag name, and
 * a deal item decides whether the header is clickable. executeBindings reads dealItem and
 * viewModel, takes and clears the dirty bits under the lock, and runs only the blocks whose bits
 * are set. Bit 4, set by invalidateAll, is in every block's mask, so a full rebind runs all blocks
 * and also applies fixed header styling. Header clicks go through clickListener into onItemClick,
 * which hands the clicked view to the deal item.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;
import androidx.viewpager2.widget.ViewPager2;

import com.ebay.kr.gmarketui.widget.BreakStrategyWidthTextView;
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.CarouselTimeDealViewHolder;
import com.google.android.material.tabs.TabLayout;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.home.model2.TitleComponentModel;

public final class DealTabBinding extends TabbedSectionBinding implements OnItemClickHandler {

    @Nullable
    public static final SparseIntArray childIndexById = new SparseIntArray();
    @NonNull
    public final ClickDispatcher clickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 4 alone.
     */
    public long dirtyFlags = -1;

    static {
        childIndexById.put(2131362307, 4);
        childIndexById.put(2131364423, 5);
        childIndexById.put(2131364424, 6);
        childIndexById.put(2131364673, 7);
        childIndexById.put(2131363963, 8);
    }

    public DealTabBinding(@NonNull View root) {
        // mapBindings walks root into a nine-slot array, using childIndexById to place the id-only
        // views.
        this(root, ViewDataBinding.mapBindings(root, 9, null, childIndexById));
    }

    private DealTabBinding(View root, Object[] views) {
        super(null, root, (ConstraintLayout) views[1], (ConstraintLayout) views[0], (TabLayout) views[8],
                (AppCompatTextView) views[2], (AppCompatTextView) views[3], (AppCompatImageView) views[5],
                (BreakStrategyWidthTextView) views[6], (ViewPager2) views[7]);
        ConstraintLayout arrowLayout = (ConstraintLayout) views[4];
        // Clears the tags mapBindings matched, so the views no longer carry binding markers once
        // they are held in fields.
        headerLayout.setTag(null);
        container.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        setRootTag(root);
        // Built with this binding as its handler; executeBindings attaches it to the header.
        clickListener = new ClickDispatcher(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        TitleComponentModel viewModel = null;
        CarouselTimeDealViewHolder dealItem = null;
        boolean visible = false;
        boolean empty = false;
        String joinedText = null;
        String title = null;
        String tagName = null;
        String title1 = null;
        String title2 = null;
        boolean clickable = false;

        // Copying and zeroing under the lock means a bit flagged while this pass runs stays set
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        dealItem = this.dealItem;
        viewModel = this.viewModel;
        // Mask 5 is bit 1 or the full-rebind bit 4; a null dealItem leaves clickable false.
        if ((dirtyFlags & 5L) != 0L) {
            clickable = dealItem != null ? dealItem.isActive() : false;
        }

        if ((dirtyFlags & 6L) != 0L) {
            if (viewModel != null) {
                tagName = viewModel.getTagName();
                title1 = viewModel.getTitle1();
                title2 = viewModel.getTitle2();
            }
            empty = TextUtils.isEmpty(title1);
            // the joined description is only built when the second line has text
            dirtyFlags |= empty ? 80L : 40L;
            visible = !empty;
        }

        if ((dirtyFlags & 0x20L) != 0L) {
            // Concatenated with no separator: title2 "Today" and title1 "Deals" give "TodayDeals".
            joinedText = (title2 + title1);
        }

        if ((dirtyFlags & 6L) != 0L) {
            // With a non-empty title1 this is (title2 + title1); otherwise it is title2 alone.
            title = empty ? title2 : joinedText;
        }

        // Both lines are set with the same tagName; subtitleView is shown or gone by whether
        // title1 has text.
        if ((dirtyFlags & 6L) != 0L) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.headerLayout.setContentDescription(title);
            }
            ViewUtilsKt.setTextWithTags(this.titleView, title2, tagName, null);
            AppUiUtils.setVisibleOrGone(this.subtitleView, visible);
            ViewUtilsKt.setTextWithTags(this.subtitleView, title1, tagName, null);
        }

        // Runs only on a full rebind: drops the header's image, removes its elevation and outline,
        // and colours both texts from one colour resource.
        if ((dirtyFlags & 4L) != 0L) {
            AppUiUtils.releaseViewImage(this.headerLayout);
            this.headerLayout.setElevation(0);
            this.headerLayout.setOutlineProvider(null);
            AppUiUtils.bindTextColor(this.titleView, null, ViewDataBinding.getColorFromResource(this.titleView, 2131099856));
            AppUiUtils.bindTextColor(this.subtitleView, null, ViewDataBinding.getColorFromResource(this.subtitleView, 2131099856));
        }

        if ((dirtyFlags & 5L) != 0L) {
            // setOnClickListener makes a view clickable, so setClickable has to come after it for
            // an inactive deal to stay unclickable.
            this.headerLayout.setOnClickListener(this.clickListener);
            this.headerLayout.setClickable(clickable);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which every mask in executeBindings includes.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void onItemClick(View v, int position) {
        // Does nothing when no deal item is set; otherwise passes the clicked view to the item's
        // onViewAttached.
        CarouselTimeDealViewHolder presenter = this.dealItem;
        if (presenter != null) {
            presenter.onViewAttached(v);
        }
    }
}
