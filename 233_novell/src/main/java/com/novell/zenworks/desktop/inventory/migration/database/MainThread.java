/*
 * Runs one migration pass on its own thread. It loads three serialized lookup tables from the
 * classpath, opens the target database and the Zen 2 database, then feeds every workstation the
 * Zen 2 side reports to a Parse object built from those tables and connections. A missing or
 * unreadable table ends the process. A failure on one workstation is printed, and the loop moves
 * on to the next.
 */
package com.novell.zenworks.desktop.inventory.migration.database;

import com.novell.zenworks.desktop.inventory.storer.DatabaseException;
import com.novell.zenworks.desktop.inventory.storer.DatabaseOperator;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Hashtable;

public class MainThread extends Thread
{
	private Hashtable cimInfoHash;
	private Hashtable assTable;

	private String dbLocation;
	private String zen2dbLocation;
	private String logfilename;
	private boolean debugFlag;
	/**
	 * Static, so the value is shared by every MainThread and by any class that reads it.
	 */
	public static boolean ndsFlag = true; //Default
	private boolean con;
	private boolean oracle;
	private long ignoreperiod;
    /**
     * Filled by preProcessZen25Map and stays null until run has loaded it.
     */
    Zen25Mapping[] mapObjVec;
    private String sid;

	public MainThread(String dbLocation,String zen2dbLocation,String logfilename,boolean oracle,boolean debugFlag, boolean con, String sid)
	{
		this.debugFlag=debugFlag;
		this.dbLocation = dbLocation;
		this.zen2dbLocation = zen2dbLocation;
		this.con = con;
		this.oracle = oracle;
		this.logfilename=logfilename;
		this.sid=sid;
	}

	/**
	 * This method reads the serialized association Hashtable from the resource <code>/ass.ser</code>
	 * into assTable.
	 *
	 * @return false if the resource is missing or cannot be read
	 */
	private boolean preProcessAssociation()
	{
		// The stream is declared outside try so the finally block can close it on every path,
		// including the early returns.
		InputStream is = null;
		try {
			// The leading slash makes getResourceAsStream resolve the name from the classpath root
			// rather than this class's package. A missing resource yields null, not an exception.
			String fileName="/ass.ser";
			is = getClass().getResourceAsStream(fileName);
			if(is == null)
		           {
		           	    return false;
		           }
		   else
		   {
			  BufferedInputStream fas = new BufferedInputStream(is);
			  ObjectInputStream convertLogFile=new ObjectInputStream(fas);
			  // The whole object graph is read at once. Any I/O or missing-class error becomes a
			  // false return, which run treats as fatal.
			  assTable=(Hashtable) convertLogFile.readObject();
		   }
       	}
       	    catch(FileNotFoundException e)
       	    {
       	    	return false;
		    }

		    catch(IOException e)
		    {
				return false;
			}

			catch(ClassNotFoundException e)
			{
				return false;
			}
		finally
		   {
		   	
		   	if(is != null ) try { is.close();    } catch (IOException io) {}	
		   		   	
		   }
			// Reached only when the object was read, since every failure path returns false first.
			return true;
	}


/**
	 * This method reads the serialized map Hashtable from the resource <code>/map.ser</code> into cimInfoHash.
	 *
	 * @return false if the resource is missing or cannot be read
          */
	private boolean preProcessMap()
	{
		 InputStream is = null;
		
		  try {
		   	
                         String fileName="/map.ser";
                          is = getClass().getResourceAsStream(fileName);
                         if(is == null)
                         {
                              return false;
                          }
                    else
                   {
                    BufferedInputStream fas = new BufferedInputStream(is);
                    ObjectInputStream convertLogFile=new ObjectInputStream(fas);
                    cimInfoHash=(Hashtable) convertLogFile.readObject();
		    
		   }
		    }// end of try
		   catch(FileNotFoundException e)
		   {

			   return false;
		   }
		   catch(IOException e)
		   {
                      return false;
		   }
		   catch(ClassNotFoundException e)
		   {
		   	    	   return false;
		   }
		  finally
		   {
		   	
		   	if(is != null ) try { is.close();    } catch (IOException io) {}	
		   		   	
		   }
		   return true;
	}


