/*
 * Stand-in for com.novell.service.qms.naming.QueueDirContext (the maker's queue client library; not served by any registry).
 * Called members only. No server runs here, so what needs one reports failure.
 */
package com.novell.service.qms.naming;

public class QueueDirContext
{
}
