/*
 * Hour-of-day picker in which a read-only text field shows a whole number of hours as a short time
 * in GMT, and left and right arrow buttons step that value down or up by one hour. The text field
 * holds the state: getCurrentTime parses it back into hours and setCurrentTime formats a new value
 * into it, so each button press is a parse followed by a format. Listeners added through
 * addActionListener are attached to both buttons.
 */
package com.novell.admin.snapins.slp;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class HourSelector extends JPanel
	implements ActionListener	{
	private Date date;
	
	private DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
	private JTextField timeTF;
	private TimeButton hourUp;
	private TimeButton hourDown;

	public HourSelector(int i)	{
		super();
		// Using GMT keeps the displayed time equal to the hour count with no local offset. Parsing
		// a bare time gives a date on the epoch day, so hours come back in the range 0 to 23.
		timeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		// The product is computed in int arithmetic, so i must be at most 596 for it to fit.
		date = new Date(i*60*60*1000);
		timeTF = new JTextField(7);
		timeTF.setText(timeFormat.format(date));
		timeTF.setEditable(false);
		hourUp = new TimeButton(this, "RightArrow.gif", 60);
		NConeFactory.novellJButton(hourUp, Loc.removeHotChar(SLP.getString("SLP Hour Up")), "Button");
		hourUp.addActionListener(this);
		hourDown = new TimeButton(this, "LeftArrow.gif", -60);
		NConeFactory.novellJButton(hourDown, Loc.removeHotChar(SLP.getString("SLP Hour Down")), "Button");
		hourDown.addActionListener(this);
		add(hourDown);
		add(timeTF);
		add(hourUp);
	}

	public void actionPerformed(ActionEvent e)	{
		TimeButton tb = (TimeButton)e.getSource();
		// Stepping wraps around midnight. From 0, Down sets -1 hours, which formats as 23:00 and
		// parses back as 23. From 23, Up sets 24, which is shown as 0:00.
		setCurrentTime(getCurrentTime() + ((tb == hourUp) ? 1 : -1) );
	}

	public void addActionListener(ActionListener al)	{
		hourUp.addActionListener(al);
		hourDown.addActionListener(al);
	}
	public void enableControls(boolean b)	{
		hourUp.setEnabled(b);
		hourDown.setEnabled(b);
	}

	/* Returns the time selected in hours */
	public int getCurrentTime()	{
		// If parsing fails, the date from the previous format or parse is kept. The text for three
		// hours parses to 10,800,000 ms, and dividing by 3,600,000 gives 3.
		try	{
			date = timeFormat.parse(timeTF.getText());
		} catch(ParseException jdpe)	{
			/* do nothing */
		}
		System.out.println("HourSelector.getCurrentTime() returns " + date.getTime()/(60*60*1000));
		return (int)(date.getTime()/(60*60*1000) );
	}
	public JTextField getTextField()	{
		return timeTF;
	}

	/* Sets the current time in hours */
	public void setCurrentTime(int i)	{

		/* Set the current time */
		date.setTime(i*60*60*1000);

		/* Display it */
		timeTF.setText(timeFormat.format(date));
	}

	private static class TimeButton extends JButton	{
		private final HourSelector owner;
		private int increment;

		TimeButton(HourSelector sel, String iconName, int in)	{
			super(uicommon.getImageIcon(iconName));
			owner = sel;
			increment = in;
		}
		public Dimension getPreferredSize() {
			Dimension d = super.getPreferredSize();
			// A button that would prefer 20x16 reports 10x12.
			return new Dimension(d.width/2, (3 * d.height)/4);
		}
	}
}
