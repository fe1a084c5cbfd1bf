/*
 * Holds the thirteen dependencies the IM service is built from as an immutable value, with
 * field-by-field equality, a matching hash and a readable dump. equals and hashCode dereference
 * every field, so all constructor arguments must be non-null, or those methods throw
 * NullPointerException.
 */
package com.ralmelix.elbenix.impl.im;

import com.ralmelix.elbenix.impl.login.LoginService;
import com.ralmelix.elbenix.impl.login.account.AccountCenter;
import com.ralmelix.elbenix.impl.network.MtopNetworkService;
import com.ralmelix.elbenix.impl.storage.StorageService;


import app.event3.EventBus;

import app.im.host.ElbeNixHostContext;

import id.ConfigService;
import id.CrossProcessCache;

import app.dispatch3.LoggerService;

import app.util.holder.DelegateHolder;

import app.tracking4.TrackService;

import app.ui3.UiHelpers;

/** Dependencies passed to the IM service, including host services. */
public final class ImServiceInput {
    public final ElbeNixHostContext hostContext;
    public final MtopNetworkService networkService;
    public final ConfigService configService;
    public final LoggerService loggerService;
    public final StorageService storageService;
    public final TrackService trackService;
    public final LoginService loginService;
    public final EventBus eventService;
    /**
     * The only plain value among the fields. It is compared with String.equals and folded into the
     * hash through UiHelpers.addHash rather than an inline hashCode call.
     */
    public final String appKey;
    public final DelegateHolder pushRegistrationManager;
    public final AuthSessionSource pushRecoveryCoordinator;
    public final CrossProcessCache crossProcessCache;
    public final AccountCenter accountCenter;

    /**
     * Stores each argument as given, with no copying and no null checks; two inputs built from
     * equal arguments compare equal and hash alike.
     */
    public ImServiceInput(ElbeNixHostContext hostContext, MtopNetworkService networkService, ConfigService configService, LoggerService loggerService, StorageService storageService, TrackService trackService, LoginService loginService, EventBus eventService, String appKey, DelegateHolder pushRegistrationManager, AuthSessionSource pushRecoveryCoordinator, CrossProcessCache crossProcessCache, AccountCenter accountCenter) {
        this.hostContext = hostContext;
        this.networkService = networkService;
        this.configService = configService;
        this.loggerService = loggerService;
        this.storageService = storageService;
        this.trackService = trackService;
        this.loginService = loginService;
        this.eventService = eventService;
        this.appKey = appKey;
        this.pushRegistrationManager = pushRegistrationManager;
        this.pushRecoveryCoordinator = pushRecoveryCoordinator;
        this.crossProcessCache = crossProcessCache;
        this.accountCenter = accountCenter;
    }

    /**
     * Returns true at once for the same reference. Otherwise it compares the fields in declaration
     * order and stops at the first mismatch, so a null field on this side throws before the later
     * fields are checked.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ImServiceInput) {
                ImServiceInput other = (ImServiceInput) o;
                ElbeNixHostContext otherHostContext = other.hostContext;
                if (hostContext.equals(otherHostContext) && networkService.equals(other.networkService)
                        && configService.equals(other.configService) && loggerService.equals(other.loggerService)
                        && storageService.equals(other.storageService) && trackService.equals(other.trackService)
                        && loginService.equals(other.loginService) && eventService.equals(other.eventService)
                        && appKey.equals(other.appKey) && pushRegistrationManager.equals(other.pushRegistrationManager)
                        && pushRecoveryCoordinator.equals(other.pushRecoveryCoordinator)
                        && crossProcessCache.equals(other.crossProcessCache)
                        && accountCenter.equals(other.accountCenter)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Chains the hashes in declaration order, multiplying the running total by 31 before each next
     * field is added; int overflow wraps silently. For example, if hostContext hashes to 1 and
     * networkService to 2, h0 is 31 and h1 is (2 + 31) * 31 = 1023.
     */
    @Override
    public final int hashCode() {
        int h0 = hostContext.hashCode() * 31;
        int h1 = (networkService.hashCode() + h0) * 31;
        int h2 = (configService.hashCode() + h1) * 31;
        int h3 = (loggerService.hashCode() + h2) * 31;
        int h4 = (storageService.hashCode() + h3) * 31;
        int h5 = (trackService.hashCode() + h4) * 31;
        int h6 = (loginService.hashCode() + h5) * 31;
        // The appKey step passes the running total, the multiplier 31 and the string to
        // UiHelpers.addHash, and the result takes the next place in the chain.
        int h7 = UiHelpers.addHash((eventService.hashCode() + h6) * 31, 31, appKey);
        int h8 = (pushRegistrationManager.hashCode() + h7) * 31;
        int h9 = (pushRecoveryCoordinator.hashCode() + h8) * 31;
        int h10 = (crossProcessCache.hashCode() + h9) * 31;
        return accountCenter.hashCode() + h10;
    }

    /**
     * Prints every field through its own toString, appKey included, under the label Input rather
     * than the class name, so the app key appears in any log that prints this object.
     */
    @Override
    public final String toString() {
        return "Input(hostContext=" + hostContext + ", networkService=" + networkService + ", configService="
                + configService + ", loggerService=" + loggerService + ", storageService=" + storageService
                + ", trackService=" + trackService + ", loginService=" + loginService + ", eventService="
                + eventService + ", appKey=" + appKey + ", pushRegistrationManager=" + pushRegistrationManager
                + ", pushRecoveryCoordinator=" + pushRecoveryCoordinator + ", crossProcessCache=" + crossProcessCache
                + ", accountCenter=" + accountCenter + ")";
    }
}
