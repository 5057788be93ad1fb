package com.novell.application.zenworks.services.scheduler.schedule;

/**
* A WeeklySchedule can contain a repeating evet that runs on certain
* days of the week.  For example, Monday, and Wednesday.  Any number
* of days of the week can be selected a single schedule.
* <p>
* @see DailySchedule
* @see SpecifiedDaysSchedule
* @see TimeSchedule
*/
public class WeeklySchedule extends DailySchedule
{
	/**
	 * The WeeklySchedule constructor from existing schedule data.
	 */
	public WeeklySchedule(ScheduleData data)
	{
		super(data);
		setType(4);

	}
    
	/**
	 * The WeeklySchedule no-arg constructor.
	 */
	public WeeklySchedule()
	{
		setType(4);
	}

	/**
	* This method will set all the defaults to the class, this is for overriding the
	* base class implementation of this method.
	*/
	public void setDefaults()
	{
		// The parent defaults set the parent's own type, so the type is set back to 4 afterwards.
		super.setDefaults();

		// reset the type back to what it is
		setType(4);
	}
}
