/*
 * Shows five integer cluster protocol settings of a directory object in bounded text fields and
 * writes edited values back to the directory. The five settings are the NCS:GIPC attributes listed
 * by getHandledAttributeNames. checkRights fetches the effective rights for those attributes.
 * layoutControls then builds the fields and disables all of them unless every right allows
 * writing; it indexes the rights array, so checkRights must have run first. readData fills the
 * fields from whichever attributes exist. A keystroke marks the page modified, and saveData writes
 * the edited fields, pushes the object to the namespace, updates the cluster GIPC configuration
 * and warns that a restart is needed.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.exceptions.AdminException;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class displays cluster protocol attributes of eDir Cluster with the 
 * ability to edit and persist changes back to the server.
 */
public final class ClusterProtocolPanel
       extends AdminPage
       implements KeyListener
{
   /**
    * Effective rights for the handled attributes, in the same order as getHandledAttributeNames,
    * so index 0 is heartbeat and index 4 is max retransmits; filled by checkRights.
    */
   private Rights[] rights;
   private NIntTextField heartbeatTF;
   private JLabel heartbeatLabel;
   private NIntTextField toleranceTF;
   private JLabel toleranceLabel;
   private NIntTextField masterWatchdogTF;
   private JLabel masterWatchdogLabel;
   private NIntTextField slaveWatchdogTF;
   private JLabel slaveWatchdogLabel;
   private NIntTextField maxRetransmitsTF;
   private JLabel maxRetransmitsLabel;

   /**
    * Each attribute field is null when the object had no value for it at readData; saveData then
    * creates the attribute and stores it here, so the next save modifies it instead of creating it
    * again.
    */
   private NDSObjectAttribute heartbeatAttrib;
   private NDSObjectAttribute toleranceAttrib;
   private NDSObjectAttribute masterWatchdogAttrib;
   private NDSObjectAttribute slaveWatchdogAttrib;
   private NDSObjectAttribute maxRetransmitsAttrib;
   
   /**
    * Creates the page and sets up its layout manager.
    *
    * @param info This <code>InitSnapinInfo</code>object is used to pass
    *        information between the <code>PropertyBook</code> and the
    *        individual page object.
    * @param snapin This argument refers to the instance of
    *        <code>AdminPageSnapin</code> that is associated with this
    *        object.
    * @param object An instance of <code>NSObject</code> that represents
    *        the underlying namespace object associated with the property
    *        page.
    *
    * @see com.novell.admin.common.snapins.AdminPageSnapin
    * @see com.novell.admin.common.ui.AdminPage
    */
   public ClusterProtocolPanel(final InitSnapinInfo info,
                               final AdminPageSnapin snapin,
                               final NSObject object)
   {
      super(info, snapin, object);

      // Gaps of 10 pixels; layoutControls places all of its controls in the NORTH region.
      this.setLayout(new BorderLayout(10,10));
   }

    /**
     * Detaches this page as property change listener from every attribute that was read or
     * created; the null checks cover attributes that never existed on the object.
     */
    public void shutdownSnapin() {
	if( heartbeatAttrib != null ) heartbeatAttrib.removePropertyChangeListener(this);
	if( toleranceAttrib != null ) toleranceAttrib.removePropertyChangeListener(this);
	if( masterWatchdogAttrib != null ) masterWatchdogAttrib.removePropertyChangeListener(this);
	if( slaveWatchdogAttrib != null ) slaveWatchdogAttrib.removePropertyChangeListener(this);
	if( maxRetransmitsAttrib != null ) maxRetransmitsAttrib.removePropertyChangeListener(this);
	super.shutdownSnapin();
    }

    /**
     * The first keystroke in any field marks the page modified in the property book, then unhooks
     * all five fields so later keys do not repeat the call; only a successful saveData hooks them
     * up again.
     */
    public void keyPressed(KeyEvent e) {
	propertyBook.setModified(true, pageSnapin);
	heartbeatTF.removeKeyListener(this);
	toleranceTF.removeKeyListener(this);
	masterWatchdogTF.removeKeyListener(this);
	slaveWatchdogTF.removeKeyListener(this);
	maxRetransmitsTF.removeKeyListener(this);
    }

    /**
     * Intentionally empty; required by KeyListener.
     */
    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

   /**
    * Saves the modified cluster protocol values to the object on the
    * Directory and updates the cluster configuration.
    *
    * @return <code>true</code> if all operations are successful, else <code>false</code>
    */
    public boolean saveData()
    {
	// Becomes 1 once any field has been written, which triggers the namespace update, the GIPC
	// config update and the restart warning.
	int needRestart = 0;
	ObjectEntry objectEntry = null;
	try {

	    // Each block acts only on a field flagged modified: an existing attribute is changed in
	    // place, while an absent one is created on nsObj with this page passed as listener.
	    if( heartbeatTF.isModified()) {
		if( heartbeatAttrib != null ) {
			AttributeModifier.modifyInteger(heartbeatAttrib,
				heartbeatTF,
				NDSSyntax.SYN_INTEGER);
		}
		else {
		    heartbeatAttrib = AttributeCreator.createInteger(nsObj,
			    "NCS:GIPC Heartbeat",
			    heartbeatTF,
			    NDSSyntax.SYN_INTEGER,
			    this);
		}
		// Clearing the flag keeps a later save from rewriting an unchanged value.
		heartbeatTF.setModified(false);
		needRestart = 1;
	    } /*if(heartbeatTF*/

	    if( toleranceTF.isModified()) {
		if( toleranceAttrib != null ) {
			AttributeModifier.modifyInteger(toleranceAttrib,
				toleranceTF,
				NDSSyntax.SYN_INTEGER);
		}
		else {
		    toleranceAttrib = AttributeCreator.createInteger(nsObj,
			    "NCS:GIPC Tolerance",
			    toleranceTF,
			    NDSSyntax.SYN_INTEGER,
			    this);
		}
		toleranceTF.setModified(false);
		needRestart = 1;
	    } /*if(toleranceTF*/

	    if( masterWatchdogTF.isModified()) {
		needRestart = 1;
		if( masterWatchdogAttrib != null ) {
			AttributeModifier.modifyInteger(masterWatchdogAttrib,
				masterWatchdogTF,
				NDSSyntax.SYN_INTEGER);
		}
		else {
		    masterWatchdogAttrib = AttributeCreator.createInteger(nsObj,
			    "NCS:GIPC Master Watchdog",
			    masterWatchdogTF,
			    NDSSyntax.SYN_INTEGER,
			    this);
		}
		masterWatchdogTF.setModified(false);
		needRestart = 1;
	    } /*if(masterWatchdogTF*/

	    if( slaveWatchdogTF.isModified()) {
		if( slaveWatchdogAttrib != null ) {
			AttributeModifier.modifyInteger(slaveWatchdogAttrib,
				slaveWatchdogTF,
				NDSSyntax.SYN_INTEGER);
		}
		else {
		    slaveWatchdogAttrib = AttributeCreator.createInteger(nsObj,
			    "NCS:GIPC Slave Watchdog",
			    slaveWatchdogTF,
			    NDSSyntax.SYN_INTEGER,
			    this);
		}
		slaveWatchdogTF.setModified(false);
		needRestart = 1;
	    } /*if(slaveWatchdogTF*/

	    if( maxRetransmitsTF.isModified()) {
		if( maxRetransmitsAttrib != null ) {
			AttributeModifier.modifyInteger(maxRetransmitsAttrib,
				maxRetransmitsTF,
				NDSSyntax.SYN_INTEGER);
		}
		else {
		    maxRetransmitsAttrib = AttributeCreator.createInteger(nsObj,
			    "NCS:GIPC Max Retransmits",
			    maxRetransmitsTF,
			    NDSSyntax.SYN_INTEGER,
			    this);
		}
		maxRetransmitsTF.setModified(false);
		needRestart = 1;
	    } /*if(maxRetransmitsTF*/

	    // Runs only when at least one value changed: the object is first sent through its
	    // directory namespace, then the cluster GIPC configuration is updated for the same entry.
	    if( needRestart != 0 ) {
		objectEntry = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)objectEntry.getObjectType().getNamespace();
		ns.update(nsObj);
		NCSNDS.updateGipcConfig(objectEntry);
	    } /*if(needRestart*/

	} catch(AdminException e) {
		NMsgBox nmb = new NMsgBox(parentFrame,
			NCSStrings.getString("CLUSTER_PROTOCOL"),
			NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(),
			1);
		nmb.setVisible(true);
		setMyFocus();
		return false;
	} catch(SPIException spiEx) {
		NSPIExceptionMsgBox excBox =
			new NSPIExceptionMsgBox( shell, spiEx,
				NCSStrings.getString("DATA_NOT_SAVED"));
		excBox.setVisible( true);
		setMyFocus();
		return false;
	} catch(com.novell.application.console.snapin.SnapinException e) {
		NMsgBox nmb = new NMsgBox(parentFrame,
			NCSStrings.getString("CLUSTER_PROTOCOL"),
			NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(),
			1);
		nmb.setVisible(true);
		setMyFocus();
		return false;
	} catch(SnapinVetoException e) {
		NMsgBox nmb = new NMsgBox(parentFrame,
			NCSStrings.getString("CLUSTER_PROTOCOL"),
			NCSStrings.getString("OPERATION_VETOED"),
			1);
		nmb.setVisible(true);
		setMyFocus();
		return false;
	} /*try*/

	// Reached only after the writes succeeded; tells the user the cluster must be restarted for
	// the new values.
	if ( needRestart != 0 ) {
		NMsgBox nmb = new NMsgBox( shell.getShellFrame(),
			NCSStrings.getString("CLUSTER_PROTOCOL_PAGE_DESCRIPTION"),
			NCSStrings.getString("WARN_RESTART_CLUSTER"),
			1);
		nmb.setVisible(true);
		setMyFocus();

	} /*if(needRestart*/

	// Re-arms key listeners so the next edit marks the page modified again.
	heartbeatTF.addKeyListener( this ); 
	toleranceTF.addKeyListener( this );
	masterWatchdogTF.addKeyListener( this );
	slaveWatchdogTF.addKeyListener( this );
	maxRetransmitsTF.addKeyListener( this );
	return true;
    } /*saveData*/

      /**
       * Gives the focus back to the enclosing dialog, if there is one.
       */
    private void setMyFocus()
    {
      // Walks up the parent chain until a JFrame is reached; the first JDialog found on the way
      // gets focus, and if the frame comes first nothing is focused.
      Component c = getParent();
      while( !(c instanceof JFrame)) {
	  if( c instanceof javax.swing.JDialog ) {
	      c.requestFocus();
	      break;
	  }
	  c = c.getParent();
      } /*while(*/
    } /*setMyFocus*/

   /**
    * Returns the names of the attributes handled by this page.
    *
    * @return The names of the attributes handled by this page.
    */
    public String[] getHandledAttributeNames()
    {
	// The order here must match the rights indexes used in layoutControls, since checkRights
	// passes this array to the rights query.
	String[] retList = new String[5];
	retList[0] = "NCS:GIPC Heartbeat";
	retList[1] = "NCS:GIPC Tolerance";
	retList[2] = "NCS:GIPC Master Watchdog";
	retList[3] = "NCS:GIPC Slave Watchdog";
	retList[4] = "NCS:GIPC Max Retransmits";
	return retList;
    } /*getHandledAttributeNames*/

   /**
    * This method is called to check rights of object. 
    * @throws SPIException
    */
    protected void checkRights() throws SPIException
    {
	// Asks the namespace for the authenticated identity's effective rights on each handled
	// attribute, one Rights entry per name.
	ObjectEntry objectEntry = nsObj.getObjectEntry();
	NDSNamespace namespace =
		(NDSNamespace)objectEntry.getObjectType().getNamespace();
	rights = namespace.getPropertyEffectiveRights(objectEntry,
		namespace.getAuthenticatedIdentity(objectEntry),
		getHandledAttributeNames());
    } /*checkRights*/

   /**
    * This method is called in order to layout the labels and text fields
    * on the property page.
    */
    protected void layoutControls()
    {
      // Each field is 4 columns wide and accepts whole numbers from 0 to 99999.
      heartbeatTF = new NIntTextField(4, (long)0, (long)99999);
      heartbeatLabel = NConeFactory.novellJLabel(new JLabel(NCSStrings.getString("HEARTBEAT")), NCSStrings.getString("HEARTBEAT"), "");

      toleranceTF = new NIntTextField(4, (long)0, (long)99999);
      toleranceLabel = NConeFactory.novellJLabel(new JLabel(NCSStrings.getString("TOLERANCE")), NCSStrings.getString("TOLERANCE"), "");

      masterWatchdogTF = new NIntTextField(4, (long)0, (long)99999);
      masterWatchdogLabel = NConeFactory.novellJLabel(new JLabel(NCSStrings.getString("MASTER_WATCHDOG")), NCSStrings.getString("MASTER_WATCHDOG"), "");

      slaveWatchdogTF = new NIntTextField(4, (long)0, (long)99999);
      slaveWatchdogLabel = NConeFactory.novellJLabel(new JLabel(NCSStrings.getString("SLAVE_WATCHDOG")), NCSStrings.getString("SLAVE_WATCHDOG"), "");

      maxRetransmitsTF = new NIntTextField(4, (long)0, (long)99999);
      maxRetransmitsLabel = NConeFactory.novellJLabel(new JLabel(NCSStrings.getString("MAX_RETRANSMITS")), NCSStrings.getString("MAX_RETRANSMITS"), "");

	// Links each label to its text field through NConeFactory.
	NConeFactory.makeRelation( heartbeatLabel, heartbeatTF);
	NConeFactory.makeRelation( toleranceLabel, toleranceTF);
	NConeFactory.makeRelation( masterWatchdogLabel, masterWatchdogTF);
	NConeFactory.makeRelation( slaveWatchdogLabel, slaveWatchdogTF);
	NConeFactory.makeRelation( maxRetransmitsLabel, maxRetransmitsTF);
	// Listeners go on here so the first edit after the page opens marks it modified.
	heartbeatTF.addKeyListener( this );
	toleranceTF.addKeyListener( this );
	masterWatchdogTF.addKeyListener( this );
	slaveWatchdogTF.addKeyListener( this );
	maxRetransmitsTF.addKeyListener( this );
	// All or nothing: if any one of the five attributes lacks write rights, every field becomes
	// read-only and disabled.
	if ( !(rights[0].hasWriteRights()) || !(rights[1].hasWriteRights()) || !(rights[2].hasWriteRights())
			|| !(rights[3].hasWriteRights()) || !(rights[4].hasWriteRights())) {
	    heartbeatTF.setEditable(false);
	    heartbeatTF.setEnabled(false);
	    toleranceTF.setEditable(false);
	    toleranceTF.setEnabled(false);
	    masterWatchdogTF.setEditable(false);
	    masterWatchdogTF.setEnabled(false);
	    slaveWatchdogTF.setEditable(false);
	    slaveWatchdogTF.setEnabled(false);
	    maxRetransmitsTF.setEditable(false);
	    maxRetransmitsTF.setEnabled(false);
	} /*if(*/

	// Labels and fields sit in two 5 by 1 grids with identical spacing and order, so each label
	// lines up with its field; both grids go side by side in a left-aligned flow panel.
	JPanel leftPanel = new JPanel( new GridLayout(5,1,5,10));
	leftPanel.add( heartbeatLabel);
	leftPanel.add( toleranceLabel);
	leftPanel.add( masterWatchdogLabel);
	leftPanel.add( slaveWatchdogLabel);
	leftPanel.add( maxRetransmitsLabel);

	JPanel rightPanel = new JPanel( new GridLayout(5,1,5,10));
	rightPanel.add( heartbeatTF);
	rightPanel.add( toleranceTF);
	rightPanel.add( masterWatchdogTF);
	rightPanel.add( slaveWatchdogTF);
	rightPanel.add( maxRetransmitsTF);

	JPanel fltPanel = new JPanel( new FlowLayout(FlowLayout.LEFT,10,5));
	fltPanel.add( leftPanel);
	fltPanel.add( rightPanel);
	add( fltPanel, BorderLayout.NORTH);

   } /*layoutControls*/

   /**
    * Reads the cluster protocol attributes of the object into the text
    * fields.
    */
   protected void readData()
   {
	// Clearing first keeps a field whose attribute is missing empty instead of showing earlier
	// text.
	heartbeatTF.setText("");
	toleranceTF.setText("");
	masterWatchdogTF.setText("");
	slaveWatchdogTF.setText("");
	maxRetransmitsTF.setText("");
	// Each lookup yields null when the object has no value for that attribute, which saveData
	// later treats as create rather than modify.
	heartbeatAttrib = (NDSObjectAttribute)nsObj.getAttribute("NCS:GIPC Heartbeat");
	toleranceAttrib = (NDSObjectAttribute)nsObj.getAttribute("NCS:GIPC Tolerance");
	masterWatchdogAttrib = (NDSObjectAttribute)nsObj.getAttribute("NCS:GIPC Master Watchdog");
	slaveWatchdogAttrib = (NDSObjectAttribute)nsObj.getAttribute("NCS:GIPC Slave Watchdog");
	maxRetransmitsAttrib = (NDSObjectAttribute)nsObj.getAttribute("NCS:GIPC Max Retransmits");

	// Only existing attributes are read; this page is passed along, and shutdownSnapin later
	// removes it as property change listener from these attributes.
	if( heartbeatAttrib != null ) AttributeReader.readInteger(heartbeatAttrib, heartbeatTF, this);
	if( toleranceAttrib != null ) AttributeReader.readInteger(toleranceAttrib, toleranceTF, this);
	if( masterWatchdogAttrib != null ) AttributeReader.readInteger(masterWatchdogAttrib, masterWatchdogTF, this);
	if( slaveWatchdogAttrib != null ) AttributeReader.readInteger(slaveWatchdogAttrib, slaveWatchdogTF, this);
	if( maxRetransmitsAttrib != null ) AttributeReader.readInteger(maxRetransmitsAttrib, maxRetransmitsTF, this);
   }
} /*ClusterProtocolPanel*/
