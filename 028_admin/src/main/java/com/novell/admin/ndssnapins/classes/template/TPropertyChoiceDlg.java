/*
 * A dialog that lets the user pick one attribute name from the rights object's schema. The
 * constructor builds the list through fillPropertyList and then insertSpecialNodes; both read the
 * schema and draw attribute names, sorted and filtered, from AllAttributesEnumeration. Names used
 * by the "User" class get an arrow icon and the rest a blank one. The check box switches between
 * showing only those used names and showing all names, and rebuilds the list the same way. Buttons
 * and keys set a pressed-button code and close the dialog or open help; the caller then reads
 * getProperty or isPropertyInClass.
 */
package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.rights.rights;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NUniformFlowLayout;
import com.novell.utility.localization.Loc;
import com.objectspace.jgl.OrderedSet;
import com.objectspace.jgl.OrderedSetIterator;
import com.objectspace.jgl.predicates.LessString;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

//=======================================================================
// Class TPropertyChoiceDlg 
//=======================================================================

public class TPropertyChoiceDlg extends NDialog implements ActionListener, KeyListener, ListSelectionListener, ItemListener
{
    /**
     * Static fields, reassigned by every constructor call, so all open dialogs share the latest
     * loaded blank image.
     */
    private static Image blank;
    private static ImageIcon blankIcon;

	/**
	 * Error code passed to AdminError whenever a schema lookup throws NamespaceException.
	 */
	private static final int NAMESPACE_EXCEPTION = 1;
	
    private NList list;
    private JCheckBox reorderCB;
    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;
    private String lastProperty;
    /**
     * Set by the first list selection change; its only effect is to enable OK, which the
     * constructor already enables.
     */
    private boolean dirtyFlag;
    private TRightsObject rObj;
    private com.novell.application.console.snapin.Shell shell;
    private Image arrow;
    private ImageIcon arrowIcon;
    /**
     * Makes the list's focus request happen once, on the first paint, after the dialog is on
     * screen.
     */
    private boolean focusRequested;
    
    public void paint( Graphics g )
    {
        super.paint( g );
        if ( !focusRequested )
        {
            list.getList().requestFocus();
            focusRequested = true;
        }
    }
    
    public void actionPerformed(ActionEvent evt)
    {
        // pressed button codes: 1 = OK, 2 = Cancel, 32 = Help
        if (evt.getSource() == okButton)
        {
            this.setPressedButton( 1 );
            okPressed();
        }
        else if (evt.getSource() == cancelButton)
        {
            this.setPressedButton( 2 );
            cancelPressed();
        }
        else if (evt.getSource() == helpButton ||evt.getActionCommand().equals("HELP"))
        {
            this.setPressedButton( 32 );
            helpPressed();
        }
    }
   
    public void itemStateChanged(ItemEvent evt)
    {
        if (evt.getSource() == reorderCB)
        {
            // Checked means show only used names, which is fillPropertyList(false); unchecked
            // means show every name, which is fillPropertyList(true).
            if ( reorderCB.isSelected() )
            {
                list.removeAllNodes();
                list.addNodes( fillPropertyList(false) );
            }
            else
            {
                list.removeAllNodes();
                list.addNodes( fillPropertyList(true) );
            }
            
            // The sort runs before the special entries are inserted, so the two bracketed entries
            // stay pinned at rows 0 and 1 instead of being sorted in among the names.
            list.sort();
            insertSpecialNodes();
            
            list.getList().repaint();
            list.setSelectedIndex( 0 );
            list.getList().requestFocus();
            list.getVerticalScrollBar().setValue( 1 );
        }
    }
   
    /**
     * Puts "[All Attributes Rights]" at row 0 and "[Entry Rights]" at row 1. Unlike the other
     * rows, these are checked against the object's own class, not "User", to choose the arrow or
     * blank icon. An SPIException is shown in a message box and leaves the list without them; a
     * NamespaceException becomes an AdminError.
     */
    private void insertSpecialNodes()
    {
        try 
        {
            SchemaDefinition schemaDef = rObj.getNameSpace().getSchemaDefinition(rObj.getNSObject().getObjectEntry());

            AttributeDefinition[] attributes = schemaDef.getAttributeDefinitions();
            ClassDefinition c = schemaDef.getClassDefinition(rObj.getNSObject().getObjectEntry().getObjectType().getName());

            AllAttributesEnumeration e = this.new AllAttributesEnumeration(attributes);

            if( c.isClassUsingAttribute( "[All Attributes Rights]" )  )
            	list.insertNodeAt( new NListNode( "[All Attributes Rights]", arrowIcon, JLabel.LEFT ), 0 );
            else 	
                list.insertNodeAt( new NListNode( "[All Attributes Rights]", blankIcon, JLabel.LEFT ), 0 );
            if( c.isClassUsingAttribute( "[Entry Rights]" )  )
            	list.insertNodeAt( new NListNode( "[Entry Rights]", arrowIcon, JLabel.LEFT ), 1);
            else
                list.insertNodeAt( new NListNode( "[Entry Rights]", blankIcon, JLabel.LEFT ), 1);
        } 
        catch (SPIException e1) 
        {
        	NSPIExceptionMsgBox exceptionmsgbox = new NSPIExceptionMsgBox(shell, e1);
        	exceptionmsgbox.setVisible(true);
        }
        catch (NamespaceException exc)
        {
            throw new AdminError(NAMESPACE_EXCEPTION, this.getClass());
        }        
    }
    
