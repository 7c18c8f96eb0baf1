// Stand-in for Firebase Crashlytics internals: the app, OS and device data of a session.
package sessions;

public class SessionData {
}
