/*
 * Binds a category item, an image plus a title, and turns a tap on the root into a tracking call
 * followed by opening that category's landing URL. setData stores the state, marks bit 1 and
 * schedules a rebind; executeBindings reads and clears the bits under the lock and refreshes the
 * image and title. The click listener is attached only on a full rebind (bit 4), and clickCallback
 * routes taps to onItemClick, which reads the current holder's item.
 */
package app.ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.alarm.settings.Category;
import app.alarm.settings.Tracking;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.home.holder.BenefitViewHolder;
import app.home.holder.CategoryItemUiState;
import app.home.model.HomeCategory;
import app.navigation.UrlExecutorFactory;
import app.shared.ClickTracker;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.media3.common.audio.AppUiUtils;

public final class ImageTextBinding3 extends androidx.databinding.ViewDataBinding implements OnItemClickHandler {
	public static final int NONE;
	public BenefitViewHolder viewModel;
	public CategoryItemUiState data;
	public final ConstraintLayout root;
	public final AppCompatImageView image;
	public final TextView title;
	/**
	 * Bits: 1 data changed, 4 full rebind.
	 */
	public long dirtyFlags;
	public final ClickDispatcher clickCallback;

	static {
		NONE = 0;
	}

	public ImageTextBinding3(View rootView) {
		// Three slots: root, image and title, with no includes or id-only views.
		this(rootView, androidx.databinding.ViewDataBinding.mapBindings(rootView, 3, null, null));
	}

	private ImageTextBinding3(View rootView, Object[] bindings) {
		super(0, rootView, null);
		this.root = (ConstraintLayout) bindings[0];
		this.image = (AppCompatImageView) bindings[1];
		this.title = (TextView) bindings[2];
		// Overwritten by invalidateAll() at the end of this constructor, which leaves only bit 4 pending.
		this.dirtyFlags = -1L;
		this.root.setTag(null);
		this.image.setTag(null);
		this.title.setTag(null);
		setRootTag(rootView);
		// Assigned before invalidateAll, so it exists when the first pass attaches it to the root.
		this.clickCallback = new ClickDispatcher(this, 1, 0);
		invalidateAll();
	}

	@Override
	public final void onItemClick(View view, int sourceId) {
		BenefitViewHolder benefitViewHolder = this.viewModel;
		// With no holder set, taps do nothing.
		if (benefitViewHolder != null) {
			// The holder's item is cast to HomeCategory, so an item of any other type throws here.
			Tracking tracking = ((HomeCategory) benefitViewHolder.getItem()).tracking;
			ClickTracker.track(view, tracking != null ? tracking.getCategory() : null, null, null, null, null, 60);
			UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.INSTANCE;
			View itemView = benefitViewHolder.itemView;
			Context context = itemView.getContext();
			Category category = ((HomeCategory) benefitViewHolder.getItem()).category;
			// A category without a landing URL passes null to the resolver; the resolved executor
			// then runs with the item view's context.
			urlExecutorFactory.resolveExecutorFromString(context, category != null ? category.getLandingUrl() : null, false, true).execute(itemView.getContext());
		}
	}

	@Override
	public final void executeBindings() {
		long j;
		synchronized (this) {
			j = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		CategoryItemUiState categoryItemUiState = this.data;
		// 5 is bit 1 or bit 4, so the image and title refresh on a data change or a full rebind.
		long dataChanged = 5L & j;
		String categoryName;
		String imgUrl;
		// Null data clears the image and title by binding null to both.
		if (dataChanged != 0L && categoryItemUiState != null) {
			categoryName = categoryItemUiState.categoryName;
			imgUrl = categoryItemUiState.imgUrl;
		} else {
			categoryName = null;
			imgUrl = null;
		}
		if ((j & 4L) != 0L) {
			// Only on a full rebind, since the listener object never changes.
			ViewUtilsKt.setClickListenerWithCallback(this.root, this.clickCallback);
		}
		if (dataChanged != 0L) {
			AppUiUtils.loadImageInto(this.image, imgUrl, false, 0, null, false, false, null, false, false, 0);
			TextViewBindingAdapter.setText(this.title, categoryName);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		// No observable fields are registered, so no field change ever triggers a rebind.
		return false;
	}

	public final void setData(CategoryItemUiState data) {
		this.data = data;
		synchronized (this) {
			this.dirtyFlags |= 1L;
		}
		// Notifies observers of the change before the rebind picks up bit 1.
		notifyPropertyChanged(276);
		requestRebind();
	}
}
