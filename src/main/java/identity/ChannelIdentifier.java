package identity;

import app.ripple.db.RippleDatabaseManager;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.kit.util.MsgMonitor;

import java.util.List;

/**
 * The account table of one identity's message database: [value] is the identity whose
 * RippleDatabaseManager holds the table. AccountDaoWrapper reads the identity from it to query
 * accounts; the account fetches (AccountQueryTask's listener, DefaultChatInfo's remote account)
 * save what the network gave through it, as the other dao wrappers replace their rows.
 */
public final class ChannelIdentifier {
    public final String value;

    public ChannelIdentifier(String value) {
        this.value = value;
    }

    /**
     * Writes the AccountModels, replacing stored rows with the same key. Returns false for a null
     * list, without a database, or when the write fails (logged and reported like the other
     * batch replaces).
     */
    public boolean saveAccounts(List models) {
        ImUtils.log3(2, "AccountDaoWrapper", " saveAccounts begin：");
        if (models == null) {
            return false;
        }
        if (RippleDatabaseManager.getInstance(this.value).getDaoSession() == null) {
            return false;
        }
        try {
            RippleDatabaseManager.getInstance(this.value).getDaoSession().getAccountModelDao().insertOrReplaceInTx(models);
            ImUtils.log3(2, "AccountDaoWrapper", " saveAccounts over：");
        } catch (Exception e) {
            e.printStackTrace();
            ImUtils.log3(4, "AccountDaoWrapper", ImUtils.concatWithNewline("saveAccounts exception", e.getMessage()));
            MsgMonitor.commitFail("im", "operate_db_exception", "11", e.getMessage());
            return false;
        }
        return true;
    }

    /** [saveAccounts] under the name the account query task's listener calls it by. */
    public boolean store(List models) {
        return saveAccounts(models);
    }
}
