/*
 * Builds the text of cluster resource load and unload scripts, and rewrites existing scripts line
 * by line. Each template method joins a localized header and instructions from NCSStrings with
 * fixed command lines that use the placeholders VOL, POOL and A.B.C.D; the isPool flag picks pool
 * or volume activation lines from the shared constants. The volume, pool and master IP methods put
 * real names, server DN and addresses into the commands. The editing methods wrap the script in a
 * BufferedReader over a StringReader and rebuild it, ending every output line with "\n". All
 * members are static, so the methods share no state and can be called in any order.
 */
package com.novell.admin.ndssnapins.ncs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.StringTokenizer;

/** Templates for resource load and unload scripts.
 */
public final class ResourceScripts
{
	/** Type of the Generic IP Service template
	 */
	public static final String IP_SERVICE_TEMPLATE_NAME = "Generic IP Service";

	/** Type of the Oracle Database Server template
	 */
	public static final String ORACLE_TEMPLATE_NAME = "Oracle Database Server";

	/** Type of the NetWare Enterprise Web Server template
	 */
	public static final String NETSCAPE_TEMPLATE_NAME = "NetWare Enterprise Web Server";

	/** Type of the Groupwise Mail Server template
	 */
	public static final String GROUPWISE_TEMPLATE_NAME = "Groupwise Mail Server";

	/** Type of the DHCP Server template
	 */
	public static final String DHCP_TEMPLATE_NAME = "DHCP Server";

	/** Type of the iFolder Server template
	 */
	public static final String IFOLDER_TEMPLATE_NAME = "iFolder Server";

	/** Type of the CIFS Server template
	 */
	public static final String CIFS_TEMPLATE_NAME = "CIFS Server";

        /** Type of the MySQL Database Server template
	 */
	public static final String MYSQL_TEMPLATE_NAME = "MySQL Database Server";

	public static final String MASTER_RESOURCE_NAME = "Master_IP_Address_Resource";
	/**
	 * POOL and VOL are placeholders for the administrator to edit. Each constant ends in "\n" so
	 * it can be joined directly between command lines.
	 */
	private static final String POOL_ACTIVATE = "nss /poolactivate=POOL\n";
	private static final String VOLUME_ACTIVATE = "nss /activate=VOL\n";
	private static final String POOL_DEACTIVATE = "nss /pooldeactivate=POOL /override=question\n";
	/**
	 * Holds two commands: dismount the volume, then force deactivation.
	 */
	private static final String VOLUME_DEACTIVATE =
	          "dismount VOL /force\n" +
		  "nss /forcedeactivate=VOL\n";

	/**
	 * Every command is prefixed with "# ", so the template does nothing until edited. This works
	 * for either activation line because POOL_ACTIVATE and VOLUME_ACTIVATE are each a single line.
	 */
	public static final String ipServiceLoadScript(boolean isPool)
	{
		String activateString;
		if (isPool)
			activateString = POOL_ACTIVATE;
		else
			activateString = VOLUME_ACTIVATE;

		// The header is the localized TEMPLATE_FOR text, then the template name, then the edit
		// instructions, the commented commands, and finally the localized START_COMMAND text.
		StringBuffer retval =
		  new StringBuffer(
		      NCSStrings.getString("TEMPLATE_FOR") + " " +
		      IP_SERVICE_TEMPLATE_NAME + "\n\n" +
		      NCSStrings.getString("EDIT_INSTRUCTIONS") +
		      "# "+
		      activateString +

		      "# mount VOL\n" +
		      "# add secondary ipaddress A.B.C.D\n\n" +
		      NCSStrings.getString("START_COMMAND") + "\n\n\n");
		return retval.toString();
	}

