/*
 * Reads a lookup file of workstation labels, one per line, and removes each matching workstation
 * from the inventory database. Each outcome is reported to WSDelete.log and to the console. start
 * drives the run: it opens the log, opens the lookup file in the static reader, and connects
 * through DBLookup. It then loops over readZenLine, getWorkstationID and deleteWorkstation until
 * the file ends, and finally deletes the lookup file. The static logwriter and reader are shared
 * by all the helpers, so writeLog and the close helpers work only after start has opened them.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;
import com.novell.zenworks.desktop.inventory.servercommon.ZenDatabaseObject;

import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class is the main class for the Database Delete lookup module. Based on 
 * the log file which is contains list of workstations (probably not existing in NDS) 
 * will be queried from the Database and deleted from the database.
 */

public class DBDelete implements ZENWorksInventoryConstants
{
	/**
	 * Writer for the run's log, created with autoflush so each println reaches the file at once;
	 * closed by closeWriter, or by writeLog when doneSwitch is set.
	 */
	private static PrintWriter logwriter = null;
	/**
	 * Lookup file opened read-only; its file pointer carries the read position from one
	 * readZenLine call to the next.
	 */
	private static RandomAccessFile reader = null;
	private static Tracer tracer;
	static
	{
	tracer = Tracer.getTracer( "Z_DBDelete", "ZENInv - DB Delete", Tracer.BACKGROUND );
	}

	private static ResourceBundle res = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.dbutilities.DBDeleteResources");

	/**
	 * Appends one line to the log. With doneSwitch true it also ends the run: it sets the listener
	 * state to 0 and closes both files, so callers must return without logging again.
	 */
	private static void writeLog(String buffer, ServiceStatusChangeListener serviceListener, boolean doneSwitch)
	{
		logwriter.println(buffer);
		if (doneSwitch)
		{
			serviceListener.setState(0);
			closeFiles();
		}
	}

	/**
	 * Both files must be open when this is called; the reader is closed first, and a failure there
	 * is only traced, so the log is still closed.
	 */
	private static void closeFiles()
	{
		closeReader();
		closeWriter();
	}

	private static void closeReader()
	{
		try
		{
			reader.close();
		}
		catch ( IOException e )
		{
			tracer.out( ServerConstants.SUPPORT, "exception:", e );
			System.out.println("\nDBDELETE: Unable to close the file");
		}
	}

	private static void closeWriter()
	{
		logwriter.close();
	}

	/**
	 * Reads one line as two-byte chars, the format NDSLookupForDB writes with writeChars. A line
	 * ends at "\n", at "\r\n" or at a lone "\r", and the terminator is consumed but not returned.
	 * It returns null only when the end of file comes before the first char. When the end comes
	 * mid-line it returns the partial text, so a last line without a terminator is still used. An
	 * empty line yields "" rather than null.
	 */
	public static String readZenLine() throws EOFException, IOException
	{
		StringBuffer sb = new StringBuffer();

		try
		{
			char c = reader.readChar();
			try
			{
				while ( c != '\n' )
				{
					// For "ab\r\n", a and b are appended, and the char after \r is \n, so it is
					// consumed. For "ab\rcd", the next char is c, so the pointer is moved back and
					// c starts the following line.
					if (c == '\r')
					{
						// handle MAC file in which line terminates with
						// \r only
						long fp = reader.getFilePointer();
						// If \r is the last char in the file, this read throws EOFException, which
						// the inner catch turns into a return of the text read so far.
						c = reader.readChar();
						if (c != '\n')
							reader.seek(fp);
						break;
					}
					else
					{
						sb.append(c);
					}
					c = reader.readChar();
				}
			}
			catch (EOFException e)
			{
				return sb.toString();
			}
			catch (IOException ioe)
			{
				throw ioe;
			}
			return sb.toString();

		}
		catch ( EOFException e )
		{
			// End of file before any char is the only null result, and start takes it as the end
			// of the lookup list.
			return null;
		}
	}

