/*
 * The constructor builds the slider and the OK and Cancel row, then centres the dialog on its
 * parent. Either button only hides the dialog; just OK with a changed value updates duration and
 * sets modified. getDurationString formats the held value through NSlider, so it matches whatever
 * getDuration returns.
 */
package com.novell.application.zenworks.common.ui;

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
 * Modal dialog that picks a duration, in minutes up to a day, on an hour slider.
 * leftExtent and rightExtent are handed to the slider. After show, getDuration is the duration
 * chosen with OK, or the duration passed in if the dialog was cancelled.
 */
public class DurationControl extends NDialog implements ActionListener
{
	private NSlider slider;
	private JButton okButton;
	private JButton cancelButton;
	private int duration;
	/**
	 * Once set by OK it is never cleared, even if the dialog is shown again and cancelled.
	 */
	private boolean modified = false;

	public DurationControl(Component parent, String title, boolean modal, int duration,
		int leftExtent, int rightExtent)
	{
		super(parent, title, modal);
		this.duration = duration;

		// A range of 0 to 1440 minutes, so a whole day of 24 × 60 minutes can be chosen. The
		// slider starts at the duration passed in, and the remaining numbers go to NSlider as
		// given.
		slider = new NSlider(JSlider.HORIZONTAL, 0, 1440, duration, 1, leftExtent, rightExtent, 60, 15);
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
		getRootPane().setDefaultButton(okButton);
		pack();
		setLocationRelativeTo(parent);
	}

	public void actionPerformed(ActionEvent e)
	{
		// OK with an unchanged value leaves modified false; for example, 90 kept at 90. Cancel
		// never touches duration.
		if (e.getSource() == okButton && slider.getValue() != duration)
		{
			duration = slider.getValue();
			modified = true;
		}
		// Hidden, not disposed, so the getters stay usable after a modal show returns.
		setVisible(false);
	}

	public int getDuration()
	{
		return duration;
	}

	public String getDurationString()
	{
		return NSlider.minutesToDuration(duration);
	}

	public boolean isModified()
	{
		return modified;
	}
}
