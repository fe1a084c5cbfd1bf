/*
 * Observes several LiveData streams for ItemOptionContainerFragment, with caseId fixing which
 * value type arrives and how the sliding option panel and discount label react. View work goes
 * through fragment.binding and is skipped when that binding is null, while the other steps of a
 * case still run. Discount texts, cart option state, an open/close flag, the layer type and an
 * integer for the panel each have a case, and the option list state adds or removes the child
 * ExtraOptionFragment. The open/close flag and list state cases both finish by calling
 * updateDetailFragmentMode.
 */
package com.ebay.kr.vip.presentation.option;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.cartoption.ExtraOptionItem;
import app.cartoption.OptionCartBase;
import app.option.decoration.ViewPostAction;
import app.option.selection.OptionTreeModel;
import app.option.state.OptionSelectionState;
import app.ui.binding.ItemOptionContainerBinding;
import coroutine.config.AppCoroutines;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.option.view.SlidingLayoutV2;
import com.ebay.kr.vip.presentation.option.viewmodels.DiscountTextInfo;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionLayerType;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionListState;
import com.ralmelix.gds.component.Label;
import posting.ViewValueRunnable;
import util.ViewUtils;

import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;


public final class ItemOptionContainerObserver implements Observer {
    /**
     * Set once per instance; 0 to 4 pick the cases below, and any other value means the option
     * list state.
     */
    public final int caseId;
    public final ItemOptionContainerFragment fragment;

    public ItemOptionContainerObserver(final ItemOptionContainerFragment itemOptionContainerFragment, final int n) {
        this.caseId = n;
        this.fragment = itemOptionContainerFragment;
    }

