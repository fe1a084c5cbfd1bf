/*
 * Responds to a position value from LiveData by deciding whether the content fragment's data
 * counts as fetched. It counts as fetched only when the value equals the fragment's span count. In
 * that case it enables exposure tracking if the home view model allows it, hooks the recycler view
 * to the main activity's scoped result, records a view impression and launches a follow-up
 * coroutine. Any other value, including null, just sets dataFetched to false.
 */
package com.ebay.kr.main.domain.home.content.section;

import app.ui.binding.SkeletonBinding;
import app.tracking3.UtExposureTracker;

import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.main.domain.home.main.viewmodels.ScopedViewModel;
import com.ebay.kr.montelena.MontelenaConstants;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import androidx.viewbinding.ViewBinding;
import upload.UploadResult;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ContentFragmentObserver implements Observer {

    @Override
    public final void onChanged(Object result) {
        Integer position = (Integer) result;
        ContentFragment contentFragment = this.fragment;
        int spanCount = contentFragment.getSpanCount();
        boolean position2 = false;
        // Example: with span count 2, a value of 2 sets dataFetched; 1 or null clear it, and
        // ContentFragmentHandler's notice branch then does nothing.
        if (position != null && position.intValue() == spanCount) {
            position2 = true;
        }
        contentFragment.dataFetched = position2;
        if (contentFragment.dataFetched) {
            // The tracker is enabled and needsRefresh is set only when home tracking is enabled;
            // otherwise both keep their previous values.
            if (contentFragment.getHomeViewModel().trackingEnabled) {
                ((UtExposureTracker) contentFragment.getViewModel().lazyTrackingHandler.getValue()).enabled = true;
                contentFragment.needsRefresh = true;
            }
            RecyclerView recyclerView = contentFragment.recyclerView;
            if (recyclerView != null) {
                com.taobao.analysis.v3.b_2.h(((ScopedViewModel) contentFragment.mainActivityViewModelDelegate.getValue()).result, recyclerView);
            }
            UTSTrackingDataV2 viewImpressionData = contentFragment.getViewModel().utsTrackingData;
            String trackingKey = contentFragment.getViewModel().pageKey;
            MontelenaConstants.ImpressionType impressionType = MontelenaConstants.ImpressionType.IMP_VI;
            ViewBinding viewBinding = contentFragment.getBinding();
            if (viewBinding != null) {
                // The view impression uses the view model's UTS data and page key and is skipped
                // when there is no binding.
                UploadResult.trackImpression(((SkeletonBinding) viewBinding).root, impressionType, viewImpressionData, trackingKey);
            }
            // The coroutine runs in the view lifecycle scope, so it is cancelled when the
            // fragment's view is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(contentFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new ContentFragment$observeViewModel$2$1$2(contentFragment, null));
        }
    }

    public ContentFragmentObserver(ContentFragment contentFragment) {
        this.fragment = contentFragment;
    }

    public final ContentFragment fragment;
}
