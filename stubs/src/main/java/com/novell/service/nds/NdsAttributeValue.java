/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsAttributeValue: a value of a directory attribute, as the JNDI provider hands it out and takes it in.
 */
package com.novell.service.nds;

public interface NdsAttributeValue
{
	/** The directory syntax of the value. */
	int getNdsSyntaxId();
}
