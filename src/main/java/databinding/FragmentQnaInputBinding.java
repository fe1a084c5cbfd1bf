/*
 * Holds the question input sheet's views exactly as the constructor receives them, with no lookups
 * or null checks of its own, and getRoot returns the coordinator layout passed first.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import header.HeaderBinding;

/**
 * View binding of layout fragment_qna_input, the question input sheet. The fragment looks the
 * views up itself and hands them in; the header row comes as its own binding.
 */
public final class FragmentQnaInputBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot, which returns it as a
     * CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;
    public final AppCompatButton submitButton;
    public final CheckBox secretCheckBox;
    public final ConstraintLayout contentContainer;
    public final AppCompatEditText contentEditText;
    /**
     * This is the header row's own binding rather than a view, so the header's views are reached
     * through it.
     */
    public final HeaderBinding header;
    public final LinearLayout termsContainer;
    public final ScrollView scrollView;
    public final AppCompatTextView infoText;
    public final AppCompatTextView typeSelector;
    public final View topDivider;
    public final View bottomDivider;

    /**
     * The arguments follow the field order. infoText and typeSelector share a type, and so do the
     * two dividers, so swapping either pair still compiles but mislabels the views.
     */
    public FragmentQnaInputBinding(CoordinatorLayout rootView, AppCompatButton submitButton, CheckBox secretCheckBox,
            ConstraintLayout contentContainer, AppCompatEditText contentEditText, HeaderBinding header,
            LinearLayout termsContainer, ScrollView scrollView, AppCompatTextView infoText,
            AppCompatTextView typeSelector, View topDivider, View bottomDivider) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.secretCheckBox = secretCheckBox;
        this.contentContainer = contentContainer;
        this.contentEditText = contentEditText;
        this.header = header;
        this.termsContainer = termsContainer;
        this.scrollView = scrollView;
        this.infoText = infoText;
        this.typeSelector = typeSelector;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * This narrows ViewBinding's View return type to CoordinatorLayout, which Java allows for an
     * override.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
