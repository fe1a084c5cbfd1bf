/*
 * Immutable value describing one rollout assignment: a rollout id, a variant id, a parameter key
 * and value, and a template version. equals and hashCode both use all five fields, so two
 * assignments act as the same map key or set member exactly when every field matches.
 */
package rollout;

public final class RolloutAssignment extends AssignmentBase {
  public final long templateVersion;
  public final String rolloutId;
  public final String variantId;
  public final String parameterKey;
  public final String parameterValue;

  public RolloutAssignment(String rolloutId, String variantId, String parameterKey,
    String parameterValue, long templateVersion) {
    this.rolloutId = rolloutId;
    this.variantId = variantId;
    this.parameterKey = parameterKey;
    this.parameterValue = parameterValue;
    this.templateVersion = templateVersion;
  }

  @Override
  public boolean equals(Object paramObject) {
    if (paramObject == this) {
      return true;
    }
    // The argument is cast to RolloutAssignment; the strings are then compared with equals and
    // templateVersion by value.
    if ((paramObject instanceof AssignmentBase)) {
      AssignmentBase assignmentBase = (AssignmentBase) paramObject;
      String _rolloutId = ((RolloutAssignment) assignmentBase).rolloutId;
      if (this.rolloutId.equals(_rolloutId)) {
        RolloutAssignment rolloutAssignment = (RolloutAssignment) paramObject;
        if ((this.variantId.equals(rolloutAssignment.variantId)) &&
          (this.parameterKey.equals(rolloutAssignment.parameterKey)) &&
          (this.parameterValue.equals(rolloutAssignment.parameterValue)) &&
          (this.templateVersion == rolloutAssignment.templateVersion)) {
          return true;
        } else {
          return false;
        }
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Starting from rolloutId's hash XOR 0xF4243 (1000003), each step multiplies the running value
    // by 1000003 and XORs in the next field's hash. A final multiply follows parameterValue, and
    // int overflow simply wraps.
    int i = 1000003 * (1000003 * (1000003 * (1000003
      * (this.rolloutId.hashCode() ^ 0xF4243) ^ this.variantId.hashCode())
      ^ this.parameterKey.hashCode()) ^ this.parameterValue.hashCode());
    // The long is folded into an int by XORing its high and low halves, e.g. templateVersion
    // 2^32+5 gives 1 ^ 5 = 4.
    int j = (int) (this.templateVersion ^ this.templateVersion >>> 32);
    return i ^ j;
  }

  @Override
  public String toString() {
    // Produces e.g. RolloutAssignment{rolloutId=r, variantId=v, parameterKey=k, parameterValue=p,
    // templateVersion=3}.
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("RolloutAssignment{");
    localStringBuilder.append("rolloutId=").append(this.rolloutId)
      .append(", variantId=").append(this.variantId)
      .append(", parameterKey=").append(this.parameterKey)
      .append(", parameterValue=").append(this.parameterValue)
      .append(", templateVersion=").append(this.templateVersion).append("}");
    return localStringBuilder.toString();
  }
}