	public static final String ipServiceUnloadScript(boolean isPool)
	{
		String deactivateString;
		// The volume case spells out both lines with their own "# ". Writing "# " +
		// VOLUME_DEACTIVATE would comment out only the dismount line and leave the forced
		// deactivate active.
		if (isPool)
			deactivateString = "# " + POOL_DEACTIVATE;
		else
			deactivateString = "# dismount VOL /force\n# nss /forcedeactivate=VOL\n";

		// Reverses the load order: the stop command comes first, then the IP is removed and the
		// storage is deactivated last.
		StringBuffer retval =
		        new StringBuffer(
				NCSStrings.getString("TEMPLATE_FOR") + " " +
				IP_SERVICE_TEMPLATE_NAME + "\n\n" +
				NCSStrings.getString("STOP_COMMAND") + "\n\n\n\n" +
				NCSStrings.getString("EDIT_INSTRUCTIONS") +
				"# del secondary ipaddress A.B.C.D\n" +
				deactivateString);
		return retval.toString();
	}

	/**
	 * Unlike the IP service template, these commands are live. Storage is activated and mounted,
	 * the IP is added, and then the service starts.
	 */
	public static final String ifolderLoadScript(boolean isPool)
	{
		String activateString;
		if (isPool)
			activateString = POOL_ACTIVATE;
		else
			activateString = VOLUME_ACTIVATE;

		StringBuffer retval =
			new StringBuffer(
				NCSStrings.getString("TEMPLATE_FOR") + " " +
				IFOLDER_TEMPLATE_NAME + "\n\n" +
				NCSStrings.getString("EDIT_INSTRUCTIONS") +
				activateString +
				"mount VOL\n" +
				"add secondary ipaddress A.B.C.D\n" +
				"\n" +
				"startifolder\n");
		return retval.toString();
	}


	/**
	 * Stops the service and waits before deactivating the storage, then removes the IP last.
	 */
	public static final String ifolderUnloadScript(boolean isPool)
	{
		String deactivateString;
		if (isPool)
			deactivateString = POOL_DEACTIVATE;
		else
			deactivateString = VOLUME_DEACTIVATE;

		StringBuffer retval =
			new StringBuffer(
				NCSStrings.getString("TEMPLATE_FOR") + " " +
				IFOLDER_TEMPLATE_NAME + "\n\n" +
				NCSStrings.getString("EDIT_INSTRUCTIONS") +
				"stopifolder\n" +
				"delay 10\n" +
				"\n" +
				deactivateString +
				"del secondary ipaddress A.B.C.D\n");
		return retval.toString();
	}

	/**
	 * The two load cifs lines are alternatives for domain or local mode. Both stay commented out
	 * so the administrator can enable the matching one.
	 */
	public static final String cifsLoadScript(boolean isPool)
	{
		String activateString;
		if (isPool)
			activateString = POOL_ACTIVATE;
		else
			activateString = VOLUME_ACTIVATE;

		StringBuffer retval =
			new StringBuffer(
				NCSStrings.getString("TEMPLATE_FOR") + " " +
				CIFS_TEMPLATE_NAME + "\n\n" +
				NCSStrings.getString("EDIT_INSTRUCTIONS") +
				activateString +
				"mount VOL\n" +
				"add secondary ipaddress A.B.C.D\n" +
				"httpbind A.B.C.D /KEYFILE:\"SSL CertificateIP\"\n" +
				"\n" +
				"load setmd4\n" +
				"\n" +
				"# Uncomment and edit this line if CIFS is running in domain mode\n" +
				"# load cifs -SERVERNAME name -ATTACH A.B.C.D -SHARE VOL:\\ share_name 0 'comment' -AUTHENT domain -DOMAIN domain_name -PDC pdc_name pdc_IP_address\n" +
				"\n" +
				"# Uncomment and edit this line if CIFS is running in local mode\n" +
				"# load cifs -SERVERNAME name -ATTACH A.B.C.D -SHARE VOL:\\ share_name 0 'comment' -AUTHENT local -WORKGROUP workgroup_name\n" +
				"\n" +
				"load cifsprox\n" +
				"load nfap4nrm\n");
		return retval.toString();
	}
	/**
	 * Unloads the modules in the reverse of their load order after the IP is unbound. The storage
	 * is deactivated last.
	 */
	public static final String cifsUnloadScript(boolean isPool)
	{
		String deactivateString;
		if (isPool)
			deactivateString = POOL_DEACTIVATE;
		else
			deactivateString = VOLUME_DEACTIVATE;

		StringBuffer retval =
			new StringBuffer(
				NCSStrings.getString("TEMPLATE_FOR") + " " +
				CIFS_TEMPLATE_NAME + "\n\n" +
				NCSStrings.getString("EDIT_INSTRUCTIONS") +
				"del secondary ipaddress A.B.C.D\n" +
				"httpunbind A.B.C.D\n" +
				"\n" +
				"unload nfap4nrm\n" +
				"unload cifsprox\n" +
				"unload cifs\n" +
				"unload setmd4\n" +
				"\n" +
				deactivateString);
		return retval.toString();
	}

