package lib.common.core.api;

import com.ebay.kr.base.api.BaseApiRequest;

/** The older screens' JSON GET ({@link BaseApiRequest}) under the package the location popup makes it by. */
public class ApiRequest extends BaseApiRequest {
}
