/*
 * Reads product settings from a response string through the inherited b_2 helpers: the ad-unit
 * count and product type are kept, and hasAdUnits records whether the count key passed the check.
 */
package config;

import com.ironsource.sdk.data.b_2;

public class ProductInfo extends b_2 {
    public String adUnitsCount;
    public boolean hasAdUnits;
    public String productType;

    public ProductInfo(String response) {
        super(response);
        // The values read for "type", "firstCampaignCredits" and "totalNumberCredits" are not
        // stored in any field.
        if (a.has("type"))
            d("type");

        // hasAdUnits is set on both paths, so it is true exactly when numOfAdUnits was found;
        // adUnitsCount is null whenever it is false.
        if (a.has("numOfAdUnits")) {
            adUnitsCount = d("numOfAdUnits");
            hasAdUnits = true;
        } else
            hasAdUnits = false;

        if (a.has("firstCampaignCredits"))
            d("firstCampaignCredits");

        if (a.has("totalNumberCredits"))
            d("totalNumberCredits");

        // productType stays null when the key is absent.
        if (a.has("productType")) {
            productType = d("productType");
        }
    }
}
