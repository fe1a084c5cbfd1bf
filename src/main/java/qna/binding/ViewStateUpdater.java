/*
 * Runs one of four callbacks chosen by kind, and each returns Unit. Kind 0 refreshes the Q&A tab
 * row on a TabState. Kinds 1 and 2 give a SemanticsPropertyReceiver a role and one of two actions,
 * chosen by flag. Any other kind writes a float into a graphics object. What target and flag mean
 * changes with kind: target is the row's holder, a Function1, a Function0 or an animation.
 */
package qna.binding;

import android.content.Context;
import android.widget.TextView;

import androidx.compose.animation.core.G_2;
import androidx.compose.ui.graphics.D;
import androidx.compose.ui.graphics.P_2;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.n_2;

import app.qna.data.QnaTabInfo.QnaTab;
import app.qna.data.QnaTopInfoViewData;
import app.ui.binding.TabState;
import util.AppUtils;

import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import compose.ui.ActionWrapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.compose.jvm.SemanticsJvm;

public final class ViewStateUpdater implements Function1 {
    /**
     * Picks the branch in invoke; target must have the type that branch casts it to, or invoke
     * throws ClassCastException.
     */
    public final int kind;
    public final boolean flag;
    public final Object target;

    public ViewStateUpdater(int i, Object obj, boolean z) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TabState tabState = (TabState) obj;
                TextView textView = tabState.allTabText;
                boolean selected = this.flag;
                textView.setSelected(selected);
                // The two tabs always get opposite selection states, so exactly one of All and My
                // is selected.
                boolean unselected = !this.flag;
                TextView textView2 = tabState.myTabText;
                textView2.setSelected(unselected);
                QnaItemViewHolder qnaItemViewHolder = (QnaItemViewHolder) this.target;
                // Reads the holder's current item on each call; an absent tab gives a null title,
                // and its null count becomes the string "null" through String.valueOf before it is
                // formatted.
                QnaTab qnaTab = ((QnaTopInfoViewData) qnaItemViewHolder.getItem()).allQnaTab;
                String title = qnaTab != null ? qnaTab.getTitle() : null;
                QnaTab qnaTab2 = ((QnaTopInfoViewData) qnaItemViewHolder.getItem()).allQnaTab;
                // The selection flag also decides which colours buildStatusText gives this tab's
                // text.
                textView.setText(qnaItemViewHolder.buildStatusText(title, AppUtils.formatNumberWithCommas(String.valueOf(qnaTab2 != null ? Integer.valueOf(qnaTab2.getCount()) : null)), selected));
                QnaTab qnaTab3 = ((QnaTopInfoViewData) qnaItemViewHolder.getItem()).myQnaTab;
                String title2 = qnaTab3 != null ? qnaTab3.getTitle() : null;
                QnaTab qnaTab4 = ((QnaTopInfoViewData) qnaItemViewHolder.getItem()).myQnaTab;
                textView2.setText(qnaItemViewHolder.buildStatusText(title2, AppUtils.formatNumberWithCommas(String.valueOf(qnaTab4 != null ? Integer.valueOf(qnaTab4.getCount()) : null)), unselected));
                Context context = qnaItemViewHolder.itemView.getContext();
                // The views and their states are passed to f_2.y only while touch exploration is
                // reported on.
                if (ImUtilsKt.isTouchExplorationOn(context)) {
                    androidx.window.area.f_2.y(textView, selected);
                    androidx.window.area.f_2.y(textView2, unselected);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                SemanticsJvm.setRole(semantics, 0);
                boolean toggledOn = this.flag;
                Function1 onToggle = (Function1) this.target;
                // flag picks both the semantics key and the code handed, with onToggle and the
                // flag, to f_2: n_2.u with code 2 when on, n_2.t with code 3 when off.
                if (toggledOn) {
                    androidx.compose.foundation.selection.f_2 toggleAction = new androidx.compose.foundation.selection.f_2(onToggle, toggledOn, 2);
                    semantics.a(n_2.u, new androidx.compose.ui.semantics.a_2(null, toggleAction));
                } else {
                    androidx.compose.foundation.selection.f_2 toggleAction = new androidx.compose.foundation.selection.f_2(onToggle, toggledOn, 3);
                    semantics.a(n_2.t, new androidx.compose.ui.semantics.a_2(null, toggleAction));
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                SemanticsPropertyReceiver semantics2 = (SemanticsPropertyReceiver) obj;
                SemanticsJvm.setRole(semantics2, 0);
                boolean isOn = this.flag;
                Function0 onClick = (Function0) this.target;
                // Same pattern as kind 1, but the Function0 is wrapped in ActionWrapper with code
                // 3 when on and code 4 when off.
                if (isOn) {
                    ActionWrapper clickAction = new ActionWrapper(onClick, 3);
                    semantics2.a(n_2.u, new androidx.compose.ui.semantics.a_2(null, clickAction));
                } else {
                    ActionWrapper clickAction = new ActionWrapper(onClick, 4);
                    semantics2.a(n_2.t, new androidx.compose.ui.semantics.a_2(null, clickAction));
                }
                return kotlin.Unit.INSTANCE;
            default:
                float floatValue;
                D d = (D) obj;
                // Reads the animation's current value only when flag is set and target is
                // non-null, and writes 0 otherwise; d must be a P_2.
                if (this.flag) {
                    G_2 animation = (G_2) this.target;
                    floatValue = animation != null ? ((Number) animation.c.getValue()).floatValue() : 0.0f;
                } else {
                    floatValue = 0.0f;
                }
                ((P_2) d).j(floatValue);
                return kotlin.Unit.INSTANCE;
        }
    }
}
