package com.novell.application.zenworks.common.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.Dictionary;

import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/****************************************************************************
<b>Purpose:</b><br>
<p>Title: NSlider.java</p>
<p>Description: A slider panel to display a range of values that can be
selected by the user.</p>
****************************************************************************/
public class NSlider extends EventPanel implements ChangeListener {	
	// constructor parameters
	private int orientation;
	private int minimum;
	private int maximum;
	private int initStartMinutes;
	private int increment;
	private int leftExtent;
	private int rightExtent;
	private int majorTickSpacing;
	private int minorTickSpacing;

	private JSlider thisSlider;
	private Dictionary labelDictionary;
	private int previousValue;
	private boolean modified;

	/***************************************************************************
	 * Constructs a new NSlider with the given orientation.
	 * Set the values (of the slider) from minimum to maximum and initValue 
	 * (rounded down to a multiple of increment) as the initial value.
	 * The slider starts out as not modified.
	 **************************************************************************/
	public NSlider(int orientation, int minimum, int maximum, int initValue, 
		int increment, int leftExtent, int rightExtent, int majorTickSpacing,
		int minorTickSpacing)
	{
		// init params
		this.orientation = orientation;
		this.minimum =  minimum;
		this.maximum = maximum;
		// Rounds down by integer division, e.g. initValue 95 with increment 30 gives 90; an
		// increment of zero throws ArithmeticException.
		this.initStartMinutes = (initValue / increment) * increment;
		this.increment = increment;
		this.leftExtent = leftExtent;
		this.rightExtent = rightExtent;
		this.majorTickSpacing = majorTickSpacing;
		this.minorTickSpacing = minorTickSpacing;

		// slider with a fixed preferred and minimum size
		thisSlider = new JSlider(orientation, minimum, maximum, 
			this.initStartMinutes)
		{
			// Fixed 500 by 50 preferred size keeps the layout from sizing the slider to its
			// labels.
			public Dimension getPreferredSize()
			{
				return new Dimension(500, 50);
			}

			public Dimension getMinimumSize()
			{
				// Minimum equals preferred so the slider is never shrunk below 500 by 50.
				return getPreferredSize();
			}
		};

		// remember the initial value
		previousValue = this.initStartMinutes;
		
		thisSlider.putClientProperty( "JSlider.isFilled", Boolean.TRUE );

		// slider attributes
		thisSlider.setPaintTicks( true );
		thisSlider.setMajorTickSpacing (majorTickSpacing);
		thisSlider.setMinorTickSpacing (minorTickSpacing);
		thisSlider.setPaintLabels(true);

		// interior panel
		setLayout(new BorderLayout());
		add(thisSlider, BorderLayout.CENTER);
		thisSlider.addChangeListener(this);

		// initalize data values
		modified=false;

	} // eof constructor

	/***************************************************************************
	 * Redraws the labels for the slider as hours.
	 ***************************************************************************/
	public void setLabelsForhours()
	{
         // Changes the slider's existing label table in place; labels go every 60 units, from 0 up
         // to maximum/60 hours.
         labelDictionary = thisSlider.getLabelTable();

		// Integer division drops a partial last hour, e.g. maximum 1430 gives labels 0 through 23.
		for (int i = 0; i <= (maximum / 60); i++)
			labelDictionary.put(new Integer(i * 60), 
				new JLabel (new Integer(i).toString(), SwingConstants.CENTER));

		thisSlider.setLabelTable(labelDictionary);
	}

	/***************************************************************************
	 * Request the focus for this component.
	 ***************************************************************************/
	public void requestFocus()
	{
		thisSlider.requestFocus();
	}

	/***************************************************************************
	 * Whether the slider is in the middle of being adjusted by the user.
	 ***************************************************************************/
	public boolean getValueIsAdjusting()
	{
		return thisSlider.getValueIsAdjusting();
	}

