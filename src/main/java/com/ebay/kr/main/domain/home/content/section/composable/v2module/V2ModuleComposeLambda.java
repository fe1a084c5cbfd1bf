/*
 * Restart callback for three different composables, selected by kind: a content section, the home
 * recommended content screen and a seller profile block. Each constructor sets kind and stores its
 * arguments into the same untyped fields, so the fields' real types depend on kind. invoke casts
 * the fields back and calls the matching composable with the composer it receives. The second
 * invoke argument is only cast to Integer and null-checked, never used.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlinx.collections.immutable.ImmutableList;
import app.seller.SellerProfile;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.viewdata.RecommendViewData;

import java.util.List;

// Recomposition callback that re-invokes one of three composables, chosen by kind.
public final class V2ModuleComposeLambda implements Function2 {
    /**
     * Set by the constructor used to 0, 1 or 2; invoke routes every value other than 0 and 1 to
     * the profile branch.
     */
    public final int kind;
    /**
     * Untyped argument slots whose meaning differs per kind, e.g. label is a String for kinds 0
     * and 2 but an ImmutableList for kind 1.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object label;
    public final boolean enabled;
    public final Object content;
    public final Function1 onClick;
    public final kotlin.Function trailing;
    /**
     * For kinds 1 and 2 these are the caller's changed flags; kind 0 passes them to its composable
     * as an ordinary int argument instead.
     */
    public final int changedFlags;

    public V2ModuleComposeLambda(
            List primary,
            List secondary,
            Float tertiary,
            String label,
            int changedFlags,
            boolean enabled,
            Function1 onClick,
            Function1 content,
            Function1 trailing,
            int unused) {
        // The last int argument of this constructor is not stored; kind 0 always restarts with
        // fixed flags.
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.label = label;
        this.changedFlags = changedFlags;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.trailing = trailing;
    }

    public V2ModuleComposeLambda(
            androidx.compose.ui.Modifier.Companion primary,
            RecommendViewData secondary,
            ImmutableList tertiary,
            ImmutableList label,
            boolean enabled,
            Function4 content,
            Function1 onClick,
            Function0 trailing,
            int changedFlags) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.label = label;
        this.enabled = enabled;
        this.content = content;
        this.onClick = onClick;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
    }

    public V2ModuleComposeLambda(
            SellerProfile primary,
            boolean enabled,
            String label,
            Function0 secondary,
            Function1 onClick,
            Function0 tertiary,
            String content,
            Function0 trailing,
            int changedFlags) {
        this.kind = 2;
        this.primary = primary;
        this.enabled = enabled;
        this.label = label;
        this.secondary = secondary;
        this.onClick = onClick;
        this.tertiary = tertiary;
        this.content = content;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // updateChangedFlags(1) sets only bit 0, so the content section re-executes
                    // instead of comparing its arguments.
                    AdapterStateCollector.ContentSection((List) this.primary, (List) this.secondary, (Float) this.tertiary, (String) this.label, this.changedFlags, this.enabled, this.onClick, (Function1) this.content, (Function1) this.trailing, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // Bit 0 is OR-ed into the stored flags to force re-execution, and the trailing
                    // 0 default mask means no argument takes its default.
                    com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.HomeRecommendBaseContentKt.HomeRecommendedContentScreen((androidx.compose.ui.Modifier.Companion) this.primary, (RecommendViewData) this.secondary, (ImmutableList) this.tertiary, (ImmutableList) this.label, this.enabled, (Function4) this.content, this.onClick, (Function0) this.trailing, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // Same forced restart for the profile block; its Function0 arguments come from
                    // the secondary, tertiary and trailing slots in the order the kind 2
                    // constructor filled them.
                    com.ralmelix.elbenix.im.message.detail.profile.ProfileBlockComposables.ProfileContent((SellerProfile) this.primary, this.enabled, (String) this.label, (Function0) this.secondary, this.onClick, (Function0) this.tertiary, (String) this.content, (Function0) this.trailing, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
