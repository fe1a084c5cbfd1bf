/*
 * Gathers the ten views with ids in the qna bottom sheet dialog layout: the agree check box,
 * content input, header, help text, option and submit buttons, terms text, a NestedScrollView and
 * two FrameLayout containers. Every inflate and bind path ends in the constructor, which resolves
 * each view once and tags the root so later bind calls return this object. The binding has no
 * variables; its rebind pass is empty and it never reports pending work.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/qna_bottom_sheet_dialog: its views with ids.
 */
public class QnaBottomSheetDialogBinding extends ViewDataBinding {

    public final CheckBox agreeCheckBox;
    public final TextView contentInput;
    public final View header;
    public final TextView helpText;
    public final Button optionButton;
    public final FrameLayout optionsContainer;
    public final NestedScrollView scrollView;
    public final FrameLayout sheetContainer;
    public final Button submitButton;
    public final TextView termsText;

    public QnaBottomSheetDialogBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Each lookup returns null when the id is missing, and the final field keeps that null;
        // contentInput and header are declared with general types, so narrower methods need a
        // cast.
        this.agreeCheckBox = root.findViewById(R.id.agree_check_box);
        this.contentInput = root.findViewById(R.id.content_input);
        this.header = root.findViewById(R.id.header);
        this.helpText = root.findViewById(R.id.help_text);
        this.optionButton = root.findViewById(R.id.option_button);
        this.optionsContainer = root.findViewById(R.id.options_container);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.sheetContainer = root.findViewById(R.id.sheet_container);
        this.submitButton = root.findViewById(R.id.submit_button);
        this.termsText = root.findViewById(R.id.terms_text);
        setRootTag(root);
    }

    public static QnaBottomSheetDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static QnaBottomSheetDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static QnaBottomSheetDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The inflater is told not to attach, so the root is returned; when attachToParent is true
        // the root is added here and parent must be non-null.
        View root = inflater.inflate(R.layout.qna_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new QnaBottomSheetDialogBinding(bindingComponent, root);
    }

    public static QnaBottomSheetDialogBinding bind(View view) {
        return bind(view, null);
    }

    public static QnaBottomSheetDialogBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Returns the binding already stored on the view when it is this type; otherwise builds a
        // new one that retags the view.
        if (bound instanceof QnaBottomSheetDialogBinding) {
            return (QnaBottomSheetDialogBinding) bound;
        }
        return new QnaBottomSheetDialogBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
