/*
 * Abstract data-binding base for a product thumbnail card. The constructor stores eleven views:
 * delivery tags, a hero image, the thumbnail, a badge icon, a label, a pick button and five text
 * views. The class also holds the bindable values that a concrete subclass turns into view state.
 * The setters for count, price, subtitle, thumbnail size and title are abstract, so the subclass
 * decides how each one marks itself dirty and rebinds. actionHandler has no setter here.
 */
package app.vip.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.shop.viewdata.ActionHandler2;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;
import com.ebay.kr.ralmelix.feature.vip.customview.PickActionButton;
import com.ralmelix.gds.component.Label;
import com.ralmelix.gds.component.Thumbnail;
import com.ralmelix.gds.component.model.ThumbnailViewData;

public abstract class ThumbnailItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  
  public ActionHandler2 actionHandler;
  
  /**
   * Boxed Integer, so null is a possible value distinct from zero.
   */
  public Integer count;
  
  public final AppCompatImageView badgeIcon;
  
  public final AppCompatTextView countView;
  
  public final DeliveryTagsView deliveryTags;
  
  public final AppCompatTextView extraView;
  
  public final AppCompatImageView heroImage;
  
  public final Label label;
  
  public final PickActionButton pickButton;
  
  public final AppCompatTextView priceView;
  
  /**
   * Price, subtitle and title are SpannableStringBuilder values, so they can carry styling spans
   * along with the text.
   */
  public SpannableStringBuilder price;
  
  public final AppCompatTextView subtitleView;
  
  public SpannableStringBuilder subtitle;
  
  public final Thumbnail thumbnail;
  
  public ThumbnailViewData.Size thumbnailSize;
  
  public final AppCompatTextView titleView;
  
  public SpannableStringBuilder title;
  
  /**
   * Arguments come in a different order from the fields: the first AppCompatImageView is heroImage
   * and the second is badgeIcon. The text views go title, subtitle, price, count and then extra.
   */
  public ThumbnailItemBinding(DataBindingComponent paramBindingComponent, View paramView, DeliveryTagsView paramDeliveryTagsView, AppCompatImageView paramAppCompatImageView1, Thumbnail paramThumbnail, AppCompatImageView paramAppCompatImageView2, Label paramLabel, PickActionButton paramPickActionButton, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5) {
    // A local field count of zero means none of these values is observed for changes.
    super(0, paramView, paramBindingComponent);
    this.deliveryTags = paramDeliveryTagsView;
    this.heroImage = paramAppCompatImageView1;
    this.thumbnail = paramThumbnail;
    this.badgeIcon = paramAppCompatImageView2;
    this.label = paramLabel;
    this.pickButton = paramPickActionButton;
    this.titleView = paramAppCompatTextView1;
    this.subtitleView = paramAppCompatTextView2;
    this.priceView = paramAppCompatTextView3;
    this.countView = paramAppCompatTextView4;
    this.extraView = paramAppCompatTextView5;
  }
  
  public abstract void setCount(Integer paramInteger);
  
  public abstract void setPrice(SpannableStringBuilder paramSpannableStringBuilder);
  
  public abstract void setSubtitle(SpannableStringBuilder paramSpannableStringBuilder);
  
  public abstract void setThumbnailSize(ThumbnailViewData.Size paramSize);
  
  /**
   * Accepts any CharSequence, while title is typed as SpannableStringBuilder.
   */
  public abstract void setTitle(CharSequence paramCharSequence);
}
