// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// the types of the events on its channels; events carry the name() of one.
package com.taobao.message.common.inter.service.type;

public enum EventType {
    DataInitEventType,
    NotificationEventType,
    NodeChangedTypeUpdate,
    SessionChangedTypeUpdate,
    SessionBatchUpdate,
    MessageChangedTypeNew,
    MessageChangedTypeUpdate,
    MessageChangedTypeDelete,
    ExternalMessageChangedTypeUpdate,
}
