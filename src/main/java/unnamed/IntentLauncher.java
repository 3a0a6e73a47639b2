package unnamed;

import android.content.Intent;

public class IntentLauncher {
    /**
     * Starts the intent's page from the application context, in a new task.
     */
    public static void launch(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.context.startActivity(intent);
    }
}
