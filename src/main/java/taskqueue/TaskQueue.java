package taskqueue;

import queue.AnimQueue;

/** An {@link AnimQueue}, under the name the party room screen uses. */
public class TaskQueue extends AnimQueue {
    public TaskQueue(String name) {
        super(name);
    }
}
