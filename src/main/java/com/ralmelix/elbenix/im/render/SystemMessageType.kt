package com.ralmelix.elbenix.im.render

/**
 * 系统消息的 UI/内部分类。
 */
enum class SystemMessageType {
    /** 普通系统提示 */
    SYSTEM,
    /** 日期分隔线 */
    DATE,
    /** InfoLine */
    INFO_LINE,
    /** 纯文本 InfoLine */
    INFO_LINE_PLAIN;

    /**
     * The empty companion lets other code declare SystemMessageType.Companion extensions.
     */
    companion object {}
}
