package actions;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.ut.device.UTDevice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument action run against a context. Kind 7 is the chat plus button's debug long press
 * ("Copy UTDID", ImagePickerUtils.PlusButton, offered on debuggable builds and outside the ONLINE
 * environment): it puts this install's UTDID on the clipboard. No other kind is built in the tree.
 */
public final class ContextAction implements Function0 {
    public final Context context;
    public final int kind;

    public ContextAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 7) {
            String utdid = UTDevice.getUtdid(this.context);
            ClipboardManager clipboard = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("UTDID", utdid));
            }
        }
        return Unit.INSTANCE;
    }
}
