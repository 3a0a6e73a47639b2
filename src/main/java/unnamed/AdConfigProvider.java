/*
 * Supplies an on/off switch plus a URL, headers and parameters.
 */
package unnamed;

import java.util.Map;

public interface AdConfigProvider {
    boolean isEnabled();

    String getUrl();

    Map<String, String> getHeaders();

    Map<String, String> getParams();
}
