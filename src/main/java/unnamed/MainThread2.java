package unnamed;

import android.os.Handler;

public class MainThread2 {
    public static final Handler handler = ThreadUtils.mainHandler;
}
