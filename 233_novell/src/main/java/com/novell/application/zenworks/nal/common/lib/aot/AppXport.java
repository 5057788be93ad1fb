/*
 * Runs an AOT export through ZSnapLib. Both appXportAOT overloads end in doExportAOT. doExportAOT
 * splits the object name into a tree name and a context name via ZenApp, then passes those, the
 * aot target and the flags to exportAOT. Concrete subclasses must implement callbackFunc.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtException;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtSignatureException;

import java.io.IOException;

import novell.jclient.JCException;
import novell.nal.ZSnapLib;

public abstract class AppXport {
    public static final int CALLBACK_CONTINUE = 0;
    public static final int CALLBACK_HALT = 1;

    public void doExportAOT(String zfd, String aot, int flags, Object callbackContext) throws AxtException, AxtSignatureException
    {
        try
        {
            String tree = ZenApp.getTreeName(zfd);
            ZSnapLib.exportAOT(tree, ZenApp.getContextName(zfd), aot, flags);
        }
        catch (JCException e)
        {
            // A JCException keeps its own error code when it is rewrapped.
            throw new AxtSignatureException(e.getErrorCode());
        }
        catch (IOException e)
        {
            // Any I/O failure, whatever its cause, is reported with the fixed
            // AE_ERR_OPEN_TARGET_FILE code.
            throw new AxtSignatureException(AotConstants.AE_ERR_OPEN_TARGET_FILE);
        }
    }
    public abstract int callbackFunc(int status, int flags, Object callbackContext);

	public void appXportAOT(ObjectEntry zfd, String aot, int flags, Object callbackContext) throws AxtException, AxtSignatureException {
		// Passing the full name lets both overloads reach doExportAOT with the same string form.
		doExportAOT(zfd.getFullName(), aot, flags, callbackContext);
	}
	

	public void appXportAOT(String zfd, String aot, int flags, Object callbackContext) throws AxtException, AxtSignatureException
	{
		doExportAOT(zfd, aot, flags, callbackContext);		
	}
}
