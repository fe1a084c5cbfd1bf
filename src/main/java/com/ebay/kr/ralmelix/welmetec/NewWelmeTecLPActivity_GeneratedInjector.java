package com.ebay.kr.ralmelix.welmetec;

import com.ebay.kr.gmarket.welmetec.WelmeTecPelvaTorRepositories;

/**
 * Hilt's injector of {@link NewWelmeTecLPActivity}, which the activity component implements: it
 * sets the screen's smile delivery list repository (one for the app).
 */
public interface NewWelmeTecLPActivity_GeneratedInjector {
    default void injectNewWelmeTecLPActivity(NewWelmeTecLPActivity instance) {
        instance.setWelmeTecPelvaTorRepository(WelmeTecPelvaTorRepositories.get());
    }
}
