/*
 * Shows and edits three directory attributes of the page's object (contact name, e-mail address
 * and telephone number) as one property-book page. checkRights fetches the signed-in identity's
 * effective rights on the three attribute names. layoutControls builds the fields and leaves them
 * read-only unless read and write rights hold on all three. readData copies the first value of
 * each existing attribute into its field and remembers it, and saveData writes back whatever
 * differs. The remembered strings and the three attribute references are the state shared by
 * reading, saving and the modified-flag check in keyReleased.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.helpdeskpolicy;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

public final class HelpDeskPolicyInfoPanel extends AdminPage implements KeyListener 
{
	/**
	 * Cached from the page's object in the constructor; checkRights uses both, and the save
	 * methods use them to look up an attribute definition when the attribute has to be created.
	 */
	private ObjectEntry 		oe;
	private NDSNamespace 	ns;
	
	private NSizedTextField contactNameTF;
	private NSizedTextField emailAddressTF;
	private NSizedTextField phoneNumberTF;
	
	/**
	 * Set to 450, 20 and 50 in layoutControls; createPanel's right-hand panel reads the first two
	 * each time its size is asked for, so they must be set before the page is laid out.
	 */
	public static int RIGHT_PANEL_WIDTH;
  public static int RIGHT_PANEL_HEIGHT;
  public static int DESCRIPTION_HEIGHT;

  /**
   * Null when readData was skipped for lack of read rights or the object has no such attribute; a
   * save that creates the attribute stores the new one here.
   */
  private NDSObjectAttribute contactNameAttrib;
  private NDSObjectAttribute emailAddressAttrib;
  private NDSObjectAttribute phoneNumberAttrib;

  /**
   * checkRights reads indexes 0 to 2 as the three names from getHandledAttributeNames, in that
   * order.
   */
  private Rights[] rights;
	private boolean canModified = false;
	private boolean canRead = false;
	/**
	 * Text shown after readData, with "" standing for an absent attribute; the save methods skip
	 * unchanged values by comparing with these, and isAnyFieldModified compares the live field
	 * text with them.
	 */
	private String previousContactName;
	private String previousEmailAddress;
	private String previousPhoneNumber;
	
	public HelpDeskPolicyInfoPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
	{
		super(snapinInfo, snapin, obj);

		// Initialize helper member variables for more readable code

    this.oe = super.nsObj.getObjectEntry();
    // Cast to NDSNamespace because checkRights and the save methods call its NDS lookups
    // (identity, effective rights, attribute definitions).
    this.ns = (NDSNamespace)oe.getObjectType().getNamespace();
	}

	public void shutdownSnapin()
	{		
		// The null checks cover attributes that were never loaded or created; the superclass
		// shutdown runs only after all three listeners are removed.
		if (contactNameAttrib != null)
			contactNameAttrib.removePropertyChangeListener(this);
			
		if (emailAddressAttrib != null)
			emailAddressAttrib.removePropertyChangeListener(this);

		if (phoneNumberAttrib != null)
			phoneNumberAttrib.removePropertyChangeListener(this);
		
		super.shutdownSnapin();
	}

	public String[] getHandledAttributeNames()
	{
		// The order here fixes what each index of the rights array means in checkRights.
		String[] attributes = new String[3];
		attributes[0] = "DM:Contact Name";
		attributes[1] = "DM:EMail Address";
		attributes[2] = "DM:Telephone Number";

		return attributes;
	}

	protected void checkRights() throws com.novell.admin.common.exceptions.SPIException
	{
		ObjectEntry user;
		user = ns.getAuthenticatedIdentity(oe);

		String[] attributes = getHandledAttributeNames();

		rights = ns.getPropertyEffectiveRights(oe, user, attributes);
		// All or nothing: one attribute lacking a right turns it off for the whole page, e.g.
		// write rights on contact name and phone but not e-mail give canModified false.
		canRead = rights[0].hasReadRights() && rights[1].hasReadRights() && rights[2].hasReadRights();
		canModified = rights[0].hasWriteRights() && rights[1].hasWriteRights() && rights[2].hasWriteRights();
	}
	
	/**
     * Gives this panel a margin.
     * @return Insets.
     */
    public Insets getInsets() {
      return new Insets(10,10,10,10);
    }
    
	protected void layoutControls()
	{
		// The description goes NORTH and the labelled fields CENTER, with a 20-pixel vertical gap
		// between them.
		setLayout(new java.awt.BorderLayout(5, 20));

    JPanel upPanel = new JPanel(new  java.awt.BorderLayout(5, 5));

    NWrapLabel descriptionLabel =  new NWrapLabel(helpdeskpolicy.getString("LABEL_HELP_DESK_INFO_DES"), true);
    
    upPanel.add(descriptionLabel, java.awt.BorderLayout.CENTER);
   
    RIGHT_PANEL_WIDTH = 450;
		RIGHT_PANEL_HEIGHT = 20;
		DESCRIPTION_HEIGHT = 50;

		JPanel mainPanel = new JPanel( new  NVerticalFlowLayout( true, 10));
		
    contactNameTF = new  NSizedTextField("", 127);

    emailAddressTF = new  NSizedTextField("", 127);

    phoneNumberTF = new  NSizedTextField("", 63);

		mainPanel.add(createPanel(new JLabel(), contactNameTF, helpdeskpolicy.getString("LABEL_HELP_DESK_INFO_CONTACT_NAME")), "Left");
		mainPanel.add(createPanel(new JLabel(), emailAddressTF, helpdeskpolicy.getString("LABEL_HELP_DESK_INFO_EMAIL_ADDRESS")), "Left");
		mainPanel.add(createPanel(new JLabel(), phoneNumberTF, helpdeskpolicy.getString("LABEL_HELP_DESK_INFO_PHONE_NUMBER")), "Left");
		
		add(upPanel, java.awt.BorderLayout.NORTH);
		add(mainPanel, java.awt.BorderLayout.CENTER);
		
		// Every keystroke in a field reaches keyReleased, which recomputes the page's modified
		// flag.
		contactNameTF.addKeyListener(this);
		emailAddressTF.addKeyListener(this);
		phoneNumberTF.addKeyListener(this);

		// Depends on checkRights having run first; while both flags still hold their default
		// false, the fields stay read-only.
		if(!canModified || !canRead)
		{
      contactNameTF.setEditable(false);
      emailAddressTF.setEditable(false);
      phoneNumberTF.setEditable(false);

		}
	}
	
	/**
	 * Passes the label, component and text to Loc.setText, then, only for NTextField, JPanel or
	 * NMved components, puts the label WEST and the component EAST inside a fixed-size holder; for
	 * any other type nothing is added to the returned panel here.
	 */
	public static JPanel createPanel(JLabel label,  Component component, String labelString)
	{
    Loc.setText(label, component, labelString);
		JPanel panel = new JPanel(new java.awt.BorderLayout(10, 0));
		
		if(component instanceof NTextField || component instanceof JPanel || component instanceof NMved)
		{
			// The anonymous subclass pins preferred and minimum size to the static width and
			// height, so after layoutControls each field column is 450 by 20.
			JPanel rightPanel = new JPanel( new java.awt.BorderLayout(0, 0))
			{
				public java.awt.Dimension getPreferredSize()
				{
          return new java.awt.Dimension(RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT);
				}
				public java.awt.Dimension getMinimumSize()
				{
					return getPreferredSize();
				}
			};
      rightPanel.add(component, java.awt.BorderLayout.CENTER);
			
			panel.add(label, java.awt.BorderLayout.WEST);
      panel.add(rightPanel, java.awt.BorderLayout.EAST);
    }
	
		return panel;
	}
	
	protected void readData()
	{
		// Without read rights nothing is fetched: the attributes stay null and the fields keep the
		// empty text set in layoutControls.
		if(canRead)
		{
      contactNameAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("DM:Contact Name");
      emailAddressAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("DM:EMail Address");
      phoneNumberAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("DM:Telephone Number");

			// Only the first value of each attribute is shown; an absent attribute becomes "" so
			// it compares equal to an empty field in the save methods and in isAnyFieldModified.
			if (contactNameAttrib == null)
				previousContactName = "";
			else
        previousContactName = contactNameAttrib.getValueComponents().nextElement().toString();

			if (emailAddressAttrib == null)
				previousEmailAddress = "";
			else
        previousEmailAddress = emailAddressAttrib.getValueComponents().nextElement().toString();

			if (phoneNumberAttrib == null)
				previousPhoneNumber = "";
			else
        previousPhoneNumber = phoneNumberAttrib.getValueComponents().nextElement().toString();

			// Needs the text fields from layoutControls to exist already.
			populateControls(previousContactName, previousEmailAddress, previousPhoneNumber);
		}
	}

	private void populateControls(String previousContactName, String previousEmailAddress, String previousPhoneNumber)
	{
    contactNameTF.setText(previousContactName);
    emailAddressTF.setText(previousEmailAddress);
    phoneNumberTF.setText(previousPhoneNumber);
	}
	
	public boolean saveData()
	{
		// Without write rights nothing is written, yet true is still returned.
		if(canModified)
		{
      saveContactName(contactNameTF.getText());
      saveEmailAddress(emailAddressTF.getText());
      savePhoneNumber(phoneNumberTF.getText());
		}

		return true;
	}

	/**
	 * Three cases, e.g. with "Ann" read: an empty field deletes the attribute if it was loaded or
	 * created; "Ann" changes nothing; "Bob" replaces the first value in place, or, when the
	 * attribute did not exist, builds one from its definition with a case-ignore string value and
	 * adds it to the object. A read-only definition makes the replace case do nothing. Namespace
	 * and component errors are rethrown as AdminError, while an SPIException during creation shows
	 * a message box and restores focus instead.
	 */
	private void saveContactName(String currentContactName)
	{
		if (currentContactName.equals(""))
		{
			if (contactNameAttrib != null)
			{
				try
				{
          super.nsObj.deleteAttribute("DM:Contact Name");
				}
				catch (NamespaceException e)
				{
					throw new AdminError(2, this.getClass());
				}
			}
		}
		else
		{
		  if (!currentContactName.equals(previousContactName))
			{
				if (contactNameAttrib == null)
				{
					try
					{
            NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, "DM:Contact Name");
            contactNameAttrib = new NDSObjectAttribute(def);
            ValueComponent vc = NDSSyntax.SYN_CI_STRING.createValueComponent(currentContactName);
            contactNameAttrib.addComponent(vc);
            super.nsObj.addAttribute(contactNameAttrib);
					}
					catch (NamespaceException e)
					{
						throw new AdminError(2, this.getClass());
					}
					catch (SPIException e)
					{
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, helpdeskpolicy.getString("INVALID_ENTRY_ERROR"));
            msg.setVisible(true);
            super.fixFocus();
					}
					catch (ComponentCreationException e)
					{
						throw new AdminError(3, this.getClass());
				  }
				}
        else if (!contactNameAttrib.getAttributeDefinition().isReadOnly())
				{
					try
					{
            ValueComponent oldVC = (ValueComponent)contactNameAttrib.getValueComponents().nextElement();
            ValueComponent newVC = NDSSyntax.SYN_CI_STRING.createValueComponent(currentContactName);
            contactNameAttrib.replaceComponent(oldVC, newVC);
				  }
					catch (NamespaceException e)
					{
						throw new AdminError(2, this.getClass());
					}
					catch (ComponentCreationException e)
					{
						throw new AdminError(3, this.getClass());
				  }
				}
			}
		}
	}

	/**
	 * Same three cases as saveContactName, applied to the e-mail attribute and also stored as a
	 * case-ignore string.
	 */
	private void saveEmailAddress(String currentEmailAddress)
	{
		if (currentEmailAddress.equals(""))
		{
			if (emailAddressAttrib != null)
			{
				try
				{
          super.nsObj.deleteAttribute("DM:EMail Address");
				}
				catch (NamespaceException e)
				{
					throw new AdminError(2, this.getClass());
				}
			}
		}
		else
		{
			if (!currentEmailAddress.equals(previousEmailAddress))
			{
				if (emailAddressAttrib == null)
				{
					try
					{
            NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, "DM:EMail Address");
            emailAddressAttrib = new NDSObjectAttribute(def);
            ValueComponent vc = NDSSyntax.SYN_CI_STRING.createValueComponent(currentEmailAddress);
            emailAddressAttrib.addComponent(vc);
            super.nsObj.addAttribute(emailAddressAttrib);
					}
					catch (NamespaceException e)
					{
						throw new AdminError(2, this.getClass());
					}
					catch (SPIException e)
					{
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, helpdeskpolicy.getString("INVALID_ENTRY_ERROR"));
            msg.setVisible(true);
            super.fixFocus();
					}
					catch (ComponentCreationException e)
					{
						throw new AdminError(3, this.getClass());
				  }
				}
        else if (!emailAddressAttrib.getAttributeDefinition().isReadOnly())
				{
					try
					{
            ValueComponent oldVC = (ValueComponent)emailAddressAttrib.getValueComponents().nextElement();
            ValueComponent newVC = NDSSyntax.SYN_CI_STRING.createValueComponent(currentEmailAddress);
            emailAddressAttrib.replaceComponent(oldVC, newVC);
				  }
					catch (NamespaceException e)
					{
						throw new AdminError(2, this.getClass());
					}
					catch (ComponentCreationException e)
					{
						throw new AdminError(3, this.getClass());
					}
				}
			}
		}
	}

	/**
	 * Same three cases as saveContactName, except new values are built with the telephone-number
	 * syntax rather than a case-ignore string.
	 */
	private void savePhoneNumber(String currentPhoneNumber)
	{
		if (currentPhoneNumber.equals(""))
		{
			if (phoneNumberAttrib != null)
			{
				try
				{
          super.nsObj.deleteAttribute("DM:Telephone Number");
				}
				catch (NamespaceException e)
				{
					throw new AdminError(2, this.getClass());
				}
			}
		}
		else
		{
			if (!currentPhoneNumber.equals(previousPhoneNumber))
			{
				if (phoneNumberAttrib == null)
				{
					try
					{
            NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, "DM:Telephone Number");
            phoneNumberAttrib = new NDSObjectAttribute(def);
            ValueComponent vc = NDSSyntax.SYN_TEL_NUMBER.createValueComponent(currentPhoneNumber);
            phoneNumberAttrib.addComponent(vc);
            super.nsObj.addAttribute(phoneNumberAttrib);
					}
					catch (NamespaceException e)
					{
						throw new AdminError(2, this.getClass());
					}
					catch (SPIException e)
					{
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, helpdeskpolicy.getString("INVALID_ENTRY_ERROR"));
            msg.setVisible(true);
            super.fixFocus();
					}
					catch (ComponentCreationException e)
					{
						throw new AdminError(3, this.getClass());
				  }
				}
        else if (!phoneNumberAttrib.getAttributeDefinition().isReadOnly())
				{
					try
					{
            ValueComponent oldVC = (ValueComponent)phoneNumberAttrib.getValueComponents().nextElement();
            ValueComponent newVC = NDSSyntax.SYN_TEL_NUMBER.createValueComponent(currentPhoneNumber);
            phoneNumberAttrib.replaceComponent(oldVC, newVC);
				  }
					catch (NamespaceException e)
					{
						throw new AdminError(2, this.getClass());
					}
					catch (ComponentCreationException e)
					{
						throw new AdminError(3, this.getClass());
				}
			}
		}
	}
	}

	/**
	 * Example: contact name edited from "Ann" to "Anne" and back to "Ann", with the other two
	 * untouched, gives false.
	 */
	private boolean isAnyFieldModified()
	{
		return !contactNameTF.getText().equals(previousContactName)
			|| !emailAddressTF.getText().equals(previousEmailAddress)
			|| !phoneNumberTF.getText().equals(previousPhoneNumber);
	}

	/**
	 * Typed and pressed events are ignored; the check runs on release, once the keystroke has
	 * reached the field's text.
	 */
	public void keyTyped(KeyEvent e)
	{
	}
	
	public void keyPressed(KeyEvent e)
	{
	}
	
	/**
	 * The page is flagged modified while any field's text differs from the value read; typing
	 * every field back to its original clears the flag.
	 */
	public void keyReleased(KeyEvent e)
	{
		Component hitComponent = (Component)e.getSource();
		// The listener may receive events from other components, so only the three fields update
		// the flag.
		if (hitComponent == contactNameTF || hitComponent == emailAddressTF || hitComponent == phoneNumberTF)
		{
      super.propertyBook.setModified(isAnyFieldModified(), pageSnapin);
		}
	}
}
