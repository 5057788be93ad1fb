/*
 * Shows and edits five intruder-detection attributes of one directory object: two boolean
 * switches, an integer attempt limit, and two intervals. Each interval is stored as a single
 * seconds value but edited as days, hours and minutes fields. checkRights must fill the rights
 * array before layoutControls runs, because layoutControls reads it by index in the order given by
 * getHandledAttributeNames. readData loads the attributes, splits the intervals and records
 * initial texts, then enableControls decides which controls can be used. Checkbox clicks and the
 * first key press mark the property book modified, and saveData writes each modified value by
 * modifying the existing attribute or creating a new one.
 */
package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

/**
 * The page is its own listener: actionPerformed handles both checkboxes and the KeyListener
 * methods handle the seven numeric fields. It is also passed as the listener argument to the
 * attribute reader and creator helpers, and readData registers it as a property change listener on
 * the interval attributes.
 */
public final class IntruderDetectionPanel extends AdminPage
    implements ActionListener, KeyListener
{
    /**
     * Directory attribute names. Each one is used to look up the attribute in readData and to
     * create it in saveData, and through getHandledAttributeNames to query rights.
     */
    private static final String DETECT_INTRUDER = "Detect Intruder";
    private static final String LOCKOUT_AFTER_DETECTION = 
        "Lockout After Detection";
    private static final String INTRUDER_ATTEMPT_RESET_INTERVAL =
        "Intruder Attempt Reset Interval";
    private static final String INTRUDER_LOCKOUT_RESET_INTERVAL =
        "Intruder Lockout Reset Interval";
    private static final String LOGIN_INTRUDER_LIMIT = 
        "Login Intruder Limit";
    /**
     * Defaults shown when a field is blank and the object has no value: 7 attempts, attempts reset
     * after 30 minutes, lockout reset after 15 minutes. They are kept as text because they go
     * straight into the fields and saveData compares them with field text.
     */
    private static final String DEFAULT_INTRUDER_ATTEMPTS = "7";
    private static final String DEFAULT_LOCKOUT_RESET_MINUTES = "15";
    private static final String DEFAULT_ATTEMPTS_RESET_MINUTES = "30";
    /**
     * Divisors that readData uses to split a stored seconds value into whole days, hours and
     * minutes: 86400, 3600 and 60.
     */
    private static final int SECONDS_IN_A_DAY = 24 * 60 * 60;
    private static final int SECONDS_IN_A_HOUR = 60 * 60;
    private static final int SECONDS_IN_A_MINUTE = 60;

    // Effective rights for the handled attributes.
    private Rights[] rights;

    /*
     * Controls
     */
    private NCheckBox detectIntrudersCB;
    /**
     * Labels are only enabled or disabled. The text fields are switched with setEditable instead,
     * so a value that cannot be changed stays visible.
     */
    private JLabel intruderDetectionLimitsLabel;
    private JLabel loginIntruderLimitLabel;
    private NIntTextField loginIntruderLimitTF;
    private JLabel intruderAttemptResetLabel;
    private JLabel intruderAttemptResetDaysLabel;
    private NIntTextField intruderAttemptResetDaysTF;
    private JLabel intruderAttemptResetHoursLabel;
    private NIntTextField intruderAttemptResetHoursTF;
    private JLabel intruderAttemptResetMinutesLabel;
    private NIntTextField intruderAttemptResetMinutesTF;
    private NCheckBox lockoutAfterDetectionCB;
    private JLabel intruderLockoutResetLabel;
    private JLabel intruderLockoutResetDaysLabel;
    private NIntTextField intruderLockoutResetDaysTF;
    private JLabel intruderLockoutResetHoursLabel;
    private NIntTextField intruderLockoutResetHoursTF;
    private JLabel intruderLockoutResetMinutesLabel;
    private NIntTextField intruderLockoutResetMinutesTF;

    /*
     * Attributes
     */
    private NDSObjectAttribute detectIntruderAttrib;
    /**
     * Each attribute reference is null while the object has no value for it. saveData uses that
     * null to choose creating over modifying, and stores the newly created attribute back here.
     */
    private NDSObjectAttribute lockoutAfterDetectionAttrib;
    private NDSObjectAttribute intruderAttemptResetAttrib;
    private NDSObjectAttribute intruderLockoutResetAttrib;
    private NDSObjectAttribute loginIntruderLimitAttrib;

    /*
     * Boolean indicators 
     */
    private boolean canWriteDetectIntruder;
    /**
     * Set once in layoutControls from the rights array. enableControls reuses them every time it
     * recomputes control states, so toggling a checkbox never makes a field editable without the
     * modify right.
     */
    private boolean canWriteLoginIntruderLimit;
    private boolean canWriteLockoutAfterDetection;
    private boolean canWriteIntruderAttemptResetInterval;
    private boolean canWriteIntruderLockoutResetInterval;
    
    /**
     * Texts that enableControls puts back into blank fields. readData resets them to the defaults,
     * then overwrites each with the stored value where the attribute exists. saveData compares the
     * limit field against initialLoginIntruderLimit.
     */
    private String initialLoginIntruderLimit = DEFAULT_INTRUDER_ATTEMPTS;
    private String initialIntruderAttemptResetDays = "0";
    private String initialIntruderAttemptResetHours = "0";
    private String initialIntruderAttemptResetMinutes = 
            DEFAULT_ATTEMPTS_RESET_MINUTES;
    private String initialIntruderLockoutResetDays = "0";
    private String initialIntruderLockoutResetHours = "0";
    private String initialIntruderLockoutResetMinutes = 
            DEFAULT_LOCKOUT_RESET_MINUTES;

    /**
     * Override this method so the focus is set to whatever component you like.
     */
    public void setActive(boolean active) {
        // Focus is given to the detect checkbox after the base class has handled activation.
        super.setActive(active);
        detectIntrudersCB.requestFocus();
    }

    /**
     * Returning false keeps the page active. Only a field that is both invalid and modified blocks
     * leaving, so an untouched field holding a bad value passes. The attempt fields are checked
     * only while detection is on, and the lockout fields only while lockout is also on. The first
     * failing field shows its error and stops the remaining checks.
     */
    public boolean killActive() {
        if (detectIntrudersCB.isSelected()) {
            if (!loginIntruderLimitTF.isDataValid()
                    && loginIntruderLimitTF.isModified()) {
                loginIntruderLimitTF.displayError();
                return false;
            }
            if (!intruderAttemptResetDaysTF.isDataValid()
                    && intruderAttemptResetDaysTF.isModified()) {
                intruderAttemptResetDaysTF.displayError();
                return false;
            }
            if (!intruderAttemptResetHoursTF.isDataValid()
                    && intruderAttemptResetHoursTF.isModified()) {
                intruderAttemptResetHoursTF.displayError();
                return false;
            }
            if (!intruderAttemptResetMinutesTF.isDataValid()
                    && intruderAttemptResetMinutesTF.isModified()) {
                intruderAttemptResetMinutesTF.displayError();
                return false;
            }
            if (lockoutAfterDetectionCB.isSelected()) {
                if (!intruderLockoutResetDaysTF.isDataValid()
                        && intruderLockoutResetDaysTF.isModified()) {
                    intruderLockoutResetDaysTF.displayError();
                    return false;
                }
                if (!intruderLockoutResetHoursTF.isDataValid()
                        && intruderLockoutResetHoursTF.isModified()) {
                    intruderLockoutResetHoursTF.displayError();
                    return false;
                }
                if (!intruderLockoutResetMinutesTF.isDataValid()
                        && intruderLockoutResetMinutesTF.isModified()) {
                    intruderLockoutResetMinutesTF.displayError();
                    return false;
                }
            }
        }
        // return the results of the base class killActive method
        return super.killActive();
    }

    public void shutdownSnapin()
    {
        // Detaches this page from every attribute it holds. A reference is null when the object
        // had no value for that attribute, so each removal is guarded.
        super.shutdownSnapin();
        if (detectIntruderAttrib != null)
            detectIntruderAttrib.removePropertyChangeListener(this);
        if (lockoutAfterDetectionAttrib != null)
            lockoutAfterDetectionAttrib.removePropertyChangeListener(this);
        if (loginIntruderLimitAttrib != null)
            loginIntruderLimitAttrib.removePropertyChangeListener(this);
        if (intruderAttemptResetAttrib != null)
            intruderAttemptResetAttrib.removePropertyChangeListener(this);
        if (intruderLockoutResetAttrib != null)
            intruderLockoutResetAttrib.removePropertyChangeListener(this);
    }

    /**
     * Event listener for the intruder detection checkboxes.
     */
    public void actionPerformed(ActionEvent evt)
    {
        // Recomputes enabled and editable states first, so toggling detection or lockout also
        // fills or clears the dependent fields the way enableControls does.
        enableControls();

        // set the propertyBook modified such that the apply button is enabled
        super.propertyBook.setModified(true, super.pageSnapin);

        // Once the book is marked modified the key listeners add nothing more, so they are
        // detached here. saveData adds them back after a successful save so the next edit is
        // noticed again. Removing a listener that is not registered does nothing in AWT, so
        // repeated calls are harmless.
        loginIntruderLimitTF.removeKeyListener(this);
        intruderAttemptResetDaysTF.removeKeyListener(this);
        intruderAttemptResetHoursTF.removeKeyListener(this);
        intruderAttemptResetMinutesTF.removeKeyListener(this);
        intruderLockoutResetDaysTF.removeKeyListener(this);
        intruderLockoutResetHoursTF.removeKeyListener(this);
        intruderLockoutResetMinutesTF.removeKeyListener(this);
    }

    public void keyPressed(KeyEvent e)
    {
        // set the propertyBook modified such that the apply button is enabled
        super.propertyBook.setModified(true, super.pageSnapin);

        // Same detach as in actionPerformed: only the first key press after a load or save needs
        // to mark the page modified.
        loginIntruderLimitTF.removeKeyListener(this);
        intruderAttemptResetDaysTF.removeKeyListener(this);
        intruderAttemptResetHoursTF.removeKeyListener(this);
        intruderAttemptResetMinutesTF.removeKeyListener(this);
        intruderLockoutResetDaysTF.removeKeyListener(this);
        intruderLockoutResetHoursTF.removeKeyListener(this);
        intruderLockoutResetMinutesTF.removeKeyListener(this);
    }

    /**
     * Required by KeyListener. Only keyPressed drives the modified flag.
     */
    public void keyReleased(KeyEvent e)
    {
        // NOT IMPLEMENTED
    }

    public void keyTyped(KeyEvent e)
    {
        // NOT IMPLEMENTED
    }

    /**
     * Called when the changes of the property pages are applied. Writes the
     * changed data to the directory and returns true, or false if it was
     * not successful.
     */
    public boolean saveData()
    {
        // if the detect intruders checkbox is unchecked then
        // clear the interval textfields
        if (!detectIntrudersCB.isSelected())
        {
            // With detection off, every dependent field is blanked. The interval fields are marked
            // modified so that the write blocks below pass the blank fields to modifyInterval for
            // attributes that exist. For absent attributes the create branch is skipped because
            // all three texts are empty.
            intruderAttemptResetDaysTF.setText("");
            intruderAttemptResetDaysTF.setModified(true);
            intruderAttemptResetHoursTF.setText("");
            intruderAttemptResetHoursTF.setModified(true);
            intruderAttemptResetMinutesTF.setText("");
            intruderAttemptResetMinutesTF.setModified(true);
            intruderLockoutResetDaysTF.setText("");
            intruderLockoutResetDaysTF.setModified(true);
            intruderLockoutResetHoursTF.setText("");
            intruderLockoutResetHoursTF.setModified(true);
            intruderLockoutResetMinutesTF.setText("");
            intruderLockoutResetMinutesTF.setModified(true);
            // The limit is blanked but not marked modified, so the limit block below runs only if
            // the field was already marked modified.
            loginIntruderLimitTF.setText("");
            // Unchecking lockout here also causes the next block to blank the lockout fields.
            lockoutAfterDetectionCB.setSelected(false);
        }
        else
        {
            // if the limit still holds its initial value, mark it modified
            // so that the value is written as well
            if (loginIntruderLimitTF.getText().equals
                    (initialLoginIntruderLimit))
                loginIntruderLimitTF.setModified(true);
        }
        // if the lockoutAfterDetection checkbox is unchecked then
        // clear the interval textfields
        if (!lockoutAfterDetectionCB.isSelected())
        {
            // Lockout being off, whether set by the user or by the step above, blanks the lockout
            // reset fields and marks them modified for the same reason as in the detection case.
            intruderLockoutResetDaysTF.setText("");
            intruderLockoutResetDaysTF.setModified(true);
            intruderLockoutResetHoursTF.setText("");
            intruderLockoutResetHoursTF.setModified(true);
            intruderLockoutResetMinutesTF.setText("");
            intruderLockoutResetMinutesTF.setModified(true);
        }
        // if default values are set for attempt resets and user doesn't
        // change them, we must set the modified flag to make sure that
        // the values are saved.
        if (intruderAttemptResetDaysTF.getText().equals("0") &&
                intruderAttemptResetHoursTF.getText().equals("0") &&
                intruderAttemptResetMinutesTF.getText().equals(
                        DEFAULT_ATTEMPTS_RESET_MINUTES))
        {
            // Worked example: on an object with no stored interval, enableControls fills in 0, 0
            // and 30. Those texts match here, so all three fields are marked and the create branch
            // writes the default. The check compares against the constants, not the initial texts,
            // so a stored value shown as 0/0/30 is also written again.
            intruderAttemptResetDaysTF.setModified(true);
            intruderAttemptResetHoursTF.setModified(true);
            intruderAttemptResetMinutesTF.setModified(true);
        }
        // if default values are set for intruder lockout resets and user
        // doesn't change them, we must set the modified flag to make sure
        // that the values are saved.
        if (intruderLockoutResetDaysTF.getText().equals("0") &&
                intruderLockoutResetHoursTF.getText().equals("0") &&
                intruderLockoutResetMinutesTF.getText().equals(
                        DEFAULT_LOCKOUT_RESET_MINUTES))
        {
            // Same idea for lockout: 0, 0 and 15 are the texts enableControls fills in when
            // lockout is turned on with blank fields.
            intruderLockoutResetDaysTF.setModified(true);
            intruderLockoutResetHoursTF.setModified(true);
            intruderLockoutResetMinutesTF.setModified(true);
        }

        // Writes run in a fixed order: detect, lockout, limit, attempt interval, lockout interval.
        // An SPIException stops the sequence at that point, and values already written stay
        // written.
        try
        {
            // The modified flag is cleared after the write, so a failed write leaves the checkbox
            // marked modified.
            if (detectIntrudersCB.isModified())
            {
                if (detectIntruderAttrib != null)
                {
                    // Existing attribute: its value is replaced from the checkbox state.
                    AttributeModifier.modifyBoolean (detectIntruderAttrib,
                            detectIntrudersCB);
                }
                else
                {
                    // No attribute yet: one is created on the object and kept here, so later saves
                    // take the modify path.
                    detectIntruderAttrib =
                        AttributeCreator.createBoolean (super.nsObj,
                                DETECT_INTRUDER, detectIntrudersCB, this);
                }
                detectIntrudersCB.setModified(false);
    	    }

            // Same modify-or-create choice as for detection, based on whether readData found the
            // attribute or an earlier save created it.
            if (lockoutAfterDetectionCB.isModified())
            {
                if (lockoutAfterDetectionAttrib != null)
                {
                    AttributeModifier.modifyBoolean (lockoutAfterDetectionAttrib,
                            lockoutAfterDetectionCB);
                }
                else
                {
                    lockoutAfterDetectionAttrib =
                        AttributeCreator.createBoolean (super.nsObj,
                                LOCKOUT_AFTER_DETECTION, lockoutAfterDetectionCB,
                                this);
                }
                lockoutAfterDetectionCB.setModified(false);
    	    }
            // The limit is written whenever its field is marked modified. That includes the forced
            // case above, where the text equals the initial value.
            if ((loginIntruderLimitTF.isModified()))
            {
            	if (loginIntruderLimitAttrib != null)
                {               	
                    // Writes the field text to the existing attribute using the integer syntax.
                    AttributeModifier.modifyInteger (loginIntruderLimitAttrib,
                            loginIntruderLimitTF, NDSSyntax.SYN_INTEGER);
                }
                else
                {
                    // Like the other creates, the result is kept in
                    // loginIntruderLimitAttrib, so a second apply on the same page takes the
                    // modify path.
                    loginIntruderLimitAttrib =
                        AttributeCreator.createInteger (super.nsObj,
                        LOGIN_INTRUDER_LIMIT, loginIntruderLimitTF,
                            NDSSyntax.SYN_INTEGER, this);
                }
                loginIntruderLimitTF.setModified(false);
            }
            // If any one of the three fields is modified, all three are sent together, because
            // together they make up one interval value.
            if ((intruderAttemptResetDaysTF.isModified()) ||
            	(intruderAttemptResetHoursTF.isModified()) ||
            	(intruderAttemptResetMinutesTF.isModified()))
            {
           		// An existing attribute is always modified, even when all three fields are blank.
           		if (intruderAttemptResetAttrib != null)
                {
           			AttributeModifier.modifyInterval 
           			(intruderAttemptResetAttrib, intruderAttemptResetDaysTF,
            				intruderAttemptResetHoursTF,
            				intruderAttemptResetMinutesTF);
                }

                else if ((intruderAttemptResetDaysTF.getText().length() != 0) ||
                		(intruderAttemptResetHoursTF.getText().length() != 0) ||
                		(intruderAttemptResetMinutesTF.getText().length() != 0))
                {
                	// Creation happens only when at least one field has text. With all three blank
                	// and no attribute, nothing is written.
                	intruderAttemptResetAttrib = 
                		AttributeCreator.createInterval (super.nsObj,
                    	INTRUDER_ATTEMPT_RESET_INTERVAL, 
                    	intruderAttemptResetDaysTF,
                    	intruderAttemptResetHoursTF,
                    	intruderAttemptResetMinutesTF, this);
            	}
            }
            if ((intruderLockoutResetDaysTF.isModified()) ||
            	(intruderLockoutResetHoursTF.isModified()) ||
            	(intruderLockoutResetMinutesTF.isModified()))
            {
            	// The lockout interval follows the same rules as the attempt interval above.
            	if (intruderLockoutResetAttrib != null)
                {
           			AttributeModifier.modifyInterval 
           			(intruderLockoutResetAttrib, intruderLockoutResetDaysTF,
           					intruderLockoutResetHoursTF,
           					intruderLockoutResetMinutesTF);
                }
                else if ((intruderLockoutResetDaysTF.getText().length() != 0) ||
                		(intruderLockoutResetHoursTF.getText().length() != 0) ||
                		(intruderLockoutResetMinutesTF.getText().length() != 0))
                {
    	            intruderLockoutResetAttrib = 
                		AttributeCreator.createInterval (super.nsObj,
                    			INTRUDER_LOCKOUT_RESET_INTERVAL, 
                    			intruderLockoutResetDaysTF,
                    			intruderLockoutResetHoursTF,
                    			intruderLockoutResetMinutesTF, this);
            	}
            }

        }
        catch (SPIException e)
        {
            // On failure the error is shown with the shared DATA_NOT_SAVED text and focus is
            // restored. Returning false tells the caller the apply did not succeed. The key
            // listeners are not re-added on this path.
            NSPIExceptionMsgBox dialog =
                new NSPIExceptionMsgBox (super.shell, e,
                    shared.getString("DATA_NOT_SAVED"));
            dialog.setVisible(true);
            fixFocus();
            return false;
        }
        // The key listeners are restored only after every write has succeeded, so the next
        // keystroke marks the page modified again.
        loginIntruderLimitTF.addKeyListener(this);
        intruderAttemptResetDaysTF.addKeyListener(this);
        intruderAttemptResetHoursTF.addKeyListener(this);
        intruderAttemptResetMinutesTF.addKeyListener(this);
        intruderLockoutResetDaysTF.addKeyListener(this);
        intruderLockoutResetHoursTF.addKeyListener(this);
        intruderLockoutResetMinutesTF.addKeyListener(this);
        return true;
    }

    /**
     * returns a list of attributes handled by this page
     */
    public String[] getHandledAttributeNames()
    {
        // Order matters: checkRights passes this array to the rights query, and layoutControls
        // reads rights[0] to rights[4] assuming this order. A new array is returned on each call.
        String[] attributeNames = new String[5];
        attributeNames[0] = DETECT_INTRUDER;
        attributeNames[1] = LOCKOUT_AFTER_DETECTION;
        attributeNames[2] = INTRUDER_ATTEMPT_RESET_INTERVAL;
        attributeNames[3] = INTRUDER_LOCKOUT_RESET_INTERVAL;
        attributeNames[4] = LOGIN_INTRUDER_LIMIT;
        return attributeNames;
    }

    protected void checkRights() throws SPIException
    {
        // The namespace is cast to NDSNamespace, and a different namespace type would raise
        // ClassCastException here. Rights are requested for the identity authenticated for this
        // entry, one result per handled attribute name.
        ObjectEntry objEntry = super.nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)objEntry.getObjectType().getNamespace();
        AuthenticationNamespace authNs = ns;
        rights =
            ns.getPropertyEffectiveRights(objEntry,
                    authNs.getAuthenticatedIdentity(objEntry),
                    getHandledAttributeNames());
    }
    /**
     * creates the panel for displaying and modifying object data
     */
    protected void layoutControls()
    {
        // set up the various controls for use later
        detectIntrudersCB =
            new NCheckBox(super.pageSnapin.isMOD());
        Loc.setText(detectIntrudersCB, detectIntrudersCB, 
                shared.getString("DETECT_INTRUDERS"));
        intruderDetectionLimitsLabel =
            new JLabel(shared.getString("INTRUDER_DETECTION_LIMITS"));
        loginIntruderLimitTF = new NIntTextField(5, 0L, 999L);
        loginIntruderLimitLabel = new JLabel();
        Loc.setText(loginIntruderLimitLabel, loginIntruderLimitTF,
                shared.getString("INCORRECT_LOGIN_ATTEMPTS"));
        intruderAttemptResetLabel = new JLabel();
        intruderAttemptResetDaysTF = new NIntTextField(5, 0L, 999L);
        Loc.setText(intruderAttemptResetLabel, intruderAttemptResetDaysTF,
                shared.getString("INTRUDER_ATTEMPT_RESET_INTERVAL"));
        intruderAttemptResetDaysLabel =
            new JLabel(shared.getString("INTRUDER_DAYS"));
        intruderAttemptResetHoursLabel =
            new JLabel(shared.getString("INTRUDER_HOURS"));
        intruderAttemptResetHoursTF = new NIntTextField(5, 0L, 999L);
        intruderAttemptResetMinutesLabel =
            new JLabel(shared.getString("INTRUDER_MINUTES"));
        intruderAttemptResetMinutesTF = new NIntTextField(5, 0L, 999L);
        lockoutAfterDetectionCB =
            new NCheckBox(super.pageSnapin.isMOD());
        Loc.setText(lockoutAfterDetectionCB, lockoutAfterDetectionCB, 
                shared.getString("LOCK_ACCOUNT_AFTER_DETECTION"));
        intruderLockoutResetLabel = new JLabel();
        intruderLockoutResetDaysTF = new NIntTextField(5, 0L, 999L);
        Loc.setText(intruderLockoutResetLabel, intruderLockoutResetDaysTF,
                shared.getString("INTRUDER_LOCKOUT_RESET_INTERVAL"));
        intruderLockoutResetDaysLabel = 
            new JLabel(shared.getString("INTRUDER_DAYS"));
        intruderLockoutResetHoursLabel =
            new JLabel(shared.getString("INTRUDER_HOURS"));
        intruderLockoutResetHoursTF = new NIntTextField(5, 0L, 999L);
        intruderLockoutResetMinutesLabel = 
            new JLabel(shared.getString("INTRUDER_MINUTES"));
        intruderLockoutResetMinutesTF = new NIntTextField(5, 0L, 999L);
        // set component names
        detectIntrudersCB.setName("DetectIntruders");
        // Fixed component names, unlike the localized texts, do not change with the language.
        loginIntruderLimitTF.setName("LoginIntruderLimit");
        intruderAttemptResetDaysTF.setName("IntruderAttemptResetDays");
        intruderAttemptResetHoursTF.setName("IntruderAttemptResetHours");
        intruderAttemptResetMinutesTF.setName("IntruderAttemptResetMinutes");
        lockoutAfterDetectionCB.setName("LockoutAfterDetection");
        intruderLockoutResetDaysTF.setName("IntruderLockoutResetDays");
        intruderLockoutResetHoursTF.setName("IntruderLockoutResetHours");
        intruderLockoutResetMinutesTF.setName("IntruderLockoutResetMinutes");
        // add listeners
        detectIntrudersCB.addActionListener (this);
        lockoutAfterDetectionCB.addActionListener (this);
        // Key listeners are attached here for the first edit. actionPerformed and keyPressed
        // detach them, and saveData reattaches them.
        loginIntruderLimitTF.addKeyListener(this);
        intruderAttemptResetDaysTF.addKeyListener(this);
        intruderAttemptResetHoursTF.addKeyListener(this);
        intruderAttemptResetMinutesTF.addKeyListener(this);
        intruderLockoutResetDaysTF.addKeyListener(this);
        intruderLockoutResetHoursTF.addKeyListener(this);
        intruderLockoutResetMinutesTF.addKeyListener(this);
        // if we cannot write the property, disable the field.
        canWriteDetectIntruder = ((NDSPropertyRights) rights[0]).canModify();
        // Rights are read by index: 0 detect, 1 lockout, 2 attempt interval, 3 lockout interval, 4
        // limit, matching getHandledAttributeNames. Checkboxes are disabled, while text fields are
        // only made read-only.
        if (!canWriteDetectIntruder)
            detectIntrudersCB.setEnabled (false);
        canWriteLockoutAfterDetection =
            ((NDSPropertyRights) rights[1]).canModify();
        if (!canWriteLockoutAfterDetection)
            lockoutAfterDetectionCB.setEnabled (false);
        canWriteIntruderAttemptResetInterval =
            ((NDSPropertyRights) rights[2]).canModify();
        if (!canWriteIntruderAttemptResetInterval)
        {   
        	intruderAttemptResetDaysTF.setEditable(false);
          	intruderAttemptResetHoursTF.setEditable(false);
          	intruderAttemptResetMinutesTF.setEditable(false);
        }
        canWriteIntruderLockoutResetInterval =
            ((NDSPropertyRights) rights[3]).canModify();
        if (!canWriteIntruderLockoutResetInterval)
        {
        	intruderLockoutResetDaysTF.setEditable(false);
        	intruderLockoutResetHoursTF.setEditable(false);
        	intruderLockoutResetMinutesTF.setEditable(false);
        }
        canWriteLoginIntruderLimit = ((NDSPropertyRights) rights[4]).canModify();
        if (!canWriteLoginIntruderLimit)
            loginIntruderLimitTF.setEditable (false);
        // create the panel and add the componentry
        JPanel detectPan = new JPanel(new NVerticalFlowLayout());
        // The attempt rows are stacked in a three-row grid placed under a titled panel. The
        // lockout rows go straight into their own titled panel's grid.
        JPanel intrLimRowPan = new JPanel(new BorderLayout(10, 0));
        JPanel intrResetIntRowDaysPan = new JPanel(new BorderLayout(10, 0));
        JPanel intrResetIntRowHoursPan = new JPanel(new BorderLayout(10, 0));
        JPanel intrResetIntRowMinutesPan = new JPanel(new BorderLayout(10, 0));
        JPanel intrResetIntBoxPan = new JPanel(new GridLayout(3,1,0,3));
        // Titles are taken from labels built above, so those labels must have their text before
        // this point.
        Container intrResPan =
            new NTitledPanel(intruderDetectionLimitsLabel.getText(),
                new BorderLayout(20, 10));
        JPanel intrResPan2 = new JPanel(new BorderLayout(10, 0));
        JPanel detPan = new JPanel(new NVerticalFlowLayout());
        JPanel lockRowResDaysPan = new JPanel(new BorderLayout(53, 0));
        JPanel lockRowResHoursPan = new JPanel(new BorderLayout(53, 0));
        JPanel lockRowResMinutesPan = new JPanel(new BorderLayout(53, 0));
        Container lockResPan =
            new NTitledPanel(intruderLockoutResetLabel.getText(),
                new GridLayout(3,1,0,3));
        JPanel lockResPan2 = new JPanel(new BorderLayout(10, 0));
        JPanel intruderPan = new JPanel(new NVerticalFlowLayout());

        intrResetIntRowDaysPan.add(intruderAttemptResetDaysLabel, BorderLayout.WEST);
        intrResetIntRowDaysPan.add(intruderAttemptResetDaysTF, BorderLayout.EAST);
        intrResetIntRowHoursPan.add(intruderAttemptResetHoursLabel, BorderLayout.WEST);
        intrResetIntRowHoursPan.add(intruderAttemptResetHoursTF, BorderLayout.EAST);
        intrResetIntRowMinutesPan.add(intruderAttemptResetMinutesLabel, BorderLayout.WEST);
        intrResetIntRowMinutesPan.add(intruderAttemptResetMinutesTF, BorderLayout.EAST);
        intrResetIntBoxPan.add(intrResetIntRowDaysPan);
        intrResetIntBoxPan.add(intrResetIntRowHoursPan);
        intrResetIntBoxPan.add(intrResetIntRowMinutesPan);
        intrLimRowPan.add(loginIntruderLimitLabel, BorderLayout.WEST);
        intrLimRowPan.add(loginIntruderLimitTF, BorderLayout.EAST);
        intrResPan.add(intrLimRowPan, BorderLayout.NORTH);
        intrResPan.add(intruderAttemptResetLabel, BorderLayout.CENTER);
        intrResPan.add(intrResetIntBoxPan, BorderLayout.SOUTH);
        // The empty WEST label and the EAST placement put the titled group at the right edge of
        // its row panel.
        intrResPan2.add(new JLabel(""), BorderLayout.WEST);
        intrResPan2.add(intrResPan, BorderLayout.EAST);
        detectIntrudersCB.setHorizontalAlignment(SwingConstants.LEFT);
        detPan.add(detectIntrudersCB, "Left");
        detPan.add(intrResPan2, "Left");
        lockRowResDaysPan.add(intruderLockoutResetDaysLabel, BorderLayout.WEST);
        lockRowResDaysPan.add(intruderLockoutResetDaysTF, BorderLayout.EAST);
        lockRowResHoursPan.add(intruderLockoutResetHoursLabel, BorderLayout.WEST);
        lockRowResHoursPan.add(intruderLockoutResetHoursTF, BorderLayout.EAST);
        lockRowResMinutesPan.add(intruderLockoutResetMinutesLabel, BorderLayout.WEST);
        lockRowResMinutesPan.add(intruderLockoutResetMinutesTF, BorderLayout.EAST);
        lockResPan.add(lockRowResDaysPan);
        lockResPan.add(lockRowResHoursPan);
        lockResPan.add(lockRowResMinutesPan);
        lockResPan2.add(new JLabel(""), BorderLayout.WEST);
        lockResPan2.add(lockResPan, BorderLayout.EAST);
        lockoutAfterDetectionCB.setHorizontalAlignment(SwingConstants.LEFT);
        intruderPan.add(lockoutAfterDetectionCB, "Left");
        intruderPan.add(lockResPan2, "Left");
        detectPan.add(detPan, "Left");
        detectPan.add(intruderPan, "Left");
        // The whole form goes into the CENTER of the page's BorderLayout, which the constructor
        // sets.
        this.add((detectPan), BorderLayout.CENTER);
    }

    /**
     * method that updates the component states
     */
    private void enableControls() 
    {
        // Everything is first disabled or made read-only, then re-enabled level by level. The
        // detect checkbox needs only its right. The limit and attempt controls need detection on.
        // The lockout checkbox needs detection on plus its right. The lockout fields need lockout
        // on as well. Starting from all-off means no earlier state can leak through.
        detectIntrudersCB.setEnabled(false);
        
        loginIntruderLimitLabel.setEnabled(false);
        intruderAttemptResetLabel.setEnabled(false);
        intruderAttemptResetDaysLabel.setEnabled(false);
        intruderAttemptResetHoursLabel.setEnabled(false);
        intruderAttemptResetMinutesLabel.setEnabled(false);
        loginIntruderLimitTF.setEditable(false);
        intruderAttemptResetDaysTF.setEditable(false);
        intruderAttemptResetHoursTF.setEditable(false);
        intruderAttemptResetMinutesTF.setEditable(false);

        lockoutAfterDetectionCB.setEnabled(false);
        intruderLockoutResetLabel.setEnabled(false);
        intruderLockoutResetDaysLabel.setEnabled(false);
        intruderLockoutResetHoursLabel.setEnabled(false);
        intruderLockoutResetMinutesLabel.setEnabled(false);
        intruderLockoutResetDaysTF.setEditable(false);
        intruderLockoutResetHoursTF.setEditable(false);
        intruderLockoutResetMinutesTF.setEditable(false);

        
        if (canWriteDetectIntruder)
            detectIntrudersCB.setEnabled(true);
        

        if (detectIntrudersCB.isSelected())
        {
        	loginIntruderLimitLabel.setEnabled(true);
        	intruderAttemptResetLabel.setEnabled(true);
        	intruderAttemptResetDaysLabel.setEnabled(true);
        	intruderAttemptResetHoursLabel.setEnabled(true);
        	intruderAttemptResetMinutesLabel.setEnabled(true);
        	if (canWriteLoginIntruderLimit)
        		loginIntruderLimitTF.setEditable(true);
        	if (canWriteIntruderAttemptResetInterval)
            {
        		intruderAttemptResetDaysTF.setEditable(true);
            	intruderAttemptResetHoursTF.setEditable(true);
            	intruderAttemptResetMinutesTF.setEditable(true);
            }
            if (canWriteLockoutAfterDetection)
            	lockoutAfterDetectionCB.setEnabled(true);
            // Blank fields get the initial texts. Turning detection on for an object without
            // values therefore shows 7 attempts and 0 days, 0 hours, 30 minutes.
            if (loginIntruderLimitTF.getText().length() == 0)
            	loginIntruderLimitTF.setText(initialLoginIntruderLimit);
            // The interval is refilled only when all three fields are blank, so a partly typed
            // interval is kept.
            if ((intruderAttemptResetDaysTF.getText ().length () == 0) &&
            		(intruderAttemptResetHoursTF.getText ().length () == 0) &&
            		(intruderAttemptResetMinutesTF.getText ().length () == 0))
            {
            	intruderAttemptResetDaysTF.setText(initialIntruderAttemptResetDays);
            	intruderAttemptResetHoursTF.setText(initialIntruderAttemptResetHours);
            	intruderAttemptResetMinutesTF.setText(initialIntruderAttemptResetMinutes);
            }
        	if (lockoutAfterDetectionCB.isSelected())
            {
    	        intruderLockoutResetLabel.setEnabled(true);
    	        intruderLockoutResetDaysLabel.setEnabled(true);
    	        intruderLockoutResetHoursLabel.setEnabled(true);
    	        intruderLockoutResetMinutesLabel.setEnabled(true);
    	        if (canWriteIntruderLockoutResetInterval)
                {
    	        	intruderLockoutResetDaysTF.setEditable(true);
    	            intruderLockoutResetHoursTF.setEditable(true);
    	            intruderLockoutResetMinutesTF.setEditable(true);
                }
            	// With lockout on and all three fields blank, the stored values appear, or the
            	// defaults 0, 0 and 15 if nothing was stored.
            	if ((intruderLockoutResetDaysTF.getText ().length () == 0) &&
            			(intruderLockoutResetHoursTF.getText ().length () == 0) &&
            			(intruderLockoutResetMinutesTF.getText ().length () == 0))
                {
            		intruderLockoutResetDaysTF.setText(initialIntruderLockoutResetDays);
            		intruderLockoutResetHoursTF.setText(initialIntruderLockoutResetHours);
            		intruderLockoutResetMinutesTF.setText(initialIntruderLockoutResetMinutes);
                }
            }
            else
            {
            	// Turning lockout off blanks its fields even while detection stays on. The initial
            	// texts are untouched, so checking lockout again brings the earlier values back.
            	intruderLockoutResetDaysTF.setText ("");
            	intruderLockoutResetHoursTF.setText ("");
            	intruderLockoutResetMinutesTF.setText ("");
            }
        } 
        else
        {
        	// Turning detection off blanks every field but keeps the initial texts, so checking
        	// detection again restores them.
        	loginIntruderLimitTF.setText ("");
        	intruderAttemptResetDaysTF.setText ("");
        	intruderAttemptResetHoursTF.setText ("");
        	intruderAttemptResetMinutesTF.setText ("");
        	intruderLockoutResetDaysTF.setText ("");
        	intruderLockoutResetHoursTF.setText ("");
        	intruderLockoutResetMinutesTF.setText ("");
        }
        // Repaints every label and field whose state may have changed above.
        loginIntruderLimitLabel.repaint();
        intruderAttemptResetLabel.repaint();
        intruderAttemptResetDaysLabel.repaint();
        intruderAttemptResetHoursLabel.repaint();
        intruderAttemptResetMinutesLabel.repaint();
        loginIntruderLimitTF.repaint();
        intruderAttemptResetDaysTF.repaint();
        intruderAttemptResetHoursTF.repaint();
        intruderAttemptResetMinutesTF.repaint();
        intruderLockoutResetLabel.repaint();
        intruderLockoutResetDaysLabel.repaint();
        intruderLockoutResetHoursLabel.repaint();
        intruderLockoutResetMinutesLabel.repaint();
        intruderLockoutResetDaysTF.repaint();
        intruderLockoutResetHoursTF.repaint();
        intruderLockoutResetMinutesTF.repaint();
    }

    /**
     * Loads the five attributes into the controls and ends with enableControls, which fills any
     * blank fields from the initial texts recorded here. A null attribute is treated as having no
     * value, and the defaults remain.
     */
    protected void readData()
    {
        // set the initial component states
        loginIntruderLimitTF.setText ("");
        // Blanking the fields and restoring the defaults lets a repeated read start clean instead
        // of keeping texts from an earlier read.
        intruderAttemptResetDaysTF.setText ("");
        intruderAttemptResetHoursTF.setText ("");
        intruderAttemptResetMinutesTF.setText ("");
        intruderLockoutResetDaysTF.setText ("");
        intruderLockoutResetHoursTF.setText ("");
        intruderLockoutResetMinutesTF.setText ("");

        initialLoginIntruderLimit = DEFAULT_INTRUDER_ATTEMPTS;
        initialIntruderAttemptResetDays = "0";
        initialIntruderAttemptResetHours = "0";
        initialIntruderAttemptResetMinutes = DEFAULT_ATTEMPTS_RESET_MINUTES;
        initialIntruderLockoutResetDays = "0";
        initialIntruderLockoutResetHours = "0";
        initialIntruderLockoutResetMinutes = DEFAULT_LOCKOUT_RESET_MINUTES;

        // fill in the controls with the data in the atributes
        detectIntruderAttrib =
            (NDSObjectAttribute) super.nsObj.getAttribute(DETECT_INTRUDER);

        lockoutAfterDetectionAttrib =
            (NDSObjectAttribute) super.nsObj.getAttribute(
                    LOCKOUT_AFTER_DETECTION);

        intruderAttemptResetAttrib =
            (NDSObjectAttribute) super.nsObj.getAttribute(
                    INTRUDER_ATTEMPT_RESET_INTERVAL);

        intruderLockoutResetAttrib =
            (NDSObjectAttribute) super.nsObj.getAttribute(
                    INTRUDER_LOCKOUT_RESET_INTERVAL);

        loginIntruderLimitAttrib = 
        	(NDSObjectAttribute) super.nsObj.getAttribute(
                    LOGIN_INTRUDER_LIMIT);
        
    	// fill in Detect Intruder checkbox
        if (!super.pageSnapin.isMOD())
        {
            // The checkboxes are filled only when isMOD() is false. Otherwise they keep their
            // current state.
            if (detectIntruderAttrib != null)
                AttributeReader.readBoolean (detectIntruderAttrib,
                        detectIntrudersCB, this);
            else
                detectIntrudersCB.setSelected (false);
        }
         // fill in Lockout After Detection checkbox
        if (!super.pageSnapin.isMOD())
        {
            if (lockoutAfterDetectionAttrib != null)
                AttributeReader.readBoolean (lockoutAfterDetectionAttrib,
                        lockoutAfterDetectionCB, this);
            else
            	lockoutAfterDetectionCB.setSelected (false);
        }
        // fill in loginIntruder Limit field (Incorrect Login Limit)
        if (loginIntruderLimitAttrib != null)
        {
        	// The text read into the field becomes the initial limit, which saveData compares with
        	// the field before writing.
        	AttributeReader.readInteger (loginIntruderLimitAttrib,
        			loginIntruderLimitTF, this);
        	initialLoginIntruderLimit = loginIntruderLimitTF.getText ();
        }
        // fill in Intruder Attempt Reset Interval field (Reset Incorrect
        // Login Event Count After Interval).
        if (intruderAttemptResetAttrib != null)
        {
        	// Only the first value component is used. It is read as a LongValue holding seconds,
        	// and the long is narrowed to int before splitting.
        	Enumeration values = 
        		intruderAttemptResetAttrib.getValueComponents();

            // construct the days, hours and minutes from the integer value.
            Integer totalTimeInSeconds = new Integer((int)(
                             new Long(
                                    ((LongValue) values.nextElement()).getValue())
                             .longValue()));
          
                            
            // Worked example for 90061 seconds: days = 90061/86400 = 1, hours = (90061-86400)/3600
            // = 1, minutes = (3661-3600)/60 = 1. The leftover second is dropped.
            int days = totalTimeInSeconds.intValue() / SECONDS_IN_A_DAY;
            int hours = (totalTimeInSeconds.intValue() -
                    (days * SECONDS_IN_A_DAY)) / SECONDS_IN_A_HOUR;
            int minutes = (totalTimeInSeconds.intValue() -
                    (days * SECONDS_IN_A_DAY) - 
                    (hours * SECONDS_IN_A_HOUR)) / SECONDS_IN_A_MINUTE;

            // convert the result into the delay values.
            Integer daysInterval = new Integer(days);
            Integer hoursInterval = new Integer(hours);
            Integer minutesInterval = new Integer(minutes);

        	// Each initial text is read back from the field after setting it, so enableControls
        	// restores exactly what was shown.
        	intruderAttemptResetDaysTF.setText(daysInterval.toString());
            initialIntruderAttemptResetDays =
                intruderAttemptResetDaysTF.getText();
        	intruderAttemptResetHoursTF.setText(hoursInterval.toString());
            initialIntruderAttemptResetHours =
                intruderAttemptResetHoursTF.getText();
        	intruderAttemptResetMinutesTF.setText(minutesInterval.toString());
            initialIntruderAttemptResetMinutes =
                intruderAttemptResetMinutesTF.getText();

        	// The page listens for property changes on this interval attribute until
        	// shutdownSnapin removes it.
        	intruderAttemptResetAttrib.addPropertyChangeListener(this);
        }
        // fill in Intruder Lockout Reset Interval field (Reset Intruder
        // Detection Event Count After Interval).
        if (intruderLockoutResetAttrib != null)
        {
        	// The lockout interval is split the same way. For example, 900 seconds gives 0 days, 0
        	// hours and 15 minutes.
        	Enumeration values = 
        		intruderLockoutResetAttrib.getValueComponents();

            // construct the days, hours and minutes from the integer value.
            Integer totalTimeInSeconds = new Integer((int)(
                             new Long(
                                    ((LongValue) values.nextElement()).getValue())
                             .longValue()));
                             
            int days = totalTimeInSeconds.intValue() / SECONDS_IN_A_DAY;
            int hours = (totalTimeInSeconds.intValue() -
                    (days * SECONDS_IN_A_DAY)) / SECONDS_IN_A_HOUR;
            int minutes = (totalTimeInSeconds.intValue() -
                    (days * SECONDS_IN_A_DAY) - 
                    (hours * SECONDS_IN_A_HOUR)) / SECONDS_IN_A_MINUTE;

            // convert the result into the delay values.
            Integer daysInterval = new Integer(days);
            Integer hoursInterval = new Integer(hours);
            Integer minutesInterval = new Integer(minutes);

        	intruderLockoutResetDaysTF.setText(daysInterval.toString());
            initialIntruderLockoutResetDays =
                intruderLockoutResetDaysTF.getText();
        	intruderLockoutResetHoursTF.setText(hoursInterval.toString());
            initialIntruderLockoutResetHours =
                intruderLockoutResetHoursTF.getText();
        	intruderLockoutResetMinutesTF.setText(minutesInterval.toString());
            initialIntruderLockoutResetMinutes =
                intruderLockoutResetMinutesTF.getText();

        	intruderLockoutResetAttrib.addPropertyChangeListener(this);
        }
        // Runs after all values and initial texts are in place, because it fills blanks from those
        // texts and clears the fields whose checkbox is off.
        enableControls();
    }

    /**
     * Constructor. This is the entry point to the property page.
     */
    public IntruderDetectionPanel(InitSnapinInfo initSnapinInfo,
                                  AdminPageSnapin          nsSnapin,
                                  NSObject                 nsObj)
    {
        // Only the page layout is set here, with a 10 pixel vertical gap. The controls are built
        // later in layoutControls, which adds its form to the CENTER.
        super(initSnapinInfo, nsSnapin, nsObj);
        this.setLayout(new BorderLayout(0, 10));
    }
}
