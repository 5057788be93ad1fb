/*
 * An Enumeration that adds next(), typed to return an ObjectEntry.
 */
package com.novell.application.console.snapin;

import java.util.Enumeration;

public interface ObjectEntryEnumeration extends Enumeration
{
	ObjectEntry next();
}
