/*
 * Hides a host screen's main views from accessibility services while one kind of child fragment or
 * dialog exists, and undoes that when the child is destroyed. An instance is registered as
 * FragmentManager lifecycle callbacks; kind fixes both the host type of target and the child type
 * it reacts to, and fragments of any other type pass through untouched. For the three fragment
 * hosts the destroy callback also unregisters this instance from the host's child fragment
 * manager, so one registration covers one show-and-dismiss. For the activity host both events are
 * only forwarded to the activity.
 */
package com.ebay.kr.ralmelix;

import com.ebay.kr.gmarket.databinding.FragmentQnaBinding;
import app.ui.binding.ReviewFragmentBinding;
import app.ui.binding.SkeletonLayoutBinding2;
import databinding.GroupDetailBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.lupin.popcorn.LupinFragment;
import com.ebay.kr.vip.presentation.group.ui.GroupDetailFragment;
import com.ebay.kr.vip.presentation.group.ui.GroupDetailListFragment;
import com.ebay.kr.renewal_vip.presentation.qna.ui.QnaFragment;
import com.ebay.kr.vip.presentation.qna.ui.QnaRelatedItemListDialog;
import com.ebay.kr.vip.presentation.review.ui.ReviewFragment;
import com.ebay.kr.vip.presentation.review.ui.ReviewRelatedItemListDialog;

/**
 * Handles four hosts, chosen by kind: 0 is an sydaRenRalmelixActivity, 1 a GroupDetailFragment, 2
 * a QnaFragment, and any other value a ReviewFragment. target must have the type its kind expects,
 * or the casts below throw ClassCastException.
 */
public final class FragmentViewAccessibilityCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    /**
     * Both callbacks switch on this with no range check, so 3, -1 or any other value outside 0 to
     * 2 takes the review branch.
     */
    public final int kind;
    /**
     * Held as Object so one class serves every host. A branch casts it only after the child
     * fragment's type matches, so a wrong host type fails on the first matching child, not at
     * construction.
     */
    public final Object target;

    /**
     * Takes target before kind, the reverse of the field order.
     */
    public FragmentViewAccessibilityCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // While the child fragment is shown, the host's views are hidden from accessibility (4).
    @Override
    public final void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        switch (this.kind) {
            case 0:
                if (f instanceof LupinFragment) {
                    ((sydaRenRalmelixActivity) this.target).onLupinFragmentCreated();
                    return;
                }
                return;
            case 1:
                if (f instanceof GroupDetailListFragment) {
                    GroupDetailFragment fragment = (GroupDetailFragment) this.target;
                    // Kind 1 reads the binding field directly, where the Q&A and review branches
                    // call getBinding().
                    GroupDetailBinding binding = fragment.binding;
                    // 4 is View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which removes
                    // each view and its whole subtree from the accessibility tree. A null binding
                    // skips the hiding.
                    if (binding != null) {
                        ((ConstraintLayout) binding.contentLayout).setImportantForAccessibility(4);
                        ((RecyclerView) binding.recyclerView).setImportantForAccessibility(4);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                if (f instanceof QnaRelatedItemListDialog) {
                    QnaFragment fragment = (QnaFragment) this.target;
                    FragmentQnaBinding binding = fragment.getBinding();
                    if (binding != null) {
                        binding.headerTitle.setImportantForAccessibility(4);
                        binding.contentList.setImportantForAccessibility(4);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (f instanceof ReviewRelatedItemListDialog) {
                    ReviewFragment fragment = (ReviewFragment) this.target;
                    ReviewFragmentBinding binding = fragment.getBinding();
                    // The header's primary view is cast to View, then it and the content layout
                    // both get the same value 4.
                    if (binding != null) {
                        ((android.view.View) binding.header.primary).setImportantForAccessibility(4);
                        binding.contentLayout.setImportantForAccessibility(4);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    // Restores accessibility (1) and stops listening once the child fragment goes away.
    @Override
    public final void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        // Restoring always writes 1 (IMPORTANT_FOR_ACCESSIBILITY_YES), whatever value the views
        // had before onFragmentCreated ran.
        switch (this.kind) {
            case 0:
                // Kind 0 only tells the activity that the child closed and does not unregister, so
                // this instance keeps receiving its manager's events.
                if (f instanceof LupinFragment) {
                    ((sydaRenRalmelixActivity) this.target).onLupinFragmentClosed();
                    return;
                }
                return;
            case 1:
                if (f instanceof GroupDetailListFragment) {
                    GroupDetailFragment fragment = (GroupDetailFragment) this.target;
                    GroupDetailBinding binding = fragment.binding;
                    // The binding is looked up again. A null one skips the restore but not the
                    // unregister below.
                    if (binding != null) {
                        ((ConstraintLayout) binding.contentLayout).setImportantForAccessibility(1);
                        ((RecyclerView) binding.recyclerView).setImportantForAccessibility(1);
                    }
                    // Unregisters from target's child fragment manager rather than from fm, which
                    // assumes the callbacks were registered there. After this, a later
                    // GroupDetailListFragment is not seen unless a new registration is made.
                    fragment.getChildFragmentManager().unregisterFragmentLifecycleCallbacks(this);
                    return;
                }
                return;
            case 2:
                if (f instanceof QnaRelatedItemListDialog) {
                    QnaFragment fragment = (QnaFragment) this.target;
                    FragmentQnaBinding binding = fragment.getBinding();
                    if (binding != null) {
                        binding.headerTitle.setImportantForAccessibility(1);
                        binding.contentList.setImportantForAccessibility(1);
                    }
                    // Same unregister as the group branch, on the Q&A host's child fragment
                    // manager.
                    fragment.getChildFragmentManager().unregisterFragmentLifecycleCallbacks(this);
                    return;
                }
                return;
            default:
                if (f instanceof ReviewRelatedItemListDialog) {
                    ReviewFragment fragment = (ReviewFragment) this.target;
                    ReviewFragmentBinding binding = fragment.getBinding();
                    if (binding != null) {
                        ((android.view.View) binding.header.primary).setImportantForAccessibility(1);
                        binding.contentLayout.setImportantForAccessibility(1);
                    }
                    fragment.getChildFragmentManager().unregisterFragmentLifecycleCallbacks(this);
                    return;
                }
                return;
        }
    }
}