	/**
	 * Adds the IP before activating storage, unlike the iFolder, CIFS, web and GroupWise
	 * templates. The search path is added after the mount and before oraload runs.
	 */
	public static final String oracleLoadScript(boolean isPool)
	{
		String activateString;
		if (isPool)
			activateString = POOL_ACTIVATE;
		else
			activateString = VOLUME_ACTIVATE;

		StringBuffer retval =
			new StringBuffer(
				NCSStrings.getString("TEMPLATE_FOR") + " " +
				ORACLE_TEMPLATE_NAME + "\n\n" +
				NCSStrings.getString("EDIT_INSTRUCTIONS") +
				"add secondary ipaddress A.B.C.D\n" +
				activateString +
				"mount VOL\n" +
				"search add VOL:ORAHOME1\\NLM\n" +
				"oraload\n" + "orastart\n");
		return retval.toString();
	}

	/**
	 * Stops and unloads the database before deactivating storage, then removes the IP last.
	 */
	public static final String oracleUnloadScript(boolean isPool)
	{
	        String deactivateString;
		if (isPool)
		        deactivateString = POOL_DEACTIVATE;
		else
		        deactivateString = VOLUME_DEACTIVATE;

		StringBuffer retval =
			new StringBuffer(
				NCSStrings.getString("TEMPLATE_FOR") + " " +
				ORACLE_TEMPLATE_NAME + "\n\n" +
				NCSStrings.getString("EDIT_INSTRUCTIONS") +
				"orastop\n" +
				"oraunld\n" +
				deactivateString +
				"del secondary ipaddress A.B.C.D\n");
		return retval.toString();
	}

	/**
	 * The server is started with --bind-address=A.B.C.D, and the IP is added first, before storage
	 * is activated.
	 */
	public static final String mysqlLoadScript(boolean isPool)
	{
		String activateString;
		if (isPool)
			activateString = POOL_ACTIVATE;
		else
			activateString = VOLUME_ACTIVATE;

		StringBuffer retval =
			new StringBuffer(
				NCSStrings.getString("TEMPLATE_FOR") + " " +
				MYSQL_TEMPLATE_NAME + "\n\n" +
				NCSStrings.getString("EDIT_INSTRUCTIONS") +
				"add secondary ipaddress A.B.C.D\n" +
				activateString +
				"mount VOL\n" +
				"mysqld_safe --bind-address=A.B.C.D --autoclose\n");
		return retval.toString();
	}

	/**
	 * Unloads the server first, then deactivates storage and removes the IP.
	 */
	public static final String mysqlUnloadScript(boolean isPool)
	{
	        String deactivateString;
		if (isPool)
		        deactivateString = POOL_DEACTIVATE;
		else
		        deactivateString = VOLUME_DEACTIVATE;

		StringBuffer retval =
			new StringBuffer(
				NCSStrings.getString("TEMPLATE_FOR") + " " +
				MYSQL_TEMPLATE_NAME + "\n\n" +
				NCSStrings.getString("EDIT_INSTRUCTIONS") +
				"unload mysqld\n" +
				deactivateString +
				"del secondary ipaddress A.B.C.D\n");
		return retval.toString();
	}

	/**
	 * Follows the same pattern as the iFolder load: activate, mount, add the IP, then start the
	 * web server.
	 */
	public static final String netscapeLoadScript(boolean isPool)
	{
		String activateString;
		if (isPool)
			activateString = POOL_ACTIVATE;
		else
			activateString = VOLUME_ACTIVATE;

		StringBuffer retval =
			new StringBuffer(
				NCSStrings.getString("TEMPLATE_FOR") + " " +
				NETSCAPE_TEMPLATE_NAME + "\n\n" +
				NCSStrings.getString("EDIT_INSTRUCTIONS") +
				activateString +
				"mount VOL\n" +
				"add secondary ipaddress A.B.C.D\n" +
				"nsweb\n");
		return retval.toString();
	}

