/*
 * Models one Studio plug-in as public fields filled from one of three sources: the posted Studio
 * form (readFromRequest), a stored plugin-params element (readFromXml), or a custom task object in
 * the tree, whose install XML carries a compressed copy of plugin-params. toXml writes the same
 * fields back in the form readFromXml parses. createXmlFile wraps that element either in a page
 * element or in an install document holding the module and the task. installTask and installPage
 * write the JSP through TemplateBuilder, put the XML into the custom module's install or plugins
 * file, build the package, update a registry and refresh the module's resource map; buildPreview
 * only writes a JSP into the temp module. Field order lives in m_fieldNames and each field's
 * UiHandler lives in m_uihandlersMap under the same name, so the two must stay in step.
 */
package com.novell.emframe.fw.studio;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.GlobalRegistry;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.PluginException;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.UiHandler;
import com.novell.emframe.dev.UiHandlerContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.CustomNpmFile;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.ListTargetChooser;
import com.novell.emframe.fw.RBSUtil;
import com.novell.emframe.fw.Registry;
import com.novell.emframe.fw.StaticListTargetChooser;
import com.novell.emframe.fw.iManager;
import com.novell.emframe.fw.npsCompat.NPSCompatUtils;
import com.novell.emframe.fw.util.RBSObjectInstaller;
import com.novell.emframe.fw.util.StudioUtils;
import com.novell.emframe.fw.xmlinfos.ModuleClassObject;
import com.novell.emframe.fw.xmlinfos.XMLFileReader;
import com.novell.rbs.NSModel;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;

/**
 * The definition of a Studio plug-in (a custom task or property page): what the Studio page
 * posts, kept in the plug-in's XML as the "plugin-params" element (compressed in a task's
 * rbs-xml-info), from which its JSP and its install XML are made.
 */
public class PluginParams
{
    /** The plug-in's name: the task name, or the page id, for example custom.MyPage */
    public String m_pluginName;

    /** The merge template of the task, module.jspName, for example custom.MyTask */
    public String m_jspFilenameFromRbsTask;

    /** "task", "page" or "create" */
    public String m_pluginType;
    /**
     * Device id of the skin the JSP is written under. readFromRequest keeps default when no client
     * is posted, but readFromXml overwrites it with null when the client element is missing.
     */
    public String m_client = "default";
    /**
     * The class must be set before toXml, addObjectTypes or a new task's eDirSearch param runs,
     * since they read its name without a check.
     */
    public ClassDefinition m_classDefinition;
    /**
     * When null or empty, addObjectTypes falls back to the single class name of m_classDefinition.
     */
    public String[] m_objectTypeNameReg;
    /**
     * Passed to TemplateBuilder when the JSP is built.
     */
    public String[] m_auxClasses;
    public String m_displayName;
    /**
     * For a new task, createXmlFile turns this into the TC.multipleObjectEnabled and
     * TC.advancedSelectionEnabled url-params.
     */
    public boolean m_mooEnabled;
    public boolean m_labelAboveControl;
    /**
     * Either a class-name with its list-object or target-objects children, or a bare param-value
     * from defaultTcMode. It is cloned whenever it goes into another document, because a JDOM
     * element can have only one parent.
     */
    public Element m_customTargetChooser;

    // tasks
    public String m_rbsCollectionName;
    /**
     * Expected to end in a dot plus the collection name; createXmlFile strips that suffix for
     * role-assignment.
     */
    public String m_roles;
    public String m_modifyTask;
    /**
     * 0 when the order is absent or not a number.
     */
    public int m_taskOrder;
    public boolean m_addToCreateObject;

    // pages
    public int m_pageOrder = -1;
    public boolean m_isPublic;
    public String m_bookName;
    public String m_chapterId;
    public String m_chapterSrc;

    /** The fields of the plug-in (attribute names, or createContext, HTMLArea...) in order */
    public String[] m_fieldNames = new String[0];
    /** field name -> its UiHandler */
    public Hashtable m_uihandlersMap = new Hashtable();

    /**
     * Set only for a plug-in read from an existing task object; createXmlFile then edits a clone
     * of it instead of building a new task.
     */
    private Element m_taskXml;
    /**
     * Used for the tree lookups, the user name, the JSP path and the install steps; every factory
     * method sets it.
     */
    private MContext m_context;

