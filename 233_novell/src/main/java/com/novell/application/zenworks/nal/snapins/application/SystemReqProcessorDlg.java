/*
 * Shows a modal dialog for editing a processor requirement: a show-anyway choice, a comparison
 * operator and a processor type, all picked from strings supplied by the parent
 * SystemRequirementsAvailabilityPanel. The constructor stores the initial strings, builds the
 * widgets, calls the empty enableControls and packs. launch shows the dialog and returns the rval
 * that the OK or Cancel handler stored. There is no free-text input and no key listener, so OK is
 * always enabled and each getter returns a listed string, or null if the matching initial value
 * was null.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class SystemReqProcessorDlg extends NDialog implements ActionListener
{
	/**
	 * Return codes of launch; rval defaults to 0, which equals ID_CANCEL.
	 */
	public static int ID_CANCEL = 0;
	public static int ID_OK = 1;

	private JButton		okButton;
	private JButton		cancelButton;
	private JButton		helpButton;

	private JComboBox	showAnywaysCB;
	private JComboBox	operatorCB;
	private JComboBox	typeCB;
	private Component	parent;
	/**
	 * Initial values from the caller, used only to preselect the three combo boxes.
	 */
	private String		operator, type, showAnyways;

	private int			rval;

	private Shell shell;
	
	private boolean paintCalled = false;

	public SystemReqProcessorDlg(Shell pShell,
					Component pParent,
					String pAnyways,
					String pOperator,
					String pType)
	{
		super(pParent, application.getString("ID_ProcessorReq"), true);
		
		shell = pShell;
		parent = pParent;
		operator = pOperator;
		type = pType;
		showAnyways = pAnyways;
		layoutControls();
		enableControls();
		pack();
	}

	public int launch()
	{
		show();
		return rval;
	}

	/**
	 * @return the operator selected
	 */
	public String getOperator()
	{
		// Reads the live combo box; the result is one of the six operators added below, or null if
		// the initial operator was null.
		return (String)operatorCB.getSelectedItem();
	}

	/**
	 * @return the processor type selected
	 */
	public String getType_2()
	{
		// Returns the selected processor string; a stored type that is not in the six-item list
		// leaves proc386 selected.
		return (String)typeCB.getSelectedItem();
	}

	/**
	 * @return the show anyways selected
	 */
	public String getShowAnyways()
	{
		return (String)showAnywaysCB.getSelectedItem();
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
			// rval is stored before dispose, so launch, which reads it after show() returns, sees
			// ID_OK.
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
		// Opens help through the shell, passing this dialog and the topic string avsysp; the other
		// two dialogs make the same call with their own topic.
		shell.launchHelp("novellzfdappman", "avsysp", this);
	}
	
	public void paint(Graphics pg)
	{
		if (paintCalled == false)
		{
			paintCalled = true;
			
		}
		
		super.paint(pg);
	}

	/**
	 * Has no body: no input here can make OK invalid, so the button is never disabled.
	 */
	private void enableControls()
	{
	}

	/**
	 * Determine the dimensions to place around the components and returns
	 * an Insets object.
	 */
	public Insets getInsets()
	{
		return new Insets(20, 20, 7, 5);
	}

	private void layoutControls()
	{
		JPanel p;
		JPanel p1;
		JLabel key;

		setLayout(new NVerticalFlowLayout(true, 10));
		key = new JLabel(application.getString("ENTER_PROCESSOR_TYPE"),
									NALCommonUI.getImageIcon("srlgproc.gif"),
									SwingConstants.LEFT);
		add(key);

		//Define show anyways combo box
		key = new JLabel();
		showAnywaysCB = new JComboBox();
		Loc.setText(key, showAnywaysCB, application.getString("CRITERIA_NOT_MET"));

		showAnywaysCB.addItem( ((SystemRequirementsAvailabilityPanel)parent).showVal);
		showAnywaysCB.addItem( ((SystemRequirementsAvailabilityPanel)parent).dontShowVal);
		showAnywaysCB.setSelectedItem(showAnyways);
		showAnywaysCB.setLightWeightPopupEnabled(false);
		add(key);
		add(showAnywaysCB);

		//Define operator combo box
		key = new JLabel();
		operatorCB = new JComboBox();
		Loc.setText(key, operatorCB, application.getString("ID__ProcessorIs"));
		
		operatorCB.addItem( ((SystemRequirementsAvailabilityPanel)parent).lessThan);
		operatorCB.addItem( ((SystemRequirementsAvailabilityPanel)parent).lessThanEqual);
		operatorCB.addItem( ((SystemRequirementsAvailabilityPanel)parent).equal);
		// This list has six operators and, unlike the memory and OS dialogs, includes notEqual.
		operatorCB.addItem( ((SystemRequirementsAvailabilityPanel)parent).notEqual);
		operatorCB.addItem( ((SystemRequirementsAvailabilityPanel)parent).greaterThan);
		operatorCB.addItem( ((SystemRequirementsAvailabilityPanel)parent).greaterThanEqual);
		operatorCB.setSelectedItem(operator);
		operatorCB.setLightWeightPopupEnabled(false);
		add(key);
		add(operatorCB);
		
		//Define proc type drop down box
		typeCB = new JComboBox();
		typeCB.addItem( ((SystemRequirementsAvailabilityPanel)parent).proc386);
		typeCB.addItem( ((SystemRequirementsAvailabilityPanel)parent).proc486);
		typeCB.addItem( ((SystemRequirementsAvailabilityPanel)parent).procPentium);
		typeCB.addItem( ((SystemRequirementsAvailabilityPanel)parent).procPentiumPro);
		typeCB.addItem( ((SystemRequirementsAvailabilityPanel)parent).procPentiumII);
		typeCB.addItem( ((SystemRequirementsAvailabilityPanel)parent).procPentiumIII);
		typeCB.setSelectedItem(type);
		typeCB.setLightWeightPopupEnabled(false);
		add(typeCB);

		//Filler so that stuff is aligned...
		add(new JLabel(""));

		//Define OK, Cancel and Help buttons
		p1 = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		// The one-row grid gives OK, Cancel and Help three equal cells despite the column count of
		// 2.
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
