/*
 * Stands in for the VisiBroker interceptor interface com.visigenic.vbroker.interceptor.ImplEventHandler
 * (the ORB vendor's product; not served); no member of it is called.
 */
package com.visigenic.vbroker.interceptor;

public interface ImplEventHandler
{
}