    /**
     * With filter true, every name is added with an arrow or blank icon; with filter false, only
     * names the "User" class uses are added. Names arrive in sorted order. After an SPIException
     * the message box is shown and whatever was collected so far is returned, possibly an empty
     * vector.
     */
    private Vector fillPropertyList(boolean filter)
    {
        Vector v = new Vector();
    	
        try
        {
        	SchemaDefinition schemaDef = rObj.getNameSpace().getSchemaDefinition(rObj.getNSObject().getObjectEntry());
			        
            AttributeDefinition[] attributes = schemaDef.getAttributeDefinitions();
            ClassDefinition c = schemaDef.getClassDefinition("User");
            
            AllAttributesEnumeration e = this.new AllAttributesEnumeration(attributes);
            
            if (filter)
            {
            	while( e.hasMoreElements() ) 
                {
                    String attr = (String) e.nextElement();
                    
                    if  ( c.isClassUsingAttribute( attr )  )
                        v.addElement( new NListNode( attr, arrowIcon, JLabel.LEFT) );
                    else 	
                        v.addElement( new NListNode( attr, blankIcon, JLabel.LEFT) );
                }
            }
            else
            {
                while( e.hasMoreElements() ) 
                {
                    String attr = (String) e.nextElement();
                    
                    if  ( c.isClassUsingAttribute( attr )  )
                        v.addElement( new NListNode( attr, arrowIcon, JLabel.LEFT) );
                }
            }
        } 
		catch (SPIException e)
		{
			NSPIExceptionMsgBox exceptionmsgbox = new NSPIExceptionMsgBox(shell, e);
			exceptionmsgbox.setVisible(true);
		}
		catch (NamespaceException exc)
		{
			throw new AdminError(NAMESPACE_EXCEPTION, this.getClass());
		}
					
        return v;
    }
    
    public void valueChanged(ListSelectionEvent evt)
    {
        if (!dirtyFlag)
        {
            dirtyFlag = true;
            okButton.setEnabled(true);
        }
    }
    
    public void keyPressed(KeyEvent evt)
    {
    }
    
    public void keyTyped(KeyEvent evt)
    {
    }
   
