/*
 * Publishes console output to remote monitor clients over CORBA. When Console supplies an ORB, the
 * constructor builds two ring buffers, starts a daemon NotifyThread, readies a RemoteMonitorServer
 * with the BOA and opens a naming service. Output filters each message by the current LoggingEntry
 * level, records it in a 100-line history and a 1000-line send buffer, and wakes the NotifyThread,
 * which drains that buffer into NotifyAllClients. Clients sit in the server's table under string
 * keys, and OutputAllBuffered replays the history to one client. The server name is bound in the
 * naming service only while an entry with a non-zero level is set.
 */
package com.novell.application.zenworks.services.console;

import com.novell.application.zenworks.services.console.remotemonitor.ClientInterface;
import com.novell.application.zenworks.services.console.remotemonitor._ServerInterfaceImplBase;
import com.novell.orb.service.naming.NamingService;
import com.novell.orb.service.naming.NamingServiceException;
import com.novell.orb.service.naming.NotFound;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import org.omg.CORBA.BOA;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.ORB;

/**
 * The <code>MonitorIO</code> has outputs to other Remote Consoles.
 *
  */
public class MonitorIO implements ConsoleIO {

  /**
   * Also read by the nested server and purge thread classes for their message texts.
   */
  public ResourceBundle res;
  /**
   * Lines from console output to buffer.
   */
  private static int NUM_BUFFER_LINES = 1000;
  /**
   * Lines from console output to send to newly connected client.
   */
  private static int NUM_INITIAL_LINES = 100;
  /**
   * Level and IO for the Logging Entry.
   */
  private LoggingEntry m_loggingEntry;
  /**
   * The Monitor Server.
   */
  private RemoteMonitorServer m_server;
  /**
   * The Orb we're serving.
   */
  private ORB m_orb;
  /**
   * The Boa.
   */
  private BOA m_boa;
  /**
   * The name the server is bound with.
   */
  private String m_serverName;
  /**
   * The servers name service.
   */
  private NamingService m_nameService;
  /**
   * Lines waiting to be sent to the clients.
   */
  private Queue m_bufferedLines;
  /**
   * Place to hold lines when the client is just connected.
   */
  private Queue m_initialLines;
  /**
   * Sends messages to the client.
   */
  private NotifyThread m_notify;

  /**
   * Constructs a Logging Entry for this Console and begins
   * Remote Attachment.
   */
  public MonitorIO() {

    // Get a handle to the resource bundle
   res = ResourceBundle.getBundle("com.novell.application.zenworks.services.console.Res");

    try
    {
      // The entry starts at level 0, so Output forwards only level 0 messages until
      // AddLoggingEntry replaces it; level 0 also keeps the name unbound.
      m_loggingEntry = new LoggingEntry("->", 0 , null);
    }
    catch (Exception ex)
    {
    }

    // Construct the Queues the notifier will use
    m_bufferedLines = new Queue(NUM_BUFFER_LINES);
    // Both queues overwrite their oldest line when full, so a slow notifier loses lines instead of
    // blocking Output.
    m_initialLines = new Queue(NUM_INITIAL_LINES);

    // Construct the Server name
    m_serverName = "MonitorIO.LoggingEntry/" + Console.GetName();
    // For example, a console name of "abc" gives "MONITORIO.LOGGINGENTRY/ABC", the key later
    // passed to rebind and unbind.
    m_serverName = m_serverName.toUpperCase();

    // Without an ORB the server, notifier and naming service all stay null; Output still fills the
    // queues, but nothing drains them.
    try
    {
      // Get the orb
      m_orb = Console.GetOrb();

      // Ensure we have an ORB
      if (m_orb != null)
      {
        // Open the Boa to accept connections and execute requests.
        m_boa = new BOA(m_orb);

        // Construct a ServerImpl
        m_server = new RemoteMonitorServer(this);

        // Start forwarding buffered output to the clients
        m_notify = new NotifyThread(this, m_server, m_bufferedLines);
        // Daemon status keeps this endless loop from holding the JVM open.
        m_notify.setDaemon(true);
        m_notify.start();

        // Use the boa to initialize the server so its
        // ready to send and receive messages.
        m_boa.obj_is_ready(m_server);

        // The name is not bound here; AddLoggingEntry binds it once a non-zero level arrives.
        m_nameService = new NamingService(m_orb);

        Console.AddMethods(this);
      }
    }
    catch (Exception ex)
    {
      // Any failure leaves the fields set so far in place and the rest null.
      ex.printStackTrace();
    }
  }

/**
 ** @return Always true.
 **/
public Boolean ZenCmd_setremotelevel(String[] params) throws ZenCmdException
{
  // Every path returns true; errors are reported only as console text.
  Integer iLevel = null;

  if (params != null && params.length > 0 && params[0].equalsIgnoreCase("help"))
  {
    // show help
    Console.ConsoleOutput(Console.GetLevelInfo(res.getString("STR_INFO_USAGE_SETREMOTELEVEL")));
    return (new Boolean(true));
  }

  if (null == params || params.length == 0)
  {
    Console.ConsoleOutput(res.getString("STR_CURRENT_LEVEL")  + Console.GetRemoteLevel());
    return (new Boolean(true));
  }

  try {
    iLevel = new Integer(Integer.parseInt(params[0]));
    // Only 0 to 6 inclusive are accepted, so "7" prints the range error and usage, while "abc"
    // falls into the NumberFormatException branch.
    if ( iLevel.intValue() >= 0 && iLevel.intValue() <= 6)
    {
      Console.SetRemoteLevel(iLevel.intValue());
      Console.ConsoleOutput(res.getString("STR_CURRENT_LEVEL2") + Console.GetRemoteLevel());
    }
    else
    {
      Console.ConsoleOutput(res.getString("STR_ERROR_NUMBER_OUTOFRANGE")+ "\n" +
                                  Console.GetLevelInfo(res.getString("STR_INFO_USAGE_SETREMOTELEVEL")));
    }
  }
  catch (NumberFormatException e) {
    Console.ConsoleOutput(params[0] + res.getString("STR_ERROR_NUMBER"));
  }
  return (new Boolean(true));
}

public Boolean ZenCmd_DBG_listRemoteClients(String[] params) throws ZenCmdException
{
  if (params != null && params.length > 0 && params[0].equalsIgnoreCase("help"))
  {
    // show help
    Console.ConsoleOutput(res.getString("STR_INFO_LIST_REMOTECLIENTS"));
    return (new Boolean(true));
  }

  if (m_server != null)
  {
    m_server.ListRemoteClients();
    // The purge runs on its own thread, so the list just printed can still include clients it
    // removes afterwards.
    m_server.PurgeDeadClients();
  }
  else
  {
    Console.ConsoleOutput(res.getString("STR_ERROR_NO_REMOTE"));
  }
  return (new Boolean(true));
}

