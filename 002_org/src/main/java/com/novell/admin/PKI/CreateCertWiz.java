/*
 * Runs four panels in a fixed order through navigate. Each forward step calls a check that either
 * sets the panel's error and returns the same panel, or fills state for the next one. The selected
 * users travel as one packed string in PKI.Selected.User.List, which every step unpacks again.
 * checkKey proposes the subject, e-mail, dates and nickname, checkParameters turns them into the
 * summary rows, and createCertificates reads the same state to make one certificate per user. Key
 * usage and extended key usage are built from the key panel's check boxes only at that last step.
 */
package com.novell.admin.PKI;

import com.novell.application.console.snapin.ObjectEntry;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import novell.jclient.CertificateServer;
import novell.jclient.JCException;

/**
 * The wizard that creates user certificates (PKI.Certificate.Type UserCertificate): the users
 * (PKI.CreateCertWizUserSelectionPg), the key (PKI.CreateCertWizKeyPg), the certificate's
 * parameters (PKI.CreateCertWizParmsPg) and the summary (PKI.CreateCertWizFinishPg). Finish has
 * the directory's certificate service make a key pair and a certificate signed by the tree's
 * organizational CA for each user; the wizard then ends (PKI.HandleFinishResults).
 */
public class CreateCertWiz extends PKIWizard
{
	private static final String USER_PANEL		= "PKI.CreateCertWizUserSelectionPg";
	private static final String KEY_PANEL		= "PKI.CreateCertWizKeyPg";
	private static final String PARMS_PANEL		= "PKI.CreateCertWizParmsPg";
	private static final String FINISH_PANEL	= "PKI.CreateCertWizFinishPg";

	/**
	 * Every check box of the key panel. PKIWizard sets each to false before storing a post of that
	 * panel, so an unchecked box reads "false" rather than keeping an older "true".
	 */
	private static final String[] KEY_BOXES =
	{
		"PKI.Key.Usage.Data", "PKI.Key.Usage.Key", "PKI.Key.Usage.Digital", "PKI.Key.Usage.CertSigning",
		"PKI.Key.Usage.CRLSigning", "PKI.Key.Usage.Extension", "PKI.Key.Allow", "ExtendedKeyUsage",
		"ExtendedKeyUsage_ServerAuth", "ExtendedKeyUsage_UserAuth", "ExtendedKeyUsage_CodeSigning",
		"ExtendedKeyUsage_EMailProtection", "ExtendedKeyUsage_TimeStamping", "ExtendedKeyUsage_OCSPSigning",
		"ExtendedKeyUsage_Critical"
	};

	/** The extended key usages of the key panel's check boxes, and their object identifiers. */
	private static final String[][] EXTENDED_KEY_USAGES =
	{
		{ "ExtendedKeyUsage_ServerAuth", "1.3.6.1.5.5.7.3.1" },
		{ "ExtendedKeyUsage_UserAuth", "1.3.6.1.5.5.7.3.2" },
		{ "ExtendedKeyUsage_CodeSigning", "1.3.6.1.5.5.7.3.3" },
		{ "ExtendedKeyUsage_EMailProtection", "1.3.6.1.5.5.7.3.4" },
		{ "ExtendedKeyUsage_TimeStamping", "1.3.6.1.5.5.7.3.8" },
		{ "ExtendedKeyUsage_OCSPSigning", "1.3.6.1.5.5.7.3.9" }
	};

	private static final String DATE_FORMAT = "yyyy-MM-dd";

	/**
	 * Called with the state just cleared; these are the defaults the panels show first.
	 */
	protected void start( HttpServletRequest req )
	{
		set( "PKI.Certificate.Type", "UserCertificate" );
		set( "PKI.CA.Sign", "OrganizationalCA" );
		set( "PKI.Max.Key.Size", String.valueOf( CertificateServer.MAXIMUM_KEY_SIZE ) );
		set( "PKI.Key.Size", "2048" );
		set( "PKI.ExtKeyUsage.Type", "User" );
		set( "PKI.SignatureAlgorithm", "SHA 256-RSA (SHA2)" );
		// Users chosen where the wizard was launched are carried in as the packed list and
		// counted. With none, the list stays unset and the user panel starts empty.
		String[] targets = unpack( req.getParameter( "eDir$target" ) );
		if ( targets.length > 0 )
		{
			set( "PKI.Selected.User.List", req.getParameter( "eDir$target" ) );
			set( "PKI.Selected.User.Count", String.valueOf( targets.length ) );
		}
	}

