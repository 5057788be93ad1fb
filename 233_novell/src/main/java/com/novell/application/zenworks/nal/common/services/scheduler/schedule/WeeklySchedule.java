package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

/**
 * Daily rules with type 4; setType runs after super so it overrides the type the parent set.
 */
public class WeeklySchedule extends DailySchedule
{

	/**
	 * Create a weekly schedule from the data structure
	 * @param data
	 */
	public WeeklySchedule(ScheduleData data)
	{
		super(data);
		setType(4);
	}

	/**
	 * Create a weekly schedule with default values.
	 */
	public WeeklySchedule()
	{
		setType(4);
	}

	public void setDefaults()
	{
		// The parent resets the data, so type must be set again afterwards.
		super.setDefaults();
		setType(4);
	}
}
