package support;

import android.text.Editable;
import android.text.TextWatcher;

import com.ebay.kr.gmarketui.activity.item.cell.OptionLayerTextFieldCell;
import com.ebay.kr.gmarketui.activity.item.model.InputOptionModel;

/**
 * The option layer's text field watcher: each change of the text cell's field is stored as the
 * chosen text option of the cell's row (its seq) in the row's option agent.
 */
public final class TextFieldWatcher implements TextWatcher {
    private final OptionLayerTextFieldCell cell;

    public TextFieldWatcher(OptionLayerTextFieldCell cell) {
        this.cell = cell;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        InputOptionModel data = cell.getData();
        // Before the first setData there is no row to store the text for.
        if (data == null || data.getOptionAgent() == null) {
            return;
        }
        data.getOptionAgent().chooseTextOptions(data.getSeq(), s == null ? "" : s.toString());
    }
}
