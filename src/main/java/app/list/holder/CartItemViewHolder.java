/*
 * Binds a cart entry to a row. It loads the entry's image with rounded corners and writes a text
 * made of an optional highlight phrase in a fixed color, followed by the title. A null cart info
 * gives a null image URL and empty text.
 */
package app.list.holder;

import app.ui.binding.BannerItemBinding2;
import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.diff3.CartItemDiff;
import app.search.holder.BindingFactory;
import app.image.ImageUtils;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.ebay.kr.mage.common.extension.GlideImageOptions;
import com.ebay.kr.welmetec.simpleoption.data.CartInfo;

/**
 * Shows a cart item's thumbnail and its title, prefixed by a colored highlight title.
 */
public final class CartItemViewHolder extends GroupedViewHolder {
    /**
     * The binding is created on the first getValue call, which happens in bindData, and is then
     * reused for every later bind.
     */
    public final kotlin.Lazy binding = kotlin.LazyKt.lazy(new BindingFactory(this, 7));

    public CartItemViewHolder(ViewGroup container) {
        super(container, 2131559011);
    }

    /**
     * Loads the cart image and writes the highlight title and title into the text view.
     */
    @Override
    public void bindData(DiffableItem item) {
        CartItemDiff cartItem = (CartItemDiff) item;
        kotlin.Lazy binding = this.binding;
        BannerItemBinding2 bannerItemBinding2 = (BannerItemBinding2) binding.getValue();
        GlideImageOptions glideImageOptions = new GlideImageOptions();
        // A corner radius of 8 is applied to the loaded thumbnail.
        glideImageOptions.imageRadius = 8;
        AppCompatImageView imageView = bannerItemBinding2.imageView;
        CartInfo cartInfo = cartItem.cartInfo;
        String highlight = null;
        // A null cartInfo passes a null URL to the loader.
        ImageUtils.loadImageWithOptions(imageView, cartInfo != null ? cartInfo.getImgUrl() : null, glideImageOptions, null, false, 122);
        String title = cartInfo != null ? cartInfo.getTitle() : null;
        CharSequence charSequence;
        // The prefix is the highlight plus one space. It is empty when cartInfo is null, when the
        // highlight is null, or when the highlight is empty. A highlight of "Sale" gives "Sale "
        // with length 5.
        if (cartInfo != null) {
            String highlightTitle = cartInfo.getHighlightTitle();
            if (highlightTitle != null) {
                if (highlightTitle.length() > 0) {
                    highlight = highlightTitle;
                }
                if (highlight != null) {
                    charSequence = new SpannableStringBuilder(highlight).append(" ");
                    if (charSequence == null) {
                        charSequence = "";
                    }
                } else {
                    charSequence = "";
                }
            } else {
                charSequence = "";
            }
        } else {
            charSequence = "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(charSequence);
        builder.append(title != null ? title : "");
        // The color span covers only the prefix. For "Sale " plus "Shoes" it spans 0 to 5; with an
        // empty prefix it spans 0 to 0 and colors nothing.
        builder.setSpan(new ForegroundColorSpan(this.itemView.getContext().getColor(2131099709)), 0, charSequence.length(), 33);
        ((BannerItemBinding2) binding.getValue()).titleText.setText(builder);
    }
}
