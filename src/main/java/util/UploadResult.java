package util;

import com.taobao.message.orm_common.model.SessionModel;

import java.util.List;

/** Helpers of the session list tasks. */
public final class UploadResult {
    private UploadResult() {
    }

    /** Whether [sessions] already holds a session with [session]'s session code. */
    public static boolean containsSession(List<SessionModel> sessions, SessionModel session) {
        if (sessions == null || session == null) {
            return false;
        }
        for (SessionModel candidate : sessions) {
            if (candidate == session) {
                return true;
            }
            if (candidate != null && candidate.getSessionCode() != null
                    && candidate.getSessionCode().equals(session.getSessionCode())) {
                return true;
            }
        }
        return false;
    }
}
