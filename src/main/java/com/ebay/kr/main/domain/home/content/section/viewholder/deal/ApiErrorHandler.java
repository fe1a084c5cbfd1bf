/*
 * Reacts to an ApiResultException for a SuperDealItemViewHolder by opening the redirect URL
 * carried in the exception's result action. The holder's item-view context is used both to resolve
 * the URL executor and to run it. Unit is returned to satisfy Function1.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.deal;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.auth.api.ApiResultException;

import kotlin.Unit;

import app.api.result.ResultAction;

import app.navigation.UrlExecutorFactory;

public final class ApiErrorHandler implements Function1 {
    /**
     * Picks the switch branch in invoke; branch 0 and the default branch do identical work, so
     * every value gives the same result.
     */
    public final int action;
    public final SuperDealItemViewHolder owner;

    public ApiErrorHandler(SuperDealItemViewHolder viewHolder, int r2) {
        this.action = r2;
        this.owner = viewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int action = this.action;
        ApiResultException exception = (ApiResultException) obj;
        switch (action) {
            case 0: {
                UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.instance;
                RecyclerView.ViewHolder viewHolder = this.owner;
                Context context = viewHolder.itemView.getContext();
                ResultAction resultAction = exception.getResultAction();
                // A null result action passes a null URL on to resolveExecutorFromString; how that
                // is handled is up to UrlExecutorFactory. The flags false and true are forwarded
                // unchanged, and the executor is run with the same context it was resolved with.
                urlExecutorFactory.resolveExecutorFromString(context, resultAction != null ? resultAction.getRedirectUrl() : null, false, true).execute(viewHolder.itemView.getContext());
                return Unit.INSTANCE;
            }
            default: {
                UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.instance;
                RecyclerView.ViewHolder viewHolder = this.owner;
                Context context = viewHolder.itemView.getContext();
                ResultAction resultAction = exception.getResultAction();
                urlExecutorFactory.resolveExecutorFromString(context, resultAction != null ? resultAction.getRedirectUrl() : null, false, true).execute(viewHolder.itemView.getContext());
                return Unit.INSTANCE;
            }
        }
    }
}
