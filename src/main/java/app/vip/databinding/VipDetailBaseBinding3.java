/*
 * Base data binding for a detail layout of three ConstraintLayout sections, an image, a list, two
 * texts and a ViewPager2; it only stores the views, and a subclass such as VipDetailCaptionBinding
 * binds imageData onto them in its executeBindings().
 */
package app.vip.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

import app.model.ImageInfo;

public abstract class VipDetailBaseBinding3 extends androidx.databinding.ViewDataBinding {
    /**
     * A plain public field with no setter here: assigning it marks nothing dirty, so the image
     * changes only on a later pass whose bits cover it, such as one after invalidateAll().
     */
    public ImageInfo imageData;
    public final ConstraintLayout layoutFirst;
    public final ConstraintLayout layoutSecond;
    public final ConstraintLayout layoutThird;
    public final AppCompatImageView imageView;
    public final RecyclerViewCompat list;
    public final AppCompatTextView textViewFirst;
    public final AppCompatTextView textViewSecond;
    public final ViewPager2 viewPager;
    /** The video thumbnail over the pager (layout id thumbnail_video), found on the root. */
    public final View thumbnailVideo;
    /** The page indicator under the pager (layout id indicator), found on the root. */
    public final View indicator;

    public VipDetailBaseBinding3(androidx.databinding.DataBindingComponent component, View view, ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, ConstraintLayout layoutThird, AppCompatImageView imageView, RecyclerViewCompat list, AppCompatTextView textViewFirst, AppCompatTextView textViewSecond, ViewPager2 viewPager) {
        super(0, view, component);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.imageView = imageView;
        this.list = list;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.viewPager = viewPager;
        // findViewById returns null when the inflated layout has no such id, so either of these
        // two fields may be null.
        this.thumbnailVideo = view.findViewById(com.ebay.kr.ralmelix.R.id.thumbnail_video);
        this.indicator = view.findViewById(com.ebay.kr.ralmelix.R.id.indicator);
    }
}
