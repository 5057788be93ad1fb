/*
 * Shows a dialog for editing a named value that holds a list of strings, using an NMved list
 * editor for the data. OK starts disabled. It becomes enabled when a key release leaves a
 * non-empty name, or when the list editor reports any change. launch shows the dialog and returns
 * rval as set by the OK or Cancel handler, and callers then read the edited name and strings
 * through the getters.
 */
package com.novell.application.zenworks.nal.common.ui;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class EditMVStringDlg extends NDialog implements KeyListener, MvedListener
{
	public static int	ID_CANCEL = 0;
	public static int	ID_OK = 1;

	private int				rval;
	private NTextField		nameTF;
	private NMved			dataMved;
	private JButton			okButton;
	private JButton			cancelButton;
	private boolean			paintCalled = false;

	private String			valueName;
	/**
	 * May be null, in which case layoutControls leaves the list editor empty.
	 */
	private String[]		valueData;
	
	public EditMVStringDlg(Component parent, String valueName, String[] valueData)
	{
		super(parent, NALCommonUI.getString("editMVStringCaptionKey"), true);
		this.valueName = valueName;
		this.valueData = valueData;
		layoutControls();
   		pack();
	}

	public int launch()
	{
   		show();
   		return rval;
	}

	public String getValueName()
	{
		return nameTF.getText();
	}

	public String[] getValueData()
	{
		// Returns the strings currently held by the list editor, not the array passed to the
		// constructor.
		return dataMved.getStrings();
	}

	/**
	 * Maps OK and Cancel to a result code and closes the dialog. The event then also goes to the
	 * NDialog handler unless its action command is CANCEL.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		Object source = ae.getSource();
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

		if (!ae.getActionCommand().equals("CANCEL"))
			super.actionPerformed(ae);
	}
	
   	public void paint( Graphics g )
	{
		// To place cursor in the name field
		if (paintCalled == false)
		{
			paintCalled = true;
			nameTF.requestFocus();
			nameTF.selectAll();
		}
		super.paint( g );
	}

	public void keyReleased(KeyEvent e)
	{
   		// OK follows the name field on every key release. Clearing the name disables OK even if a
   		// list change had enabled it. Enter accepts only when the name is non-empty.
   		if (nameTF.getText().length() > 0)
   		{
   			okButton.setEnabled(true);
   			if (e.getKeyCode() == KeyEvent.VK_ENTER)
   			{
   				okButton.doClick();
   			}
   		}
   		else
   		{
   			okButton.setEnabled(false);
   		}
	}

	
	public void keyTyped(KeyEvent e)
	{
	}

	public void keyPressed(KeyEvent e)
	{
	}

   	public void mvedChanged(MvedEvent event)
   	{
		// Any list change enables OK, whether or not the name field has text.
		okButton.setEnabled(true);
   	}
   	
 	private void layoutControls()
 	{
		setLayout(new BorderLayout(0, 20));
		JPanel mainPanel = new JPanel(new BorderLayout(0, 5));

		// Name
		JPanel panel = new JPanel(new BorderLayout(0, 1));
		JLabel nameLabel = new JLabel();
		nameTF = new NTextField(30);
		nameTF.setText(valueName);
		Loc.setText(nameLabel, nameTF, NALCommonUI.getString("valueNameKey"));
		panel.add(nameLabel, BorderLayout.NORTH);
		panel.add(nameTF, BorderLayout.SOUTH);
		mainPanel.add(panel, BorderLayout.NORTH);

        // Data Mved
		panel = new JPanel(new BorderLayout(0, 1));
		JLabel dataLabel = new JLabel();
		dataMved = new NMved();
		// Skips the null case so the editor simply starts with no items.
		if (valueData != null)
		{
			dataMved.addItems(valueData);
		}
		Loc.setText(dataLabel, dataMved, NALCommonUI.getString("valueDataKey"));
		panel.add(dataLabel, BorderLayout.NORTH);
		panel.add(dataMved, BorderLayout.SOUTH);
		mainPanel.add(panel, BorderLayout.SOUTH);

		add(mainPanel, BorderLayout.CENTER);

		// Buttons
		JPanel panelButton = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		JPanel okCancelPanel = new JPanel(new GridLayout(1, 2, 5, 0));
		okButton = new JButton(NALCommonUI.getString("okKey"));
		okButton.addActionListener(this);
		// OK starts disabled even when an initial name is supplied, so the user must type in the
		// name field or change the list before accepting.
		okButton.setEnabled(false);
		okCancelPanel.add(okButton);
		cancelButton = new JButton(NALCommonUI.getString("cancelKey"));
		cancelButton.addActionListener(this);
		okCancelPanel.add(cancelButton);
		panelButton.add(okCancelPanel);
		add(panelButton, BorderLayout.SOUTH);

		// Listeners
		nameTF.addKeyListener(this);
		dataMved.addMvedListener(this);
 	}
 	
}
