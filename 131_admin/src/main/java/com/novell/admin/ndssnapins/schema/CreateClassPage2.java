/*
 * Collects the name and optional ASN.1 ID of a new class on one wizard page and turns them into a
 * fresh NDSClassDefinition in element 0 of the shared array. Key events drive the page: releases
 * in the name field toggle the Next button, and characters typed in the ASN.1 field are limited to
 * digits, dots and control keys. nextPage rejects a name already in the schema or an ASN.1 ID that
 * fails to convert. Only after both checks pass does it write element 0 and move on, so later
 * pages start from a definition holding just the name, zero flags and ASN.1 data.
 */
package com.novell.admin.ndssnapins.schema;

import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSClassFlags;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class CreateClassPage2 extends NWizardPage implements KeyListener
{

    private Shell shell;
    private NWizard wiz;
    // Hold page info and the class defininition to modify
    private NDSClassDefinition[] newClassDef;
    /**
     * Created with size 32 for the class name, while the ASN.1 field below uses 128.
     */
    private NSizedTextField name = new NSizedTextField(32);
    private NSizedTextField asn1TF = new NSizedTextField(128);
    private NDSSchemaDefinition schemaDef;

    public void help()
    {
        shell.launchHelp("novellconsoleone", "IDH_CreateName", wiz);
    }

    /**
     * Next is enabled only for a non-empty name; a name made only of spaces still counts as
     * non-empty.
     */
    private void setNextButtonState()
    {
        boolean enabled = ( name.getText().length() == 0) ? false : true;
        super.wizard.setNextButton( enabled);
    }

    /**
     * The super call runs first so this page's button state and focus are applied after the base
     * activation.
     */
    public int onActivate( int i)
    {
        int result = super.onActivate(i);
        setNextButtonState();
        name.requestFocus();
        return result;
    }

    /**
     * Returns -1 instead of super.nextPage() on any validation failure, leaving element 0
     * untouched.
     */
    public int nextPage()
    {
        // See if a class definition with the specified name exist
        ClassDefinition[] def = schemaDef.getClassDefinitions();
        // The name match ignores case, so "Printer" is rejected when "printer" already exists.
        // Every schema entry is cast to NDSClassDefinition.
        for(int i=0;i<def.length;i++)
        {
            if( ((NDSClassDefinition)def[i]).getName().equalsIgnoreCase(name.getText()))
            {
                NDialog msgBox = new NMsgBox( super.wizard.getWizardParent(), schema.getString("createClassKey"), schema.getString("classNameExistKey"), 3, null, null);
                msgBox.show();
                return -1;
            }
        }//for

        // Verify that there is an asn1 id if type something in
        ASNOne asn1Obj = new ASNOne(asn1TF.getText());
        byte[] asn1data;
        if( asn1TF.getText().length() > 0)
        {
            boolean flag = false;
            asn1data = asn1Obj.getAsn1();
            // The ID is invalid if the text does not convert to bytes, or if converting those
            // bytes back gives an empty OID string.
            if( asn1data == null)
            {
                flag = true;
            }
            else
            {
                // Create an ANS1 object and see if it is a valid object
                ASNOne asnObj = new ASNOne(asn1data);
                String temp = asnObj.getOid();
                if( temp.length() == 0)
                {
                    flag = true;
                }
            }

            // Show error message
            if( flag)
            {
                // The entered asn1 ID is invalid
                NDialog msgBox = new NMsgBox( super.wizard.getWizardParent(),
                schema.getString("createAttrKey"),
                schema.getString("asn1IDInvalidKey"),
                3, null, null);
                msgBox.show();
                return -1;
            }
        }
        else
        {
            // User did not enter anything in the ASN1 ID field
            asn1data = asn1Obj.getNullAsn1();
        }

        // Modify the standard Class Definition
        newClassDef[0] = new NDSClassDefinition(name.getText(), new NDSClassFlags(0), null, null,
        null, null, null, asn1data);

        return super.nextPage();
    }

    /**
     * Only releases in the name field affect the Next button, because the ASN.1 field is optional.
     */
    public void keyReleased(KeyEvent evt)
    {
        if (evt.getSource() == name)
        {
            setNextButtonState();
        }
    }

    public void keyTyped(KeyEvent evt)
    {
        //if user enters anything besides digits, dots or control keys, beep
        char c;
        if ( evt.getSource() == asn1TF )
        {
            c = evt.getKeyChar();
            // Typing "1.3.6" passes, while a letter beeps and is consumed so it never reaches the
            // field. Control characters pass so Backspace and similar keys still edit.
            if ( (c != '.') && (!Character.isDigit(c)) && (!Character.isISOControl(c)) )
            {
                getToolkit().beep();
                evt.consume();
            }
        }
    }

    /**
     * Required by KeyListener; nothing needs to happen on key press.
     */
    public void keyPressed(KeyEvent evt)
    {
    }

    public CreateClassPage2(NWizard wiz, NDSClassDefinition[] classDef, NDSSchemaDefinition schemaDef, Shell shell)
    {
        super(wiz);
        this.setLayout(new BorderLayout(0,10));
        this.newClassDef = classDef;
        this.schemaDef = schemaDef;
        this.shell = shell;
        this.wiz = wiz;

        // Intro and instruction labels
        this.add(new NWrapLabel( schema.getString("createClassP2IntroKey"), true), BorderLayout.NORTH);
        this.add(new NWrapLabel( schema.getString("clickNextKey"), true), BorderLayout.SOUTH);

        // Name information
        JPanel labelName = new JPanel(new GridLayout(2,1));
        labelName = NConeFactory.novellJPanel( labelName, "", "This is a Panel");
        JLabel nameLabel = new JLabel( schema.getString("classNameKey"));
        NConeFactory.makeRelation( nameLabel, name);
        labelName.add(nameLabel);
        // Both fields share this listener; keyReleased and keyTyped tell them apart by the event
        // source.
        name.addKeyListener( this);
        labelName.add(name);
        Loc.setText( nameLabel, name, schema.getString("classNameKey"));

        JPanel nameAsnInfo = new JPanel(new BorderLayout(0,15));
        nameAsnInfo = NConeFactory.novellJPanel( nameAsnInfo, "", "This is a Panel");
        nameAsnInfo.add(labelName, BorderLayout.NORTH);

        // Asn1.Id information
        JPanel labelAsn1 = new JPanel(new GridLayout(2,1));
        labelAsn1 = NConeFactory.novellJPanel( labelAsn1, "", "This is a Panel");
        JLabel asn1Label = new JLabel( schema.getString("asn1IDKey"));
        NConeFactory.makeRelation( asn1Label, asn1TF);
        labelAsn1.add(asn1Label);
        labelAsn1.add(asn1TF);
        asn1TF.addKeyListener( this);
        Loc.setText( asn1Label, asn1TF, schema.getString("asn1IDKey"));

        nameAsnInfo.add(labelAsn1, BorderLayout.SOUTH);

        // Component names that identify the two fields.
        name.setName( "Name" );
        asn1TF.setName( "Asn1" );

        JPanel allInfo = new JPanel(new BorderLayout());
        allInfo = NConeFactory.novellJPanel( allInfo, "", "This is a Panel");
        allInfo.add(nameAsnInfo, BorderLayout.NORTH);
        this.add(allInfo, BorderLayout.CENTER);
    }
}
