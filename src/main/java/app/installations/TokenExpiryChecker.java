/*
 * Decides whether a persisted auth token must be refreshed by comparing its end time in seconds
 * against the current time plus a one-hour margin.
 */
package app.installations;

import android.text.TextUtils;

import com.google.firebase.installations.time.Clock;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import persistence.InstallationEntry;

public final class TokenExpiryChecker {

    public static TokenExpiryChecker instance;

    public final Clock clock;

    public static final Pattern PATTERN = Pattern.compile("");

    public static final long REFRESH_WINDOW_SECONDS = TimeUnit.HOURS.toSeconds(1);

    public TokenExpiryChecker(Clock clock) {
        this.clock = clock;
    }

    public final boolean needsRefresh(InstallationEntry persisted) {
        // A token is fresh only if it is non-empty and creation plus expiresIn is at least now
        // plus 3600. For example, a token created at 1000 and lasting 3600 is fresh at now 1000
        // (4600 >= 4600) but stale at 1001.
        if (!TextUtils.isEmpty(persisted.authToken) && persisted.tokenCreationTimestamp + persisted.expiresInSeconds >= TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + REFRESH_WINDOW_SECONDS) {
            return false;
        }
        return true;
    }
}
