/*
 * A Function0 whose job depends on kind: kind 0 returns the Mtop instance named INNER for the
 * owner's context, and any other kind posts work for the owner to the main looper and returns Unit
 * at once.
 */
package com.ralmelix.elbenix.impl.im.accs;

import android.os.Handler;
import android.os.Looper;

import mtopsdk.mtop.intf.Mtop;

import kotlin.jvm.functions.Function0;

public final class MtopOrMainThreadTask implements Function0 {
    public final int kind;
    public final RalmelixAccsInitializer owner;

    public MtopOrMainThreadTask(RalmelixAccsInitializer owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Mtop.instance("INNER", this.owner.context);
            default:
                RalmelixAccsInitializer owner = this.owner;
                // Any thread can call this; a new main-looper Handler is made on each call, and
                // the posted work runs later on the main thread.
                new Handler(Looper.getMainLooper()).post(new androidx.media3.ui.f_2(owner, 28));
                return kotlin.Unit.INSTANCE;
        }
    }
}
