package ad.listener;

/**
 * Common base of the product listeners that a DemandSource carries.
 */
public interface BaseListener extends DemandSourceListener {
}
