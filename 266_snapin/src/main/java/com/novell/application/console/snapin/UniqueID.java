/*
 * Gives an object a string id that identifies it uniquely among its kind.
 */
package com.novell.application.console.snapin;

public interface UniqueID
{
	String getUniqueID();
}
