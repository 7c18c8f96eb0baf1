/*
 * Groups a VAST scenario, its universal ad id and a date utility in final fields. Only the date
 * utility is checked for null; the scenario and ad id are stored as given.
 */
package video.holders;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.utils.DateFormatUtils;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.model.VastScenario;

public final class VastAdContext {
    public final VastScenario scenario;
    public final UniversalAdId adId;
    public final DateFormatUtils dateUtils;

    public VastAdContext(DateFormatUtils dateUtils, VastScenario vastScenario, UniversalAdId universalAdId) {
        this.dateUtils = Objects.requireNonNull(dateUtils);
        this.scenario = vastScenario;
        this.adId = universalAdId;
    }
}
