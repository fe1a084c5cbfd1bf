/*
 * Completes a pending task with the stored installation's FID for a fixed set of statuses, and
 * declines every failure.
 */
package app.installations;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.firebase.installations.local.PersistedInstallation;

import persistence.InstallationEntry;

public final class UnregisteredStateHandler implements InstallationStateHandler {
    public final TaskCompletionSource completionSource;

    public UnregisteredStateHandler(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final boolean handleState(InstallationEntry entry) {
        PersistedInstallation.RegistrationStatus status = entry.registrationStatus;
        // Only these three statuses complete the task. trySetResult leaves an already-completed
        // task unchanged, yet true is still returned.
        if (status == PersistedInstallation.RegistrationStatus.UNREGISTERED || status == PersistedInstallation.RegistrationStatus.REGISTERED || status == PersistedInstallation.RegistrationStatus.REGISTER_ERROR) {
            completionSource.trySetResult(entry.fid);
            return true;
        }
        return false;
    }

    @Override
    public final boolean handleException(Exception exc) {
        // Returns false without touching the task, so the failure stays unhandled here.
        return false;
    }
}
