/*
 * Modal dialog that resolves a typed name to an entry of any object type in the namespace of a
 * given entry. The caller shows it and then reads getFDNOE. That value is the resolved entry after
 * a successful OK or Enter, and null after Cancel, Escape, a rejected name or a window close. An
 * empty or blank name is rejected with the not-found message. Focus, caret and key handling follow
 * the same steps as the context dialog, and there is no Help button.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SetFDNDlg extends JDialog implements ActionListener, KeyListener {

	private JFrame parentFrame;

	private Shell shell;

	private NamespaceSnapin ns;

	private JButton okButton;

	private JButton cancelButton;

	private JTextField nameTF;

	/**
	 * Stays null unless okPressed resolves the name, so any close other than a successful OK
	 * leaves null.
	 */
	private ObjectEntry resolvedOE = null;

	/**
	 * Entry whose namespace is used to resolve the typed text.
	 */
	private ObjectEntry currentContextOE;

	private boolean paintCalled = false;

	private boolean focusFixed = false;

	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();

		if (source == okButton) {
			okPressed();
		} else if (source == cancelButton) {
			resolvedOE = null;
			dispose();
		}

	}

	/**
	 * The first time the field holds exactly one character, the caret moves after it, and only
	 * once. Enter acts like OK and Escape acts like Cancel.
	 */
	public void keyPressed(KeyEvent e) {
		if (!focusFixed) {
			if (nameTF.getText().length() == 1) {
				nameTF.setCaretPosition(1);
				focusFixed = true;
			}
		}
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			okPressed();

			// ESC key
		} else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			resolvedOE = null;
			dispose();
		}
	}

	public void keyReleased(KeyEvent e) {
		return;
	}

	public void keyTyped(KeyEvent e) {
		return;
	}

	/**
	 * resolvedOE is not set here, so the dialog reports no entry until a lookup succeeds.
	 */
	public SetFDNDlg(Shell shell, ObjectEntry currentContextOE) {
		super(shell.getShellFrame(), Resources.getString("SetFDNKey"), true);
		this.shell = shell;
		parentFrame = shell.getShellFrame();

		this.currentContextOE = currentContextOE;

		setResizable(false);
		layoutControls();
		pack();

		Utilities.centerWindow(this);
	}

	/**
	 * Focus goes to the name field on the first paint only, once the dialog is on screen.
	 */
	public void paint(Graphics g) {
		if (paintCalled == false) {
			nameTF.requestFocus();
			paintCalled = true;
		}
		super.paint(g);
	}

	/**
	 * Looks up the text in the starting entry's namespace and accepts any entry type. The dialog
	 * closes only when the lookup gives a non-null entry whose type can be read and the trimmed
	 * text is not empty. Every failure path sets resolvedOE to null, beeps, shows the not-found
	 * box and leaves the text selected in the open dialog.
	 */
	private void okPressed() {

		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		ns = currentContextOE.getNamespace();

		// create objectEntry out of name
		try {
			resolvedOE = ns.getObjectEntry(nameTF.getText());
			// Reading the type name throws for a null result or an unreadable type, and the
			// generic handler below treats that as not found.
			resolvedOE.getObjectType().getName();
			// Blank text is checked after the lookup, so a field of only spaces is rejected even
			// if the namespace returned an entry for it.
			if ((resolvedOE == null) || (nameTF.getText().trim().equals(""))) {
				resolvedOE = null;
				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				Toolkit toolkit = this.getToolkit();
				toolkit.beep();
				NMsgBox msgBox = new NMsgBox(parentFrame, Resources
						.getString("SetFDNNotFoundCaption"), Resources
						.getString("SetFDNNotFoundCaption"), 1);
				msgBox.setVisible(true);
				requestFocus();
				nameTF.selectAll();
				nameTF.requestFocus();
				return;
			}
		} catch (SnapinException ex) {
			// The stack trace is printed, and then the same not-found handling as the other
			// failure paths runs.
			ex.printStackTrace();
			resolvedOE = null;
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			Toolkit toolkit = this.getToolkit();
			toolkit.beep();
			NMsgBox msgBox = new NMsgBox(parentFrame, Resources
					.getString("SetFDNNotFoundCaption"), Resources
					.getString("SetFDNNotFoundCaption"), 1);
			msgBox.setVisible(true);
			requestFocus();
			nameTF.selectAll();
			nameTF.requestFocus();
			return;
		} catch (Exception ex)
		{
			// Any other exception, including one from reading the type name, is handled like a
			// failed lookup.
			resolvedOE = null;
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			Toolkit toolkit = this.getToolkit();
			toolkit.beep();
			NMsgBox msgBox = new NMsgBox(parentFrame, Resources
					.getString("SetFDNNotFoundCaption"), Resources
					.getString("SetFDNNotFoundCaption"), 1);
			msgBox.setVisible(true);
			requestFocus();
			nameTF.selectAll();
			nameTF.requestFocus();
			return;
		}
		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		dispose();
	}

	/**
	 * @return ObjectEntry - returns the object entry resolved from the entered text
	 */
	public ObjectEntry getFDNOE() {
		return resolvedOE;
	}

	private void layoutControls() {
		Container cp = getContentPane();
		cp.setLayout(new BorderLayout(5, 5));

		JPanel inputJP = NConeFactory.novellJPanel(new JPanel(new BorderLayout()),"","");

		nameTF = NConeFactory.novellJTextField(new JTextField(25),"","");
		nameTF.setText("");
		nameTF.addKeyListener(this);

		inputJP.setBorder(BorderFactory.createEmptyBorder(10, 10, 5, 10));
		JLabel namePromptLbl = new JLabel("");
		inputJP.add(namePromptLbl, BorderLayout.NORTH);
		inputJP.add(nameTF, BorderLayout.CENTER);

		JPanel ok_cancelJP = NConeFactory.novellJPanel(new JPanel(new GridLayout(1, 3, 5, 0)),"","");
		JPanel buttonsJP = NConeFactory.novellJPanel(new JPanel(new FlowLayout(FlowLayout.CENTER)),"","");
		buttonsJP.setBorder(BorderFactory.createEmptyBorder(5, 0, 0, 0));

		// OK and Cancel use the SetContext resource keys for their labels. OK always reports
		// itself as the default button for painting, and Enter is handled by keyPressed.
		okButton = new JButton(Resources.getString("SetContextOkKey")) {
			public boolean isDefaultButton() {
				return true;
			}
		};
		okButton=NConeFactory.novellJButton(okButton,Loc.removeHotChar(Resources.getString("SetContextOkKey")),"");
		ok_cancelJP.add(okButton);
		okButton.addActionListener(this);

		cancelButton = new JButton(Resources.getString("SetContextCancelKey"));
		NConeFactory.novellJButton(cancelButton,Loc.removeHotChar(Resources.getString("SetContextCancelKey")),"");
		// Cancel is not default-capable, so it never takes the default role from OK.
		cancelButton.setDefaultCapable(false);
		ok_cancelJP.add(cancelButton);
		cancelButton.addActionListener(this);

		buttonsJP.add(ok_cancelJP);
		inputJP.add(buttonsJP, BorderLayout.SOUTH);
		cp.add(inputJP, BorderLayout.CENTER);
	}
}
