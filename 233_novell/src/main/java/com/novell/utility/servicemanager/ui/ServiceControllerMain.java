/*
 * Runs the service controller as a standalone window: it sets a look and feel, builds a
 * ServiceControllerFrame, and exits the JVM with status 0 when that window is closed.
 */
package com.novell.utility.servicemanager.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.UIManager;

public class ServiceControllerMain
{
    static JFrame scmframe = null;

    public static void main(
            String args[])
    {
        // Done before the frame is built so that its components are created under this look and
        // feel.
        try {
            UIManager.setLookAndFeel(
                    "com.sun.java.swing.plaf.windows.WindowsLookAndFeel" );
        } catch ( Exception e ) { }

        scmframe = new ServiceControllerFrame();
        scmframe.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent we) {
                System.exit(0);
            }
        });

        scmframe.pack();
        scmframe.show();
    }
}
