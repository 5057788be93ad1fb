/*
 * Stand-in for com.novell.service.file.nw.naming.DirectoryDirContext (the maker's NetWare file client library (JNDI provider); not served by any registry).
 * Called members only. No server runs here, so what needs one reports failure.
 */
package com.novell.service.file.nw.naming;

public class DirectoryDirContext
{
}
