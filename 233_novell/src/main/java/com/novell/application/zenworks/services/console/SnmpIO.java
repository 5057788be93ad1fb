/*
 * Sends console output as SNMPv1 traps to a set of target hosts. Each target gets an SnmpSession
 * bound to one SnmpAPI thread; startApi replaces that thread when it has stopped and rebuilds the
 * sessions from their peer names. Output filters by the LoggingEntry level unless SendSnmpTrap has
 * set the bypass flag, then builds a trap PDU for each session carrying the message as an octet
 * string. Level 0 or removing the entry stops the API thread. Scheduler callbacks only set
 * m_needToReadDS.
 */
package com.novell.application.zenworks.services.console;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.scheduler.ScheduleCallBack;
import com.novell.application.zenworks.services.scheduler.scheduler.Scheduler;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The SNMPIO.
 *
  */
public class SnmpIO implements ConsoleIO, ScheduleCallBack
{
  private static final String TRAP_ENTERPISE_OID  = ".1.3.6.1.4.1.23.2.80.2";
  private static final String MESSAGE_OID  = ".1.3.6.1.4.1.23.2.80.1.1";
  /**
   * The standard SNMP trap port, used for every session.
   */
  private static final int REMOTE_PORT = 162;

  public ResourceBundle res;
  /**
   * The SNMP Stack.
   */
  private SnmpAPI m_api;
  /**
   * Level and IO for the Logging Entry.
   */
  private LoggingEntry m_loggingEntry;
  /**
   * Vector of the configured SnmpSessions.
   */
  private Vector m_sessions = new Vector();
  /** Do we need to read DS */
  private boolean m_needToReadDS = true;
  /** scheduler object used to run this thread */
  private Scheduler m_scheduler;
  /** schedule for this thread */
  private Schedule m_schedule;

  // unbelievable hack to deal with the
  // fact that events our scheduler sends
  // to us need to go out on snmp regardless
  // of the level we are logging at
  private boolean m_byPassLevel = false;

  /**
   * Package-private; the API thread starts here, before any session or logging entry exists.
   */
  SnmpIO()
  {
    // Get a handle to the resource bundle
    res = ResourceBundle.getBundle("com.novell.application.zenworks.services.console.Res");

    // create the api library
    m_api = new SnmpAPI();
    m_api.setDaemon(true);
    m_api.setName("SnmpIO api");
    m_api.start();

    // get scheduler
    try
    {
      Console.GetOrb();
      // The GetOrb result is discarded; any exception leaves the scheduler null.
      m_scheduler = Console.GetScheduler();
    }
    catch(Exception e)
    {
    	m_scheduler = null;
    }
  }

  /* (non-Javadoc)
   * @see com.novell.application.zenworks.services.console.ConsoleIO#Release()
   */
  public void Release()
  {
    m_api.stop();
    m_api = null;
    try
    {
      // Failures here, including a null scheduler, are ignored.
      m_scheduler.removeSchedule(m_schedule);
    }
    catch(Exception ex)
    {
    }
  }

  public void scheduleExpired(Object param) { }

  /**
   * Notification of an add/modify/delete of a schedule.
   */
  public void scheduleFired(Object param)
  {
    InvalidateSchedule(null);
  }

  /**
   * SNMP trap message.  Sends an snmp trap.
   *
   * @param message The message to send.
   * @param level The levels level.
   * @param callingObject The object asociated with this message.
   */
  public void Output(String message, int level, Object callingObject)
  {
    if (m_loggingEntry == null)
      return;

    // Without an entry or sessions nothing is sent, so the API is not restarted either.
    if (m_sessions.size() == 0)
      return;

    // Send messages
    if (m_byPassLevel||(level <= m_loggingEntry.GetLevel()))
    {
      // Restarts the API thread if a level 0 entry or a removal stopped it, so the sends below
      // have a live stack.
      startApi();
      int iNumEntries = m_sessions.size();
      for (int i = 0; i < iNumEntries; i++)
      {

        // create the snmp pdu
        SnmpPDU pdu = new SnmpPDU();

        // set the agent address
        try
        {
          pdu.setAgentAddress(InetAddress.getLocalHost());
        }
        catch (UnknownHostException e)
        {
          System.err.println(res.getString("STR_ERROR_GET_LOCALHOST"));
        }

        // set up enterprise id
        pdu.setEnterprise(new SnmpOID(TRAP_ENTERPISE_OID));

        // indicate it is an enterprise specific trap
        pdu.setTrapType( 6 );
        // The console level becomes the trap's specific type, so a level 6 message goes out as
        // specific type 6.
        pdu.setSpecificType( level );

        // set the message type
        pdu.setCommand( (byte) 0xa4 /* SnmpPDU.TRAP*/ );

        // set up message oid
        SnmpOID oid = new SnmpOID(MESSAGE_OID);

        // validate oid
        if(oid.toValue() == null)
        {
          System.err.println(res.getString("STR_ERROR_INVALID_OID") + MESSAGE_OID);
        }
        else
        {
          SnmpVar var = null;
          try
          {
            // 4 = OCTET STRING
            var = SnmpVar.createVariable(message, (byte) 4);
          }
          catch(SnmpException ex)
          {
            System.err.println(res.getString("STR_ERROR_CREATE_SNMPSTRING") + message);
          }
          SnmpVarBind varbind = new SnmpVarBind(oid, var);
          pdu.addVariableBinding(varbind);
        }

        // send the message
        try
        {
          ((SnmpSession)m_sessions.elementAt(i)).send(pdu);
        }
        catch(SnmpException ex)
        {
          // A failed send is logged, and the loop still tries the remaining sessions.
          System.err.println(res.getString("STR_ERROR_SEND_PDU") + m_sessions.elementAt(i) + ex.getMessage());
        }
      }
    }
  }

