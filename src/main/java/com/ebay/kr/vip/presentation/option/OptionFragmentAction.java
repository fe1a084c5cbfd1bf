/*
 * Supplies lazily computed values to the option fragments, chosen by kind. Kind 0 reads the
 * INIT_SMILE_DELIVERY flag from an ItemOptionContainerFragment's arguments. Any other kind builds
 * a ContentOptionFragmentBinding from an ItemOptionFragment's current view by looking up each
 * child view by ID in a fixed order. It returns null when the fragment has no view and throws when
 * a required child is absent. Each call repeats the work, since nothing is cached here.
 */
package com.ebay.kr.vip.presentation.option;

import binding.ContentOptionFragmentBinding;

import android.os.BaseBundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.feature.vip.customview.OptionStickyHeader;
import com.ebay.kr.vip.presentation.detail.ui.customview.BottomBtnView;
import com.ebay.kr.vip.presentation.detail.ui.customview.BottomFavoriteButton;

import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;

/**
 * Each instance serves one kind for its lifetime, since both fields are final.
 */
public final class OptionFragmentAction implements Function0 {
    /**
     * 0 reads the flag; any other value builds the binding. The fragment must be an
     * ItemOptionContainerFragment for 0 and an ItemOptionFragment otherwise, or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final Fragment fragment;

    /**
     * The int argument becomes kind; it is not range-checked, and any value other than 0 selects
     * the binding branch.
     */
    public OptionFragmentAction(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                BaseBundle arguments = ((ItemOptionContainerFragment) fragment).getArguments();
                // Missing arguments and a missing key both yield false, since getBoolean defaults
                // to false.
                return arguments != null ? arguments.getBoolean("INIT_SMILE_DELIVERY") : false;
            }
            default: {
                // Binds the option fragment's views; a missing required view throws with its resource name.
                final View view = ((ItemOptionFragment) fragment).getView();
                // getView is null before the fragment's view is created or after it is destroyed,
                // so callers must handle a null result.
                if (view == null) {
                    return null;
                }

                // Assigned only on the success path, right before it is returned.
                final ContentOptionFragmentBinding ViewBinding;

                // i always holds the ID being looked up, set before each lookup, so if that lookup
                // returns null the exception after the nested ifs names exactly that view.
                int i = 2131361996;
                // Lookups run in a fixed order and stop at the first null; for example, if the
                // first two buttons exist but the third does not, i stays 2131362009 and that is
                // the ID reported.
                BottomBtnView firstBtnView = (BottomBtnView) ViewBindings.findChildViewById(view, 2131361996);
                if (firstBtnView != null) {
                    i = 2131361999;
                    // Each BottomBtnView found is kept, in order, as the first, second and third
                    // button arguments.
                    BottomBtnView secondBtnView = (BottomBtnView) ViewBindings.findChildViewById(view, 2131361999);
                    if (secondBtnView != null) {
                        i = 2131362009;
                        BottomBtnView thirdBtnView = (BottomBtnView) ViewBindings.findChildViewById(view, 2131362009);
                        if (thirdBtnView != null) {
                            i = 2131362064;
                            // A plain View is enough here; the binding keeps it without a more
                            // specific type.
                            View firstView = ViewBindings.findChildViewById(view, 2131362064);
                            if (firstView != null) {
                                i = 2131362119;
                                // Kept as bottomLayout, which OptionEventHandler shows or hides.
                                ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362119);
                                if (bottomLayout != null) {
                                    i = 2131362326;
                                    // This view is only checked for presence and is not stored in
                                    // the binding; the same holds for the RecyclerView,
                                    // FrameLayout, ProgressBar and three TextView lookups below.
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362326) != null) {
                                        i = 2131362308;
                                        // The cast assumes the layout declares a CoordinatorLayout
                                        // under this ID; a different view type would throw
                                        // ClassCastException rather than reach the null check.
                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, 2131362308);
                                        if (coordinatorLayout != null) {
                                            i = 2131362312;
                                            // secondLayout and thirdLayout are stored, unlike the
                                            // ConstraintLayout checked before the coordinator.
                                            ConstraintLayout secondLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362312);
                                            if (secondLayout != null) {
                                                i = 2131362371;
                                                ConstraintLayout thirdLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362371);
                                                if (thirdLayout != null) {
                                                    i = 2131362414;
                                                    // Stored as composeView; no content is set on it
                                                    // here.
                                                    ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, 2131362414);
                                                    if (composeView != null) {
                                                        i = 2131362466;
                                                        // A second plain View, stored like the first.
                                                        View secondView = ViewBindings.findChildViewById(view, 2131362466);
                                                        if (secondView != null) {
                                                            i = 2131363205;
                                                            // firstText is looked up between the second plain
                                                            // view and the favorite button and keeps that same
                                                            // position in the binding's arguments.
                                                            AppCompatTextView firstText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363205);
                                                            if (firstText != null) {
                                                                i = 2131363226;
                                                                // Stored as favoriteButton, which
                                                                // OptionClickHandler2 and OptionEventHandler read
                                                                // for the favorite tap and its animation.
                                                                final BottomFavoriteButton favoriteButton = (BottomFavoriteButton) ViewBindings.findChildViewById(view, 2131363226);
                                                                if (favoriteButton != null) {
                                                                    i = 2131363516;
                                                                    // Only presence is checked; the list itself is not
                                                                    // kept in the binding.
                                                                    if ((RecyclerView) ViewBindings.findChildViewById(view, 2131363516) != null) {
                                                                        i = 2131363519;
                                                                        // Stored as stickyHeader; the click and event
                                                                        // handlers read its inner OptionItemBinding.
                                                                        OptionStickyHeader stickyHeader = (OptionStickyHeader) ViewBindings.findChildViewById(view, 2131363519);
                                                                        if (stickyHeader != null) {
                                                                            i = 2131363532;
                                                                            // The FrameLayout and ProgressBar must exist for the
                                                                            // binding to succeed even though neither is stored,
                                                                            // so removing either from the layout makes every
                                                                            // bind throw.
                                                                            if ((FrameLayout) ViewBindings.findChildViewById(view, 2131363532) != null) {
                                                                                i = 2131363572;
                                                                                if ((ProgressBar) ViewBindings.findChildViewById(view, 2131363572) != null) {
                                                                                    i = 2131363976;
                                                                                    // The text lookups that follow alternate between
                                                                                    // stored AppCompatTextView fields and presence-only
                                                                                    // TextView checks; only the AppCompatTextView ones
                                                                                    // reach the binding, plus the final plain TextView.
                                                                                    final ConstraintLayout fourthLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363976);
                                                                                    if (fourthLayout != null) {
                                                                                        i = 2131363977;
                                                                                        AppCompatTextView secondText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363977);
                                                                                        if (secondText != null) {
                                                                                            i = 2131364077;
                                                                                            final AppCompatTextView thirdText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364077);
                                                                                            if (thirdText != null) {
                                                                                                i = 2131364114;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131364114) != null) {
                                                                                                    i = 2131364223;
                                                                                                    AppCompatTextView fourthText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364223);
                                                                                                    if (fourthText != null) {
                                                                                                        i = 2131364298;
                                                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131364298) != null) {
                                                                                                            i = 2131364395;
                                                                                                            AppCompatTextView fifthText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364395);
                                                                                                            if (fifthText != null) {
                                                                                                                i = 2131364436;
                                                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131364436) != null) {
                                                                                                                    i = 2131364437;
                                                                                                                    // The last of the 26 lookups; reaching its non-null
                                                                                                                    // branch means every required view exists.
                                                                                                                    TextView lastText = (TextView) ViewBindings.findChildViewById(view, 2131364437);
                                                                                                                    if (lastText != null) {

                                                                                                                        // The root is cast to ConstraintLayout, so a
                                                                                                                        // different root type throws here. Arguments are
                                                                                                                        // positional and follow the lookup order, root first
                                                                                                                        // and then the 19 stored views; swapping two of the
                                                                                                                        // same type would compile but wire the wrong views
                                                                                                                        // to the binding's fields.
                                                                                                                        ViewBinding = new ContentOptionFragmentBinding((ConstraintLayout) view,
                                                                                                                                firstBtnView,
                                                                                                                                secondBtnView,
                                                                                                                                thirdBtnView,
                                                                                                                                firstView,
                                                                                                                                bottomLayout,
                                                                                                                                coordinatorLayout,
                                                                                                                                secondLayout,
                                                                                                                                thirdLayout,
                                                                                                                                composeView,
                                                                                                                                secondView,
                                                                                                                                firstText,
                                                                                                                                favoriteButton,
                                                                                                                                stickyHeader,
                                                                                                                                fourthLayout,
                                                                                                                                secondText,
                                                                                                                                thirdText,
                                                                                                                                fourthText,
                                                                                                                                fifthText,
                                                                                                                                lastText
                                                                                                                                );

                                                                                                                        // Only this return leaves the default branch
                                                                                                                        // normally; every null lookup falls through to the
                                                                                                                        // throw.
                                                                                                                        return ViewBinding;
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

                // getResourceName turns the failing ID into its full resource name for the
                // message; it throws Resources.NotFoundException instead if the ID is unknown to
                // the resources.
                final String missingId = view.getResources().getResourceName(i);
                // A NullPointerException reports the missing view, so callers get a failure naming
                // the view rather than a null binding; a null return is kept for the no-view case
                // above.
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
    }
}
