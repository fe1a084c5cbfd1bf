/*
 * Serves six fragment callbacks from one Function2 class, chosen by the type fixed at
 * construction: 0 opens a URL, 1 shows the content group dialog, 2 records an impression, 3
 * applies coupon results, 4 requests a page, and 5 toggles swipe refresh. Any other type updates
 * the notice visibility. Each instance keeps its fragment and reads the fragment's state when it
 * is called, not when it is built. The type also decides how the arguments are cast, so pairing an
 * instance with the wrong argument types fails with ClassCastException. Every branch returns Unit.
 */
package com.ebay.kr.main.domain.home.content.section;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.diff2.DiffableItem;
import app.home.model2.LabeledAction;
import app.home.model2.SectionRequestData;
import app.navigation.UrlExecutorFactory;
import log.LogDispatcher;
import app.ui.binding.SkeletonBinding;
import util.AppUtils;

import android.os.Bundle;
import android.view.View;

import com.ebay.kr.main.domain.home.content.section.ui.ContentGroupItemDialogFragment;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ActionInvoker;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;
import com.ebay.kr.main.domain.section.data.local.Section;
import com.ebay.kr.montelena.MontelenaConstants;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.mage.arch.viewmodel.MagePagingViewModel;
import auth.AuthSession;

import androidx.viewbinding.ViewBinding;
import upload.UploadResult;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

public final class ContentFragmentHandler implements Function2 {

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ContentFragment contentFragment = this.fragment;
        switch (type) {
            case 0: {
                String str = (String) arg0;
                String str2 = (String) arg1;
                // The executor is resolved from getContext but run with requireContext, which
                // throws if the fragment is no longer attached.
                UrlExecutorFactory.instance.resolveExecutorFromString(contentFragment.getContext(), str, false, true).tryHandle(contentFragment.requireContext());
                return Unit.INSTANCE;
            }
            case 1: {
                String str3 = (String) arg0;
                String str4 = (String) arg1;
                contentFragment.getClass();
                ContentGroupItemDialogFragment contentGroupItemDialogFragment = new ContentGroupItemDialogFragment();
                Bundle bundle = new Bundle();
                // The dialog reads its URL from the REQUEST_URL argument; the add_dialog_fragment
                // tag names it in the child fragment manager.
                bundle.putString("REQUEST_URL", str3);
                contentGroupItemDialogFragment.setArguments(bundle);
                contentGroupItemDialogFragment.show(contentFragment.getChildFragmentManager(), "add_dialog_fragment");
                return Unit.INSTANCE;
            }
            case 2: {
                Pair pair = (Pair) arg0;
                UTSTrackingDataV2 impressionData = (UTSTrackingDataV2) pair.getFirst();
                String str5 = (String) pair.getSecond();
                MontelenaConstants.ImpressionType impressionType = MontelenaConstants.ImpressionType.IMP_IM;
                ViewBinding viewBinding = contentFragment.getBinding();
                // The impression is recorded only while a binding exists; before the view is
                // created or after it is gone, nothing is sent.
                if (viewBinding != null) {
                    UploadResult.trackImpression(((SkeletonBinding) viewBinding).root, impressionType, impressionData, str5);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Map map = (Map) arg0;
                LogDispatcher.instance.logDebug("CouponResponseLiveDataTest3 is observed with " + map);
                // A null map is ignored.
                if (map != null) {
                    // Walks every paging item, and only LabeledAction items whose key is in the
                    // map get their action called with the matching coupon list. Example: with map
                    // {A: [c1]} and items keyed A and B, only A's action runs, with [c1].
                    Iterable items = (Iterable) contentFragment.getPagingViewModel().getItems();
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        DiffableItem diffableItem = (DiffableItem) iterator.next();
                        LabeledAction labeledAction = (diffableItem instanceof LabeledAction) ? (LabeledAction) diffableItem : null;
                        if (labeledAction != null) {
                            final LabeledAction displayable2Action = labeledAction;
                            List list = (List) map.get(labeledAction.getKey());
                            if (list != null) {
                                List couponModel2s = list;
                                Function1 action = displayable2Action.getAction();
                                if (action != null) {
                                    action.invoke(couponModel2s);
                                }
                                LogDispatcher.instance.logDebug("CouponResponseLiveDataTest3 " + displayable2Action.getKey() + " it.isAppliedCoupon = true");
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final AuthSession authSession = (AuthSession) arg0;
                final MagePagingViewModel paging = contentFragment.getViewModel();
                Section originalSection = contentFragment.getSection();
                String string = originalSection != null ? originalSection.getPageApiUrl() : null;
                Section originalSection2 = contentFragment.getSection();
                final SectionRequestData sectionRequestData = new SectionRequestData(string, originalSection2 != null ? originalSection2.getPageApiData() : null);
                // The cache maps request data to the generation it was loaded under.
                Integer generation = (Integer) ContentViewModel.cache.get(sectionRequestData);
                // Passes true when there is no cached generation or it differs from the session's
                // generation. Example: cached 3 and session 4 gives true; cached 4 and session 4
                // gives false.
                paging.requestPage(sectionRequestData, (generation == null || generation.intValue() != authSession.generation) ? true : false, new ActionInvoker(sectionRequestData, 2, authSession));
                // Loading is set to false as soon as the request call returns.
                contentFragment.setLoading(false);
                return Unit.INSTANCE;
            }
            case 5: {
                final boolean z10 = ((Boolean) arg0).booleanValue();
                final View customSwipeRefreshLayout = contentFragment.customSwipeRefreshLayout;
                if (customSwipeRefreshLayout != null) {
                    // Swipe refresh is enabled exactly when the Boolean argument is true; nothing
                    // happens if the layout is absent.
                    customSwipeRefreshLayout.setEnabled(z10);
                }
                return Unit.INSTANCE;
            }
            default: {
                ((Boolean) arg0).booleanValue();
                String str8 = (String) arg1;
                // The notice changes only after ContentFragmentObserver has set dataFetched; it is
                // shown when the string is non-null and non-empty.
                if (contentFragment.dataFetched) {
                    contentFragment.setNoticeVisible(AppUtils.isNotNullOrEmpty(str8));
                }
            }
            return Unit.INSTANCE;
        }
    }

    public ContentFragmentHandler(ContentFragment contentFragment, int type) {
        this.type = type;
        this.fragment = contentFragment;
    }

    public final ContentFragment fragment;

    public final int type;
}
