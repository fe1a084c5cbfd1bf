package response;

import com.alibaba.fastjson.JSONObject;
import com.ralmelix.elbenix.api.service.network.NetworkResponse;

/**
 * One MTOP API answer in the field form the image upload's confirm step reads: whether the API call
 * succeeded, the server's error message and return code, the parsed data and the raw body text.
 * Built from the network service's {@link NetworkResponse}.
 */
public final class ApiResponse {
    public final boolean success;
    public final String errorMessage;
    public final String retCode;
    public final JSONObject data;
    public final String rawData;

    public ApiResponse(NetworkResponse response) {
        this.success = response.isApiSuccess();
        this.errorMessage = response.getErrorMessage();
        this.retCode = response.getRetCode();
        this.data = response.getData();
        this.rawData = response.getBody();
    }
}
