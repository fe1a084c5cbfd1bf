package C0;

import android.database.Cursor;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.jvm.SizeJvm;
import kotlin.NoWhenBranchMatchedException;

/**
 * The project's outlined tails of composable and cursor code (its callers in the decompiled
 * composables write C0.c_2.U, S and W). closeNode picks how the caller's open group ends: a layout
 * node (endNode) or a replace group (endReplaceGroup).
 */
public final class c_2 {
    private c_2() {
    }

    /** A spacer of the given height (dp) under the modifier, then the caller's group is closed. */
    public static void U(Modifier modifier, float height, Composer composer, boolean closeNode) {
        SpacerKt.Spacer(SizeJvm.height(modifier, height), composer, 0);
        if (closeNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /**
     * The unmatched branch of an exhaustive when: its (empty) replace group is opened and closed,
     * and the exception the caller throws is returned.
     */
    public static NoWhenBranchMatchedException S(Composer composer, int key, boolean closeNode) {
        composer.startReplaceGroup(key);
        if (closeNode) {
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        return new NoWhenBranchMatchedException();
    }

    /** Closes a cursor the caller has finished reading. */
    public static void W(Cursor cursor) {
        cursor.close();
    }
}
