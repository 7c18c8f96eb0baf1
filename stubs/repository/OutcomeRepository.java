// Stand-in for OneSignal internals: the outcome repository both versions implement.
package repository;

public interface OutcomeRepository {
}
