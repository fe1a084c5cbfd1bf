/*
 * Entity for the ap_counter table that declares nothing beyond StatBase.
 */
package app.stat.model;

import app.db.annotation.TableName;

@TableName("ap_counter")
public class ApCounter extends StatBase{

}
