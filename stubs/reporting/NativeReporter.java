// Stand-in for Firebase Crashlytics internals: the native component; keeps the sessions it was asked to prepare.
package reporting;

import java.util.ArrayList;
import java.util.List;

import sessions.SessionData;

public class NativeReporter {

    public final List<String> preparedSessions = new ArrayList<>();

    public void prepareSession(String sessionId, String generator, long startedAtSeconds, SessionData sessionData) {
        preparedSessions.add(sessionId);
    }
}
