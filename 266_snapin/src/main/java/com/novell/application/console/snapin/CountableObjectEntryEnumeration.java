/*
 * Declares an entry count and a separate measure of its reliability.
 */
package com.novell.application.console.snapin;

/** An enumeration that knows how many entries it holds (-1 when it cannot tell). */
public interface CountableObjectEntryEnumeration
{
	int getCount() throws SnapinException;
	int getCountReliability();
}
