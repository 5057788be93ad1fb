/*
 * Shows a unit count as a percentage of a fixed maximum on a read-only slider inside a titled
 * panel; setUnits stores the count and moves the slider, and getValue reads back the percentage.
 */
package com.novell.admin.ndssnapins.ncs.view;

import com.novell.application.console.widgets.NTitledPanel;

import java.awt.BorderLayout;

import javax.swing.JSlider;

public class AvailabilitySlider extends NTitledPanel
{
	private JSlider slider;
	private int units;  // Current number of units
	private int maxUnits;

	public AvailabilitySlider(String title, int maxUnits)
	{
		super(title, new BorderLayout(0,0));
		this.maxUnits = maxUnits;

		slider = new JSlider();
		slider.setOrientation(JSlider.HORIZONTAL);
		slider.setPaintTicks(true);
		slider.setMajorTickSpacing(20);
		slider.setMinorTickSpacing(5);
		slider.setPaintLabels(true);
		// Disabled so the user cannot drag it; only setUnits changes its value.
		slider.setEnabled(false);
		add(slider, BorderLayout.NORTH);

		units = 0;
		setUnits(units);
	}

	public void setUnits(int units)
	{
		this.units = units;
		// A zero maximum shows 0 instead of dividing by zero; otherwise integer division
		// truncates, so 3 of 8 units gives 300/8 = 37.
		if (maxUnits == 0)
			slider.setValue(0);
		else
			slider.setValue(100 * this.units/maxUnits);
	}
	
	public int getUnits()
	{
		return units;
	}
	
	public int getMaxUnits()
	{
		return maxUnits;
	}

	// Percentage
	public int getValue()
	{
		return slider.getValue();
	}
}
