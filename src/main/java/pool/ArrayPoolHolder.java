/*
 * Holds one shared SqlBuilder, created when the class loads with (16, false), an empty ArrayList
 * payload and a counter starting at 0.
 */
package pool;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.util3.SqlBuilder;

public abstract class ArrayPoolHolder {
    public static final SqlBuilder POOL;

    static {
        SqlBuilder sqlBuilder = new SqlBuilder(16, false);
        sqlBuilder.payload = new ArrayList();
        sqlBuilder.state = new AtomicInteger(0);
        POOL = sqlBuilder;
    }
}
