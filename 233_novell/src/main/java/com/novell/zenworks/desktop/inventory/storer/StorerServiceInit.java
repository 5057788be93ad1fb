/*
 * Starts the storer service. start reads the server config table, builds the DBPolicy connection
 * settings from the database object, opens the server status log, parses command-line options,
 * then creates the shared CheckPoint and launches MainThread with the collected settings. Its
 * static fields are shared: StorerService drives storercheckpoint, StorerStatusLogger writes
 * through tracer, and dbPolicy, serverstatuslog, serverrole and nds_tree hold values that start
 * stores. The returned StorerService is a single static instance created with the class.
 */
package com.novell.zenworks.desktop.inventory.storer;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.common.NetAddress;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;
import com.novell.zenworks.desktop.inventory.servercommon.ZenDatabaseObject;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

import java.util.Hashtable;
import java.util.Vector;

public class StorerServiceInit
{
	private static ManageableService myManage = new StorerService("StorerService");

	public static CheckPoint storercheckpoint ;

	public static StorerStatusLogger serverstatuslog;

        public static boolean serverrole;

        public static String nds_tree;

        /**
         * Created at class initialization, so it exists before start runs; StorerStatusLogger's
         * constructors trace through it.
         */
        public static Tracer tracer = Tracer.getTracer("Z_Storer","ZENInv - "+"Storer",Tracer.BACKGROUND);

