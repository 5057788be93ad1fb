/*
 * Formats trace messages for display and shows them in a modal Swing option dialog. The report
 * overloads all funnel into the general report, which first builds the shared panel components
 * once through setUpPanels. When a stack trace is available, the dialog shows a panel with the
 * message in a field above a scrolling trace area; otherwise it shows the plain message string.
 * The return value is the option index picked in the dialog.
 */
package com.novell.utility.trace;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

//---------------------------------------------------------------------------
// MessageBox
//---------------------------------------------------------------------------
class MessageBox
{
	/**
	 * Created lazily by setUpPanels and reused by every later report call on the same instance.
	 */
	JPanel mainPanel;
	JScrollPane msgPanel;
	JTextArea traceArea;
	JTextArea msgArea;
	JTextField msgField;
	
	// reformat the information for presentation into a single string.
	static String formatDisplayMessage(String display, String description)
	{
		// A null description leaves display unchanged, so a null message with no trace gives null.
		if(description != null)
		{
			int length = description.length();
			StringBuffer newDesc = new StringBuffer(length);
			
			for(int counter = 0; counter < length; ++counter)
			{
				char charAt = description.charAt(counter);
				// Carriage returns become a space and tabs become four spaces, so "a\tb\r\n" gives
				// "a    b \n".
				switch(charAt)
				{
					case '\r':
					{
						newDesc.append(' ');
						break;
					}
					
					case '\t':
					{
						newDesc.append("    ");
						break;
					}
					
					default:
					{
						newDesc.append(charAt);
						break;
					}
				}
			}

			// The description goes on a new line after display, or stands alone when display is
			// null.
			if(display == null)
				display = newDesc.toString();
			else
				display = display+"\n"+newDesc.toString();
		}

		return display;
	}

	/**
	 * Synchronized so that concurrent callers cannot each create their own copy of a component;
	 * every later report reuses the same ones.
	 */
	synchronized void setUpPanels()
	{
		if(msgField == null)
		{
			msgField = new JTextField();
			msgField.setAlignmentX(JComponent.LEFT_ALIGNMENT);
			msgField.setEditable(false);
		}
		
		if(traceArea == null)
		{
			traceArea  = new JTextArea(20, 30);
			traceArea.setLineWrap(true);
			traceArea.setWrapStyleWord(true);
			traceArea.setAlignmentX(JComponent.LEFT_ALIGNMENT);
			traceArea.setEditable(false);
		}
		
		if(msgPanel == null)
		{
			msgPanel = new JScrollPane(traceArea);
			msgPanel.setPreferredSize(new Dimension(300, 160));
			msgPanel.setMinimumSize(new Dimension(300, 160));
			msgPanel.setAlignmentX(JComponent.LEFT_ALIGNMENT);
		}
		
		if(mainPanel == null)
		{
			mainPanel = new JPanel();
			mainPanel.setLayout(new BorderLayout());
			mainPanel.add("North", msgField);
			mainPanel.add("Center", msgPanel);
			// The text components take the panel's background so they read as labels rather than
			// input boxes.
			traceArea.setBackground(mainPanel.getBackground());
			msgField.setBackground(mainPanel.getBackground());
		}
	}

	//
	// A very generic interface for all methods of this class. Allows
	// complicated operations.
	//
	int report(Component parent, ReportLevel level, String title, String msgString,
							Throwable leThrowable, int optionType, Object options[], 
							Object initialValue) 
	{
		int retCode = 0;

		setUpPanels();

		String stackTrace = null;
		if ((TracerFactory.stackTraceOn) && (leThrowable != null))
		{
			stackTrace = Tracer.dumpStack(leThrowable);
		}
		// With no trace, formatDisplayMessage returns msgString unchanged; with one, the empty
		// prefix makes the trace area start with a blank line.
		if(stackTrace == null)
			msgString = formatDisplayMessage(msgString, stackTrace);
		else
		{
			// format message differently if it's an exception with a trace
			String message = "";
			traceArea.setText(formatDisplayMessage(message, stackTrace));
			msgField.setText(msgString);
		}

		// Any other level keeps -1, which is JOptionPane.PLAIN_MESSAGE, so the dialog shows no
		// icon.
		int messageType = -1;
		if(level == Tracer.INFORMATION)
			messageType = JOptionPane.INFORMATION_MESSAGE;
		else if(level == Tracer.WARNING)
			messageType = JOptionPane.WARNING_MESSAGE;
		else if(level == Tracer.ERROR)
			messageType = JOptionPane.ERROR_MESSAGE;

		retCode = JOptionPane.showOptionDialog(parent, 
																	(stackTrace == null?(Object)msgString:(Object)mainPanel), 
																	title, 
																	optionType, 
																	messageType, 
																	null, 
																	options, 
																	initialValue);

		return retCode;
	}

	//
	// Reports the given information at the given level, using the
	// supplied option type and parent Component.
	//
	int report(Component parent, ReportLevel level, ReportOption optionType, DialogType dialogType,
							String title, String msgString, Throwable leThrowable) 
	{
		return report(parent, level, title, msgString, leThrowable, optionType.option, null, null);
	}

	//
	// Reports the given information at the given level, using client 
	// supplied options and parent Component.
	//
	int report(Component parent, ReportLevel level, 
						 String title, String msgString,
						 Throwable leThrowable, Object options[], Object initialValue) 
	{
		// Client options are offered on a yes/no dialog, and the index of the chosen option comes
		// back.
		int retCode = report(parent, level, title, msgString, leThrowable, 
												 JOptionPane.YES_NO_OPTION, options, initialValue);

		return retCode;
	}
	
}
