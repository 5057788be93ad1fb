package com.novell.admin.ndssnapins.classes.user;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Page showing the intruder lockout attributes of an NDS user object.
 * <pre><code>
 *  Property Name               Type           Schema Name
 *  ------------------------    ----------     --------------------------
 *  ACCOUNT_LOCKED              Boolean        Locked By Intruder
 *  LOGIN_COUNT                 Integer        Login Intruder Attempts
 *  RESET_TIME                  Time           Login Intruder Reset Time
 *  INTRUDER_ADDRESS            Address        Login Intruder Address
 * </code></pre>
 */
public final class IntruderLockoutPanel extends AdminPage implements ItemListener
{
	/**
	 * LDAP-style schema attribute names; they must match the directory schema exactly or the
	 * attribute lookups return null.
	 */
	private static final String LOCKED_BY_INTRUDER = "Locked By Intruder";
	private static final String LOGIN_INTRUDER_ATTEMPTS = "Login Intruder Attempts";
	private static final String LOGIN_INTRUDER_RESET_TIME = "Login Intruder Reset Time";
	private static final String LOGIN_INTRUDER_ADDRESS = "Login Intruder Address";

	// size of the value panels, read from the resources
		public static int RIGHT_PANEL_WIDTH;
		public static int RIGHT_PANEL_HEIGHT;


	public String[] getHandledAttributeNames()
	{
		String[] handledAttributes =
		{
			LOCKED_BY_INTRUDER,
			LOGIN_INTRUDER_ATTEMPTS,
			LOGIN_INTRUDER_RESET_TIME,
			LOGIN_INTRUDER_ADDRESS
			
		};

		return handledAttributes;
	}

	/**
	 * Constructs an IntruderLockoutPanel.
	 * <p>
	 * @param info Objects comprising the environment of this snapin.
	 * @param owner snapin that owns this AdminPage.
	 * @param obj representation of a NDS object that contains the above
	 * attributes.
	 */
	public IntruderLockoutPanel(InitSnapinInfo info, AdminPageSnapin owner, NSObject obj)
	{
		super(info, owner, obj);

		this.setLayout(new BorderLayout());
	}

	/**
	 * Effective rights of the authenticated identity on Locked By Intruder.
	 */

	Rights rights[];

