package com.novell.admin.ndssnapins.schema;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NDualList;
import com.novell.application.console.widgets.NListNode;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Create a new Attribute dialog box.
 */

public class AddAttributeDlg extends NDialog implements ActionListener
{
    /**
     * Stays false unless okPressed wrote the new class definition to the schema. Cancel, close or
     * any caught failure leave it false.
     */
    public boolean wasSuccessful()
    {
        return wasSuccessful;
    }

    /////////////////////////////////////
    // Private variables
    /////////////////////////////////////
    private NDualList dualList;
    private JFrame frame;
    private Shell shell;
    private boolean wasSuccessful = false;
    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;
    private NDSClassDefinition classDef;
    private NDSSchemaDefinition schemaDef;
    /**
     * Names of attributes the class already has, mandatory or optional, as schemaDef reports them.
     * The map is keyed by name, so a name found in both lists is stored only once.
     */
    private Hashtable attributesAlreadyAdded = new Hashtable();
    private Vector source = new Vector();
    private Vector target = new Vector();
    private boolean paintCalled = false;

    /**
     * Initialize the Add Attribute dialog box.
     */

    private void init() throws com.novell.admin.ns.NamespaceException
    {
        dualList.clearLists();

        // Before we can populate the left pane, we need to find out which
        // attribs are mandatory/optional.
        AttributeDefinition tmpAttr[] = schemaDef.getMandatoryAttributes( classDef.getName() );
        // Both the mandatory and the optional names must be in the table before the loop below
        // runs, because that loop picks each attribute's pane by looking it up there.
        for (int j = 0; j < tmpAttr.length; j++)
            attributesAlreadyAdded.put ( tmpAttr[j].getName(), tmpAttr[j] );
        tmpAttr = schemaDef.getOptionalAttributes( classDef.getName() );
        for (int j = 0; j < tmpAttr.length; j++)
            attributesAlreadyAdded.put ( tmpAttr[j].getName(), tmpAttr[j] );

        // Get all of the attributes from the schema.
        // Disabled nodes are attribs which are already present in the class.
        AttributeDefinition [] attributes = schemaDef.getAttributeDefinitions();
        // The pseudo attributes are matched on toString, ignoring case, and never reach either
        // pane.
        for (int i = 0; i < attributes.length; i++)
        {
            // Skip the [Nothing] and [Anything] pseudo attributes
            if (attributes[i].toString().equalsIgnoreCase("[Nothing]") ||
               attributes[i].toString().equalsIgnoreCase("[Anything]"))
                continue;

            AttributeDefinition attrib = attributes[i];
            if (attrib != null)
            {
                JComponent node = new NListNode( attrib.getName());

                // Add the node to the left pane if not already present,
                // otherwise add it to the right pane and disable it.
                if ( !attributesAlreadyAdded.containsKey( attrib.getName() ) )
                    source.addElement( node );
                else
                {
                    // disable node
                    node.setEnabled( false );
                    // Attributes the class already has still appear on the right so the user sees
                    // the full set. They are disabled so they cannot be moved back out of the
                    // class.
                    target.addElement( node );
                }
            }
        }

        // Add the nodes to the widget
        dualList.addSourceNodes( source );
        dualList.addTargetNodes( target );

        // Redraw the dual list
        dualList.refresh();
    }

    /**
     * Respond to actions performed on the Add Attribute dialog box.
     *
     * @param evt Object that fired ActionEvent
     */

    public void actionPerformed( ActionEvent evt )
    {
        // NDialog handles the event first; then it is dispatched by which button fired.
        super.actionPerformed( evt );

        Object source = evt.getSource();

        if (  source == cancelButton ) {
            // Exit the dialog if cancelled
            this.dispose();
        }
        else if ( source == okButton ) {
            // Add the attribute to the specified class
            okPressed();
        }
        else if ( source == helpButton ) {
            help();
        }
    }

    /**
     * Add the selected schema attribute to a class.
     */

    private void okPressed()
    {
        Cursor cursor =  getCursor();
        setCursor (new Cursor (Cursor.WAIT_CURSOR) );
        try {
            // Get the names of the attributes we're going to add
            String tempStrings[] = dualList.getTargetItems();
            // Vector to hold all of the attributes we're going to add.
            Vector attribs = new Vector (5, 5);

            // Add the selected attribs that the class doesn't already have
            for (int i = 0; i < tempStrings.length; i++ ) {
                // getTargetItems also returns the disabled attributes the class already has. This
                // lookup drops them, so only newly chosen attributes are added here.
                if ( !attributesAlreadyAdded.containsKey( tempStrings[i] ) )
                    attribs.addElement (  schemaDef.getAttributeDefinition ( tempStrings[i] ) );
            }

            // Add existing optional attribs in case we don't change anything
            // in this pane.
            AttributeDefinition tempAttribs[] = classDef.getOptionalAttributes();
            // The new optional list is the new picks followed by the class's current optional
            // attributes. Example: the class has optional A and B and the user moves C and D over.
            // The targets are A, B, C and D, the filter keeps C and D, and the result is C, D, A,
            // B.
            for (int i = 0; i < tempAttribs.length; i++)
                attribs.addElement ( tempAttribs[i] );

            // Copy the vector into an attribute array
            NDSAttributeDefinition newAttribs[] = new NDSAttributeDefinition[ attribs.size() ];
            // copyInto throws ArrayStoreException unless every element is an
            // NDSAttributeDefinition, so both sources above must return that type.
            attribs.copyInto (newAttribs);

            // Create a replacement ClassDefinition with this info
            classDef = new NDSClassDefinition( classDef.getName(),
                                  classDef.getClassFlags(),
                                  classDef.getContainmentClasses(),
                                  classDef.getSuperClasses(),
                                  classDef.getMandatoryAttributes(),
                                  ( classDef.getNamingAttributes() ),
                                  newAttribs, classDef.getASN1Data() );

            // The replacement copies every field of the old definition except the optional
            // attributes. This write can fail; on any caught exception the dialog stays open so
            // the user can retry or cancel.
            schemaDef.putClassDefinition ( classDef );

            // Exit the dialog
            this.dispose();
            // Reached only when putClassDefinition returned without throwing.
            wasSuccessful = true;

        }
        catch (PropertyVetoException vetoExc) {
            // Each handler restores the cursor before showing the error or throwing, so the wait
            // cursor is not left up while the user reads the message.
            setCursor (cursor);
            NMsgBox msgError = new NMsgBox (frame, schema.getString("errorCaptionKey"), schema.getString("vetoExceptionError"), 3);
            msgError.show();
        }
        catch (NamespaceException nsExc) {
            setCursor (cursor);
            // AdminError leaves okPressed and actionPerformed without a throws clause, so it is
            // unchecked. NAMESPACE_EXCEPTION is passed as its code.
            throw new AdminError( NAMESPACE_EXCEPTION, getClass().getName() );
        }
        catch (SPIException e) {
            setCursor (cursor);
            new NSPIExceptionMsgBox ( shell, e ).setVisible ( true );
        }

        // Restores the cursor on the success path. After a caught exception it was already
        // restored, and this repeats it without effect.
        setCursor(cursor);
    }

