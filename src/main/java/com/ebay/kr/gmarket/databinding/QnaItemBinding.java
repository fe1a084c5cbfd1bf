/*
 * Caches thirteen views of the qna_item layout once in the constructor and exposes them as public
 * final fields, covering the question texts, icons, an expand toggle and the answer and reply
 * areas, so callers fill each row directly. A binding comes from inflate, whose overloads all
 * reach the four-argument form, or from bind, which returns the binding already tagged on the
 * view. There are no variables and executeBindings does nothing, so every content change goes
 * through these fields.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/qna_item (a question row of the item page's Q&A list): its views with ids.
 */
public class QnaItemBinding extends ViewDataBinding {

    public final ImageView statusIcon;
    public final TextView titleText;
    public final TextView categoryText;
    public final ImageView attachmentIcon;
    public final TextView dateText;
    public final TextView contentText;
    public final TextView expandHint;
    /**
     * toggleButton, answerContainer and replyContainer are typed only as View, so generic calls
     * such as setVisibility or setOnClickListener need no cast.
     */
    public final View toggleButton;
    public final ImageView toggleIcon;
    public final View answerContainer;
    public final View replyContainer;
    public final TextView replyAuthorName;
    public final TextView replyAuthorInfo;

    public QnaItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Each lookup yields null if the id is absent, which happens when bind is handed a view
        // from a different layout.
        this.statusIcon = root.findViewById(R.id.qna_status_icon);
        this.titleText = root.findViewById(R.id.qna_title_text);
        this.categoryText = root.findViewById(R.id.qna_category_text);
        this.attachmentIcon = root.findViewById(R.id.qna_attachment_icon);
        this.dateText = root.findViewById(R.id.qna_date_text);
        this.contentText = root.findViewById(R.id.qna_content_text);
        this.expandHint = root.findViewById(R.id.qna_expand_hint);
        this.toggleButton = root.findViewById(R.id.qna_toggle_button);
        this.toggleIcon = root.findViewById(R.id.qna_toggle_icon);
        this.answerContainer = root.findViewById(R.id.qna_answer_container);
        this.replyContainer = root.findViewById(R.id.qna_reply_container);
        this.replyAuthorName = root.findViewById(R.id.qna_reply_author_name);
        this.replyAuthorInfo = root.findViewById(R.id.qna_reply_author_info);
        // Tags the root with this binding, so a later bind on the same view returns it and skips
        // the thirteen lookups.
        setRootTag(root);
    }

    public static QnaItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static QnaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static QnaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The inflater is told not to attach, so the parent only shapes layout params; when
        // attachToParent is true the root is added by hand, and a null parent then throws at
        // addView.
        View root = inflater.inflate(R.layout.qna_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new QnaItemBinding(bindingComponent, root);
    }

    public static QnaItemBinding bind(View view) {
        return bind(view, null);
    }

    public static QnaItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof QnaItemBinding) {
            return (QnaItemBinding) bound;
        }
        return new QnaItemBinding(bindingComponent, view);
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
