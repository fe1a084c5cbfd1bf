/*
 * Quantity row for a product without options that keeps the typed count between 1 and 999 and
 * mirrors it into the NoOptionModel. The minus and plus buttons rewrite the EditText. Every text
 * change, whether typed, from a button or from setData, runs afterTextChanged, which validates the
 * text and stores the result with model.setQuantity.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketui.activity.item.model.NoOptionModel;

import o.ViewId;
import o.ViewInjector;

/**
 * 옵션 없는 상품 <br>
 * <br>
 * Model.class : {@link com.ebay.kr.gmarketui.activity.item.model.NoOptionModel}
 */

public class OptionLayerNoOptionCell extends BaseListCell<NoOptionModel>
        implements View.OnClickListener, TextWatcher {
    @ViewId(parent = "this", value = R.id.mItemDetailOptionLayerNoOptionMinusSoldoutImage)
    private View mMinusButton;

    @ViewId(parent = "this", value = R.id.mItemDetailOptionLayerNoOptionPlusSoldoutImage)
    private View mPlusButton;

    @ViewId(value = R.id.mItemDetailOptionLayerNoOptionCountEdit)
    public EditText mItemCountEditText;

    @ViewId(value = R.id.mItemDetailOptionLayerNoOptionSoldoutImage)
    private View mSelectButton;

    public OptionLayerNoOptionCell(Context context) {
        super(context);
    }

    @Override
    public void setData(NoOptionModel model) {
        super.setData(model);

        // The watcher is attached in createView, so this setText also runs afterTextChanged; a
        // model quantity of 0 or 1000 is therefore rewritten to 1, both in the model and on
        // screen.
        mItemCountEditText.setText(String.valueOf(model.getQuantity()));
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.item_option_layer_no_option, null);

        ViewInjector.inject(this, view);

        ViewInjector.bindViews(this);
        // 셀 클릭 델리게이트가 설정된 뒤에만 클릭 리스너를 연결할 수 있다
        if (getOnListCellClickDelegate() == null) {
            throw new IllegalStateException("Adapter\ub098 Cell\uc5d0 OnListCellClickDelegate \ub97c \uc124\uc815\ud55c \ud6c4\uc5d0 \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.");
        }
        mSelectButton.setOnClickListener(cellClickListener); // mSelectButton 를 클릭!

        // 수량 입력창에 변경 리스너 등록
        mItemCountEditText.addTextChangedListener(this);

        return view;
    }


    @Override
    public void onClick(View v) {

        int quantity = 0;

        switch (v.getId()) {
            case R.id.mItemDetailOptionLayerNoOptionMinusSoldoutImage:
                // Decrementing clamps at 1: a count of 1 gives 0, which Math.max raises back to 1.
                quantity = Math.max(1, Integer.valueOf(mItemCountEditText.getText()
                        .toString()) - 1);

                mItemCountEditText.setText(String.valueOf(quantity));

                break;
            case R.id.mItemDetailOptionLayerNoOptionPlusSoldoutImage:

                // At 999 this gives 1000, which the next line caps at 999.
                quantity = Math.max(1, Integer.valueOf(mItemCountEditText.getText()
                        .toString()) + 1);
                quantity = Math.min(999, quantity);

                mItemCountEditText.setText(String.valueOf(quantity));

                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Starts at 1 so the fallback value matches what the catch branch writes.
        int quantity = 1;
        try {
            quantity = Integer.valueOf(mItemCountEditText.getText().toString());

            // Zero, negatives and anything above 999 take the same fallback path as non-numeric
            // text, so "0" or "1200" both become 1.
            if (quantity <= 0 || quantity > 999)
                throw new OutOfRangeException();

        } catch (NumberFormatException | OutOfRangeException e) {
            quantity = 1;
            // This setText re-enters afterTextChanged, which parses "1", passes the check and
            // stores 1 before this outer call's finally stores 1 again.
            mItemCountEditText.setText("1");
        } finally {
            // Runs on success and on fallback alike, so after each text change the model holds the
            // value shown in the box.
            model.setQuantity(quantity);
        }
    }

    /**
     * Checked exception that sends out-of-range numbers into the same catch as unparsable text.
     */
    final static class OutOfRangeException extends Exception {
        OutOfRangeException() {
            super("Number Out Of Range!");
        }
    }
}
