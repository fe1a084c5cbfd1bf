/*
 * Captures one string and applies it to the receiver that invoke is given, according to kind. Most
 * kinds treat the receiver as Compose semantics and set the string as content description; some
 * also add a heading flag or a role, and one sets state description instead. Other kinds write the
 * string to a ViewTrackingBuilder, append it as an annotated-string bullet item, store it in
 * ActionParams.text, or use it as a preferences key to remove. Each branch casts the receiver
 * without checking, so the receiver type must match the kind.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import action.ActionRegistry;
import app.tracking.click.ViewTrackingBuilder;
import actions.ActionParams;

import com.ebay.kr.main.domain.search.search.ui.SearchImageActivity;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import app.compose.jvm.SemanticsJvm;

public final class ContentDescriptionAction implements Function1 {
    public final int kind;
    public final String text;

    /**
     * The extra argument is neither stored nor read, so this constructor acts like the
     * two-argument one with its arguments in the other order.
     */
    public ContentDescriptionAction(int kind, String text, Object extra) {
        this.kind = kind;
        this.text = text;
    }

    public ContentDescriptionAction(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Kinds 0, 1, 2, 5, 6, 8, 18 and 19 all do the same thing: they set the text as content
        // description.
        switch (this.kind) {
            case 0:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, this.text);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, this.text);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, this.text);
                return Unit.INSTANCE;
            case 3:
                {
                    androidx.compose.ui.text.AnnotatedString.Builder.BulletScope builder = (androidx.compose.ui.text.AnnotatedString.Builder.BulletScope) receiver;
                    // Append the text as a bullet list item: an indented paragraph (the list's
                    // last indentation, or the default) with the list's bullet.
                    builder.getBuilder$ui_text().withBulletListItem(builder, null, annotated -> {
                        annotated.append(this.text);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver;
                    // Kind 4 sets state description only and does not set content description.
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setStateDescription(semantics, this.text);
                    return Unit.INSTANCE;
                }
            case 5:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, this.text);
                return Unit.INSTANCE;
            case 6:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, this.text);
                return Unit.INSTANCE;
            case 7:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver;
                    // Kind 7 marks the node as a heading before setting the description. The
                    // default branch does the same two steps in the reverse order.
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.heading(semantics);
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, this.text);
                    return Unit.INSTANCE;
                }
            case 8:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, this.text);
                return Unit.INSTANCE;
            case 9:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver;
                    // Kind 9 sets role 0 before the description, while kind 17 sets the
                    // description first and role 5 after it.
                    SemanticsJvm.setRole(semantics, 0);
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, this.text);
                    return Unit.INSTANCE;
                }
            case 10:
                ((ViewTrackingBuilder) receiver).setReflectClass(this.text);
                return Unit.INSTANCE;
            case 11:
                ((ViewTrackingBuilder) receiver).setReflectClass(this.text);
                return Unit.INSTANCE;
            case 12:
                ((ViewTrackingBuilder) receiver).setReflectClass(this.text);
                return Unit.INSTANCE;
            case 13:
                // Kind 13 returns whatever SearchImageActivity.applyAction yields instead of
                // returning Unit.INSTANCE itself.
                return SearchImageActivity.applyAction(this.text, (ViewTrackingBuilder) receiver);
            case 14:
                ((ViewTrackingBuilder) receiver).setReflectClass(this.text);
                return Unit.INSTANCE;
            case 15:
                ((ViewTrackingBuilder) receiver).setReflectClass(this.text);
                return Unit.INSTANCE;
            case 16:
                {
                    androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) receiver;
                    // Kind 16 treats the receiver as mutable DataStore preferences and removes the
                    // entry whose key name is the text. A key that is not present leaves the
                    // preferences unchanged.
                    preferences.remove(new androidx.datastore.preferences.core.Preferences.Key(this.text));
                    preferences.remove(new androidx.datastore.preferences.core.Preferences.Key(this.text));
                    preferences.remove(new androidx.datastore.preferences.core.Preferences.Key(this.text));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver;
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, this.text);
                    SemanticsJvm.setRole(semantics, 5);
                    return Unit.INSTANCE;
                }
            case 18:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, this.text);
                return Unit.INSTANCE;
            case 19:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, this.text);
                return Unit.INSTANCE;
            case 20:
                ((ActionParams) receiver).text = this.text;
                return Unit.INSTANCE;
            // Any kind above 20, and any negative kind, falls through to here.
            default:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver;
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, this.text);
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.heading(semantics);
                    return Unit.INSTANCE;
                }
        }
    }
}
