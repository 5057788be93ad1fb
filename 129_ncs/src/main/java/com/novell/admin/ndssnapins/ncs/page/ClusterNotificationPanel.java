/*
 * Edits two attributes of a directory object: a list of email addresses stored as octet-string
 * values, and one integer filter whose bits record notifications off, critical or verbose level,
 * and XML output. checkRights fetches effective rights in the order of getHandledAttributeNames.
 * layoutControls uses those rights to disable widgets, so it must follow checkRights. readData
 * fills the widgets it built and registers this panel as a property change listener on each
 * attribute found. The listener methods only mark the page modified. saveData writes back what
 * changed and calls the namespace update once, and shutdownSnapin drops the listener
 * registrations.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.NCSUtil;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * 
 *          This class displays the email addresses and email filter settings.
 */
public final class ClusterNotificationPanel extends AdminPage implements
	KeyListener, ActionListener, MvedListener
{
	/**
	 * The filter value is the sum of these bits: off adds 0x01, critical 0x02, verbose 0x04 and
	 * XML 0x08. For example, filter on with verbose and XML gives 0x04 + 0x08 = 12, and filter off
	 * with critical gives 3.
	 */
	private static final int BIT_OFF = 0x01;
	private static final int BIT_CR = 0x02;
	private static final int BIT_VB = 0x04;
	private static final int BIT_XM = 0x08;

	/**
	 * Taken from the object's type at construction; saveData calls update on it to commit both
	 * attributes at once.
	 */
	private NDSNamespace ns;

	/**
	 * Indexed like getHandledAttributeNames: [0] for the addresses and [1] for the filter; a null
	 * array or entry leaves that attribute read-only.
	 */
	private Rights ePage[];

	// UI Components
	private NMved emailAddressesMV;

	/**
	 * Checked means the off bit is clear; the two level buttons and the XML box are enabled only
	 * while it is checked and editable.
	 */
	private NCheckBox emailFilterOnCB;

	private JRadioButton emailFilterCriticalRB;

	private JRadioButton emailFilterVerboseRB;

	private NCheckBox emailFilterXMLCB;

	private ButtonGroup radioGroup;

	/**
	 * Set by any filter control event and cleared only after the filter value is written; the
	 * address list tracks its own changes through isModified instead.
	 */
	private boolean emailFilterModified;

	/**
	 * Null until readData finds the attribute or saveData creates it; once set, this panel is
	 * registered on it as a property change listener.
	 */
	private NDSObjectAttribute emailAddressesAttr;

	private NDSObjectAttribute emailFilterAttr;

	public ClusterNotificationPanel(InitSnapinInfo info,
		AdminPageSnapin parentSnapin, NSObject nsObj)
	{
		super(info, parentSnapin, nsObj);
		// The namespace comes from the object's type, so later updates go through the namespace
		// that owns the object.
		this.ns = (NDSNamespace)this.nsObj.getObjectEntry().getObjectType()
			.getNamespace();
		this.setLayout(new BorderLayout(0, 10));
		emailFilterModified = false;
	}

	public void shutdownSnapin()
	{
		// Each attribute gets a listener from readData or saveData only when it exists, hence the
		// null checks before removal.
		if (emailAddressesAttr != null)
		{
			emailAddressesAttr.removePropertyChangeListener(this);
		}
		if (emailFilterAttr != null)
		{
			emailFilterAttr.removePropertyChangeListener(this);
		}
		super.shutdownSnapin();
	}

	// ************** KeyListener Interface Implementation *****************

	public void keyPressed(KeyEvent e)
	{

	}

	public void keyReleased(KeyEvent e)
	{

	}

	public void keyTyped(KeyEvent e)
	{

	}

	// **********************************************************************

	// ************ ActionListener Interface Implementation *****************

	public void actionPerformed(ActionEvent e)
	{
		// A filter control event marks the property book modified and sets the flag. Disabling the
		// level buttons leaves their selection in place, so a later save still adds the critical
		// or verbose bit when the filter is off.
		Object component = e.getSource();
		if (component == emailFilterOnCB)
		{
			propertyBook.setModified(true, pageSnapin);
			emailFilterModified = true;
			if (emailFilterOnCB.isSelected())
			{
				emailFilterCriticalRB.setEnabled(true);
				emailFilterVerboseRB.setEnabled(true);
				emailFilterXMLCB.setEnabled(true);
			}
			else
			{
				emailFilterCriticalRB.setEnabled(false);
				emailFilterVerboseRB.setEnabled(false);
				emailFilterXMLCB.setEnabled(false);
			}
		}
		else if (component == emailFilterCriticalRB)
		{
			propertyBook.setModified(true, pageSnapin);
			emailFilterModified = true;
		}
		else if (component == emailFilterVerboseRB)
		{
			propertyBook.setModified(true, pageSnapin);
			emailFilterModified = true;
		}
		else if (component == emailFilterXMLCB)
		{
			propertyBook.setModified(true, pageSnapin);
			emailFilterModified = true;
		}
	}

	// **********************************************************************

	// ************* MvedListener Interface Implementation *********************

	public void mvedChanged(MvedEvent e)
	{
		// Only marks the page dirty; saveData asks the list itself whether it changed.
		if (e.getSource() == emailAddressesMV)
		{
			propertyBook.setModified(true, pageSnapin);
		}
	}

	// *********************************************************************

	// ******************* AdminPage Method Implementations ***********************

	/**
	 * Save the data
	 * 
	 * @return True if success, otherwise false
	 */
	public boolean saveData()
	{
		String[] emailAddressesStrings;
		// Controls whether the namespace update runs at all, so nothing is sent when neither
		// attribute changed.
		boolean attributeUpdated = false;
		try
		{
			if (emailAddressesMV.isModified())
			{
				attributeUpdated = true;
				try
				{
					emailAddressesStrings = emailAddressesMV.getStrings();
					if (emailAddressesAttr != null)
					{
						// The whole value set is replaced rather than diffed; an empty list leaves
						// the existing attribute with no values.
						emailAddressesAttr.removeAllComponents();
						ValueComponent component = null;
						for (int i = 0; i < emailAddressesStrings.length; i++)
						{
							try
							{
								// Each string becomes an octet-string value through getBytes, i.e.
								// the platform default charset, which readData mirrors when
								// decoding.
								component = NDSSyntax.SYN_OCTET_STRING
									.createValueComponent(emailAddressesStrings[i]
										.getBytes());
								emailAddressesAttr.addComponent(component);
							}
							catch (NullPointerException nullPtr)
							{
								// A NullPointerException for one entry is printed and the loop
								// moves on to the next string.
								nullPtr.printStackTrace();
							}
						}
					}
					else
					{
						ObjectEntry oe = nsObj.getObjectEntry();
						NDSNamespace ns2 = (NDSNamespace)oe.getObjectType()
							.getNamespace();

						// A missing attribute is created only when there is at least one address,
						// so clearing an absent list writes nothing.
						if (emailAddressesStrings.length != 0)
						{
							// Create a new attribute
							String emailAddrName = "NCS:Email Addresses";
							NDSAttributeDefinition emailAddrDef = (NDSAttributeDefinition)ns2
								.getAttributeDefinition(oe, emailAddrName);
							emailAddressesAttr = new NDSObjectAttribute(emailAddrDef);

							ValueComponent component = null;
							for (int i = 0; i < emailAddressesStrings.length; i++)
							{
								component = NDSSyntax.SYN_OCTET_STRING
									.createValueComponent(emailAddressesStrings[i]
										.getBytes());
								emailAddressesAttr.addComponent(component);
							}
							// Add the attribute to the NameSpaceObject
							nsObj.addAttribute(emailAddressesAttr);
							// Add the change listener
							emailAddressesAttr.addPropertyChangeListener(this);
						}
					}
					// Skipped when a ComponentCreationException or NamespaceException is caught.
					// attributeUpdated is already true at that point, so the update below still
					// runs.
					emailAddressesMV.setModified(false);

				}
				catch (ComponentCreationException e)
				{
					e.printStackTrace();
				}    
				catch (NamespaceException e)
				{
					e.printStackTrace();
				}    
			}

			if (emailFilterModified)
			{
				Debug.out("NCS:Email Filter has changed");
				attributeUpdated = true;
				// Built from the widget state, e.g. filter unchecked, verbose selected, XML
				// checked gives 1 + 4 + 8 = 13. If neither level button is selected, neither level
				// bit is added.
				int val = 0;
				if (!emailFilterOnCB.isSelected())
				{
					val += BIT_OFF;
				}
				if (emailFilterCriticalRB.isSelected())
				{
					val += BIT_CR;
				}
				else if (emailFilterVerboseRB.isSelected())
				{
					val += BIT_VB;
				}
				if (emailFilterXMLCB.isSelected())
				{
					val += BIT_XM;
				}
				try
				{
					if (emailFilterAttr != null)
					{
						Enumeration emailFilterEnum = emailFilterAttr
							.getValueComponents();
						ValueComponent emailFilterOldVC = null;
						// Only the first value is read and replaced; the equals test avoids
						// replacing an identical value, but attributeUpdated stays true and update
						// is still called.
						if (emailFilterEnum.hasMoreElements())
						{
							emailFilterOldVC = (ValueComponent)emailFilterEnum.nextElement();
							ValueComponent emailFilterNewVC = NDSSyntax.SYN_INTEGER
								.createValueComponent(new Integer(val));
							if (!emailFilterOldVC.equals(emailFilterNewVC))
							{
								emailFilterAttr.replaceComponent(emailFilterOldVC,
									emailFilterNewVC);
							}
						}
						else
						{
							// An attribute that exists but has no values gets the new value added
							// instead.
							ValueComponent emailFilterNewVC = NDSSyntax.SYN_INTEGER
								.createValueComponent(new Integer(val));
							emailFilterAttr.addComponent(emailFilterNewVC);
						}
					}
					else
					{
						// Create a new attribute and add it to the NameSpaceObject
						ObjectEntry oe = nsObj.getObjectEntry();
						// Creates the attribute as in the address branch, then registers this
						// panel as its listener so shutdownSnapin can remove it.
						NDSNamespace ns2 = (NDSNamespace)oe.getObjectType()
							.getNamespace();
						NDSAttributeDefinition emailFilterDef = (NDSAttributeDefinition)ns2
							.getAttributeDefinition(oe, "NCS:Email Filter");
						emailFilterAttr = new NDSObjectAttribute(emailFilterDef);
						ValueComponent emailFilterNewVC = NDSSyntax.SYN_INTEGER
							.createValueComponent(new Integer(val));
						emailFilterAttr.addComponent(emailFilterNewVC);
						nsObj.addAttribute(emailFilterAttr);
						emailFilterAttr.addPropertyChangeListener(this);
					}
					// Cleared only when the write succeeded; after a caught exception the flag
					// stays set and the next save tries again.
					emailFilterModified = false;
				}
				catch (ComponentCreationException e)
				{
					e.printStackTrace();
				}
				catch (NamespaceException e)
				{
					e.printStackTrace();
				}    
			}
		}
		catch (SPIException e)
		{
			// An SPIException anywhere in the write phase stops the save before any namespace
			// update and reports failure to the caller.
			NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, e,
				NCSStrings.getString("DATA_NOT_SAVED"));
			msgBox.setVisible(true);
			return false;
		}

		if (attributeUpdated)
		{
			try
			{
				// A single update commits whichever attributes were changed above.
				ns.update(nsObj);
			}
			catch (SPIException spiex)
			{
				NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell,
					spiex, NCSStrings.getString("DATA_NOT_SAVED"));
				msgBox.setVisible(true);
				return false;
			}
			catch (SnapinVetoException sve)
			{
				// A veto from the framework is shown as a message and the save reports failure.
				NMsgBox msgBox = new NMsgBox(parentFrame, NCSStrings
					.getString("RESOURCE_PROPERTIES"), NCSStrings
					.getString("OPERATION_VETOED"), 1);
				msgBox.setVisible(true);
				return false;
			}
			// Runs only after a successful update; the warning is informational and the method
			// still returns true.
			if (NCSNDS.isResourceOnline(nsObj))
			{
				NMsgBox msgBox = new NMsgBox(parentFrame, NCSStrings
					.getString("RESOURCE_PROPERTIES"), NCSStrings
					.getString("WARN_RESOURCE_IS_ONLINE"), 1);
				msgBox.setVisible(true);
			}
		}
		return true;
	}

	/**
	 * Get a list of the attribute names handled by the page
	 * 
	 * @return A String[] of attribute names
	 */
	public String[] getHandledAttributeNames()
	{
		// The order here fixes the indexes of ePage, since checkRights passes this array to the
		// rights query.
		String pageAttributes[] = {"NCS:Email Addresses", "NCS:Email Filter"};
		return pageAttributes;
	}

	/**
	 * Check the rights
	 * 
	 * page[0] = EmailAddress
	 * 
	 * page[1] = EmailFilter
	 */
	protected void checkRights() throws SPIException
	{
		// Get object's effective rights for each attribute
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		// Rights are those of the authenticated identity, one entry per attribute name.
		ePage = ns.getPropertyEffectiveRights(oe,
			ns.getAuthenticatedIdentity(oe),
			getHandledAttributeNames());
	}

	/**
	 * Layout the display
	 */
	protected void layoutControls()
	{
		JLabel emailAddrLabel = new JLabel(NCSStrings.getString("EMAIL_ADDRESSES"));

		//	Add the mved control for the list
		emailAddressesMV = new NMved();
		NConeFactory.makeRelation(emailAddrLabel, emailAddressesMV);
		emailAddressesMV.addMvedListener(this);
		
		/**
		 * Pad the preferred height of the list beyond one line of text
		 */		
		int height = this.getFontMetrics(this.getFont()).getHeight() + 6;
		// Width is 150 pixels; with a 14-pixel font height the preferred height becomes 14 + 6 =
		// 20.
		emailAddressesMV.setPreferredSize(new Dimension(150,height));

		//	Create the filter On button
		emailFilterOnCB = new NCheckBox(NCSStrings.getString("EMAIL_FILTER"));
		Loc.setText(emailFilterOnCB, emailFilterOnCB, NCSStrings.getString("EMAIL_FILTER"));
		emailFilterOnCB.addActionListener(this);

		emailFilterCriticalRB = new JRadioButton();
		NCSUtil.setButtonText(emailFilterCriticalRB, NCSStrings.getString("EMAIL_FILTER_CRITICAL"));
		emailFilterCriticalRB.addActionListener(this);

		emailFilterVerboseRB = new JRadioButton();
		NCSUtil.setButtonText(emailFilterVerboseRB, NCSStrings.getString("EMAIL_FILTER_VERBOSE"));
		emailFilterVerboseRB.addActionListener(this);

		emailFilterXMLCB = new NCheckBox(NCSStrings.getString("EMAIL_FILTER_XML"));
		Loc.setText(emailFilterXMLCB, emailFilterXMLCB, NCSStrings.getString("EMAIL_FILTER_XML"));
		emailFilterXMLCB.addActionListener(this);

		radioGroup = new ButtonGroup();
		radioGroup.add(emailFilterCriticalRB);
		radioGroup.add(emailFilterVerboseRB);

		// Start disabled; readData enables them only when the filter is on and its box is
		// editable.
		emailFilterCriticalRB.setEnabled(false);
		emailFilterVerboseRB.setEnabled(false);
		emailFilterXMLCB.setEnabled(false);

		//	Set the read / write state based on the effectiveRights for each attribute
		if (null == ePage || null == ePage[0] || !ePage[0].hasWriteRights())
		{
			// Both calls are made so the list is neither editable nor focusable without write
			// rights.
			emailAddressesMV.setEditable(false);
			emailAddressesMV.setEnabled(false);
		}

		if (null == ePage || null == ePage[1] || !ePage[1].hasWriteRights())
		{
			// Disabling the on box here also keeps the sub-controls disabled later, because
			// readData checks isEnabled before enabling them.
			emailFilterOnCB.setEnabled(false);
			emailFilterCriticalRB.setEnabled(false);
			emailFilterVerboseRB.setEnabled(false);
			emailFilterXMLCB.setEnabled(false);
		}
		
		//	Add the controls to the panel
		JPanel emailRequesterPanel = new JPanel(new GridLayout(7, 1));

		JPanel emailLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		emailLabelPanel.add(emailAddrLabel);
		emailRequesterPanel.add(emailLabelPanel);

		JPanel emailRequestPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		// A three-space label indents the list under its heading; the same trick indents the
		// filter options.
		emailRequestPanel.add(new JLabel("   "));
		emailRequestPanel.add(emailAddressesMV);
		emailRequesterPanel.add(emailRequestPanel);

		emailRequesterPanel.add(new JLabel("   "));

		JPanel emailFilterOnPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		emailFilterOnPanel.add(emailFilterOnCB);
		emailRequesterPanel.add(emailFilterOnPanel);

		JPanel emailFilterOnLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		emailFilterOnLabelPanel.add(new JLabel("   "));
		emailFilterOnLabelPanel.add(emailFilterCriticalRB);
		emailRequesterPanel.add(emailFilterOnLabelPanel);

		JPanel emailFilterOnLabelPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		emailFilterOnLabelPanel2.add(new JLabel("   "));
		emailFilterOnLabelPanel2.add(emailFilterVerboseRB);
		emailRequesterPanel.add(emailFilterOnLabelPanel2);

		JPanel emailFilterOnLabelPanel3 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		emailFilterOnLabelPanel3.add(new JLabel("   "));
		emailFilterOnLabelPanel3.add(emailFilterXMLCB);
		emailRequesterPanel.add(emailFilterOnLabelPanel3);

		//	Place the controls at the top of the page
		this.add(emailRequesterPanel, BorderLayout.NORTH);
	}

	/**
	 * Read in the attributes
	 */
	protected void readData()
	{
		Enumeration vcEnum = null;
		Vector vals = null;
		// Cleared first so a repeated read does not append duplicates.
		emailAddressesMV.clear();
		emailAddressesAttr = (NDSObjectAttribute)nsObj
			.getAttribute("NCS:Email Addresses");

		if (emailAddressesAttr != null)
		{
			vcEnum = emailAddressesAttr.getValueComponents();
			vals = new Vector();
			while (vcEnum.hasMoreElements())
			{
				HexValue mailData = (HexValue)vcEnum.nextElement();
				// Value bytes are decoded with the default charset, matching the getBytes encoding
				// in saveData.
				vals.addElement(new String(mailData.getValue()));
			}
			emailAddressesMV.addItems(vals);
			emailAddressesAttr.addPropertyChangeListener(this);
		}
		
		emailFilterAttr = (NDSObjectAttribute)nsObj.getAttribute("NCS:Email Filter");
		Debug.out("emailFilterAttr: " + emailFilterAttr);
		if (emailFilterAttr != null)
		{
			vcEnum = emailFilterAttr.getValueComponents();
			if (vcEnum.hasMoreElements())
			{
				// Only the first value is used; its long value is narrowed to int before bit
				// testing.
				int val = ((LongValue)vcEnum.nextElement()).getLongValue().intValue();
				Debug.out("val: " + val);
				// For example, 13 has the off bit set, so the box is unchecked, XML is checked and
				// verbose is selected; 0 gives filter on, no XML and critical by default.
				emailFilterOnCB.setSelected((val & BIT_OFF) == 0);
				emailFilterXMLCB.setSelected((val & BIT_XM) == BIT_XM);
				// If both level bits are set, critical wins; if neither is set, critical is
				// selected.
				if ((val & BIT_CR) == BIT_CR)
				{
					emailFilterCriticalRB.setSelected(true);
				}
				else if ((val & BIT_VB) == BIT_VB)
				{
					emailFilterVerboseRB.setSelected(true);
				}
				else
				{
					emailFilterCriticalRB.setSelected(true);
				}
			}
			// The isEnabled test keeps the sub-controls disabled when there are no write rights on
			// the filter, even with the filter on.
			if (emailFilterOnCB.isSelected() && emailFilterOnCB.isEnabled())
			{
				emailFilterCriticalRB.setEnabled(true);
				emailFilterVerboseRB.setEnabled(true);
				emailFilterXMLCB.setEnabled(true);
			}
			else
			{
				emailFilterCriticalRB.setEnabled(false);
				emailFilterVerboseRB.setEnabled(false);
				emailFilterXMLCB.setEnabled(false);
			}
		}
		else
		{
			// Without the attribute the on box stays unchecked and critical is preselected, so a
			// save with no other changes would write 1 + 2 = 3.
			emailFilterCriticalRB.setSelected(true);
			emailFilterCriticalRB.setEnabled(false);
			emailFilterVerboseRB.setEnabled(false);
			emailFilterXMLCB.setEnabled(false);
		}
	}
	
	// *******************************************************************************
}
// end of class ClusterNotificationPanel
