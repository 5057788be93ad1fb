/*
 * Builds an admin property page that shows seven check boxes, grouped into user and workstation
 * details, for the "DM:TT Configuration" attribute of the selected directory object, and writes
 * their states back. checkRights fills rights with the caller's effective rights on that one
 * attribute; layoutControls, readData and saveData all read rights[0], so checkRights must run
 * before them. readData loads the attribute into a HelpDeskPolicyTTConfig and sets the boxes.
 * itemStateChanged flags the page as modified when a box is toggled. saveData copies the boxes
 * back into that same config object and stores it as an octet string.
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
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class HelpDeskPolicyTTConfigPanel extends AdminPage implements ItemListener
{
	public HelpDeskPolicyTTConfigPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject obj)
	{
		super(info, pageSnapin, obj);
	}

	/**
	 * These initializers run after super(info, pageSnapin, obj) returns, so they see nsObj as the
	 * AdminPage constructor left it; ns is used only for the rights lookup.
	 */
	private ObjectEntry          oe  = super.nsObj.getObjectEntry();
	private NDSNamespace         ns  = (NDSNamespace)(Object)oe.getObjectType().getNamespace();
	private JCheckBox            userContextCheckBox;
	private JCheckBox            userTreeCheckBox;
	private JCheckBox            userLocationCheckBox;
	private JCheckBox            userPhoneCheckBox;
	private JCheckBox            wsIDCheckBox;
	private JCheckBox            wsTreeCheckBox;
	private JCheckBox            wsInventoryCheckBox;
	private NDSObjectAttribute   troubleTicketConfigAttrib;
	/**
	 * Holds one entry per name from getHandledAttributeNames, so index 0 is the rights on "DM:TT
	 * Configuration"; it stays null until checkRights runs.
	 */
	private Rights[]             rights;
	/**
	 * readData replaces it with a fresh instance each time, and saveTTConfig reuses it after
	 * overwriting all seven settings.
	 */
	private HelpDeskPolicyTTConfig    ttConfig;
 
    public void shutdownSnapin()
    {
        // Only readData fetches the attribute, and only with read rights, so it may still be null
        // here.
        if(troubleTicketConfigAttrib != null)
            troubleTicketConfigAttrib.removePropertyChangeListener(this);
        super.shutdownSnapin();
    }

    public String[] getHandledAttributeNames()
    {
    	// checkRights asks for rights on exactly this one name, which is why rights[0] lines up
    	// with the attribute that readData and saveTTConfig use.
    	String attributes[] = new String[1];
    	attributes[0] = "DM:TT Configuration";
    	return attributes;
    }
    
    protected void checkRights() throws SPIException
    {
        // Looks up the identity the console is authenticated as, then its effective rights on the
        // handled attribute; an SPIException propagates to the caller.
        ObjectEntry user  = ns.getAuthenticatedIdentity(oe);
        rights     = ns.getPropertyEffectiveRights(oe, user, getHandledAttributeNames());
    }
    
    protected void layoutControls()
    {
        // The inner panel goes NORTH of the page, so it keeps its preferred height instead of
        // stretching to fill the page.
        this.setLayout(new BorderLayout(5, 5));
        JPanel theRealPanel = new JPanel(new BorderLayout(5, 5));

        theRealPanel.add(new JLabel(helpdeskpolicy.getString("CHECK_ITEMS_LABEL")), BorderLayout.NORTH);
        
        // GridLayout(0, 1, ...) gives one column with a row per box, five pixels apart.
        NTitledPanel userTitledPanel = new NTitledPanel(helpdeskpolicy.getString("USER_INFORMATION"), 
        												new GridLayout(0, 1, 5, 5));

        userContextCheckBox = new JCheckBox();
		Loc.setText(userContextCheckBox, helpdeskpolicy.getString("USER_CONTEXT"));
        userTitledPanel.add(userContextCheckBox);
        
        userTreeCheckBox = new JCheckBox();
		Loc.setText(userTreeCheckBox, helpdeskpolicy.getString("USER_TREE"));
        userTitledPanel.add(userTreeCheckBox);
        
        userLocationCheckBox = new JCheckBox();
		Loc.setText(userLocationCheckBox, helpdeskpolicy.getString("USER_LOCATION"));
        userTitledPanel.add(userLocationCheckBox);
        
        userPhoneCheckBox = new JCheckBox();
		Loc.setText(userPhoneCheckBox, helpdeskpolicy.getString("USER_PHONE"));
        userTitledPanel.add(userPhoneCheckBox);
        
        NTitledPanel wsTitledPanel = new NTitledPanel(helpdeskpolicy.getString("WORKSTATION_INFORMATION"), 
        											  new GridLayout(0, 1, 5, 5));

        wsIDCheckBox = new JCheckBox();
		Loc.setText(wsIDCheckBox, helpdeskpolicy.getString("WORKSTATION_ID"));
        wsTitledPanel.add(wsIDCheckBox);
        
        wsTreeCheckBox = new JCheckBox();
		Loc.setText(wsTreeCheckBox, helpdeskpolicy.getString("WORKSTATION_TREE"));
        wsTitledPanel.add(wsTreeCheckBox);
        
        wsInventoryCheckBox = new JCheckBox();
		Loc.setText(wsInventoryCheckBox, helpdeskpolicy.getString("WORKSTATION_INVENTORY"));
        wsTitledPanel.add(wsInventoryCheckBox);
        
        theRealPanel.add(userTitledPanel, BorderLayout.CENTER);
        theRealPanel.add(wsTitledPanel, BorderLayout.SOUTH);
        this.add(theRealPanel, BorderLayout.NORTH);

        // Without write rights every box is disabled, so the page is read-only; saveData checks
        // the same right before writing.
        if (!rights[0].hasWriteRights())
        {
            userContextCheckBox.setEnabled(false);
            userTreeCheckBox.setEnabled(false);
            userLocationCheckBox.setEnabled(false);
            userPhoneCheckBox.setEnabled(false);
            wsIDCheckBox.setEnabled(false);
            wsTreeCheckBox.setEnabled(false);
            wsInventoryCheckBox.setEnabled(false);
        }
    }
    
    protected void readData()
    {
    	// Starting from a fresh config keeps ttConfig non-null later, even when read rights are
    	// missing, the attribute is absent or reading fails.
    	ttConfig = new HelpDeskPolicyTTConfig();
    	
        if(rights[0].hasReadRights())
        {
	        troubleTicketConfigAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("DM:TT Configuration");
	        if (troubleTicketConfigAttrib != null)
	        {
	            try
	            {
	                // On IOException this assignment is skipped, so the boxes are set from the
	                // fresh config made at the top of the method.
	                ttConfig = HelpDeskPolicyTTConfig.readTroubleTicketConfig(troubleTicketConfigAttrib);
	            }
	            catch(IOException e) 
	            { 
	                // The read failure is shown in a message box and then fixFocus is called; the
	                // error is not rethrown.
	                NMsgBox theMessageBox = new NMsgBox(super.parentFrame, 
	                											helpdeskpolicy.getString(
	                														"IO_EXCEPTION_ERROR"), 
	                											helpdeskpolicy.getString(
	                														"INVALID_ENTRY_ERROR"), 
	                    										3, null, null);
	                theMessageBox.setVisible(true);
	                fixFocus();
	            }
	        }
	        
	        // Each box is set with its listener detached because setSelected fires an ItemEvent
	        // when the state changes, which would mark the page modified just from loading. A
	        // stored value of 1 selects the box and any other value clears it, so a context value
	        // of 0 leaves the box unchecked. Removing before adding also keeps a repeated readData
	        // from registering the listener twice. The listeners are attached only here, inside
	        // the read-rights branch.
	        userContextCheckBox.removeItemListener(this);
	        userContextCheckBox.setSelected(ttConfig.getUserContext() == 1);
	        userContextCheckBox.addItemListener(this);
	        
	        userTreeCheckBox.removeItemListener(this);
	        userTreeCheckBox.setSelected(ttConfig.getUserTree() == 1);
	        userTreeCheckBox.addItemListener(this);
  
	        userLocationCheckBox.removeItemListener(this);
	        userLocationCheckBox.setSelected(ttConfig.getUserLocation() == 1);
	        userLocationCheckBox.addItemListener(this);

	        userPhoneCheckBox.removeItemListener(this);
	        userPhoneCheckBox.setSelected(ttConfig.getUserPhone() == 1);
	        userPhoneCheckBox.addItemListener(this);

	        wsIDCheckBox.removeItemListener(this);
	        wsIDCheckBox.setSelected(ttConfig.getWorkstationID() == 1);
	        wsIDCheckBox.addItemListener(this);

	        wsTreeCheckBox.removeItemListener(this);
	        wsTreeCheckBox.setSelected(ttConfig.getWorkstationTree() == 1);
	        wsTreeCheckBox.addItemListener(this);

	        wsInventoryCheckBox.removeItemListener(this);
	        wsInventoryCheckBox.setSelected(ttConfig.getWorkstationInventory() == 1);
	        wsInventoryCheckBox.addItemListener(this);
        }
    }    	 
    
    public boolean saveData()
    {
        // Without write rights nothing is written, yet true is still returned; errors caught
        // inside saveTTConfig also leave the result true.
        if(rights[0].hasWriteRights())
        {
        	saveTTConfig();
        }
        return true;
    }
    
    private void saveTTConfig()
    {
        ttConfig.setUserContext(userContextCheckBox.isSelected());
        ttConfig.setUserTree(userTreeCheckBox.isSelected());
        ttConfig.setUserLocation(userLocationCheckBox.isSelected());
        ttConfig.setUserPhone(userPhoneCheckBox.isSelected());
        ttConfig.setWorkstationID(wsIDCheckBox.isSelected());
        ttConfig.setWorkstationTree(wsTreeCheckBox.isSelected());
        ttConfig.setWorkstationInventory(wsInventoryCheckBox.isSelected());

        try
        {
        	// Writes the whole config to the object under the same attribute name, with
        	// octet-string syntax.
        	HelpDeskPolicyTTConfig.saveTroubleTicketConfig(super.nsObj, 
        										 		   ttConfig, 
        										 		   "DM:TT Configuration", 
        										 		   NDSSyntax.SYN_OCTET_STRING);
        }
        catch (NamespaceException e)
        {
            // Namespace and component-creation failures are rethrown as AdminError with codes 2
            // and 3, while SPI and I/O failures below are only shown in a box and swallowed.
            throw new AdminError(2, this.getClass());
        }
        catch (SPIException e)
        {
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, 
            														e,
															   	 	helpdeskpolicy.getString(
															   	 				"DATA_NOT_SAVED"));
            msg.setVisible(true);
            fixFocus();
        }
        catch (ComponentCreationException e)
        { 
            throw new AdminError(3, this.getClass());
        }
        catch(IOException e) 
        { 
            NMsgBox theMessageBox = new NMsgBox(super.parentFrame, 
            					    						helpdeskpolicy.getString(
            					    								"IO_EXCEPTION_ERROR"), 
            					    						helpdeskpolicy.getString(
            					    								"DATA_NOT_SAVED"), 
            					   							3, null, null);
            theMessageBox.setVisible(true);
            fixFocus();
        }
    }
    
    public void itemStateChanged(ItemEvent e)
    {
        Object hitComponent = e.getSource();
        // Only this page's seven boxes count; toggling any of them flags this page's snapin as
        // modified in the property book.
        if (hitComponent instanceof JCheckBox)
        {
            if ( hitComponent == userContextCheckBox ||
                    hitComponent == userTreeCheckBox ||
                    hitComponent == userLocationCheckBox ||
                    hitComponent == userPhoneCheckBox ||
                    hitComponent == wsIDCheckBox ||
                    hitComponent == wsTreeCheckBox ||
                    hitComponent == wsInventoryCheckBox )
            {
                super.propertyBook.setModified(true, super.pageSnapin);
            }
            
        }
    }
}
