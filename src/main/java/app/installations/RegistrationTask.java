/*
 * Runnable whose selector picks the work: 0 and 1 call installations.b(), and any other value runs
 * one registration pass. The pass reads the stored entry under locks and derives an updated entry
 * according to its status. It then runs a fixed series of calls on the updated entry and reports
 * the outcome according to the entry's final status.
 */
package app.installations;

import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.local.PersistedInstallation;

import java.io.IOException;

import lock.ProcessLock;
import persistence.InstallationEntry;

public final class RegistrationTask implements Runnable {

    /**
     * Only 0 and 1 are special-cased; every other value takes the default branch.
     */
    public final int selector;
    public final com.google.firebase.installations.a_2 installations;

    public RegistrationTask(com.google.firebase.installations.a_2 installation, int i) {
        this.selector = i;
        this.installations = installation;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                this.installations.b();
                return;
            case 1:
                this.installations.b();
                return;
            default:
                {
                    // Registers or refreshes the stored installation, then reports the outcome
                    com.google.firebase.installations.a_2 installation = this.installations;
                    InstallationEntry entry;
                    // The static monitor and the lock from ProcessLock.acquire both guard the
                    // read. The lock may be null, and finally releases it even if the read throws.
                    synchronized (com.google.firebase.installations.a_2.m) {
                        com.google.firebase.e_2 app = installation.a;
                        app.a();
                        ProcessLock lock = ProcessLock.acquire(app.a);
                        try {
                            entry = installation.c.s();
                        } finally {
                            if (lock != null) {
                                lock.release();
                            }
                        }
                    }
                    InstallationEntry updated;
                    try {
                        PersistedInstallation.RegistrationStatus status = entry.registrationStatus;
                        // Entries in REGISTER_ERROR or UNREGISTERED go to i(entry). Any other
                        // status goes to c(entry) only when d.needsRefresh reports true; otherwise
                        // the pass ends with no further calls.
                        if (status != PersistedInstallation.RegistrationStatus.REGISTER_ERROR
                                && status != PersistedInstallation.RegistrationStatus.UNREGISTERED) {
                            if (!installation.d.needsRefresh(entry)) {
                                return;
                            }
                            updated = installation.c(entry);
                        } else {
                            updated = installation.i(entry);
                        }
                    } catch (FirebaseInstallationsException e) {
                        installation.j(e);
                        return;
                    }
                    // f runs first, then m with the old and new entries, then l with the FID only
                    // when the new status is REGISTERED. All of these run before the final status
                    // dispatch.
                    installation.f(updated);
                    installation.m(entry, updated);
                    if (updated.registrationStatus == PersistedInstallation.RegistrationStatus.REGISTERED) {
                        installation.l(updated.fid);
                    }
                    PersistedInstallation.RegistrationStatus updatedStatus = updated.registrationStatus;
                    // REGISTER_ERROR ends in j with a BAD_CONFIG exception, and NOT_GENERATED or
                    // ATTEMPT_MIGRATION end in j with an IOException. Every other status is passed
                    // to k.
                    if (updatedStatus == PersistedInstallation.RegistrationStatus.REGISTER_ERROR) {
                        installation.j(new FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG));
                    } else if (updatedStatus != PersistedInstallation.RegistrationStatus.NOT_GENERATED
                            && updatedStatus != PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION) {
                        installation.k(updated);
                    } else {
                        installation.j(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                    }
                    return;
                }
        }
    }
}
