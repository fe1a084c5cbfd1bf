package imscore

import com.ralmelix.elbenix.api.service.network.NetworkRequest
import com.ralmelix.elbenix.api.service.network.NetworkResponse

/**
 * The IM suite's network service: runs one request against the messaging gateway and hands back
 * its response. The suite's implementation is the MTOP-backed MtopNetworkService.
 */
interface NetworkService {
    fun executeRequest(request: NetworkRequest): NetworkResponse
}
