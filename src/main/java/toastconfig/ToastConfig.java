package toastconfig;

/** The style the app's toasts are made with; one style for all of them. */
public final class ToastConfig {
    public static final int style = 0;

    private ToastConfig() {
    }
}
