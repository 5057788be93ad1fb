/*
 * Lets the user pick, in a dual list, which existing schema classes the new class draws on, then
 * stores the chosen names in element 0 of the shared class-definition array. When passed 0,
 * onActivate fills the source side with every class in the schema, each with an icon looked up by
 * name. nextPage rebuilds element 0 with the same name, flags and ASN.1 data plus the selected
 * names. Action events from the dual list re-run setNextButtonState, which requires at least one
 * selection unless bit 32 of the class flags is set.
 */
package com.novell.admin.ndssnapins.schema;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDualList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JToolTip;

public class CreateClassPage3 extends NWizardPage implements ActionListener
{
    private Shell shell;
    private NWizard wiz;
    // Hold page info and the class defininition to modify
    private NDSClassDefinition[] newClassDef;
    private NDualList dList;
    private NDSSchemaDefinition schemaDef;
    /**
     * Reused by onActivate, which clears and refills these vectors instead of replacing them.
     */
    private Vector source = new Vector();
    private Vector target = new Vector();

    public void help()
    {
        shell.launchHelp("novellconsoleone", "IDH_CreateInherit", wiz);
    }

    public int onActivate( int i)
    {
        // The lists are rebuilt only when the argument is 0, and any other value keeps the current
        // selection. Rebuilding also empties the target side, so earlier choices are dropped.
        if(i==0)
        {
            // Clear lists
            dList.clearLists();
            source.removeAllElements();
            target.removeAllElements();

            // Populate lists
            ClassDefinition[] def = schemaDef.getClassDefinitions();
            for( int i1=0;i1<def.length;i1++)
            {
                NDSClassDefinition def1 = (NDSClassDefinition)def[i1];
                // The icon file name is the class name plus ".gif", for example "Group.gif".
                ImageIcon temp = uicommon.getImageIcon( def1.getName()+".gif");
                NListNode node = new NListNode( def1.getName(), temp);
                source.addElement(node);
                }

                // Fill in the lists to be displayed
                dList.addSourceNodes(source);
                // target was just cleared, so this adds no nodes; refresh then redraws both sides.
                dList.addTargetNodes(target);
                dList.refresh();
                dList.requestFocus();
            }
            // Runs on every activation, not only after a rebuild, so the button matches the
            // current selection.
            setNextButtonState();
            return super.onActivate(i);
        }

        /**
         * Copies the name, flags and ASN.1 data from the current element 0 into a new definition,
         * and puts the target list items in the fourth argument. No check is made here, since
         * setNextButtonState already controls Next.
         */
        public int nextPage()
        {
            // Get all info users has modified
            String items[] = dList.getTargetItems();

            // Modify the standard Class Definition
            newClassDef[0] = new NDSClassDefinition(newClassDef[0].getName(), newClassDef[0].getClassFlags(),
            null, items, null, null, null, newClassDef[0].getASN1Data());
            return super.nextPage();
          }

          private void setNextButtonState()
          {
            // When bit 32 is set, the button is left as it is and no selection is demanded. With
            // the zero flags that CreateClassPage2.nextPage stores, the bit is clear and an empty
            // target list disables Next.
            if( newClassDef[0].getClassFlags().isFlagSet(32) == false )
            {
                boolean enabled = ( dList.getTargetCount() == 0) ? false : true;
                super.wizard.setNextButton( enabled);
            }
        }

        /**
         * Fired by the dual list, registered in the constructor, when the user changes the lists.
         */
        public void actionPerformed( ActionEvent evt)
        {
            setNextButtonState();
        }

    public CreateClassPage3(NWizard wiz, NDSClassDefinition[] classDef, NDSSchemaDefinition schemaDef, Shell shell)
    {
        super(wiz);
        this.setLayout(new BorderLayout(0,10));
        this.newClassDef = classDef;
        this.schemaDef = schemaDef;
        this.shell = shell;
        this.wiz = wiz;

        // Intro label
        NWrapLabel progressBar = new NWrapLabel( schema.getString("createClassP3IntroKey"), true);

        // Inherrited description
        NWrapLabel title1 = new NWrapLabel( schema.getString("inheritanceInfoKey"), true)
        {
            // Returns a plain JToolTip bound to this label.
            public JToolTip createToolTip()
            {
                JToolTip tip = new JToolTip();
                tip.setComponent(this);
                return tip;
            }
        };

        // Move to next page description
        NWrapLabel title2 = new NWrapLabel( schema.getString("clickNextKey"), true);

        // Dual List between options
            Vector source = new Vector();
            Vector target = new Vector();
            dList =  new NDualList( source, target, schema.getString("availableClassesKey"), schema.getString("inheritFromKey"));
            dList.addActionListener(this);
            dList.setName("List");

            JPanel northPanel = new JPanel(new BorderLayout(20,0));
            northPanel = NConeFactory.novellJPanel( northPanel, "", "This is a Panel");
            northPanel.add( title1, BorderLayout.NORTH);
            northPanel.add( title2, BorderLayout.SOUTH);

            this.add(progressBar, BorderLayout.NORTH);
            this.add(dList, BorderLayout.CENTER);
            this.add(northPanel, BorderLayout.SOUTH);
        }
    }
