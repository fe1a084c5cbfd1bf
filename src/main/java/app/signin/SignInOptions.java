/*
 * Holds a flag and an account name taken from a SqlBuilder's first and second slots. EMPTY is the
 * instance whose flag is false and whose account name is whatever second a fresh builder holds.
 */
package app.signin;

import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.internal.m_2;

import java.util.Arrays;

import app.util3.SqlBuilder;

public final class SignInOptions implements b_2 {
    public static final SignInOptions EMPTY;
    public final boolean flag;
    public final String accountName;

    static {
        SqlBuilder builder = new SqlBuilder(11, false);
        builder.first = Boolean.FALSE;
        EMPTY = new SignInOptions(builder);
    }

    public SignInOptions(SqlBuilder builder) {
        // The first slot must hold a non-null Boolean, or the cast or the unboxing throws.
        this.flag = ((Boolean) builder.first).booleanValue();
        this.accountName = (String) builder.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignInOptions)) {
            return false;
        }
        SignInOptions signInOptions = (SignInOptions) obj;
        return m_2.m(null, null) && this.flag == signInOptions.flag && m_2.m(this.accountName, signInOptions.accountName);
    }

    @Override
    public final int hashCode() {
        // The leading null slot lines up with the m_2.m(null, null) term in equals.
        return Arrays.hashCode(new Object[]{null, Boolean.valueOf(this.flag), this.accountName});
    }
}
