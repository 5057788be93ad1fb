/*
 * Base behaviour for a certificate manager in a console snap-in. It stores the shell, parent
 * container and index passed to init, and by default reports that it cannot issue, revoke, renew,
 * delete or validate certificates. Its one real path is getCertificateStatus: getCRLList reads the
 * certificate's CRL distribution points, getCRL fetches each list from the directory through JNDI,
 * and NX509CRL.isRevoked checks the serial number. Only after that are the validity dates checked.
 * Each capability query returns false and the matching action throws, so a manager that supports
 * an action must change both.
 */
package com.novell.service.security.cert;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.service.nds.NdsOctetString;

import java.awt.Container;
import java.awt.Dimension;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.InitialDirContext;
import javax.swing.JTabbedPane;

import sun.security.x509.X500Name;

public abstract class CertManager
{
	/**
	 * Static, so setting it turns on diagnostic printing for every manager at once, including
	 * inside constructors that run later.
	 */
	protected static boolean debug = false;
	private static final int vendorID = 0;
	
	private Container parent;
	private Shell shell;
	/**
	 * Not assigned in this class; getIssuerDN returns whatever it holds.
	 */
	protected X500Name issuerDN;
	
	/**
	 * Stored by setIndex; it is overwritten on every call.
	 */
	protected int index;		

	/**
	 * Prints only if the shared debug flag was set before construction.
	 */
	public CertManager()
	{
		if( debug )
		{
			System.out.println( "Instantiating " + getCATypeName() + "Certificate Manager" );
		}
	}
	
	/**
	 * Keeps the first non-null shell: once one is set, later calls, including those from init,
	 * leave it unchanged.
	 */
	public void setShell( Shell shell )
	{
		if( this.shell == null )
			this.shell = shell;
	}
	
	public Shell getShell()
	{
		return shell;
	}
	
	/**
	 * Same first-wins rule as setShell: a second parent is ignored.
	 */
	public void setParent( Container parent )
	{
		if( this.parent == null )
			this.parent = parent;
	}
	
	public Container getParent()
	{
		return parent;
	}
	
	public void setIndex( int index )
	{
		this.index = index;
	}
	
	/**
	 * Always wraps the constant vendorID, which is 0.
	 */
	public Integer getVendorID()
	{
		return new Integer( vendorID );
	}

	/**
	 * The three setters are independent, so their order does not matter; calling init a second
	 * time changes only the index once shell and parent are set.
	 */
	public void init( Shell shell, Container parent, int index )
	{
		setShell( shell );
		setParent( parent );
		setIndex( index );
	}

	public String getCATypeName()
	{
		return new String( SecRes.getString( "unknown" ) );
	}
	
	public X500Name getIssuerDN()
	{
		return issuerDN;
	}

	/**
	 * Fallback with no points, so getCertificateStatus skips the CRL loop and goes straight to the
	 * validity dates.
	 */
	public Vector getCRLList()
	{
		// creates an empty vector
		return new Vector( 0 );
	}
	
	public Vector getCRLList(NX509Certificate userCertificate)
	{
		NX509Extension ext = userCertificate.getExtension( "2.5.29.31" );
		
		if (ext != null) {
			try {
				cRLDistributionPoint crlList = new cRLDistributionPoint( ext.getDerValue().data );
				Vector pointList = crlList.getCRLDistributionPoints();
				Vector retList = new Vector( 1 );
				for (int i = 0; i < pointList.size(); i++) {
					DistributionPoint dp = (DistributionPoint) pointList.elementAt( i );
					retList.addElement( dp );
				}
				return retList;
			} 
			catch (IOException ioe) {
				return getCRLList();
			}
			
		} 
		else
		{
			return getCRLList();
		}
	}

