/*
 * Through setInstanceData, each registration's own data reaches the instance created for it.
 */
package com.novell.application.console.snapin;

/** A snap-in class registered several times, each registration with its own data. */
public interface Template
{
	void setInstanceData(Object data);
}
