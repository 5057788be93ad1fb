/*
 * Stand-in for com.novell.java.io.DataAccessable (the maker's client library I/O; not served by any registry).
 * Called members only. Something whose data can be streamed.
 */
package com.novell.java.io;

public interface DataAccessable
{
}
