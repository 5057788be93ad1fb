package com.novell.application.install;

/***************************************************************************

    This class is used to store InstallNode\InstallLocation pair during
    construction of Filter and Parent\Child Link structures.  When a node
    specifies a pair of its children with their respective parent info
    within its dialog->childual section, the parser does not have any information
    regarding the Filter\NFL or the location required to make a construction of the
    Filter\NFL links.  The InstallNode\InstallLocation objects are placed in a pair
    in order that awhen all setting lists have been parsed the Filter\NFL link
    information updated with actual values.

***************************************************************************/

public class InstallNodeLocationPair
{
    public          InstallNodeProxy           node;
    public          InstallLocationProxy       location;
    public          int                        index;
    public          int                        childCnt;

    /**
     * Leaves index and childCnt at 0; use the four-argument form when the child position and count
     * are known.
     */
    InstallNodeLocationPair( InstallNodeProxy aNode, InstallLocationProxy aLocation )
    {
        node        = aNode;
        location    = aLocation;
    }

    /**
     * Both constructors are package-private, so only classes in this package create pairs.
     */
    InstallNodeLocationPair( InstallNodeProxy aNode, InstallLocationProxy aLocation, int aIndex, int aCnt )
    {
        node        = aNode;
        location    = aLocation;
        index       = aIndex;
        childCnt    = aCnt;
    }
}
