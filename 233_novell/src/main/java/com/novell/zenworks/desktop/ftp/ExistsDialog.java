/*
 * Records in one field, pressed, which control closed the dialog, and exposes that choice through
 * the is* tests. Once the modal dialog has been disposed, those tests and getText report the
 * choice and the typed name. The text field sits under the bold message and the label, in a
 * three-row grid.
 */
package com.novell.zenworks.desktop.ftp;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Modal dialog asked when a transferred file already exists at the target: the user gives a new
 * name (OK), replaces the file, replaces all, skips it or cancels the transfer. Closing the
 * window counts as cancel.
 */
class ExistsDialog extends JDialog implements ActionListener
{
	private JTextField nameField = new JTextField(25);
	private JButton okButton = new JButton(Bundle.getStrValue("Key_String_Permission_OK"));
	private JButton replaceButton = new JButton(Bundle.getStrValue("Key_String_Permission_Replace"));
	private JButton replaceAllButton = new JButton(Bundle.getStrValue("Key_String_Permission_ReplaceAll"));
	private JButton skipButton = new JButton(Bundle.getStrValue("Key_String_Permission_Skip"));
	private JButton cancelButton = new JButton(Bundle.getStrValue("Key_String_Permission_Cancel"));
	/**
	 * Every is* test compares against this field. None of them is true for OK, so OK shows up as
	 * all four tests being false.
	 */
	private JButton pressed = cancelButton;

	ExistsDialog(JFrame owner, String message, String label)
	{
		super(owner, Bundle.getStrValue("Key_String_Rename"), true);
		JPanel textPanel = new JPanel(new GridLayout(3, 1));
		textPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
		textPanel.add(GUIUtils.createBoldLabel(message));
		textPanel.add(new JLabel(label));
		textPanel.add(nameField);
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		JButton[] buttons = { okButton, replaceButton, replaceAllButton, skipButton, cancelButton };
		for (int i = 0; i < buttons.length; i++)
		{
			buttons[i].addActionListener(this);
			buttonPanel.add(buttons[i]);
		}
		// Enter in the name field reaches actionPerformed with the field as source and counts as
		// OK.
		nameField.addActionListener(this);
		getContentPane().add(textPanel, BorderLayout.CENTER);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		// OK is also the default button, so pressing Enter elsewhere in the dialog presses it.
		getRootPane().setDefaultButton(okButton);
		pack();
		setLocationRelativeTo(owner);
	}

	public void actionPerformed(ActionEvent e)
	{
		// Any other source is one of the five buttons, so the cast holds; the dialog closes on the
		// first choice made.
		pressed = (e.getSource() == nameField) ? okButton : (JButton) e.getSource();
		dispose();
	}

	boolean isCancel()
	{
		return pressed == cancelButton;
	}

	boolean isReplace()
	{
		return pressed == replaceButton;
	}

	boolean isReplaceAll()
	{
		return pressed == replaceAllButton;
	}

	boolean isSkip()
	{
		return pressed == skipButton;
	}

	/**
	 * Returns the field text whichever button was pressed; the text may be empty.
	 */
	String getText()
	{
		return nameField.getText();
	}
}