    /**
     * Field names that are not directory attributes: they keep their posted name and get no
     * AttributeDefinition.
     */
    private static final String[] SPECIAL_FIELDS = { "createContext", "SetPassword", "copyFrom", "HTMLArea", "othername" };

    /**
     * The plug-in of a custom task object in the tree, given by its name without the tree (for
     * example MyTask.custom.Collection.acme).
     */
    public static PluginParams createPluginParamsFromRbsTask(String pluginId, MContext context) throws Exception
    {
        ObjectEntry treeOE = RBSUtil.getTreeOE(context);
        ObjectEntry taskOE = treeOE.getAdminNamespace().getObjectEntry(treeOE, pluginId);
        // Only the first rbsXMLInfo value is read as the task's install XML.
        String[] xml = NSModel.getStrings(taskOE, null, "rbsXMLInfo");
        if (xml == null || xml.length == 0)
        {
            throw new IllegalStateException("The task " + pluginId + " has no install XML");
        }
        // Detached from its parsed document so that it can be kept and later cloned into other
        // documents.
        Element taskXml = iManager.getSaxBuilder().build(new StringReader(xml[0])).getRootElement().detach();
        PluginParams pluginParams = new PluginParams();
        Element info = taskXml.getChild("rbs-xml-info");
        // Without the compressed plugin-params, an empty PluginParams is kept, with no fields, and
        // only the four values set below are filled.
        if (info != null && info.getChild("plugin-params-compressed") != null)
        {
            pluginParams = readFromXml(StudioUtils.unCompressPluginParams(info.getChild("plugin-params-compressed")), context);
        }
        // Set after readFromXml, so the task's own id and merge template override the plugin name
        // stored in plugin-params.
        pluginParams.m_context = context;
        pluginParams.m_taskXml = taskXml;
        pluginParams.m_pluginName = taskXml.getChildTextTrim("id");
        pluginParams.m_jspFilenameFromRbsTask = taskXml.getChildTextTrim("merge-template");
        return pluginParams;
    }

    /** The plug-in the Studio page (Studio_main.jsp) posted. */
    public static PluginParams readFromRequest(MContext context) throws Exception
    {
        HttpServletRequest req = context.getRequest();
        PluginParams p = new PluginParams();
        p.m_context = context;
        p.m_pluginType = req.getParameter("pluginType");
        p.m_pluginName = req.getParameter("pluginName");
        // Only a posted client replaces the default value.
        if (req.getParameter("client") != null)
            p.m_client = req.getParameter("client");
        p.m_classDefinition = getClassDefinition(req.getParameter("objectTypeName"), context);
        p.m_objectTypeNameReg = eMFrameUtils.unpack(req.getParameter("objectTypeNameReg"), context);
        p.m_auxClasses = eMFrameUtils.unpack(req.getParameter("auxPack"), context);
        p.m_displayName = req.getParameter("displayName");
        // Check boxes count as on whenever the parameter is present, whatever its value.
        p.m_mooEnabled = req.getParameter("mooEnabled") != null;
        p.m_labelAboveControl = req.getParameter("labelAboveControl") != null;

        p.m_rbsCollectionName = req.getParameter("rbsCollection");
        p.m_roles = req.getParameter("rbsRole");
        p.m_modifyTask = req.getParameter("modifyTask");
        // A missing or non-numeric order falls back to 0 here and to -1 for the page order,
        // through toInt.
        p.m_taskOrder = toInt(req.getParameter("taskOrder"), 0);
        p.m_addToCreateObject = req.getParameter("addToCreateObject") != null;

        p.m_pageOrder = toInt(req.getParameter("pageOrder"), -1);
        p.m_isPublic = req.getParameter("isPublic") != null;
        p.m_bookName = req.getParameter("book");
        p.m_chapterId = req.getParameter("chapterId");
        p.m_chapterSrc = req.getParameter("chapterSrc");

        String tcClassName = req.getParameter("tcClassName");
        // A named chooser class is recorded with its data: a list object for ListTargetChooser,
        // one target-objects element per packed entry for StaticListTargetChooser, and nothing
        // more for any other class.
        if (tcClassName != null && tcClassName.length() > 0)
        {
            Element tc = new Element("custom-target-chooser");
            tc.addContent(new Element("class-name").setText(tcClassName));
            if (tcClassName.equals(ListTargetChooser.class.getName()))
            {
                tc.addContent(new Element("list-object").setText(req.getParameter("tcListObjectName")));
            }
            else if (tcClassName.equals(StaticListTargetChooser.class.getName()))
            {
                String[] targets = eMFrameUtils.unpack(req.getParameter("tcStaticList"), context);
                for (int i = 0; targets != null && i < targets.length; i++)
                {
                    tc.addContent(new Element("target-objects").setText(targets[i]));
                }
            }
            p.m_customTargetChooser = tc;
        }
        else if (req.getParameter("defaultTcMode") != null)
        {
            // Without a chooser class, a posted defaultTcMode is kept as a bare param-value
            // element.
            p.m_customTargetChooser = new Element("custom-target-chooser")
                .addContent(new Element("param-value").setText(req.getParameter("defaultTcMode")));
        }

        // the fields chosen, each with its list handler and the parameters of that handler
        String[] fields = req.getParameterValues("fields");
        ArrayList names = new ArrayList();
        for (int i = 0; fields != null && i < fields.length; i++)
        {
            // Attribute fields are mapped to their real attribute name through DirUtils, while the
            // posted name stays the key of the field's xml.* and control.* parameters.
            String name = isSpecial(fields[i]) ? fields[i] : context.getDirUtils().getRealName(fields[i]);
            String xml = req.getParameter("xml." + fields[i]);
            // A blank xml parameter gives an empty control element, so the handler receives no
            // params.
            Element control = (xml == null || xml.trim().length() == 0) ? new Element("control")
                : iManager.getSaxBuilder().build(new StringReader(xml)).getRootElement();
            // The handler id comes from control.<field>. A duplicate name replaces the earlier
            // handler in the map but is still listed twice in the names.
            p.m_uihandlersMap.put(name, p.makeUiHandler(name, req.getParameter("control." + fields[i]), control.getChildren("param")));
            names.add(name);
        }
        p.m_fieldNames = (String[])names.toArray(new String[names.size()]);
        return p;
    }

