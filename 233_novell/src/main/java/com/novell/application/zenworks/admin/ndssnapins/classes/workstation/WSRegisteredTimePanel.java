/*
 * Shows a workstation's "WM:Last Registered Time" value in a disabled, display-only text field.
 * checkRights stores the effective rights, and readData uses the first entry to decide whether to
 * read, so checkRights must run first. When the attribute is absent, the object's last
 * modification time is shown instead. saveData writes nothing.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public final class WSRegisteredTimePanel extends AdminPage
{

    public WSRegisteredTimePanel(InitSnapinInfo snapinInfo,
                                 AdminPageSnapin snapin,
                                 NSObject obj)
    {
        super(snapinInfo, snapin, obj);
    }

    /**
     * Instance initializers run after the super constructor returns, so nsObj is already set when
     * these fields are computed.
     */
    private ObjectEntry oe = super.nsObj.getObjectEntry();
	private NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
	private JTextField lastRegisteredTimeTF;
	private NDSObjectAttribute wsLastRegisteredTimeAttrib;
	/**
	 * Holds one entry for the single handled attribute; readData checks index 0.
	 */
	private Rights[] rights; 
	
    public void shutdownSnapin()
    {
			if (wsLastRegisteredTimeAttrib != null)
            wsLastRegisteredTimeAttrib.
                         removePropertyChangeListener(this);
        super.shutdownSnapin();
    }
	
    public String[] getHandledAttributeNames()
    {
        String[] attributes = new String[1];
        attributes[0] = "WM:Last Registered Time";

        return attributes;
    }
    
    //DO permission checks...
    protected void checkRights()
                    throws SPIException
    {
				ObjectEntry user = ns.getAuthenticatedIdentity(oe);
        rights = ns.getPropertyEffectiveRights(oe,user,getHandledAttributeNames());
		}
		
    public Insets getInsets()
    {
        return new Insets(10, 10, 10, 10);
    }

    protected void layoutControls()
    {
        setLayout(new BorderLayout(10, 10));
        JPanel timePanel = new JPanel(new GridLayout(1, 2, 5, 5));
        JPanel realPanel = new JPanel(new GridLayout(2, 1, 5, 5));

        JLabel lastTimeLabel = new JLabel();
        lastRegisteredTimeTF = new JTextField();
        
        Loc.setText(lastTimeLabel,
                    lastRegisteredTimeTF,
                    workstation.getString("WORKSTATIONS_LAST_REGISTERED_TIME_LABEL"));
        realPanel.add(lastTimeLabel);
        realPanel.add(lastRegisteredTimeTF);
        
        timePanel.add(realPanel);
        timePanel.add(new JPanel());
        add(timePanel, BorderLayout.NORTH);
        
        // Disabled because this page only displays the value and saveData never writes it back.
        lastRegisteredTimeTF.setEnabled(false);
    }

    protected void readData()
    {
				// Needs rights to be filled by checkRights; without read rights the field stays
				// blank.
				if(rights[0].hasReadRights()){
            wsLastRegisteredTimeAttrib = (NDSObjectAttribute)(super.nsObj.getAttribute("WM:Last Registered Time"));
            if (wsLastRegisteredTimeAttrib != null){
            		// Only the first value component is shown, as its toString text.
            		lastRegisteredTimeTF.setText(wsLastRegisteredTimeAttrib.getValueComponents().nextElement().toString());
            }
            else{
            		// Fall back to the object's last modification time
            		try{
            			 // Date.toString gives a fixed pattern such as "Mon Jan 01 10:00:00 GMT
            			 // 2001" in the default time zone, not a localized format.
            			 Date date = ns.getLastModificationTime(oe);
            			 lastRegisteredTimeTF.setText(date.toString());
            		}
                catch(SPIException e){
      				    // If the modification time can't be read, an error box is shown, focus is
      				    // restored and the field stays empty.
      				    NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e,
                                                                  workstation.getString("DATA_NOT_SAVED"));
                    msg.setVisible(true);
                    fixFocus();
              }
            }
	      }
    }

    /**
     * Nothing on this page is editable, so there is nothing to save and it always reports success.
     */
    public boolean saveData()
    {
       return true;
	   }

}
