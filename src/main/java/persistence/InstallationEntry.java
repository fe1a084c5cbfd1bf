package persistence;

import com.google.firebase.installations.local.PersistedInstallation;

/**
 * A stored Firebase installation as the installation handlers of app.installations read it: the
 * installation id (fid), its registration status, and the auth token with its lifetime (seconds)
 * and creation time (epoch seconds). The same values as Firebase's PersistedInstallationEntry.
 */
public final class InstallationEntry {
    public final String fid;
    public final PersistedInstallation.RegistrationStatus registrationStatus;
    public final String authToken;
    public final String refreshToken;
    public final long expiresInSeconds;
    public final long tokenCreationTimestamp;
    public final String fisError;

    public InstallationEntry(String fid, PersistedInstallation.RegistrationStatus registrationStatus, String authToken,
                             String refreshToken, long expiresInSeconds, long tokenCreationTimestamp, String fisError) {
        this.fid = fid;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSeconds = expiresInSeconds;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
        this.fisError = fisError;
    }

    @Override
    public String toString() {
        return "PersistedInstallationEntry{firebaseInstallationId=" + fid + ", registrationStatus=" + registrationStatus
                + ", authToken=" + authToken + ", refreshToken=" + refreshToken + ", expiresInSecs=" + expiresInSeconds
                + ", tokenCreationEpochInSecs=" + tokenCreationTimestamp + ", fisError=" + fisError + "}";
    }
}
