// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: conditions joined
// by AND (relation 0: all must hold) or OR (relation 1: any may hold).
package condition;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

public class CompositeCondition implements QueryCondition {
    public final int relation;
    public final List<QueryCondition> conditions = new ArrayList<>();

    public CompositeCondition(int relation) {
        this.relation = relation;
    }

    @Override
    public WhereCondition buildCondition(QueryBuilder queryBuilder) {
        List<WhereCondition> parts = new ArrayList<>();
        for (QueryCondition condition : conditions) {
            WhereCondition part = condition == null ? null : condition.buildCondition(queryBuilder);
            if (part != null) {
                parts.add(part);
            }
        }
        if (parts.isEmpty()) {
            return null;
        }
        if (parts.size() == 1) {
            return parts.get(0);
        }
        WhereCondition[] more = parts.subList(2, parts.size()).toArray(new WhereCondition[0]);
        return relation == 1 ? queryBuilder.or(parts.get(0), parts.get(1), more) : queryBuilder.and(parts.get(0), parts.get(1), more);
    }

    /** [buildCondition] under the name the account query (AccountDaoWrapper) calls it by. */
    public WhereCondition build(QueryBuilder queryBuilder) {
        return buildCondition(queryBuilder);
    }

    @Override
    public String toString() {
        return (relation == 1 ? "any" : "all") + conditions;
    }
}
