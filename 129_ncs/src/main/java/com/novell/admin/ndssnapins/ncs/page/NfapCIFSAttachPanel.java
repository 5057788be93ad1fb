/*
 * Shows and edits up to six network addresses stored in the multi-valued "nfapCIFSAttach"
 * attribute of a directory object, as one page of a property book. checkRights loads the effective
 * rights for that attribute, and layoutControls then reads rights[0], so checkRights must run
 * first. layoutControls builds six address fields, readData fills them from the attribute's values
 * in order, and saveData rebuilds the attribute from every field that validates. Key presses set
 * the page's modified flag, and saveData writes only when that flag is set.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.shared;
import com.novell.admin.ndssnapins.ncs.ui.IPAddressTextField;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

public final class NfapCIFSAttachPanel extends AdminPage implements KeyListener
{	
	/**
	 * Holds one entry per name from getHandledAttributeNames, so index 0 is the rights on
	 * "nfapCIFSAttach".
	 */
	private Rights [] rights = null;
	boolean isModified = false;

   /**
    * Set on the first key press in a field; while it is set, that field has no key listener, and
    * saveData clears the flag and adds the listener back.
    */
   private boolean[] addrIsModified;
	private IPAddressTextField [] addr;

	private NDSObjectAttribute nfapCIFSAttachAttrib;

	private ObjectEntry oe = null;
	private NDSNamespace ns = null;

	public NfapCIFSAttachPanel(InitSnapinInfo	initInfo, AdminPageSnapin parent, NSObject object) 
	{
		super(initInfo, parent, object);
	
		oe = nsObj.getObjectEntry();
		ns = (NDSNamespace) oe.getObjectType().getNamespace();
			
		// Set up the gui
		this.setLayout(new NVerticalFlowLayout(true, 5));
	}

	public boolean killActive()
	{
		return super.killActive();
	}
	/**
	 * readData registers this page as a listener each time the attribute exists, so shutdown
	 * detaches it here.
	 */
	public void shutdownSnapin()
	{
		// let's remove anyone from listening to the nfapCIFSAttachAttrib
		// in case the page isn't killed properly to remove listener.
		if (nfapCIFSAttachAttrib != null)
		{
			nfapCIFSAttachAttrib.removePropertyChangeListener(this);
		}
		super.shutdownSnapin();
	}
	public String[] getHandledAttributeNames()
	{
		String [] attributeNames = { "nfapCIFSAttach" };
		return attributeNames;  		
	}
	protected void checkRights() throws SPIException
	{
		ObjectEntry authenticatedID = ns.getAuthenticatedIdentity(oe);
		rights = ns.getPropertyEffectiveRights(oe, authenticatedID, getHandledAttributeNames());
	}
	protected void layoutControls()
	{
  		NTitledPanel panel = null; // IP address group

		addrIsModified = new boolean[6];
	  	addr = new IPAddressTextField[6];

		// initialize address fields
		for(int i = 0; i < 6; ++i) 
		{
		  addrIsModified[i] = false;
           addr[i] = new IPAddressTextField(false);			 
	    }

		// Without write rights the fields are disabled and get no key listener, so keyPressed can
		// never mark this page modified.
		if (!rights[0].hasWriteRights())
		{
			for (int i = 0; i < 6; i++)
			{
				addr[i].setEnabled(false);
			}
		} 
		else 
		{
			for (int i = 0; i < 6; i++)
			{
				addr[i].addKeyListener(this);
			}
		}
		
		panel = new NTitledPanel("IP Addresses", new GridLayout(6, 1, 5, 5));
		for(int i = 0; i < 6; i++)
			panel.add(addr[i]);
		
		this.add(panel);
		return;
	}
	protected void readData()
	{
		// Clear the address fields
		for(int i = 0; i < 6; i++)
		{
			addr[i].reset();
			addrIsModified[i] = false;
		}
		
		// Is null when the object has no such attribute; saveData then creates the attribute and
		// adds it.
		nfapCIFSAttachAttrib = (NDSObjectAttribute)nsObj.getAttribute("nfapCIFSAttach");

		if (nfapCIFSAttachAttrib != null)
		{	// listen to this attribute, so we know if anyone else modified it.
			nfapCIFSAttachAttrib.addPropertyChangeListener(this);
			Enumeration nfapCIFSAttachEnum = nfapCIFSAttachAttrib.getValueComponents();
			// Fills fields in the order the values enumerate. Fewer than six values leave the
			// remaining fields blank after reset, and values beyond the sixth are not shown.
			for(int i = 0; i < 6; i++)
			{
				if (nfapCIFSAttachEnum.hasMoreElements())
				{	// put nfapCIFSAttach value in address fields
					ValueList nfapCIFSAttachComponent = (ValueList)nfapCIFSAttachEnum.nextElement();
					NetAddressFacade netAddressFacade = (NetAddressFacade)nfapCIFSAttachComponent.createFacade();
					addr[i].setAddress(netAddressFacade.getAddress());
				}else{
					break;
				}
			}
		}
	}
	public boolean saveData()
	{
		NDSAttributeDefinition attribDef = null;

		// only save changes if something was changed
		if (isModified)
		{
			try
			{
				boolean createdAttr = false;
				if (nfapCIFSAttachAttrib != null)
				{
					// Empties the existing attribute and refills it, so afterwards it holds
					// exactly the fields that validate now; a cleared field removes its address.
					nfapCIFSAttachAttrib.removeAllComponents();
				}
				else
				{
					// A new attribute is added to the object only after all of its components are
					// filled.
					attribDef = (NDSAttributeDefinition)ns.getAttributeDefinition (oe, "nfapCIFSAttach");
				createdAttr = true;
					nfapCIFSAttachAttrib = new NDSObjectAttribute(attribDef);
				}

				for(int i = 0; i < 6; i++)
				{
					if(addr[i].validateAddress())
					{
						ValueList vl = NetAddressFacade.createValueList(1L,addr[i].getAddress());
						nfapCIFSAttachAttrib.addComponent(vl);
					}
					// Adds back the key listener that keyPressed removed, so later edits in this
					// field are noticed again.
					if (addrIsModified[i])
					{
						addrIsModified[i] = false;
						addr[i].addKeyListener(this);
					}
				}
				if (createdAttr)
				{
					nsObj.addAttribute(nfapCIFSAttachAttrib);
					nfapCIFSAttachAttrib.addPropertyChangeListener(this);
				}
			}
			catch (SPIException e)
			{
				new NSPIExceptionMsgBox(shell, e,shared.getString("DATA_NOT_SAVED")).setVisible(true);
				return false;
			}
			catch (NamespaceException ex)
			{
				new NMsgBox(this.parentFrame, shared.getString("DATA_NOT_SAVED"), ex.toString(), 3).setVisible(true);
				return false;
			} 
		}

		// Also reached when nothing changed; after a successful write the next edit must notify
		// the property book again.
		isModified = false;
		return true;
	}
	/**
	 * Any key in a listening field marks the page modified, and the field that received it stops
	 * listening until the next save.
	 */
	public void keyPressed(KeyEvent e)
	{
		// Let's apply the update button
		for(int i = 0; i < 6; i++)
		{
			if (e.getSource() == addr[i])
			{
				if(addrIsModified[i] == false)
				{
					addrIsModified[i] = true;
					addr[i].removeKeyListener(this);
				}
			}

			// isModified guards this step, so the property book is told only once per round of
			// edits, even though the check sits inside the loop.
			if (!isModified)
			{
				isModified = true;
				propertyBook.setModified(isModified, pageSnapin);
			}
		}
	}
	public void keyReleased(KeyEvent e) {}
	public void keyTyped(KeyEvent e) {}

}
