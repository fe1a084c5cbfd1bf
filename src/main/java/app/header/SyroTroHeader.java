/*
 * Header controller that shows an optional image logo, a left button, a cart button and an arrow,
 * creating its layout binding lazily. bind and setKeyword both go through bindHeaderData. That
 * method sets visibility from the HeaderItem and attaches new listeners on each call, replacing
 * earlier ones. The cart button gets ActionClickListener kind 0, which tracks the click and opens
 * the item's cart landing URL when one is present.
 */
package app.header;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar;
import com.ebay.kr.gmarketui.common.header.manager.HeaderManager;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleClickHandler;

import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.arch.event.EventKeyOwner;
import app.arch.event.EventObserver;
import com.ebay.kr.gmarketui.common.header.HeaderItem;
import app.image.ImageUtils;
import app.binding.BindingFactory;
import app.ui.binding.HeaderMenuBinding;

public final class SyroTroHeader extends AppHeaderController implements EventKeyOwner {

    public final app.callback2.ActionListener headerBar;
    public final Lazy bindingLazy;

    public SyroTroHeader(GMKTAppHeaderBar headerBar) {
        super(headerBar, 2131558436);
        this.headerBar = headerBar;
        bindingLazy = LazyKt.lazy(new BindingFactory(this, 22));
    }

    @Override
    public final void bind(HeaderItem item) {
        bindHeaderData(item);
    }

    /**
     * The argument is stored as the header image URL, not as a title. The image description is
     * fixed and the header is rebound. getItem() must return a non-null HeaderItem.
     */
    @Override
    public final void setKeyword(String str) {
        ((HeaderItem) getItem()).setImageUrl(str);
        ((HeaderItem) getItem()).setImageDescription("홈 쇼핑");
        bindHeaderData((HeaderItem) getItem());
    }

    @Override
    public final TextView getTitleView() {
        return getBinding().titleText;
    }

    @Override
    public final String getEventHandleKey() {
        return UUID.randomUUID().toString();
    }

    @Override
    public final View getIconView() {
        return getBinding().cartButton;
    }

    @Override
    public final void bindActivity(AppCompatActivity activity) {
        HeaderManager.INSTANCE.observe(activity, new EventObserver(this,
                new BubbleClickHandler(this, 21)));
    }

    public final void bindHeaderData(HeaderItem item) {
        HeaderMenuBinding binding = getBinding();

        AppCompatImageView iconImage = binding.logoImage;
        String imgUrl = item.getImageUrl();
        // Null and empty URLs both hide the logo with GONE, so it takes no space in the layout.
        boolean noImage = imgUrl == null || imgUrl.length() <= 0;
        iconImage.setVisibility(noImage ? View.GONE : View.VISIBLE);
        if (iconImage.getVisibility() == View.VISIBLE) {
            String headerImgUrl = item.getImageUrl();
            if (headerImgUrl != null) {
                ImageUtils.loadImageWithOptions(iconImage, headerImgUrl, null, null, false, 126);
            }
            iconImage.setContentDescription(item.getImageDescription());
            iconImage.setOnClickListener(new BannerClickListener(item, iconImage, 0));
        }

        View dividerView = binding.leftButton;
        // INVISIBLE keeps the left button's space; its listener is attached only when it is
        // visible.
        dividerView.setVisibility(item.leftButtonHidden ? View.INVISIBLE : View.VISIBLE);
        if (dividerView.getVisibility() == View.VISIBLE) {
            dividerView.setOnClickListener(new GroupDetailViewModel(this,1));
        }

        View searchView = binding.cartButton;
        // Attached on every bind with no visibility check; the button itself is passed as holder
        // so the listener can take its Context.
        searchView.setOnClickListener(new ActionClickListener(item, 0, searchView));

        AppCompatImageView arrowImage = binding.arrowImage;

        // This method does not change the arrow's visibility, so whether it gets a listener
        // depends on the state the view already has.
        if (arrowImage.getVisibility() == View.VISIBLE) {
            arrowImage.setOnClickListener(new BannerClickListener(item, arrowImage, 1));
        }
    }

    /**
     * Returns the same binding on each call once the lazy has created it.
     */
    public final HeaderMenuBinding getBinding() {
        return (HeaderMenuBinding) bindingLazy.getValue();
    }
}
