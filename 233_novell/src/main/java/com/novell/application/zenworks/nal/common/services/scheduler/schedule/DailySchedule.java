package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * A schedule that fires within a daily time range on the selected days of the week.
 * It derives from the class Schedule.
 *
 * @see Schedule
 */
public class DailySchedule extends Schedule {

    /**
     * Set when a range that crosses midnight fires in its tail after midnight, so the next
     * calculation does not treat that day as fired. Cleared on the next calculation.
     */
    private boolean firedForLastDay = false;

    /**
     * Constructor that allows you to specify an object to initialize this instance from-
     * specifically in this case, a ScheduleData object.
     *
     * @param scheduleData - the ScheduleData object to initialize this instance from
     */
    public DailySchedule(ScheduleData scheduleData) {
        super(scheduleData);
        setType(3);
    }

    /**
     * Class constructor
     */
    public DailySchedule() {
        setType(3);
    }

    /**
     * Sets the defaults of this schedule instance. See Schedule for more about this method.
     */
    public void setDefaults() {
        m_data.init();
        setType(3);
        // Bit 0 is Sunday, so bitmap 2 enables Monday only; the default window is 8:00 to 17:00.
        setDaysBitmap(2);
        setBeginHour(8);
        setEndHour(17);
        setRandomDispatch(true);
    }

    /**
     * @see Schedule#calculateInitialDueTime(Date)
     *
     * @param currentTime - the Date/Time object representing the time at which the calculation is performed
     */
    public void calculateInitialDueTime(Date currentTime) {
        // A null result means currentTime is outside every enabled window.
        Calendar dueTime = intIsInSchedule(currentTime, false);
        if (dueTime == null) {
            // Repeats are switched off for this one call so that the first fire goes to the next
            // window start, not to now plus the repeat interval. They are restored afterwards.
            int repeats = m_data.m_repeats;
            m_data.m_repeats = 0;
            calculateNextDueTime(currentTime);
            m_data.m_repeats = repeats;
            return;
        }
        m_data.m_dueTime = dueTime.getTime().getTime();
    } // calculateInitialDueTime

