/*
 * A plain JPanel subclass, visible only inside this package.
 */
package com.novell.application.console.widgets;

import javax.swing.JPanel;

/** The panel of NTabbedPane that holds the pages, one card each. */
class ContentPane extends JPanel
{
	ContentPane()
	{
		super();
	}
}
