// Stand-in for the awcn network channel SDK (anet.channel), which no registry serves:
// tells its listeners when the app goes to the foreground or the background.
package anet.channel.util;

import anet.channel.GlobalAppRuntimeInfo;

import java.util.concurrent.CopyOnWriteArraySet;

public class AppLifecycle {
    public interface AppLifecycleListener {
        void forground();
        void background();
    }

    private static final CopyOnWriteArraySet<AppLifecycleListener> listeners = new CopyOnWriteArraySet<>();

    public static void registerLifecycleListener(AppLifecycleListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public static void unregisterLifecycleListener(AppLifecycleListener listener) {
        listeners.remove(listener);
    }

    public static void onForeground() {
        GlobalAppRuntimeInfo.setBackground(false);
        for (AppLifecycleListener l : listeners) {
            l.forground();
        }
    }

    public static void onBackground() {
        GlobalAppRuntimeInfo.setBackground(true);
        for (AppLifecycleListener l : listeners) {
            l.background();
        }
    }
}
