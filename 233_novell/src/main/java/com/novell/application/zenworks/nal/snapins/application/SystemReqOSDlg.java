/*
 * Shows a modal dialog for editing an operating-system requirement: a show-anyway choice, a
 * platform, and an optional version with a comparison operator. The constructor stores the initial
 * strings, builds the widgets, calls enableControls and packs; launch shows the dialog and returns
 * the rval set by the button handler. Unlike the memory dialog, enableControls does nothing here,
 * so OK is always enabled and an empty version is accepted. getOperator substitutes
 * greaterThanEqual when no version is entered, so callers always receive an operator. The operator
 * and show-anyway lists come from the parent, which must be a SystemRequirementsAvailabilityPanel.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class SystemReqOSDlg extends NDialog
	implements		ActionListener, KeyListener
{
	public static int ID_CANCEL = 0;
	public static int ID_OK = 1;

	private JButton		okButton;
	private JButton		cancelButton;
	private JButton		helpButton;

	private JComboBox	showAnywaysCB;
	private JComboBox	platformCB;
	private JComboBox	operatorCB;
	private NTextField	valueTF;

	private String		showAnyways;
	private String 		platform;
	private String		operator;
	private String 		value;

	private Component	parent;
	private int			rval;

	private Shell shell;
	
	private boolean paintCalled = false;

	public SystemReqOSDlg(Shell pShell,
						Component pParent,
						String pAnyways,
						String pPlatform,
						String pOperator,
						String pValue)
	{
		super(pParent, application.getString("ID_OSRequirements"), true);
		
		shell = pShell;
		parent = pParent;
		showAnyways = pAnyways;
		platform = pPlatform;
		operator = pOperator;
		value = pValue;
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
	 * @return the show anyways selected
	 */
	public String getShowAnyways()
	{
		return (String)showAnywaysCB.getSelectedItem();
	}

	/**
	 * @return the platform selected
	 */
	public String getPlatform()
	{
		return (String)platformCB.getSelectedItem();
	}

	/**
	 * @return the operator selected
	 */
	public String getOperator()
	{
		// An empty version field overrides the combo box: with lessThan selected and no text,
		// greaterThanEqual is returned; with the text "4.0", lessThan is returned.
		if (valueTF.getText().length() == 0)
			return ((SystemRequirementsAvailabilityPanel)parent).greaterThanEqual;
		else
			return (String)operatorCB.getSelectedItem();
	}

	/**
	 * @return the text field value
	 */
	public String getValue()
	{
		// Returns the raw text; no range is given to this NTextField, unlike the memory dialog's
		// field, so any text, including an empty string, can come back.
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
		shell.launchHelp("novellzfdappman", "avsysos", this);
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
		final Object comp = keyEvent.getSource();
		if (comp == valueTF)
		{
			// Only the version field has this listener; Enter there clicks OK, which is always
			// enabled because enableControls is empty, so Enter also accepts an empty version.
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

	/**
	 * Has no body, so OK is never disabled; the constructor still calls it in the same order as
	 * the other dialogs.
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
		Container pp;
		JLabel key;
		ButtonGroup actDeact = new ButtonGroup();

		setLayout(new NVerticalFlowLayout(true, 10));
		key = new JLabel(application.getString("ID_IndicateOSReqBelow"),
					NALCommonUI.getImageIcon("srlgos.gif"),
									SwingConstants.LEFT);
		add(key);

		//Define show anyways combo box
		key = new JLabel();
		showAnywaysCB = new JComboBox();
		Loc.setText(key, showAnywaysCB, application.getString("CRITERIA_NOT_MET"));

		showAnywaysCB.addItem(  ((SystemRequirementsAvailabilityPanel)parent).showVal );
		showAnywaysCB.addItem(  ((SystemRequirementsAvailabilityPanel)parent).dontShowVal);
		showAnywaysCB.setSelectedItem(showAnyways);
		showAnywaysCB.setLightWeightPopupEnabled(false);
		add(key);
		add(showAnywaysCB);

		JLabel label2 = new JLabel();
		platformCB = new JComboBox();
		Loc.setText(label2, platformCB, application.getString("ID__PlatformIs"));

		// The platform list is fixed here, not taken from the parent; if the stored platform
		// matches none of the offered strings, setSelectedItem leaves "Windows 95/98" selected.
		platformCB.addItem( "Windows 95/98" );
		platformCB.addItem( "Windows NT/2000" );
		//Windows 3.x is only offered when it is already the stored platform
		if ("Windows 3.x".equals(platform))
			platformCB.addItem( "Windows 3.x" );
		
		platformCB.setSelectedItem(platform);
		
		platformCB.setLightWeightPopupEnabled(false);
		add(label2);
		add(platformCB);

		//Define version panel
		pp = new NTitledPanel(application.getString("ID_Version"),
									new BorderLayout(5, 5));

		//Define operator combo box
		operatorCB = new JComboBox();
		
		// Five operators are offered, without notEqual; if the stored operator is not among them,
		// lessThan, the first one added, stays selected.
		operatorCB.addItem( ((SystemRequirementsAvailabilityPanel)parent).lessThan);
		operatorCB.addItem( ((SystemRequirementsAvailabilityPanel)parent).lessThanEqual);
		operatorCB.addItem( ((SystemRequirementsAvailabilityPanel)parent).equal);
		operatorCB.addItem( ((SystemRequirementsAvailabilityPanel)parent).greaterThan);
		operatorCB.addItem( ((SystemRequirementsAvailabilityPanel)parent).greaterThanEqual);
		operatorCB.setSelectedItem(operator);
		operatorCB.setLightWeightPopupEnabled(false);
		pp.add(operatorCB, BorderLayout.NORTH);

		label2 = new JLabel();
		//Define OS version field
		valueTF = new NTextField(value);
		valueTF.addKeyListener(this);
		Loc.setText(label2, valueTF, application.getString("ID_OS_VersionEg"));
		pp.add(label2, BorderLayout.CENTER);
		pp.add(valueTF, BorderLayout.SOUTH);
		add(pp);


		//Define OK, Cancel and Help buttons
		p1 = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		// As in the memory dialog, three buttons go into a one-row grid, which yields three equal
		// columns even though 2 columns are given.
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
