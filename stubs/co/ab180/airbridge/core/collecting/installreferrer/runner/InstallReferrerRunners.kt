// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// the lookups of each store's install referrer.
package co.ab180.airbridge.core.collecting.installreferrer.runner

import co.ab180.airbridge.core.collecting.common.RequestRunner
import co.ab180.airbridge.core.collecting.installreferrer.dto.GalaxyStoreReferrerInfoDto
import co.ab180.airbridge.core.collecting.installreferrer.dto.GoogleReferrerInfoDto
import co.ab180.airbridge.core.collecting.installreferrer.dto.HuaweiReferrerInfoDto
import co.ab180.airbridge.core.collecting.installreferrer.dto.MetaReferrerInfoDto

interface GoogleInstallReferrerRunner : RequestRunner<GoogleReferrerInfoDto>

interface GalaxyStoreInstallReferrerRunner : RequestRunner<GalaxyStoreReferrerInfoDto>

interface HuaweiInstallReferrerRunner : RequestRunner<HuaweiReferrerInfoDto>

interface MetaInstallReferrerRunner : RequestRunner<MetaReferrerInfoDto>