    /** The plug-in a "plugin-params" element describes. */
    public static PluginParams readFromXml(Element xml, MContext context) throws Exception
    {
        PluginParams p = new PluginParams();
        p.m_context = context;
        p.m_pluginName = xml.getChildTextTrim("plugin-name");
        p.m_pluginType = xml.getChildTextTrim("plugin-type");
        // Unlike readFromRequest, a missing client element leaves m_client null instead of
        // default.
        p.m_client = xml.getChildTextTrim("client");
        p.m_classDefinition = getClassDefinition(xml.getChildTextTrim("object-type-name"), context);
        p.m_objectTypeNameReg = texts(xml, "object-type-name-reg");
        p.m_auxClasses = texts(xml, "aux-class");
        p.m_displayName = xml.getChildTextTrim("display-name");
        // Booleans are true only for the exact text true, which is what toXml writes.
        p.m_mooEnabled = "true".equals(xml.getChildTextTrim("moo-enabled"));
        p.m_labelAboveControl = "true".equals(xml.getChildTextTrim("label-above-control"));
        p.m_rbsCollectionName = xml.getChildTextTrim("rbs-collection");
        p.m_roles = xml.getChildTextTrim("role");
        p.m_modifyTask = xml.getChildTextTrim("modify-task");
        p.m_taskOrder = toInt(xml.getChildTextTrim("task-order"), 0);
        p.m_addToCreateObject = "true".equals(xml.getChildTextTrim("add-to-create-object"));
        p.m_pageOrder = toInt(xml.getChildTextTrim("page-order"), -1);
        p.m_isPublic = "true".equals(xml.getChildTextTrim("is-public"));
        p.m_bookName = xml.getChildTextTrim("book");
        p.m_chapterId = xml.getChildTextTrim("chapter-id");
        p.m_chapterSrc = xml.getChildTextTrim("chapter-src");
        if (xml.getChild("custom-target-chooser") != null)
            p.m_customTargetChooser = (Element)xml.getChild("custom-target-chooser").clone();

        ArrayList names = new ArrayList();
        // Fields are read in document order, which restores the order of m_fieldNames.
        for (Iterator it = xml.getChildren("field").iterator(); it.hasNext();)
        {
            Element field = (Element)it.next();
            String name = field.getAttributeValue("name");
            p.m_uihandlersMap.put(name, p.makeUiHandler(name, field.getAttributeValue("uihandler"), field.getChildren("param")));
            names.add(name);
        }
        p.m_fieldNames = (String[])names.toArray(new String[names.size()]);
        return p;
    }

