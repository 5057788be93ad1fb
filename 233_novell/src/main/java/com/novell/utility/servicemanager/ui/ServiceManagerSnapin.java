/*
 * Adds the service controller to a host console as a menu command. The console calls initSnapin,
 * which saves its Shell, and getMenuItems, which returns a single item placed under Tools by
 * getMenuLocation. Choosing the item shows a ServiceControllerFrame, which is built on first use
 * and reused while it stays open.
 */
package com.novell.utility.servicemanager.ui;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.servicemanager.ServiceManagerResources;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

public class ServiceManagerSnapin implements MenuSnapin
{
    private Shell shell;
    
    JFrame scmframe;
    
    public String getSnapinName()
    {
        return ServiceManagerResources.getString( 
                "Service Manager Snapin Name" );
    }

    public String getSnapinDescription()
    {
        return ServiceManagerResources.getString( 
                "Service Manager Snapin Description" );
    }
    
    public boolean initSnapin( InitSnapinInfo info )
    {
        shell = info.getShell();
        return true;
    }

    public void shutdownSnapin()
    {
    }

    public JMenuItem[] getMenuItems()
    {
        // A new item and listener are built on each call, but all of them share the scmframe field
        // of this instance.
        JMenuItem [] items = new JMenuItem[ 1 ];
        JMenuItem item = new JMenuItem( 
                ServiceManagerResources.getString( 
                        "Service Manager Snapin Menu Item Name" ) );
        items[ 0 ] = item;

        item.addActionListener( new ActionListener()
        {
            public void actionPerformed(
                    ActionEvent e )
            {
                // Closing the window only clears the field and does not call System.exit, so the
                // host process keeps running and the next menu choice builds and packs a fresh
                // frame.
                if( scmframe == null )
                {
                    scmframe = new ServiceControllerFrame();
                    scmframe.addWindowListener(new WindowAdapter() {
                        public void windowClosing(WindowEvent we) {
                            scmframe = null;
                        }
                    });
                    scmframe.pack();                    
                }
                scmframe.setVisible( true );
            }
        } );

        return items;
    }

    public String getMenuLocation()
    {
        return "Tools";
    }
}
