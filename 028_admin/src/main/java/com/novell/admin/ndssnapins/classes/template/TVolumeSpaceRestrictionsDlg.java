/*
 * Modal dialog that shows one volume's name and lets the user edit an integer space limit for it.
 * The caller builds it with the current limit, shows it, and then reads isOK() and getLimit(). The
 * OK button or Enter closes the dialog and keeps the limit only when the field parses as an int.
 * Cancel or Escape closes it with isOK() false. The OK button is re-enabled or disabled after
 * every key release in the field.
 */
package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class TVolumeSpaceRestrictionsDlg extends NDialog
											   implements ActionListener, KeyListener
{
	/**
	 * The first paint moves focus to the limit field and selects its text, so typing replaces the
	 * prefilled value. bFocusSet makes this happen only once, and every later paint just
	 * delegates.
	 */
	public void paint(Graphics g) 
	{
		if (!bFocusSet)
		{
			limitTF.requestFocus();
			super.paint(g);
			limitTF.selectAll();
			bFocusSet = true;
		}
		else
			super.paint(g);				
	}
	
	
	public boolean isOK()
	{
		return bResult;
	}
	
	
	public int getLimit()
	{
		return limit;
	}
	
	
	public void showHelp()
	{
	}
	
	
	// Layout the GUI
	private void addFields()
	{
		Container	pTopPane = new JPanel(new FlowLayout(FlowLayout.CENTER));
		Container	pCenterPane = new JPanel(new GridLayout(4, 2, 10, 5));
		JLabel volIconL = new JLabel(uicommon.getImageIcon("Volume.gif"));
		JLabel	limitL = new JLabel(template.getString("VOL_SPACE_RES_LIMIT_LABEL"));
		volumeTF = new JLabel(ndsName);
		limitTF = new NSizedTextField(6, 6);
		limitTF.setText(Integer.toString(limit));
		Loc.setText(limitL, limitTF, template.getString("VOL_SPACE_RES_LIMIT_LABEL"));
		
		pTopPane.add(volIconL);
		pTopPane.add(volumeTF);
		pCenterPane.add(limitL);
		pCenterPane.add(limitTF);
		
		// Enter in the field also reaches actionPerformed, but its source matches no button there,
		// so Enter and Escape are handled only in keyPressed.
		limitTF.addActionListener(this);
		limitTF.addKeyListener(this);
		
		volumeTF.setName("Volume");
		limitTF.setName("Limit");
		
		add("North", pTopPane);
		add("Center", pCenterPane);
	}

	
	private void addButtons()
	{
		Container	pButtonPane = new JPanel(new FlowLayout(FlowLayout.CENTER));
		Container	pButtons = new JPanel(new GridLayout(1, 3, 5, 5));
		
		okButton = new JButton(template.getString("OK"));
		// OK starts disabled even though the field is prefilled, so the user must type before the
		// button can be clicked.
		okButton.setEnabled(false);
		pButtons.add(okButton);
		okButton.addActionListener(this);
		
		cancelButton = new JButton(template.getString("CANCEL"));
		pButtons.add(cancelButton);
		cancelButton.addActionListener(this);
		
		helpButton = new JButton(template.getString("HELP"));
		pButtons.add(helpButton);
		helpButton.addActionListener(this);
		Loc.setText(helpButton, template.getString("HELP"));
		
		okButton.setName("Ok");
		cancelButton.setName("Cancel");
		helpButton.setName("Help");
		
		pButtonPane.add(pButtons);

		add("South", pButtonPane);
	}

	
	// Action listener methods
	public void actionPerformed(ActionEvent ae)
	{
		Object	source = ae.getSource();
		
		if (source == okButton)
		{
			bResult = true;
			limit = new Integer(limitTF.getText()).intValue();
									
			dispose();
		}
		else if (source == cancelButton)
		{
			bResult = false;
			dispose();
		}
		else if (source == helpButton)
			sh.launchHelp("novellconsoleone", "volumespacerestrictions", this);
	}

	
	public void keyReleased(KeyEvent e) 
	{
		
		if (e.getSource() == limitTF)
		{
			// Re-checked on every release, so the button tracks the current text; for example,
			// "40" enables it and "4x" disables it.
			if( limitIsInteger() && limitTF.getText().length() != 0 )
				okButton.setEnabled(true);
			else
				okButton.setEnabled(false);
		}
	}
	
	
	/**
	 * Invoked when a key has been pressed.
	 */
	public void keyPressed(KeyEvent e) 
	{
		switch (e.getKeyCode()) 
		{
			case KeyEvent.VK_ENTER:
				// Only accept the limit when the field holds a valid integer
				if ( limitTF.getText().length() == 0 || !limitIsInteger() )
					bResult = false;
				else
				{
					limit = new Integer(limitTF.getText()).intValue();
					bResult = true;
				}
				dispose();
				break;
			case KeyEvent.VK_ESCAPE:
				bResult = false;
				dispose();
				break;
			default:
				break;
		}
	}

	
	public void keyTyped(KeyEvent e) 
	{
	}
	
		
	/**
	 * Parses with Integer, so "" fails, a sign such as "-5" passes, and values beyond the int
	 * range fail with NumberFormatException.
	 */
	private boolean limitIsInteger()
	{
		boolean bIsInt = true;
		
		try
		{
			new Integer(limitTF.getText());
		}
		catch (Exception e)
		{
			bIsInt = false;
		}
		
		return bIsInt;
	}
		
	
	/**
	 * Constructs a new dialog.
	 */
	public TVolumeSpaceRestrictionsDlg(Frame frame, Component parent, Shell sh, String name, int limit) 
	{
		// The dialog is modal, so the caller's show() returns only after dispose() is called.
		super(parent, template.getString("VOL_SPACE_RES_TITLE"), true);
		parentFrame = frame;
		this.sh = sh;
		this.ndsName = name;
		this.limit = limit;
		
		setLayout(new BorderLayout(10, 5));
		addFields();
		addButtons();
		pack();
	}

	
	// Used for OK and Cancel listener to validate input
	private boolean		bResult = false;
	/**
	 * Holds the limit passed to the constructor until an accepted OK or Enter overwrites it, so a
	 * cancelled dialog returns the value it was given.
	 */
	private int			limit = 0;
	private boolean		bFocusSet = false;
	
	// Dialog managment data
	private Frame 		parentFrame;
	
	// Shell (application root)
	private Shell		sh;
	
	// GUI Components
	private JButton 	okButton, cancelButton, helpButton;
	private JLabel 		volumeTF;
	private NSizedTextField 	limitTF;
	private String		ndsName;
}
