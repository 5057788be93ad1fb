/*
 * Keeps the named targets of a task and drives them through a request. Definitions are added
 * first, write copies the posted form parameters into each Target, update stores them, and the
 * progress methods report on targets that cover several objects (MOO). A parameter is routed to a
 * target by the name between its first two '$' signs, and to an attribute by matching its safe
 * name against the directory's sorted attribute list. All per-target work is handed to Target;
 * this class only routes calls and adds up results.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.PluginException;
import com.novell.emframe.dev.TargetObjects;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.XmlUtils;
import com.novell.emframe.dev.eDirAccessServiceException;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Element;

/**
 * The named targets of a task or property book ("target" is the primary one): the objects it
 * reads and writes. A page posts the value of an attribute of a target as the parameter
 * "eDir$&lt;target&gt;$&lt;safe attribute name&gt;".
 */
public class TargetCollection
{
    /**
     * Insertion order sets the order in which write, update and the progress report visit targets.
     * Adding a name again replaces its target.
     */
    private Map m_targets = new LinkedHashMap();

    /** Adds the target name for the packed object names (any object type). */
    public void addTargetDefinition(String name, String packedNames, String[] delayedAttributes, TaskContext context)
        throws eDirAccessServiceException
    {
        addTargetDefinition(name, packedNames, "*", delayedAttributes, context);
    }

    /** Adds the target name for the packed object names; typeFilter lists the allowed types ("*": any). */
    public void addTargetDefinition(String name, String packedNames, String typeFilter, String[] delayedAttributes,
                                    TaskContext context) throws eDirAccessServiceException
    {
        ArrayList types = new ArrayList();
        if (typeFilter != null)
        {
            String[] parts = typeFilter.split(",");
            for (int i = 0; i < parts.length; i++)
            {
                // Blank entries and "*" are dropped, so "User, *, Group" gives [User, Group], and
                // a filter of only "*" gives the same empty list as null.
                if (parts[i].trim().length() > 0 && !parts[i].trim().equals("*"))
                {
                    types.add(parts[i].trim());
                }
            }
        }
        try
        {
            TargetObjects objects = new TargetObjects(packedNames, context);
            // The target is stored only if TargetObjects can be built. On failure nothing changes,
            // and an earlier target of the same name stays.
            m_targets.put(name, new Target(objects, types, delayedAttributes, context));
        }
        catch (eDirAccessServiceException e)
        {
            // Directory errors pass through unchanged; any other exception is wrapped, so callers
            // see one exception type. The specific catch must come before the general one.
            throw e;
        }
        catch (Exception e)
        {
            throw new eDirAccessServiceException(e);
        }
    }

    public Target getTarget(String name)
    {
        return (Target)m_targets.get(name);
    }

    /** The effective rights of the user to the attributes of each target, by target name. */
    public EdasRightsData getEdasRightsData()
    {
        return new EdasRightsData(this);
    }

    /**
     * Writes the posted attribute values of each target to it, after the auxiliary classes a page adds to it
     * (eDir$&lt;target&gt;$auxillaryClassExtension: their safe names, with ',' between them), whose attributes
     * it may post.
     */
    public void write(Properties customHandlers, TaskContext context) throws eDirAccessServiceException
    {
        HttpServletRequest req = context.getRequest();
        DirUtils dirUtils = context.getDirUtils();
        String[] attrs = dirUtils.getSortedAttrs();
        for (Iterator it = m_targets.keySet().iterator(); it.hasNext();)
        {
            String name = (String)it.next();
            // First pass: auxiliary classes go on every target before any attribute is written, so
            // the second pass can write attributes of those classes.
            String classes = req.getParameter("eDir$" + name + "$auxillaryClassExtension");
            // A missing or empty parameter adds no class. Each listed safe name is mapped back to
            // its real class name.
            String[] names = (classes == null || classes.length() == 0) ? new String[0] : classes.split(",");
            for (int i = 0; i < names.length; i++)
            {
                addAuxiliaryClass(name, getTarget(name), dirUtils.getRealName(names[i].trim()), context);
            }
        }
        Enumeration names = req.getParameterNames();
        while (names.hasMoreElements())
        {
            String param = (String)names.nextElement();
            if (!param.startsWith("eDir$"))
            {
                continue;
            }
            // The prefix "eDir$" is five characters long, so the search starts just past it. In
            // "eDir$target$cn" the second sign is at index 11, which gives target "target" and
            // safe name "cn".
            int sep = param.indexOf('$', 5);
            if (sep < 0)
            {
                continue;
            }
            Target target = getTarget(param.substring(5, sep));
            String realName = findAttribute(param.substring(sep + 1), attrs, dirUtils);
            // Unknown target names and safe names are skipped without error. The
            // auxillaryClassExtension parameter is passed over this way unless some attribute's
            // safe name equals it.
            if (target == null || realName == null)
            {
                continue;
            }
            target.write(new FormElement(realName, req.getParameter(param)), customHandlers, context);
        }
    }

