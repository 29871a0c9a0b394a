/*
 * Priority levels for PriorityTask, compared in declaration order; HIGH is the only one.
 */
package app.shared.common.core.task;

public enum Priority {
    HIGH
}
