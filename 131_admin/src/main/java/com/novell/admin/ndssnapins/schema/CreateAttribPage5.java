/*
 * Shows the last page of an attribute-creation wizard, which holds a read-only summary of the
 * attribute in element 0 of the shared array and the step that writes that attribute into the
 * schema. onActivate rebuilds the summary text from that element each time the page is shown, so
 * changes made through the same array appear. finish passes the same element to
 * schemaDef.putAttributeDefinition and records success in wasSuccessful, which wasFinishSuccessful
 * reports. On failure, finish either shows a message box or throws an AdminError.
 */
package com.novell.admin.ndssnapins.schema;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSAttributeFlags;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyVetoException;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

//The summary panel

public class CreateAttribPage5 extends NWizardPage
{
    /**
     * Error code passed to AdminError when the schema write raises a NamespaceException.
     */
    private static final int NAMESPACE_EXCEPTION = 2;

    private Shell shell;
    private NWizard wiz;
    private NDSAttributeDefinition[] newAttribute;
    /**
     * Read-only text area built with 25 rows (8+17) and 1 column; its width comes from the
     * BorderLayout centre region it fills through the scroll pane.
     */
    JTextArea summary = new JTextArea("", 8+17, 1);
    /**
     * Set to true only by a finish that succeeds and never reset, so it stays true after the first
     * success.
     */
    private boolean wasSuccessful = false;
    private NDSSchemaDefinition schemaDef;

    public void help()
    {
        shell.launchHelp("novellconsoleone", "IDH_CrtAttribSummary", wiz);
    }

    /**
     * Rebuilds the whole summary on each activation, and clearing it first keeps text from an
     * earlier visit from piling up. Each section is a heading line, then indented value lines,
     * then a blank line.
     */
    public int onActivate( int forward)
    {
        // clear summary area
        summary.setText("");

        // Attribute name
        String nameKey = Loc.removeHotChar(schema.getString("attributeNameKey"));
        // Prefix put before each value line so values sit under their headings.
        String indent = schema.getString("wizardSummaryIndent");;
        summary.append(nameKey+"\n");
        summary.append(indent+newAttribute[0].getName()+"\n");
        summary.append("\n");

        // Get/Set asn1 ID Summary
        String asn1IdKey = Loc.removeHotChar(schema.getString("asn1IDKey"));
        summary.append(asn1IdKey+"\n");
        // A value is shown only when the attribute carries ASN.1 data. Without it, the heading is
        // followed directly by the syntax heading, because the blank separator line is inside this
        // branch too.
        if( newAttribute[0].getASN1Data() != null )
        {
            ASNOne asnObj = new ASNOne(newAttribute[0].getASN1Data());
            summary.append(indent+(new String(asnObj.getOid()))+"\n");
            summary.append("\n");
        }

        // Get/Set Syntax Summary
        String syntaxKey = Loc.removeHotChar(schema.getString("syntaxKey"));
        summary.append(syntaxKey+"\n");
        summary.append(indent+newAttribute[0].getSyntax()+"\n");
        summary.append("\n");

        // Get/Set flags
        String flagsKey = Loc.removeHotChar(schema.getString("attributeFlagsKey"));
        summary.append(flagsKey+"\n");
        // Each isFlagSet test checks one flag value and adds one indented line when it is set.
        // Flags set at values other than the seven tested here add no line, so with none of these
        // set the flags heading stands alone.
        NDSAttributeFlags flags = newAttribute[0].getAttributeFlag();
        if(flags.isFlagSet(1)== true)
        {
            // Set the Flag to be single valued
            String fk = Loc.removeHotChar(schema.getString("singleValuedKey"));
            summary.append(indent+fk+"\n");
        }
        if(flags.isFlagSet(32)== true)
        {
            // Set the Flag to be string attr
            String fk = Loc.removeHotChar(schema.getString("stringKey"));
            summary.append(indent+fk+"\n");
        }
        if(flags.isFlagSet(64)== true)
        {
            // Set the synchronize immediate flag
            String fk = Loc.removeHotChar(schema.getString("synchronizeKey"));
            summary.append(indent+fk+"\n");
        }
        if(flags.isFlagSet(128)== true)
        {
            // Set the public read flag
            String fk = Loc.removeHotChar(schema.getString("publicReadKey"));
            summary.append(indent+fk+"\n");
        }
        if(flags.isFlagSet(512)== true)
        {
            // Set the write managed flag
            String fk = Loc.removeHotChar(schema.getString("writeManagedKey"));
            summary.append(indent+fk+"\n");
        }
        if(flags.isFlagSet(1024)== true)
        {
            // Set the per replica flag
            String fk = Loc.removeHotChar(schema.getString("perReplicaKey"));
            summary.append(indent+fk+"\n");
        }
        // The sized line also shows the bounds: lower bound 1 and upper bound 64 give " (1...64)"
        // after the key text.
        if(flags.isFlagSet(2)== true)
        {
            // Set the sized flag
            String fk = Loc.removeHotChar(schema.getString("sizedKey"));
            summary.append(indent+fk+" ("+newAttribute[0].getLowerBound()+
              "..."+newAttribute[0].getUpperBound()+")\n");
        }
        
        // Puts the caret back at the start so the summary is shown from its first line after all
        // the appends.
        summary.setCaretPosition(0);
        // The accessible name joins the intro text, two tabs and the full summary, so assistive
        // technology reads the whole summary when the area gets focus.
        summary.getAccessibleContext().setAccessibleName(schema.getString("createAttribP5IntroKey")+"\t\t"+summary.getText());
        summary.requestFocus();
        return super.onActivate(forward);
    }

