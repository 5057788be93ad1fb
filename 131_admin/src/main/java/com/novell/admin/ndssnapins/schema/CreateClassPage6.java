/*
 * Lets the user pick the optional attributes of the new class with a two-sided list, and keeps
 * Next disabled while the class would have neither own mandatory nor any target attributes. When
 * entered with cameFrom 0, onActivate rebuilds the lists: every mandatory attribute, inherited or
 * own, is left out, inherited optional ones sit disabled on the target side, own optional ones are
 * on the target side, and the rest go to the source side. The page listens to the dual list so
 * each change re-runs setNextButtonState. nextPage stores the non-inherited target attributes as
 * optional attributes while carrying the existing mandatory array forward.
 */
package com.novell.admin.ndssnapins.schema;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.util.Util;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDualList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Wizard page used to enable the administrator to determine which
 * optional attributes should be used with the new schema class.
 */
public class CreateClassPage6 extends NWizardPage implements ActionListener
{
    private static final int NAMESPACE_EXCEPTION = 2;

    private Shell shell;
    private NWizard wiz;
    private NDualList dList;
    private NDSClassDefinition newClassDef[];
    private NDSSchemaDefinition schemaDef;
    /**
     * Both tables are keyed by attribute name and merged over all superclasses; nextPage uses
     * inheritedOptional to filter what it writes.
     */
    private Hashtable inheritedMandatory = new Hashtable();
    private Hashtable inheritedOptional = new Hashtable();
    private Vector source = new Vector();
    private Vector target = new Vector();

    public int onActivate(int cameFrom)
    {
        // The lists are rebuilt only when cameFrom is 0; other visits keep the user's earlier
        // choice but still re-check the Next button below.
        if(cameFrom == 0)
        {
            try
            {
                // Vectors and tables persist across visits, so they are emptied before refilling
                // to avoid duplicate entries.
                dList.clearLists();
                source.removeAllElements();
                target.removeAllElements();
                inheritedMandatory.clear();
                inheritedOptional.clear();

                AttributeDefinition[] optional = null;
                AttributeDefinition[] mandatory = null;

                String superclasses[] = newClassDef[0].getSuperClasses();

                for(int i = 0; i < superclasses.length; i++)
                {
                    mandatory = schemaDef.getMandatoryAttributes(superclasses[i]);

                    for(int j = 0; j < mandatory.length; j++)
                        inheritedMandatory.put(mandatory[j].getName(), mandatory[j]);

                    optional = schemaDef.getOptionalAttributes(superclasses[i]);

                    for(int j = 0; j < optional.length; j++)
                        inheritedOptional.put(optional[j].getName(), optional[j]);
                }

                // The class's own lists: optional ones are preselected, and mandatory ones, set on
                // the mandatory page, are excluded from this page.
                optional = newClassDef[0].getOptionalAttributes();
                mandatory = newClassDef[0].getMandatoryAttributes();

                AttributeDefinition schemaattribs[] =
                    schemaDef.getAttributeDefinitions();

                int i = 0;
                final String nothing = "[Nothing]"; // No Translation
                final String anything = "[Anything]"; // No Translation

                while(i < schemaattribs.length)
                {
                    // The two placeholder entries are skipped, matched case-insensitively on their
                    // toString.
                    if(schemaattribs[i].toString().equalsIgnoreCase(nothing) ||
                            schemaattribs[i].toString().equalsIgnoreCase(anything))
                    {
                        i++;
                        continue;
                    }

                    AttributeDefinition entry = schemaattribs[i];

                    // skip over mandatory attributes, inherited or not
                    if(!inheritedMandatory.containsKey(entry.getName()) &&
                            !Util.arrayContains(mandatory, entry))
                    {
                        NListNode node = new NListNode(entry.getName());

                        // Checked before the inherited test, so an attribute that is both own and
                        // inherited optional stays movable.
                        if(Util.arrayContains(optional, entry))
                        {
                            target.addElement(node);
                        }
                        // its an inherited optional attribute
                        else if(inheritedOptional.containsKey(entry.getName()))
                        {
                            // Disabled so inherited optional attributes are shown but cannot be
                            // moved back to the source side.
                            node.setEnabled(false);
                            target.addElement(node);
                        }
                        else
                        {
                            source.addElement(node);
                        }
                    }
                    i++;
                }

                dList.addSourceNodes(source);
                dList.addTargetNodes(target);

                dList.refresh();
                dList.requestFocus();
            }
            catch (NamespaceException  e)
            {
                throw new AdminError(NAMESPACE_EXCEPTION, getClass().getName());
            }
        }

        // Runs on every activation, so the Next button reflects the current target list even when
        // the lists were not rebuilt.
        setNextButtonState();

        return super.onActivate(cameFrom);
    }

