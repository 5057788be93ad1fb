// Stand-in for the maker's XSL engine, com.novell.xsl.DefaultMessageHandler (not served by any
// registry): the receiver of a stylesheet's xsl:message output; the JDK's transformer writes
// those messages to the error stream itself.
package com.novell.xsl;

public class DefaultMessageHandler
{
}
