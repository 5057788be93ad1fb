/*
 * Shows the schema's class definitions, each with an icon named after the class, in a sorted list
 * with Info, Create, Add and Delete buttons. The constructor fills the list directly from the
 * shared NDSSchemaDefinition, selects the first class and wires mouse, key and selection listeners
 * to this panel, so every action reaches actionPerformed through a button click. Info opens a
 * class manager dialog, Add opens a dialog for adding an attribute to the selected class, and
 * Delete removes the class from schemaDef and then from the list. Create runs a nine-page wizard
 * whose result is added to the list. deleteButtonEnabler keeps Delete in step with the selected
 * class's flags, and creation is bracketed by cursor events sent to ChangeCursorListener objects.
 */
package com.novell.admin.ndssnapins.schema;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.DefaultClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSClassFlags;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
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
 * Panel listing class names; the panel itself listens to its four buttons and to the list's key
 * and selection events.
 */
class SchemaClassesPage extends JPanel implements ActionListener, KeyListener, ListSelectionListener
{

    /**
     * Node texts are class names, and the selected node's text is the key for every schema call
     * made from this page.
     */
    NList       classList       = new NList();
    JButton     infoButton      = NConeFactory.novellJButton (new JButton(schema.getString("infoKey")),                    Loc.removeHotChar(schema.getString("infoKey")),    "This is a Button");
    JButton     createButton    = NConeFactory.novellJButton (new JButton(schema.getString("createKey")),                  Loc.removeHotChar(schema.getString("createKey")),  "This is a Button");
    JButton     addButton       = NConeFactory.novellJButton (new JButton(schema.getString("addKey")),                     Loc.removeHotChar(schema.getString("addKey")),     "This is a Button");
    JButton     deleteButton    = NConeFactory.novellJButton (new JButton(schema.getString("deleteKey")),                  Loc.removeHotChar(schema.getString("deleteKey")),  "This is a Button");
    
    /**
     * Caption above the list; the constructor sets its text once, with the class count.
     */
    JLabel      classListLabel  = new JLabel();
    
    /**
     * Passed to the rights checks and to the class manager dialog and wizard page that need more
     * than the shell.
     */
    InitSnapinInfo initInfo;
	JFrame      mainFrame;
	Shell       shell;
	
	/**
	 * The dialogs and wizard pages opened from here receive this same reference, so their changes
	 * reach the one schema this page lists.
	 */
	NDSSchemaDefinition schemaDef = null;

    
    /**
     * Error code given to AdminError whenever a NamespaceException is rethrown unchecked.
     */
    private static final int NAMESPACE_EXCEPTION = 2;
	/**
	 * Shared with the inner panel's paint override, so the list requests focus only once, on
	 * whichever paints first.
	 */
	private boolean paintCalled = false;
	
	/**
	 * Cursor listeners notified by dispatch; the constructor creates this Vector.
	 */
	private Vector listeners;
    
