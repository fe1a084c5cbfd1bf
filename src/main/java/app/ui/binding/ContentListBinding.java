/*
 * Holds final references to the views of a card that shows a header, three images, an animation
 * view, a list and an empty-state layout, so callers reach them without looking views up. The
 * class is abstract: it only stores what the constructor receives, and any binding logic belongs
 * to a subclass. Each field is assigned exactly once, in the constructor, from the parameter of
 * the same name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

public abstract class ContentListBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a view; the header's own views are reached through it.
     */
    public final ItemCardInfoBinding2 headerLayout;
    public final CardView cardView;
    public final AppCompatImageView imageFirst;
    public final AppCompatImageView imageSecond;
    public final AppCompatImageView imageThird;
    public final LottieAnimationViewEx lottieView;
    public final RelativeLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public ContentListBinding(DataBindingComponent bindingComponent, View root, ItemCardInfoBinding2 headerLayout, CardView cardView,
                             AppCompatImageView imageFirst, AppCompatImageView imageSecond, AppCompatImageView imageThird,
                             LottieAnimationViewEx lottieView, RelativeLayout emptyLayout, RecyclerView recyclerView,
                             TextView titleText) {
        super(1, root, bindingComponent);
        this.headerLayout = headerLayout;
        this.cardView = cardView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.lottieView = lottieView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