	private boolean preProcessZen25Map()
	{
	   InputStream is = null;
	   String filename="/Zen25Migrate.ser";
		   try{
		   
		        is = getClass().getResourceAsStream(filename);
			if(is == null)
		         {
		           	    return false;
		         }
		   else
		   {
			    BufferedInputStream fas = new BufferedInputStream(is);
			    ObjectInputStream convertLogFile=new ObjectInputStream(fas);
			    mapObjVec=(Zen25Mapping[]) convertLogFile.readObject();
		   }
 		}// end of try
		   catch(FileNotFoundException e)
		   {
			   return false;
		   }

		   catch(IOException e)
		   {
		       // Unlike the other two loaders, this one prints the I/O error before reporting
		       // failure.
		       System.out.println(e);
                      return false;
		   }

		   catch(ClassNotFoundException e)
		   {
		   	    	   return false;
		   }
		   finally
		   {
		   	
		   	if(is != null ) try { is.close();    } catch (IOException io) {}	
		   		   	
		   }
		   
		   return true;
	}
	
        /**
          *  @param i ignore period in milliseconds
          */
	public void setIgnorePeriod(long i)
	{
		// Expects milliseconds; the loader converts its minute argument before calling this.
		this.ignoreperiod = i;
	}

	public void setNDS(boolean flag)
	{
		MainThread.ndsFlag = flag;
	}


	//*********************************************************************
	// Inside Run we are doing all the thread Stuff.
	//
	// First Pre Processing the Map file, Association file and Zen 2.5 map
	//
	// then migrating every workstation found in the Zen 2 database
	//**********************************************************************
	public void run()
	{
		//First Pre Processing the Map file
		if (!preProcessMap())
		{
			System.out.println("DB Migrate: reading map.txt failed");
			// Exits the whole JVM with status -1 rather than just ending this thread, so no
			// database connection is attempted.
			System.exit(-1);
		}
				if(debugFlag) {
		  	System.out.println("DB Migrate: map.txt reading over");
		 }

		//Now the Association file(ass.txt)
		if (!preProcessAssociation())
		{
			System.out.println("DB Migrate: failed to read asociation");
			System.exit(-1);
		}
				if(debugFlag) {
		  	System.out.println("DB Migrate: ass.txt reading over");
		  }
		  
		 //Now the Zen 2.5 map file
		if (!preProcessZen25Map())
        {
            System.out.println("DB Migrate: reading migrate.txt failed");
            System.exit(-1);
        }
                if (debugFlag) {
            System.out.println("DB Migrate: migrate.txt reading over");
      }

		try {
			// The status logger is set up before the database operators, so an IOException here
			// skips every connection and ends in the log-file message below.
			StatusLogger.initializeStatusLogger(logfilename);

		DatabaseOperator doper = new DatabaseOperator(dbLocation,debugFlag,oracle,sid);
		Zen2DatabaseOperator zen2doper = new Zen2DatabaseOperator(zen2dbLocation,debugFlag);
		// Parse is built only after all three tables have loaded, since run exits earlier
		// otherwise, so it never receives a null table.
		Parse Mparse =new Parse(cimInfoHash,assTable,mapObjVec,doper,zen2doper, debugFlag);

		String [] wsList = zen2doper.getAllWorkstations();
		int deviceLen = 0;
		// A null list leaves deviceLen at 0, so the loop below does nothing and the run finishes
		// normally.
		if(wsList != null) {
		    deviceLen = wsList.length;
		    System.out.println("length of wslist: " + wsList.length);
		}
		for (int i=0;i<deviceLen;i++)
		{
	        System.out.println(" NAME of the Workstation = "+wsList[i]);
	    	try
	    	{
        		    	          			// Each workstation is parsed separately, and catching
        		    	          			// Exception here keeps one bad record from stopping
        		    	          			// the rest of the list.
        		    	          			Mparse.parse (wsList[i],-1, null);
			}
	    	catch (Exception e)
	    	{
	    			e.printStackTrace();
    	    		}
			if(debugFlag)
			System.out.println("File Processing Over");
		}	
		if(debugFlag)
			System.out.println("DB Migrator finished");
	    
	}catch(IOException e)
		{
				 // Any IOException from the setup steps lands here with this message.
				 System.err.println("Unable to create the log file");
		}
		catch(DatabaseException e)
		{
			// A DatabaseException from the setup steps ends the run here, and no workstation is
			// processed after it.
			System.err.println("Database could not be open: "+e);
		}
	


	}
}
