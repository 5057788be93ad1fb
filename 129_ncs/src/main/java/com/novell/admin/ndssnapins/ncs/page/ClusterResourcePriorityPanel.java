/*
 * Property page that edits the cluster's resource priority order, stored in the stream attribute
 * "NCS:CRM Resource Priority". layoutControls fills a ResourcePriorityList with the names of the
 * cluster's child resources. readData loads the stored text into a text area that is never laid
 * out and hands that area to the list. The list reports MODIFIED or NOT_MODIFIED actions, which
 * set writeNeeded. saveData turns the list back into text, writes or creates the attribute,
 * commits the object, and then sends the list revision to the cluster over a CMAConnection.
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
import com.novell.admin.ndssnapins.ncs.cma.CMAConnection;
import com.novell.admin.ndssnapins.ncs.cma.CMAException;
import com.novell.admin.ndssnapins.ncs.cma.CMAMesg;
import com.novell.admin.ndssnapins.ncs.ui.ResourcePriorityList;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NTextArea;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.IOException;
import java.util.Vector;

public final class ClusterResourcePriorityPanel extends AdminPage
	implements ActionListener, FocusListener
	{
	/**
	 * Set only by actionPerformed, and the only thing that makes saveData write anything.
	 */
	private boolean writeNeeded = false;
	private Rights rights [];
	/**
	 * These initializers run after the AdminPage constructor returns, so they rely on nsObj having
	 * been set by that constructor.
	 */
	private ObjectEntry clusterOe = nsObj.getObjectEntry();
	private NDSObjectAttribute resPriorityAttrib;
	/**
	 * Carries the stream text between the attribute and the list; it is never added to the layout.
	 */
	private NTextArea resPriorityTA;
	private ResourcePriorityList resPriorityL;
	private NDSNamespace ns = (NDSNamespace)clusterOe.getObjectType().getNamespace();
	
	/**
	 * Constructor.
	 *
	 * @param	info		This is the InitSnapinInfo passed to the snapin.
	 * 			snapin		This is the the parent snapin to this page
	 * 			nso		contains the nso of the selected object by user
	 *
	 */
	public ClusterResourcePriorityPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nso)
		{
		super(info, snapin, nso);

		setLayout(new BorderLayout(0,10));
		}

	public void shutdownSnapin()
		{
		super.shutdownSnapin();
		}

 	  public void focusGained(FocusEvent e){
        // Check where the event is coming from.
          if(e.getSource() == resPriorityTA) {
            NConeFactory.novellJTextArea(resPriorityTA,resPriorityTA.getText(), "");
		  }
      }
  
     public void focusLost(FocusEvent e){
    }

	/**
	 * Returns false only on a directory error or a veto. A failure to notify the cluster is only
	 * logged, because the directory write has already been committed by then.
	 */
	public boolean saveData()
		{
		int restartNeeded = 0;
		try
			{
			Debug.out("Save data");
			if (writeNeeded) 
				{
				restartNeeded = 1;
				// The list is the source of truth: its serialized text replaces whatever was read
				// into the text area.
				resPriorityTA.setText(resPriorityL.getStreamText());
				Debug.out("Save: \r\n"+resPriorityTA.getText());

				if (resPriorityAttrib != null)
					{
					AttributeModifier.modifyStreamAttr(resPriorityAttrib, resPriorityTA);
					Debug.out("modify");
					}
				else
					{
					resPriorityAttrib = AttributeCreator.createStreamAttr(nsObj, "NCS:CRM Resource Priority", resPriorityTA, this);
					Debug.out("create");
					}

				resPriorityTA.setModified(false);

				try {
					// Commits the modified or created attribute to the directory before the
					// cluster is told about the change.
					ns.update(nsObj);
				} catch (SPIException e)
					{
					new NSPIExceptionMsgBox(shell, e, NCSStrings.getString("DATA_NOT_SAVED")).setVisible(true);
					return false;
					}
				catch (SnapinVetoException svex)
					{
					NMsgBox msgBox = new NMsgBox(parentFrame, NCSStrings.getString("RESOURCE_PROPERTIES"),
												 NCSStrings.getString("OPERATION_VETOED"),	1);
					msgBox.setVisible(true);
					return false;
					}
	
				
				// Tell CMA
				try {
				CMAConnection cma = new CMAConnection(clusterOe);
				
				cma.openSocket();
				Debug.out("Send Message");
				// The revision number is turned into a string by appending an empty string.
				cma.sendMessage(CMAMesg.getResourceUpdate(resPriorityL.getRevision()+""));
				Debug.out("Kill CMA");
				cma = null;
				return true;
				}
				catch (CMAException e)
					{
					Debug.out("---------------------------- CMAException ----------------------------");
					Debug.out (e);
					Debug.out("---------------------------- CMAException ----------------------------");
					// Save still counts as successful here; only the notification failed.
					return true;
					}
				}
			// With no pending change, nothing is written and the page reports success.
			return true;
			} 
		catch (SPIException e)
			{
			new NSPIExceptionMsgBox(shell, e, NCSStrings.getString("ERROR_WRITING_RESOURCE_SCRIPT")).setVisible(true);
			return false;
			}
		}

	public String [] getHandledAttributeNames()
		{
		String [] list = new String[1];
		list[0] = "NCS:CRM Resource Priority";
		return list;
		}

	protected void checkRights() throws SPIException
		{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		rights = ns.getPropertyEffectiveRights(oe,
			ns.getAuthenticatedIdentity(oe),
				getHandledAttributeNames());
		}

	/**
	 * Collects the names of cluster resources and volume resources from the cluster's children, in
	 * enumeration order, and ignores any other child type. masterIp keeps the name of the last
	 * cluster resource flagged as the master IP address, and stays null if none is flagged.
	 */
	private void loadList()
		{
		NDSNamespace ns = (NDSNamespace)clusterOe.getObjectType().getNamespace();
		Vector volRes = new Vector();
		Vector clusterRes = new Vector();
		String masterIp = null;

		try {
			ObjectEntryEnumeration childList = ns.getChildren(clusterOe);
			ObjectEntry obe;
			
			while (childList.hasMoreElements())
				{
				obe = childList.next();
				String type = obe.getObjectType().getName();
				
				if (type.equals("NCS:Cluster Resource"))
					{
					clusterRes.addElement(obe.getName());
					if (NCSNDS.isResourceMasterIPAddress(obe))
						{
						masterIp = obe.getName();
						}
					}
				
				else if (type.equals("NCS:Volume Resource"))
					{
					volRes.addElement(obe.getName());
					}
				}
			} 
		catch (Exception ex)
			{
			ex.printStackTrace();
			Debug.out(ex.toString());
			}
		// Runs even after an exception, so the list gets whatever names were gathered before the
		// failure.
		resPriorityL.setResList(clusterRes, volRes, masterIp);
		}

	protected void layoutControls()
		{
		resPriorityTA = new NTextArea();
		resPriorityTA.addFocusListener(this);
		resPriorityL = new ResourcePriorityList();
		resPriorityL.addActionListener(this);
		// The list receives its resource names here; the stored order reaches it separately
		// through setData in readData.
		loadList();
		
		add( resPriorityL, BorderLayout.CENTER);
		}

	public void actionPerformed(ActionEvent e)
		{
		String cmd = e.getActionCommand();
		// NOT_MODIFIED clears both the page's modified state and writeNeeded. Any other command is
		// ignored.
		if (cmd == "MODIFIED")
			{
			propertyBook.setModified(true, pageSnapin);
			writeNeeded = true;
			}
		else if (cmd == "NOT_MODIFIED")
			{
			propertyBook.setModified(false, pageSnapin);
			writeNeeded = false;
			}
		}

	protected void readData()
		{	
		// Cleared first so that a missing attribute passes empty text to the list.
		resPriorityTA.setText("");
		resPriorityAttrib = (NDSObjectAttribute) nsObj.getAttribute("NCS:CRM Resource Priority");

		if (resPriorityAttrib != null)
			{
			try {
				AttributeReader.readStreamAttr(resPriorityAttrib, resPriorityTA, this);
				} 
			catch (SPIException ex)
				{
				new NSPIExceptionMsgBox(shell, ex, NCSStrings.getString("ERROR_READING_RESOURCE_SCRIPT")).setVisible(true);
				}
			catch (IOException e)
				{
				NMsgBox msg = new NMsgBox(parentFrame, NCSStrings.getString("ERROR"),
										  NCSStrings.getString("ERROR_READING_RESOURCE_SCRIPT"),	3);
				msg.setVisible(true);
				// An IOException returns before setData, so the list keeps its previous data. An
				// SPIException falls through and passes the text area as it stands.
				return;
				}
			}
		Debug.out("Read: \r\n"+resPriorityTA.getText());
		resPriorityL.setData(resPriorityTA);
		}
	}
