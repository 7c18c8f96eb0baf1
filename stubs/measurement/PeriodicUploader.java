// Stand-in for GMS measurement: a scheduled task (scheduledTime: when, 0 = not scheduled; execute: its work).
package measurement;

public class PeriodicUploader {

    public long scheduledTime;

    public void execute() {
    }
}
