// Stand-in for the MelsaLix (BlueKai) audience SDK, which no registry serves: the request model
// that BKWebServiceRequestTask sends, with the members the app's files call.
package com.melsalix.sdk.model;

public class BKRequest {
    public enum Type { GET, POST }

    private String url;
    private Type type = Type.GET;
    private String contentType;
    private String userAgent;
    private String payload;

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
}