	/**
	 * Runs the web server's stop command before deactivating storage and removing the IP.
	 */
	public static final String netscapeUnloadScript(boolean isPool)
	{
		String deactivateString;
		if (isPool)
			deactivateString = POOL_DEACTIVATE;
		else
			deactivateString = VOLUME_DEACTIVATE;

		StringBuffer retval =
			new StringBuffer(
				NCSStrings.getString("TEMPLATE_FOR") + " " +
				NETSCAPE_TEMPLATE_NAME + "\n\n" +
				NCSStrings.getString("EDIT_INSTRUCTIONS") +
				"nswebdn\n" +
				deactivateString +
				"del secondary ipaddress A.B.C.D\n");
		return retval.toString();
	}

	/**
	 * Follows the same pattern as the web server template, ending with the GroupWise load command.
	 */
	public static final String groupwiseLoadScript(boolean isPool)
	{
		String activateString;
		if (isPool)
			activateString = POOL_ACTIVATE;
		else
			activateString = VOLUME_ACTIVATE;

		StringBuffer retval =
			new StringBuffer(
				NCSStrings.getString("TEMPLATE_FOR") + " " +
				GROUPWISE_TEMPLATE_NAME + "\n\n" +
				NCSStrings.getString("EDIT_INSTRUCTIONS") +
				activateString +
				"mount VOL\n" +
				"add secondary ipaddress A.B.C.D\n" +
				"grpwise\n");
		return retval.toString();
	}

	/**
	 * Unloads the GroupWise modules before deactivating storage, then removes the IP last.
	 */
	public static final String groupwiseUnloadScript(boolean isPool)
	{
		String deactivateString;
		if (isPool)
			deactivateString = POOL_DEACTIVATE;
		else
			deactivateString = VOLUME_DEACTIVATE;

		StringBuffer retval =
			new StringBuffer(
				NCSStrings.getString("TEMPLATE_FOR") + " " +
				GROUPWISE_TEMPLATE_NAME + "\n\n" +
				NCSStrings.getString("EDIT_INSTRUCTIONS") +
				"unload gwmta\n" +
				"unload gwpoa\n" +
				"unload gwenn2\n" +
				deactivateString +
				"del secondary ipaddress A.B.C.D\n");
		return retval.toString();
	}

	/**
	 * Has no pool or volume lines and no isPool flag. It uses DHCP_EDIT_INSTRUCTIONS in place of
	 * the general instructions.
	 */
	public static final String dhcpLoadScript()
	{
		StringBuffer retval =
			new StringBuffer(
				NCSStrings.getString("TEMPLATE_FOR") + " " +
				DHCP_TEMPLATE_NAME + "\n\n" +
				NCSStrings.getString("DHCP_EDIT_INSTRUCTIONS") +
				"CLUSTER DHCP CN=SERVER.O=ORG.T=TREE\n" +
				"add secondary ipaddress A.B.C.D\n" +
				"dhcpsrvr -d3 --servaddr=A.B.C.D\n");
		return retval.toString();
	}

	/**
	 * Has no edit-instructions text, only the header and the two commands.
	 */
	public static final String dhcpUnloadScript()
	{
		StringBuffer retval =
			new StringBuffer(
				NCSStrings.getString("TEMPLATE_FOR") + " " +
				DHCP_TEMPLATE_NAME + "\n\n" +
				"unload dhcpsrvr\n" +
				"del secondary ipaddress A.B.C.D\n");
		return retval.toString();
	}

	/**
	 * The type argument does not affect the result, which is always the one-line string "\n".
	 */
	public static final String loadScript(String type)
	{
		StringBuffer retval = new StringBuffer("\n");
		return retval.toString();
	}

	public static final String unloadScript(String type)
	{
		StringBuffer retval = new StringBuffer("\n");
		return retval.toString();
	}

