package com.sydaren.tagmanager.sdk.model;

/**
 * The reply of one TMWebServiceRequestTask: body and status code, or the error flag.
 */
public class TMResponse {
    private String responseBody;
    private int responseCode;
    private boolean error;

    public String getResponseBody() { return responseBody; }
    public void setResponseBody(String responseBody) { this.responseBody = responseBody; }
    public int getResponseCode() { return responseCode; }
    public void setResponseCode(int responseCode) { this.responseCode = responseCode; }
    public boolean isError() { return error; }
    public void setError(boolean error) { this.error = error; }
}
