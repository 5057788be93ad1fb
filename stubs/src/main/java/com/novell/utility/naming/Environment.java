/*
 * Stand-in for com.novell.utility.naming.Environment (the maker's naming utility library; not served by any registry).
 * The environment handed to a context factory; no member of it is called.
 */
package com.novell.utility.naming;

public class Environment
{
}
