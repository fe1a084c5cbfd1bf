/*
 * Binds home-section content in a tracking Compose holder whose intent processor is the
 * ContentViewModel supplied at construction.
 */
package app.itemcard4;

import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;

import app.diff2.DiffableItem;
import plugin.Initializer;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import app.tracking.view.TrackingComposeViewHolder;

public final class HomeSectionViewHolder extends TrackingComposeViewHolder {

    public final ContentViewModel viewModel;

    /**
     * Passes null and 12 to the tracking base and keeps the view model so getIntentProcessor can
     * return it without a cast.
     */
    public HomeSectionViewHolder(ViewGroup viewGroup, LifecycleOwner owner, ContentViewModel contentViewModel) {
        super(viewGroup, owner, null, 12);
        this.viewModel = contentViewModel;
    }

    @Override
    public final Initializer getIntentProcessor() {
        return this.viewModel;
    }

    @Override
    public final void renderItem(DiffableItem item, Composer composer) {
        throw new ClassCastException();
    }
}
