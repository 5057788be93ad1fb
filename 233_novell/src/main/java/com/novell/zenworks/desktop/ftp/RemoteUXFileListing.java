/*
 * Remote listing for servers that report UNIX, using "/" as separator; exists needs an exact,
 * case-sensitive match of a full path name against a listed entry.
 */
package com.novell.zenworks.desktop.ftp;

class RemoteUXFileListing extends RemoteFileListing
{

    RemoteUXFileListing(ServerCommunication sc, String dirname, boolean brief, boolean cancansub)
        throws FileTransferException
    {
        super(sc, dirname, "/", brief, cancansub);
    }

    protected boolean exists(String filename)
    {
        for(int i = 0; i < nfiles; i++)
            if(f[i].getPathName().equals(filename))
                return true;

        return false;
    }

    protected String getCompatibleName(String filename)
    {
        return filename;
    }

    protected void parseDirListing(byte buf[], String remdir)
    {
    }
}
