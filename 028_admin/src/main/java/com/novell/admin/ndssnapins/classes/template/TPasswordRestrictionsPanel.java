/*
 * An admin console property page that edits the password and login-grace attributes of a directory
 * object through checkboxes, integer fields and a date control. Effective rights are fetched first
 * for the attribute names in getHandledAttributeNames; layoutControls reads them by array position
 * and disables the controls whose attribute cannot be modified. readData copies each attribute's
 * value into its control, then calls a chain of enabling methods: enableAllControls, then
 * enableForcePasswordControls, then enableGraceControls. Each level can only be active when the
 * levels above it are checked. saveData writes back each modified control, either modifying an
 * existing attribute or creating a missing one. The key and time listeners mark the page modified
 * on the first edit, then detach themselves until a successful save attaches them again.
 */
package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.LongValue;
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
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Date;
import java.util.Enumeration;

import javax.swing.JLabel;
import javax.swing.JPanel;

//has an ACTION Listener
public final class TPasswordRestrictionsPanel extends AdminPage implements ActionListener, KeyListener, TimeControlListener, FocusListener {
	/**
	 * Attribute names used for the lookup, creation and deletion calls on nsObj. They are also the
	 * entries of the rights query, so they must match the directory's attribute names exactly.
	 */
	private static final String LOGIN_GRACE_LIMIT = "Login Grace Limit"; //$NON-NLS-1$
    
	private static final String PASSWORD_UNIQUE_REQUIRED = "Password Unique Required"; //$NON-NLS-1$
    
	private static final String PASSWORD_EXPIRATION_TIME = "Password Expiration Time"; //$NON-NLS-1$
    
	private static final String PASSWORD_EXPIRATION_INTERVAL = "Password Expiration Interval"; //$NON-NLS-1$
	
	private static final String PASSWORD_MINIMUM_LENGTH = "Password Minimum Length"; //$NON-NLS-1$
	
	private static final String PASSWORD_ALLOW_CHANGE = "Password Allow Change"; //$NON-NLS-1$
	
	private static final String PASSWORD_REQUIRED = "Password Required"; //$NON-NLS-1$
	
	private static final String SET_PASSWORD_AFTER_CREATE = "Set Password After Create"; //$NON-NLS-1$
	
		/**
		 * Text placed in the minimum-length field when Require Password is checked and the field
		 * is empty, unless readData has supplied a stored value.
		 */
		private static final String DEFAULT_MINIMUM_PASSWORD_LENGTH = "5"; //$NON-NLS-1$
		/**
		 * Text placed in the grace-limit field when Limit Grace Logins is checked and the field is
		 * empty.
		 */
		private static final String DEFAULT_LOGIN_GRACE_LIMIT = "6"; //$NON-NLS-1$
		/**
		 * Text placed in the interval field when Force Password Changes is checked and the field
		 * is empty. It is also the focusLost fallback if readData never loads a stored interval.
		 */
		private static final String DEFAULT_DAYS_BETWEEN_FORCED = "40"; //$NON-NLS-1$
		/**
		 * Divisor that turns the stored expiration interval, kept in seconds, into whole days. For
		 * example, 3456000 / 86400 = 40.
		 */
		private static final int SECONDS_IN_A_DAY = 86400;

		/**
		 * Effective rights for each handled attribute, in the same order as
		 * getHandledAttributeNames. layoutControls dereferences this array, so checkRights must
		 * have filled it first.
		 */
		private Rights[] rights = null;

		// UI componenets
		private NCheckBox  passwordAllowChangeCB;
		private NCheckBox  passwordRequiredCB;

		private JLabel  passwordMinimumLengthLabel;
		private NIntTextField  passwordMinimumLengthTF;

		private NCheckBox forcePasswordChangeCB;

		private JLabel  passwordExpirationIntervalLabel;
		private NIntTextField  passwordExpirationIntervalTF;

		private JLabel  passwordExpirationTimeLabel;
		private NDateTimeControl  passwordExpirationTC;

		private NCheckBox  passwordUniqueRequiredCB;
		private NCheckBox  loginGraceCB;

		private JLabel  loginGraceLimitLabel;
		private NIntTextField  loginGraceLimitTF;
    
        private NCheckBox setPasswordCB;
        
		// data components
		private NDSObjectAttribute passwordAllowChangeAttrib;
		private NDSObjectAttribute passwordRequiredAttrib;
		
		private NDSObjectAttribute passwordMinimumLengthAttrib;
		
		private NDSObjectAttribute passwordExpirationIntervalAttrib;
		private NDSObjectAttribute passwordExpirationTimeAttrib;
		private NDSObjectAttribute passwordUniqueRequiredAttrib;
		private NDSObjectAttribute loginGraceLimitAttrib;
		private NDSObjectAttribute setPasswordAfterCreateAttrib;
		
