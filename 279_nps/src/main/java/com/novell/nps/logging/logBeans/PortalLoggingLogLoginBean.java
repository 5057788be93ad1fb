package com.novell.nps.logging.logBeans;

import com.novell.emframe.dev.XmlUtils;
import com.novell.emframe.fw.FwUtils;
import com.novell.nps.event.PortalEvent;
import com.novell.nps.event.PortalEventManager;
import com.novell.nps.event.PortalLoginEvent;
import com.novell.nps.event.PortalLogoutEvent;

import java.io.File;
import java.io.PrintWriter;
import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;
import java.util.Hashtable;

/**
 * Simple Login Logger Bean for Portal Events to be written to flat File.
 *
 */
public class PortalLoggingLogLoginBean extends PortalLogBean implements java.io.Serializable
{

	/** Creates new PortalLoggingLogLoginBean */
	public PortalLoggingLogLoginBean()
	{
		init();
	}

	/** Registers for the login and logout events and opens the log file */
	@Override
	public void init()
	{
		PortalEventManager.registerEventListener(this, PortalLoginEvents);

        // The map is replaced on every init, so a refresh through init forgets sessions that are
        // still logged in.
        loggedInUsers = new Hashtable();
        
		// this call sets the filename for this bean
		super.init();

		// this filename can be overriden by the extending class
		m_sFile = getLogFile();
		m_p = getPrintWriter(m_sFile);
	}

    /**
     * Re-reads the log file setting
     */
    @Override
    public void refreshSettings()
    {
        // this call sets the filename for this bean
        super.init();

        // this filename can be overriden by the extending class
        m_sFile = getLogFile();
        m_p = getPrintWriter(m_sFile);
    }

	/** shutdown removes Registry */
	@Override
	public void shutdown()
	{
		PortalEventManager.unRegisterEventListener(this, PortalLoginEvents);
	}

	/** Write out login event data to the log file
	 */
	protected void writeLoginEvent(PortalLoginEvent loginEvent)
	{
		java.util.Date dt = new java.util.Date();
		Long currentDate = new Long(dt.getTime());
		String currentDateString = currentDate.toString();

		java.text.DateFormat df =
			java.text.DateFormat.getDateTimeInstance(
				java.text.DateFormat.SHORT,
				java.text.DateFormat.MEDIUM);

		if (m_p!=null)
		{
		    StringBuffer    sb;


		    sb = new StringBuffer();
            sb.append( "<LogEntry>" );
            sb.append( "<DateString>" ).append( df.format( dt)).append( "</DateString>" );
            sb.append( "<DateLong>" ).append( currentDateString ).append( "</DateLong>" );
            sb.append( "<UserName>" ).append( XmlUtils.xmlEncode( loginEvent.getUserName())).append( "</UserName>" );
            sb.append( "<Event>" ).append( "PortalLoginEvent").append( "</Event>");
            sb.append( "</LogEntry>" );
		    
            writeToPrintWriter( m_p, sb.toString());
            

			m_p.flush();
		}
	}

	/** Write out logout event data to the log file
	 */
	protected void writeLogoutEvent(PortalLogoutEvent logoutEvent)
	{
        Date dt = new java.util.Date();
        Long currentDate = new Long( dt.getTime() );
        String currentDateString = currentDate.toString();
       
        DateFormat df = DateFormat.getDateTimeInstance( java.text.DateFormat.SHORT, java.text.DateFormat.MEDIUM );
        
        long    timeLoggedIn = 0;
        String  userName;
        
        // Looked up by session id without locking loggedInUsers, unlike the record methods.
        UserInfo usrinf = (UserInfo) loggedInUsers.get(logoutEvent.getPortalSession().getId());
        
        if ( usrinf != null )
        {
            Date logindt = usrinf.loginTime;
            
            long loginDate = logindt.getTime();
            // Duration in milliseconds from the session's login time. It stays 0 when the session
            // was not recorded.
            timeLoggedIn = currentDate.longValue() - loginDate;
            userName = usrinf.userName;
        }
        else
        {
            // A logout for a session logged in before this bean started, or after a re-init, is
            // written as "unknown".
            userName = "unknown";
        }

        if ( m_p != null )
		{
            StringBuffer      sb;
            sb = new StringBuffer();
            sb.append( "<LogEntry>" );
            sb.append( "<DateString>" ).append( df.format( dt)).append( "</DateString>" );
            sb.append( "<DateLong>" ).append( currentDateString ).append( "</DateLong>" );
            sb.append( "<UserName>" ).append( XmlUtils.xmlEncode( userName )).append( "</UserName>" );
            sb.append( "<Event>" ).append( "PortalLogoutEvent").append( "</Event>");
            sb.append( "<LoginDuration>" ).append( timeLoggedIn).append( "</LoginDuration>");

            sb.append( "</LogEntry>" );

            writeToPrintWriter( m_p, sb.toString());

			m_p.flush();
		}
	}

    class UserInfo
    {
        UserInfo(String user, Date lgnTime)
        {
            userName = user;
            loginTime = lgnTime;
        }
        
        Date    loginTime;
        String  userName;
    }
    
    /** Record information regarding user login data
     * @param loginEvent - the login event
     */
    protected void recordUserLogin( PortalLoginEvent loginEvent)
    {
        synchronized (loggedInUsers)
        {
            // The login time comes from the session, not from when the event arrives.
            loggedInUsers.put(loginEvent.getPortalSession().getId(), new UserInfo(loginEvent.getUserName(), com.novell.emframe.fw.FwUtils.getLoginTime(loginEvent.getPortalSession())));
        }
    }

    /** Remove login information
     * 
     * @param logoutEvent - the logout event
     */
    protected void recordUserLogout( PortalLogoutEvent logoutEvent)
    {
        synchronized (loggedInUsers)
        {
            loggedInUsers.remove(logoutEvent.getPortalSession().getId());
        }
    }
    
	/** Receive login and logout events from the PortalEventManager
	 */
	@Override
	public void onPortalEvent(PortalEvent event)
	{
		if (event instanceof PortalLoginEvent)
        {
            recordUserLogin( (PortalLoginEvent) event);
            // Recorded before it is written, so a logout racing this login can still find the
            // user.
            writeLoginEvent((PortalLoginEvent) event);
        }
        else if ( event instanceof PortalLogoutEvent)
        {
            // Written before the entry is removed, because writeLogoutEvent needs the stored login
            // data.
            writeLogoutEvent((PortalLogoutEvent) event);
            recordUserLogout( (PortalLogoutEvent) event);
        }
        
	}

    /**
     * Transient, so a deserialized bean has a null map until init runs.
     */
    private transient Hashtable loggedInUsers;
    
	private static String  m_sFile = "PortalLog.xml";
	private static File    m_fLog = null;
	private static PrintWriter m_p = null;
    private static String[]    PortalLoginEvents = { "com.novell.nps.event.PortalLoginEvent",
                                                     "com.novell.nps.event.PortalLogoutEvent" };
}
