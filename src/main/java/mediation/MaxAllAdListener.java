package mediation;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * Convenience interface for listening to all the events in a MAX ad lifecycle.
 */
public interface MaxAllAdListener extends MaxAdListener, MaxAdViewAdListener, MaxRewardedAdListener
{
}
