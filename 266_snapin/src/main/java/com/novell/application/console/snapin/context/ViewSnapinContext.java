/*
 * Hands a view snap-in the container it shows and an optional filter, and routes its navigation
 * requests, promote and setContainerSelection, to a shell. The filter can be replaced later
 * through setResultModifier. The shell used is the one given to setShell, or the one returned by
 * MainShell.getInstance when none was set.
 */
package com.novell.application.console.snapin.context;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.Shell;

/** For a view snap-in: the container it shows and the filter of its children. */
public class ViewSnapinContext extends SnapinContext
{
	private ObjectEntry objectEntry;
	private ResultModifier resultModifier;
	private Shell shell;

	public ViewSnapinContext(ObjectEntry objectEntry)
	{
		// Builds a context with no filter; resultModifier stays null until setResultModifier is
		// called.
		this(objectEntry, null);
	}

	public ViewSnapinContext(ObjectEntry objectEntry, ResultModifier resultModifier)
	{
		this.objectEntry = objectEntry;
		this.resultModifier = resultModifier;
	}

	public ObjectEntry getObjectEntry()
	{
		return objectEntry;
	}

	public ResultModifier getResultModifier()
	{
		return resultModifier;
	}

	public void setResultModifier(ResultModifier resultModifier)
	{
		this.resultModifier = resultModifier;
	}

	public void setShell(Shell shell)
	{
		this.shell = shell;
	}

	private Shell getShell()
	{
		// The choice is made again on every call, so a shell set later takes effect from the next
		// request onward.
		return (shell != null) ? shell : MainShell.getInstance();
	}

	/** Shows in the tree an object of the view that is not of a container type, but holds children. */
	public void promote(ObjectEntry objectEntry)
	{
		getShell().promote(objectEntry);
	}

	/** Goes down into a container of the view: it becomes the tree selection. */
	public void setContainerSelection(ObjectEntry container)
	{
		getShell().setTreeSelection(container);
	}
}
