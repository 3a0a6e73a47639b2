/*
 * Dialog button handler that dismisses the dialog and then finishes the LXActivity it was built
 * with, so pressing the button ends that screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.lx.sdk.a.mc.LXActivity;

public class ActivityFinishListener implements DialogInterface.OnClickListener {
    public final LXActivity activity;

    public ActivityFinishListener(LXActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        this.activity.finish();
    }
}