	/**
	 * Builds a script from real values instead of placeholders. The DN is uppercased for NUDP. For
	 * example, volumeName "DATA" and id "254" give "mount DATA VOLID=254".
	 */
	public static final String volumeLoadScript101( String volumeName,
					   String serverDN,
					   String ipAddress,
					   String id)
	{
	        StringBuffer retval =
	                new StringBuffer(
				"nss /activate=" + volumeName + "\n" +
				"mount " + volumeName + " VOLID=" + id + "\n" +
				"trustmig " + volumeName + " watch\n" +
				"NUDP ADD "+serverDN.toUpperCase()+" "+ipAddress+"\n" +
				"add secondary ipaddress "+ipAddress+"\n");
		return retval.toString();
	}

	/**
	 * Runs the load steps in reverse: remove the IP and the NUDP entry, stop trustmig watching,
	 * then dismount and force deactivation.
	 */
	public static final String volumeUnloadScript101( String volumeName,
					     String serverDN,
					     String ipAddress)
	{
	        StringBuffer retval =
	                new StringBuffer(
				"del secondary ipaddress "+ipAddress+"\n" +
				"NUDP DEL "+serverDN.toUpperCase()+" "+ipAddress+"\n" +
				"trustmig " + volumeName + " unwatch\n" +
				"dismount " + volumeName + " /force\n" +
				"nss /forcedeactivate=" + volumeName + "\n");
	        return retval.toString();
	}

	/**
	 * Has no trailing newline, so callers such as volumeLoadScript must append one.
	 */
	public static final String volumeMountCommand(String volumeName, String id)
	{
	    return "mount "+volumeName+" VOLID="+id;
	}

	/**
	 * Returns -1 unless "VOLID" appears, compared case-insensitively. Otherwise it parses the
	 * trimmed text after the last "=", so "mount DATA VOLID=254" gives 254. A non-numeric tail
	 * throws NumberFormatException.
	 */
	public static final int getIdFromMountCommand(String mountCommand)
	{
	    int retval = -1;
	    if (mountCommand.toUpperCase().indexOf("VOLID") >= 0) {
	        retval = Integer.parseInt(mountCommand.substring(mountCommand.lastIndexOf("=")+1).trim());
	    }

	    return retval;
	}

	/**
	 * True when the text contains a pool activation command, compared case-insensitively. "NSS
	 * /PoolActivate=P1" matches, but "nss /activate=VOL" does not.
	 */
	public static final boolean addMountCommand(String name)
	{
	    return (name.toLowerCase().indexOf("nss /poolact") >= 0);
	}

	/**
	 * The pool is activated before the volume is mounted, and the CVSBIND, NUDP and IP lines
	 * follow. The DN is uppercased in both CVSBIND and NUDP.
	 */
	public static final String volumeLoadScript( String poolName,
					   String volumeName,
					   String serverDN,
					   String ipAddress,
					   String id)
	{
	        StringBuffer retval =
	                new StringBuffer(
				"nss /poolactivate=" + poolName + "\n" +
				volumeMountCommand(volumeName, id) + "\n" +
			        "CLUSTER CVSBIND ADD " + serverDN.toUpperCase() + " " + ipAddress + "\n" +
			        "NUDP ADD "+serverDN.toUpperCase()+" "+ipAddress+"\n" +
				"add secondary ipaddress "+ipAddress+"\n");
		return retval.toString();
	}

	/**
	 * Runs the load steps in reverse and ends with a pool deactivate that uses /override=question.
	 */
	public static final String volumeUnloadScript(String poolName,
					     String serverDN,
					     String ipAddress)
	{
	        StringBuffer retval =
	                new StringBuffer(
				"del secondary ipaddress "+ipAddress+"\n" +
				"NUDP DEL "+serverDN.toUpperCase()+" "+ipAddress+"\n" +
			        "CLUSTER CVSBIND DEL "+ serverDN.toUpperCase() + " "  +  ipAddress +"\n" +
				"nss /pooldeactivate=" + poolName + " /override=question\n");
	        return retval.toString();
	}

