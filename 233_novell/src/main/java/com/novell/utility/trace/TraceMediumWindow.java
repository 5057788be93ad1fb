/*
 * Formats each trace message with the inherited default layout into a string and appends it to a
 * TraceWindow that is created on first use. It shows the window whenever it is hidden. out and
 * close are synchronized on the medium, so a close between messages disposes the window and the
 * next message builds a new one.
 */
package com.novell.utility.trace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Date;

import javax.swing.JButton;

/**
 * Trace medium that writes to a TraceWindow. The window is made and shown with the first
 * message; its Hide button hides it until the next message.
 */
public class TraceMediumWindow extends AbstractTraceMedium
{
	private static final String mediumName = TraceMedium.WINDOW;
	private TraceWindow window;

	public String getMediumName()
	{
		return mediumName;
	}

	public String toString()
	{
		return (getMediumName());
	}

	public synchronized void close()
	{
		if (window != null)
		{
			window.dispose();
			window = null;
		}
	}

	public synchronized void out(FilterLevel level, String subsystem, String instance,
							Date datetime, String message, String throwMsg)
	{
		// The Hide button only hides this window; the next out call makes it visible again.
		if (window == null)
		{
			JButton hideButton = new JButton("Hide");
			final TraceWindow theWindow = new TraceWindow(hideButton);
			hideButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					theWindow.setVisible(false);
				}
			});
			window = theWindow;
		}
		// The message is formatted into memory first, so the window receives it in a single write.
		StringWriter text = new StringWriter();
		try
		{
			writeDefaultOutput(text, level, subsystem, instance, datetime, message, throwMsg);
		}
		catch (IOException ioe)
		{
		}
		window.write(text.toString());
		if (!window.isVisible())
			window.setVisible(true);
	}
}
