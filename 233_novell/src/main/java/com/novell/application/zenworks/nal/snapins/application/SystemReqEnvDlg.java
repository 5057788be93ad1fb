/*
 * Modal dialog that edits one environment-variable system requirement: whether the application is
 * shown when the criteria are not met, a variable name, and either an existence test or a
 * comparison operator with a data value. The caller builds it with the current settings, calls
 * launch, which blocks until OK or Cancel disposes the dialog, and then reads the getters. The
 * parent must be a SystemRequirementsAvailabilityPanel, whose fields supply every choice string
 * and the exists and notExist markers. Key and action events route back to enableControls, which
 * keeps OK enabled only while a name is entered.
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
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

public class SystemReqEnvDlg extends NDialog implements ActionListener, KeyListener
{
	/**
	 * Result codes returned by launch; ID_CANCEL equals rval's default of 0, so a dialog closed
	 * without pressing OK or Cancel reports cancel.
	 */
	public static int ID_CANCEL = 0;
	public static int ID_OK = 1;
	
	private int rval;
		
	private JComboBox showAnywaysCB;
	private NTextField nameTF;
	private JRadioButton existRB;
	private JRadioButton notExistRB;
	private JComboBox operatorCB;
	private NTextField valueTF;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	
	private boolean paintCalled = false;
		
	/**
	 * Initial values from the constructor, read only by layoutControls to preset the widgets; the
	 * getters read the widgets, not these fields.
	 */
	private String showAnyways;
	private String name;
	private String operator;
	private String value;
	
	private Component parent;
	private Shell shell;
		
	/**
	 * layoutControls must run before enableControls, which reads nameTF and okButton that layout
	 * creates; operator must not be null because layout calls equals on it.
	 */
	public SystemReqEnvDlg(Shell shell, Component parent, String showAnyways, String name, String operator, String value)
	{
		super(parent, application.getString("ID_EnvVarSysReq"), true);
		this.shell = shell;
		this.parent = parent;
		this.showAnyways = showAnyways;
		this.name = name;
		this.operator = operator;
		this.value = value;
				
		layoutControls();
		enableControls();
		pack();		
	}
	
	/**
	 * show blocks while the modal dialog is visible, so the value returned is whatever
	 * actionPerformed stored just before dispose.
	 */
	public int launch()
	{
		show();
		return rval;
	}
	
	public String getShowAnyways()
	{
		return (String)showAnywaysCB.getSelectedItem();
	}
	
	public String getName()
	{
		return nameTF.getText();
	}
	
	/**
	 * An empty data value makes this an existence test, so the radio buttons pick the parent's
	 * exists or notExist string. Any non-empty value returns the comparison combo's selection,
	 * whatever radio is selected. For example, a blank value with "does not exist" chosen returns
	 * the parent's notExist.
	 */
	public String getOperator()
	{
		if (valueTF.getText().length() == 0)
		{
			if (existRB.isSelected())
				return ((SystemRequirementsAvailabilityPanel)parent).exists;
			else
				return ((SystemRequirementsAvailabilityPanel)parent).notExist;
		}
		else
		{
			return (String)operatorCB.getSelectedItem();
		}
	}
	
	public String getValue()
	{
		return valueTF.getText();
	}

	public void actionPerformed(ActionEvent actionEvent) 
	{
		Object source = actionEvent.getSource();
		
		if (source == okButton)
		{
			rval = ID_OK;
			dispose();			
		}
		else if (source == cancelButton)
		{
			rval = ID_CANCEL;
			dispose();
		}
		else if (source == helpButton)
		{
			help();
		}
		else if (source == existRB)
		{
			// Choosing either radio button clears the data, so getOperator then falls back to the
			// existence test.
			valueTF.setText("");
		}
		else if (source == notExistRB)
		{
			valueTF.setText("");
		}	
	}
	
	public void help()
	{
		shell.launchHelp("novellzfdappman", "avsysev", this);
	}
	
	public void paint(Graphics g)
	{
		if (!paintCalled)
			paintCalled = true;
		
		super.paint(g);
	}
	
	/**
	 * enableControls runs first so OK reflects the key just released; doClick fires nothing while
	 * OK is disabled, so Enter with an empty name leaves the dialog open.
	 */
	public void keyReleased(KeyEvent e)
	{
		Object source = e.getSource();

		if (source == nameTF)
		{
			enableControls();
			
			if (e.getKeyCode() == KeyEvent.VK_ENTER)
			{
				okButton.doClick();
			}
		}
		
		if (source == valueTF)
		{
			enableControls();

			if (e.getKeyCode() == KeyEvent.VK_ENTER)
			{
				okButton.doClick();
			}
		}
		
	}

	public void keyTyped(KeyEvent e)
	{
	}

	public void keyPressed(KeyEvent e)
	{
	}
	
	/**
	 * Only the name is required; empty data is valid because it turns the requirement into an
	 * existence test.
	 */
	private void enableControls()
	{
		if (nameTF.getText().length() > 0)
			okButton.setEnabled(true);
		else
			okButton.setEnabled(false);
	}
			
	/**
	 * Padding inside the dialog border: 20 top and left, 7 bottom, 5 right.
	 */
	public Insets getInsets()
	{
		return new Insets(20,20,7,5);
	}
		
	private void layoutControls()
	{
		ButtonGroup existsGroup = new ButtonGroup();
		
		setLayout(new NVerticalFlowLayout(true, 10));
		
		add(new JLabel(application.getString("ID_EnvVarInfoBelow"), NALCommonUI.getImageIcon("srlgenv.gif"), SwingConstants.LEFT));
		
		JLabel sALabel = new JLabel();
		showAnywaysCB = new JComboBox();
		Loc.setText(sALabel, showAnywaysCB, application.getString("CRITERIA_NOT_MET"));
		showAnywaysCB.addItem(((SystemRequirementsAvailabilityPanel)parent).showVal);
		showAnywaysCB.addItem(((SystemRequirementsAvailabilityPanel)parent).dontShowVal);
		// If the passed string is not one of the two items, the first item added stays selected.
		showAnywaysCB.setSelectedItem(showAnyways);		
		showAnywaysCB.setLightWeightPopupEnabled(false);
		add(sALabel);
		add(showAnywaysCB);
		
		NTitledPanel namePanel = new NTitledPanel(application.getString("ID_ValueName"), new BorderLayout(5,5));
		JLabel nameLabel = new JLabel();
		nameTF = new NTextField(name);
		nameTF.addKeyListener(this);
		Loc.setText(nameLabel, nameTF, application.getString("ID__Name"));
		namePanel.add(nameLabel, BorderLayout.NORTH);
		namePanel.add(nameTF, BorderLayout.CENTER);
		JPanel existsPanel = new JPanel(new FlowLayout());
		existRB = new JRadioButton();
		existRB.addActionListener(this);
		Loc.setText(existRB, application.getString("ID_Name_Exists"));
		notExistRB = new JRadioButton();
		notExistRB.addActionListener(this);
		Loc.setText(notExistRB, application.getString("ID_NameDoesNotE_xists"));
		existsGroup.add(existRB);
		existsGroup.add(notExistRB);
		existsPanel.add(existRB);
		existsPanel.add(notExistRB);
		
		// Any operator other than notExist, comparison operators included, preselects the exists
		// button.
		if (operator.equals(((SystemRequirementsAvailabilityPanel)parent).notExist))		
			notExistRB.setSelected(true);
		else
			existRB.setSelected(true);
			
		namePanel.add(existsPanel, BorderLayout.SOUTH);
		add(namePanel);
		
		NTitledPanel valuePanel = new NTitledPanel(application.getString("ID_ValueData"), new BorderLayout(5,5));
		operatorCB = new JComboBox();
		operatorCB.addItem(((SystemRequirementsAvailabilityPanel)parent).equal);
		operatorCB.addItem(((SystemRequirementsAvailabilityPanel)parent).notEqual);
		operatorCB.addItem(((SystemRequirementsAvailabilityPanel)parent).contains);
		operatorCB.addItem(((SystemRequirementsAvailabilityPanel)parent).doesNotContain);		
		
		// The comparison combo holds no existence entries, so an existence operator preselects
		// equal instead.
		if (operator.equals(((SystemRequirementsAvailabilityPanel)parent).notExist) || operator.equals(((SystemRequirementsAvailabilityPanel)parent).exists))
			operatorCB.setSelectedItem(((SystemRequirementsAvailabilityPanel)parent).equal);
		else
			operatorCB.setSelectedItem(operator);
		
		operatorCB.setLightWeightPopupEnabled(false);
		valuePanel.add(operatorCB, BorderLayout.NORTH);
		
		JLabel valueLabel = new JLabel();
		valueTF = new NTextField(value);
		valueTF.addKeyListener(this);
		Loc.setText(valueLabel, valueTF, application.getString("ID__Data"));
		valuePanel.add(valueLabel, BorderLayout.CENTER);
		valuePanel.add(valueTF, BorderLayout.SOUTH);
		add(valuePanel);
				
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,0,0));			
		JPanel subPanel = new JPanel(new GridLayout(1,2, 5, 0));
		okButton = new JButton();
		Loc.setText(okButton, application.getString("OK"));
		okButton.addActionListener(this);
		subPanel.add(okButton);
		cancelButton = new JButton("");
		Loc.setText(cancelButton, application.getString("CANCEL"));
		cancelButton.addActionListener(this);
		subPanel.add(cancelButton);
		buttonPanel.add(subPanel);
	// Help joins OK and Cancel in the one-row grid; with rows fixed at 1, GridLayout makes one
	// equal column per button, here three.
	helpButton = new JButton("");		Loc.setText(helpButton, application.getString("HELP"));		helpButton.addActionListener(this);		subPanel.add(helpButton);		buttonPanel.add(subPanel);		add(buttonPanel);
	}
	
}
