/*
 * Binds a search keyword field: an enabled flag sets the root layout's selected state, the keyword
 * of a KeywordFilterItem fills the edit text, and a click on the icon clears the text. Setters
 * store a value, set its dirty bit under the lock and request a rebind; executeBindings takes and
 * clears all bits at once, then writes only the views whose masks match. The icon's click goes
 * through clickListener to onItemClick, which reads the view model at click time, may post a
 * tracked delete event, and empties the holder's field.
 */
package app.ui.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.viewbinding.ViewBinding;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.listing.TrackedLinkData;
import app.search.holder.SearchInputViewHolder;
import com.ebay.kr.main.domain.search.result.event.SrpEvent;
import filter.KeywordFilterData;
import filter.KeywordFilterItem;

import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import java.util.HashMap;

public final class SearchKeywordBinding extends SearchFieldBinding implements OnItemClickHandler {
    /**
     * Maps one view id to slot 4 of the five-slot array the constructor requests from mapBindings;
     * slot 4 is not among the slots passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickDispatcher clickListener;
    /**
     * Starts with every bit set; the constructor's closing invalidateAll() call replaces it with 8. Bits: 1
     * enabled, 2 state holder, 4 view model, 8 initial pass.
     */
    public long pendingFlags = -1;

    static {
        sViewsWithIds.put(2131363083, 4);
    }

    public SearchKeywordBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 5, null, sViewsWithIds));
    }

    private SearchKeywordBinding(View root, Object[] mapBindings) {
        // Slots 1, 3 and 2 become the superclass's layout, image and edit-text views.
        super(null, root, ((ConstraintLayout) mapBindings[1]), ((AppCompatImageView) mapBindings[3]), (AppCompatEditText) mapBindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[1];
        AppCompatImageView appCompatImageView = (AppCompatImageView) mapBindings[3];
        // Clears the tags that mapBindings used to locate these views, including the outer layout
        // in slot 0.
        constraintLayout.setTag(null);
        appCompatImageView.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        editText.setTag(null);
        setRootTag(root);
        // Sends the icon's clicks to onItemClick; this class ignores the tag value that arrives
        // there.
        this.clickListener = new ClickDispatcher(this, 1, 0);
        // Runs last, after every view and the listener exist, so the first pass, with flags 8,
        // sets the icon listener, the selected state and the text.
        invalidateAll();
    }

    @Override
    public final void setViewModel(SearchInputViewHolder searchInputViewHolder) {
        this.viewModel = searchInputViewHolder;
        synchronized (this) {
            // Bit 4 is in none of the masks that executeBindings tests, so the scheduled pass
            // writes no view; the view model is read only when the icon is clicked.
            this.pendingFlags |= 4;
        }
        notifyPropertyChanged(287);
        requestRebind();
    }

    @Override
    public final void setEnabled(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            // Example: with only this bit set, mask 9 matches and the root layout's selected state
            // is rewritten, while mask 10 and bit 8 do not match, so the text and the listener are
            // left alone.
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    @Override
    public final void onItemClick(View target, int tag) {
        TrackedLinkData delete;
        // Does nothing without a view model. The tracked event is sent only when the item's
        // keyword is non-empty and the item has a delete link; the field is cleared whenever a
        // view model exists.
        SearchInputViewHolder vh = this.viewModel;
        if (vh != null) {
            String kw = vh.getItem().data.getKeyword();
            ViewBinding binding = vh.binding;
            boolean keywordEmpty = kw == null || kw.length() == 0;
            if (!keywordEmpty && (delete = vh.getItem().data.getDelete()) != null) {
                HashMap infoTransform2RemoveKeyword = new HashMap();
                // The holder's binding must be a SearchFieldBinding, or this cast throws
                // ClassCastException.
                SearchFieldBinding fieldBinding = (SearchFieldBinding) binding;
                Editable editable = fieldBinding.editText.getText();
                // Records the text currently in the field, or null when there is none, before the
                // field is cleared below.
                infoTransform2RemoveKeyword.put("keyword_add", editable != null ? editable.toString() : null);
                TrackedLinkData trackedDelete = vh.getItem().data.getDelete();
                SrpViewModel.trackView$default(vh.viewModel, fieldBinding.iconView, trackedDelete, null, infoTransform2RemoveKeyword, null, 20);
                vh.viewModel.postEvent(new SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, delete, null, null, null, null, null, false, null, null, null, null, 522222));
            }
            ((SearchFieldBinding) binding).editText.setText(null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        Boolean bool = this.enabled;
        KeywordFilterItem keywordFilterItem = this.stateHolder;
        boolean keywordMissing = false;
        // Mask 9 is the enabled bit plus the initial bit; safeUnbox turns a null Boolean into
        // false.
        boolean selected = (9 & dirtyFlags) != 0 ? ViewDataBinding.safeUnbox(bool) : false;
        long stateDirty = dirtyFlags & 10;
        String text = null;
        String keyword;
        if (stateDirty != 0) {
            KeywordFilterData data;
            if (keywordFilterItem == null) {
                data = null;
            } else {
                data = keywordFilterItem.data;
            }
            if (data != null) {
                keyword = data.getKeyword();
            } else {
                keyword = null;
            }
            if (keyword == null) {
                keywordMissing = true;
            }
            if (stateDirty != 0) {
                // Bits 16 and 32 record which branch was taken; none of the masks below includes
                // them.
                dirtyFlags |= keywordMissing ? 32 : 16;
            }
        } else {
            keyword = null;
        }
        long textDirty = 10 & dirtyFlags;
        // A null item, null data or null keyword leaves text null, so the edit text is emptied.
        if (textDirty != 0 && !keywordMissing) {
            text = keyword;
        }
        if ((9 & dirtyFlags) != 0) {
            this.rootLayout.setSelected(selected);
        }
        if ((dirtyFlags & 8) != 0) {
            this.iconView.setOnClickListener(this.clickListener);
        }
        if (textDirty != 0) {
            TextViewBindingAdapter.setText(this.editText, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
