/*
 * Plain holder of one load's parameters. The two contexts are fixed at construction, and the other
 * fields are public and stay at their defaults of 0, false or null until something sets them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * What one load asks the ad SDK for.
 */
public class AdLoadRequest {
    public final Context context;
    public final Activity activity;
    public int sdk;
    public String adUnitId;
    public int count;
    public String adType;
    public boolean autoPreload;
    public String requestId;
    public boolean bidding;
    public int retryCount;
    public Object extra;
    public String scene;
    public String adPos;

    public AdLoadRequest(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }
}
