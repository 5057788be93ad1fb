package com.novell.application.zenworks.services.console;

/**
* Console constants
* 
*/
public class Constants
{
    // name of the remote channel
    public static final String REMOTE_CHANNEL_NAME="MonitorIO.LoggingEntry/";
}