	// Returns the CRL Object.  The default is to look in the directory.
	public NX509CRL getCRL(DistributionPoint pt)
	{
		NX509CRL crl = null;
		// Switches on the name type that DistributionPoint derived from the tag of the first
		// general name. Only type 4 is looked up: it comes from tag 0xa4, the directory name that
		// getGeneralNames decodes into getDirectoryObject. Every other type returns null.
		switch (pt.getNameType())
		{
			case 2:
				break;
			case 4:
				// Without a shell there is no tree name for the URL, so the lookup is skipped and
				// null is returned.
				if (shell != null)
				{
					String dirNameStr = pt.getDirectoryObject().toString();
					if (debug) System.out.println("Looking up directory entry for " + dirNameStr);
					int start = 0,
						end;
						
					// derive tree name and prepend ndssconnect to construct URL
					ObjectEntry objRoot = shell.getTreeSelection().getRoot();
					String treeName = objRoot.getFullName();
					String NDSS_CONNECTION_PREFIX = new String("nds://");
					String urlStr = (NDSS_CONNECTION_PREFIX + treeName) + "/";
						
					while( start < dirNameStr.length() )
					{
						int cn = dirNameStr.indexOf( '=', start );

						end = dirNameStr.indexOf(',', cn);
						if( end > 0 )
						{
							urlStr += dirNameStr.substring( cn+1, end ) + ".";
						}
						else
						{
							end = dirNameStr.length();
							urlStr += dirNameStr.substring( cn+1, end );
						}
						// Moves past the comma; after the last part, end equals the length, so
						// this ends the loop.
						start = end+1;
					}
					//Now that you have the URL string - query the attribute value for this object
					
					try
					{
						// Opens an NDS JNDI context at the object named by the URL and asks only
						// for its certificateRevocationList attribute. The first value is cast to
						// NdsOctetString, and its bytes are parsed as a DER CRL.
						Hashtable env = new Hashtable();
						env.put(Context.INITIAL_CONTEXT_FACTORY, 
								"com.novell.service.nds.naming.NdsInitialContextFactory");
						env.put(Context.PROVIDER_URL, urlStr);

						InitialDirContext ldapContext = new InitialDirContext( env );
						Attributes attrs = ldapContext.getAttributes("", new java.lang.String [] {"certificateRevocationList"});
						Attribute attr = attrs.get("certificateRevocationList");
						if (attr != null)
						{
							NdsOctetString ndsOS = (NdsOctetString) attr.get();
							crl = new NX509CRL( ndsOS.getOctetString() );
						}
						
					}
					catch (NamingException e)
					{
						// Naming and parse failures are swallowed and leave crl null, which
						// getCertificateStatus reports as unknown.
						if (debug) e.printStackTrace();
					}
					catch (NCertificateParsingException nse)
					{
						if (debug) nse.printStackTrace();
					}
				}
				else if (debug)
				{
					System.out.println("shell is null!");
				}
				
				break;
			case 6:
			case 7:
			case 8:
			default:
				break;
		}
		return crl;
	}

	/**
	 * By default no certificate belongs to this manager.
	 */
	public boolean ownsCert( NX509Certificate cert )
	{
		return false;
	}

	/**
	 * Default false; it pairs with issueCert, which throws in this form.
	 */
	public Boolean canIssueCerts( String strCert, boolean online )
	{
		return new Boolean( false );
	}

	/**
	 * Uses the creation subclass, so callers can tell a refused issue apart from other
	 * NCertificateException failures.
	 */
	public void issueCert( Object cert ) throws NCertificateException
	{
		throw new NCertificateCreationException( SecRes.getString( "This Certificate Manager cannot issue certificates" ) );
	}

	public Boolean canRevokeCerts()
	{
		return new Boolean( false );
	}

	public void revokeCert( NX509Certificate cert ) throws NCertificateException
	{
		throw new NCertificateException( SecRes.getString( "This Certificate Manager cannot revoke certificates" ) );
	}

	public Boolean canRenewCerts()
	{
		return new Boolean( false );
	}

	public void renewCert( NX509Certificate cert ) throws NCertificateException
	{
		throw new NCertificateException( SecRes.getString( "This Certificate Manager cannot renew certificates" ) );
	}

	public Boolean canDeleteCerts()
	{
		return new Boolean( false );
	}

	public void deleteCert( NX509Certificate cert, Object certRequest ) throws NCertificateException
	{
		throw new NCertificateException( SecRes.getString( "This Certificate Manager cannot delete certificates" ) );
	}