    public void help()
    {
        shell.launchHelp( "novellconsoleone", "IDH_CreateOptAttrib", wiz);
    }

    public int nextPage()
    {
        String[] sattribs = dList.getTargetItems();

        Vector attribV = new Vector(5,5);

        try
        {
            AttributeDefinition attrib = null;

            for(int i = 0; i < sattribs.length; i++)
            {
                String name = sattribs[i];

                // its not an inherited optional attribute
                if(!inheritedOptional.containsKey(name))
                {
                    attrib = schemaDef
                    .getAttributeDefinition(name);
                    attribV.addElement(attrib);
                }
            }
        }
        catch(NamespaceException e)
        {
            // On a failed lookup the stack trace is printed and -1 is returned without rebuilding
            // newClassDef[0].
            e.printStackTrace();
            return -1;
        }

        // The schema must return NDSAttributeDefinition instances, otherwise copyInto throws
        // ArrayStoreException.
        NDSAttributeDefinition[] attribs = new NDSAttributeDefinition[attribV.size()];

        attribV.copyInto(attribs);

        // Carries the existing mandatory array into the fifth argument and puts the chosen
        // optional attributes in the seventh.
        newClassDef[0] = new NDSClassDefinition(newClassDef[0].getName(),
                                                newClassDef[0].getClassFlags(),
                                                null,
                                                newClassDef[0].getSuperClasses(),
                                                newClassDef[0].getMandatoryAttributes(),
                                                null,
                                                attribs,
                                                newClassDef[0].getASN1Data());
        return super
               .nextPage();
    }

    /**
     * Next is disabled only when both counts are zero, e.g. a class with no own mandatory
     * attributes and an empty target side; one attribute on either list enables it again.
     */
    private void setNextButtonState()
    {
        String[] sattribs = dList.getTargetItems();
        AttributeDefinition[] mandatory =
            newClassDef[0].getMandatoryAttributes();

        if(mandatory.length == 0 && sattribs.length == 0)
            wizard.setNextButton(false);
        else
            wizard.setNextButton(true);
    }


    /**
     * Fired by the dual list, so every move between the sides re-checks the Next button.
     */
    public void actionPerformed(ActionEvent e)
    {
        setNextButtonState();
    }

    /**
     * Constructs the panel for specifying the new class optional attributes
     *
     * @param w   The parent NWizard instance.
     * @param ncd The schema class under construction
     * @param schDef  The global schema object.
     */
    public CreateClassPage6(NWizard w, NDSClassDefinition ncd[],
                            NDSSchemaDefinition schDef, Shell sh)
    {
        super(w);
        this.setLayout(new BorderLayout(0, 10));

        newClassDef = ncd;
        schemaDef = schDef;
        shell = sh;
        wiz = w;

        NWrapLabel introLabel = new NWrapLabel(schema.getString("createClassP6IntroKey"), true);
        NWrapLabel clickNextLabel = new NWrapLabel(schema.getString("clickNextKey"), true);

        dList = new NDualList( source, target,
                               schema.getString("availableAttribKey"),
                               schema.getString("addTheseAttribKey"));

        // Without this registration the Next button would only be updated when the page is
        // activated.
        dList.addActionListener(this);
        dList.setName("List");

        this.add(introLabel, BorderLayout.NORTH);
        this.add(dList, BorderLayout.CENTER);
        this.add(clickNextLabel, BorderLayout.SOUTH);
    }

}