		/**
		 * Cached canModify results from layoutControls. The enabling methods consult them so that
		 * toggling a checkbox never makes an unwritable field editable.
		 */
		private boolean canWriteLoginGraceLimit;
		private boolean canWritePasswordUniqueRequired;
		private boolean canWritePasswordMinimumLength;
		private boolean canWritePasswordExpirationInterval;
		private boolean canWritePasswordExpirationTime;

		/**
		 * Minimum-length text restored when Require Password is checked again after being cleared.
		 * It is only updated from the stored attribute in readData.
		 */
		private String lastMinimumPasswordLength = DEFAULT_MINIMUM_PASSWORD_LENGTH;
		/**
		 * Date shown by the expiration control after readData loaded the stored time. focusLost
		 * adds the typed day interval to this base, and fills it lazily from the control if still
		 * null.
		 */
		private java.util.Calendar initialCalendar;
		/**
		 * Day interval restored by focusLost when the user leaves an invalid value in the interval
		 * field.
		 */
		private String initialDayInterval = DEFAULT_DAYS_BETWEEN_FORCED;

    public void setActive(boolean z)
    {
    	// Focus goes to Require Password on each activation, so keyboard users start at the top of
    	// the dependent controls.
    	super.setActive(z);
    	
        passwordRequiredCB.requestFocus();
    }
    
	public boolean killActive()
	{
		// Validates the three editable value controls in a fixed order. The first failure shows
		// its error and returns false so the page stays active. Each check applies only when its
		// governing checkbox is selected and the control was edited, so disabled or untouched
		// fields never block leaving the page.
		if (	forcePasswordChangeCB.isSelected() &&
			passwordExpirationTC.isModified() &&
			!passwordExpirationTC.isDataValid()
		)
		{
			passwordExpirationTC.displayError();
			return false;
		}
        
		else if (	passwordRequiredCB.isSelected() &&
				passwordMinimumLengthTF.isModified() &&
				!passwordMinimumLengthTF.isDataValid()
		)
		{
			passwordMinimumLengthTF.displayError();
			passwordMinimumLengthTF.requestFocus();
			passwordMinimumLengthTF.selectAll();
			return false;
		}
        
		else if ( loginGraceCB.isSelected() && loginGraceLimitTF.isModified() && !loginGraceLimitTF.isDataValid() )
		{
			loginGraceLimitTF.displayError();
			loginGraceLimitTF.requestFocus();
			loginGraceLimitTF.selectAll();
			return false;
		}
		else
		{
			/* Don't do any more error checking */
			return super.killActive();
		}
	} /* killActive */

    /**
     * Detaches this page from every attribute handle. Each check is needed because readData leaves
     * a handle null when the object has no value for that attribute.
     */
    public void shutdownSnapin()
	{
		/* remove property listeners */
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
		if (setPasswordAfterCreateAttrib != null)
       	{
           setPasswordAfterCreateAttrib.removePropertyChangeListener(this);
       	}
    	super.shutdownSnapin();
	}
    
    //action listener interface
	public void actionPerformed(ActionEvent ae)
	{
		// Any action from a registered checkbox marks the page dirty. Sources without an enabling
		// branch, such as the unique-password and set-password boxes, get only this effect.
		propertyBook.setModified( true, super.pageSnapin);

		Object source = ae.getSource();
		if (source == passwordAllowChangeCB || source == passwordRequiredCB)
		{
			// Allow Change and Required head the dependency chain, so the whole cascade is
			// re-evaluated from the top.
			enableAllControls();
		}
		else if (source == forcePasswordChangeCB)
		{
			enableForcePasswordControls();
		}
		else if (source == loginGraceCB)
		{
			enableGraceControls();
		}
	} /* actionPerformed */

	/**
	 * The position of each name is significant. checkRights sends this array to the rights query,
	 * and layoutControls reads rights[0] through rights[6] assuming this exact order, so
	 * reordering or inserting names shifts which control each right governs.
	 */
	public String[] getHandledAttributeNames()
	{
		String[] handledAttriNames =
		{
			PASSWORD_ALLOW_CHANGE,
			PASSWORD_REQUIRED,
			PASSWORD_MINIMUM_LENGTH,
			PASSWORD_EXPIRATION_INTERVAL,
			PASSWORD_EXPIRATION_TIME,
			PASSWORD_UNIQUE_REQUIRED,
			LOGIN_GRACE_LIMIT,
            SET_PASSWORD_AFTER_CREATE
		};
		return handledAttriNames;
	}

