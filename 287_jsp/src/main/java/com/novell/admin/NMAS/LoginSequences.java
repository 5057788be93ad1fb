/*
 * Handles one request of the login sequences page. It reads the policy's sequences, applies the
 * save or delete the request names, and writes the whole list back. It then fills the result
 * strings with every sequence and every available login method for the merge template. Sequence
 * names are matched after trimming and without regard to case, so saving "strong" replaces
 * "Strong". Any directory failure ends the request with an error message instead of the page.
 */
package com.novell.admin.NMAS;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.legacySupport.LegacyTaskContext;

import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * The login sequences of the tree's login policy (NMAS.LoginSequences): each with its type, login
 * and post-login methods, the grade the page works out from its methods' grades
 * (LoginPolicyGrade_js), and the login methods there are. nextState save adds a sequence or
 * replaces the one of its name (SequenceName, SequenceType, LoginMethods, PostLoginMethods);
 * delete removes one.
 */
public class LoginSequences extends Task
{
	public boolean execute( TaskContext taskContext, Properties resultStrings )
	{
		HttpServletRequest req = taskContext.getRequest();
		LoginPolicy policy = new LoginPolicy( taskContext );
		String nextState = req.getParameter( "nextState" );
		String name = req.getParameter( "SequenceName" );
		try
		{
			List sequences = policy.getSequences();
			// This is the index of the matching sequence. If names repeat, the last match wins.
			// With -1, save appends and delete does nothing.
			int at = -1;
			for ( int i = 0; name != null && i < sequences.size(); i++ )
			{
				if ( ( (LoginSequence)sequences.get( i ) ).getName().equalsIgnoreCase( name.trim() ) )
				{
					at = i;
				}
			}
			if ( "save".equals( nextState ) )
			{
				String[] methods = values( req, "LoginMethods" );
				String[] postMethods = values( req, "PostLoginMethods" );
				// A '$' would split the name$type$methods$post-methods value that
				// LoginSequence.format writes, so such names are refused, just like blank ones.
				if ( name == null || name.trim().length() == 0 || name.indexOf( '$' ) >= 0 )
				{
					resultStrings.setProperty( "NMAS.Error", NMASStrings.get( taskContext, "NMAS.Sequence.Error.Name", null ) );
				}
				else if ( methods.length == 0 && postMethods.length == 0 )
				{
					resultStrings.setProperty( "NMAS.Error", NMASStrings.get( taskContext, "NMAS.Sequence.Error.NoMethods", new Object[] { name } ) );
				}
				else
				{
					// The LoginSequence constructor turns any type other than "AND", including a
					// missing one, into OR.
					LoginSequence sequence = new LoginSequence( name.trim(), req.getParameter( "SequenceType" ), methods, postMethods );
					if ( at >= 0 )
					{
						sequences.set( at, sequence );
					}
					else
					{
						sequences.add( sequence );
					}
					// The full list is rewritten, so every value of the attribute is replaced, not
					// only the changed one.
					policy.setSequences( sequences );
					resultStrings.setProperty( "NMAS.Message", NMASStrings.get( taskContext, "NMAS.Sequence.Saved", new Object[] { name.trim() } ) );
				}
			}
			else if ( "delete".equals( nextState ) && at >= 0 )
			{
				sequences.remove( at );
				policy.setSequences( sequences );
				resultStrings.setProperty( "NMAS.Message", NMASStrings.get( taskContext, "NMAS.Sequence.Deleted", new Object[] { name } ) );
			}

			// This runs after any change, so the page lists the state just written. For example,
			// two sequences give Sequence.0.*, Sequence.1.* and Sequences.count "2".
			for ( int i = 0; i < sequences.size(); i++ )
			{
				LoginSequence sequence = (LoginSequence)sequences.get( i );
				resultStrings.setProperty( "Sequence." + i + ".Name", sequence.getName() );
				resultStrings.setProperty( "Sequence." + i + ".Type", sequence.getType() );
				resultStrings.setProperty( "Sequence." + i + ".Methods", LoginSequence.join( sequence.getMethods() ) );
				resultStrings.setProperty( "Sequence." + i + ".PostMethods", LoginSequence.join( sequence.getPostMethods() ) );
			}
			resultStrings.setProperty( "Sequences.count", String.valueOf( sequences.size() ) );
			// Each entry is a {name, grade} pair; the grade is "" when the method has none.
			List methods = policy.getMethods();
			for ( int i = 0; i < methods.size(); i++ )
			{
				resultStrings.setProperty( "Method." + i + ".Name", ( (String[])methods.get( i ) )[0] );
				resultStrings.setProperty( "Method." + i + ".Grade", ( (String[])methods.get( i ) )[1] );
			}
			resultStrings.setProperty( "Methods.count", String.valueOf( methods.size() ) );
		}
		catch ( Exception e )
		{
			eMFrameUtils.setMessage( "error", NMASStrings.get( taskContext, "NMAS.Sequences.Title", null ),
				NMASStrings.get( taskContext, "NMAS.Sequences.Error", new Object[] { e.getMessage() } ), (LegacyTaskContext)taskContext );
			return false;
		}
		eMFrameUtils.setMergeTemplate( (LegacyTaskContext)taskContext, "NMAS.LoginSequences" );
		return true;
	}

	/**
	 * A missing multi-valued parameter becomes an empty array, so the no-methods check can test
	 * length without a null check.
	 */
	private static String[] values( HttpServletRequest req, String name )
	{
		String[] values = req.getParameterValues( name );
		return values == null ? new String[0] : values;
	}
}
