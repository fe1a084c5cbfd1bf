// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: how a query
// condition compares a column with its value.
package com.taobao.message.ripple.udm.condition;

public enum OperatorEnum {
    EQUAL,
    NOT_EQUAL
}
