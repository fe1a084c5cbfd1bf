/*
 * Sizes a promotion card from the screen width and fills it with text from a CompanyPromotion. The
 * constructor sets the root and arrow view sizes once for each holder, so each later bindData()
 * call only swaps content. bindData() first gives the binding this holder, sets a dirty bit,
 * notifies and requests a rebind. It then builds a PromotionItemUiState from the promotion and
 * company fields, using an empty string for any null value.
 */
package app.home.holder;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.alarm.settings.Company;
import app.alarm.settings.Promotion;
import app.diff2.DiffableItem;
import app.home.model.CompanyPromotion;
import app.search.viewholder.BaseResultViewHolder;
import app.ui.binding.HeaderBinding5;
import app.ui.binding.ItemCardBindingImpl;

import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

public final class BroadcastCardViewHolder extends BaseResultViewHolder {
    public final HeaderBinding5 binding;

    public BroadcastCardViewHolder(ViewGroup viewGroup) {
        this(inflateBinding(viewGroup));
    }

    private BroadcastCardViewHolder(HeaderBinding5 headerBinding5) {
        super(headerBinding5.getRoot());
        this.binding = headerBinding5;
        // The card width is the screen width minus 116 dp, truncated to an int. For example, a
        // 1080 px screen at density 3.0 gives 1080 - 348 = 732 px.
        int cardWidth = (int) (ImUtilsKt.getScreenWidth(headerBinding5.getRoot().getContext()) - 116 * Resources.getSystem().getDisplayMetrics().density);
        // The heights keep fixed ratios to the width, using integer division. At 732 px the arrow
        // view is 732 * 169 / 244 = 507 px and the card is 732 * 280 / 244 = 840 px.
        int imageHeight = cardWidth * 169 / 244;
        int cardHeight = cardWidth * 280 / 244;
        ViewGroup.LayoutParams layoutParams = headerBinding5.root.getLayoutParams();
        layoutParams.width = cardWidth;
        layoutParams.height = cardHeight;
        headerBinding5.arrow.getLayoutParams().height = imageHeight;
    }

    private static HeaderBinding5 inflateBinding(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int noFlag = HeaderBinding5.NO_FLAG;
        // The view is inflated without attaching it to the parent, because RecyclerView adds item
        // views itself. The cast needs item_promotion_card to be a data-binding layout of this
        // binding type.
        return (HeaderBinding5) DataBindingUtil.inflate(inflater, app.search.R.layout.item_promotion_card, viewGroup, false);
    }

    @Override // app.search.viewholder.BaseResultViewHolder
    public final void bindData(DiffableItem diffableItem) {
        String imageUrl;
        String text2;
        String text1;
        String name;
        String logo2;
        CompanyPromotion companyPromotion = (CompanyPromotion) diffableItem;
        HeaderBinding5 binding = this.binding;
        // The binding must be an ItemCardBindingImpl so its viewHolder field and dirty flags can
        // be set directly. A binding of any other class throws ClassCastException here.
        ItemCardBindingImpl bindingImpl = (ItemCardBindingImpl) binding;
        bindingImpl.viewHolder = this;
        synchronized (bindingImpl) {
            // The bit is set while holding the binding's monitor. It is set before
            // notifyPropertyChanged() and requestRebind(), so the next rebind sees the new holder.
            bindingImpl.mDirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(188);
        bindingImpl.requestRebind();
        Promotion promotion = companyPromotion.promotion;
        // Each text falls back to "" when either the promotion or the field is null, so the UI
        // state never receives null.
        if (promotion == null || (imageUrl = promotion.getImageUrl()) == null) {
            imageUrl = "";
        }
        if (promotion == null || (text2 = promotion.getText2()) == null) {
            text2 = "";
        }
        if (promotion == null || (text1 = promotion.getText1()) == null) {
            text1 = "";
        }
        Company company = companyPromotion.company;
        if (company == null || (name = company.getName()) == null) {
            name = "";
        }
        if (company == null || (logo2 = company.getLogo2()) == null) {
            logo2 = "";
        }
        binding.setHeaderViewModel(new PromotionItemUiState(imageUrl, text2, text1, name, logo2));
    }
}
