package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.dispatch.TabGroupViewHolder;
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
    // The names the live card's binding (ItemCardBinding3) reads the card's views by.
    /** The card ({@link #card}). */
    public final CardView cardView;
    /** The item image ({@link #image}). */
    public final AppCompatImageView thumbnailView;
    /** The badge image ({@link #label}). */
    public final AppCompatImageView badgeView;
    /** The header text ({@link #text1}). */
    public final AppCompatTextView titleView;
    /** The title text ({@link #text2}). */
    public final AppCompatTextView priceView;
    /** The rating text ({@link #text4}). */
    public final AppCompatTextView ratingView;
    /** The broadcast state caption ({@link #text5}). */
    public final AppCompatTextView reviewView;
    /**
     * The price text ({@link #text6}, which the binding leaves alone): LiveVideoViewHolder writes
     * the item's formatted price into it.
     */
    public final AppCompatTextView discountView;

    // The tab bar layout (ActionBarBinding, bound by TabGroupViewHolder) uses this base too: its
    // views, set by the second constructor (the card's views above stay null there), and its
    // variables. The holder sets holder and compact; the tab bar's binding reads viewHolder and
    // selected, which requestRebind brings up to date.
    /** The panel holding the tabs. */
    public final ConstraintLayout tabPanel;
    /** The line under the tabs (found by id). */
    public final View tabLine;
    /** The divider before the third tab. */
    public final View divider;
    public final AppCompatTextView firstTab;
    /** The second tab, which sorts. */
    public final AppCompatTextView sortTab;
    /** The second tab ({@link #sortTab}), as the holder names it. */
    public final AppCompatTextView secondTab;
    public final AppCompatTextView thirdTab;
    public TabGroupViewHolder holder;
    public TabGroupViewHolder viewHolder;
    /** Fewer than three tabs: the third tab and its divider are hidden. */
    public Boolean compact;
    public Boolean selected;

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
        this.cardView = card2;
        this.thumbnailView = image2;
        this.badgeView = label2;
        this.titleView = text12;
        this.priceView = text22;
        this.ratingView = text42;
        this.reviewView = text52;
        this.discountView = text62;
        this.tabPanel = null;
        this.tabLine = null;
        this.divider = null;
        this.firstTab = null;
        this.sortTab = null;
        this.secondTab = null;
        this.thirdTab = null;
    }

    /** The tab bar's views (ActionBarBinding); the card's views stay null. */
    public CardBindingBase(DataBindingComponent component, View root, View tabLine, View divider, ConstraintLayout tabPanel, AppCompatTextView firstTab, AppCompatTextView sortTab, AppCompatTextView thirdTab) {
        super(2, root, component);
        this.cardInfoView = null;
        this.card = null;
        this.image = null;
        this.label = null;
        this.progressBar = null;
        this.text1 = null;
        this.text2 = null;
        this.text4 = null;
        this.text5 = null;
        this.text6 = null;
        this.v2 = null;
        this.discountView = null;
        this.cardView = null;
        this.thumbnailView = null;
        this.badgeView = null;
        this.titleView = null;
        this.priceView = null;
        this.ratingView = null;
        this.reviewView = null;
        this.tabPanel = tabPanel;
        this.tabLine = tabLine;
        this.divider = divider;
        this.firstTab = firstTab;
        this.sortTab = sortTab;
        this.secondTab = sortTab;
        this.thirdTab = thirdTab;
    }

    @Override
    public void requestRebind() {
        if (holder != null) {
            viewHolder = holder;
        }
        if (compact != null) {
            selected = compact;
        }
        super.requestRebind();
    }

    /**
     * setItem takes a BaseResultViewHolder, a type none of this class's fields hold, so subclasses
     * store it themselves.
     */
    public void setItem(BaseResultViewHolder baseResultViewHolder) {
        // The tab bar takes its holder; the card's binding stores the holder itself.
        if (baseResultViewHolder instanceof TabGroupViewHolder) {
            this.holder = (TabGroupViewHolder) baseResultViewHolder;
            requestRebind();
        }
    }
}
