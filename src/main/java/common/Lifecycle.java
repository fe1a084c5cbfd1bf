package common;

import com.ebay.kr.mage.lifecycle.LifeCycleListener;

/**
 * A list cell that follows its screen's lifecycle (onStart, onResume, onPause, onStop, onDestroy):
 * the cells that register with the screen's listener registry implement it (LifeCycleListener under
 * the name the older cells give it).
 */
public interface Lifecycle extends LifeCycleListener {
}
