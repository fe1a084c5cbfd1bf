package rollout;

import registry.TypeRegistry;

public abstract class AssignmentBase {
  public static final int typeId;

  static {
    // typeId is always 0 and is set before either type is registered.
    typeId = 0;
    // Registers the same handler for the base type and its concrete implementation
    TypeRegistry registry = new TypeRegistry();
    AndroidMtopMessageRemoteSource kind = AndroidMtopMessageRemoteSource.kind;
    registry.register(AssignmentBase.class, kind);
    registry.register(RolloutAssignment.class, kind);
  }
}