  /**
   * Unbinds the server name from the naming service.
   */
  public void Release()
  {
    System.out.println(res.getString("STR_MONITOR_UNBIND")+m_serverName);

    // Unbind the name
    if (m_nameService != null)
    {
      // Unbind failures, including a name that was never bound, are ignored so Release always
      // completes.
      try { m_nameService.unbind(m_serverName); } catch (NotFound ex) {} catch (NamingServiceException ex) {}
    }

    // Help GC
    m_server = null;
  }

  /**
   * Console output event.
   *
   * @param message The message to send.
   * @param level The levels level.
   * @param callingObject The object asociated with this message.
   */
  public void Output(String message, int level, Object callingObject)
  {
    // Send messages
    if (m_loggingEntry != null && level <= m_loggingEntry.GetLevel())
    {
      // A null entry, as left by the remove methods, drops every message; otherwise only levels at
      // or below the entry's level pass.
      ConsoleIOMessage msg = new ConsoleIOMessage(message, level);
      // Queue methods lock the queue itself, so this push waits while OutputAllBuffered holds that
      // same lock.
      m_initialLines.push(msg);

      synchronized(m_bufferedLines)
      {
        m_bufferedLines.push(msg);
        // Pushing and notifying under the buffer's lock pairs with the wait in NotifyThread.run,
        // so no wake-up is lost between its size check and its wait.
        m_bufferedLines.notifyAll();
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
    // The single slot holds null once the entry has been removed.
    return rVal;
  }

  /**
   * Add a previously allocated LoggingEntry to the class.
   */
  public void AddLoggingEntry(LoggingEntry le)
  {
    // The naming service is touched only when the level changes or either entry is null; replacing
    // level 3 with level 3 makes no call.
    if (m_loggingEntry == null || le == null
      || m_loggingEntry.GetLevel() != le.GetLevel())
    {
      try
      {
        // We make sure we're bound to the naming
        // service if we're active
        if (le == null || le.GetLevel() == 0 )
        {
          // Null or level 0 unbinds; any failure, including a null naming service when there was
          // no ORB, is swallowed, and the entry is stored anyway.
          m_nameService.unbind(m_serverName);
        }
        else
        {
          m_nameService.rebind(m_serverName, m_server);
        }
      }
      catch (Exception ex)
      {
      }
    }

    m_loggingEntry = le;
  }

  /**
   * Remove the entry at the position of the previously allocated li LoggingEntry in the class.
   *
   * @param le LoggingEntry to Remove.
   */
  public void RemoveLoggingEntry(LoggingEntry le)
  {
    // The argument is ignored; removing any entry clears the only one.
    AddLoggingEntry(null);
  }

  /**
   * Remove all LoggingEntries from the class.
   */
  public void RemoveAllLoggingEntries()
  {
    AddLoggingEntry(null);
  }

  /**
   * Forwards buffered console output to the clients.
   */
  public static class NotifyThread extends Thread
  {
    private MonitorIO monitor;

    /**
     * The Server Object.
     */
    RemoteMonitorServer m_server;

    /**
     * The Buffer to watch.
     */
    Queue m_bufferedLines;

    /**
     * Constructs a a notify thread for the specified
     * server to use the watched queue for messages.
     *
     */
    NotifyThread(MonitorIO monitor, RemoteMonitorServer server, Queue bufferedLines)
    {
      super("MonitorIO NotifyThread");

      this.monitor = monitor;
      m_server = server;
      m_bufferedLines = bufferedLines;
    }

    /**
     * The Standard thread run method.
     */
    public void run()
    {
      // The lock is held only to take one message; the remote send happens outside it, so Output
      // is not blocked by slow clients.
      ConsoleIOMessage message = null;

      while (true)
      {
        // Wait on the queue for notification
        synchronized(m_bufferedLines)
        {
          // Read the buffer.
          if (m_bufferedLines.size() > 0)
          {
            message = (ConsoleIOMessage)m_bufferedLines.pull();
          }
          else
          {
            message = null;
            // After a wake-up the loop checks the size again; a null message means nothing is sent
            // this pass.
            try { m_bufferedLines.wait(); } catch (InterruptedException ex) {}
          }
        }

        // If we have a message, notify the client
        if (message != null)
          m_server.NotifyAllClients(message.message, message.level);
      }
    }
  }

  /** Orb based StatusServerServerImpl
   */
  public static class RemoteMonitorServer extends _ServerInterfaceImplBase
  {
    private MonitorIO monitor;

    /**
     * Maps client key strings to ClientInterface references; ConnectClient, DisconnectClient and
     * RemoveClient change it under its own lock.
     */
    private Hashtable m_clientTable;

    public RemoteMonitorServer(MonitorIO monitor)
    {
      this.monitor = monitor;
      m_clientTable = new Hashtable();
    }

    /**
     * Sends a message to all the clients.
     */
    public void NotifyAllClients(String message, int level)
    {
      // The walk is not under the table lock; a NO_IMPLEMENT or OBJECT_NOT_EXIST from one client
      // removes that client and ends this message's delivery.
      Enumeration enumeration = m_clientTable.elements();
      ClientInterface client = null;
      try
      {
        while (enumeration.hasMoreElements())
        {
          client = (ClientInterface)enumeration.nextElement();
          client.Output(message, level);
        }
      }
      catch (NO_IMPLEMENT ex)
      {
        RemoveClient(client);
      }
      catch (OBJECT_NOT_EXIST ex)
      {
        RemoveClient(client);
      }
    }

    /**
     * Sends all the buffered (cached) previous console output to the remote console.
     *
     * @param client Client to get the messages.
     */
    public void OutputAllBuffered(ClientInterface client)
    {
      // Go from oldest to newest
      synchronized(monitor.m_initialLines)
      {
        // Holding the history queue's lock keeps Output from pushing or overwriting while peek
        // walks index 0 (oldest) up to size-1.
        ConsoleIOMessage m = null;
        for (int i = 0; i < monitor.m_initialLines.size(); i++)
        {
          m = (ConsoleIOMessage)monitor.m_initialLines.peek(i);
          client.Output(m.message, m.level);
        }
      }
    }

    /**
     * Echoes the remote line with the remote prompt through Console.Output at level 5, then has
     * Console run it as a command.
     */
    public void ParseLine(String line)
    {
      Console.Output(Console.GetRemotePrompt() + line, 5, null);
      Console.ParseLine(line);
    }

    /**
     * Connect a client to this server under the given key.
     */
    public void ConnectClient(ClientInterface client, String key)
    {
      // The lock makes the check, replace and insert atomic with respect to other connects,
      // disconnects and removals.
      synchronized(m_clientTable)
      {
        if (m_clientTable.containsKey(key))
        {
          // If they are already in the client list
          // check to see if they are dead.  If
          // we don't do this, the client entry
          // can only be removed by a console
          // prompt 'list remoteclients'.
          ClientInterface c = (ClientInterface)m_clientTable.get(key);
          // _non_existent asks the remote object whether it still exists; only a dead holder of
          // the key is replaced.
          if (c._non_existent())
            m_clientTable.remove(key);
        }

        // If they are not in the table, add them
        // otherwise write a debug message and do nothing
        if (!m_clientTable.containsKey(key))
        {
          m_clientTable.put(key, client);
          client.ConnectedToServer();
        }
        else
        {
          // A live duplicate key is refused, and the new client never receives ConnectedToServer.
          System.out.println(monitor.res.getString("STR_ERROR_CONNECT_CLIENT") + key);
        }
      }
    }

    public void DisconnectClient(String key)
    {
      synchronized(m_clientTable)
      {
        System.out.println(monitor.res.getString("STR_DISCONNECT_KEY") + key);
        ClientInterface client = (ClientInterface)m_clientTable.get(key);
        if (client != null)
        {
          // Let the client know
          client.DisconnectedByServer();
        }
        else
        {
          System.out.println(monitor.res.getString("STR_ERROR_DISCONNECT_CLIENT"));
        }
        // The key is removed whether or not a client was found, after the client has been told.
        m_clientTable.remove(key);
      }
    }

    /**
     * Returns the remote console prompt.
     *
     * @return remote console prompt.
     */
    public String GetPrompt()
    {
      return Console.GetRemotePrompt();
    }

    /**
     * Removes the client from the list of logging console.
     *
     * @param client Client to remote.
     */
    private void RemoveClient(ClientInterface client)
    {
      synchronized(m_clientTable)
      {
        String k = "";
        Enumeration keys = m_clientTable.keys();
        while (keys.hasMoreElements())
        {
          k = (String)keys.nextElement();
          // The match is by reference identity, and every key mapped to that reference is removed.
          if (client == (ClientInterface)m_clientTable.get(k))
          {
            m_clientTable.remove(k);
            System.out.println(monitor.res.getString("STR_PURGE_DEAD_CLIENT") + k);
          }
        }
      }
    }

    /**
     * Purge Dead Clients.
     */
    public void PurgeDeadClients()
    {
      // Returns at once; the purge thread does the remote checks.
      PurgeThread t = new PurgeThread(monitor, this);
      t.setDaemon(true);
      t.start();
    }

    /**
     * List the clients connected to the Server to the Console.
     */
    public void ListRemoteClients()
    {
      Enumeration enumeration = null;
      int i = 0;

      synchronized(m_clientTable)
      {
        // Only fetching the enumeration is locked; the listing itself runs without the lock.
        enumeration = m_clientTable.keys();
        i=0;
      }

      while (enumeration != null && enumeration.hasMoreElements())
      {
        String s = "# " + i++ + monitor.res.getString("STR_CLIENT_KEY") + enumeration.nextElement().toString();
        Console.ConsoleOutput(s);
      }

      // A count still at 0 means the table had no keys.
      if (i == 0)
        Console.ConsoleOutput(monitor.res.getString("STR_ERROR_NOTHING_CONNECTED"));
    }
  }

  /**
   * PurgeThread.  Walks the client list and removes
   * any client that is non_existent()
   */
  public static class PurgeThread extends Thread
  {
    private MonitorIO monitor;

    // Work object
    RemoteMonitorServer p;

    /**
     * Constructs the PurgeThread and sets the
     * server parent to shoot.
     */
    PurgeThread(MonitorIO monitor, RemoteMonitorServer parent)
    {
      super("MonitorIO PurgeThread");
      this.monitor = monitor;

      p = parent;
    }

    /**
     * Walk the client table and remove every
     * client that no longer exists.
     */
    public void run()
    {
      Vector vToRemove = new Vector();
      Enumeration clients;

      // The _non_existent calls below are remote, so they run outside the lock; the table lock is
      // held only to fetch the enumeration and, later, to remove.
      synchronized(p.m_clientTable)
      {
        clients = p.m_clientTable.elements();
      }

      ClientInterface client;

      while (clients.hasMoreElements())
      {
        try
        {
          client = (ClientInterface)clients.nextElement();
          // A client whose check throws is kept, since the exception skips the add.
          if (client._non_existent())
            vToRemove.addElement(client);
        }
        catch (Exception ex) {} // ignore
      }

      synchronized(p.m_clientTable)
      {
        for (int i = 0; i < vToRemove.size(); i++)
        {
          // RemoveClient locks the same table again, which Java's reentrant monitors allow.
          p.RemoveClient((ClientInterface)vToRemove.elementAt(i));
          System.out.println(monitor.res.getString("STR_PURGE_DEAD_CLIENT") + vToRemove.elementAt(i));
        }
      }
    }
  }
}
