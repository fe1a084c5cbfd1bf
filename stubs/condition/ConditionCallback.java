// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: one column
// compared with a value.
package condition;

import com.taobao.message.ripple.udm.condition.OperatorEnum;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Builds a not-equal clause for NOT_EQUAL and an equality clause for every other operator.
 */
public class ConditionCallback implements QueryCondition {
    public final Property property;
    public final OperatorEnum operator;
    public final Object value;

    public ConditionCallback(Property property, OperatorEnum operator, Object value) {
        this.property = property;
        this.operator = operator;
        this.value = value;
    }

    @Override
    public WhereCondition buildCondition(QueryBuilder queryBuilder) {
        return operator == OperatorEnum.NOT_EQUAL ? property.notEq(value) : property.eq(value);
    }

    @Override
    public String toString() {
        return property.name + (operator == OperatorEnum.NOT_EQUAL ? " != " : " = ") + value;
    }
}
