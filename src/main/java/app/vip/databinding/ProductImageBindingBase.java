package app.vip.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.vip.presentation.detail.data.GeneralCartStaticModuleHeaderResponse;

/**
 * Base for a product image row with image, title and divider views, all fixed at construction.
 * detailSection holds the bound header response (the name the generated VipProductBinding reads).
 */
public abstract class ProductImageBindingBase extends ViewDataBinding {

    public final ImageView imageView;

    public final AppCompatTextView titleText;

    public final View dividerView;

    public GeneralCartStaticModuleHeaderResponse detailSection;
    public static final int DEFAULT_FLAG = 0;

    public ProductImageBindingBase(DataBindingComponent bindingComponent, View view, ImageView imageView, AppCompatTextView titleText, View dividerView) {
        super(0, view, bindingComponent);
        this.imageView = imageView;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }
}
