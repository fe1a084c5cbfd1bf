/*
 * Holds one tag request as plain mutable state with no checks: the target URL, the HTTP method,
 * the content type, the user agent, the body payload and a string-to-string map.
 */
package com.sydaren.tagmanager.sdk.model;

import java.util.Map;

/**
 * One request to the tag endpoint, as TagManagerRequest builds it and TMWebServiceRequestTask sends
 * it.
 */
public class TMRequest {
    public enum Type { GET, POST }

    private String url;
    /**
     * A request whose type is never set is a GET; the other fields stay null until set.
     */
    private Type type = Type.GET;
    private String contentType;
    private String userAgent;
    private String payload;
    private Map<String, String> phints;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public Type getType() { return type; }
    public void setType(Type type) { this.type = type; }
    public String getContentType() { return contentType; }
    public void setContentType(String contentType) { this.contentType = contentType; }
    public String getUserAgent() { return userAgent; }
    public void setUserAgent(String userAgent) { this.userAgent = userAgent; }
    public String getPayload() { return payload; }
    public void setPayload(String payload) { this.payload = payload; }
    public Map<String, String> getPhints() { return phints; }
    public void setPhints(Map<String, String> phints) { this.phints = phints; }
}
