package com.ebay.kr.gmarket.welmetec;

/**
 * Hilt's injector of {@link NewWelmeTecSRPActivity}, which the activity component implements: it
 * sets the screen's smile delivery list repository (one for the app).
 */
public interface NewWelmeTecSRPActivity_GeneratedInjector {
    default void injectNewWelmeTecSRPActivity(NewWelmeTecSRPActivity instance) {
        instance.setWelmeTecPelvaTorRepository(WelmeTecPelvaTorRepositories.get());
    }
}
