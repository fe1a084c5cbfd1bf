package com.ebay.kr.vip.presentation.option.viewmodels;

public final class OptionMessage {
    public final String message;
    public final Integer code;
    public final Object[] args;
    public final boolean isCancelable;

    // Each set bit of mask makes the matching argument fall back to its default.
    public OptionMessage(String message, Integer code, Object[] args, int mask) {
        // Bits: 1 nulls message, 2 nulls code, 4 gives an empty args array, 8 makes it
        // non-cancelable. Mask 9 keeps only code and args.
        args = (mask & 4) != 0 ? new Object[0] : args;
        // There is no parameter for this: it is true unless bit 8 is set.
        boolean isCancelable = (mask & 8) == 0;
        String message2 = (mask & 1) != 0 ? null : message;
        Integer code2 = (mask & 2) != 0 ? null : code;
        this.message = message2;
        this.code = code2;
        this.args = args;
        this.isCancelable = isCancelable;
    }
}