    /** The "plugin-params" element of the plug-in (read back by readFromXml). */
    public Element toXml()
    {
        Element xml = new Element("plugin-params");
        add(xml, "plugin-name", m_pluginName);
        add(xml, "plugin-type", m_pluginType);
        add(xml, "client", m_client);
        add(xml, "object-type-name", m_classDefinition.getName());
        for (int i = 0; m_objectTypeNameReg != null && i < m_objectTypeNameReg.length; i++)
            add(xml, "object-type-name-reg", m_objectTypeNameReg[i]);
        for (int i = 0; m_auxClasses != null && i < m_auxClasses.length; i++)
            add(xml, "aux-class", m_auxClasses[i]);
        add(xml, "display-name", m_displayName);
        // Booleans and numbers are written as their string form, so readFromXml reads them back as
        // true or false and as integers.
        add(xml, "moo-enabled", "" + m_mooEnabled);
        add(xml, "label-above-control", "" + m_labelAboveControl);
        add(xml, "rbs-collection", m_rbsCollectionName);
        add(xml, "role", m_roles);
        add(xml, "modify-task", m_modifyTask);
        add(xml, "task-order", "" + m_taskOrder);
        add(xml, "add-to-create-object", "" + m_addToCreateObject);
        add(xml, "page-order", "" + m_pageOrder);
        add(xml, "is-public", "" + m_isPublic);
        add(xml, "book", m_bookName);
        add(xml, "chapter-id", m_chapterId);
        add(xml, "chapter-src", m_chapterSrc);
        if (m_customTargetChooser != null)
            xml.addContent((Element)m_customTargetChooser.clone());
        for (int i = 0; i < m_fieldNames.length; i++)
        {
            // Every listed field must have a handler in the map. Its params are cloned because
            // they still belong to the handler.
            UiHandler uihandler = (UiHandler)m_uihandlersMap.get(m_fieldNames[i]);
            Element field = new Element("field");
            field.setAttribute("name", m_fieldNames[i]);
            field.setAttribute("uihandler", uihandler.getId());
            for (Iterator it = uihandler.getParams().iterator(); it.hasNext();)
                field.addContent((Element)((Element)it.next()).clone());
            xml.addContent(field);
        }
        return xml;
    }

    /** The name of the plug-in's JSP (without .jsp), made from its name. */
    public String getJspFilename()
    {
        // A name that starts with CUSTOM_MODULE and a dot loses that prefix (for example
        // <module>.MyPage gives MyPage) before FwUtils.getSafeName. Other names, and null, reach
        // getSafeName unchanged.
        String name = m_pluginName;
        if (name != null && name.startsWith(CreateCustomPlugin.CUSTOM_MODULE + "."))
            name = name.substring(CreateCustomPlugin.CUSTOM_MODULE.length() + 1);
        return FwUtils.getSafeName(name);
    }

