/*
 * Recycler holder for one QnA question row: the constructor inflates the row layout, resolves its
 * child views into a QnaItemViewHolder, and keeps the QnaViewModel that click handling uses to
 * fetch replies. bindData hands each QnaItemViewData to a kind-0 QnaItemBinder, which works on
 * that binding. QnaClickHandler and QnaActionHandler reach back into this holder's binding,
 * listener and current item to expand, collapse or load a reply.
 */
package qna.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.qna.data.QnaItemViewData;
import app.ui.binding.QnaItemViewHolder;

import com.ebay.kr.vip.presentation.qna.ui.QnaViewModel;

public final class QnaListHolder extends GroupedViewHolder {
    /**
     * View model that QnaClickHandler uses to fetch a reply when a row is opened without one.
     */
    public final QnaViewModel listener;
    /**
     * Assigned only after every required child view is found, so a holder that finishes
     * construction always has it.
     */
    public final QnaItemViewHolder binding;

    public QnaListHolder(ViewGroup parent, QnaViewModel listener) {
        // The superclass inflates this row layout into itemView, which the lookups below search.
        super(parent, 2131559088);
        this.listener = listener;
        View itemView = this.itemView;
        // viewId always holds the id being looked up, so when a lookup fails the exception below
        // names that view.
        int viewId = 2131362225;
        ConstraintLayout clCert = (ConstraintLayout) ViewBindings.findChildViewById(itemView, 2131362225);
        if (clCert != null) {
            viewId = 2131362226;
            ConstraintLayout clComplete = (ConstraintLayout) ViewBindings.findChildViewById(itemView, 2131362226);
            if (clComplete != null) {
                viewId = 2131362228;
                ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(itemView, 2131362228);
                if (clContent != null) {
                    // The root is itemView itself cast to ConstraintLayout, not a looked-up child.
                    ConstraintLayout llRoot = (ConstraintLayout) itemView;
                    viewId = 2131362839;
                    ImageView icCert = (ImageView) ViewBindings.findChildViewById(itemView, 2131362839);
                    if (icCert != null) {
                        viewId = 2131363016;
                        ImageView icReply = (ImageView) ViewBindings.findChildViewById(itemView, 2131363016);
                        if (icReply != null) {
                            viewId = 2131363074;
                            // This view and the ones checked at the next two ids must exist but
                            // are not kept in the binding.
                            if ((ImageView) ViewBindings.findChildViewById(itemView, 2131363074) != null) {
                                viewId = 2131363111;
                                ImageView icUpDown = (ImageView) ViewBindings.findChildViewById(itemView, 2131363111);
                                if (icUpDown != null) {
                                    viewId = 2131363307;
                                    if ((LinearLayout) ViewBindings.findChildViewById(itemView, 2131363307) != null) {
                                        viewId = 2131363929;
                                        if ((TableLayout) ViewBindings.findChildViewById(itemView, 2131363929) != null) {
                                            viewId = 2131364082;
                                            TextView tvCertType = (TextView) ViewBindings.findChildViewById(itemView, 2131364082);
                                            if (tvCertType != null) {
                                                viewId = 2131364094;
                                                TextView tvComplete = (TextView) ViewBindings.findChildViewById(itemView, 2131364094);
                                                if (tvComplete != null) {
                                                    viewId = 2131364190;
                                                    TextView tvCreateDate = (TextView) ViewBindings.findChildViewById(itemView, 2131364190);
                                                    if (tvCreateDate != null) {
                                                        viewId = 2131364336;
                                                        TextView tvQuestionContent = (TextView) ViewBindings.findChildViewById(itemView, 2131364336);
                                                        if (tvQuestionContent != null) {
                                                            viewId = 2131364337;
                                                            TextView tvQuestionTitle = (TextView) ViewBindings.findChildViewById(itemView, 2131364337);
                                                            if (tvQuestionTitle != null) {
                                                                viewId = 2131364427;
                                                                TextView tvRoundNo = (TextView) ViewBindings.findChildViewById(itemView, 2131364427);
                                                                if (tvRoundNo != null) {
                                                                    viewId = 2131364576;
                                                                    View vLineFirst = ViewBindings.findChildViewById(itemView, 2131364576);
                                                                    if (vLineFirst != null) {
                                                                        // Fourteen views, root first, go into the binding;
                                                                        // this is the only path that returns normally.
                                                                        this.binding = new QnaItemViewHolder(llRoot, clCert, clComplete, clContent, icCert, icReply, icUpDown, tvCertType, tvComplete, tvCreateDate, tvQuestionContent, tvQuestionTitle, tvRoundNo, vLineFirst);
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns viewId into its resource
        // name, so a layout lacking the reply icon fails with that icon's name in the message.
        String missingId = itemView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        // A new binder on each bind carries the current item and this holder; the cast throws if
        // the item is not QnaItemViewData.
        QnaItemBinder binder = new QnaItemBinder((QnaItemViewData) diffableItem, this, 0);
        QnaItemViewHolder binding = this.binding;
        if (binding != null) {
            binder.invoke(binding);
        }
    }
}
