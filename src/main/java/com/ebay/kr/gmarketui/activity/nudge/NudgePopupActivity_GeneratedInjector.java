package com.ebay.kr.gmarketui.activity.nudge;

/**
 * Hilt's injector of {@link NudgePopupActivity}, which the activity component implements. The
 * activity has no injected members, so injecting it does nothing. Written by part app-ui for
 * Hilt_NudgePopupActivity.
 */
public interface NudgePopupActivity_GeneratedInjector {
    default void injectNudgePopupActivity(NudgePopupActivity activity) {
    }
}