	/**
	 * Asks the namespace for the rights of the currently authenticated identity on this object's
	 * handled attributes, one entry per name.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry root = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) root.getObjectType().getNamespace();
		rights = ns.getPropertyEffectiveRights(root,
			ns.getAuthenticatedIdentity(root), getHandledAttributeNames());
	}

	protected void layoutControls()
	{
		// Checkboxes receive the snapin's isMOD() flag at construction. Later code also queries
		// forcePasswordChangeCB for a tri-state selection.
		passwordRequiredCB = new NCheckBox(super.pageSnapin.isMOD());
		Loc.setText(passwordRequiredCB, passwordRequiredCB, template.getString("REQUIRE_PASSWORD"));


		passwordMinimumLengthTF = new NIntTextField(5, 128L);
		passwordMinimumLengthLabel = new JLabel();
		Loc.setText(passwordMinimumLengthLabel, passwordMinimumLengthTF, template.getString("MINIMUM_LENGTH"));

		forcePasswordChangeCB = new NCheckBox(super.pageSnapin.isMOD());
		Loc.setText(forcePasswordChangeCB, forcePasswordChangeCB, template.getString("FORCE_PASSWORD_CHANGES"));

		passwordExpirationIntervalTF = new NIntTextField(5, 365L);
		passwordExpirationIntervalLabel = new JLabel();
		Loc.setText(passwordExpirationIntervalLabel,
			passwordExpirationIntervalTF,
			template.getString("DAYS_BETWEEN_PASSWORD_CHANGES"));

		passwordExpirationTC = new NDateTimeControl(super.propertyBook.getComponent());
		passwordExpirationTimeLabel = new JLabel();
		Loc.setText(passwordExpirationTimeLabel,
			passwordExpirationTC,
			template.getString("DATE_PASSWORD_EXPIRES"));

		passwordUniqueRequiredCB = new NCheckBox(super.pageSnapin.isMOD());
		Loc.setText(passwordUniqueRequiredCB,
			passwordUniqueRequiredCB,
			template.getString("REQUIRE_UNIQUE_PASSWORD"));

		loginGraceCB = new NCheckBox(super.pageSnapin.isMOD());
		Loc.setText(loginGraceCB, loginGraceCB, template.getString("LIMIT_GRACE_LOGINS"));

		loginGraceLimitTF = new NIntTextField( 5, 200L);
		loginGraceLimitLabel = new JLabel();
		Loc.setText(loginGraceLimitLabel,
			loginGraceLimitTF,
			template.getString("GRACE_LOGINS_ALLOWED"));

		passwordAllowChangeCB = new NCheckBox(super.pageSnapin.isMOD());
		Loc.setText(passwordAllowChangeCB, passwordAllowChangeCB, template.getString("ALLOW_CHANGE"));

        setPasswordCB = new NCheckBox(super.pageSnapin.isMOD());
        Loc.setText(setPasswordCB,setPasswordCB, template.getString("SET_PASSWORD_AFTER_CREATE"));
		// The set-password box is only wired to the action listener. It has no key listener and no
		// dependent controls.
		setPasswordCB.addActionListener(this);
        
        // we want to catch the key events
        passwordMinimumLengthTF.addKeyListener(this);
        
        // The interval field also listens for focus loss, so the expiration date can be previewed
        // as the interval plus the loaded date.
        passwordExpirationIntervalTF.addKeyListener(this);
        passwordExpirationIntervalTF.addFocusListener(this);		
        
        passwordExpirationTC.addTimeControlListener(this);
        
        loginGraceLimitTF.addKeyListener(this);

		// Set enabling based on rights
		if (!((NDSPropertyRights)rights[0]).canModify())
		{
			passwordAllowChangeCB.setEnabled(false);
		}
	
		if (!((NDSPropertyRights)rights[1]).canModify())
		{
			passwordRequiredCB.setEnabled(false);
		}
        
		canWritePasswordMinimumLength = ((NDSPropertyRights)rights[2]).canModify();
		if (!canWritePasswordMinimumLength)
		{
			passwordMinimumLengthTF.setEditable(false);	
			passwordMinimumLengthTF.setEnabled(false);	
			passwordMinimumLengthLabel.setEnabled(false);
		}
        
		// Without write access to the interval, the Force Password Changes box itself is disabled,
		// even though the later cascade can re-enable it when the expiration time is writable.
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
			passwordExpirationTimeLabel.setEnabled(false);
            // An unwritable expiration time also has its shown value cleared.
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
			loginGraceCB.setEnabled(false);
			loginGraceLimitTF.setEditable(false);
			loginGraceLimitTF.setEnabled(false);
			loginGraceLimitLabel.setEnabled(false);
		}
        
		//Set the names of our components
		passwordRequiredCB.setName("PasswordRequired");
		passwordMinimumLengthTF.setName("PasswordMinimumLength");
		forcePasswordChangeCB.setName("ForcePasswordChange");
		passwordUniqueRequiredCB.setName("PasswordUniqueRequired");
		passwordExpirationIntervalTF.setName("PasswordExpirationInterval");
		setPasswordCB.setName("SetPassword");
		passwordExpirationTC.setName("PasswordExpiration");
		passwordAllowChangeCB.setName("PasswordAllowChange");
		loginGraceCB.setName("LoginGrace");
		loginGraceLimitTF.setName("LoginGraceLimit");

		// Controls are stacked vertically. Dependent fields sit in BorderLayout rows with an empty
		// Canvas in WEST to indent them under their checkbox, and lone Canvas rows act as spacers
		// between groups.
		JPanel rightPanel = new JPanel(new NVerticalFlowLayout(false,3));
		JPanel jPanel19 = new JPanel(new BorderLayout(20, 0));	// for password length
		JPanel jPanel20 = new JPanel(new BorderLayout(20, 0));	// for expiration interval
		JPanel jPanel21 = new JPanel(new BorderLayout(20, 0));	// for expiration time
		JPanel jPanel22 = new JPanel(new BorderLayout(20, 0));
		JPanel jPanel23 = new JPanel(new BorderLayout(20, 0));	// for grace limit
		JPanel jPanelGrace1 = new JPanel(new GridLayout(2,1,0,10));
		JPanel jPanelGrace2 = new JPanel(new GridLayout(2,1,0,10));

		// PasswordAllowChangeCB
		rightPanel.add(passwordAllowChangeCB, "Left");  	// Line 1
		rightPanel.add(new Canvas(), "Left");            	// Line 2

		// PasswordRequiredCB
		rightPanel.add(passwordRequiredCB, "Left");
		jPanel19.add(new Canvas(), BorderLayout.WEST);	// indentation
		jPanel19.add(passwordMinimumLengthLabel, BorderLayout.CENTER);
		jPanel19.add(passwordMinimumLengthTF, BorderLayout.EAST);
		rightPanel.add(jPanel19, "Left");

		// spacer
		rightPanel.add(new Canvas(), "Left");

		// ForcePasswordChangeCB
		rightPanel.add(forcePasswordChangeCB, "Left");

		jPanel20.add(new Canvas(), BorderLayout.WEST);	// indentation
		jPanel20.add(passwordExpirationIntervalLabel, BorderLayout.CENTER);
		jPanel20.add(passwordExpirationIntervalTF, BorderLayout.EAST);
		rightPanel.add(jPanel20, "Left");

		jPanel21.add(new Canvas(), BorderLayout.WEST);	// indentation
		jPanel21.add(passwordExpirationTimeLabel, BorderLayout.CENTER);
		rightPanel.add(jPanel21, "Left");

		jPanel22.add(new Canvas(), BorderLayout.WEST);	// indentation
		jPanel22.add(passwordExpirationTC, BorderLayout.CENTER);
		rightPanel.add(jPanel22, "Left");

		// spacer
		rightPanel.add(new Canvas(), "Left");

		// PasswordUniqueRequiredCB
		rightPanel.add(passwordUniqueRequiredCB, "Left");

		// spacer
		rightPanel.add(new Canvas(), "Left");

		// GraceLimitCB
		rightPanel.add(loginGraceCB, "Left");

		// do the grace logins limit stuff
		jPanel23.add(new Canvas(), BorderLayout.WEST); // indentation
		// The grace label and field are each wrapped in a two-row GridLayout, which gives them a
		// fixed row height inside the indented panel.
		jPanelGrace1.add(loginGraceLimitLabel);
		jPanel23.add(jPanelGrace1, BorderLayout.CENTER);
		jPanelGrace2.add(loginGraceLimitTF);
		jPanel23.add(jPanelGrace2, BorderLayout.EAST);
		rightPanel.add(jPanel23, "Left");
         
		// spacer
		rightPanel.add(new Canvas(), "Left");

		// SetPasswordCB
		rightPanel.add(setPasswordCB, "Left");

		add(rightPanel, BorderLayout.CENTER);

		// handle actions in panels
		passwordAllowChangeCB.addActionListener(this);
		passwordRequiredCB.addActionListener(this);
		forcePasswordChangeCB.addActionListener(this);
		passwordUniqueRequiredCB.addActionListener(this);
		loginGraceCB.addActionListener(this);
	} /* layoutControls */

