package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.f_2;
import androidx.databinding.s_2;

import app.gnb.FootCompanyInfo;

public abstract class ListHeaderBinding extends s_2 {
    public final LinearLayout container;
    public final AppCompatTextView labelText;

    // Data fields
    public FootCompanyInfo.CompanyInfoItem clickListener;

    public ListHeaderBinding(f_2 bindingComponent, View root, LinearLayout container, AppCompatTextView labelText) {
        super(0, root, bindingComponent);
        this.container = container;
        this.labelText = labelText;
    }
}
