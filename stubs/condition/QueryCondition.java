// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: a condition of a
// local message/account query, turned into the greenDAO where-clause of a query builder.
package condition;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public interface QueryCondition {
    /** The where-clause of this condition for [queryBuilder], or null when it restricts nothing. */
    WhereCondition buildCondition(QueryBuilder queryBuilder);
}
