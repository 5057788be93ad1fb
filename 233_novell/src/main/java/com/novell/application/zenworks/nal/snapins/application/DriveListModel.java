package com.novell.application.zenworks.nal.snapins.application;

import javax.swing.DefaultListModel;

final class DriveListModel extends DefaultListModel
{
    /**
     * Returned by driveDataIndex when no entry matches.
     */
    public static final int NONE = -1;
                              
    public DriveListModel()
    {
        super();      
    }
    
    // The list stores a set of strings in a specific format. The
    // beginning of each string contains the drive letter.  We
    // must refer to these strings using a drive letter and
    // determine the index that drive letter is located at in the list.
    public int driveDataIndex(String driveLetter)
    {
        // Linear scan that parses every entry each time; the first entry whose drive matches,
        // ignoring case, wins.
        for(int i=0; i<this.size(); i++)
        {
            DriveMapClass dmc = new DriveMapClass((String)elementAt(i));
            dmc.parseMapString();
            if(dmc.drive.equalsIgnoreCase(driveLetter))
                return i;                
        }
        return NONE;
    }
}
