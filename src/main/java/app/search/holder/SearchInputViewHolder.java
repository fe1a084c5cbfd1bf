/*
 * Binds a keyword search field row backed by a KeywordFilterItem. The editor-action listener and
 * text watcher are made once per holder and reused on every bind. Each bind gives the row to the
 * binding, resets focus and text, and fits fresh focus, editor-action and text listeners onto the
 * edit text. The order matters: the text is cleared before the watcher is swapped, and the watcher
 * is removed before it is added back.
 */
package app.search.holder;

import app.ui.binding.SearchFieldBinding;
import app.ui.binding.SearchKeywordBinding;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LifecycleOwner;

import filter.KeywordFilterItem;

import app.util.ItemTextUtils;

import app.diff2.DiffableItem;

import app.tracking3.UtExposureTracker;

import app.filter.FilterViewModel;

import app.option.accessibility.OnFocusChangeHandler;

import app.base.BaseViewHolder;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

public final class SearchInputViewHolder extends BaseViewHolder<SearchFieldBinding> {

    public final SrpViewModel viewModel;
    public final FilterViewModel listener;
    /**
     * Both listeners are single instances per holder, which lets bindData remove the exact watcher
     * it added on an earlier bind.
     */
    public final SearchEditorActionListener editorActionListener;
    public final SearchTextWatcher textWatcher;

    public SearchInputViewHolder(ViewGroup parent, LifecycleOwner lifecycleOwner, SrpViewModel viewModel, FilterViewModel listener, UtExposureTracker utExposureTracker) {
        this((SearchFieldBinding) ItemTextUtils.inflateBinding(parent, 2131558711, parent, false), lifecycleOwner, viewModel, listener, utExposureTracker);
    }

    private SearchInputViewHolder(SearchFieldBinding binding, LifecycleOwner lifecycleOwner, SrpViewModel viewModel, FilterViewModel listener, UtExposureTracker utExposureTracker) {
        super(binding, lifecycleOwner, utExposureTracker);
        this.viewModel = viewModel;
        this.listener = listener;
        editorActionListener = new SearchEditorActionListener(binding, 0, this);
        textWatcher = new SearchTextWatcher(binding);
    }


    /** The bound row as the KeywordFilterItem it always is (its binding reads the row's fields). */
    @Override
    public KeywordFilterItem getItem() {
        return (KeywordFilterItem) super.getItem();
    }

    @Override
    public void bindData(DiffableItem item) {
        final KeywordFilterItem item2 = (KeywordFilterItem) item;
        final SearchFieldBinding binding = (SearchFieldBinding) this.binding;
        final SearchKeywordBinding keywordBinding = (SearchKeywordBinding) binding;
        // Bit 2 marks the state-holder variable as changed and property 160 is notified; the flag
        // is set under the binding's lock.
        keywordBinding.stateHolder = item2;
        synchronized (keywordBinding) {
            keywordBinding.pendingFlags |= 2L;
        }
        keywordBinding.notifyPropertyChanged(160);
        keywordBinding.requestRebind();
        // A rebound row always starts unfocused and holds a reference back to this holder.
        binding.setFocused(Boolean.FALSE);
        binding.setHolder(this);
        final AppCompatEditText editText = binding.editText;
        // The field is cleared on every bind; on a rebind the old watcher is still attached and
        // sees the empty text, which hides the icon.
        editText.setText((CharSequence) null);
        // A new focus handler with code 5 replaces the old one, since a view keeps only one focus
        // listener.
        final OnFocusChangeHandler onFocusChangeHandler = new OnFocusChangeHandler(binding, 5);
        editText.setOnFocusChangeListener(onFocusChangeHandler);
        editText.setOnEditorActionListener(this.editorActionListener);
        // Removing before adding keeps exactly one copy of the watcher; without it each rebind
        // would add another, and every keystroke would run them all.
        editText.removeTextChangedListener(this.textWatcher);
        editText.addTextChangedListener(this.textWatcher);
    }

}
