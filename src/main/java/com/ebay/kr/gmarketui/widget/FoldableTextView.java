/*
 * Shows text that can be folded to a set number of lines and unfolded to its full length. Two
 * stacked TextViews get the same text and size. A hidden one keeps every line, so its line count
 * gives the full length, while the visible one has its line cap switched between the folded count
 * and unlimited. setMinLines sets the folded count and folds at once. expand and collapse then
 * switch between the two states, and isFoldable compares the folded count with the hidden view's
 * line count.
 */
package com.ebay.kr.gmarketui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FoldableTextView extends FrameLayout {

	private TextView contentView;
	private TextView measureView;
	/**
	 * Unlimited until setMinLines is called, so before then isFoldable stays false and collapse
	 * cuts no lines.
	 */
	private int collapsedLines = Integer.MAX_VALUE;

	public FoldableTextView(Context context) {
		super(context);
		initViews();
	}

	public FoldableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	private void initViews() {
		// Hidden copy that always holds the full text, used to count the lines
		measureView = new TextView(getContext());
		measureView.setEllipsize(TextUtils.TruncateAt.END);
		measureView.setVisibility(INVISIBLE);
		measureView.setLineSpacing(0f, 0f);

		contentView = new TextView(getContext());
		contentView.setEllipsize(TextUtils.TruncateAt.END);

		LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		addView(measureView, layoutParams);
		layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		addView(contentView, layoutParams);
	}

	public void expand() {
		contentView.setMaxLines(Integer.MAX_VALUE);
	}

	public void collapse() {
		contentView.setMaxLines(collapsedLines);
	}

	public boolean isFoldable() {
		// Needs the hidden view to have been laid out, because TextView reports 0 lines before
		// layout and this then returns false. For example, folding to 3 lines with text that wraps
		// to 5 returns true.
		return collapsedLines < getMaxLineCount();
	}

	public void setTextSize(int unit, int size) {
		contentView.setTextSize(unit, size);
		measureView.setTextSize(unit, size);
	}

	public int getMaxLineCount() {
		return measureView.getLineCount();
	}

	public void setEllipsize(TextUtils.TruncateAt truncateAt) {
		measureView.setEllipsize(truncateAt);
		contentView.setEllipsize(truncateAt);
	}

	public void setLineSpacing(int lineSpacing) {
		contentView.setLineSpacing(lineSpacing, 1.0f);
	}

	public void setMinLines(int minLines) {
		collapsedLines = minLines;
		contentView.setMaxLines(minLines);
	}

	public void setText(String text) {
		contentView.setText(text);
		measureView.setText(text);
	}

	public void setTextColor(String color) {
		contentView.setTextColor(Color.parseColor(color));
	}

	public void setLineSpacing(float extra) {
		contentView.setLineSpacing(0f, extra);
	}

	public void setTextColor(int textColor) {
		contentView.setTextColor(textColor);
	}
}