	protected String[] getCheckBoxes( String panelID )
	{
		return KEY_PANEL.equals( panelID ) ? KEY_BOXES : new String[0];
	}

	protected String navigate( String panelID, String button, HttpServletRequest req )
	{
		// Finish counts as a forward move everywhere, so pressing it on an earlier panel still
		// runs that panel's check. Back and any other button move back.
		boolean next = PB_NEXT.equals( button ) || PB_FINISH.equals( button );
		if ( panelID == null )
		{
			return USER_PANEL;
		}
		if ( panelID.equals( USER_PANEL ) )
		{
			// Back on the first panel has nowhere to go, so it stays.
			return next ? checkUsers() : USER_PANEL;
		}
		if ( panelID.equals( KEY_PANEL ) )
		{
			return !next ? USER_PANEL : checkKey();
		}
		if ( panelID.equals( PARMS_PANEL ) )
		{
			return !next ? KEY_PANEL : checkParameters();
		}
		if ( panelID.equals( FINISH_PANEL ) )
		{
			// Only Finish on the summary creates certificates; Back or any other button returns to
			// the parameters.
			return PB_FINISH.equals( button ) ? createCertificates() : PARMS_PANEL;
		}
		// An unknown panel ID restarts at the user panel.
		return USER_PANEL;
	}

	/** The users chosen must be users of the directory. */
	private String checkUsers()
	{
		// The whole list is checked on every forward move, so a user removed from the directory
		// since selection is caught here.
		String[] users = unpack( get( "PKI.Selected.User.List" ) );
		if ( users.length == 0 )
		{
			return setError( USER_PANEL, "PKI.CreateCertWiz.UserSelectionPanel.Error.NoUser", null );
		}
		for ( int i = 0; i < users.length; i++ )
		{
			if ( m_util.getObjectEntry( users[i], "User" ) == null )
			{
				return setError( USER_PANEL, "PKI.CreateCertWiz.UserSelectionPanel.Error.NoSuchUser", new Object[] { users[i] } );
			}
		}
		set( "PKI.Selected.User.Count", String.valueOf( users.length ) );
		return KEY_PANEL;
	}

	/** The key size must be one the certificate service makes; the parameters' defaults follow. */
	private String checkKey()
	{
		// A non-numeric size reads as 0 from toInt and then goes through the same range check as
		// any other value.
		int size = toInt( get( "PKI.Key.Size" ) );
		if ( size < CertificateServer.MINIMUM_KEY_SIZE || size > CertificateServer.MAXIMUM_KEY_SIZE )
		{
			return setError( KEY_PANEL, "PKI.CreateCertWiz.KeyPanel.Error.KeySizeNotSupported", new Object[] {
				get( "PKI.Key.Size" ), String.valueOf( CertificateServer.MINIMUM_KEY_SIZE ),
				String.valueOf( CertificateServer.MAXIMUM_KEY_SIZE ) } );
		}
		String[] users = unpack( get( "PKI.Selected.User.List" ) );
		// Defaults are proposed only when the first user differs from the one they were last
		// proposed for. That way, edits made on the parameters panel survive going Back to the key
		// panel and Next again.
		if ( !users[0].equals( get( "PKI.TargetUser" ) ) )
		{
			ObjectEntry user = m_util.getObjectEntry( users[0], "User" );
			set( "PKI.TargetUser", users[0] );
			set( "PKI.EmailAddress", m_util.getAttributeValue( user, "Internet EMail Address" ) );
			// A subject name is proposed only for a single user. With several it is left empty,
			// and createCertificates passes null instead.
			try
			{
				set( "PKI.SubjectName", users.length == 1 ? CertificateServer.subjectName( m_util.getName( user ) ) : "" );
			}
			catch ( JCException e )
			{
				return setError( KEY_PANEL, "PKI.Error.Service", new Object[] { e.getMessage() } );
			}
			SimpleDateFormat format = new SimpleDateFormat( DATE_FORMAT );
			Calendar c = Calendar.getInstance();
			set( "PKI.EffDateString", format.format( c.getTime() ) );
			// Validity runs by default from now to two years later, both held as yyyy-MM-dd text
			// that toDate parses again.
			c.add( Calendar.YEAR, 2 );
			set( "PKI.ExpDateString", format.format( c.getTime() ) );
			set( "PKI.Nickname", m_util.getString( "PKI.CreateCertWiz.ParmsPanel.Nickname.Default", null ) );
		}
		return PARMS_PANEL;
	}

