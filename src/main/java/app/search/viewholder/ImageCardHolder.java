/*
 * Shows a BottomDaBannerItem as an image banner and reports its view impression. bind sets the
 * image's spoken text from the title and description alt texts and gives the image a height
 * derived from the screen width. When a title exists, bind also loads the title's image URL with a
 * BannerImageShownCallback and sets a click listener that carries the banner data. onStart
 * registers the holder as a lifecycle observer and onStop removes it; while registered, each
 * ON_RESUME re-sends the impression URL if visible is true.
 */
package app.search.viewholder;

import app.ui.binding.ImageRowBinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.diff2.DiffableItem;
import app.listing.BottomDaBannerItem;
import app.listing.BannerViewModelData;
import app.listing.AtsLog;
import app.listing.TrackedLinkData;
import app.header.ActionClickListener;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ebay.kr.mage.common.ImageLoader;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ImageCardHolder extends BaseResultViewHolder implements LifecycleObserver {
    public boolean visible;
    public final SrpViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;
    public final Lazy bindingLazy$delegate;
    public final int screenHeight;
    public boolean canTrack;

    public ImageCardHolder(ViewGroup viewGroup, LifecycleOwner lifecycleOwner, SrpViewModel srpViewModel) {
        super(viewGroup, 2131559023);
        this.viewModel = srpViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.bindingLazy$delegate = LazyKt.lazy(new LazyViewFactory(this, 0));
        // The multiply happens before the integer divide: a 1080 px wide screen gives 1080*5/12 =
        // 450 px.
        this.screenHeight = (ImUtilsKt.getScreenWidth(this.itemView.getContext()) * 5) / 12;
        this.canTrack = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private final void onResume() {
        // visible is read here but not set in this class. A null atsLog, or a null URL, is passed
        // on as null.
        if (this.visible) {
            AtsLog atsLog = ((BottomDaBannerItem) getItem()).data.getAtsLog();
            SrpViewModel.logMessageIfNotNull(atsLog != null ? atsLog.getVImpUrl() : null);
        }
    }

    @Override
    public final void bind(DiffableItem item) {
        BottomDaBannerItem bottomDaBannerItem = (BottomDaBannerItem) item;
        ImageRowBinding imageRowBinding = (ImageRowBinding) this.bindingLazy$delegate.getValue();
        BannerViewModelData data = bottomDaBannerItem.data;
        View imageView = imageRowBinding.imageView;
        StringBuilder sb = new StringBuilder();
        TrackedLinkData title = data.getTitle();
        sb.append(title != null ? title.getAltText() : null);
        TrackedLinkData description = data.getDescription();
        sb.append(description != null ? description.getAltText() : null);
        imageView.setContentDescription(sb.toString());
        AppCompatImageView appCompatImageView = imageRowBinding.imageView;
        // The height is written into the existing layout params before the image loads, so every
        // banner row gets the same computed height.
        appCompatImageView.getLayoutParams().height = this.screenHeight;
        TrackedLinkData title2 = data.getTitle();
        // Without a title, no image is loaded and no click listener is set.
        if (title2 != null) {
            ImageLoader imageLoader = ImageLoader.INSTANCE;
            View itemView = this.itemView;
            imageLoader.displayImageWithCallback(itemView.getContext(), title2.getImageUrl(), appCompatImageView,
                    new BannerImageShownCallback(imageRowBinding, 26, this));
            itemView.setOnClickListener(new ActionClickListener(this, 2, data));
        }
    }

    @Override
    public final void onStart() {
        this.lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // super.onStop runs first, then the observer is removed so this holder stops receiving
        // resume events.
        this.lifecycleOwner.getLifecycle().removeObserver(this);
    }
}
