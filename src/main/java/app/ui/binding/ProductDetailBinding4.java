/*
 * Abstract data-binding base for a detail section made of two flexbox rows, three buttons with
 * three texts, a linear container, a list, a title and an icon, all supplied by its subclass and
 * exposed as final fields. It keeps an expanded flag and a FootCompanyInfo view model. setExpanded
 * is the only abstract setter, so the subclass decides which views the flag affects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.gnb.FootCompanyInfo;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ProductDetailBinding4 extends androidx.databinding.ViewDataBinding {

    public final FlexboxLayout flexLayoutFirst;

    public final FlexboxLayout flexLayoutSecond;

    public final AppCompatButton firstButton;

    public final TextView firstText;

    public final AppCompatButton secondButton;

    public final TextView secondText;

    public final TextView thirdText;

    public final AppCompatButton thirdButton;

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public final AppCompatTextView titleText;

    public final AppCompatImageView iconImage;

    /**
     * Boxed, so it can be null as well as true or false.
     */
    public Boolean expanded;

    public FootCompanyInfo viewModel;

    /**
     * The parameter order is not uniform: the third text comes before the third button, unlike the
     * first two button and text pairs, so callers must follow it exactly.
     */
    public ProductDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view, FlexboxLayout fbl1, FlexboxLayout fbl2, AppCompatButton btn1, TextView tv1, AppCompatButton btn2, TextView tv2, TextView tv3, AppCompatButton btn3, LinearLayout ll, RecyclerView rv, AppCompatTextView titleText, AppCompatImageView iconImage) {
        super(0, view, bindingComponent);

        this.flexLayoutFirst = fbl1;
        this.flexLayoutSecond = fbl2;
        this.firstButton = btn1;
        this.firstText = tv1;
        this.secondButton = btn2;
        this.secondText = tv2;
        this.thirdText = tv3;
        this.thirdButton = btn3;
        this.container = ll;
        this.recyclerView = rv;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    public abstract void setExpanded(Boolean expanded);
}
