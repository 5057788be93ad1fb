package com.novell.zenworks.desktop.utils;

//-----------------------------------------------------------------------------
// Title : InvLocation.java
//
// Description:
//  This class reads Desktop.ini and will find out where the inventory server is,
//  and the MachineID which inventory can use to identify itself.
//	It also finds out the location of images and of the inventory ini.
//  It set all these values into the static variables.
// 	InvIniLocation : location where the inventory ini has to be maintained.
// 	InvGifLocation : location of the images.
// 	machineID : MachineID from the InventoryInfo section.
//
// -----------------------------------------------------------------------------

public class InvLocation {

    /**
     * Static fields, so every new instance overwrites them for all readers.
     */
    public static String InvServerLocation, InvGifLocation, machineID, InvIniLocation;
    String desktopini = "Desktop.ini";


    public InvLocation(String desktopLoc) {

        desktopini = desktopLoc + "/" + "Desktop.ini";
        init();
    }

    public InvLocation() {
        init();
    }

    void init() {
        try {
            IniFile inifile = new IniFile(desktopini);
            String st;
            st = inifile.getValue("Common", "InventoryServerLocation");
            InvServerLocation = st;
            st = inifile.getValue("Common", "ImageLocation");
            // A missing key yields "/", because an empty value still gets the slash appended.
            InvGifLocation = st + "/";
            st = inifile.getValue("InventoryInfo", "MachineID");
            machineID = st;
            st = inifile.getValue("InventoryQuery", "InventoryIniLocation");
            InvIniLocation = st + "/";

        } catch (Exception e) {
            System.out.println("Error");
        }
    }

    public static void main(String[] args) {

        InvLocation inv = new InvLocation();
        // Reads the static field through an instance; it holds whatever the last init set.
        System.out.println("Machine ID is = " + inv.machineID);
    }


}
