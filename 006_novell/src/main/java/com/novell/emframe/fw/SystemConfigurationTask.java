/*
 * Serves a servlet console's system-configuration page. execute dispatches on the nextState
 * request parameter to redisplay the form, save it, or clear or view the debug log. Redisplay runs
 * initialState, whose read*AndSet helpers copy values from SystemConfig, DebugLogging, the
 * configiman.properties file and the container's server.xml into request attributes and
 * resultStrings for the JSP. Saving runs the apply* helpers in a fixed order, each moving
 * submitted parameters into the same SystemConfig keys the readers use, then writes the config,
 * records an audit entry and redisplays. Instance fields carry the logging choices, the detected
 * directory protocol and a deferred save error between helpers, so the apply helpers see values
 * left by earlier steps of the same instance.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.GlobalRegistry;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.config.ConfigException;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.emframe.dev.eMFrameFactory;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.authenticator.DirAuthenticator;
import com.novell.nps.utils.XMLUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Extends Task; execute is the per-request entry point, and the static shouldRun applies the same
 * permission test as execute after Task.shouldRun. The non-static fields persist across requests
 * handled by one instance, and the save path relies on that.
 */
public class SystemConfigurationTask extends Task
{
	/**
	 * Returned by getServerCipherSuite when the Connector has no ciphers attribute;
	 * readEncryptInfoAndSet compares against an empty literal so it publishes nothing in that
	 * case.
	 */
	private final static String EMPTY_STRING="";
	
    /**
     * _CIPHERSUITE names both the submitted form field and the request attribute holding the suite
     * label, and _HIGH is one of those labels. The last four are attribute and element names in
     * server.xml: Server, Service and Connector form the element path that modifySpecificElement
     * edits.
     */
    private static final String _CIPHERSUITE = "ciphersuite";
    private static final String _HIGH = "HIGH";
    private static final String _CIPHERS = "ciphers";
    private static final String _CONNECTOR = "Connector";
    private static final String _SERVICE = "Service";
    private static final String _SERVER = "Server";
    
    private static final long serialVersionUID = 1L;
    /**
     * Working copy of the debug-logging choices. readLoggingSettings fills it from the form,
     * readLoggingInfoAndSet fills it from DebugLogging, and applyLoggingSettings and doLoggingView
     * read it. The flags are reread only when the level is above zero, so values from an earlier
     * request can carry into a later one.
     */
    private int m_iLoggingLevel = 0;
    private boolean m_bLoggingToErr = false;
    private boolean m_bLoggingToOut = true;
    private boolean m_bLoggingToFile = false;
    
	// initial page persistence needs these
	// on subsequent visits to the page, this represents the tab that was active, so it is shown again
	private String m_tabSelection = "SecurityTab";
	/**
	 * initialState sets this to one of two protocol strings based on the namespace's unique ID.
	 * applySecurityConfigIman stores it as each authorized user's value, and applyAuthSettings
	 * maps it to NDAP or LDAP for the public-login keys. A save that reaches those methods before
	 * any initialState has run in this instance sees this initial value.
	 */
	private String m_authenticatedProtocol = "eDirectory";
    
    /**
     * Default descriptor address. readAuthInfoAndSet shows it when BoxModuleDownloadDescriptorURL
     * is unset, and applyAuthSettings copies it into ModuleDownloadDescriptorURL when the built-in
     * download site is chosen.
     */
    private static final String NOVELL_DOWNLOAD_URL="https://downloads.example/products/consoles/imanager/iman_mod_desc.xml"; 
    /**
     * Deferred error from applySecurityConfigIman. Together with isConfigSaveErr, it lets a save
     * finish while still reporting the last user-lookup failure; execute shows it after
     * writeSettings and then clears both fields.
     */
    private Exception excep = null;

    private boolean isConfigSaveErr = false;
    /**
     * Returns false only when the caller may not configure, after queuing a localized error; every
     * other path returns true. nextState picks the branch: missing, empty or initialState
     * redisplays; SaveConfiguration saves; the two clearing states truncate the debug log; the two
     * viewing states show it; any other value redisplays.
     */
    @Override
    public boolean execute(TaskContext context, Properties resultStrings)
    {
        HttpServletRequest req = context.getRequest();
        // This object goes to the look-and-feel, RBS, misc and security helpers and receives
        // writeSettings. The auth, logging and read helpers fetch their own copy through
        // SystemConfig.getSystemConfig(context).
        SystemConfig config = SystemConfig.getSystemConfig(context);
       
     // blocked all portal admins from this task UI
    if (!FwUtils.canConfigureiManager(req)) {
    	// no config access
    	// displays a message and returns back to Portal Administrator Tasks listing
        eMFrameUtils.setMessage( "error",
                 eMFrameUtils.getLocalizedString( "FwResources",
                                                  "Error",context ),
                 eMFrameUtils.getLocalizedString( "FwResources",
                                                  "Configure.UserNotAuthorizedToConfigureiManager",context ), context);
          return false;
      }
      
        // check if unlimited JCE is enabled to allow higher Ciphers.
        try {
        	// Under a restricted JCE policy, getMaxAllowedKeyLength reports a capped key length;
        	// under an unlimited policy it reports Integer.MAX_VALUE. A limit of at least 256 bits
        	// therefore marks unlimited strength, and the result is published as JCEEnabled for
        	// the page.
        	boolean JCEIsEnabled = Cipher.getMaxAllowedKeyLength("RC5") >= 256;
        	D.log("Is Unlimited cryptography enabled: " + JCEIsEnabled);
        	req.setAttribute("JCEEnabled", JCEIsEnabled);
        } catch (NoSuchAlgorithmException e1) {
        	D.log("\nCould not read the allowed ciphers. Disabling the option to use Higher Ciphers\n");
        	req.setAttribute("JCEEnabled", false);
        }
        
        if( req != null )
        {
            String nextState = req.getParameter( "nextState");
            if(null==req.getParameter("selectedTab")) // to reset on reload
            {
                m_tabSelection = "SecurityTab";
            }
            else
            {
                m_tabSelection = req.getParameter("selectedTab");            
            }
            if(nextState == null || nextState.length()==0 || nextState.equalsIgnoreCase("initialState"))
            {
                initialState(req, resultStrings, config, context);
            }
            else if(nextState.equals("SaveConfiguration"))
            {
                try
                {
					// Order matters here. Look-and-feel validation runs first, so a bad image path
					// throws ConfigException before any other section touches the config or
					// DebugLogging. A ConfigException from any helper skips writeSettings and the
					// audit record, but effects of helpers that already ran, such as the logging
					// restart, stay in place.
					applyLookAndFeelSettings(config, req,context);//LookandFeel
					readLoggingSettings( req );// after reading need to apply it
					applyLoggingSettings( context, resultStrings );
					applyAuthSettings(context);//Authentication
					applyRBSSettings(config,req,context);//RBS
					applyMiscSettings(config, req);//Misc
					applySecuritySettings(config, req,context);//Security
					// applyEncryptionSettings edits and saves server.xml on its own and catches
					// every exception itself, so encryption problems never reach the
					// ConfigException handler below.
					if (false == GlobalRegistry.isOES())//Encryption
					{						
						applyEncryptionSettings(context);						
					}					
					// Persists the settings gathered by the apply helpers. By this point
					// configiman.properties and server.xml have already been written directly.
					config.writeSettings();
					// get the name of the logged in user
					String userName = context.getAuthenticator().getUserId(context);
					// get the client hostname from X-FORWARDED-FOR header
					String host = context.getRequest().getHeader("X-FORWARDED-FOR");
					// if reverse proxy X-FORWARDED-FOR is null
					if(null == host) {
						host = context.getRequest().getRemoteHost();
					}
					// Reached only when writeSettings returned without throwing, so a rejected
					// save produces no configuration-changed audit record.
					AuditLog.logSystemConfigurationChanged(userName, host);
					D.log("Success Save Configuration: Your settings have been saved and will be visible after next login.\r\n");
					 
					req.setAttribute( "nextState","initialState");
					// A failed user lookup in applySecurityConfigIman doesn't abort the save. Its
					// exception is shown here instead of the success message, and both fields are
					// reset so the next request starts clean.
					if (isConfigSaveErr) {
						 // report error
						eMFrameUtils.setErrorMessage( excep,context );
						isConfigSaveErr = false;
						excep = null;
					} else {
						eMFrameUtils.setMessage( "success",
		                 eMFrameUtils.getLocalizedString( "FwResources",
		                                                  "Success",context ),
		                 eMFrameUtils.getLocalizedString( "FwResources",
		                                                  "ChangesSaved",context ), context);
					}
					// Switches back to the main page and rereads everything from the stored
					// settings, so the form shows what was actually kept rather than what was
					// posted.
					setUIPage("fw/SystemConfigurationPage1.jsp");
		            initialState(req, resultStrings, config, context);					
                }

                catch( ConfigException e )
				{
					// Reached, for example, from validateLAFFilePaths, whose message lists every
					// missing image. That message is appended to the localized prefix, and the
					// form is rebuilt from the stored config, so the rejected values are not
					// redisplayed.
					D.log("Error Saving Configuration: Your settings could not be saved.\r\n");
					D.log(e);
					req.setAttribute("nextState", "initialState");
					 // set error message
					eMFrameUtils.setMessage("error", eMFrameUtils
						.getLocalizedString("FwResources", "Error", context),
						eMFrameUtils.getLocalizedString("DevResources",
							"ParentWindowChangedErrorAlertMessage", context)
							+ e.getMessage(), context);
					setUIPage("fw/SystemConfigurationPage1.jsp");
				    initialState(req, resultStrings, config, context);
				}
            }
            else if(nextState.equals("LoggingClear"))
            {            
                // Logging is stopped before the file is deleted and restarted afterward with the
                // same file name. initialState later reloads the logging fields from DebugLogging,
                // replacing what was read from the form here.
                readLoggingSettings(req);// as clear will destroy info in fields
                String sFile = DebugLogging.getLogFileName();
                DebugLogging.stop();
                File f = new File(sFile);
                f.delete();
                DebugLogging.start();            
                req.setAttribute( "nextState","initialState");
                setUIPage("fw/SystemConfigurationPage1.jsp");
                initialState(req, resultStrings, config, context);
				// Set after initialState, which sets selectedIndex to 1, so this redisplay opens
				// on index 2 instead.
				req.setAttribute( "selectedIndex", "2");

            }
            else if(nextState.equals("QuickLogClearing"))
            {            
                // Same stop, delete and restart sequence as LoggingClear, but it renders the empty
                // page and sets quickLogClearing instead of rebuilding the form.
                readLoggingSettings(req);// as clear will destroy info in fields
                String sFile = DebugLogging.getLogFileName();
                DebugLogging.stop();
                File f = new File(sFile);
                f.delete();
                DebugLogging.start();            
                setUIPage ("fw/Empty.jsp");
                req.setAttribute("quickLogClearing","true");
            }
            else if(nextState.equals("LoggingView"))
            {
                // Both viewing states show the log file alongside the posted logging choices; the
                // quick variant also sets quickLogViewing.
                doLoggingView(req);
            }
            else if(nextState.equals("QuickLogViewing"))
            {
                doLoggingView(req);
                req.setAttribute("quickLogViewing","true");
            }
            else
            {
                initialState(req, resultStrings, config, context);
            }
        }
		// Runs after every branch, so the posted or reset tab overrides the SecurityTab value that
		// initialState writes into selectedTab.
		req.setAttribute("selectedTab", m_tabSelection);    
		
		
        return true;
    }


