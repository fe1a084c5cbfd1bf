/*
 * Bundles three QnaFragment callbacks into one Function1, chosen by id. Id 0 shows a QnaHeader's
 * title in the title layout. Id 1 fills the related-item description and thumbnail from
 * QnaRelatedItemViewData. Any other id receives a freshly bound QnaFragmentBinding, writes a fixed
 * title, and hooks up the back, action, related, list and footer handlers. Branches that write to
 * the fragment's binding field skip that work when it is null, and every branch returns Unit.
 */
package com.ebay.kr.vip.presentation.qna.ui;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.main.domain.search.result.ui.SwitchingCallback;
import com.ebay.kr.mage.common.extension.GlideImageOptions;
import com.ralmelix.gds.component.Button;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import databinding.QnaFragmentBinding;
import app.image.ImageUtils;
import app.ui2.FragmentScrollListener;
import app.qna.data.QnaHeader;
import app.qna.data.QnaRelatedItemViewData;
import util.ViewUtils;

import kotlin.Unit;

public final class QnaFragmentBinder implements Function1 {
    public final int id;
    public final QnaFragment fragment;

    // id selects which of the fragment's callbacks this instance runs.
    public QnaFragmentBinder(QnaFragment qnaFragment, int id) {
        this.id = id;
        this.fragment = qnaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        QnaFragment qnaFragment = this.fragment;
        switch (this.id) {
            case 0:
                QnaHeader qnaHeader = (QnaHeader) obj;
                // A null header gives a null title, which skips the update below.
                String title = qnaHeader != null ? qnaHeader.getTitle() : null;
                QnaFragmentBinding qnaFragmentBinding = qnaFragment.binding;
                if (qnaFragmentBinding != null && title != null) {
                    IncludedLayouts titleLayout = qnaFragmentBinding.titleLayout;
                    ConstraintLayout root = (ConstraintLayout) titleLayout.b;
                    // The title is also used as the root's content description, so accessibility
                    // services announce the same text that is shown.
                    root.setContentDescription(title);
                    AppUiUtils.releaseViewImage(root);
                    ((TextView) titleLayout.d).setText(title);
                }
                return unit;
            case 1:
                QnaRelatedItemViewData qnaRelatedItemViewData = (QnaRelatedItemViewData) obj;
                QnaFragmentBinding qnaFragmentBinding2 = qnaFragment.binding;
                if (qnaFragmentBinding2 != null) {
                    // The format arguments are passed in order: the order string first, then the
                    // item name.
                    String string = qnaFragment.requireContext().getString(2131887285, qnaRelatedItemViewData.getOrderString(), qnaRelatedItemViewData.getName());
                    qnaFragmentBinding2.description.setText(string);
                    GlideImageOptions glideImageOptions = new GlideImageOptions();
                    glideImageOptions.imageRadius = 8;
                    // The image goes into the current binding's thumbnail view, not into a view
                    // held by the view data.
                    ImageUtils.loadImageWithOptions$default(qnaFragmentBinding2.thumbnail, qnaRelatedItemViewData.getImageUrl(), glideImageOptions, null, false, 122);
                }
                return unit;
            default:
                // Here obj is the binding just created, while the title below is written through
                // fragment.binding; listeners are attached to obj even when fragment.binding is
                // null.
                QnaFragmentBinding qnaFragmentBinding3 = (QnaFragmentBinding) obj;
                String string2 = qnaFragment.getResources().getString(2131887279);
                QnaFragmentBinding qnaFragmentBinding4 = qnaFragment.binding;
                if (qnaFragmentBinding4 != null && string2 != null) {
                    IncludedLayouts titleLayout2 = qnaFragmentBinding4.titleLayout;
                    ConstraintLayout root2 = (ConstraintLayout) titleLayout2.b;
                    root2.setContentDescription(string2);
                    AppUiUtils.releaseViewImage(root2);
                    ((TextView) titleLayout2.d).setText(string2);
                }
                ((ImageView) qnaFragmentBinding3.titleLayout.c).setOnClickListener(new QnaFragmentClickListener(qnaFragment, 0));
                Button actionButton = (Button) qnaFragmentBinding3.buttonContainer.actionButton;
                ViewUtils.setClickAction(actionButton, new SwitchingCallback(actionButton, 14, qnaFragment));
                qnaFragmentBinding3.relatedButton.setOnClickListener(new QnaFragmentClickListener(qnaFragment, 1));
                qnaFragmentBinding3.items.observe(new FragmentScrollListener(qnaFragment, 14));
                // The footer gets touch feedback before its click listener, which sends an area
                // event and then refreshes.
                View footer = qnaFragmentBinding3.footer;
                ViewUtils.setupTouchFeedback(footer);
                footer.setOnClickListener(new QnaFragmentClickListener(qnaFragment, 2));
                return unit;
        }
    }
}
