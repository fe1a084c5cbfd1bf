package com.ebay.kr.ralmelix.feature.vip.composable;

import action.ActionRegistry;
import actions.ActionParams;

import com.ebay.kr.main.domain.search.search.ui.SearchImageActivity;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import paragraph.Indent;

import typography.TextSize;
import app.compose.jvm.SemanticsJvm;

/**
 * One receiver callback per kind, all driven by the stored text. Kinds 0–2, 5, 6, 8, 18 and 19
 * only call z_2.d on a semantics receiver. Kinds 7, 9, 17 and the default add one more z_2 call.
 * Kind 3 appends an indented paragraph to a text builder, and kind 4 sets key x_2.b. Kinds 10–15
 * and 20 set a text field, and kind 16 writes preferences. The receiver must have the type its
 * kind casts to, or a ClassCastException is thrown.
 */
public final class ContentDescriptionAction implements Function1 {
    public final int kind;
    public final String text;

    /**
     * The extra argument is not kept. This builds the same state as the two-argument constructor.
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
                    androidx.compose.ui.text.c_2 builder = (androidx.compose.ui.text.c_2) receiver;
                    // When v0 yields null, both indent and span style fall back to the j_2
                    // defaults h and i.
                    Pair pair = (Pair) kotlin.collections.q_2.v0(builder.b);
                    long indent;
                    if (pair != null) {
                        // The one packed TextSize value is used for both indent arguments.
                        indent = ((TextSize) pair.getFirst()).packedValue;
                    } else {
                        indent = androidx.compose.ui.text.j_2.h;
                    }
                    androidx.compose.ui.text.j_2 spanStyle;
                    // A pair whose second is null also falls back to j_2.i.
                    if (pair == null || (spanStyle = (androidx.compose.ui.text.j_2) pair.getSecond()) == null) {
                        spanStyle = androidx.compose.ui.text.j_2.i;
                    }
                    // Append the text as an indented paragraph with the current span style
                    androidx.compose.ui.text.v_2 paragraphStyle = new androidx.compose.ui.text.v_2(new Indent(indent, indent));
                    androidx.compose.ui.text.e_2 annotated = builder.a;
                    int paragraphIndex = annotated.h(paragraphStyle);
                    androidx.compose.ui.text.d_2 span = new androidx.compose.ui.text.d_2(spanStyle, annotated.a.length(), 0, 12);
                    ArrayList spans = annotated.b;
                    spans.add(span);
                    annotated.c.add(span);
                    // The index of the span just added. ArrayList.add appends, so it is the last
                    // one.
                    int spanIndex = spans.size() - 1;
                    // The finally block makes both g calls run even if e throws. The span index
                    // goes before the paragraph index, the reverse of the order they were created
                    // in.
                    try {
                        annotated.e(this.text);
                    } finally {
                        annotated.g(spanIndex);
                        annotated.g(paragraphIndex);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver;
                    kotlin.reflect.x_2[] properties = androidx.compose.ui.semantics.z_2.a;
                    androidx.compose.ui.semantics.A_2 key = androidx.compose.ui.semantics.x_2.b;
                    kotlin.reflect.x_2 property = androidx.compose.ui.semantics.z_2.a[0];
                    // Throws NullPointerException here if the key is null.
                    key.getClass();
                    semantics.a(key, this.text);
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
                    // Kind 7 calls c before d. The default kind uses the opposite order.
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
                    // Kind 9 passes 0 to f before d, while kind 17 passes 5 to f after d.
                    SemanticsJvm.setRole(semantics, 0);
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, this.text);
                    return Unit.INSTANCE;
                }
            case 10:
                ((ActionRegistry) receiver).text = this.text;
                return Unit.INSTANCE;
            case 11:
                ((ActionRegistry) receiver).text = this.text;
                return Unit.INSTANCE;
            case 12:
                ((ActionRegistry) receiver).text = this.text;
                return Unit.INSTANCE;
            case 13:
                // The only kind that returns applyAction's result instead of Unit.
                return SearchImageActivity.applyAction(this.text, (ActionRegistry) receiver);
            case 14:
                ((ActionRegistry) receiver).text = this.text;
                return Unit.INSTANCE;
            case 15:
                ((ActionRegistry) receiver).text = this.text;
                return Unit.INSTANCE;
            case 16:
                {
                    androidx.datastore.preferences.core.b_2 preferences = (androidx.datastore.preferences.core.b_2) receiver;
                    preferences.d(new androidx.datastore.preferences.core.e_2(this.text));
                    preferences.d(new androidx.datastore.preferences.core.e_2(this.text));
                    preferences.d(new androidx.datastore.preferences.core.e_2(this.text));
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
