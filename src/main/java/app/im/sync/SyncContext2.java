package app.im.sync;

import com.taobao.message.ripple.segment.helper.MixInboxHelper;

public final class SyncContext2 {
    public final MixInboxHelper helper;
    public final int limit;
    public final String sessionKey;
    public final int type;

    /**
     * The helper is built once per context from helperDim; the other fields are stored as given.
     */
    public SyncContext2(int type, int limit, String sessionKey, String helperDim) {
        this.type = type;
        this.limit = limit;
        this.sessionKey = sessionKey;
        this.helper = new MixInboxHelper(helperDim);
    }
}
