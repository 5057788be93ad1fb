package com.novell.admin.PKI;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nps.authentication.PortalConnection;
import com.novell.nps.serviceProviders.PortalModuleInstaller;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * Installer hook that, after the module's files are copied, places the native PKI libraries where
 * the host can load them. init must run and setData(514, …) must supply the destination folder
 * before postInstall, because postInstall dereferences both.
 */
public class PKIPluginInstall implements PortalModuleInstaller 
{
	/**
	 * Values for m_osType. The field holds 0 until init runs, and init always replaces it with one
	 * of these.
	 */
	public static final int NETWARE     = 1;
	public static final int WINDOWS     = 2;
	public static final int SOLARIS     = 3;
	public static final int LINUX		= 4;
	public static final int AIX			= 5;
	public static final int HPUX		= 6;

	private int m_osType;
	private String m_iManagerVersion;
	private String m_platformName;
	private File m_fDestFolder;

	public PKIPluginInstall()
	{
		m_osType					= 0;
		m_iManagerVersion			= null;
		m_platformName				= null;
		m_fDestFolder				= null;
	}

	/**
	 * Reads the host version and maps os.name to an OS code and a lower-case platform folder name.
	 * Matching is by case-sensitive prefix, and any name not listed is treated as Linux.
	 */
	public void init( PortalConnection connection )
	{
		String platformName;

		m_iManagerVersion = eMFrameUtils.getLocalizedString( "com.novell.emframe.version",
															 "version",
															 Locale.ENGLISH );
		
		String systemOSName = System.getProperty( "os.name" ); 

		if ( systemOSName.startsWith( "NetWare", 0) == true )
		{
			m_osType		= NETWARE;
			platformName	= "NetWare";
		}
		else if ( systemOSName.startsWith( "Windows", 0 ) == true )
		{
			m_osType		= WINDOWS;
			platformName	= "Windows";
		}
		else if ( systemOSName.startsWith( "SOLARIS", 0 ) == true ||
			      systemOSName.startsWith( "SunOS", 0 ) == true ||
				  systemOSName.startsWith( "OSF-1", 0) == true ||
				  systemOSName.startsWith( "OSF1", 0) == true )
		{
			// "SunOS" and both OSF spellings also map to the solaris folder.
			m_osType		= SOLARIS;
			platformName	= "solaris";
		}
		else if ( systemOSName.startsWith( "Linux", 0 ) == true )
		{
			m_osType		= LINUX;
			platformName	= "Linux";
		}
		else if ( systemOSName.startsWith( "AIX", 0 ) == true )
		{
			m_osType		= AIX;
			platformName	= "AIX";
		}
		else if ( systemOSName.startsWith( "HP-UX", 0 ) == true )
		{
			m_osType		= HPUX;
			platformName	= "HPUX";
		}
		else
		{
			// Unknown systems get the Linux code, so postInstall takes the Linux path for them.
			m_osType		= LINUX;
			platformName	= "linux";
		}

		// Construct the path to the platform specific
		// directory. To do this we have to convert the platform name to
		// lower case.
		m_platformName = platformName.toLowerCase();
	}

	public Object getData( int type, Locale locale )
	{
		return null;
	}

	/**
	 * Only type 514 is stored and every other type is ignored. data must be a File, or the cast
	 * throws ClassCastException.
	 */
	public void setData( int type, Object data )
	{
		// 514 identifies the destination folder
		if ( type == 514 )
		{
			m_fDestFolder = (File)data;
		}
	}

	public void preInstall()
	{
	}

