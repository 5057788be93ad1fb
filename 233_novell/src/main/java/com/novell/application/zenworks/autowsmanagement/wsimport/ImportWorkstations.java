/*
 * Entry point for the workstation import agent. It checks the command line, picks a default log
 * file when none was given, and starts the thread that accepts workstation connections. main
 * returns right after starting that thread. The process stays up because that thread, and the
 * threads it starts, loop forever.
 */
package com.novell.application.zenworks.autowsmanagement.wsimport;

import com.novell.application.zenworks.autowsmanagement.AutoWSRes;
import com.novell.application.zenworks.autowsmanagement.util.EventLog;

/*
 * main class for workstation import 
 * This program sets up a server that receives requests for importing
 * workstation objects and spawns other threads to handle importing.
 */
public class ImportWorkstations extends Thread
{
    /**
     * starts workstation import agent or complains about command line syntax
     */
    public static void main(String args[])
    {
        // must have two command-line arguments: the tree name and the server DN
        if (args.length != 2)
        {
            // Logged at level 1, so the usage text appears on the console only if the loglevel
            // property is 1 or more, and in a file only if logfilelevel also allows it.
            EventLog.log(AutoWSRes.getString("IMPORT_USAGE"),1);
            System.exit(-1);
        }

        String treeName = args[0];
        String serverDN = args[1];

        // verify that the logfile was set somewhere

        if (EventLog.getLogFileName() == null)
        {
            // try to figure out what operating system this is and set the logfile accordingly
            String osName = System.getProperty("os.name");

            // A file named by the logfile property is left alone. Otherwise, only NetWare and
            // Windows NT get a default file, and any other system logs to the console only.
            if (osName != null)
            {
                osName = osName.toLowerCase();

                if (osName.indexOf("netware") != -1)
                {
                    EventLog.setLogFileName("SYS:zenworks/zenwsimp.log");
                }

                else if (osName.indexOf("windows nt") != -1)
                {
                    EventLog.setLogFileName("C:zenwsimp.log");
                }
            }
        }

        try
        {
            // accept connections from workstations
            
            int portNum = 8039;

            // The port is fixed, so workstations must connect to 8039.
            AcceptConnectionsThread acceptConnectionsThread = 
                new AcceptConnectionsThread(portNum, treeName, serverDN);

            acceptConnectionsThread.start();
        }

        catch (Exception e)
        {
            EventLog.log(e.toString(),1);
        }
    }
}