    /**
     * Create is handled before the selection is read; Info, Delete and Add all need a selected
     * node with text and otherwise return silently.
     */
    public void actionPerformed (ActionEvent e)
    {
        Object source = e.getSource();
        
        if (source == createButton )
            createButtonPressed();
        else
        {
	        try
	        {
	            NListNode className = (NListNode) classList.getSelectedValue();
	            
	            if (className == null)
	                return;
	                
	            String classString = className.getText();
	            if (classString == null)
	                return;
	            
	            if (source == infoButton )
	            {
	                // The class manager dialog receives initInfo rather than the shell.
	                ClassManagerDlg classMgrDlg = new ClassManagerDlg (mainFrame, initInfo, classString, schemaDef);
								classMgrDlg.show();
	            }
	            else if (source == deleteButton)
		        {
			        SchemaPreconditions precondChecker = new SchemaPreconditions (initInfo);
					// Deletion goes ahead only if the rights check passes; no message is shown
					// here when it fails.
					if (precondChecker.checkRights())
					{
			            NMsgBox warning =  new NMsgBox(mainFrame,
				                schema.getString("deleteClassTitleKey"),
				                schema.getString("deleteClassWarningKey"),
				                2);
    				    int answer = warning.launch();
    				    
    				    // 8: the user confirmed the deletion
    				    if (answer == 8)
    				    {
    				        try
    				        {
                              // The schema is updated first; if removal throws, the list entry
                              // stays, so list and schema still agree.
                              schemaDef.removeClassDefinition( classString );
    						    classList.removeNode (className);
    						    classList.getList().repaint();
								// The new selection, if any, decides whether Delete stays enabled;
								// with none the button keeps its last state.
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
            				    // Compared by reference with the shared CLASS_IN_USE instance;
            				    // only that case gets a message box, and any other namespace error
            				    // becomes an AdminError.
            				    if (nme != NamespaceException.CLASS_IN_USE)
            				        throw new AdminError(NAMESPACE_EXCEPTION, getClass().getName());
            				    // error message saying class cannot be removed
            				    warning =  new NMsgBox (mainFrame ,
                        		    schema.getString("deleteClassErrorTitle"),
                            		schema.getString("classInUseErrorKey"),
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
			   else if (source == addButton)
			   {
				   // Adding an attribute to a class needs the same rights check as deleting.
				   SchemaPreconditions precondChecker = new SchemaPreconditions (initInfo);
				   if (precondChecker.checkRights())
				   {
					   // The dialog receives the class name and schemaDef; this page does not
					   // refresh anything after the dialog closes.
					   AddAttributeDlg attrDlg = new AddAttributeDlg(mainFrame, shell, classString, schemaDef);
					   attrDlg.show();
				   }

			   } //if (user wants to add an attribute to the class
                        
	        } //try
	        catch (NamespaceException nme)
	        {
	            // Namespace errors not handled in the branches above surface as AdminError, which
	            // is unchecked because actionPerformed declares no exceptions.
	            throw new AdminError(NAMESPACE_EXCEPTION, getClass().getName());
            }
            catch (SPIException e1)
            {
                NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, e1);
                msgBox.setVisible(true);
            }            
            
        } //else (not the create button, but some other button)
    } // actionPerformed

    /**
     * Shortcuts act through doClick, so they follow the same path and checks as mouse clicks; Add
     * has no shortcut.
     */
    public void keyReleased( KeyEvent e )
    {
        switch ( e.getKeyCode() )
        {
            case KeyEvent.VK_ENTER:
            case KeyEvent.VK_SPACE:
                infoButton.doClick();
                break;
            case KeyEvent.VK_DELETE:
                // Delete is clicked only while enabled, so a class carrying flag 4 cannot be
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
     * Every selection change, including ones made in code after the listener is attached,
     * re-evaluates whether Delete is allowed.
     */
    public void valueChanged (ListSelectionEvent e)
    {
		deleteButtonEnabler();
    }

   /**
    * Looks up the selected class in schemaDef and enables Delete from that class's flags; with no
    * selection or no text it leaves the button untouched.
    */
   private void deleteButtonEnabler()
    {
	    NListNode sName = (NListNode) classList.getSelectedValue();
	    NDSClassDefinition classDef;
	    
	    if (sName == null) return;
        String nameString = sName.getText();
	    if (nameString == null) return;
	    
	    try
	    {
   	    // Uses the unexpanded definition, so the flag test below reads the flags stored on this
   	    // class's own definition as schemaDef returns it.
   	    classDef = schemaDef.getUnexpandedClassDefinition( nameString );
	    } //try
	    catch (NamespaceException nme)
	    {	        
            throw new AdminError( NAMESPACE_EXCEPTION, getClass().getName());
	    }
	    
        // classes carrying flag 4 cannot be deleted
        NDSClassDefinition a = classDef;
        if ( a.getClassFlags().isFlagSet(4))
        {
    	    deleteButton.setEnabled(false);
    	}
        else
   			deleteButton.setEnabled(true);
    }

    /**
     * Moves focus to the list on the first paint only, once the list is on screen; later paints
     * leave focus alone.
     */
    public void paint(Graphics g)
    {
		    if (!paintCalled)
		    {
			    classList.getList().requestFocus();
			    paintCalled = true;
		    }
		    super.paint(g);

    }

    /**
     * Runs the class-creation wizard. dispatch(0) and dispatch(1) bracket the work for cursor
     * listeners, also when the rights check fails.
     */
    void createButtonPressed()
	{
        String name;
        Image leftImage;
		
		try
		{
			dispatch(0);
			SchemaPreconditions precondChecker = new SchemaPreconditions(initInfo);
			if (precondChecker.checkRights())
			{
  				leftImage = uicommon.getImage("CreateClassWizard.gif");
				// The one-element array is shared by every page, so any page can fill or replace
				// the definition; slot 0 holds the outcome once the wizard closes.
				NDSClassDefinition[] createClassDef = new NDSClassDefinition[1];
	          
                // Starting definition with an empty name, flags built from 0 and null for the
                // remaining six arguments; the pages supply the real values.
                createClassDef[0] = new NDSClassDefinition("", 
                                                     new NDSClassFlags(0),
                                                     null,null,null,null,null,null);  
				// Pages appear in the order they are added, so CreateClassPage4 comes before
				// CreateClassPage3.
				NWizard wizard = new NWizard(mainFrame,
						 schema.getString("createClassWizardNameKey"),
						 leftImage, true);
		 
				CreateClassPage1 dp1 = new CreateClassPage1(wizard, shell);
				wizard.addPage(dp1);
	      
				CreateClassPage2 cap2 = new CreateClassPage2(wizard,
					createClassDef, schemaDef, shell);  
				wizard.addPage(cap2);
	      
				// This page takes initInfo instead of schemaDef and the shell.
				CreateClassPage4 cap4 = new CreateClassPage4(wizard, createClassDef, initInfo);
				wizard.addPage(cap4);	       
	       
				CreateClassPage3 cap3 = new CreateClassPage3(wizard,
						 createClassDef, schemaDef, shell);
				wizard.addPage(cap3);
	          
				CreateClassPage5 cap5 = new CreateClassPage5(wizard,
						 createClassDef, schemaDef, shell);
				wizard.addPage(cap5);
	          
				CreateClassPage6 cap6 = new CreateClassPage6(wizard,
						 createClassDef, schemaDef, shell);
				wizard.addPage(cap6);
	          
				CreateClassPage7 cap7 = new CreateClassPage7(wizard,
						 createClassDef, schemaDef, shell);
				wizard.addPage(cap7);
	          
				CreateClassPage8 cap8 = new CreateClassPage8(wizard,
						 createClassDef, schemaDef, shell);
				wizard.addPage(cap8);
	          
				CreateClassPage9 cap9 = new CreateClassPage9(wizard,
						 shell, createClassDef, schemaDef);
				wizard.addPage(cap9);
	          
				wizard.show();
	      
				// Success is judged only by the last page; any other ending leaves the list
				// unchanged.
				if (cap9.wasFinishSuccessful())
				{
					name = createClassDef[0].getName();
                      // The icon is looked up by class name plus ".gif"; for example, a class
                      // named Printer uses Printer.gif. The list is not re-sorted here.
                      classList.addNode (name, uicommon.getImageIcon(name + ".gif"));
				}
	         
			}
            dispatch(1);
        } //try
       catch (SPIException e1)
	   {
            NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, e1);
            msgBox.setVisible(true);
			dispatch(1);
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
     * Duplicate registrations are ignored, so each listener hears each event once.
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
     * Lays out the caption above, the list in the centre and a button column on the right, then
     * fills the list and selects its first row before attaching listeners.
     */
    SchemaClassesPage(JFrame owner, InitSnapinInfo info,
			NDSSchemaDefinition currentSchema)
    {
        setLayout (new BorderLayout());
        			
			Container finalPanel;
			Container buttonPanel;
			Container listArea;
      NVerticalFlowLayout vFlow;
			
			String className;
			DefaultClassDefinition classDef;
			ClassDefinition[] classNameArray;
			int i;

			mainFrame = owner;
      initInfo = info;
	shell = info.getShell();
			schemaDef = currentSchema;
      listeners = new Vector(2);
			
			// Same first-paint focus request as this class's paint, sharing paintCalled, so only
			// one request is made.
			finalPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout(0,2))
			{
				public void paint(Graphics g)
				{
					if (!paintCalled)
					{
						classList.getList().requestFocus();
						paintCalled = true;
					}
					super.paint(g);
				}
			}, "", "This is a Panel");
			finalPanel.add (classListLabel, BorderLayout.NORTH);
			
        
      listArea = NConeFactory.novellJPanel(new JPanel(new BorderLayout(10,0)), "", "This is a Panel");
 
      vFlow = new NVerticalFlowLayout();

      // Zero outer padding keeps the button column flush with the list area.
      vFlow.setExternalPadLeft(0);
      vFlow.setExternalPadTop(0);
      vFlow.setExternalPadRight(0);
      vFlow.setExternalPadBottom(0);
        
      buttonPanel = NConeFactory.novellJPanel(new JPanel (vFlow), "", "This is a Panel"); 
        
			buttonPanel.add (infoButton);
		    Loc.setText(infoButton, schema.getString("infoKey"));
		    
			buttonPanel.add (createButton);
		    Loc.setText(createButton, schema.getString("createKey"));
		    
			buttonPanel.add (addButton);
		    Loc.setText(addButton, schema.getString("addKey"));
		    
			buttonPanel.add (deleteButton);
		    Loc.setText(deleteButton, schema.getString("deleteKey"));

      listArea.add (buttonPanel, BorderLayout.EAST);
			listArea.add (classList, BorderLayout.CENTER);
      
      finalPanel.add (listArea, BorderLayout.CENTER);
			
			add (finalPanel);
	    	setFont(((Font)schema.getObject("dialogFontKey")));
              
			// list every class with its icon
			classNameArray = schemaDef.getClassDefinitions();
			
			for (i = 0; i < classNameArray.length; i++)
			{
			  // Each element must be an NDSClassDefinition or this cast fails; the assignment also
			  // requires NDSClassDefinition to be a DefaultClassDefinition. Null slots are
			  // skipped.
			  classDef = (NDSClassDefinition) classNameArray[i];
			  if( classDef != null)
			  {
			    className =  classDef.getName();
			    classList.addNode (className, uicommon.getImageIcon(className + ".gif"));
			  } //if (found a class)
		  } //for (all the classes)
      
			
			// Sorting happens once, after all classes are added, so the first row selected below
			// is the first in sorted order.
			classList.slowSort();
			int numNodes = classList.getNumNodes();
			if (numNodes > 0)
			{
			    classList.getList().setSelectedIndex(0);
			    // Called here because the selection listener is not attached yet. With an empty
			    // list this is skipped and Delete keeps its default enabled state.
			    deleteButtonEnabler();
			}
			
			// For example, 30 classes pass 30 as the first MessageFormat argument of the caption
			// text.
			Object args[] = {new Integer(numNodes)};
			String labelString = MessageFormat.format(schema.getString(
					"classListLabelFormatKey"), args);
			classListLabel.setText(labelString);
			Loc.setText(classListLabel, classList.getList(), labelString);
        
			// Asks the list for 14 visible rows, which sets its preferred height.
			classList.getList().setVisibleRowCount (14);
			infoButton.addActionListener (this);
			createButton.addActionListener (this);
			deleteButton.addActionListener (this);
			addButton.addActionListener (this);
        
			// Fixed, unlocalized component names, independent of the translated button text.
			classList.setName("Classes");
			infoButton.setName("Info");
			createButton.setName("Create");
			deleteButton.setName("Delete");
			addButton.setName("Add");
			// A double-click opens the class manager through the Info button, so it needs the same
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
			// Single selection is set after the first row is chosen; later clicks can select only
			// one class at a time.
			classList.getList().setSelectionMode (ListSelectionModel.SINGLE_SELECTION);
			classList.getList().addMouseListener (mouseListener);
			classList.getList().addKeyListener( this );
			// Attached last, so building and selecting the list in this constructor triggered no
			// valueChanged.
			classList.getList().addListSelectionListener (this);
			
    } //SchemaClassesPage
    
} //SchemaClassesPage
