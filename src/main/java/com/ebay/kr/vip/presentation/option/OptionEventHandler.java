/*
 * Reacts to values pushed into the option fragment, one behavior per kind. Kinds 0 to 2 take the
 * fragment as target and update its views through getBinding, doing nothing when that returns
 * null: kind 0 shows or hides the bottom layout, kind 1 redraws the favorite button for a favorite
 * state, and kind 2 binds an option state to the sticky header. Any other kind takes an ItemOption
 * as target and turns an OptionText into a key string.
 */
package com.ebay.kr.vip.presentation.option;

import binding.ContentOptionFragmentBinding;
import app.cart.ItemOption;

import android.view.View;

import com.ebay.kr.common.SnackbarMaker;
import com.ebay.kr.ralmelix.feature.vip.customview.OptionStickyHeader;
import com.ebay.kr.vip.data.FavoriteState;
import com.ebay.kr.vip.presentation.detail.ui.customview.BottomFavoriteButton;
import com.ebay.kr.vip.presentation.option.data.OptionResponse;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionItemState;
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;

import app.vip.databinding.OptionItemBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class OptionEventHandler implements Function1 {

    /**
     * Picks the branch in invoke and fixes how target is cast: ItemOptionFragment for 0 to 2,
     * ItemOption otherwise.
     */
    public final int kind;
    public final Object target;

    public OptionEventHandler(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;

    }

    @Override
    public final Object invoke(final Object t) {
        switch (this.kind) {
            case 0: {
                // true gives VISIBLE and false gives GONE, so a hidden bottom layout takes no
                // space.
                final boolean bool = (Boolean) t;
                final ContentOptionFragmentBinding v = ((ItemOptionFragment) target).getBinding();

                if (v != null) {
                    View viewBottomSheet = v.bottomLayout;
                    if(viewBottomSheet !=null)
                        viewBottomSheet.setVisibility(bool ? View.VISIBLE : View.GONE);

                }

                return Unit.INSTANCE;
            }

            case 1: {
                final FavoriteState favoriteState = (FavoriteState) t;
                ItemOptionFragment itemOptionFragment = (ItemOptionFragment) this.target;
                ContentOptionFragmentBinding v = itemOptionFragment.getBinding();

                if(v !=null) {
                    int state;
                    // A null state maps to -1 and leaves the button unchanged.
                    if (favoriteState == null) {
                        state = -1;
                    } else {
                        state = FavoriteStateMappings.$EnumSwitchMapping$1[favoriteState.ordinal()];
                    }
                    BottomFavoriteButton favoriteView = v.favoriteButton;
                    // Branch 1 jumps straight to the last animation frame with no animation or
                    // snackbar; branch 2 shares its description but plays the animation and shows
                    // a snackbar on the fragment's root view; branch 3 uses another description
                    // and resets to frame 0.
                    if (state == 1) {
                        favoriteView.setContentDescription(itemOptionFragment.getResources().getString(2131886151));

                        favoriteView.setFrame((int) favoriteView.getMaxFrame());
                    } else if (state == 2) {
                        favoriteView.setContentDescription(itemOptionFragment.getResources().getString(2131886151));
                        favoriteView.playFavoriteAnimation();
                        View view = itemOptionFragment.getView();
                        if (view != null) {
                            SnackbarMaker.make(view).show();
                        }
                    } else if (state == 3) {
                        favoriteView.setContentDescription(itemOptionFragment.getResources().getString(2131886148));

                        favoriteView.setFrame(0);
                    }

                }

                return Unit.INSTANCE;
            }

            case 2: {
                final OptionItemState optionItemState = (OptionItemState) t;

                ContentOptionFragmentBinding v = ((ItemOptionFragment) target).getBinding();

                if(v !=null) {

                    OptionStickyHeader optionStickyHeader = v.stickyHeader;

                    if(optionStickyHeader!=null) {
                        OptionItemBinding optionItemBinding;
                        // A null state skips the binding step but still reaches the visibility
                        // change.
                        if (optionItemState != null) {
                            if((optionItemBinding = optionStickyHeader.getBinding()) !=null) {
                                SpdyConnectionHelper.bindViewModel(optionItemBinding, optionItemState);
                            }
                        }
                        // The header is made INVISIBLE on every call that reaches here, so it
                        // keeps its layout space.
                        optionStickyHeader.setVisibility(View.INVISIBLE);
                    }

                }

                return Unit.INSTANCE;
            }

            default: {
                // Option number, option name and text value joined by record separators
                final OptionResponse.Option.OptionText textOption = (OptionResponse.Option.OptionText) t;
                // Takes the number and name from the option passed in but the text value from the
                // target ItemOption.
                return textOption.getOptionNo() + "\u001e" + textOption.getOptionName() + "\u001e" + ((ItemOption) this.target).getTextValue();
            }
        }
    }
}
