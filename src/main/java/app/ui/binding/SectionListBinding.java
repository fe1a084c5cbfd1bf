package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.syrotro.corner.AlarmBroadcastContainerViewHolder;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

/**
 * Abstract binding holding the section header, the section footer, both list views and the title
 * views.
 */
public abstract class SectionListBinding extends ViewDataBinding {
  /**
   * NONE is assigned in the static block rather than inline, so it is not a compile-time constant
   * and callers read it at run time.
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
}
