/*
 * Shows a property page that holds only a wrapped message saying the platform is unsupported, and
 * it reads, checks and saves nothing. layoutControls puts an empty fixed-size panel before the
 * message in a left-to-right FlowLayout, so the page is as wide as the width pki supplies for PKI
 * pages.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.widgets.NWrapLabel;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JPanel;

public final class UnsupportedPanel extends AdminPage {

    public UnsupportedPanel(InitSnapinInfo info, AdminPageSnapin parentSnapin, NSObject nsObj) {

        super(info, parentSnapin, nsObj);
        setLayout(new FlowLayout());
    }

    public boolean killActive() {
        return (super.killActive());
    }

    protected void checkRights() throws SPIException {
    }

    protected void readData() {
    }

    public boolean saveData() {
        // Reports success every time, because the page has no edits to store.
        return (true);
    }

    public void setupMOD() {
    }

    public String[] getHandledAttributeNames() {
        // The page declares a single handled attribute, and its name is the empty string.
        String[] attributes = new String[1];

        attributes[0] = "";

        return(attributes);
    }

    public void setActive(boolean isFirstTimeShown) {
        super.setActive(isFirstTimeShown);
    }


    protected void layoutControls() {
        //Create a label
        NWrapLabel message = new NWrapLabel(pki.getString("PKI_UNSUPPORTED_PLATFORM_MSG"));
        // Wraps the message at 250 pixels, independent of the spacer width below.
        message.setWidthInPixels(250);

        JPanel panel = new JPanel();

        // Make this page as wide as other PKI Pages (Property Pages only)
        Dimension spaceDim = new Dimension(); // Dummy panel just to get our desired width
        // The cast requires PREFERRED_WIDTH to be stored as an Integer, otherwise a
        // ClassCastException is thrown here.
        spaceDim.width = ( Integer ) pki.getObject( "PREFERRED_WIDTH" );
        spaceDim.height = 150 ;
        panel.setPreferredSize( spaceDim );

        add(panel);
        add(message);
    }

    public void shutdownSnapin() {
        super.shutdownSnapin();
    }
}
