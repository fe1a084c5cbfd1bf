package app.core.lib.net;

import com.ebay.kr.base.api.BaseApiRequest;

/** The older screens' JSON GET ({@link BaseApiRequest}) under the package the mount location search makes it by. */
public class ApiRequest extends BaseApiRequest {
}
