/*
 * Handles a failed API call for a broadcast holder by opening the redirect URL from the
 * exception's result action, using the item view's context. The favorite-removal path builds it
 * with mode 0. The favorite-add path uses mode 1, which falls to the default branch. Both branches
 * take the same steps.
 */
package app.player.ui;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.View;

import com.ebay.kr.ralmelix.auth.api.ApiResultException;

import kotlin.Unit;

import app.api.result.ResultAction;
import app.navigation.UrlExecutorFactory;

public final class ApiErrorHandler implements Function1 {
    public final int mode;
    public final BroadcastViewHolder holder;

    public ApiErrorHandler(BroadcastViewHolder broadcastViewHolder, int mode) {
        this.mode = mode;
        this.holder = broadcastViewHolder;
    }

    // Opens the redirect URL carried by the failed API result.
    @Override
    public final Object invoke(Object obj) {
        BroadcastViewHolder broadcastViewHolder = this.holder;
        // The argument must be an ApiResultException, or the cast fails.
        ApiResultException e = (ApiResultException) obj;
        switch (this.mode) {
            case 0:
                UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.instance;
                View itemView = broadcastViewHolder.itemView;
                Context context = itemView.getContext();
                ResultAction resultAction = e.getResultAction();
                // When the exception has no result action, null is passed to the executor as the
                // URL.
                urlExecutorFactory.create(context, resultAction != null ? resultAction.getRedirectUrl() : null, false, true).open(broadcastViewHolder.itemView.getContext());
                // Unit is returned because the Kotlin Function1 callback must yield a value.
                return Unit.INSTANCE;
            default:
                UrlExecutorFactory urlExecutorFactory2 = UrlExecutorFactory.instance;
                View itemView2 = broadcastViewHolder.itemView;
                Context context2 = itemView2.getContext();
                ResultAction resultAction2 = e.getResultAction();
                urlExecutorFactory2.create(context2, resultAction2 != null ? resultAction2.getRedirectUrl() : null, false, true).open(broadcastViewHolder.itemView.getContext());
                return Unit.INSTANCE;
        }
    }
}
