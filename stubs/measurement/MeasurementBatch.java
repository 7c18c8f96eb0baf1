// Stand-in for GMS measurement: the host of a scheduled task (zzaw: checks; a().m: posts a runnable on its worker).
package measurement;

public class MeasurementBatch {

    public final Worker worker = new Worker();

    public void zzaw() {
    }

    public Worker a() {
        return worker;
    }

    public static class Worker {
        public final java.util.List<Runnable> posted = new java.util.ArrayList<>();

        public void m(Runnable runnable) {
            posted.add(runnable);
        }
    }
}
