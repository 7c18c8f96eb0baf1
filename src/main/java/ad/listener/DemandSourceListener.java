package ad.listener;

/**
 * The listener a DemandSource carries; each product's listener is one (through BaseListener).
 */
public interface DemandSourceListener {
}
