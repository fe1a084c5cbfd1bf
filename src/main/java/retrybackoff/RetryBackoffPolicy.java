package retrybackoff;

import com.google.firebase.installations.time.SystemClock;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import app.installations.TokenExpiryChecker;

/**
 * Manages retry scheduling based on HTTP response codes and exponential backoff with jitter.
 *
 * <p>Implements a minimal retry timing policy:
 * <ul>
 *   <li>For retryable errors (5xx and 429), computes exponential backoff with jitter.
 *   <li>For 2xx, 401 and 404 responses, resets the failure count.
 *   <li>For any other response, waits 24 hours before the next retry.
 * </ul>
 *
 * <p>This class is thread-safe.
 */
public final class RetryBackoffPolicy {

  public static final long DEFAULT_DELAY_MILLIS = TimeUnit.HOURS.toMillis(24);
  /**
   * The 30-minute cap applies only to retryable codes; every other code gets the full 24 hours of
   * DEFAULT_DELAY_MILLIS.
   */
  public static final long MAX_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(30);

  public final TokenExpiryChecker clock;

  public int failureCount;
  public long nextRetryTime;

  public RetryBackoffPolicy() {
	if(TokenExpiryChecker.instance == null) {
		// Reading PATTERN initializes TokenExpiryChecker before B_2 is built; the local itself is
		// not read.
		Pattern pattern = TokenExpiryChecker.PATTERN;
		TokenExpiryChecker.instance = new TokenExpiryChecker(SystemClock.getInstance());
	}

	SystemClock instance = SystemClock.getInstance();
	if(TokenExpiryChecker.instance == null) {
		TokenExpiryChecker.instance = new TokenExpiryChecker(instance);
	}

	clock = TokenExpiryChecker.instance;
  }

  /** Computes the delay before the next retry. */
  public final synchronized long computeDelay(int statusCode) {
	boolean isRetryable = statusCode == 429 || statusCode >= 500 && statusCode < 600;
	if (!isRetryable) {
	  return DEFAULT_DELAY_MILLIS;
	}

	// Base is 2^failureCount milliseconds plus 0 to 999 ms of jitter; with failureCount 3 the
	// delay lands between 8 and 1007 ms.
	double backoff = Math.pow(2, failureCount);

	long jitter = (long) (Math.random() * 1000);
	backoff += jitter;

	return (long) Math.min(backoff, MAX_DELAY_MILLIS);
  }

  /**
   * Checks if a retry is currently allowed based on the backoff schedule.
   *
   * @return {@code true} if a retry is allowed, {@code false} otherwise.
   */
  public final synchronized boolean isRetryAllowed() {
	if (failureCount == 0) {
	  // No failures recorded, nothing to wait for
	  return true;
	}
	// Must be strictly later than nextRetryTime. reset() leaves nextRetryTime as is, which only
	// matters once the count is non-zero again.
	return System.currentTimeMillis() > nextRetryTime;
  }

  /** Resets the failure count. */
  public final synchronized void reset() {
	failureCount = 0;
  }

  /**
   * Records the outcome of an attempt.
   *
   * <p>If the status code indicates success (2xx, 401, 404), the failure count is reset. For any
   * other code the failure count is incremented and the next retry time is set: with backoff and
   * jitter for retryable server errors (5xx, 429), 24 hours later for the rest.
   *
   * @param statusCode HTTP status code returned from the endpoint.
   */
  public final synchronized void recordResponse(int statusCode) {
	if ((statusCode >= 200 && statusCode < 300) || statusCode == 401 || statusCode == 404) {
	  reset();
	  return;
	}

	// The count is raised before computeDelay, so the first failure already uses 2^1. The nested
	// synchronized calls re-enter the same monitor.
	failureCount++;
	long delay = computeDelay(statusCode);
	nextRetryTime = System.currentTimeMillis() + delay;
  }
}
