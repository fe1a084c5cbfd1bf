/*
 * Completes a pending token task from a persisted installation once it is registered and its token
 * is still fresh, and forwards failures to the same task.
 */
package app.installations;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.firebase.installations.local.PersistedInstallation;

import persistence.InstallationEntry;

public final class RegisteredStateHandler implements InstallationStateHandler {
    public final TokenExpiryChecker validator;
    public final TaskCompletionSource completionSource;

    public RegisteredStateHandler(TokenExpiryChecker validator, TaskCompletionSource completionSource) {
        this.validator = validator;
        this.completionSource = completionSource;
    }

    @Override
    public final boolean handleState(InstallationEntry entry) {
        if (entry.registrationStatus != PersistedInstallation.RegistrationStatus.REGISTERED) {
            return false;
        }
        // Returning false leaves the task untouched when the validator reports that the token is
        // missing or close to expiry.
        if (validator.needsRefresh(entry)) {
            return false;
        }
        String token = entry.authToken;
        if (token == null) {
            throw new NullPointerException("Null token");
        }
        // The result's expiration slot receives entry.expiresInSeconds. Unlike trySetException
        // below, setResult throws if the task is already complete.
        InstallationTokenResult result = new InstallationTokenResult(token, entry.expiresInSeconds, entry.tokenCreationTimestamp);
        completionSource.setResult(result);
        return true;
    }

    @Override
    public final boolean handleException(Exception exc) {
        // trySetException changes nothing on an already-completed task, and true is returned
        // either way.
        completionSource.trySetException(exc);
        return true;
    }
}
