package com.novell.zenworks.desktop.remotewakeup;

import java.util.ListResourceBundle;

/**
This class contains the strings that <code>Remote Wakeup</code> API uses.
*/
public class RemoteWakeupInfoBundle extends ListResourceBundle {

    public RemoteWakeupInfoBundle(){
        super();
    }
        /**This method returns an array of objects of the strings that <code>Remote Wakeup API</code> uses.
        @return An array of objects that contains the strings.*/
    public Object[][] getContents(){
        return contents;
    }
    /**
     * Keys must match the strings passed to Bundle.getStrValue in RemoteWakeup and the worker
     * thread.
     */
    static final Object[][] contents = {

        { "Key_String_Title", "Remote Wakeup " },
        { "Key_String_erroroccured", "Your attempt to remotely wakeup the machine has failed"},
        { "Key_String_Button_OK", "OK"},
        { "Key_String_Button_Cancel", "Cancel" },
        { "Key_String_Button_Close","Close" },
        { "Key_String_Button_Help", "Help" },
        { "Key_String_Error", "Error" },
        { "Key_String_SocketException", "The program has faced a network error. "},
        { "Key_String_InvalidIPAddress", "The IP address for the machine is not valid."},
        { "Key_String_InvalidSubnetMask", "The Subnet Mask for the machine is not valid."},
        { "Key_String_Wakingup", "Trying to wakeup the machine. Please wait.."},
        { "Key_String_wokeup", "The machine is up."},
        { "Key_String_didnotwake", "Either the machine could not be woken up or it did not respond. Please see help for possible reasons."},
    };


} // End<code>RemoteWakeupInfoBundle</code> class.
