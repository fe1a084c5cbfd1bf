/*
 * Immutable record that pairs a Report with its session id and the file it came from. Equality,
 * hashing and text form all use the same three fields.
 */
package com.google.firebase.crashlytics.internal.common;

import java.io.File;

import model.Report;

public final class a_2 {

    /**
     * The Crashlytics session ID associated with the report.
     */
    public final String b;
    /**
     * The report itself.
     */
    public final Report a;
    /**
     * The file the report was read from; may be null.
     */
    public final File c;

    /**
     * A null session id throws NullPointerException, and then b and c are never assigned. A null
     * report or file is stored as given.
     */
    public a_2(Report report, String sessionId, File reportFile) {
        this.a = report;
        if (sessionId == null) {
            throw new NullPointerException("Null sessionId");
        } else {
            this.b = sessionId;
            this.c = reportFile;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof a_2) {
            a_2 that = (a_2) obj;
            // Objects are equal only when the report, session id and file are each equal by
            // equals, compared in that order.
            return this.a.equals(that.a)
                    && this.b.equals(that.b)
                    && this.c.equals(that.c);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with XOR and multiplied by 1000003. Equal objects therefore give
        // equal hashes, and the order of the fields changes the result.
        return ((this.a.hashCode() ^ 1000003) * 1000003 ^ this.b.hashCode()) * 1000003 ^ this.c.hashCode();
    }

    @Override
    public final String toString() {
        return "CrashlyticsReportWithSessionId{report=" + this.a + ", sessionId=" + this.b + ", reportFile=" + this.c + "}";
    }
}
