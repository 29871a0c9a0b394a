/*
 * A single-thread executor ordered by the comparator below. Its thread stops after 30 idle
 * seconds, and a new one starts with the next task.
 */
package app.shared.common.core.task;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * One worker that takes queued PriorityTasks by priority; among equal ones, first in first out
 * when fifo, else the newest first.
 */
public class PriorityExecutor extends ThreadPoolExecutor {

    public PriorityExecutor(boolean fifo) {
        super(1, 1, 30, TimeUnit.SECONDS, new PriorityBlockingQueue<>(11, (first, second) -> {
            // Every queued Runnable must be a PriorityTask for these casts to hold.
            PriorityTask a = (PriorityTask) first;
            PriorityTask b = (PriorityTask) second;
            int byPriority = a.priority.compareTo(b.priority);
            if (byPriority != 0) {
                return byPriority;
            }
            // For example, sequences 3 and 5 with equal priority run 3 first when fifo is true and
            // 5 first otherwise.
            return fifo ? Long.compare(a.sequence, b.sequence) : Long.compare(b.sequence, a.sequence);
        }));
        allowCoreThreadTimeOut(true);
    }
}
