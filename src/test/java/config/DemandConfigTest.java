/*
 * Checks that the config value objects parse their fields from a JSON string in their
 * constructors, and that DemandSource flattens into a parameter map.
 */
package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DemandConfigTest {

    @Test
    public void configObjectsReadTheirJson() {
        CachedFileInfo cached = new CachedFileInfo("{\"file\":\"controller.html\",\"lastUpdateTime\":\"1700\"}");
        assertEquals("controller.html", cached.file);
        // A key absent from the JSON leaves its field null.
        assertNull(cached.path);
        assertEquals("1700", cached.lastUpdateTime);

        // A numeric JSON value is kept as the string "3".
        assertEquals("3", new ConnectionRetryConfig("{\"connectionRetries\":3}").retries);

        ProductInfo product = new ProductInfo("{\"numOfAdUnits\":\"2\",\"productType\":\"RewardedVideo\"}");
        assertTrue(product.hasAdUnits);
        assertEquals("2", product.adUnitsCount);
        assertEquals("RewardedVideo", product.productType);
        // hasAdUnits is false when numOfAdUnits is absent.
        assertFalse(new ProductInfo("{}").hasAdUnits);

        Map<String, String> extra = new HashMap<>();
        extra.put("demandSourceName", "extra");
        extra.put("inAppBidding", "true");
        // In toParams, the extra map's demandSourceName replaces name1, and its other entries sit
        // beside demandSourceId.
        DemandSource demandSource = new DemandSource("id1", "name1", extra, null);
        Map<String, String> params = demandSource.toParams();
        assertEquals("id1", params.get("demandSourceId"));
        assertEquals("extra", params.get("demandSourceName"));
        assertEquals("true", params.get("inAppBidding"));
    }
}
