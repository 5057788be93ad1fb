/*
 * Edits the object's "NCS:Node Isolation Script" stream attribute as plain text. checkRights
 * fetches effective rights for that attribute, and layoutControls builds a label over a scrolled,
 * unwrapped text area that is disabled without write rights. readData loads the stream. saveData
 * checks the script length, writes or creates the attribute, and then commits the object through
 * the namespace held in ns. The key listener marks the page as modified on the first keystroke and
 * removes itself until saveData adds it back.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.NCSUtil;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NTextArea;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;

import javax.swing.JLabel;
import javax.swing.JScrollPane;

public final class ClusterNodeIsolationScriptPanel  extends AdminPage implements KeyListener, FocusListener{

	/**
	 * Taken from the object's entry in the constructor and used by saveData to commit the object;
	 * checkRights looks up its own namespace reference instead.
	 */
	private NDSNamespace ns;
	private Rights[] rights;
	
	private NTextArea nodeIsolationScriptTA;
	private JLabel nodeIsolationScriptLabel;
	
	/**
	 * Null when the object has no script value. saveData then creates the attribute and keeps the
	 * reference, so later saves change it.
	 */
	private NDSObjectAttribute nodeIsolationScriptAttrib;
	
	public ClusterNodeIsolationScriptPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj2) 
	{
		super(info, pageSnapin, nsObj2);

		this.ns = (NDSNamespace) nsObj.getObjectEntry().getObjectType().getNamespace();
		
		setLayout(new BorderLayout(0, 10));
	}

	public void shutdownSnapin()
	{
		if (nodeIsolationScriptAttrib != null) {
		  nodeIsolationScriptAttrib.removePropertyChangeListener(this);
		}
		
		super.shutdownSnapin();
	}

	public void keyPressed(KeyEvent e)
	{
		propertyBook.setModified(true,pageSnapin);    
		// Only the first keystroke after layout or a save reaches here, because the listener
		// removes itself.
		nodeIsolationScriptTA.removeKeyListener(this);    
	}

	public void keyReleased(KeyEvent keyEvent)
	{
	}

	public void keyTyped(KeyEvent keyEvent)
	{
	}


    public void focusGained(FocusEvent fe) {
      if (fe.getSource() == nodeIsolationScriptTA) {
        // Runs on every focus gain, passing the current text and an empty string to
        // NConeFactory.novellJTextArea.
        NConeFactory.novellJTextArea(nodeIsolationScriptTA, nodeIsolationScriptTA.getText(), "");
      }
    }

	public void focusLost(FocusEvent fe) {
	}

	public boolean saveData() 
	{
		// Set only after the text passed the length check and the attribute call was made, so
		// ns.update runs only for an actual edit.
		boolean resourceModified = false;
	    
	    try {
	    	if (nodeIsolationScriptTA.isModified()) {
		    	// The limit applies to the count from NCSUtil.getStrippedScriptLength, not to the
		    	// raw text length.
		    	int scriptLength = NCSUtil.getStrippedScriptLength(nodeIsolationScriptTA.getText());
		        // Example: a stripped length of 601 beeps, shows the limit dialog with 601 and
		        // returns false before anything is written; exactly 600 passes.
		        if (scriptLength > 600) {
		          this.getToolkit().beep();
		          NCSUtil.showLimitDialog(this, scriptLength);
		          // This early return skips the re-registration at the end of the method, so the
		          // listener is added here to keep the next edit marking the page as modified.
		          nodeIsolationScriptTA.addKeyListener(this);
		          return false;
		        }
		        
		        resourceModified = true;
		    	
		    	if (nodeIsolationScriptAttrib != null) {
		    		AttributeModifier.modifyStreamAttr(nodeIsolationScriptAttrib, nodeIsolationScriptTA);
		       } else {
		         nodeIsolationScriptAttrib = AttributeCreator.createStreamAttr(nsObj, "NCS:Node Isolation Script", nodeIsolationScriptTA, this);
		       }
		       
		       // Clearing the flag means a repeated save without new edits skips the write and the
		       // commit.
		       nodeIsolationScriptTA.setModified(false);
	    	}
	    	
	    } catch (SPIException spie) {
	        // A write or create failure shows a dialog and returns false before ns.update runs;
	        // the key listener is not added back on this path.
	        new NSPIExceptionMsgBox(shell, spie, NCSStrings.getString("ERROR_WRITING_RESOURCE_SCRIPT")).setVisible(true);
	        return false;
	    }

	    if (resourceModified == true) {
	    	try {
	    		// Commits the object after the attribute was written. A namespace error or a veto
	    		// shows its own dialog and returns false.
	    		ns.update(nsObj);
	    	} catch (SPIException spie) {
	        NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, spie, NCSStrings.getString("DATA_NOT_SAVED"));
	        msgBox.setVisible(true);
	        
	        return false;
	       } catch (SnapinVetoException sve) {
	         NMsgBox msgbox = new NMsgBox(parentFrame,
	                                      NCSStrings.getString("RESOURCE_PROPERTIES"),
	                                      NCSStrings.getString("OPERATION_VETOED"),
	                                      1);
	
	         msgbox.setVisible(true);
	
	         return false;
	       }
	       
	       // After a successful commit, NCSNDS.isResourceOnline decides whether a warning is
	       // shown; the save still returns true either way.
	       if (NCSNDS.isResourceOnline(nsObj)) {
	         Debug.out("ClusterNodeIsolationScriptPanel: resource is online");
	         NMsgBox msgbox = new NMsgBox(parentFrame,
	                                      NCSStrings.getString("RESOURCE_PROPERTIES"),
	                                      NCSStrings.getString("WARN_RESOURCE_IS_ONLINE"),
	                                      1);
	         msgbox.setVisible(true);
	       }
	    }

	    nodeIsolationScriptTA.addKeyListener(this);

	    return true;
	}
	
	public String[] getHandledAttributeNames()
	{
		// This one name is used for the rights query and for rights[0] in layoutControls.
		return new String[] { "NCS:Node Isolation Script" };
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry target = nsObj.getObjectEntry();

		NDSNamespace ns = (NDSNamespace)target.getObjectType().getNamespace();

		rights = ns.getPropertyEffectiveRights(target,
		    ns.getAuthenticatedIdentity(target), getHandledAttributeNames());
	}

	protected void layoutControls() 
	{
		nodeIsolationScriptTA = new NTextArea();
		nodeIsolationScriptTA.setLineWrap(false);
		
		nodeIsolationScriptLabel = new JLabel(NCSStrings.getString("ISOLATION_SCRIPT"));
		nodeIsolationScriptLabel =
		    NConeFactory.novellJLabel(nodeIsolationScriptLabel, NCSStrings.getString("ISOLATION_SCRIPT"), "");

		nodeIsolationScriptTA.addFocusListener(this);
		nodeIsolationScriptTA.addKeyListener(this);

		// If rights were never fetched, the first entry is null or the write right is missing, the
		// area becomes read-only and disabled.
		if (rights == null || rights[0] == null || !rights[0].hasWriteRights()) {
			nodeIsolationScriptTA.setEditable(false);
			nodeIsolationScriptTA.setEnabled(false);
		}
		
		add(nodeIsolationScriptLabel, BorderLayout.NORTH);
		add(new JScrollPane(nodeIsolationScriptTA), BorderLayout.CENTER);
	}

	protected void readData() 
	{
		// Cleared first so that an object without a script shows an empty area.
		nodeIsolationScriptTA.setText("");
		
	    nodeIsolationScriptAttrib = (NDSObjectAttribute)nsObj.getAttribute("NCS:Node Isolation Script");
	    
	    if (nodeIsolationScriptAttrib != null) {
		   try {
		    	AttributeReader.readStreamAttr(nodeIsolationScriptAttrib, nodeIsolationScriptTA, this);
		   } catch (SPIException spie) {
			   // Each read failure is reported in its own dialog. nodeIsolationScriptAttrib stays
			   // set, so a later save changes the existing attribute.
			   new NSPIExceptionMsgBox(shell, spie, NCSStrings.getString("ERROR_READING_RESOURCE_SCRIPT")).setVisible(true);
		   } catch (IOException ioe) {
		       NMsgBox msgbox = new NMsgBox(parentFrame,
		                                    NCSStrings.getString("ERROR"),
		                                    NCSStrings.getString("ERROR_READING_RESOURCE_SCRIPT"),
		                                    3);

		       msgbox.setVisible(true);
		       return;
		    }
	    }
		
		return;
	}
}
