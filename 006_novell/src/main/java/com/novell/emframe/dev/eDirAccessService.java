/*
 * Runs one directory step per request, chosen by the command. preCreate and create work from
 * request parameters alone. progress and progress.cancel use the TargetCollection left by an
 * earlier read or write. Any other command builds a new collection from the packed eDir$target
 * value, writes it first for write or modify, then reads it. Results reach the page as request
 * attributes and result strings. A PluginException from any step is logged, shown as an error, and
 * makes execute return false.
 */
package com.novell.emframe.dev;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.fw.DefaultTargetChooser;
import com.novell.emframe.fw.EdasRightsData;
import com.novell.emframe.fw.FakeRightsCache;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.Target;
import com.novell.emframe.fw.TargetCollection;
import com.novell.emframe.fw.iManager;
import com.novell.emframe.fw.studio.CreateCustomPlugin;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 * The directory access service (EDAS): reads and writes the attributes of the objects a page
 * names, and creates objects. The request names the command ("eDirCommand": preCreate, create,
 * read, write, progress, progress.cancel), the objects ("eDir$target", packed), the attributes
 * or, for a creation, the class ("eDirSearch") and carries the posted values
 * ("eDir$target$&lt;safe attribute name&gt;").
 */
public class eDirAccessService extends Task
{
    /**
     * Kept across calls on the same instance, so a later progress or cancel request finds the
     * collection of the last read or write. It is null until one has run.
     */
    private TargetCollection m_targets = null;

    public TargetCollection getEdasTargetCollection()
    {
        return m_targets;
    }

    private static String get(HttpServletRequest req, String name)
    {
        Object value = req.getAttribute(name);
        // A String request attribute set by forwarding code wins over a posted parameter of the
        // same name; an attribute of any other type is ignored.
        return (value instanceof String) ? (String)value : req.getParameter(name);
    }

    public boolean execute(TaskContext context, Properties resultStrings)
    {
        HttpServletRequest req = context.getRequest();
        String command = get(req, "eDirCommand");
        String search = get(req, "eDirSearch");
        try
        {
            // the page names the task as its target chooser does (eMFrameUtils.setupTargetChooser)
            req.setAttribute("Task.defaultDisplayName", eMFrameUtils.getDisplayName(FwUtils.getTaskDocument(context, context.getTaskId()), context));
            if ("preCreate".equalsIgnoreCase(command))
            {
                preCreate(context, context.getDirUtils().getRealName(search), resultStrings);
                return true;
            }
            if ("create".equalsIgnoreCase(command))
            {
                // a creator task names the class as eDir$target$createClassName
                String className = req.getParameter("eDir$target$createClassName");
                // A posted class name wins over eDirSearch: with createClassName "User" and
                // eDirSearch "Group", a User is created.
                String created = create(context, className != null ? className : context.getDirUtils().getRealName(search));
                // a Studio create plug-in's page names no page of its own to show the object created (opened from
                // Home, its merge template is the creation page itself)
                if (NOT_CHANGED.equals(getUIPage()))
                {
                    eMFrameUtils.setMessage("success", eMFrameUtils.getLocalizedString("FwResources", "Creator.Success", context),
                        eMFrameUtils.getLocalizedString("FwResources", "Creator.SuccessForObject", context), created, context);
                    setUIPage("dev/GenConf.jsp");
                }
                return true;
            }
            // With no collection from an earlier call, these commands fall through to the read
            // path, which then needs eDir$target.
            if ("progress".equalsIgnoreCase(command) && m_targets != null)
            {
                m_targets.outputProgressInformation(context);
                return true;
            }
            if ("progress.cancel".equalsIgnoreCase(command) && m_targets != null)
            {
                m_targets.abortUpdate(context);
                return true;
            }
            String targets = req.getParameter("eDir$target");
            if (targets == null || targets.length() == 0)
            {
                // opened without an object (from the home page): the target chooser asks for one of the
                // task's classes (its descriptor's eDirSearch) and posts it back to the task's first state
                eMFrameUtils.setMergeTemplate(context, new DefaultTargetChooser().showTargetChooser(context,
                    FwUtils.getTaskDocument(context, context.getTaskId())));
                req.setAttribute("Task.nextState", "initialState");
                return true;
            }
            // Replaces the previous collection even if this request fails later, so progress and
            // cancel then refer to these targets.
            m_targets = new TargetCollection();
            // All packed objects are registered under the single name "target", which getTarget
            // looks up below.
            m_targets.addTargetDefinition("target", targets, null, context);
            if ("write".equalsIgnoreCase(command) || "modify".equalsIgnoreCase(command))
            {
                // update runs only after write has finished, and a PluginException from either
                // skips the read. "modify" is handled the same as "write".
                m_targets.write(new Properties(), context);
                m_targets.update(context);
            }
            // the page shows the object's values, after a write those written
            Target target = m_targets.getTarget("target");
            target.read("target", getAttributes(search, target, context), new Properties(), false, context);
            // The same request attribute that preCreate fills for a creation page.
            req.setAttribute("edasRights", m_targets.getEdasRightsData());
            return true;
        }
        catch (PluginException e)
        {
            D.log(e);
            eMFrameUtils.setErrorMessage(e, context);
            return false;
        }
    }

