/*
 * Edits the password and grace-login restriction attributes of a directory object on a property
 * page, and offers a button that sets or changes the object's password. checkRights fetches
 * effective rights for the names from getHandledAttributeNames and builds the allow-change
 * checkbox and the password button. layoutControls then builds the remaining controls and reads
 * the rights by index, so it must run after checkRights. readData loads attribute values into the
 * controls and calls enableAllControls, which cascades into enableForcePasswordControls and then
 * enableGraceControls. saveData writes back only modified controls, creating, replacing or
 * deleting attributes. The first key press or date edit detaches the edit listeners, and saveData
 * reattaches them through reAddListeners.
 */
package com.novell.admin.ndssnapins.classes.user;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ndssnapins.classes.shared.shared;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Date;
import java.util.Enumeration;

/**
 * Hold controls for modifying the Password Restrictions attributes
 */
public final class PasswordRestrictionsPanel extends AdminPage
implements ActionListener, KeyListener, TimeControlListener, FocusListener
{
	/**
	 * Directory attribute names handled by this page; their order in getHandledAttributeNames
	 * fixes the index of each entry in the rights array.
	 */
	private static final String LOGIN_GRACE_LIMIT        = "Login Grace Limit";
	private static final String LOGIN_GRACE_REMAINING    = "Login Grace Remaining";
	private static final String PASSWORD_UNIQUE_REQUIRED = "Password Unique Required";
	private static final String PASSWORD_EXPIRATION_TIME = "Password Expiration Time";
	private static final String PASSWORD_EXPIRATION_INTERVAL = "Password Expiration Interval";
	private static final String PASSWORD_MINIMUM_LENGTH  = "Password Minimum Length";
	private static final String PASSWORD_ALLOW_CHANGE    = "Password Allow Change";
	private static final String PASSWORD_REQUIRED        = "Password Required";
	private static final String PASSWORD_MANAGEMENT      = "Password Management";

	/**
	 * Defaults kept as text because they are written straight into the integer fields when a field
	 * becomes active while empty.
	 */
	private static final String DEFAULT_MINIMUM_PASSWORD_LENGTH = "5";
	private static final String DEFAULT_LOGIN_GRACE_LIMIT = "6";
	private static final String DEFAULT_DAYS_BETWEEN_FORCED = "40";
	
	/**
	 * 86400 seconds; readData divides the stored expiration interval by this to show whole days.
	 */
	private static final int SECONDS_IN_A_DAY = 24*60*60;
	
	/**
	 * Effective rights, one per name from getHandledAttributeNames in the same order: entries 0 to
	 * 7 drive the controls in layoutControls, entry 8 (Password Management) is checked in
	 * checkRights.
	 */
	private Rights[] rights = null;
	
	private NCheckBox passwordAllowChangeCB;
	private NCheckBox passwordRequiredCB;
	private NIntTextField passwordMinimumLengthTF;
	private NCheckBox forcePasswordChangeCB;
	private NIntTextField passwordExpirationIntervalTF;
	private NDateTimeControl passwordExpirationTC;
	private NCheckBox passwordUniqueRequiredCB;
	private NCheckBox loginGraceCB;
	private NIntTextField loginGraceLimitTF;
	private NIntTextField loginGraceRemainingTF;
	
	private javax.swing.JLabel passwordMinimumLengthLabel;
	private javax.swing.JLabel passwordExpirationIntervalLabel;
	private javax.swing.JLabel passwordExpirationTimeLabel;
	private javax.swing.JLabel loginGraceLimitLabel;
	private javax.swing.JLabel loginGraceRemainingLabel;
	private javax.swing.JButton changePasswordButton;
	
	private NDSObjectAttribute passwordAllowChangeAttrib;
	private NDSObjectAttribute passwordRequiredAttrib;
	private NDSObjectAttribute passwordMinimumLengthAttrib;
	private NDSObjectAttribute passwordExpirationIntervalAttrib;
	private NDSObjectAttribute passwordExpirationTimeAttrib;
	private NDSObjectAttribute passwordUniqueRequiredAttrib;
	private NDSObjectAttribute loginGraceLimitAttrib;
	private NDSObjectAttribute loginGraceRemainingAttrib;
	
	/**
	 * Write permissions taken from the rights array in layoutControls; the enable methods read
	 * them so that checking a checkbox never unlocks a field the identity cannot modify.
	 */
	private boolean canWriteLoginGraceRemaining;
	private boolean canWriteLoginGraceLimit;
	private boolean canWritePasswordUniqueRequired;
	private boolean canWritePasswordMinimumLength;
	private boolean canWritePasswordExpirationInterval;
	private boolean canWritePasswordExpirationTime;
	
	/**
	 * True when checkRights found a right that lets the password be set directly; actionPerformed
	 * then calls setPassword instead of changePassword, unless the viewer is editing its own
	 * object.
	 */
	private boolean setPassword = false;
	/**
	 * Minimum length last read or saved; put back into the field when Require Password is checked
	 * again, and compared with the field text before a password operation to detect an unsaved
	 * change.
	 */
	private String lastMinimumPasswordLength = DEFAULT_MINIMUM_PASSWORD_LENGTH;
	/**
	 * Expiration date as read from the directory, or first taken from the control in focusLost;
	 * the base to which focusLost adds the interval days, and the date restored when forcing is
	 * turned off.
	 */
	private java.util.Calendar initialCalendar;
	/**
	 * Day interval as read, restored by focusLost when the typed interval is invalid.
	 */
	private String initialDayInterval = DEFAULT_DAYS_BETWEEN_FORCED;
	private boolean isUserObject = false;
	/**
	 * Require Password state at page activation or at the last save; actionPerformed refuses a
	 * password operation while the checkbox differs from it.
	 */
	private boolean passwordRequiredSavedState;
	private Shell shell;
	/** 
	 * Indicate that this page is active.
	 */
	public void setActive(boolean mode)
	{
		super.setActive(mode);
		
		// the first control should get the focus
		passwordAllowChangeCB.requestFocus();
		
		// Snapshot taken on every activation so a change made after this point, but not yet saved,
		// blocks the password button's operation.
		passwordRequiredSavedState = passwordRequiredCB.isSelected();
	}

	/**
	 * Deactivate this page
	 * @return true if it is ok to kill this page
	 */
	public boolean killActive()
	{
		// The date is validated only while Force Password Change is checked and the date was
		// edited; returning false keeps the user on this page and skips super.killActive.
		if ( forcePasswordChangeCB.isSelected() &&
				passwordExpirationTC.isModified() &&
				!passwordExpirationTC.isDataValid() )
		{
			passwordExpirationTC.displayError();
			
			return false; // don't kill page
		}
		
		// Each integer field is validated only when its controlling checkbox is checked and the
		// field was edited, so disabled or untouched fields never block leaving the page.
		if (passwordRequiredCB.isSelected() && passwordMinimumLengthTF.isModified())
		{
			if ( !passwordMinimumLengthTF.isDataValid() )
			{
				passwordMinimumLengthTF.displayError();
				passwordMinimumLengthTF.requestFocus();
				passwordMinimumLengthTF.selectAll();
				return false;
			}
		} 
		if (loginGraceCB.isSelected() && loginGraceLimitTF.isModified())
		{
			if ( !loginGraceLimitTF.isDataValid() )
			{
				loginGraceLimitTF.displayError();
				loginGraceLimitTF.requestFocus();
				loginGraceLimitTF.selectAll();
				return false;
			}
		} 
		if (loginGraceCB.isSelected() && loginGraceRemainingTF.isModified())
		{
			if ( !loginGraceRemainingTF.isDataValid() )
			{
				loginGraceRemainingTF.displayError();
				loginGraceRemainingTF.requestFocus();
				loginGraceRemainingTF.selectAll();
				return false;
			}
		} 

		// ok to kill this tab
		return super.killActive();
	}

	/** 
	 * Indicate that the snapin is closing
	 */
	public void shutdownSnapin()
	{
		// Each reference is null when the object lacked that attribute and none was created, so
		// only attributes that exist are detached from this page.
		if (passwordAllowChangeAttrib != null)
		{
			passwordAllowChangeAttrib.removePropertyChangeListener(this);
		}
		if (passwordRequiredAttrib != null)
		{
			passwordRequiredAttrib.removePropertyChangeListener(this);
		}
		if (passwordMinimumLengthAttrib != null)
		{
			passwordMinimumLengthAttrib.removePropertyChangeListener(this);
		}
		if (passwordExpirationIntervalAttrib != null)
		{
			passwordExpirationIntervalAttrib.removePropertyChangeListener(this);
		}
		if (passwordExpirationTimeAttrib != null)
		{
			passwordExpirationTimeAttrib.removePropertyChangeListener(this);
		}
		if (passwordUniqueRequiredAttrib != null)
		{
			passwordUniqueRequiredAttrib.removePropertyChangeListener(this);
		}
		if (loginGraceLimitAttrib != null)
		{
			loginGraceLimitAttrib.removePropertyChangeListener(this);
		}
		if (loginGraceRemainingAttrib != null)
		{
			loginGraceRemainingAttrib.removePropertyChangeListener(this);
		}
		super.shutdownSnapin();
	}

	/**
	 * Handles user selections from the page buttons.
	 * Implements ActionListener. actionPerformed
	 * @param event  Object <code>ActionEvent</code>
	 */
	public void actionPerformed(ActionEvent event)
	{
		boolean fixFocus = false;
		// Any action, including a click on the password button, flags the property book as
		// modified.
		super.propertyBook.setModified(true, super.pageSnapin);
		
		Object control = event.getSource();
		if ( control == changePasswordButton )
		{                                                            
			try
			{
				// The authenticated identity is needed to tell whether the viewer is editing its
				// own object; then the change path is taken even when setPassword is true.
				ObjectEntry objectEntry = super.nsObj.getObjectEntry();
				AuthenticationNamespace ns = (NDSNamespace)objectEntry.getObjectType().getNamespace();
				ObjectEntry authenticatedIdentity = ns.getAuthenticatedIdentity(objectEntry);
				
				if (setPassword && !objectEntry.getFullName().equals(authenticatedIdentity.getFullName()))
				{
					// The password is only set when the restrictions on screen match what is
					// saved: Require Password unchanged since the snapshot and, if checked, the
					// minimum length text equal to the last saved one. Example: saved length "5",
					// field now "8", so a message box is shown instead. The comparison is on text,
					// so "05" and "5" count as different.
					if (passwordRequiredCB.isSelected() &&
							(passwordRequiredSavedState == passwordRequiredCB.isSelected()) &&
							(lastMinimumPasswordLength.compareTo(passwordMinimumLengthTF.getText()) == 0))
					{
					ns.setPassword(objectEntry);
					}
					else if (!passwordRequiredCB.isSelected() &&
							(passwordRequiredSavedState == passwordRequiredCB.isSelected()))
					{
					ns.setPassword(objectEntry);
					}
					else
					{
						NMsgBox messageBox = new NMsgBox(shell.getShellFrame(), "", user.getString("PASSWORD_MINIMUM_LENGTH_CHANGED"), 1);
						messageBox.setVisible(true);
					}
				}
				else if (passwordRequiredCB.isSelected() &&
						(passwordRequiredSavedState == passwordRequiredCB.isSelected()) &&
						(lastMinimumPasswordLength.compareTo(passwordMinimumLengthTF.getText()) == 0))
				{
					ns.changePassword(objectEntry);
				}
				else if (!passwordRequiredCB.isSelected() &&
						(passwordRequiredSavedState == passwordRequiredCB.isSelected()))
				{
					ns.changePassword(objectEntry);
				}
				else
				{
					NMsgBox messageBox = new NMsgBox(shell.getShellFrame(), "", user.getString("PASSWORD_MINIMUM_LENGTH_CHANGED"), 1);
					messageBox.setVisible(true);
				}
				// Focus is restored after any password dialog or message box, since each of them
				// takes the focus.
				fixFocus = true;
			}
			catch ( SPIException ee )
			{
				// A SimpleSPIException whose error id is spi9 or spi10 is ignored without a
				// message; every other SPIException is shown, and only then is the focus restored.
				if ( (!( ee instanceof SimpleSPIException)) ||
						( !((SimpleSPIException)ee).getErrorId().equals("spi9") &&
								!((SimpleSPIException)ee).getErrorId().equals("spi10")) )
				{
					NSPIExceptionMsgBox m = new NSPIExceptionMsgBox(shell, ee);
					m.setVisible(true);
					fixFocus = true;
				}
			}
		}
			
		// Checkbox clicks re-run the enable cascade from the level that was changed: allow-change
		// or required starts at enableAllControls, force starts at enableForcePasswordControls,
		// and grace only redoes the grace controls. The unique-password checkbox only marks the
		// page modified.
		if ((control == passwordAllowChangeCB) ||
				(control == passwordRequiredCB))
		{
			enableAllControls();
		}
		else if (control == forcePasswordChangeCB)
		{
			enableForcePasswordControls();
		}
		else if (control == loginGraceCB)
		{
			enableGraceControls();
		}
		
		if (fixFocus) 
		{
			fixFocus();
		}
   }
	
	/**
	 * Returns a list of attributes that this page handles
	 */
	public String[] getHandledAttributeNames()
	{
		// A new array on every call, so callers may overwrite entries without affecting later
		// calls; the order must stay in step with the rights indices used elsewhere.
		String[] attributes = { PASSWORD_ALLOW_CHANGE,
								PASSWORD_REQUIRED,
								PASSWORD_MINIMUM_LENGTH,
								PASSWORD_EXPIRATION_INTERVAL,
								PASSWORD_EXPIRATION_TIME,
								PASSWORD_UNIQUE_REQUIRED,
								LOGIN_GRACE_LIMIT,
								LOGIN_GRACE_REMAINING,
								PASSWORD_MANAGEMENT };

								return attributes;
	}

	/**
	 * Check the access rights for the attributes on this page and the password. If the current user
	 * cannot change the password disable the change password button.
	 * @throws SPIException Thrown when reading the rights fails.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry objectEntry = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)objectEntry.getObjectType().getNamespace();
		ObjectEntry authenticatedIdentity = ns.getAuthenticatedIdentity(objectEntry);
		
		String[] attributes = getHandledAttributeNames();
		
		// One rights entry comes back for each of the nine names and is stored for layoutControls.
		rights = ns.getPropertyEffectiveRights(objectEntry, authenticatedIdentity, attributes);
		
		// Set up the password changing control
		boolean enablePasswordButton = false;
		
		// These two controls are built here rather than in layoutControls, because the
		// allow-change value and the button state are decided during the rights check.
		passwordAllowChangeCB = new NCheckBox(super.pageSnapin.isMOD());
		Loc.setText(passwordAllowChangeCB, passwordAllowChangeCB, user.getString("ALLOW_CHANGE"));
		changePasswordButton = new javax.swing.JButton();
		Loc.setText(changePasswordButton, user.getString("CHANGE_PASSWORD"));
		
		try
		{
			NDSClassDefinition classDefinition = (NDSClassDefinition)ns.getClassDefinition(objectEntry, objectEntry.getObjectType().getName());
			// Asks the class definition whether the object's class uses the Password Management
			// attribute; only then can a user object rely on modify rights to that attribute from
			// the first query.
			boolean classUsingPasswordMgmt = classDefinition.isClassUsingAttribute(PASSWORD_MANAGEMENT);
			
			if (isUserObject)
			{
				// Entry 8 is Password Management; a modify right there on a user object whose
				// class uses it enables the button in set mode.
				if (classUsingPasswordMgmt && ((NDSPropertyRights)rights[8]).canModify())
				{
					enablePasswordButton = true;
					setPassword = true;
				}
			}
			
			// Password Management function not used, check the remaining rights
			if (!enablePasswordButton)
			{
				// Fallback query: rights for a single null attribute name and, separately, for
				// Password Management. A modify right from either enables the button in set mode.
				String[] emptyAttribute = new String[1];
				String[] passwordManagementAttribute = new String[1];

				passwordManagementAttribute[0] = PASSWORD_MANAGEMENT;
				attributes[0] = null;

				Rights[] tmpRights = ns.getPropertyEffectiveRights(objectEntry, authenticatedIdentity, emptyAttribute);
				NDSPropertyRights emptyAttributeRights = (NDSPropertyRights)tmpRights[0];
				
				tmpRights = ns.getPropertyEffectiveRights(objectEntry, authenticatedIdentity, passwordManagementAttribute);
				NDSPropertyRights passwordManagementRights = (NDSPropertyRights)tmpRights[0];				
				
				if (emptyAttributeRights.canModify())
				{
					enablePasswordButton = true;
					setPassword = true;
				}
				else if (passwordManagementRights != null && passwordManagementRights.canModify())
				{
					enablePasswordButton = true;
					setPassword = true;
				}
			}

			// Self-service case: when the viewer is the object itself and the page is not in MOD
			// mode, the button is enabled in change mode only if Allow Change is set. A missing
			// attribute counts as allowed.
			if (!enablePasswordButton)
			{
				if (objectEntry.getFullName().equals(authenticatedIdentity.getFullName()) && !super.pageSnapin.isMOD())
				{
					passwordAllowChangeAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(PASSWORD_ALLOW_CHANGE);
					if (passwordAllowChangeAttrib != null)
					{
						AttributeReader.readBoolean(passwordAllowChangeAttrib, passwordAllowChangeCB, this);
					}
					else
					{
						passwordAllowChangeCB.setSelected(true);
					}
					
					if (passwordAllowChangeCB.isSelected())
					{
						enablePasswordButton = true;
						setPassword = false;
					}
				}
			}
		}
		catch ( NamespaceException e)
		{
			// A namespace failure while reading the class definition or rights becomes AdminError
			// code 2.
			throw new AdminError(2, this.getClass());
		}
		
		changePasswordButton.setEnabled(enablePasswordButton);		
	}
	
	/**
	 * Position and size the controls on this page.
	 */
	protected void layoutControls()
	{
		// Builds every control except the two made in checkRights, which must have run first
		// because this method also reads the rights array.
		passwordRequiredCB = new NCheckBox(super.pageSnapin.isMOD());
		Loc.setText(passwordRequiredCB, passwordRequiredCB, user.getString("REQUIRE_PASSWORD"));
		passwordMinimumLengthTF = new NIntTextField(5, 128L, this);
		passwordMinimumLengthLabel = new javax.swing.JLabel();
		Loc.setText(passwordMinimumLengthLabel, passwordMinimumLengthTF, user.getString("MINIMUM_LENGTH"));
		forcePasswordChangeCB = new NCheckBox(super.pageSnapin.isMOD());
		Loc.setText(forcePasswordChangeCB, forcePasswordChangeCB, user.getString("FORCE_PASSWORD_CHANGES"));
		passwordExpirationIntervalTF = new NIntTextField(5, 365L, this);
		passwordExpirationIntervalLabel = new javax.swing.JLabel();
		Loc.setText(passwordExpirationIntervalLabel, passwordExpirationIntervalTF, user.getString("DAYS_BETWEEN_PASSWORD_CHANGES"));
		passwordExpirationTC = new NDateTimeControl(super.propertyBook.getComponent());
		passwordExpirationTimeLabel = new javax.swing.JLabel();
		Loc.setText(passwordExpirationTimeLabel, passwordExpirationTC, user.getString("DATE_PASSWORD_EXPIRES"));
		passwordUniqueRequiredCB = new NCheckBox(super.pageSnapin.isMOD());
		Loc.setText(passwordUniqueRequiredCB, passwordUniqueRequiredCB, user.getString("REQUIRE_UNIQUE_PASSWORD"));
		loginGraceCB = new NCheckBox(super.pageSnapin.isMOD());
		Loc.setText(loginGraceCB, loginGraceCB, user.getString("LIMIT_GRACE_LOGINS"));
		loginGraceLimitTF = new NIntTextField(5, 200L, this);
		loginGraceLimitLabel = new javax.swing.JLabel();
		Loc.setText(loginGraceLimitLabel, loginGraceLimitTF, user.getString("GRACE_LOGINS_ALLOWED"));
		loginGraceRemainingTF = new NIntTextField(5, 200L, this);
		loginGraceRemainingLabel = new javax.swing.JLabel();
		Loc.setText(loginGraceRemainingLabel, loginGraceRemainingTF, user.getString("REMAINING_GRACE_LOGINS"));
		
		// register to listen to text change
		passwordMinimumLengthTF.addKeyListener(this);
		passwordExpirationIntervalTF.addKeyListener(this);
		passwordExpirationIntervalTF.addFocusListener(this);
		passwordExpirationTC.addTimeControlListener(this);
		loginGraceLimitTF.addKeyListener(this);
		loginGraceRemainingTF.addKeyListener(this);
		
		// Without modify rights a control is disabled at once; the canWrite flags keep the enable
		// cascade from turning it back on. Failing to modify either grace attribute disables the
		// grace checkbox.
		if (!((NDSPropertyRights)rights[0]).canModify())
			passwordAllowChangeCB.setEnabled(false);
		if (!((NDSPropertyRights)rights[1]).canModify())
			passwordRequiredCB.setEnabled(false);
		canWritePasswordMinimumLength = ((NDSPropertyRights)rights[2]).canModify();
		if (!canWritePasswordMinimumLength)
		{
			passwordMinimumLengthTF.setEditable (false);
			passwordMinimumLengthTF.setEnabled (false);
			passwordMinimumLengthLabel.setEnabled (false);
		}
		canWritePasswordExpirationInterval = ((NDSPropertyRights)rights[3]).canModify();
		if (!canWritePasswordExpirationInterval)
		{
			forcePasswordChangeCB.setEnabled(false);
			passwordExpirationIntervalTF.setEditable(false);
			passwordExpirationIntervalTF.setEnabled(false);
			passwordExpirationIntervalLabel.setEnabled(false);
		}
		canWritePasswordExpirationTime = ((NDSPropertyRights)rights[4]).canModify();
		if (!canWritePasswordExpirationTime)
		{
			passwordExpirationTC.setEnabled(false);
		    passwordExpirationTimeLabel.setEnabled (false);
		    // When the date cannot be written, the control is also cleared.
		    passwordExpirationTC.clear();
		}
		canWritePasswordUniqueRequired = ((NDSPropertyRights)rights[5]).canModify();
		if (!canWritePasswordUniqueRequired)
		{
			passwordUniqueRequiredCB.setEnabled(false);
		}
		canWriteLoginGraceLimit = ((NDSPropertyRights)rights[6]).canModify();
		if (!canWriteLoginGraceLimit)
		{
			loginGraceCB.setEnabled (false);
			loginGraceLimitTF.setEditable(false);
			loginGraceLimitTF.setEnabled(false);
		    loginGraceLimitLabel.setEnabled(false);			
		}
		canWriteLoginGraceRemaining = ((NDSPropertyRights)rights[7]).canModify();
		if (!canWriteLoginGraceRemaining)
		{
			loginGraceCB.setEnabled (false);
			loginGraceRemainingTF.setEditable(false);
			loginGraceRemainingTF.setEnabled(false);
		    loginGraceRemainingLabel.setEnabled(false);			
		}
		
		// Controls stack vertically; each empty Canvas acts as a spacer or, in the WEST slot of a
		// sub-panel, as an indent under its checkbox.
		javax.swing.JPanel passwordRestrictionPanel = new javax.swing.JPanel (new NVerticalFlowLayout(false, 3));
		javax.swing.JPanel panel1 = new javax.swing.JPanel(new java.awt.BorderLayout(20, 0)); // Password Minimum Length
		javax.swing.JPanel panel2 = new javax.swing.JPanel(new java.awt.BorderLayout(20, 0)); // Password Expiration Interval
		javax.swing.JPanel panel3 = new javax.swing.JPanel(new java.awt.BorderLayout(20, 0)); // Password Expiration Time label
		javax.swing.JPanel panel4 = new javax.swing.JPanel(new java.awt.BorderLayout(20, 0)); // Password Expiration Time control
		javax.swing.JPanel panel5 = new javax.swing.JPanel(new java.awt.BorderLayout(20, 0)); // Login Grace Limit
		// Two-row grids keep the grace-limit and grace-remaining labels aligned with their fields.
		javax.swing.JPanel panel5A = new javax.swing.JPanel(new java.awt.GridLayout(2, 1, 0, 10)); // Labels
		javax.swing.JPanel panel5B = new javax.swing.JPanel(new java.awt.GridLayout(2, 1, 0, 10)); // Text Boxes
		
		passwordRestrictionPanel.add(passwordAllowChangeCB, "Left");
		passwordRestrictionPanel.add(new java.awt.Canvas(), "Left");
		passwordRestrictionPanel.add(passwordRequiredCB, "Left");
		panel1.add(new java.awt.Canvas(),java.awt.BorderLayout.WEST);
		panel1.add(passwordMinimumLengthLabel, java.awt.BorderLayout.CENTER);
		panel1.add(passwordMinimumLengthTF, java.awt.BorderLayout.EAST);
		passwordRestrictionPanel.add(panel1, "Left");
		passwordRestrictionPanel.add(new java.awt.Canvas(), "Left");
		passwordRestrictionPanel.add(forcePasswordChangeCB, "Left");
		panel2.add(new java.awt.Canvas(),java.awt.BorderLayout.WEST);
		panel2.add(passwordExpirationIntervalLabel, java.awt.BorderLayout.CENTER);
		panel2.add(passwordExpirationIntervalTF, java.awt.BorderLayout.EAST);
		passwordRestrictionPanel.add(panel2, "Left");
		panel3.add(new java.awt.Canvas(),java.awt.BorderLayout.WEST);
		panel3.add(passwordExpirationTimeLabel, java.awt.BorderLayout.CENTER);
		passwordRestrictionPanel.add(panel3, "Left");
		panel4.add(new java.awt.Canvas(),java.awt.BorderLayout.WEST);
		panel4.add(passwordExpirationTC, java.awt.BorderLayout.CENTER);
		passwordRestrictionPanel.add(panel4, "Left");
		passwordRestrictionPanel.add(new java.awt.Canvas(), "Left");
		passwordRestrictionPanel.add(passwordUniqueRequiredCB, "Left");
		passwordRestrictionPanel.add(new java.awt.Canvas(), "Left");
		passwordRestrictionPanel.add(loginGraceCB, "Left");
		panel5.add(new java.awt.Canvas(),java.awt.BorderLayout.WEST);
		panel5A.add(loginGraceLimitLabel);
		panel5A.add(loginGraceRemainingLabel);
		panel5.add(panel5A, java.awt.BorderLayout.CENTER);
		panel5B.add(loginGraceLimitTF);
		panel5B.add(loginGraceRemainingTF);
		panel5.add(panel5B, java.awt.BorderLayout.EAST);
		passwordRestrictionPanel.add(panel5, "Left");
		passwordRestrictionPanel.add(new java.awt.Canvas(), "Left");
	    // The password button is only shown and wired when the page is not in MOD mode, matching
	    // the MOD check in checkRights.
	    if (!super.pageSnapin.isMOD())
	    {
	    	passwordRestrictionPanel.add(changePasswordButton, "Left");
	    	changePasswordButton.addActionListener(this);
	    }
		add(passwordRestrictionPanel, java.awt.BorderLayout.CENTER);
	    // register to listen to button click
		passwordAllowChangeCB.addActionListener(this);
		passwordRequiredCB.addActionListener(this);
		forcePasswordChangeCB.addActionListener(this);
		passwordUniqueRequiredCB.addActionListener(this);
		loginGraceCB.addActionListener(this);
		 
		// set the components names
		passwordMinimumLengthTF.setName("PasswordMinimumLength");
		passwordExpirationIntervalTF.setName("PasswordExpirationInterval");
		passwordExpirationTC.setName("PasswordExpiration");
		loginGraceLimitTF.setName("LoginGraceLimit");
		loginGraceRemainingTF.setName("LoginGraceRemaining");
		passwordAllowChangeCB.setName("PasswordAllowChange");
		passwordRequiredCB.setName("PasswordRequired");
		forcePasswordChangeCB.setName("ForcePasswordChange");
		passwordUniqueRequiredCB.setName("PasswordUniqueRequired");
		loginGraceCB.setName("LoginGrace");
		changePasswordButton.setName("ChangePassword");
	}
	
	/**
	 * Enable or disable all the controls on the panel.
	 */
	private void enableAllControls()
	{
		// When Require Password is checked, editing is allowed only if the length attribute is
		// writable; an empty field gets the last known length and is marked modified, so saveData
		// writes it.
		if (passwordRequiredCB.isSelected())
		{
			if (canWritePasswordMinimumLength)
			{
				passwordMinimumLengthLabel.setEnabled(true);
				passwordMinimumLengthTF.setEditable(true);
			}
			if (passwordMinimumLengthTF.getText().length() == 0)
			{
				passwordMinimumLengthTF.setText(lastMinimumPasswordLength);
				passwordMinimumLengthTF.setModified (true);
			}
			passwordMinimumLengthLabel.repaint();
			passwordMinimumLengthTF.repaint();
		}
		else
		{
			// Unchecking Require Password empties the length field, so saveData sees empty text if
			// the field is flagged modified.
			passwordMinimumLengthLabel.setEnabled(false);
			passwordMinimumLengthTF.setEditable(false);
			passwordMinimumLengthTF.setText("");
			passwordMinimumLengthLabel.repaint();
			passwordMinimumLengthTF.repaint();
		}

		// The force-change and grace controls depend on Require Password, so they are re-evaluated
		// after it.
		enableForcePasswordControls();
	}
	
	/**
	 * Enable or disable all the controls that are dependent
	 * upon the Force Password Change checkbox
	 */
	private void enableForcePasswordControls()
	{
		// Forced change applies only when the password may be changed and is required; otherwise
		// the whole group below is disabled.
		if (passwordAllowChangeCB.isSelected() && passwordRequiredCB.isSelected())
		{
			// The force checkbox is enabled when either the interval or the expiration time is
			// writable.
			if (canWritePasswordExpirationInterval || canWritePasswordExpirationTime)
			{
				forcePasswordChangeCB.setEnabled(true);
			}

			if (forcePasswordChangeCB.isSelected())
			{
				if (canWritePasswordUniqueRequired)
				{
					passwordUniqueRequiredCB.setEnabled(true);
				}
				else
				{
					passwordUniqueRequiredCB.setEnabled(false);
				}
				
				if (canWritePasswordExpirationInterval)
				{
				    passwordExpirationIntervalLabel.setEnabled(true);
				    passwordExpirationIntervalTF.setEditable(true);
				}
				else
				{
				    passwordExpirationIntervalLabel.setEnabled(false);
				    passwordExpirationIntervalTF.setEditable(false);
				}
				
				// Turning forcing on with no interval fills in the 40-day default and marks it
				// modified so saveData stores it.
				if (passwordExpirationIntervalTF.getText().length() == 0)
				{
					passwordExpirationIntervalTF.setText(DEFAULT_DAYS_BETWEEN_FORCED);
					passwordExpirationIntervalTF.setModified (true);
				}
				
				if (canWritePasswordExpirationTime)
				{
				    passwordExpirationTimeLabel.setEnabled (true);
				    passwordExpirationTC.setEnabled(true);
				    passwordExpirationTC.reset();
				}
				else
				{
				    passwordExpirationTimeLabel.setEnabled(false);
				    passwordExpirationTC.setEnabled(false);
				    passwordExpirationTC.reset();
				}
			}
			else
			{
				// With forcing off, the interval and date are cleared and marked modified so
				// saveData drops them. Then, if a date was read, the original date is put back
				// into the control.
				passwordUniqueRequiredCB.setEnabled(false);
			    passwordExpirationIntervalLabel.setEnabled(false);
			    passwordExpirationIntervalTF.setEditable(false);
			    passwordExpirationTimeLabel.setEnabled(false);
			    passwordExpirationTC.setEnabled(false);
			    passwordExpirationTC.clear();
			    passwordExpirationTC.setModified(true);
			    passwordExpirationIntervalTF.setText("");
			    passwordExpirationIntervalTF.setModified(true);
			    if (initialCalendar != null)
			    {
			    	passwordExpirationTC.setCalendar(initialCalendar);			    	
			    }
			}
		}
		else // Password Allow Change OR Password Required not checked
		{
			forcePasswordChangeCB.setEnabled(false);
			passwordUniqueRequiredCB.setEnabled(false);
		    passwordExpirationIntervalLabel.setEnabled(false);
		    passwordExpirationIntervalTF.setEditable(false);
			passwordExpirationTimeLabel.setEnabled(false);
		    passwordExpirationTC.setEnabled(false);
		}
	    passwordUniqueRequiredCB.repaint();
	    passwordExpirationIntervalLabel.repaint();
	    passwordExpirationIntervalTF.repaint();
	    passwordExpirationTimeLabel.repaint();
	    passwordExpirationTC.repaint();

	    // Grace logins depend on the force setting, so they are re-evaluated last.
	    enableGraceControls();
	}
	
	/**
	 * Enable or disable all the controls that are dependent
	 * upon the Limit Grace Logins checkbox
	 */
	private void enableGraceControls()
	{
		// Grace-login limits are available only when Allow Change, Require Password and Force
		// Password Change are all checked.
		if (passwordAllowChangeCB.isSelected() && passwordRequiredCB.isSelected())
		{
			if (!forcePasswordChangeCB.isSelected())
			{
				loginGraceCB.setEnabled(false);
			    loginGraceLimitLabel.setEnabled(false);
			    loginGraceLimitTF.setEditable(false);
			    loginGraceRemainingLabel.setEnabled(false);
			    loginGraceRemainingTF.setEditable(false);
			}
			else
			{
				// The grace checkbox needs write rights to both the limit and the remaining count,
				// because they are saved and checked against each other.
				if (canWriteLoginGraceLimit && canWriteLoginGraceRemaining)
				{
					loginGraceCB.setEnabled(true);
				}
				else
				{
					loginGraceCB.setEnabled(false);
				}

				if (loginGraceCB.isSelected())
				{
					if (canWriteLoginGraceLimit)
					{				
				        loginGraceLimitLabel.setEnabled(true);
				        loginGraceLimitTF.setEditable(true);
				        loginGraceLimitTF.setEnabled(true);
					}
					else
					{
						loginGraceLimitLabel.setEnabled(false);
						loginGraceLimitTF.setEditable(false);
						loginGraceLimitTF.setEnabled(false);
					}
					
					
					if (canWriteLoginGraceRemaining)
					{
				        loginGraceRemainingLabel.setEnabled(true);
				        loginGraceRemainingTF.setEditable(true);
				        loginGraceRemainingTF.setEnabled(true);
					}
					else
					{
						loginGraceRemainingLabel.setEnabled(false);
						loginGraceRemainingTF.setEditable(false);
						loginGraceRemainingTF.setEnabled(false);
					}
					
					// Both fields start at the default of 6 when the grace option is turned on
					// with no value, and they are marked modified so saveData writes them.
					if (loginGraceLimitTF.getText().length() == 0)
					{
						loginGraceLimitTF.setText(DEFAULT_LOGIN_GRACE_LIMIT);
						loginGraceLimitTF.setModified(true);
					}
					if (loginGraceRemainingTF.getText().length() == 0)
					{
						loginGraceRemainingTF.setText(DEFAULT_LOGIN_GRACE_LIMIT);
						loginGraceRemainingTF.setModified(true);
					}
				}
				else
				{
					// Turning grace off empties both fields and marks them modified, so saveData
					// processes both.
					loginGraceLimitLabel.setEnabled(false);
					loginGraceLimitTF.setEditable(false);
					loginGraceLimitTF.setText("");
					loginGraceLimitTF.setModified(true);
					loginGraceRemainingLabel.setEnabled(false);
					loginGraceRemainingTF.setEditable(false);
					loginGraceRemainingTF.setText("");
					loginGraceRemainingTF.setModified(true);					
				}
			}
		}
		else // Password Allow Change or Password Required not checked
		{
			loginGraceCB.setEnabled(false);
		    loginGraceLimitLabel.setEnabled(false);
		    loginGraceLimitTF.setEditable(false);
		    loginGraceRemainingLabel.setEnabled(false);
		    loginGraceRemainingTF.setEditable(false);
		}
	    loginGraceCB.repaint();
	    loginGraceLimitLabel.repaint();
	    loginGraceLimitTF.repaint();
	    loginGraceRemainingLabel.repaint();
	    loginGraceRemainingTF.repaint();
}
	
	/**
	 * Read the attribute values particular to this page and set the
	 * control values appropriately.
	 */
	protected void readData()
	{
		// Fields are emptied first, so an absent attribute leaves its field empty and
		// enableAllControls can fill in the default.
		passwordMinimumLengthTF.setText("");
		passwordExpirationIntervalTF.setText("");
		loginGraceLimitTF.setText("");
		loginGraceRemainingTF.setText("");

		// Each reference is null when the object lacks the attribute; saveData then creates it,
		// and shutdownSnapin skips it.
		passwordAllowChangeAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(PASSWORD_ALLOW_CHANGE);
		passwordRequiredAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(PASSWORD_REQUIRED);
		passwordMinimumLengthAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(PASSWORD_MINIMUM_LENGTH);
		passwordExpirationIntervalAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(PASSWORD_EXPIRATION_INTERVAL);
		passwordExpirationTimeAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(PASSWORD_EXPIRATION_TIME);
		passwordUniqueRequiredAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(PASSWORD_UNIQUE_REQUIRED);
		loginGraceLimitAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(LOGIN_GRACE_LIMIT);
		loginGraceRemainingAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(LOGIN_GRACE_REMAINING);
		
		// Values are loaded only outside MOD mode; in MOD mode the controls keep their initial
		// states.
		if ( !super.pageSnapin.isMOD() )
	    {
	    	 // read the Password Allow Change
	    	 if (passwordAllowChangeAttrib != null)
	    	 {
	    		 AttributeReader.readBoolean(passwordAllowChangeAttrib, passwordAllowChangeCB, this);
	    	 }
	    	 else
	    		 passwordAllowChangeCB.setSelected(true);
	    	 
	    	 // read the Password Required
	    	 if (passwordRequiredAttrib != null)
	    	 {
	    		 AttributeReader.readBoolean(passwordRequiredAttrib, passwordRequiredCB, this);
	    	 }
	    	 else
	    		 passwordRequiredCB.setSelected(false);
	    	 
	    	 // read the Password Minimum Length
	    	 if (passwordMinimumLengthAttrib != null)
	    	 {
	    		 AttributeReader.readInteger(passwordMinimumLengthAttrib, passwordMinimumLengthTF, this);
	    		 // Only a stored minimum length replaces the default of 5 used to refill the
	    		 // field.
	    		 lastMinimumPasswordLength = passwordMinimumLengthTF.getText();
	    	 }
	    	 
			 // read the Password Expiration Interval
	    	 // read the Password Expiration Time together because they are interrelated,
	    	 // that is, if one does not exist the other cannot exist.
	    	 if (passwordExpirationIntervalAttrib != null && passwordExpirationTimeAttrib != null)
	    	 {
	    		 // retrieve the expiration interval
	    		 Enumeration values = passwordExpirationIntervalAttrib.getValueComponents();
				 // Only the first value is used; the interval is stored in seconds and shown in
				 // whole days by integer division. Example: 3456000 seconds / 86400 = 40 days;
				 // 100000 seconds shows as 1 day.
				 ValueComponent valueComponent = (LongValue)values.nextElement();
				 long longValue = ((LongValue)valueComponent).getValue();
				 int intValue = new Long(longValue).intValue();
				 Integer temp = new Integer(intValue / SECONDS_IN_A_DAY);
				 passwordExpirationIntervalTF.setText(temp.toString());
				 initialDayInterval = temp.toString(); // save for later change if focus is lost
				 passwordExpirationIntervalAttrib.addPropertyChangeListener(this);

				 // retrieve the expiration time
	    		 values = passwordExpirationTimeAttrib.getValueComponents();
				 valueComponent = (DateValue)values.nextElement();
				 Date value = ((DateValue)valueComponent).getValue();
				 passwordExpirationTC.setDate(value);
				 // Kept as the base date that focusLost adds typed day counts to.
				 initialCalendar = passwordExpirationTC.getCalendar(); // save Calendar
				 passwordExpirationTimeAttrib.addPropertyChangeListener(this);
				 
				 forcePasswordChangeCB.setSelected(true);
	    	 }
	    	 else
	    	 {
	    		 forcePasswordChangeCB.setSelected(false);
	    	 }
	    	 
	    	 // read the Password Unique Required
	    	 if (passwordUniqueRequiredAttrib != null)
	    	 {
	    		 AttributeReader.readBoolean(passwordUniqueRequiredAttrib, passwordUniqueRequiredCB, this);
	    	 }
	    	 else
	    		 passwordUniqueRequiredCB.setSelected(false);
	    		    	 
    	 // read the Login Grace Limit
	    	 if (loginGraceLimitAttrib != null)
	    	 {
	    		 AttributeReader.readInteger(loginGraceLimitAttrib, loginGraceLimitTF, this);
	    	 }
	    	 
	    	 // read the Login Grace Remaining
	    	 if (loginGraceRemainingAttrib != null)
	    	 {
	    		 AttributeReader.readInteger(loginGraceRemainingAttrib, loginGraceRemainingTF, this);
	    	 }
	    	 
	    	 // The grace option is shown as on only when both the limit and the remaining count
	    	 // exist.
	    	 if (loginGraceLimitAttrib != null && loginGraceRemainingAttrib != null)
	    	 {
	    		 loginGraceCB.setSelected(true);
	    	 }
	    	 else
	    	 {
	    		 loginGraceCB.setSelected(false);
	    	 }	    	 
		}
		
		// Enable the controls if they have rights
		enableAllControls();
	}
	
	/**
     * Save the data items into the attributes.
     */
	public boolean saveData()
	{

		// With forcing off, the interval field is emptied and flagged so the interval branch below
		// runs with empty text.
		if (!forcePasswordChangeCB.isSelected())
		{
			passwordExpirationIntervalTF.setText("");
			passwordExpirationIntervalTF.setModified(true);
		}
		
		try
		{
			// Pattern used for each control: if edited, modify the existing attribute or create it
			// and keep the new reference so later saves modify it, then clear the modified flag.
			if (passwordAllowChangeCB.isModified())
			{
				if (passwordAllowChangeAttrib != null)
				{
					AttributeModifier.modifyBoolean(passwordAllowChangeAttrib, passwordAllowChangeCB);
				}
				else
				{
					passwordAllowChangeAttrib = AttributeCreator.createBoolean(super.nsObj, PASSWORD_ALLOW_CHANGE, passwordAllowChangeCB, this);
				}
				passwordAllowChangeCB.setModified(false);
			}

			if (passwordRequiredCB.isModified())
			{
				if (passwordRequiredAttrib != null)
				{
					AttributeModifier.modifyBoolean(passwordRequiredAttrib, passwordRequiredCB);
				}
				else
				{
					passwordRequiredAttrib = AttributeCreator.createBoolean(super.nsObj, PASSWORD_REQUIRED, passwordRequiredCB, this);
				}
				passwordRequiredCB.setModified(false);
				// Updates the snapshot so a password operation accepts the newly saved Require
				// Password state.
				passwordRequiredSavedState = passwordRequiredCB.isSelected();
			}
			
			if (passwordMinimumLengthTF.isModified())
			{
    			if (passwordMinimumLengthAttrib != null)
    			{
    				AttributeModifier.modifyInteger(passwordMinimumLengthAttrib, passwordMinimumLengthTF, NDSSyntax.SYN_INTEGER);
    			}
    			else
    			{
    				passwordMinimumLengthAttrib = AttributeCreator.createInteger(super.nsObj, PASSWORD_MINIMUM_LENGTH, passwordMinimumLengthTF, NDSSyntax.SYN_INTEGER, this);
    			}				
				passwordMinimumLengthTF.setModified(false);
				// Empty text is not recorded, so re-checking Require Password restores the
				// previous non-empty length.
				if (passwordMinimumLengthTF.getText().length() != 0)
				{
					lastMinimumPasswordLength = passwordMinimumLengthTF.getText();
				}
			}
			
			if (passwordExpirationIntervalTF.isModified())
			{
    			if (passwordExpirationIntervalAttrib != null)
    			{
    				AttributeModifier.modifyInterval(passwordExpirationIntervalAttrib, passwordExpirationIntervalTF);
    			}
    			else
    			{				
	    			// don't try to create it if it had no value
	    			if (passwordExpirationIntervalTF.getText().length() != 0)
	    	    	{
	    				passwordExpirationIntervalAttrib = AttributeCreator.createInterval(super.nsObj, PASSWORD_EXPIRATION_INTERVAL, passwordExpirationIntervalTF, this);
	    	    	}
    			}
				passwordExpirationIntervalTF.setModified(false);
			}
			
		    // delete the Expiration Date and Time if it exists, but is not visible
			if (!forcePasswordChangeCB.isSelected())
			{
				// With forcing off, an existing expiration time is deleted; a deletion failure is
				// ignored and the date is treated as saved.
				if (passwordExpirationTimeAttrib != null)
				{
					try
					{
						super.nsObj.deleteAttribute(PASSWORD_EXPIRATION_TIME);
					}
					catch ( NamespaceException ex )
					{    				           	                    		
					}
					passwordExpirationTC.setModified(false);
				}
			}
			
			// The date is written only while forcing is on and it was edited.
			if (forcePasswordChangeCB.isSelected())
			{
				if (passwordExpirationTC.isModified())
				{
	    			if (passwordExpirationTimeAttrib != null)
	    			{
	    				AttributeModifier.modifyTime(passwordExpirationTimeAttrib, passwordExpirationTC);
	    			}
	    			else
	    			{
    					passwordExpirationTimeAttrib = AttributeCreator.createTime(super.nsObj, PASSWORD_EXPIRATION_TIME, passwordExpirationTC, this);
	    			}
					passwordExpirationTC.setModified(false);
				}
			}
			
			if (passwordUniqueRequiredCB.isModified())
			{
				if (passwordUniqueRequiredAttrib != null)
				{
					AttributeModifier.modifyBoolean(passwordUniqueRequiredAttrib, passwordUniqueRequiredCB);
				}
				else
				{
					passwordUniqueRequiredAttrib = AttributeCreator.createBoolean(super.nsObj, PASSWORD_UNIQUE_REQUIRED, passwordUniqueRequiredCB, this);
				}
				passwordUniqueRequiredCB.setModified(false);
			}

			if (loginGraceLimitTF.isModified())
			{
				// Empty fields count as 0. The remaining count may not exceed the limit: limit 6
				// with remaining 8 shows an error and returns false, although attributes saved
				// earlier in this call stay written.
				Integer loginGraceRemaining =
					loginGraceRemainingTF.getText().length() == 0 ? new Integer(0) :
					                                                Integer.valueOf( loginGraceRemainingTF.getText() );
				Integer loginGraceLimit =
					loginGraceLimitTF.getText().length() == 0 ? new Integer(0) :
				                                                Integer.valueOf( loginGraceLimitTF.getText() );
				if ( loginGraceRemaining.intValue() > loginGraceLimit.intValue() )
				{
					NMsgBox m = new NMsgBox(super.parentFrame,
																shared.getString("ERROR"),
																user.getString("REMAIN_LARGER_ALLOWED"),
																3);
					m.setVisible(true);
					fixFocus();
					// set focus on the field
					loginGraceLimitTF.requestFocus();
					
					// re-add the key listener
					loginGraceLimitTF.addKeyListener(this);
					// keyPressed removed the listeners, so every exit from saveData reattaches
					// them.
					reAddListeners();
					return false;
				}
				if (loginGraceLimitAttrib != null)
				{
					AttributeModifier.modifyInteger(loginGraceLimitAttrib, loginGraceLimitTF, NDSSyntax.SYN_INTEGER);
				}
				else
				{
					loginGraceLimitAttrib = AttributeCreator.createInteger(super.nsObj, LOGIN_GRACE_LIMIT,
						loginGraceLimitTF, NDSSyntax.SYN_INTEGER, this);
				}				
				loginGraceLimitTF.setModified(false);
			}
			
			if (loginGraceRemainingTF.isModified())
			{
				// Same limit check as above, repeated for when only the remaining count was
				// edited.
				Integer loginGraceRemaining =
					loginGraceRemainingTF.getText().length() == 0 ? new Integer(0) :
				                                                    Integer.valueOf( loginGraceRemainingTF.getText() );
				Integer loginGraceLimit =
					loginGraceLimitTF.getText().length() == 0 ? new Integer(0) :
				                                                Integer.valueOf( loginGraceLimitTF.getText() );
				if ( loginGraceRemaining.intValue() > loginGraceLimit.intValue() )
				{
					NMsgBox m = new NMsgBox(super.parentFrame,
																shared.getString("ERROR"),
																user.getString("REMAIN_LARGER_ALLOWED"),
																3);
					m.setVisible(true);
					fixFocus();
					// set focus on the field
					loginGraceRemainingTF.requestFocus();
					
					// re-add the key listener
					loginGraceRemainingTF.addKeyListener(this);
					reAddListeners();
					return false;
				}
				if (loginGraceRemainingAttrib != null)
				{
    				// An empty remaining count deletes the attribute, ignoring failures; otherwise
    				// the first value is replaced only when the new counter value differs.
    				if (loginGraceRemainingTF.getText().length() == 0)
					{
						try
						{
							super.nsObj.deleteAttribute(LOGIN_GRACE_REMAINING);
						}
						catch ( NamespaceException ex )
						{
						}	    					
					}
    				else
    				{
    					ValueComponent oldValue = (ValueComponent)
    						loginGraceRemainingAttrib.
    								getValueComponents().nextElement();
    					ValueComponent newValue = null;
    					Integer intValue = new Integer( loginGraceRemainingTF.getText() );
    					newValue = NDSSyntax.SYN_COUNTER.createValueComponent( intValue );
    	                    		
    					if (!oldValue.equals(newValue))
    					{
    						loginGraceRemainingAttrib.replaceComponent(oldValue,
    	                                                                newValue);
    					}
    				}
				}
				else if (loginGraceRemainingTF.getText().length() != 0)
    	    	{
    				// only create it if it had a value
    				ObjectEntry objectEntry = super.nsObj.getObjectEntry();
    				AdminNamespace ns = (NDSNamespace)objectEntry.getObjectType().getNamespace();
    		    	NDSAttributeDefinition attributeDefinition = null;
		
		            attributeDefinition = (NDSAttributeDefinition)ns.getAttributeDefinition(objectEntry,
		    	                                                LOGIN_GRACE_REMAINING);
    		    	loginGraceRemainingAttrib = new NDSObjectAttribute(attributeDefinition);

		            // add the value component
		            ValueComponent valueComponent = null;
		                
         			Integer intValue = new Integer( loginGraceRemainingTF.getText() );
		            valueComponent = NDSSyntax.SYN_COUNTER.createValueComponent( intValue );
		                
		            loginGraceRemainingAttrib.addComponent(valueComponent);

		            super.nsObj.addAttribute(loginGraceRemainingAttrib);
    	    	}
			}
			// Cleared even when nothing was written, for example when the field was empty and
			// there was no attribute.
			loginGraceRemainingTF.setModified(false);

		} // end try
		catch ( SPIException ee )
		{
			// Save failures from the service are shown with a "data not saved" message and return
			// false so the page stays open.
			NSPIExceptionMsgBox m = new NSPIExceptionMsgBox(shell, ee,
											user.getString("DATA_NOT_SAVED"));
			m.setVisible(true);
			fixFocus();
			
			// re-add the key listeners
			reAddListeners();
			return false;
		}
		catch ( NamespaceException aee )
		{
		    // re-add the key listeners
		    reAddListeners();
		      
            // Namespace failures become AdminError code 2 and value-creation failures code 3;
            // listeners are reattached before each throw.
            throw new AdminError(2, this.getClass());
		}
		catch (ComponentCreationException cce)
		{
		    // re-add the key listeners
	     	reAddListeners();
	    	    
	        throw new AdminError(3, this.getClass());
		}
		
		// re-add the key listeners
		reAddListeners();
		return true;  // success
	}
	
	/**
	 * Re-add the key and time control listeners for the fields
	 * when leaving the saveData method
	 */
	private void reAddListeners()
	{
		// re-add the key and time control listeners
		passwordMinimumLengthTF.addKeyListener(this);
		passwordExpirationIntervalTF.addKeyListener(this);
		passwordExpirationTC.addTimeControlListener(this);
		loginGraceLimitTF.addKeyListener(this);
		loginGraceRemainingTF.addKeyListener(this);
	}
	
	/**
	 * The text fields notify this class of any key pressed.
	 * Implements KeyListener.keyPressed.
	 * @param event Object <code>KeyEvent</code>
	 */
	public void keyPressed(KeyEvent event)
	{
		// something has changed
		super.propertyBook.setModified(true, super.pageSnapin);
		
		// don't listen to auto-responding by this panel
		passwordMinimumLengthTF.removeKeyListener(this);
		passwordExpirationIntervalTF.removeKeyListener(this);
		passwordExpirationTC.removeTimeControlListener(this);
		loginGraceLimitTF.removeKeyListener(this);
		loginGraceRemainingTF.removeKeyListener(this);
	}
	
	/**
	 * Implements KeyListener.keyReleased.
	 * @param event Object <code>KeyEvent</code>
	 */
	public void keyReleased(KeyEvent event)
	{
	}
	
	/**
	 * Implements KeyListener.keyTyped.
	 * @param event Object <code>KeyEvent</code>
	 */
	public void keyTyped(KeyEvent event)
	{
	}

	/**
	 * Implements {@link TimeControlListener}.timeControlChanged
	 * @param event Object <code>TimeControlEvent</code>
	 */
	public void timeControlChanged( TimeControlEvent event )
	{
		// something has changed
		super.propertyBook.setModified(true, super.pageSnapin);
		
		// don't listen to auto-responding by this panel
		passwordMinimumLengthTF.removeKeyListener(this);
		passwordExpirationIntervalTF.removeKeyListener(this);
		passwordExpirationTC.removeTimeControlListener(this);
		loginGraceLimitTF.removeKeyListener(this);
		loginGraceRemainingTF.removeKeyListener(this);
	}
	
	/**
	 * Implements FocusListener.focusLost.
	 * @param event Object <code>FocusEvent</code>
	 */
	public void focusLost(FocusEvent event)
	{
		Object control = event.getSource();
		
		// Only an edited interval field triggers a date recomputation when it loses focus.
		if ((control == passwordExpirationIntervalTF) && (passwordExpirationIntervalTF.isModified()))
		{
    		if (!passwordExpirationIntervalTF.isDataValid())
    		{
				// An invalid interval puts back the day count as read and the base date.
				passwordExpirationIntervalTF.setText(initialDayInterval);
				if (initialCalendar == null)
				{
					initialCalendar = passwordExpirationTC.getCalendar();					
				}
				passwordExpirationTC.setCalendar(initialCalendar);				
    		}
    		else
    		{
    			// The new date is the base date plus the typed days, computed on a clone so the
    			// base never moves: typing 10 and then 15 gives base plus 15, not base plus 25.
    			// Without a stored base, the control's current date becomes the base.
    			int days = passwordExpirationIntervalTF.getIntValue();
    			if (initialCalendar == null)
    			{
    				initialCalendar = passwordExpirationTC.getCalendar();
    			}
    			java.util.Calendar newCalendar = (java.util.Calendar)initialCalendar.clone();
    			newCalendar.add(java.util.Calendar.DATE, days);
    			passwordExpirationTC.setCalendar(newCalendar);
    		}
		}
	}

	/**
	 * Implements FocusListener.focusGained.
	 * @param event Object <code>FocusEvent</code>
	 */
	public void focusGained(FocusEvent event)
	{
	} 
	
	/** 
	 * Constructor
    @param info passed on to parent constructor
    @param snapin object passed in by the snapin shell
    @param theEntry NDS tree object
	 */
	public PasswordRestrictionsPanel(InitSnapinInfo info,
					 AdminPageSnapin snapin,
					 NSObject theEntry)
	{
		super(info,
			  snapin,
			  theEntry);
			  
		// The shell supplies the parent frame and owner for this page's dialogs.
		shell = info.getShell();
		
		// Only an object type named exactly "User" counts as a user object, which checkRights
		// needs to grant set rights through Password Management.
		if ( theEntry.getObjectEntry().getObjectType().getName().compareTo("User") == 0 )
		{
			isUserObject = true;
		}
		
		setLayout(new java.awt.BorderLayout(0, 10));
	}
	
}
