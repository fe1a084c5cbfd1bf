/*
 * Database entity for the counter_temp table: a TempEvent extended with an arg string and a double
 * value. The six-argument constructor lets TempEvent set the shared columns and commit time, then
 * fills these two.
 */
package app.stat.counter;

import app.db.annotation.Column;
import app.db.annotation.TableName;

@TableName("counter_temp")
public class TempCounter extends TempEvent {

    public TempCounter(){
        super();
    }

    public TempCounter(String module, String monitorPoint, String arg, double value, String access, String subAccess) {
        super(module, monitorPoint, access, subAccess);
        this.arg = arg;
        this.value = value;
    }

    @Column("arg")
    public String arg;

    @Column("value")
    public double value;

    @Override
    public String toString() {
        // Only arg and value are printed; the inherited module, monitor point, time and access
        // fields are left out.
        return "TempCounter{" +
                "arg='" + arg + '\'' +
                ", value=" + value +
                '}';
    }
}
