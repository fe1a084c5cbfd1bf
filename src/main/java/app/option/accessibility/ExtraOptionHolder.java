package app.option.accessibility;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.dispatch.ActionClickListener;
import app.option.selection.OptionTreeModel;

import com.ebay.kr.gmarket.databinding.ExtraTextOptionBinding;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.vip.presentation.option.viewmodels.ExtraOptionText;
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import optioninput.OptionAccessibility;

/**
 * The extra option sheet's text option row (an ExtraOptionText): a text field whose hint is the
 * option's title. What is typed becomes the group's pick in the sheet's current selection, the
 * keyboard's done key runs the sheet's check, and a tap on the row focuses the field and opens the
 * keyboard (ActionClickListener kind 3), unless the option is sold out.
 */
public final class ExtraOptionHolder extends GroupedViewHolder implements OptionAccessibility, TextWatcher {
    public final ItemOptionViewModel viewModel;
    /** Run when the keyboard's done key is pressed in the field. */
    public final Function0<Unit> onDone;
    public final EditText editText;
    private ExtraOptionText row;

    public ExtraOptionHolder(ViewGroup parent, ItemOptionViewModel viewModel, Function0<Unit> onDone) {
        super(parent, R.layout.extra_text_option);
        this.viewModel = viewModel;
        this.onDone = onDone;
        this.editText = ExtraTextOptionBinding.bind(itemView).editText;
        editText.setOnFocusChangeListener(new OnFocusChangeHandler(this, 1));
        editText.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                this.onDone.invoke();
            }
            return false;
        });
    }

    @Override
    public View getInputView() {
        return editText;
    }

    @Override
    public ItemOptionViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void bindData(DiffableItem item) {
        ExtraOptionText option = (ExtraOptionText) item;
        // The watcher is off while the bound text is set, so binding writes no selection.
        editText.removeTextChangedListener(this);
        this.row = option;
        editText.setHint(option.getTitle());
        editText.setText(option.getInput());
        editText.setEnabled(!option.isDisabled());
        editText.addTextChangedListener(this);
        InputMethodManager manager = (InputMethodManager) itemView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        itemView.setOnClickListener(new ActionClickListener(option, 3, this, manager));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * The typed text is the group's pick (its first value with the text); an empty field takes the
     * pick away.
     */
    @Override
    public void afterTextChanged(Editable s) {
        OptionListState state = viewModel.currentItemData.getValue();
        ExtraOptionText option = this.row;
        if (state == null || option == null) {
            return;
        }
        String text = s == null ? "" : s.toString();
        Integer group = option.getOptionPosition();
        if (text.isEmpty()) {
            state.selectionMap.remove(group);
        } else {
            OptionTreeModel tree = state.stockInfo;
            state.selectionMap.put(group, tree.createItemViewModel(group, 0, text));
        }
    }
}
