/*
 * Fills a ViewTrackingBuilder for the recent-keyword view events. It sets the holder's item view
 * as the view, an event id chosen by kind and the parameter map, then returns Unit. Kinds 0 and 4
 * and any unlisted kind use the same event id, while 1, 2 and 3 each have their own.
 */
package app.search.compose;

import kotlin.jvm.functions.Function1;
import app.tracking.click.ViewTrackingBuilder;

import java.util.Map;

import kotlin.Unit;

public final class SearchParamsLambda implements Function1 {
    /**
     * Holds the RecentKeywordHolder whose itemView each branch reports.
     */
    public final RecentKeywordHolder viewModel;
    public final Map params;

    public final int kind;

    public SearchParamsLambda(RecentKeywordHolder viewModel, Map params, int kind){
        this.kind = kind;
        this.viewModel = viewModel;
        this.params = params;
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument must be the builder being filled; each branch writes the same three fields.
        ViewTrackingBuilder target = (ViewTrackingBuilder)argument;
        switch (kind) {
            case 0:
                target.view = viewModel.itemView;
                target.eventId = "200004372";
                target.params = params;

                return Unit.INSTANCE;
            case 1:
                target.view = viewModel.itemView;
                target.eventId = "200004374";
                target.params = params;

                return Unit.INSTANCE;
            case 2:
                target.view = viewModel.itemView;
                target.eventId = "200004373";
                target.params = params;

                return Unit.INSTANCE;
            case 3:
                target.view = viewModel.itemView;
                target.eventId = "200004371";
                target.params = params;

                return Unit.INSTANCE;
            case 4:
                target.view = viewModel.itemView;
                target.eventId = "200004372";
                target.params = params;

                return Unit.INSTANCE;
            default:
                target.view = viewModel.itemView;
                target.eventId = "200004372";
                target.params = params;

                return Unit.INSTANCE;
        }
    }
}
