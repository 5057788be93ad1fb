/*
 * Turns a directory role (RoleInfoLight) into a RoleInfo by pairing each of its tasks and
 * categories with descriptors from the Install registry, falling back to the XML the directory
 * stores. It also checks a descriptor's version, required-version and expired-version against the
 * installed plug-in and the running framework. The version checks read those elements through
 * getVersion, where a missing or empty element yields null, and every check passes when either
 * side is null.
 */
package com.novell.emframe.fw.util;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.GlobalRegistry;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.Version;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.Registry;
import com.novell.emframe.fw.iManager;
import com.novell.emframe.fw.util.infos.RoleInfo;
import com.novell.emframe.fw.util.infos.RoleInfoLight;
import com.novell.emframe.fw.util.infos.TaskInfoLight;
import com.novell.rbs.NSModel;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * Builds role infos and checks the versions a plug-in descriptor asks for against the running
 * framework.
 */
public class InfoFactory
{
    /**
     * The role info of a role found in the directory (its descriptor is the installed one, if any), with its
     * tasks: each task's installed descriptor, else the one the directory keeps in its rbsXMLInfo.
     */
    public static RoleInfo createRoleInfo(RoleInfoLight light, MContext context)
    {
        LinkedHashMap tasks = new LinkedHashMap();
        for (Iterator i = light.getContent().iterator(); i.hasNext();)
        {
            TaskInfoLight task = (TaskInfoLight)i.next();
            task.convert();
            Document taskDoc = Registry.getRegistry("Install").getPluginDocument(task.getId());
            try
            {
                // The directory's rbsXMLInfo, which eMFrameComponentInstall writes as the task
                // element's XML, is read for every task. It is parsed only when the registry has
                // no descriptor, and only its first value counts.
                String[] xml = NSModel.getStrings(task.getObjectEntry(), null, "rbsXMLInfo");
                if (taskDoc == null && xml != null && xml.length > 0)
                    taskDoc = new SAXBuilder().build(new StringReader(xml[0]));
            }
            catch (Exception e)
            {
                // A failed read or parse is logged and leaves taskDoc as it was; a task still
                // without a descriptor is left out of the map.
                D.log(e);
            }
            // the installed descriptor gives the task's role and name, the plug-in's the class that runs it (by the
            // descriptor's id: a task of another plug-in, as fw.ExtendObject in base, is named without its plug-in)
            String id = (taskDoc != null) ? taskDoc.getRootElement().getChildTextTrim("id") : task.getId();
            Document plugin = GlobalRegistry.getPluginDocument(id);
            // The registry's descriptor is cloned before class-name is added, so the shared
            // document is not changed. A descriptor that already names its class is used as it is.
            if (taskDoc != null && eMFrameUtils.getClassName(taskDoc) == null && plugin != null)
            {
                taskDoc = (Document)taskDoc.clone();
                taskDoc.getRootElement().addContent(new Element("class-name").setText(eMFrameUtils.getClassName(plugin)));
            }
            // Tasks are keyed by the descriptor's id, in directory order. A second task with the
            // same id replaces the first one's document but keeps its place.
            if (taskDoc != null)
                tasks.put(id, taskDoc);
        }
        // its categories in the directory, by id, with their installed display names
        HashMap categories = new HashMap();
        for (Iterator i = light.getCategories().iterator(); i.hasNext();)
        {
            String catId = ((ObjectEntry)i.next()).getName();
            Document catDoc = Registry.getRegistry("Install").getCategoryDoc(catId);
            // A category with no installed descriptor shows its id as its name.
            categories.put(catId, (catDoc != null) ? eMFrameUtils.getDisplayName(catDoc, context) : catId);
        }
        Document doc = Registry.getRegistry("Install").getPluginDocument(light.getId());
        // a role no module installed (one made in the directory, such as a Plug-in Studio task's) has no
        // descriptor to read its order from (order -1): it gets the order of a role that names none
        RoleInfo info = (doc != null)
            ? new RoleInfo(light.getId(), light.getObjectEntry().getName(), doc, categories, context)
            : new RoleInfo(light.getId(), null, null, light.getObjectEntry().getName(), categories, 500);
        info.setTasks(tasks, context);
        return info;
    }

    private static Version getVersion(Document doc, String element)
    {
        String s = (doc == null) ? null : doc.getRootElement().getChildTextTrim(element);
        return (s == null || s.length() == 0) ? null : new Version(s);
    }

    private static Version getFrameworkVersion()
    {
        String s = iManager.getVersionString();
        return (s == null) ? null : new Version(s);
    }

    /** False when the installed descriptor of the plug-in is newer than this one. */
    public static boolean versionOk(String taskId, Document doc)
    {
        Document installed = Registry.getRegistry("Install").getPluginDocument(taskId);
        // The installed document itself, or the absence of any installed one, is always accepted.
        if (installed == null || installed == doc)
        {
            return true;
        }
        Version mine = getVersion(doc, "version");
        Version fs = getVersion(installed, "version");
        // Example: installed 2.7 against this 2.6 gives a positive compare and returns false;
        // equal versions pass.
        return mine == null || fs == null || fs.compareTo(mine) <= 0;
    }

    /** False when the plug-in needs a newer framework than this one. */
    public static boolean requiredVersionOk(Document doc)
    {
        Version required = getVersion(doc, "required-version");
        Version current = getFrameworkVersion();
        // Example: required 3.0 on framework 2.7 compares positive and fails; required 2.7 passes.
        return required == null || current == null || required.compareTo(current) <= 0;
    }

    /** False when the plug-in expired with this framework version or an earlier one. */
    public static boolean expiredVersionOk(Document doc)
    {
        Version expired = getVersion(doc, "expired-version");
        Version current = getFrameworkVersion();
        // The comparison is strict: with expired-version 2.7, a 2.7 framework fails and a 2.6 one
        // passes.
        return expired == null || current == null || current.compareTo(expired) < 0;
    }
}
