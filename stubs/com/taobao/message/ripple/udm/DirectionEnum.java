// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: which way a page of
// messages is read: newer or older than the cursor.
package com.taobao.message.ripple.udm;

public enum DirectionEnum {
    NEW, OLD
}
