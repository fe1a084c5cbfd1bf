/*
 * Binds a header text, an image pager and a page indicator as an abstract data binding that a
 * subclass constructs. The zero passed to the base constructor means no local observable fields
 * are tracked, and no data variables are declared here.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import com.ebay.kr.mage.ui.widget.ViewPagerPointView;

public abstract class ImagePagerBinding extends ViewDataBinding {
    public final ImageDisplayTextView headerText;
    public final ViewPager2 imagePager;
    public final ViewPagerPointView pageIndicator;

    public ImagePagerBinding(DataBindingComponent bindingComponent, View root, ImageDisplayTextView headerText, ViewPager2 imagePager, ViewPagerPointView pageIndicator) {
        super(0, root, bindingComponent);
        this.headerText = headerText;
        this.imagePager = imagePager;
        this.pageIndicator = pageIndicator;
    }
}