	/**
	 * Every line carries IGNORE_ERROR. Duplicate IP addresses are allowed only while the address
	 * is bound, and then turned off again. Unlike the volume scripts, serverDN is used as given,
	 * not uppercased.
	 */
	public static final String masterIPAddressLoadScript(String masterIP, String serverDN)
	{
	        StringBuffer retval =
	                new StringBuffer(
		                "IGNORE_ERROR set allow ip address duplicates = on\n" +
				"IGNORE_ERROR CLUSTER CVSBIND ADD "+serverDN+" "+masterIP+"\n" +
				"IGNORE_ERROR NUDP ADD "+serverDN+" "+masterIP+"\n" +
				"IGNORE_ERROR add secondary ipaddress "+masterIP+"\n" +
				"IGNORE_ERROR HTTPBIND "+masterIP+" /KEYFILE:\"SSL CertificateIP\"\n" +
		                "IGNORE_ERROR set allow ip address duplicates = off\n");
		return retval.toString();
	}

	/**
	 * Unbinds HTTP first and leaves CVSBIND last, the reverse of the load order. It does not
	 * toggle the duplicate-address setting.
	 */
	public static final String masterIPAddressUnloadScript(String masterIP, String serverDN)
	{
	        StringBuffer retval =
	                new StringBuffer(
				"IGNORE_ERROR HTTPUNBIND "+masterIP+"\n" +
		                "IGNORE_ERROR del secondary ipaddress "+masterIP+"\n" +
				"IGNORE_ERROR NUDP DEL "+serverDN+" "+masterIP+"\n" +
			        "IGNORE_ERROR CLUSTER CVSBIND DEL "+ serverDN + " "  +  masterIP+"\n");
		return retval.toString();
	}

	/**
	 * Rewrites only the lines that contain oldAddress. Every other line is copied unchanged with
	 * "\n" appended.
	 */
	public static final String changeIPAddress(String oldScript, String oldAddress, String newAddress)
	{
		StringBuffer retval = new StringBuffer();

		BufferedReader in = new BufferedReader(new StringReader(oldScript));
		String line = "";
		StringTokenizer st;
		String token;

		try {
			while (line != null) {
				// check to see if the line has the oldAddress
				if (line.indexOf(oldAddress) >= 0) {
					st = new StringTokenizer(line);
					while (st.hasMoreTokens()) {
						token = st.nextToken();
						if (token.equals(oldAddress)) {
							retval.append(newAddress);
						} else {
							retval.append(token);
						}
						// Puts a space between tokens, so the rebuilt line has no trailing space.
						if (st.hasMoreTokens()) {
							retval.append(" ");
						}
					}
					retval.append("\n");
				} else {
					retval.append(line);
					retval.append("\n");
				}
      	    	                line = in.readLine();
            		}
        	    } catch (IOException e) {
           	 }

		return retval.toString();
	}

