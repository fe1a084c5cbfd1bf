package scene;

import androidx.lifecycle.MutableLiveData;

import app.arch.event.OneShotEvent;

import com.ebay.kr.gmarketui.eventBus.GMMainEvent;

import java.util.EnumMap;

/**
 * Holds one MutableLiveData per SceneEvent, all created once when the class loads.
 */
public final class SceneStateRegistry {
    public static final SceneStateRegistry instance;
    /** Typed by the scene event its settings screen observes (EventObserver<SceneEvent>); the other names below read it with Object events. */
    public static final EnumMap<GMMainEvent.SceneEvent, MutableLiveData<OneShotEvent<GMMainEvent.SceneEvent>>> sceneStates;
    /** The registry itself, under the name its Java callers read it by. */
    public static final SceneStateRegistry INSTANCE;
    /** The same map, typed, under the names its users read it by. */
    public static final EnumMap<GMMainEvent.SceneEvent, MutableLiveData<OneShotEvent<Object>>> sceneEvents;
    public static final EnumMap<GMMainEvent.SceneEvent, MutableLiveData<OneShotEvent<Object>>> events;
    public static final EnumMap<GMMainEvent.SceneEvent, MutableLiveData<OneShotEvent<Object>>> liveDataMap;

    static {
        SceneStateRegistry sceneStateRegistry = new SceneStateRegistry();
        instance = sceneStateRegistry;
        sceneStates = new EnumMap(GMMainEvent.SceneEvent.class);
        // Every constant gets an entry, so lookups by any current SceneEvent find a value until
        // someone removes it.
        for (GMMainEvent.SceneEvent sceneEvent : GMMainEvent.SceneEvent.values()) {
            sceneStateRegistry.getClass();
            sceneStates.put(sceneEvent, new MutableLiveData());
        }
        INSTANCE = sceneStateRegistry;
        sceneEvents = (EnumMap) sceneStates;
        events = (EnumMap) sceneStates;
        liveDataMap = (EnumMap) sceneStates;
    }
}
