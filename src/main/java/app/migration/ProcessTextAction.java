/*
 * Implements a five-argument callback whose behaviour is fixed by the kind given at construction.
 * Kind 0 builds an explicit PROCESS_TEXT intent for one resolved activity, passes it the selected
 * part of the text and a read-only flag, and starts it from the given context. Every other kind
 * runs the same Compose recomposition check over a handle, a provider and a supplier, then either
 * calls u_2.c with them or skips the group. Each branch returns Unit.INSTANCE, and the arguments
 * must arrive in the types each branch casts to.
 */
package app.migration;

import app.util.CloseableHandle;

import app.functions.FiveArgFunction;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.internal.u_2;
import androidx.compose.foundation.text.contextmenu.provider.d_2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.V_2;

import kotlin.Unit;

public final class ProcessTextAction implements FiveArgFunction {
    /**
     * Selects the branch in invoke: 0 is the intent launcher, while 1 and any other value run
     * identical composition code.
     */
    public final int kind;

    public ProcessTextAction(int i) {
        this.kind = i;
    }

    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        switch (this.kind) {
            case 0: {
                Context context = (Context) p1;
                ResolveInfo resolveInfo = (ResolveInfo) p2;
                boolean booleanValue = ((Boolean) p3).booleanValue();
                CharSequence charSequence = (CharSequence) p4;
                // The selection arrives boxed in V_2 and its long field a is unpacked here; V_2.g
                // and V_2.f of that long give the subsequence bounds, so they must lie within the
                // text or subSequence throws.
                long range = ((V_2) p5).a;
                String selectedText = charSequence.subSequence(V_2.g(range), V_2.f(range)).toString();
                // The read-only extra tells the receiving activity whether it may hand back
                // replacement text, and the type is plain text to match the selected string.
                Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue);
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // Setting package and class name makes the intent explicit, so only the activity
                // from resolveInfo is started and no chooser is shown.
                intent.setClassName(activityInfo.packageName, activityInfo.name).putExtra("android.intent.extra.PROCESS_TEXT", selectedText);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 1: {
                CloseableHandle closeableHandle = (CloseableHandle) p1;
                d_2 provider = (d_2) p2;
                Function0 supplier = (Function0) p3;
                Composer composer = (Composer) p4;
                int changed = ((Integer) p5).intValue();
                // Compose change flags: mark each parameter as changed or unchanged since the last composition
                int dirty = changed;
                // Bits 1-2 (mask 6) carry the handle's state from the caller; only when both are
                // clear is the handle compared here, and the result sets 4 for changed or 2 for
                // same.
                if ((changed & 6) == 0) {
                    boolean handleChanged;
                    // Bit 8 in the incoming flags picks ComposerImpl.h instead of changed for the
                    // comparison; the provider check below does the same with bit 64 under mask
                    // 48.
                    if ((changed & 8) == 0) {
                        handleChanged = ((ComposerImpl) composer).changed(closeableHandle);
                    } else {
                        handleChanged = ((ComposerImpl) composer).h(closeableHandle);
                    }
                    dirty |= handleChanged ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    boolean providerChanged;
                    if ((changed & 64) == 0) {
                        providerChanged = ((ComposerImpl) composer).changed(provider);
                    } else {
                        providerChanged = ((ComposerImpl) composer).h(provider);
                    }
                    dirty |= providerChanged ? 32 : 16;
                }
                // The supplier slot uses mask 384 and always compares with h, setting 256 for
                // changed or 128 for same.
                if ((changed & 384) == 0) {
                    dirty |= ((ComposerImpl) composer).h(supplier) ? 256 : 128;
                }
                // The group is skipped only when the bits under mask 1171 equal 1170: every
                // parameter marked same (2, 16, 128), bit 1024 set and bit 1 clear. For example,
                // changed 1024 with nothing changed gives dirty 1170 and a skip, while changed 0
                // with only the handle changed gives dirty 148, masked 144, so the body runs.
                boolean shouldCompose = (dirty & 1171) != 1170;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute also receives bit 1 of dirty; when it refuses, skipToGroupEnd
                // keeps the composer's group structure in step with the previous composition.
                if (composerImpl.shouldExecute(shouldCompose, dirty & 1)) {
                    // Mask 1022 forwards bits 1 through 9, the three parameter slots, and drops
                    // bit 0 and bit 1024.
                    u_2.c(closeableHandle, provider, supplier, composer, dirty & 1022);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as case 1, so any kind other than 0 behaves like 1.
            default: {
                CloseableHandle closeableHandle = (CloseableHandle) p1;
                d_2 provider = (d_2) p2;
                Function0 supplier = (Function0) p3;
                Composer composer = (Composer) p4;
                int changed = ((Integer) p5).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    boolean handleChanged;
                    if ((changed & 8) == 0) {
                        handleChanged = ((ComposerImpl) composer).changed(closeableHandle);
                    } else {
                        handleChanged = ((ComposerImpl) composer).h(closeableHandle);
                    }
                    dirty |= handleChanged ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    boolean providerChanged;
                    if ((changed & 64) == 0) {
                        providerChanged = ((ComposerImpl) composer).changed(provider);
                    } else {
                        providerChanged = ((ComposerImpl) composer).h(provider);
                    }
                    dirty |= providerChanged ? 32 : 16;
                }
                if ((changed & 384) == 0) {
                    dirty |= ((ComposerImpl) composer).h(supplier) ? 256 : 128;
                }
                boolean shouldCompose = (dirty & 1171) != 1170;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, dirty & 1)) {
                    u_2.c(closeableHandle, provider, supplier, composer, dirty & 1022);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
