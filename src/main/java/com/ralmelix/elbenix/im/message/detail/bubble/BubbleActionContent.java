/*
 * Holds the arguments of one of two composable calls and replays that call when invoked as a
 * two-argument function taking a Composer and an Integer change value. The constructor stores
 * every argument as given. invoke picks the target by type, casts the Object fields to the types
 * that target expects, and passes both callbacks through unchanged. In every branch the first mask
 * gets its lowest bit set and goes through updateChangedFlags, while the second mask is passed as
 * stored. The incoming Integer is only unboxed, so a null value throws NullPointerException before
 * any call is made.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Modifier;
import com.ebay.kr.ralmelix.feature.common.banner.BannerComposables;
import com.ebay.kr.ralmelix.feature.common.banner.BannerPagerData;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import java.util.Set;
import kotlin.Unit;
import app.chat.render.InteractionRenderModel;

/**
 * Fields are Object because the class carries two argument shapes. Types 0 and 1 call ChatCard
 * with an InteractionRenderModel, a String and a Set. Any other type calls renderBanner with
 * BannerPagerData, Modifier and ContentScale.
 */
public final class BubbleActionContent implements Function2 {
    /**
     * Picks the call in invoke: 0 and 1 lead to the same ChatCard call, and every other value
     * leads to renderBanner.
     */
    public final int type;
    /**
     * If header, title or tags were stored for one shape but type selects the other, invoke throws
     * ClassCastException at the cast. A null field passes the cast unchanged.
     */
    public final Object header;
    public final Object title;
    public final Object tags;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    /**
     * Change mask taken at construction. invoke passes updateChangedFlags($changed | 1), so a
     * stored 6 is sent as updateChangedFlags(7), and a stored 7 also stays 7.
     */
    public final int $changed;
    /**
     * Second mask, forwarded to the target exactly as stored.
     */
    public final int $changed1;

    public BubbleActionContent(Object header, Object title, Object tags, Function1 onSelect, Function1 onDismiss, int changed, int changed1, int type) {
        this.type = type;
        this.header = header;
        this.title = title;
        this.tags = tags;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Cases 0 and 1 hold identical code. Editing only one of them makes the two type values
        // behave differently.
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                MessageBubbleKt.ChatCard(
                        (InteractionRenderModel) this.header,
                        (String) this.title,
                        (Set) this.tags,
                        this.onSelect,
                        this.onDismiss,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1),
                        this.$changed1
                );
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                MessageBubbleKt.ChatCard(
                        (InteractionRenderModel) this.header,
                        (String) this.title,
                        (Set) this.tags,
                        this.onSelect,
                        this.onDismiss,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1),
                        this.$changed1
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // In this branch title and tags must hold a Modifier and a ContentScale, so an
                // object built with ChatCard arguments but given a type other than 0 or 1 fails
                // here.
                BannerComposables.renderBanner(
                        (BannerPagerData) this.header,
                        (Modifier) this.title,
                        (ContentScale) this.tags,
                        this.onSelect,
                        this.onDismiss,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1),
                        this.$changed1
                );
                return Unit.INSTANCE;
            }
        }
    }
}
