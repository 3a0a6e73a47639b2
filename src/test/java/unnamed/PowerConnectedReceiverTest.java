/*
 * Checks that the ACTION_POWER_CONNECTED broadcast stores the current time in
 * PowerConnectedReceiver, and how getConnectedDurationText formats the time since then.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PowerConnectedReceiverTest {

    @Test
    public void powerConnectedBroadcastRecordsTheTimeAndTheTextReadsItBack() {
        // Zeroing the field first means that the later check against "before" proves the broadcast
        // wrote it.
        PowerConnectedReceiver.connectedTimeMillis = 0;
        long before = System.currentTimeMillis();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        // Idling the main looper delivers the broadcast to the receiver before the asserts run.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PowerConnectedReceiver.connectedTimeMillis >= before);
        assertTrue(PowerConnectedReceiver.connectedTimeMillis <= System.currentTimeMillis());
        assertEquals("1 min", PowerConnectedReceiver.getConnectedDurationText());

        // Moving the start 125 minutes back gives 2 hours and 5 minutes.
        PowerConnectedReceiver.connectedTimeMillis -= 125 * 60 * 1000L;
        assertEquals("2 h 5 min", PowerConnectedReceiver.getConnectedDurationText());
        // Moving it 100 minutes forward leaves 25 minutes, which shows no hour part.
        PowerConnectedReceiver.connectedTimeMillis += 100 * 60 * 1000L;
        assertEquals("25 min", PowerConnectedReceiver.getConnectedDurationText());
    }
}
