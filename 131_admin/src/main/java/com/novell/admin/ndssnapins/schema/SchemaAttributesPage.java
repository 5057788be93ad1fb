/*
 * Shows the schema's attribute definitions as a sorted list with Info, Create and Delete buttons,
 * and runs the chosen action on the selected name. The constructor builds the layout, fills the
 * list from the shared NDSSchemaDefinition, selects the first entry and then wires mouse, key and
 * selection listeners back to this panel. Double-clicks and shortcut keys become button clicks, so
 * every action goes through actionPerformed. Deletion and creation change schemaDef first and then
 * mirror the result into the list. deleteButtonEnabler keeps the Delete button in step with the
 * selected attribute's flags, and creation is bracketed by cursor events sent to registered
 * ChangeCursorListener objects.
 */
package com.novell.admin.ndssnapins.schema;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSAttributeFlags;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyVetoException;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panel listing attribute names; the panel itself listens to its buttons and to the list's key and
 * selection events.
 */
class SchemaAttributesPage extends JPanel implements ActionListener,
	KeyListener, ListSelectionListener
{
	private InitSnapinInfo initInfo;
	/**
	 * Package-visible list whose node texts are attribute names; the selected node's text is the
	 * key used for schemaDef lookups and removals.
	 */
	NList       attributeList   = new NList();
	private JButton     infoButton      = NConeFactory.novellJButton (new JButton(schema.getString("infoKey")),                    Loc.removeHotChar(schema.getString("infoKey")),    "This is a Button");
	private JButton     createButton    = NConeFactory.novellJButton (new JButton(schema.getString("createKey")),                  Loc.removeHotChar(schema.getString("createKey")),  "This is a Button");
	private JButton     deleteButton    = NConeFactory.novellJButton (new JButton(schema.getString("deleteKey")),                  Loc.removeHotChar(schema.getString("deleteKey")),  "This is a Button");
	
	/**
	 * Caption above the list; the constructor sets its text once, from the attribute count at that
	 * time.
	 */
	private JLabel      attributeListLabel     = new JLabel();
	
	JFrame      mainFrame;
	Shell       shell;
	
	/**
	 * The dialogs and wizard pages opened from here receive this same reference, so their removals
	 * and additions change the one schema object this page reads.
	 */
	NDSSchemaDefinition schemaDef = null;
	/**
	 * Error code passed to AdminError whenever a NamespaceException is turned into an unchecked
	 * error.
	 */
	private static final int NAMESPACE_EXCEPTION = 2;
	/**
	 * Shared by this panel's paint and the inner panel's paint, so the list requests focus only
	 * once, on whichever paints first.
	 */
	private boolean paintCalled = false;
	
	/**
	 * ChangeCursorListener objects notified by dispatch; the constructor creates the Vector, so
	 * dispatch must not run before construction ends.
	 */
	private Vector listeners;
    
    /**
     * Create needs no selection; Info and Delete use the selected node's text and do nothing when
     * nothing is selected or the node has no text.
     */
    public void actionPerformed (ActionEvent e)
    {
        Object source = e.getSource();
        
	    if (source == createButton)
	    {
			createButtonPressed();
	    }
	    else
	    {
		    try
		    {
		        NListNode name = (NListNode) attributeList.getSelectedValue();
		        if (name == null) return;
		        String nameString = name.getText();
		        if (nameString == null)
		            return;
	        
		        if (source == infoButton)
		        {
					AttributeInfoDlg infoDialog = new AttributeInfoDlg (mainFrame, shell, nameString, schemaDef);
					infoDialog.show();
		        }
		        else if (source == deleteButton)
		        {
			        // Deletion goes ahead only if the rights check passes; this method shows no
			        // message when it fails.
			        SchemaPreconditions precondChecker = new SchemaPreconditions (initInfo);
					if (precondChecker.checkRights())
					{
	    		        NMsgBox warning =  new NMsgBox (mainFrame,
	    		            schema.getString("deleteAttrTitleKey"),
	        		        schema.getString("deleteAttrWarningKey"),
	            		    2);
	        		    int answer = warning.launch();
	        		    
	        		    // 8: the user confirmed the deletion
	        		    if (answer == 8)
	        		    {
	        		        try
	        		        {
	        		           
                              // The schema is changed before the list, so a removal that throws
                              // leaves the list entry in place, still matching the schema.
                              schemaDef.removeAttributeDefinition(nameString);
                              
	        		           attributeList.removeNode (name);
	        		           attributeList.getList().repaint();
	        		           // After removal the list may have another selection or none; with
	        		           // none, deleteButtonEnabler returns early and the button keeps its
	        		           // last state.
	        		           deleteButtonEnabler();
	        		        }
                            catch( PropertyVetoException pve )
                            {
                                NDialog errdlg = new NMsgBox( mainFrame, 
                                                              schema.getString( "errorCaptionKey" ), 
                                                              schema.getString( "vetoExceptionError" ),
                                                              3 );
                                errdlg.show();
                            }
	        		        catch (NamespaceException nme)
			                {
            			        // Compared by reference with the shared ATTRIBUTE_IN_USE instance;
            			        // only that case gets a message box, and any other namespace error
            			        // becomes an AdminError.
            			        if (nme != NamespaceException.ATTRIBUTE_IN_USE)
            			            throw new AdminError(NAMESPACE_EXCEPTION, getClass().getName());
            			        // error message saying attribute cannot be removed
            			        warning =  new NMsgBox (mainFrame,
                    		        schema.getString("deleteAttrErrorTitle"),
                            		schema.getString("attrInUseErrorKey"),
                		            3);
                		        warning.show();
    			            }
                            catch (SPIException e1)
                            {
                                NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, e1);
                                msgBox.setVisible(true);
                            }                            
	        		    }
					}
		        }
		    } //try
		    catch (NamespaceException nme)
		    {
    			// Namespace errors not handled inside the delete branch surface as AdminError,
    			// which must be unchecked because actionPerformed declares no exceptions.
    			throw new AdminError(NAMESPACE_EXCEPTION, getClass().getName());
		    }
            catch (SPIException e1)
            {
                NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, e1);
                msgBox.setVisible(true);
            }

	    }
    }
    
    /**
     * Every selection change, whether from mouse, keyboard or code, re-evaluates whether Delete is
     * allowed.
     */
    public void valueChanged (ListSelectionEvent e)
    {
		deleteButtonEnabler();
    }
    
    /**
     * Clears the list before refilling it, so a second call adds no duplicates; null slots in the
     * definition array are skipped, and slowSort orders the result.
     */
    private void fillAttributeList()
    {
		AttributeDefinition attrDef;
        
		attributeList.removeAllNodes();

        AttributeDefinition[] attributeNames = schemaDef.getAttributeDefinitions();

		for (int i = 0; i < attributeNames.length; i++)
		{
		    attrDef =  attributeNames[i];
		    if( attrDef != null)
		    {
		      attributeList.addNode(attrDef.getName());
		    }
  		}
		attributeList.slowSort();
    }

    /**
     * Shortcuts act through doClick, so they take the same path through actionPerformed as a mouse
     * click.
     */
    public void keyReleased( KeyEvent e )
    {
        switch ( e.getKeyCode())
        {
            case KeyEvent.VK_ENTER:
            case KeyEvent.VK_SPACE:
                infoButton.doClick();
                break;
            case KeyEvent.VK_DELETE:
                // Delete is clicked only while enabled, so an attribute carrying flag 4 cannot be
                // removed from the keyboard.
                if ( deleteButton.isEnabled() )
                    deleteButton.doClick();
                break;
            case KeyEvent.VK_INSERT:
                createButton.doClick();
                break;
        }
    }

    public void keyPressed( KeyEvent e )
    {}

    public void keyTyped( KeyEvent e )
    {}
    
    /**
     * Looks up the selected name in schemaDef and enables Delete from that attribute's flags; with
     * no selection or no text it leaves the button untouched.
     */
    private void deleteButtonEnabler()
    {
	    NListNode sName = (NListNode) attributeList.getSelectedValue();
	    AttributeDefinition defAttrDef;
	    
	    if (sName == null) return;
        String nameString = sName.getText();
	    if (nameString == null) return;
	    
	    try
	    {

	        defAttrDef = schemaDef.getAttributeDefinition( nameString );
            	        
	    } // try
	    catch (NamespaceException nme)
	    {
            throw new AdminError( NAMESPACE_EXCEPTION, getClass().getName());
	    }
	    
        // attributes carrying flag 4 cannot be deleted
        NDSAttributeDefinition a = (NDSAttributeDefinition )defAttrDef;
        if ( a.getAttributeFlag().isFlagSet(4))
        {
    	    deleteButton.setEnabled(false);
    	}
        else
   			deleteButton.setEnabled(true);
    }

    /**
     * Moves focus to the list on the first paint only, when the list is already on screen, and
     * never again, so later focus changes by the user are not undone.
     */
    public void paint(Graphics g)
    {
		    if (!paintCalled)
		    {
			    attributeList.getList().requestFocus();
			    paintCalled = true;
		    }
		    super.paint(g);

    }

    /**
     * Runs the attribute-creation wizard. dispatch(0) before the work and dispatch(1) after it
     * bracket the work for cursor listeners, including when the rights check fails.
     */
    void createButtonPressed()
	{
		try
		{
			dispatch(0);
			String name;
			Image leftImage;

			SchemaPreconditions precondChecker = new SchemaPreconditions(initInfo);
			if (precondChecker.checkRights())
			{
				leftImage = uicommon.getImage("CreateAttribWizard.gif");
				// The one-element array lets every wizard page read and replace the same
				// definition; after the wizard closes, slot 0 holds the result.
				NDSAttributeDefinition[] attributeDef = new NDSAttributeDefinition[1];
                
                // Starting definition with an empty name, syntax 0, flags built from 0, 0L for
                // both long values and null as the last argument; the wizard pages supply the real
                // values.
                attributeDef[0] = new NDSAttributeDefinition("", 
                                                     (NDSSyntax)NDSSyntax.getSyntax(0),
                                                     new NDSAttributeFlags(0),
                                                     0L, 0L, null);
		 
                // Pages appear in the order they are added below; success is decided by the last
                // page, which also receives schemaDef.
                NWizard wizard = new NWizard(mainFrame,
						 schema.getString("createAttributeWizardNameKey"),
						 leftImage, true);
				       
				CreateAttribPage1 dp1 = new CreateAttribPage1(wizard, shell);
				wizard.addPage(dp1);
	      
				CreateAttribPage2 cap2 = new CreateAttribPage2(wizard, attributeDef, schemaDef, shell);  
				wizard.addPage(cap2);
	      
				CreateAttribPage3 cap3 = new CreateAttribPage3(wizard, attributeDef, shell);
				wizard.addPage(cap3);
	          
				CreateAttribPage4 cap4 = new CreateAttribPage4(wizard, attributeDef, shell);
				wizard.addPage(cap4);
	          
				CreateAttribPage5 cap5 = new CreateAttribPage5(wizard, shell, attributeDef, schemaDef);
				wizard.addPage(cap5);
	          
				wizard.show();
	      
	         	     
				// Only a successful finish adds the new name to the list. The list is not
				// re-sorted here, and the caption keeps its original count.
				if (cap5.wasFinishSuccessful())
				{
					name = attributeDef[0].getName();
					attributeList.addNode(name);
				} //if (create was successful)
			}
			dispatch(1);
        } //try
		catch (NamespaceException nme)
		{
		    // The closing cursor event is sent before rethrowing, so listeners still receive it
		    // when creation fails.
		    dispatch(1);
            throw new AdminError(NAMESPACE_EXCEPTION, getClass().getName());
		}     	
	} //createButtonPressed

     /**
      * Wraps type in a ChangeCursorEvent with this panel as its source and calls each listener in
      * registration order, on the calling thread.
      */
     private void dispatch (int type)
    {
        ChangeCursorEvent myEv = new ChangeCursorEvent(this,type);
    	
        for( int i = 0; i < listeners.size(); i++ )
        {
            ChangeCursorListener listener = (ChangeCursorListener)listeners.elementAt(i);
            listener.CursorChanged( myEv );
        }
        
    }
    
    /**
     * Duplicate registrations are ignored, so each listener is called at most once per dispatch.
     */
    public void addChangeCursorListener ( ChangeCursorListener l)
    {
        if( !listeners.contains(l) )
        {
            listeners.addElement( l );
        }
    }
 
    /**
     * Removing a listener that was never added has no effect.
     */
    public void removeChangeCursorListener ( ChangeCursorListener l)
    {
        if( listeners.contains(l) )
        {
            listeners.removeElement( l );
        }
    }
	    
    /**
     * Lays out the caption above, the list in the centre and a column of buttons on the right. The
     * list is filled and its first row selected before any listener is attached.
     */
    SchemaAttributesPage(JFrame owner, InitSnapinInfo info,
			NDSSchemaDefinition currentSchema)
    {
    	
    	setLayout (new BorderLayout());
		listeners = new Vector(2);
        
        Container finalPanel;
        Container buttonPanel;
        Container listArea;
        NVerticalFlowLayout vFlow;
		
        mainFrame = owner;
        initInfo = info;
        shell = info.getShell();
		schemaDef = currentSchema;
        
        // Same first-paint focus request as this class's own paint, sharing paintCalled, so the
        // request is made once in total.
        finalPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout(0,2))
        {
            public void paint(Graphics g)
            {
                if (!paintCalled)
                {
                    attributeList.getList().requestFocus();
                    paintCalled = true;
                }
                super.paint(g);
            }
        }, "", "This is a Panel");
        finalPanel.add (attributeListLabel, BorderLayout.NORTH);
        
        listArea = NConeFactory.novellJPanel(new JPanel(new BorderLayout(10,0)), "", "This is a Panel");
        
        // Zero outer padding keeps the button column flush with the list area.
        vFlow = new NVerticalFlowLayout();
        
        vFlow.setExternalPadLeft(0);
        vFlow.setExternalPadTop(0);
        vFlow.setExternalPadRight(0);
        vFlow.setExternalPadBottom(0);
        
        buttonPanel = NConeFactory.novellJPanel(new JPanel (vFlow), "", "This is a Panel");
        
		buttonPanel.add (infoButton);
		Loc.setText(infoButton, schema.getString("infoKey"));
		
		buttonPanel.add (createButton);
		Loc.setText(createButton, schema.getString("createKey"));
		
		buttonPanel.add (deleteButton);
		Loc.setText(deleteButton, schema.getString("deleteKey"));

        listArea.add (buttonPanel, BorderLayout.EAST);
		listArea.add (attributeList, BorderLayout.CENTER);
        
        finalPanel.add (listArea, BorderLayout.CENTER);
		
		add (finalPanel);
        
        setFont(((Font)schema.getObject("dialogFontKey")));
        
		// Must follow the assignment of schemaDef, which it reads.
		fillAttributeList();
		int numNodes = attributeList.getNumNodes();
		if (numNodes > 0)
		{
			// Selected before the selection listener is attached, so no valueChanged fires for it;
			// the deleteButtonEnabler call at the end covers this.
			attributeList.getList().setSelectedIndex(0);
		}
		
		attributeList.getList().setSelectionMode (ListSelectionModel.SINGLE_SELECTION);
        
        
        // For example, 12 attributes pass 12 as the first MessageFormat argument of the caption
        // text.
        Object args[] = {new Integer(numNodes)};
        String labelText = MessageFormat.format(schema.getString(
									  "attributeListLabelFormatKey"), args);
        attributeListLabel.setText (labelText);
        Loc.setText(attributeListLabel, attributeList.getList(), labelText);        
        
        infoButton.addActionListener (this);
        createButton.addActionListener (this);
        deleteButton.addActionListener (this);
        
        // Fixed, unlocalized component names, independent of the translated button text.
        attributeList.setName("Attributes");
        infoButton.setName("Info");
        createButton.setName("Create");
        deleteButton.setName("Delete");
        
		// A double-click opens the info dialog through the Info button, so it needs the same
		// selection as that button.
		MouseListener mouseListener = new MouseAdapter()
		{
			public void mouseClicked (MouseEvent e)
			{
				if (e.getClickCount() == 2)
				{
					infoButton.doClick();
				}
			}
			
		};
		
		attributeList.getList().addMouseListener (mouseListener);
		attributeList.getList().addKeyListener( this );
		attributeList.getList().addListSelectionListener (this);
		// Sets Delete for the row selected above; with an empty list it returns early and Delete
		// stays enabled by default.
		deleteButtonEnabler();
		
    } //SchemaAttributesPage
} //SchemaAttributesPage
