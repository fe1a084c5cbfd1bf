/*
 * Immutable value object for three install-related strings: a required install id in a, an
 * optional installation id in b and an optional token in c. The constructor rejects a null a.
 * equals and hashCode treat null b or c as a real value, so null matches only null and adds 0 to
 * the hash.
 */
package com.google.firebase.crashlytics.internal.common;


public final class b_2 {
    /** Crashlytics install id; never null. */
    public final String a;
    /** Firebase authentication token; may be null. */
    public final String c;
    /** Firebase installation id; may be null. */
    public final String b;

    /**
     * Arguments map positionally: str goes to a, str2 to b and str3 to c, which matches the labels
     * toString prints. Only str is null-checked, and it throws before any field is set.
     */
    public b_2(String str, String str2, String str3) {
        if (str != null) {
            this.a = str;
            this.b = str2;
            this.c = str3;
            return;
        }
        throw new NullPointerException("Null crashlyticsInstallId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof b_2) {
            b_2 installIds = (b_2) obj;
            String str = this.b;
            // a is compared with equals directly because the constructor guarantees it is
            // non-null. b needs the null-aware branch.
            if (this.a.equals(installIds.a) && (str != null ? str.equals(installIds.b) : installIds.b == null)) {
                String str2 = this.c;
                String str3 = installIds.c;
                if (str2 != null) {
                    return str2.equals(str3);
                }
                return str3 == null;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Hashing starts from a's hash XOR 1000003, then multiplies by 1000003. Each later field
        // is XORed in and multiplied again, in the same order equals checks them.
        int hashCode2 = (this.a.hashCode() ^ 1000003) * 1000003;
        String str = this.b;
        int i = 0;
        // A null b contributes 0, so two objects with null b still hash alike, which keeps
        // hashCode consistent with equals.
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int i2 = (hashCode2 ^ hashCode) * 1000003;
        String str2 = this.c;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return i2 ^ i;
    }

    @Override
    public final String toString() {
        // Field names are printed with their long labels, so b appears as firebaseInstallationId
        // and c as firebaseAuthenticationToken.
        StringBuilder sb = new StringBuilder("InstallIds{crashlyticsInstallId=");
        sb.append(this.a);
        sb.append(", firebaseInstallationId=");
        sb.append(this.b);
        sb.append(", firebaseAuthenticationToken=");
        return sb.append(this.c).append("}").toString();
    }
}