     /**
      * Converts an older script to the current command forms. Each line is trimmed, TRUSTMIG and
      * DISMOUNT lines are dropped, and NUDP, CVSBIND, CLUSTER_START and NSS lines are rewritten.
      * All other lines are kept.
      */
     public static final String upgradeScript(String oldScript)
     {
             StringBuffer retval = new StringBuffer();
     
       	    // scripts without CVSBIND commands get them added next to NUDP
		boolean cifsScript = false;
	     // CLUSTER CVSBIND lines are added beside NUDP lines only when "CVSBIND" appears nowhere
	     // in the script, checked case-insensitively. This way an already converted script does
	     // not get a second set.
	     if (oldScript.toUpperCase().indexOf("CVSBIND") == -1)
	     {
	     	cifsScript = true;
	     }
     
     		//  line read from the script
             BufferedReader in = new BufferedReader(new StringReader(oldScript));
             String line;
             String upperLine;
     
             try {
                     line = in.readLine();
                     while (line != null) {
                             // Trimming removes indentation from every line that is kept, not only
                             // from the rewritten ones.
                             line = line.trim();
                             upperLine = line.toUpperCase();
     
     				//  ignore trustmig commands
                             if (!upperLine.startsWith("TRUSTMIG") &&
     				//  ignore dismount commands
     				    !upperLine.startsWith("DISMOUNT")) {
     				    if((upperLine.startsWith("NUDP ADD")) && (cifsScript == true)) {
     				    	    //  cluster join command
     				    	retval.append("CLUSTER CVSBIND ");
     				    	// The index is found in upperLine but applied to line. Both hold the
     				    	// same text in different case, so the substring keeps the original
     				    	// casing of the DN.
     				    	retval.append(line.substring(upperLine.indexOf("ADD")) + "\n");
     				    	    //  existing NUDP ADD command
     				    	retval.append(line + "\n");
     				    } else if((upperLine.startsWith("NUDP DEL")) && (cifsScript == true)) {
     				    	    //  existing NUDP DEL command
     				    	retval.append(line + "\n");
     				    	    //  cluster leave command
     				    	retval.append("CLUSTER CVSBIND ");
     				    	// The leave command goes after the NUDP DEL, the mirror of the join
     				    	// going before the NUDP ADD.
     				    	retval.append(line.substring(upperLine.indexOf("DEL")) + "\n");
     				    } else if (upperLine.startsWith("CVSBIND")) {
     				    	    //  prefix bare CVSBIND commands with CLUSTER
     				    	retval.append("CLUSTER " + line + "\n");
     				    } else if (upperLine.startsWith("CLUSTER_START")) {
     				    	    //  replace CLUSTER_START with CLUSTER
     				    	int beginIndex = (new String("CLUSTER_START")).length();
     				    	// "CLUSTER_START" is 13 characters long, so "CLUSTER_START DHCP X"
     				    	// becomes "CLUSTER DHCP X".
     				    	retval.append("CLUSTER" +
     						      line.substring(beginIndex) + "\n");
     				    } else if (upperLine.startsWith("NSS ")) {
     				    	    //  Pool Load/Unload Script
     				    	    //     nss commands are translated
     				    	String poolName = line.substring(line.indexOf("=") + 1);
     				    	    //        nss /activate commands
     				    	if (upperLine.indexOf("/ACT") >= 0) {
     					    	    //  Do pool activation ZLSS volume
     					    	    //  upgrade
     					    retval.append("nss /ZLSSVolumeUpgrade=" +
       					    			poolName + "\n");
     					    // For "nss /activate=VOL" the output is "nss /ZLSSVolumeUpgrade=VOL"
     					    // followed by "nss /poolactivate=VOL". "/POOLACTIVATE" does not
     					    // contain "/ACT", so already converted pool lines reach the unchanged
     					    // branch. The pool name is the text after the first "=".
     					    retval.append("nss /poolactivate=" +
     						      poolName + "\n");
     				    	    //       nss /deactivate commands
     				    	} else if (upperLine.indexOf("/DEACT") >= 0 || upperLine.indexOf("/FORCEDEACT") >= 0) {
     				    	    //  changing from /forceDeact or /deact
     				    	    //  to /override=question
     					    retval.append("nss /pooldeactivate=" +
     						      poolName + " /override=question\n");
     				    	} else {
     				    	    //  dont change anything in the line
     					    retval.append(line + "\n");
     				    	}
     				    } else {
     				    	    //  dont change anything in the line
     					retval.append(line + "\n");
     				    }
     			    }
     			    // Reads the next line whether or not the current one was kept. The DISMOUNT
     			    // and TRUSTMIG lines are simply not appended.
     			    line = in.readLine();
     		}
     	    } catch (IOException e) {
     	    }
     	    // Every appended line ends with "\n", including the last.
     	    return retval.toString();
     }

     /**
      * Looks for "TrustBar" and "ZLSSVolumeUpgrade" case-sensitively. When neither appears, the
      * same oldScript reference is returned unchanged.
      */
     public static final String commentOutUpgradeCommandsInScript(String oldScript)
     {
             StringBuffer retval = new StringBuffer();
     
     	// only scripts with upgrade commands need changing
     	if ((oldScript.indexOf("TrustBar") != -1) ||
     	    (oldScript.indexOf("ZLSSVolumeUpgrade") != -1)) {
     		//  line read from the script
             BufferedReader in = new BufferedReader(new StringReader(oldScript));
             String line;
     
             try {
                     line = in.readLine();
                     while (line != null) {
     			// Tests the untrimmed line, so a line already starting with "#" is kept as is. An
     			// indented commented line containing a marker would get another "# " prefix.
     			if (line.startsWith("#")) {
     	    	    	    	    // dont change anything in the line
     	    	    		retval.append(line + "\n");
     			} else if ((line.indexOf("TrustBar") == -1) &&
     			           (line.indexOf("ZLSSVolumeUpgrade") == -1)) {
     	    	    	    	    // dont change anything in the line
     	    	    		retval.append(line + "\n");
     			} else {
     		// TrustBar / ZLSSVolumeUpgrade command
     		// comment out this line
     	    	    	    retval.append("# " + line + "\n");
     			}
     			line = in.readLine();
     		}
     	    } catch (IOException e) {
     	    }
     		return retval.toString();
     	}
     	// Reached only when the script contains no marker. In this case, unlike the rewritten
     	// case, no trailing newline is added.
     	return oldScript;
     }

