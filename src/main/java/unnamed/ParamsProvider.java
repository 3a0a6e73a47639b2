/*
 * Contract for producing a string-to-string parameter map from a package name.
 */
package unnamed;

import java.util.Map;

public interface ParamsProvider {

    Map<String, String> parseParams(String pkgName);
}
