package com.novell.admin.ndssnapins.schema;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Provides an informational dialog box with detailed attribute data. This dialog box contains five parts: 1) the attribute name,
 * 2) the attribute's syntax, 3) the ASN.1 ID, 4) the attribute flags, and 5) a list of classes that use the attribute. "Attribute Name",
 * "Syntax" and the ASN.1 ID are shown in read-only fields, the flag list and the class list will obtain the needed strings from the schema API.
 */

public class AttributeInfoDlg extends NDialog implements ActionListener
{

    /////////////////////////////////////
    // Private variables
    /////////////////////////////////////

    private JFrame parentFrame;
    private Shell shell;
    private JButton closeButton;
    private JButton helpButton;
    private String attrName;
    private String attrSyntax;
    private String asn1ID;
    private JPanel buttonPanel = NConeFactory.novellJPanel(new JPanel(new FlowLayout(FlowLayout.RIGHT)), "", "This is a Panel");
    /**
     * Two equal columns with a 10-pixel gap. The left panel is added first, so it takes the left
     * column.
     */
    private JPanel centerPanel = NConeFactory.novellJPanel(new JPanel(new GridLayout(1, 2, 10, 0)), "", "This is a Panel");
    private JPanel leftPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout(0, 15)), "", "This is a Panel");
    private JPanel rightPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout()), "", "This is a Panel");
    private NList flagsList = new NList();
    private NList classList = new NList();

    /////////////////////////////////////
    // Private Utility Methods
    /////////////////////////////////////

    /**
     * Layout attributes for the left panel.
     */

    private void layoutLeftPanel()
    {

        // Six rows hold the three label/field pairs, each label above its field. GridLayout
        // spreads any further components into extra columns rather than rows.
        JPanel textPanel = NConeFactory.novellJPanel(new JPanel(new GridLayout(6, 1)), "", "This is a Panel");

        JLabel nameLabel = new JLabel ( schema.getString("attributeNameKey") );
        textPanel.add (nameLabel);
        // Each field copies attrName, attrSyntax or asn1ID when it is built here. Later changes to
        // those strings are not shown.
        NTextField name = new NTextField(attrName);
        name.setEditable(false);
        textPanel.add (name);
        Loc.setText( nameLabel,name, schema.getString("attributeNameKey") );

        JLabel syntaxLabel = new JLabel ( schema.getString("syntaxKey") );
        textPanel.add (syntaxLabel);
        NTextField syntax = new NTextField( attrSyntax );
        syntax.setEditable(false);
        textPanel.add (syntax);
        Loc.setText( syntaxLabel,syntax, schema.getString("syntaxKey") );

        JLabel asn1IDLabel = new JLabel ( schema.getString("ASN1IDKey") );
        textPanel.add (asn1IDLabel);
        NTextField asn1IDText = new NTextField(asn1ID);
        asn1IDText.setEditable(false);
        NConeFactory.makeRelation (asn1IDLabel, asn1IDText );
        textPanel.add (asn1IDText);
        Loc.setText( asn1IDLabel,asn1IDText, schema.getString("ASN1IDKey") );

        JPanel flagPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout()), "", "This is a Panel");
        JLabel flagLabel = new JLabel ( schema.getString("attributeFlagsKey") );
        NConeFactory.makeRelation (flagLabel, flagsList );
        flagPanel.add (flagLabel, BorderLayout.NORTH);
        flagPanel.add (flagsList, BorderLayout.CENTER);
        Loc.setText( flagLabel,flagsList.getList(), schema.getString("attributeFlagsKey") );

        //-----------------
        //
        // Accessibility
        //
        //-----------------

        name.setName ("Name");
        syntax.setName ("Syntax");
        asn1IDText.setName ("Asn1");

        // textPanel keeps its preferred height at the top, and the flag list fills the rest of the
        // left column.
        leftPanel.add (textPanel, BorderLayout.NORTH);
        leftPanel.add (flagPanel, BorderLayout.CENTER);

    }

    /**
     * Layout attributes for the right panel.
     */

    private void layoutRightPanel()
    {
        JLabel classListLabel = new JLabel ( schema.getString("classesUsingAttribKey") );
        NConeFactory.makeRelation ( classListLabel, classList );
        // The label keeps its preferred height at the top, and the class list fills the rest of
        // the right column.
        rightPanel.add (classListLabel, BorderLayout.NORTH);
        rightPanel.add (classList, BorderLayout.CENTER);
        Loc.setText( classListLabel, classList.getList(), schema.getString("classesUsingAttribKey") );
    }

    /////////////////////////////////////
    // Event Listeners
    /////////////////////////////////////

    /**
     * Respond to control events
     */

    public void actionPerformed( ActionEvent evt )
    {

        // NDialog sees the event first. After that only close and help are handled; other sources
        // are ignored.
        super.actionPerformed( evt );

        Object source = evt.getSource();
        if ( source == closeButton )
            this.dispose(); // Exit the dialog
        else if ( source == helpButton )
            help();

    }

    /////////////////////////////////////
    // Class Methods
    /////////////////////////////////////

    /**
     * Get the attribute information, which comes from a call to the schema API.
     *
     * @param schemaDef Object encapsulating the schema
     */

    public void getAttributeInfo (SchemaDefinition schemaDef) throws SPIException, NamespaceException
    {

        // Get the attribute definition from the schema
        NDSAttributeDefinition attrDef = (NDSAttributeDefinition) schemaDef.getAttributeDefinition(attrName);

        // Get the syntax
        attrSyntax = attrDef.getSyntax().getName();

        // Get the ASN.1 OID
        byte[] bArray = attrDef.getASN1Data();
        ASNOne asn;
        asn = new ASNOne (bArray);
        // asn1ID holds the OID string read from the attribute's ASN.1 data, and this string is
        // what the read-only ASN.1 field shows.
        asn1ID = asn.getOid();
        asn = new ASNOne (asn1ID);

        // Populate the lists directly from the schema.

        // Get the flags
        String[] flagStrings = attrDef.getAttributeFlag().getStrings( attrDef.getUpperBound(), attrDef.getLowerBound() );
        // Nodes are appended without clearing either list, so a second call to this method lists
        // every flag and class twice. Flags keep the order getStrings returns; only the class list
        // is sorted.
        for ( int i = 0; i < flagStrings.length; i++ )
            flagsList.addNode( flagStrings[i] );

        // Get the classes
        ClassDefinition[] classDefs = schemaDef.getClassesUsingAttribute ( attrDef.getName() );
        for (int i = 0; i < classDefs.length; i++)
        {
            String className = classDefs[i].getName();
            // The icon is looked up by class name plus ".gif"; for example, class "User" uses
            // "User.gif".
            classList.addNode( className, uicommon.getImageIcon(className + ".gif") );
        }
        // Sorted once, after every class has been added.
        classList.sort();
    }

    /**
     * Launch the help topic for the attribute information dialog.
     */
    protected void help()
    {
        shell.launchHelp("novellconsoleone","IDH_AttributeManager",this);
    }

    /////////////////////////////////////
    // Constructor
    /////////////////////////////////////

    /**
     * Create the dialog box, its controls and layout managers.
     */

    public AttributeInfoDlg (JFrame parentFrame,
                                     Shell shell, // Shell Console Services
                                     String attrName, // Name of the attribute
                                     SchemaDefinition lSchema)
                                     throws SPIException, NamespaceException
    {

        // Dialog title
        super (parentFrame, schema.getString("attrInfoCaptionKey"), true);
        // The dialog is modal. The constructor fills, lays out and sizes it in one pass, so the
        // caller only has to show it.
        this.shell = shell;
        this.parentFrame = parentFrame;
        this.attrName = attrName;
        setLayout (new BorderLayout () );

        classList.getList().setVisibleRowCount( 20 );
        classList.getList().setCellRenderer( new NoSelectListRenderer() );
        flagsList.getList().setCellRenderer( new NoSelectListRenderer() ); // not that we want a renderer, but to get rid of the selection

        // Get the attribute information. This must be done before
        // layout so that the fields have their values.
        getAttributeInfo (lSchema);

        // *****************************************
        // Layout the center panel
        // *****************************************

        // Layout the left panel
        layoutLeftPanel();

        // Layout the right panel
        layoutRightPanel();

        // Arrange the left/right panels in the center panel
        centerPanel.add ( leftPanel );
        centerPanel.add ( rightPanel );

        // Add buttons to close the dialog and launch help
        closeButton = new JButton (schema.getString ("closeKey"));
        NConeFactory.novellJButton(  new JButton( schema.getString("closeKey") ), Loc.removeHotChar(schema.getString("closeKey")), "This is a Button");
        Loc.setText( closeButton, schema.getString( "closeWithMnemonicKey"  ) );
        helpButton = new JButton (schema.getString ("helpKey"));
        NConeFactory.novellJButton(  new JButton( schema.getString("helpKey") ), Loc.removeHotChar(schema.getString("helpWithMnemonicKey")), "This is a Button");
        Loc.setText( helpButton, schema.getString("helpWithMnemonicKey")  );
        buttonPanel.add (closeButton);
        buttonPanel.add (helpButton);
        closeButton.addActionListener (this);
        helpButton.addActionListener (this);

        //-----------------
        //
        // Accessibility
        //
        //-----------------
        classList.setName ("Classes");
        flagsList.setName ("Flags");
        closeButton.setName ("Close");
        helpButton.setName ("Help");
        setName ("AttributeInfoDlg");
        C1Hooks.registerWindow( this );

        /////////////////////////////////////
        // Add UI elements to dialog
        /////////////////////////////////////
        add (centerPanel, BorderLayout.CENTER);
        add (buttonPanel, BorderLayout.SOUTH);

        /////////////////////////////////////
        // Complete initialization
        /////////////////////////////////////

        pack(); // Lay out the UI controls
        // Replaces the packed size, so the dialog always opens at 450 by 350.
        setSize (450, 350); // Size the dialog
        closeButton.requestFocus(); // initial focus
    }

}