    /**
     * @see Schedule#calculateNextDueTime(Date)
     *
     * @param currentTime - the Date/Time object representing the time at which the calculation is performed
     */
    public void calculateNextDueTime(Date currentTime) {

        boolean fIncludeCurrentDay = false;
        int iDaysFromNextFire = 0;

        GregorianCalendar currentCal = new GregorianCalendar();
        currentCal.setTime(currentTime);

        // A repeat only counts if at least one part of the interval is non-zero, and only if the
        // repeated time still falls in a window.
        if (getRepeats() && (m_data.m_repeatHours != 0 || m_data.m_repeatMinutes != 0 || m_data.m_repeatSeconds != 0)) {
            GregorianCalendar repeatTime = (GregorianCalendar) currentCal.clone();
            repeatTime.add(Calendar.HOUR_OF_DAY, m_data.m_repeatHours);
            repeatTime.add(Calendar.MINUTE, m_data.m_repeatMinutes);
            repeatTime.add(Calendar.SECOND, m_data.m_repeatSeconds);

            if (isInSchedule(repeatTime.getTime())) {
                m_data.m_dueTime = repeatTime.getTime().getTime();
                return;
            }
        }


        /*
          else they want other than repeats.
          first we want to creat a upper bound time on start, and lower bound time on end
          */
        GregorianCalendar start = createCalendar(currentTime, m_data.m_beginHour, m_data.m_beginMinute, m_data.m_beginSecond);
        GregorianCalendar end = createCalendar(currentTime, m_data.m_endHour, m_data.m_endMinute, m_data.m_endSecond);

        /*
          first we want to test if we are in within the time range.
          special case is if we fired for the last day because our time range rolled over to the next day..
          */
        if (isInSchedule(currentCal.getTime()) && firedForLastDay == false) {
            // The current day is skipped only if it is inside today's window and the last fire was
            // not a midnight-wrap fire.
            fIncludeCurrentDay = true;
        }

        if (firedForLastDay) {
            firedForLastDay = false;
        }

        // A window like 22:00 to 02:00 ends on the next calendar day.
        if (end.before(start)) { // we shift our end time out to next day
            end.add(Calendar.DATE, 1);
        }

        // Calendar gives Sunday as 1, and the bitmap uses Sunday as 0.
        int day = start.get(Calendar.DAY_OF_WEEK);

        // adjust from calendar scheme to ours..
        --day;

        // find the next enabled day bit.
        iDaysFromNextFire = getDaysToNextFire(day, fIncludeCurrentDay);

        long startInMillis = start.getTime().getTime();
        long endInMillis = end.getTime().getTime();
        long currentInMillis = currentTime.getTime();

        // Now is past both today's start and today's end, so today's window is over. The search
        // restarts one day later, and that extra day is added back to the count.
        if (currentInMillis > startInMillis && currentInMillis > endInMillis && iDaysFromNextFire == 0) {
            // we fired for the day we are shifted to i.e. say our current day had rolled on tuesday but next world day is wedensday.
            // in that case we need to pick the following day.
            day++;
            iDaysFromNextFire = getDaysToNextFire(day, fIncludeCurrentDay);

            /*
             we use the value +1 since our real knowledge of day is skewd.. lets say it is tuesday
             we are valid on tuesday+1. and if we are using wedensday+1 .. we never picked monday as enable in determine days.
             So it would be a day greater then wed+1 as shown below.
             */
            iDaysFromNextFire += 1;
        }

        // Install user's time in user's preferred day of the week
        currentCal.add(Calendar.DATE, iDaysFromNextFire);
        // The fire time is the window start on the chosen day, with the seconds taken from the
        // begin time.
        currentCal.set(Calendar.HOUR_OF_DAY, m_data.m_beginHour);
        currentCal.set(Calendar.MINUTE, m_data.m_beginMinute);
        currentCal.set(Calendar.SECOND, m_data.m_beginSecond);

        if (getRandomDispatch()) {

            // for daily Range, randomized time needs to be within this time frame.
            GregorianCalendar randomizationEndTime = createCalendar(currentCal.getTime(), m_data.m_endHour,
                    m_data.m_endMinute, m_data.m_endSecond);

            // A window that crosses midnight ends on the next day.
            if (randomizationEndTime.before(currentCal)) {
                randomizationEndTime.add(Calendar.DATE, 1);
            }

            // The random time falls between the begin time and the end time of that window.
            currentCal = randomCalendar(currentCal, randomizationEndTime);
        }

        m_data.m_dueTime = currentCal.getTime().getTime();
    }

    /**
     * Counts the days from the given day (0 = Sunday) to the next enabled day in the days bitmap.
     *
     * @param iDay               - the day of the week to start from
     * @param fIncludeCurrentDay - whether the first enabled day found is to be skipped
     * @return the number of days until the next enabled day
     */
    public int getDaysToNextFire(int iDay, boolean fIncludeCurrentDay) {

        // When fIncludeCurrentDay is true, the first enabled day is passed over and counted as one
        // day. For example, bitmap 2 (Monday) and iDay 1 give 0, or 7 when skipping it.
        boolean validDayFound = false;
        int iDaysFromNextFire = 0;
        // Lets find the day here.

        for (int day = iDay; day < 7; day++) {
            // we retrieve the respective day bit and test it.

            if (0 == ((m_data.m_daysBitmap >> day) & 1)) {
                iDaysFromNextFire++;
                // this is not a valid day we continue
                continue;
            }

            // we found the next enabled day bit. Since it is enabled we will also go ahead and test the date/time against current date/time
            if (fIncludeCurrentDay != true) {
                validDayFound = true;
                break;
            } else {
                fIncludeCurrentDay = false;
                iDaysFromNextFire++;
            }
        }

        if (validDayFound == false) {
            // The search wraps into the next week. Days are counted up to the first enabled bit,
            // so an empty bitmap gives an arbitrary count rather than an error.
            for (int day = 0; day <= iDay; day++) {
                // we retrieve the respective day bit and test it.
                if (0 == ((m_data.m_daysBitmap >> day) & 1)) {
                    iDaysFromNextFire++;
                    // this is not a valid day we continue
                    continue;
                }
                // we found the next enabled day bit
                break;
            }
        }

        return iDaysFromNextFire;
    }

