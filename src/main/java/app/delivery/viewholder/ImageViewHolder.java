/*
 * Shows a service-window title row and opens its shortcut link on tap. The binding comes from a
 * lazy value; bindData sets this holder as the binding's tag state, pushes the title component and
 * theme color, flushes the pending bindings, then loads the title image as a bitmap into the
 * thumbnail with Glide. onClick resolves the shortcut landing URL to an executor, opens it and
 * records the click.
 */
package app.delivery.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import app.diff2.DiffableItem;
import app.home.holder.SectionProvider;
import app.home.model2.ServiceWindowListItem;
import app.home.model2.TitleComponentModel;
import app.navigation.UrlExecutorFactory;
import app.search.viewholder.BaseResultViewHolder;
import app.shared.ClickTracker;
import app.ui.binding.DeliveryItemBinding;
import app.ui.binding.ClickableRowBinding;

import com.bumptech.glide.Glide;

public final class ImageViewHolder extends BaseResultViewHolder {

	public final kotlin.Lazy binding = kotlin.LazyKt.lazy(new SectionProvider(this, 4));

	public ImageViewHolder(ViewGroup parent) {
		super(parent, 2131558990, 0);
	}

	@Override
	public final void bindData(DiffableItem item) {
		final ServiceWindowListItem listitem = (ServiceWindowListItem) item;
		final DeliveryItemBinding viewstub = (DeliveryItemBinding) binding.getValue();
		// A null binding from the lazy value means nothing is bound and no image is loaded.
		if (viewstub != null) {
			final ClickableRowBinding bindingImpl = (ClickableRowBinding) viewstub;
			// Direct field write, so the dirty bit, notification and rebind are done by hand as a
			// setter would.
			bindingImpl.tagState = this;
			synchronized (bindingImpl) {
				bindingImpl.dirtyFlags |= 1L;
			}
			bindingImpl.notifyPropertyChanged(188);
			bindingImpl.requestRebind();
			viewstub.setDeliveryInfo(listitem.data.getTitleComponent());
			viewstub.setSubtitle(listitem.themeColor);
			// Bindings are flushed before the image load so the thumbnail view has its bound state
			// when Glide fills it.
			if (viewstub.hasPendingBindings()) {
				viewstub.executePendingBindings();
			}
			final TitleComponentModel titleComponent2 = listitem.data.getTitleComponent();
			if (titleComponent2 != null) {
				final String titleImage = titleComponent2.getTitleImage();
				// Without a title component or image the thumbnail is left as it was, which on a
				// recycled row is the previous item's image.
				if (titleImage != null) {
					final Context context = itemView.getContext();
					Glide.with(context).asBitmap().load(titleImage).into(viewstub.thumbnail);
					return;
				}
			}
		}
	}

	public final void onClick(View view) {
		final TitleComponentModel titleComponent = ((ServiceWindowListItem) getItem()).data.getTitleComponent();
		if (titleComponent != null) {
			final String shortcutLandingUrl = titleComponent.getShortcutLandingUrl();
			// Nothing opens or is tracked unless the title component carries a shortcut landing
			// URL.
			if (shortcutLandingUrl != null) {
				final UrlExecutorFactory instance = UrlExecutorFactory.instance;
				final View itemView = this.itemView;
				instance.resolveExecutorFromString(itemView.getContext(), shortcutLandingUrl, false, true).open(itemView.getContext());
				final TitleComponentModel titleComponent2 = ((ServiceWindowListItem) getItem()).data.getTitleComponent();
				// Tracking reads the component again, passing null tracking data if it is now
				// missing.
				ClickTracker.track(view, titleComponent2 != null ? titleComponent2.getUts() : null, null, null, null, null, 60);
			}
		}
	}

}
