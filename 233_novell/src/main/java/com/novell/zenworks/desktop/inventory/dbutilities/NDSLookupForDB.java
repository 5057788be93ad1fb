/*
 * Finds workstations that are recorded in the inventory database but no longer resolve in the NDS
 * tree. Their labels are appended to the lookup file that DBDelete later reads. start connects to
 * the database, opens a JNDI directory context on the configured tree, lists all labels, and
 * checks each label with a directory lookup. Labels are written with writeChars as two-byte chars,
 * each followed by the platform line separator, which is the format readZenLine expects. Every
 * return path yields null, and the listener state is set back to 0 whenever the run stops.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import com.novell.service.nds.naming.NdsNameParser;
import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;
import com.novell.zenworks.desktop.inventory.servercommon.ZenDatabaseObject;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * This class is the main driving class for the NDSLookup module. This will 
 * query the nds every workstation record in the database and logs the workstations 
 * that do not exist in the NDS. Those workstations that do not exists in the NDS but 
 * exist in the database through this log file are deleted.
 */

public class NDSLookupForDB implements ZENWorksInventoryConstants
{
  private static Tracer tracer;
  static
  {
    tracer = Tracer.getTracer( "Z_DBNDSLookup", "ZENInv - DB NDS Lookup", Tracer.BACKGROUND );
  }

  public static ManageableService start( ServiceStatusChangeListener serviceListener, String[] args )
  {
  	serviceListener.setState(3);

    Hashtable serverConfig = ServerConfig.getServerConfigProperties();
    ZenDatabaseObject dbObj = ( ZenDatabaseObject )serverConfig.get("DbObj");
    String treeName = (String) serverConfig.get( "NDSTree" );

    // Connect to the database
    DBLookup dbl = null;
    try
    {
      tracer.out( ServerConstants.DEVELOPER, "Performing database lookup..." );
      dbl = new DBLookup( dbObj );
      tracer.out( ServerConstants.DEVELOPER, "DBlookup successful" );
    }
    catch( java.sql.SQLException e )
    {
      serviceListener.setState(0);
      tracer.out( ServerConstants.SUPPORT, "Exception-DBLookup", e );
      return null;
    }

    NdsNameParser nameParser = new NdsNameParser();
    DirContext context = null;
    try
    {
      Hashtable env1 = new Hashtable();
      env1.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.nds.naming.NdsInitialContextFactory");
      env1.put(Context.PROVIDER_URL, "nds://"+ treeName );
      // A failure to build the context ends the run before the lookup file is opened.
      context = new InitialDirContext(env1);
    }
    catch (NamingException ex)
    {
      serviceListener.setState(0);
      System.out.println( "\nNDSLookupForDB: NDS not reachable.");
      tracer.out( ServerConstants.SUPPORT, "Naming Exception - NDS Not reachable ", ex );
      return null;
    }

    try
    {
      // This must run before dbl.next(), which walks the result set filled here.
      dbl.readWorkstations();
      tracer.out( ServerConstants.DEVELOPER, "dbl.readWorkstations() executed" );
    }
    catch (SQLException ex3)
    {
      serviceListener.setState(0);
      tracer.out( ServerConstants.SUPPORT, "readWorkstations() failed", ex3 );
      return null;
    }

    tracer.out( ServerConstants.DEVELOPER, "Got the workstations" );
    System.out.println( "\nNDSLookupForDB: Got the workstations");

    DataOutputStream writer = null;

    String logFileLocation = null;
    if( System.getProperty("os.name").startsWith("NetWare") )
    {
  	logFileLocation = "sys:\\public\\zenworks\\wminv\\logs\\";
    }
    else
    {
        logFileLocation = "..\\logs\\";
    }

    String logFileName   = "WSDELETE.LOK"; //default file name
    // args must hold at least one element, and a null first element selects the default name.
    // DBDelete reads only the file it is given, so both tools need the same name to work on the
    // same file.
    if ( args[0] != null )
    {
      logFileName = args[0];
    }
    String usedFile   = logFileLocation + logFileName;

    try
    {
      // The file is opened in append mode, so labels from earlier runs stay in it until DBDelete
      // deletes the file after processing it.
      writer = new DataOutputStream (new FileOutputStream (usedFile,true));
    }
    catch ( java.io.IOException e )
    {
      serviceListener.setState(0);
      tracer.out( ServerConstants.SUPPORT, new StringBuffer("Unable to create the file ").append(usedFile).toString(), e );
      return null;
    }

    try
    {
      tracer.out( ServerConstants.DEVELOPER, "Looping to get each workstation" );
      while( dbl.next() )
      {
        java.lang.String workstation = dbl.getWorkstation();
        boolean dn_exist = true;
        try
        {
          // A label counts as present only when its parsed NDS name resolves to a non-null
          // context. Any NamingException, including one from a name that fails to parse, counts as
          // missing.
          DirContext result = (DirContext) context.lookup(nameParser.parse(workstation));
          if (result == null)
          {
            dn_exist = false;
          }
        }
        catch (NamingException e1)
        {
          dn_exist = false;
        }
        finally
        {
          // workstations missing from NDS are recorded for deletion
          if (dn_exist == false)
          {
            // Because the write sits in finally, it covers both the null result and the exception
            // path. With "\r\n" as the separator, a label "WS1" takes 10 bytes: three chars and
            // then two. An IOException here leaves the loop through the outer catch.
            writer.writeChars(workstation);
            String newline = System.getProperty("line.separator");
            writer.writeChars(newline);
          }
        }
      }
      tracer.out( ServerConstants.DEVELOPER, "Finished with all workstations" );
      dbl.close();
    }
    catch (java.io.IOException ex2)
    {
      serviceListener.setState(0);
      tracer.out( ServerConstants.SUPPORT, "Failed putting a workstation ", ex2 );
      return null;
    }
    catch ( SQLException ex1 )
    {
      // An SQL failure while walking the rows does not return, so the run still reaches the writer
      // close below and the final state reset.
      serviceListener.setState(0);
      tracer.out( ServerConstants.SUPPORT, "Exception", ex1 );
    }
    finally
    {
      try
      {
        // The writer is closed on every path after it was opened, including the early return for
        // an IOException.
        writer.close();
      }
      catch ( java.io.IOException e )
      {
        tracer.out( ServerConstants.SUPPORT, "IO Exception occured in close()", e );
      }
    }
    serviceListener.setState(0);
    tracer.out( ServerConstants.DEVELOPER, "Lookup For NDS & DB Sync Done" );
    return null;
  }
}
