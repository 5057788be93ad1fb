package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.shared;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.CaseIgnoreListFacade;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public final class NfapCIFSSharesPanel extends AdminPage implements ActionListener
{
	// Instance variables

    private Rights[] rights = null;

    /**
     * Single quote that wraps each text field of a share entry; it is rejected in user input so
     * entries can be split on it again.
     */
    private static String DELIM = "'";
    
    // NSizedTextField objects are used to constrain data entry.
    private NSizedTextField name;
    private NSizedTextField path;
    private NSizedTextField comment;
    private NIntTextField   numConns;
    
    private NList nfapCIFSShares;
	private JButton addButton;
	private JButton removeButton;

    // True if the share list has unsaved changes
    private boolean isModified = false; 
    
    private NDSObjectAttribute nfapCIFSSharesAttrib;
        
    /**
     * Field initializers run after the superclass constructor returns, so nsObj must already be
     * set by then; oe and ns are used by checkRights and saveData.
     */
    private ObjectEntry oe = nsObj.getObjectEntry();
    private NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

    public NfapCIFSSharesPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject object)
	{
        super(info, snapin, object);

		setLayout(new BorderLayout(5, 5));
	}

    /**
	 * This method is called when a property page is being closed.
	 */
    public boolean killActive()
	{
        return super.killActive();
	}


    public void shutdownSnapin()
	{
        if (nfapCIFSSharesAttrib != null)
            nfapCIFSSharesAttrib.removePropertyChangeListener(this);

		super.shutdownSnapin();
	}
	
   /**
	 * This is used to allow for the snapin to handle multiple
	 * pages. The returned strings correspond to attributes found on
	 * the object when snapin_requested_object is returned from
	 * ObjectRegistryData in the namespace.
	 *
	 * @return String [] of attributes to display on this page
	 *
	 */
	public String[] getHandledAttributeNames()
	{
		return new String[] 
               {
			        "nfapCIFSShares"
		       };
	}

	// Internal methods

    /**
	 * Get the rights from the namespace for this object.
	 * This method is called by the base.init
	 */
	protected void checkRights() throws SPIException
	{
		// Auth id needed for effective rights call
		ObjectEntry user = ns.getAuthenticatedIdentity(oe);
		
		// One Rights entry comes back per handled attribute name, so rights[0] is the
		// nfapCIFSShares attribute.
		rights = ns.getPropertyEffectiveRights(oe, user, getHandledAttributeNames());
	}

	protected void layoutControls()
	{
        // The widths and limits here bound the text that Add can put into one share entry.
        name    = new NSizedTextField(12, 12);
        path    = new NSizedTextField(32, 256);
        comment = new NSizedTextField(32, 48);
        // The limits are 0 to 10000 connections; 0 means unlimited, per the label below.
        numConns = new NIntTextField(5, 0L, 10000L);

		nfapCIFSShares	= new NList();
        nfapCIFSShares.getList().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		addButton = new JButton("Add");
		removeButton = new JButton("Remove");
        
		// Without write rights every control is disabled and no listeners are attached, so the
		// page is view only.
		if (rights[0].hasWriteRights() == false)
		{
			name.setEnabled(false);
			name.setEditable(false);
			path.setEnabled(false);
			path.setEditable(false);
			comment.setEnabled(false);
			comment.setEditable(false);
			numConns.setEnabled(false);
			numConns.setEditable(false);
			nfapCIFSShares.setEnabled(false);
            
			addButton.setEnabled(false);
			removeButton.setEnabled(false);
		}
		else
		{
            // The fields start with the same defaults that readData and saveData restore.
            resetFields();
			addButton.addActionListener(this);
			removeButton.addActionListener(this);
		}

		JPanel labelPanel = new JPanel(new GridLayout(3, 1, 10, 10));

        JLabel nameLabel    = new JLabel("Name:");
        JLabel pathLabel    = new JLabel("Path:");
        JLabel commentLabel = new JLabel("Comment:");
        labelPanel.add(nameLabel);
        labelPanel.add(pathLabel);
        labelPanel.add(commentLabel);

		JPanel entryPanel = new JPanel(new GridLayout(3, 1, 10, 10));
        entryPanel.add(name);        
        entryPanel.add(path);        
        entryPanel.add(comment);       

		JPanel buttonPanel = new JPanel(new NVerticalFlowLayout(true, 5));
		buttonPanel.add(addButton);
		buttonPanel.add(removeButton);

        JPanel numConnPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
        numConnPanel.add(new JLabel("Maximum number of connections (0 is unlimited):"));
        numConnPanel.add(numConns);
        
        JPanel addPanel = new JPanel(new BorderLayout(10, 10));
        addPanel.add(labelPanel, BorderLayout.WEST);
        addPanel.add(entryPanel, BorderLayout.CENTER);        
        addPanel.add(buttonPanel, BorderLayout.EAST);
        addPanel.add(numConnPanel, BorderLayout.SOUTH);
        
		add(nfapCIFSShares, BorderLayout.CENTER);
		add(addPanel, BorderLayout.SOUTH);
	}
	
	/**
	 * Gathers the values from the object and uses them to fill in the
	 * share list.
	 *
	 */
	protected void readData()
	{    
       // A fresh read discards any unsaved edits, so the modified flag is cleared as well.
       resetFields();
	   isModified = false;
	 
       // clear shares list first
       nfapCIFSShares.removeAllNodes();

       // The attribute may be absent; saveData then creates it on the first save that has shares.
       nfapCIFSSharesAttrib = (NDSObjectAttribute) nsObj.getAttribute("nfapCIFSShares");
       if (nfapCIFSSharesAttrib != null)
       {  
          String[] harray;

          // Register for changes to this attribute
          nfapCIFSSharesAttrib.addPropertyChangeListener(this);          
          
          // get the values
          java.util.Enumeration values = nfapCIFSSharesAttrib.getValueComponents();
          if (!values.hasMoreElements())
             return;
         
          // read and cast response value list to strings
          ValueList componentList = (ValueList) values.nextElement();
          // Only the first value component is read; it holds all shares as one case-ignore list of
          // strings.
          CaseIgnoreListFacade facade = (CaseIgnoreListFacade) componentList.createFacade();
          harray = facade.getStrings();

          for (int i=0; i<harray.length; i++)
          {   
              // add to list of shares
              nfapCIFSShares.addNode(harray[i]);
          }

       }
	}

	/**
	 * saveData is called to save off data to the underline namespace that
	 * was loaded by the init method.
	 *
	 *	@see readData
	 *
	 * 	@return true for data save successful, false for a problem
	 */
	public boolean saveData()
	{
          
          try 
          {
    		  // When nothing changed, the attribute is left untouched and the call still succeeds.
    		  if (isModified)
             {
               // Every component is removed first, so the list below replaces the stored value
               // instead of adding to it. An empty list leaves the attribute with no components.
               if (nfapCIFSSharesAttrib != null)
                  nfapCIFSSharesAttrib.removeAllComponents();
                
               NListNode[] nodeArray = nfapCIFSShares.getNodes();
               if (nodeArray.length != 0) 
               {
                  String[] theStrings;
                  theStrings = new String[nodeArray.length];
                  for (int i=0; i<theStrings.length; i++)
                     theStrings[i] = nodeArray[i].toString();

                  ValueList newList = CaseIgnoreListFacade.createValueList(theStrings);
                  
                  // The attribute was missing at read time, so it is built from the schema
                  // definition and attached to the object.
                  if (nfapCIFSSharesAttrib == null)
                  {
                     NDSAttributeDefinition attributeDefinition = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, "nfapCIFSShares");
                     nfapCIFSSharesAttrib = new NDSObjectAttribute(attributeDefinition);                                          

                     // add the new components to the attributes
                     nfapCIFSSharesAttrib.addComponent(newList);

                     // add the attribute to the nds object
                     nsObj.addAttribute(nfapCIFSSharesAttrib);
                     
                     // Listen for changes to this attribute
                     nfapCIFSSharesAttrib.addPropertyChangeListener(this);
                  }
                  else
                  {
                     nfapCIFSSharesAttrib.addComponent(newList);
                  }

               }
             }
          }
	   	  catch (SPIException se)
        {
            // Pop up msgbox for SPIException
    		  NSPIExceptionMsgBox de = new NSPIExceptionMsgBox(shell, se, shared.getString("DATA_NOT_SAVED"));
    			de.setVisible(true);
	   		return false;
		  }
        catch (NamespaceException ns)
        {
            // Pop up an error msgbox for errors thrown when setting values in the underlying Namespace layer
           NMsgBox mb = new NMsgBox(parentFrame, shared.getString("DATA_NOT_SAVED"), ns.toString(), 3);
           mb.setVisible(true);
        	return false;
		  }

          // Success!
          resetFields();
		    isModified = false;
        return true;
	}

    /**
	 * Fills in the name, path, maxconnections, and comment fields with
     * appropriate default values
	 */
	private void resetFields()
	{
        name.setText("");
        path.setText(""); 
        comment.setText("");
        numConns.setText("0");
	}
    


    /************************************************************************
	 * ActionListener Interface support for Event Handling
	 ************************************************************************/

  	/**
	 * This method handles ActionEvents from the buttons on this panel.
	 *
	 * @param theEvent - event to handle
	 */
    public void actionPerformed(ActionEvent theEvent)
	{
        Object eventSrc = theEvent.getSource();

		// Add checks the input, rejects duplicate share names, and appends one formatted entry.
		if (eventSrc == addButton)
		{ 
           String page;

           String name_str = name.getText();
           String path_str = path.getText();
           String numConnStr = numConns.getText();
           String comment_str = comment.getText();

           // check for naming and path conformance to NCS/NDS restrictions
            
           if (              
               name_str.equals("") ||
               path_str.equals("") ||
               path_str.indexOf(":") < 0 ||
               path_str.indexOf("/") >= 0 ||
               path_str.indexOf(DELIM) >= 0 ||
               name_str.indexOf(DELIM) >= 0 ||
               comment_str.indexOf(DELIM) >= 0              
              )
           {
               // Invalid input only beeps and keeps the typed text so it can be corrected.
               getToolkit().beep();
               return;
           }

           // check for existing share name in list
           for (int j=0; j<nfapCIFSShares.getNumNodes(); j++)
           {
               NListNode node = nfapCIFSShares.getNodeAt(j);

               StringTokenizer tokens = new StringTokenizer(node.toString(), DELIM);

               // Skip the path and the separator before the name
               try
               {
                  tokens.nextToken();     
                  tokens.nextToken();  

                  if (name_str.equals(tokens.nextToken()))
                  {
                     getToolkit().beep();
                     return;
                  }
                  tokens.nextToken();
                  tokens.nextToken();
               }
               catch (Exception tex) {}
           }           

           // default value for numConns
           if (numConnStr.equals(""))
           {
               numConnStr = "0";
           }

           if (comment_str.equals(""))
           {
               // An empty comment is replaced by the share name, so the stored comment is never
               // empty.
               comment_str = name_str;
           }

           // The path is always stored with a trailing backslash.
           if (!path_str.endsWith("\\"))
               path_str = path_str+"\\";

           // Build the share entry: 'path' 'name' count 'comment'
           page = ""+
                  DELIM  + path_str + DELIM + 
                  " " +
                  DELIM + name_str+ DELIM + 
                  " " + numConnStr +  " " +
                  DELIM +  comment_str + DELIM;

           // Example: name DATA, path VOL1:data, no count and no comment gives 'VOL1:data\' 'DATA'
           // 0 'DATA'.
           nfapCIFSShares.addNode(page);

           // reset name, path, & comment fields
           resetFields();

           // Trigger the enabling of the apply button
           if (isModified == false)
    		  {
      			isModified = true;
      			propertyBook.setModified(isModified, pageSnapin);
    		  }
		}
        else if (eventSrc == removeButton)
        {
            StringTokenizer tokens;

            NListNode node = nfapCIFSShares.getSelectedNode();

            if(node == null)
               return;

            // This uses the same five-token layout as the duplicate check in Add.
            tokens = new StringTokenizer(node.toString(), DELIM);

            // Put the removed entry back into the entry fields
            try
            {
               
               // The removed entry is copied back into the fields so it can be edited and added
               // again. A malformed entry fills only the fields before the failing token.
               path.setText(tokens.nextToken());     
               tokens.nextToken();
               name.setText(tokens.nextToken());
				   // The count token carries the spaces on both sides of it, so it is trimmed.
				   numConns.setText(tokens.nextToken().trim());
				   comment.setText(tokens.nextToken());
            }
            catch (Exception tex) {}

            // The node is removed even if copying it back into the fields failed.
            nfapCIFSShares.removeNode(node);

		    // Trigger the enabling of the apply button
            if (isModified == false)
    		    {
      			 isModified = true;
      			 propertyBook.setModified(isModified, pageSnapin);
    		     }

        }
   }
}
