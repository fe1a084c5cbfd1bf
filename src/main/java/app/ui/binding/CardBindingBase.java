package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.home.presenter.LiveVideoViewHolder;
import app.search.viewholder.BaseResultViewHolder;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.main.domain.home.content.section.data.SyroTroChildItem;

/**
 * Result card views: an image, a label image, a progress bar, five text views and a CardInfoView,
 * along with two public data variables.
 */
public abstract class CardBindingBase extends ViewDataBinding {

    public SyroTroChildItem sectionData;
    public LiveVideoViewHolder cardModel;
    public final CardInfoView cardInfoView;
    public final CardView card;
    public final AppCompatImageView image;
    public final AppCompatImageView label;
    public final ProgressBar progressBar;
    public final AppCompatTextView text1;
    public final AppCompatTextView text2;
    public final AppCompatTextView text4;
    public final AppCompatTextView text5;
    public final AppCompatTextView text6;
    public final View v2;

    public CardBindingBase(DataBindingComponent component, View root, CardInfoView cardInfoView2, CardView card2, AppCompatImageView image2, AppCompatImageView label2, ProgressBar progressBar2, AppCompatTextView text12, AppCompatTextView text22, AppCompatTextView text42, AppCompatTextView text52, AppCompatTextView text62, View v22) {
        // Two observed local fields are passed up, matching the first parameter of
        // GenericBindingBase.
        super(2, root, component);
        this.cardInfoView = cardInfoView2;
        this.card = card2;
        this.image = image2;
        this.label = label2;
        this.progressBar = progressBar2;
        this.text1 = text12;
        this.text2 = text22;
        this.text4 = text42;
        this.text5 = text52;
        this.text6 = text62;
        this.v2 = v22;
    }

    /**
     * setItem takes a BaseResultViewHolder, a type none of this class's fields hold, so subclasses
     * store it themselves.
     */
    public abstract void setItem(BaseResultViewHolder baseResultViewHolder);
}
