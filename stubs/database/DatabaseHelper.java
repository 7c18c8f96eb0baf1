// Stand-in for OneSignal internals: its database helper (only its type is used).
package database;

public class DatabaseHelper {
}
