/*
 * Reacts to a stored installation state or a failure, returning whether it handled it.
 */
package app.installations;

import persistence.InstallationEntry;

public interface InstallationStateHandler {
    boolean handleException(Exception exc);

    boolean handleState(InstallationEntry entry);
}
