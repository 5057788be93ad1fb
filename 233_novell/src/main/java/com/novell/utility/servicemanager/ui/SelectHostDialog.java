/*
 * Modal dialog that asks for a service manager name, prefilled with "Novell:MW:ServiceLoader", and
 * a host name. OK hides the dialog and marks the input as confirmed; Cancel hides it and marks it
 * unconfirmed. Because the dialog is modal, the caller's show() blocks until one of these hides
 * it, and only then should it read dataAvailable and the two getters. The getters return null
 * unless OK was the last button pressed.
 */
package com.novell.utility.servicemanager.ui;

import com.novell.utility.servicemanager.ServiceManagerResources;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

public class SelectHostDialog extends JDialog
{
	/**
	 * Margins in pixels for the empty border around labels and the button row; INSET_LEFT also
	 * sets the gap after each button.
	 */
	final int INSET_TOP    = 5;
	final int INSET_BOTTOM = 5;
	final int INSET_LEFT   = 5;
	final int INSET_RIGHT  = 5;

	private JTextField serviceNameField;
	private JTextField hostNameField;
	/**
	 * Stays false on first display until OK is pressed; closing the window with its frame control
	 * leaves it unchanged, so a closed dialog reads the same as a cancelled one.
	 */
	private boolean dataAvailable = false;
	private JButton okButton;

	private Border defaultBorder = BorderFactory.createEmptyBorder(INSET_TOP,INSET_LEFT,INSET_BOTTOM,INSET_RIGHT);

	public SelectHostDialog(JFrame frame, String title)
	{
		// The true argument makes the dialog modal to its owner frame.
		super(frame, title, true);

		Container panel;

		//-------------------------------------
		// service name section

		JLabel serviceNameLabel = new JLabel(ServiceManagerResources.getString("Service Name Caption"));
		serviceNameLabel.setAlignmentX(JComponent.LEFT_ALIGNMENT);
		serviceNameLabel.setBorder(defaultBorder);

		// Field width in columns comes from the resource bundle, not from a constant here.
		serviceNameField = new JTextField(ServiceManagerResources.getInt("Service name field size"));
		serviceNameField.setText("Novell:MW:ServiceLoader");

		//-------------------------------------
		// host name section

		JLabel hostNameLabel = new JLabel(ServiceManagerResources.getString("Host Name Caption"));
		hostNameLabel.setAlignmentX(JComponent.LEFT_ALIGNMENT);
		hostNameLabel.setBorder(defaultBorder);

		// No default host; if OK is pressed with the field empty, getHostName returns the empty
		// text, not null.
		hostNameField = new JTextField(ServiceManagerResources.getInt("Host name field size"));

		//-------------------------------------
		// Button Area

		okButton = new JButton(ServiceManagerResources.getString("Host Selection OK Button Caption"));
		okButton.setToolTipText(ServiceManagerResources.getString("Host Selection OK Button tip"));

		okButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				setVisible(false);
				dataAvailable = true;
			}
		});

		JButton cancelButton = new JButton(ServiceManagerResources.getString("Host Selection Cancel Button Caption"));
		cancelButton.setToolTipText(ServiceManagerResources.getString("Host Selection Cancel Button tip"));

		cancelButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				setVisible(false);
				dataAvailable = false;
			}
		});


		//-------------------------------------

		panel = new JPanel();
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints gridbagConstraints = new GridBagConstraints();

		panel.setLayout(gridbag);
		// The constraints object is reused for every cell, so each field set here carries over to
		// later cells until it is changed.
		gridbagConstraints.fill = GridBagConstraints.HORIZONTAL;

		// each label shares its row with the field beside it
		int row = 0;
		// Labels sit in column 0 with no extra weight; fields go in column 2 with weight 1.0 so
		// they take all the added width when the dialog is resized.
		gridbagConstraints.weightx = 0.0;
		gridbagConstraints.gridx = 0;
		gridbagConstraints.gridy = row;
		gridbag.setConstraints(serviceNameLabel, gridbagConstraints);
		panel.add(serviceNameLabel);

		gridbagConstraints.weightx = 1.0;
		gridbagConstraints.gridx = 2;
		// Post-increment places this field on row 0, then moves row to 1 for the host pair.
		gridbagConstraints.gridy = row++;
		gridbagConstraints.gridwidth = 2;
		gridbag.setConstraints(serviceNameField, gridbagConstraints);
		panel.add(serviceNameField);

		gridbagConstraints.weightx = 0.0;
		gridbagConstraints.gridx = 0;
		// gridwidth is still 2 from the service name field, so this label spans two columns.
		gridbagConstraints.gridy = row;
		gridbag.setConstraints(hostNameLabel, gridbagConstraints);
		panel.add(hostNameLabel);

		gridbagConstraints.weightx = 1.0;
		gridbagConstraints.gridx = 2;
		gridbagConstraints.gridy = row++;
		gridbagConstraints.gridwidth = 1;
		gridbag.setConstraints(hostNameField, gridbagConstraints);
		panel.add(hostNameField);

		//-------------------------------------

		JPanel buttonPanel = new JPanel();
		buttonPanel.setBorder(defaultBorder);

		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));

		// The leading glue pushes both buttons to the right edge of the row.
		buttonPanel.add(Box.createHorizontalGlue());
		buttonPanel.add(okButton);
		buttonPanel.add(Box.createRigidArea(new Dimension(INSET_LEFT, 0)));
		buttonPanel.add(cancelButton);
		buttonPanel.add(Box.createRigidArea(new Dimension(INSET_LEFT, 0)));

		//-------------------------------------

		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());
		contentPane.add("Center", panel);
		contentPane.add("South", buttonPanel);

	}

	/**
	 * Returns null unless OK confirmed the input.
	 */
	public String getHostName()
	{
		if (dataAvailable)
		{
			return hostNameField.getText();
		}
		else
		{
			return null;
		}
	}

	/**
	 * Returns the text of the first field, the manager name, or null unless OK confirmed the
	 * input.
	 */
	public String getServiceManagerName()
	{
		if (dataAvailable)
		{
			return serviceNameField.getText();
		}
		else
		{
			return null;
		}
	}

	/**
	 * True only if the last button pressed was OK; the caller checks this before using either
	 * getter.
	 */
	public boolean dataAvailable()
	{
		return dataAvailable;
	}

}
