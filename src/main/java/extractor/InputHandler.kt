package extractor

import proxy.ProxyConfig

/** Hands out the proxy its input is read through, or null when there is none (any more). */
interface InputHandler {
    fun getCurrent(): ProxyConfig?
}