    /**
     * Brings the server.xml connector in line with the suite posted in the ciphersuite field.
     * Nothing is written when the posted suite equals the label derived from the current ciphers
     * attribute. When the required certificate type changes, the ciphers attribute is dropped, the
     * active keystore is replaced by the matching prebuilt copy, and sslEnabledProtocols is reset.
     * Example: MEDIUM to SUITEB128ONLY moves from RSA to ECDSA256, swaps in the EC_256 keystore
     * and allows only TLSv1.2, whereas MEDIUM to HIGH keeps RSA and changes only the cipher list.
     */
    @SuppressWarnings("deprecation")
	private void applyEncryptionSettings(TaskContext context) {    	
		HttpServletRequest request = context.getRequest();
		ServletContext servletContext = request.getSession().getServletContext();
		// get server.xml path
    	String serverXML=getServerXMLPath(servletContext);
        try {
			XMLUtils utils = new XMLUtils(serverXML);
			 // get chosen cipher suite
            String cipherSuite=request.getParameter(_CIPHERSUITE);
            // A connector without a ciphers attribute yields the empty label, and getCert then
            // maps it to NONE. A missing ciphersuite parameter makes getCert throw, and the catch
            // at the end of the method turns that into a logged exception with nothing saved.
            String serverCipherSuite=getServerCipherSuite(utils);
            
            // get the certificate type corresponding to selected cipher suite
            String cipherCert=getCert(cipherSuite);
            // get the certificate type configured in server
            String serverCert=getCert(serverCipherSuite);
            
            // protocols enabled for each certificate type
            String SSL="sslEnabledProtocols";
            // The RSA keystore allows TLS 1.1 and 1.2, while both elliptic-curve keystores allow
            // only TLS 1.2.
            String SSL_RSA ="+TLSv1.1,+TLSv1.2";
            String SSL_EC ="+TLSv1.2";
                        
            // if no need to change     	
            if(serverCipherSuite.equalsIgnoreCase(cipherSuite))
            {
            	return;
            }    
            
            // replace the keystore only if the certificate type changes
            if(!cipherCert.equalsIgnoreCase(serverCert)) {
            	// Cleared before the keystore swap. The branch on the suite label below sets it
            	// again for every listed label except NONE.
            	utils.removeAttribute(_CONNECTOR, "ciphers");
            	
            	// Linux uses fixed keystore paths; the other branch derives them from the
            	// server.xml location. In both, the active keystore is removed first and the
            	// suffixed copy is then copied over it. For a server.xml at
            	// C:\srv\conf\server.xml, the text before server.xml is kept, giving
            	// C:\srv\conf\ssl\.keystore as the active file and C:\srv\conf\ssl\.keystoreEC_256
            	// as one of the copies.
            	if (System.getProperty("os.name").toLowerCase().contains("linux")) {
					// remove old copy
					runCommand(
							"rm  /var/opt/novell/novlwww/.keystore",
							"No such file or directory");

					// copy the required certificate 
					if (cipherCert.equalsIgnoreCase("ECDSA256")) {
						// ECDSA256 comes only from SUITEB128ONLY, and ECDSA384 only from SUITEB128
						// or SUITEB192. Every other certificate value, NONE included, takes the
						// RSA keystore.
						runCommand(
								"cp /var/opt/novell/novlwww/.keystoreEC_256 /var/opt/novell/novlwww/.keystore",
								"No such file or directory");
						 utils.modifySpecificElement(_SERVER, _SERVICE, _CONNECTOR, SSL, SSL_EC);
					} else if (cipherCert.equalsIgnoreCase("ECDSA384")) {
						runCommand(
								"cp /var/opt/novell/novlwww/.keystoreEC_384 /var/opt/novell/novlwww/.keystore",
								"No such file or directory");
						 utils.modifySpecificElement(_SERVER, _SERVICE, _CONNECTOR, SSL, SSL_EC);
					} else {
						runCommand(
								"cp /var/opt/novell/novlwww/.keystoreRSA /var/opt/novell/novlwww/.keystore",
								"No such file or directory");
						utils.modifySpecificElement(_SERVER, _SERVICE, _CONNECTOR, SSL, SSL_RSA);
					}
					} else { // windows
					// get the folder path
					String keystore = serverXML.substring(0, serverXML
							.indexOf("server.xml"))
							+ "ssl\\.keystore";

					// remove old copy
					runCommand("cmd /c del \"" + keystore + "\"",
							"The system cannot find the file specified.");
					// copy the required certificate
					if (cipherCert.equalsIgnoreCase("ECDSA256")) {
						runCommand("cmd /c copy \"" + keystore + "EC_256\" \""
								+ keystore + "\"", "Could Not Find " + keystore
								+ "EC_256");
						utils.modifySpecificElement(_SERVER, _SERVICE, _CONNECTOR, SSL, SSL_EC);
					} else if (cipherCert.equalsIgnoreCase("ECDSA384")) {
						runCommand("cmd /c copy \"" + keystore + "EC_384\" \""
								+ keystore + "\"", "Could Not Find " + keystore
								+ "EC_384");
						utils.modifySpecificElement(_SERVER, _SERVICE, _CONNECTOR, SSL, SSL_EC);
					} else {
						runCommand(
								"cmd /c copy \"" + keystore + "RSA\" \""
										+ keystore + "\"", "Could Not Find "
										+ keystore + "RSA");
						utils.modifySpecificElement(_SERVER, _SERVICE, _CONNECTOR, SSL, SSL_RSA);
					}
            	}
            }
            
            // Each label writes a fixed list chosen so that getServerCipherSuite recognizes it
            // again on the next read. For instance, the SUITEB128 list holds both ECDSA suites and
            // reads back as SUITEB128, not SUITEB128ONLY.
            if(cipherSuite.equalsIgnoreCase(_HIGH)) {
            	utils.modifySpecificElement(_SERVER, _SERVICE, _CONNECTOR, _CIPHERS, "TLS_RSA_WITH_AES_128_GCM_SHA256, TLS_DHE_RSA_WITH_AES_128_GCM_SHA256, TLS_DHE_DSS_WITH_AES_128_GCM_SHA256, TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256");
            }else if(cipherSuite.equalsIgnoreCase("LOW")) {
            	utils.modifySpecificElement(_SERVER, _SERVICE, _CONNECTOR, _CIPHERS, "SSL_RSA_WITH_DES_CBC_SHA,SSL_DHE_RSA_WITH_DES_CBC_SHA,SSL_DHE_DSS_WITH_DES_CBC_SHA,SSL_RSA_EXPORT_WITH_RC4_40_MD5," +
                		"SSL_RSA_EXPORT_WITH_DES40_CBC_SHA,SSL_DHE_RSA_EXPORT_WITH_DES40_CBC_SHA,SSL_DHE_DSS_EXPORT_WITH_DES40_CBC_SHA,TLS_RSA_WITH_AES_128_CBC_SHA");
            }else if(cipherSuite.equalsIgnoreCase("MEDIUM")) {
            	utils.modifySpecificElement(_SERVER, _SERVICE, _CONNECTOR, _CIPHERS, "TLS_RSA_WITH_AES_128_CBC_SHA, TLS_DHE_RSA_WITH_AES_128_CBC_SHA, TLS_DHE_DSS_WITH_AES_128_CBC_SHA ");
            }else if(cipherSuite.equalsIgnoreCase("SUITEB128")) {
            	utils.modifySpecificElement(_SERVER, _SERVICE, _CONNECTOR, _CIPHERS, "TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384");
            }else if(cipherSuite.equalsIgnoreCase("SUITEB128ONLY")) {
            	utils.modifySpecificElement(_SERVER, _SERVICE, _CONNECTOR, _CIPHERS, "TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256");
            }else if(cipherSuite.equalsIgnoreCase("SUITEB192")) {
            	utils.modifySpecificElement(_SERVER, _SERVICE, _CONNECTOR, _CIPHERS, "TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384");
            }else if(cipherSuite.equalsIgnoreCase("NONE")) {
            	utils.removeAttribute(_CONNECTOR, "ciphers");
            }					  
            utils.save();
        } catch (IOException e) {
			// Any failure, including a missing parameter or an unreadable server.xml, goes to
			// D.log and leaves server.xml unsaved. Keystore commands that already ran are not
			// undone.
			D.log(e);
		} catch (Exception e) {			
			D.log(e);
		}
	}

/**
 * Apply Look and Feel settings 
 * @param config
 * @param req
 * @throws ConfigException
 */
	private void applyLookAndFeelSettings(SystemConfig config, HttpServletRequest req,TaskContext context) throws ConfigException {
		
		// Validation runs before any setSetting, so an invalid image path leaves every
		// look-and-feel key unchanged.
		validateLAFFilePaths( req, context );
		// Values are stored exactly as posted; a parameter absent from the form passes null to
		// setSetting.
		config.setSetting("LookAndFeel_OrganizationName", req
				.getParameter("LookAndFeel_OrganizationName"));

		config.setSetting("LookAndFeel_iManagerHeaderBackgroundImage", req
				.getParameter("LookAndFeel_iManagerHeaderBackgroundImage"));

		config.setSetting("LookAndFeel_iManagerHeaderFillerImage", req
				.getParameter("LookAndFeel_iManagerHeaderFillerImage"));

		config.setSetting("LookAndFeel_iManagerBrandingImage", req
				.getParameter("LookAndFeel_iManagerBrandingImage"));

		config.setSetting("LookAndFeel_MenuHeaderColor", req
				.getParameter("LookAndFeel_MenuHeaderColor"));

		config.setSetting("LookAndFeel_MenuColor", req
				.getParameter("LookAndFeel_MenuColor"));

		config.setSetting("LookAndFeel_MenuTitleColor", req
				.getParameter("LookAndFeel_MenuTitleColor"));

		config.setSetting("LookAndFeel_HomeImage", req
				.getParameter("LookAndFeel_HomeImage"));
       
		// An unchecked checkbox sends no parameter, so its absence is stored as false, while a
		// checked box stores whatever value the form sent.
		String doShowHomeImage= req.getParameter("LookAndFeel_ShowHomeImage");
        config.setSetting("LookAndFeel_ShowHomeImage", 
                null == doShowHomeImage ? "false" : doShowHomeImage);
	}

/**
 * Read Look And feel Info from the config and set it for the UI
 * @param req
 * @param resultStrings
 * @param config
 */
    private void readLookAndFeelInfoAndSet( HttpServletRequest req,Properties resultStrings,SystemConfig config)
    {
    	//LookAndFeel
        resultStrings.put("LookAndFeel_OrganizationName", eMFrameUtils.stringToHTMLExt(
                config.getSetting( "LookAndFeel_OrganizationName", LookAndFeelDefaults.OrganizationName) ));
        
	    // Each key falls back to its LookAndFeelDefaults value when unset. The organization name
	    // and home image go through stringToHTMLExt, but these image paths and colors are put into
	    // resultStrings raw.
	    resultStrings.put("LookAndFeel_iManagerHeaderBackgroundImage",
	    config.getSetting( "LookAndFeel_iManagerHeaderBackgroundImage", LookAndFeelDefaults.HeaderBackgroundImage));
	
	    resultStrings.put("LookAndFeel_iManagerHeaderFillerImage",
	    config.getSetting( "LookAndFeel_iManagerHeaderFillerImage", LookAndFeelDefaults.HeaderFillerImage));
	
	    resultStrings.put("LookAndFeel_iManagerBrandingImage",
	    config.getSetting( "LookAndFeel_iManagerBrandingImage", LookAndFeelDefaults.BrandingImage));
	
	    resultStrings.put("LookAndFeel_MenuHeaderColor",
	    config.getSetting( "LookAndFeel_MenuHeaderColor", LookAndFeelDefaults.MenuHeaderColor));
	
	    resultStrings.put("LookAndFeel_MenuColor",
	    config.getSetting( "LookAndFeel_MenuColor", LookAndFeelDefaults.MenuColor));
	
	    resultStrings.put("LookAndFeel_MenuTitleColor",
	    config.getSetting( "LookAndFeel_MenuTitleColor", LookAndFeelDefaults.MenuTitleColor));
	
	    resultStrings.put("LookAndFeel_HomeImage",
	    eMFrameUtils.stringToHTMLExt(config.getSetting( "LookAndFeel_HomeImage", LookAndFeelDefaults.HomeImage)));
	    
	    resultStrings.put("LookAndFeel_ShowHomeImage",
	    config.getSetting( "LookAndFeel_ShowHomeImage", LookAndFeelDefaults.ShowHomeImage));
		
    }

