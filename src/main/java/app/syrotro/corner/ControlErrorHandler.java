/*
 * Called with an ApiResultException. It reads the redirect URL of the exception's result action,
 * resolves an executor for it through the shared UrlExecutorFactory and runs it with the item view
 * context of the owning BroadcastViewHolder. Both switch branches run the same steps, so the index
 * does not alter the outcome.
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
public final class ControlErrorHandler implements Function1 {
    public final int index;
    public final BroadcastViewHolder owner;

    public ControlErrorHandler(BroadcastViewHolder owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object it) {
        // Casting first means an argument that is not an ApiResultException throws before any
        // branch runs.
        ApiResultException exception = (ApiResultException) it;
        switch(this.index) {
            // Default is written before case 0, which Java allows; matching goes by label, not by
            // order.
            default: {
                UrlExecutorFactory factory = UrlExecutorFactory.instance;
                RecyclerView.ViewHolder holder = this.owner;
                Context context = holder.itemView.getContext();
                // A null result action yields a null URL for the factory instead of an exception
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
            case 0: {
                UrlExecutorFactory factory = UrlExecutorFactory.instance;
                RecyclerView.ViewHolder holder = this.owner;
                Context context = holder.itemView.getContext();
                ResultAction resultAction = exception.getResultAction();
                factory.resolveExecutorFromString(
                        context,
                        resultAction != null ? resultAction.getRedirectUrl() : null,
                        false,
                        true
                ).execute(holder.itemView.getContext());

                return Unit.INSTANCE;
            }
        }
    }
}
