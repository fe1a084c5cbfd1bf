/*
 * Two callbacks for the keyword list held by a KeywordHolder. Kind 0 posts a keyword search event
 * into the recent view model's event live data. Any other kind builds a SearchItemViewHolder for a
 * parent ViewGroup. Each created row gets a new kind-0 lambda as its click listener, so calling
 * that listener with a keyword posts that search.
 */
package app.search.compose;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import com.ebay.kr.main.domain.search.search.event.SearchEvents;

import com.ebay.kr.main.domain.search.search.event.SearchEvent;

import kotlin.Unit;

public final class SearchViewModelLambda implements Function1 {
    public final KeywordHolder owner;
    public final int kind;

    public SearchViewModelLambda(KeywordHolder owner, int kind){
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0:
                // The argument is the keyword; the event carries it with both remaining fields set
                // to null.
                final String it = (String) argument;

                com.taobao.analysis.v3.b_2.h(
                        owner.recentViewModel.eventLiveData,
                        new SearchEvents(
                                SearchEvent.SEARCH_KEYWORD,
                                it,
                                null,
                                null
                        )
                );

                return Unit.INSTANCE;
            default:
                ViewGroup parent = (ViewGroup) argument;

                return new SearchItemViewHolder(parent, owner.lifecycleOwner, owner.keywordViewModel, new SearchViewModelLambda(owner, 0));
        }
    }
}
