package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.homerecommend.HomeRecommendBaseViewData;
import app.homerecommend.TabState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.collections.immutable.ImmutableList;

/**
 * The recommendation section (RecommendationComposables2Kt.RecommendationSection) as the Java
 * holders call it, with one changed value: the section's tab row, then its grid, empty image or
 * error view with retry. A null modifier is the plain Modifier, as the Kotlin default gives; the
 * changed value covers the first ten arguments and the last two are left for the composer to check.
 */
public final class RecommendationComposables2 {
    private RecommendationComposables2() {
    }

    public static void RecommendationSection(Modifier modifier, HomeRecommendBaseViewData data, Function1 onClick, Function0 onDismiss,
            Function0 onRetry, Function4 itemContent, Function1 onSelect, int selectedIndex, ImmutableList content, ImmutableList items,
            TabState state, boolean enabled, Composer composer, int changed) {
        RecommendationComposables2Kt.RecommendationSection(modifier != null ? modifier : Modifier.Companion, data, onClick, onDismiss,
                onRetry, itemContent, onSelect, selectedIndex, content, items, state, enabled, composer, changed, 0, 0);
    }

    /** The section's error view with its retry (RecommendationComposables2Kt), as the restart lambdas call it. */
    public static void RecommendationErrorView(Composer composer, int changed) {
        RecommendationComposables2Kt.RecommendationErrorView(composer, changed);
    }

    /** The section's empty image (RecommendationComposables2Kt), as the restart lambdas call it. */
    public static void RecommendationEmptyIcon(Composer composer, int changed) {
        RecommendationComposables2Kt.RecommendationEmptyIcon(composer, changed);
    }
    /**
     * The section's retry button (RecommendationComposables2Kt) with onClick, visible, enabled in that order, as the
     * restart lambdas call it; the Kotlin function takes enabled before visible, so their changed bits trade places.
     */
    public static void RecommendationActionButton(Function0 onClick, boolean visible, boolean enabled, Composer composer, int changed) {
        int visibleBits = (changed >> 4) & 7;
        int enabledBits = (changed >> 7) & 7;
        int swapped = (changed & ~(0x3f << 4)) | (enabledBits << 4) | (visibleBits << 7);
        RecommendationComposables2Kt.RecommendationActionButton(onClick, enabled, visible, composer, swapped);
    }
}
