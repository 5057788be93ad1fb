/*
 * Edits an object's postal details: five fields that each hold one directory attribute, plus six
 * mailing-label fields that together make up the single Postal Address attribute. checkRights
 * records the object name and fetches effective rights for the names from
 * getHandledAttributeNames, and layoutControls reads those rights by index, so it relies on
 * checkRights having run first. readData fills the fields from the object, and saveData writes
 * back only the fields flagged as modified, creating an attribute when the object lacks it. The
 * first key press in any field marks the page modified and detaches the key listeners, and a
 * successful saveData attaches them again.
 */
package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class PostalAddressPanel extends AdminPage implements ActionListener, KeyListener
{
	/**
	 * Attribute names used for lookup, creation and rights; their order in
	 * getHandledAttributeNames fixes which rights index each field uses.
	 */
	private static final String STREET_ATTR_NAME = "SA";
	private static final String POSTAL_OFFICE_BOX = "Postal Office Box";
	private static final String PHYSICAL_DELIVERY_OFFICE_NAME = "Physical Delivery Office Name";
	private static final String STATE_ATTR_NAME = "S";
	private static final String POSTAL_CODE = "Postal Code";
	private static final String POSTAL_ADDRESS = "Postal Address";

	// Used for rights info
	private Rights rights[];
	/**
	 * Object entry name taken in checkRights; the copy button puts it into the mailing name field.
	 */
	private String name;

	/**
	 * Each of these five fields maps to exactly one string attribute.
	 */
	private NSizedTextField streetTF;
	private NSizedTextField poBoxTF;
	private NSizedTextField cityTF;
	private NSizedTextField stateTF;
	private NSizedTextField zipCodeTF;

	/**
	 * These six fields are read and written together as one Postal Address value, never one at a
	 * time.
	 */
	private NSizedTextField mailNameTF;
	private NSizedTextField mailStreetTF;
	private NSizedTextField mailPOBoxTF;
	private NSizedTextField mailCityTF;
	private NSizedTextField mailStateTF;
	private NSizedTextField mailZipCodeTF;

	/**
	 * Disabled when rights deny modifying the Postal Address attribute.
	 */
	private JButton copyButton;

	// Let's keep these around
	private NDSObjectAttribute streetAttrib = null;
	/**
	 * A null reference means the object had no such attribute when last read, which makes saveData
	 * create it instead of modifying it; readData and saveData both reassign these.
	 */
	private NDSObjectAttribute poBoxAttrib = null;
	private NDSObjectAttribute cityAttrib = null;
	private NDSObjectAttribute stateAttrib = null;
	private NDSObjectAttribute zipCodeAttrib = null;
	private NDSObjectAttribute mailingLabelAttrib = null;

	/**
	 * This is called when the property page is displayed.  This method should
	 * set the focus to some component on the screen.
	 */
	public void setActive(boolean b)
	{
		// Focus goes to the street field even when rights have made it read-only.
		super.setActive(b);
		streetTF.requestFocus();
	}

	/**
	 * Each held attribute drops this page as a property-change listener; attributes the object
	 * lacks are still null and are skipped.
	 */
	public void shutdownSnapin()
	{
		if (streetAttrib != null)
			streetAttrib.removePropertyChangeListener(this);
		if (poBoxAttrib != null)
			poBoxAttrib.removePropertyChangeListener(this);
		if (cityAttrib != null)
			cityAttrib.removePropertyChangeListener(this);
		if (stateAttrib != null)
			stateAttrib.removePropertyChangeListener(this);
		if (zipCodeAttrib != null)
			zipCodeAttrib.removePropertyChangeListener(this);
		if (mailingLabelAttrib != null)
			mailingLabelAttrib.removePropertyChangeListener(this);
			
		super.shutdownSnapin();		
	}

	/**
	 * Copies the address fields into the mailing label fields.
	 */
	public void actionPerformed(ActionEvent ae)
	{		
		// For example, after typing "12 Main St" in the street field, pressing Copy sets the
		// mailing street to that text and flags it, so the next save rewrites the Postal Address.
		if (ae.getSource() == copyButton)
		{
			// Mark the page modified
			super.propertyBook.setModified(true, super.pageSnapin);

			// Avoid the name on the same property book
			if (!super.pageSnapin.isMOD())
			{
				// Copy the RDN as the name of the mailing label
				mailNameTF.setText(name);
				// The modified flags are what saveData tests before writing, so a copied value
				// without its flag would not be written.
				mailNameTF.setModified(true);
			}

			// Copies the text as shown, including text from fields that rights made read-only.
			mailStreetTF.setText(streetTF.getText());
			mailPOBoxTF.setText(poBoxTF.getText());
			mailCityTF.setText(cityTF.getText());
			mailStateTF.setText(stateTF.getText());
			mailZipCodeTF.setText(zipCodeTF.getText());

			mailStreetTF.setModified(true);
			mailPOBoxTF.setModified(true);
			mailCityTF.setModified(true);
			mailStateTF.setModified(true);
			mailZipCodeTF.setModified(true);
		}
	}

	/**
	 * Sent when the user presses a key on the keyboard.
	 */
	public void keyPressed(KeyEvent e)
	{
		// Any key press counts, including a navigation key such as an arrow. Removing the
		// listeners keeps later presses from calling setModified again until saveData adds them
		// back.
		super.propertyBook.setModified(true, super.pageSnapin);
		streetTF.removeKeyListener(this);
		poBoxTF.removeKeyListener(this);
		cityTF.removeKeyListener(this);
		stateTF.removeKeyListener(this);
		zipCodeTF.removeKeyListener(this);
		mailNameTF.removeKeyListener(this);
		mailStreetTF.removeKeyListener(this);
		mailPOBoxTF.removeKeyListener(this);
		mailCityTF.removeKeyListener(this);
		mailStateTF.removeKeyListener(this);
		mailZipCodeTF.removeKeyListener(this);

	}

	/**
	 * Sent when the user releases a key on the keyboard.
	 */
	public void keyReleased( KeyEvent e )
	{
		// Not doing anything here
	}

	/**
	 * Sent when the user types a key on the keyboard.
	 */
	public void keyTyped( KeyEvent e )
	{
		// Not doing anything here
	}


	/**
	 * Handles each address field on its own: if it is flagged, it creates or modifies its
	 * attribute and then clears the flag. If an SPIException stops the work part way, fields
	 * already written keep their cleared flags, later fields stay flagged for the next attempt,
	 * and the method returns false.
	 */
	public boolean saveData()
	{
		try
		{
			// See what changed and set the attribute
			// do the street
			if (streetTF.isModified())
			{
				// A created attribute is kept, so a second save of the same field goes through
				// modifyStrAttr instead of creating the attribute again.
				if (streetAttrib == null)
					streetAttrib = AttributeCreator.createStrAttr(nsObj, STREET_ATTR_NAME, streetTF, NDSSyntax.SYN_CI_STRING, this);
				else
					AttributeModifier.modifyStrAttr(streetAttrib, streetTF, NDSSyntax.SYN_CI_STRING);
				streetTF.setModified(false);
			}
			// do the post office box
			if (poBoxTF.isModified())
			{
				if (poBoxAttrib == null)
					poBoxAttrib = AttributeCreator.createStrAttr(nsObj, POSTAL_OFFICE_BOX, poBoxTF, NDSSyntax.SYN_CI_STRING, this);
				else
					AttributeModifier.modifyStrAttr(poBoxAttrib, poBoxTF, NDSSyntax.SYN_CI_STRING);
				poBoxTF.setModified(false);
			}
			// do the city
			if (cityTF.isModified())
			{
				if (cityAttrib == null)
					cityAttrib = AttributeCreator.createStrAttr(nsObj, PHYSICAL_DELIVERY_OFFICE_NAME, cityTF, NDSSyntax.SYN_CI_STRING, this);
				else
					AttributeModifier.modifyStrAttr(cityAttrib, cityTF, NDSSyntax.SYN_CI_STRING);
				cityTF.setModified(false);
			}
			// do the state
			if (stateTF.isModified())
			{
				if (stateAttrib == null)
					stateAttrib = AttributeCreator.createStrAttr(nsObj, STATE_ATTR_NAME, stateTF, NDSSyntax.SYN_CI_STRING, this);
				else
					AttributeModifier.modifyStrAttr(stateAttrib, stateTF, NDSSyntax.SYN_CI_STRING);
				stateTF.setModified(false);
			}
			// do the zip code
			if (zipCodeTF.isModified())
			{
				if (zipCodeAttrib == null)
					zipCodeAttrib = AttributeCreator.createStrAttr(nsObj, POSTAL_CODE, zipCodeTF, NDSSyntax.SYN_CI_STRING, this);
				else
					AttributeModifier.modifyStrAttr(zipCodeAttrib, zipCodeTF, NDSSyntax.SYN_CI_STRING);
				zipCodeTF.setModified(false);
			}
			// check the mailing attributes
			if (mailNameTF.isModified() || mailStreetTF.isModified() || mailPOBoxTF.isModified() || mailCityTF.isModified() || mailStateTF.isModified() || mailZipCodeTF.isModified())
			{
				if (mailingLabelAttrib == null)
					mailingLabelAttrib = AttributeCreator.createPostalAddrAttr(nsObj, mailNameTF, mailStreetTF, mailPOBoxTF, mailCityTF, mailStateTF, mailZipCodeTF, this);
				else
					AttributeModifier.modifyPostalAddrAttr(mailingLabelAttrib, mailNameTF, mailStreetTF, mailPOBoxTF, mailCityTF, mailStateTF, mailZipCodeTF);
				// All six flags are cleared only after the create or modify call has returned
				// without an exception.
				mailNameTF.setModified(false);
				mailStreetTF.setModified(false);
				mailPOBoxTF.setModified(false);
				mailCityTF.setModified(false);
				mailStateTF.setModified(false);
				mailZipCodeTF.setModified(false);
			}
		} catch(SPIException e)
		{
			// Shows the failure, and the page reports that it did not save; the key listeners stay
			// detached on this path.
			new NSPIExceptionMsgBox(shell, e, shared.getString("DATA_NOT_SAVED")).setVisible(true);
			fixFocus();
			return false;
		}
		// keyPressed removed these listeners, so adding them back lets the next edit mark the page
		// modified again.
		streetTF.addKeyListener(this);
		poBoxTF.addKeyListener(this);
		cityTF.addKeyListener(this);
		stateTF.addKeyListener(this);
		zipCodeTF.addKeyListener(this);
		mailNameTF.addKeyListener(this);
		mailStreetTF.addKeyListener(this);
		mailPOBoxTF.addKeyListener(this);
		mailCityTF.addKeyListener(this);
		mailStateTF.addKeyListener(this);
		mailZipCodeTF.addKeyListener(this);

		return true;
	}

	public String[] getHandledAttributeNames()
	{
		// A new array on each call; position i lines up with rights[i] in layoutControls, so
		// reordering this array changes which field each right controls.
		String[] s = { STREET_ATTR_NAME, POSTAL_OFFICE_BOX, PHYSICAL_DELIVERY_OFFICE_NAME, STATE_ATTR_NAME, POSTAL_CODE, POSTAL_ADDRESS };
		return s;
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry objEntry = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)objEntry.getObjectType().getNamespace();
		
		// Save for later use
		name = objEntry.getName();

		// Rights are the effective rights of the identity the namespace reports as authenticated
		// for this object, one entry per name in getHandledAttributeNames.
		rights = ns.getPropertyEffectiveRights(objEntry, ns.getAuthenticatedIdentity(objEntry), getHandledAttributeNames());
	}

	protected void layoutControls()
	{
		// Let's build the initial panel
		streetTF = new NSizedTextField(20, 128);
		poBoxTF = new NSizedTextField(20, 40);
		cityTF = new NSizedTextField(20, 128);
		stateTF = new NSizedTextField(20, 128);
		zipCodeTF = new NSizedTextField(20, 40);

		mailNameTF = new NSizedTextField(20, 128);
		mailStreetTF = new NSizedTextField(20, 128);
		mailPOBoxTF = new NSizedTextField(20, 40);
		mailCityTF = new NSizedTextField(20, 128);
		mailStateTF = new NSizedTextField(20, 128);
		mailZipCodeTF = new NSizedTextField(20, 40);

		copyButton = new JButton();
		Loc.setText(copyButton, shared.getString("COPY"));

		// Register for changes
		streetTF.addKeyListener(this);
		// Key listening is how the page learns of edits; saveData depends on each field's own
		// modified flag.
		poBoxTF.addKeyListener(this);
		cityTF.addKeyListener(this);
		stateTF.addKeyListener(this);
		zipCodeTF.addKeyListener(this);
		mailNameTF.addKeyListener(this);
		mailStreetTF.addKeyListener(this);
		mailPOBoxTF.addKeyListener(this);
		mailCityTF.addKeyListener(this);
		mailStateTF.addKeyListener(this);
		mailZipCodeTF.addKeyListener(this);

		// Component names give each control a fixed identifier that does not depend on the
		// localized label text.
		streetTF.setName("Street");
		poBoxTF.setName("PoBox");
		cityTF.setName("City");
		stateTF.setName("State");
		zipCodeTF.setName("Zip");
		
		mailNameTF.setName("MailName");
		mailStreetTF.setName("MailStreet");
		mailPOBoxTF.setName("MailPoBox");
		mailCityTF.setName("MailCity");
		mailStateTF.setName("MailState");
		mailZipCodeTF.setName("MailZipCode");
		copyButton.setName("Copy");

		// Indexes 0 to 4 match the five address attributes; a field without modify rights stays
		// visible but cannot be edited.
		if (!((NDSPropertyRights)rights[0]).canModify())
			streetTF.setEditable(false);
		if (!((NDSPropertyRights)rights[1]).canModify())
			poBoxTF.setEditable(false);
		if (!((NDSPropertyRights)rights[2]).canModify())
			cityTF.setEditable(false);
		if (!((NDSPropertyRights)rights[3]).canModify())
			stateTF.setEditable(false);
		if (!((NDSPropertyRights)rights[4]).canModify())
			zipCodeTF.setEditable(false);
		// Index 5 is Postal Address, and this one right controls all six mailing fields and the
		// copy button.
		if (!((NDSPropertyRights)rights[5]).canModify())
		{
			mailNameTF.setEditable(false);
			mailStreetTF.setEditable(false);
			mailPOBoxTF.setEditable(false);
			mailCityTF.setEditable(false);
			mailStateTF.setEditable(false);
			mailZipCodeTF.setEditable(false);
			copyButton.setEnabled(false);
		}

		// Set the layout
		JPanel wrapperPanel = new JPanel(new NVerticalFlowLayout(true, 30));

		// Build the labels panel
		JPanel dataPanel = new JPanel(new BorderLayout(20, 0));
		// Five rows in each grid keep each label level with its text field; the mailing grid has
		// six rows and no labels.
		JPanel labelsPanel = new JPanel(new GridLayout(5, 1, 0, 8));
		JPanel textPanel = new JPanel(new GridLayout(5, 1, 0, 8));

		NTitledPanel mailPanel = new NTitledPanel(shared.getString("MAILING_LABEL_INFO"), new BorderLayout(20, 0));
		JPanel copyPanel = new JPanel(new BorderLayout());
		JPanel mailInfoPanel = new JPanel(new GridLayout(6, 1, 0, 8));

		JLabel streetLabel = new JLabel();
		// The label is tied to its text field so the localized text also serves that field.
		Loc.setText(streetLabel, streetTF, shared.getString("STREET"));
		labelsPanel.add(streetLabel);

		JLabel poBoxLabel = new JLabel();
		Loc.setText(poBoxLabel, poBoxTF, shared.getString("PO_BOX"));
		labelsPanel.add(poBoxLabel);

		JLabel cityLabel = new JLabel();
		Loc.setText(cityLabel, cityTF, shared.getString("CITY"));
		labelsPanel.add(cityLabel);

		JLabel stateLabel = new JLabel();
		Loc.setText(stateLabel, stateTF, shared.getString("STATE"));
		labelsPanel.add(stateLabel);

		JLabel zipCodeLabel = new JLabel();
		Loc.setText(zipCodeLabel, zipCodeTF, shared.getString("ZIP_CODE"));
		labelsPanel.add(zipCodeLabel);

		dataPanel.add(labelsPanel, BorderLayout.WEST);

		textPanel.add(streetTF);
		textPanel.add(poBoxTF);
		textPanel.add(cityTF);
		textPanel.add(stateTF);
		textPanel.add(zipCodeTF);
		dataPanel.add(textPanel, BorderLayout.CENTER);

		wrapperPanel.add(dataPanel, "Left");

		copyPanel.add(copyButton, BorderLayout.NORTH);
		// Only the copy button reaches actionPerformed from this page.
		copyButton.addActionListener(this);

		mailPanel.add(copyPanel, BorderLayout.WEST);

		mailInfoPanel.add(mailNameTF);
		mailInfoPanel.add(mailStreetTF);
		mailInfoPanel.add(mailPOBoxTF);
		mailInfoPanel.add(mailCityTF);
		mailInfoPanel.add(mailStateTF);
		mailInfoPanel.add(mailZipCodeTF);

		mailPanel.add(mailInfoPanel, BorderLayout.CENTER);

		wrapperPanel.add(mailPanel, "Left");

		// Relies on the BorderLayout set in the constructor.
		add(wrapperPanel, BorderLayout.CENTER);
	}

	protected void readData()
	{
		// Clearing every field first ensures that attributes absent on the object show as empty
		// rather than keeping earlier text.
		streetTF.setText("");
		poBoxTF.setText("");
		cityTF.setText("");
		stateTF.setText("");
		zipCodeTF.setText("");

		mailNameTF.setText("");
		mailStreetTF.setText("");
		mailPOBoxTF.setText("");
		mailCityTF.setText("");
		mailStateTF.setText("");
		mailZipCodeTF.setText("");

		// Get all of the attributes we need
		streetAttrib = (NDSObjectAttribute)(nsObj.getAttribute(STREET_ATTR_NAME));
		poBoxAttrib = (NDSObjectAttribute)(nsObj.getAttribute(POSTAL_OFFICE_BOX));
		cityAttrib = (NDSObjectAttribute)(nsObj.getAttribute(PHYSICAL_DELIVERY_OFFICE_NAME));
		stateAttrib = (NDSObjectAttribute)(nsObj.getAttribute(STATE_ATTR_NAME));
		zipCodeAttrib = (NDSObjectAttribute)(nsObj.getAttribute(POSTAL_CODE));
		mailingLabelAttrib = (NDSObjectAttribute)(nsObj.getAttribute(POSTAL_ADDRESS));

		// Fill in the present data
		if (streetAttrib != null)
			AttributeReader.readStrAttr(streetAttrib, streetTF, this);
		if (poBoxAttrib != null)
			AttributeReader.readStrAttr(poBoxAttrib, poBoxTF, this);
		if (cityAttrib != null)
			AttributeReader.readStrAttr(cityAttrib, cityTF, this);
		if (stateAttrib != null)
			AttributeReader.readStrAttr(stateAttrib, stateTF, this);
		if (zipCodeAttrib != null)
			AttributeReader.readStrAttr(zipCodeAttrib, zipCodeTF, this);
		// One Postal Address value fills all six mailing fields at once.
		if (mailingLabelAttrib != null)
			AttributeReader.readPostalAddrAttr(mailingLabelAttrib, mailNameTF, mailStreetTF, mailPOBoxTF, mailCityTF, mailStateTF, mailZipCodeTF, this);
	}	

	public PostalAddressPanel(InitSnapinInfo info, AdminPageSnapin page, NSObject obj)
	{
		super(info, page, obj);
		// layoutControls adds its content with BorderLayout.CENTER, which needs this layout.
		setLayout(new BorderLayout());
	}
}
