package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.rights.PropertyRightsData;
import com.novell.admin.ndssnapins.rights.RightsObject;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NJTextField;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * This class displays the Login Script for a given user
 */
public final class UserLoginScriptPanel extends AdminPage
    implements ActionListener, KeyListener, FocusListener
{
	private static final String LOGIN_SCRIPT = "Login Script";
	private static final String PROFILE = "Profile";
	private static final int NO_BUTTON = 16;

	private Rights[] rights;

	private NTextArea loginScriptTA;
	private NTextField profileTF;
	private JButton browseButton;

	private NDSObjectAttribute loginScriptAttrib;
	private NDSObjectAttribute profileAttrib;

	public UserLoginScriptPanel(InitSnapinInfo initInfo, AdminPageSnapin compSnapin, NSObject object)
	{
		super(initInfo, compSnapin, object);

		// Setup the panel layout
		setLayout(new BorderLayout(0, 10));
	}

	/**
	 * Prepare this panel for immediate activation. Called before it's visible.
	 */
	public void setActive(boolean active)
	{
		super.setActive(active);
	}

	/**
	 * Notify a panel that it is being displaced by another and must save any
	 * unsaved data.
	 *
	 * @return <B>true</B> if the panel killed itself, or <B>false</B> if it
	 *         did not.
	 */
	public boolean killActive()
	{
		if (profileTF.isModified())
		{
			// check if a valid Profile has been specified
			ObjectEntry thisObjectEntry = nsObj.getObjectEntry();
			NDSNamespace namespace =
				(NDSNamespace) thisObjectEntry.getObjectType().getNamespace();

			boolean validProfile = true;
			// An empty Profile field is accepted without lookup. It clears the reference when
			// saved.
			if (profileTF.getText().length() != 0)
			{
				try
				{
					ObjectEntry profileObjectEntry =
						namespace.getObjectEntry(
							thisObjectEntry.getRoot(),
							profileTF.getText());

					// check if the object entry returned is of "Profile" class
					String objT = profileObjectEntry.getObjectType().getName();
					// The lookup can succeed for an object of another class, so the class name
					// must equal "Profile" to be accepted.
					if (!objT.equals(PROFILE))
						validProfile = false;

					// check if the user has read rights to the Profile object
					checkRightsToProfileObj(profileObjectEntry);
				}
				catch (SPIException spie)
				{
					validProfile = false;
				}

				if (!validProfile)
				{
					NMsgBox msgBox =
						new NMsgBox(
							parentFrame,
							shared.getString("ERROR"),
							shared.getString("INVALID_PROFILE"),
							3);

					msgBox.setVisible(true);

					fixFocus();
					profileTF.requestFocus();
					// Returning false keeps the page active, so the user must correct the Profile
					// before leaving it.
					return false;
				}
			}
		}

		return super.killActive();
	}

	/**
	 * Release any objects in this snapin. Hook to allow a PageSnapin to
	 * remove it self from being a listener. Called during shutdown.
	 */
	public void shutdownSnapin()
	{
		// remove this snapin from listening for MODIFY events
		if (loginScriptAttrib != null)
			loginScriptAttrib.removePropertyChangeListener(this);

		if (profileAttrib != null)
			profileAttrib.removePropertyChangeListener(this);

		super.shutdownSnapin();
	}

	// ActionListener methods
	public void actionPerformed(ActionEvent e) 
	{
		if (e.getSource() == browseButton)
		{
			browsePressed();
		}
	}

	// KeyListener methods
	public void keyPressed(KeyEvent e)
	{
		// note that the property book has been changed
		propertyBook.setModified(true, pageSnapin);

		// ignore all future key pressed events on the text area
		loginScriptTA.removeKeyListener(this);
		profileTF.removeKeyListener(this);
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}

	/**
	 * Save the data in this panel to the object attributes
	 *
	 * @return <B>true</B> if the data was saved successfully, and <B>false</B> if not.
	 */
	public boolean saveData()
	{
		try
		{
			if (loginScriptTA.isModified())
			{
				// An existing attribute is modified in place. Otherwise a new one is created and
				// kept so a later save modifies it instead of creating it again.
				if (loginScriptAttrib != null)
					AttributeModifier.modifyStreamAttr(
						loginScriptAttrib,
						loginScriptTA);
				else
					loginScriptAttrib =
						AttributeCreator.createStreamAttr(
							nsObj,
							LOGIN_SCRIPT,
						loginScriptTA,
							this);

				loginScriptTA.setModified(false);
			}

			if (profileTF.isModified())
			{
				// The Profile is stored with distinguished-name syntax, so the field text must
				// name an object in the tree.
				if (profileAttrib != null)
					AttributeModifier.modifyStrAttr(
						profileAttrib,
						profileTF,
						NDSSyntax.SYN_DIST_NAME);
				else
					profileAttrib =
						AttributeCreator.createStrAttr(
							nsObj,
							PROFILE,
						profileTF,
							NDSSyntax.SYN_DIST_NAME,
							this);

				profileTF.setModified(false);
			}
		}
		catch (SPIException spie)
		{
			NSPIExceptionMsgBox msgBox =
				new NSPIExceptionMsgBox(shell, spie, shared.getString("DATA_NOT_SAVED"));
			msgBox.setVisible(true);

			fixFocus();
			// The listeners are not re-added on failure, because they were never removed if the
			// user made no further keystrokes. Adding them again would register duplicates.
			return false;
		}

		// now turn the key listener back on for all components
		loginScriptTA.addKeyListener(this);
		// Both components are re-registered, although keyPressed removes them from both regardless
		// of which one fired.
		profileTF.addKeyListener(this);

		return true;
	}

	/**
	 * browsePressed
	 *
	 * Browse for a Profile object
	 */
	private void browsePressed()
	{
		ObjectEntry thisObjectEntry = nsObj.getObjectEntry();

		NDSNamespace ndsNs =
			(NDSNamespace) thisObjectEntry.getObjectType().getNamespace();

		// get the container to start from
		if (!nsObj.getObjectEntry().getObjectType().isContainer())
			thisObjectEntry = thisObjectEntry.getParent();

		// setup the profile file dialog info
		String[] objs = {PROFILE};

		// launch the object entry dialog to find profile
		ObjectEntrySelector browser = new ObjectEntrySelector(
			parentFrame,
			thisObjectEntry);

		browser.setFilter("", objs);
		browser.show();

		// hack to put focus back where it should be.
		fixFocus();

		ObjectEntry[] entries = browser.getSelectedObjectEntries();
		// Null means the dialog was cancelled, and the field is left unchanged.
		if (entries == null)
			return;

		// display the entry in the profile text field
		profileTF.setText(ndsNs.getUnrootedName(entries[0]));
		profileTF.setModified(true);
		propertyBook.setModified(true, pageSnapin);
	}

	/**
	 * checkRightsToProfileObj
	 *
	 * Check if the user has read rights to the specified Profile object
	 */
	private boolean checkRightsToProfileObj(ObjectEntry profileObj)
	{
		try
		{
			ObjectEntry profileObjectEntry = profileObj;
			boolean foundProfileRights = false;
			
			// get this object's entry
			ObjectEntry thisObjectEntry = nsObj.getObjectEntry();

			// get the namespace for this object
			NDSNamespace adminNs =
				(NDSNamespace) thisObjectEntry.getObjectType().getNamespace();

			// fetch details for the Profile object
			NSObject currentProps = adminNs.getDetails(profileObjectEntry);

			// create a rights object
			RightsObject rightsObject = new RightsObject(currentProps);
			
			// check if this user has READ rights to Profile::Login Script
			Rights[] rights =
				adminNs.getPropertyEffectiveRights(
					profileObjectEntry,
					thisObjectEntry,
					new String[]{LOGIN_SCRIPT});

			// Only rights[0] is read because a single property name, LOGIN_SCRIPT, was requested.
			// When effective rights deny read, the explicit trustee assignments on the Profile are
			// searched for this user's name.
			if (!((NDSPropertyRights) rights[0]).hasReadRights())
			{
				// check for object rights trustee name
				Enumeration trusteeNames = rightsObject.getTrustees();
				while (trusteeNames.hasMoreElements())
				{
					String curTN = (String) trusteeNames.nextElement();
					String unrootedName =
						adminNs.getUnrootedName(thisObjectEntry);
					if (curTN.equals(unrootedName))
					{
						Vector scriptRights =
							rightsObject.getAssignedPropertyRights(
								curTN,
								LOGIN_SCRIPT);
						if (scriptRights != null)
						{
							for (int k = 0; k < scriptRights.size(); k++)
							{
								PropertyRightsData curRights =
									(PropertyRightsData) scriptRights.elementAt(k);
								boolean hasReadRights = curRights.hasReadRights();
								if (hasReadRights)
								{
									foundProfileRights = true;
									break;
								}
							}
						}
						// Trustee names are unique, so the search stops at the first match whether
						// or not a read right was found.
						break;
					}
				}
			}
			else
				foundProfileRights = true;

			// if no read rights found, prompt to reuse Profile object
			if (!foundProfileRights)
			{
				NMsgBox msgBox =
					new NMsgBox(
						parentFrame,
						shared.getString(
							"LOGIN_SCRIPT_PAGE_NAME"),
						shared.getString(
							"READ_RIGHTS_PROFILE_SCRIPT"),
						0);

				msgBox.setVisible(true);

				// Answering No clears the Profile field. The caller in killActive ignores the
				// return value, so the page can still close with the field empty.
				if (msgBox.getPressedButton() == NO_BUTTON)
				{
					profileTF.setText("");

					fixFocus();					
					return false;
				}

				return true;
			}
		}
		catch (SPIException spie)
		{
			NSPIExceptionMsgBox msgBox =
				new NSPIExceptionMsgBox(shell, spie, shared.getString("ERROR_READING_LOGIN_SCRIPT"));
			msgBox.setVisible(true);

			fixFocus();
		}

		return true;
	}

	public String[] getHandledAttributeNames()
	{
		return new String[] {LOGIN_SCRIPT, PROFILE};
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry entry = nsObj.getObjectEntry();
		NDSNamespace namespace = (NDSNamespace) entry.getObjectType().getNamespace();
		ObjectEntry rootEntry = namespace.getAuthenticatedIdentity(entry);

		// The array order follows getHandledAttributeNames: index 0 is Login Script and index 1 is
		// Profile. layoutControls depends on this order.
		rights =
				namespace.getPropertyEffectiveRights(
				entry,
				rootEntry,
				getHandledAttributeNames());
	}

	protected void layoutControls()
	{
		// initialize the controls
		loginScriptTA = new NTextArea();
		profileTF = new NTextField();
		
		browseButton = NConeFactory.novellJButton(new JButton(new ImageIcon(uicommon.getCachedImage("Browser.gif"))),
												  "Browse", "This is a Button"); 
		
		// interested in Key events
		loginScriptTA.addKeyListener(this);
		loginScriptTA.addFocusListener(this);
		profileTF.addKeyListener(this);

		// disable controls read only display
		if (!((NDSPropertyRights) rights[0]).canModify())
		{
			loginScriptTA.setEditable(false);
			loginScriptTA.setBackground(uicommon.bgColor);
		}

		// Without modify rights to Profile, both the field and the browse button are locked, so
		// the value cannot be changed by either path.
		if (!((NDSPropertyRights) rights[1]).canModify())
		{
			profileTF.setEditable(false);
			browseButton.setEnabled(false);
		}

		Container loginScriptPanel =  NConeFactory.novellJPanel(new JPanel(new GridLayout(2, 1, 0, 0)),
															 "", "This is a Panel");

		Container profilePanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout(10, 0)), "", "This is a Panel");

		JLabel loginScriptLabel = new JLabel();
		loginScriptLabel.setText(shared.getString("LOGIN_SCRIPT") );
		NConeFactory.makeRelation(loginScriptLabel, loginScriptTA);
		Loc.setText(loginScriptLabel, loginScriptTA, shared.getString("LOGIN_SCRIPT"));		
		add(loginScriptLabel, BorderLayout.NORTH);

		// Both scroll bars are always shown.
		JScrollPane jPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		jPane.getViewport().add(loginScriptTA);

		add( jPane , BorderLayout.CENTER);

		JLabel profileLabel = NConeFactory.novellJLabel(new JLabel(shared.getString("PROFILE")),
														Loc.removeHotChar(shared.getString("PROFILE")),
														"This is a Label");
		NConeFactory.makeRelation(profileLabel, profileTF);
		Loc.setText(profileLabel, profileTF, shared.getString("PROFILE"));				
		loginScriptPanel.add(profileLabel);
		profilePanel.add(profileTF, BorderLayout.CENTER);
		profilePanel.add(browseButton, BorderLayout.EAST);		
		loginScriptPanel.add(profilePanel);

		add(loginScriptPanel, BorderLayout.SOUTH);

		// attach button listeners
		browseButton.addActionListener(this);

		loginScriptTA.setName("LoginScript");
		profileTF.setName("Profile");
		browseButton.setName("Browse");											
		
	}

	public void focusGained (FocusEvent e)
	{
		if (e.getSource() == loginScriptTA)
		{
			// The accessible description is rebuilt on each focus so it holds the current script
			// text, separated from the label by two tabs.
			NConeFactory.novellJTextArea(loginScriptTA,
										 Loc.removeHotChar(shared.getString("LOGIN_SCRIPT")) + "\t\t" +
										 loginScriptTA.getText(), "");
		}
		
	}
	
	public void focusLost (FocusEvent e)
	{
	}
	
	protected void readData()
	{
		// initialize the login script object's attribute text
		loginScriptTA.setText("");
		profileTF.setText("");

		// get the object attribute
		loginScriptAttrib =
			(NDSObjectAttribute) nsObj.getAttribute(LOGIN_SCRIPT);
		profileAttrib = (NDSObjectAttribute) nsObj.getAttribute(PROFILE);

		// set the text area from the net admin attribute
		if (loginScriptAttrib != null)
		{
			try
			{
				AttributeReader.readStreamAttr(
					loginScriptAttrib,
					loginScriptTA,
					this);
			}
			catch (SPIException spie)
			{
				NSPIExceptionMsgBox msgBox =
					new NSPIExceptionMsgBox(shell, spie, shared.getString("ERROR_READING_LOGIN_SCRIPT"));
				msgBox.setVisible(true);
				fixFocus();
			}
			catch (IOException e)
			{
				NMsgBox msgBox =
					new NMsgBox(
						parentFrame,
						shared.getString("ERROR"),
						shared.getString("ERROR_READING_LOGIN_SCRIPT"),
						3);

				msgBox.setVisible(true);
				fixFocus();
				// An I/O error returns before the Profile is read, which leaves that field empty.
				// An SPIException falls through and still reads it.
				return;
			}

		}

		// set the field from the net admin attribute
		if (profileAttrib != null)
			AttributeReader.readStrAttr(profileAttrib, profileTF, this);
	}
}
