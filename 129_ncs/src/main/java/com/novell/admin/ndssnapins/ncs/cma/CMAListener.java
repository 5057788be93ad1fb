/*
 * Callback that CMAConnection invokes for connection changes and received non keep-alive messages.
 */
package com.novell.admin.ndssnapins.ncs.cma;

public interface CMAListener
{
    public void cmaEvent(CMAEvent aCMAEvent);
}
