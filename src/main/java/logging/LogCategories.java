package logging;

public class LogCategories {

    public enum LogCategory {
        NATIVE
    }
}
