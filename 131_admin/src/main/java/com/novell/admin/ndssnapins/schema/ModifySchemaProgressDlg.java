/*
 * Reads a .sch text file on a background daemon thread, collects its ATTRIBUTE and OBJECT-CLASS
 * blocks, then steps a label and a progress bar through each collected entry before closing
 * itself. The constructor builds the UI, starts UpdateThread and then calls show. The thread runs
 * parseFile, modify and dispose in that order, sharing the two vectors and the widgets with the
 * dialog. Each collected block is a Vector whose first element is the name taken from the header
 * line, followed by the raw lines up to a closing "}". Cancel stops the thread and disposes the
 * dialog.
 */
package com.novell.admin.ndssnapins.schema;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NDialog;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class ModifySchemaProgressDlg extends NDialog implements ActionListener
{
	private Frame parentFrame;
	private File file;
	private JProgressBar progressBar;
	private JLabel progressLabel;
	private JButton cancelButton;
	private UpdateThread thread;
	private Vector attributes;
	private Vector classes;

	public void actionPerformed(ActionEvent ae)
	{
		if (ae.getSource() == cancelButton)
		{
			thread.stop();
			dispose();
		}
	}

	static class UpdateThread extends Thread
	{
		final private ModifySchemaProgressDlg owner;

		public UpdateThread(ModifySchemaProgressDlg o)
		{
			owner = o;
			// Priority 4 is one below Thread.NORM_PRIORITY. As a daemon, the thread does not keep
			// the JVM alive.
			setPriority(4);
			setDaemon(true);
		}

		/**
		 * modify reads the vectors that parseFile fills, so the order matters. If the file is not
		 * found, parseFile returns early, modify runs over empty vectors with a maximum of 0, and
		 * the dialog still closes.
		 */
		public void run()
		{
			owner.parseFile();
			owner.modify();
			owner.dispose();
		}
	}

	private void parseFile()
	{
		progressLabel.setText("Parsing File...");
		BufferedReader in = null;
		try
		{
			in = new BufferedReader(new FileReader(file));
		}
		catch (FileNotFoundException fnfe)
		{
			return;
		}
		try
		{
			String previousLine = null;
			String currentLine = null;

			for (; ; )
			{
				currentLine = in.readLine();

				if (currentLine == null) break;
				// A block is recognized by a line starting with "{", and its header is the line
				// just before it.
				if (currentLine.startsWith("{"))
				{
					// previousLine is null if the first line starts with "{".
					if (previousLine.indexOf("ATTRIBUTE") != -1)
					{
						Vector attrVec = new Vector();
						// Name runs from index 1 to the last quote. For example, the header "Phone
						// Ext" ATTRIBUTE gives Phone Ext.
						attrVec.addElement(
							previousLine.substring(
								1,
								previousLine.lastIndexOf("\"")));
						// Consumes lines until one equals "}" exactly, so a brace with surrounding
						// spaces is kept as content. The outer loop resumes after it, with
						// previousLine set to the "{" line.
						while (true)
						{
							String line = in.readLine();
							if (line.equals("}"))
							{
								attributes.addElement(attrVec);
								break;
							}
							else
							{
								attrVec.addElement(line);
							}
						}
					}
					else if (previousLine.indexOf("OBJECT-CLASS") != -1)
					{
						Vector classVec = new Vector();
						classVec.addElement(
							previousLine.substring(
								1,
								previousLine.lastIndexOf("\"")));
						while (true)
						{
							String line = in.readLine();
							if (line.equals("}"))
							{
								classes.addElement(classVec);
								break;
							}
							else
							{
								classVec.addElement(line);
							}
						}
					}
				}
				previousLine = currentLine;
			}
			in.close();
		}
		catch (IOException ioe)
		{
		}
	}

	private void modify()
	{
		int additions = 0;
		progressLabel.setText("Modifying Schema");
		int current = 0;
		// One step per entry. For example, 3 attributes and 2 classes give a maximum of 5, and the
		// bar moves 1 through 5.
		int max = attributes.size() + classes.size();
		progressBar.setMinimum(0);
		progressBar.setMaximum(max);
		String add = "Adding Attribute ";

		for (int i = 0; i < attributes.size(); i++)
		{
			Vector currentVec = (Vector)attributes.elementAt(i);
			String currentAttr = (String)currentVec.elementAt(0);
			String message = add + currentAttr + "...";
			progressLabel.setText(message);
			// additions counts across both loops, so the class steps continue from where the
			// attribute steps stopped.
			current = ++additions;
			progressBar.setValue(current);

			pause();
		}

		add = "Adding Class ";
		for (int i = 0; i < classes.size(); i++)
		{
			Vector currentVec = (Vector)classes.elementAt(i);
			String currentClass = (String)currentVec.elementAt(0);
			String message = add + currentClass + "...";
			progressLabel.setText(message);
			current = ++additions;
			progressBar.setValue(current);

			pause();
		}
		// Sets the bar to the maximum explicitly, which also covers the case with no entries.
		progressBar.setValue(max);
	}

	private void pause()
	{
		// Spins for 1,200,000 empty iterations between steps; how long that takes depends on the
		// machine.
		for (int i = 0; i < 1200000; i++)
		{
		}
	}

	public ModifySchemaProgressDlg(JFrame parent, File modFile)
	{
		super(parent, "Modify Schema", true);
		parentFrame = parent;
		file = modFile;
		setLayout(new BorderLayout(0, 10));
		attributes = new Vector();
		classes = new Vector();
		JPanel panel =
			NConeFactory.novellJPanel(new JPanel(new BorderLayout(0, 5)), "", "This is a Panel");
		progressLabel = new JLabel("Loading, please wait...");
		panel.add(progressLabel, BorderLayout.NORTH);
		progressBar =
			NConeFactory.novellJProgressBar(new JProgressBar(), "", "This is a Progress Bar");
		panel.add(progressBar, BorderLayout.SOUTH);
		JPanel cancelPanel =
			NConeFactory.novellJPanel(new JPanel(new FlowLayout(FlowLayout.CENTER)), "", "This is a Panel");
		cancelButton =
			NConeFactory.novellJButton(
				new JButton("Cancel"),
				schema.getString("cancelKey"),
				"This is a Cancel Button");
		cancelButton.addActionListener(this);
		cancelPanel.add(cancelButton);
		cancelButton.setName("Cancel");
		add(panel, BorderLayout.NORTH);
		add(cancelPanel, BorderLayout.SOUTH);
		pack();
		// The wait cursor is set before the thread starts, and the default cursor is restored once
		// show returns.
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		thread = new UpdateThread(this);
		// Started before show, so parsing may begin before the dialog is on screen.
		thread.start();
		show();
		this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}
}
