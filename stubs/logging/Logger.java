// Stand-in for Google DataTransport internals: a named logger.
package logging;

public final class Logger {

    public final String name;

    public Logger(String name) {
        this.name = name;
    }
}
