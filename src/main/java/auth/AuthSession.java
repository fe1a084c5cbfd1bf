package auth;

/**
 * Authentication state: whether the user is logged in, together with a generation number.
 *
 * @param isLoggedIn Whether the user is currently authenticated.
 * @param generation Generation number of this session state.
 */
public final class AuthSession {
    public final boolean loggedIn;
    public final int generation;

    public AuthSession(boolean loggedIn, int generation) {
        this.loggedIn = loggedIn;
        this.generation = generation;
    }

    /** Whether the user is logged in as a member, as the home footer's login-state observer reads it. */
    public boolean isMember() {
        return loggedIn;
    }

    @Override
    public boolean equals(final Object o) {
        // Equal only when both the flag and the generation match. The same login state under a new
        // generation therefore counts as a different session.
        return this == o || o instanceof AuthSession && this.loggedIn == ((AuthSession) o).loggedIn && this.generation == ((AuthSession) o).generation;
    }

    @Override
    public int hashCode() {
        // These are the same constants Boolean.hashCode uses. For example, (true, 2) gives 1231 *
        // 31 + 2 = 38163.
        int result = (this.loggedIn ? 1231 : 1237);
        result = result * 31 + this.generation;
        return result;
    }

    @Override
    public String toString() {
        return "AuthSession(isLoggedIn=" + this.loggedIn + ", generation=" + this.generation + ')';
    }
}
