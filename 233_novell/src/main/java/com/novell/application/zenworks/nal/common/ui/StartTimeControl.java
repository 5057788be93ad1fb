/*
 * Builds an hour slider with OK and Cancel buttons. Only actionPerformed changes startTime and
 * modified, and both buttons just hide the dialog. Callers therefore show the dialog first and
 * then read getStartTime, getStartTimeString or isModified.
 */
package com.novell.application.zenworks.nal.common.ui;

import com.novell.application.console.widgets.NDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSlider;

/**
 * Modal dialog that picks a time of day, in minutes after midnight, on an hour slider.
 * leftExtent and rightExtent are handed to the slider. After show, getStartTime is the time
 * chosen with OK, or the time passed in if the dialog was cancelled.
 */
public class StartTimeControl extends NDialog implements ActionListener
{
	private NSlider slider;
	private JButton okButton;
	private JButton cancelButton;
	private int startTime;
	private boolean modified = false;

	public StartTimeControl(Component parent, String title, boolean modal, int startTime,
		int leftExtent, int rightExtent)
	{
		super(parent, title, modal);
		this.startTime = startTime;

		// The range 0 to 1439 covers every minute of one day (24 * 60 - 1). The remaining numbers
		// are handed to NSlider as given.
		slider = new NSlider(JSlider.HORIZONTAL, 0, 1439, startTime, 1, leftExtent, rightExtent, 60, 15);
		slider.setLabelsForhours();

		okButton = new JButton(commonwidget.getString("okKey"));
		cancelButton = new JButton(commonwidget.getString("cancelKey"));
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(okButton);
		buttons.add(cancelButton);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(slider, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		// Pressing Enter presses OK.
		getRootPane().setDefaultButton(okButton);
		pack();
		setLocationRelativeTo(parent);
	}

	public void actionPerformed(ActionEvent e)
	{
		// Opened at 480, slid to 540 and closed with OK, the dialog gives getStartTime 540 and
		// isModified true. OK without moving the slider leaves modified false, and Cancel never
		// touches startTime.
		if (e.getSource() == okButton && slider.getValue() != startTime)
		{
			startTime = slider.getValue();
			modified = true;
		}
		// The dialog is hidden, not disposed, so it can be shown again and keeps its last
		// startTime.
		setVisible(false);
	}

	public int getStartTime()
	{
		return startTime;
	}

	public String getStartTimeString()
	{
		// Formatting of the minute count is left entirely to NSlider.minutesToStartTime.
		return NSlider.minutesToStartTime(startTime);
	}

	public boolean isModified()
	{
		return modified;
	}
}
