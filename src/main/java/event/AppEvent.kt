package event

import com.ebay.kr.gmarketui.eventBus.GMMainEvent
import com.ebay.kr.mage.arch.event.MageEventBus

/**
 * The app-wide scene events (login, auto login, logout...) as the smile delivery screens name them:
 * [bus] is the app's scene event bus ([GMMainEvent]) and [Type] its event kinds.
 */
object AppEvent {
    @JvmField
    val bus: Bus = Bus

    object Bus {
        /** The bus that carries the events, for an [com.ebay.kr.mage.arch.event.EventBus.Subscriber]. */
        fun source(): MageEventBus<GMMainEvent.SceneEvent> = GMMainEvent
    }

    object Type {
        @JvmField val GM_AUTOLOGIN_SUCCESS = GMMainEvent.SceneEvent.GM_AUTOLOGIN_SUCCESS
        @JvmField val GM_LOGIN_SUCCESS = GMMainEvent.SceneEvent.GM_LOGIN_SUCCESS
        @JvmField val GM_LOGOUT_SUCCESS = GMMainEvent.SceneEvent.GM_LOGOUT_SUCCESS
        @JvmField val GM_USER_CHANGED = GMMainEvent.SceneEvent.GM_USER_CHANGED
    }
}