	/**
	 * This method validates the look and feel file paths
	 * @param req
	 * @param context
	 * @throws ConfigException
	 */
	private void validateLAFFilePaths(HttpServletRequest req, TaskContext context)
			throws ConfigException {
		// Checks all three images before throwing, so a single ConfigException lists every bad
		// path. Each path is resolved through eMFrameUtils.getRealPath before File.exists; each
		// missing file adds its localized location label, the invalid-path text, a newline and two
		// spaces. Example: with the header background and branding images missing, the message has
		// two such entries and none for the filler image.
		String errmsg = "";
		String path = "";

		boolean valid = true;

		// header background image file
		path = req.getParameter("LookAndFeel_iManagerHeaderBackgroundImage");
		path = eMFrameUtils.getRealPath(path);
		File infile = new File(path);

		if (!infile.exists()) {
			errmsg += eMFrameUtils.getLocalizedString("FwResources",
					"SysConfig.LAFHeaderImgLoc", context);
			errmsg += eMFrameUtils.getLocalizedString("FwResources",
					"SysConfig.LAFFilePathInvalid", context) + "\n  ";
			valid = false;
		}

		// header filler image file
		path = req.getParameter("LookAndFeel_iManagerHeaderFillerImage");
		path = eMFrameUtils.getRealPath(path);
		infile = new File(path);

		if (!infile.exists()) {
			errmsg += eMFrameUtils.getLocalizedString("FwResources",
					"SysConfig.LAFHeaderFillerImgLoc", context);
			errmsg += eMFrameUtils.getLocalizedString("FwResources",
					"SysConfig.LAFFilePathInvalid", context) + "\n  ";
			valid = false;
		}

		// branding image file
		path = req.getParameter("LookAndFeel_iManagerBrandingImage");
		path = eMFrameUtils.getRealPath(path);
		infile = new File(path);

		if (!infile.exists()) {
			errmsg += eMFrameUtils.getLocalizedString("FwResources",
					"SysConfig.LAFBrandingImgLoc", context);
			errmsg += eMFrameUtils.getLocalizedString("FwResources",
					"SysConfig.LAFFilePathInvalid", context) + "\n  ";
			valid = false;
		}

		if (!valid) {
			throw new ConfigException(errmsg);
		}
	}
	
    /**
     * This method controls the log view utility
     * @param req
     */
    private void doLoggingView( HttpServletRequest req)
    {
        // Reads the posted settings into the fields without passing them to DebugLogging, so the
        // view page shows the posted choices next to the current log file name and size.
        readLoggingSettings( req );// after reading need to apply it
        setUIPage ("fw/ViewLog.jsp");
        req.setAttribute("loggingLevel",String.valueOf(m_iLoggingLevel));
        req.setAttribute("loggingToErr",String.valueOf(m_bLoggingToErr));
        req.setAttribute("loggingToOut",String.valueOf(m_bLoggingToOut));
        req.setAttribute("loggingToFile",String.valueOf(m_bLoggingToFile));
        req.setAttribute("loggingFile",DebugLogging.getLogFileName());
        req.setAttribute("loggingFileSize",String.valueOf(DebugLogging.getLogFileSize()) );
    }
    
    /**
     * Resets the page, selectedIndex and selectedTab, detects the directory protocol, then runs
     * each reader in turn. Only the RBS reader's ConfigException is caught here; the other readers
     * handle their own failures or let them propagate to execute.
     */
    private void initialState(HttpServletRequest req, Properties resultStrings, SystemConfig config, TaskContext context) {
        setUIPage ("fw/SystemConfigurationPage1.jsp");
		req.setAttribute("selectedIndex", "1");
		req.setAttribute("selectedTab", "SecurityTab");
        
        AuthenticationBroker broker = context.getAuthenticationBroker();
        
        try{
	        // An NDS unique ID keeps the field's initial protocol string, and any other ID selects
	        // LDAP. A failure here, such as a missing protocol object, goes to D.log and leaves
	        // m_authenticatedProtocol at its previous value without publishing
	        // authenticatedProtocol.
	        ObjectEntry treeOE = (ObjectEntry)broker.getProtocolObject("AdminNamespace");
		
	        if (treeOE.getAdminNamespace().getUniqueID().equalsIgnoreCase("NDS"))
	               m_authenticatedProtocol = "eDirectory";
		
	        else
	               m_authenticatedProtocol = "LDAP";
	    			
			req.setAttribute("authenticatedProtocol", m_authenticatedProtocol);
		} catch (Exception e) {
			D.log( e );
		}
        
        readLookAndFeelInfoAndSet(req,resultStrings,config);
		// Overwrites the logging fields with the live DebugLogging state, so anything read from
		// the form earlier in the same request is replaced.
		readLoggingInfoAndSet(context.getRequest());
        readAuthInfoAndSet(context);
        try{
        	readRBSSettings(context);
        }catch(ConfigException e){
        	D.log("SystemConfigurationTask::readRBSSettings: RBS configuration cannot be read from config.");
        	D.log(e);
        }
        readMiscInfoAndSet(context);
        
    	readSecurityInfoAndSet(context);
		// Uses the same GlobalRegistry.isOES() test as the save path, so the encryption section is
		// shown only when it can also be applied.
		if (false == GlobalRegistry.isOES())//Encryption
		{						
			readEncryptInfoAndSet(context);
		}  
    }
    
	/**
	 * Publishes the suite label derived from server.xml under ciphersuite. When there is no
	 * ciphers attribute, the attribute is left unset; read and parse errors only go to D.log.
	 */
	@SuppressWarnings("deprecation")
	private void readEncryptInfoAndSet(TaskContext context) {
	    HttpServletRequest instRequest   = context.getRequest();
	    ServletContext servletContext = instRequest.getSession().getServletContext();        
	    // get server.xml path
		String serverXML=getServerXMLPath(servletContext);
	    try {
	    	XMLUtils utils = new XMLUtils(serverXML);
            String serverCipherSuite= getServerCipherSuite( utils); 
            if(""!=serverCipherSuite){
            	instRequest.setAttribute(_CIPHERSUITE,serverCipherSuite);    
            }    	    
		} catch (IOException e) {
			D.log(e);
		} catch (Exception e) {			
			D.log(e);
		}		
	}


	/**
	 * Maps the connector's ciphers attribute back to a label by substring checks in a fixed order:
	 * LOW, MEDIUM, HIGH, then the elliptic-curve labels, with anything else becoming NONE. The
	 * order matters because the SUITEB128 and SUITEB128ONLY lists both contain the 128-bit ECDSA
	 * suite, so a value holding both ECDSA suites must match SUITEB128 first. Example: the
	 * SUITEB192 list holds only the 256-bit suite, so it fails both earlier ECDSA tests and ends
	 * at SUITEB192.
	 */
	@SuppressWarnings("deprecation")
	private String getServerCipherSuite(XMLUtils utils) {
		String cipherSuite=EMPTY_STRING;	
		String cipherValue = utils.getAttribute(_CONNECTOR, "ciphers");
		
		// if empty
		if(null== cipherValue ){
			return cipherSuite;
		}
		// else, extract the corresponding value	
		if(cipherValue.contains("SSL_RSA_EXPORT_WITH_RC4_40_MD5"))	{
			cipherSuite="LOW";
		}else if(cipherValue.contains("TLS_DHE_RSA_WITH_AES_128_CBC_SHA")) {
			cipherSuite="MEDIUM";
		}else if(cipherValue.contains("TLS_RSA_WITH_AES_128_GCM_SHA256")) {
			cipherSuite="HIGH";
		}else if(cipherValue.contains("TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256") && cipherValue.contains("TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384")) {
			cipherSuite="SUITEB128";
		}else if(cipherValue.contains("TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256")) {
			cipherSuite="SUITEB128ONLY";
		}else if(cipherValue.contains("TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384")) {
			cipherSuite="SUITEB192";
		}else{
			cipherSuite="NONE";
		}
		return cipherSuite;
	}	
    /**
     * On Linux the base is the catalina.base system property, or catalina.home when that is
     * missing or empty. Elsewhere the base is everything in the web application's real path before
     * the first occurrence of webapps. conf and server.xml are then appended with the platform
     * separator; for example, a base of /srv/app yields /srv/app/conf/server.xml.
     */
    @SuppressWarnings("deprecation")
	private String getServerXMLPath(ServletContext servletContext) {
    	StringBuilder sPath =  new StringBuilder(256);
    	if( System.getProperty("os.name").toLowerCase().indexOf("linux") != -1) {
    		// linux path: catalina.base, falling back to catalina.home
    		String catalinePath = System.getProperty("catalina.base");
            if (null == catalinePath || catalinePath.isEmpty()) {
            	catalinePath = System.getProperty("catalina.home");
            }   		
            sPath.append(catalinePath);
    	} else {
    		// windows path
	    	String realPath= servletContext.getRealPath("/");
	    	String[] serverPath=realPath.split("webapps");
	    	sPath.append(serverPath[0]);
    	}
        sPath.append(File.separator);
    	sPath.append("conf");
        sPath.append(File.separator);
    	sPath.append("server.xml");    	
		return sPath.toString();
	}


