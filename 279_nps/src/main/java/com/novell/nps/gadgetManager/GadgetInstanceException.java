/*
 * Checked failure of gadget instance calls; GadgetManager's serve logs it at level 1 and rethrows
 * it wrapped in a ServletException.
 */
package com.novell.nps.gadgetManager;

import com.novell.nps.PortalException;

/**
 * Thrown by a gadget instance that cannot process a request or write its data.
 */
public class GadgetInstanceException extends PortalException
{
    public GadgetInstanceException()
    {
        super();
    }

    public GadgetInstanceException(String message)
    {
        super(message);
    }
}
