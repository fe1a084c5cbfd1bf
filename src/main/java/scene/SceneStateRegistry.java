package scene;

import androidx.lifecycle.MutableLiveData;
import androidx.window.area.f_2;

import com.ebay.kr.gmarketui.eventBus.GMMainEvent$SceneEvent;

import java.util.EnumMap;

/**
 * Holds one MutableLiveData per SceneEvent, all created once when the class loads.
 */
public final class SceneStateRegistry extends f_2 {
    public static final SceneStateRegistry instance;
    public static final EnumMap sceneStates;

    static {
        SceneStateRegistry sceneStateRegistry = new SceneStateRegistry();
        instance = sceneStateRegistry;
        sceneStates = new EnumMap(GMMainEvent$SceneEvent.class);
        // Every constant gets an entry, so lookups by any current SceneEvent find a value until
        // someone removes it.
        for (GMMainEvent$SceneEvent sceneEvent : GMMainEvent$SceneEvent.values()) {
            sceneStateRegistry.getClass();
            sceneStates.put(sceneEvent, new MutableLiveData());
        }
    }
}
