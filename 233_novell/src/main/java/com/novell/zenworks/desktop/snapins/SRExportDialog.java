/*
 * Collects where and how to export a status table. The caller constructs it, which blocks until
 * the modal dialog closes, then reads wasCanceled, getFile and getSeperator. OK closes the dialog
 * only once the named file could be opened for writing. Browse fills the name field from a save
 * chooser, and Cancel or the window's close button leave the dialog canceled.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Modal dialog that asks for the file and the type (comma or tab separated) of a status table
 * export. It is shown by the constructor; wasCanceled tells whether the user gave a file.
 */
class SRExportDialog extends JDialog implements ActionListener
{
	private static final ResourceBundle res =
		ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.ExportUIBundle");

	/**
	 * Index 0 is comma separated and index 1 is tab separated; getSeperator relies on this order.
	 */
	private JComboBox typeBox = new JComboBox(new String[] { res.getString("CSV"), res.getString("TAB") });
	private JTextField fileField = new JTextField(25);
	private JButton okButton = new JButton();
	private JButton cancelButton = new JButton();
	private JButton browseButton = new JButton();
	/**
	 * Starts true and turns false only after OK with a usable file.
	 */
	private boolean canceled = true;
	private File file;

	SRExportDialog(JFrame owner)
	{
		super(owner, res.getString("Title_Export"), true);
		Loc.setText(okButton, res.getString("OK"));
		Loc.setText(cancelButton, res.getString("Cancel"));
		Loc.setText(browseButton, res.getString("Browse"));
		JPanel fields = new JPanel(new GridLayout(2, 2, 5, 5));
		fields.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		fields.add(new JLabel(res.getString("ExportFileType")));
		fields.add(typeBox);
		fields.add(new JLabel(res.getString("FileName")));
		JPanel filePanel = new JPanel(new BorderLayout(5, 0));
		filePanel.add(fileField, BorderLayout.CENTER);
		filePanel.add(browseButton, BorderLayout.EAST);
		fields.add(filePanel);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(okButton);
		buttons.add(cancelButton);
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		browseButton.addActionListener(this);
		getContentPane().add(fields, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(okButton);
		pack();
		setLocationRelativeTo(owner);
		// The dialog is modal, so this call blocks until dispose runs, and the user's choice is
		// complete when the constructor returns.
		setVisible(true);
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == browseButton)
		{
			JFileChooser chooser = new JFileChooser();
			if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION)
				fileField.setText(chooser.getSelectedFile().getPath());
			return;
		}
		if (e.getSource() == okButton)
		{
			File chosen = new File(fileField.getText().trim());
			try
			{
				// A blank name throws, so it shares the error message of a file that cannot be
				// written.
				if (fileField.getText().trim().length() == 0)
					throw new IOException();
				// Opening the stream creates the file, or empties an existing one, and proves it
				// can be written; the stream is closed at once.
				new FileOutputStream(chosen).close();
			}
			catch (IOException ioe)
			{
				JOptionPane.showMessageDialog(this, res.getString("InvalidFileName"),
					res.getString("Title_Export"), JOptionPane.ERROR_MESSAGE);
				// The dialog stays open so the name can be corrected.
				return;
			}
			file = chosen;
			canceled = false;
		}
		// Cancel reaches here directly, leaving canceled true and file null.
		dispose();
	}

	boolean wasCanceled()
	{
		return canceled;
	}

	File getFile()
	{
		return file;
	}

	/**
	 * Read after the dialog closes, when the combo box still holds its selection; the second entry
	 * gives a tab, anything else a comma.
	 */
	String getSeperator()
	{
		return (typeBox.getSelectedIndex() == 1) ? "\t" : ",";
	}
}
