/*
 * Stand-in for com.novell.service.nw.NetWareInitialContextFactory (the maker's NetWare client library (JNDI provider); not served by any registry).
 * Called members only. No server runs here, so what needs one reports failure.
 */
package com.novell.service.nw;

public class NetWareInitialContextFactory
{
}
