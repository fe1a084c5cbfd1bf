/*
 * Runs search data operations off the caller's context. Each public method wraps its arguments and
 * this repository in a new block object and runs it on AppCoroutines.dispatcher through
 * BuildersKt.withContext. The Continuation parameter and Object return follow the Kotlin suspend
 * convention: the caller gets either the block's result or the marker that the call suspended and
 * will resume later. The only state is the data source set in the constructor.
 */
package com.ebay.kr.main.domain.search.search.repository;

import app.search.AutoCompleteRequest;
import app.search.SearchKeywordLayerRequestBody;

import coroutine.config.AppCoroutines;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;

public final class SearchRepository {

    /**
     * Set once at construction; the blocks reach it through the repository reference each one
     * captures.
     */
    public final SearchRemoteDataSource service;

    public SearchRepository(SearchRemoteDataSource service) {
        this.service = service;
    }

    /**
     * A fresh block is made per call, so concurrent calls do not share block state.
     */
    public final Object addCategoryCode(String categoryCode, Continuation continuation) {
        return BuildersKt.withContext(AppCoroutines.dispatcher, new SearchRepository$addCategoryCode$2(categoryCode, this, null), continuation);
    }

    public final Object addKeyword(String keyword, Continuation continuation) {
        return BuildersKt.withContext(AppCoroutines.dispatcher, new SearchRepository$addKeyword$2(keyword, this, null), continuation);
    }

    public final Object deleteKeywords(List keywords, Continuation continuation) {
        return BuildersKt.withContext(AppCoroutines.dispatcher, new SearchRepository$deleteKeywords$2(this, keywords, null), continuation);
    }

    public final Object getABTestVariation( String sid, Continuation continuation) {
        return BuildersKt.withContext(AppCoroutines.dispatcher, new SearchRepository$getABTestVariation$2(this, sid, null), continuation);
    }

    /**
     * The query map and the request body go to the same block together.
     */
    public final Object getAutoCompleteKeywords(Map map, AutoCompleteRequest requestBody, Continuation continuation) {
        return BuildersKt.withContext(AppCoroutines.dispatcher, new SearchRepository$getAutoCompleteKeywords$2(this, map, requestBody, null), continuation);
    }

    public final Object getKeywordSaveOnOff(Continuation continuation) {
        return BuildersKt.withContext(AppCoroutines.dispatcher, new SearchRepository$getKeywordSaveOnOff$2(this, null), continuation);
    }

    public final Object getSearchKeywordLayer(String query, SearchKeywordLayerRequestBody requestBody, Continuation continuation) {
        return BuildersKt.withContext(AppCoroutines.dispatcher, new SearchRepository$getSearchKeywordLayer$2(this, query, requestBody, null), continuation);
    }

    public final Object setKeywordSaveOnOff(String value, Continuation continuation) {
        return BuildersKt.withContext(AppCoroutines.dispatcher, new SearchRepository$setKeywordSaveOnOff$2(this, value, null), continuation);
    }
}