	public static DBPolicy dbPolicy;
	/**
	 * Expects the config table to hold the InvServiceObj and DbObj entries and the database object
	 * to report at least one address; otherwise the lookups below throw.
	 */
	public static ManageableService start(ServiceStatusChangeListener handle,String[] args)
	{
		tracer.out(ServerConstants.SUPPORT,"Start with 'ServiceStatusChangeListener' invoked");
                Hashtable config = ServerConfig.getServerConfigProperties();
        	try
	        {
                    // Pauses ten seconds before reading the service object; an interrupt only ends
                    // the wait early.
                    Thread.sleep(10*1000);
	        }
	        catch(InterruptedException e)
        	{
        	}
                // get the service object from the config hashtable
                InventoryService invService = (InventoryService)config.get("InvServiceObj");

                String server_dn = (String)config.get("InventoryServerDN");
                
                nds_tree = (String)config.get("NDSTree");
                String serviceDN = (String)config.get("InventoryServiceDN");
        
                String dbDir = invService.getDBDir();

                serverrole = invService.providesEnterpriseService();
                ZenDatabaseObject dbobj = (ZenDatabaseObject)config.get("DbObj");

                String user = dbobj.getJDBCUser();
                // The password is turned into a String when present and left null when absent.
                String password = (dbobj.getJDBCPassword() == null) ? null : new String(dbobj.getJDBCPassword());
                String jdbcdriver = dbobj.getJDBCDriver();
                String jdbcprotocol = dbobj.getJDBCProtocol();
                String jdbcsubprotocol = dbobj.getJDBCSubProtocol();
                String jdbcsubname = dbobj.getJDBCSubName();
                int jdbcport = dbobj.getJDBCPort();
		Vector addr = dbobj.getAddr();
		String sid = "";
		// The SID is fetched only when the subprotocol starts with "oracle" or ":oracle", ignoring
		// case; for any other subprotocol it stays the empty string.
		if(jdbcsubprotocol.toLowerCase().startsWith("oracle") ||
			jdbcsubprotocol.toLowerCase().startsWith(":oracle"))
		{
        	        sid = dbobj.getSID();
		}

		// Only the first address is used for the URL; an empty address vector makes firstElement
		// throw NoSuchElementException.
		NetAddress na = (NetAddress) addr.firstElement();
		String ipAddr = na.getAddressAsString();

		tracer.out(ServerConstants.SUPPORT,"Storer from dblocation user: "+user+" driver: "+
			jdbcdriver+" protocol: "+jdbcprotocol+jdbcsubprotocol+" subname: "+
			jdbcsubname+" port: "+jdbcport);

                dbPolicy = new DBPolicy();
                dbPolicy.driver = jdbcdriver;
                dbPolicy.user = user;
                dbPolicy.password = password;
                dbPolicy.sid = sid;
                // setURL builds the connection URL from the protocol parts, the address text and
                // the port; the other DBPolicy fields are assigned directly.
                dbPolicy.setURL(jdbcprotocol, jdbcsubprotocol, jdbcsubname, ipAddr, jdbcport);
                tracer.out(ServerConstants.SUPPORT,"url: "+dbPolicy.getURL());

		try
		{
			// The SERVER type opens the server log under the service DN; if creation fails the
			// error is traced and serverstatuslog is not assigned, so its users must allow for
			// null.
			serverstatuslog = new StorerStatusLogger(StorerServiceInit.nds_tree,serviceDN,server_dn,StorerStatusLogger.SERVER);
		}
		catch(ZENStatusException se)
		{
			tracer.out(ServerConstants.SUPPORT,"could not create the status log", se);
		}

	        System.out.println("Obtaining dbdir from service object: " + dbDir );

 		boolean test = false;
		boolean useNDS = true;
		boolean runContinuously = true;

        
		String mapfilename = "txtfiles\\map.ser";

		String dblocation = "localhost";
		String associationfilename = "txtfiles\\Association.ser";

		int pollingFreq = 100;
		long delayDelta = 0 ;

		int length = args.length;
		// Options are matched ignoring case. For -dbloc, -map, -temp and -ass the next argument is
		// consumed only if it exists and does not start with "-", so "-map -once" keeps the
		// default map file and still handles -once.
		for(int i=0;i<length;i++)
		{
			if(args[i].equalsIgnoreCase("-dbloc"))
			{
				if(i < length-1)
				{
					if(!args[i+1].startsWith("-"))
					{
						i++;
						dblocation= args[i];
					}
				}

			}
			else if(args[i].equalsIgnoreCase("-map"))
			{
				if(i < length-1)
				{
					if(!args[i+1].startsWith("-"))
					{
						i++;
						mapfilename = args[i];
					}
				}
			}
			else if(args[i].equalsIgnoreCase("-temp"))
			{
				if(i < length-1)
				{
					if(!args[i+1].startsWith("-"))
					{
						i++;
						String templocation = args[i];
					}
				}
			}
			else if(args[i].equalsIgnoreCase("-ass"))
			{
				if(i < length-1)
				{
					if(!args[i+1].startsWith("-"))
					{
						i++;
						associationfilename = args[i];
					}
				}
			}
			else if(args[i].equalsIgnoreCase("-synch"))
			{
				if(i < length-1)
				{
					try
					{
						i++;
						// -synch consumes the next argument even when it is not a number; a bad
						// value keeps the default of 100 but is still skipped. The value is
						// multiplied by 100, so "-synch 5" gives 500.
						pollingFreq = 100*(Integer.parseInt(args[i]));
					}
					catch(NumberFormatException e)
					{
					}
				}
			}
			else if(args[i].equalsIgnoreCase("-ignore"))
			{
				if(i < length-1)
				{
					try
					{
						i++ ;
						// -ignore multiplies its value by 60*1000, so "-ignore 2" gives 120000; as
						// with -synch, a non-numeric value is skipped and the default 0 kept.
						delayDelta = 60*1000*(Long.parseLong(args[i]));
					}
					catch(NumberFormatException e)
					{
					}
				}
			}
			else if(args[i].equalsIgnoreCase("-debug"))
			{
				test = true;
			}
			else if(args[i].equalsIgnoreCase("-nds"))
			{
				System.out.println("not using nds");
				useNDS = false;
			}
			else if(args[i].equalsIgnoreCase("-once"))
			{
				runContinuously = false;
			}
			else if(args[i].equalsIgnoreCase("-help"))
			{
				printHelp();
				// -help ends the whole JVM with status 0 after printing usage, before any thread
				// or CheckPoint is created.
				System.exit(0);
			}
		}
        // MainThread receives the service object's database directory as its temp location.
        String templocation = dbDir;
		// State 2 is reported first; storercheckpoint is assigned on the next line, and
		// StorerService methods dereference it.
		handle.setState(2);
        storercheckpoint = new CheckPoint();
        // Ignore period, NDS use and the status handle are set before start() so the thread has
        // them from its first run.
        MainThread mt = new MainThread(templocation,mapfilename,dblocation,associationfilename,test,runContinuously,pollingFreq);
		mt.setIgnorePeriod(delayDelta);
		mt.setNDS(useNDS);
		mt.setServiceStatus(handle);
		mt.start();

		return myManage;
	}

	/**
	 * Prints usage text; only the -help option calls it.
	 */
	private static void printHelp()
	{
		System.out.println(" java com.novell.zenworks.desktop.storer.Loader <options>");
		System.out.println(" options: ");
		System.out.println(" -map        location of the mapping file          default:txtfiles\\map.txt");
		System.out.println(" -ass        location of the mapping file          default:txtfiles\\Association.txt");
		System.out.println(" -temp       directory containing the str files");
		System.out.println(" -dbloc      database server                       default:localhost");
		System.out.println(" -synch      integer value in seconds for polling  default 1 sec");

	}
	private static void printCopyright()
	{
		System.out.println(StorerConstants.resource.getString(StorerConstants.START));
		System.out.println(StorerConstants.resource.getString(StorerConstants.COPYRIGHT));
		System.out.println(StorerConstants.resource.getString(StorerConstants.RIGHTS));
	}
}
