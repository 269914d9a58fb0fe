/*
 * Holds a total and a running progress count that addProgress moves forward by a signed delta.
 */
package app.progress;

public final class ProgressCounter {
    public long total;
    public long progress;
    public int step = 1;

    public void addProgress(long delta) {
        progress += delta;
        if (total > 0) {
            long percent = progress * 100L / total;
        }
    }
}