  /**
   * @returns The's current logging entries for this IO Class.
   */
  public LoggingEntry [] GetLoggingEntries()
  {
    LoggingEntry [] rVal = new LoggingEntry[1];
    rVal[0] = m_loggingEntry;
    return rVal;
  }

  /**
   * Add a previously allocated LoggingEntry to the class.
   */
  public void AddLoggingEntry(LoggingEntry le)
  {
    m_loggingEntry = le;
    // A null entry fails here on GetLevel, after being stored.
    if (le.GetLevel() ==  0)
    {
      if (m_api.isAlive()) m_api.stop();
    }
    else
    {
      startApi();
    }
  }

  /**
   * Starts a fresh api thread if the current one has stopped,
   * and rebinds the configured sessions to it.
   */
  private void startApi()
  {
    if (m_api.isAlive()) return;
    m_api = new SnmpAPI();
    m_api.setDaemon(true);
    m_api.setName("SnmpIO api");
    m_api.start();
    // The peer names are read before SetSnmpTrapTargets clears the session list; those names have
    // no "//" prefix, so createSession keeps them unchanged.
    String[] targets = new String[m_sessions.size()];
    for (int i = 0; i < targets.length; i++)
      targets[i] = ((SnmpSession)m_sessions.elementAt(i)).getPeername();
    SetSnmpTrapTargets(targets);
  }

  /**
   * Remove the entry at the position of the previously allocated li LoggingEntry in the class.
   *
   * @param le LoggingEntry to Remove.
   */
  public void RemoveLoggingEntry(LoggingEntry le)
  {
    m_loggingEntry = null;
    // The argument is ignored; sessions stay in the list and are revived by startApi.
    if (m_api.isAlive()) m_api.stop();
  }

  /**
   * Remove all LoggingEntries from the class.
   */
  public void RemoveAllLoggingEntries()
  {
    RemoveLoggingEntry(null);
  }

  /**
   * Set the member variable 'm_needToReadDS' to true so
   * the snmp targets get updated.
   */
  public void InvalidateSchedule(String modifiedSchedule)
  {
    m_needToReadDS = true;
    System.out.println(res.getString("STR_INVALIDATE_TRAP_TARGET"));
  }

  /**
   * Sets the Snmp Targets to the strings that
   * represent ip targets (most probably).
   *
   * @param ipTargets %.n.n.n.n notation targets for snmp trap output.
   */
  public void SetSnmpTrapTargets(String[] ipTargets)
  {
    // close the existing sessions
    int iNumEntries = m_sessions.size();
    for (int i = 0; i < iNumEntries; i++)
    {
      ((SnmpSession)m_sessions.elementAt(i)).close();
    }
    // Targets whose session fails to open are dropped, so the list can be shorter than the input,
    // and an empty input leaves Output sending nothing.
    m_sessions.removeAllElements();

    // create a session for each target
    int iNumTargets = ipTargets.length;
    for(int i = 0; i < iNumTargets; i++)
    {
      SnmpSession s = createSession(ipTargets[i]);
      if (s != null)
        m_sessions.addElement(s);
    }
  }

  /**
   * Sends an snmp trap with msg as the payload.
   *
   * @param msg The snmp payload.
   */
  public void SendSnmpTrap(String msg)
  {
    // Hack to get around the fact that events our
    // Scheduler sends to us need to go out on snmp
    // regardless of the level we are logging at
    m_byPassLevel = true;
    // Level 6 with the bypass flag goes out whatever the entry's level, but still only when an
    // entry and sessions exist.
    Output(msg, 6 , null);
    m_byPassLevel = false;
  }

  /**
   * Creates an SnmpSession for the specified path/ip.
   */
  private SnmpSession createSession(String path)
  {
    SnmpSession s =  new SnmpSession(m_api);
    s.setVersion(0); // SNMPv1
    s.setRemotePort(REMOTE_PORT);

    // strip everything up to and including "//" from the target
    int i = path.indexOf("//");
    if (i == -1)
      i = 0;
    else
      i = i + 2;

    String newAddress = path.substring(i,path.length());
    s.setPeername(newAddress);

    s.setDaemon(true);
    // The thread name uses the full target, prefix included.
    s.setName(res.getString("STR_SNMPSESSION_FOR") + path);
    try
    {
      s.open();
    }
    catch(SnmpException ex)
    {
      System.err.println(res.getString("STR_ERROR_OPENING_SNMPSESSION") + ex.getMessage());
      // Null tells SetSnmpTrapTargets to skip this target.
      s = null;
    }
    return s;
  }
}