	//this is called to make our page look enabled or disabled based upon the AllowChange and Required states
	private void enableAllControls()
	{
		// Minimum length only applies when a password is required. Turning that off clears the
		// field, and turning it back on refills an empty field from lastMinimumPasswordLength. For
		// example, a stored length of 8 comes back as 8, and a new object gets the default 5.
		if (passwordRequiredCB.isSelected())
		{
			if (canWritePasswordMinimumLength)
			{
				passwordMinimumLengthLabel.setEnabled(true);
				passwordMinimumLengthTF.setEditable(true);
			}
			if (passwordMinimumLengthTF.getText().length() == 0)
			{
				passwordMinimumLengthTF.setText( lastMinimumPasswordLength);
				// The restored value is flagged modified so saveData writes it; otherwise the
				// refilled field would not be saved.
				passwordMinimumLengthTF.setModified( true);
			}
			passwordMinimumLengthLabel.repaint();
			passwordMinimumLengthTF.repaint();
		}
		else {
			passwordMinimumLengthLabel.setEnabled(false);
			passwordMinimumLengthTF.setEditable(false);
			passwordMinimumLengthTF.setText("");
			passwordMinimumLengthLabel.repaint();
			passwordMinimumLengthTF.repaint();
		}

		// Force-change and grace controls depend on Required, so the cascade continues downward on
		// every call.
		enableForcePasswordControls();
	} /* enableAllControls */

