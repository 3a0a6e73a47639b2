package unnamed;

public class AppState {

    /**
     * True once the app's start has set the application.
     */
    public static boolean isInitialized() {
        return AppGlobals.application != null;
    }
}
