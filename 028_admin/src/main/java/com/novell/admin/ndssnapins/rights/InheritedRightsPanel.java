package com.novell.admin.ndssnapins.rights;

import com.novell.admin.ns.ObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This <code>InheritedRightsPanel</code> is the top level GUI container for
 * displaying and editing the inherited rights for an NDS object.
 * It consists of a panel with a list of properties and their
 * corresponding rights beside it.
 */
public class InheritedRightsPanel extends JPanel
implements PropertyChangeListener
{
    /**
     * Assigned by layoutControls when the page is first activated, so it is null until then; the
     * constructor and paint rely on that order.
     */
    private PropertyRightsList list;
    private RightsObject rObj;
    /*package*/ PropertyBook pBook;
    /*package*/ PageSnapin pSnapin;
    private Shell shell;
    /**
     * Holds removed nodes whose filter already exists on the server, so updateData can delete
     * their ACL entries; it is emptied after every write.
     */
    private Vector deletedNodes;
    
    private ActionPanel actionPanel;
    
    /**
     * A flag that indicates whether the panel needs to be completely reread.
     * This flag is set when an external change to a property occurs that 
     * requires  that the property page be refreshed.
     */
    private boolean needToRead;

    /**
     * A flag that indicates whether we have added ourselves as a property
     * change listener to the ACL attribute.
     */
    private boolean listenersAdded;
    
    /**
     * A flag that indicates whether we should ignore Dirty events sent to us.
     */
    private boolean ignoreDirty;
    /**
     * Indicates whether the given object is a Container.
     */
    private boolean isContainer;
    
    /**
     * A flag that indicates whether this user has sufficient rights to modify
     * the ACL attribute of this object.
     */
    private boolean hasACLWriteRights;
    
    /**
     * A flag that indicates whether this user has the necessary rights to
     * make changes to this panel.
     */
    private boolean readOnly;
    
    /**
     * Reset by killActive so the list regains focus on the first paint after the page is shown
     * again.
     */
    private boolean focusRequested;

    private ObjectAttribute acl = null; 


    // Gives the list the focus on the first paint after activation
    public void paint(Graphics g){
	super.paint(g);
	if (!focusRequested){
	    list.getList().requestFocus();
	    focusRequested = true;
	}
    }



    /**
     * Writes the pending changes when the page is left.
     */
    public boolean killActive()
    {
        focusRequested = false;
        updateData();
        return true;
    }

    public void setActive(boolean b)
    {
        if (b)
        {
            // Add ourselves as an attribute listener
            // so we know when to perform a reread
            addAttrListener();
            if (list == null)
                layoutControls();
        }
        
        if (needToRead)
        {
            refresh();
            needToRead = false;
        }

    }

    public void shutdownPage()
    {
        if (listenersAdded && acl != null)
        {
            acl.removePropertyChangeListener(this);
            listenersAdded = false;
        }
        rObj.getNSObject().removePropertyChangeListener(this);
    }

    public void setupMOD()
    {
        System.out.println("Received setupMOD in irPanel");
    }
    
    /**
     * This method goes through the list of deleted nodes and removes
     * their inherited rights filters.
     * It also writes the filters of the nodes that have changed.
     */
    public void updateData()
    {
        String propertyName;

        // Deletions are written before dirty nodes so that a property removed and then re-added
        // ends with the new filter rather than losing it.
        for (int i=0;i<deletedNodes.size();i++){
            propertyName = ((PropertyRightsNode)deletedNodes.elementAt(i)).getText();
            // The current server filter rights are read back because deleteACL needs the exact
            // rights value of the entry it removes.
            int ACL = rObj.getPropertyInheritedFilters(propertyName).getRights();
            rObj.deleteACL("[Inheritance Mask]",propertyName,ACL);
        }
        NListNode[] listNodes = list.getNodes();
        for (int i=0; i<list.getNumNodes(); i++){
            PropertyRightsNode listNode = (PropertyRightsNode)listNodes[i];
            if (listNode.isDirty()){
                rObj.setPropertyInheritedFilters(listNode.getText(),listNode.getData().getRights());
                // After writing, the node counts as stored, so a later delete queues an ACL
                // removal for it.
                listNode.setACLState(true);
                listNode.getData().clearDirty();
            }
        }
        deletedNodes.removeAllElements();
    }
    
    public Insets getInsets()
    {
        Insets insets = super.getInsets();
        return new Insets(
                insets.top + 10,
                insets.left + 10,
                insets.bottom + 10,
                insets.right + 10);
    }

    /**
     * This method receives a PropertyChangeEvent notification that something
     * interesting has happened to an attribute that we are interested in.
     * It marks the page to be reread when it is next activated.
     */
    public void propertyChange(PropertyChangeEvent event)
    {
        // The reread is deferred to the next setActive call rather than done here, so edits on a
        // visible page are not replaced mid-edit.
        needToRead = true;
        // Retried here because the ACL attribute may not have existed when the page was first
        // activated.
        addAttrListener();
    }
    
    /*
     * This method marks the property book as modified for this page.
     */
    private void dispatch()
    {
        pBook.setModified(true, pSnapin);
    }
    
    /**
     * This method is called when there is a possiblity that the values
     * stored in this page have changed so that they must be reloaded.
     */
    private void refresh()
    {
        // Tell the list to repopulate with new nodes.
        list.refresh();
        actionPanel.showCard((PropertyRightsNode)list.getSelectedNode());
    }

    /**
     * Add a property change listener to the ACL attribute of this
     * object so we can perform updates when it changes.
     */
    private void addAttrListener()
    {
        // Guards against registering twice, which would make each ACL change deliver duplicate
        // notifications.
        if (!listenersAdded)
        {
            acl = rObj.getACLAttribute();
            if (acl != null)
            {
                acl.addPropertyChangeListener(this);
                listenersAdded = true;
            }
        }
    }

	/**
	 * This method is used to get the default rights data for a property
	 * for new nodes that have been added locally and not yet committed to the
	 * NDS server.
	 * @param propertyName the name of the property for the new node.
	 */
	private RightsData createDefaultDataObject(String propertyName)
	{
	  RightsData data;
		// "[Entry Rights]" gets object rights and every other property gets property rights; the
		// numbers are fixed default masks for a newly added filter.
		if ( propertyName.equals("[Entry Rights]") )
			data = new ObjectRightsData(31);
		else
			data = new PropertyRightsData(47,false);
		return data;
	}
    /**
     * Lays out the controls on the panel
     */
    private void layoutControls()
    {
        PropertyPanel propertyPanel;

        setLayout(new BorderLayout(10, 10));

        // Create the attribute list
        list = new PropertyRightsList("[Inheritance Mask]", rObj);
        // setSelectedIndex(0) assumes the fill has run; on an empty list the default card below is
        // used instead.
        list.fill(false);
        list.setSelectedIndex(0);
		
        deletedNodes = new Vector();
        
        // An empty list has no selected node, so a placeholder node named "defaultCard" keeps the
        // card layout showing the object card.
        if (list.getNumNodes()==0){
	        // Make sure the card layout has a default object card
	        PropertyRightsNode defaultNode = new PropertyRightsNode("defaultCard", list, true, false);
	        defaultNode.setData(new ObjectRightsData(0));
	        actionPanel = new ActionPanel(this, defaultNode);
        }else{
	        actionPanel = new ActionPanel(this, (PropertyRightsNode)list.getSelectedNode());
        }

        
        // Put the list together with a header
        propertyPanel = new PropertyPanel(this);

        list.setName("List");
        // The property panel reads list in its constructor, so list must be built before this
        // point.
        add(propertyPanel, "Center");
        add(actionPanel, "East");
    }

    /**
     * Constructor for the inherited rights panel.
     */
    public InheritedRightsPanel(InitSnapinInfo snapinInfo, 
    		                    PageSnapin pageSnapin,
    		                    RightsObject rightsObject)
    {
        rObj = rightsObject;
        pSnapin = pageSnapin;
        shell = snapinInfo.getShell();
        pBook = ((PageSnapinContext)snapinInfo.getSnapinContext()).getPropertyBook();

        ignoreDirty = false;
        needToRead = true;
        listenersAdded = false;
        readOnly = false;

        list = null;
        
        focusRequested = false;
                
        
        // Without write rights to the ACL, the whole page is read-only and the add and delete
        // buttons are disabled.
        if ( !rightsObject.aclWriteRights() )
            readOnly = true;
        
        // Removed again in shutdownPage; both this listener and the ACL one route to
        // propertyChange.
        rObj.getNSObject().addPropertyChangeListener(this);
    }

    /**
     * This class provides a panel on which the attribute list is displayed
     * along with an associated label.
     */
    private static class PropertyPanel
    extends JPanel
    implements ListSelectionListener
    {
        private final InheritedRightsPanel rightsPanel;

        /**
         * This method is called when an different attribute is selected
         * in the attribute list.
         *
         * @param e the list selection event.
         */
        public void valueChanged(ListSelectionEvent e)
        {
            // Only selection changes from the attribute list switch the card shown.
            if (e.getSource() == rightsPanel.list.getList())
            {
                rightsPanel.actionPanel.showCard((PropertyRightsNode)rightsPanel.list.getSelectedNode());
            }
        }
    
        PropertyPanel( final InheritedRightsPanel panel )
        {
            super();
            this.rightsPanel = panel;
            setLayout(new BorderLayout(5, 5));

            JLabel tmpLabel;

            tmpLabel = new JLabel();
            Loc.setText(tmpLabel,rightsPanel.list.getList(), rights.getString("propertyKey"));
            add(tmpLabel, BorderLayout.NORTH);

            JPanel tmpPanel;
            tmpPanel = new JPanel();
            tmpPanel.setLayout(new BorderLayout());
            tmpPanel.add(rightsPanel.list, BorderLayout.CENTER);
            add(tmpPanel, BorderLayout.CENTER);

            rightsPanel.list.getList().addListSelectionListener(this);
        }
    }
    
    static class ActionPanel extends JPanel implements ActionListener
    {
        private PrivilegesPanel privilegesPanel;
        
        private JButton addButton;
        private JButton delButton;

        private final InheritedRightsPanel rightsPanel;
        
        /**
         * This method gets called whenever one of the buttons on this
         * panel is pressed.
         *
         * @param e the action event associated with the button press
         */
        public void actionPerformed(ActionEvent e)
        {
            if (e.getSource() == addButton)
            {
                addPressed();
            }
    
            if (e.getSource() == delButton)
            {
                deletePressed();
            }
        }
    
        void showCard(PropertyRightsNode node)
        {
            privilegesPanel.showCard(node);
        }
    
        private void addPressed()
        {
            boolean duplicate;
            duplicate=false;
            PropertyChoiceDlg dlg = new PropertyChoiceDlg(rightsPanel.shell.getShellFrame(), rights.getString("addPropertyTitleKey"), rightsPanel.rObj , rightsPanel.shell);
            dlg.show();
    
            // Button index 1 is taken as confirmation; any other result leaves the list unchanged.
            if(dlg.getPressedButton() == 1 ){
                //Verify that the inherited property isn't already in the list.
                NListNode[] listNodes = rightsPanel.list.getNodes();
                for (int i=0; i<rightsPanel.list.getNumNodes(); i++){
                    PropertyRightsNode listNode = (PropertyRightsNode)listNodes[i];
                    // Matching is by exact property name, so each property can appear only once in
                    // the inherited filter list.
                    if (listNode.getText().equals(dlg.getProperty())){
                        duplicate=true;
                        break;
                    }
                }
    
                if (duplicate){
                    NMsgBox msgBox = new NMsgBox(rightsPanel.shell.getShellFrame(),rights.getString("duplicatePropertyKey"),rights.getString("duplicateINHPropertyMsgKey"),1);
                    msgBox.setVisible(true);
                    rightsPanel.list.getList().requestFocus();
                }else{
    	            // Create the node and select it in the list
    	            PropertyRightsNode node = new PropertyRightsNode(dlg.getProperty(), rightsPanel.list, false, dlg.isPropertyInClass());
    	            node.addDirtyListener(rightsPanel.list);
                    node.setData(rightsPanel.createDefaultDataObject(dlg.getProperty()));
    		        // The delete button was disabled while the list was empty; it is re-enabled by
    		        // the first added node.
    		        if(rightsPanel.list.getNumNodes() == 0){
    		        	delButton.setEnabled(true);
    		        }
    	            // Marked dirty and not yet in the ACL, so updateData writes it and a delete
    	            // before saving just drops it.
    	            node.setDirty();
    	            node.setACLState(false);
    	            rightsPanel.list.addNode(node);
    	            rightsPanel.list.sort();
    	            rightsPanel.list.selectNode(node);
    	            showCard((PropertyRightsNode)rightsPanel.list.getSelectedNode());
    	            rightsPanel.dispatch();
                }
            }
            rightsPanel.list.getList().repaint();
              // Focus passes through the property book first, then back to the list, so the list
              // actually regains focus after the modal dialog.
              rightsPanel.pBook.getComponent().requestFocus();
            rightsPanel.list.getList().requestFocus();
        }
    
        private void deletePressed()
        {
            PropertyRightsNode node;
            
            // Nothing to delete when the list shows only the default card.
            if(rightsPanel.list.getNumNodes() == 0)
                return;
            
            node = (PropertyRightsNode)rightsPanel.list.getSelectedNode();
            rightsPanel.list.removeNode(node);
            
            // Nodes never written to the server need no ACL removal and are simply dropped.
            if (node.getACLState())
    	            rightsPanel.deletedNodes.addElement(node);
            
            
            // The last filter was removed: show a read-only default object card and disable delete
            // until something is added.
            if(rightsPanel.list.getNumNodes() == 0)
            {
                // Create the default node and select it in the list
                PropertyRightsNode defaultNode = new PropertyRightsNode("defaultCard", rightsPanel.list, true, false);
                defaultNode.setData(new ObjectRightsData(0));
                
                showCard(defaultNode);
                delButton.setEnabled(false);
            }else{
    	        // If removal cleared the selection, the last remaining node is selected so a card
    	        // is always shown.
    	        if((PropertyRightsNode)rightsPanel.list.getSelectedNode()==null)
    	        		rightsPanel.list.setSelectedIndex(rightsPanel.list.getNumNodes()-1);
                showCard((PropertyRightsNode)rightsPanel.list.getSelectedNode());
            }
    
            rightsPanel.list.getList().repaint();
            rightsPanel.list.getList().requestFocus();
    
            rightsPanel.dispatch();
        }
        
        ActionPanel( final InheritedRightsPanel panel, PropertyRightsNode node )
        {
            super();
            this.rightsPanel = panel;
            
            NVerticalFlowLayout layout = new NVerticalFlowLayout();
            layout.setExternalPadTop(0);
            setLayout( layout );
    
            // list must already exist, since the cards and the empty-list check below read it.
            privilegesPanel = new PrivilegesPanel(rightsPanel, node, rightsPanel.readOnly);
    
            JPanel tmpPanel;
    
            add(new JLabel(rights.getString("rightsKey")), "Left");
    
            // Overridden so pressing Enter in the property book does not trigger add or delete.
            addButton = new JButton()
            {
                // don't want this to be default button
                public boolean isDefaultCapable(){return false;}
            };
            Loc.setText(addButton,rights.getString("addFilterKey"));
            delButton = new JButton()
            {
                public boolean isDefaultCapable(){return false;}
            };
            Loc.setText(delButton,rights.getString("deleteFilterKey"));
    
            addButton.addActionListener(this);
            delButton.addActionListener(this);
    
            tmpPanel = new JPanel();
            tmpPanel.setLayout(new BorderLayout(0, 0));
            tmpPanel.add(addButton, BorderLayout.NORTH);
            tmpPanel.add(delButton, BorderLayout.SOUTH);
    
            add(privilegesPanel, "Left");
            add(tmpPanel, "Left");
    
            if (rightsPanel.readOnly)
            {
                addButton.setEnabled(false);
                delButton.setEnabled(false);
            }
    
            if(rightsPanel.list.getNumNodes() == 0){
                delButton.setEnabled(false);
            }
    
            addButton.setName("AddFilter");
            delButton.setName("DeleteFilter");
        }
    }

    private static class PrivilegesPanel
    extends JPanel
    implements DirtyListener
    {
        private final String OBJECT_CARD = "Object";
        private final String PROPERTY_CARD = "Property";
    
        private InheritedObjectCard objectCard;
        private InheritedPropertyCard propertyCard;
        private CardLayout cardLayout;
    
        private boolean readOnlyState;
        private final InheritedRightsPanel rightsPanel;
            
        public void itemDirtied(EventObject e)
        {
            rightsPanel.dispatch();
        }
    
        void showCard(PropertyRightsNode node)
        {
            // A null node with an empty list gets the placeholder; a null node with a non-empty
            // list would fail on getText below.
            if(node == null && rightsPanel.list.getNumNodes() == 0){
                node = new PropertyRightsNode("defaultCard", rightsPanel.list, true, false);
                node.setData(new ObjectRightsData(0));
            }
    
            // The placeholder card is always read-only, whatever the page's state.
            if(node.getText().equals("defaultCard")){
                cardLayout.show(this, OBJECT_CARD);
                objectCard.setPrivileges(node, true);
            }else if(node.getText().equals("[Entry Rights]")){
    
                cardLayout.show(this, OBJECT_CARD);
                objectCard.setPrivileges(node, readOnlyState);
            }else{
                cardLayout.show(this, PROPERTY_CARD);
                propertyCard.setPrivileges(node, readOnlyState);
            }
        }
    
        private void initPanel(PropertyRightsNode node)
        {
            cardLayout = new CardLayout();
            setLayout(cardLayout);
            objectCard = new InheritedObjectCard();
            objectCard.addDirtyListener(this);
            add(OBJECT_CARD, objectCard);
    
            propertyCard = new InheritedPropertyCard();
            propertyCard.addDirtyListener(this);
            add(PROPERTY_CARD, propertyCard);
    
    
            // Both cards must be added before showing one, since CardLayout.show looks them up by
            // name.
            showCard(node);
        }
    
        PrivilegesPanel( final InheritedRightsPanel panel, PropertyRightsNode node, boolean readOnly )
        {
            super();
            this.rightsPanel = panel;
            readOnlyState = readOnly;
            initPanel(node);
        }
    }

}
