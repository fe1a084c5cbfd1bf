/*
 * Shows one banner card from a BannerThumbnailDViewData. bindData hands this holder to the data
 * binding, fills the label and thumbnail, and then shapes the card from its layout position. The
 * first card gets a LEFT outline and a left margin, the last gets a RIGHT outline and a right
 * margin, and any other card gets a square NORMAL outline with no margin. setCardOutline is the
 * shared step that installs a CardOutlineProvider and turns on clipping. onDetach opens the
 * banner's landing URL and sends its click tracking.
 */
package app.dispatch;

import app.diff2.DiffableItem;
import app.home.model2.BannerThumbnailDViewData;
import app.image.ImageUtils;
import app.navigation.UrlExecutorFactory;
import app.search.viewholder.BaseResultViewHolder;
import app.shared.ClickTracker;
import app.ui.binding.TitleBinding2;
import app.ui.binding.ClickableTextBinding;
import app.util.ItemTextUtils;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.ebay.kr.main.domain.home.content.section.viewholder.banner.BannerThumbnailDViewHolder;
import com.ebay.kr.mage.common.extension.GlideImageOptions;

public final class BannerCardViewHolder extends BaseResultViewHolder {
    public final TitleBinding2 binding;

    /**
     * Inflates the layout into a TitleBinding2 without attaching it, since the RecyclerView
     * attaches item views itself, and passes it to the private constructor.
     */
    public BannerCardViewHolder(ViewGroup parent) {
        this((TitleBinding2) ItemTextUtils.inflateBinding(parent, 2131558997, parent, false));
    }

    private BannerCardViewHolder(TitleBinding2 titleBinding2) {
        super(titleBinding2.getRoot());
        this.binding = titleBinding2;
    }

    /**
     * Both calls are needed: the provider only describes the shape, and setClipToOutline(true)
     * makes the view draw inside it. The radius is used in pixels as given.
     */
    public static void setCardOutline(View view, float radius, BannerThumbnailDViewHolder.CardType cardType) {
        view.setOutlineProvider(new CardOutlineProvider(cardType, radius));
        view.setClipToOutline(true);
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        BannerThumbnailDViewData _item = (BannerThumbnailDViewData) diffableItem;
        TitleBinding2 titleBinding2 = this.binding;
        // Assigns the view holder variable of the binding and schedules a rebind.
        ClickableTextBinding bindingImpl = (ClickableTextBinding) titleBinding2;
        bindingImpl.itemModel = this;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(188);
        bindingImpl.requestRebind();
        titleBinding2.setLabel(_item.banner.getText1());
        AppCompatImageView ivThumbnail = titleBinding2.ivThumbnail;
        String imageUrl = _item.banner.getImageUrl();
        GlideImageOptions glideImageOptions = new GlideImageOptions();
        glideImageOptions.placeHolderImageResId = 2131231429;
        ImageUtils.loadImage(ivThumbnail, imageUrl, glideImageOptions, null, false, 122);
        // In a one-item list, position 0 also equals size - 1, so both flags are true and the
        // first-card branch wins, giving a LEFT outline and a left margin only.
        boolean isFirst = false;
        boolean isLast = getLayoutPosition() == _item.size - 1;
        if (getLayoutPosition() == 0) {
            isFirst = true;
        }
        // Every branch sets an outline because holders are reused at other positions; without the
        // NORMAL branch, a recycled first or last card would keep its rounded shape in the middle.
        if (isFirst) {
            AppCompatImageView ivThumbnail2 = titleBinding2.ivThumbnail;
            BannerThumbnailDViewHolder.CardType cardType = BannerThumbnailDViewHolder.CardType.LEFT;
            setCardOutline(ivThumbnail2, 20.0f, cardType);
            setCardOutline(titleBinding2.viewBackground, 20.0f, cardType);
        } else if (isLast) {
            AppCompatImageView ivThumbnail3 = titleBinding2.ivThumbnail;
            BannerThumbnailDViewHolder.CardType cardType2 = BannerThumbnailDViewHolder.CardType.RIGHT;
            setCardOutline(ivThumbnail3, 20.0f, cardType2);
            setCardOutline(titleBinding2.viewBackground, 20.0f, cardType2);
        } else {
            AppCompatImageView ivThumbnail4 = titleBinding2.ivThumbnail;
            BannerThumbnailDViewHolder.CardType cardType3 = BannerThumbnailDViewHolder.CardType.NORMAL;
            setCardOutline(ivThumbnail4, 0.0f, cardType3);
            setCardOutline(titleBinding2.viewBackground, 0.0f, cardType3);
        }
        // Converts 16 dp with the system display density and truncates the result; for example,
        // density 2.625 gives 42 px and density 1.33 gives 21 px.
        int margin = (int) (16 * Resources.getSystem().getDisplayMetrics().density);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) titleBinding2.cardContainer.getLayoutParams();
        // As with the outline, the zero-margin branch clears margins left from an earlier
        // position, and setLayoutParams afterwards makes the change take effect.
        if (isFirst) {
            marginLayoutParams.setMargins(margin, 0, 0, 0);
        } else if (isLast) {
            marginLayoutParams.setMargins(0, 0, margin, 0);
        } else {
            marginLayoutParams.setMargins(0, 0, 0, 0);
        }
        titleBinding2.cardContainer.setLayoutParams(marginLayoutParams);
    }

    /**
     * Resolves the banner's landing URL into an executor using the item view's context and runs
     * it, then sends the banner's click tracking data for the passed view; a null landing URL does
     * neither.
     */
    @Override
    public final void onDetach(View view) {
        String landingUrl = ((BannerThumbnailDViewData) getItem()).banner.getLandingUrl();
        if (landingUrl != null) {
            UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.INSTANCE;
            View itemView = this.itemView;
            urlExecutorFactory.resolveExecutorFromString(itemView.getContext(), landingUrl, false, true)
                    .execute(itemView.getContext());
            ClickTracker.sendClick(view, ((BannerThumbnailDViewData) getItem()).banner.getClickUts(), null, null, null, null, 60);
        }
    }
}