    /**
     * @see Schedule#isInSchedule(Date)
     *
     * @param currentTime - the Date/Time object representing the time at which the calculation is performed
     * @return true if the object is scheduled, false if not
     */
    public boolean isInSchedule(Date currentTime) {
        return (intIsInSchedule(currentTime, false) == null) ? false : true;
    }

    /**
     * Actual method that tests whether or not the schedule is in the schedule
     *
     * @param currentTime      - the Date/Time representing the time at which the calculation is performed
     * @param fCalcExpiredTime - a boolean indicating whether the type of calculation is for expired time or not
     * @return the end of the range if fCalcExpiredTime is set, else the due time; null if not in schedule
     */
    private GregorianCalendar intIsInSchedule(Date currentTime, boolean fCalcExpiredTime) {
        GregorianCalendar currentCal = new GregorianCalendar();
        currentCal.setTime(currentTime);

        GregorianCalendar start = createCalendar(currentTime, m_data.m_beginHour, m_data.m_beginMinute, m_data.m_beginSecond);
        GregorianCalendar end = createCalendar(currentTime, m_data.m_endHour, m_data.m_endMinute, m_data.m_endSecond);

        /* test the end/begin time to scan for 12:00AM wrap.
          * So say
          * 3:00PM to 12:00 AM
          * or maybe 10:00 AM to 12:00 AM.
          */

        GregorianCalendar removedTimeStart = (GregorianCalendar) start.clone();

        /* if end is in the morning, and start is later in the day */
        if ((currentCal.before(end) && end.before(start))) {
            // The clock is between midnight and a wrapped end, so the window that applies began
            // yesterday. That day's bit is tested.
            start.add(Calendar.DATE, -1);
            long startTimeMS = start.getTime().getTime();
            // current is greater then today's start( 3:00 AM), but less then end (12:00 AM). We are therefore in range.
            long endTimeMS = end.getTime().getTime();
            long currentTimeMS = currentTime.getTime();

            if (currentTimeMS >= startTimeMS && currentTimeMS < endTimeMS) {
                int day = start.get(Calendar.DAY_OF_WEEK);
                // convert from dates beginning at 1 till to our format which begins at 0.
                --day;

                if (0 != ((m_data.m_daysBitmap >> day) & 1)) {
                    // Yes the day is valid.
                    // then in that case we found out the day is enabled.
                    currentCal.setTime(currentTime);

                    // we adjust for random
                    if (getRandomDispatch() == true) {
                        // Randomizing runs from now up to the end, not from the window start.
                        currentCal = randomCalendar(currentCal, end);
                    }

                    // we must set this flag so if we are angain entered before current day's end time our next fire time applied to today, not the next set day.
                    firedForLastDay = true;

                    // and we found today's valid day let's
                    return (fCalcExpiredTime) ? end : currentCal;
                }
            }
        }

        // continue with today's start time, not the one shifted to the previous day
        start = removedTimeStart;

        // if start is later in the day than end
        if (start.after(end) == true) {
            // say start is 2 o clock , end is 10 AM.
            // it means shift end to tomorrow 10 AM.
            end.add(Calendar.DATE, 1);
        }

        // if current is before start and start does not fall after the end of the schedule
        if (currentCal.before(start) && start.after(end) == false) {
            // than test today
            // 8:00 AM        9:00 AM          10:00 AM
            //  [-----------------]                 [---------------]
            //             ^
            int day = start.get(Calendar.DAY_OF_WEEK);

            // convert from dates beginning at 1 till to our format which begins at 0.
            --day;

            if (0 != ((m_data.m_daysBitmap >> day) & 1)) {
                if (getRandomDispatch()) {
                    start = randomCalendar(start, end);
                }

                // then in that case we found out the day is enabled.
                return (fCalcExpiredTime) ? end : start;
            }
        }

        //  [-----------------)                 [---------------]
        //                                                ^
        long startTimeMS = start.getTime().getTime();
        long endTimeMS = end.getTime().getTime();
        long currentTimeMS = currentTime.getTime();

        // Both ends are inclusive here, unlike the wrapped branch, where the end is exclusive.
        if (startTimeMS <= currentTimeMS && currentTimeMS <= endTimeMS) {
            /* else we do found out the then we need to check the. calendar.. this is in range return true */
            int day = start.get(Calendar.DAY_OF_WEEK);
            // convert from dates beginning at 1 till to our format which begins at 0.
            --day;
            // 0 is sunday, only day set, we determine index, a bit should represent it's index.
            if (0 != ((m_data.m_daysBitmap >> day) & 1)) {
                // Even a plain isInSchedule check randomizes, so the returned calendar can change
                // from call to call.
                if (getRandomDispatch()) {
                    start = randomCalendar(start, end);
                }
                // then in that case we found out the day is enabled.
                return (fCalcExpiredTime) ? end : start;
            }
        }
        return null;
    }

