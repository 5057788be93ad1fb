package com.novell.zenworks.desktop.remotewakeup;

/**
* <p>Description : Class which represents a single instance of workstation to be  woken up </p>
*
*/
 

public class WUOLMachine
{
	/**
	 * subnetMasks must match ipAddresses in length. Masks are paired by index, and
	 * WUOLConsoleThread exits otherwise.
	 */
	public String[] ipAddresses;
	public String[] macAddresses;
    public String[] subnetMasks;
    public String wsDN;
	public WUOLMachine()
	{   
	}
}
