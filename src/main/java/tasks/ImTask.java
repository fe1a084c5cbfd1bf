package tasks;

import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.provider.LoginProvider;
import com.taobao.message.sync.MessageSyncFacade;

/**
 * Deferred message (IM) jobs posted on the main handler. Kind 6, posted 3000 ms after the IM set-up
 * (AppInitSupplier kind 20): the signed-in user's messages are synced once (sync type 0), so
 * what arrived while the app was starting shows up. Nothing happens while no one is signed in.
 */
public final class ImTask implements Runnable {
    public final int kind;

    public ImTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6:
            default:
                LoginProvider login = ConfigManager.getInstance().getLoginAdapter();
                if (login == null) {
                    return;
                }
                String identifier = login.getIdentifier();
                if (identifier == null || identifier.isEmpty() || !login.isLogin(identifier)) {
                    return;
                }
                MessageSyncFacade.getInstance().syncByIdentifier(identifier, 0);
                break;
        }
    }
}