	private void enableForcePasswordControls()
	{
		// Forced changes only make sense when the user may change the password and one is
		// required. Without both, everything below is disabled but its values are kept.
		if ( passwordAllowChangeCB.isSelected() && passwordRequiredCB.isSelected() )
		{
			// The force box becomes usable if at least one of its two attributes is writable.
			if ( canWritePasswordExpirationInterval ||
				canWritePasswordExpirationTime )
			{
				//4 and 5
				forcePasswordChangeCB.setEnabled(true);
			}
			if (forcePasswordChangeCB.isSelected())
			{
				//3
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
					//4 Interval
					passwordExpirationIntervalLabel.setEnabled(true);
					passwordExpirationIntervalTF.setEditable(true);
				}
				else
				{
					passwordExpirationIntervalLabel.setEnabled(false);
					passwordExpirationIntervalTF.setEditable(false);
				}
				if (passwordExpirationIntervalTF.getText().length() == 0)
				{
					// An empty interval gets the default of 40 days and is flagged modified so it
					// is saved along with the checkbox.
					passwordExpirationIntervalTF.setText(DEFAULT_DAYS_BETWEEN_FORCED);
					passwordExpirationIntervalTF.setModified( true);
				}
				if (canWritePasswordExpirationTime)
				{
					//5 DateTime
					passwordExpirationTimeLabel.setEnabled(true);
					passwordExpirationTC.setEnabled(true);
					// The date control is reset whether or not it is writable.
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
				//3
				passwordUniqueRequiredCB.setEnabled(false);
                
				//4
				passwordExpirationIntervalLabel.setEnabled(false);
				passwordExpirationIntervalTF.setEditable(false);
                
				//5
				passwordExpirationTimeLabel.setEnabled(false);
				passwordExpirationTC.setEnabled(false);
				// Unchecking Force Password Changes empties both the date and the interval and
				// flags them modified. saveData then writes the empty interval and deletes the
				// stored expiration time.
				passwordExpirationTC.clear();
				passwordExpirationTC.setModified( true);
				passwordExpirationIntervalTF.setText("");
				passwordExpirationIntervalTF.setModified( true);
			}
		}
		else
		{
			//2
			forcePasswordChangeCB.setEnabled(false);
            
			//3
			passwordUniqueRequiredCB.setEnabled(false);
            
			//4
			passwordExpirationIntervalLabel.setEnabled(false);
			passwordExpirationIntervalTF.setEditable(false);
            
			//5
			passwordExpirationTimeLabel.setEnabled(false);
			passwordExpirationTC.setEnabled(false);
		}
        
		passwordUniqueRequiredCB.repaint();
		passwordExpirationIntervalLabel.repaint();
		passwordExpirationIntervalTF.repaint();
		passwordExpirationTimeLabel.repaint();
		passwordExpirationTC.repaint();
     
		// Grace logins depend on the force setting, so the cascade ends here.
		enableGraceControls();
	}
	
