/*
 * Routes results into a delegate whose type each method assumes: retrofit outcomes go to a
 * CompletableFuture or a coroutine continuation, toLoginSession rebuilds a saved login from a
 * key-value store, and build returns a delivery origin. mode and delegate are set once in a
 * constructor and shared by all methods, so an instance fits only the methods that match its
 * delegate.
 */
package app.auth;

import kotlin.ResultKt;


import app.delivery.DeliveryLocation;
import session.LoginSession;

import com.ebay.kr.montelena.ObjectBuilder;
import com.ralmelix.elbenix.base.login.model.Status;
import com.ralmelix.elbenix.impl.im.init.providers.KVStoreProviderImpl;
import com.ralmelix.elbenix.impl.storage.DataStoreStorage;

import java.util.LinkedHashMap;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Lazy;

import kotlinx.coroutines.CancellableContinuation;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * mode decides how delegate is cast. Mode 1 means a CompletableFuture (retrofit's call future), and any other mode in D and d
 * means a CancellableContinuation. A method whose cast does not match the delegate throws
 * ClassCastException.
 */
public final class AuthCallback implements Callback, ObjectBuilder {
    /**
     * Only onResponse and onFailure read it; toLoginSession, getSessionState and build ignore it
     * and cast delegate directly.
     */
    public final int mode;
    public final Object delegate;

    /**
     * Takes the delegate first and the mode second, the reverse of the field order.
     */
    public AuthCallback(Object obj, int i) {
        this.mode = i;
        this.delegate = obj;
    }

    @Override // retrofit2.Callback
    public void onResponse(Call call, Response response) {
        switch (mode) {
            case 1:
                // isSuccessful means a 2xx code; the body, which may be null for an empty body,
                // becomes the future's value.
                if (response.isSuccessful()) {
                    ((java.util.concurrent.CompletableFuture) delegate).complete(response.body());
                    return;
                } else {
                    ((java.util.concurrent.CompletableFuture) delegate).completeExceptionally(new HttpException(response));
                    return;
                }
            default:
                if (response.isSuccessful()) {
                    ((CancellableContinuation) delegate).resumeWith(ResultJvm.constructor_impl(response.body()));
                    return;
                } else {
                    // The HttpException is wrapped in Result.Failure so the continuation resumes
                    // with a failed result rather than a value.
                    HttpException httpException = new HttpException(response);
                    ((CancellableContinuation) delegate).resumeWith(ResultJvm.constructor_impl(new Result.Failure(httpException)));
                    return;
                }
        }
    }

    public LoginSession toLoginSession() {
        // Every key is read from the same lazily created store. The first four are required, and a
        // missing one returns null before any later key is read.
        Lazy store = ((KVStoreProviderImpl) this.delegate).store;
        String accountId = ((DataStoreStorage) store.getValue()).getString("login.account_id", null);
        if (accountId == null) {
            return null;
        }
        String displayAccount = ((DataStoreStorage) store.getValue()).getString("login.display_account", null);
        if (displayAccount == null) {
            return null;
        }
        String sessionToken = ((DataStoreStorage) store.getValue()).getString("login.session_token", null);
        if (sessionToken == null) {
            return null;
        }
        String statusName = ((DataStoreStorage) store.getValue()).getString("login.status", null);
        if (statusName == null) {
            return null;
        }
        // The hash narrows the string to one candidate name and equals then confirms it. Any other
        // string, including one that only shares a hash, maps to null. For example,
        // "AUTHENTICATED" gives Status.AUTHENTICATED and "authenticated" gives null.
        int hashCode = statusName.hashCode();
        Status status = hashCode != -1617199657 ? hashCode != 636275727 ? hashCode != 690783309 ? null : statusName.equals("ANONYMOUS") ? Status.ANONYMOUS : null : statusName.equals("AUTHENTICATED") ? Status.AUTHENTICATED : null : statusName.equals("INVALID") ? Status.INVALID : null;
        if (status == null) {
            return null;
        }
        String countryCode = ((DataStoreStorage) store.getValue()).getString("login.country_code", null);
        // Only the country code is optional: a missing value falls back to "sg" instead of
        // rejecting the session.
        if (countryCode == null) {
            countryCode = "sg";
        }
        return new LoginSession(accountId, displayAccount, sessionToken, status, countryCode);
    }

    /**
     * The stored session ({@link #toLoginSession()}) as the IM kit's login provider reads it, or null
     * while none is stored.
     */
    public app.login.LoginState getSessionState() {
        LoginSession session = toLoginSession();
        if (session == null) {
            return null;
        }
        // Only the five session fields come from storage; the remaining constructor arguments are
        // fixed literals, the same for every session.
        return new app.login.LoginState(session.accountId, session.displayAccount, session.sessionToken, session.status, session.countryCode, "en", "tester@mail.example", "", null, "BUYER");
    }

    @Override // com.ebay.kr.montelena.ObjectBuilder
    public Object build() {
        // Casts delegate to DeliveryLocation.
        return ((DeliveryLocation) this.delegate).getOrigin();
    }

    @Override // retrofit2.Callback
    public void onFailure(Call call, Throwable th) {
        switch (mode) {
            case 1:
                ((java.util.concurrent.CompletableFuture) this.delegate).completeExceptionally(th);
                return;
            default:
                // createFailure turns the Throwable into the failed-result form that resumeWith
                // takes, matching the HttpException path in onResponse.
                Object failure = ResultKt.createFailure(th);
                ((CancellableContinuation) this.delegate).resumeWith(failure);
                return;
        }
    }

    /**
     * Holds mode 3, which selects the continuation branches, and an empty LinkedHashMap that
     * iterates in access order because its third argument is true.
     */
    public AuthCallback() {
        this.mode = 3;
        this.delegate = new LinkedHashMap(0, 0.75f, true);
    }
}