	/** The parameters must have a nickname and dates that follow each other; the summary follows. */
	private String checkParameters()
	{
		Date from = toDate( get( "PKI.EffDateString" ) );
		Date to = toDate( get( "PKI.ExpDateString" ) );
		// The expiry must be strictly after the effective date; equal dates are rejected just like
		// unparsable ones.
		if ( from == null || to == null || !to.after( from ) )
		{
			return setError( PARMS_PANEL, "PKI.CreateCertWiz.ParmsPanel.Error.Dates", new Object[] { DATE_FORMAT } );
		}
		if ( !PKIUtil.hasString( get( "PKI.Nickname" ) ) )
		{
			return setError( PARMS_PANEL, "PKI.CreateCertWiz.ParmsPanel.Error.Nickname", null );
		}
		String[] users = unpack( get( "PKI.Selected.User.List" ) );
		StringBuffer names = new StringBuffer();
		for ( int i = 0; i < users.length; i++ )
		{
			names.append( i > 0 ? ", " : "" ).append( users[i] );
		}
		// Each row holds a resource key for the label, a type the summary formats by, and the
		// value. The dates go as milliseconds since the epoch for the DateStringInMilliseconds
		// type.
		String[][] rows =
		{
			{ "PKI.CreateCertWiz.FinishPanel.Users", "String", names.toString() },
			{ "PKI.CreateCertWiz.FinishPanel.Nickname", "String", get( "PKI.Nickname" ) },
			{ "PKI.CreateCertWiz.FinishPanel.Subject", "String", PKIUtil.hasString( get( "PKI.SubjectName" ) )
				? get( "PKI.SubjectName" ) : m_util.getString( "PKI.CreateCertWiz.FinishPanel.Subject.Default", null ) },
			{ "PKI.CreateCertWiz.FinishPanel.KeySize", "String", get( "PKI.Key.Size" ) },
			{ "PKI.CreateCertWiz.FinishPanel.SignatureAlgorithm", "String", get( "PKI.SignatureAlgorithm" ) },
			{ "PKI.CreateCertWiz.FinishPanel.EffectiveDate", "DateStringInMilliseconds", String.valueOf( from.getTime() ) },
			{ "PKI.CreateCertWiz.FinishPanel.ExpirationDate", "DateStringInMilliseconds", String.valueOf( to.getTime() ) }
		};
		// The seven rows become PKI.Parameter.0.* to PKI.Parameter.6.* with PKI.NumParameters 7,
		// so adding a row needs no other change here.
		for ( int i = 0; i < rows.length; i++ )
		{
			set( "PKI.Parameter." + i + ".Name", m_util.getString( rows[i][0], null ) );
			set( "PKI.Parameter." + i + ".Type", rows[i][1] );
			set( "PKI.Parameter." + i + ".Value", rows[i][2] );
		}
		set( "PKI.NumParameters", String.valueOf( rows.length ) );
		return FINISH_PANEL;
	}

