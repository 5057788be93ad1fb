package com.novell.imanager.logging.syslog.impl;

import com.novell.imanager.logging.naudit.NauditEvent;
import com.novell.imanager.logging.naudit.NauditHelper;

import java.io.IOException;

import org.apache.log4j.RollingFileAppender;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Rolling file appender that writes NauditEvent messages as XDAS v2 text with a Source field
 * added. Messages of any other type are never written.
 */
public class iManRollingFileAppender extends RollingFileAppender {

	private String m_component = null;
	private int m_eventId = 0;

	//This constructor is empty as we dont use it to do anything special
	public iManRollingFileAppender(){}
	
	String File ;
	boolean AppendValue = false;
	String Append;
	String MaxFileSize;
	String MaxBackupIndex;
	
	public String getFile(){
		return File;
	}
	
	public void setFile(String file){
		File = file;
		// AppendValue is copied when File is set, so Append must be configured before File for it
		// to take effect.
		AppendValue = super.getAppend();
		System.out.println("The value of getAPppend is ----------->"+AppendValue);
	}
	
	/**
	 * Nothing is opened at startup; the file is opened by the first doAppend.
	 */
	public void activateOptions(){
	}
	
	@Override
	public synchronized void doAppend(org.apache.log4j.spi.LoggingEvent event) {
		// The file is opened by the first event and kept open afterwards.
		String fileName =getFile();
		if (this.qw == null) {
		try {
			// With AppendValue false, opening truncates the file.
			setFile(fileName, AppendValue, true, 10);
		}
		catch(IOException e){
			e.printStackTrace();
		}
		}
	
		Object o = event.getMessage();
		if (o instanceof NauditEvent) {
			NauditEvent nEvent = (NauditEvent) o;
			Object[] params = nEvent.getParams();

			// If params is not set then use a default parameter array.
			if (params == null)
				params = NauditHelper.getParamsArray(null, null);

			// Slot 0 is the component and slot 1 is the event id. A null slot falls back to the
			// appender fields.
			String component = (params[0] == null) ? m_component
					: (String) params[0];
			int eventId = params[1] == null ? m_eventId : ((Integer) params[1]).intValue();						

			String xdasEvent = iManXDasNauditHelper.getXDasV2Event(eventId, component, params);
									
			xdasEvent = addSourceInfo(xdasEvent);
			
			// Create a fake LoggingEvent with the new changed message.
			LoggingEvent modifiedEvent = new LoggingEvent("", null, event
					.getTimeStamp(), event.getLevel(), xdasEvent, "", event
					.getThrowableInformation(), event.getNDC(), event
					.getLocationInformation(), event.getProperties());
			
			// The superclass applies threshold, filters and rollover to the rebuilt event.
			super.doAppend(modifiedEvent);
		}
	}
	
    /**
     * Replaces the first character with the Source field, assuming the event text opens with "{".
     * For example, {"A":1} becomes {"Source" : "iManager","A":1}. Null passes through, and an
     * empty string throws.
     */
    private String addSourceInfo(String xdasEvent)
    {
    	String sourceName = "{\"Source\" : \"iManager\",";
    	
    	if (xdasEvent != null)
    	{
    		xdasEvent = xdasEvent.substring(1);
    		xdasEvent = sourceName + xdasEvent;
    	}
    	
    	return xdasEvent;
    }
    
    @Override
	public void append(LoggingEvent event) {
		super.append(event);
	}
}