	private void enableGraceControls()
	{
		// Grace logins are offered only when Allow Change, Required and Force Password Changes are
		// all checked. In every other case the grace box and field are disabled.
		if ( passwordAllowChangeCB.isSelected() && passwordRequiredCB.isSelected() )
		{
			if (!forcePasswordChangeCB.isSelected() )
			{
				//Select - disable
				loginGraceCB.setEnabled(false);
				loginGraceLimitLabel.setEnabled(false);
				loginGraceLimitTF.setEditable(false);
			}
			else
			{
				if (canWriteLoginGraceLimit)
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
						//Select
						loginGraceLimitLabel.setEnabled(true);
						loginGraceLimitTF.setEditable(true);
						loginGraceLimitTF.setEnabled(true);
					}
					else
					{
						//Select - disable
						loginGraceLimitLabel.setEnabled(false);
						loginGraceLimitTF.setEditable(false);
						loginGraceLimitTF.setEnabled(false);
					}
					// An empty grace field gets the default 6 and is flagged modified so it is
					// saved.
					if (loginGraceLimitTF.getText().length() == 0)
					{
						loginGraceLimitTF.setText(DEFAULT_LOGIN_GRACE_LIMIT);
						loginGraceLimitTF.setModified( true);
					}
				}
				else
				{
					//Deselect
					loginGraceLimitLabel.setEnabled(false);
					loginGraceLimitTF.setEditable(false);
					// Deselecting the grace box clears the limit and flags it so saveData writes
					// the empty value.
					loginGraceLimitTF.setText("");
					loginGraceLimitTF.setModified( true);
				}
			}
		}
		else
		{
			//Not both boxes checked - disable
			loginGraceCB.setEnabled(false);
			loginGraceLimitLabel.setEnabled(false);
			loginGraceLimitTF.setEditable(false);
		}
		loginGraceCB.repaint();
		loginGraceLimitLabel.repaint();
		loginGraceLimitTF.repaint();
	} /* enableGraceControls */

	protected void readData()
	{
		// reset the controls, then get data handles
		passwordMinimumLengthTF.setText("");
		passwordExpirationIntervalTF.setText("");
		loginGraceLimitTF.setText("");
		passwordExpirationTC.clear();

         passwordAllowChangeAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(PASSWORD_ALLOW_CHANGE);
         passwordRequiredAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(PASSWORD_REQUIRED);
		passwordMinimumLengthAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(PASSWORD_MINIMUM_LENGTH);
		passwordExpirationIntervalAttrib =  (NDSObjectAttribute)super.nsObj.getAttribute(PASSWORD_EXPIRATION_INTERVAL);
		passwordExpirationTimeAttrib =  (NDSObjectAttribute)super.nsObj.getAttribute(PASSWORD_EXPIRATION_TIME);
         passwordUniqueRequiredAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(PASSWORD_UNIQUE_REQUIRED);
         loginGraceLimitAttrib =  (NDSObjectAttribute)super.nsObj.getAttribute(LOGIN_GRACE_LIMIT);
         setPasswordAfterCreateAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(SET_PASSWORD_AFTER_CREATE);
	
		// Stored values are loaded only when isMOD() is false. Otherwise the controls keep
		// whatever state they already have, and only the enabling cascade below runs.
		if(!super.pageSnapin.isMOD()){
         	if (passwordAllowChangeAttrib != null)
         	{
             	AttributeReader.readBoolean(passwordAllowChangeAttrib, passwordAllowChangeCB, this);
         	}
         	else
         	{
             	// With no stored value, Allow Change defaults to checked and Required to
             	// unchecked.
             	passwordAllowChangeCB.setSelected(true);
         	}
         	if (passwordRequiredAttrib != null)
         	{
             	AttributeReader.readBoolean(passwordRequiredAttrib, passwordRequiredCB, this);
         	}
         	else
         	{
             	passwordRequiredCB.setSelected(false);
         	}

			if (passwordMinimumLengthAttrib != null)
			{
				AttributeReader.readInteger(passwordMinimumLengthAttrib, passwordMinimumLengthTF, this);
				// Keeps the stored length so re-checking Require Password later restores it
				// instead of the default.
				lastMinimumPasswordLength = passwordMinimumLengthTF.getText();
			}	
			// Force Password Changes counts as on only when both the interval and the expiration
			// time exist. Only the first value of each attribute is read.
			if (passwordExpirationIntervalAttrib != null && passwordExpirationTimeAttrib != null)
			{
				// interval is stored in seconds, shown in days
				Enumeration valueEnumeration = passwordExpirationIntervalAttrib.getValueComponents();
				Long 	interval = Long.valueOf(((LongValue)valueEnumeration.nextElement()).getValue());
				int seconds=interval.intValue();
				// Integer division drops partial days. For example, 90000 seconds shows as 1 day.
				seconds = (seconds/SECONDS_IN_A_DAY);
				Integer days = Integer.valueOf(seconds);
				passwordExpirationIntervalTF.setText(days.toString());
				initialDayInterval = days.toString();
				passwordExpirationIntervalAttrib.addPropertyChangeListener(this);

				valueEnumeration = passwordExpirationTimeAttrib.getValueComponents();
				Date thisDate=((DateValue)valueEnumeration.nextElement()).getValue(); 
				passwordExpirationTC.setDate(thisDate);
				// Captures the loaded date as the base that focusLost adds typed intervals to.
				initialCalendar = passwordExpirationTC.getCalendar();
				passwordExpirationTimeAttrib.addPropertyChangeListener(this);
				forcePasswordChangeCB.setSelected(true);
			}
			else	
			{  // if either of the attributes is null we can't have a time.
				forcePasswordChangeCB.setSelected(false);
			}   
				
			if (passwordUniqueRequiredAttrib != null)
			{
				AttributeReader.readBoolean(passwordUniqueRequiredAttrib, passwordUniqueRequiredCB, this);
			}
			else
			{
				passwordUniqueRequiredCB.setSelected(false);
			}

			if (loginGraceLimitAttrib != null)
			{
				AttributeReader.readInteger(loginGraceLimitAttrib, loginGraceLimitTF, this);
			}
			// The grace box is checked exactly when a grace-limit attribute exists, whatever its
			// value.
			if (loginGraceLimitAttrib != null)
			{
				loginGraceCB.setSelected(true);
			}
			else
			{
				loginGraceCB.setSelected(false);
			}

			if (setPasswordAfterCreateAttrib != null)
			{
				AttributeReader.readBoolean(setPasswordAfterCreateAttrib, setPasswordCB, this);
			}
			else
			{
				setPasswordCB.setSelected(false);
			}
		}

		// Applies the dependency rules to the loaded values. This may also fill empty fields with
		// defaults and flag them modified.
		enableAllControls();
	} /* readData */

	public boolean saveData()
	{
		// With forcing off, the interval is blanked and flagged so the stored interval is
		// rewritten as empty rather than left in place.
		if ( !forcePasswordChangeCB.isSelected() )
		{
			passwordExpirationIntervalTF.setText("");
			passwordExpirationIntervalTF.setModified( true);
		}
		// Attributes are written one at a time in this order. An SPIException stops at the failing
		// attribute, so later ones are not written in this call.
		try
		{
			if (passwordAllowChangeCB.isModified())
			{
				passwordAllowChangeCB.setModified( false);
				if (passwordAllowChangeAttrib != null)
				{
					AttributeModifier.modifyBoolean(passwordAllowChangeAttrib, passwordAllowChangeCB);
				}
				else
				{
					passwordAllowChangeAttrib = AttributeCreator.createBoolean( super.nsObj,PASSWORD_ALLOW_CHANGE,passwordAllowChangeCB,this);
				}
			}
			if (passwordRequiredCB.isModified())
			{
				passwordRequiredCB.setModified( false);
				if (passwordRequiredAttrib != null)
				{
					AttributeModifier.modifyBoolean(passwordRequiredAttrib, passwordRequiredCB);
				}
				else
				{
					passwordRequiredAttrib = AttributeCreator.createBoolean( super.nsObj,PASSWORD_REQUIRED,passwordRequiredCB,this);
				}
			}
			
			if (passwordMinimumLengthTF.isModified())
			{
				if (passwordMinimumLengthAttrib != null)
				{
					AttributeModifier.modifyInteger(passwordMinimumLengthAttrib, passwordMinimumLengthTF, NDSSyntax.SYN_INTEGER);
				}
				else
				{
					passwordMinimumLengthAttrib = AttributeCreator.createInteger(super.nsObj,PASSWORD_MINIMUM_LENGTH,passwordMinimumLengthTF, NDSSyntax.SYN_INTEGER,this);
				}
				passwordMinimumLengthTF.setModified( false);
			}
			
			if (passwordExpirationIntervalTF.isModified())
			{
				if (passwordExpirationIntervalAttrib != null)
				{
					AttributeModifier.modifyInterval(passwordExpirationIntervalAttrib, passwordExpirationIntervalTF);
				}
				else
				{
					// A missing interval attribute is created only when there is a value, so an
					// empty field creates nothing.
					if (passwordExpirationIntervalTF.getText().length()!=0)
					{
						passwordExpirationIntervalAttrib = AttributeCreator.createInterval(super.nsObj,PASSWORD_EXPIRATION_INTERVAL,passwordExpirationIntervalTF,this);
					}
				}
			}
			
			// The expiration time is deleted only when the force box is neither selected nor
			// tri-state selected. A failed delete is ignored, and the control's modified flag is
			// cleared either way.
			if (!forcePasswordChangeCB.isSelected() && !forcePasswordChangeCB.isTriStateSelected())
			{
				if (passwordExpirationTimeAttrib != null)
				{
					try
					{
						super.nsObj.deleteAttribute(PASSWORD_EXPIRATION_TIME);
					}
					catch(NamespaceException nse)
					{
						// failure to delete the expiration time is ignored
					}
					passwordExpirationTC.setModified( false);
				}
			}
            
			// The time is written only while forcing is on and the control was changed; this also
			// creates the attribute on first save.
			if (forcePasswordChangeCB.isSelected()  && passwordExpirationTC.isModified())
			{
				if (passwordExpirationTimeAttrib != null)
				{
					AttributeModifier.modifyTime(passwordExpirationTimeAttrib, passwordExpirationTC);
				}
				else
				{
					passwordExpirationTimeAttrib = AttributeCreator.createTime(super.nsObj,PASSWORD_EXPIRATION_TIME,passwordExpirationTC,this);
				}	
				passwordExpirationTC.setModified(false);
			}
			
			if (passwordUniqueRequiredCB.isModified())
			{
				if (passwordUniqueRequiredAttrib != null)
				{
					AttributeModifier.modifyBoolean(passwordUniqueRequiredAttrib, passwordUniqueRequiredCB);
				}
				else
				{
					passwordUniqueRequiredAttrib = AttributeCreator.createBoolean(super.nsObj, PASSWORD_UNIQUE_REQUIRED, passwordUniqueRequiredCB,this);
				} 
				passwordUniqueRequiredCB.setModified(false);
			}
			
			if (loginGraceLimitTF.isModified())
			{
				if (loginGraceLimitAttrib != null)
				{
					AttributeModifier.modifyInteger(loginGraceLimitAttrib, loginGraceLimitTF,NDSSyntax.SYN_INTEGER);
				}
				else
				{
					loginGraceLimitAttrib = AttributeCreator.createInteger(super.nsObj, LOGIN_GRACE_LIMIT, loginGraceLimitTF,NDSSyntax.SYN_INTEGER,this);
				}
				loginGraceLimitTF.setModified(false);
			}
            
			if (setPasswordCB.isModified())
			{
				if (setPasswordAfterCreateAttrib != null)
				{
					AttributeModifier.modifyBoolean(setPasswordAfterCreateAttrib, setPasswordCB);
				}
				else
				{
					setPasswordAfterCreateAttrib = AttributeCreator.createBoolean(super.nsObj, SET_PASSWORD_AFTER_CREATE, setPasswordCB,this);
				}
				setPasswordCB.setModified(false);
			}

		}
		catch(SPIException spix)
		{
			// Shows the error and returns false, so the caller treats the save as failed; the key
			// listeners are not reattached on this path.
			new NSPIExceptionMsgBox(super.shell, spix, template.getString("DATA_NOT_SAVED")).setVisible(true); //$NON-NLS-1$
			super.fixFocus();
			return false;
		}
		
        
        // add back the key listners
        passwordMinimumLengthTF.addKeyListener(this);
        passwordExpirationIntervalTF.addKeyListener(this);
		
        passwordExpirationTC.addTimeControlListener(this);
        
        loginGraceLimitTF.addKeyListener(this);

        return true;
        
	} /* saveData */
	
	//------------------------ key listener's ------------------------
	public void keyPressed(KeyEvent e)
	{        
		// The first keystroke in any watched field marks the page modified. All watched listeners
		// are then removed so later keystrokes skip this call until saveData adds them back.
		propertyBook.setModified( true, super.pageSnapin);
		
		// we are modified so lose these key listeners
		passwordMinimumLengthTF.removeKeyListener(this);	
		passwordExpirationIntervalTF.removeKeyListener(this);	
		passwordExpirationTC.removeTimeControlListener(this);	
		loginGraceLimitTF.removeKeyListener(this);	
	}	
    
	// don't care about release and type
	public void keyReleased(KeyEvent e)
	{
	}
    
	public void keyTyped(KeyEvent e)
	{
	}
	
	// we don't do the exp. time as the days changes but we have to lost the 
	// keyevent so if we try and save we don't reset them	
	public void timeControlChanged(TimeControlEvent tce)
	{		
		// Same one-shot behaviour as keyPressed, triggered by a change in the date control.
		propertyBook.setModified( true,super.pageSnapin);
		
		// we are modified so lose these key listeners
		passwordMinimumLengthTF.removeKeyListener(this);	
		passwordExpirationIntervalTF.removeKeyListener(this);	
		passwordExpirationTC.removeTimeControlListener(this);	
		loginGraceLimitTF.removeKeyListener(this);	
    }
	//------------------------ end key listener's ------------------------

	//-----------------------begin focus listeners -------------------------
	public void focusLost(FocusEvent fe)
	{		
		// When the interval field loses focus after an edit, an invalid value reverts both the
		// interval and the date to their loaded state. A valid value previews the date as the
		// loaded date plus that many days: a base date plus 40 days, rolling into later months as
		// needed.
		if ( fe.getSource() == passwordExpirationIntervalTF )
		{
			if (passwordExpirationIntervalTF.isModified())
				{
					if (!passwordExpirationIntervalTF.isDataValid())
					{
						passwordExpirationIntervalTF.setText(initialDayInterval);
						if (initialCalendar == null)
							{
								initialCalendar = passwordExpirationTC.getCalendar();
							};
						passwordExpirationTC.setCalendar(initialCalendar);
					}
					else
					{
						// write the date +interval value to the TC
						int days = passwordExpirationIntervalTF.getIntValue();    
						if (initialCalendar == null)
							{
								initialCalendar = passwordExpirationTC.getCalendar();
							};
						// The clone keeps initialCalendar unchanged, so each preview starts from
						// the same base rather than adding to the previous preview.
						java.util.Calendar previewCal = (java.util.Calendar)initialCalendar.clone();   
						previewCal.add(java.util.GregorianCalendar.DAY_OF_MONTH, days);
						passwordExpirationTC.setCalendar(previewCal);    
					};
				};
		  }; /* if ( fe.getSource() == passwordExpirationIntervalTF ) */
	} /* focusLost */

	public void focusGained(FocusEvent fe)
	{
	}
	//------------------------ end focus listener's -------------------------

	// creates an instance of TPasswordRestrictionsPanel
	public TPasswordRestrictionsPanel(InitSnapinInfo iInfo, AdminPageSnapin pSnapin, NSObject nsObject)
	{
		super(iInfo, pSnapin, nsObject);
		// A vertical gap of 10 separates regions; layoutControls places its single content panel
		// in CENTER.
		this.setLayout(new BorderLayout(0, 10));
	}
}
