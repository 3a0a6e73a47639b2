/*
 * Checks the return codes of VersionUtils.compareVersions and checks compareWithCurrent against
 * the app version seen under Robolectric.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VersionUtilsTest {
    @Test
    public void comparesVersions() {
        // A result of 1 means the second version is newer and -1 means the first is newer. Parts
        // compare as numbers, so 10 beats 9.
        assertEquals(0, VersionUtils.compareVersions("1.2", "1.2"));
        assertEquals(1, VersionUtils.compareVersions("1.9", "1.10"));
        assertEquals(-1, VersionUtils.compareVersions("2.0", "1.9"));
        // An extra trailing part counts as newer, even when it is 0.
        assertEquals(1, VersionUtils.compareVersions("1.2", "1.2.0"));
        assertEquals(-1, VersionUtils.compareVersions("v1.2.1", "1.2"));
        assertEquals(-1, VersionUtils.compareVersions("1.2.4", "1.2.3(45)"));
        // An empty version, or one with an empty part, gives -100.
        assertEquals(-100, VersionUtils.compareVersions("1.2", ""));
        assertEquals(-100, VersionUtils.compareVersions("1.2", "1..2"));
    }

    @Test
    public void comparesWithTheAppVersion() {
        assertEquals("1.0", VersionUtils.getCurrentVersion());
        // The result matches compareVersions(argument, "1.0"), so 1 means the app is newer.
        assertEquals(0, VersionUtils.compareWithCurrent("1.0"));
        assertEquals(1, VersionUtils.compareWithCurrent("0.9"));
        assertEquals(-1, VersionUtils.compareWithCurrent("1.0.1"));
    }
}
