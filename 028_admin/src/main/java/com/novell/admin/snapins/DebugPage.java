/*
 * One tab of DebugDlg: a scrollable text area that fills the panel. The dialog hands it out
 * through getTextArea so debug writers can append to it.
 */
package com.novell.admin.snapins;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Tab for Debug Log dialog
 */
class DebugPage extends JPanel
{
	private JTextArea textArea;

	/**
	 * DebugPage Constructor
	 */
	public DebugPage()
	{
		super();
		setLayout(new BorderLayout(0,10));
		textArea = new JTextArea();
		add(new JScrollPane(textArea), BorderLayout.CENTER);
	}

	public JTextArea getTextArea()
	{
		return textArea;
	}
}