	/***************************************************************************
	 * Moves the value up or down by whole increments in the direction the
	 * slider was moved, keeping it within the left and right extents, then
	 * sets the value on the slider and marks it as modified. Notify listeners
	 * that a change has occurred.
	 ***************************************************************************/
	public void stateChanged (ChangeEvent e)
	{
		// Skips the rounding when the value has not moved, which also ends the re-entrant call
		// caused by setValue below.
		if ( (e.getSource() == thisSlider) && 
			(previousValue != thisSlider.getValue()) )
		{
			int timeValue = thisSlider.getValue();
			if (timeValue > previousValue)
			{
				// When the value sits on the left extent and that is not a multiple of increment,
				// it is first snapped down so upward steps land on multiples, e.g. 15 with
				// increment 30 becomes 0, then steps to 30.
				if ( (previousValue == (minimum + leftExtent)) && 
					((previousValue % increment) != 0) )
					previousValue = (previousValue / increment) * increment;
	
				// Steps up to the next whole increment at or past the drag, e.g. previous 60, drag
				// to 75, increment 30: 60 + 30*((15+29)/30) = 90.
				previousValue = previousValue + 
					(increment * ((timeValue - previousValue + increment - 1) / increment) );
				// Clamps to maximum minus rightExtent, so the value never goes past the right
				// extent.
				if (previousValue > (maximum - rightExtent) )
					previousValue = maximum - rightExtent;
			}
			else if (timeValue < previousValue)
			{
				// Mirror of the upward case: an off-grid value at the right extent is snapped up
				// first, e.g. 1425 with increment 30 becomes 1440 before stepping down.
				if ( (previousValue == (maximum - rightExtent)) && 
					((previousValue % increment) != 0) )
					previousValue = ((previousValue / increment) + 1)
						* increment;
				
				// Steps down to the next whole increment at or past the drag, e.g. previous 90,
				// drag to 80, increment 30: 90 - 30*((10+29)/30) = 60.
				previousValue = previousValue - 
					(increment * ((previousValue - timeValue + increment - 1) / increment));
	
				// Clamps to minimum plus leftExtent, so the value never goes below the left
				// extent.
				if (previousValue < (minimum + leftExtent) )
					previousValue = minimum + leftExtent;
			}
	
			// Setting the value fires stateChanged again; the nested call sees previousValue equal
			// to the slider value and only dispatches, so the recursion stops after one level.
			thisSlider.setValue(previousValue);

			// only set modified if the new value is different
			if (modified == false)
				modified = true;
		} // eof if
		// Runs for every change event, including the re-entrant one, so listeners may be notified
		// more than once per drag step.
		dispatch();
	}

	/***************************************************************************
	 * Whether this component and its value has been modified by the user.
	 * Once true, will stay true until it is specifically set to false (by
	 * calling setModified).
	 *
	 * @return  true if the value or the slider has been modified by the user. 
	 ***************************************************************************/
	public boolean isModified()
	{
		return modified;
	}

	/***************************************************************************
	 * Sets the modified field to specific value.
	 ***************************************************************************/
	public void setModified (boolean isModified)
	{
		modified = isModified;
	}

	/***************************************************************************
	 * Gets the value (in minutes) of the slider.
	 * @return An int representing the current value of the slider, in minutes.
	 ***************************************************************************/
		public int getValue()
	{
		return thisSlider.getValue();
	}

	/***************************************************************************
	 * Sets the value (in minutes) of the slider
	 ***************************************************************************/
	public void setValue(int newValue)
	{
		thisSlider.setValue(newValue);
	}