	/**
	 * Defaults are true for the non-secure warning and certificate auto-import, and false for
	 * every audit flag. Each value is read with its default rendered as text and parsed by
	 * Boolean.valueOf, so anything other than a case-insensitive true becomes false. It is then
	 * published as the string true or false under the same name as the form field that
	 * applySecuritySettings reads back.
	 */
	@SuppressWarnings("deprecation")
	private void readSecurityInfoAndSet(TaskContext context)
    {
        HttpServletRequest req = context.getRequest();
        SystemConfig config = SystemConfig.getSystemConfig(context);
               
        Boolean bSecurityWarnNonSecure = new Boolean(true);
        Boolean bSecurityEnableNSureAudit = new Boolean(false);
        Boolean bSecurityEnableXDASAudit = new Boolean(false);
        Boolean bSecurityEnableCEFAudit = new Boolean(false);
        Boolean bSecurityEnableNSureAuditAuthorizedUsers = new Boolean(false);
        Boolean bSecurityEnableNSureAuditFailedSSLConnection = new Boolean(false);
        Boolean bSecurityEnableNSureAuditLoginFailed = new Boolean(false);
        Boolean bSecurityEnableNSureAuditLoginSuccess = new Boolean(false);
        Boolean bSecurityEnableNSureAuditLogout = new Boolean(false);
        Boolean bSecurityEnableNSureAuditNPMFailedInstall = new Boolean(false);
        Boolean bSecurityEnableNSureAuditNPMInstalled = new Boolean(false);
        Boolean bSecurityEnableNSureAuditNPMUploaded = new Boolean(false);
        Boolean bSecurityEnableNSureAuditChangedConfiguration = new Boolean(false);
        Boolean bSecurityEnableNSureAuditStartup = new Boolean(false);
        Boolean bSecurityEnableNSureAuditShutdown = new Boolean(false);
        Boolean bSecurityEnableXDASAuditAuthorizedUsers = new Boolean(false);
        Boolean bSecurityEnableXDASAuditFailedSSLConnection = new Boolean(false);
        Boolean bSecurityEnableXDASAuditLoginFailed = new Boolean(false);
        Boolean bSecurityEnableXDASAuditLoginSuccess = new Boolean(false);
        Boolean bSecurityEnableXDASAuditLogout = new Boolean(false);
        Boolean bSecurityEnableXDASAuditNPMFailedInstall = new Boolean(false);
        Boolean bSecurityEnableXDASAuditNPMInstalled = new Boolean(false);
        Boolean bSecurityEnableXDASAuditNPMUploaded = new Boolean(false);
        Boolean bSecurityEnableXDASAuditChangedConfiguration = new Boolean(false);
        Boolean bSecurityEnableXDASAuditStartup = new Boolean(false);
        Boolean bSecurityEnableXDASAuditShutdown = new Boolean(false);
        Boolean bSecurityEnableCEFAuditAuthorizedUsers = new Boolean(false);
        Boolean bSecurityEnableCEFAuditFailedSSLConnection = new Boolean(false);
        Boolean bSecurityEnableCEFAuditLoginFailed = new Boolean(false);
        Boolean bSecurityEnableCEFAuditLoginSuccess = new Boolean(false);
        Boolean bSecurityEnableCEFAuditLogout = new Boolean(false);
        Boolean bSecurityEnableCEFAuditNPMFailedInstall = new Boolean(false);
        Boolean bSecurityEnableCEFAuditNPMInstalled = new Boolean(false);
        Boolean bSecurityEnableCEFAuditNPMUploaded = new Boolean(false);
        Boolean bSecurityEnableCEFAuditChangedConfiguration = new Boolean(false);
        Boolean bSecurityEnableCEFAuditStartup = new Boolean(false);
        Boolean bSecurityEnableCEFAuditShutdown = new Boolean(false);        
        Boolean bSecurityAutoImportCertificate = new Boolean(true);
        
        
        
        bSecurityWarnNonSecure = Boolean.valueOf(config.getSetting("Security.Warn.nonSecure",
                String.valueOf(bSecurityWarnNonSecure)));
        // The three audit families use parallel keys: the plain Audit. prefix for the first, and
        // XDAS.Audit. and CEF.Audit. for the other two, each with the same event suffixes.
        bSecurityEnableNSureAudit = Boolean.valueOf(config.getSetting("Audit.EnableNSureAuditLog",
                String.valueOf(bSecurityEnableNSureAudit)));
        bSecurityEnableXDASAudit = Boolean.valueOf(config.getSetting("Audit.EnableXDASAuditLog",
                String.valueOf(bSecurityEnableXDASAudit)));
        bSecurityEnableCEFAudit = Boolean.valueOf(config.getSetting("Audit.EnableCEFAuditLog",
                String.valueOf(bSecurityEnableCEFAudit)));
        bSecurityEnableNSureAuditAuthorizedUsers = Boolean.valueOf(config.getSetting("Audit.AuthorizedUsers",
                String.valueOf(bSecurityEnableNSureAuditAuthorizedUsers)));
        bSecurityEnableNSureAuditFailedSSLConnection = Boolean.valueOf(config.getSetting("Audit.FailedSSLConnection",
                String.valueOf(bSecurityEnableNSureAuditFailedSSLConnection)));
        bSecurityEnableNSureAuditLoginFailed = Boolean.valueOf(config.getSetting("Audit.LoginFailed",
                String.valueOf(bSecurityEnableNSureAuditLoginFailed)));
        bSecurityEnableNSureAuditLoginSuccess = Boolean.valueOf(config.getSetting("Audit.LoginSuccess",
                String.valueOf(bSecurityEnableNSureAuditLoginSuccess)));
        bSecurityEnableNSureAuditLogout = Boolean.valueOf(config.getSetting("Audit.Logout",
                String.valueOf(bSecurityEnableNSureAuditLogout)));
        bSecurityEnableNSureAuditNPMFailedInstall = Boolean.valueOf(config.getSetting("Audit.NPMFailedInstall",
                String.valueOf(bSecurityEnableNSureAuditNPMFailedInstall)));
        bSecurityEnableNSureAuditNPMInstalled = Boolean.valueOf(config.getSetting("Audit.NPMInstalled",
                String.valueOf(bSecurityEnableNSureAuditNPMInstalled)));
        bSecurityEnableNSureAuditNPMUploaded = Boolean.valueOf(config.getSetting("Audit.NPMUploaded",
                String.valueOf(bSecurityEnableNSureAuditNPMUploaded)));
        bSecurityEnableNSureAuditChangedConfiguration = Boolean.valueOf(config.getSetting("Audit.ChangedConfiguration",
                String.valueOf(bSecurityEnableNSureAuditChangedConfiguration)));
        bSecurityEnableNSureAuditStartup = Boolean.valueOf(config.getSetting("Audit.Startup",
                String.valueOf(bSecurityEnableNSureAuditStartup)));
        bSecurityEnableNSureAuditShutdown = Boolean.valueOf(config.getSetting("Audit.Shutdown",
                String.valueOf(bSecurityEnableNSureAuditShutdown)));
        bSecurityEnableXDASAuditAuthorizedUsers = Boolean.valueOf(config.getSetting("XDAS.Audit.AuthorizedUsers",
                String.valueOf(bSecurityEnableXDASAuditAuthorizedUsers)));
        bSecurityEnableXDASAuditFailedSSLConnection = Boolean.valueOf(config.getSetting("XDAS.Audit.FailedSSLConnection",
                String.valueOf(bSecurityEnableXDASAuditFailedSSLConnection)));
        bSecurityEnableXDASAuditLoginFailed = Boolean.valueOf(config.getSetting("XDAS.Audit.LoginFailed",
                String.valueOf(bSecurityEnableXDASAuditLoginFailed)));
        bSecurityEnableXDASAuditLoginSuccess = Boolean.valueOf(config.getSetting("XDAS.Audit.LoginSuccess",
                String.valueOf(bSecurityEnableXDASAuditLoginSuccess)));
        bSecurityEnableXDASAuditLogout = Boolean.valueOf(config.getSetting("XDAS.Audit.Logout",
                String.valueOf(bSecurityEnableXDASAuditLogout)));
        bSecurityEnableXDASAuditNPMFailedInstall = Boolean.valueOf(config.getSetting("XDAS.Audit.NPMFailedInstall",
                String.valueOf(bSecurityEnableXDASAuditNPMFailedInstall)));
        bSecurityEnableXDASAuditNPMInstalled = Boolean.valueOf(config.getSetting("XDAS.Audit.NPMInstalled",
                String.valueOf(bSecurityEnableXDASAuditNPMInstalled)));
        bSecurityEnableXDASAuditNPMUploaded = Boolean.valueOf(config.getSetting("XDAS.Audit.NPMUploaded",
                String.valueOf(bSecurityEnableXDASAuditNPMUploaded)));
        bSecurityEnableXDASAuditChangedConfiguration = Boolean.valueOf(config.getSetting("XDAS.Audit.ChangedConfiguration",
                String.valueOf(bSecurityEnableXDASAuditChangedConfiguration)));
        bSecurityEnableXDASAuditStartup = Boolean.valueOf(config.getSetting("XDAS.Audit.Startup",
                String.valueOf(bSecurityEnableXDASAuditStartup)));
        bSecurityEnableXDASAuditShutdown = Boolean.valueOf(config.getSetting("XDAS.Audit.Shutdown",
                String.valueOf(bSecurityEnableXDASAuditShutdown)));
        bSecurityEnableCEFAuditAuthorizedUsers = Boolean.valueOf(config.getSetting("CEF.Audit.AuthorizedUsers",
                String.valueOf(bSecurityEnableCEFAuditAuthorizedUsers)));
        bSecurityEnableCEFAuditFailedSSLConnection = Boolean.valueOf(config.getSetting("CEF.Audit.FailedSSLConnection",
                String.valueOf(bSecurityEnableCEFAuditFailedSSLConnection)));
        bSecurityEnableCEFAuditLoginFailed = Boolean.valueOf(config.getSetting("CEF.Audit.LoginFailed",
                String.valueOf(bSecurityEnableCEFAuditLoginFailed)));
        bSecurityEnableCEFAuditLoginSuccess = Boolean.valueOf(config.getSetting("CEF.Audit.LoginSuccess",
                String.valueOf(bSecurityEnableCEFAuditLoginSuccess)));
        bSecurityEnableCEFAuditLogout = Boolean.valueOf(config.getSetting("CEF.Audit.Logout",
                String.valueOf(bSecurityEnableCEFAuditLogout)));
        bSecurityEnableCEFAuditNPMFailedInstall = Boolean.valueOf(config.getSetting("CEF.Audit.NPMFailedInstall",
                String.valueOf(bSecurityEnableCEFAuditNPMFailedInstall)));
        bSecurityEnableCEFAuditNPMInstalled = Boolean.valueOf(config.getSetting("CEF.Audit.NPMInstalled",
                String.valueOf(bSecurityEnableCEFAuditNPMInstalled)));
        bSecurityEnableCEFAuditNPMUploaded = Boolean.valueOf(config.getSetting("CEF.Audit.NPMUploaded",
                String.valueOf(bSecurityEnableCEFAuditNPMUploaded)));
        bSecurityEnableCEFAuditChangedConfiguration = Boolean.valueOf(config.getSetting("CEF.Audit.ChangedConfiguration",
                String.valueOf(bSecurityEnableCEFAuditChangedConfiguration)));
        bSecurityEnableCEFAuditStartup = Boolean.valueOf(config.getSetting("CEF.Audit.Startup",
                String.valueOf(bSecurityEnableCEFAuditStartup)));
        bSecurityEnableCEFAuditShutdown = Boolean.valueOf(config.getSetting("CEF.Audit.Shutdown",
                String.valueOf(bSecurityEnableCEFAuditShutdown)));
        bSecurityAutoImportCertificate = Boolean.valueOf(
                config.getSetting("Security.KeyStore.AutoUpdate", String.valueOf(bSecurityAutoImportCertificate)));
        
        req.setAttribute("SecurityWarnNonSecure", String.valueOf(bSecurityWarnNonSecure));
        req.setAttribute("SecurityEnableNSureAudit", String.valueOf(bSecurityEnableNSureAudit));
        req.setAttribute("SecurityEnableXDASAudit", String.valueOf(bSecurityEnableXDASAudit));
        req.setAttribute("SecurityEnableCEFAudit", String.valueOf(bSecurityEnableCEFAudit));
        req.setAttribute("SecurityEnableNSureAuditAuthorizedUsers", String.valueOf(bSecurityEnableNSureAuditAuthorizedUsers));
        req.setAttribute("SecurityEnableNSureAuditFailedSSLConnection", String.valueOf(bSecurityEnableNSureAuditFailedSSLConnection));
        req.setAttribute("SecurityEnableNSureAuditLoginFailed", String.valueOf(bSecurityEnableNSureAuditLoginFailed));
        req.setAttribute("SecurityEnableNSureAuditLoginSuccess", String.valueOf(bSecurityEnableNSureAuditLoginSuccess));
        req.setAttribute("SecurityEnableNSureAuditLogout", String.valueOf(bSecurityEnableNSureAuditLogout));
        req.setAttribute("SecurityEnableNSureAuditNPMFailedInstall", String.valueOf(bSecurityEnableNSureAuditNPMFailedInstall));
        req.setAttribute("SecurityEnableNSureAuditNPMInstalled", String.valueOf(bSecurityEnableNSureAuditNPMInstalled));
        req.setAttribute("SecurityEnableNSureAuditNPMUploaded", String.valueOf(bSecurityEnableNSureAuditNPMUploaded));
        req.setAttribute("SecurityEnableNSureAuditChangedConfiguration", String.valueOf(bSecurityEnableNSureAuditChangedConfiguration));
        req.setAttribute("SecurityEnableNSureAuditStartup", String.valueOf(bSecurityEnableNSureAuditStartup));
        req.setAttribute("SecurityEnableNSureAuditShutdown", String.valueOf(bSecurityEnableNSureAuditShutdown));
        req.setAttribute("SecurityEnableXDASAuditAuthorizedUsers", String.valueOf(bSecurityEnableXDASAuditAuthorizedUsers));
        req.setAttribute("SecurityEnableXDASAuditFailedSSLConnection", String.valueOf(bSecurityEnableXDASAuditFailedSSLConnection));
        req.setAttribute("SecurityEnableXDASAuditLoginFailed", String.valueOf(bSecurityEnableXDASAuditLoginFailed));
        req.setAttribute("SecurityEnableXDASAuditLoginSuccess", String.valueOf(bSecurityEnableXDASAuditLoginSuccess));
        req.setAttribute("SecurityEnableXDASAuditLogout", String.valueOf(bSecurityEnableXDASAuditLogout));
        req.setAttribute("SecurityEnableXDASAuditNPMFailedInstall", String.valueOf(bSecurityEnableXDASAuditNPMFailedInstall));
        req.setAttribute("SecurityEnableXDASAuditNPMInstalled", String.valueOf(bSecurityEnableXDASAuditNPMInstalled));
        req.setAttribute("SecurityEnableXDASAuditNPMUploaded", String.valueOf(bSecurityEnableXDASAuditNPMUploaded));
        req.setAttribute("SecurityEnableXDASAuditChangedConfiguration", String.valueOf(bSecurityEnableXDASAuditChangedConfiguration));
        req.setAttribute("SecurityEnableXDASAuditStartup", String.valueOf(bSecurityEnableXDASAuditStartup));
        req.setAttribute("SecurityEnableXDASAuditShutdown", String.valueOf(bSecurityEnableXDASAuditShutdown));
        req.setAttribute("SecurityEnableCEFAuditAuthorizedUsers", String.valueOf(bSecurityEnableCEFAuditAuthorizedUsers));
        req.setAttribute("SecurityEnableCEFAuditFailedSSLConnection", String.valueOf(bSecurityEnableCEFAuditFailedSSLConnection));
        req.setAttribute("SecurityEnableCEFAuditLoginFailed", String.valueOf(bSecurityEnableCEFAuditLoginFailed));
        req.setAttribute("SecurityEnableCEFAuditLoginSuccess", String.valueOf(bSecurityEnableCEFAuditLoginSuccess));
        req.setAttribute("SecurityEnableCEFAuditLogout", String.valueOf(bSecurityEnableCEFAuditLogout));
        req.setAttribute("SecurityEnableCEFAuditNPMFailedInstall", String.valueOf(bSecurityEnableCEFAuditNPMFailedInstall));
        req.setAttribute("SecurityEnableCEFAuditNPMInstalled", String.valueOf(bSecurityEnableCEFAuditNPMInstalled));
        req.setAttribute("SecurityEnableCEFAuditNPMUploaded", String.valueOf(bSecurityEnableCEFAuditNPMUploaded));
        req.setAttribute("SecurityEnableCEFAuditChangedConfiguration", String.valueOf(bSecurityEnableCEFAuditChangedConfiguration));
        req.setAttribute("SecurityEnableCEFAuditStartup", String.valueOf(bSecurityEnableCEFAuditStartup));
        req.setAttribute("SecurityEnableCEFAuditShutdown", String.valueOf(bSecurityEnableCEFAuditShutdown));
        req.setAttribute("SecurityAutoImportCertificate",String.valueOf(bSecurityAutoImportCertificate));
        
        // fill the authorized user list
        readSecurityConfigIman(req,context);//configiman has authorizedUser ids
        
    }

