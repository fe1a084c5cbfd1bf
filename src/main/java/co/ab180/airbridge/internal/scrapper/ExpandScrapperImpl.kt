/*
 * Gathers install-referrer details from four stores and advertising-ID info from three providers,
 * each through a runner created for one call and closed by Kotlin's use. Context and an
 * AirbridgeOption picked by the constructor's qualifier name come from DebrisComponent through
 * property delegates. Each method maps the runner's raw result onto ReferrerDetails or
 * AdvertisingIdInfo. Referrer fetches return null when the runner yields nothing, while ad-ID
 * fetches fall back to an empty ID and false. The methods share no state and can be called in any
 * order.
 */
package co.ab180.airbridge.internal.scrapper

import android.content.Context
import co.ab180.airbridge.AirbridgeOption
import co.ab180.airbridge.AdvertisingIdInfo
import co.ab180.airbridge.common.ReferrerDetails
import co.ab180.airbridge.core.collecting.advertisementid.runner.AmazonIdentifierRunnerImpl
import co.ab180.airbridge.core.collecting.advertisementid.runner.GoogleIdentifierRunnerImpl
import co.ab180.airbridge.core.collecting.advertisementid.runner.HuaweiIdentifierRunnerImpl
import co.ab180.airbridge.core.collecting.installreferrer.runner.GalaxyStoreInstallReferrerRunnerImpl
import co.ab180.airbridge.core.collecting.installreferrer.runner.GoogleInstallReferrerRunnerImpl
import co.ab180.airbridge.core.collecting.installreferrer.runner.HuaweiInstallReferrerRunnerImpl
import co.ab180.airbridge.core.collecting.installreferrer.runner.MetaInstallReferrerRunnerImpl
import co.ab180.airbridge.core.common.di.DebrisComponent
import co.ab180.airbridge.core.common.di.named
import kotlin.io.use

internal class ExpandScrapperImpl(
    optionQualifierName: String
) : ExpandScrapper {

    private val context by DebrisComponent.inject(Context::class.java)
    /**
     * The qualifier picks which registered AirbridgeOption to use; in this class only its
     * facebookAppId is read.
     */
    private val option by DebrisComponent
        .inject(AirbridgeOption::class.java, named(optionQualifierName))

    override suspend fun fetchGoogleInstallReferrerDetails(): ReferrerDetails? {
        // use closes the runner whether request returns, returns null or throws.
        return GoogleInstallReferrerRunnerImpl(context).use {
            val runnerResult = it.request()
            if (runnerResult == null) {
                // return@use leaves only the lambda, so use yields null and the method returns
                // that null.
                return@use null
            }
            // Fields are copied unchanged, so both times keep the seconds unit their runner-side
            // names carry.
            ReferrerDetails(
                referrer = runnerResult.referrer,
                referrerClickTime = runnerResult.referrerClickTimestampSeconds,
                appInstallTime = runnerResult.installBeginTimestampSeconds
            )
        }
    }

    override suspend fun fetchMetaInstallReferrerDetails(): ReferrerDetails? {
        // The Meta runner needs the Facebook app ID from the selected option in addition to the
        // context.
        return MetaInstallReferrerRunnerImpl(
            context,
            option.facebookAppId
        ).use {
            val runnerResult = it.request()
            if (runnerResult == null) {
                return@use null
            }
            // A reported error becomes a thrown Exception, not a null result, so callers must
            // catch it; use still closes the runner first.
            if (runnerResult.error != null) {
                throw Exception(runnerResult.error)
            }

            // The same timestamp is used for both click and install time
            val ts = runnerResult.actualTimestampSeconds ?: 0L
            // Missing fields get defaults: a result with a null referrer and null timestamp gives
            // ReferrerDetails("", 0, 0).
            return@use ReferrerDetails(
                referrer = runnerResult.referrer ?: "",
                referrerClickTime = ts,
                appInstallTime = ts,
            )
        }
    }

    override suspend fun fetchGalaxyStoreInstallReferrerDetails(): ReferrerDetails? {
        return GalaxyStoreInstallReferrerRunnerImpl(context).use {
            val runnerResult = it.request()
            if (runnerResult == null) {
                return@use null
            }
            ReferrerDetails(
                referrer = runnerResult.referrer,
                referrerClickTime = runnerResult.referrerClickTimestampSeconds,
                appInstallTime = runnerResult.installBeginTimestampSeconds
            )
        }
    }

    override suspend fun fetchHuaweiInstallReferrerDetails(): ReferrerDetails? {
        return HuaweiInstallReferrerRunnerImpl(context).use {
            val runnerResult = it.request()
            if (runnerResult == null) {
                return@use null
            }
            ReferrerDetails(
                referrer = runnerResult.referrer,
                referrerClickTime = runnerResult.referrerClickTimestampSeconds,
                appInstallTime = runnerResult.installBeginTimestampSeconds
            )
        }
    }

    override suspend fun fetchHuaweiAdvertisingIdInfo(): AdvertisingIdInfo {
        return HuaweiIdentifierRunnerImpl(
            context
        ).use {
            val identifierInfo = it.request()
            // A null result maps to AdvertisingIdInfo("", false), so the method never returns null
            // and an empty adId is the only sign that no identifier came back.
            AdvertisingIdInfo(
                adId = identifierInfo?.uuid ?: "",
                limitAdTracking = identifierInfo?.limitAdTracking ?: false
            )
        }
    }

    override suspend fun fetchGoogleAdvertisingIdInfo(): AdvertisingIdInfo {
        return GoogleIdentifierRunnerImpl(
            context
        ).use {
            val identifierInfo = it.request()
            AdvertisingIdInfo(
                adId = identifierInfo?.uuid ?: "",
                limitAdTracking = identifierInfo?.limitAdTracking ?: false
            )
        }
    }

    override suspend fun fetchAmazonAdvertisingIdInfo(): AdvertisingIdInfo {
        // Uses the same null-to-default mapping as the Huawei and Google variants.
        return AmazonIdentifierRunnerImpl(context).use {
            val identifierInfo = it.request()
            AdvertisingIdInfo(
                adId = identifierInfo?.uuid ?: "",
                limitAdTracking = identifierInfo?.limitAdTracking ?: false
            )
        }
    }
}
