/*
 * An IdFilter that rejects every ad type found in the given set and accepts all others.
 */
package unnamed;

import com.talrobex.ad.cache.AdBridgeLoader;

import java.util.Set;

public class ExcludedTypeFilter extends AdFilters.IdFilter {
    public final Set excludedTypes;

    public ExcludedTypeFilter(AdBridgeLoader loader, AdFilters.IdFilter parent, Set types) {
        super(parent);
        this.excludedTypes = types;
    }

    @Override
    public boolean accept(int adType) {
        // The raw Set is checked with a boxed int, so it must hold Integer values for any type to
        // be excluded.
        return !excludedTypes.contains(adType);
    }
}
