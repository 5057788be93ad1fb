/*
 * A property book page that edits a user's default login sequence and the policy sequences the
 * user is limited to. show reads the directory only while no form is pending. save copies the
 * posted form into the fields and sets m_posted, so a later show redisplays those pending edits.
 * apply writes both attributes and clears m_posted, so the next show reads the directory again. An
 * empty authorized list means the user is not restricted.
 */
package com.novell.admin.NMAS;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.TaskContext;
import com.novell.service.security.nmas.NMASSchema;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * A user's login sequences (page NMAS.UserSequences of the user's book): the sequence the user
 * logs in with by default (sasDefaultLoginSequence), and, when the user is restricted to some,
 * the sequences of the tree's login policy the user may use (the user's SAS:Login Sequence).
 */
public class UserSequencesPage extends DirPropertyBookPage
{
	/**
	 * This marks "no default" inside m_default. apply turns it into writing no values, which
	 * removes the attribute.
	 */
	public static final String NO_DEFAULT = "<no default>";

	private String		m_default;
	private boolean		m_restrict;
	private String[]	m_authorized = new String[0];
	private boolean		m_posted;

	public void show( TaskContext taskContext, Properties requestProperties ) throws PageException
	{
		LoginPolicy policy = new LoginPolicy( taskContext );
		ObjectEntry user = getDirPropertyBook().getPrimaryTarget().getObjectEntry();
		try
		{
			List all = new ArrayList();
			List sequences = policy.getSequences();
			for ( int i = 0; i < sequences.size(); i++ )
			{
				all.add( ( (LoginSequence)sequences.get( i ) ).getName() );
			}
			if ( !m_posted )
			{
				String[] dflt = policy.getValues( user, NMASSchema.DEFAULT_LOGIN_SEQUENCE );
				m_default = dflt.length == 0 ? NO_DEFAULT : dflt[0];
				m_authorized = policy.getValues( user, NMASSchema.LOGIN_SEQUENCE );
				// Restriction is not stored on its own: any authorized value means the user is
				// restricted.
				m_restrict = m_authorized.length > 0;
			}
			List authorized = Arrays.asList( m_authorized );
			List available = new ArrayList( all );
			// Available means every policy sequence not already authorized. removeAll compares
			// names exactly, including case.
			available.removeAll( authorized );
			// Each list goes out as <name>.count plus <name>.0 through <name>.(count-1).
			put( requestProperties, "LoginSequences", all );
			put( requestProperties, "AuthorizedSequences", authorized );
			put( requestProperties, "AvailableSequences", available );
			requestProperties.setProperty( "DefaultLoginSequence", m_default );
			requestProperties.setProperty( "Restrict", String.valueOf( m_restrict ) );
			requestProperties.setProperty( "bookTitle", NMASStrings.get( taskContext, "NMAS.UserSequences.Title", null ) );
		}
		catch ( Exception e )
		{
			throw new PageException( NMASStrings.get( taskContext, "NMAS.UserSequences.Error.Read", null ), e.getMessage() );
		}
	}

	public void save( TaskContext taskContext, Properties requestProperties ) throws PageException
	{
		HttpServletRequest req = taskContext.getRequest();
		String dflt = req.getParameter( "DefaultLoginSequence" );
		// The form shows the no-default choice by its localized text, so that text, or a missing
		// parameter, maps back to NO_DEFAULT.
		m_default = ( dflt == null || dflt.equals( NMASStrings.get( taskContext, "NMAS.NoDefaultSequence", null ) ) ) ? NO_DEFAULT : dflt;
		m_restrict = req.getParameter( "RestrictSequences" ) != null;
		List authorized = new ArrayList();
		// toInt gives 0 for a missing or non-numeric count, and then nothing is collected.
		int count = toInt( req.getParameter( "AuthorizedSequences.count" ) );
		// Without RestrictSequences no names are collected, so apply writes no values and the
		// restriction is lifted.
		for ( int i = 0; m_restrict && i < count; i++ )
		{
			String name = req.getParameter( "AuthorizedSequences." + i );
			// Empty slots in the posted list are skipped rather than stored as blank sequence
			// names.
			if ( name != null && name.length() > 0 )
			{
				authorized.add( name );
			}
		}
		m_authorized = (String[])authorized.toArray( new String[authorized.size()] );
		m_posted = true;
	}

	public void apply( TaskContext taskContext, Properties requestProperties ) throws PageException
	{
		LoginPolicy policy = new LoginPolicy( taskContext );
		ObjectEntry user = getDirPropertyBook().getPrimaryTarget().getObjectEntry();
		try
		{
			// The default is written before the authorized list. If the second write fails, the
			// first stays written.
			policy.setValues( user, NMASSchema.DEFAULT_LOGIN_SEQUENCE, NO_DEFAULT.equals( m_default ) ? new String[0] : new String[] { m_default } );
			policy.setValues( user, NMASSchema.LOGIN_SEQUENCE, m_authorized );
			m_posted = false;
		}
		catch ( Exception e )
		{
			throw new PageException( NMASStrings.get( taskContext, "NMAS.UserSequences.Error.Write", null ), e.getMessage() );
		}
	}

	/** A list as the page reads it: <name>.count and <name>.<i>. */
	private static void put( Properties props, String name, List values )
	{
		props.setProperty( name + ".count", String.valueOf( values.size() ) );
		for ( int i = 0; i < values.size(); i++ )
		{
			props.setProperty( name + "." + i, (String)values.get( i ) );
		}
	}

	private static int toInt( String s )
	{
		try
		{
			// A null s throws inside the try and also yields 0.
			return Integer.parseInt( s.trim() );
		}
		catch ( Exception e )
		{
			return 0;
		}
	}
}
