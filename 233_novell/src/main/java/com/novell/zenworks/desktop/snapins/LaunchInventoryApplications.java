/*
 * Runs one console operation for a selected directory object on whatever thread executes it. It
 * picks the code passed to DTOperations.launchOperations by matching the action string against the
 * three ACTION constants. The snapins in this package use these strings as menu action commands
 * and start this class on a new Thread.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.ns.NSObject;
import com.novell.zenworks.desktop.launcher.DTOperations;

import javax.swing.JFrame;

/**
 * Class that launches the different Inventory Operations
 *
 */
public class LaunchInventoryApplications implements Runnable
{
    /**
     * These values are also used as menu action commands, and run compares them by exact,
     * case-sensitive equality.
     */
    public static final String ACTION_INVENTORY = "Inventory";
    public static final String ACTION_QUERY     = "Inventory Query";
    public static final String ACTION_SWLE      = "Edit Software Inventory List";
    
    private String applicationType;                         // Type of operation to be launched.
    private NSObject nsObject;                              // Selected NSObject in the ConsoleOne
    private JFrame shellFrame;                              // ConsoleOne frame

    public LaunchInventoryApplications(NSObject obj, String appType, JFrame frame)
    {
        this.nsObject = obj;
        this.applicationType = appType;
        this.shellFrame = frame;
    }

    public void run()
    {
        // applicationType must not be null, since equals is called on it; a string that matches no
        // constant only prints a console message.
        if (applicationType.equals(ACTION_INVENTORY))
        {
            DTOperations.launchOperations(nsObject, 3, shellFrame);
        } else if (applicationType.equals(ACTION_QUERY)) 
        {
            DTOperations.launchOperations(nsObject, 4, shellFrame);
        }else if (applicationType.equals(ACTION_SWLE)) 
        {
            DTOperations.launchOperations(nsObject, 9, shellFrame);
        }else
        {
            System.out.println("Unknown action type found in" + this.getClass().getName());            
        }
    }
}
