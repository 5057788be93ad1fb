/*
 * Inherits the portal's lock unchanged; only the serialVersionUID is fixed here.
 */
package com.novell.emframe.fw;

/**
 * The lock that serializes the services of one session (the portal's session lock).
 */
public class ServiceSyncLock extends com.novell.nps.ServiceSyncLock
{
    private static final long serialVersionUID = 1L;
}
