/*
 * Public fields with no constructor: they stay false and 0 until whoever creates the event sets
 * them.
 */
package com.novell.nps.event;

/**
 * Posted when the free memory crosses a threshold: whether it is now above it, the free
 * memory value that triggered the event and the threshold.
 */
public class MemoryThresholdChangeEvent extends DefaultPortalEventImpl
{
    public boolean aboveThreshold;
    public long eventTriggerValue;
    public long thresholdValue;
}