    /**
     * Adds the auxiliary class to the target's object, with the values posted for its mandatory attributes,
     * or to each of its objects.
     */
    private static void addAuxiliaryClass(String name, Target target, String className, TaskContext context)
        throws eDirAccessServiceException
    {
        // When the target covers several objects, only the class itself is added, through an XML
        // write of Object Class in add mode; no mandatory values are passed on this path.
        if (target.isMOO())
        {
            DirUtils.writeAttributeXML(context, target.getObject(), "Object Class",
                "<Object_Class mode=\"add\"><value>" + XmlUtils.xmlEncode(className) + "</value></Object_Class>");
            return;
        }
        NSObject nsobj = (NSObject)target.getObject();
        ObjectEntry oe = nsobj.getObjectEntry();
        try
        {
            ClassDefinition cd = ((AdminNamespace)oe.getNamespace()).getSchemaDefinition(oe).getClassDefinition(className);
            AttributeDefinition[] mandatory = cd.getMandatoryAttributes();
            ArrayList attrs = new ArrayList();
            for (int i = 0; i < mandatory.length; i++)
            {
                // Looks for each mandatory attribute under the same parameter name a page uses for
                // ordinary attributes. A mandatory attribute with no parameter is left out of the
                // list.
                String xml = context.getRequest().getParameter(
                    "eDir$" + name + "$" + context.getDirUtils().getSafeName(mandatory[i].getName()));
                if (xml == null)
                {
                    continue;
                }
                ArrayList values = new ArrayList();
                // The parameter holds XML, and each of its <value> children becomes one value of
                // the attribute, converted by DefaultSyntaxHandler.
                Iterator it = iManager.getSaxBuilder().build(new StringReader(xml)).getRootElement()
                    .getChildren("value").iterator();
                while (it.hasNext())
                {
                    values.add(new DefaultSyntaxHandler().xmlToValueComponent(mandatory[i], (Element)it.next(), context));
                }
                attrs.add(new ObjectAttribute(mandatory[i], (ValueComponent[])values.toArray(new ValueComponent[0])));
            }
            // Adds the class and its collected mandatory values in one call. The second pass of
            // write meets these same parameters again.
            nsobj.addAuxiliaryClassDefinition(cd, (ObjectAttribute[])attrs.toArray(new ObjectAttribute[0]));
        }
        catch (Exception e)
        {
            // Schema, parse and conversion failures all reach the caller as one
            // eDirAccessServiceException.
            throw new eDirAccessServiceException(e);
        }
    }

    private static String findAttribute(String safeName, String[] attrs, DirUtils dirUtils)
    {
        // Linear search: the first attribute whose safe name matches wins, and null means there
        // was no match.
        for (int i = 0; i < attrs.length; i++)
        {
            if (dirUtils.getSafeName(attrs[i]).equals(safeName))
            {
                return attrs[i];
            }
        }
        return null;
    }

    /** Stores the changes of every target in the directory. */
    public void update(TaskContext context) throws eDirAccessServiceException
    {
        // Targets are updated in insertion order. An exception from one ends the loop, and later
        // targets are not updated.
        for (Iterator it = m_targets.values().iterator(); it.hasNext();)
        {
            ((Target)it.next()).update(context);
        }
    }

    /** Stops the update of several objects at once after the object in progress. */
    public void abortUpdate(TaskContext context)
    {
        for (Iterator it = m_targets.values().iterator(); it.hasNext();)
        {
            ((Target)it.next()).abortUpdate();
        }
    }

    /** Starts the targets of several objects over (their objects read again, no changes). */
    public void clearMOOTargets(TaskContext context) throws Exception
    {
        for (Iterator it = m_targets.values().iterator(); it.hasNext();)
        {
            Target target = (Target)it.next();
            // Only targets over several objects are reset. An exception from one stops the rest.
            if (target.isMOO())
            {
                target.resetMOOManager(context);
            }
        }
    }

    /**
     * Puts the progress of an update of several objects into the result strings:
     * Progress.count (objects done), Progress.total, Progress.complete and the errors
     * Progress.error.&lt;n&gt; (Progress.errorCount of them).
     */
    public void outputProgressInformation(TaskContext context)
    {
        Properties result = context.getResultStrings();
        int count = 0;
        int total = 0;
        // Starts true and is ANDed with each target's flag, so with no MOO targets the report is
        // count 0, total 0, complete true and errorCount 0.
        boolean complete = true;
        ArrayList errors = new ArrayList();
        for (Iterator it = m_targets.values().iterator(); it.hasNext();)
        {
            Target target = (Target)it.next();
            if (!target.isMOO())
            {
                continue;
            }
            // Sums over the MOO targets: 3 of 10 done in one and 10 of 10 in another give count 13
            // and total 20.
            count += target.getProgressCount();
            total += target.getCount();
            complete &= target.isProgressComplete();
            errors.addAll(target.getProgressErrors());
        }
        result.setProperty("Progress.count", String.valueOf(count));
        result.setProperty("Progress.total", String.valueOf(total));
        result.setProperty("Progress.complete", String.valueOf(complete));
        result.setProperty("Progress.errorCount", String.valueOf(errors.size()));
        for (int i = 0; i < errors.size(); i++)
        {
            // Errors are numbered from 0 in target order; String.valueOf turns a null entry into
            // "null".
            result.setProperty("Progress.error." + i, String.valueOf(errors.get(i)));
        }
        D.log("EDAS progress: " + count + " of " + total);
    }
}
