/*
 * Modal dialog that takes a typed name and turns it into a container entry in the namespace of a
 * starting entry. The caller builds it with the shell and the current entry, shows it, and reads
 * getContextOE after it closes. That value is the resolved container after OK or Enter, and null
 * after Cancel, Escape or an empty name. If the window is closed any other way, it is the starting
 * entry. A name that does not resolve to a container keeps the dialog open for another try.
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

public class SetContextDlg extends JDialog implements ActionListener,
		KeyListener {
	private JFrame parentFrame;

	private Shell shell;

	private NamespaceSnapin ns;

	private JButton okButton;

	private JButton cancelButton;

	private JButton helpButton;

	private JTextField nameTF;

	/**
	 * Result read by getContextOE. It starts as the entry passed in, becomes the resolved
	 * container on success, and becomes null on Cancel, Escape or an empty name.
	 */
	private ObjectEntry resolvedOE;

	/**
	 * Starting entry. Its namespace resolves the typed name, and a rejected name resets resolvedOE
	 * to it.
	 */
	private ObjectEntry currentContextOE;

	/**
	 * Set by the first paint so that focus is requested only once.
	 */
	private boolean paintCalled;

	/**
	 * Set once the caret adjustment in keyPressed has run, which turns that check off.
	 */
	private boolean focusFixed;

	/**
	 * Cancel clears the result before closing, so the caller gets null rather than the starting
	 * entry.
	 */
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();

		if (source == okButton) {
			okPressed();
		} else if (source == cancelButton) {
			resolvedOE = null;
			dispose();
		} else if (source == helpButton) {
			help();
		}
	}

	/**
	 * Runs for each key pressed in the name field. The first time the field holds exactly one
	 * character, the caret is put after it, and only once. Enter acts like OK and Escape acts like
	 * Cancel.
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
	 * The dialog is modal on the shell frame, so showing it blocks the caller until dispose. The
	 * controls must exist before pack sizes the window and before it is centred.
	 */
	public SetContextDlg(Shell shell, ObjectEntry oe) {
		super(shell.getShellFrame(), Resources.getString("SetContextKey"), true);

		paintCalled = false;
		focusFixed = false;

		this.shell = shell;
		parentFrame = shell.getShellFrame();

		resolvedOE = oe;
		currentContextOE = oe;

		setResizable(false);
		layoutControls();
		pack();

		Utilities.centerWindow(this);
	}

	/**
	 * On the first paint the dialog is on screen, so the name field can take focus. Later paints
	 * skip the request.
	 */
	public void paint(Graphics g) {
		if (paintCalled == false) {
			nameTF.requestFocus();
			paintCalled = true;
		}
		super.paint(g);
	}

	protected void help() {
		shell.launchHelp("novellconsoleone", "setcontext", this);
	}

	/**
	 * Resolves the text through the starting entry's namespace. Only a non-null entry whose type
	 * is a container closes the dialog with that entry as the result. A null result, a
	 * SnapinException or a leaf each lead to a beep and the not-found message, and the dialog
	 * stays open with the text selected. The wait cursor is reset on every path after it is set.
	 */
	private void okPressed() {

		// An empty name is accepted and yields no context
		if (nameTF.getText().equals("")) {
			// Only an exactly empty field takes this path; a field holding only spaces goes on to
			// the lookup.
			resolvedOE = null;
			dispose();
			return;
		}
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		// The namespace is taken from the starting entry on every press, never from an earlier
		// result.
		ns = currentContextOE.getNamespace();
		// create objectEntry out of name
		try {
			resolvedOE = ns.getObjectEntry(nameTF.getText());
			// nameTF.getText() is not a container in the current tree. Inform the
			// user.
			if ((resolvedOE == null)
					|| (false == resolvedOE.getObjectType().isContainer())) {
				// A name that does not resolve and a leaf object are rejected alike. The dialog
				// stays open with the text selected for retyping, and resolvedOE goes back to the
				// starting context.
				resolvedOE = currentContextOE;
				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				Toolkit toolkit = this.getToolkit();
				toolkit.beep();
				NMsgBox msgBox = new NMsgBox(parentFrame, Resources
						.getString("SetContextObjectNotFoundCaption"),
						Resources.getString("SetContextObjectNotFoundMsg"),
						1);
				msgBox.setVisible(true);
				// After the modal message box closes, focus returns to the dialog and then to the
				// field, and the selection lets new typing replace the old text.
				requestFocus();
				nameTF.selectAll();
				nameTF.requestFocus();
				return;
			}
		} catch (SnapinException ex) {
			// A lookup that throws is handled like an unresolved name. resolvedOE keeps its
			// earlier value here because the assignment never ran.
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			Toolkit toolkit = this.getToolkit();
			toolkit.beep();
			NMsgBox msgBox = new NMsgBox(parentFrame, Resources
					.getString("SetContextObjectNotFoundCaption"), Resources
					.getString("SetContextObjectNotFoundMsg"), 1);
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
	 * @return ObjectEntry - returns the object entry from the dialog
	 */
	public ObjectEntry getContextOE() {
		return resolvedOE;
	}

	private void layoutControls() {
		Container cp = getContentPane();
		cp.setLayout(new BorderLayout(5, 5));

		JPanel inputJP = NConeFactory.novellJPanel(new JPanel(new BorderLayout()),"","");

		// The field starts empty, so pressing OK at once closes the dialog with a null result.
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

		// Overriding isDefaultButton makes OK always report itself as the default button for
		// painting. Enter in the field is handled by keyPressed.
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
		// Cancel, and Help below, are marked not default-capable, so neither can take the default
		// role.
		cancelButton.setDefaultCapable(false);
		ok_cancelJP.add(cancelButton);
		cancelButton.addActionListener(this);

		helpButton = NConeFactory.novellJButton(new JButton(),Loc.removeHotChar(Resources.getString("SetContextHelpKey")),"");
		Loc.setText(helpButton, Resources.getString("SetContextHelpKey"));
		ok_cancelJP.add(helpButton);
		helpButton.setDefaultCapable(false);
		helpButton.addActionListener(this);
		buttonsJP.add(ok_cancelJP);
		inputJP.add(buttonsJP, BorderLayout.SOUTH);
		cp.add(inputJP, BorderLayout.CENTER);

		// Fixed component names let code look these controls up with getName.
		nameTF.setName("Name");
		okButton.setName("Ok");
		cancelButton.setName("Cancel");
		helpButton.setName("Help");
	}
}