    @Override
    public final void onChanged(final Object o) {
        final int caseId = this.caseId;
        final ItemOptionContainerFragment fragment = this.fragment;
        switch (caseId) {
            case 0: {
                final DiscountTextInfo discountTextInfo = (DiscountTextInfo)o;
                // A new scope on AppCoroutines.dispatcher is created for every value, and the
                // setDiscountTexts coroutine starts in it before the label is updated.
                final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(AppCoroutines.dispatcher);
                // Stays null unless texts are non-empty, so a null info, a null list or an empty
                // list all fall through to hiding the label.
                Unit shown = null;
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ItemOptionContainerFragment$setDiscountTexts$1(discountTextInfo, fragment, null));
                final ItemOptionContainerBinding binding = fragment.binding;
                if (binding != null) {
                    final Label discountLabel = binding.discountLabel;
                    if (discountTextInfo != null) {
                        final List texts = discountTextInfo.texts;
                        if (texts != null) {
                            if (!texts.isEmpty()) {
                                discountLabel.setVisibility(0);
                                // Only the plain string of the built spannable reaches the label,
                                // since toString drops the spans.
                                discountLabel.setTitle(TextSpanUtils.buildSpannable(texts, discountLabel.getContext(), false, false, 14).toString());
                                shown = Unit.INSTANCE;
                            }
                            if (shown != null) {
                                return;
                            }
                        }
                    }
                    ViewUtils.hide(discountLabel);
                }
                return;
            }
            case 1: {
                final OptionCartBase optionCartBase = (OptionCartBase)o;
                final ItemOptionContainerBinding binding = fragment.binding;
                if (binding != null) {
                    // 4 is View.INVISIBLE and 0 is View.VISIBLE, so a null cart hides the panel
                    // but keeps its space.
                    binding.slidingLayout.setVisibility(optionCartBase == null ? 4 : 0);
                }
                if (optionCartBase == null) {
                    return;
                }
                if (optionCartBase.hasOptions()) {
                    final HashMap selectionStates = optionCartBase.selectionStates;
                    final boolean empty = selectionStates.isEmpty();
                    final OptionTreeModel option = optionCartBase.option;
                    // An empty selectionStates map skips this check; otherwise an entry for the
                    // current option that is not confirmed stops here before any resizing.
                    if (!empty) {
                        final OptionSelectionState state = (OptionSelectionState) selectionStates.get(option.getKey());
                        if (state != null && !state.confirmed) {
                            return;
                        }
                    }
                    // Resizing applies only when there is no sub-option or the group has fewer
                    // than two values, and the looked-up option is an ExtraOptionItem.
                    if ((optionCartBase.subOption == null || option.getOptionGroup().values.size() < 2)
                            && optionCartBase.findOption(option.getKey()) instanceof ExtraOptionItem) {
                        final ItemOptionContainerBinding binding2 = fragment.binding;
                        if (binding2 != null) {
                            final SlidingLayoutV2 slidingLayout = binding2.slidingLayout;
                            // Converts 310 dp to pixels with the system density and truncates; at
                            // density 2.75 that is 852.5, stored as 852.
                            slidingLayout.getLayoutParams().height = (int) (310
                                    * Resources.getSystem().getDisplayMetrics().density);
                            slidingLayout.setDefaultLevel(0);
                        }
                    }
                }
                return;
            }
            case 2: {
                // Expects a non-null Boolean, as the value is unboxed first.
                final boolean booleanValue = (Boolean)o;
                if (booleanValue) {
                    final ItemOptionContainerBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        final SlidingLayoutV2 slidingLayout = binding2.slidingLayout;
                        // Posting runs the action later on the UI thread instead of inside this
                        // callback; true sends 1 and false sends 0 to ViewPostAction.
                        slidingLayout.post(new ViewPostAction(slidingLayout, 1));
                    }
                }
                else {
                    final ItemOptionContainerBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        final SlidingLayoutV2 slidingLayout = binding2.slidingLayout;
                        slidingLayout.post(new ViewPostAction(slidingLayout, 0));
                    }
                }
                // Runs for both values, before the posted action executes.
                fragment.updateDetailFragmentMode();
                return;
            }
            case 3: {
                final OptionLayerType optionLayerType = (OptionLayerType)o;
                int n;
                if (optionLayerType == null) {
                    n = -1;
                }
                else {
                    // The switch map turns the enum ordinal into a case number: 1 and 2 show the
                    // panel, 3 makes it invisible, and a null type (-1) or any other result throws
                    // NoWhenBranchMatchedException.
                    n = LayerEnumSwitchMap.$EnumSwitchMapping$0[optionLayerType.ordinal()];
                }
                if (n != 1 && n != 2) {
                    if (n != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    final ItemOptionContainerBinding binding3 = fragment.binding;
                    if (binding3 != null) {
                        final View d = binding3.slidingLayout;
                        if (d != null) {
                            d.setVisibility(4);
                        }
                    }
                }
                else {
                    final ItemOptionContainerBinding binding4 = fragment.binding;
                    if (binding4 != null) {
                        final View d2 = binding4.slidingLayout;
                        if (d2 != null) {
                            d2.setVisibility(0);
                        }
                    }
                }
                return;
            }
            case 4: {
                final Integer n2 = (Integer)o;
                final ItemOptionContainerBinding binding5 = fragment.binding;
                if (binding5 != null) {
                    final View d3 = binding5.slidingLayout;
                    // When a binding exists the value is unboxed, so a null Integer throws
                    // NullPointerException; it is posted to ViewValueRunnable along with the
                    // constant 1.
                    final int intValue = n2;
                    d3.post(new ViewValueRunnable(d3, intValue, 1));
                }
                return;
            }
            default: {
                final OptionListState optionListState = (OptionListState)o;
                if (optionListState == null) {
                    // A null list state removes the child ExtraOptionFragment if one is registered
                    // under its tag.
                    final Fragment d4 = fragment.getChildFragmentManager().findFragmentByTag("ExtraOptionFragment");
                    if (d4 != null) {
                        final FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        final androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                        transaction.remove(d4);
                        transaction.commit();
                    }
                }
                else if (fragment.getChildFragmentManager().findFragmentByTag("ExtraOptionFragment") == null) {
                    final FragmentManager childFragmentManager2 = fragment.getChildFragmentManager();
                    final androidx.fragment.app.FragmentTransaction transaction = childFragmentManager2.beginTransaction();
                    final Fragment newInstance = new ExtraOptionFragment();
                    newInstance.setArguments(new Bundle());
                    // The new child gets an empty arguments Bundle and is placed in a fixed
                    // container id inside this fragment's view.
                    transaction.add(2131362602, newInstance, "ExtraOptionFragment");
                    transaction.commit();
                }
                fragment.updateDetailFragmentMode();
                return;
            }
        }
    }
}
