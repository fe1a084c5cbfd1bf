/*
 * Shows one free-text input option: its title plus an EditText prefilled from the agent's chosen
 * input for this option's seq. The text watcher and editor-action listener are attached once in
 * createView and then reused each time setData rebinds the cell.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketui.activity.item.agent.OptionAgent;
import com.ebay.kr.gmarketui.activity.item.model.InputOptionModel;

import support.TextFieldEditorActionListener;
import support.TextFieldWatcher;
import o.ViewId;
import o.ViewInjector;

/**
 * 옵션 레이어의 텍스트 셀.
 * 
 */
public class OptionLayerTextFieldCell extends BaseListCell<InputOptionModel> {
	
	@ViewId(R.id.item_detail_option_layer_textfield_title_text)
    private TextView mItemDetailOptionLayerTextFieldTitleText;
	
	@ViewId(R.id.item_detail_option_layer_textfield_content_edit)
	private EditText mItemDetailOptionLayerTextFieldContentEdit;

	/**
	 * Gives code outside the class access to the private content field.
	 */
	public static EditText getContentEdit(OptionLayerTextFieldCell cell) {
		return cell.mItemDetailOptionLayerTextFieldContentEdit;
	}

    public OptionLayerTextFieldCell(Context context) {
    	super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.item_detail_option_layer_text_field_cell, null);
		ViewInjector.inject(this, view);
		ViewInjector.injectListeners(this);
		
		// Attached once at creation, so setData's setText on each bind also passes through this
		// watcher.
		mItemDetailOptionLayerTextFieldContentEdit.addTextChangedListener(new TextFieldWatcher(this));
		mItemDetailOptionLayerTextFieldContentEdit.setOnEditorActionListener(new TextFieldEditorActionListener(this));
    	
    	return view;
    }

	/** {@inheritDoc} */
	@Override
	public void setData(InputOptionModel data) {
		super.setData(data);
		
		mItemDetailOptionLayerTextFieldTitleText.setText(data.getDisplayText());
		// Null means nothing has been entered for this seq yet. The field is then cleared so a
		// recycled cell does not show another option's text.
		OptionAgent.InputData inputData = data.getOptionAgent().getChosenInputOption(data.getSeq());
		if (inputData != null) {
			mItemDetailOptionLayerTextFieldContentEdit.setText(inputData.getTextValue1());
		} else {
			mItemDetailOptionLayerTextFieldContentEdit.setText("");
		}
	}
    
}
