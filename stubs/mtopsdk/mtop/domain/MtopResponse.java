// Stand-in for the MTOP gateway SDK (mtopsdk), which no registry serves:
// the reply of one API call: HTTP code, headers, body and the gateway's result code and message.
package mtopsdk.mtop.domain;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

public class MtopResponse {
    /** The result code of a call that succeeded. */
    public static final String SUCCESS = "SUCCESS";

    private String retCode;
    private String retMsg;
    private byte[] bytedata;
    private Map<String, List<String>> headerFields;
    private int responseCode;
    private mtopsdk.mtop.util.MtopStatistics mtopStat;

    public MtopResponse() {
    }

    public MtopResponse(String retCode, String retMsg) {
        this.retCode = retCode;
        this.retMsg = retMsg;
    }

    public String getRetCode() { return retCode; }
    public void setRetCode(String retCode) { this.retCode = retCode; }
    public String getRetMsg() { return retMsg; }
    public void setRetMsg(String retMsg) { this.retMsg = retMsg; }
    public byte[] getBytedata() { return bytedata; }
    public void setBytedata(byte[] bytedata) { this.bytedata = bytedata; }
    public Map<String, List<String>> getHeaderFields() { return headerFields; }
    public void setHeaderFields(Map<String, List<String>> headerFields) { this.headerFields = headerFields; }
    public int getResponseCode() { return responseCode; }
    public void setResponseCode(int responseCode) { this.responseCode = responseCode; }
    /** The call's statistics, or null when none were kept. */
    public mtopsdk.mtop.util.MtopStatistics getMtopStat() { return mtopStat; }
    public void setMtopStat(mtopsdk.mtop.util.MtopStatistics mtopStat) { this.mtopStat = mtopStat; }

    public boolean isApiSuccess() {
        return SUCCESS.equals(retCode);
    }

    /** The "data" object of the JSON body, or null when the body has none. */
    public JSONObject getDataJsonObject() {
        if (bytedata == null) {
            return null;
        }
        try {
            return new JSONObject(new String(bytedata, "UTF-8")).optJSONObject("data");
        } catch (JSONException | java.io.UnsupportedEncodingException e) {
            return null;
        }
    }
}
