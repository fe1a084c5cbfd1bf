/*
 * Turns an ApiResultException from a failed call into navigation. It takes the exception's result
 * action, if there is one, and resolves an executor for its redirect URL through the shared
 * UrlExecutorFactory. It then runs that executor with the context of the owning
 * CornerBestItemHolder's item view. The owner serves only as a RecyclerView.ViewHolder, to supply
 * that context.
 */
package app.syrotro.corner;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.auth.api.ApiResultException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.navigation.UrlExecutorFactory;
import app.api.result.ResultAction;

// Opens the redirect of a failed API call's result action.
public final class ApiErrorHandler implements Function1 {
    /**
     * Set by the creator, but case 0 and the default run identical steps, so its value does not
     * change what invoke does.
     */
    public final int index;
    public final CornerBestItemHolder owner;

    public ApiErrorHandler(CornerBestItemHolder owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int aux = this.index;
        // The argument must be an ApiResultException; any other type makes this cast throw
        // ClassCastException before any branch runs.
        ApiResultException exception = (ApiResultException) obj;

        switch (aux) {
            case 0: {
                UrlExecutorFactory factory = UrlExecutorFactory.instance;
                RecyclerView.ViewHolder holder = this.owner;
                Context context = holder.itemView.getContext();
                // A missing result action passes a null URL to the factory rather than throwing
                // here.
                ResultAction resultAction = exception.getResultAction();
                factory.resolveExecutorFromString(
                        context,
                        resultAction != null ? resultAction.getRedirectUrl() : null,
                        false,
                        true
                ).execute(
                        holder.itemView.getContext()
                );
                // Unit.INSTANCE is the Kotlin no-value result a Function1 returns.
                return Unit.INSTANCE;
            }

            default: {
                UrlExecutorFactory factory = UrlExecutorFactory.instance;
                RecyclerView.ViewHolder holder = this.owner;
                Context context = holder.itemView.getContext();
                ResultAction resultAction = exception.getResultAction();
                factory.resolveExecutorFromString(
                        context,
                        resultAction != null ? resultAction.getRedirectUrl() : null,
                        false,
                        true
                ).execute(
                        holder.itemView.getContext()
                );
                return Unit.INSTANCE;
            }
        }
    }
}
