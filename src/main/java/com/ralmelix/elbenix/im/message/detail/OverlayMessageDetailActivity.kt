/*
 * The same chat detail screen, but started with a translucent window.
 */
package com.ralmelix.elbenix.im.message.detail

/**
 * 浮层版聊天详情页，以透明窗口启动的 [MessageDetailActivity]。
 */
public class OverlayMessageDetailActivity : MessageDetailActivity() {

    override val bornTranslucent: Boolean = true
}
