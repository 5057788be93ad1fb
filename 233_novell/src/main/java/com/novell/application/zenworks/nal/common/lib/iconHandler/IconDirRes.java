package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.IOException;

/*  IconDirRes - Describes an icon resource.
        <pre>
        Description of a single icon resource structure.
        The following fields describe the same structure in a .ico file
        and in a resource in an EXE or DLL file.
        </pre>
*/
final class IconDirRes implements Header
    {

    /**
     * One byte each on disk; larger sizes wrap and read back negative.
     */
    byte width, height;
    byte colorCount;
    byte unused;
    int hotspotX, hotspotY;
    /* point structure describing hotspot */
    int dibSize;
    /* size of data for this icon resource */
    int iconIndex;
    /*  icondirres id referencing this icondirres structure */

    static final int size = 14;

    /**
    IconDirRes - Constructor
    <pre>
    Constructs the IconDirRes object
    </pre>
    */
    public IconDirRes (NStream nstream) throws IOException
        {
        // Read order must follow the layout; the final word read makes this two bytes shorter than
        // IconDirEntry.
        this.width = (byte)nstream.read ();
        this.height = (byte)nstream.read ();
        this.colorCount = (byte)nstream.read ();
        this.unused = (byte)nstream. read ();
        this.hotspotX = nstream.readWord ();
        this.hotspotY = nstream.readWord ();
        this.dibSize = nstream.readDWord ();
        // Icon index is a word, read into an int.
        this.iconIndex = nstream.readWord ();
        }

    /**
    getSize - Gets the size of this resources
    <pre>
    Get the size of this structure
    </pre>
    @return - integer, the size of this object
    */
    public int getSize ()
        {   return size;    }

    /**
    getTitle - Gets the title of this object
    <pre>
    Gets title of item
    </pre>
    @return - String, the object title
    */
    public String getTitle ()
        { return "Icon Dir Res"; }

    /**
    getFields - Gets field names of the object
    <pre>
    Gets field names.
    </pre>
    @return - String[], the object's field names
    */
    public String[] getFields ()
        {
        return new String[] {
                "Width", "Height", "Color Count", "Unused", "Hotspot X",
                "Hotspot Y", "DIB Size", "Icon Index"
                };
        }

    /**
    getValues - Gets field values of the object
    <pre>
    Gets field values.
    </pre>
    @return - String[], the object's field values
    */
    public String[] getValues ()
        {
        return new String[]
            {
            String.valueOf (NStream.byteToHex (this.width)),
            String.valueOf (NStream.byteToHex (this.height)),
            String.valueOf (NStream.byteToHex (this.colorCount)),
            String.valueOf (NStream.byteToHex (this.unused)),
            String.valueOf (NStream.wordToHex (this.hotspotX)),
            String.valueOf (NStream.wordToHex (this.hotspotY)),
            String.valueOf (NStream.dwordToHex (this.dibSize)),
            String.valueOf (NStream.wordToHex (this.iconIndex))
            };
        }
    }
