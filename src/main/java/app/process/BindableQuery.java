/*
 * A query exposes getKey and binds its arguments onto a TransportBackend.
 */
package app.process;

/**
 * An SQL query with the arguments it binds to its statement.
 */
public interface BindableQuery {
    String getKey();

    void bindStatementArgs(TransportBackend statement);
}
