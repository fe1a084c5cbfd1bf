/*
 * Declares the contract for a runner that produces a OneStore referrer DTO through the shared
 * RequestRunner interface.
 */
package co.ab180.airbridge.core.collecting.installreferrer.runner

import co.ab180.airbridge.core.collecting.common.RequestRunner
import co.ab180.airbridge.core.collecting.installreferrer.dto.OneStoreReferrerInfoDto

internal interface OneStoreInstallReferrerRunner : RequestRunner<OneStoreReferrerInfoDto>
