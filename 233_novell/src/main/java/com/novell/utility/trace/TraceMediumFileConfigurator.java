/*
 * Builds the configuration tabs for the file trace medium, adding an "Other" tab with a read-only
 * field that shows the medium's target directory. The constructors build the tab at once, even
 * when the medium is set later, so getPanel has to copy the medium's current state into the
 * controls each time it is called. The inherited tab pane, on/off buttons and medium reference
 * come from GenericTraceMediumConfigurator.
 */
package com.novell.utility.trace;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class TraceMediumFileConfigurator extends GenericTraceMediumConfigurator
	implements TraceMediumConfigurator
{
	JPanel mediaPanel;
	JTextField fileNameField;
	JButton viewButton;
	JButton resetButton;
	
	TraceMediumFileConfigurator()
	{
		// Medium is being set later by Tracer.
		setupMediumTab();
	}
	
	TraceMediumFileConfigurator(TraceMedium medium)
	{
		super(medium);
		setupMediumTab();
	}
	
	void setupMediumTab()
	{
		mediaPanel = new JPanel();
		
		JLabel fileNameFieldLabel = new JLabel("Trace File Name: ");
		fileNameField = new JTextField(20);
		fileNameField.setEditable(false);
		fileNameField.addActionListener(new ActionListener()
										{
											public void actionPerformed(ActionEvent e)
											{
												if (theMedium != null)
												{
													// For the file medium the target is its root
													// directory; setting a new one closes the trace file
													// and reopens it there.
													theMedium.setTargetName(fileNameField.getText());
												}
											}
										});
		
		viewButton = new JButton("View");
		resetButton = new JButton("Reset");
		
		Container fileNameFieldPanel = new JPanel();
		fileNameFieldPanel.add(fileNameFieldLabel);
		fileNameFieldPanel.add(fileNameField);

		Container buttonPanel = new JPanel();
		buttonPanel.add(viewButton);
		buttonPanel.add(resetButton);
		
		mediaPanel.add(fileNameFieldPanel);
		
		theTabPane.addTab("Other", mediaPanel);
	}	

	public JComponent getPanel()
	{
		// Without a medium the controls keep whatever they last showed.
		if (theMedium != null)
		{
			boolean on = theMedium.isEnabled();
			onButton.setSelected(on);
			offButton.setSelected(!on);
			fileNameField.setText(theMedium.getTargetName());
		}

		return theTabPane;
	}
}
