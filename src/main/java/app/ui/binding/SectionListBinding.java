/*
 * Abstract binding for a section made of header and footer layouts, a title with a divider above
 * it and two RecyclerViewCompat lists. The getters expose those same views under a second set of
 * names, and the holder is stored in mViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.syrotro.corner.AlarmBroadcastContainerViewHolder;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

public abstract class SectionListBinding extends ViewDataBinding {
  /**
   * NONE is assigned in the static block rather than at its declaration, so it is not a
   * compile-time constant.
   */
  public static final int NONE;

  public AlarmBroadcastContainerViewHolder mViewModel;

  public final LinearLayout sectionFooter;

  public final LinearLayout sectionHeader;

  public final RecyclerViewCompat gridList;

  public final RecyclerViewCompat horizontalList;

  public final TextView sectionTitle;

  public final View sectionTitleTopDivider;

  static {
    NONE = 0;
  }

  public SectionListBinding(DataBindingComponent bindingComponent, View root0,
      LinearLayout sectionFooter, LinearLayout sectionHeader, RecyclerViewCompat gridList,
      RecyclerViewCompat horizontalList, TextView sectionTitle, View sectionTitleTopDivider) {
    super(0, root0, bindingComponent);
    this.sectionFooter = sectionFooter;
    this.sectionHeader = sectionHeader;
    this.gridList = gridList;
    this.horizontalList = horizontalList;
    this.sectionTitle = sectionTitle;
    this.sectionTitleTopDivider = sectionTitleTopDivider;
  }

  // The alarm tab's broadcast row's names for these views (app.syrotro.corner
  // AlarmBroadcastContainerViewHolder): the keyword row and its divider, the broadcast list, the
  // empty layout and its text, and the row's holder.

  public RecyclerViewCompat getRecyclerView() {
    // getRecyclerView returns horizontalList and getRecyclerViewSecond returns gridList. Swapping
    // these would swap which list callers fill.
    return horizontalList;
  }

  public View getRecyclerViewDivider() {
    return sectionTitleTopDivider;
  }

  public RecyclerViewCompat getRecyclerViewSecond() {
    return gridList;
  }

  public LinearLayout getVgEmpty() {
    return sectionFooter;
  }

  public TextView getTvEmpty() {
    // The empty-state text is the sectionTitle view, so setting it replaces the title text.
    return sectionTitle;
  }

  public AlarmBroadcastContainerViewHolder getViewHolder() {
    return mViewModel;
  }

  /**
   * After the holder is stored, invalidateAll is called so that every binding of the concrete
   * subclass is marked for recomputation.
   */
  public void setViewHolder(AlarmBroadcastContainerViewHolder viewHolder) {
    this.mViewModel = viewHolder;
    invalidateAll();
  }
}
