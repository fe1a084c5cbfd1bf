package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a Q&A row (the layout QnaListHolder inflates): the constructor takes the views
 * by their layout ids, in the order QnaListHolder finds them; the fields name them by the role the
 * binders give them (QnaItemBinder, QnaActionHandler, QnaClickHandler). The whole row is the
 * expand toggle; the question block (clContent) shows when expanded, the divider (vLineFirst) when
 * collapsed, the answer block (clComplete) when there is an answer.
 */
public final class QnaItemViewHolder implements ViewBinding {
    public final ConstraintLayout root;
    /** The row, clicked to expand or collapse it (announced as an expand button). */
    public final ConstraintLayout itemContainer;
    public final ConstraintLayout toggleLayout;
    /** Hidden on bind (clCert). */
    public final ConstraintLayout extraInfoView;
    /** The answer block (clComplete), shown when the answer has content. */
    public final ConstraintLayout replyLayout;
    /** The question's content block (clContent), shown while expanded. */
    public final ConstraintLayout expandedLayout;
    /** The secret-question icon (icCert). */
    public final ImageView secretIcon;
    /** The answered / in-review icon (icReply). */
    public final ImageView statusImage;
    /** The up/down arrow (icUpDown), shown when the question can be opened. */
    public final ImageView arrowImage;
    public final ImageView openIndicator;
    /** The answer text (tvCertType). */
    public final TextView replyContentText;
    /** The answer date (tvComplete). */
    public final TextView replyDateText;
    public final TextView dateText;
    public final TextView contentText;
    public final TextView titleText;
    public final TextView qnaIdText;
    /** The divider shown while collapsed (vLineFirst). */
    public final View collapsedView;

    public QnaItemViewHolder(ConstraintLayout llRoot, ConstraintLayout clCert, ConstraintLayout clComplete, ConstraintLayout clContent, ImageView icCert, ImageView icReply, ImageView icUpDown, TextView tvCertType, TextView tvComplete, TextView tvCreateDate, TextView tvQuestionContent, TextView tvQuestionTitle, TextView tvRoundNo, View vLineFirst) {
        this.root = llRoot;
        this.itemContainer = llRoot;
        this.toggleLayout = llRoot;
        this.extraInfoView = clCert;
        this.replyLayout = clComplete;
        this.expandedLayout = clContent;
        this.secretIcon = icCert;
        this.statusImage = icReply;
        this.arrowImage = icUpDown;
        this.openIndicator = icUpDown;
        this.replyContentText = tvCertType;
        this.replyDateText = tvComplete;
        this.dateText = tvCreateDate;
        this.contentText = tvQuestionContent;
        this.titleText = tvQuestionTitle;
        this.qnaIdText = tvRoundNo;
        this.collapsedView = vLineFirst;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
