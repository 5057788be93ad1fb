package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.Date;

  /**
   * EventSchedule is a Schedule derivative that be used
   * to schedule when an event should be serviced.
   */
  public class EventSchedule extends Schedule
  {

    //---------------------------------------------------------------------------
    /**
     * Creates a new EventSchedule.
     */
    public EventSchedule (
                         ScheduleData data
                         )
    {
      super(data);
      setType(1);
    }

    /**
     * Creates a new EventSchedule .
     */
    public EventSchedule () {setType(1);}

    /**
     * Sets this Schedule to default values.
     */
    public void setDefaults ()
    {
      m_data.init();
      setType(1);
      m_data.m_eventID = "";
    }

    /**
     * Calculates the initial due time on this Schedule.
     * @param date Date to calculate due times.
     * @see calculateNextDueTime
     * @see getDueTime
     */
    public void calculateInitialDueTime(Date date)
    {
      // Long.MAX_VALUE acts as a due time that is never reached, so this schedule is never due;
      // nothing in this class changes that.
      m_data.m_dueTime = Long.MAX_VALUE;  //never run for recurring events
    }

    /**
     * Calculates the next due time on this Schedule.
     * @param date Date to calculate due times.
     * @see calculateInitialDueTime
     * @see getDueTime
     */
    public void calculateNextDueTime(Date date)
    {
      m_data.m_dueTime = Long.MAX_VALUE; //never run for recurring events
    }

    
    /**
     * Time windows do not apply to this schedule, so no date is ever in schedule.
     */
    public boolean isInSchedule (Date date)
    {
      return false;
    }

    public long expirationTime (Date date)
    {
      return 0;
    }

    /**
     * Returns a string representation of this object.
     * @return String The string representation of this object.
     */
    public String toString()
    {
      String returnString = Res.getString("RUN_EVENT_COLON_STRING");
      // getEventID must not return null here, or the String constructor throws. The two startup
      // and shutdown IDs get their own text; any other ID is shown as a custom event.
      String eventIDName = new String(getEventID());
      if (eventIDName.compareTo("EventSystemStartup") == 0) {
        returnString += Res.getString("IDS_SCHED_EVENT_SYSTEM_STARTUP");
      }
      else if (eventIDName.compareTo("EventSystemShutdown") == 0) {
        returnString += Res.getString("IDS_SCHED_EVENT_SYSTEM_SHUTDOWN");
      }
      else {
        returnString += Res.getString("IDS_SCHED_CUSTOM_EVENT") + Res.getString("TIME_COLON") + eventIDName;
      }
      return returnString;
    }
  }
