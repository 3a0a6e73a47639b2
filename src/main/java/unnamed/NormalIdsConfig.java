/*
 * Base for a named config that reads the "normal" object of a JSON document into a map from each
 * key to the set of integers in that key's array. Key order and value order are kept, and repeated
 * values within an array collapse into one.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class NormalIdsConfig {
   public final Map<String, Set<Integer>> ids = new LinkedHashMap();

   public NormalIdsConfig(JSONObject json) {
      JSONObject normal = json.optJSONObject("normal");
      if(normal != null) {
         Iterator<String> keys = normal.keys();

         while(keys.hasNext()) {
            String key = keys.next();
            JSONArray values = normal.optJSONArray(key);
            // Keys whose value is not an array are skipped.
            if(values != null) {
               Set<Integer> set = new LinkedHashSet<>();
               int length = values.length();
               for (int index = 0; index < length; index++) {
                  // optInt falls back to 0 for entries that are not numbers, so [3,"x",3] becomes
                  // {3, 0}.
                  set.add(Integer.valueOf(values.optInt(index, 0)));
               }

               this.ids.put(key, set);
            }
         }
      }

   }

   public abstract String getName();
}
