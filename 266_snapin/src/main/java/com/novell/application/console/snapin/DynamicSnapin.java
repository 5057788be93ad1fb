/*
 * Both methods take the same scope and context; one returns the snap-ins, the other only whether
 * any exist.
 */
package com.novell.application.console.snapin;

import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;

/** Decides at the time of the request which snap-ins apply. */
public interface DynamicSnapin extends Snapin
{
	Snapin[] getSnapins(Scope scope, SnapinContext context);
	boolean doSnapinsExist(Scope scope, SnapinContext context);
}
