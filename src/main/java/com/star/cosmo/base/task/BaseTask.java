package com.star.cosmo.base.task;

import java.util.concurrent.atomic.AtomicInteger;

import queue.AnimQueue;

/**
 * One unit of work in an {@link AnimQueue} (an animation, a banner, a float message). The queue
 * runs one task at a time: it calls {@link #doTask}, and the task calls {@link #complete} when it
 * is done; a task whose {@link #getDuration} is over is completed by the queue. After completion
 * the queue calls {@link #finishTask} so the task can drop its views and listeners.
 */
public abstract class BaseTask {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    /** Unique number of this task, used in the logs. */
    public int taskId = NEXT_ID.incrementAndGet();
    public TaskPriority priority = TaskPriority.DEFAULT;
    /** Set by the queue when the task is added; breaks ties between equal priorities. */
    public long sequence;
    public AnimQueue queue;
    private boolean completed;

    /** Longest time in milliseconds the task may run before the queue completes it; 0 means no limit. */
    public long getDuration() {
        return 0;
    }

    /** Starts the work; called on the main thread with the name of the queue. */
    public void doTask(String taskGroup) {
    }

    /** Releases what the task holds; called once after it completed or was dropped. */
    public void finishTask(String taskGroup) {
    }

    /** Marks the task done so its queue moves on to the next one. Later calls do nothing. */
    public void complete() {
        if (completed) {
            return;
        }
        completed = true;
        AnimQueue owner = queue;
        if (owner != null) {
            owner.onTaskComplete(this);
        }
    }

    public final boolean isCompleted() {
        return completed;
    }
}
