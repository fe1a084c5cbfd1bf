package support;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ebay.kr.gmarketui.activity.item.cell.OptionLayerTextFieldCell;

import util.ViewUtils;

/**
 * The option layer's text field's keyboard action: DONE closes the keyboard over the cell's
 * field; other actions are left to the default handling.
 */
public final class TextFieldEditorActionListener implements TextView.OnEditorActionListener {
    private final OptionLayerTextFieldCell cell;

    public TextFieldEditorActionListener(OptionLayerTextFieldCell cell) {
        this.cell = cell;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        ViewUtils.hideKeyboard(OptionLayerTextFieldCell.getContentEdit(cell));
        return true;
    }
}
