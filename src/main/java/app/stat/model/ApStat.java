/*
 * Node of a configuration tree for the ap_stat table. It answers whether detail data should be
 * committed for a module and monitor point by descending through child nodes by key and returning
 * the detail flag of the deepest node reached.
 */
package app.stat.model;

import app.db.annotation.Column;
import app.db.annotation.TableName;

import java.util.ArrayList;

@TableName("ap_stat")
public class ApStat extends StatBase {
    public ApStat() {
    }
    @Column("detail")
    public int detail;

    public boolean isDetailed() {
        // Only the value 1 counts as detailed; 0 or any other value does not.
        return detail == 1;
    }

    /**
     * 校验链路(module, monitorPoint)
     */
    public boolean validate(String module, String monitorPoint) {
        ArrayList<String> list = new ArrayList<>(2);
        list.add(module);
        list.add(monitorPoint);
        return validateChain(list);
    }

    public final boolean validateChain(ArrayList<String> array) {
        if (array == null || array.size() == 0) {
            return isDetailed();
        }

        // remove(0) consumes the caller's list as the walk descends. For [m, p], where only m is a
        // child, p is not found under m, so m's detail flag decides.
        String key = array.remove(0);
        if (hasChild(key)) {
            ApStat apStat = (ApStat) getChild(key);
            return apStat.validateChain(array);
        } else {
            return isDetailed();
        }
    }
}
