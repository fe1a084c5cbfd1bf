/*
 * List cell that inflates its layout, binds the annotated title and root views, and shows each
 * bound option model's display text as the title.
 */
package com.ebay.kr.welmetec.option.cell;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.gmarketui.activity.item.model.OptionBaseModel;

import com.ebay.kr.base.ui.list.BaseListCell;
import o.ViewId;
import o.ViewInjector;

public class OptionLayerUnseclectedOptionCell extends BaseListCell<OptionBaseModel> {

	@ViewId(resId = R.id.tvTitle)
	private TextView tvTitle;
	@ViewId(resId = R.id.root)
	private LinearLayout mRoot;

	public OptionLayerUnseclectedOptionCell(Context context) {
		super(context);

	}

	@Override
	public final View onCreateView(Context context, LayoutInflater inflater) {
		// With a null parent, the inflater does not apply the layout root's own layout parameters.
		View view = inflater.inflate(R.layout.option_layer_unseclected_option_cell, null);
		ViewInjector.bind(this, view);
		ViewInjector.bind(this);
		return view;
	}

	@Override
	public void setData(OptionBaseModel model) {
		super.setData(model);

		// Needs onCreateView to have bound tvTitle first; a null model throws here.
		tvTitle.setText(model.displayText);

	}

}
