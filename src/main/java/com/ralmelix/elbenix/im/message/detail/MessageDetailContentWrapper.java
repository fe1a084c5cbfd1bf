/*
 * When invoked with a Composer as its first argument, calls one of two composables with arguments
 * captured at construction. Variants 0 to 2 call MessageDetailComposables.MessageDetailEntry with
 * strings, an int, an entry context and a callback. The default variant calls
 * ComposeItemKt.ItemCard with a modifier, two Integers, a content scale and three callbacks. The
 * generic fields hold different types depending on the constructor, so invoke must cast them back
 * to what that constructor stored.
 */
package com.ralmelix.elbenix.im.message.detail;

import entry.EntryContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.compose.item.ComposeItemKt;

public final class MessageDetailContentWrapper implements Function2 {
    public final int variant;
    public final String first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Function0 callback;
    public final Object sixth;
    public final Object seventh;
    /**
     * For MessageDetailEntry this is a plain int argument. For ItemCard it supplies the changed
     * flags.
     */
    public final int number;
    /**
     * For MessageDetailEntry this supplies the changed flags. For ItemCard it is passed unchanged
     * as the last argument.
     */
    public final int flags;

    public MessageDetailContentWrapper(String str, androidx.compose.ui.Modifier modifier, Integer num, Integer num2,
            androidx.compose.ui.layout.ContentScale layout, Function0 function0, Function0 function02, Function0 function03, int i,
            int i2) {
        // This constructor always selects the ItemCard branch.
        this.variant = 3;
        this.first = str;
        this.second = modifier;
        this.third = num;
        this.fourth = num2;
        this.fifth = layout;
        this.callback = function0;
        this.sixth = function02;
        this.seventh = function03;
        this.number = i;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (variant) {
            // Cases 0, 1 and 2 make the identical call. A variant from the second constructor must
            // be 0, 1 or 2, because any other value reaches the default branch and casts the
            // stored strings to ItemCard's types.
            case 0: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MessageDetailComposables.MessageDetailEntry(this.first, (String) this.second, (String) this.third,
                        this.number, (String) this.fourth, (String) this.fifth, (String) this.sixth,
                        (EntryContext) this.seventh, this.callback, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MessageDetailComposables.MessageDetailEntry(this.first, (String) this.second, (String) this.third,
                        this.number, (String) this.fourth, (String) this.fifth, (String) this.sixth,
                        (EntryContext) this.seventh, this.callback, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MessageDetailComposables.MessageDetailEntry(this.first, (String) this.second, (String) this.third,
                        this.number, (String) this.fourth, (String) this.fifth, (String) this.sixth,
                        (EntryContext) this.seventh, this.callback, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // In this branch number, not flags, is turned into the changed flags.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                androidx.compose.ui.layout.ContentScale contentScale = (androidx.compose.ui.layout.ContentScale) this.fifth;
                int i6 = this.flags;
                ComposeItemKt.ItemCard(this.first, (androidx.compose.ui.Modifier) this.second, (Integer) this.third,
                        (Integer) this.fourth, contentScale, this.callback, (Function0) this.sixth, (Function0) this.seventh, composer, changedFlags, i6);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * The variant comes from the last argument, and i2 is stored as the changed flags.
     */
    public MessageDetailContentWrapper(String str, String str2, String str3, int i, String str4, String str5,
            String str6, EntryContext content, Function0 function0, int i2, int i3) {
        this.variant = i3;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.number = i;
        this.fourth = str4;
        this.fifth = str5;
        this.sixth = str6;
        this.seventh = content;
        this.callback = function0;
        this.flags = i2;
    }
}
