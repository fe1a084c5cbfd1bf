// Stand-in for the MelsaLix (BlueKai) audience SDK, which no registry serves: the reply of one
// BKWebServiceRequestTask.
package com.melsalix.sdk.model;

public class BKResponse {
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