	/**
	 * Runs one delete pass and returns null on every path, reporting only through the log, the
	 * console and the listener. args must hold at least one element; a null args[0] selects the
	 * default lookup file name, and any other value names a file in the logs directory.
	 */
	public static ManageableService start( ServiceStatusChangeListener serviceListener, String[] args ) throws MissingResourceException
	{
		serviceListener.setState(3);

		String logFileDir = null;
		// On NetWare the logs directory is a fixed volume path; on other systems it is a relative
		// path, resolved against the process working directory.
		if( System.getProperty("os.name").startsWith("NetWare") )
		{
			logFileDir = "sys:\\public\\zenworks\\wminv\\logs\\";
		}
		else
		{
			logFileDir = "..\\logs\\";
		}

		String logFileName	= "WSDelete.lok"; //default file name
		if ( args[0] != null )
		{
			logFileName = args[0];
		}

		String usedFile	= logFileDir + logFileName;
		// The log name does not depend on args, so every run writes WSDelete.log next to the
		// lookup file.
		String logFile	= logFileDir + "WSDelete.log";

		tracer.out( ServerConstants.DEVELOPER, "log file name:"+logFile);

		try
		{
			// FileWriter without the append flag truncates the file, so the log only holds the
			// latest run.
			logwriter = new PrintWriter(new BufferedWriter(new FileWriter( logFile )), true );
		}
		catch (IOException e)
		{
			serviceListener.setState(0);
			System.out.println("\nDBDELETE: Unable to create the log file "+logFile);
			return null;
		}

		//Log Messages begins here
		String datestring = new java.util.Date(System.currentTimeMillis()).toString();
		// This array is reused for every single-argument message, and slot 0 is overwritten before
		// each format.
		Object[] resourceArgument = new Object[] {new String(datestring)};
		System.out.println("\nDBDELETE: "+ (new MessageFormat(res.getString("SYNC_STARTED"))).format(resourceArgument));
		String mesgToLog = (new MessageFormat(res.getString("SYNC_STARTED"))).format(resourceArgument);
		writeLog(mesgToLog, serviceListener,false);

		try
		{
			reader = new RandomAccessFile(usedFile,"r");
		}
		catch (IOException e)
		{
			resourceArgument[0] = usedFile;
			mesgToLog = (new MessageFormat(res.getString("FILE_NOT_FOUND"))).format(resourceArgument);
			writeLog(mesgToLog, serviceListener,false);
			System.out.println("\nDBDELETE: "+ (new MessageFormat(res.getString("FILE_NOT_FOUND"))).format(resourceArgument));
			serviceListener.setState(0);
			// Only the writer is closed here, because the reader was never opened.
			closeWriter();
			tracer.out( ServerConstants.SUPPORT, "exception:", e );
			return null;
		}

		Hashtable serverConfig = ServerConfig.getServerConfigProperties();
		ZenDatabaseObject dbObj = ( ZenDatabaseObject )serverConfig.get("DbObj");
		tracer.out( ServerConstants.DEVELOPER, "got the database object" );
		DBLookup dbl = null;
		try
		{
			dbl = new DBLookup( dbObj );
			tracer.out( ServerConstants.DEVELOPER, "created DBLookup object" );
		}
		catch (SQLException ex)
		{
			// This goes through writeLog with doneSwitch true, which closes the lookup file that
			// is already open, as well as the log.
			mesgToLog = res.getString("DB_NOT_CONNECTED");
			writeLog(mesgToLog, serviceListener,true);
			System.out.println();
			System.out.println("\nDBDELETE: "+ res.getString("DB_NOT_CONNECTED"));
			tracer.out( ServerConstants.SUPPORT, "exception:", ex );
			return null;
		}

		String uLabel = null;
		tracer.out( ServerConstants.DEVELOPER, "going to read each line in the lookup file" );

		while (true)
		{
			try
			{
				uLabel = readZenLine();
			}
			catch (IOException e)
			{
				tracer.out( ServerConstants.SUPPORT, "exception:", e );
				resourceArgument[0] = usedFile;
				mesgToLog = (new MessageFormat(res.getString("FILE_NOT_READ"))).format(resourceArgument);
				writeLog(mesgToLog, serviceListener,true);
				System.out.println("\nDBDELETE: "+ (new MessageFormat(res.getString("FILE_NOT_READ"))).format(resourceArgument));
				System.out.println("\nDBDELETE: "+ res.getString("CHECK_WSDELETE_LOG"));
				try
				{
					dbl.close();
				}
				catch (SQLException ex)
				{
				}
				return null;
			}
			// A blank line gives "" rather than null, so it still reaches the database query
			// below.
			if (uLabel == null)
				break;
			long wsId = 0;
			try
			{
				wsId = dbl.getWorkstationID(uLabel);
				tracer.out( ServerConstants.DEVELOPER, "workstation= "+uLabel+", ID="+wsId );
			}
			catch (SQLException ex1)
			{
				resourceArgument[0] = new String(uLabel);
				mesgToLog = (new MessageFormat(res.getString("WS_NOT_PROPER"))).format(resourceArgument);
				writeLog(mesgToLog, serviceListener,true);
				System.out.println("\nDBDELETE: "+ (new MessageFormat(res.getString("WS_NOT_PROPER"))).format(resourceArgument));
				tracer.out( ServerConstants.SUPPORT, "exception:", ex1 );
				System.out.println("\nDBDELETE: "+ res.getString("CHECK_WSDELETE_LOG"));
				try
				{
				   dbl.close();
				}
				catch (SQLException ex)
				{
				}
				return null;
			}
			// getWorkstationID returns 0 when no row matches the label, so such a label is logged
			// with its ID and skipped, and the loop goes on with the next line.
			if ( wsId == 0 )
			{
				Object[] errorArgument = new Object[] {new String(uLabel), new Long(wsId) };
				mesgToLog = (new MessageFormat(res.getString("WS_NOT_DELETED_0"))).format(errorArgument);
				writeLog(mesgToLog, serviceListener,false);
				continue;
			}
			long wsDel = 0;
			try
			{
				// deleteWorkstation retries the procedure itself and returns 0 if all its attempts
				// failed. An SQLException it throws ends the whole run here.
				wsDel = dbl.deleteWorkstation(wsId);
				if ( wsDel > 0 )
					tracer.out( ServerConstants.DEVELOPER, "deleted the workstation" );
			}
			catch (SQLException ex)
			{
				serviceListener.setState(0);
				tracer.out( ServerConstants.SUPPORT, "exception:", ex );
				System.out.println("\nDBDELETE: "+ res.getString("CHECK_WSDELETE_LOG"));
				try
				{
				   dbl.close();
				}
				catch (SQLException ex1)
				{
				}
				return null;
			}
			resourceArgument[0] = new String(uLabel);
			// A result of 0 is logged as a failed delete, and any other value as a deleted
			// workstation.
			if ( wsDel == 0 )
			{
				mesgToLog = (new MessageFormat(res.getString("WS_NOT_DELETED_1"))).format(resourceArgument);
				writeLog(mesgToLog, serviceListener,false);
			}
			else
			{
				mesgToLog = (new MessageFormat(res.getString("WS_DELETED"))).format(resourceArgument);
				writeLog(mesgToLog, serviceListener,false);
			}
		}
		try
		{
			// The database is closed before the lookup file is touched, so a close failure ends
			// the run with the lookup file left in place.
			dbl.close();
		}
		catch (SQLException ex)
		{
			tracer.out( ServerConstants.SUPPORT, "exception:", ex );
			System.out.println("\nDBDELETE: "+ res.getString("CHECK_WSDELETE_LOG"));
			return null;
		}

		// The reader is closed before the delete, so this process no longer holds the file open.
		closeReader();

		boolean blnstatus = false;
		try
		{
			File lookupResultFile = new File(usedFile);
			// NDSLookupForDB appends to this file, so a file left behind would feed the same
			// labels to the next delete pass.
			blnstatus = lookupResultFile.delete();
		}
		catch (SecurityException se)
		{
			tracer.out( ServerConstants.SUPPORT, "exception:", se );
		}
		finally
		{
			// blnstatus stays false both when delete returns false and when a SecurityException is
			// thrown, so either case is reported as not deleted.
			resourceArgument[0] = new String(usedFile);
			if (!blnstatus)
			{
				mesgToLog = (new MessageFormat(res.getString("FILE_NOT_DELETED"))).format(resourceArgument);
				writeLog(mesgToLog, serviceListener,false);
				System.out.println("\nDBDELETE: "+ (new MessageFormat(res.getString("FILE_NOT_DELETED"))).format(resourceArgument));
			}
			else
			{
				mesgToLog = (new MessageFormat(res.getString("FILE_DELETED"))).format(resourceArgument);
				writeLog(mesgToLog, serviceListener,false);
				System.out.println("\nDBDELETE: "+ (new MessageFormat(res.getString("FILE_DELETED"))).format(resourceArgument));
			}
		}

		datestring = new java.util.Date(System.currentTimeMillis()).toString();
		resourceArgument[0] = datestring;
		mesgToLog = (new MessageFormat(res.getString("SYNC_DONE"))).format(resourceArgument);
		writeLog(mesgToLog, serviceListener,false);
		System.out.println("\nDBDELETE: "+ (new MessageFormat(res.getString("SYNC_DONE"))).format(resourceArgument));

		closeWriter();

		serviceListener.setState(0);
		System.out.println("\nDBDELETE: "+ res.getString("CHECK_WSDELETE_LOG"));
		return null;
	}
}
