package app.vip.listener;

public interface ViewLifecycle {
    void onDismiss();

    void onHide();

    void onShow();
}
