/*
 * Panel for a relative schedule (type 2), where the user enters a duration as days, hours, minutes
 * and seconds with four bounded spinners. layoutControls builds the spinners, copies the current
 * Schedule values into them through initPanel, and only then registers the panel as their
 * listener. After that, any spinner change is forwarded as a panel-modified event. saveData writes
 * the days into the schedule's day field and the hours, minutes and seconds into its begin-time
 * fields, together with type 2 and the GMT-or-local flag.
 */
package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleData;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.JLabel;
import javax.swing.JPanel;

/** The real panel for "RELATIVE" */
public final class SchedulerInnerRelativePanel extends SchedulerInnerPanel 
											implements IntegerSpinnerListener
{
	private IntegerSpinner	daysIS;
	private IntegerSpinner hoursIS;
	private IntegerSpinner minutesIS;
	private IntegerSpinner	secondsIS;
	
	public SchedulerInnerRelativePanel( Frame frame, Schedule sched, Integer flags, SchedulerPanel panel )
	{
		super( frame, sched, flags );
		setLayout( new BorderLayout( 0, 15 ) );
		layoutControls();
	}
	
	private void layoutControls() 
	{
		// Ranges: days 0-365, hours 0-23, minutes and seconds 0-59; each spinner starts at "0"
		// with a width of 3.
		daysIS = new IntegerSpinner( "0", 3, 0L, 365L );
		hoursIS = new IntegerSpinner( "0", 3, 0L, 23L );
		minutesIS = new IntegerSpinner( "0", 3, 0L, 59L );
		secondsIS = new IntegerSpinner( "0", 3, 0L, 59L );
		JPanel realPanel = new JPanel( new BorderLayout( 0, 10 ) );
		realPanel.add( new JLabel( schedulepanel.getString( "LABEL_RELATIVE_TIME_TO_RUN" ) ), "North" );
		JPanel lowRightPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 10, 0 ) );
		JPanel dayPanel = new JPanel( new FlowLayout() );
		dayPanel.add( daysIS );
		dayPanel.add( new JLabel( schedulepanel.getString( "LABEL_DAYS" ) ) );
		lowRightPanel.add( dayPanel );
		JPanel hourPanel = new JPanel( new FlowLayout() );
		hourPanel.add( hoursIS );
		hourPanel.add( new JLabel( schedulepanel.getString( "LABEL_HOURS" ) ) );
		lowRightPanel.add( hourPanel );
		JPanel minutePanel = new JPanel( new FlowLayout() );
		minutePanel.add( minutesIS );
		minutePanel.add( new JLabel( schedulepanel.getString( "LABEL_MINUTES" ) ) );
		lowRightPanel.add( minutePanel );
		JPanel secondPanel = new JPanel( new FlowLayout() );
		secondPanel.add( secondsIS );
		secondPanel.add( new JLabel( schedulepanel.getString( "LABEL_SECONDS" ) ) );
		lowRightPanel.add( secondPanel );
		realPanel.add( lowRightPanel, "Center" );
		add( realPanel, "North" );
		// Values are loaded before the listeners are attached, so filling in the saved schedule
		// happens before this panel is registered on any spinner.
		initPanel();
		daysIS.addIntegerSpinnerListener(this);
		hoursIS.addIntegerSpinnerListener(this);
		minutesIS.addIntegerSpinnerListener(this);
		secondsIS.addIntegerSpinnerListener(this);
	}
   
   /**
    * For example, 1 day, 2 hours, 30 minutes and 0 seconds stores day 1, beginHour 2, beginMinute
    * 30 and beginSecond 0.
    */
   public void saveData(boolean isGMT)
   {
      m_schedule.setType( 2 );
      m_schedule.setDay( daysIS.getIntValue() );
      m_schedule.setBeginHour( hoursIS.getIntValue() );
      m_schedule.setBeginMinute( minutesIS.getIntValue() );
      m_schedule.setBeginSecond( secondsIS.getIntValue() );
		m_schedule.setIsGMT(isGMT?ScheduleData.RELATIVE_TO_GMT:ScheduleData.RELATIVE_TO_LOCAL);
   }

   public void initPanel( )
   {
		daysIS.setIntValue( m_schedule.getDay() );
		hoursIS.setIntValue( m_schedule.getBeginHour() );
		minutesIS.setIntValue( m_schedule.getBeginMinute() );
		secondsIS.setIntValue( m_schedule.getBeginSecond() );
   }

   /**
    * Any value change on one of the four spinners tells the panel's listeners that the panel was
    * modified; events from other sources are ignored.
    */
   public void integerSpinnerChanged(IntegerSpinnerEvent e)
   {
   	Object src = e.getSource();
   	
   	if ( src == daysIS || src == hoursIS ||
   		src == minutesIS || src == secondsIS )
   	{
   		notifyListeners( this );
   	}
   }

   public int getScheduleType( ) { return 2; }
}
