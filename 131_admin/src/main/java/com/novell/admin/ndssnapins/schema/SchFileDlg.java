/*
 * Lets the user pick a .sch file, shows its text in a read-only area, runs ModifySchemaProgressDlg
 * on it, and can then show a matching .log file. The buttons open up in order: Modify after a file
 * has loaded, and View Log after a modify run. schFile holds the last chosen file for those later
 * steps. openFile is used for both the .sch file and the log, and replaces the text area's
 * contents each time.
 */
package com.novell.admin.ndssnapins.schema;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NVerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class SchFileDlg
	extends NDialog
	implements ActionListener
{
	private JFrame parentFrame;
	private File schFile = null;
	private NTextArea textArea;
	private JButton openButton, modifyButton, closeButton, showLogButton;

	/**
	 * Reads the file line by line, appending each line with "\n". A missing file prints a message
	 * to standard output and leaves the text area as it was.
	 */
	private void openFile(File file)
	{
		BufferedReader in = null;
		try
		{
			in = new BufferedReader(new FileReader(file));
		}
		catch (FileNotFoundException fnfe)
		{
			System.out.println("File " + file.getPath() + " Not Found");
			return;
		}
		try
		{
			String s;
			textArea.setText("");
			for (; ; )
			{
				s = in.readLine();
				if (s == null) break;
				textArea.append(s + "\n");
			}
			in.close();
			// Enabled only after the whole file is read, including when the file is the log. An
			// IOException returns before this and before the caret reset.
			modifyButton.setEnabled(true);
		}
		catch (IOException ioe)
		{
			return;
		}
		textArea.setCaretPosition(0);
	}

	private void modifySchema()
	{
		// The progress dialog's constructor starts parsing and shows the dialog; View Log is
		// enabled after that call returns.
		ModifySchemaProgressDlg trialSchemaModify =
			new ModifySchemaProgressDlg(parentFrame, schFile);
		showLogButton.setEnabled(true);
	}

	private void viewLog()
	{
		// Replaced if openFile reads the log. If the log is missing, openFile returns before
		// clearing, so this text stays.
		textArea.setText("Log File goes here");
		String path = schFile.getPath();
		// Drops the last three characters and appends "log": "/data/ext.sch" becomes
		// "/data/ext.log".
		String dir = path.substring(0, path.length() - 3);
		String logFile = dir + "log";
		File file = new File(logFile);
		openFile(file);
	}

	public void actionPerformed(ActionEvent ae)
	{
		Object source = ae.getSource();

		if (source == openButton)
		{
			FileDialog fileDialog = new FileDialog(parentFrame);
			fileDialog.setMode(FileDialog.LOAD);
			// The chooser starts in the JVM's working directory.
			String d = System.getProperty("user.dir");
			fileDialog.setDirectory(d);
			fileDialog.show();

			String fileName = null;
			String dirName = null;

			fileName = fileDialog.getFile();
			dirName = fileDialog.getDirectory();
			String testVal = dirName + fileName;
			// Cancelling leaves the file name null, so nothing happens. The extension check is
			// case-sensitive, so "EXT.SCH" is ignored.
			if (fileName != null && dirName != null && testVal.endsWith(".sch"))
			{
				schFile = new File(dirName + fileName);
				openFile(schFile);
			}
		}
		else if (source == modifyButton)
		{
			modifySchema();
		}
		else if (source == showLogButton)
		{
			viewLog();
		}
		else if (source == closeButton)
		{
			this.dispose();
		}
	}

	public SchFileDlg(JFrame parent)
	{
		super(parent, ".sch Schema Extensions", true);
		parentFrame = parent;
		setLayout(new BorderLayout(10, 0));
		textArea = new NTextArea();
		// No wrapping; long lines are reached with the horizontal scroll bar.
		textArea.setLineWrap(false);
		textArea.setEditable(false);
		add(
			NConeFactory.novellJScrollPane(
				new JScrollPane(
					textArea,
					ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED),
				"",
				"This is a ScrollPane"),
			BorderLayout.CENTER);
		JPanel buttonPanel =
			NConeFactory.novellJPanel(new JPanel(new NVerticalFlowLayout()), "", "This is a Panel");
		openButton =
			NConeFactory.novellJButton(
				new JButton("Open file"),
				schema.getString("openFileKey"),
				"This is a Button");
		openButton.addActionListener(this);
		modifyButton =
			NConeFactory.novellJButton(
				new JButton("Modify schema"),
				schema.getString("modifyKey"),
				"This is a Button");
		modifyButton.addActionListener(this);
		modifyButton.setEnabled(false);
		closeButton =
			NConeFactory.novellJButton(
				new JButton("Close"),
				schema.getString("closeKey"),
				"This is a Button");
		closeButton.addActionListener(this);
		showLogButton =
			NConeFactory.novellJButton(
				new JButton("View Log"),
				schema.getString("showLogKey"),
				"This is a Button");
		showLogButton.addActionListener(this);
		showLogButton.setEnabled(false);
		buttonPanel.add(openButton, "Left");
		buttonPanel.add(modifyButton, "Left");
		buttonPanel.add(showLogButton, "Left");
		buttonPanel.add(closeButton, "Left");
		add(buttonPanel, BorderLayout.EAST);
		textArea.setName("Files");
		openButton.setName("Open");
		modifyButton.setName("Modify");
		closeButton.setName("Close");
		showLogButton.setName("ShowLog");

		pack();

		// Overrides the packed size with a fixed 700 by 500.
		setSize(700, 500);
	}
}
