package com.ebay.kr.ralmelix.welmetec;

import com.ebay.kr.ralmelix.welmetec.repository.WelmeTecSearchRepositories;

/**
 * Hilt's injector of {@link NewWelmeTecSearchActivity}, which the activity component implements: it
 * sets the screen's search repository (one for the app).
 */
public interface NewWelmeTecSearchActivity_GeneratedInjector {
    default void injectNewWelmeTecSearchActivity(NewWelmeTecSearchActivity instance) {
        instance.setWelmeTecSearchRepository(WelmeTecSearchRepositories.get());
    }
}
