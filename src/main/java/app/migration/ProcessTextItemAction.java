/*
 * Handles one menu entry's click: it keeps the context, target activity, read-only flag, text and
 * packed selection captured when the menu was built, and on invoke replays them through the shared
 * kind-0 ProcessTextAction before closing the handle it is passed.
 */
package app.migration;

import app.util.CloseableHandle;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.text.V_2;

import kotlin.Unit;

public final class ProcessTextItemAction implements Function1 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean readOnly;
    public final CharSequence text;
    public final long selection;

    public ProcessTextItemAction(Context context, ResolveInfo resolveInfo, boolean readOnly, CharSequence text, long selection) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.readOnly = readOnly;
        this.text = text;
        this.selection = selection;
    }

    /**
     * The handle is closed only after the launch; if startActivity throws, close is not reached.
     */
    public final Object invoke(Object obj) {
        CloseableHandle closeableHandle = (CloseableHandle) obj;
        // The long is boxed back into V_2 because the shared action unboxes its field a.
        ProcessTextMenu.processTextAction.invoke(this.context, this.resolveInfo, Boolean.valueOf(this.readOnly), this.text, new V_2(this.selection));
        closeableHandle.close();
        return Unit.INSTANCE;
    }
}
