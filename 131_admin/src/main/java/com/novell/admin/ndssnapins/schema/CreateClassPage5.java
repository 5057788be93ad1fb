/*
 * Lets the user pick the mandatory attributes of the new class with a two-sided list. When entered
 * with cameFrom 0, onActivate rebuilds both sides from the schema: attributes inherited as
 * optional from any superclass are left out, inherited mandatory ones sit disabled on the target
 * side, the class's own mandatory attributes are on the target side, and all others go to the
 * source side. nextPage reads the target names, drops the inherited mandatory ones using the table
 * onActivate filled, looks the rest up in the schema and stores them as the mandatory attributes
 * of a rebuilt newClassDef[0].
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
import java.util.Hashtable;
import java.util.Vector;

/**
 * Wizard page used to enable the administrator to determine which
 * mandatory attributes should be used with the new schema class.
 */
public class CreateClassPage5 extends NWizardPage
{
    /**
     * Error code handed to AdminError when the schema cannot be read during activation.
     */
    private static final int NAMESPACE_EXCEPTION = 2;

    private Shell shell;
    private NWizard wiz;
    private NDualList dList;
    private NDSClassDefinition newClassDef[];
    /**
     * Keyed by attribute name and merged over all superclasses, so an attribute that several
     * superclasses share is stored once.
     */
    private Hashtable inheritedMandatory = new Hashtable();
    private Hashtable inheritedOptional = new Hashtable();
    private NDSSchemaDefinition schemaDef;
    /**
     * The same vectors are given to the dual list in the constructor and refilled on each rebuild.
     */
    private Vector source = new Vector();
    private Vector target = new Vector();

    public int onActivate(int cameFrom)
    {
        // The lists are rebuilt only when cameFrom is 0; any other value leaves them as the user
        // left them.
        if(cameFrom == 0)
        {
            try
            {
                // The vectors and tables outlive each visit, so without this clearing a second
                // rebuild would duplicate every entry.
                dList.clearLists();
                source.removeAllElements();
                target.removeAllElements();
                inheritedMandatory.clear();
                inheritedOptional.clear();

                AttributeDefinition[] mandatory = null;
                String superclasses[] = newClassDef[0].getSuperClasses();

                for(int i = 0; i < superclasses.length; i++)
                {
                    mandatory = schemaDef.getMandatoryAttributes(superclasses[i]);

                    for(int j = 0; j < mandatory.length; j++)
                        inheritedMandatory.put(mandatory[j].getName(), mandatory[j]);

                    AttributeDefinition[] optional = schemaDef.getOptionalAttributes(superclasses[i]);

                    for(int j = 0; j < optional.length; j++)
                        inheritedOptional.put(optional[j].getName(), optional[j]);
                }

                // Reuses the variable for the class's own mandatory attributes, which decide what
                // is preselected on re-entry.
                mandatory = newClassDef[0].getMandatoryAttributes();

                AttributeDefinition schemaattrib[] =
                    schemaDef.getAttributeDefinitions();

                int i = 0;
                final String nothing = "[Nothing]"; // No Translation
                final String anything = "[Anything]"; // No Translation

                // Walks every schema attribute, skipping the two placeholder entries matched
                // case-insensitively on their toString.
                while(i < schemaattrib.length)
                {
                    if(schemaattrib[i].toString().equalsIgnoreCase(nothing) ||
                            schemaattrib[i].toString().equalsIgnoreCase(anything))
                    {
                        i++;
                        continue;
                    }

                    AttributeDefinition entry = schemaattrib[i];

                    // Checked before the mandatory tests, so an attribute inherited both as
                    // optional and as mandatory is hidden from this page.
                    if(!inheritedOptional.containsKey(entry.getName()))
                    {
                        NListNode node = new NListNode(entry.getName());

                        // Matched against the class's own definitions rather than by name, and
                        // tested before the inherited check, so an own mandatory attribute stays
                        // movable.
                        if(Util.arrayContains(mandatory, entry))
                        {
                            target.addElement(node);
                        }
                        // its an inherited mandatory attribute
                        else if(inheritedMandatory.containsKey(entry.getName()))
                        {
                            // Disabled so that inherited requirements show up but cannot be moved
                            // back to the source side.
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

        return super.onActivate(cameFrom);
    }

    public void help()
    {
        shell.launchHelp( "novellconsoleone", "IDH_CreateManAttrib", wiz);
    }

    public int nextPage()
    {
        // Names come from the target side, including any disabled inherited entries, which the
        // check below filters out by name.
        String[] sattribs = dList.getTargetItems();

        Vector attribV = new Vector(5,5);

        try
        {
            AttributeDefinition attrib = null;

            for(int i = 0; i < sattribs.length; i++)
            {
                String name = sattribs[i];
                // inherited mandatory attributes are not added to the new class
                if(!inheritedMandatory.containsKey(name))
                {
                    attrib =
                        schemaDef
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
        NDSAttributeDefinition[] attribs =
            new NDSAttributeDefinition[attribV.size()];

        attribV.copyInto(attribs);

        // Keeps the flags set earlier and puts the chosen attributes in the fifth argument; the
        // optional argument is null here and filled by CreateClassPage6.
        newClassDef[0] = new NDSClassDefinition(newClassDef[0].getName(),
                                                newClassDef[0].getClassFlags(),
                                                null,
                                                newClassDef[0].getSuperClasses(),
                                                attribs,
                                                null,
                                                null,
                                                newClassDef[0].getASN1Data());
        return super
               .nextPage();
    }

    /**
     * Constructs the panel for specifying the new class mandatory attributes
     *
     * @param w   The parent NWizard instance.
     * @param ncd The schema class under construction
     * @param schDef  The global schema object.
     */
    public CreateClassPage5(NWizard w, NDSClassDefinition ncd[],
                            NDSSchemaDefinition schDef, Shell sh)
    {
        super(w);
        this.setLayout(new BorderLayout(0, 10));

        newClassDef = ncd;
        schemaDef = schDef;
        shell = sh;
        wiz = w;

        NWrapLabel introLabel = new NWrapLabel(schema.getString("createClassP5IntroKey"), true);
        NWrapLabel clickNextLabel = new NWrapLabel(schema.getString("clickNextKey"), true);

        // Shows the source and target vectors, with localized headings for the two sides.
        dList = new NDualList(source, target,
                              schema.getString("availableAttribKey"),
                              schema.getString("addTheseAttribKey"));
        dList.setName("List");

        this.add(introLabel, BorderLayout.NORTH);
        this.add(dList, BorderLayout.CENTER);
        this.add(clickNextLabel, BorderLayout.SOUTH);
    }

}
