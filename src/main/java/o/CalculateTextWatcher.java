package o;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketui.activity.item.agent.OptionAgent;
import com.ebay.kr.gmarketui.activity.item.cell.OptionLayerCalculateCell;
import com.ebay.kr.gmarketui.activity.item.model.InputOptionModel;

/**
 * The option layer's calculate cell's watcher (one instance on its width and height fields): the
 * two values are stored as the chosen calculate option of the cell's row in the row's option
 * agent, and once both are whole numbers the price the agent works out is shown in the value field.
 */
public final class CalculateTextWatcher implements TextWatcher {
    private final OptionLayerCalculateCell cell;

    public CalculateTextWatcher(OptionLayerCalculateCell cell) {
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
        if (data == null || data.getOptionAgent() == null) {
            return;
        }
        OptionAgent agent = data.getOptionAgent();
        String width = OptionLayerCalculateCell.getWidthEdit(cell).getText().toString();
        String height = OptionLayerCalculateCell.getHeightEdit(cell).getText().toString();
        agent.chooseCalculateOptions(data.getSeq(), width, height);

        EditText valueEdit = OptionLayerCalculateCell.getValueEdit(cell);
        GoodsGroupData.OptionValueData option = data.getCalculateOption();
        Integer w = parse(width);
        Integer h = parse(height);
        if (option == null || w == null || h == null) {
            valueEdit.setText("");
            return;
        }
        valueEdit.setText(String.valueOf(agent.getCalculatePrice(w, h, option)));
    }

    /** The field's value as a whole number, or null when it is empty or not one. */
    private static Integer parse(String text) {
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
