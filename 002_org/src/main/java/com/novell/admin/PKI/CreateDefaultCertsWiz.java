/*
 * Moves through four panels in navigate, and only the server panel is checked; the address panel's
 * values are taken as posted. checkServers resolves each chosen object to an NCP Server and stores
 * its name as PKI.ServerDN.i with the count, which createCertificates then reads back. For a
 * single server it also proposes an address and its host name. createCertificates asks the
 * certificate service for two certificates per server, records the returned codes under the keys
 * the results panel shows, and always ends on that panel.
 */
package com.novell.admin.PKI;

import com.novell.application.console.snapin.ObjectEntry;

import java.net.InetAddress;

import javax.servlet.http.HttpServletRequest;

import novell.jclient.CertificateServer;

/**
 * The wizard that creates the default certificates of servers: the servers
 * (PKI.CreateDefaultCertsWizMainPg), their addresses and whether certificates there are replaced
 * (PKI.CreateDefaultCertsWizAddressPg), the summary (PKI.CreateDefaultCertsWizFinishPg) and what
 * the directory's certificate service answered for each certificate
 * (PKI.CreateDefaultCertsWizResultsPg). Each server gets the key material objects
 * "SSL CertificateIP - server" and "SSL CertificateDNS - server" in its container.
 */
public class CreateDefaultCertsWiz extends PKIWizard
{
	private static final String MAIN_PANEL		= "PKI.CreateDefaultCertsWizMainPg";
	private static final String ADDRESS_PANEL	= "PKI.CreateDefaultCertsWizAddressPg";
	private static final String FINISH_PANEL	= "PKI.CreateDefaultCertsWizFinishPg";
	private static final String RESULTS_PANEL	= "PKI.CreateDefaultCertsWizResultsPg";

	private static final String IP_CERTIFICATE	= "SSL CertificateIP";
	private static final String DNS_CERTIFICATE	= "SSL CertificateDNS";
	/**
	 * Used for every certificate this wizard makes.
	 */
	private static final int KEY_SIZE			= 2048;
	private static final int VALIDITY_YEARS		= 2;

	protected void start( HttpServletRequest req )
	{
		String[] targets = unpack( req.getParameter( "eDir$target" ) );
		set( "PKI.Selected.Server.Count", String.valueOf( targets.length ) );
		set( "PKI.Selected.Server.List", targets.length > 0 ? req.getParameter( "eDir$target" ) : "" );
		set( "PKI.Default.Force", "false" );
	}

	protected String[] getCheckBoxes( String panelID )
	{
		// The force box is reset to false on each post of the address panel, so replacing existing
		// certificates needs the box checked on the last post.
		return ADDRESS_PANEL.equals( panelID ) ? new String[] { "PKI.Default.Force" } : new String[0];
	}

	protected String navigate( String panelID, String button, HttpServletRequest req )
	{
		boolean back = PB_BACK.equals( button );
		if ( panelID == null )
		{
			return MAIN_PANEL;
		}
		if ( panelID.equals( MAIN_PANEL ) )
		{
			// Back on the first panel stays there.
			return back ? MAIN_PANEL : checkServers();
		}
		if ( panelID.equals( ADDRESS_PANEL ) )
		{
			// Any button other than Back moves on without checking the addresses.
			return back ? MAIN_PANEL : FINISH_PANEL;
		}
		if ( panelID.equals( FINISH_PANEL ) )
		{
			return PB_FINISH.equals( button ) ? createCertificates() : ADDRESS_PANEL;
		}
		return MAIN_PANEL;
	}

