/*
 * Links an assignment to the chain it belongs to and to the chain's starting task.
 */
package com.novell.emframe.fw.legacySupport;

/**
 * How a task was assigned: within a chain of tasks (a job), the assignment of the chain and of the
 * task that started it.
 */
public interface LegacyTaskInfo
{
    public LegacyTaskInfo getChainInfo();

    public LegacyTaskInfo getChainInitiatorInfo();
}