	/**
	 * Links or copies the npkit and npkiapi libraries from WEB-INF/bin/<platform> under the
	 * destination folder, e.g. /srv/nps gives /srv/nps/WEB-INF/bin/linux. Nothing happens unless
	 * the version starts with "2.5" ("2.5.1" qualifies, "2.7" does not). Each exec call only
	 * starts the command and returns, except the rm commands, which are awaited. Exit status is
	 * never read, and only an IOException from starting the process is caught.
	 */
	public void postInstall()
	{
		// Construct the path to the platform specific folder.
		// we really need a proper File separator.
		File fPlatformSpecificFolder = 
			new File( m_fDestFolder.getPath()  + "/WEB-INF/bin/" + m_platformName );


		// If the version is not 2.5, then we do not need to copy the libs into the nps bin directory.
		if ( m_iManagerVersion.startsWith("2.5") == true )
		{
			// If this is Netware or AIX, don't do anything but return.
			switch ( m_osType )
			{
				// NetWare and AIX get no copy and no links.
				case NETWARE:
				case AIX:
				{
					break;
				}
				
				case WINDOWS:
				{
					// Copy the contents of the platform specific folder into the /bin
					// directory on Windows under /iManager (D:/Novell/iManager/bin)
                
                    // get the parent to the installPath
                    File fParentInstallPath = m_fDestFolder.getParentFile();
                
                    // Goes two levels up from the destination, e.g. C:/a/b/nps gives C:/a, so the
                    // DLLs go to C:/a/bin. If either parent is missing, nothing is copied and
                    // nothing is logged.
                    if ( null != fParentInstallPath )
                    {
                        // get the parent to the parent
                        fParentInstallPath = fParentInstallPath.getParentFile();
                    
                        if ( null != fParentInstallPath )
                        {
                            String sBinDirectory = fParentInstallPath.getPath() + "/bin";
                        
                            // Put the path to the bin directory in a nice format 
                            // for us.                            
                            File fBinDirectory = new File ( sBinDirectory );			
                        
                        
                            // Try and copy the files over to the bin.                        
                            try
                            {				
                                String destinationPath = fBinDirectory.getPath();
                            
                                File fSourceFile = new File( 
                                fPlatformSpecificFolder.getPath() + "/npkit.dll" );

                                // Runs through cmd because copy is a shell built-in, not a program
                                // exec can start by itself.
                                String commandLine = "cmd /c copy \"" + 
                                fSourceFile.getPath() + "\" \"" + destinationPath + "\"";
                                Runtime.getRuntime().exec( new String[] { "cmd", "/c", "copy", fSourceFile.getPath(), destinationPath } );
                                D.log( commandLine );
                            
                                fSourceFile = new File( 
                                fPlatformSpecificFolder.getPath() + "/npkiapi.dll" );
                                commandLine = "cmd /c copy \"" + 
                                fSourceFile.getPath() + "\" \"" + destinationPath + "\"";
                                Runtime.getRuntime().exec( new String[] { "cmd", "/c", "copy", fSourceFile.getPath(), destinationPath } );
                                D.log( commandLine );
                            }
                            catch ( IOException ioe )
                            {
                                D.log(ioe);
                            }
                        }
                    }
                    
					
					break;
				}
				
				case SOLARIS:
				case LINUX:
				{
					// Default install location. When the destination equals this folder, the
					// /opt/novell/iManager/lib branch is used. File.equals compares path strings,
					// so another spelling of the same folder counts as different.
					File fInstallPath = new File( "/var/opt/novell/iManager/nps" );

					D.log( "install path= "+fInstallPath.getPath() );			
					D.log( "nps path= "+m_fDestFolder.getPath() );

					// Solaris always takes the else branch. Only Linux with a destination other
					// than fInstallPath links into the eDirectory bin folder.
					if (! (m_osType==SOLARIS) && (m_fDestFolder.equals(fInstallPath) == false) )
					{
						D.log( "Creating symbolic links for iManager Mobile" );
						
						// Construct the path to the eDirectory bin folder three
						// levels above the destination folder.
						File fIManagerInstallFolder = m_fDestFolder.getParentFile();
						fIManagerInstallFolder = fIManagerInstallFolder.getParentFile();
						fIManagerInstallFolder = fIManagerInstallFolder.getParentFile();
						// Three levels up, e.g. /opt/x/tomcat/webapps/nps gives /opt/x, so links
						// land in /opt/x/bin/linux/eDirectory.
						File fBinInstallFolder = 
							new File( fIManagerInstallFolder.getPath() + 
									  "/bin/linux/eDirectory" );

						try
						{
							// The versioned name links to the real file in the platform folder,
							// and the .so and .so.3 names then link to that versioned link. -f
							// replaces an existing link of the same name.
							Runtime.getRuntime().exec("ln -sf " + fPlatformSpecificFolder.getPath() +  "/libnpkit.so.3.1.0 " +  fBinInstallFolder.getPath()+"/libnpkit.so.3.1.0");
							Runtime.getRuntime().exec("ln -sf " + fBinInstallFolder.getPath() +  "/libnpkit.so.3.1.0 " +  fBinInstallFolder.getPath()+"/libnpkit.so");
							Runtime.getRuntime().exec("ln -sf " + fBinInstallFolder.getPath() +  "/libnpkit.so.3.1.0 " +  fBinInstallFolder.getPath()+"/libnpkit.so.3");
							Runtime.getRuntime().exec("ln -sf " + fPlatformSpecificFolder.getPath() +  "/libnpkiapi.so.3.1.0 " +  fBinInstallFolder.getPath()+"/libnpkiapi.so.3.1.0");
							Runtime.getRuntime().exec("ln -sf " + fBinInstallFolder.getPath() +  "/libnpkiapi.so.3.1.0 " +  fBinInstallFolder.getPath()+"/libnpkiapi.so");
							Runtime.getRuntime().exec("ln -sf " + fBinInstallFolder.getPath() +  "/libnpkiapi.so.3.1.0 " +  fBinInstallFolder.getPath()+"/libnpkiapi.so.3");

							// Both try and catch end in break, so this case never falls into the
							// HPUX case.
							break;
						}
						catch( IOException ioe )
						{
							D.log( ioe );
							break;
						}
						
					}
					else
					{
						// create symbolic links from the /opt/novell/iManager/lib 
						D.log( "Creating symbolic links for installed iManager" );
						try
						{
							// Same link chain as the Linux branch, rooted at the fixed
							// /opt/novell/iManager/lib folder.
							Runtime.getRuntime().exec( "rm -f /opt/novell/iManager/lib/libnpkit.so" ).waitFor();
							Runtime.getRuntime().exec( "rm -f /opt/novell/iManager/lib/libnpkit.so.3" ).waitFor();
							Runtime.getRuntime().exec("ln -sf " + fPlatformSpecificFolder.getPath() +  "/libnpkit.so.3.1.0 /opt/novell/iManager/lib/libnpkit.so.3.1.0");
							Runtime.getRuntime().exec("ln -sf /opt/novell/iManager/lib/libnpkit.so.3.1.0 /opt/novell/iManager/lib/libnpkit.so");
							Runtime.getRuntime().exec("ln -sf /opt/novell/iManager/lib/libnpkit.so.3.1.0 /opt/novell/iManager/lib/libnpkit.so.3");
							Runtime.getRuntime().exec( "rm -f /opt/novell/iManager/lib/libnpkiapi.so" ).waitFor();
							Runtime.getRuntime().exec( "rm -f /opt/novell/iManager/lib/libnpkiapi.so.3" ).waitFor();
							Runtime.getRuntime().exec("ln -sf " + fPlatformSpecificFolder.getPath() +  "/libnpkiapi.so.3.1.0 /opt/novell/iManager/lib/libnpkiapi.so.3.1.0");
							Runtime.getRuntime().exec("ln -sf /opt/novell/iManager/lib/libnpkiapi.so.3.1.0 /opt/novell/iManager/lib/libnpkiapi.so");
							Runtime.getRuntime().exec("ln -sf /opt/novell/iManager/lib/libnpkiapi.so.3.1.0 /opt/novell/iManager/lib/libnpkiapi.so.3");
							break;
						}
						catch( IOException ioe )
						{
							D.log( ioe );
							break;
						}
						catch( InterruptedException ie )
						{
							Thread.currentThread().interrupt();
							D.log( ie );
							break;
						}
					}
				}
				
				// HP-UX libraries use the .sl suffix. An IOException here ends the case without a
				// log entry.
				case HPUX:
				{				
					// create symbolic links from the /opt/novell/iManager/lib 					
					try
					{
						Runtime.getRuntime().exec("ln -sf " + fPlatformSpecificFolder.getPath() +  "/libnpkit.sl.3.1.0 /opt/novell/iManager/lib/libnpkit.sl.3.1.0");
						Runtime.getRuntime().exec("ln -sf /opt/novell/iManager/lib/libnpkit.sl.3.1.0 /opt/novell/iManager/lib/libnpkit.sl");
						Runtime.getRuntime().exec("ln -sf /opt/novell/iManager/lib/libnpkit.sl.3.1.0 /opt/novell/iManager/lib/libnpkit.sl.3");
						Runtime.getRuntime().exec("ln -sf " + fPlatformSpecificFolder.getPath() +  "/libnpkiapi.sl.3.1.0 /opt/novell/iManager/lib/libnpkiapi.sl.3.1.0");
						Runtime.getRuntime().exec("ln -sf /opt/novell/iManager/lib/libnpkiapi.sl.3.1.0 /opt/novell/iManager/lib/libnpkiapi.sl");
						Runtime.getRuntime().exec("ln -sf /opt/novell/iManager/lib/libnpkiapi.sl.3.1.0 /opt/novell/iManager/lib/libnpkiapi.sl.3");
						break;
					}
					catch( IOException ioe )
					{
						break;
					}
				}
				
				default:
				{
					D.log( "Unknown osType" );
					break;
				}
				
			}
		}
		
	}

	public void errorInstall( Exception e )
	{
	}
    // These don't do anything, they are simply the interface implementation
    public void preGadgetInstall( File folder, String contextPath, String arg ){}
    public void postGadgetInstall( File folder, String contextPath, String arg ){}
    public void errorGadgetInstall( Exception exp, File folder, String contextPath, String arg ){}
    public void preFilesInstall( ){}
    public void postFilesInstall(){}
    public void errorFilesInstall( Exception exp ){}
    public void preUninstall( ){}
    public void postUninstall( ){}
    public void errorUninstall( Exception exp ){}
    public void preGadgetUninstall( File folder, String contextPath, String arg ){}
    public void postGadgetUninstall( File folder, String contextPath, String arg ){}
    public void errorGadgetUninstall( Exception exp, File folder, String contextPath, String arg ){}
    public void preFilesUninstall( ){}
    public void postFilesUninstall( ){}
    public void errorFilesUninstall( Exception exp ){}

}
