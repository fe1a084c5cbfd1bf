/*
 * Stand-in for org.android.agoo.common.MsgDO of the Agoo push SDK (Alibaba), which no public
 * registry serves: the status report of push messages.
 */
package org.android.agoo.common;

public class MsgDO {
    public String msgIds;
    public String msgStatus;
    public String messageSource;
}
