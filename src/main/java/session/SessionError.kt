package session

/** Marks the exceptions that mean the login session is no longer valid. */
interface SessionError
