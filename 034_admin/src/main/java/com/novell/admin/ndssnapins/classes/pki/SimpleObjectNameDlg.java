package com.novell.admin.ndssnapins.classes.pki;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Modal dialog that prompts the user for the name of a new object.
 */
public class SimpleObjectNameDlg extends NDialog implements ActionListener, KeyListener
{
	private boolean debug = false; // true to print out debugging messages
	private Shell shell;
	private Frame frame; 
	private boolean paintedOnce;
	private String name;		// the user's name for the new object
	
	private NTextField nameField;

	private JButton okButton;
	private JButton cancelButton;

	/**
	 * Constructor for <code>SimpleObjectNameDlg</code>.
	 * @param theShell the Shell for the snapin framework
	 */
	public SimpleObjectNameDlg(Shell theShell, String title, String label,
		String suggestedName, boolean nameEditable)
	{
		// The third argument is true. The caller reads getName() directly after launch() returns.
		super(theShell.getShellFrame(), title, true);
		shell = theShell;
		frame = shell.getShellFrame();

		// Use a vertical flow layout for the dialog box.
		NVerticalFlowLayout vflMain = new NVerticalFlowLayout(true, 20);
		vflMain.setExternalPadTop( 10 );
		vflMain.setExternalPadBottom( 10 );
		this.setLayout(vflMain);

		layoutControls(title, label, suggestedName, nameEditable);
	}

	/**
	 * Handle OK and Cancel button clicks.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (debug) System.out.println("actionPerformed: " + e);
		Object src = e.getSource();

		if (src == okButton)
		{
			// The name is read only on OK. After Cancel, getName() returns null.
			name = nameField.getText();
			// 1 and 2 are the codes that SimpleObjectCreator.create() compares the launch result
			// against.
			setPressedButton(1);
			dispose();
		}
		else if (src == cancelButton)
		{
			setPressedButton(2);
			dispose();
		}
	}
	
	/**
	 * Clicks OK on Enter and Cancel on Escape.
	 */
	public void doClick(int nKeyPressed)
	{
		if (debug) System.out.println("doClick: " + nKeyPressed);

		if (nKeyPressed == KeyEvent.VK_ENTER)
		{
			okButton.doClick();
		} 
		else
		if (nKeyPressed == KeyEvent.VK_ESCAPE)
		{
			cancelButton.doClick();
		}
	}

	/**
	 * Returns the name of the object to create.
	 */
	public String getName()
	{
		return name;
	}

	public void keyPressed(KeyEvent e)
	{
	}

	/**
	 * This runs on every key release, so the OK state follows the text. Enter on an empty field
	 * fires nothing, because doClick has no effect on a disabled button.
	 */
	public void keyReleased(KeyEvent e)
	{
	   // Enable OK button when name field is not empty
	   if (nameField.getText().length() > 0)
	   		okButton.setEnabled(true);
	   	else
	   		okButton.setEnabled(false);	   	

		doClick(e.getKeyCode());
	}

	public void keyTyped(KeyEvent e)
	{
	}

	/**
	 * Create the user interface components.
	 */
	private void layoutControls(String title, String label, String suggestedName,
		boolean nameEditable)
	{
		// Set up the standard buttonPanel to load the DBCS button text
		okButton = new JButton();
		Loc.setText(okButton, pki.getString("OK_BTN"));
		cancelButton = new JButton();
		Loc.setText(cancelButton, pki.getString("CANCEL_BTN"));
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		okButton.setEnabled(false);

		// Use a flow layout for the panel at the bottom of the dialog box
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);

		// Set up the standard name text field to load the DBCS text
		nameField = new NTextField( 40 );
		nameField.setEditable(nameEditable);
		nameField.setBorder(BorderFactory.createLoweredBevelBorder());
		nameField.addKeyListener( this );
		nameField.setText(suggestedName);
		// A non-empty suggested name enables OK at once. When the field is not editable, no key
		// release can enable the button later.
		if (suggestedName.length() > 0)
			okButton.setEnabled(true);

		// Set up the standard name label to load the DBCS text.
		// associating the label with the text field
		JLabel nameLabel = new JLabel();
		Loc.setText(nameLabel, nameField, label);

		// Use a flow layout for the panel containing the name components
		JPanel namePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		namePanel.add(nameLabel);
		namePanel.add(nameField);

		// Show the name label and field
		this.add(namePanel, "Left");

		// Show the OK and Cancel buttons
		this.add(buttonPanel, "Left");
	}

	/**
	 * Handle when the dialog is painted.
	 * @param g the Graphic object to be used for painting the dialog
	 */
	public void paint(Graphics g)
	{
		// Focus is requested on the first paint, once the dialog is visible. paintedOnce keeps
		// later repaints from pulling focus back to the field.
		if (paintedOnce == false)
		{
			paintedOnce = true;
			nameField.requestFocus();
		}
		super.paint(g);
	}

}
