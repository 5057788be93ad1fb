/*
 * Holds one printer agent's name, an event-type code and the OIDs of the events it supports, and
 * renders them as text. The constructor copies the name and each Oid into new objects. getString
 * maps the code to a label through NDPSException.getString and turns each OID into text with one
 * OidUtil.
 */
package com.novell.service.ndps;

public class NotifySupportedEventsObject 
{
	private String printerAgentName;
   	private int eventType;
   	private Oid supportedEventSet[];
   	
	public final static int NWDP_EVENT_TYPE_PRINTER_ERROR        = 1;
	public final static int NWDP_EVENT_TYPE_PRINTER_WARNING      = 2;
	public final static int NWDP_EVENT_TYPE_PRINTER_REPORT       = 3;
	public final static int NWDP_EVENT_TYPE_JOB_ERROR            = 4;
	public final static int NWDP_EVENT_TYPE_JOB_WARNING          = 5;
	public final static int NWDP_EVENT_TYPE_JOB_REPORT           = 6;

   	public NotifySupportedEventsObject(int event_type, String printerAgentName, Oid[] supportedEventSet)	
	{
		eventType = event_type;
		this.printerAgentName = new String(printerAgentName);
		// A null array throws NullPointerException here; an empty array is accepted.
		this.supportedEventSet = new Oid[supportedEventSet.length];
		for (int i = 0; i < supportedEventSet.length; i++)
		{
			this.supportedEventSet[i] = new Oid(supportedEventSet[i]);
		}
	}

	/**
	 *  return the type of event(printeragent type)  
	 */
	public int getEventType()
	{
		return eventType;	
	}	
 
	/**
	 *  return printeragent name  
	 */
	public String getName()
	{
		return printerAgentName;	
	}	
								
	/**
	 *  return a list of supported events for the given printer agent object
	 */
	public Oid[] getSupportedEventSet()
	{
		return supportedEventSet;
	}

	/**
	 * Produces three lines: the event-type label, the printer agent label with the name, and the
	 * interpreted OIDs, each followed by a tab. For example, type 4, name "PA1" and OIDs read as
	 * "a" and "b" give "Event type: Job Error\nPrinter Agent: PA1\na\tb\t".
	 */
	public String getString()
	{    	
		String event_type = null;
		String event_set = null;
		OidUtil oidu = new OidUtil ();
		
		// A code outside 1 to 6 matches no case, so event_type stays null and "null" is printed.
		switch (eventType)
		{
			case NWDP_EVENT_TYPE_PRINTER_ERROR:
			{
				event_type = NDPSException.getString("EVENT_TYPE_PRINTER_ERROR");
				break;
			} 
			case NWDP_EVENT_TYPE_PRINTER_WARNING:
			{
				event_type = NDPSException.getString("EVENT_TYPE_PRINTER_WARNING");
				break;
			}
			
			case NWDP_EVENT_TYPE_PRINTER_REPORT:
			{
				event_type = NDPSException.getString("EVENT_TYPE_PRINTER_REPORT");
				break;
			}
			case NWDP_EVENT_TYPE_JOB_ERROR:
			{
				event_type = NDPSException.getString("EVENT_TYPE_JOB_ERROR");
				break;
			}
			
			case NWDP_EVENT_TYPE_JOB_WARNING:
			{
				event_type = NDPSException.getString("EVENT_TYPE_JOB_WARNING");
				break;
			}
			
			case NWDP_EVENT_TYPE_JOB_REPORT:
			{
				event_type = NDPSException.getString("EVENT_TYPE_JOB_REPORT");
				break;
			}
		}
	
		// An empty set leaves event_set null, and the last line reads "null".
		for (int i = 0; i < supportedEventSet.length; i++)
		{
			String temp;
			// If any OID fails to interpret, the method returns only that exception's text and
			// drops the whole description.
			try {
	    		temp = oidu.interpret(supportedEventSet[i]);
	    	}
	    	catch (NDPSException e) {return e.getString();}
		
			if (i == 0) 		
				event_set = new String(temp) + "\t";
			else
				event_set = event_set.concat(temp + "\t");			
		}

		return event_type + "\n" +
				NDPSException.getString("PRINTER_AGENT") + printerAgentName + "\n" +
				event_set;
	}	
}