     /**
      * Returns the script untouched if "TrustBar" appears anywhere, even in a comment, so calling
      * it again does not add a second restore line.
      */
     public static final String addTrusteeRestoreToLoadScript(String oldScript,
     		     					String serviceName) {
     
     	// script already restores trustees
     	if (oldScript.indexOf("TrustBar") != -1) {
     		return oldScript;
     	}
     	
     	StringBuffer retval = new StringBuffer(oldScript);
     
     	//  line read from the script
     	BufferedReader in = new BufferedReader(new StringReader(oldScript));
     	String line;
     	String upperLine;
     	    
     	// Only the first NSS line sets the pool, using the text after its first "=". For "nss
     	// /poolactivate=P1" that is "P1".
     	String poolName = null;
     	    
     	try {
     		line = in.readLine();
     		while (line != null) {
     			line = line.trim();
     			upperLine = line.toUpperCase();
     
     			if(upperLine.startsWith("NSS ")) {
     				if (poolName == null) {
     					poolName = line.substring(line.indexOf("=")+1);
     				}
     			}
     			line = in.readLine();
     		}
     		
     		// With no NSS line in the script, the result equals the original text. Otherwise the
     		// script gets a java command that runs TrustBar with "-restore P1:trustees.xml" and
     		// the quoted service name.
     		if (poolName != null) {
     			retval.append("\n");
     			retval.append("java -classpath");
     			retval.append(" SYS:\\public\\mgmt\\consoleone\\1.2\\snapins\\ncs\\ncs.jar");
     			retval.append(";SYS:\\java\\njclv2\\lib\\jndi.jar");
     			retval.append(";SYS:\\java\\njclv2\\lib\\njclv2.jar");
     			retval.append(";$CLASSPATH");
     			retval.append(" com.novell.admin.ndssnapins.ncs.TrustBar");
     			retval.append(" -restore ");
     			retval.append(poolName);
     			retval.append(":trustees.xml");
     			retval.append(" -service \"");
     			retval.append(serviceName);
     			retval.append("\"\n");
     		}
     	} catch (IOException e) {
     	}
     	return retval.toString();
     }

     /**
      * Uses the same first-NSS-line rule as the overload above. It appends "load protected
      * TrustBar P1:trustees.xml -r" and does not use a service name.
      */
     public static final String addTrusteeRestoreToLoadScript(String oldScript) {
     	// script already restores trustees
     	if (oldScript.indexOf("TrustBar") != -1) {
     		return oldScript;
     	}
     	
     	StringBuffer retval = new StringBuffer(oldScript);
     
     	//  line read from the script
     	BufferedReader in = new BufferedReader(new StringReader(oldScript));
     	String line;
     	String upperLine;
     	    
     	String poolName = null;
     	    
     	try {
     		line = in.readLine();
     		while (line != null) {
     			line = line.trim();
     			upperLine = line.toUpperCase();
     
     			if(upperLine.startsWith("NSS ")) {
     				if (poolName == null)
     					poolName = line.substring(line.indexOf("=")+1);
     			}
     			line = in.readLine();
     	    	    }
     		
     		// Each appended text begins with "\n", so it starts on its own line even when the
     		// script lacks a final newline.
     		if (poolName != null) {
     			retval.append("\nload protected TrustBar ");
     			retval.append(poolName);
     			retval.append(":trustees.xml -r\n");
     		}
     	} catch (IOException e) {
     	}
     	return retval.toString();
     }
}
