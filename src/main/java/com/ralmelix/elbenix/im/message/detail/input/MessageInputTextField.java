package com.ralmelix.elbenix.im.message.detail.input;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.text.d0_2;
import androidx.compose.foundation.text.e0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.H_2;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;

import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ListItem;

import app.compose.text.StateUpdateLambda;

/**
 * 타이핑하는 텍스트 박스
 * @param color 커서 색
 * @param selectionColor placeholder의 텍스트 색
 */
public final class MessageInputTextField implements kotlin.jvm.functions.Function2 {

    public final Modifier $modifier;
    public final kotlin.jvm.functions.Function1 $onFocusChanged;
    public final long $color;
    public final kotlin.jvm.functions.Function0 $onImeAction;
    public final androidx.compose.ui.text.input.TextFieldValue $value;
    public final String $hint;
    public final kotlin.jvm.functions.Function1 $onValueChange;
    public final TextStyle $textStyle;
    public final MutableState $leadingState;
    public final MutableState $trailingState;
    public final String $label;
    public final long $selectionColor;
    public final ScrollState $borderShape;
    public final float $alpha;

    public MessageInputTextField(Modifier modifier, kotlin.jvm.functions.Function1 onFocusChanged, long color, kotlin.jvm.functions.Function0 onImeAction, androidx.compose.ui.text.input.TextFieldValue value, String hint, kotlin.jvm.functions.Function1 onValueChange, TextStyle textStyle, MutableState leadingIcon, MutableState trailingIcon, String label, long selectionColor, float alpha, ScrollState borderShape) {
        this.$modifier = modifier;
        this.$onFocusChanged = onFocusChanged;
        this.$color = color;
        this.$onImeAction = onImeAction;
        this.$value = value;
        this.$hint = hint;
        this.$onValueChange = onValueChange;
        this.$textStyle = textStyle;
        this.$leadingState = leadingIcon;
        this.$trailingState = trailingIcon;
        this.$label = label;
        this.$selectionColor = selectionColor;
        this.$alpha = alpha;
        this.$borderShape = borderShape;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The second argument is false only when the low two bits of changedArg are exactly 2
        // (binary 10).
        if (!composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier focusModifier = Modifier.Companion;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            kotlin.jvm.functions.Function1 onFocusChanged = this.$onFocusChanged;
            // A null callback leaves focusModifier as the bare Modifier.Companion. Each branch
            // still passes its own key to c0 and then calls p(false).
            if (onFocusChanged != null) {
                composerImpl.startReplaceGroup(487627689);
                boolean changed = composerImpl.changed(onFocusChanged);
                Object rememberedValue = composerImpl.rememberedValue();
                // The wrapper is rebuilt only when onFocusChanged changes or nothing is stored
                // yet. Otherwise the stored instance is reused.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new p0_2(onFocusChanged, 6);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                focusModifier = H_2.s(focusModifier, (kotlin.jvm.functions.Function1) rememberedValue);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(487746853);
                composerImpl.endReplaceGroup();
            }
            // The caller's modifier comes first, and the focus modifier is chained after it.
            Modifier textFieldModifier = this.$modifier.then(focusModifier);
            long j = this.$color;
            SolidColor brush = new SolidColor(j);
            kotlin.jvm.functions.Function0 supplier = this.$onImeAction;
            // The first value is 4 when onImeAction is set and 1 when it is not. 119 is passed
            // either way.
            e0_2 keyboardOptions = new e0_2(supplier != null ? 4 : 1, 119);
            // This stays null when onImeAction is null, so keyboardActions is then built with no
            // handler.
            kotlin.jvm.functions.Function1 imeActionHandler = null;
            if (supplier == null) {
                composerImpl.startReplaceGroup(488192446);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(488192447);
                boolean changed2 = composerImpl.changed(supplier);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    // Kind 0 runs onImeAction and returns Unit, ignoring the argument it is given.
                    rememberedValue2 = new ActionCallbackAdapter(supplier, 0);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                imeActionHandler = (kotlin.jvm.functions.Function1) rememberedValue2;
                composerImpl.endReplaceGroup();
            }
            d0_2 keyboardActions = new d0_2(imeActionHandler, 31);
            // The key is only hint and onValueChange. A new leadingState alone keeps the handler
            // built with the earlier one.
            boolean changed3 = composerImpl.changed(this.$hint) | composerImpl.changed(this.$onValueChange);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new ListItem(this.$hint, 16, this.$onValueChange, this.$leadingState);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            kotlin.jvm.functions.Function1 valueChangeHandler = (kotlin.jvm.functions.Function1) rememberedValue3;
            Object rememberedValue4 = composerImpl.rememberedValue();
            // No input is compared here, so the handler is built once and keeps the trailingState
            // from the first run.
            if (rememberedValue4 == empty) {
                rememberedValue4 = new StateUpdateLambda(this.$trailingState, 6);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            // $hint goes to the placeholder box, which shows $label only while $hint is empty.
            androidx.compose.foundation.text.k_2.a(this.$value, valueChangeHandler, textFieldModifier, false, this.$textStyle, keyboardOptions, keyboardActions, 0, 0, null, (kotlin.jvm.functions.Function1) rememberedValue4, brush, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-787972510, true, new MessageInputPlaceholderBox(this.$hint, this.$label, this.$textStyle, this.$selectionColor, this.$alpha, this.$borderShape), composer, 54), composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
