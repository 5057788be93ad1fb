/*
 * Shows a please-wait box on whatever thread runs it; stop closes it, so stop must come after run
 * has created the box. All boxes share one static parent frame, found once and then reused.
 */
package com.novell.install.zenworks;

import com.novell.application.install.PanelManager;
import com.novell.application.install.util.PleaseWaitBox;
import com.novell.application.install.util.ToolKit;

import javax.swing.JFrame;

// Wrapper for PleaseWait box, run as a separate thread.
public class WaitBox implements Runnable
{
	private PleaseWaitBox waiting;
	private static JFrame parentFrame = null;

	String title;
	String text;
	String iconFileName;
	boolean modal;

	WaitBox(String pTitle, String pText, String pIconFileName, boolean pModal)
	{
		title = pTitle;
		text = pText;
		iconFileName = pIconFileName;
		modal = pModal;
	}

	public void run()
	{
		// Takes the current installer frame if there is one, else a new empty frame, and keeps it
		// for every later box.
		if ( parentFrame == null )
		{
            PanelManager pm = ToolKit.getDefaultToolKit().getPanelManager();
			if (pm != null)
			{
				parentFrame = pm.getCurrentFrame();
			}
			if ( parentFrame == null)
			{
				parentFrame = new JFrame();
			}
		}

		waiting = new PleaseWaitBox( parentFrame,  title,  text,  iconFileName,  false);
		waiting.setVisible(true);
	}

	/**
	 * Throws if called before run, as the box is created only there.
	 */
	public void stop()
	{
		waiting.dispose();
	}
}
