package com.novell.application.zenworks.common.event;

import com.novell.application.console.snapin.SnapinEvent;

/**
 * This class is inherited from SnapinEvent.  It notifies a policy
 * of an event with a type and a value.
 *
 * <p>Title: PolicyToPackageEvent</p>
 */
public class PolicyToPackageEvent extends SnapinEvent
{
    /**
     * The only type constant defined here; eventType is stored without checking against it.
     */
    public static final int POLICY_NOTIFY_PACKAGE = 0;
    public static final String EVENT_NAME = "PolicyToPackageEvent";

    private int type;
    private long value;

    /**
     * value is carried as a long and returned unchanged by getValue.
     */
    public PolicyToPackageEvent( Object source, int eventType, long value )
    {
        super(source, EVENT_NAME);
        type = eventType;
        this.value = value;
    }

    public int getType()
    {
        return type;
    }

    public long getValue()
    {
        return value;
    }
}
