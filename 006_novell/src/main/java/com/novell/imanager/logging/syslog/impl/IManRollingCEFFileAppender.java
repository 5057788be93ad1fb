package com.novell.imanager.logging.syslog.impl;

import com.novell.imanager.logging.naudit.NauditEvent;
import com.novell.imanager.logging.naudit.NauditHelper;

import java.io.IOException;

import org.apache.log4j.RollingFileAppender;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Rolling file appender that writes NauditEvent messages as CEF text. Messages of any other type
 * are never written.
 */
public class IManRollingCEFFileAppender extends RollingFileAppender {

	private String m_component = null;
	private int m_eventId = 0;

	//This constructor is empty as we dont use it to do anything special
	public IManRollingCEFFileAppender(){}
	
	/**
	 * These fields shadow FileAppender's own file settings; getFile and setFile read and write
	 * this File field.
	 */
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
		// The file is opened by the first event, or again after the appender has been reset.
		String fileName =getFile();
		if (this.qw == null)
		try {
			// With AppendValue false, opening the file truncates it.
			setFile(fileName, AppendValue, true, 10);
		}
		catch(IOException e){
			e.printStackTrace();
		}
	
		Object o = event.getMessage();
		if (o instanceof NauditEvent) {
			NauditEvent nEvent = (NauditEvent) o;
			Object[] params = nEvent.getParams();

			// If params is not set then use a default parameter array.
			if (params == null)
				params = NauditHelper.getParamsArray(null, null);

			String component = (params[0] == null) ? m_component
					: (String) params[0];
			int eventId = params[1] == null ? m_eventId : ((Integer) params[1]).intValue();	

			int groupId = (params[3] == null) ? m_eventId
					: ((Integer) params[3]).intValue();

			String xdasEvent = iManXDasNauditHelper.getCEFEvent(eventId, component, params, event, groupId);
						
			// Create a fake LoggingEvent with the new changed message.
			LoggingEvent modifiedEvent = new LoggingEvent("", null, event
					.getTimeStamp(), event.getLevel(), xdasEvent, "", event
					.getThrowableInformation(), event.getNDC(), event
					.getLocationInformation(), event.getProperties());
			
			// The superclass applies threshold, filters and rollover to the rebuilt event.
			super.doAppend(modifiedEvent);
		}
	}
	
    @Override
	public void append(LoggingEvent event) {
		super.append(event);
	}
}
