/*
 * Parses command-line options into connection, logging and run-mode settings, prints the startup
 * banner and both database locations, then hands everything to a MainThread and starts it. Options
 * are matched case-insensitively in one left-to-right pass, and unrecognized arguments are skipped
 * without error. main returns right after starting the thread, and that non-daemon thread keeps
 * the JVM running until migration ends.
 */
package com.novell.zenworks.desktop.inventory.migration.database;

import java.text.MessageFormat;

/**
 * Main program for the Inventory Database Migrator.
 * Parses the command line options and starts the migration thread.
 */
public class Loader  {

    public Loader()
    {
    }

    public static void main(String args[])
    {
        boolean safemode=false;
        boolean ndsFlag = true;
        boolean continuous = true;
        boolean oracle = false;
        int loop = 0;
        String dbLocation = "localhost";
        String zen2dbLocation = "localhost";
        String logFileName="DBMigration.log";
        long ignoreperiod = 0;
        int length = args.length;
        String oracleSid = "orcl";
        //show copyright messages
        printCopyright();

     while (loop < length)
     {
     	if (args[loop].equalsIgnoreCase("-dbloc")) {
        	// A value option consumes the next argument only if one exists and it does not begin
        	// with '-'. Otherwise the default stays and the next token is examined as an option,
        	// so '-dbloc -once' keeps localhost and still applies -once.
        	if ((loop<(length-1)) && (!args[loop+1].startsWith("-")))  dbLocation = args[++loop];
     	}
     	else if (args[loop].equalsIgnoreCase("-zen2dbloc")) {
        	if ((loop<(length-1)) && (!args[loop+1].startsWith("-")))  zen2dbLocation = args[++loop];
     	}
     	
     	else if (args[loop].equalsIgnoreCase("-logfilename")){
            	if ((loop<(length-1)) && (!args[loop+1].startsWith("-"))) logFileName=args[++loop]; 
     	}
			else if(args[loop].equalsIgnoreCase("-ignore")) {
			try {
				// given in minutes, kept in milliseconds
				ignoreperiod = Long.parseLong(args[++loop]);
				// Minutes become milliseconds: '-ignore 5' gives 5 * 60 * 1000 = 300000. A
				// non-numeric value leaves the period at 0, and that token is still skipped
				// because loop was already advanced.
				ignoreperiod *= 60*1000;
			} catch(NumberFormatException nfe) {}  // just eat it if it is not a number
		}
		else if (args[loop].equalsIgnoreCase("-debug")) {
			safemode = true;
		}
		else if (args[loop].equalsIgnoreCase("-nds")) {
			// The flag is inverted: passing -nds turns NDS off for the thread.
			ndsFlag = false;
		}
		else if(args[loop].equalsIgnoreCase("-once")) {
			continuous = false;
		}
		else if(args[loop].equalsIgnoreCase("-oracle")) {
			oracle = true;
		}
		else if(args[loop].equalsIgnoreCase("-sid")){
			if ((loop<(length-1)) && (!args[loop+1].startsWith("-"))) oracleSid=args[++loop]; 
			System.out.println("Oracle Sid = " + oracleSid);
		}
		else if(args[loop].equalsIgnoreCase("-help")){
			printHelp();
			// Exits before any thread is created, so asking for help never starts a migration.
			System.exit(0);
		}

	
		
		loop++;
	     }
    	
		System.out.println(MessageFormat.format(DBMigratorConstants.resource.
					 getString(DBMigratorConstants.DBLOC), new String[] {dbLocation}));

	     System.out.println(MessageFormat.format(DBMigratorConstants.resource.
					 getString(DBMigratorConstants.ZEN2DBLOC), new String[] {zen2dbLocation}));

	     MainThread mt = new MainThread(dbLocation,zen2dbLocation,logFileName,oracle,safemode,continuous, oracleSid);
	     // Both setters run before start, so their values are in place when run begins.
	     mt.setIgnorePeriod(ignoreperiod);
	     mt.setNDS(ndsFlag);

	     mt.start();
    }


    private static void printHelp()
    {
        System.out.println(" java com.novell.zenworks.desktop.inventory.migration.database.Loader <options>");
        System.out.println(" options: ");
        System.out.println(" -dbloc      database server                       default:localhost");
        System.out.println( " -zen2dbloc  zen2 database server                  default:localhost" );
    }

    private static void printCopyright()
    {
        System.out.println(DBMigratorConstants.resource.getString(DBMigratorConstants.START));
        System.out.println(DBMigratorConstants.resource.getString(DBMigratorConstants.COPYRIGHT));
        System.out.println(DBMigratorConstants.resource.getString(DBMigratorConstants.RIGHTS));
    }

}