    /**
     * The XML of the plug-in, whose JSP is jspName of the module: for a page, or any preview (the
     * temp module, shown as a page of fw.PreviewPage), its plug-in element; for a task the install
     * XML, the module element and the task.
     */
    public Document createXmlFile(String jspName, String moduleName) throws Exception
    {
        // The temp module always takes this page branch, so the preview of a task is also
        // described as a page.
        if ((m_pluginType != null && m_pluginType.equals("page")) || moduleName.equals(CreateCustomPlugin.TEMP_MODULE))
        {
            Element page = new Element("page");
            add(page, "id", m_pluginName);
            add(page, "class-name", "com.novell.emframe.dev.DirPropertyBookPage");
            add(page, "merge-template", moduleName + "." + jspName);
            // the page's name, where the name lookup reads it (as a task's, below)
            Element param = new Element("url-param");
            add(param, "param-key", "defaultDisplayName");
            add(param, "param-value", m_displayName);
            page.addContent(param);
            // the url-params its fields' handlers need: a file upload's data handler (<attribute>CustomHandler)
            for (int i = 0; i < m_fieldNames.length; i++)
            {
                // A handler can require extra url-params on the page; null means it needs none.
                Element[] params = ((UiHandler)m_uihandlersMap.get(m_fieldNames[i])).getNeedUrlParams();
                for (int j = 0; params != null && j < params.length; j++)
                    page.addContent(params[j]);
            }
            addObjectTypes(page);
            // The default -1 writes no page-order element.
            if (m_pageOrder != -1)
                add(page, "page-order", "" + m_pageOrder);
            Element chapter = new Element("chapter");
            add(chapter, "id", m_chapterId);
            page.addContent(chapter);
            add(page, "created-by", DirUtils.getUserCN(m_context));
            // The rename comes after all children are added, so a private page differs only in its
            // element name.
            if (!m_isPublic)
                page.setName("private-page");
            // The page keeps plugin-params uncompressed, while a new task stores it compressed.
            page.addContent(new Element("rbs-xml-info").addContent(toXml()));
            return new Document(page);
        }

        Element task;
        // An existing task keeps all its stored children and only id and merge-template are
        // replaced. Inserting merge-template at 0 and then id at 0 leaves id first and
        // merge-template second.
        if (m_taskXml != null)
        {
            task = (Element)m_taskXml.clone();
            task.removeChildren("id");
            task.removeChildren("merge-template");
            task.getChildren().add(0, new Element("merge-template").setText(moduleName + "." + jspName));
            task.getChildren().add(0, new Element("id").setText(m_pluginName));
        }
        else
        {
            task = new Element("task");
            // The task id of a new task gets the custom module prefix, while m_pluginName keeps
            // the bare name.
            add(task, "id", CreateCustomPlugin.CUSTOM_MODULE + "." + m_pluginName);
            add(task, "version", "2.0.0");
            add(task, "class-name", "java:com.novell.emframe.dev.eDirAccessService");
            add(task, "merge-template", moduleName + "." + jspName);
            add(task, "order", "" + m_taskOrder);
            // Compared case-insensitively: roles MyRole.Coll with collection coll gives
            // role-assignment MyRole (11 − 4 − 1 = 6 characters). A role that does not end in the
            // collection name gets no role-assignment.
            if (m_roles != null && m_roles.length() > 0 && m_rbsCollectionName != null
                && m_roles.toLowerCase().endsWith("." + m_rbsCollectionName.toLowerCase()))
            {
                add(task, "role-assignment", m_roles.substring(0, m_roles.length() - m_rbsCollectionName.length() - 1));
            }
            addObjectTypes(task);
            Element param = new Element("url-param");
            add(param, "param-key", "eDirSearch");
            add(param, "param-value", m_classDefinition.getName());
            task.addContent(param);
            // a create plug-in opens on the creation page of its class, as its object creator does
            if ("create".equals(m_pluginType))
            {
                param = new Element("url-param");
                add(param, "param-key", "eDirCommand");
                add(param, "param-value", "preCreate");
                task.addContent(param);
            }
            // the task's name, where eMFrameUtils.getDisplayName reads it
            param = new Element("url-param");
            add(param, "param-key", "defaultDisplayName");
            add(param, "param-value", m_displayName);
            task.addContent(param);
            if (m_mooEnabled)
            {
                param = new Element("url-param");
                add(param, "param-key", "TC.multipleObjectEnabled");
                add(param, "param-value", "true");
                task.addContent(param);
                // with the advanced selection, as the Studio's delete tasks have it
                param = new Element("url-param");
                add(param, "param-key", "TC.advancedSelectionEnabled");
                add(param, "param-value", "true");
                task.addContent(param);
            }
            task.addContent(new Element("rbs-xml-info").addContent(StudioUtils.compressPluginParams(toXml())));
        }
        // Both task branches return an install root holding a new module element, version 1.0.0,
        // followed by the task.
        Element root = new Element("install");
        root.addContent(CustomNpmFile.makeModuleElement("1.0.0"));
        root.addContent(task);
        return new Document(root);
    }

