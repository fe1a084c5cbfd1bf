/*
 * Supplies a binding, click actions and accessibility custom actions for a CornerItemHolder, with
 * the mode fixed at construction. Mode 0 builds an ExpressItemBinding from the item view. Modes 1
 * to 4 each press one button, reached through the holder's getBinding. Modes 5, 6, 7 and any other
 * value build a CustomAction whose action is a new CornerFactory in one of modes 1 to 4. The ID
 * given to each CustomAction is the same ID that mode 0 looks up for the button that action
 * presses.
 */
package app.binding;

import kotlin.jvm.functions.Function0;
import app.ui.binding.ExpressItemBinding;

import com.ebay.kr.lorriza.corner.data.EventAndBestItem;
import com.ebay.kr.mage.common.CustomAction;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

public final class CornerFactory implements Function0 {
    /**
     * Selects the branch of invoke; any value outside 0 to 7 takes the default branch.
     */
    public final int switching_field;
    /**
     * Holder whose item view, binding and item every mode works on.
     */
    public final CornerItemHolder holder;

    public CornerFactory(CornerItemHolder arg, int mode) {
        this.switching_field = mode;
        this.holder = arg;
    }

    @Override
    public final Object invoke() {
        // Set only by the click modes 1 to 4; every other mode returns or throws directly from its
        // own branch.
        Unit obj;
        switch (this.switching_field) {
            case 0: {
                CornerItemHolder viewHolder = this.holder;
                View rootView = viewHolder.itemView;
                // Updated before each lookup, so the exception at the end names the first required
                // view that was not found.
                int i = 2131362869;
                ImageView btnColorName = (ImageView) ViewBindings.findChildViewById(rootView, 2131362869);
                if (btnColorName != null) {
                    i = 2131362880;
                    ImageView btnShowMonthScore = (ImageView) ViewBindings.findChildViewById(rootView, 2131362880);
                    if (btnShowMonthScore != null) {
                        i = 2131362934;
                        ImageView btnSaveMode = (ImageView) ViewBindings.findChildViewById(rootView, 2131362934);
                        if (btnSaveMode != null) {
                            i = 2131363027;
                            ImageView btnItemShow = (ImageView) ViewBindings.findChildViewById(rootView, 2131363027);
                            if (btnItemShow != null) {
                                i = 2131363048;
                                ImageView btnPrice = (ImageView) ViewBindings.findChildViewById(rootView, 2131363048);
                                if (btnPrice != null) {
                                    i = 2131363272;
                                    LinearLayout btnSort = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363272);
                                    if (btnSort != null) {
                                        i = 2131363319;
                                        ConstraintLayout layoutAction2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131363319);
                                        if (layoutAction2 != null) {
                                            i = 2131363322;
                                            // This view must be present, but it is not passed to
                                            // the binding.
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131363322) != null) {
                                                i = 2131363615;
                                                // Also required to exist without being kept in the
                                                // binding.
                                                if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131363615) != null) {
                                                    i = 2131363617;
                                                    RelativeLayout layoutItemShow = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131363617);
                                                    if (layoutItemShow != null) {
                                                        i = 2131364033;
                                                        TextView setColorName = (TextView) ViewBindings.findChildViewById(rootView, 2131364033);
                                                        if (setColorName != null) {
                                                            i = 2131364034;
                                                            TextView setColorName2 = (TextView) ViewBindings.findChildViewById(rootView, 2131364034);
                                                            if (setColorName2 != null) {
                                                                i = 2131364143;
                                                                TextView setItemShow = (TextView) ViewBindings.findChildViewById(rootView, 2131364143);
                                                                if (setItemShow != null) {
                                                                    i = 2131364144;
                                                                    TextView setItemShow2 = (TextView) ViewBindings.findChildViewById(rootView, 2131364144);
                                                                    if (setItemShow2 != null) {
                                                                        i = 2131364146;
                                                                        TextView setSavedMode = (TextView) ViewBindings.findChildViewById(rootView, 2131364146);
                                                                        if (setSavedMode != null) {
                                                                            i = 2131364267;
                                                                            TextView setSavedMode2 = (TextView) ViewBindings.findChildViewById(rootView, 2131364267);
                                                                            if (setSavedMode2 != null) {
                                                                                i = 2131364273;
                                                                                TextView setShowMonthScore = (TextView) ViewBindings.findChildViewById(rootView, 2131364273);
                                                                                if (setShowMonthScore != null) {
                                                                                    i = 2131364381;
                                                                                    TextView btnShowRank = (TextView) ViewBindings.findChildViewById(rootView, 2131364381);
                                                                                    if (btnShowRank != null) {
                                                                                        // Reached only when all eighteen lookups return a
                                                                                        // view; the root itself must be a RelativeLayout or
                                                                                        // the cast fails.
                                                                                        return new ExpressItemBinding((RelativeLayout) rootView, btnColorName, btnShowMonthScore, btnSaveMode, btnItemShow, btnPrice, btnSort, layoutAction2, layoutItemShow, setColorName, setColorName2, setItemShow, setItemShow2, setSavedMode, setSavedMode2, setShowMonthScore, btnShowRank);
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
                // Any null lookup falls through to here. For example, if the first lookup returns
                // null, i still holds that first ID, and its resource name goes into the message.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
            }
            case 1: {
                CornerItemHolder cornerItemHolder = this.holder;
                // Simulates a tap, so btnPrice's own click listener does the work. Unit is
                // returned because Function0 must yield a value.
                cornerItemHolder.getBinding().btnPrice.performClick();
                obj = Unit.INSTANCE;
                break;
            }
            case 2: {
                CornerItemHolder cornerItemHolder2 = this.holder;
                // Same pattern as mode 1, pressing btnItemShow.
                cornerItemHolder2.getBinding().btnItemShow.performClick();
                obj = Unit.INSTANCE;
                break;
            }
            case 3: {
                CornerItemHolder cornerItemHolder3 = this.holder;
                // Presses btnShowRank.
                cornerItemHolder3.getBinding().btnShowRank.performClick();
                obj = Unit.INSTANCE;
                break;
            }
            case 4: {
                CornerItemHolder cornerItemHolder4 = this.holder;
                // Presses btnShowMonthScore.
                cornerItemHolder4.getBinding().btnShowMonthScore.performClick();
                obj = Unit.INSTANCE;
                break;
            }
            case 5: {
                CornerItemHolder cornerItemHolder5 = this.holder;
                Context context = cornerItemHolder5.itemView.getContext();
                // The label comes from a string resource in the item view's context.
                String customAction = context.getString(2131886123);
                // The action runs mode 4, which presses btnShowMonthScore; that button's ID is
                // also the one given to the CustomAction.
                CornerFactory showMonthScoreClick = new CornerFactory(cornerItemHolder5, 4);
                return new CustomAction(2131362880, customAction, showMonthScoreClick);
            }
            case 6: {
                CornerItemHolder cornerItemHolder6 = this.holder;
                Context context2 = cornerItemHolder6.itemView.getContext();
                String customAction2 = context2.getString(2131886145);
                // Mode 1 presses btnPrice, matching the ID passed below.
                CornerFactory priceClick = new CornerFactory(cornerItemHolder6, 1);
                return new CustomAction(2131363048, customAction2, priceClick);
            }
            case 7: {
                CornerItemHolder cornerItemHolder7 = this.holder;
                Context context3 = cornerItemHolder7.itemView.getContext();
                String customAction3 = context3.getString(2131886144);
                // Mode 2 presses btnItemShow, matching the ID passed below.
                CornerFactory itemShowClick = new CornerFactory(cornerItemHolder7, 2);
                return new CustomAction(2131363027, customAction3, itemShowClick);
            }
            default: {
                CornerItemHolder cornerItemHolder8 = this.holder;
                Context context4 = cornerItemHolder8.itemView.getContext();
                // Formats the label with the shop name. The holder's item must be an
                // EventAndBestItem, or the cast throws.
                String customAction4 = context4.getString(2131886143, ((EventAndBestItem) cornerItemHolder8.getItem()).item.getShopName());
                // Mode 3 presses btnShowRank, matching the ID passed below.
                CornerFactory showRankClick = new CornerFactory(cornerItemHolder8, 3);
                return new CustomAction(2131364381, customAction4, showRankClick);
            }
        }
        // Only the click modes 1 to 4 reach here, each returning Unit.
        return obj;
    }
}
