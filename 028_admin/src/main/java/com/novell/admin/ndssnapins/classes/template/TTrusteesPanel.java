/*
 * Shows the trustees stored in the "Trustees Of New Object" template attribute of a TRightsObject,
 * and lets the user add trustees, delete them and edit their rights. refreshList reads the
 * attribute into the NList. The add, delete and assigned-rights actions change the attribute
 * through TRightsObject and TRightsAssignedDlg, rebuild the list and mark the PropertyBook
 * modified. A property-change event only sets needToRead, and the next setActive rereads the list
 * when that flag is set. The controls are built by the first activating setActive, so that call
 * must come before anything that touches the list or buttons.
 */
package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.rights.rights;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class TTrusteesPanel extends JPanel
							   implements ActionListener,
							              ListSelectionListener,
							              PropertyChangeListener,
							              KeyListener
{
	private JButton addTrusteeBtn;
	private JButton deleteTrusteeBtn;
	private JButton assignedRightsBtn;
	private NList	 trusteesList;
	//for add trustee to remember the last selected object
	private ObjectEntry lastChosenEntry = null;
	/**
	 * Source of the template attribute, the ACL checks and the trustee edits. The constructor
	 * registers this panel as a listener on its namespace object.
	 */
	private TRightsObject rObj;
	InitSnapinInfo	   	si;
	/**
	 * Number of selected nodes seen at the last selection event. It starts at -1 so the first
	 * event always calls enableControls, even when nothing is selected.
	 */
	private int oldSelected;
	private Shell shell;
	/**
	 * Set by the constructor and by every property change, and cleared only by refresh.
	 */
	private boolean needToRead;
	/**
	 * True only while this panel is registered on the attribute itself, which can happen only once
	 * the attribute exists.
	 */
	private boolean listenersAdded;
	private boolean isMOD = false;
	/**
	 * Lets paint request list focus once per activation; killActive resets it.
	 */
	private boolean focusRequested;
	PropertyBook propertyBook;
	PageSnapin pageSnapin;

	public void setActive(boolean activating)
	{
		// Called on every activation, so the attribute listener is still attached later if the
		// attribute did not exist at an earlier activation.
		addAttrListener();
		if (activating && trusteesList == null)
			layoutControls();
		if (needToRead)
		{
			refresh();
			// After a reread, warns when read rights on the attribute are missing; enableControls
			// still runs below.
			if (rObj != null &&
				(!rObj.aclReadRightsForTemplateAttr("Trustees Of New Object")) )
			{
				NMsgBox errorMsg = new NMsgBox(
							shell.getShellFrame(),
							rights.getString("accessDeniedKey"),
							rights.getString("accessDeniedMsgKey"),
							1);
				errorMsg.setVisible(true);
			}
		}
		enableControls();
	}

	public boolean killActive()
	{
		// Clearing the flag makes the first paint after the next activation put focus on the list
		// again. Leaving the page is never refused.
		focusRequested = false;
		return true;
    }

    public void paint(Graphics g)
    {
        super.paint(g);
        // Focus is requested from paint, not from setActive, so the list is showing when it asks.
        if (!focusRequested)
        {
            trusteesList.getList().requestFocus();
            focusRequested = true;
        }
    }

    public Insets getInsets()
    {
        return new Insets( 5, 3, 5, 3 );
    }

	/**
	 * Detaches from the attribute only if addAttrListener succeeded, but always detaches from the
	 * object the constructor registered on.
	 */
	public void shutdownPage()
	{
		if (listenersAdded == true)
		{
			ObjectAttribute oa = rObj.getNSObject().getAttribute("Trustees Of New Object");
			if (oa != null)
			{
				oa.removePropertyChangeListener(this);
				listenersAdded = false;
			}
		}
		rObj.getNSObject().removePropertyChangeListener(this);
	}
    /* (non-Javadoc)
     * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
     */
    public void keyReleased(KeyEvent e)
    {
        if (e.getSource() == trusteesList.getList())
        {
            int keycode = e.getKeyCode();
            // The empty else binds to the inner isEnabled test, so the following else-if pairs
            // with the keycode test. Insert and Delete therefore act only when the matching button
            // is enabled, and keyboard and buttons keep the same permission rules.
            if (keycode == KeyEvent.VK_INSERT)
                if (addTrusteeBtn.isEnabled())
                    addTrusteePressed();
                else
                    ;
            else if (keycode == KeyEvent.VK_DELETE)
                if (deleteTrusteeBtn.isEnabled())
                    deleteTrusteePressed();
        }        
    }
    public void keyTyped(KeyEvent e)
    {
    }
    public void keyPressed(KeyEvent e)
    {
    }

	public void propertyChange(PropertyChangeEvent evt)
	{
		// Only marks the list stale; nothing is redrawn until setActive next runs.
		needToRead = true;
	}

	public void actionPerformed( ActionEvent event )
	{
	    Object src = event.getSource();
	    if (src == assignedRightsBtn)
	        assignedRightsPressed();
	    else if (src == addTrusteeBtn)
	        addTrusteePressed();
	    else if (src == deleteTrusteeBtn)
	        deleteTrusteePressed();
	}

	public void valueChanged(ListSelectionEvent event)
	{
		if (event.getSource() == trusteesList.getList())
		{
			int numNew = trusteesList.getNumSelectedNodes();
			// Buttons are recomputed only when the selected count changes, for example from 0 to
			// 1, which can enable Delete and Assigned Rights.
			if (numNew != oldSelected)
			{
				enableControls();
				oldSelected = numNew;
			}
		}
	}

	private void assignedRightsPressed()
	{
		// Builds a rights object for the selected trustee, or uses the page's own object when
		// nothing is selected, and edits that one DN in TRightsAssignedDlg with its flag false. If
		// the dialog leaves the trustee with no rights, the trustee is removed from the attribute.
		TRightsObject selectedObj = null;
		TRightsAssignedDlg assignedRightsDlg;
		JLabel selectedItem = trusteesList.getSelectedNode();
		AdminNamespace ns = rObj.getNameSpace();
		Vector conflict = new Vector();
		ObjectEntry public_oe = null;

		try
		{
			if (selectedItem != null)
			{
				String name = selectedItem.getText();
				// "[Public]" names no directory object, so a temporary entry of type Top at the
				// tree root stands in for it.
				if (name.equals("[Public]"))
				{
					ObjectType ot = new ObjectType("Top",
								(rObj.getNSObject().getObjectEntry().
								getObjectType().getNamespace()),
								false);
					public_oe = new ObjectEntry(name, ot, (rObj.getNSObject().
											getObjectEntry().
											getRoot()));
					selectedObj = new TRightsObject( public_oe, null,
													shell );
				}
				else
				{
					try 
					{
						public_oe = ns.getObjectEntry(rObj.getNSObject().
												getObjectEntry().getRoot(), name);
					}
					catch (SPIException spix)
					{
						// A failed lookup falls through to the name-only constructor, the same as
						// a null result.
						public_oe = null;
					}
					if (public_oe != null)
						selectedObj = new TRightsObject( public_oe, null, shell);
					else
						selectedObj = new TRightsObject( name );
				}
			}
			else
				selectedObj = rObj;
				
			// The dialog takes a vector of DNs; here it always holds exactly one.
			conflict.addElement(selectedObj.getDN());
			assignedRightsDlg = new TRightsAssignedDlg(
				this, shell, conflict, rObj, false,
				//title
				rights.getString("rightsAssignedToTrusteeKey") +
				selectedObj.getDN(),
				//attribute name
				"Trustees Of New Object",
				//attribute alias
				"");
			assignedRightsDlg.setMultipleTrustees( false );
			assignedRightsDlg.show();
			if (assignedRightsDlg.isDirty())
			{
				//refresh the list
				if ((assignedRightsDlg.isListEmpty()) && (selectedItem != null))
				{
					// The emptied trustee leaves the attribute; the buttons are disabled only when
					// the rebuilt list is empty.
					deleteTrustee(selectedItem.getText());
					refreshList();
					if (trusteesList.getNumNodes() == 0)
					{
						deleteTrusteeBtn.setEnabled(false);
						assignedRightsBtn.setEnabled(false);
					}
				}
				propertyBook.setModified(true, pageSnapin);
			}
		}
		catch (SPIException e2)
		{
			// Errors go to the shell as a page event with code 0 and the exception; the list is
			// left as it was.
			PageEvent pe = new PageEvent(propertyBook, 
									 	 0,
									 	 e2);
			shell.postSnapinEvent(pe);	
		}

		invalidate();
		repaint();
		propertyBook.getComponent().invalidate();
		propertyBook.getComponent().repaint();
		// Focus moves to the property book first, then to the list, after the modal dialog closes.
		propertyBook.getComponent().requestFocus();
		trusteesList.getList().requestFocus();
	}

	/**
	 * Opens the selector at the last chosen entry, or at this page's object, stepping up to the
	 * parent when that entry is not a container.
	 */
	private void addTrusteePressed()
	{
		Vector conflict = new Vector();
		// Snapshot taken before the selector opens; the list does not change before the duplicate
		// check, so getNumNodes matches its length.
		NListNode [] oldNodes = trusteesList.getNodes();
		if (lastChosenEntry == null)
			lastChosenEntry = rObj.getNSObject().getObjectEntry();
		if (!lastChosenEntry.getObjectType().isContainer())
			lastChosenEntry = lastChosenEntry.getParent();
		ObjectEntrySelector oes = 
			new ObjectEntrySelector (
				shell.getShellFrame(),
				lastChosenEntry );

		oes.setSelectionMode(ObjectEntrySelector.MULTIPLE_SELECTION);
		// temporary object used only as the special case entry "[Public]"
		ObjectType oes_special_ot =
			new ObjectType("Top", 
						  (rObj.getNSObject().getObjectEntry().
						  getObjectType().getNamespace()),
						  false);
				
		ObjectEntry oes_special_oe[] = new ObjectEntry[1];
		oes_special_oe[0] =
			new ObjectEntry("[Public]", oes_special_ot,
							(rObj.getNSObject().getObjectEntry().
							getRoot()));
		// Offers "[Public]" in the selector even though it is no real object.
		oes.setSpecialCaseObjectEntries(oes_special_oe);
		oes.show();

		ObjectEntry[] choices = oes.getSelectedObjectEntries();
		
		if (choices != null)
		{
			try
			{
				// remember last chosen object
				//use the first one
				lastChosenEntry = choices[0];
				for (int i=0; i < choices.length; i++)
				{
					TRightsObject t =
						new TRightsObject(choices[i], null, shell);
					boolean conflicted = false;
					// Each choice's DN is compared with the listed names. If A is already listed
					// and B is new, A gets a warning and the dialog opens for [B] alone, with
					// multiple-trustee mode off.
					for (int j=0; j < trusteesList.getNumNodes(); j++)
					{
						if (oldNodes[j].getText().equals(t.getDN()))
						{
							conflicted = true;
							break;
						}
					}
					if (conflicted)
					{
						NMsgBox dupCaution = new NMsgBox(shell.getShellFrame(),
									 rights.getString("duplicateTrusteeKey"),
									 rights.getString("duplicateTrusteeMsgKey")
									 + t.getDN(),
				  					 1);
						dupCaution.setVisible(true);
					}		
					else
						conflict.addElement(t.getDN());
				}
				if (conflict.size() > 0)
				{
					TRightsAssignedDlg assignedRightsDlg =
						new TRightsAssignedDlg(this, shell, conflict,
						rObj, true,
						rights.getString("rightsAssignedToMultipleTrusteeKey"),
						"Trustees Of New Object",
						"");
					if (conflict.size() > 1)
						assignedRightsDlg.setMultipleTrustees( true );
					else
						assignedRightsDlg.setMultipleTrustees( false );
					assignedRightsDlg.show();
					if (assignedRightsDlg.isDirty())
					{
						//refresh the list
						refreshList();
						propertyBook.setModified(true, pageSnapin);
					}
				}
			}
			catch (SPIException e)
			{
				PageEvent pe = new PageEvent(propertyBook,
											 0,
											 e);
				shell.postSnapinEvent(pe);
			}
		}
		invalidate();
		repaint();
		propertyBook.getComponent().invalidate();
		propertyBook.getComponent().repaint();
		propertyBook.getComponent().requestFocus();
		trusteesList.getList().requestFocus();
		// A non-empty rebuilt list turns Delete and Assigned Rights back on.
		if (trusteesList.getNumNodes() != 0)
		{
			deleteTrusteeBtn.setEnabled(true);
			assignedRightsBtn.setEnabled(true);
		}
	}

	private void deleteTrusteePressed()
	{
		int selection;
        boolean need_to_refresh = false;

		NMsgBox deleteTrusteeMsg = new NMsgBox(shell.getShellFrame(),
							   rights.getString("deleteTrusteeKey"),
							   rights.getString("deleteTrusteeAssignmentsKey"),
			  					0);
		// Only a launch result of 8 goes ahead with the deletion.
		selection = deleteTrusteeMsg.launch();
		if (selection == 8)
		{
			NListNode[] oldNodes = trusteesList.getSelectedNodes();
			if ((oldNodes!=null) && (oldNodes.length > 0)) 
			{
				JLabel oldLabel;
				for (int k=0; k < oldNodes.length; k++)
				{	
					oldLabel = oldNodes[k];
					// Each selected name is removed on its own; one success is enough to rebuild
					// the list.
					if (deleteTrustee(oldLabel.getText()))
						need_to_refresh = true;
				}//end for k
			}
			
			if (need_to_refresh)
			{
				refreshList();
				trusteesList.getList().repaint();
                // select the last list item
                if ( trusteesList.getSelectedNode() == null )
                {
                    // Example: delete 2 of 5 rows, which leaves 3 rows. If nothing is selected, or
                    // more than one row was deleted, index 2, the last row, is selected.
                    trusteesList.setSelectedIndex(trusteesList.getNumNodes() - 1);
                }
                if ( (trusteesList.getSelectedNode() != null) && (oldNodes.length > 1) ) 
                {
                    trusteesList.setSelectedIndex(trusteesList.getNumNodes() - 1);
                }

				propertyBook.setModified(true, pageSnapin);
			}
		}
		propertyBook.getComponent().requestFocus();
		trusteesList.getList().requestFocus();
		if (trusteesList.getNumNodes() == 0)
		{
			deleteTrusteeBtn.setEnabled(false);
			assignedRightsBtn.setEnabled(false);
		}
	}

	/**
	 * Returns true only when the orphaning check does not block the removal and the attribute edit
	 * succeeds. A blocked name leaves the attribute untouched and returns false.
	 */
	private boolean deleteTrustee(String oldName)
	{
		boolean bDeletedFromFields = false;
		boolean prevented = rObj.needToPreventOrphaning (oldName);
		if (!prevented)
		{
			if (rObj.deleteTrusteeFromTemplateAttr(
											"Trustees Of New Object",
											oldName)) 
			{
			   bDeletedFromFields = true;
			}
		}
		return bDeletedFromFields;
	}

	private void layoutControls()
	{
		//layout controls
		String dn = rObj.getDN();

		// isDefaultCapable returns false, so none of the three buttons can become the root pane's
		// default button.
		assignedRightsBtn = new JButton()
        {
            public boolean isDefaultCapable()
            { 
                return false;
            } 
        };
        Loc.setText(assignedRightsBtn, rights.getString(
        											"assignedRightsButtonKey"));
        addTrusteeBtn = new JButton()
        {
            public boolean isDefaultCapable()
            { 
                return false;
            } 
        };   
		Loc.setText(addTrusteeBtn,rights.getString("addTrusteeButtonKey"));
		deleteTrusteeBtn = new JButton()
        {
            public boolean isDefaultCapable()
            { 
                return false;
            }   
        };
		Loc.setText(deleteTrusteeBtn,
					  rights.getString("deleteTrusteeButtonKey"));
		
		//control panel
		addTrusteeBtn.addActionListener(this);
		deleteTrusteeBtn.addActionListener(this);
		assignedRightsBtn.addActionListener(this);
		
        JPanel controlBox = new JPanel();
		controlBox.setLayout(new NVerticalFlowLayout());
		controlBox.add(addTrusteeBtn);
		controlBox.add(deleteTrusteeBtn);
		controlBox.add(assignedRightsBtn);
		
		// trustees list
		trusteesList = new NList();
		trusteesList.getList().addKeyListener(this);
		trusteesList.getList().addListSelectionListener(this);
		// Multiple selection lets one Delete remove several trustees.
		trusteesList.getList().setSelectionMode(ListSelectionModel.
				    									MULTIPLE_INTERVAL_SELECTION);
		// Each scroll step moves one text line, measured from the list's font.
		trusteesList.getVerticalScrollBar().setUnitIncrement(
											    getFontMetrics(trusteesList.
											    getList().getFont()).
											    getHeight());
		addTrusteeBtn.setName("Add");
		deleteTrusteeBtn.setName("Delete");
		assignedRightsBtn.setName("AssignedRights");
		trusteesList.setName("TrusteesList");

		Object sparams[] = new Object[1];
		sparams[0] = dn;
		JLabel fullName = new JLabel(
									template.getString("TRUSTEES_OF_NEW_OBJECT"));
		Loc.setText(fullName, trusteesList.getList(),
				    template.getString("TRUSTEES_OF_NEW_OBJECT"));
		this.add(fullName, BorderLayout.NORTH);		
		this.add(controlBox,BorderLayout.EAST);
		// The label goes above the list, the buttons to the right, and the list fills the centre.
		this.add(trusteesList, BorderLayout.CENTER);
	}

	private void refresh()
	{
		addAttrListener();
		refreshList();
		enableControls();
		// Cleared last, after the list and buttons have been rebuilt.
		needToRead = false;
	}

	/**
	 * Rebuilds the whole list from the attribute, skipping null entries and "[Inheritance Mask]".
	 * "[Public]" gets Top.gif. Other names take an icon named after their object class, so class
	 * User gives User.gif. UnknownType.gif is used when the icon is missing or the lookup throws.
	 * The list is sorted at the end.
	 */
	private void refreshList()
	{
		Enumeration e;
		NListNode node;
		ImageIcon ic;
		String path;
		NDSNamespace nds_name;
		ObjectType [] clasType;

		e = rObj.getTemplateTrustees("Trustees Of New Object");
		nds_name = rObj.getNameSpace();
		rObj.getRootName();

		trusteesList.removeAllNodes();
		while (e.hasMoreElements())
		{
			String trustee_name = (String)e.nextElement();
			if ((trustee_name==null) || (trustee_name.equals("[Inheritance Mask]")))
				continue;
			//icon
			ic = null;
			path= null;
			if (trustee_name.equals("[Public]"))
			{
				path = "Top.gif";
				ic = uicommon.getImageIcon(path);
				node = new NListNode(
									trustee_name,
									ic );
				trusteesList.addNode(node);
			}
			else
			{
				try
				{
					clasType = 
						nds_name.getObjectType(
							rObj.getNSObject().getObjectEntry().getRoot(), 
							new String[]{ trustee_name });
					path = clasType[0].getName() + ".gif";
					ic = uicommon.getImageIcon(path);
					if (ic == null)
					{
						path = "UnknownType.gif";
						ic = uicommon.getImageIcon(path);
					}
					node = new NListNode(
										trustee_name,
										ic );
				}
				catch (SPIException spix)
				{
					//no icon info
					path = "UnknownType.gif";
					ic = uicommon.getImageIcon(path);
					node = new NListNode(
										trustee_name,
										ic );
					trusteesList.addNode(node);
					continue;
				}
				trusteesList.addNode(node);
			
			}//end else - not is public 
			
		}
		trusteesList.sort();
	}

	private void enableControls()
	{
		// Only the first selected value is checked, which is enough to tell whether any row is
		// selected.
		Object theTrustee = trusteesList.getList().getSelectedValue();
		// Add and Delete need write rights, and Delete also needs a selection. Assigned Rights
		// needs read or write rights plus a selection.
		if(rObj.aclWriteRightsForTemplateAttr(
												"Trustees Of New Object"))
		{
			addTrusteeBtn.setEnabled(true);
			if (theTrustee != null)
				deleteTrusteeBtn.setEnabled(true);
			else
				deleteTrusteeBtn.setEnabled(false);
		}
		else
		{
			addTrusteeBtn.setEnabled(false);
			deleteTrusteeBtn.setEnabled(false);
		}
		if((rObj.aclReadRightsForTemplateAttr("Trustees Of New Object")) ||
		   (rObj.aclWriteRightsForTemplateAttr("Trustees Of New Object"))
		  )
		{
			if (theTrustee == null)
				assignedRightsBtn.setEnabled(false);
			else
				assignedRightsBtn.setEnabled(true);
	   	}
		else
			assignedRightsBtn.setEnabled(false);
	}

	private void addAttrListener()
	{
		// Safe to call repeatedly: registration happens at most once and is retried until the
		// attribute exists.
		if (listenersAdded == false)
		{
			ObjectAttribute oa = rObj.getNSObject().getAttribute("Trustees Of New Object");
			if (oa != null)
			{
				oa.addPropertyChangeListener(this);
				listenersAdded = true;
			}
		}

	}

	public TTrusteesPanel(InitSnapinInfo	si, 
							PageSnapin pageSnapin,
							TRightsObject rObj)
	{
		super(new BorderLayout(2, 2));
		this.si = si;
		shell = si.getShell();
		PageSnapinContext psc = 
					(PageSnapinContext) si.getSnapinContext();
		propertyBook = psc.getPropertyBook();
		this.pageSnapin = pageSnapin;
		// needToRead starts true so the first activation loads the list; oldSelected at -1 makes
		// the first selection event recompute the buttons.
		oldSelected = -1;
		listenersAdded = false;
		needToRead = true;
		focusRequested = false;
		this.rObj = rObj;
		this.rObj.getNSObject().addPropertyChangeListener(this);
	}
}
