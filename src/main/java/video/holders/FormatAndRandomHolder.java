/*
 * Pairs a date format utility with a random utility in final fields. Both arguments pass through
 * Objects.requireNonNull, so a holder never carries a null.
 */
package video.holders;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.utils.DateFormatUtils;
import com.smaato.sdk.video.utils.RandomUtils;

public final class FormatAndRandomHolder {
    public final DateFormatUtils dateFormatUtils;
    public final RandomUtils randomUtils;

    public FormatAndRandomHolder(DateFormatUtils dateFormatUtils, RandomUtils randomUtils) {
        this.dateFormatUtils = Objects.requireNonNull(dateFormatUtils);
        this.randomUtils = Objects.requireNonNull(randomUtils);
    }
}
