/*
 * Callbacks from PermissionRequester: either the denied permissions or a cancelled or unnecessary
 * request.
 */
package permission.ui;

public interface PermissionResultListener {
    void onPermissionsDenied(String[] permissions);
    void onRequestCancelled();
}
