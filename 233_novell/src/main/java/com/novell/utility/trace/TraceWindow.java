/*
 * Provides the window in which trace text collects: a read-only AWT text area with a Clear button
 * and a caller-supplied button in a bar along the bottom. Text is only added through write, and
 * Clear empties it.
 */
package com.novell.utility.trace;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

//---------------------------------------------------------------------------
// TraceWindow
//---------------------------------------------------------------------------
/* package */class TraceWindow extends JFrame
{
	private int windowPosX = -1;

	private int windowPosY = -1;

	private JButton clearButton;

	/**
	 * The given button sits next to Clear, so its action is wired by the caller.
	 */
	public TraceWindow(JButton button)
	{
		super("Trace");

		clearButton = new JButton("Clear");
		clearButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				textArea.setText("");
			}
		});

		JPanel buttonPanel = new JPanel();
		buttonPanel.setBackground(SystemColor.control);
		buttonPanel.add(clearButton);
		buttonPanel.add(button);

		getContentPane().setLayout(new BorderLayout());
		// textArea already exists here: Java runs its field initializer before the constructor
		// body, even though it is declared later.
		getContentPane().add("Center", textArea);
		getContentPane().add("South", buttonPanel);

		setSize(600, 300);
		setFont(new Font("Dialog", Font.PLAIN, 12));
		textArea.setEditable(false);
	}

	private TextArea textArea = new TextArea(10, 80);

	public void write(String line)
	{
		// Adds no line break, so callers must end each line themselves.
		textArea.append(line);
	}
}
