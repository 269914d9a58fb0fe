package queue;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.star.cosmo.base.task.BaseTask;
import com.star.cosmo.base.task.TaskPriority;

import java.util.PriorityQueue;

/**
 * A named queue that runs its {@link BaseTask}s one after another on the main thread, highest
 * {@link TaskPriority} first. Each room screen keeps several queues so gift effects, entry
 * effects and banners play independently of each other.
 */
public class AnimQueue {
    private static final String TAG = "AnimQueue";

    public final String name;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PriorityQueue<BaseTask> pending = new PriorityQueue<>(11, (a, b) -> {
        int byPriority = b.priority.ordinal() - a.priority.ordinal();
        return byPriority != 0 ? byPriority : Long.compare(a.sequence, b.sequence);
    });
    private long nextSequence;
    private BaseTask current;
    private Runnable timeout;
    private boolean released;

    public AnimQueue(String name) {
        this.name = name;
    }

    /** Queues a task; it starts at once when the queue is idle. Ignored after {@link #release}. */
    public void add(BaseTask task) {
        if (task == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> add(task));
            return;
        }
        if (released) {
            task.finishTask(name);
            return;
        }
        task.queue = this;
        task.sequence = nextSequence++;
        pending.add(task);
        if (current == null) {
            runNext();
        }
    }

    /** Same as {@link #add}. */
    public void enqueue(BaseTask task) {
        add(task);
    }

    /** Drops the waiting tasks and ends the running one; the queue stays usable. */
    public void clear() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(this::clear);
            return;
        }
        BaseTask running = current;
        current = null;
        cancelTimeout();
        while (!pending.isEmpty()) {
            BaseTask task = pending.poll();
            task.queue = null;
            task.finishTask(name);
        }
        if (running != null) {
            running.queue = null;
            running.finishTask(name);
        }
    }

    /** Stops what is playing now and everything waiting, e.g. when gift effects are switched off. */
    public void stop() {
        clear();
    }

    /** Clears the queue for good; tasks added later are finished without running. */
    public void release() {
        released = true;
        clear();
    }

    public int size() {
        return pending.size() + (current != null ? 1 : 0);
    }

    /** Called by a task when it completes; the queue moves on to the next one. */
    public void onTaskComplete(BaseTask task) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> onTaskComplete(task));
            return;
        }
        if (task != current) {
            return;
        }
        cancelTimeout();
        current = null;
        task.queue = null;
        task.finishTask(name);
        runNext();
    }

    private void runNext() {
        if (released || current != null) {
            return;
        }
        BaseTask task = pending.poll();
        if (task == null) {
            return;
        }
        current = task;
        long duration = task.getDuration();
        if (duration > 0) {
            timeout = () -> {
                Log.d(TAG, name + " task " + task.taskId + " timed out");
                task.complete();
            };
            handler.postDelayed(timeout, duration);
        }
        try {
            task.doTask(name);
        } catch (RuntimeException e) {
            Log.e(TAG, name + " task " + task.taskId + " failed", e);
            task.complete();
        }
    }

    private void cancelTimeout() {
        if (timeout != null) {
            handler.removeCallbacks(timeout);
            timeout = null;
        }
    }
}
