/*
 * Checks that InstalledTimeProvider gives -1 while nothing is stored, and afterwards returns the
 * long saved through SpHelper under "indtalled_time".
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstalledTimeProviderTest {
    @Test
    public void readsTheStoredInstallTime() {
        InstalledTimeProvider provider = new InstalledTimeProvider();
        assertEquals(-1L, provider.getInstalledTime());
        SpHelper.putLong("indtalled_time", 1700000000000L, null);
        assertEquals(1700000000000L, provider.getInstalledTime());
    }
}
