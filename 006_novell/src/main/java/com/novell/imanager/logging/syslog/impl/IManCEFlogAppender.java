/*
 * Turns log4j events whose message is a NauditEvent into CEF-formatted lines and sends them to a
 * syslog server through a MessageSender. activateOptions must run first: it splits the configured
 * syslog host into host and port and opens the sender with the chosen protocol and keystore
 * settings. doAppend then builds each line with iManXDasNauditHelper.getCEFEvent and hands it to
 * the sender. If the sender was never created, events are dropped without notice, and messages of
 * any other type are ignored.
 */
package com.novell.imanager.logging.syslog.impl;

import com.novell.imanager.logging.naudit.NauditEvent;
import com.novell.imanager.logging.naudit.NauditHelper;

import java.util.StringTokenizer;

import org.apache.log4j.net.SyslogAppender;
import org.apache.log4j.spi.LoggingEvent;

public class IManCEFlogAppender extends SyslogAppender
{
	/**
	 * Used when setSyslogProtocol is never called; MessageSender matches the name
	 * case-insensitively against udp, tcp and ssl.
	 */
	private static String DEFAULT_SYSLOG_PROTOCOL = "udp";
	/**
	 * Used when the syslog host string has no ':port' part.
	 */
	private static String DEFAULT_SYSLOG_PORT = "1443";
	
	private String m_syslogSslKeystoreFile;
	private String m_syslogSslKeystorePassword;
	/**
	 * Fallbacks for doAppend when the event parameters leave the component or event id null;
	 * nothing in this class changes them.
	 */
	private String m_component = null;
    private int m_eventId = 0;
    private String m_syslogProtocol = DEFAULT_SYSLOG_PROTOCOL;
	/**
	 * Null until activateOptions succeeds, and stays null if the host string or the connection is
	 * bad.
	 */
	private MessageSender m_sender;
	
    public String getSyslogProtocol()
    {
    	return m_syslogProtocol;
    }
    
    public void setSyslogProtocol(String syslogProtocol)
    {
    	m_syslogProtocol = syslogProtocol;
    }

    public String getSyslogSslKeystoreFile()
    {
    	return m_syslogSslKeystoreFile;
    }
    
    public void setSyslogSslKeystoreFile(String filePath)
    {
    	m_syslogSslKeystoreFile = filePath;
    }

    public String getSyslogSslKeystorePassword()
    {
    	return m_syslogSslKeystorePassword;
    }
    
    public void setSyslogSslKeystorePassword(String password)
    {
    	m_syslogSslKeystorePassword = password;
    }
    
    @Override
    public void activateOptions()
    {
	    System.out.println("Initializing Syslog Appender...");
    	System.out.println("Syslog Protocol -->" + getSyslogProtocol() + ", Syslog Host --> " + getSyslogHost());
    
    	String host;
    	String port = DEFAULT_SYSLOG_PORT;
    	// Example: 'logs:514' gives host logs and port 514, 'logs' keeps port 1443, and 'a:b:c'
    	// gives three tokens and aborts.
    	StringTokenizer tokenizer = new StringTokenizer(getSyslogHost(), ":");
    	if (tokenizer.countTokens() == 1)
    	{
        	host = tokenizer.nextToken();
    	}
    	else if (tokenizer.countTokens() == 2)
    	{
        	host = tokenizer.nextToken();
        	port = tokenizer.nextToken();
    	}
    	else
    	{
    		System.out.println("Can't configure Syslog Appender, Incorrect Host Information");
    		return;
    	}
		
    	try
    	{
        	// A non-numeric port makes parseInt throw NumberFormatException, which the catch below
        	// reports, leaving m_sender null.
        	m_sender = new MessageSender(host, getSyslogProtocol(), Integer.parseInt(port), 
				getSyslogSslKeystoreFile(), getSyslogSslKeystorePassword());
    	}
    	catch (Exception e)
    	{
    		System.out.println("Error while configuring Syslog Appender, " + e.getMessage());
    	}
    	
    	return;
    }
	
    /**
     * Replacing the base doAppend skips the threshold, filter and layout handling of the log4j
     * base class; synchronized stops concurrent loggers from interleaving on the one sender.
     */
    @Override
	public synchronized void doAppend(LoggingEvent event)
	{
		Object o = event.getMessage();
		if (o instanceof NauditEvent)
		{
			NauditEvent nEvent = (NauditEvent) o;
			Object[] params = nEvent.getParams();

			// If params is not set then use a default parameter array.
			if (params == null)
				params = NauditHelper.getParamsArray(null, null);

			// Slot 0 holds the component, slot 1 the event id and slot 3 the group id; a null slot
			// falls back to a field default, and a non-null slot of another type throws
			// ClassCastException.
			String component = (params[0] == null) ? m_component
					: (String) params[0];
			int eventId = params[1] == null ? m_eventId : ((Integer) params[1]).intValue();
						

			// The group id also falls back to m_eventId, so both default to 0.
			int groupId = (params[3] == null) ? m_eventId
					: ((Integer) params[3]).intValue();

			String xdasEvent = iManXDasNauditHelper.getCEFEvent(eventId, component, params, event, groupId);
						
			if (m_sender != null) {
				try
				{
					// Send errors are only printed, so the event is lost and logging goes on.
					m_sender.sendMessage(xdasEvent);
				}
				catch (Exception e)
				{
					System.out.println("Error while sending Syslog Event" + e.getMessage());
				}
			}
		}
	}

	// Events are sent from doAppend, so nothing happens here.
    @Override
	public void append(LoggingEvent event) {
	}
}
