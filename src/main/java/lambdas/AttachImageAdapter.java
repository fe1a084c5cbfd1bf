package lambdas;

import androidx.compose.runtime.Composer;

import com.ralmelix.elbenix.im.conversation.ConversationNoticeUi;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The project's merged restart lambda under this name (not app.ui2.AttachImageAdapter). Kind 29
 * composes ConversationNoticeUi.NoticeSheet again with the same notices and close action and the
 * caller's changed flags with bit 0 forced.
 */
public final class AttachImageAdapter implements Function2 {
    public final Object first;
    public final Object second;
    public final int changedFlags;
    public final int kind;

    public AttachImageAdapter(Object first, Object second, int changedFlags, int kind) {
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        switch (this.kind) {
            case 29:
                ConversationNoticeUi.NoticeSheet((List) this.first, (Function0) this.second, (Composer) composer, flags);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no lambda of kind " + this.kind);
        }
    }
}
