package app.itemcard.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.reviews.InfoReviewView;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.infoLabels.InfoLabelsView;

/**
 * View binding of the item card's summary block (layout 0x7f0d00e8), which ViewFactoryTask kind 9
 * inflates into the CardInfoView: the delivery tags, the info labels and the review row.
 */
public final class SummaryViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final DeliveryTagsView deliveryTags;
    public final InfoLabelsView infoLabels;
    public final InfoReviewView infoReview;

    public SummaryViewBinding(ConstraintLayout rootView, DeliveryTagsView deliveryTags, InfoLabelsView infoLabels,
            InfoReviewView infoReview) {
        this.rootView = rootView;
        this.deliveryTags = deliveryTags;
        this.infoLabels = infoLabels;
        this.infoReview = infoReview;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
