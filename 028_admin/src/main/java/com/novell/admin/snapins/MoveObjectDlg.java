/*
 * Modal dialog that moves one or more selected directory entries into a container the user picks,
 * optionally leaving an alias at the old location. The constructor limits the destination field
 * size using the first entry's full name, builds the controls, packs and resizes the dialog, then
 * lists each selected entry with its class icon. The browse button opens a selector that offers
 * only classes able to hold the first entry; picking a target stores it in destObjectEntry and
 * enables OK. The OK button calls moveTheObjects, which hands several entries to MoveProgressDlg
 * or moves a single entry itself, calls createAlias when the checkbox is set, refreshes the
 * shell's tree and disposes the dialog.
 */
package com.novell.admin.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ldap.LDAPNamespace;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.Timer;

/**
 * Dialog that moves the selected objects to another container.
 */
public final class MoveObjectDlg extends NDialog implements ActionListener, KeyListener, 
                                                            ItemListener
{
   
    /**
     * Codes passed to AdminError when a component-creation or namespace failure is turned into an
     * unchecked error.
     */
    private static final int COMPONENT_CREATION_EXCEPTION = 1; 
    private static final int NAMESPACE_EXCEPTION = 2; 
    /**
     * Help set and topic handed to the shell by help().
     */
    private static final String HELPSET = "novellconsoleone"; 
    private static final String HELPFILE = "moveleaf"; 
    /**
     * Class and attribute names createAlias uses to build an NDS alias: the object class value,
     * and the distinguished-name attribute that points at the moved entry.
     */
    private static final String ALIAS_CLASS_NAME = "Alias"; 
    private static final String OBJECT_CLASS_ATTR_NAME = "Object Class"; 
    private static final String ALIAS_ATTR_NAME = "Aliased Object Name";
    /**
     * Upper bound on a full name's length; setTextFieldSize subtracts the first entry's full name
     * length from it.
     */
    private static final int MAX_DN_LENGTH = 256;
    /**
     * Limit on how many times createAlias retries itself after a UniqueSPIException carrying the
     * error code it checks.
     */
    private static final int MAX_COUNT = 500;
    private static final int NO_BUTTON = 16;

    /**
     * Space left for the destination name; starts at 64 and is lowered by setTextFieldSize only
     * when fewer characters remain.
     */
    private int textFieldSize = 64;
    private int tfColumns = 64;
    /**
     * Number of createAlias retries so far; compared against MAX_COUNT and never reset within this
     * dialog.
     */
    private int createAliasCount = 0;

    private JPanel textPanel;
    private JPanel botPanel;
    private JPanel buttonsPanel;
    private JPanel destinationPanel;

    private NList fromList;
    private NSizedTextField destTextField;

    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;
    private JButton browseButton;

    private JCheckBox createAliasCB;

    /**
     * Mirrors the alias checkbox; moveTheObjects reads this flag rather than the checkbox.
     */
    private boolean createAliasFlag;
    /**
     * Gates the Enter and F7 shortcuts in keyPressed.
     */
    private boolean okButtonEnabled;
    /**
     * Set on the first paint so focus moves to the source list only once.
     */
    private boolean paintCalled;

    private Shell shell;
    private JFrame parentFrame;  
        
    /**
     * Namespace of the first selected entry, fetched again by moveTheObjects and browsePressed
     * before use.
     */
    private AdminNamespace namespace;

    private ObjectEntry objEntries[];
    /**
     * State of a single-entry move: oldName and oldOe hold the entry's name and entry before
     * namespace.move, and newOe holds the moved entry; createAlias uses them to put an alias under
     * the old parent.
     */
    private ObjectEntry aliasObjectEntry;    
    private ObjectEntry newOe;
    private String oldName;
    private ObjectEntry oldOe;
    /**
     * Container chosen in browsePressed; stays null until a target is picked, and OK stays
     * disabled until then.
     */
    private ObjectEntry destObjectEntry;
    private ObjectEntry createAliasObjEntries[];

    /**
     * Entries to move; the constructor and several methods call getFirstElement on it without a
     * check, so it must hold at least one entry.
     */
    private ObjectEntryCollection oeCollection;
    
    /**
     * Timer started in createAlias when an alias name collides; its only action is to stop itself.
     */
    private Timer t;
    
    private int minHeight = 100;
    /**
     * Starting sizes in pixels; setDlgSize adds the panels' preferred sizes to the 100-pixel bases
     * of contentHeight and contentWidth.
     */
    private int contentHeight = 100;
    private int contentWidth = 100;

    private boolean updateSuccessfulFlag;   
    private boolean objectExistsFlag;    

    /**
     * Opens the move topic in the shell's help, with this dialog as the owner.
     */
    public void help()
    {
        shell.launchHelp(HELPSET, HELPFILE, this);
    }

    /**
     * Dispatches on the event source: OK moves, Cancel closes, Help opens help, and Browse picks
     * the destination; any other source goes to NDialog's handler.
     */
    public void actionPerformed( ActionEvent evt )
    {        
        Object source = evt.getSource();

        if ( source == okButton ) 
        {
            moveTheObjects();
        }
        else 
        { 
            if ( source == cancelButton )
            {
                dispose();
            }
            else
            {
                if ( source == helpButton )
                {
                    help();                    
                }
                else
                {        
                    if ( source == browseButton )
                    {
                        browsePressed();
                    }
                    else
                        super.actionPerformed( evt );
                }
            }
        }
    }

    /**
     * Listened on the destination field and the alias checkbox; Enter and F7 both run the move,
     * but only while okButtonEnabled is true.
     */
    public void keyPressed(KeyEvent e) 
    {
        switch ( e.getKeyCode() ) 
        {
            case KeyEvent.VK_ENTER: 
                if ( okButtonEnabled )
                    moveTheObjects();
                    // The break runs whether or not the move does, so the Enter case never falls
                    // into the F7 case.
                    break;
            case KeyEvent.VK_F7: 
                if ( okButtonEnabled )
                    moveTheObjects();
                    break;
       } 
    }

    public void keyReleased(KeyEvent e) 
    {
    }

    public void keyTyped(KeyEvent e) 
    {
    }
 
    /**
     * Keeps createAliasFlag in step with the checkbox each time its selection changes.
     */
    public void itemStateChanged(ItemEvent evt) 
    {
        if ( evt.getSource() == createAliasCB ) 
        {
            if ( createAliasCB.isSelected() ) 
            {
                createAliasFlag = true;
            }
            else{ 
                createAliasFlag = false;   
                }
        }
    }

    /**
     * Focus is requested on the first paint, the earliest point where the shown code knows the
     * list is on screen; later paints skip it.
     */
    public void paint( Graphics g )
    {
        if ( !paintCalled )
        {
            paintCalled = true;
            fromList.requestFocus();
        }

        super.paint( g );
    }
    
    /**
     * Adds one list node per entry, labelled with the namespace's unrooted name and an icon loaded
     * from the class name plus .gif, so a User entry gets User.gif. Only NDS and LDAP namespaces
     * are handled; for any other namespace the list stays empty.
     */
    private void fillImageList( ObjectEntryCollection c)
    {
        if ( c != null)
        {
           // The namespace comes from the first entry and is applied to every entry, so the
           // collection must be non-empty as well as non-null.
           AdminNamespace ns = (AdminNamespace)c.getFirstElement().getObjectType().getNamespace();
           Enumeration enVal = c.elements();

            if (ns instanceof NDSNamespace)
            {
                while (enVal.hasMoreElements())
                {
                    ObjectEntry oe = (ObjectEntry)enVal.nextElement();
                    NListNode node = new NListNode( ((NDSNamespace)ns).getUnrootedName(oe),
                        new ImageIcon(uicommon.getCachedImage( oe.getObjectType().getName()+".gif")));
            
                    fromList.addNode( node );
                }
            }
            else if (ns instanceof LDAPNamespace)
            {
                while (enVal.hasMoreElements())
                {
                    ObjectEntry oe = (ObjectEntry)enVal.nextElement();
                    NListNode node = new NListNode( ((LDAPNamespace)ns).getUnrootedName(oe),
                        new ImageIcon(uicommon.getCachedImage( oe.getObjectType().getName()+".gif")));
            
                    fromList.addNode( node );
                }
            }
        }
    }

    /**
     * Layout all the controls for the dialog
     * 
     */
    private void layoutControls() 
    {
        // The source list and the destination controls go in textPanel at the center of the
        // content pane, and the vertical button column goes to the east.
        textPanel = new JPanel( new BorderLayout( 5, 5 ) );
        botPanel = new JPanel( new BorderLayout( 5, 5 ) );
        destinationPanel = new JPanel( new BorderLayout( 5, 5 ) );

        JLabel fromLabel = new JLabel( snapins.getString( "MOVE_OBJ_FROM" ));

        fromList = new NList();
                   
        JLabel destLabel = new JLabel( snapins.getString("MOVE_OBJ_DESTINATION") );
        // The field is read-only and only browsePressed sets its text, so the user must browse to
        // choose a target.
        destTextField = new NSizedTextField(20, 64);
        destTextField.addKeyListener( this );
        destTextField.setEditable(false);

        // Browse button with a fixed 20x20 size that shows only the browser icon.
        browseButton = new BrowseButton( this, new ImageIcon( uicommon.getCachedImage( "Browser.gif" ) ) );
        browseButton.addActionListener( this );

        destinationPanel.add( browseButton, BorderLayout.EAST );
        destinationPanel.add( destTextField, BorderLayout.CENTER );
        
        createAliasCB = new JCheckBox( snapins.getString( "MOVE_OBJ_ALIAS" ) );
        createAliasCB.setHorizontalAlignment( SwingConstants.LEFT );
        createAliasCB.addItemListener( this );
        createAliasCB.addKeyListener( this );
        
        textPanel.add( fromLabel, BorderLayout.NORTH );
        textPanel.add( fromList, BorderLayout.CENTER );

        botPanel.add( destLabel, BorderLayout.NORTH );
        botPanel.add( destinationPanel, BorderLayout.CENTER );
        botPanel.add( createAliasCB, BorderLayout.SOUTH );
        textPanel.add( botPanel, BorderLayout.SOUTH );

        getContentPane().add( textPanel, BorderLayout.CENTER );
    
        buttonsPanel = new JPanel( new NVerticalFlowLayout() );
        okButton = new JButton( snapins.getString("OK") );
        // OK starts disabled; browsePressed enables it once a destination in an NDS or LDAP
        // namespace is picked.
        okButton.setEnabled( false );
        buttonsPanel.add( okButton );
        okButton.addActionListener( this );
        
        cancelButton = new JButton( snapins.getString("CANCEL") );
        buttonsPanel.add( cancelButton );
        cancelButton.addActionListener( this );

        helpButton = new JButton( snapins.getString( "HELP" ) );
        buttonsPanel.add( helpButton );
        helpButton.addActionListener( this );
        getContentPane().add( buttonsPanel, BorderLayout.EAST );
        
        Loc.setText( fromLabel, fromList, snapins.getString("MOVE_OBJ_FROM") );
        Loc.setText( destLabel, browseButton, snapins.getString("MOVE_OBJ_DESTINATION") );
        Loc.setText( createAliasCB, snapins.getString("MOVE_OBJ_ALIAS") );
        Loc.setText( helpButton, snapins.getString( "HELP" ) );

        // Each control gets a fixed component name, separate from its localized text.
        fromList.setName("From");
        createAliasCB.setName("CreateAliasCheckBox");
        browseButton.setName("Browse");
        okButton.setName("Ok");
        cancelButton.setName("Cancel");
        helpButton.setName("Help");

        repaint();  
    }

    /**
     * Limits the text field size to the space left for the distinguished name
     * of the first selected object
     * 
     */
    private void setTextFieldSize()
    {   
        // The field size can only shrink: a 200-character first name leaves 256 - 200 = 56, which
        // becomes the size; a 150-character name leaves 106, not below 64, so 64 stays; a name of
        // 256 or more leaves zero or less and also keeps 64.
        int dn = oeCollection.getFirstElement().getFullName().length();
        int availableSpace = MAX_DN_LENGTH - dn;

        if ( availableSpace > 0 && availableSpace < 64 ) 
        {
            textFieldSize = availableSpace;
        }
    }

    /**
     * Set the size for this dialog using its preferred size 
     * 
     */
    private void setDlgSize() 
    {
        // Adds the preferred sizes to the current field values, so it runs once, after pack; a
        // second call would add the sizes again.
        contentHeight += textPanel.getPreferredSize().height;
        contentHeight += botPanel.getPreferredSize().height;
        contentWidth += textPanel.getPreferredSize().width;
        contentWidth += buttonsPanel.getPreferredSize().width;
        setSize( contentWidth, contentHeight );
    }

    /**
     * Creates the dialog for the given collection of objects to move
     * 
     */
    public MoveObjectDlg(JFrame parentFrame, Shell shell, ObjectEntryCollection oeCollection)
    {    
        // Modal dialog whose title comes from the snapin resources.
        super( parentFrame, snapins.getString( "MOVE_SNAPIN_TITLE" ), true);

        this.parentFrame = parentFrame;
        this.shell = shell;
        this.oeCollection = oeCollection;
        getContentPane().setLayout( new BorderLayout( 5, 5 ) );

        // The order matters: setTextFieldSize needs oeCollection already set, layoutControls
        // creates the panels that setDlgSize measures, and fillImageList needs the fromList
        // created in layoutControls.
        setTextFieldSize();
        layoutControls(); // make the dialog
        pack();           // size to preferred size after all components have been added
        setDlgSize();

        fillImageList(this.oeCollection);    
    }
    
    /**
     * If the from and destinations map up then the move operation is performed
     * 
     */       
    private void moveTheObjects() 
    {
        namespace = (AdminNamespace)oeCollection.getFirstElement().getObjectType().getNamespace();        
        // The move uses the first entry and its parent and needs destObjectEntry, which
        // browsePressed sets before OK is enabled.
        Enumeration enumObjEntries = oeCollection.elements();
        ObjectEntry parentObjEntry = oeCollection.getFirstElement().getParent();  
        int strt = 0;                
        // Get the custom dn pattern for info messages
        String msg1;
        ClassDefinition moveClassDefinition =   null;    
        ObjectEntry curOE=null; 
        curOE = oeCollection.getFirstElement();
        ObjectEntry newOE = null;
        long curOc = 0;
        String displayMsg;
        //if number of objects are more than one launch new thread to move the objectEntries
        if ( oeCollection.hasMultipleElements() ) 
        {                
            // With several entries, the whole move, aliases included, goes to MoveProgressDlg with
            // the destination and the alias flag; this method then only refreshes and closes.
            MoveProgressDlg moveProgDlg = new MoveProgressDlg( shell, oeCollection, destObjectEntry, createAliasFlag );
        } 
        else
        {
            if (strt == 0)   //  Only set the Wait cursor on first pass                                                                                       
            {
                setCursor(new Cursor(Cursor.WAIT_CURSOR));
                strt = 1;            
            }
            // The object flags are used below to decide whether a container counts as an alias or
            // a partition.
            curOc = curOE.getObjectFlags();     

            try
            {                   
                moveClassDefinition = namespace.getClassDefinition(curOE, curOE.getObjectType().getName());
                
                // Containment check: when the entry's class cannot be held by the destination's
                // class, a message built from both unrooted names and both class names is shown,
                // and nothing moves.
                if (!moveClassDefinition.canBeContainedBy(destObjectEntry.getObjectType().getName()))
                {
                    msg1 = snapins.getString("MOVE_OBJ_CONT_PATTERN");
                    AdminNamespace ns = (AdminNamespace)destObjectEntry.getObjectType().getNamespace();
                    // The names stay empty for namespaces other than NDS and LDAP.
                    String server = "";
                    String source = "";
                    if (ns instanceof NDSNamespace)
                    {
                        server = ((NDSNamespace)ns).getUnrootedName(destObjectEntry);
                        source = ((NDSNamespace)ns).getUnrootedName(curOE);
                    }
                    else if (ns instanceof LDAPNamespace)
                    {
                        server = ((LDAPNamespace)ns).getUnrootedName(destObjectEntry);
                        source = ((LDAPNamespace)ns).getUnrootedName(curOE);
                    }
                    msg1 = MessageFormat.format( msg1, new Object[] { server, source, destObjectEntry.getObjectType().getName(), curOE.getObjectType().getName() } );
                    NMsgBox msgBox = new NMsgBox( parentFrame, snapins.getString( "MOVE_SNAPIN_TITLE" ), msg1, 3 );
                    msgBox.setVisible(true); 
                }
                else    // name spaces and containment rules are ok
                {
                    // Containers are refused unless flagged as an alias or a partition; the dialog
                    // then closes early and skips the tree refresh.
                    if (curOE.getObjectType().isContainer() &&
                        !ObjectFlags.isAlias(curOc) && !ObjectFlags.isPartition(curOc) )                
                    {
                        displayMsg = snapins.getString( "MOVE_OBJ_CONTAINER" );
                        NMsgBox msgBox = new NMsgBox( parentFrame, snapins.getString( "MOVE_SNAPIN_TITLE" ), displayMsg, 0 );
                        msgBox.setVisible(true);
                        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                        dispose();
                        return;  // do not do the move
                    }
                    else    // can be moved
                    {
                        // The name and entry are saved before the move so createAlias can recreate
                        // the old name under the old parent, pointing at newOe.
                        oldName = curOE.getName();
                        oldOe = curOE;
                        newOe = namespace.move(curOE, destObjectEntry);
                        if (createAliasFlag) 
                        {                    
                            createAlias(oldOe, newOe, oldName);
                        }
                    }
                }
            }
            catch (SPIException e)
            {
                // SPI failures are shown in a message box and the dialog is disposed; execution
                // still continues to the refresh below.
                new NSPIExceptionMsgBox( shell, e ).setVisible(true);
                setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                dispose();
            } 
            catch ( com.novell.application.console.snapin.SnapinVetoException se )
            {
                // A veto shows its localized message, or a default text when it has none; the
                // refresh below still runs.
                displayMsg = ( se.getLocalizedMessage() == null ) ? 
                                   snapins.getString( "MOVE_NSOBJ_VETOED" ) : se.getLocalizedMessage();
                NMsgBox msgBox = new NMsgBox( parentFrame, snapins.getString( "MOVE_SNAPIN_TITLE" ), displayMsg, 1 );
                msgBox.setVisible(true);
            }
            catch ( NamespaceException e )
            {
                // Namespace errors become an unchecked AdminError, which skips the refresh and
                // leaves the wait cursor set.
                throw new AdminError( NAMESPACE_EXCEPTION, getClass() );
            }
        }  
        /* Refresh the view depending on what currently has the focus.
         * A delay gives a move running in the background time to finish.
         */
        if ( shell.getFocusState() == 2 )
        {
            // In focus state 2, a moved container reloads the whole tree after a 4-second sleep,
            // while a leaf refreshes only the entry's parent.
            if ( curOE.getObjectType().isContainer() )
            {
                try
                {
                    // The sleep runs on the thread that handled the button event, so the dialog
                    // stays unresponsive for 4 seconds; interruptions are ignored.
                    Thread.sleep(4000);
                }
                catch (Exception e)
                {
                    // do nothing for sleep
                }       
                shell.refreshEntireTree();
            }
            else
            {
                shell.refreshTreeEntry( curOE.getParent() );
            }                    
        } 
        else if ( shell.getFocusState() == 1 )
        { 
            try 
            {
                Thread.sleep(4000);
            }
            catch (Exception e)
            {
                // do nothing for sleep
            }
            
            // With a tree selection the whole tree is reloaded; without one, only the first entry
            // is refreshed.
            if (shell.getTreeSelection() != null)
            {
                shell.refreshEntireTree();
            }
            else
            {
                shell.refreshTreeEntry( curOE );
            }
        }
        else
        {
            // Any other focus state reloads the whole tree without waiting.
            shell.refreshEntireTree();
        }
                
        // Restores the cursor and closes the dialog; reached on every path except the early
        // container return and an AdminError.
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        dispose();
    }

    /**
     * Lets the user pick the destination container and shows it
     * in the destination field
     * 
     */
    private void browsePressed() 
    {
        // The selector opens at the first entry's parent and is filtered to the containment
        // classes of that entry's class, so only containers that can hold it are offered; the root
        // can also be chosen.
        try
        {     
            namespace = (AdminNamespace)oeCollection.getFirstElement().getObjectType().getNamespace();
            ObjectEntry oe = oeCollection.getFirstElement();
            ClassDefinition cd = namespace.getClassDefinition( oe, oeCollection.getFirstElement().getObjectType().getName() );
            String conClasses[] = cd.getContainmentClasses();
            ObjectEntrySelector oes = new ObjectEntrySelector( parentFrame, oeCollection.getFirstElement().getParent() );
            oes.setFilter( "", conClasses );
            oes.setRootSelectable( true );
            oes.show();
            ObjectEntry targetObjectEntry[] = oes.getSelectedObjectEntries();

            // A cancelled or empty selection leaves the destination and the OK button unchanged.
            if ( targetObjectEntry != null && targetObjectEntry.length > 0 )
            {
                AdminNamespace curNamespace = (AdminNamespace)targetObjectEntry[0].getObjectType().getNamespace();        
                    
                // Only NDS and LDAP targets enable OK; a target in any other namespace disables
                // it.
                if (curNamespace instanceof NDSNamespace)
                {
                    // The root, of class Top, is shown by its plain name.
                    if ( "Top".equals( targetObjectEntry[0].getObjectType().getName() ) )
                    {
                        destTextField.setText( targetObjectEntry[0].getName() );
                        destObjectEntry = targetObjectEntry[0];
                    } 
                    else 
                       {
                            // An empty unrooted name falls back to the entry's own name.
                            if ( ((NDSNamespace)curNamespace).getUnrootedName(targetObjectEntry[0]).equals( "" ) )
                            {
                                destTextField.setText( targetObjectEntry[0].getName() );
                            }
                            else
                            {
                                destTextField.setText( ((NDSNamespace)curNamespace).getUnrootedName(targetObjectEntry[0]) );
                            }
                            destObjectEntry = targetObjectEntry[0];
                        }
                    // Moves focus to OK so that Enter activates it next.
                    okButton.setEnabled(true);
                    okButton.requestFocus(); 
                }
                else if (curNamespace instanceof LDAPNamespace)
                {
                    destTextField.setText( ((LDAPNamespace)curNamespace).getUnrootedName(targetObjectEntry[0]) );
                    destObjectEntry = targetObjectEntry[0];
                    okButton.setEnabled(true);
                    okButton.requestFocus(); 
                }
                else
                    okButton.setEnabled(false);
            } 
        }
        catch (SPIException e)
        {
            // SPI errors are shown and the dialog stays open, so the user can browse again.
            new NSPIExceptionMsgBox(shell, e).setVisible(true);
            return;
        }       
        catch ( NamespaceException e )
        {
            throw new AdminError( NAMESPACE_EXCEPTION, getClass() );
        }
    }

    /**
     * Creates an alias in the old location pointing to
     * the new location   
     * 
     */
    private void createAlias( ObjectEntry newOE, ObjectEntry effectiveOE, String aliasName )
    {
        // Builds an entry of class Alias named aliasName under newOE's parent, whose Aliased
        // Object Name holds effectiveOE's unrooted name. moveTheObjects passes the entry as it was
        // before the move as newOE and the moved entry as effectiveOE. Only NDS namespaces get an
        // alias; for any other namespace nothing is created.
        try 
        {
            AdminNamespace curNamespace = (AdminNamespace)newOE.getObjectType().getNamespace();            
                       
            if (curNamespace instanceof NDSNamespace)
            {
                NDSNamespace ns = (NDSNamespace)curNamespace;
                ValueComponent[] oc = new ValueComponent[1];
                // Object class value set to the Alias class name.
                oc[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent( ALIAS_CLASS_NAME );
                NDSObjectAttribute oa = new NDSObjectAttribute(
                    (NDSAttributeDefinition)ns.getAttributeDefinition( newOE, OBJECT_CLASS_ATTR_NAME ), oc );
       
                ValueComponent[] ac = new ValueComponent[1];
                ac[0] = NDSSyntax.SYN_DIST_NAME.createValueComponent( ns.getUnrootedName(effectiveOE) );
                NDSObjectAttribute objAttr = new NDSObjectAttribute( 
                    (NDSAttributeDefinition)curNamespace.getAttributeDefinition( newOE, ALIAS_ATTR_NAME ), ac );

                // Both attributes go into one vector passed to createNSObject, so the entry is
                // created with its class and its target in a single create call.
                Vector vAttrs = new Vector();
                vAttrs.addElement(objAttr);
                vAttrs.addElement(oa);

                aliasObjectEntry = curNamespace.createObjectEntry(newOE.getParent(), aliasName, ALIAS_CLASS_NAME);
                curNamespace.create(curNamespace.createNSObject(aliasObjectEntry, vAttrs));                       
            }
        } 
        catch ( SPIException e )
        {
            // On a UniqueSPIException with this code, the method calls itself again with oldName,
            // up to MAX_COUNT (500) times counted across the dialog; past that limit it reports
            // the failure using the moved entry's name.
            if ( ( e instanceof UniqueSPIException ) && ( ( (UniqueSPIException)e ).getErrorCode() == -606 ) )
            {
                t = new Timer( 20000, new ActionListener() 
                   {
                       public void actionPerformed(ActionEvent evt) 
                       {
                            t.stop();
                       }
                    } );
                    t.start();
                
                if ( createAliasCount >= MAX_COUNT )
                {
                    String displayString = MessageFormat.format( snapins.getString( "CREATE_ALIAS_ERROR_PATTERN" ),  
                                                                                    new Object[] { effectiveOE.getName() } );
                    NMsgBox msgBox = new NMsgBox( parentFrame, snapins.getString( "MOVE_SNAPIN_TITLE" ), displayString, 1 );
                    msgBox.setVisible(true); 
                    
                    return;
                }
                else
                {
                    createAliasCount++;
                    createAlias(newOE, effectiveOE, oldName);
                }
            }
            else
            {
                // Any other SPI error is shown in the standard exception box, and no alias is
                // created.
                new NSPIExceptionMsgBox( shell, e ).setVisible(true);
            }
        } 
        catch ( SnapinVetoException sve )
        {
            // A veto shows its localized message, or a default alias text when it has none.
            String displayString = ( sve.getLocalizedMessage() == null ) ? 
                                       snapins.getString( "CREATE_ALIAS_VETOED" ) : sve.getLocalizedMessage();
            NMsgBox msgBox = new NMsgBox( parentFrame, snapins.getString( "MOVE_SNAPIN_TITLE" ), displayString, 1 );
            msgBox.setVisible(true);
    
            return;
        }       
        catch ( ComponentCreationException e )
        {
            // Failures while creating the class or distinguished-name values become an unchecked
            // AdminError.
            throw new AdminError( COMPONENT_CREATION_EXCEPTION, getClass() );
        }
        catch ( NamespaceException e )
        {
            throw new AdminError( NAMESPACE_EXCEPTION, getClass() );
        }
    }
    
}