    protected void help() {
        shell.launchHelp( "novellconsoleone", "IDH_AddAttribute", this );
    }

   public void paint(Graphics g) {
        // Focus is requested only on the first paint, when the dialog is showing. The flag keeps
        // later repaints from pulling focus back to the list after the user has moved it.
        if(!paintCalled){
           dualList.requestFocus();
           paintCalled = true;
        }
      super.paint(g);
    }

    /**
     * Code handed to AdminError when the schema write raises a NamespaceException.
     */
    private final static int NAMESPACE_EXCEPTION = 2;
    /////////////////////////////////////
    // Constructor
    /////////////////////////////////////
    /**
     * Display a modal dialog allowing the user to add an attribute to
     * a class.
     *
     * @param pFrame Parent frame
     * @param shell Shell reference, used for context sensitive help
     * @param lClass Class which the attributes will be added to
     * @param lSchemaDef Schema definition, used to access elements of the schema
     */

    public AddAttributeDlg (JFrame pFrame, Shell shell, String lClass,
                                    NDSSchemaDefinition lSchemaDef) throws
                                    SPIException,
                                    NamespaceException
    {

        // Dialog title
        super (pFrame, schema.getString("addAttributeCaptionKey") , true);
        this.shell = shell;
        this.frame = pFrame;
        setLayout (new BorderLayout (0,10) );
        schemaDef = lSchemaDef;
        // classDef must be loaded before init(), which reads its name, and before okPressed, which
        // rebuilds it from its fields.
        classDef = schemaDef.getUnexpandedClassDefinition (lClass);

        // Intro text
        JLabel fixedControl_introText = new JLabel ( schema.getString("createClassP6IntroKey") );

        // Create the dual lister with its two headings.
        dualList = new NDualList
                                        (source, target,
                                        schema.getString("availableAttribKey"),
                                        schema.getString("addTheseAttribKey"));
        dualList.setVisibleRowCount( 20 );

        // Right-aligned button panel.
        JPanel fixedControl_buttonArea =  NConeFactory.novellJPanel(new JPanel(new FlowLayout(FlowLayout.RIGHT)), "", "This is a Panel");

        // Create the OK button on the specified panel.
        okButton = NConeFactory.novellJButton( new JButton( schema.getString("okKey") ), schema.getString("okKey"), "This is a Button");
        fixedControl_buttonArea.add( okButton );
        okButton.addActionListener( this );

        // Create the Cancel button on the specified panel.
        cancelButton = NConeFactory.novellJButton( new JButton( schema.getString("cancelKey") ), schema.getString("cancelKey"), "This is a Button");
        fixedControl_buttonArea.add( cancelButton );
        cancelButton.addActionListener( this );

        // Help button.
        helpButton = NConeFactory.novellJButton(  new JButton( schema.getString("helpWithMnemonicKey") ), Loc.removeHotChar(schema.getString("helpWithMnemonicKey")), "This is a Button");
        Loc.setText( helpButton, schema.getString("helpWithMnemonicKey") );
        fixedControl_buttonArea.add( helpButton );
        helpButton.addActionListener( this );

        //-----------------
        //
        // Accessibility
        //
        //-----------------
        dualList.setName ("List");
        okButton.setName ("Ok");
        cancelButton.setName ("Cancel");
        helpButton.setName ("Help");
        setName ("AddAttributeDialog");
        C1Hooks.registerWindow( this );

        ///////////////////////////////////
        // Add UI elements to NJDialog
        ///////////////////////////////////
        // Add our UI elements to the dialog.
        add ( fixedControl_introText, BorderLayout.NORTH );
        add ( dualList, BorderLayout.CENTER );
        add ( fixedControl_buttonArea, BorderLayout.SOUTH );

        // Initialized dual list controls
        init();

        //////////////////////////////////////
        // Complete initialization of dialog
        /////////////////////////////////////
        setResizable (true);
        pack(); // Lays out all UI elements.
        // Overrides the packed size, so the dialog always opens at 500 by 400 whatever its
        // contents prefer.
        setSize( 500, 400 );
    }
}