	/**
	 * Reads the rights of the authenticated identity on Locked By Intruder.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry objEntry                = super.nsObj.getObjectEntry();
		NDSNamespace ns                     = (NDSNamespace)objEntry.getObjectType().getNamespace();	
		AuthenticationNamespace authNS      = ns;
		ObjectEntry authorizedIdentity      = authNS.getAuthenticatedIdentity(objEntry);
		AdminNamespace adminNS              = ns;

		// rights[0] holds the rights for LOCKED_BY_INTRUDER, the only property asked for;
		// layoutControls reads that index.
		rights= adminNS.getPropertyEffectiveRights(objEntry,
			authorizedIdentity,
			new String [] { LOCKED_BY_INTRUDER });
	}

	private JCheckBox lockedByIntruderCB;
	private JLabel loginIntruderAttempts;
	private JLabel loginIntruderAttemptsLabel;
	private JLabel loginIntruderResetTime;
	private JLabel loginIntruderResetTimeLabel;
	private JLabel loginIntruderAddress;
	private JLabel loginIntruderAddressLabel;

	private NDSObjectAttribute lockedByIntruderAttrib;
	private NDSObjectAttribute loginIntruderAttemptsAttrib;
	private NDSObjectAttribute loginIntruderResetTimeAttrib;
	private NDSObjectAttribute loginIntruderAddressAttrib;
	private boolean canWriteLockedByIntruder;
	private boolean initialLockedByIntruder;
	private boolean intruderBoxUnchecked;

	public void setActive(boolean isActive)
	{
		super.setActive(isActive);
		// Focus goes to the checkbox, the only control on the page that can be edited.
		this.lockedByIntruderCB.requestFocus();
	}

	public void shutdownSnapin()
	{
		// Each listener is removed only if its attribute was read; a null field means readData
		// never attached one.
		if(lockedByIntruderAttrib!=null)
			lockedByIntruderAttrib.removePropertyChangeListener(this);
		if(loginIntruderAttemptsAttrib!=null)
			loginIntruderAttemptsAttrib.removePropertyChangeListener(this);
		if(loginIntruderResetTimeAttrib!=null)
			loginIntruderResetTimeAttrib.removePropertyChangeListener(this);
		if(loginIntruderAddressAttrib!=null)
			loginIntruderAddressAttrib.removePropertyChangeListener(this);

		super.shutdownSnapin();
	}

	protected void layoutControls()
	{
		lockedByIntruderCB = new JCheckBox();
		// internationalization
		com.novell.utility.localization.Loc.setText(lockedByIntruderCB,user.getString("ACCOUNT_LOCKED"));
		loginIntruderAttempts = new JLabel(user.getString("LOGIN_COUNT"));
		loginIntruderAttemptsLabel = new JLabel();
		loginIntruderResetTime = new JLabel(user.getString("RESET_TIME"));
		loginIntruderResetTimeLabel = new JLabel();
		loginIntruderAddress = new JLabel(user.getString("INTRUDER_ADDRESS"));
		loginIntruderAddressLabel = new JLabel();

		lockedByIntruderCB.addItemListener(this);

		// This needs checkRights to have run first; otherwise rights is null and this line throws.
		canWriteLockedByIntruder = ((NDSPropertyRights) (rights[0])).canModify();

		if(!canWriteLockedByIntruder)
		{
			lockedByIntruderCB.setEnabled(false);
		}

		lockedByIntruderCB.setName("LockedByIntruder");

		// These resources must be Integer values or the cast fails; the static sizes are set here
		// before any value panel is created.
		RIGHT_PANEL_WIDTH = ((Integer) user.getObject("RIGHT_PANEL_WIDTH")).intValue();
		RIGHT_PANEL_HEIGHT = ((Integer) user.getObject("RIGHT_PANEL_HEIGHT")).intValue();
		JPanel cntrPanel = new JPanel(new NVerticalFlowLayout(true, 5));
		lockedByIntruderCB.setHorizontalAlignment(SwingConstants.LEFT);
		cntrPanel.add(lockedByIntruderCB, "Left");

		//create label and value panels
		JPanel labelValuePanel;
		labelValuePanel = createPanel(loginIntruderAttempts, loginIntruderAttemptsLabel);
		cntrPanel.add(labelValuePanel, "Left");

		labelValuePanel = createPanel(loginIntruderResetTime, loginIntruderResetTimeLabel);
		cntrPanel.add(labelValuePanel, "Left");

		labelValuePanel = createPanel(loginIntruderAddress, loginIntruderAddressLabel);
		cntrPanel.add(labelValuePanel, "Left");

		this.add(cntrPanel, BorderLayout.CENTER);
	}


	/**
	 * createPanel
	 *
	 * A utility method to create a JPanel holding a JLabel label widget
	 * and a JLabel widget that holds a value.
	 * The label is placed at borderlayout WEST, the value panel at EAST.
	 * @param label
	 * @param valueWidget
	 * @return panel that contains a label string and a label value
	 */
	private JPanel createPanel (JLabel label, JLabel valueWidget)
	{
		//Create a panel to hold value objects
		JPanel valuePanel = new JPanel(new BorderLayout(10,0));
		JPanel rightPanel = new JPanel(new BorderLayout(0,0))
		{
			public Dimension getPreferredSize()
			{
				// The right panel has a fixed size, so the value columns line up whatever text
				// they show.
				return new Dimension(RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT);
			}

			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		};
		rightPanel.add(valueWidget, BorderLayout.CENTER);

			valuePanel.add(label, BorderLayout.WEST);
			valuePanel.add(rightPanel, BorderLayout.EAST);

		return valuePanel;
	}

