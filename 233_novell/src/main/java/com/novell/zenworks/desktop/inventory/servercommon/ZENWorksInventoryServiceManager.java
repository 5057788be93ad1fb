package com.novell.zenworks.desktop.inventory.servercommon;

import com.novell.application.zenworks.services.workstation.zenWS;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsNetAddress;
import com.novell.service.nds.NdsString;
import com.novell.service.nds.naming.NdsNameParser;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.InvServiceInfo;
import com.novell.zenworks.desktop.inventory.common.InventoryServiceTypes;
import com.novell.zenworks.desktop.inventory.common.NDSAuthUtilities;
import com.novell.zenworks.desktop.inventory.common.NDSSchemaConstants;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusConstantsIfc;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.naming.NameParser;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * Inventory Service Managers.
 * This is used to load Inventory Server functionality based upon the specified Role stored in DS.
 */
public class ZENWorksInventoryServiceManager
	implements InventoryServiceTypes, 
			NDSSchemaConstants, 
			ServiceManagerErrorConstants, 
			ZENStatusConstantsIfc,
			ZENWorksInventoryConstants {

	/**
	 * Assigned only on the DS path, after getScope() and before authenticating; the
	 * properties-file path leaves it null.
	 */
	private static NameParser									parser = null;
	private static final String									SINGLE_INST_PORT = "SingletonPort";
	
	/** tracer, who else? */
	private static Tracer tracer = Tracer.getTracer(
		"Z_ServiceLoader",
		"ZENInv - Service Loader",
		Tracer.BACKGROUND);
	
	/**
	 * Filled once by readConfigProperties(); every later lookup reads the parsed key/value pairs
	 * stored here.
	 */
	private static Hashtable configProps = new Hashtable();
	
	/**
	 * Log the fatal error message to central log and call exit(-1)
	 *
	 * @param	srvName	server dn to logout
	 * @param	treeNm	to logout
	 * @param	slgr	to log the message
	 * @param	modId	filler for log
	 * @param	mesgId	filler for log
	 */
 	private static void onFatalError(String srvName, String treeNm,
		ServerCommonStatusLogger slgr, int modId, int mesgId) {

		// Logs out of DS before exiting, so the error record goes to the status log and the
		// process ends without holding a DS login.
		NDSAuthUtilities.logout(srvName, treeNm);
		slgr.addServerErrorMessage(modId, mesgId, System.currentTimeMillis());
		tracer.out(ServerConstants.SUPPORT, "Inv Server not configured properly...");
		int rc = zenWS.clearScope();			//Clear login details from this java process
		tracer.out(ServerConstants.DEVELOPER, new StringBuffer().append("clearScope() return value ").append(rc).toString());
		// Never returns, so callers may treat a null attribute as handled and carry on as if the
		// next line is unreachable.
		System.exit(-1);
 	}

	/**
	 * Read the Config.properties file and stores the details into configProps Hashtable
	 */
 	private static boolean readConfigProperties() {
		String buffer;
		BufferedReader fileIn = null;

		try {
			// The path comes from the -DConfigFile system property; if it is unset the FileReader
			// constructor throws and the method returns false.
			fileIn = new BufferedReader(new FileReader(System.getProperty("ConfigFile")));
			buffer = new String();

			while (buffer != null) {
				buffer = fileIn.readLine();
				if (buffer == null) {
					//End of file
					break;
				}
				
 		        // Trimming first lets indented comment lines and "key = value" lines with padding
 		        // be recognised.
 		        buffer = buffer.trim();

				// ignore comments
				if (buffer.startsWith("#") ||
					buffer.startsWith(";")) {
					continue;
				}
					
				// Splits on the first '=' only, so "a=b=c" stores key "a" with value "b=c"; lines
				// without '=' are skipped, and a repeated key keeps the last value.
				int index = buffer.indexOf("=");
				if (index != -1) {
					configProps.put(buffer.substring(0, index).trim(), buffer.substring(index+1).trim());
				}
			}
			fileIn.close();
			
			// Both keys are required, since main copies them into system properties and DS login
			// depends on them.
			if (configProps.get("NDSTree") == null ||
					configProps.get("InventoryServiceDN") == null) {
				return false;
			}
			
			return true;

		} catch (FileNotFoundException e2) {
			tracer.out(ServerConstants.SUPPORT, "Could not obtain Config.properties file " +
						"please use appropriate value for -DConfigFile switch...");

		} catch (IOException e3) {
				tracer.out(ServerConstants.SUPPORT, "Corrupted Config.properties file...");

		} catch (Exception e) {

		}
		return false;
 	}

	/**
	 * Reads the configuration, determines the server role (from the properties
	 * file when an argument is given, otherwise from DS), publishes the
	 * Service Manager properties and starts the Service Loader.
	 */
    public static void main(String[] args)
        throws Exception {

		Tracer.setClassInstanceName("zenworksinvservice");

		// fails early if the Config bundle is missing
		ResourceBundle.getBundle("Config");

		try {
			Properties progProps = System.getProperties();
			String tree = "notinitialized";
			String svrname = "notinitialized";

			// If readConfigProperties fail then the service will not work
			// It will have to exit!
			//
			if (!readConfigProperties()) {
				tracer.out(ServerConstants.SUPPORT, "Corrupted Config.properties file...");
				// Inside the try, so a missing file and a bad file both end here with the same
				// exit code.
				System.exit(-1);
			}
				
			tree = (String)configProps.get("NDSTree");
			svrname = (String)configProps.get("InventoryServiceDN");
				
			progProps.put("NDSTree", tree);
			progProps.put("InventoryServiceDN", svrname);
			System.setProperties(progProps);
		} catch (MissingResourceException me) {
			tracer.out(ServerConstants.SUPPORT, "Corrupted ncf file...");
			System.exit(-1);
		}
						
		try {
			Properties progProps = System.getProperties();
			// Hashtable.put throws NullPointerException on a null value, so the entry is only set
			// when the config file has SingletonPort; otherwise the default port is used.
			if (configProps.get(SINGLE_INST_PORT) != null)
				progProps.put(SINGLE_INST_PORT, (String)configProps.get(SINGLE_INST_PORT));
			System.setProperties(progProps);
		} catch (MissingResourceException me) {
			//not present..ok nevermind
		}

		Properties progProps = System.getProperties();
		String tree = progProps.getProperty("NDSTree");
		String svrName = progProps.getProperty("InventoryServiceDN");
		String singleInstPort = progProps.getProperty(SINGLE_INST_PORT);
		
		// Service Status Logging.
		ServerCommonStatusLogger statusLgr = null ;
		try {
			statusLgr = new ServerCommonStatusLogger(6, tree, svrName, null);
		} catch (ZENStatusException ze) {
			System.out.println("Could not initialize Statuslogger : " + ze.getMessage());
			System.out.println();
			tracer.out(ServerConstants.DEVELOPER,
						new StringBuffer().append
						("Could not initialize Statuslogger Message:")
						.append(ze.getMessage()).toString());
			return ;
		}
		
		// Only one instance may hold the singleton port; exit if it is taken.
		// get the port number for this service
		int port = 65433;
		if(singleInstPort!=null){
			// A non-numeric SingletonPort throws NumberFormatException and stops startup; when the
			// key is absent the default 65433 is kept.
			port = Integer.valueOf(singleInstPort).intValue();
		}
		ServerSocket lsckt = null;
		try{
			// The socket is never closed while main runs, so a second instance on the same port
			// fails to bind and exits with status log message 602.
			lsckt = new ServerSocket(port, 2);
		} catch(Exception e) {
			statusLgr.addServerErrorMessage(15, 602, System.currentTimeMillis());
			System.exit(-1);
		}
		
		// select a valid role
		int role = -1;
		
		try {
			// Only the presence of an argument matters; its value is not used and the role comes
			// from the ServerProperties bundle.
			String file = args[0];		// throws when no argument was given
			
			tracer.out(ServerConstants.DEVELOPER, "using properties file...");
			ResourceBundle rb1 = ResourceBundle.getBundle("ServerProperties");
			String roleName = rb1.getString("Role");
			role = InvServiceInfo.getRoleForName(roleName);
			
		} catch (ArrayIndexOutOfBoundsException aie) {
			tracer.out(ServerConstants.DEVELOPER, "using\tnds...");
			int rc = zenWS.getScope();
			tracer.out(ServerConstants.DEVELOPER, new StringBuffer().append("getScope() return value ").append(rc).toString());
			parser = new NdsNameParser();
			tracer.out(ServerConstants.DEVELOPER, new StringBuffer().append("Parser obtained=").append(parser).toString());
			// Authentication must succeed before any DS context is created below; on failure the
			// login scope is cleared and the process exits.
			if(NDSAuthUtilities.authenticateAs(svrName, tree) != true) {
				statusLgr.addServerErrorMessage(15, 603, System.currentTimeMillis());
				rc = zenWS.clearScope();			//Clear login details from this java process
				tracer.out(ServerConstants.DEVELOPER, new StringBuffer().append("clearScope() return value ").append(rc).toString());
				System.exit(-1);
			}

			try {
				InitialDirContext ctx = NDSAuthUtilities.createInitialContext(tree);
				DirContext invCtx = NDSAuthUtilities.reLookUp(ctx, svrName);
				String[] attrs = { "zeninvRole", "zeninvHostServer", "Network Address" };
				Attributes allAttrs = NDSAuthUtilities.Get_Attributes(invCtx, "", attrs);
				tracer.out(ServerConstants.DEVELOPER, new StringBuffer().append("Inventory Service attributes... ").append(allAttrs).toString());
							
				Attribute ca = allAttrs.get("zeninvRole");
				if (ca == null) {onFatalError(svrName, tree, statusLgr, 15, 604);}
				// The cast assumes zeninvRole holds an NdsInteger; any other type throws
				// ClassCastException, which the NamingException catch does not handle.
				NdsInteger ch = (NdsInteger)ca.get();
				role = ch.intValue();
						
				ca = allAttrs.get("zeninvHostServer");
				if (ca == null) {onFatalError(svrName, tree, statusLgr, 15, 605);}
				NdsDistinguishedName dn = (NdsDistinguishedName)ca.get();
				String staticIPStr = dn.getDistinguishedName();
				String serVers = null;
			
				/* Inspect the host server's Version string: an empty value or "[DS]"
				 * marks a virtual server, otherwise the tokens tell whether it is a
				 * NetWare 4.x server.
				 */
				int version_check_pass = 0; 	// set to 0 at the begining.
				// Values combined with |= below: bit 1 means a "4." token was seen, bit 2 means a
				// NetWare or virtual host; 3 means both.
				int EXTERN_SERVER = 2;	// external server
				int NW_SERVER = 1;
				int V_4_x_SERVER_OR_HIGHER = 1;
				int VIRTUAL_SERVER_CHECK_BIT_VALUE = 2;
				int server_type = EXTERN_SERVER;	// anything that is not virtual.

				ca = null;
			
				DirContext hostCtx = NDSAuthUtilities.reLookUp(ctx, staticIPStr);
				String[] attrs0 = { "Version" };
				Attributes versAttrs = NDSAuthUtilities.Get_Attributes(hostCtx, "", attrs0);
				ca = versAttrs.get("Version");
			
				if(ca == null) {onFatalError(svrName, tree, statusLgr, 15, 606);}
				serVers = ((NdsString)ca.get()).stringValue();
				tracer.out(ServerConstants.DEVELOPER, new StringBuffer().append("->").append(serVers).append("<-").toString());
							
				// An empty or "[DS]" Version sets only bit 2, so such hosts never take the 4.x
				// branch and fall into the removal branch below.
				if(serVers == null || serVers.trim().length() == 0 || serVers.trim().equals("[DS]")) {
					server_type = NW_SERVER;

					version_check_pass |= VIRTUAL_SERVER_CHECK_BIT_VALUE;
				
					tracer.out(ServerConstants.DEVELOPER, "Yes it is\ta virtual server");
				} else {
					StringTokenizer tokenizer = new StringTokenizer(serVers);
					while(true) {
						if(!tokenizer.hasMoreTokens()) break;
						String nextToken = tokenizer.nextToken();

						if(nextToken.startsWith("4.")) {
							version_check_pass |= V_4_x_SERVER_OR_HIGHER;
						} else if(nextToken.startsWith("NetWare")) {
							server_type = NW_SERVER;
							version_check_pass |= VIRTUAL_SERVER_CHECK_BIT_VALUE;
						}

						// Stops scanning once both bits are set; for example "NetWare 4.11" sets
						// bit 2, then bit 1, and ends the loop with the value 3.
						if(version_check_pass == (V_4_x_SERVER_OR_HIGHER | VIRTUAL_SERVER_CHECK_BIT_VALUE)) {
							break;
						}
					}
				}
				
				// NetWare 4.x host: publish the local IP address as the service's Network Address
				if(version_check_pass == (V_4_x_SERVER_OR_HIGHER | VIRTUAL_SERVER_CHECK_BIT_VALUE)) {

					tracer.out(ServerConstants.DEVELOPER, "This is a 4.x server");
					
					byte[] nethost = InetAddress.getLocalHost().getAddress();
					// Wraps the local host's raw address bytes in an NdsNetAddress with type 9
					// before writing it to the service object.
					NdsNetAddress na = new NdsNetAddress(9L, nethost);
				
					BasicAttributes invAttrs = new BasicAttributes("Network Address", na);
					boolean rt = NDSAuthUtilities.Modify_Attributes(invCtx, DirContext.ADD_ATTRIBUTE, invAttrs);
				
					// A failed ADD is only traced, because the address may already exist; a failed
					// REMOVE below is treated as fatal instead.
					if(rt == false) {
						tracer.out(ServerConstants.DEVELOPER, "The network address seems be already present in DS");
					}
				} else {
					// Otherwise remove a Network Address attribute left on the service object
					Attribute naAttr = allAttrs.get("Network Address");
					if(naAttr != null) {
						BasicAttributes naAttrs = new BasicAttributes();
						// A BasicAttribute with no values asks the directory to remove the whole
						// Network Address attribute.
						BasicAttribute ba = new BasicAttribute("Network Address");
						naAttrs.put(ba);
						
						if(NDSAuthUtilities.Modify_Attributes(invCtx, DirContext.REMOVE_ATTRIBUTE, naAttrs) == false) {
							onFatalError(svrName, tree, statusLgr, 15, 607);
						}
					}
				}
							
				// progProps is never passed to System.setProperties on this path, but it is the
				// live System.getProperties() object, so these entries take effect.
				progProps.put("InventoryServerDN", staticIPStr);
				progProps.put("ServerType", new Integer(server_type));
			} catch (NamingException ne) {
				tracer.out(ServerConstants.SUPPORT, "Exception in SM:", ne);
				onFatalError(svrName, tree, statusLgr, 15, 607);
			}
						
			// Only reached when every step succeeded; each failure path above has already logged
			// out inside onFatalError.
			NDSAuthUtilities.logout(svrName, tree);
							
			tracer.out(ServerConstants.DEVELOPER, new StringBuffer()
					.append("Server ROLE = ").append(role).toString());
		}
		
		String mgrPropName  = null;
		// decide on a prop file
		
		switch(role) {
			case 1 :
				mgrPropName = new String("Leaf_WKS.properties");
				break;
					
			case 2 :
				mgrPropName = new String("Int.properties");
				break;
					
			case 3 :
				mgrPropName = new String("Int_WKS.properties");
				break;

			case 17 :
				mgrPropName = new String("Leaf_DB_WKS.properties");
				break;
					
			case 18 :
				mgrPropName = new String("Int_DB.properties");
				break;

			case 19 :
				mgrPropName = new String("Int_DB_WKS.properties");
				break;
					
			case 20 :
				mgrPropName = new String("Root_DB.properties");
				break;
				
			case 25 :
				mgrPropName = new String("Standalone.properties");
				break;

			case 29 :
				mgrPropName = new String("Root_DB_WKS.properties");
				break;

			default:
				statusLgr.addServerErrorMessage(15, 604, System.currentTimeMillis());
				int rc = zenWS.clearScope();			//Clear login details from this java process
				tracer.out(ServerConstants.DEVELOPER, new StringBuffer().append("[jdoe] learScope() return value ").append(rc).toString());
				System.exit(-1);
		}

		// Ok, Lets activate the Service Manager.
		tracer.out(ServerConstants.DEVELOPER, new StringBuffer().append("Loading ").append(mgrPropName).append("Property File ").toString());

		progProps = System.getProperties();
		progProps.put("MgrPropName", mgrPropName);
		// Service Manager name to log the messages from
		ResourceBundle lrb = null;
		try {
			// The bundle provides the display name under which the Service Manager logs its
			// messages.
			lrb = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.common.InvServerNamesBundle");
		} catch (MissingResourceException mre) {
			tracer.out(ServerConstants.SUPPORT, "Missing resource...", mre);
			int rc = zenWS.clearScope();
			tracer.out(ServerConstants.DEVELOPER, new StringBuffer().append("clearScope() return value ").append(rc).toString());
			System.exit(-1);
		}
		progProps.put("MgrName", lrb.getString("ZENWorksInvService"));
		System.setProperties(progProps);

		
		tracer.out(ServerConstants.DEVELOPER, new StringBuffer().append("Service Manager Prop Name: ")
						.append(System.getProperty("MgrPropName")).toString());
		tracer.out(ServerConstants.DEVELOPER, new StringBuffer().append("Service Manager Name: ")
						.append(System.getProperty("MgrName")).toString());
						
		// Load the Service Loader through a separate class loader and invoke its main().
		try {
			// Loads ServiceLoader through MyClassLoader instead of the current class loader.
			MyClassLoader classLoader = new MyClassLoader();

			Class serviceLoader = classLoader.loadClass("com.novell.utility.servicemanager.ServiceLoader");

			Class[] args1 = new Class[1];
			args1[0] = new String[1].getClass();
			Method method = serviceLoader.getMethod("main", args1);

			Object[] args2 =	new Object[1];
			args2[0] = new String[0];
			// A null target is allowed because main is static; it receives an empty String[] as
			// its arguments.
			method.invoke(null, args2);
		} catch(InvocationTargetException ite) {
			tracer.out(ServerConstants.DEVELOPER, "Exception while loading the services", ite.getTargetException());
		} finally {
			// Clears the DS login scope on both normal return and failure; exceptions other than
			// InvocationTargetException still propagate out of main.
			int rc = zenWS.clearScope();			//Clear login details from this java process
			tracer.out(ServerConstants.DEVELOPER, new StringBuffer().append("clearScope() return value").append("=").append(rc).toString());
		}
    }

}
