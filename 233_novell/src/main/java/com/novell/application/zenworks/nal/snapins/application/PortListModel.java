/*
 * Holds capture strings in a Swing list model and finds an entry by its port.
 */
package com.novell.application.zenworks.nal.snapins.application;

import javax.swing.DefaultListModel;

final class PortListModel
    extends DefaultListModel
{
    
    public static final int NONE = -1;
    
    public PortListModel()
    {
        super();
    }
    
    /**
     * Parses each String element and compares ports without regard to case. The first match wins;
     * NONE is returned when there is no match or the list is empty.
     */
    public int portDataIndex(String port)
    {
        PortCaptureClass pcc;
        for (int i = 0; i < size(); i++)
        {
            pcc = new PortCaptureClass((String)elementAt(i));
            pcc.parseCaptureString();
            if (pcc.port.equalsIgnoreCase(port))
            {
                return(i);
            }
        }
        return(NONE);
    }
    
}
