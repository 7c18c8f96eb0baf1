package app.process;

/**
 * A compiled SQLite statement that a BindableQuery binds its arguments to.
 */
public interface TransportBackend {
}
