/*
 * Declares the one entry point a test driver calls on a component; which commands exist is up to
 * each implementation.
 */
package com.novell.application.console.testing;

import java.util.Vector;

/**
 * A component that a test driver can operate: the first element of the argument Vector names the
 * command, the rest are its arguments; the result comes back as a Vector.
 */
public interface C1Automation
{
	Vector c1AutomationInvoke(Vector arguments);
}
