/*
 * Abstract binding for an item card with a title, a delivery-tag row and six image and text pairs.
 * The constructor only stores the views it is handed. Values reach a subclass through the setters,
 * three of which forward to abstract methods, so a caller may use either name.
 */
package app.vip.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.ThumbnailObject;
import app.shop.viewdata.DetailCardItem;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;

import java.util.ArrayList;

public abstract class ItemCardBaseBinding extends ViewDataBinding {
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant and
     * reads of it are not inlined into callers.
     */
    public static final int ZERO;
    /**
     * Raw list for the delivery tags; setTags is abstract, so whether this field is ever filled
     * depends on the subclass.
     */
    public ArrayList tags;
    public final DeliveryTagsView deliveryTags;
    public final AppCompatImageView imageView1;
    public final AppCompatImageView imageView2;
    public final AppCompatImageView imageView3;
    public final AppCompatImageView imageView4;
    public final AppCompatImageView imageView5;
    public final AppCompatImageView imageView6;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView title;
    /**
     * This class writes none of these four fields; item, selected and count match the forwarders
     * below, and viewState has no setter here.
     */
    public ThumbnailObject item;
    public Boolean selected;
    public DetailCardItem viewState;
    public Integer count;

    static {
        ZERO = 0;
    }

    /**
     * Views arrive in the layout's slot order, with textView1 and deliveryTags ahead of the images
     * rather than in field order; shifting one argument binds the wrong view to every later field.
     */
    public ItemCardBaseBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView textView1, DeliveryTagsView deliveryTags, AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatImageView imageView3, AppCompatImageView imageView4, AppCompatImageView imageView5, AppCompatImageView imageView6, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView title) {
        super(0, view, bindingComponent);
        this.textView1 = textView1;
        this.deliveryTags = deliveryTags;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.title = title;
    }

    /**
     * Not final, so a subclass may override the forwarder itself; a call made under the target
     * name would then bypass that override.
     */
    public void setSelected(Boolean bool) { setHighlighted(bool); }

    public abstract void setTags(ArrayList arrayList);

    public void setCount(Integer integer) { setPrimaryColor(integer); }

    public void setItem(ThumbnailObject thumbnailObject) { setThumbnail(thumbnailObject); }

    // The card's setters under the names its binding implements them by: the selection
    // (setSelected), the tag colour (setCount, the primary colour) and the thumbnail (setItem).

    /** Whether the card is selected ({@link #selected}). */
    public abstract void setHighlighted(Boolean bool);

    /** The colour the card's tags are drawn in ({@link #count}). */
    public abstract void setPrimaryColor(Integer integer);

    /** The card's thumbnail ({@link #item}). */
    public abstract void setThumbnail(ThumbnailObject thumbnailObject);
}
