/*
 * Binds a SyroTroChildItem's item card to a card layout and routes two click listeners to a
 * LiveVideoViewHolder. executeBindings takes and clears the dirty bits under the lock, then
 * updates three groups: card texts and images on bit 8 or 16, the status caption from statusText
 * on bit 1, 8 or 16, and the progress bar from progress on bit 2, 8 or 16. Those two LiveData are
 * observed as slots 0 and 1, so their changes return through onFieldChange as bits 1 and 2. Clicks
 * read cardModel, which setItem stores, at click time.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.audio.AppUiUtils;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.home.presenter.LiveVideoViewHolder;
import app.navigation.UrlExecutorFactory;
import app.search.viewholder.BaseResultViewHolder;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.main.domain.home.content.section.data.SyroTroChildItem;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;

public final class ItemCardBinding3 extends CardBindingBase implements OnItemClickHandler {

    /**
     * Maps four view ids to binding slots 9 to 12 for views that mapBindings locates by id.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final ClickDispatcher cardClickListener;
    public final ClickDispatcher rootClickListener;
    /**
     * Bit 1 means the status LiveData changed, bit 2 the progress LiveData, bit 4 setItem and bit
     * 16 invalidateAll. Bit 16 is in every group's mask, so it refreshes all of them.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(0x7f0a0ad5, 9);
        sViewsWithIds.put(0x7f0a04e5, 10);
        sViewsWithIds.put(0x7f0a09c7, 11);
        sViewsWithIds.put(0x7f0a026c, 12);
    }

    @Override
    public final void onItemClick(View view, int itemViewType) {
        // itemViewType is the id the ClickDispatcher was built with: 1 for the root layout and 2
        // for the title view. Any other id does nothing.
        if (itemViewType != 1) {
            if (itemViewType == 2) {
                // A null holder, as before setItem is called, makes the click do nothing.
                LiveVideoViewHolder holder = this.cardModel;
                if (holder != null) {
                    UrlExecutorFactory factory = UrlExecutorFactory.INSTANCE;
                    // The context comes from the holder's own item view, not from the clicked
                    // view.
                    View itemView = holder.itemView;
                    // Resolves the item's broadcast-company URL with the holder view's context and
                    // runs it. getItem() is cast to SyroTroChildItem, so the holder must
                    // carry that type.
                    factory.resolveExecutorFromString(itemView.getContext(), ((SyroTroChildItem) holder.getItem()).itemCard.getBroadcastCompanyUrl(), false, true).execute(itemView.getContext());
                }
            }
        } else {
            LiveVideoViewHolder holder = this.cardModel;
            if (holder != null) {
                // A root click hands the clicked view to the holder's onDetach.
                holder.onDetach(view);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String itemImgUrl = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String headerText = null;
        String imageDescription = null;
        String ratingText = null;
        // The model is read once, so every group in this pass uses the same item even if
        // sectionData changes meanwhile.
        SyroTroChildItem itemModel = this.sectionData;
        Integer onSaleBroadcast = null;
        String title = null;
        String stateCastCaption = null;
        String itemImgUrl1 = null;
        int progress = 0;
        boolean hasUrl = false;

        if ((0x1b & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x18) != 0) {
                // A null model or card leaves every text and URL null, so the texts are cleared
                // and hasUrl is false, which hides the thumbnail.
                ItemCard itemCard = null;
                if (itemModel != null) {
                    itemCard = itemModel.itemCard;
                }
                if (itemCard != null) {
                    imageDescription = itemCard.getImageDescription();
                    headerText = itemCard.getHeaderText();
                    ratingText = itemCard.getRatingText();
                    title = itemCard.getItemTitle();
                    itemImgUrl1 = itemCard.getImageUrl();
                    itemImgUrl = itemCard.getBadgeImageUrl();
                }
                // hasUrl follows the main image URL only; the badge image is loaded whether or not
                // that URL is empty.
                hasUrl = !TextUtils.isEmpty(itemImgUrl1);
            }

            if ((dirtyFlags & 0x19) != 0) {
                LiveData ratingCountLiveData = null;
                if (itemModel != null) {
                    ratingCountLiveData = itemModel.statusText;
                }
                // Re-registering slot 0 each time this group runs points the observation at the
                // current model's statusText, or clears it when the model or its LiveData is null.
                this.updateLiveDataRegistration(0, ratingCountLiveData);
                if (ratingCountLiveData != null) {
                    stateCastCaption = (String) ratingCountLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x1a) != 0) {
                LiveData progressLiveData = null;
                if (itemModel != null) {
                    progressLiveData = itemModel.progress;
                }
                this.updateLiveDataRegistration(1, progressLiveData);
                if (progressLiveData != null) {
                    onSaleBroadcast = (Integer) progressLiveData.getValue();
                }
                // A LiveData with no value yet, or no LiveData at all, unboxes to 0, so the bar is
                // set to 0.
                progress = ViewDataBinding.safeUnbox(onSaleBroadcast);
            }
        }

        if ((0x18 & dirtyFlags) != 0) {
            // Only the content descriptions wait on this SDK_INT check; visibility, images and
            // texts are set regardless.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.cardView.setContentDescription(title);
                this.thumbnailView.setContentDescription(imageDescription);
            }
            AppUiUtils.setVisibleOrGone(this.thumbnailView, hasUrl);
            AppUiUtils.loadImageInto(this.thumbnailView, itemImgUrl1, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.loadImageInto(this.badgeView, itemImgUrl, false, 0, null, false, false, null, false, false, 0);
            // headerText goes to titleView, while the item title goes to priceView as well as
            // being the card's content description.
            TextViewBindingAdapter.setText(this.titleView, headerText);
            TextViewBindingAdapter.setText(this.priceView, title);
            TextViewBindingAdapter.setText(this.ratingView, ratingText);
        }

        // Listeners are attached only when bit 16 is set, and only invalidateAll() sets it.
        if ((dirtyFlags & 0x10) != 0) {
            this.rootLayout.setOnClickListener(this.rootClickListener);
            AppUiUtils.applyRippleEffect(this.rootLayout, false, true, false);
            this.titleView.setOnClickListener(this.cardClickListener);
            AppUiUtils.applyRippleEffect(this.titleView, true, false, true);
        }

        if ((dirtyFlags & 0x1a) != 0) {
            // The progress and caption groups use their own masks, so a LiveData change alone (bit
            // 1 or 2) touches only its own view and skips the card texts.
            this.progressBar.setProgress(progress);
        }
        if ((dirtyFlags & 0x19) != 0) {
            TextViewBindingAdapter.setText(this.reviewView, stateCastCaption);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Exactly 16 selects all three groups, because 16 is in every mask, and it also
            // attaches the listeners.
            this.dirtyFlags = 0x10;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                MutableLiveData liveData = (MutableLiveData) object;
                // Slot 0 is the status LiveData; onStateChanged marks bit 1 for field 0.
                return this.onStateChanged(fieldId);
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) object;
                // Slot 1 is the progress LiveData; field 0 marks bit 2, which reruns the progress
                // group alone.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setItem(BaseResultViewHolder item) {
        // The cast requires a LiveVideoViewHolder. Bit 4 is recorded and the change announced
        // before requestRebind().
        this.cardModel = (LiveVideoViewHolder) item;
        synchronized (this) {
            // Bit 4 is in none of executeBindings' masks, so this rebind redraws nothing; the
            // holder matters only when a click arrives.
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(188);
        super.requestRebind();
    }

    /**
     * Returns true only for field 0, after marking bit 1 so that the caption is re-read. Returning
     * false tells the data binding caller that no rebind is needed.
     */
    public final boolean onStateChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
    }

    public ItemCardBinding3(View root) {
        // mapBindings scans the root into 13 slots; slots 9 to 12 are found through sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(root, 13, null, sViewsWithIds));
    }

    private ItemCardBinding3(View root, Object[] bindings) {
        // Each cast needs its slot to hold the matching widget type; a layout that doesn't match
        // throws ClassCastException here.
        super(null, root,
                (CardInfoView) bindings[12],
                (CardView) bindings[1],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[2],
                (ProgressBar) bindings[6],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (View) bindings[9]);
        // All bits are set until invalidateAll() narrows them to 16.
        this.dirtyFlags = -1L;

        AppCompatImageView unboundImageView = (AppCompatImageView) bindings[10];
        // Clears the layout tags, which were needed only to locate the views during the scan.
        this.cardView.setTag(null);
        this.thumbnailView.setTag(null);
        this.badgeView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.ratingView.setTag(null);
        this.reviewView.setTag(null);

        // Stores this binding on the root view so that it can be found again from that view.
        this.setRootTag(root);
        // Ids 2 and 1 are the itemViewType values onItemClick branches on. Both are created before
        // invalidateAll(), so the initial pass finds them assigned.
        this.cardClickListener = new ClickDispatcher(this, 2, 0);
        this.rootClickListener = new ClickDispatcher(this, 1, 0);
        this.invalidateAll();
    }
}