    /**
     * Writes the task's JSP into the custom module and installs the task: into the collection,
     * the custom module's install XML, the custom package and the install registry.
     */
    public void installTask(Document doc, boolean isModify) throws Exception
    {
        // Only a new task has its containment in the collection validated.
        if (!isModify)
            TemplateBuilderUtils.validateContainment(m_rbsCollectionName, m_pluginName, "rbsTask2", m_context);
        // The JSP is written before anything is installed, and its file goes to outputNPM for the
        // package.
        File jsp = writeJsp(CreateCustomPlugin.CUSTOM_MODULE, getJspFilename() + ".jsp");
        runRbsInstaller(m_rbsCollectionName, doc, m_context);

        Element task = doc.getRootElement().getChild("task");
        // outputNPM answers the version with which the install XML entry is recorded.
        String version = TemplateBuilderUtils.outputNPM(doc, m_context, jsp, m_client, false);
        File xmlFile = new File(iManager.getAbsModulesPath() + "/" + CreateCustomPlugin.CUSTOM_MODULE + "/install/install.xml");
        xmlFile.getParentFile().mkdirs();
        // Removing the old entry by id before adding makes a repeated install of the same task
        // replace it rather than duplicate it.
        TemplateBuilderUtils.removePluginXmlFromFile(xmlFile, task.getChildTextTrim("id"));
        TemplateBuilderUtils.addInstallXml(xmlFile, (Element)task.clone(), version);
        // Clones are passed on because the task element still belongs to doc.
        Registry.getRegistry("Install").addOrReplaceNode(CreateCustomPlugin.CUSTOM_MODULE, new Document((Element)task.clone()), xmlFile, true);
        NPSCompatUtils.refreshResourceFileMap(CreateCustomPlugin.CUSTOM_MODULE);
        ((TaskContext)m_context).addToHistory("rbsTask2", m_pluginName + "." + CreateCustomPlugin.CUSTOM_MODULE + "." + m_rbsCollectionName);
    }

    /**
     * Writes the page's JSP into the custom module and adds the page to the custom module's
     * plugin XML, the custom package and the registry.
     */
    public void installPage(Document doc, boolean isModify) throws Exception
    {
        File jsp = writeJsp(CreateCustomPlugin.CUSTOM_MODULE, getJspFilename() + ".jsp");
        File xmlFile = new File(iManager.getAbsModulesPath() + "/" + CreateCustomPlugin.CUSTOM_MODULE + "/plugins/plugins.xml");
        xmlFile.getParentFile().mkdirs();
        // The old entry is removed by page id first, so reinstalling a page replaces it.
        TemplateBuilderUtils.removePluginXmlFromFile(xmlFile, m_pluginName);
        TemplateBuilderUtils.addPluginXml(xmlFile, (Element)doc.getRootElement().clone());
        // Here the plugin file is updated before the package is built, and the version that
        // outputNPM answers is not used.
        TemplateBuilderUtils.outputNPM(doc, m_context, jsp, m_client, true);
        Registry.getRegistry(Registry.GLOBAL).addOrReplaceNode(CreateCustomPlugin.CUSTOM_MODULE, new Document((Element)doc.getRootElement().clone()), xmlFile, true);
        NPSCompatUtils.refreshResourceFileMap(CreateCustomPlugin.CUSTOM_MODULE);
    }

    /** Writes a JSP of the plug-in into the temp module; answers its name (without .jsp). */
    public String buildPreview() throws Exception
    {
        // A date postfix gives each preview a distinct file, such as MyPage<postfix>.jsp; the
        // answer drops the four characters of .jsp.
        String name = getJspFilename() + TemplateBuilderUtils.getDatePostfix() + ".jsp";
        File jsp = writeJsp(CreateCustomPlugin.TEMP_MODULE, name);
        // The preview file is removed when the JVM exits.
        jsp.deleteOnExit();
        return name.substring(0, name.length() - 4);
    }

