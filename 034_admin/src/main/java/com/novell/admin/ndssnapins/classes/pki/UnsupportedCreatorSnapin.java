package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

import javax.swing.JFrame;

/**
 * Creator snapin whose only job is to tell the user that creation is not supported here; it never
 * stays loaded.
 */
public final class UnsupportedCreatorSnapin implements ExternalCreatorSnapin {
    // Handles to requested subsystems
    private Shell shell; // The Shell
    private JFrame frame; // The ConsoleFrame

    // Internal data members
    private boolean debug = false;

    // Command Id's for NamespaceExceptionmessage dialog
    private final int NAMESPACE_EXCEPTION = 0;

    // Command Id's for ComponentCreationException message dialog
    private final int COMPONENT_CREATION_EXCEPTION = 1;

    public void execute() {
    }

    public String getSnapinDescription() {
        return pki.getString("PKI_UNSUPPORTED_CREATOR_TITLE");
    }

    public String getSnapinName() {
        return pki.getString("PKI_UNSUPPORTED_CREATOR_SNAPIN_NAME");
    }

    /*
     * Tells the user that object creation is unsupported and declines to load.
     */
    public boolean initSnapin(InitSnapinInfo snapinInfo) {
        shell = snapinInfo.getShell();
        frame = shell.getShellFrame();

        // The box is shown before returning, so the user sees the message even though loading is
        // refused.
        NMsgBox msg = new NMsgBox(shell.getShellFrame(), // parent frame
                pki.getString("PKI_UNSUPPORTED_CREATOR_TITLE"), // localized title
                pki.getString("PKI_UNSUPPORTED_CREATOR_MSG"), // localized string
                3, // message type
                null, // do not respond to Default button
                null); // do not respond to "No" button
        msg.show();

        // Returning false makes the console drop this snapin, so execute and shutdownSnapin do no
        // work.
        return(false); // Indicate failure
    }

    public void shutdownSnapin() {
    }

} // end UnsupportedCreatorSnapin class
