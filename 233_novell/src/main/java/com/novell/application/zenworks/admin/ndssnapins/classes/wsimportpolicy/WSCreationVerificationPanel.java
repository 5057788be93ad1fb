/*
 * Builds the verification page of a workstation import policy and moves one value, the
 * registration interval, between a spinner and the directory object. The page's life cycle runs
 * through checkRights, which caches effective rights, then layoutControls, readData and saveData,
 * which all read rights[0]; so checkRights must run before them. A login-count spinner is also
 * laid out, and changes to either spinner mark the property book as modified through
 * integerSpinnerChanged. shutdownSnapin detaches the page from any attribute it listened to.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.admin.util.OLDZENAttributeCreatorReaderModifier;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel displayed in the verification tab of a workstation import policy's
 * properties. Here you define whether workstation registration takes place and
 * on how many login attemps. Also, you indicate how often you wish workstation
 * objects to be verfied with their workstation object in the network.
 */
public final class WSCreationVerificationPanel extends AdminPage implements
    IntegerSpinnerListener {

    public WSCreationVerificationPanel(InitSnapinInfo info,
            AdminPageSnapin theSnapin, NSObject nsObj) {
        super(info, theSnapin, nsObj);
    }

    /**
     * Field initializers run after the superclass constructor returns, so these rely on nsObj
     * having been set by it.
     */
    private ObjectEntry oe = nsObj.getObjectEntry();
    private NDSNamespace ns =
        (NDSNamespace) oe.getObjectType().getNamespace();

    private JLabel registerWSLabel;
    private JLabel verifyWSCreationLabel;

    private IntegerSpinner loginTimesSpinner;
    private IntegerSpinner minutesSpinner;

    private JLabel loginsLabel;
    private JLabel minutesLabel;
    private NDSObjectAttribute loginTimesAttrib;
    private NDSObjectAttribute minutesAttrib;
    /**
     * Indexed only at 0, matching the single attribute name returned by getHandledAttributeNames.
     */
    private Rights[] rights;

    /**
     * Removes the property change listeners and shuts down the page
     */
    public void shutdownSnapin() {
        // Each attribute may still be null, for example when readData ran without read rights, so
        // the null checks keep shutdown from failing.
        if (loginTimesAttrib != null) {
            loginTimesAttrib.removePropertyChangeListener(this);
        }
        if (minutesAttrib != null) {
            minutesAttrib.removePropertyChangeListener(this);
        }
        super.shutdownSnapin();
    }

    /**
     * Returns an array of String objects denoting the attributes that are
     * displayed on this page
     */
    public String[] getHandledAttributeNames() {
        // Passed to the rights query in checkRights, so the order and count of this array decide
        // what rights[0] refers to.
        String[] retVal = { "WM:Registration Interval" };
        return retVal;
    }

    /**
     * Checks rights
     */
    protected void checkRights() throws SPIException {
        // Effective rights are computed for the identity currently authenticated to the object's
        // namespace, not for the object itself.
        ObjectEntry user = ns.getAuthenticatedIdentity(oe);
        rights = ns.getPropertyEffectiveRights(oe, user, getHandledAttributeNames());
    }

    /**
     * Called when you need to layout the widgets on the screen
     */
    protected void layoutControls() {
        setLayout(new BorderLayout(5, 5));

        JPanel upPanel = new JPanel(new GridLayout(0, 1, 5, 10));

        // define my widgets for the panel
        loginTimesSpinner = new IntegerSpinner(1L, 4, 1L, 10L, 1L);
        minutesSpinner = new IntegerSpinner(60L, 4, 1L, 24L * 60, 60L);

        JPanel registerPanel = new JPanel(new GridLayout(0, 1, 0, 0));
        registerWSLabel =
            new JLabel(wsimportpolicy.getString("REGISTER_WS"));
        registerPanel.add(registerWSLabel);

        JPanel upPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        upPanel1.add(loginTimesSpinner);
        loginsLabel = new JLabel(wsimportpolicy.getString("LOGINS"));
        upPanel1.add(loginsLabel);
        registerPanel.add(upPanel1);

        JPanel verifyPanel = new JPanel(new GridLayout(0, 1, 0, 0));
        verifyWSCreationLabel =
            new JLabel(wsimportpolicy.getString("VERIFY_WS"));
        verifyPanel.add(verifyWSCreationLabel);

        JPanel upPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        upPanel2.add(minutesSpinner);
        minutesLabel = new JLabel(wsimportpolicy.getString("MINUTES"));
        upPanel2.add(minutesLabel);
        verifyPanel.add(upPanel2);

        upPanel.add(registerPanel);
        upPanel.add(verifyPanel);

        NWrapLabel explanationLabel =
            new NWrapLabel(wsimportpolicy.getString("WS_VERIFICATION_EXPLANATION"));

        JPanel upNorthPanel = new JPanel(new BorderLayout(0, 30));
        upNorthPanel.add(upPanel, BorderLayout.CENTER);
        upNorthPanel.add(explanationLabel, BorderLayout.SOUTH);
        add(upNorthPanel, BorderLayout.NORTH);

        // Missing write rights on the registration interval disable only the verification row; the
        // login row stays enabled.
        if (!(rights[0].hasWriteRights())) {
            verifyWSCreationLabel.setEnabled(false);
            minutesSpinner.setEnabled(false);
            minutesLabel.setEnabled(false);
        }

        // Listeners are attached after the widgets are built, so construction never fires
        // integerSpinnerChanged.
        loginTimesSpinner.addIntegerSpinnerListener(this);
        minutesSpinner.addIntegerSpinnerListener(this);
    }

    /**
     * Populates the widgets on this page with data from the server.
     */
    protected void readData() {
        // Without read rights the spinner keeps the value it was constructed with, and
        // minutesAttrib stays null.
        if (rights[0].hasReadRights()) {
            minutesAttrib =
                (NDSObjectAttribute) nsObj.getAttribute("WM:Registration Interval");

            if (minutesAttrib != null) {
                // Only the first value of the attribute is used; its long is narrowed to int
                // before it is shown.
                minutesSpinner.setIntValue((int) ((LongValue) minutesAttrib.getValueComponents().nextElement()).getValue());
            }
        }
    }

    /**
     * Writes the data that is displayed on this page back to the server.
     */
    public boolean saveData() {
        try {
            if (rights[0].hasWriteRights()) {
                // Writing only modified values avoids a directory write on every save; clearing
                // the flag afterwards stops the same value being written again.
                if (minutesSpinner.isModified()) {
                    System.out.println("here ... integer spinner changed");
                    OLDZENAttributeCreatorReaderModifier.saveIntegerSyntaxAttribute(nsObj,
                            minutesSpinner.getIntValue(),
                            "WM:Registration Interval");                    
                    minutesSpinner.setModified(false);
                }
            }
        } catch (NamespaceException nse) {
            // Namespace and component-creation failures become AdminError codes 2 and 3, which
            // leave the method by throwing instead of returning.
            throw new AdminError(2, getClass());
        } catch (SPIException e) {
            // A namespace provider failure is reported in a dialog, focus is restored, and the
            // method still returns true.
            NSPIExceptionMsgBox msg =
                new NSPIExceptionMsgBox(shell, e,
                    wsimportpolicy.getString("DATA_NOT_SAVED"));
            msg.setVisible(true);
            fixFocus();
        } catch (ComponentCreationException cce) {
            throw new AdminError(3, getClass());
        }

        return true;
    }

    /**
     * Called when an integer spinner's value is changed on this page
     */
    public void integerSpinnerChanged(IntegerSpinnerEvent e) {
        Object clickedObj = e.getSource();
        if (clickedObj instanceof IntegerSpinner) {
            if ((clickedObj == loginTimesSpinner)
                    || (clickedObj == minutesSpinner)) {
                // Either spinner flags this page's snapin as modified in the property book; the
                // event source is checked so that other spinners are ignored.
                propertyBook.setModified(true, pageSnapin);
            }
        }
    }
}
