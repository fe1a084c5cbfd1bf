/*
 * Holds the parameters of a session info request as a data object: API name, version, the encode
 * and session flags, the access key and token, and the room ids. Each field has a plain getter and
 * setter and no other logic.
 */
package com.taobao.message.msgboxtree.remote.mtop.sessioninfo;

import com.taobao.message.kit.util.Env;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class SessionInfoQueryRequest implements IMTOPDataObject {
    /**
     * Defaults are an empty API name and empty room ids, version "1.0", and both flags true until
     * a setter changes them.
     */
    private String API_NAME = "";
    private String VERSION = "1.0";
    private boolean NEED_ECODE = true;
    private boolean NEED_SESSION = true;
    /**
     * The access key and token are read from Env once, when the object is constructed. Later
     * changes in Env take effect only through the setters.
     */
    private String accessKey = Env.getMtopAccessKey();
    private String accessToken = Env.getMtopAccessToken();
    private String roomIds = "";

    public String getAPI_NAME() {
        return API_NAME;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRoomIds() {
        return roomIds;
    }

    public String getVERSION() {
        return VERSION;
    }

    public boolean isNEED_ECODE() {
        return NEED_ECODE;
    }

    public boolean isNEED_SESSION() {
        return NEED_SESSION;
    }

    public void setAPI_NAME(String API_NAME) {
        this.API_NAME = API_NAME;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setNEED_ECODE(boolean NEED_ECODE) {
        this.NEED_ECODE = NEED_ECODE;
    }

    public void setNEED_SESSION(boolean NEED_SESSION) {
        this.NEED_SESSION = NEED_SESSION;
    }

    public void setRoomIds(String roomIds) {
        this.roomIds = roomIds;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }
}
