/*
 * Builds ProcessSettings whose argument arrays run configuration scripts and the iprintman tool
 * under the GlobalConstants.ROOT prefix. Each builder sets only the command line, leaving working
 * directory, stdin and sudo at the ProcessSettings defaults. The arrays go straight to
 * ProcessBuilder with no shell splitting, so each list element is exactly one argument, and values
 * with spaces need no quoting.
 */
package com.novell.admin.iprint.server.utils;

import com.novell.admin.iprint.server.constants.GlobalConstants;
import com.novell.admin.iprint.server.beans.DriverstoreInfo;
import com.novell.admin.iprint.server.beans.GeneralInfo;
import com.novell.admin.iprint.server.beans.InitialConfigurationInfo;
import com.novell.admin.iprint.server.beans.ProcessSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds commands to run the external configuration scripts.
 *
 */
public class IprintCommandUtils {
	
	public static ProcessSettings buildIprintMobileConfigCommand(GeneralInfo generalInfo){
		   ProcessSettings settings = new ProcessSettings();		
		return settings;
	}


	public static ProcessSettings buildIprintMobileConfigApplianceCommand(InitialConfigurationInfo dataStoreInfo){
		List<String> args = new ArrayList<String>();

		// The script path is the ROOT prefix joined directly to an absolute path.
		args.add(GlobalConstants.ROOT + "/opt/novell/iprintmobile/bin/config_appliance.sh");
		ProcessSettings settings = new ProcessSettings();
		settings.setCmdLine(args.toArray(new String[0]));
		return settings;
	}
	
	public static ProcessSettings buildIprintMobileChangeRealmCommand(InitialConfigurationInfo dataStoreInfo){
		List<String> args = new ArrayList<String>();

		args.add(GlobalConstants.ROOT + "/opt/novell/iprintmobile/bin/change_realm.sh");
		ProcessSettings settings = new ProcessSettings();
		settings.setCmdLine(args.toArray(new String[0]));
		return settings;
	}
	
	public static ProcessSettings buildIprintMobileConfigDriverStoreCommand(boolean isRemote, DriverstoreInfo driverstoreInfo){
		List<String> args = new ArrayList<String>();

		// This script is started through sh, while the other scripts here are executed directly.
		args.add("sh");
		args.add(GlobalConstants.ROOT + "/opt/novell/iprintmobile/bin/config_remote_driver_store.sh");
		// The remote form needs both the flag and non-null info; otherwise the script gets --local
		// only.
		if(isRemote && driverstoreInfo!=null){
			args.add("-s");
			// String.valueOf turns a null field into the literal argument "null" rather than
			// failing.
			args.add(String.valueOf(driverstoreInfo.getRemoteServer()));

			args.add("-u");
			args.add(String.valueOf(driverstoreInfo.getRemoteUsername()));

			args.add("-p");
			args.add(String.valueOf(driverstoreInfo.getRemotePassword()));
		}else{
		args.add("--local");
		}
		ProcessSettings settings = new ProcessSettings();
		settings.setCmdLine(args.toArray(new String[0]));
		return settings;
	}


	public static ProcessSettings buildIprintMobileBackupCommand(){
		List<String> args = new ArrayList<String>();

		args.add(GlobalConstants.ROOT + "/opt/novell/iprintmobile/bin/backup.sh");
		args.add("-r");
		ProcessSettings settings = new ProcessSettings();
		settings.setCmdLine(args.toArray(new String[0]));
		return settings;
	}
	
	public static ProcessSettings buildiPrintmanCommandToCheckDriverStoreStatus(String driverStoreAddress,String userName,String passWord){
		List<String> args = new ArrayList<String>();

		// Runs iprintman's ids subcommand with --status, accepting the server certificate and
		// logging at INFO.
		args.add(GlobalConstants.ROOT + "/opt/novell/bin/iprintman");
		args.add("ids");
		args.add("--status");
		args.add("--accept-cert");
		args.add("--log-level");
		args.add("INFO");
		args.add("-u");
		// Unlike the driver-store builder, nulls are added as they are, and ProcessBuilder.start
		// throws NullPointerException on a null argument.
		args.add(userName);
		args.add("-P");
		args.add(passWord);
		args.add("-s");
		args.add(driverStoreAddress);
		ProcessSettings settings = new ProcessSettings();
		settings.setCmdLine(args.toArray(new String[0]));
		return settings;
	}
}