    /**
     * The attributes to read: all of the object for "*"; where eDirSearch names the targets' classes (as a
     * task's descriptor does), every attribute of the schema, as a page that names none of its own reads them.
     */
    private static String[] getAttributes(String search, Target target, TaskContext context)
    {
        // A null or "*" search (after trimming) reads every attribute the object has, unless
        // isMOO() is true. Any other search, and such a target, take the sorted list from
        // DirUtils.
        if ((search == null || search.trim().equals("*")) && !target.isMOO())
        {
            return ((NSObject)target.getObject()).getAttributes();
        }
        return context.getDirUtils().getSortedAttrs();
    }

    /**
     * Tells the creation page the class, its display name and the names of its attributes; the object is not
     * there yet, so it has no values (edas) and each field may be written (edasRights).
     */
    private void preCreate(TaskContext context, String className, Properties resultStrings) throws PluginException
    {
        DirUtils dirUtils = context.getDirUtils();
        context.getRequest().setAttribute("edas", "<edas></edas>");
        context.getRequest().setAttribute("edasRights", new EdasRightsData(new FakeRightsCache()));
        // The page is told to post back with the create command and the class named in
        // eDirClassName.
        resultStrings.setProperty("eDirCommandString", "create");
        resultStrings.setProperty("eDirClassName", className);
        resultStrings.setProperty("eDirClassDisplayName", dirUtils.getObjectTypeDisplayName(className, context));
        try
        {
            // The tree entry is the broker's "AdminNamespace" protocol object. A failure here or
            // in the schema lookup, a failed cast included, is wrapped below.
            ObjectEntry treeOE = (ObjectEntry)context.getAuthenticationBroker().getProtocolObject("AdminNamespace");
            ClassDefinition cd = treeOE.getAdminNamespace().getClassDefinition(treeOE, className);
            addDisplayNames(cd.getMandatoryAttributes(), dirUtils, context);
            addDisplayNames(cd.getOptionalAttributes(), dirUtils, context);
        }
        catch (Exception e)
        {
            throw new eDirAccessServiceException(e);
        }
    }

    private static void addDisplayNames(com.novell.admin.ns.AttributeDefinition[] attrs, DirUtils dirUtils, TaskContext context)
    {
        for (int i = 0; attrs != null && i < attrs.length; i++)
        {
            String name = attrs[i].getName();
            // The request attribute is the safe name followed by "DisplayName", e.g. "X" gives
            // "XDisplayName".
            context.getRequest().setAttribute(dirUtils.getSafeName(name) + "DisplayName",
                                              dirUtils.getAttributeDisplayName(name, context));
        }
    }