	/**
	 * Lists the keys of WEB-INF/configiman.properties as the authorized users shown in the grid.
	 * Entries whose value is one of the two protocol strings lose one trailing dot, so a key
	 * admin.org. shows as admin.org; other entries appear as stored. The order follows the
	 * Properties key enumeration, not the file order, and the list is packed with
	 * eMFrameUtils.pack into SecurityAuthorizedUsers. A missing file or any other failure goes to
	 * D.log and leaves the attribute unset.
	 */
	@SuppressWarnings("deprecation")
	private void readSecurityConfigIman(HttpServletRequest req, TaskContext context) {
		
		Properties propFile = new Properties();
		String sPath = eMFrameUtils.getRealPath("/WEB-INF") + "/configiman.properties";
		InputStream inputStream=null;
		try {
			inputStream = new FileInputStream(sPath);
			if (inputStream != null) 
			{
				int size = inputStream.available();
				byte[] bArray=new byte[size];
				// The whole file is read into memory and reparsed from a byte array. The key array
				// is sized to the entry count, so the loop fills every slot.
				inputStream.read(bArray, 0, size);
				String sTemp = new String(bArray, 0, size); 		           
				ByteArrayInputStream byteAis = new ByteArrayInputStream(sTemp.getBytes());
				propFile.load(byteAis);
				int i=0;
				Enumeration myenum = propFile.keys();
				//create array here
				String sArray[] = new String[propFile.entrySet().size()];
				while (myenum.hasMoreElements())
				{
					
					String sKey = (String)myenum.nextElement();
					String sValue= propFile.getProperty(sKey);
					//users stored for eDirectory or LDAP are shown without the trailing .
					if(sValue.equalsIgnoreCase("eDirectory") || sValue.equalsIgnoreCase("LDAP")){
						if(sKey.endsWith("."))
							sKey = sKey.substring(0,sKey.lastIndexOf("."));
						
						sArray[i++]= new String(sKey);
					
					}else{
						sArray[i++]= new String(sKey);
					}
				}
				// The attribute is set only when at least one key exists and the first one isn't
				// empty.
				if((sArray.length > 0) && (sArray[0].equals("") ==false))
					req.setAttribute("SecurityAuthorizedUsers",eMFrameUtils.pack(sArray,context));
	            inputStream.close();
			}
		}
		catch( Exception e )
		{
			D.log( e );
			inputStream = null;
		}		
		
	}
	/**
	 * This method saves the user selected for Security except User grid contents
	 * @param config
	 * @param req
	 * @throws ConfigException
	 */
	private void applySecuritySettings(SystemConfig config, HttpServletRequest req,TaskContext context) throws ConfigException {
		String sTemp= "";
		// Every checkbox below follows the same rule: absent means unchecked and is stored as
		// false, while present stores the posted value. The keys are the ones
		// readSecurityInfoAndSet reads.
		sTemp =  req.getParameter("SecurityWarnNonSecure");
		config.setSetting("Security.Warn.nonSecure",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableNSureAudit");
		config.setSetting("Audit.EnableNSureAuditLog",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableXDASAudit");
		config.setSetting("Audit.EnableXDASAuditLog",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableCEFAudit");
		config.setSetting("Audit.EnableCEFAuditLog",null == sTemp ? "false" : sTemp);
				
		sTemp =  req.getParameter("SecurityEnableNSureAuditAuthorizedUsers");
		config.setSetting("Audit.AuthorizedUsers",null == sTemp ? "false" : sTemp);
	
		sTemp =  req.getParameter("SecurityEnableNSureAuditFailedSSLConnection");
		config.setSetting("Audit.FailedSSLConnection",null == sTemp ? "false" : sTemp);
	
		sTemp =  req.getParameter("SecurityEnableNSureAuditLoginFailed");
		config.setSetting("Audit.LoginFailed",null == sTemp ? "false" : sTemp);
			
		sTemp =  req.getParameter("SecurityEnableNSureAuditLoginSuccess");
		config.setSetting("Audit.LoginSuccess",null == sTemp ? "false" : sTemp);
				
		sTemp =  req.getParameter("SecurityEnableNSureAuditLogout");
		config.setSetting("Audit.Logout",null == sTemp ? "false" : sTemp);
				
		sTemp =  req.getParameter("SecurityEnableNSureAuditNPMFailedInstall");
		config.setSetting("Audit.NPMFailedInstall",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableNSureAuditNPMInstalled");
		config.setSetting("Audit.NPMInstalled",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableNSureAuditNPMUploaded");
		config.setSetting("Audit.NPMUploaded",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableNSureAuditChangedConfiguration");
		config.setSetting("Audit.ChangedConfiguration",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableNSureAuditStartup");
		config.setSetting("Audit.Startup",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableNSureAuditShutdown");
		config.setSetting("Audit.Shutdown",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableXDASAuditAuthorizedUsers");
		config.setSetting("XDAS.Audit.AuthorizedUsers",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableXDASAuditFailedSSLConnection");
		config.setSetting("XDAS.Audit.FailedSSLConnection",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableXDASAuditLoginFailed");
		config.setSetting("XDAS.Audit.LoginFailed",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableXDASAuditLoginSuccess");
		config.setSetting("XDAS.Audit.LoginSuccess",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableXDASAuditLogout");
		config.setSetting("XDAS.Audit.Logout",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableXDASAuditNPMFailedInstall");
		config.setSetting("XDAS.Audit.NPMFailedInstall",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableXDASAuditNPMInstalled");
		config.setSetting("XDAS.Audit.NPMInstalled",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableXDASAuditNPMUploaded");
		config.setSetting("XDAS.Audit.NPMUploaded",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableXDASAuditChangedConfiguration");
		config.setSetting("XDAS.Audit.ChangedConfiguration",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableXDASAuditStartup");
		config.setSetting("XDAS.Audit.Startup",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableXDASAuditShutdown");
		config.setSetting("XDAS.Audit.Shutdown",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableCEFAuditAuthorizedUsers");
		config.setSetting("CEF.Audit.AuthorizedUsers",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableCEFAuditFailedSSLConnection");
		config.setSetting("CEF.Audit.FailedSSLConnection",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableCEFAuditLoginFailed");
		config.setSetting("CEF.Audit.LoginFailed",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableCEFAuditLoginSuccess");
		config.setSetting("CEF.Audit.LoginSuccess",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableCEFAuditLogout");
		config.setSetting("CEF.Audit.Logout",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableCEFAuditNPMFailedInstall");
		config.setSetting("CEF.Audit.NPMFailedInstall",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableCEFAuditNPMInstalled");
		config.setSetting("CEF.Audit.NPMInstalled",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableCEFAuditNPMUploaded");
		config.setSetting("CEF.Audit.NPMUploaded",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableCEFAuditChangedConfiguration");
		config.setSetting("CEF.Audit.ChangedConfiguration",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableCEFAuditStartup");
		config.setSetting("CEF.Audit.Startup",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityEnableCEFAuditShutdown");
		config.setSetting("CEF.Audit.Shutdown",null == sTemp ? "false" : sTemp);
		
		sTemp =  req.getParameter("SecurityAutoImportCertificate");
		config.setSetting("Security.KeyStore.AutoUpdate", null == sTemp ? "false" : sTemp);	
		
		// Runs last and writes configiman.properties directly rather than through config, so the
		// user list is persisted even if writeSettings in execute later fails.
		applySecurityConfigIman(context,req);		
	}

	/**
	 * Reads the user grid and saves the users in configiman.properties
	 * file ...to be read from configuration page subsequently
	 * @param context
	 * @param req
	 */
	private void applySecurityConfigIman(TaskContext context,HttpServletRequest req) {
		
		// count tracks rejected user names, and isFileNew records that the file was just created.
		// Together they decide when AllUsers is forced into the result.
		int count = 0;
		boolean isFileNew = false;
		// Tree identifier for the audit records, taken from the current connection profile.
		String sTreeName = (DirAuthenticator.getDirAuth(context).
				getConnectionProfile(context.getRequest())).getUniqueHostId();
		Properties propFile = new Properties();
		String sPath = eMFrameUtils.getRealPath("/WEB-INF") + "/configiman.properties";
		InputStream inputStream=null;
		try 
		{
			File fconfig = new File(sPath);
			if(!fconfig.exists())
			{
				fconfig.createNewFile();
				isFileNew = true;
			}
			inputStream = new FileInputStream(sPath);
			if (inputStream != null) 
			{
				int size = inputStream.available();
				
				byte[] bArray=new byte[size];
				inputStream.read(bArray, 0, size);
				String sTemp = new String(bArray, 0, size); 
		           
				ByteArrayInputStream byteInputStream = new ByteArrayInputStream(sTemp.getBytes());
				propFile.load(byteInputStream);
				
				
				// The posted grid replaces the file's contents. The old keys are kept only to tell
				// which users are new for auditing; the Properties object is then cleared and
				// refilled from the submitted names.
				String[] sArray = eMFrameUtils.unpack(req.getParameter("SecurityAuthorizedUsers_packedValues"),context);
				//remove the key ..usernames that were not selected
				
				Enumeration propUsers = propFile.keys();
				ArrayList existingSecurityAuthUsers = Collections.list(propUsers);
				propFile.clear();		
				
				for( int i = 0; i < sArray.length; i++ ) 
				{
				    try {
						// AllUsers is stored as true without any lookup. Every other name is
						// looked up in the namespace with a dot appended, and a name the lookup
						// rejects is left out of the file.
						if( sArray[i].equalsIgnoreCase( "AllUsers" ) ) 
						{
						    propFile.setProperty( sArray[i], "true" );
						}
						else
						{	
							AuthenticationBroker broker = context.getAuthenticationBroker();
							
							ObjectEntry tree_oe = (ObjectEntry)broker.getAPIObject("NDSNamespace");
			            			
							AdminNamespace ns = tree_oe.getAdminNamespace();
							
							// throws if the user does not exist
							ns.getObjectEntry(sArray[i]+".");
							
							// Only users absent from the previous file produce an
							// authorized-user-added audit record. It names the authenticating
							// user, the new user, the tree and the client address.
							if (!existingSecurityAuthUsers.contains(sArray[i])) {
								// get the client hostname from X-FORWARDED-FOR header
								String clientHostIP = context.getRequest().getHeader("X-FORWARDED-FOR");
								// if reverse proxy X-FORWARDED-FOR is null
								if (null == clientHostIP) {
									clientHostIP = req.getRemoteHost();
								}
								AuditLog.logAuthorizedUserAdded(((DirAuthenticator.getDirAuth(context)).
										getAuthenticationBroker()).getAuthNdapName(), sArray[i], sTreeName, clientHostIP);
							}
							
							//value MUST be one of "eDirectory" or "LDAP"
							propFile.setProperty(sArray[i], m_authenticatedProtocol);
						}	
					} catch(SPIException e) {
						// A rejected name is counted, recorded for execute to report, and passed
						// to D.log. AllUsers is added when the file was just created or when every
						// submitted name has failed: with three names all rejected, the third
						// failure makes count equal 3 and adds it.
						count++;
						D.log(e);
						 // if no valid user exists
						if (isFileNew || (sArray.length == count)) {
							propFile.setProperty( "AllUsers", "true" );
						}
						isConfigSaveErr = true;
						excep = e;
					}
				} 
	            inputStream.close();
	            // Written only after the loop, so the file reflects the whole submission; store
	            // writes it with an empty comment line at the top.
	            OutputStream outputStream = new FileOutputStream( sPath );
	            propFile.store( outputStream, "" );
	            outputStream.close();
			}
		}
		catch( Exception e )
		{
			// Failures reading or writing the file go to D.log without setting isConfigSaveErr.
			// The save therefore still reports success unless a user lookup had already failed.
			D.log( e );
			inputStream = null;
		}		
	}
	
	private void readMiscInfoAndSet(TaskContext context)
	{
	    HttpServletRequest req = context.getRequest();
	    SystemConfig config = SystemConfig.getSystemConfig(context);
	
	    String sMisceGuideURL = "EMFRAME_SERVER";
	    Boolean bShouldModuleDownload = new Boolean(true);
	    String sWhichModuleToDownload = new String("All");
	    Boolean bModulesDownloadEnableProxy = new Boolean(false);
	    String  sModulesDownloadProxyHost = new String("127.0.0.1");
	    String  sModulesDownloadProxyPort = new String("80");
	    String  sModulesDownloadProxyUserName = "";
	    String  sModulesDownloadProxyPassword = "";
	
	
	    sMisceGuideURL = config.getSetting("Provider.eMFrame.eGuide.location",
	            sMisceGuideURL);
	    bShouldModuleDownload = Boolean.valueOf(config.getSetting("ShouldModuleDownload",
	            String.valueOf(bShouldModuleDownload)));
	
	    sWhichModuleToDownload = config.getSetting("WhichModuleToDownload",
	            sWhichModuleToDownload);
	
	    bModulesDownloadEnableProxy = Boolean.valueOf(config.getSetting("ModulesDownloadEnableProxy",
	            String.valueOf(bModulesDownloadEnableProxy)));
	
	    sModulesDownloadProxyHost = config.getSetting("ModulesDownloadProxyHost",
	            sModulesDownloadProxyHost);
	
	    sModulesDownloadProxyPort = config.getSetting("ModulesDownloadProxyPort",
	            sModulesDownloadProxyPort);
	
	    sModulesDownloadProxyUserName = config.getSetting("ModulesDownloadProxyUserName",
	            sModulesDownloadProxyUserName);
	
	    sModulesDownloadProxyPassword = config.getSetting("ModulesDownloadProxyPassword",
	            sModulesDownloadProxyPassword);
	
	
	    req.setAttribute("MisceGuideURL",sMisceGuideURL);
	    req.setAttribute("ShouldModuleDownload",String.valueOf(bShouldModuleDownload));
	    if(null != sWhichModuleToDownload && sWhichModuleToDownload.equalsIgnoreCase("All"))
	    {
	        req.setAttribute("AllModulesToDownload","true");
	        req.setAttribute("PartialModulesToDownload","false");
	    }
	    else
	    {
	        req.setAttribute("AllModulesToDownload","false");
	        req.setAttribute("PartialModulesToDownload","true");
	    }
	
	    req.setAttribute("ModulesDownloadEnableProxy",String.valueOf( bModulesDownloadEnableProxy) );
	    req.setAttribute("ModulesDownloadProxyHost",sModulesDownloadProxyHost );
	    req.setAttribute("ModulesDownloadProxyPort",sModulesDownloadProxyPort );
	    req.setAttribute("ModulesDownloadProxyUserName",sModulesDownloadProxyUserName );
	    req.setAttribute("ModulesDownloadProxyPassword",sModulesDownloadProxyPassword );
	}

	/**
	 * A missing download checkbox is stored as false. An AllModulesToDownload value of true, in
	 * any case, stores All, and any other case stores Partial. Proxy host, port, user and password
	 * are written only when the form sent them, so fields left out of the post keep their stored
	 * values, while the proxy checkbox is rewritten every time.
	 */
	private void applyMiscSettings(SystemConfig config, HttpServletRequest req) throws ConfigException
	{
	    config.setSetting("Provider.eMFrame.eGuide.location",req.getParameter("MisceGuideURL"));
	    String sShouldModuleDownload = req.getParameter("ShouldModuleDownload");
	    String sAllModuleToDownload = req.getParameter("AllModulesToDownload");
	    if(null == sShouldModuleDownload ) // means not checked
	    {
	        sShouldModuleDownload = "false";
	    }
	    config.setSetting("ShouldModuleDownload",sShouldModuleDownload);
	    if( null == sAllModuleToDownload &&  null == sShouldModuleDownload ) // means not checked
	    {
	        config.removeSetting("WhichModuleToDownload");
	    }
	    else if( null != sAllModuleToDownload && sAllModuleToDownload.equalsIgnoreCase("true"))
	    {
	        config.setSetting("WhichModuleToDownload","All");
	    }
	    else
	    {
	        config.setSetting("WhichModuleToDownload","Partial");
	    }
	
	    String sModulesDownloadEnableProxy = req.getParameter("ModulesDownloadEnableProxy");
	    String sModulesDownloadProxyHost = req.getParameter("ModulesDownloadProxyHost");
	    String sModulesDownloadProxyPort = req.getParameter("ModulesDownloadProxyPort");
	    String sModulesDownloadProxyUserName = req.getParameter("ModulesDownloadProxyUserName");
	    String sModulesDownloadProxyPassword = req.getParameter("ModulesDownloadProxyPassword");
	    config.setSetting("ModulesDownloadEnableProxy", 
	            null == sModulesDownloadEnableProxy ? "false" : sModulesDownloadEnableProxy );
	    if(null != sModulesDownloadProxyHost)
	        config.setSetting("ModulesDownloadProxyHost", sModulesDownloadProxyHost );
	    if(null != sModulesDownloadProxyPort)
	        config.setSetting("ModulesDownloadProxyPort", sModulesDownloadProxyPort );
	    if(null != sModulesDownloadProxyUserName)
	        config.setSetting("ModulesDownloadProxyUserName", sModulesDownloadProxyUserName );
	    if(null != sModulesDownloadProxyPassword)
	        config.setSetting("ModulesDownloadProxyPassword", sModulesDownloadProxyPassword );
	}
	
	
	/**
	 * Defaults: role discovery Parent, dynamic-group discovery Root, group search
	 * DynamicGroupObjects&AuxClasses, This disabled, dynamic groups enabled, unrestricted access
	 * off, and roles shown in owned collections. A missing tree list becomes an empty array, so
	 * RBSTreeListParam holds an array on every read.
	 */
	private void readRBSSettings(TaskContext context) throws ConfigException
	{
	    Boolean bRBSEnableThis = new Boolean(false);
	    Boolean bRBSEnableGroup = new Boolean(true);
	    Boolean bRBSUnrestrictedAccess = new Boolean(false);
	    Boolean bsRBShowRoleInCollec = new Boolean(true);
	    
	    String sRBSRoleDiscover = "Parent";
	    String sRBSGroupDomain = "Root";
	    String sRBSGroupSearchType = "DynamicGroupObjects&AuxClasses";
	
	    HttpServletRequest req = context.getRequest();
	    SystemConfig config = SystemConfig.getSystemConfig(context);
	    
	    sRBSRoleDiscover = config.getSetting("Provider.eMFrame.Role.discoveryDomain",sRBSRoleDiscover );
	    sRBSGroupDomain = config.getSetting("Provider.eMFrame.DynamicGroup.discoveryDomain",sRBSGroupDomain );
	    sRBSGroupSearchType = config.getSetting("Provider.eMFrame.DynamicGroup.Searchtype",sRBSGroupSearchType );
	  
	    bRBSEnableThis = Boolean.valueOf(config.getSetting ("Provider.eMFrame.This.enable",
	            String.valueOf(bRBSEnableThis)));
	
	    bRBSUnrestrictedAccess = Boolean.valueOf(config.getSetting ("RBS.forceUnrestricted",
	            String.valueOf(bRBSUnrestrictedAccess)));

	    bRBSEnableGroup = Boolean.valueOf(config.getSetting ("Provider.eMFrame.DynamicGroup.enable",
	            String.valueOf(bRBSEnableGroup)));	    
	    
	    bsRBShowRoleInCollec = Boolean.valueOf(config.getSetting ("Provider.eMFrame.ShowRolesInOwnedCollections.enable",
	    		String.valueOf(bsRBShowRoleInCollec)));
	    	    
	    String[] sRBSTreeList = config.getSettings("RBS.Installed.Trees.List");
	    if(null == sRBSTreeList)
	    {
	        sRBSTreeList = new String[0];
	    }

	    req.setAttribute("RBSEnableThis", String.valueOf(bRBSEnableThis));
	    req.setAttribute("RBSUnrestrictedAccess", String.valueOf(bRBSUnrestrictedAccess));
	    req.setAttribute("RBSEnableDynamicGroup", String.valueOf(bRBSEnableGroup));
	    req.setAttribute("RBSShowRolesInCollection", String.valueOf(bsRBShowRoleInCollec));
	    
	    req.setAttribute("RBSRoleDiscovery", sRBSRoleDiscover);
	    req.setAttribute("RBSGroupDiscovery", sRBSGroupDomain);
	    req.setAttribute("RBSGroupSearchType", sRBSGroupSearchType);
	    req.setAttribute("RBSTreeListParam", sRBSTreeList);
	}
	
	/**
	 * Discovery domains are stored lower-cased, so a posted Parent is saved as parent. Checkboxes
	 * follow the absent-means-false rule. The packed tree list is unpacked, stored as a
	 * multi-valued setting, and echoed into RBSTreeListParam.
	 */
	private void applyRBSSettings(SystemConfig config, HttpServletRequest req, TaskContext context) throws ConfigException
	{

	    config.setSetting("Provider.eMFrame.Role.discoveryDomain", req.getParameter("RBSRoleDiscovery").toLowerCase() );
	    config.setSetting("Provider.eMFrame.DynamicGroup.discoveryDomain", req.getParameter( "RBSGroupDiscovery").toLowerCase());
	    config.setSetting("Provider.eMFrame.DynamicGroup.Searchtype",  req.getParameter("RBSGroupSearchType") );
	    String sTemp= req.getParameter("RBSEnableThis");
	    config.setSetting("Provider.eMFrame.This.enable", null == sTemp ? "false" : sTemp);
	    
	    sTemp= req.getParameter("RBSEnableDynamicGroup");
	    config.setSetting("Provider.eMFrame.DynamicGroup.enable", null == sTemp ? "false" : sTemp);

	    sTemp= req.getParameter("RBSUnrestrictedAccess");
	    config.setSetting("RBS.forceUnrestricted", null == sTemp ? "false" : sTemp);
	    
	    sTemp= req.getParameter("RBSShowRolesInCollection");
	    config.setSetting("Provider.eMFrame.ShowRolesInOwnedCollections.enable", null == sTemp ? "false" : sTemp);
	    
	    String[] sTree= eMFrameUtils.unpack(req.getParameter("RBSTreeListParam"),context);
	    req.setAttribute("RBSTreeListParam", sTree );
	    config.setSetting("RBS.Installed.Trees.List", sTree);
	}

	
	/**
	 * Sets the local copy for logging settings from the request
	 * @param req
	 */
    private void readLoggingSettings( HttpServletRequest req )
    {
        // A missing or non-numeric level keeps the previous level. The three output flags are
        // reread from checkbox presence only when the level is above zero; at level 0 they keep
        // whatever the fields held, such as the initial stdout on, stderr and file off.
        String sTemp = req.getParameter("loggingLevel");
        if(sTemp != null)
            try
            {
                m_iLoggingLevel = Integer.parseInt(sTemp);
            }
            catch(NumberFormatException e) {}
        if(m_iLoggingLevel > 0)
        {
            m_bLoggingToErr = req.getParameter("loggingToErr") != null;
            m_bLoggingToOut = req.getParameter("loggingToOut") != null;
            m_bLoggingToFile = req.getParameter("loggingToFile") != null;
        }
    }
    /**
     * This method saves the file name,size and mode of logging
     * @param context
     * @param resultStrings
     * @throws ConfigException
     */
    private void applyLoggingSettings( TaskContext context, Properties resultStrings ) throws ConfigException
    {
        // Logging is stopped before the new level and outputs are set, and restarted afterward.
        // The request attributes are filled while it is stopped, and saveToConfig then copies the
        // settings into SystemConfig so that execute's writeSettings persists them.
        DebugLogging.stop();
        DebugLogging.setLoggingLevel(m_iLoggingLevel);
        DebugLogging.setLoggingToErr(m_bLoggingToErr);
        DebugLogging.setLoggingToOut(m_bLoggingToOut);
        DebugLogging.setLoggingToFile(m_bLoggingToFile);
        HttpServletRequest req = context.getRequest();
        req.setAttribute("loggingLevel",String.valueOf(m_iLoggingLevel));
        req.setAttribute("loggingToErr",String.valueOf(m_bLoggingToErr));
        req.setAttribute("loggingToOut",String.valueOf(m_bLoggingToOut));
        req.setAttribute("loggingToFile",String.valueOf(m_bLoggingToFile));
        req.setAttribute("loggingFile",DebugLogging.getLogFileName());
        req.setAttribute("loggingFileSize",String.valueOf(DebugLogging.getLogFileSize()) );
        DebugLogging.start();
        SystemConfig config = SystemConfig.getSystemConfig( context );
        DebugLogging.saveToConfig(config);
    }
    /**
     * Read the logging information from the debuglogging config setting object to UI
     * @param req
     */
    public void readLoggingInfoAndSet(HttpServletRequest req)
    {
        // Pulls the live DebugLogging state into the fields, discarding anything
        // readLoggingSettings put there. It publishes the same attributes that
        // applyLoggingSettings and doLoggingView set.
        m_iLoggingLevel = DebugLogging.getLoggingLevel();
        m_bLoggingToErr = DebugLogging.getLoggingToErr();
        m_bLoggingToOut = DebugLogging.getLoggingToOut();
        m_bLoggingToFile = DebugLogging.getLoggingToFile();
        
        req.setAttribute("loggingLevel",String.valueOf(m_iLoggingLevel));
        req.setAttribute("loggingToErr",String.valueOf(m_bLoggingToErr));
        req.setAttribute("loggingToOut",String.valueOf(m_bLoggingToOut));
        req.setAttribute("loggingToFile",String.valueOf(m_bLoggingToFile));
        req.setAttribute("loggingFile",DebugLogging.getLogFileName());
        req.setAttribute("loggingFileSize",String.valueOf(DebugLogging.getLogFileSize()) );
        
    }
	/**
	 * This method reads the authentication info and feeds it to UI
	 * This expects that the UI pack function can handle nulls returned by Config
	 * @param context
	 */
	private void readAuthInfoAndSet(TaskContext context)
    {
	    // These initial values matter only where a getSetting call passes them as defaults.
	    // ShowProtocol, ShowTree, UseCookies, HideLoginFailReason and the LDAP useSSL setting are
	    // read without a default and replace their initial values outright.
	    String sAuthDefProtocol= "";
	    String sAuthDefTree= "";
	    String sAuthEnableCxtlessLogin = "true";
	    String sAuthPublicPassword= "";
	    String sAuthPublicUser= "";
	    String sAuthShowProtocol= "true";
	    String sAuthShowTree= "true";
	    String sAuthUseCookies="false";
	    String sHideLoginFailReason = "false";
	    String sAuthSecondayLDAPUsingSSL= "false";
	    String sPostLogoutURL="";
	    String sPostLogoutURLEnable="false";
	    String sNeverTimeoutEnable = "false";
	    String sTimeoutInSeconds = "1800";
	    String sNovellDownloadSiteOption = "true";
	    String sBoxDownloadURL = NOVELL_DOWNLOAD_URL;

	    HttpServletRequest req = context.getRequest();
	    SystemConfig config = SystemConfig.getSystemConfig(context);
	
	    // NDAP is the protocol key when none is configured. An empty or missing default tree falls
	    // back to the connection profile's host ID, and only a configured tree is published as
	    // AuthDefTree, lower-cased.
	    sAuthDefProtocol = config.getSetting("Authenticate.Form.DefaultProtocol","NDAP");
	    sAuthDefTree = config.getSetting("Authenticate.Form.DefaultTree");
	    // if the configured value is empty, use the tree uid
	    if ((null == sAuthDefTree) || (sAuthDefTree.length() == 0)){	   
	    	sAuthDefTree = ((DirAuthenticator.getDirAuth(context)).
	    						getConnectionProfile(context.getRequest())).getUniqueHostId();
	    }else{
	    	req.setAttribute("AuthDefTree",sAuthDefTree.toLowerCase());	    	
	    }
	    sAuthEnableCxtlessLogin = config.getSetting ("Authenticate.Form.EnableContextlessLogin",
	            sAuthEnableCxtlessLogin);
	    sAuthShowProtocol = config.getSetting ("Authenticate.Form.ShowProtocol");
	    sAuthShowTree = config.getSetting ("Authenticate.Form.ShowTree");
	    sAuthUseCookies = config.getSetting ("Authenticate.Form.UseCookies");	    
	    sHideLoginFailReason = config.getSetting ("Authenticate.Form.HideLoginFailReason");
	    sAuthSecondayLDAPUsingSSL = config.getSetting ("Authenticate.LDAP.useSSL");
	    sNovellDownloadSiteOption= config.getSetting ("NovellDownloadSiteOption",sNovellDownloadSiteOption);
	    sNeverTimeoutEnable= config.getSetting ("NeverTimeoutEnable",sNeverTimeoutEnable);
	    sTimeoutInSeconds= config.getSetting ("TimeoutInSeconds",sTimeoutInSeconds);
	    // PostLogoutURL is stored as a pair: index 0 holds the enable flag and index 1 the URL.
	    // The URL is taken only when the array has exactly two entries and the second isn't null.
	    String[] sPostLogoutURLStrings =config.getSettings ("PostLogoutURL");
	    sBoxDownloadURL = config.getSetting("BoxModuleDownloadDescriptorURL",sBoxDownloadURL);
	    if(sPostLogoutURLStrings != null)
	    {
	    	sPostLogoutURLEnable=sPostLogoutURLStrings[0];
	    	if(sPostLogoutURLStrings.length == 2 && sPostLogoutURLStrings[1] != null) {
	    		sPostLogoutURL=sPostLogoutURLStrings[1];
	    	}
	    }
	    
	    //read all tree names that are used for authentication
	    
	    String[] sAuthSelectedTree = config.getSettings("Authenticate.Form.Trees.List");
	    // Without a stored tree list, the default tree forms a one-entry list. With a stored list,
	    // the current tree is appended when no entry matches it ignoring case; for example, a list
	    // of treea with current tree TreeB becomes treea, TreeB.
	    if(null == sAuthSelectedTree ) // setting default case
	    {
	    	sAuthSelectedTree = new String[1];
	    	sAuthSelectedTree[0] = sAuthDefTree;
	    }
	    else
	    {
	    	// if current tree is not in list then add it because dropdown will always have it
	    	String currentTreeName = ((DirAuthenticator.getDirAuth(context)).
					getConnectionProfile(context.getRequest())).getUniqueHostId();
	    	
	    	boolean found = false;
	    	for(int i=0; i<sAuthSelectedTree.length; i++) {
	    		if(currentTreeName.equalsIgnoreCase(sAuthSelectedTree[i])) {
	    			found = true;
	    		}
	    	}
	    	if(!found) {
	    		String tempArray[] = new String[sAuthSelectedTree.length+1];
	    		
	    		for(int i=0; i<sAuthSelectedTree.length; i++) {
	    			tempArray[i] = sAuthSelectedTree[i];
	    		}
	    		tempArray[tempArray.length-1] = currentTreeName;
	    		
	    		sAuthSelectedTree = tempArray;
	    	}
	    }
	    // The public user, password and search containers are looked up per protocol and current
	    // tree. For protocol NDAP and tree TreeB, the key is
	    // Authenticate.Form.PublicUser.NDAP.treeb.
	    String authSelectedTree  = ((DirAuthenticator.getDirAuth(context)).
				getConnectionProfile(context.getRequest())).getUniqueHostId();
		sAuthPublicPassword = config.getSetting ("Authenticate.Form.PublicPassword."+sAuthDefProtocol+"."+ authSelectedTree.toLowerCase());
		sAuthPublicUser = config.getSetting ("Authenticate.Form.PublicUser."+sAuthDefProtocol+"."+authSelectedTree.toLowerCase());
		String[] sAuthSearchContainers  = config.getSettings ("Authenticate.Form.SearchContainers."+sAuthDefProtocol+"."+authSelectedTree.toLowerCase());
	    
	    req.setAttribute("SelectedAuthTreeList",sAuthSelectedTree[0].toLowerCase());
	    // by default we select search root for all containers
	    String searchContainerOption= "root";
	    // SearchContainerOption becomes containers only when at least one container is stored; a
	    // missing or empty array leaves the search at the root.
	    if(sAuthSearchContainers != null) {
	    	// 0 means root 
	    	// > 0 means associated containers are chosen
	    	if(sAuthSearchContainers.length > 0) {
	    		searchContainerOption= "containers";
	    	}
	    }
	    	
	    
		
		// The internal protocol key is swapped for its localized label for display, and
		// applyAuthSettings turns the posted label back into NDAP, LDAP or LDAPS.
		if(sAuthDefProtocol.equalsIgnoreCase("NDAP")){
			sAuthDefProtocol = eMFrameUtils.getLocalizedString("FwResources", "SysConfig.AutheDirectory",context);	    		
		}else if(sAuthDefProtocol.equalsIgnoreCase("LDAP")){
			sAuthDefProtocol = eMFrameUtils.getLocalizedString("FwResources", "SysConfig.AuthLDAP",context);	    		
		} 
		if(sAuthDefProtocol.equalsIgnoreCase("LDAPS")){
			sAuthDefProtocol = eMFrameUtils.getLocalizedString("FwResources", "SysConfig.AuthLDAPUsingSSL",context);	    		
		}
	    req.setAttribute("AuthDefProtocol",sAuthDefProtocol); // localized protocol name
	    req.setAttribute("AuthEnableCxtlessLogin",sAuthEnableCxtlessLogin); // treeless or contextless login
	    req.setAttribute("AuthPublicPassword",sAuthPublicPassword); // shared login password
	    req.setAttribute("AuthPublicUser",sAuthPublicUser); // shared login user
	    req.setAttribute("AuthSearchContainers",sAuthSearchContainers); // (climb) search from containers
	    req.setAttribute("AuthShowProtocol",sAuthShowProtocol); // show protocol on UI
	    req.setAttribute("AuthShowTree",sAuthShowTree); // show tree on UI
	    req.setAttribute("AuthUseCookies",sAuthUseCookies);
	    req.setAttribute("AuthHideLoginFailReason",sHideLoginFailReason);
	    req.setAttribute("AuthSecondayLDAPUsingSSL",sAuthSecondayLDAPUsingSSL);
	    req.setAttribute("AuthTreeListParam", sAuthSelectedTree);//this will always have atleast 1 tree - the default
	    req.setAttribute("AuthSelectedTree",authSelectedTree); // for view
	    req.setAttribute("SearchContainerOption",searchContainerOption); // root or selected containers
	    req.setAttribute("PostLogoutURL",sPostLogoutURL); // for view
	    req.setAttribute("PostLogoutURLEnable",sPostLogoutURLEnable ); // for view
	    req.setAttribute("DownloadURL",sBoxDownloadURL); // for view
	    req.setAttribute("NovellSite",sNovellDownloadSiteOption); // for view
	    req.setAttribute("NeverTimeoutEnable",sNeverTimeoutEnable ); // for view
	    req.setAttribute("TimeoutInSeconds",sTimeoutInSeconds); // for view 
	    req.setAttribute("iManagerPlatform",FwUtils.getiManagerPlatform()); // for view
    }

	/**
	 * This method applies the authentication changes made by the user ...
	 * Does not write the configuration... we count on caller to do it
	 * @param context
	 * @throws ConfigException
	 */
	private void applyAuthSettings(TaskContext context)throws ConfigException
    {
	    SystemConfig config = SystemConfig.getSystemConfig(context);
	    HttpServletRequest req = context.getRequest(); 
	    String sProtocol = req.getParameter("AuthDefProtocol");

	    // Reverses readAuthInfoAndSet's labels. A missing value or the localized label for NDAP
	    // gives NDAP, the LDAP and LDAPS labels give LDAP and LDAPS, and any other posted text is
	    // stored unchanged.
	    if(null==sProtocol || 
	    		sProtocol.equalsIgnoreCase(eMFrameUtils.getLocalizedString("FwResources", "SysConfig.AutheDirectory",context)))
		    sProtocol = "NDAP";
	    else if(sProtocol.equalsIgnoreCase(eMFrameUtils.getLocalizedString("FwResources", "SysConfig.AuthLDAP",context)))
		    sProtocol = "LDAP";
	    else if(sProtocol.equalsIgnoreCase(eMFrameUtils.getLocalizedString("FwResources", "SysConfig.AuthLDAPUsingSSL",context)))
		    sProtocol = "LDAPS";
	    
	    // The default tree is stored lower-cased, and the read side publishes it lower-cased too.
	    String sTree = req.getParameter("AuthDefTree");
	    config.setSetting("Authenticate.Form.DefaultTree",sTree.toLowerCase() );
	    String sTemp = req.getParameter("AuthEnableCxtlessLogin");
	    config.setSetting("Authenticate.Form.EnableContextlessLogin", null == sTemp ? "false" : sTemp);
	    sTemp = req.getParameter("AuthShowProtocol");
	    config.setSetting("Authenticate.Form.ShowProtocol", null ==sTemp ? "false" : sTemp );
	    sTemp = req.getParameter("AuthShowTree");
	    config.setSetting("Authenticate.Form.ShowTree", null == sTemp ? "false" :  sTemp);
	    sTemp = req.getParameter("AuthSecondayLDAPUsingSSL");
	    config.setSetting("Authenticate.LDAP.useSSL", null == sTemp ? "false" : sTemp);
	    sTemp = req.getParameter("AuthUseCookies");
	    config.setSetting("Authenticate.Form.UseCookies", null == sTemp ? "false" : sTemp );
	    sTemp = req.getParameter("AuthHideLoginFailReason");
	    config.setSetting("Authenticate.Form.HideLoginFailReason", null == sTemp ? "false" : sTemp );
	    

	    config.setSetting("Authenticate.Form.DefaultProtocol",sProtocol);
	    // submit download descriptor url
	     sTemp = req.getParameter("DownloadURL");
	    if(sTemp != null)
	    	config.setSetting("BoxModuleDownloadDescriptorURL", sTemp);
	    // download site option chosen by the user
	    sTemp = req.getParameter("DownloadModulesOption");	   
	    // Choosing the built-in site sets its flag and resets ModuleDownloadDescriptorURL to the
	    // class's download constant. Any other choice clears the flag and uses the posted
	    // DownloadURL when present. Without a DownloadModulesOption parameter, neither setting
	    // changes.
	    if(sTemp != null)
	    {
	    	if(sTemp.equals("novell-site"))
	    	{
	    		config.setSetting("NovellDownloadSiteOption", "true");
	    		config.setSetting("ModuleDownloadDescriptorURL",NOVELL_DOWNLOAD_URL);
	    	}
	    	else
	    	{
	    		config.setSetting("NovellDownloadSiteOption", "false");
	    		sTemp = req.getParameter("DownloadURL");
	    		if(sTemp != null)
	    			config.setSetting("ModuleDownloadDescriptorURL", sTemp);
	    	}
	    }
	     
	    /*This does not require the null check as it is a checkbox
	       Name=value pairs are sent only if it is checked */
	    sTemp = req.getParameter("NeverTimeout");	    
	    config.setSetting("NeverTimeoutEnable", 
	    		(null  != sTemp ? "true" : "false"));	    	
	
	    
	    // The timeout is passed through exactly as posted, including null when the field is
	    // absent.
	    sTemp = req.getParameter("ServerTimeoutSettings");	    
	    config.setSetting("TimeoutInSeconds",sTemp);
	    
	    
	    sTemp = req.getParameter("PostLogoutURLEnable");
	    String[] sPostLogoutURLStrings = new String[2];
	    if(sTemp != null)
	    	sPostLogoutURLStrings[0] = new String("true");
	    else
	    	sPostLogoutURLStrings[0] = new String("false");
	    sPostLogoutURLStrings[1] = req.getParameter("PostLogoutURLFinal");
		// a missing URL is stored as empty
		if(null == sPostLogoutURLStrings[1]) {
			sPostLogoutURLStrings[1] = "";
		}else{
			sTemp = sPostLogoutURLStrings[1];
			// we can have an empty URL for Post Logout
			if ( sTemp.length()>0 && sTemp.indexOf( "://" ) < 0 ) {	
				sTemp = "http://"+sTemp;
			}
			sPostLogoutURLStrings[1]=sTemp;
		}
		config.setSetting("PostLogoutURL",sPostLogoutURLStrings);
		
	    // AuthSelectedTreeName is a single name, saved as the tree list and echoed into
	    // AuthTreeListParam.
	    String sAuthTree = req.getParameter("AuthSelectedTreeName");
	    req.setAttribute("AuthTreeListParam", sAuthTree );
	    config.setSetting("Authenticate.Form.Trees.List", sAuthTree);
	    
	    String sSelectedAuthTreeList = sAuthTree;
	    if( (null != sSelectedAuthTreeList ) && ( sSelectedAuthTreeList.length() > 0 ) )
	    {
	    	// The public-login keys use the protocol of the current session rather than the posted
	    	// default: the field's initial protocol string maps to NDAP and LDAP stays LDAP, with
	    	// the tree name lower-cased, as in Authenticate.Form.PublicPassword.LDAP.treeb. These
	    	// keys are written only when a non-empty tree name was posted.
	    	sProtocol  = m_authenticatedProtocol.equals("eDirectory") ? "NDAP" : m_authenticatedProtocol;
		    config.setSetting("Authenticate.Form.PublicPassword."+sProtocol+"."+sSelectedAuthTreeList.toLowerCase(), req.getParameter("AuthPublicPassword"));
		    config.setSetting("Authenticate.Form.PublicUser."+sProtocol+"."+sSelectedAuthTreeList.toLowerCase(), req.getParameter("AuthPublicUser"));
		    String[] sContainers = eMFrameUtils.unpack(req.getParameter("AuthSearchContainers_mvedData"),context);
		    config.setSetting("Authenticate.Form.SearchContainers."+sProtocol+"."+sSelectedAuthTreeList.toLowerCase(), sContainers);
	    }
    }
	
	/**
	 * Returns the type of certificate to be used for given cipherSuite
	 * @param x
	 * @return certName
	 */
	private String getCert(String x) {
		// Maps a suite label to the keystore family it needs: LOW, MEDIUM and HIGH need RSA;
		// SUITEB128 and SUITEB192 need ECDSA384; SUITEB128ONLY needs ECDSA256. Anything else,
		// including NONE or the empty label for a connector without ciphers, returns NONE. Labels
		// are compared exactly and must be upper case to match.
		if (x.equals("LOW") || x.equals("MEDIUM") || x.equals("HIGH"))
			return "RSA";
		else if (x.equals("SUITEB128") || x.equals("SUITEB192")) 
			return "ECDSA384";
		else if (x.equals("SUITEB128ONLY")) {
			return "ECDSA256";
		}	
		return "NONE";
	}
	
	/**
	 * Starts the command through Runtime.exec, which splits the string on whitespace, and hands
	 * each line of the process's error stream to D.log until that stream closes. An IOException,
	 * for example when the command cannot be started, is printed and not rethrown.
	 */
	public static void runCommand(String cmd, String errorMessage) {
		try {
			Process p = Runtime.getRuntime().exec(cmd);
			String s = "";
			BufferedReader stdInput = new BufferedReader(new InputStreamReader(
					p.getInputStream()));

			BufferedReader stdError = new BufferedReader(new InputStreamReader(
					p.getErrorStream()));

			// log the error output of the command
			
			while ((s = stdError.readLine()) != null) {
				D.log(s);
			}
		} catch (IOException e) {

			e.printStackTrace();
		}
	}
    /**
     * Runs the base Task.shouldRun check first, then throws an Exception carrying the localized
     * not-authorized text when FwUtils.canConfigureiManager rejects the request. The TaskContext
     * is fetched only to localize that message.
     */
    public static void shouldRun( HttpServletRequest req, String sServiceName ) throws Exception
    {
        Task.shouldRun(req, sServiceName);

        // block unauthorized users
		// from this task UI
		if (!FwUtils.canConfigureiManager(req)) {
			TaskContext context = eMFrameFactory.getTaskContext(req);
			// throw exception to display a message and returns back to Portal Administrator Tasks listing
			throw new Exception(eMFrameUtils.getLocalizedString("FwResources",
					"Configure.UserNotAuthorizedToConfigureiManager", context));				
		}   

    }
}
