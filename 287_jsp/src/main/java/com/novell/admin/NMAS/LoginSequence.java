package com.novell.admin.NMAS;

import java.util.StringTokenizer;

/**
 * A login sequence of the tree's login policy, as a value of its SAS:Login Sequence keeps it:
 * "name$type$login methods$post-login methods", the methods separated by commas; the type is AND
 * (every method must succeed) or OR (one method is enough).
 */
public class LoginSequence
{
	public static final String AND	= "AND";
	public static final String OR	= "OR";

	private String		m_name;
	private String		m_type;
	private String[]	m_methods;
	private String[]	m_postMethods;

	public LoginSequence( String name, String type, String[] methods, String[] postMethods )
	{
		m_name			= name;
		m_type			= AND.equals( type ) ? AND : OR;
		m_methods		= methods;
		m_postMethods	= postMethods;
	}

	public static LoginSequence parse( String value )
	{
		String[] parts = ( value + "$$$" ).split( "\\$", -1 );
		return new LoginSequence( parts[0], parts[1], split( parts[2] ), split( parts[3] ) );
	}

	public String format()
	{
		return m_name + "$" + m_type + "$" + join( m_methods ) + "$" + join( m_postMethods );
	}

	public String getName()
	{
		return m_name;
	}

	public String getType()
	{
		return m_type;
	}

	public String[] getMethods()
	{
		return m_methods;
	}

	public String[] getPostMethods()
	{
		return m_postMethods;
	}

	private static String[] split( String list )
	{
		StringTokenizer st = new StringTokenizer( list, "," );
		String[] reply = new String[st.countTokens()];
		for ( int i = 0; i < reply.length; i++ )
		{
			reply[i] = st.nextToken().trim();
		}
		return reply;
	}

	static String join( String[] list )
	{
		StringBuffer sb = new StringBuffer();
		for ( int i = 0; i < list.length; i++ )
		{
			sb.append( i > 0 ? "," : "" ).append( list[i] );
		}
		return sb.toString();
	}
}
