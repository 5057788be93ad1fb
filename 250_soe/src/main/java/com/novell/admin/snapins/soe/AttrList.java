/*
 * Sends Enter to the owning dialog's keyPressed and consumes it, so the list's own Enter handling
 * never runs. Other keys are handled normally.
 */
package com.novell.admin.snapins.soe;

import com.novell.application.console.widgets.NList;

import java.awt.event.KeyEvent;
import java.util.Vector;

/**
 * A subclass of NList to override processKeyEvent.
 *
 */
public class AttrList extends NList
{
	private AddAttrDlg dlg;

	public void processKeyEvent(KeyEvent event)
		{
			if (event.getKeyCode() == KeyEvent.VK_ENTER)
			{
				dlg.keyPressed(event);
				event.consume();
			}
			else
			{
				super.processKeyEvent(event);
			}
		}

		public AttrList(AddAttrDlg theDlg, Vector nodes) 
		{
			super(nodes);
			dlg = theDlg;
		}
}
