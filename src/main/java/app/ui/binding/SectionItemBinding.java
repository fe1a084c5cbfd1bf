/*
 * Holds a content section's action button, included item card layout and touch-aware recycler
 * view. It also holds three variables for subclasses to bind: a thumbnails template model, a
 * section holder and a content view model. How setSectionItem stores its argument is left to the
 * subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import app.home.model2.ThumbnailsTemplateModel;
import app.home.welvoria.WelvoRiaSectionViewHolder;
import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;
import com.ebay.kr.main.common.widget.ActionComponentButton;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;

public abstract class SectionItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ActionComponentButton actionButton;
    @NonNull
    public final ItemCardInfoBinding2 includedLayout;
    @NonNull
    public final TouchAwareRecyclerView recyclerView;

    public ThumbnailsTemplateModel templateModel;
    /**
     * Backs both this field and getClickHandler/setClickHandler, so a write through either name is
     * seen by both.
     */
    public WelvoRiaSectionViewHolder sectionViewHolder;
    public ContentViewModel contentViewModel;

    public SectionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, ActionComponentButton actionButton, ItemCardInfoBinding2 includedLayout, TouchAwareRecyclerView recyclerView) {
        super(1, rootView, bindingComponent);
        this.actionButton = actionButton;
        this.includedLayout = includedLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setSectionItem(ContentViewModel viewModel);

    /** The section holder the views' clicks go to (sectionViewHolder), under the name the holder sets it by. */
    public WelvoRiaSectionViewHolder getClickHandler() {
        return sectionViewHolder;
    }

    /**
     * Only stores the holder; it sets no dirty bit and requests no rebind.
     */
    public void setClickHandler(WelvoRiaSectionViewHolder clickHandler) {
        this.sectionViewHolder = clickHandler;
    }
}