	/***************************************************************************
	 * Converts the time given from a hours and minutes int into a string 
	 * representation: hh:mm followed by the 12-hour time with AM/PM.
	 ***************************************************************************/
	public static String minutesToStartTime (int hrs,int mins)
	{
		// Total minutes decide the AM/PM branch; hours and minutes are normalized separately
		// below.
		int minutes = hrs * 60  + mins;

		Integer hr;
		Integer min;		

		// Carries whole hours out of mins, e.g. 1 h 75 min becomes hr 2, min 15.
		if (mins >= 60)
			hr = new Integer(hrs + (mins / 60));
		else
			hr = new Integer(hrs);

		if (mins >= 60)
			min = new Integer(mins % 60);
		else
			min = new Integer(mins);

		String tempLabel = hr.toString();
		String tempMinutes = min.toString();

		if (tempLabel.length()  < 2)
			tempLabel = new StringBuffer(
				commonwidget.getString("TIME_ZERO")).append(tempLabel).toString();

		if (tempMinutes.length() < 2)
			tempMinutes = new StringBuffer(
				commonwidget.getString("TIME_ZERO")).append(tempMinutes).toString();

		// Exactly 1440 (midnight at the end of the day) is shown with 0 as its 12-hour part and
		// AM.
		if (minutes == 1440)
		{
			String temp = (new Integer(0)).toString();

			tempLabel = new StringBuffer(tempLabel)
				.append(commonwidget.getString("TIME_COLON"))
				.append(tempMinutes)
				.append(commonwidget.getString("TIME_LEFT_PARENTHESIS"))
				.append(((temp.length() >= 2) ? temp :
					new StringBuffer(commonwidget.getString("TIME_ZERO")).append(temp).
					toString()))
				.append(commonwidget.getString("TIME_COLON"))
				.append(tempMinutes)
				.append(commonwidget.getString("TIME_AM"))
				.toString();
		}
		else if (minutes >= 0 && minutes < 720)
		{
			tempLabel = new StringBuffer(tempLabel)
				.append(commonwidget.getString("TIME_COLON"))
				.append(tempMinutes)
				.append(commonwidget.getString("TIME_LEFT_PARENTHESIS"))
				.append(tempLabel)
				.append(commonwidget.getString("TIME_COLON"))
				.append(tempMinutes)
				.append(commonwidget.getString("TIME_AM"))
				.toString();
		}
		else if (minutes < 780)
		{
			tempLabel = new StringBuffer(tempLabel)
				.append(commonwidget.getString("TIME_COLON"))
				.append(tempMinutes)
				.append(commonwidget.getString("TIME_LEFT_PARENTHESIS"))
				.append(hr.toString())
				.append(commonwidget.getString("TIME_COLON"))
				.append(tempMinutes)
				.append(commonwidget.getString("TIME_PM"))
				.toString();
		}
		else
		{
			// From 780 on, 12 is subtracted, e.g. 14:30 gives 2 padded to 02 with PM.
			String temp = (new Integer(hr.intValue() - 12)).toString();

			tempLabel = new StringBuffer(tempLabel)
				.append(commonwidget.getString("TIME_COLON"))
				.append(tempMinutes)
				.append(commonwidget.getString("TIME_LEFT_PARENTHESIS"))
				.append(((temp.length() >= 2) ? temp :
					new StringBuffer(commonwidget.getString("TIME_ZERO")).append(temp).
					toString()))
				.append(commonwidget.getString("TIME_COLON"))
				.append(tempMinutes)
				.append(commonwidget.getString("TIME_PM"))
				.toString();
		}

		return tempLabel;
	}

	/***************************************************************************
	 * Converts the time given from minutes into a string representation:
	 * hh:mm followed by the 12-hour time with AM/PM.
	 ***************************************************************************/
	public static String minutesToStartTime (int minutes)
	{
		// Splits, e.g. 125 minutes into 2 h 5 min.
		return minutesToStartTime(minutes / 60, minutes % 60);
	}

	/***************************************************************************
	 * Converts the time given from a hours and minutes int into a string 
	 * representation, in standard format: [h]h:mmam or [h]h:mmpm.
	 ***************************************************************************/
	public static String minutesToStartTime2(int hrs, int mins)
	{
		int minutes = hrs * 60  + mins;

		Integer hr;
		Integer min;		

		if (mins >= 60)
			hr = new Integer(hrs + (mins / 60));
		else
			hr = new Integer(hrs);

		if (mins >= 60)
			min = new Integer(mins % 60);
		else
			min = new Integer(mins);

		String tempLabel = hr.toString();
		String tempMinutes = min.toString();

		if (tempLabel.length()  < 2)
			tempLabel = new StringBuffer(
				commonwidget.getString("TIME_ZERO")).append(tempLabel)
				.toString();

		if (tempMinutes.length() < 2)
			tempMinutes = new StringBuffer(
				commonwidget.getString("TIME_ZERO")).append(tempMinutes).toString();

		if (minutes >= 0 && minutes < 720)
		{
			// The first hour after midnight is shown with the twelve label rather than 00.
			if (minutes >= 0 && minutes < 60)
			{
				tempLabel = new StringBuffer(
					commonwidget.getString("TIME_PURE_TWELVE"))
					.append(commonwidget.getString("TIME_COLON"))
					.append(tempMinutes)
					.append(commonwidget.getString("TIME_PURE_AM"))
					.toString();
			}
			else
			{
				tempLabel = new StringBuffer(tempLabel)
					.append(commonwidget.getString("TIME_COLON"))
					.append(tempMinutes)
					.append(commonwidget.getString("TIME_PURE_AM"))
					.toString();
			}
		}
		else if (minutes < 780)
		{
			tempLabel = new StringBuffer(tempLabel)
				.append(commonwidget.getString("TIME_COLON"))
				.append(tempMinutes)
				.append(commonwidget.getString("TIME_PURE_PM"))
				.toString();
		}
		else
		{
			// 12 is subtracted from 780 minutes on; note the result is padded, e.g. 13:05 gives
			// 01:05.
			String temp = (new Integer(hr.intValue() - 12)).toString();

			tempLabel = new StringBuffer(((temp.length() >= 2) ? temp :
					new StringBuffer(commonwidget.getString("TIME_ZERO"))
					.append(temp).
					toString()))
				.append(commonwidget.getString("TIME_COLON"))
				.append(tempMinutes)
				.append(commonwidget.getString(
					(minutes == 1440) ? "TIME_PURE_AM" : "TIME_PURE_PM"))
				.toString();
		}

		return tempLabel;
	}