    /** Installs the module, roles and tasks an install XML describes into the collection. */
    public static void runRbsInstaller(String rbsCollection, Document document, MContext context) throws Exception
    {
        ObjectEntry treeOE = RBSUtil.getTreeOE(context);
        AdminNamespace ns = treeOE.getAdminNamespace();
        // eDir is the fallback, and any exception while probing NVDS support leaves it in place.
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

    /** Writes the plug-in's JSP from the skeleton of its type into the module; answers the file. */
    private File writeJsp(String moduleName, String filename) throws Exception
    {
        // Handlers are passed to TemplateBuilder in the order of m_fieldNames.
        UiHandler[] handlers = new UiHandler[m_fieldNames.length];
        for (int i = 0; i < handlers.length; i++)
            handlers[i] = (UiHandler)m_uihandlersMap.get(m_fieldNames[i]);
        // Any type other than page, including task and create, uses the task skeleton;
        // m_pluginType must be set. The last argument of createTemplate is true for those non-page
        // types.
        String skeleton = m_pluginType.equals("page") ? "TemplateBuilder_skeletonPage.jsp" : "TemplateBuilder_skeleton.jsp";
        TemplateBuilder.createTemplate(m_context, handlers, m_client, m_labelAboveControl, skeleton, m_auxClasses,
                                       false, moduleName, filename, !m_pluginType.equals("page"));
        // The path is rebuilt here from the webapp home, module, client and file name, not taken
        // from createTemplate.
        return new File(m_context.getWebappHome().getAbsolutePath() + "/portal/modules/" + moduleName
                        + "/skins/default/devices/" + m_client + "/" + filename);
    }

    /** The list handler of a field, with the parameters the Studio gave it. */
    private UiHandler makeUiHandler(String fieldName, String id, List params) throws Exception
    {
        // The handler id names a plugin document in the global registry; the class name read from
        // it is instantiated below through its no-argument constructor.
        Document doc = GlobalRegistry.getPluginDocument(id);
        if (doc == null)
            throw new PluginException("Studio", "No list handler " + id + " for " + fieldName);
        AttributeDefinition attr = null;
        // Special fields pass a null AttributeDefinition to the handler.
        if (!isSpecial(fieldName))
        {
            ObjectEntry treeOE = RBSUtil.getTreeOE(m_context);
            attr = treeOE.getAdminNamespace().getAttributeDefinition(treeOE, fieldName);
        }
        UiHandler uihandler = (UiHandler)Class.forName(eMFrameUtils.getClassName(doc)).newInstance();
        // Iterates over a copy of the list and hands each param over as a clone, leaving the
        // posted or stored XML untouched.
        for (Iterator it = new ArrayList(params).iterator(); it.hasNext();)
            uihandler.processParam((Element)((Element)it.next()).clone());
        // a field the Studio marks mandatory is checked before its page posts (UiHandler.printMandatoryCheckCode)
        uihandler.init(new UiHandlerContext(attr, m_client, id, false, false, "true".equals(uihandler.getParameterValue("mandatory"))));
        return uihandler;
    }

    private void addObjectTypes(Element element)
    {
        String[] types = (m_objectTypeNameReg != null && m_objectTypeNameReg.length > 0) ? m_objectTypeNameReg
            : new String[] { m_classDefinition.getName() };
        for (int i = 0; i < types.length; i++)
            add(element, "object-type-name", types[i]);
    }

    /**
     * Resolves an object type name in the tree's schema; both readers use it.
     */
    private static ClassDefinition getClassDefinition(String objectTypeName, MContext context) throws Exception
    {
        ObjectEntry treeOE = RBSUtil.getTreeOE(context);
        return treeOE.getAdminNamespace().getClassDefinition(treeOE, objectTypeName);
    }

    private static boolean isSpecial(String fieldName)
    {
        for (int i = 0; i < SPECIAL_FIELDS.length; i++)
        {
            if (SPECIAL_FIELDS[i].equals(fieldName))
                return true;
        }
        return false;
    }

    /**
     * Trimmed text of every child with that name, in document order; an empty array when there are
     * none.
     */
    private static String[] texts(Element xml, String name)
    {
        List list = xml.getChildren(name);
        String[] values = new String[list.size()];
        for (int i = 0; i < values.length; i++)
            values[i] = ((Element)list.get(i)).getTextTrim();
        return values;
    }

    /**
     * Null text adds nothing, so unset optional values produce no element and read back as null.
     */
    private static void add(Element parent, String name, String text)
    {
        if (text != null)
            parent.addContent(new Element(name).setText(text));
    }

    /**
     * Null, blank or non-numeric input (including the exception from trimming null) gives
     * defaultValue; for example, " 7 " gives 7 and "x" gives the default.
     */
    private static int toInt(String s, int defaultValue)
    {
        try
        {
            return Integer.parseInt(s.trim());
        }
        catch (Exception e)
        {
            return defaultValue;
        }
    }
}
