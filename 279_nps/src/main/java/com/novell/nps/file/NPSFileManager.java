package com.novell.nps.file;

import com.novell.nps.WebappUtil;
import com.novell.nps.gadgetManager.BaseGadgetInstance;
import com.novell.nps.gadgetManager.GadgetInstance;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Makes the resource of a file name: "smb://host/share/path" is a file of a
 * CIFS share, reached with the user's name and password; "file://path" and
 * plain paths are local files.
 */
public class NPSFileManager
{
    private static final String SMB = "smb://";
    private static final String FILE = "file://";

    public static NPSFileResource getNPSFileResource(String sUsername, String sPassword, String sParent, String sChild)
    {
        // Parent and child are joined with exactly one "/", so a parent that already ends in "/"
        // gives a double slash.
        return getNPSFileResource(sUsername, sPassword, sParent + "/" + sChild);
    }

    public static NPSFileResource getNPSFileResource(String sUsername, String sPassword, String sPathname)
    {
        if (sPathname.startsWith(SMB)) {
            // the share "smb://host/share" is the resource base, the rest the path within it
            String sRest = sPathname.substring(SMB.length());
            int iShareEnd = sRest.indexOf('/', sRest.indexOf('/') + 1);
            String sShare = (iShareEnd < 0) ? sRest : sRest.substring(0, iShareEnd);
            String sPath = (iShareEnd < 0) ? "/" : sRest.substring(iShareEnd);
            String sBase = SMB + credentials(sUsername, sPassword) + sShare + "/";
            return new CIFSFileResource(sBase, sPath, false);
        }
        String sPath = sPathname.startsWith(FILE) ? sPathname.substring(FILE.length()) : sPathname;
        if (!sPath.startsWith("/"))
            sPath = "/" + sPath;
        return new LocalFileResource("/", sPath, false);
    }

    /** The files of the gadget's own resource folder in the web app. */
    public static NPSFileResource getNPSFileResource(GadgetInstance gadget)
    {
        // The cast needs a BaseGadgetInstance; any other GadgetInstance throws ClassCastException.
        String sBase = WebappUtil.getRealPath(((BaseGadgetInstance) gadget).getResourcePathBase());
        return new LocalFileResource(sBase, "/", true);
    }

    private static String credentials(String sUsername, String sPassword)
    {
        // Without a user name no credentials are added, and the password is then ignored.
        if (sUsername == null)
            return "";
        try {
            return URLEncoder.encode(sUsername, "UTF-8").replace("+", "%20")
                + ((sPassword == null) ? "" : ":" + URLEncoder.encode(sPassword, "UTF-8").replace("+", "%20")) + "@";
        }
        catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so in practice this branch is not reached;
            // if it were, the credentials would be dropped.
            return "";
        }
    }
}