    /**
     * @see Schedule#expirationTime(Date)
     *
     * @param dueTime - the date at which the schedule is due
     * @return the Date at which the schedule expires
     */
    public long expirationTime(Date dueTime) {
        long expiredTime = 0;
        // return the exact end time of the range the given time falls in
        
        Calendar expired = intIsInSchedule(dueTime, true);
        if (expired != null) {
            // Zero means the time is in no window.
            expiredTime = expired.getTime().getTime();
        }
        return expiredTime;
    } // expirationTime

    /**
     * @see Object#toString()
     *
     * @return the String description of the schedule
     */
    public String toString() {
        String[] days = new DateFormatSymbols().getWeekdays();
        boolean insertComma = false;
        int dow = m_data.m_daysBitmap;

        String str = g_res.getString("STR_DAILY_SCHEDULE");

        StringBuffer sb = new StringBuffer();
        // DateFormatSymbols weekdays are indexed 1 to 7 starting with Sunday, and dow shifts down
        // to match each bit in turn.
        for (int i = 1; i < 8; dow >>= 1, i++) {
            if (0 != (dow & 1)) {
                if (insertComma) {
                    sb.append(", ");
                } else {
                    insertComma = true;
                }
                sb.append(days[i]);
            }
        }
        str = super.replaceVariable(str, "^Days", sb.toString());

        // Only the time of day is formatted; the date part of the calendar does not matter.
        Calendar cal = Calendar.getInstance();
        DateFormat df = DateFormat.getTimeInstance(DateFormat.MEDIUM);

        // we first set the begin date on the calendar
        cal.set(Calendar.HOUR_OF_DAY, m_data.m_beginHour);
        cal.set(Calendar.MINUTE, m_data.m_beginMinute);
        cal.set(Calendar.SECOND, m_data.m_beginSecond);

        // we get the calendar time and update the string
        str = super.replaceVariable(str, "^Begin", df.format(cal.getTime()));

        // we then create that end date on the calendar
        cal.set(Calendar.HOUR_OF_DAY, m_data.m_endHour);
        cal.set(Calendar.MINUTE, m_data.m_endMinute);
        cal.set(Calendar.SECOND, m_data.m_endSecond);

        // and once again pull in.
        str = super.replaceVariable(str, "^End", df.format(cal.getTime()));

        return str;

    } // toString()

}
