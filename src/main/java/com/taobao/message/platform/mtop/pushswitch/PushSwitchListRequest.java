package com.taobao.message.platform.mtop.pushswitch;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * The MTOP request that turns one message push switch on (1) or off (0), with the switch list's
 * version. The API name comes from the environment's remote API config
 * (message_setting_switch_api_key).
 */
public class PushSwitchListRequest implements IMTOPDataObject {
    private String API_NAME;
    private String VERSION = "1.0";
    private boolean NEED_ECODE = true;
    private boolean NEED_SESSION = true;

    private String switchType;
    private long pushStatus;
    private long version;

    public String getAPI_NAME() { return API_NAME; }
    public void setAPI_NAME(String API_NAME) { this.API_NAME = API_NAME; }
    public String getVERSION() { return VERSION; }
    public void setVERSION(String VERSION) { this.VERSION = VERSION; }
    public boolean isNEED_ECODE() { return NEED_ECODE; }
    public void setNEED_ECODE(boolean NEED_ECODE) { this.NEED_ECODE = NEED_ECODE; }
    public boolean isNEED_SESSION() { return NEED_SESSION; }
    public void setNEED_SESSION(boolean NEED_SESSION) { this.NEED_SESSION = NEED_SESSION; }
    public String getSwitchType() { return switchType; }
    public void setSwitchType(String switchType) { this.switchType = switchType; }
    public long getPushStatus() { return pushStatus; }
    public void setPushStatus(long pushStatus) { this.pushStatus = pushStatus; }
    public long getVersion() { return version; }
    public void setVersion(long version) { this.version = version; }
}
