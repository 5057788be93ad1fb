package com.novell.zenworks.desktop.remoteexecute;

import java.util.ListResourceBundle;

/**
This class contains the strings that <code>Remote Execute</code> API uses.
*/
public class RemoteExecInfoBundle extends ListResourceBundle {
    public RemoteExecInfoBundle() {
                super();
        }
        /**This method returns an array of objects of the strings that Remote Execute API uses.
        @return An array of objects that contains the strings.*/
    public Object[][] getContents(){
        // This returns the shared static array and not a copy.
        return contents;
    }


    /**
     * Keys must match the strings passed to Bundle.getStrValue. Some values end in trailing
     * spaces, which show up as they are in the UI.
     */
    static final Object[][] contents = {

        { "Key_String_Title", "Remote Execute " },
        { "Key_String_DisplayCommandLabel", "Enter command line to execute  "},
        { "Key_String_TryingToLauch", "Status: Contacting target to launch the program..."},
        { "Key_String_SuccessLaunch", "Status: Successfully launched the program"},
        { "Key_String_FailedLaunch", "Could not Launch... "},
        { "Key_String_Button_OK", "OK"},
        { "Key_String_Button_Cancel", "Cancel" },
        { "Key_String_Button_Execute","Execute" },
        { "Key_String_Button_Close","Close" },
        { "Key_String_Button_Help", "Help" },
        { "Key_String_Error", "Error" } ,

};
} // End<code>RemoteExecInfoBundle</code> class.