	/***************************************************************************
	 * Converts the time given from minutes into a string representation,
	 * suitable for displaying as a start time.  The string is in the standard
	 * format: [h]h:mmam or [h]h:mmpm.
	 ***************************************************************************/
	public static String minutesToStartTime2 (int minutes)
	{
		return minutesToStartTime2(minutes / 60, minutes % 60);
	}

	/***************************************************************************
	 * Converts the time given from a hours and minutes int into a string 
	 * representation in the format: hh:mm.
	 ***************************************************************************/
	public static String minutesToDuration (int hrs,int mins)
	{
		Integer hr;
		Integer min;		

		if (mins >= 60)
			hr = new Integer(hrs + (mins / 60));
		else
			hr = new Integer(hrs);

		if (mins >= 60)
			min = new Integer(mins % 60);
		else
			min = new Integer(mins);

		String tempHour = hr.toString();
		String tempMinutes = min.toString();

		if (tempHour.length()  < 2)
			tempHour = new StringBuffer(
				commonwidget.getString("TIME_ZERO")).append(tempHour).toString();

		if (tempMinutes.length() < 2)
			tempMinutes = new StringBuffer(
				commonwidget.getString("TIME_ZERO")).append(tempMinutes).toString();

		// No wrap at 24 hours, since this is a duration; e.g. 1500 minutes gives 25:00.
		return new StringBuffer(tempHour)
				.append(commonwidget.getString("TIME_COLON"))
				.append(tempMinutes)
				.toString();
	}

	/***************************************************************************
	 * Converts minutes to a string representation, in the format: hh:mm.
	 ***************************************************************************/
	public static String minutesToDuration (int minutes)
	{
		return minutesToDuration(minutes / 60, minutes % 60);
	}

	/***************************************************************************
	 * Converts the time given from a hours and minutes int into a string 
	 * representation of hours and minutes, each followed by its unit label.
	 ***************************************************************************/
	public static String minutesToDuration2 (int hrs,int mins)
	{
		Integer hr;
		Integer min;		

		if (mins >= 60)
			hr = new Integer(hrs + (mins / 60));
		else
			hr = new Integer(hrs);
		if (mins >= 60)
			min = new Integer(mins % 60);
		else
			min = new Integer(mins);

		String tempHour = hr.toString();
		String tempMinutes = min.toString();

		// Unlike minutesToDuration, values are not zero-padded.
		return new StringBuffer(tempHour)
				.append(commonwidget.getString("HOURS"))
				.append(tempMinutes)
				.append(commonwidget.getString("MINUTES"))
				.toString();
	}

	/***************************************************************************
	 * Converts minutes to a duration representation of hours and minutes, 
	 * each followed by its unit label.
	 ***************************************************************************/
	public static String minutesToDuration2 (int minutes)
	{
		return minutesToDuration2(minutes / 60, minutes % 60);
	}

	/***************************************************************************
	 * Gets the borders of the component; always empty insets.
	 ***************************************************************************/
	public Insets getInsets()
	{
		return new Insets(0,0,0,0);
	}

} // eof class
