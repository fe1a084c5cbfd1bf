/*
 * Maps SceneEvent ordinals to switch labels: GM_LOGIN_SUCCESS to 1, GM_LOGOUT_SUCCESS to 2, and
 * every other event to 0. A constant missing at runtime is skipped by the NoSuchFieldError catch.
 */
package scene;

import com.ebay.kr.gmarketui.eventBus.GMMainEvent;

public abstract class SceneEventSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[GMMainEvent.SceneEvent.values().length];
        try {
            mapping[GMMainEvent.SceneEvent.GM_LOGIN_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[GMMainEvent.SceneEvent.GM_LOGOUT_SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