    /**
     * Escape cancels from any source. Enter accepts when it comes from the list, OK or the check
     * box, and acts as the button itself when it comes from Cancel or Help.
     */
    public void keyReleased(KeyEvent evt)
    {
        if (evt.getKeyCode()== KeyEvent.VK_ESCAPE)
            cancelPressed();
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
             if (evt.getSource() == list.getList() || evt.getSource() == okButton || evt.getSource() == reorderCB)
            	 okPressed();
            if (evt.getSource() == cancelButton)
                cancelPressed();
            if (evt.getSource() == helpButton)
                helpPressed();
         }
    }
   
    /**
     * Returns the selected row's text, including a bracketed special entry if that row is chosen.
     */
    public String getProperty()
    {
        return list.getSelectedString();
    }
   
    /**
     * Checks the selection against the "User" class definition, not the object's own class. An
     * SPIException shows a message box and yields false; a NamespaceException becomes an
     * AdminError.
     */
    public boolean isPropertyInClass()
    {
	    try 
	    {
	        SchemaDefinition schemaDef = rObj.getNameSpace().getSchemaDefinition(rObj.getNSObject().getObjectEntry());
	        ClassDefinition c = schemaDef.getClassDefinition("User");
	        
	        return c.isClassUsingAttribute( getProperty() );
		}
	    catch (SPIException e) 
	    {
			NSPIExceptionMsgBox exceptionmsgbox = new NSPIExceptionMsgBox(shell, e);
			exceptionmsgbox.setVisible(true);
			return false;
		}
	    catch (NamespaceException exc)
		{
	    	throw new AdminError(NAMESPACE_EXCEPTION, this.getClass());
		}	
    }
    
    private void okPressed()
    {
        // The code is set here as well as in actionPerformed, so accepting with Enter records the
        // same result as clicking OK.
        this.setPressedButton( 1 );
        this.setVisible(false);
		this.dispose();
    }
    
    private void cancelPressed()
    {
        this.setPressedButton( 2 );
        this.dispose();
    }
    
    private void helpPressed()
    {
        // Opens the help topic and leaves the dialog open.
        shell.launchHelp("novellconsoleone","addproperty",this);
    }
   
    public TPropertyChoiceDlg( Component parent, 
                               String title, 
                               TRightsObject rightsObj, 
                               Shell sh )
    {
        super( parent, title, true );
	  	        
        rObj = rightsObj;
        shell = sh;
        
        dirtyFlag = false;
        focusRequested = false;
        this.setLayout( new BorderLayout( 0, 5) );		// gap between list and checkbox
       
        arrow = uicommon.getCachedImage( "arrow.gif" );
        arrowIcon = new ImageIcon( arrow );
        
        blank =  uicommon.getCachedImage( "blank.gif" );
        blankIcon = new ImageIcon( blank );
                
        okButton = new JButton(rights.getString("okKey"));
        okButton.setEnabled(true);
        // Declining default-button status keeps Enter on Cancel and Help from being taken by the
        // root pane's default-button handling, so keyReleased decides what Enter does.
        cancelButton = new JButton(rights.getString("cancelKey"))
        {
            public boolean isDefaultCapable( )
            {
                return false;
            }
        };
        
        helpButton = new JButton()
        {
            public boolean isDefaultCapable( )
            {
                return false;
            }
        };
		Loc.setText(helpButton, rights.getString("helpKey"));
		
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new NUniformFlowLayout());
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
        
        okButton.addActionListener(this);
        okButton.addKeyListener(this);
        cancelButton.addActionListener(this);
        cancelButton.addKeyListener(this);
        helpButton.addActionListener(this);
        helpButton.addKeyListener(this);
		// F1 anywhere in the focused window fires actionPerformed with the command "HELP".
		buttonPanel.registerKeyboardAction( this, "HELP", KeyStroke.getKeyStroke(
				KeyEvent.VK_F1, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
        
        JPanel listPanel = new JPanel( new BorderLayout(0, 5) );
        
        // The initial list uses filter false, matching the check box state set to selected below.
        // The item listener is added only after setSelected, so that call does not rebuild the
        // list a second time.
        list = new NList( fillPropertyList(false)  );
        list.sort();
        insertSpecialNodes();
        
        list.setSelectedIndex(0);
        list.getList().addListSelectionListener(this);
        list.getList().addKeyListener(this);
               
        reorderCB = new JCheckBox();
		Loc.setText(reorderCB, template.getString("SHOW_ONLY_USER_PROPERTIES_LABEL"));
		reorderCB.setSelected( true );
        reorderCB.addItemListener( this );
        reorderCB.addKeyListener(this);
        		
		listPanel.add( list, BorderLayout.CENTER );
		// One scroll step equals one text line of the list's font.
		list.getVerticalScrollBar().setUnitIncrement(this.getFontMetrics(list.getList().getFont()).getHeight());
		listPanel.add( reorderCB, BorderLayout.SOUTH );

        this.add(listPanel, BorderLayout.CENTER);
        this.add(buttonPanel, BorderLayout.SOUTH);

        this.setSize( rights.getSize("KEY_ADD_PROP_DLG_SIZE" ));
        
        // Component names give fixed identifiers to the controls, separate from their localized
        // labels.
        okButton.setName( "Ok" );
        cancelButton.setName( "Cancel" );
        helpButton.setName( "Help" );
        list.setName( "List" );
        reorderCB.setName( "Reorder" );
    }
	
	/**
	 * Wraps an OrderedSet ordered by LessString, so names come out in ascending string order and
	 * duplicate names collapse to one. Hidden attributes and the "[Nothing]" and "[Anything]"
	 * names are left out.
	 */
	private class AllAttributesEnumeration implements Enumeration
	{
        private OrderedSet set = null;
        private OrderedSetIterator osi = null;
        
		public boolean hasMoreElements() 
		{
			// osi is null only before the constructor finishes, in which case the enumeration
			// reports no elements.
			if( osi != null )
				return !osi.atEnd();
			else 
				return false;
		}
	
		public Object nextElement() 
		{
            Object o = null;
            if( osi != null )
            {
                o = osi.get();
                osi.advance();
            }
			return o;
		}
		
		public AllAttributesEnumeration( AttributeDefinition[] attributes )
        {
            set = new OrderedSet( new LessString() );       // To automatically sort the attributes
            for( int i=0; i < attributes.length; i++ )
            {
	            if( !attributes[i].isHidden() &&
                    !attributes[i].getName().equals("[Nothing]") &&
		            !attributes[i].getName().equals("[Anything]") )
                    set.add( attributes[i].getName() );
            }  
            // The iterator starts at the smallest name; each nextElement call returns the current
            // name and then advances.
            osi = set.begin();
        }
    }	
}
