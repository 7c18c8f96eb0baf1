// Stand-in for Firebase Crashlytics internals: the set of JSON field readers.
package fields;

public final class FieldReaders {
}