	protected void readData()
	{
		// Stop listening while the values are read so that loading them
		// does not mark the page modified.
		lockedByIntruderCB.removeItemListener(this);

		// clear the value labels
		loginIntruderAttemptsLabel.setText("");
		loginIntruderResetTimeLabel.setText("");
		loginIntruderAddressLabel.setText("");

		// note we will be reading the values from attributes.
		lockedByIntruderAttrib =
			(NDSObjectAttribute) (super.nsObj.getAttribute(LOCKED_BY_INTRUDER));
		loginIntruderAttemptsAttrib =
			(NDSObjectAttribute) (super.nsObj.getAttribute(LOGIN_INTRUDER_ATTEMPTS));
		loginIntruderResetTimeAttrib =
			(NDSObjectAttribute) (super.nsObj.getAttribute(LOGIN_INTRUDER_RESET_TIME));
		loginIntruderAddressAttrib =
			(NDSObjectAttribute) (super.nsObj.getAttribute(LOGIN_INTRUDER_ADDRESS));

		if(lockedByIntruderAttrib != null)
		{
			AttributeReader.readBoolean(lockedByIntruderAttrib, lockedByIntruderCB, this);
		}

		// an unchecked box stays disabled; a checked one can only be
		// unchecked with modify rights
		if(lockedByIntruderCB.isSelected() == false)
		{
			// The box cannot be checked from the UI, because only the directory locks an account;
			// a checked box can be cleared only with modify rights.
			lockedByIntruderCB.setEnabled(false);
		}
		else if (canWriteLockedByIntruder)
		{
				lockedByIntruderCB.setEnabled(true);
		}
		
		// This baseline is what saveData compares against to decide whether anything must be
		// written.
		initialLockedByIntruder = lockedByIntruderCB.isSelected();

		// fill in the values of the other attributes

		if (loginIntruderAttemptsAttrib != null
			&& !lockedByIntruderCB.isSelected()
			&& !intruderBoxUnchecked)
		{
				// can only be 1 value of this int attrib
				ValueComponent intruderValue = (ValueComponent) (loginIntruderAttemptsAttrib.getValueComponents().nextElement());
				loginIntruderAttemptsLabel.setText(intruderValue.toString());

			//* * * begin attributeChangeListener listens on attribute

				loginIntruderAttemptsAttrib.addPropertyChangeListener(this);

			//* * * end attributeChangeListener listens on attribute

		}

		if(loginIntruderResetTimeAttrib != null)
		{
			// After the user clears the box, the reset time is not shown again even if the page is
			// read again.
			if(!intruderBoxUnchecked)
			{
				// can only be 1 value of this attrib
				ValueComponent intruderValue = (ValueComponent) (loginIntruderResetTimeAttrib.getValueComponents().nextElement());
				loginIntruderResetTimeLabel.setText(intruderValue.toString());

			// * * * begin attributeChangeListener listens on attribute

				loginIntruderResetTimeAttrib.addPropertyChangeListener(this);

			//* * * end attributeChangeListener listens on attribute

			}
		}

		if(loginIntruderAddressAttrib != null)
		{
				Enumeration e = loginIntruderAddressAttrib.getValueComponents();
				// The first value is assumed to be a ValueList that can be shown as a network
				// address.
				NetAddressFacade na = (NetAddressFacade)( (ValueList) e.nextElement() ).createFacade();
				// always display value if present
				loginIntruderAddressLabel.setText(na.getAddressString());

			// * * * begin attributeChangeListener listens on attribute

				loginIntruderAddressAttrib.addPropertyChangeListener(this);

			//* * * end attributeChangeListener listens on attribute

		}

		// reading finished, listen again
		lockedByIntruderCB.addItemListener(this);
	}

	/**
	 * Writes the user input to the objects in the dataSet.
	 *
	 * Is called by the shell when the user selects to save changes.
	 * On error returns false.
	 *
	 * @returns - Was the save successful
	 */
	 public boolean saveData()
	 {
		 boolean retval = true;

		 // Nothing is written unless the checkbox differs from its value at the last read or save.
		 if(initialLockedByIntruder != lockedByIntruderCB.isSelected())
		 { //we need to write out now.
			if(!lockedByIntruderCB.isSelected())
			{
				 //remove related attributes.
				 try
				 {
					 if(lockedByIntruderAttrib != null)
					 {
						// The field is nulled after the delete, so the modifyBoolean step below is
						// skipped once the attribute is deleted.
						super.nsObj.deleteAttribute(LOCKED_BY_INTRUDER);
						lockedByIntruderAttrib = null;
					 }
					 if(loginIntruderAttemptsAttrib != null)
					 {
						 super.nsObj.deleteAttribute(LOGIN_INTRUDER_ATTEMPTS);
					 }
					if(loginIntruderResetTimeAttrib != null)
					{
						 super.nsObj.deleteAttribute(LOGIN_INTRUDER_RESET_TIME);
					}
				}
				catch(NamespaceException e)
				{
					 // A failed delete makes the save report failure, but the other steps are not
					 // rolled back.
					 retval = false;
				 }
			 }
			 //At this time value in booleancb has changed so we just modify/create the nvp.
			 if(retval && lockedByIntruderAttrib != null)
			 {
				 // Runs only when the attribute still exists, that is, when the box changed but no
				 // delete took place.
				 AttributeModifier.modifyBoolean(lockedByIntruderAttrib, lockedByIntruderCB);
			}
			 // The baseline is updated only after a successful write, so a failed delete is
			 // retried on the next save.
			 if(retval)
			 {
				 initialLockedByIntruder = lockedByIntruderCB.isSelected();
			 }
		 }
		 return retval;
	}

	 public void itemStateChanged(ItemEvent e)
	 {
		 if (lockedByIntruderCB.isSelected() == false)
		 {
			 // the box was unchecked; once unchecked it cannot be checked again
			 intruderBoxUnchecked = true;
			 // Clearing the box also clears the shown reset time and disables the box, so the
			 // change is one way until the page is read again.
			 loginIntruderResetTimeLabel.setText("");
			 lockedByIntruderCB.setEnabled(false);
		}
		 // Any change of state marks the page modified so the shell calls saveData.
		 super.propertyBook.setModified(true, super.pageSnapin);
	}
}
