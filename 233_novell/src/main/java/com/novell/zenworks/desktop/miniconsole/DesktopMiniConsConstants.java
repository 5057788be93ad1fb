/*
 * Constant command strings for remote actions, and integer ids that UserDNInfo.toString uses to
 * choose which of a workstation's addresses it displays.
 */
package com.novell.zenworks.desktop.miniconsole;

public interface DesktopMiniConsConstants
{
	public static final String remoteRebootCommand = "reboot";
	public static final String remoteExecuteCommand="remote execute";
	//Node types in the tree
	public static final int HostNameId = 0;
	public static final int IPAddressId = 1;
	public static final int IPXAddressId = 2;
	public static final int WorkStnDNId = 3;
	public static final int TreeNameId = 4;
	public static final int AliasNameId = 5;
}
