/*
 * Splits attribute reading and writing into a generic part and a per-syntax part. getString and
 * setString handle the element, the mode, and the choice between a single NSObject and a
 * MOOManager, and they call the two abstract methods once per value. Reading walks either the
 * attribute's value components or the manager's pending operation. Writing parses the XML and
 * builds value components, then either queues one operation on the manager or applies the mode to
 * the object's attribute at once.
 */
package com.novell.emframe.dev;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.MOOManager;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ObjectOperation;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSObjectOperation;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.iManager;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import org.jdom.Document;
import org.jdom.Element;

/**
 * A DataHandler that needs only to turn one value of the attribute into a &lt;value&gt; element
 * and back; reading and writing the whole attribute (of one object, or of several through a
 * MOOManager, with the modes set, add, remove and ignore) is done here.
 */
public abstract class DataHandlerHelper extends DataHandler
{
    /**
     * Appends the XML for one value to resultValue; attrName is the plain attribute name, not the
     * safe element name.
     */
    protected abstract void valueComponentToXml(ValueComponent vc, StringBuffer resultValue, String attrName,
                                                Syntax syntax) throws eDirAccessServiceException;

    /**
     * Returns the component for one value element, or null to have that element skipped.
     */
    protected abstract ValueComponent xmlToValueComponent(AttributeDefinition attributeDefinition, Element xml,
                                                          MContext context)
        throws Exception;

    /** The ObjectOperation mode of a mode name ("set" when unknown). */
    public static int getOperationType(String mode)
    {
        // The comparison ignores case, and a null mode matches none of the names, so a missing
        // mode attribute gives SET. "clear" is also accepted.
        if ("add".equalsIgnoreCase(mode))
            return ObjectOperation.ADD;
        if ("remove".equalsIgnoreCase(mode))
            return ObjectOperation.REMOVE;
        if ("clear".equalsIgnoreCase(mode))
            return ObjectOperation.CLEAR;
        if ("ignore".equalsIgnoreCase(mode))
            return ObjectOperation.IGNORE;
        return ObjectOperation.SET;
    }

    /**
     * Does the reverse of getOperationType, so every mode name survives a round trip; any other
     * number, SET included, gives "set".
     */
    public static String getOperationName(int mode)
    {
        switch (mode)
        {
            case ObjectOperation.ADD: return "add";
            case ObjectOperation.REMOVE: return "remove";
            case ObjectOperation.CLEAR: return "clear";
            case ObjectOperation.IGNORE: return "ignore";
            default: return "set";
        }
    }

    public String getString(Object target, String attributeName, MContext context) throws eDirAccessServiceException
    {
        // The safe name is used only for the element tag; the attribute lookups and the value hook
        // get the real attribute name.
        String safeName = FwUtils.getSafeName(attributeName);
        StringBuffer result = new StringBuffer();
        result.append('<').append(safeName);
        Enumeration values = null;
        Syntax syntax = null;
        if (target instanceof MOOManager)
        {
            ObjectOperation oo = ((MOOManager)target).getObjectOperation(attributeName);
            // Only the MOOManager form carries a mode. A manager with no pending operation for the
            // attribute reads as mode 'ignore' with no values, for example <safeName
            // mode='ignore'></safeName>.
            result.append(" mode='").append(getOperationName(oo == null ? ObjectOperation.IGNORE : oo.getMode())).append('\'');
            if (oo != null)
            {
                values = oo.getValueComponents();
                syntax = oo.getAttributeDefinition().getSyntax();
            }
        }
        else
        {
            // A single object gives no mode, and an attribute the object lacks reads as an empty
            // element, <safeName></safeName>.
            ObjectAttribute oa = ((NSObject)target).getAttribute(attributeName);
            if (oa != null)
            {
                values = oa.getValueComponents();
                syntax = oa.getAttributeDefinition().getSyntax();
            }
        }
        result.append('>');
        // values stays null when nothing was found, so the loop is skipped instead of failing.
        while (values != null && values.hasMoreElements())
        {
            valueComponentToXml((ValueComponent)values.nextElement(), result, attributeName, syntax);
        }
        result.append("</").append(safeName).append('>');
        return result.toString();
    }

    public void setString(Object target, String attributeName, String value, MContext context)
        throws eDirAccessServiceException
    {
        try
        {
            // A parse failure falls through to the generic catch below and comes out wrapped.
            Document doc = iManager.getSaxBuilder().build(new StringReader(value));
            Element root = doc.getRootElement();
            int mode = getOperationType(root.getAttributeValue("mode"));

            // The definition comes from the namespace rather than from an existing attribute, so
            // it is available even when the object does not hold the attribute yet.
            ObjectEntry oe = (target instanceof MOOManager) ? ((MOOManager)target).getTreeObjectEntry()
                                                            : ((NSObject)target).getObjectEntry();
            AttributeDefinition ad = ((AdminNamespace)oe.getNamespace()).getAttributeDefinition(oe, attributeName);

            ArrayList comps = new ArrayList();
            Iterator it = root.getChildren("value").iterator();
            while (it.hasNext())
            {
                ValueComponent vc = xmlToValueComponent(ad, (Element)it.next(), context);
                // Values that the subclass turns into null are dropped, so an element made only of
                // such values behaves like an empty one.
                if (vc != null)
                {
                    comps.add(vc);
                }
            }
            ValueComponent[] vcs = (ValueComponent[])comps.toArray(new ValueComponent[comps.size()]);

            if (target instanceof MOOManager)
            {
                // An empty ignore adds no operation at all; every other mode, clear included, is
                // queued on the manager as one operation.
                if (vcs.length == 0 && mode == ObjectOperation.IGNORE)
                {
                    return;
                }
                ((MOOManager)target).addObjectOperation(new NDSObjectOperation((NDSAttributeDefinition)ad, vcs, mode));
                return;
            }

            NSObject nsObj = (NSObject)target;
            ObjectAttribute oa = nsObj.getAttribute(attributeName);
            switch (mode)
            {
                // On a single object the changes apply to the attribute right away. Ignore changes
                // nothing, and add creates the attribute when it is missing.
                case ObjectOperation.IGNORE:
                    break;
                case ObjectOperation.ADD:
                    if (oa == null)
                        nsObj.addAttribute(new ObjectAttribute(ad, vcs));
                    else
                        oa.addComponents(vcs);
                    break;
                case ObjectOperation.REMOVE:
                    // Removing values from an attribute the object does not hold does nothing.
                    for (int i = 0; oa != null && i < vcs.length; i++)
                        oa.removeComponent(vcs[i]);
                    break;
                // SET and CLEAR share this branch. With no values, the attribute is deleted if it
                // is present; otherwise its values are replaced, or it is created. For example,
                // mode 'clear' with one value leaves exactly that value.
                default:
                    if (vcs.length == 0)
                    {
                        if (oa != null)
                            nsObj.deleteAttribute(attributeName);
                    }
                    else if (oa == null)
                        nsObj.addAttribute(new ObjectAttribute(ad, vcs));
                    else
                        oa.replaceComponents(vcs);
            }
        }
        catch (eDirAccessServiceException e)
        {
            // Rethrown as it is, so the next catch does not wrap it a second time.
            throw e;
        }
        catch (Exception e)
        {
            // Any other failure is wrapped into eDirAccessServiceException: bad XML, a target of
            // the wrong class, or an error from xmlToValueComponent.
            D.log("EDAS: cannot write " + attributeName + ": " + value);
            throw new eDirAccessServiceException(e);
        }
    }
}
