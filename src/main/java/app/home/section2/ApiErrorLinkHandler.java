/*
 * Reacts to a failed API call on a time deal card by opening the redirect URL carried in the
 * exception's result action. Callers invoke it with an ApiResultException. It resolves a URL
 * executor with the card's item view context and launches it in that same context. The stored
 * arity picks a switch branch, and both branches run the same steps.
 */
package app.home.section2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.api.result.ResultAction;
import kotlin.jvm.functions.Function1;
import app.navigation.UrlExecutorFactory;

import com.ebay.kr.ralmelix.auth.api.ApiResultException;

import kotlin.Unit;

public final class ApiErrorLinkHandler implements Function1 {
  public final int arity;
  public final TimeDealCardViewHolder target;

  public ApiErrorLinkHandler(
      TimeDealCardViewHolder target,
      int arity
      ) {
    this.arity = arity;
    this.target = target;
  }

  @Override
  public final Object invoke(Object arg1) {
    int arity = this.arity;
    // Any argument that is not an ApiResultException throws ClassCastException here, before any
    // navigation starts.
    ApiResultException it = (ApiResultException) arg1;
    switch (arity) {
      case 0:
        {
          RecyclerView.ViewHolder holder = target;
          Context context = holder.itemView.getContext();
          ResultAction resultAction = it.getResultAction();
          // A missing result action passes a null URL to the factory rather than failing here.
          UrlExecutorFactory.INSTANCE
              .resolveExecutorFromString(
                  context,
                  resultAction != null ? resultAction.getRedirectUrl() : null,
                  false,
                  true
                  )
              .launch(holder.itemView.getContext());
          return Unit.INSTANCE;
        }
      default:
        {
          RecyclerView.ViewHolder holder = target;
          Context context = holder.itemView.getContext();
          ResultAction resultAction = it.getResultAction();
          UrlExecutorFactory.INSTANCE
              .resolveExecutorFromString(
                  context,
                  resultAction != null ? resultAction.getRedirectUrl() : null,
                  false,
                  true
                  )
              .launch(holder.itemView.getContext());
          return Unit.INSTANCE;
        }
    }
  }
}
