/*
 * Stand-in for com.novell.service.nds.naming.local.AliasDirContext (the maker's directory client library (JNDI provider); not served by any registry).
 * Called members only. No server runs here, so what needs one reports failure.
 */
package com.novell.service.nds.naming.local;

public class AliasDirContext
{
}
