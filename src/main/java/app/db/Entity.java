package app.db;

import app.db.annotation.Column;

/**
 * A row of the analytics store: the table's row id, -1 until the row is stored. Subclasses name
 * their table with TableName and add their columns with Column.
 */
public class Entity {
    @Column("_id")
    public long _id = -1;
}
