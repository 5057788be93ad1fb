/*
 * A GadgetInstanceException subtype, so code that catches GadgetInstanceException catches it too.
 */
package com.novell.nps.gadgetManager;

/**
 * Thrown when a gadget does not support the requesting device.
 */
public class DeviceUnsupportedException extends GadgetInstanceException
{
    public DeviceUnsupportedException()
    {
    }

    public DeviceUnsupportedException(String message)
    {
        super(message);
    }
}
