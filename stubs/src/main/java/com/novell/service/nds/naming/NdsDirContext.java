/*
 * Stand-in for com.novell.service.nds.naming.NdsDirContext (the maker's directory client library; not served by any registry).
 * Called members only.
 */
package com.novell.service.nds.naming;

public class NdsDirContext
{
}
