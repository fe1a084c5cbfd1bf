/*
 * Binds one keyword ranking row: the rank number goes into labelText and the keyword into
 * valueText. An icon is shown only when the rank difference is nonzero, with one drawable for a
 * positive difference and another otherwise. executeBindings works from a snapshot of dirtyFlags,
 * adds internal bits to that local copy to decide which strings to build, and then writes text,
 * visibility and content descriptions. A click on the root reaches onItemClick through a single
 * ClickDispatcher, which passes it to mHandler.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.listener.OnItemClickHandler;
import app.core.listener.ClickDispatcher;
import app.home.keyword.KeywordClickHandler;
import app.home.model2.KeywordChildItem;
import app.home.model2.KeywordRankData;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

/**
 * Bits in dirtyFlags: 0x2 marks a new item and 0x4 is set by invalidateAll(). The item section tests 0x6, so
 * the first pass after construction binds the item even if setItem was never called. The click
 * listener is attached only on 0x4.
 */
public final class CountBadgeBinding2 extends KeywordRankBinding implements OnItemClickHandler {
  /**
   * Views without binding expressions are listed here so mapBindings can still place them;
   * rankBadgeSplitLine lands at index 4, which the constructor passes as the last view.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rankBadgeSplitLine, 4);
  }

  /**
   * The initial -1 is overwritten with 0x4 by the invalidateAll() call at the end of the constructor.
   */
  public long dirtyFlags = -1L;

  /**
   * Root layout from slot 0; it receives the click listener on the invalidateAll() pass.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Built once in the constructor and attached as this same instance, so it is not replaced when
   * items change.
   */
  @Nullable
  public final ClickDispatcher mCallback1;

  public CountBadgeBinding2(@NonNull View rootView) {
    // Five slots are mapped: 0 is the root, 1 and 2 are the two texts, 3 is the icon and 4 is the
    // split line.
    this(rootView, ViewDataBinding.mapBindings(rootView, 5, null, sViewsWithIds));
  }

  // The mapped views have to be available before the superclass constructor runs.
  private CountBadgeBinding2(View rootView, Object[] bindComponents) {
    super(null, rootView
      , (AppCompatImageView) bindComponents[3]
      , (AppCompatTextView) bindComponents[1]
      , (AppCompatTextView) bindComponents[2]
      , (View) bindComponents[4]
      );
    this.icon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindComponents[0];
    this.mboundView0.setTag(null);
    this.labelText.setTag(null);
    this.valueText.setTag(null);
    setRootTag(rootView);
    mCallback1 = new ClickDispatcher(this, 1, 0);
    invalidateAll();
  }

  @Override
  public final void onItemClick(View view, int sourceId) {
    // mHandler is read at click time, so a handler set after binding still gets clicks; with none
    // set, the click is dropped.
    KeywordClickHandler handler = mHandler;
    if (handler != null) {
      handler.onItemClick(view);
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlagsLocal;
    // The flags are copied and cleared under the lock, so a setItem call during this pass sets
    // bits for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0L;
    }
    KeywordChildItem item = mItem;
    long itemDirty = dirtyFlagsLocal & 0x6L;
    String iconDescription = null;
    int rank;
    int rankDiff;
    String keyword;
    boolean hasRank;
    boolean showIcon;
    boolean isRankUp;
    Drawable iconDrawable;
    String rankText;
    if (itemDirty != 0L) {
      KeywordRankData keywordData;
      // With no item, rank falls back to 0. Since 0 >= 0 counts as ranked, the row shows "0" and
      // gets a formatted description rather than an empty one.
      if (item != null) {
        keywordData = item.keyword;
        rank = item.rank;
      } else {
        keywordData = null;
        rank = 0;
      }
      if (keywordData != null) {
        rankDiff = keywordData.getRankDiff();
        keyword = keywordData.getKeyword();
      } else {
        keyword = null;
        rankDiff = 0;
      }
      rankText = String.valueOf(rank);
      hasRank = rank >= 0;
      if (itemDirty != 0L) {
        if (hasRank) {
          dirtyFlagsLocal |= 0x400L;
        } else {
          dirtyFlagsLocal |= 0x200L;
        }
      }
      showIcon = rankDiff != 0;
      isRankUp = rankDiff > 0;
      if ((dirtyFlagsLocal & 0x6L) != 0L) {
        // 320 is 0x140 and 160 is 0xa0, so the 0x20 bit that builds labelString is set only when
        // the rank difference is not positive. Example: rankDiff -3 sets 0x20 and picks the string
        // used for a nonzero difference, and rankDiff 0 picks the one used for zero. rankDiff 2
        // leaves labelString null, and the icon takes the string chosen for a rise instead.
        dirtyFlagsLocal |= isRankUp ? 320L : 160L;
      }
      Context context;
      int drawableId;
      if (isRankUp) {
        context = this.icon.getContext();
        drawableId = 2131231647;
      } else {
        context = this.icon.getContext();
        drawableId = 2131231646;
      }
      // The drawable is resolved on every item pass, even when showIcon is false and the icon is
      // hidden.
      iconDrawable = ImUtilsKt.getDrawableCompat(context, drawableId);
    } else {
      iconDrawable = null;
      rankText = null;
      keyword = null;
      rank = 0;
      showIcon = false;
      rankDiff = 0;
      hasRank = false;
      isRankUp = false;
    }
    long noRankDiffDirty = dirtyFlagsLocal & 0x20L;
    String labelString;
    if (noRankDiffDirty != 0L) {
      boolean noRankDiff = rankDiff == 0;
      if (noRankDiffDirty != 0L) {
        dirtyFlagsLocal |= noRankDiff ? 16L : 8L;
      }
      labelString = this.icon.getResources().getString(noRankDiff ? 2131886201 : 2131886161);
    } else {
      labelString = null;
    }
    // Built only when the rank is non-negative; for rank 3 the string resource is formatted with
    // 3.
    String rankDescription = (0x400L & dirtyFlagsLocal) != 0L
        ? String.format(this.labelText.getResources().getString(2131886199), Integer.valueOf(rank))
        : null;
    long itemDirtyAfter = 0x6L & dirtyFlagsLocal;
    if (itemDirtyAfter != 0L) {
      iconDescription = isRankUp ? this.icon.getResources().getString(2131886162) : labelString;
      // A negative rank sets the description to an empty string rather than null.
      if (!hasRank) {
        rankDescription = "";
      }
    } else {
      rankDescription = null;
    }
    if (itemDirtyAfter != 0L) {
      AppUiUtils.setVisibleOrGone(this.icon, showIcon);
      AppUiUtils.setImageDrawableSafe(this.icon, iconDrawable);
      TextViewBindingAdapter.setText(this.labelText, rankText);
      TextViewBindingAdapter.setText(this.valueText, keyword);
      if (ViewDataBinding.SDK_INT >= 4) {
        this.icon.setContentDescription(iconDescription);
        this.labelText.setContentDescription(rankDescription);
      }
    }
    // This is set only on the invalidateAll() pass; the same dispatcher serves every item bound later.
    if ((dirtyFlagsLocal & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    // Stays true from invalidateAll() or setItem until the next executeBindings clears the flags.
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // No observable fields are registered, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public final void setItem(KeywordChildItem item) {
    // The item is stored before its bit is set; notifyPropertyChanged then informs property
    // listeners, and requestRebind schedules the pass that applies 0x2.
    this.mItem = item;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(57);
    requestRebind();
  }
}