    /**
     * Creates the object "eDir$target" (where a Studio create plug-in's page posts none, the value of the
     * class's naming attribute) of the class in the container "eDir$target$createContext" with the posted
     * attribute values (those posted empty from the object "eDir$target$createSourceObjectForClone" where one is
     * named), and gives it the password "eDir$target$createPassword" if one is posted; answers its full name.
     */
    private String create(TaskContext context, String className) throws PluginException
    {
        HttpServletRequest req = context.getRequest();
        // Here eDir$target is the new object's name, not the packed list that execute reads.
        String name = req.getParameter("eDir$target");
        String container = req.getParameter("eDir$target$createContext");
        String source = req.getParameter("eDir$target$createSourceObjectForClone");
        try
        {
            ObjectEntry treeOE = (ObjectEntry)context.getAuthenticationBroker().getProtocolObject("AdminNamespace");
            AdminNamespace ns = treeOE.getAdminNamespace();
            DirUtils dirUtils = context.getDirUtils();
            // With no posted name, the value posted for the class's best naming attribute is used,
            // reduced by firstValue to the text of its first value element.
            if (name == null || name.length() == 0)
            {
                name = firstValue(req.getParameter("eDir$target$" + dirUtils.getSafeName(
                    CreateCustomPlugin.findBestNamingAttribute(ns.getSchemaDefinition(treeOE), className))));
            }
            NSObject sourceObject = (source == null || source.length() == 0) ? null : ns.getDetails(ns.getObjectEntry(treeOE, source));
            ObjectEntry containerOE = ns.getObjectEntry(treeOE, container);
            ObjectEntry oe = ns.createObjectEntry(containerOE, name, className);

            String[] attrs = dirUtils.getSortedAttrs();
            ArrayList done = new ArrayList();
            ArrayList values = new ArrayList();
            Enumeration params = req.getParameterNames();
            while (params.hasMoreElements())
            {
                String param = (String)params.nextElement();
                // Password, class name and clone-source parameters pass this test but match no
                // attribute unless one has that safe name.
                if (!param.startsWith("eDir$target$") || param.equals("eDir$target$createContext"))
                {
                    continue;
                }
                String safe = param.substring("eDir$target$".length());
                // Each schema attribute whose safe name equals the suffix is taken once. done and
                // values grow together, so entry i of one belongs to entry i of the other.
                for (int i = 0; i < attrs.length; i++)
                {
                    if (dirUtils.getSafeName(attrs[i]).equals(safe) && !done.contains(attrs[i]))
                    {
                        String value = req.getParameter(param);
                        done.add(attrs[i]);
                        // With a clone source, a posted value that is missing, blank or has no
                        // value element is replaced by the source's attribute in XML form.
                        // Otherwise the posted text is used as it is.
                        values.add((sourceObject != null && firstValue(value) == null)
                                   ? DirUtils.readAttributeXML(context, sourceObject, attrs[i]) : value);
                    }
                }
            }
            // The posted attributes go into the new object empty (a mandatory one can't be added
            // to it later); their values are written into them then.
            Vector posted = new Vector();
            for (int i = 0; i < done.size(); i++)
            {
                posted.add(ns.getAttributeDefinition(containerOE, (String)done.get(i)).createAttribute());
            }
            NSObject nsobj = ns.createNSObject(oe, posted);
            for (int i = 0; i < done.size(); i++)
            {
                // Values are written in the order their attributes were collected, all before
                // create.
                DirUtils.writeAttributeXML(context, nsobj, (String)done.get(i), (String)values.get(i));
            }
            ns.create(nsobj);
            String password = req.getParameter("eDir$target$createPassword");
            // Set after create, and only when the namespace implements AuthenticationNamespace; an
            // empty posted password is passed on too.
            if (password != null && ns instanceof AuthenticationNamespace)
            {
                ns.setPassword(ns.getObjectEntry(containerOE, name), password);
            }
            // The history gets the tree-qualified name, while the caller gets it without the tree.
            context.addToHistory(className, oe.getFullName());
            return DirUtils.removeTreeFromFullName(treeOE, oe.getFullName());
        }
        catch (PluginException e)
        {
            // Plugin errors pass through unchanged; only other exceptions are wrapped.
            throw e;
        }
        catch (Exception e)
        {
            throw new eDirAccessServiceException(e);
        }
    }

    /** The first value in the XML form of an attribute's values, null where it has none. */
    private static String firstValue(String xml) throws Exception
    {
        // Null or blank input gives null without parsing. Otherwise the text of the root's first
        // "value" child is returned, or null when there is none. Malformed XML throws, and create
        // wraps that exception.
        return (xml == null || xml.trim().length() == 0) ? null
            : iManager.getSaxBuilder().build(new StringReader(xml)).getRootElement().getChildText("value");
    }
}