    /**
     * Returns true only after putAttributeDefinition returns without throwing. Every failure path
     * restores the saved cursor before it shows a dialog or throws, so the wait cursor does not
     * outlast the call.
     */
    public boolean finish()
    {
        Cursor initCur = super.wizard.getCursor();

        // Put up the wait cursor
        super.wizard.setCursor(new Cursor(Cursor.WAIT_CURSOR));

        // Try to create the attribute
        try
        {
            // Writes element 0 into the schema; wasSuccessful is set only after this returns.
            schemaDef.putAttributeDefinition(newAttribute[0]);

            // Show the attribute was added
            wasSuccessful = true;
            super.wizard.setCursor(initCur);
            return true;
        }
        catch(PropertyVetoException pve)
        {
            // Restore cursor and display message
            super.wizard.setCursor(initCur);
            NDialog msgBox = new NMsgBox( super.wizard.getWizardParent(), schema.getString("errorCaptionKey"), schema.getString("vetoExceptionError"), 3);
            msgBox.show();
            return false;
        }
        catch(NamespaceException ns)
        {
            // Restore cursor and report an admin error
            super.wizard.setCursor(initCur);
            // Converted to AdminError instead of shown in a dialog. Because finish declares no
            // checked exceptions, AdminError must be unchecked, so it propagates out of finish.
            throw new AdminError( NAMESPACE_EXCEPTION,this.getClass().getName());
        }
        catch(SPIException nde)
        {
            // Restore cursor and display message
            super.wizard.setCursor(initCur);
            // SPI failures get their own dialog built from the exception, with the shell passed
            // in.
            NSPIExceptionMsgBox spiErr = new NSPIExceptionMsgBox( shell, nde);
            spiErr.setVisible(true);
            return false;
        }
        catch(Exception e)
        {
            // Restore cursor and display message
            super.wizard.setCursor(initCur);
            // Any other exception gets a generic creation-failure message, and the method returns
            // false as if nothing was written.
            NDialog msgBox = new NMsgBox( super.wizard.getWizardParent(), schema.getString("errorCaptionKey"), schema.getString("creationFailureErrorKey"), 1, null, null);
            msgBox.show();
            return false;
        }
    }
    /**
     * Lets the code that ran the wizard tell whether the attribute was written.
     */
    public boolean wasFinishSuccessful()
    {
        return wasSuccessful;
    }
    /**
     * Stores references to the caller's array and schema, not copies. This is what lets onActivate
     * and finish see whatever element 0 holds at the time they run.
     */
    public CreateAttribPage5(NWizard wizard, Shell shell, NDSAttributeDefinition[] newAttribute, NDSSchemaDefinition schemaDef)
    {
        super(wizard);
        this.shell = shell;
        this.wiz = wizard;
        this.newAttribute = newAttribute;
        this.schemaDef = schemaDef;

        this.setLayout(new BorderLayout(0,10));
        NWrapLabel progressBar = new NWrapLabel(schema.getString("createAttribP5IntroKey"), true);
        NWrapLabel title3 = new NWrapLabel( schema.getString("clickFinishAttribKey"), true);

        // Set summary to non-editable
        summary.setEditable(false);
        // A JTextArea takes Tab as text input by default instead of moving focus. This listener
        // moves focus on when Tab is released, so keyboard users are not stuck in the summary.
        summary.addKeyListener(new KeyAdapter()
        {
            public void keyReleased(KeyEvent evt)
            {
                //tab character
                if (evt.getKeyCode() == KeyEvent.VK_TAB)
                {
                    summary.transferFocus();
                }
            }
        });

        JScrollPane descScrollPane = new JScrollPane(summary);
        // The factory returns the pane to use, so the local reference is replaced with its result
        // before the pane is added.
        descScrollPane = NConeFactory.novellJScrollPane( descScrollPane, "", "This is a ScrollPane");

        this.add(progressBar,BorderLayout.NORTH);
        this.add(descScrollPane,BorderLayout.CENTER);
        this.add(title3,BorderLayout.SOUTH);

        // Component name for the summary area, separate from its accessible name.
        summary.setName("Summary");
    }//constructor

}//summary page
