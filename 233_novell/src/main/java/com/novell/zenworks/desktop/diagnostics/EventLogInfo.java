package com.novell.zenworks.desktop.diagnostics;

import com.novell.zenworks.desktop.diagnostics.util.Bundle;

/**
 * Holds one event log record; the date and time strings are stored separately from
 * eventGeneratedTime and are not derived from it.
 */
public class EventLogInfo
{
    private int           eventGeneratedTime;
    private int           recordNumber;
    private int           eventId;
    private short         eventType;
    private String        eventCategory;
    private String        sourceName;
    private String        computerName;
    private String        description;
    private String        date;
    private String        time;

    /**
     * Set the Event Generated Time
     */
     public void setEventGeneratedTime(int newEventGeneratedTime){
        eventGeneratedTime = newEventGeneratedTime;
    }

     /**
     * Set the Record Number
     */
     public void setRecordNumber(int newRecordNumber){
        recordNumber = newRecordNumber;
    }

     /**
     * Set the Event ID
     */
     public void setEventId(int newEventId){
        eventId = newEventId;
    }

     /**
     * Set the Event Type
     */
     public void setEventType(short newEventType){
        eventType = newEventType;
    }

     /**
     * Set the Event Category
     */
     public void setEventCategory(String newEventCategory){
        eventCategory = newEventCategory;
    }

     /**
     * Set the Source Name
     */
     public void setSourceName(String newSourceName){
        sourceName = newSourceName;
    }

     /**
     * Set the Computer Name
     */
     public void setComputerName(String newComputerName){
        computerName = newComputerName;
    }

     /**
     * Set the Description
     */
     public void setDescription(String newDescription){
        description = newDescription;
    }

     /**
     * Set the Date
     */
     public void setDate(String newDate){
        date = newDate;
    }

     /**
     * Set the Time
     */
     public void setTime(String newTime){
        time = newTime;
    }


    /* Get the Event Generated Time
     */
    public int getEventGeneratedTime(){        
        return eventGeneratedTime;
    }

    /* Get the Record Number
     */
    public int getRecordNumber(){        
        return recordNumber;
    }

    /* Get the Event ID
     */    
    public int getEventId(){        
        return eventId;
    }

    /**
     * Get the Event Type
     */
    public short getEventType(){        
        return eventType;
    }

    /**
     * Get the Event Type Value
     */
    public String getEventTypeValue(){
        // Only the single codes 1, 2, 4, 8 and 16 have labels; a value with more than one bit set,
        // such as 3, gets the "unknown" label.
        switch(eventType){
            case 1:
                return Bundle.getStrValue("Key_String_Event_Error");
            case 2:
                return Bundle.getStrValue("Key_String_Event_Warning");
            case 4:
                return Bundle.getStrValue("Key_String_Event_Information");
            case 8:
                return Bundle.getStrValue("Key_String_Event_Success");
            case 16:
                return Bundle.getStrValue("Key_String_Event_Failure");
            default:
                return Bundle.getStrValue("TableColumnUnknown");
        }
    }

    /**
     * Get the Event Category
     */
    public String getEventCategory(){        
        return eventCategory;
    }

    /**
     * Get the Source Name
     */
    public String getSourceName(){        
        return sourceName;
    }

    /**
     * Get the Computer Name
     */
    public String getComputerName(){        
        return computerName;
    }

    /**
     * Get the Description
     */
    public String getDescription(){        
        return description;
    }

    /**
     * Get the Date
     */
    public String getDate(){        
        return date;
    }

    /**
     * Get the Time
     */
    public String getTime(){        
        return time;
    }

}
