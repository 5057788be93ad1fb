/*
 * Parses command-line options, prints the chosen settings and starts a MainThread with them.
 * Options are read left to right as flag and value pairs, and a path value is taken only if one
 * follows and it doesn't start with a dash. The -temp directory is required; without it, help is
 * printed and the process exits with -1.
 */
package com.novell.zenworks.desktop.inventory.storer;

/**
 * A Loader is the main driver class which takes the command line arguements
 * Creates theMainThread and starts it
 */
public class Loader
{
	public static void main( String args[]  )
	{
		// Interval passed to MainThread; -synch multiplies its number by 100, so -synch 5 gives
		// 500.
		int synchInterval = 100;
		// Ignore period in milliseconds; -ignore takes minutes, so -ignore 2 gives 120000.
		long ignore = 0;
		String msd="txtfiles\\map.ser", associationfile="txtfiles\\Association.ser";
		String str_directory = null;
		String dbName = "localhost";
		// -once sets this to false; without the flag MainThread receives true.
		boolean looponce = true;
		boolean debug = false;
		printCopyright();	
		int noOfInputs = args.length;
     	for ( int count =0; count < noOfInputs; count++ )
     	{
			if ( args[count].equalsIgnoreCase("-dbloc") )
			{
       			// The bound check keeps args[count+1] in range, so a flag that is last or followed
       			// by another flag keeps its default.
       			if ( count < noOfInputs-1 )
       			{
       				if (!args[count+1].startsWith("-"))
       					dbName = args[++count];
       			}
 			}
 			else if ( args[count].equalsIgnoreCase("-map") )
			{
       			if ( count < noOfInputs-1 )
       			{
       				if (!args[count+1].startsWith("-"))
       					msd = args[++count];
       			}
			}
			else if ( args[count].equalsIgnoreCase("-temp") )
			{
       			if ( count < noOfInputs-1 )
       			{
       				if (!args[count+1].startsWith("-"))
       					str_directory = args[++count];
       			}
			}
			else if ( args[count].equalsIgnoreCase("-ass") )
			{
       			if ( count < noOfInputs-1 )
       			{
       				if (!args[count+1].startsWith("-"))
 				    	associationfile = args[++count];
       			}
			}
			else if ( args[count].equalsIgnoreCase("-synch") )
			{
				int temp = -1;
				try
				{
					// Unlike the path options, the value is read unchecked: a trailing -synch
					// throws an uncaught ArrayIndexOutOfBoundsException, and a non-number leaves
					// the interval unchanged but still consumes the next argument.
					temp = Integer.parseInt(args[++count]);
					synchInterval = temp *100;
				}
				catch(NumberFormatException ne)
				{}
			}
			else if (args[count].equalsIgnoreCase("-ignore"))
			{
				long temp = -1;
				try
				{
					temp = Long.parseLong(args[++count]);
					ignore = temp * 60 * 1000;
				}
				catch(NumberFormatException ne)
				{}
			}
			else if (args[count].equalsIgnoreCase("-debug"))
			{
				debug = true;
			}
			else if ( args[count].equalsIgnoreCase("-once") )
			{
				looponce = false;
			}
			else if ( args[count].equalsIgnoreCase("-help") )
			{
				printHelp();
				System.exit(0);
			}
 		}
 		// Only the str directory has no default, so leaving it out ends the run before anything
 		// starts.
 		if (str_directory == null)
 		{
 			System.out.println("\n***Specify the directory containing str files***\n");
 			printHelp();
 			System.exit(-1);
 		}
 		
 		System.out.println(StorerConstants.resource.getString("Database_Loc") + "    " + dbName);
 		System.out.println(StorerConstants.resource.getString("Map_File") + "   " + msd);
 		System.out.println(StorerConstants.resource.getString("Associtaion_File") +"   " + associationfile);
 	    MainThread mainthread= new MainThread(str_directory,msd,dbName,associationfile,debug, looponce,synchInterval);
 		mainthread.setIgnorePeriod(ignore);
 		mainthread.start();
	}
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
		System.out.println(StorerConstants.resource.getString("Start"));
		System.out.println(StorerConstants.resource.getString("Copyright"));
		System.out.println(StorerConstants.resource.getString("Rights"));
	}
}
