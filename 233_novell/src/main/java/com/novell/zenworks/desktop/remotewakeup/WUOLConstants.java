/*
 * Holds the shared numeric settings for remote wake-up; the console uses the three byte codes for
 * its per-address status array.
 */
package com.novell.zenworks.desktop.remotewakeup;

/**
* <p>Description : Constants used in this application</p>
*
*/
 

public interface WUOLConstants
{
	public static final int MAX_THREAD = 10;
	public static final int MP_SIZE = 475;
    public static final int PING_SIZE = 256;
    public static final int STATUS_AGENT_PORT = 1765;
    
	public static final int PING_RESPONSE_RETRIES = 3;
    public static final int ACCEPT_TIMEOUT = 3;
	public static final int NO_OF_PING_RETRIES = 5;
	public static final int NO_OF_MP_RETRIES = 3;
	public static final int MAX_WS_IN_ONE_MP = 2;

	/**
	 * These codes are the only values the console writes into its status array, and UNKNOWN marks
	 * an address not yet settled.
	 */
	public static final byte UNKNOWN = 1;
	public static final byte FAILURE = 2;
	public static final byte SUCCESS = 3;
    public static final int BOOTTIME = 300;
    public static final int PING_RESPONSE_LENGTH = 25;
    
    public static final int REFRESH_INTERVAL = 10;
}
