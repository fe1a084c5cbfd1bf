/*
 * Looks up six views of the qna_top_info layout once in the constructor and exposes them as public
 * final fields, so callers set content and listeners directly. executeBindings does nothing and
 * there are no variables. Bindings come from inflate, whose overloads all reach the four-argument
 * form, or from bind, which reuses a binding already tagged on the view.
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
 * Binding of layout/qna_top_info: its views with ids.
 */
public class QnaTopInfoBinding extends ViewDataBinding {

    /**
     * The four views declared as plain View offer only generic View operations without a cast.
     */
    public final View qandaTabMenu;
    public final View qandaViewAll;
    public final View qandaViewMy;
    public final View topQna;
    public final ImageView topQnaIcon;
    public final TextView topQnaText;

    public QnaTopInfoBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // A missing id leaves its field null, and because the fields are final the lookup is never
        // retried.
        this.qandaTabMenu = root.findViewById(R.id.qanda_tab_menu);
        this.qandaViewAll = root.findViewById(R.id.qanda_view_all);
        this.qandaViewMy = root.findViewById(R.id.qanda_view_my);
        this.topQna = root.findViewById(R.id.top_qna);
        this.topQnaIcon = root.findViewById(R.id.top_qna_icon);
        this.topQnaText = root.findViewById(R.id.top_qna_text);
        setRootTag(root);
    }

    public static QnaTopInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static QnaTopInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static QnaTopInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The inflater gets attach false so the parent only shapes layout params; the root is
        // added by hand when attachToParent is true, and a null parent then throws at addView.
        View root = inflater.inflate(R.layout.qna_top_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new QnaTopInfoBinding(bindingComponent, root);
    }

    public static QnaTopInfoBinding bind(View view) {
        return bind(view, null);
    }

    public static QnaTopInfoBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Returning the tagged instance means repeated bind calls on one view share the same six
        // cached views.
        if (bound instanceof QnaTopInfoBinding) {
            return (QnaTopInfoBinding) bound;
        }
        return new QnaTopInfoBinding(bindingComponent, view);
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
