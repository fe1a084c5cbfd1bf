/*
 * Binds a ClassifiedItem view model's section data to two title views. The prefix goes to
 * firstTitleView, and the title goes to secondTitleView, which also uses it as its content
 * description. A view model change is bit 0x1 and invalidateAll is bit 0x2; executeBindings
 * rebinds when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.ClassifiedItem;
import app.listing.ClassifiedItemSection;

public final class TitleBinding3 extends DualRecyclerBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(2131362333, 3);
    viewIds.put(2131362330, 4);
  }

  // dirty flag
  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ClassifiedItem viewModel = mViewModel;
    long viewModelDirtyFlags = dirtyFlags & 0x3L;
    // Only the prefix starts as null here; the title is assigned null on each path where the view
    // model or its data is missing.
    java.lang.String viewModelDataPrefix = null;
    java.lang.String viewModelDataTitle;

    // A null view model and a null data section both leave the two strings null, so both text
    // views are cleared.
    if (viewModelDirtyFlags != 0) {
        ClassifiedItemSection viewModelData;
        if (viewModel != null) {
          // read viewModel.data
          viewModelData = viewModel.data;
        }
        else {
          viewModelData = null;
        }

        if (viewModelData != null) {
          // read viewModel.data.title
          viewModelDataTitle = viewModelData.getTitle();
          // read viewModel.data.prefix
          viewModelDataPrefix = viewModelData.getPrefix();
        }
        else {
          viewModelDataTitle = null;
        }
    }
    else {
        viewModelDataTitle = null;
    }
    // batch finished
    if (viewModelDirtyFlags != 0) {
      TextViewBindingAdapter.setText(this.firstTitleView, viewModelDataPrefix);
      TextViewBindingAdapter.setText(this.secondTitleView, viewModelDataTitle);
      if (ViewDataBinding.SDK_INT >= 4) {
        this.secondTitleView.setContentDescription(viewModelDataTitle);
      }
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags == 0L) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 passes the 0x3 mask in executeBindings. mDirtyFlags starts at 0 and the
        // constructor does not call invalidateAll, so nothing is pending until this method or a
        // setter marks a bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  public TitleBinding3(DataBindingComponent bindingComponent, View root
        , RecyclerView firstRecyclerView
        , RecyclerView secondRecyclerView
        , AppCompatTextView prefixView
        , AppCompatTextView titleView
        ) {
      // Forwards the binding component, the root and four views straight to the base. No tags are
      // cleared and no listeners are created.
      super(bindingComponent, root, firstRecyclerView, secondRecyclerView, prefixView, titleView);
  }

  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
