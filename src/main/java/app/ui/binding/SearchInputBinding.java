/*
 * Concrete binding for a search input row. It maps seven views, attaches a click dispatcher to
 * firstLabel during a full rebind, and handles the resulting click itself. On a click it records a
 * tracking event, trims the edit text into the view model's keyword and submits it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import app.core.listener.OnItemClickHandler;
import app.core.listener.ClickDispatcher;
import app.shared.ClickTracker;

public final class SearchInputBinding extends SearchInputBindingBase implements OnItemClickHandler {

  /**
   * Maps view ids to slots in the bindings array. Slots 0 and 1 are not in this map.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final ClickDispatcher mCallback1;
  public long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(2131364214, 2);
    sViewsWithIds.put(2131364215, 3);
    sViewsWithIds.put(2131364216, 4);
    sViewsWithIds.put(2131363268, 5);
    sViewsWithIds.put(2131362525, 6);
  }

  public SearchInputBinding(View view) {
    this(view, ViewDataBinding.mapBindings(view, 7, null, sViewsWithIds));
  }

  private SearchInputBinding(View view, Object[] bindings) {
    super(null, view, ((EditText) bindings[6]),
      (TextView) bindings[1],
      (TextView) bindings[2],
      (TextView) bindings[3],
      (TextView) bindings[4]);

    ((ConstraintLayout) bindings[0]).setTag(null);
    firstLabel.setTag(null);

    setRootTag(view);
    // Created after the base constructor and before invalidateAll, so the dispatcher already
    // exists when the first rebind attaches it to firstLabel.
    mCallback1 = new ClickDispatcher(this, 1, 0);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    // Only bit 2, which invalidateAll() sets, attaches the listener. Passes without that bit leave it as is.
    if ((flags & 2L) != 0L) {
      ViewUtilsKt.setClickListenerWithCallback(firstLabel, mCallback1);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) return false;
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void onItemClick(View view, int source) {
    var viewModel = this.viewModel;
    // Without a view model the click is ignored, and so is the tracking call.
    if (viewModel != null) {
      var report = new UTSTrackingDataV2("200003080", null, null);
      ClickTracker.trackClick(view, report, null, null, null, null, 60);

      // Surrounding whitespace is removed before submitting, so "  shoes " is stored as "shoes".
      viewModel.keyword = kotlin.text.StringsKt.trim(viewModel.getEditText().getText().toString()).toString();
      viewModel.submitKeyword();
    }
  }
}
