/*
 * Command-line entry point that reads the /NISETUP and /NOEXIT switches, hands all arguments to a
 * new Driver, and ends the JVM with status 0 once the Driver constructor returns unless /NOEXIT
 * was given. stripTemplate removes the /TEMPLATE switch with its value and the /BE and /FE
 * switches from an argument list, using findValue to step over the value.
 */
package com.novell.application.install;

import com.novell.application.install.util.CopyEngine;

import java.util.StringTokenizer;

public class Setup
{
	Driver driver;
	boolean ranFromNISetup = false;
	CopyEngine copyEngine;
	boolean standalone = true;	/* exit when standalone is finished? */
	private static String password = null;

	public static void main(String[] args)
	{
		new Setup(args);
	}

	public Setup(String[] args)
	{
		/* read the command line switches */
		processCmdParams(args);

		/* create new Driver and start running */
		driver = new Driver(args);

		if (standalone)
			System.exit(0);

	}

	public void processCmdParams(String[] args)
	{
		for ( int i = 0; i < args.length; i++ )
		{
			// Splitting on spaces and '=' makes the first token the switch name, so "/noexit=yes"
			// matches as "/NOEXIT"; an empty argument has no token and nextToken throws.
			StringTokenizer st = new StringTokenizer( args[i], " =" );
			String s = st.nextToken().toUpperCase();
			if ( s.equals( "/NISETUP" ) )
			{
				ranFromNISetup = true;
			}
			else if (s.equals("/NOEXIT"))
			{
				standalone = false;
			}
		}
	}

	public String[] stripTemplate(String[] arguments)
		{
			String[] buf = new String[arguments.length];
			int sourceIndex;
			int destinationIndex = 0;
			StringTokenizer st;
			String s;

			/* copy arguments without the /TEMPlate= statement and the /BE and /FE switches */


			for (sourceIndex = 0; sourceIndex < arguments.length; sourceIndex++)
			{
				st = new StringTokenizer( arguments[sourceIndex], " =");
				s = st.nextToken().toUpperCase();
				// findValue returns the index of the last argument used by the template value; the
				// loop's increment then moves past it, so none of those arguments are copied.
				if (s.equals("/TEMPLATE"))
					sourceIndex = findValue(st, arguments, sourceIndex);
				else if (!s.equals("/BE") && !s.equals("/FE"))
				{
					buf[destinationIndex] = new String(arguments[sourceIndex]);
					destinationIndex++;
				}
			}

			/* now copy the stripped array back to the "arguments" array */

			arguments = new String[destinationIndex];
			for (sourceIndex = 0; sourceIndex < destinationIndex; sourceIndex++)
				arguments[sourceIndex] = new String(buf[sourceIndex]);

			return arguments;
	}
	private int findValue(StringTokenizer st, String[] args, int index)
		{
			boolean done = false;
			StringTokenizer st2;
			try 
				{
					// A value in the same argument, as in "/TEMPLATE=a.tpl", leaves index
					// unchanged; "/TEMPLATE" "a.tpl" returns the next index; "/TEMPLATE" "="
					// "a.tpl" skips the lone '=', which yields no tokens, and returns two past.
					// Any exception is swallowed and the index reached so far is returned.
					if (st.hasMoreTokens())
					done = true;
					else
					{
						index++;
						if (args.length < index)
							throw (new Exception());
						st2 = new StringTokenizer(args[index], " =");
						if (st2.hasMoreTokens())
							done = true;
						else
						{
							index++;
							if (args.length < index)
								throw (new Exception());

							st2 = new StringTokenizer(args[index], " =");
							if (st2.hasMoreTokens())
								done = true;
							else
								throw (new Exception());
						}
					}
				}
			catch (Exception e) {}
			return index;
		}	


	public static String getPassword()
	{
		return null;
	}

	public static void setPassword(String p)
	{
	}
}
