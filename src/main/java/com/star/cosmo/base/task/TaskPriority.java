package com.star.cosmo.base.task;

/**
 * Order of a task in its {@link queue.AnimQueue}: higher priorities run first, equal ones in the order
 * they were added.
 */
public enum TaskPriority {
    LOW,
    DEFAULT,
    HIGH
}
