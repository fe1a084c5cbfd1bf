// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// the lookups of the advertising identifiers and the app set id.
package co.ab180.airbridge.core.collecting.advertisementid.runner

import co.ab180.airbridge.core.collecting.advertisementid.dto.AppSetInfoDto
import co.ab180.airbridge.core.collecting.advertisementid.dto.IdentifierInfoDto
import co.ab180.airbridge.core.collecting.common.RequestRunner

internal interface GoogleIdentifierRunner : RequestRunner<IdentifierInfoDto>

internal interface HuaweiIdentifierRunner : RequestRunner<IdentifierInfoDto>

internal interface AmazonIdentifierRunner : RequestRunner<IdentifierInfoDto>

internal interface AppSetInfoRunner : RequestRunner<AppSetInfoDto>