	/** The objects chosen must be servers; one server's addresses are proposed from its address. */
	private String checkServers()
	{
		String[] servers = unpack( get( "PKI.Selected.Server.List" ) );
		if ( servers.length == 0 )
		{
			return setError( MAIN_PANEL, "PKI.CreateCertWiz.MainPanel.Err.NoServerSelected", null );
		}
		for ( int i = 0; i < servers.length; i++ )
		{
			ObjectEntry server = m_util.getObjectEntry( servers[i], "NCP Server" );
			if ( server == null )
			{
				return setError( MAIN_PANEL, "PKI.CreateDefaultCertsWiz.Error.NoSuchServer", new Object[] { servers[i] } );
			}
			set( "PKI.ServerDN." + i, m_util.getName( server ) );
		}
		set( "PKI.Selected.Server.Count", String.valueOf( servers.length ) );
		// Addresses are proposed only for a single server, and only when it differs from the one
		// last proposed for, so edited addresses survive Back and Next.
		if ( servers.length == 1 && !servers[0].equals( get( "PKI.Selected.Server.Name" ) ) )
		{
			set( "PKI.Selected.Server.Name", servers[0] );
			set( "PKI.Default.IPAddress", getIPAddress() );
			set( "PKI.Default.DNSAddress", getDNSName( get( "PKI.Default.IPAddress" ) ) );
		}
		return ADDRESS_PANEL;
	}

	/** Has the certificate service make each server's two certificates, and shows its answers. */
	private String createCertificates()
	{
		int count = Integer.parseInt( get( "PKI.Selected.Server.Count" ) );
		boolean replace = "true".equals( get( "PKI.Default.Force" ) );
		for ( int i = 0; i < count; i++ )
		{
			String serverDN = get( "PKI.ServerDN." + i );
			String serverName = m_util.getObjectEntry( serverDN, "NCP Server" ).getName();
			// With several servers, each one gets the result of the same getIPAddress lookup and
			// its reverse name. Only a single server uses the panel's values.
			String ip = count == 1 ? get( "PKI.Default.IPAddress" ) : getIPAddress();
			String dns = count == 1 ? get( "PKI.Default.DNSAddress" ) : getDNSName( ip );
			// The IP certificate is passed the address twice and a null name, while the DNS
			// certificate is passed the name, null, then the name. The returned codes are only
			// stored, never tested here.
			int ipCode = CertificateServer.createServerCertificate( m_util.getIdentityName(), serverDN,
				IP_CERTIFICATE + " - " + serverName, ip, ip, null, KEY_SIZE, null, VALIDITY_YEARS, replace );
			int dnsCode = CertificateServer.createServerCertificate( m_util.getIdentityName(), serverDN,
				DNS_CERTIFICATE + " - " + serverName, dns, null, dns, KEY_SIZE, null, VALIDITY_YEARS, replace );
			// One server's results go to fixed keys with no extra certificates. Several servers
			// each list their two certificates as extra entries indexed by server position.
			if ( count == 1 )
			{
				set( "PKI.IPCert", String.valueOf( ipCode ) );
				set( "PKI.DNSCert", String.valueOf( dnsCode ) );
				set( "PKI.NumExtraCerts.0", "0" );
			}
			else
			{
				set( "PKI.ExtraCert.Name." + i + ".0", IP_CERTIFICATE + " - " + serverName );
				set( "PKI.ExtraCert.Value." + i + ".0", String.valueOf( ipCode ) );
				set( "PKI.ExtraCert.Name." + i + ".1", DNS_CERTIFICATE + " - " + serverName );
				set( "PKI.ExtraCert.Value." + i + ".1", String.valueOf( dnsCode ) );
				set( "PKI.NumExtraCerts." + i, "2" );
			}
		}
		set( "PKI.Selected.Server.Current", String.valueOf( count ) );
		set( "PKI.ProcessComplete", "true" );
		return RESULTS_PANEL;
	}

	/** The address of the server the directory is reached through. */
	private String getIPAddress()
	{
		try
		{
			// Resolving the text yields it in numeric form; any exception gives "".
			return InetAddress.getByName( m_util.getDefaultIpAddress() ).getHostAddress();
		}
		catch ( Exception e )
		{
			return "";
		}
	}

	private static String getDNSName( String ipAddress )
	{
		try
		{
			// getCanonicalHostName returns the address text itself when no name is found, so the
			// DNS field may hold an address. A blank address gives "".
			return PKIUtil.hasString( ipAddress ) ? InetAddress.getByName( ipAddress ).getCanonicalHostName() : "";
		}
		catch ( Exception e )
		{
			return "";
		}
	}
}
