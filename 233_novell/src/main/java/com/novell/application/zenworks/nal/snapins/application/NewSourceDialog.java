/*
 * A modal dialog with one path field, Browse, OK and Cancel. Callers show it, then read
 * getCanceled and getPackagePath. canceled starts true and only OK clears it, so Cancel or closing
 * the window leaves it true and the path null. OK stays disabled until the trimmed field is
 * non-empty; because OK is also the default button, Enter takes the path only then.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Asks for one package source (a folder) or, after setSelectFile(true), one transform file: a
 * path typed in or chosen with Browse. OK takes the path, Cancel or closing the window does not.
 */
class NewSourceDialog extends NDialog implements DocumentListener
{
	private NTextField pathTF;
	private JButton browseButton, okButton, cancelButton;
	private boolean selectFile;
	private boolean canceled = true;
	private String packagePath;

	NewSourceDialog(JFrame parent, NSObject nsObj, String title, String label)
	{
		super(parent, title, true);
		pathTF = new NTextField();
		pathTF.setColumns(40);
		pathTF.getDocument().addDocumentListener(this);
		JLabel pathLabel = new JLabel();
		Loc.setText(pathLabel, pathTF, label);
		browseButton = new JButton(NALCommonUI.getString("browseKey"));
		browseButton.addActionListener(this);
		JPanel path = new JPanel(new BorderLayout(5, 5));
		path.add(pathLabel, BorderLayout.NORTH);
		path.add(pathTF, BorderLayout.CENTER);
		path.add(browseButton, BorderLayout.EAST);

		okButton = new JButton(application.getString("ID_OK"));
		okButton.addActionListener(this);
		okButton.setEnabled(false);
		cancelButton = new JButton(application.getString("ID_CANCEL"));
		cancelButton.addActionListener(this);
		JPanel buttons = new JPanel(new GridLayout(1, 2, 5, 0));
		buttons.add(okButton);
		buttons.add(cancelButton);
		JPanel south = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		south.add(buttons);

		getContentPane().setLayout(new BorderLayout(0, 10));
		getContentPane().add(path, BorderLayout.CENTER);
		getContentPane().add(south, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(okButton);
		pack();
	}

	/** true: a transform file is chosen; false (the default): a source folder. */
	public void setSelectFile(boolean selectFile)
	{
		this.selectFile = selectFile;
	}

	public boolean getCanceled()
	{
		return canceled;
	}

	public String getPackagePath()
	{
		return packagePath;
	}

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if (source == browseButton)
		{
			NalFileChooser chooser = new NalFileChooser(pathTF.getText());
			// In file mode only the transform filter is added; otherwise only folders can be
			// chosen.
			if (selectFile)
				chooser.addChoosableFileFilter(NALFileFilter.MST);
			else
				chooser.setFileSelectionMode(NalFileChooser.DIRECTORIES_ONLY);
			// Setting the chosen path fires the document listener, which re-checks whether OK is
			// enabled.
			if (chooser.showOpenDialog() == NalFileChooser.APPROVE_OPTION)
				pathTF.setText(chooser.getSelectedFilePath());
		}
		else if (source == okButton)
		{
			// Leading and trailing blanks are dropped from the path that callers receive.
			packagePath = pathTF.getText().trim();
			canceled = false;
			setPressedButton(OK_BUTTON);
			dispose();
		}
		else if (source == cancelButton)
		{
			// Cancel leaves canceled true and packagePath as it was.
			setPressedButton(CANCEL_BUTTON);
			dispose();
		}
		else
			super.actionPerformed(e);
	}

	public void insertUpdate(DocumentEvent e)
	{
		// Text made only of spaces trims to length 0, which keeps OK disabled.
		okButton.setEnabled(pathTF.getText().trim().length() > 0);
	}

	public void removeUpdate(DocumentEvent e)
	{
		// Deleting text can empty the field, so the same check runs here.
		insertUpdate(e);
	}

	public void changedUpdate(DocumentEvent e)
	{
	}
}
