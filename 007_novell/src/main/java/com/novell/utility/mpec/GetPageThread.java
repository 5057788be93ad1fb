/*
 * Keeps a page snapin and a tabbed pane, and starts its own thread as soon as it is constructed.
 */
package com.novell.utility.mpec;

import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.widgets.NTabbedPane;

class GetPageThread extends Thread
{
	private PageSnapin thePage = null;
	private NTabbedPane ntp = null;

	GetPageThread(PageSnapin pSnapin, NTabbedPane ntp)
	{
		this.thePage = pSnapin;
		this.ntp = ntp;
		start();
	}

	public void run()
	{

	}
}
