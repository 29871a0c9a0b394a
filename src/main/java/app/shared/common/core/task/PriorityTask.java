/*
 * Wraps a Runnable with a Priority and a creation number so PriorityExecutor can order it; run
 * simply delegates.
 */
package app.shared.common.core.task;

import java.util.concurrent.atomic.AtomicLong;

public class PriorityTask implements Runnable {
    /**
     * Shared by all tasks and atomic, so tasks made on different threads still get distinct
     * numbers.
     */
    private static final AtomicLong SEQUENCE = new AtomicLong();
    public final Priority priority;
    public final Runnable runnable;
    /** The order tasks were made in, which breaks ties between equal priorities. */
    public final long sequence = SEQUENCE.getAndIncrement();

    public PriorityTask(Priority priority, Runnable runnable) {
        this.priority = priority;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