	public void deleteCert( Object certRequest ) throws NCertificateException
	{
		throw new NCertificateException( SecRes.getString( "This Certificate Manager cannot delete certificates" ) );
	}

	public Boolean canValidateCerts()
	{
		return new Boolean( false );
	}

	public void validateCert( NX509Certificate cert ) throws NCertificateException
	{
		throw new NCertificateException( SecRes.getString( "This Certificate Manager cannot validate certificates" ) );
	}
	
	public String getCertName()
	{
		return SecRes.getString( "unknown" );
	}
	
	public String getCertName( NX509Certificate cert )
	{
		return SecRes.getString( "unknown" );
	}
	
	/**
	 * Checks revocation before the validity dates, so a certificate that is both revoked and
	 * expired is reported as revoked. It returns on the first CRL that lists the certificate. As
	 * soon as any point yields no CRL, it returns unknown without trying the remaining points.
	 */
	public String getCertificateStatus( NX509Certificate userCertificate ) 
	{
		Vector pointList = getCRLList( userCertificate );
		if( pointList != null)
		{
			for( int i = 0; i < pointList.size(); i++ )
			{
				DistributionPoint dp = (DistributionPoint) pointList.elementAt( i );
				NX509CRL crl = getCRL( dp );
				if (crl != null)
				{
					if (debug) System.out.println( crl.toString() );
					boolean revoked = crl.isRevoked( userCertificate );
					// Builds the localized revoked text, then ": ", then the revocation date and
					// time in the default locale's date and time formats.
					if( revoked )
					{
						try
						{
							// Find revocation date and time
							String status = new String( SecRes.getString( "revoked" ) );
							status = status+": ";
							Date revocationDate = crl.getRevokedCertificate( userCertificate.getSerialNumber() ).getRevocationDate();
							String dateStr = DateFormat.getDateInstance().format( revocationDate);
							status += dateStr + " ";
							dateStr = DateFormat.getTimeInstance().format( revocationDate );
							status += dateStr;
							return status;	
						}
						catch (Exception e)
						{
							// If the entry or its date cannot be read, the trace is printed and
							// the loop moves on, so the result may come from a later point or from
							// the validity check.
							e.printStackTrace();
						}
						
					}
				}
				else
				{
					if (debug) System.out.println("attribute value is null");
					return SecRes.getString( "unknown" );
				}
			}
		}
		// checkValidity reports the two failure cases by exception type; any return without an
		// exception means active.
		try
		{
			userCertificate.checkValidity();
		}
		catch( NCertificateExpiredException exp )
		{
			return SecRes.getString( "expired" );
		}
		catch( NCertificateNotYetValidException exp )
		{
			return SecRes.getString( "inactive" );
		}
		
		return SecRes.getString( "active" );
	}
	
	public String getPrivateKeyStatus( NX509Certificate cert )
	{
		return SecRes.getString( "unknown" );
	}
	
	public String getPrivateKeyStatus()
	{
		return SecRes.getString( "unknown" );
	}

	public String extensionName( String strOID )
	{
		// strip a trailing period
		if( strOID.endsWith("."))
		{
			strOID = strOID.substring( 0, strOID.length()-1 );
		}
		return SecRes.getOIDName( strOID );
	}
	
	/**
	 * Zero, so this manager adds no details tabs of its own.
	 */
	public int numDetailsTabs()
	{
		return 0;
	}
	
	/**
	 * Returns a three-element placeholder: a zero Dimension and two empty strings. It does not
	 * modify tabbedPane.
	 */
	public Vector addDetailsTab(JTabbedPane tabbedPane, NX509Certificate cert, int tab)
	{
		Vector tabProps = new Vector();
		Dimension dim = new Dimension();
		tabProps.addElement( dim );
		tabProps.addElement( new String( "" ) );
		tabProps.addElement( new String( "" ) );
		return tabProps;
	}
	
	/**
	 * Returning false signals that no details were shown for this extension.
	 */
	public boolean extensionDetails(Shell shell, String oid, byte[] data)
	{
		return false;
	}


}
