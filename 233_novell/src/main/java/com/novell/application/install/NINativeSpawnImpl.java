package com.novell.application.install;

import com.novell.application.install.netware.NInSpn;

import java.util.StringTokenizer;

/** Class used to execute command(s) for NetWare.
 *
 */
public class NINativeSpawnImpl implements Processable
{
	String[] argV;
	String sCmd;

	/**
	 * These mode values belong to vp. NINativeNetBImpl uses the opposite numbers for its own call.
	 */
	private static int EXECUTE_SYNCHRONOUSLY = 0;
	private static int EXECUTE_ASYNCHRONOUSLY = 1;
	private static int ERROR_NO_ARGV = -1;

	public NINativeSpawnImpl() {}

	public int validateEngine( SNodeItem tnSNI )
	{

		return( 0 );
	}


	/** Execute all commands of a particular node.
	 *  It will synchronously wait for the commands to execute and
	 *  will return once all operation
	 *  has completed.
	* @param tnSNI
	* @param  sElement              Well formed XML fragment of current node
	* @return result code of the native call
	 */
	public int executeSynchronously( SNodeItem tnSNI, String sElement )
	{

		NInSpn NativeThement = null;
		int ret_code = -1;

		// Build the local arg vector
		buildArgVArray( tnSNI.getCommandLine() );

		// Invoke the native code
		NativeThement = new NInSpn( sElement );
		// sCmd and argV are instance fields rebuilt by every call, so one instance must not run
		// two commands at once.
		ret_code = NativeThement.vp( sCmd, argV, argV.length, EXECUTE_SYNCHRONOUSLY );

		return( ret_code );
	}


	/** Execute all commands of a particular node.
	 *  It will asynchronously execute the commands and immediately return to caller.
	 * @param  tnSNI
	 * @param  sElement              Well formed XML fragment of current node
	 * @return result code of the native call
	 */
	public int executeAsynchronously( SNodeItem tnSNI, String sElement )
	{
		NInSpn NativeThement = null;
		int ret_code = -1;

		// Build the local arg vector
		buildArgVArray( tnSNI.getCommandLine() );

		// Invoke the native code
		NativeThement = new NInSpn( sElement );
		ret_code = NativeThement.vp( sCmd, argV, argV.length, EXECUTE_ASYNCHRONOUSLY );

		return( ret_code );
	}


	/**
	*  method to take the command Line from the snodeitem object and
	*  break into tokens and build a array of String Object to be
	*  passed on into the native code.
	*  The first token is kept as the command; arguments enclosed
	*  in " " are kept as one argument, including any embedded blanks.
	*
	* @param sCmdLine   command line to split.
	*/
	protected void buildArgVArray( String sCmdLine )
	{
		boolean bInQuote = false;
		int		 i = 0;
		int		 iCount     = 0;
		int		 iNumTokens = 0;
		String		delimitersWithSpace = " \t\r\n\"";
		String		delimitersWithoutSpace = "\"";
		StringBuffer	sToken  = null;
		StringBuffer aToken[] = null;
		StringTokenizer sTok = null;
		StringBuffer holdCombined = null;

		//  NOTE: the delimiters in the token specified
		//        has the special " char. This sent in to allow
		//        us to handle embeded spaces in command line
		//        arguments for a Native command.

		sTok = new StringTokenizer( sCmdLine, delimitersWithSpace, true );

		iCount = sTok.countTokens();

		// Strip first token which is the command
		if( iCount > 0 )
		{
			sCmd = new String( sTok.nextToken() );
			// The command is removed from the count before the argument slots are sized.
			iCount--;
			aToken = new StringBuffer[iCount];
		}

		while( sTok.hasMoreTokens() == true )
		{
			sToken = new StringBuffer( sTok.nextToken() );

			// A delimiter: a quote toggles quoted mode, any other
			// delimiter is only kept when inside quotes.
			if( delimitersWithSpace.indexOf( sToken.toString() ) != -1 )
			{
			    iCount--;

				if( delimitersWithoutSpace.indexOf( sToken.toString() ) != -1 )
				{
					if( bInQuote == true )
					{
						bInQuote = false;
						// A closing quote finishes the quoted argument and moves to the next slot.
						i += 1;
					}
					else
					{
						bInQuote = true;
					}
				}
				else
				{
					if( bInQuote == true )
					{
						aToken[i].append( sToken );
					}
				}

				sToken = null;
			}
			else
			{
				if( bInQuote == true )
				{
					if( aToken[i] == null )
					{
						aToken[i] = new StringBuffer("");
					}
					else
					{
						// A further word joins the current quoted argument.
						iCount--;
					}
					aToken[i].append( sToken );
					sToken = null;
				}
				else
				{
					// An unquoted word is its own argument.
					aToken[i++] = sToken;
				}
			}
		}

		argV       = new String[iCount];
		for( i = 0; i < iCount; i++ )
		{
			argV[i] = aToken[i].toString();
		}

		aToken  = null;
		sTok    = null;
	}
}