	/** Has the certificate service make each user's certificate. */
	private String createCertificates()
	{
		String[] users = unpack( get( "PKI.Selected.User.List" ) );
		for ( int i = 0; i < users.length; i++ )
		{
			try
			{
				String name = m_util.getName( m_util.getObjectEntry( users[i], "User" ) );
				// With one user, the e-mail from the parameters panel is used, including any edit
				// to it. With several, each user's own directory attribute is read.
				String email = users.length == 1 ? get( "PKI.EmailAddress" )
					: m_util.getAttributeValue( m_util.getObjectEntry( users[i], "User" ), "Internet EMail Address" );
				// Each call acts with the logged-in user's rights. A failure stops the loop, and
				// certificates already made for earlier users are not undone here.
				CertificateServer.createUserCertificate( m_util.getIdentityName(), name, get( "PKI.Nickname" ),
					users.length == 1 ? get( "PKI.SubjectName" ) : null, email, toInt( get( "PKI.Key.Size" ) ),
					get( "PKI.SignatureAlgorithm" ), toDate( get( "PKI.EffDateString" ) ), toDate( get( "PKI.ExpDateString" ) ),
					getKeyUsage(), getExtendedKeyUsage() );
			}
			catch ( JCException e )
			{
				// The error names the user that failed, with the service's code and message. The
				// summary is shown again, and a new Finish would ask again for every user, earlier
				// ones included.
				return setError( FINISH_PANEL, "PKI.CreateCertWiz.FinishPanel.Error", new Object[] {
					users[i], String.valueOf( e.getErrorCode() ), e.getMessage() } );
			}
		}
		return "PKI.HandleFinishResults";
	}

	/** The key usage bits the key panel checked, or none when the extension is not to be included. */
	private int[] getKeyUsage()
	{
		// An unchecked extension box means the certificate gets no key usage extension at all, not
		// one with no bits.
		if ( !"true".equals( get( "PKI.Key.Usage.Extension" ) ) )
		{
			return null;
		}
		// boxes and bits are parallel: a checked box at index i adds bits[i]. The order follows
		// bits, not KEY_BOXES.
		String[] boxes = { "PKI.Key.Usage.Digital", "PKI.Key.Usage.Key", "PKI.Key.Usage.Data", "PKI.Key.Usage.CertSigning",
			"PKI.Key.Usage.CRLSigning" };
		int[] bits = { CertificateServer.DIGITAL_SIGNATURE, CertificateServer.KEY_ENCIPHERMENT,
			CertificateServer.DATA_ENCIPHERMENT, CertificateServer.KEY_CERT_SIGN, CertificateServer.CRL_SIGN };
		List usage = new ArrayList();
		for ( int i = 0; i < boxes.length; i++ )
		{
			if ( "true".equals( get( boxes[i] ) ) )
			{
				usage.add( Integer.valueOf( bits[i] ) );
			}
		}
		// Copied into the int array the service call takes. With the extension checked but no
		// usage box, the array is empty.
		int[] reply = new int[usage.size()];
		for ( int i = 0; i < reply.length; i++ )
		{
			reply[i] = ( (Integer)usage.get( i ) ).intValue();
		}
		return reply;
	}

	/** The extended key usages the key panel checked ("Any": any usage), or none. */
	private String[] getExtendedKeyUsage()
	{
		if ( !"true".equals( get( "ExtendedKeyUsage" ) ) )
		{
			return null;
		}
		// With type Any, the single any-usage identifier replaces the individual boxes, whatever
		// they hold.
		if ( "Any".equals( get( "PKI.ExtKeyUsage.Type" ) ) )
		{
			return new String[] { "2.5.29.37.0" };
		}
		List oids = new ArrayList();
		for ( int i = 0; i < EXTENDED_KEY_USAGES.length; i++ )
		{
			if ( "true".equals( get( EXTENDED_KEY_USAGES[i][0] ) ) )
			{
				oids.add( EXTENDED_KEY_USAGES[i][1] );
			}
		}
		// Empty when the extension is checked but no usage is.
		return (String[])oids.toArray( new String[oids.size()] );
	}

	private static Date toDate( String s )
	{
		try
		{
			SimpleDateFormat format = new SimpleDateFormat( DATE_FORMAT );
			// Strict parsing refuses values such as month 13 instead of rolling them over into a
			// later date. A value that fails, including "", gives null, which checkParameters
			// reports as a date error.
			format.setLenient( false );
			return format.parse( s.trim() );
		}
		catch ( ParseException e )
		{
			return null;
		}
	}

	private static int toInt( String s )
	{
		try
		{
			// Surrounding spaces are allowed; anything else that is not a whole number gives 0.
			return Integer.parseInt( s.trim() );
		}
		catch ( NumberFormatException e )
		{
			return 0;
		}
	}
}
