package com.novell.emframe.fw.studio;

import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.fw.CustomNpmFile;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.RBSUtil;
import com.novell.emframe.fw.iManager;
import com.novell.emframe.fw.util.RBSObjectInstaller;
import com.novell.emframe.fw.xmlinfos.ModuleClassObject;
import com.novell.emframe.fw.xmlinfos.XMLFileReader;
import com.novell.rbs.NSModel;

import java.io.StringReader;

import org.jdom.Document;
import org.jdom.Element;

/**
 * The definition of a Studio plug-in (a custom task) as the role-based services hold it: the task
 * element of its install XML.
 */
public class PluginParams
{
    /** The plug-in's id, for example custom.MyTask */
    public String m_pluginName;

    /** The merge template of the task, module.jspName, for example custom.MyTask */
    public String m_jspFilenameFromRbsTask;

    private Element m_taskXml;

    /**
     * The plug-in of a custom task object in the tree, given by its name without the tree (for
     * example MyTask.custom.Collection.acme).
     */
    public static PluginParams createPluginParamsFromRbsTask(String pluginId, MContext context) throws Exception
    {
        ObjectEntry treeOE = RBSUtil.getTreeOE(context);
        ObjectEntry taskOE = treeOE.getAdminNamespace().getObjectEntry(treeOE, pluginId);
        String[] xml = NSModel.getStrings(taskOE, null, "rbsXMLInfo");
        if (xml == null || xml.length == 0)
        {
            throw new IllegalStateException("The task " + pluginId + " has no install XML");
        }
        PluginParams pluginParams = new PluginParams();
        pluginParams.m_taskXml = (Element)iManager.getSaxBuilder().build(new StringReader(xml[0])).getRootElement().detach();
        pluginParams.m_pluginName = pluginParams.m_taskXml.getChildTextTrim("id");
        pluginParams.m_jspFilenameFromRbsTask = pluginParams.m_taskXml.getChildTextTrim("merge-template");
        return pluginParams;
    }

    /**
     * The install XML of the plug-in: the module element and the task, whose page is the JSP
     * jspName of the module.
     */
    public Document createXmlFile(String jspName, String moduleName)
    {
        Element task = (Element)m_taskXml.clone();
        task.removeChildren("id");
        task.removeChildren("merge-template");
        task.getChildren().add(0, new Element("merge-template").setText(moduleName + "." + jspName));
        task.getChildren().add(0, new Element("id").setText(m_pluginName));
        Element root = new Element("install");
        root.addContent(CustomNpmFile.makeModuleElement("1.0.0"));
        root.addContent(task);
        return new Document(root);
    }

    /** Installs the module, roles and tasks an install XML describes into the collection. */
    public static void runRbsInstaller(String rbsCollection, Document document, MContext context) throws Exception
    {
        ObjectEntry treeOE = RBSUtil.getTreeOE(context);
        AdminNamespace ns = treeOE.getAdminNamespace();
        String authName = "eDir";
        try
        {
            if (ns.isSupported("NVDS"))
                authName = "NVDS";
        }
        catch (Exception e)
        {
        }
        ModuleClassObject module = new XMLFileReader(ns).readFile(document, authName);
        new RBSObjectInstaller(treeOE, module).install(rbsCollection, FwUtils.getDynamicSearchType(context));
    }
}
