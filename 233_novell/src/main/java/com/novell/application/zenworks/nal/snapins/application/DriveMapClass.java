/*
 * Converts between a drive-mapping record (a flag bitmask, a drive and a location) and its
 * one-line text form, whose keywords come from the application's localized strings. buildMapString
 * writes the keywords in a fixed order: search first or search last, then root, then either next
 * followed by the location alone, or force or reuse followed by drive=location. parseMapString
 * reads builtDriveMapping back in that same order. The string constructor only stores text for
 * parsing, while the three-value constructor sets the fields for building.
 */
package com.novell.application.zenworks.nal.snapins.application;

final class DriveMapClass
{
    // flag bits: 1 search first, 2 search last, 4 root, 8 next, 0x10 force, 0x20 reuse
    public int flags = 0;
    public String drive = "";
    public String location = "";
    public String builtDriveMapping = "";

    /**
     * Stores the text only; the flags, drive and location keep their defaults until parseMapString
     * is called.
     */
    public DriveMapClass(String driveMapString)
    {
        this();
        builtDriveMapping = driveMapString;
    }

    public DriveMapClass(int flags, String drive, String location)
    {
        this.flags = flags;
        this.drive = drive;
        this.location = location;
        builtDriveMapping = "";
    }

    public String buildMapString()
    {
        builtDriveMapping = "";

        // Search first wins over search last: when bits 1 and 2 are both set, only the
        // search-first keyword is written, so flags 3 gives that keyword alone.
        if((flags & 1) > 0)
        {
            builtDriveMapping += application.getString("ID_MAP_STRING_SEARCH_FIRST") + " ";
        }
        else if((flags & 2) > 0)
        {
            builtDriveMapping += application.getString("ID_MAP_STRING_SEARCH_LAST") + " ";
        }

        if((flags & 4) > 0)
        {
            builtDriveMapping += application.getString("ID_MAP_STRING_ROOT") + " ";
        }

        // With bit 8 set the drive is left out entirely, so flags 8 with location "\\S\V" yields
        // the next keyword, a space and "\\S\V". Without bit 8, force outranks reuse and
        // drive=location follows.
        if((flags & 8) > 0)
        {
            builtDriveMapping += application.getString("ID_MAP_STRING_NEXT") + " ";
        }
        else
        {
            if((flags & 0x10) > 0)
            {
                builtDriveMapping += application.getString("ID_MAP_STRING_FORCE") + " ";
            }
            else if((flags & 0x20) > 0)
            {
                builtDriveMapping += application.getString("ID_MAP_STRING_REUSE") + " ";
            }

            builtDriveMapping += drive + "=";
        }

        builtDriveMapping += location;

        return builtDriveMapping;
    }

    public void parseMapString()
    {
        // Resetting the fields first means flags or values from an earlier parse or construction
        // cannot carry into the result.
        String str = builtDriveMapping;
        flags = 0;
        drive = "";
        location = "";

        // Each keyword is matched together with its trailing space and then removed by its length
        // plus one, so the prefixes are recognised only in the order buildMapString writes them.
        if(str.startsWith(application.getString("ID_MAP_STRING_SEARCH_FIRST") + " "))
        {
            flags |= 1;
            str = str.substring(application.getString("ID_MAP_STRING_SEARCH_FIRST").length() + 1);
        }
        else if(str.startsWith(application.getString("ID_MAP_STRING_SEARCH_LAST") + " "))
        {
            flags |= 2;
            str = str.substring(application.getString("ID_MAP_STRING_SEARCH_LAST").length() + 1);
        }

        if(str.startsWith(application.getString("ID_MAP_STRING_ROOT") + " "))
        {
            flags |= 4;
            str = str.substring(application.getString("ID_MAP_STRING_ROOT").length() + 1);
        }

        if(str.startsWith(application.getString("ID_MAP_STRING_NEXT") + " "))
        {
            flags |= 8;
            // After the next keyword, the rest of the string is taken as the location and no drive
            // is read.
            location = str.substring(application.getString("ID_MAP_STRING_NEXT").length() + 1);
        }
        else
        {
            if(str.startsWith(application.getString("ID_MAP_STRING_FORCE") + " "))
            {
                flags |= 0x10;
                str = str.substring(application.getString("ID_MAP_STRING_FORCE").length() + 1);
            }
            else if(str.startsWith(application.getString("ID_MAP_STRING_REUSE") + " "))
            {
                flags |= 0x20;
                str = str.substring(application.getString("ID_MAP_STRING_REUSE").length() + 1);
            }

            // Splits at the first '=': for "G:=\\S\V\APPS" the scan stops at index 2, giving drive
            // "G:" and location "\\S\V\APPS".
            int i = 0;

            while(str.charAt(i) != '=')
            {
                i++;
                if(i >= str.length())
                {
                    break;
                }
            }

            drive = str.substring(0, i);
            location = str.substring(i + 1);
        }
    }

    public DriveMapClass()
    {
    }

}
