/*
 * Shows a modal dialog for editing one memory requirement: whether to show the item when the
 * criterion fails, a comparison operator, and an amount of RAM. The constructor stores the
 * caller's initial strings, builds the widgets, sets the OK state and packs. layoutControls must
 * run before enableControls, because it creates the field and the button that enableControls
 * reads. The caller then calls launch, which returns ID_OK or ID_CANCEL, and reads the edited
 * values back through the getters, which query the widgets directly.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class SystemReqMemDlg extends NDialog implements ActionListener, KeyListener
{
	/**
	 * Return codes of launch; rval starts at 0, equal to ID_CANCEL, so if show() returns without
	 * OK or Cancel having run, the caller sees a cancel.
	 */
	public static int ID_CANCEL = 0;
	public static int ID_OK = 1;

	private JButton	okButton;
	private JButton	cancelButton;
	private JButton	helpButton;

	private JComboBox	showAnywaysCB;
	private JComboBox	operatorCB;
	private NIntTextField valueTF;
	
	private Component	parent;
	/**
	 * Initial selections from the caller; they are read only while layoutControls builds the
	 * widgets.
	 */
	private String		showAnyways;
	private String 		drive;
	private String		operator;
	private String 		value;

	private int			rval;

	private Shell shell;
	
	private boolean paintCalled = false;

	public SystemReqMemDlg(Shell pShell,
						Component pParent,
						String pAnyways,
						String pOperator,
						String pValue)
	{
		super(pParent, application.getString("ID_MemoryReq"), true);
		
		shell = pShell;
		parent = pParent;
		showAnyways = pAnyways;
		operator = pOperator;
		value = pValue;
		layoutControls();
		enableControls();
		pack();
	}

	public int launch()
	{
		// rval is read after show() returns and holds what the OK or Cancel handler stored, or 0
		// if neither ran.
		show();
		return rval;
	}

	/**
	 * @return the operator selected
	 */
	public String getOperator()
	{
		// Reads the combo box itself; if the stored operator matched none of the five items and
		// the user picked nothing, lessThan, the first item added, is returned.
		return (String)operatorCB.getSelectedItem();
	}

	/**
	 * @return the show anyways selected
	 */
	public String getShowAnyways()
	{
		return (String)showAnywaysCB.getSelectedItem();
	}
	/**
	 * @return the memory value entered
	 */
	public String getValue()
	{
		return valueTF.getText();
	}

	/**
	 * Button event handler
	 *
	 * @param	event
	 */
	public void actionPerformed(ActionEvent event)
	{
		final Object pressedButton = event.getSource();

		if (pressedButton == okButton)
		{
			rval = ID_OK;
			dispose();
		}
		else if (pressedButton == cancelButton)
		{
			rval = ID_CANCEL;
			dispose();
		}
		else if (pressedButton == helpButton)
		{
			help();
		}
	}

	public void help()
	{
		shell.launchHelp("novellzfdappman", "avsysm", this);
	}

    public void paint(Graphics pg)
	{
		if (paintCalled == false)
		{
			paintCalled = true;
			
		}
		
		super.paint(pg);
	}
    public void keyReleased(KeyEvent keyEvent)
	{
		if (keyEvent.getSource() == valueTF)
		{
			// Re-evaluated on every key release so OK tracks whether the field is empty; Enter
			// then goes through doClick, which fires no action while OK is disabled, so Enter on
			// an empty field does nothing.
			enableControls();
			if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER)
			{
				okButton.doClick();
			}
		}
	}

	public void keyTyped(KeyEvent keyEvent)
	{
	}

	public void keyPressed(KeyEvent keyEvent)
	{
	}
	private void enableControls()
	{
		//OK is only enabled while a value is entered
		if (valueTF.getText().length() > 0)
		{
			okButton.setEnabled(true);
		}
		else
		{
			okButton.setEnabled(false);
		}
	}

	/**
	 * Determine the dimensions to place around the components and returns
	 * an Insets object.
	 */
	public Insets getInsets()
	{
		// Insets order is top, left, bottom, right: 20, 20, 7 and 5 pixels.
		return new Insets(20, 20, 7, 5);
	}

	private void layoutControls()
	{
		JPanel p;
		JPanel p1;
		JLabel label;
		JLabel key;

		setLayout(new NVerticalFlowLayout(true, 10));
		key = new JLabel(application.getString("ID_EnterMemoryReq"),
									NALCommonUI.getImageIcon("srlgmem.gif"),
									SwingConstants.LEFT);
		add(key);

		//Define show anyways combo box
		key = new JLabel();
		showAnywaysCB = new JComboBox();
		Loc.setText(key, showAnywaysCB, application.getString("CRITERIA_NOT_MET"));

		// The cast throws ClassCastException unless the parent is a
		// SystemRequirementsAvailabilityPanel; its showVal and dontShowVal are the only two
		// choices.
		showAnywaysCB.addItem( ((SystemRequirementsAvailabilityPanel)parent).showVal);
		showAnywaysCB.addItem( ((SystemRequirementsAvailabilityPanel)parent).dontShowVal);
		// A non-editable JComboBox ignores a value that is not in its list, so an unknown initial
		// string leaves the first item selected.
		showAnywaysCB.setSelectedItem(showAnyways);
		showAnywaysCB.setLightWeightPopupEnabled(false);
		add(key);
		add(showAnywaysCB);

		//Define operator combo box
		key = new JLabel();
		operatorCB = new JComboBox();
		Loc.setText(key, operatorCB, application.getString("ID__MemoryIs"));
		
		operatorCB.addItem( ((SystemRequirementsAvailabilityPanel)parent).lessThan);
		operatorCB.addItem( ((SystemRequirementsAvailabilityPanel)parent).lessThanEqual);
		operatorCB.addItem( ((SystemRequirementsAvailabilityPanel)parent).equal);
		operatorCB.addItem( ((SystemRequirementsAvailabilityPanel)parent).greaterThan);
		operatorCB.addItem( ((SystemRequirementsAvailabilityPanel)parent).greaterThanEqual);
		operatorCB.setSelectedItem(operator);
		operatorCB.setLightWeightPopupEnabled(false);
		add(key);
		add(operatorCB);
		
		//Define memory value field...
		valueTF = new NIntTextField(value, 0L, 9999999L);
		valueTF.addKeyListener(this);
		label = new JLabel();
		Loc.setText(label, valueTF, application.getString("ID_MbOf_Ram"));
		p = new JPanel(new BorderLayout(5, 5));
		p.add(valueTF, BorderLayout.CENTER);
		p.add(label, BorderLayout.EAST);
		add(p);

		//Define OK, Cancel and Help buttons
		p1 = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		// With the row count fixed at 1, GridLayout ignores the column count of 2 and gives the
		// three buttons equal cells in one row; the outer FlowLayout pushes the group to the
		// right.
		p = new JPanel(new GridLayout(1, 2, 5, 0));

		okButton = new JButton();
		Loc.setText(okButton, application.getString("OK"));
		okButton.addActionListener(this);
		p.add(okButton);

		cancelButton = new JButton("");
		Loc.setText(cancelButton, application.getString("CANCEL"));
		cancelButton.addActionListener(this);
		p.add(cancelButton);
		p1.add(p);

		helpButton = new JButton("");
		Loc.setText(helpButton, application.getString("HELP"));
		helpButton.addActionListener(this);
		p.add(helpButton);
		p1.add(p);
		p = p1;

		add(p);
	}
}
