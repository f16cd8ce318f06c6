package unnamed;

/** The actions a permission request is made for, so that the grant leads on to the right one. */
public final class PermissionActions {
    public enum Action {
        synchronizationRecord
    }
}
