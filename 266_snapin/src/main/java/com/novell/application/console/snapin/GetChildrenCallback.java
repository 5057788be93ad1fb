/*
 * Every method carries an Object userData, so one callback object can serve several requests.
 */
package com.novell.application.console.snapin;

/** Receives the children that the shell reads in the background. */
public interface GetChildrenCallback
{
	void gotChild(ObjectEntry child, Object userData);
	void doneGettingChildren(Object userData);
	void getChildrenCancelled(Object userData);
	void exceptionWhileGettingChildren(Exception exception, Object userData);
}
