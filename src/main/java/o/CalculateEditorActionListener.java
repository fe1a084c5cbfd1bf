package o;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ebay.kr.gmarketui.activity.item.cell.OptionLayerCalculateCell;

import util.ViewUtils;

/**
 * The option layer's calculate cell's keyboard action (on its height field, the last one typed):
 * DONE closes the keyboard; other actions are left to the default handling.
 */
public final class CalculateEditorActionListener implements TextView.OnEditorActionListener {
    private final OptionLayerCalculateCell cell;

    public CalculateEditorActionListener(OptionLayerCalculateCell cell) {
        this.cell = cell;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        ViewUtils.hideKeyboard(OptionLayerCalculateCell.getHeightEdit(cell));
        return true;
    }
}
