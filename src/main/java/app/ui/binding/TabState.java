package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The QnA top info row (a view binding): the notice with its text and button, and the tab row
 * with the all and my tab texts. The holder finds the views by id, in the order of their ids.
 */
public final class TabState implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton noticeButton;
    public final ConstraintLayout noticeLayout;
    public final LinearLayout tabLayout;
    public final TextView allTabText;
    public final AppCompatTextView noticeText;
    public final TextView myTabText;

    public TabState(ConstraintLayout rootView, AppCompatButton noticeButton, ConstraintLayout noticeLayout, LinearLayout tabLayout,
                    TextView allTabText, AppCompatTextView noticeText, TextView myTabText) {
        this.rootView = rootView;
        this.noticeButton = noticeButton;
        this.noticeLayout = noticeLayout;
        this.tabLayout = tabLayout;
        this.allTabText = allTabText;
        this.noticeText = noticeText;
        this.myTabText = myTabText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The first (all questions) tab, as the top-info binding branch names it. */
    public TextView getFirstTab() {
        return allTabText;
    }

    /** The second (my questions) tab, as the top-info binding branch names it. */
    public TextView getSecondTab() {
        return myTabText;
    }
}
