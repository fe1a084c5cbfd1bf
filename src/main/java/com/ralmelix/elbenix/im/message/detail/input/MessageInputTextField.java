/*
 * Builds a text field from stored arguments. It adds a focus listener only when onFocusChanged is
 * given, enables an IME action only when onImeAction is given, and wraps onValueChange with $hint
 * and the leading state in a remembered handler. The field is then composed through k_2.a, with a
 * brush made from $color and with MessageInputPlaceholderBox as its decoration. Each wrapper is
 * kept through Q and n0 and is rebuilt only when its checked inputs change or the slot still holds
 * the empty value.
 */
package com.ralmelix.elbenix.im.message.detail.input;

import androidx.compose.foundation.B0_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.text.d0_2;
import androidx.compose.foundation.text.e0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.b0_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.H_2;
import androidx.compose.ui.graphics.V_2;
import androidx.compose.ui.text.TextStyle;

import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailActionLambda;

import app.compose.text.StateUpdateLambda;

/**
 * 타이핑하는 텍스트 박스
 * @param color 커서 색
 * @param selectionColor placeholder의 텍스트 색
 */
public final class MessageInputTextField implements Ch.p_2 {

    public final Modifier $modifier;
    public final Ch.l $onFocusChanged;
    public final long $color;
    public final Ch.a_2 $onImeAction;
    public final androidx.compose.ui.text.input.w_2 $value;
    public final String $hint;
    public final Ch.l $onValueChange;
    public final TextStyle $textStyle;
    public final b0_2 $leadingState;
    public final b0_2 $trailingState;
    public final String $label;
    public final long $selectionColor;
    public final B0_2 $borderShape;
    public final float $alpha;

    public MessageInputTextField(Modifier modifier, Ch.l onFocusChanged, long color, Ch.a_2 onImeAction, androidx.compose.ui.text.input.w_2 value, String hint, Ch.l onValueChange, TextStyle textStyle, b0_2 leadingIcon, b0_2 trailingIcon, String label, long selectionColor, float alpha, B0_2 borderShape) {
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
        // This follows the same rule as the placeholder box but with mask 3: T's second argument
        // is false only when the low two bits equal 2.
        if (!composerImpl.T(intValue & 1, (intValue & 3) != 2)) {
            composerImpl.W();
        } else {
            Modifier focusModifier = Modifier.Companion;
            androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
            Ch.l onFocusChanged = this.$onFocusChanged;
            // With a null onFocusChanged, focusModifier stays the bare Modifier.Companion, so
            // $modifier is used unchanged.
            if (onFocusChanged != null) {
                composerImpl.c0(487627689);
                boolean changed = composerImpl.f(onFocusChanged);
                Object rememberedValue = composerImpl.Q();
                // The p0_2 wrapper is rebuilt when f reports that onFocusChanged changed or when
                // the slot equals empty; otherwise the stored wrapper is reused.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new p0_2(onFocusChanged, 6);
                    composerImpl.n0(rememberedValue);
                }
                focusModifier = H_2.s(focusModifier, (Ch.l) rememberedValue);
                composerImpl.p(false);
            } else {
                composerImpl.c0(487746853);
                composerImpl.p(false);
            }
            Modifier textFieldModifier = this.$modifier.then(focusModifier);
            long j = this.$color;
            V_2 brush = new V_2(j);
            Ch.a_2 supplier = this.$onImeAction;
            // The first e0_2 argument is 4 when onImeAction is present and 1 when it is absent,
            // while 119 is the same in both cases.
            e0_2 keyboardOptions = new e0_2(supplier != null ? 4 : 1, 119);
            Ch.l imeActionHandler = null;
            if (supplier == null) {
                composerImpl.c0(488192446);
                composerImpl.p(false);
            } else {
                composerImpl.c0(488192447);
                boolean changed2 = composerImpl.f(supplier);
                Object rememberedValue2 = composerImpl.Q();
                if (changed2 || rememberedValue2 == empty) {
                    // Kind 0 makes the adapter ignore its argument, call onImeAction and return
                    // Unit.
                    rememberedValue2 = new ActionCallbackAdapter(supplier, 0);
                    composerImpl.n0(rememberedValue2);
                }
                imeActionHandler = (Ch.l) rememberedValue2;
                composerImpl.p(false);
            }
            // imeActionHandler stays null when onImeAction is null, so in that case
            // keyboardActions carries no handler.
            d0_2 keyboardActions = new d0_2(imeActionHandler, 31);
            // Only $hint and $onValueChange are checked. $leadingState is captured when the
            // handler is built, so a new leading state on its own does not rebuild the handler.
            boolean changed3 = composerImpl.f(this.$hint) | composerImpl.f(this.$onValueChange);
            Object rememberedValue3 = composerImpl.Q();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new DetailActionLambda(this.$hint, 16, this.$onValueChange, this.$leadingState);
                composerImpl.n0(rememberedValue3);
            }
            Ch.l valueChangeHandler = (Ch.l) rememberedValue3;
            Object rememberedValue4 = composerImpl.Q();
            // This lambda is built only while the slot is empty and is never replaced, so it keeps
            // the first $trailingState it saw.
            if (rememberedValue4 == empty) {
                rememberedValue4 = new StateUpdateLambda(this.$trailingState, 6);
                composerImpl.n0(rememberedValue4);
            }
            // $selectionColor becomes the placeholder box's text color while $color becomes the
            // brush, so swapping these two longs would swap which element uses which color.
            androidx.compose.foundation.text.k_2.a(this.$value, valueChangeHandler, textFieldModifier, false, this.$textStyle, keyboardOptions, keyboardActions, 0, 0, null, (Ch.l) rememberedValue4, brush, androidx.compose.runtime.internal.h_2.c(-787972510, new MessageInputPlaceholderBox(this.$hint, this.$label, this.$textStyle, this.$selectionColor, this.$alpha, this.$borderShape), composer), composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
