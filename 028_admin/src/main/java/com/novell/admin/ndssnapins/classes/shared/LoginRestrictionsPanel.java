package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.TimeZone;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Property page for an object's login disabled flag, login expiration time and maximum
 * simultaneous connections, plus a read-only last login line. Edits stay in the controls until
 * saveData writes them back to the directory object.
 */
final public class LoginRestrictionsPanel
        extends AdminPage
        implements ActionListener
                 , KeyListener
                 , TimeControlListener
{
    // constants used to reference NDS attributes
    private static final String LOGIN_DISABLED = "Login Disabled";
    private static final String LAST_LOGIN_TIME = "Login Time";
    private static final String LOGIN_EXPIRATION_TIME = "Login Expiration Time";
    private static final String LOGIN_MAXIMUM_SIMULTANEOUS = "Login Maximum Simultaneous";
    private static final String DEFAULT_MAXIMUM_CONNECTIONS = "1";

    // to hold the permissions
    private Rights rights[];
    private NCheckBox loginDisabledCB;
    private NCheckBox expirationCB;
    private NCheckBox limitConnectionsCB;
    private JLabel loginExpirationTime;
    private NDateTimeControl dateTC;
    private JLabel maxConnections;
    private NIntTextField maxConnectionsTF;
    private JLabel lastLogin;

    // reference to the attributes
    private NDSObjectAttribute loginDisabledAttrib;
    private NDSObjectAttribute lastLoginTimeAttrib;
    private NDSObjectAttribute loginExpirationTimeAttrib;
    private NDSObjectAttribute loginMaximumSimultaneousAttrib;

    // misc member vars
    private String initialMaxConnections = DEFAULT_MAXIMUM_CONNECTIONS;
    private Date initialDate;	// initial login expiration time
    private boolean canWriteLoginExpiration;
    private boolean canWriteLoginDisabled;
    private boolean canWriteMaxSimultaneous;

    // peforms one time initializations
    public LoginRestrictionsPanel(InitSnapinInfo snapinInfo,
                                  AdminPageSnapin snapin,
                                  NSObject nsobj) {
        super(snapinInfo, snapin, nsobj);
        this.setLayout(new BorderLayout(0, 10));
    }

    // called whenever the page becomes active
    public void setActive(boolean activate) {
        super.setActive(activate);
        loginDisabledCB.requestFocus();
    }

    /**
     * Called when a page loses active focus (typically when the user selects another page).
     * Page is given a chance to prevent page from losing activity.
     * Return true to allow page to lose activity or false to prevent page from losing activity.
     */
    public boolean killActive() {
        // login is disabled, set invalid values back to their initial values
        if (loginDisabledCB.isSelected()) {
            // With login disabled the limit fields can't be edited, so an invalid value would trap
            // the user on the page. Putting back the last read value, or the default "1", lets the
            // checks below pass.
            if (!maxConnectionsTF.isDataValid() && limitConnectionsCB.isSelected()) {
                // restore the default value
                maxConnectionsTF.setText(initialMaxConnections);
                maxConnectionsTF.setModified(true);
            }

            // restore default value of date
            if (dateTC.isModified() && (!dateTC.isDataValid()) && expirationCB.isSelected()) {
                dateTC.setDate(initialDate);
                dateTC.setModified(true);
            }
        }

        // check for valid data when switching pages
        if (limitConnectionsCB.isSelected() &&
            maxConnectionsTF.isModified() &&
            !maxConnectionsTF.isDataValid())
        {
            maxConnectionsTF.displayError();
            maxConnectionsTF.requestFocus();
            maxConnectionsTF.selectAll();
            // Returning false keeps this page active until the value is fixed.
            return false;
        }

        if (dateTC.isModified() &&
            expirationCB.isSelected() &&
            (!dateTC.isDataValid()))
        {
            dateTC.displayError();
            return false;
        }

        // Reached only when both the limit field and the date pass their checks or are not in use.
        return super.killActive();
    }

    // called by the page snapin when it is being unloaded
    public void shutdownSnapin() {
        // in case we are waiting for any events to come
        // unregister ourselves here
        if (loginDisabledAttrib != null)
            loginDisabledAttrib.removePropertyChangeListener(this);
        if (lastLoginTimeAttrib != null)
            lastLoginTimeAttrib.removePropertyChangeListener(this);
        if (loginExpirationTimeAttrib != null)
            loginExpirationTimeAttrib.removePropertyChangeListener(this);
        if (loginMaximumSimultaneousAttrib != null)
            loginMaximumSimultaneousAttrib.removePropertyChangeListener(this);

        super.shutdownSnapin();
    }

    // handle object events here
    public void actionPerformed(ActionEvent theEvent) {
	if (theEvent.getSource() == expirationCB) {
            // mark the date as changed
            dateTC.setModified(true);
        }

        // enable and select the text fields as reqd
        enableControls();

        // needed to get the apply button enabled
        super.propertyBook.setModified(true, super.pageSnapin);

        // Any checkbox click has already marked the page modified, so the one-shot listeners are
        // no longer needed. saveData registers them again.
        dateTC.removeTimeControlListener(this);
        maxConnectionsTF.removeKeyListener(this);
    }

    // handle time control events here
    public void timeControlChanged(TimeControlEvent theEvent) {
        // needed to get the apply button enabled
        super.propertyBook.setModified(true, super.pageSnapin);

        // we only care about the first change
        // remove the listeners
        dateTC.removeTimeControlListener(this);
        maxConnectionsTF.removeKeyListener(this);
    }

    public void keyPressed(KeyEvent theEvent) {
        // needed to get the apply button enabled
        super.propertyBook.setModified(true, super.pageSnapin);

        // we only care about the first change
        // remove the listeners
        dateTC.removeTimeControlListener(this);
        maxConnectionsTF.removeKeyListener(this);
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

    // save all modified data
    public boolean saveData() {
        try {
            // Login Disabled
            if (loginDisabledCB.isModified()) {
                // update our attribute
                if (loginDisabledAttrib != null)
                    AttributeModifier.modifyBoolean(loginDisabledAttrib, loginDisabledCB);

                // create a new attribute
                else
                    loginDisabledAttrib = AttributeCreator.createBoolean(super.nsObj, LOGIN_DISABLED, loginDisabledCB, this);
                loginDisabledCB.setModified(false);
            }

            // Clearing the expiration checkbox deletes the attribute instead of writing an empty
            // time. A delete failure is ignored because the only goal is that no value remains.
            if (!expirationCB.isSelected() && (loginExpirationTimeAttrib != null)) {
                try {
                    // user doesn't want an expiration date, so delete the attribute
                    // if there is one
                    super.nsObj.deleteAttribute(LOGIN_EXPIRATION_TIME);

                }
                catch (NamespaceException e) {
                    // We don't care as to what the return code is, since we are just making sure
                    // the value gets cleared
                }

                // The attribute is gone, so a later expiration date must create a new one
                loginExpirationTimeAttrib = null;

                // Do not need to worry about the date anymore. Make it unmodified
                dateTC.setModified(false);

            } // Login Expiration Time
            else if (dateTC.isModified() && expirationCB.isSelected()) {

                // If the attribute was missing when the page read it, a new one is created and
                // kept, so a second save modifies it instead of creating it again.
                if (loginExpirationTimeAttrib != null) {
                    // Change the expiration time
                    AttributeModifier.modifyTime(loginExpirationTimeAttrib, dateTC);
                }
                else {
                    // Create a new expiration time attribute
                    loginExpirationTimeAttrib = AttributeCreator.createTime(super.nsObj, LOGIN_EXPIRATION_TIME, dateTC, this);
                }

                // Need to reset the date control to be not modified, so that it will not be saved again.
                dateTC.setModified(false);
            }

            // Login Maximum Simultaneous
            if (maxConnectionsTF.isModified()) {
                // An empty field is still written when it is marked modified; enableControls
                // clears the field and marks it modified when the limit is turned off.
                if (loginMaximumSimultaneousAttrib != null)
                    AttributeModifier.modifyInteger(loginMaximumSimultaneousAttrib, maxConnectionsTF, NDSSyntax.SYN_INTEGER);
                else
                    loginMaximumSimultaneousAttrib = AttributeCreator.createInteger(super.nsObj, LOGIN_MAXIMUM_SIMULTANEOUS, maxConnectionsTF, NDSSyntax.SYN_INTEGER, this);
                maxConnectionsTF.setModified(false);
            }
        }
        catch (SPIException e) {
            // After a failure the modified flags of fields not yet reached stay set, and the
            // listeners are not re-added, so the user can retry the save.
            new NSPIExceptionMsgBox(super.shell, e, shared.getString("DATA_NOT_SAVED")).setVisible(true);
            fixFocus();
            return false;
        }

        // Need to reset the date control and textfield so that the listeners can listen on them again
        // after having removed themselves with the first change made.
        dateTC.addTimeControlListener(this);
        maxConnectionsTF.addKeyListener(this);

        return true;
    } // end saveData

    // Return a String array with the Names of the attributes we are going to change
    public String[] getHandledAttributeNames() {
        // The order matches the attribute name constants. It includes Login Time, which this page
        // only displays.
        String[] arr = new String[4];

        arr[0] = LOGIN_DISABLED;
        arr[1] = LAST_LOGIN_TIME;
        arr[2] = LOGIN_EXPIRATION_TIME;
        arr[3] = LOGIN_MAXIMUM_SIMULTANEOUS;

        return arr;
    }

    /**
     * Check NDS rights on the property.
     **/
    protected void checkRights()
            throws SPIException
    {
        ObjectEntry objectEntry = super.nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace) objectEntry.getObjectType().getNamespace();
        AuthenticationNamespace authNS = ns;
        ObjectEntry requestingObjectEntry = authNS.getAuthenticatedIdentity(objectEntry);

        String rightsReqd[] = { LOGIN_DISABLED,
                                LOGIN_EXPIRATION_TIME,
                                LOGIN_MAXIMUM_SIMULTANEOUS };

        // get the effective rights of the authenticated identity on these properties
        AdminNamespace aNS = ns;
        // The rights array follows the order of rightsReqd, so index 0 is Login Disabled, 1 is
        // Login Expiration Time and 2 is Login Maximum Simultaneous. layoutControls relies on that
        // order.
        rights = aNS.getPropertyEffectiveRights(objectEntry, requestingObjectEntry, rightsReqd);
    }

    // layout the controls
    protected void layoutControls() {
        loginDisabledCB = new NCheckBox((super.pageSnapin).isMOD());
        Loc.setText(loginDisabledCB, loginDisabledCB, shared.getString("ACCOUNT_DISABLED"));

        expirationCB = new NCheckBox((super.pageSnapin).isMOD());
        Loc.setText(expirationCB, expirationCB, shared.getString("ACCOUNT_HAS_EXPIRATION"));

        limitConnectionsCB = new NCheckBox((super.pageSnapin).isMOD());
        Loc.setText(limitConnectionsCB, limitConnectionsCB, shared.getString("LIMIT_CONNECTIONS"));

        dateTC = new NDateTimeControl(super.propertyBook.getComponent());
        loginExpirationTime = new JLabel();
        Loc.setText(loginExpirationTime, dateTC, shared.getString("EXPIRATION_TIME"));

        // Holds up to 4 characters and accepts only 1 to 32000, so 0 or 40000 fails isDataValid
        // and killActive then blocks leaving the page.
        maxConnectionsTF = new NIntTextField(4, 1L, 32000L);
        maxConnections = new JLabel();
        Loc.setText(maxConnections, maxConnectionsTF, shared.getString("MAX_CONNECTIONS"));

        lastLogin = new JLabel(shared.getString("LAST_LOGIN"));

        loginDisabledCB.setName("LoginDisabled");
        expirationCB.setName("Expiration");
        limitConnectionsCB.setName("LimitConnections");
        maxConnectionsTF.setName("MaximumConnections");

        // register a listener for the time control
        dateTC.addTimeControlListener(this);
        // register for key events also
        maxConnectionsTF.addKeyListener(this);

        // rights must already be filled by checkRights when this runs, or the indexing fails.
        if (!((NDSPropertyRights)rights[0]).canModify())
            loginDisabledCB.setEnabled(false);

        canWriteLoginExpiration = ((NDSPropertyRights)rights[1]).canModify();
        if (!canWriteLoginExpiration) {
            dateTC.setEnabled(false);
            expirationCB.setEnabled(false);
        }

        canWriteMaxSimultaneous = ((NDSPropertyRights)rights[2]).canModify();
        if (!canWriteMaxSimultaneous) {
            maxConnectionsTF.setEditable(false);
            limitConnectionsCB.setEnabled(false);
        }
        JPanel loginDisabledGrp = new JPanel(new NVerticalFlowLayout(false, 5));
        JPanel expirationDate = new JPanel(new BorderLayout(20, 0));
        JPanel maxConnPanel = new JPanel(new BorderLayout(20, 0));
        JPanel expirationTime = new JPanel(new BorderLayout(20, 0));

        // align the check boxes to the left
        loginDisabledCB.setHorizontalAlignment(SwingConstants.LEFT);
        expirationCB.setHorizontalAlignment(SwingConstants.LEFT);
        limitConnectionsCB.setHorizontalAlignment(SwingConstants.LEFT);

        // add controls
        loginDisabledGrp.add(loginDisabledCB, "Left");
        loginDisabledGrp.add(new Canvas(), "Left");	// add some space
        loginDisabledGrp.add(new Canvas(), "Left");
        loginDisabledGrp.add(expirationCB, "Left");
        // indent the expiration controls
        expirationTime.add(new Canvas(), BorderLayout.WEST);
        expirationTime.add(loginExpirationTime, BorderLayout.CENTER);
        loginDisabledGrp.add(expirationTime, "Left");
        expirationDate.add(new Canvas(), BorderLayout.WEST);
        expirationDate.add(dateTC, BorderLayout.CENTER);
        loginDisabledGrp.add(expirationDate, "Left");
        loginDisabledGrp.add(new Canvas(), "Left");	// add some space
        loginDisabledGrp.add(new Canvas(), "Left");
        loginDisabledGrp.add(limitConnectionsCB, "Left");
        // indent the connection controls
        maxConnPanel.add(new Canvas(), BorderLayout.WEST);
        maxConnPanel.add(maxConnections, BorderLayout.CENTER);
        maxConnPanel.add(maxConnectionsTF, BorderLayout.EAST);
        loginDisabledGrp.add(maxConnPanel, "Left");
        loginDisabledGrp.add(new Canvas(), "Left");	// add some space
        loginDisabledGrp.add(new Canvas(), "Left");
        // Only add the last login in non template screen
        String objectClass = super.nsObj.getObjectEntry().getObjectType().getName();
        // Templates have no login history, so the last login line is left out for them.
        if (!objectClass.equals("Template")) {
            loginDisabledGrp.add(lastLogin, "Left");
        }

        // add the panels to the content pane
        this.add(loginDisabledGrp, BorderLayout.NORTH);
    }

    private void enableControls() {
        // If Login Disabled is not set the login restrictions should be enabled
        if (loginDisabledCB.isSelected() || loginDisabledCB.isTriStateSelected()) {
            expirationCB.setEnabled(false);
            loginExpirationTime.setEnabled(false);
            dateTC.setEnabled(false);
            limitConnectionsCB.setEnabled(false);
            maxConnections.setEnabled(false);
            maxConnectionsTF.setEditable(false);

            expirationCB.repaint();
            loginExpirationTime.repaint();
            dateTC.repaint();
            limitConnectionsCB.repaint();
            maxConnections.repaint();
            maxConnectionsTF.repaint();

			/* clear the date if the
			 * expiration check box is not selected
			 */
            if (!expirationCB.isSelected()) {
                // With login disabled the expiration date is cleared only when expiration is off;
                // an existing date stays visible but can't be edited.
                dateTC.clear();
            }

        }// end (LoginDisabledSelected)
        else {
            // Enable expiration check box based on object rights
            if (canWriteLoginExpiration) {
                // In multi-object edit mode the two checkboxes stay disabled even when the rights
                // allow changes.
                if (!(super.pageSnapin.isMOD())) {
                    expirationCB.setEnabled(true);
                }
                else {
                    expirationCB.setEnabled(false);
                }
            }

            // Enable max Connections check box based on object rights
            if (canWriteMaxSimultaneous) {
                if (!(super.pageSnapin.isMOD())) {
                    limitConnectionsCB.setEnabled(true);
                }
                else {
                    limitConnectionsCB.setEnabled(false);
                }
            }

            expirationCB.repaint();
            limitConnectionsCB.repaint();

            if (expirationCB.isSelected()) {
                // Enable expiration time fields based on object rights
                if (canWriteLoginExpiration) {
                    loginExpirationTime.setEnabled(true);
                    dateTC.setEnabled(true);
                    // reset the date control
                    dateTC.reset();
                }

                loginExpirationTime.repaint();
                dateTC.repaint();
            }// end expirationCB enable
            else {
				/* disable the date control and also
				 * clear it
				 */
                loginExpirationTime.setEnabled(false);
                dateTC.setEnabled(false);
                dateTC.clear();

                loginExpirationTime.repaint();
                dateTC.repaint();
            } // end expirationCB disable

            // Enable Maximum Simultaneous fields based on object rights
            if (limitConnectionsCB.isSelected()) {
                if (canWriteMaxSimultaneous) {
                    maxConnections.setEnabled(true);
                    maxConnectionsTF.setEditable(true);
                    // check to see if the text field is empty
                    String tfText = maxConnectionsTF.getText();
                    // Turning the limit on with an empty field puts in the last read value, or "1"
                    // if none was read, and marks it modified so a save writes it.
                    if (tfText.length() == 0) {
                        // populate the text field with the default max
                        // number of connections value
                        maxConnectionsTF.setText(initialMaxConnections);
                        // set the modified flag on the text field so the
                        //  value gets saved
                        maxConnectionsTF.setModified(true);
                    }
                }
                maxConnections.repaint();
                maxConnectionsTF.repaint();
            }// end limitConectionsCB enable
            else {
                maxConnections.setEnabled(false);
                maxConnectionsTF.setEditable(false);
                // clear out the textfied contents as well
                maxConnectionsTF.setText("");
                // set the modified flag on the text field so that the contents get
                //  saved as "empty"
                maxConnectionsTF.setModified(true);

                maxConnections.repaint();
                maxConnectionsTF.repaint();
            }// end limitConnectionsCB disable

        }// end (LoginDisabledNotSelected)

    }// end enableControls

    // read the data from the nsObj
    protected void readData() {
        // disable action listeners while we are reading the data
        loginDisabledCB.removeActionListener(this);
        // Listeners are removed during the read so that setting the checkboxes from the stored
        // data doesn't mark the page modified. They are added back at the end.
        expirationCB.removeActionListener(this);
        limitConnectionsCB.removeActionListener(this);

        // set the default value
        maxConnectionsTF.setText("");
        lastLogin.setText("");

        // Get a reference to the Attributes
        loginDisabledAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(LOGIN_DISABLED);
        lastLoginTimeAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(LAST_LOGIN_TIME);
        loginExpirationTimeAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(LOGIN_EXPIRATION_TIME);
        loginMaximumSimultaneousAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(LOGIN_MAXIMUM_SIMULTANEOUS);

        // If not in MOD mode...
        if (!(super.pageSnapin.isMOD())) {
            // In multi-object edit mode the disabled flag isn't read, so the checkbox keeps its
            // own starting state.
            if (loginDisabledAttrib != null)
                AttributeReader.readBoolean(loginDisabledAttrib, loginDisabledCB, this);
            else
                loginDisabledCB.setSelected(false);
        }

        lastLogin.setText(shared.getString("LAST_LOGIN"));
        if (lastLoginTimeAttrib != null) {
            // last login time attribute is a core tag type
            // so we can read the date ourselves
			/* Get a reference to the first value component.  This is the only
			 * value component in the attribute
			 */
            Enumeration valueComponents = lastLoginTimeAttrib.getValueComponents();
            // Only the first value is read; the attribute is taken to hold a single time.
            DateValue date = (DateValue)valueComponents.nextElement();
            Date dt = date.getValue();

            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
            // The local time zone is used, so the same stored time shows differently on consoles
            // in different zones.
            df.setTimeZone(TimeZone.getDefault());
            lastLogin.setText(lastLogin.getText() + "    " + df.format(dt));
            lastLoginTimeAttrib.addPropertyChangeListener(this);
        }

        // Populate the login expiration time
        if (loginExpirationTimeAttrib != null) {

            // login expiration time attribute is a core tag type
            // so we can read the date ourselves
            /* Get a reference to the first value component.  This is the only
             * value component in the attribute
             */
            Enumeration valueComponents = loginExpirationTimeAttrib.getValueComponents();
            DateValue date = (DateValue)valueComponents.nextElement();
            Date dt = date.getValue();
            dateTC.setDate(dt);
            // Kept so killActive can restore this date when an invalid edit would otherwise block
            // leaving the page.
            initialDate = dt;

            expirationCB.setSelected(true);
            // Listen for changes to the expiration time attribute
            loginExpirationTimeAttrib.addPropertyChangeListener(this);

        } // if there is no expiration date then set expirationCB to false
        else {
            expirationCB.setSelected(false);
        }

        // Populate maximum connections
        if (loginMaximumSimultaneousAttrib != null) {
            AttributeReader.readInteger(loginMaximumSimultaneousAttrib, maxConnectionsTF, this);
            // The limit checkbox is ticked only when the stored value reads as non-empty text; an
            // attribute with no readable value leaves the checkbox unchanged.
            if (maxConnectionsTF.getText().length() > 0) {
                limitConnectionsCB.setSelected(true);
                // store the value of the initial maximum number of connections
                // so that it can be reset in the event that is it not changed and
                // limitConnectionsCB is selected
                initialMaxConnections = maxConnectionsTF.getText();

            }
        } else {
            limitConnectionsCB.setSelected(false);
        }

        // Runs while the listeners are still removed, so the defaults it fills in don't trigger
        // actionPerformed.
        enableControls();

        // Now we add back our action listeners
        loginDisabledCB.addActionListener(this);
        expirationCB.addActionListener(this);
        limitConnectionsCB.addActionListener(this);
    }
}
