// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: how a message is
// laid out in the chat screen; the SDK's files here only carry it along.
package com.taobao.message.common.inter.service.model.pdo.layout;

public class ChatMessageLayout {
}
