/*
 * Shows a dialog for editing a single named string value, with a name field and a data field. When
 * isDefault is set, the name field shows a fixed localized label and is disabled, and initial
 * focus goes to the data field instead. OK is enabled only while the name field has text. Every
 * action event closes the dialog, and launch returns rval so callers can decide whether to read
 * the getters.
 */
package com.novell.application.zenworks.nal.common.ui;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class EditStringDlg extends NDialog implements ActionListener, KeyListener
{
	public static int	ID_CANCEL = 0;
	public static int	ID_OK = 1;

	private int				rval;
	private NTextField		nameTF;
	private NTextField		dataTF;
	private JButton			okButton;
	private JButton			cancelButton;
	private boolean			paintCalled = false;

	private String			valueName;
	private String			valueData;
	/**
	 * Selects default-value mode: the name is fixed and disabled, and focus starts in the data
	 * field.
	 */
	private boolean			isDefault;
	
	public EditStringDlg(Component parent, String valueName, String valueData, boolean isDefault)
	{
		super(parent, NALCommonUI.getString("editStringCaptionKey"), true);
		this.valueName = valueName;
		this.valueData = valueData;
		this.isDefault = isDefault;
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
		// In default mode this returns the localized label placed in the field, not valueName.
		return nameTF.getText();
	}

	public void setNameEditable(boolean editable)
	{
		// Changes editability only. In default mode the field stays disabled, since this does not
		// enable it.
		nameTF.setEditable(editable);
	}

	public String getValueData()
	{
		return dataTF.getText();
	}

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if (source == okButton)
		{
   			rval = ID_OK;
		}
		else if (source == cancelButton)
		{
			rval = ID_CANCEL;
		}
		// Runs for every event this listener receives. Only the two buttons set rval, and it
		// otherwise stays at its initial 0, the value of ID_CANCEL.
		dispose();
	}

   	public void paint( Graphics g )
	{
		// To place cursor in the data field for the default value, otherwise in the name field
		if (paintCalled == false)
		{
			paintCalled = true;
			if (isDefault)
			{
				dataTF.requestFocus();
				dataTF.selectAll();
			}
			else
			{
				nameTF.requestFocus();
				nameTF.selectAll();
			}
		}
		super.paint( g );
	}

	public void keyReleased(KeyEvent e)
	{
		Object source = e.getSource();
		// Only name edits change the OK state. Data may be empty, and Enter in the data field
		// still presses OK when the name allows it.
		if (source == nameTF)
		{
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
		else if (source == dataTF)
		{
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

   	private void layoutControls()
   	{
		setLayout(new BorderLayout(0, 10));
		JPanel mainPanel = new JPanel(new BorderLayout(0, 5));

		// Name
		JPanel panel = new JPanel(new BorderLayout(0, 1));
		JLabel nameLabel = new JLabel();
		nameTF = new NTextField(30);
		if (isDefault)
		{
			// The fixed label replaces any passed name, and disabling the field keeps the user
			// from editing it.
			nameTF.setText(NALCommonUI.getString("(defaultKey)"));
			nameTF.setEnabled(false);
		}
		else
		{
			nameTF.setText(valueName);
		}
		Loc.setText(nameLabel, nameTF, NALCommonUI.getString("valueNameKey"));
		panel.add(nameLabel, BorderLayout.NORTH);
		panel.add(nameTF, BorderLayout.SOUTH);
		mainPanel.add(panel, BorderLayout.NORTH);

		// Data
		panel = new JPanel(new BorderLayout(0, 1));
		JLabel dataLabel = new JLabel();
		dataTF = new NTextField(20);
		dataTF.addKeyListener(this);
		dataTF.setText(valueData);
		Loc.setText(dataLabel, dataTF, NALCommonUI.getString("valueDataKey"));
		panel.add(dataLabel, BorderLayout.NORTH);
		panel.add(dataTF, BorderLayout.SOUTH);
		mainPanel.add(panel, BorderLayout.SOUTH);

		add(mainPanel, BorderLayout.CENTER);

		// Button
		JPanel panelButton = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		JPanel okCancelPanel = new JPanel(new GridLayout(1, 2, 5, 0));
		okButton = new JButton(NALCommonUI.getString("okKey"));
		okButton.addActionListener(this);
   		// Sets the same initial state that keyReleased would give. An initial name of Path starts
   		// OK enabled, while an empty name starts it disabled until a key release in the name field
   		// finds text.
   		if (nameTF.getText().length() > 0)
   		{
   			okButton.setEnabled(true);
   		}
   		else
   		{
   			okButton.setEnabled(false);
   		}
		okCancelPanel.add(okButton);
		cancelButton = new JButton(NALCommonUI.getString("cancelKey"));
		cancelButton.addActionListener(this);
		okCancelPanel.add(cancelButton);
		panelButton.add(okCancelPanel);
		add(panelButton, BorderLayout.SOUTH);

		// Listeners
		nameTF.addKeyListener(this);
		dataTF.addKeyListener(this);
   	}

}
