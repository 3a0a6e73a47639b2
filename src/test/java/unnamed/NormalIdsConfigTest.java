/*
 * Checks how NormalIdsConfig reads the "normal" object of its JSON into a map from each key to a
 * set of integer ids.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NormalIdsConfigTest {
    /**
     * The anonymous subclass supplies getName, so the test can build a config straight from JSON.
     */
    private static NormalIdsConfig parse(String json) throws Exception {
        return new NormalIdsConfig(new JSONObject(json)) {
            @Override
            public String getName() {
                return "test";
            }
        };
    }

    @Test
    public void readsIdSetsUnderNormal() throws Exception {
        NormalIdsConfig config = parse(
                "{\"normal\":{\"b\":[3,1,3,\"x\",\"7\"],\"skip\":5,\"a\":[]},\"other\":{\"c\":[1]}}");
        // Keys keep their JSON order, "skip" is left out because its value is not an array, and
        // ids under "other" are ignored.
        assertEquals(Arrays.asList("b", "a"), new ArrayList<>(config.ids.keySet()));
        // The duplicate 3 collapses, "x" becomes 0, "7" becomes 7, and first-seen order is kept.
        assertEquals(Arrays.asList(3, 1, 0, 7), new ArrayList<>(config.ids.get("b")));
        assertEquals(Collections.emptySet(), config.ids.get("a"));
        assertTrue(parse("{\"other\":{}}").ids.isEmpty());
    }
}
