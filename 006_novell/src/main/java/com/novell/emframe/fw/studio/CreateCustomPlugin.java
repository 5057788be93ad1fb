package com.novell.emframe.fw.studio;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.emframe.dev.Chapter;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.GlobalRegistry;
import com.novell.emframe.dev.PluginException;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.UiHandler;
import com.novell.emframe.dev.eDirAccessService;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.CreatorWizardTask;
import com.novell.emframe.fw.CustomNpmFile;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.ListTargetChooser;
import com.novell.emframe.fw.RBSUtil;
import com.novell.emframe.fw.Registry;
import com.novell.emframe.fw.StaticListTargetChooser;
import com.novell.emframe.fw.iManager;
import com.novell.emframe.fw.npsCompat.NPSCompatUtils;
import com.novell.emframe.fw.util.RBSObjectInstaller;
import com.novell.emframe.fw.xmlinfos.ModuleClassObject;
import com.novell.emframe.fw.xmlinfos.XMLFileReader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.output.XMLOutputter;

public class CreateCustomPlugin extends Task {
    private static final long serialVersionUID = 1L;

    public static final String CUSTOM_MODULE = "custom";
    public static final String TEMP_MODULE = "temp";

    private HttpServletRequest m_req = null;
    private TaskContext m_context = null;

    public NDSSchemaDefinition m_schema = null;

    public Document m_document = null;

    private PluginParams m_pluginParamsOnError = null;

     /**
     * Constructor. Fills the list of blocked attributes from the blocked attributes array.
     */
    public CreateCustomPlugin() {
        for (int i = 0; i < blockedAttributesArray.length; i++) {
            blockedAttributes.add(blockedAttributesArray[i]);
        }
    }

    public boolean execute(TaskContext context, Properties resultStrings) {
        try {
            m_context = context;
            m_req = context.getRequest();
            // Published on the request so JSPs rendered for this task can reach it.
            m_req.setAttribute("CreateCustomPlugin", this);

            // The schema is loaded once per task instance and reused on later states.
            if (m_schema == null) {
                ObjectEntry treeOE = RBSUtil.getTreeOE(m_context);
                AdminNamespace namespace = treeOE.getAdminNamespace();
                m_schema = (NDSSchemaDefinition) namespace.getSchemaDefinition(treeOE);
            }
            
            /**
             * The nextState parameter tells this task what
             * the user is actually doing. Each state method
             * is responsible for looking for input parameters
             * and for moving to the next state and choosing
             * the next JSP to render.
             */
            
            String nextState = m_req.getParameter("nextState");

            // A missing nextState is treated like the initial state and starts the wizard
            // frameset.
            if (nextState == null || nextState.equals("initialState")) {
                //output the frameset of the wizard
                m_req.setAttribute("nextState", "chooseObjectClass");
                setUIPage("dev/WizardFrameSet.jsp");
            } else if (nextState.equals("attributeDetails")) {
                //nothing to do for this state
            } else if (nextState.equals("chooseObjectClass")) {
                //all of the current objectTypes are output to a select list
                //renders TemplateBuilder_getObjectType.jsp
                stateGetObjects();
            } else if (nextState.equals("doInstall")) {
                /**
                 * Build and install the plugin entries as described by the user.
                 */
                PluginParams pluginParams = PluginParams.readFromRequest(m_context);
                // The install path builds its XML in CUSTOM_MODULE, the module that stateDoCopy
                // later reads plugins.xml from.
                Document doc = pluginParams.createXmlFile(pluginParams.getJspFilename(), CUSTOM_MODULE);
                D.log(doc);
                try {
                    if (pluginParams.m_pluginType.equals("task")) {
                        String isModifyString = m_req.getParameter("modify");
                        // Only the exact value "true" means modify; a missing or other value
                        // installs as new.
                        boolean isModify = (isModifyString != null && isModifyString.equals("true"));
                        pluginParams.installTask(doc, isModify);
                    } else if (pluginParams.m_pluginType.equals("page")) {
                        String isModifyString = m_req.getParameter("modify");
                        boolean isModify = (isModifyString != null && isModifyString.equals("true"));
                        pluginParams.installPage(doc, isModify);
                    }  else if (pluginParams.m_pluginType.equals("create")) {
                        String isModifyString = m_req.getParameter("modify");
                        boolean isModify = (isModifyString != null && isModifyString.equals("true"));
                        // Create plugins are installed through installTask like RBS tasks, and
                        // with "add to Create Object" as the creator of their class; any other
                        // plugin type installs nothing but still shows the confirmation page.
                        pluginParams.installTask(doc, isModify);
                        if (pluginParams.m_addToCreateObject) {
                            CreatorWizardTask.registerClass(m_context, pluginParams.m_classDefinition.getName(),
                                eDirAccessService.class.getName(), CUSTOM_MODULE + "." + pluginParams.getJspFilename(), true);
                        }
                    }   
                    m_req.setAttribute("GeneralMsg.MsgTitle",eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.InstallTaskSuccess", m_context));
                    m_req.setAttribute("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.InstallTaskSuccessLong", m_context));
                    setUIPage("dev/GenConf.jsp");
                } catch(Exception e) {
                    D.log(e);
                    // On failure the error page links back to this task with
                    // nextState=returnFromError, which reopens the Studio with the PluginParams
                    // saved below.
                    m_req.setAttribute("GeneralMsg.Url", "webacc?taskId=" + m_req.getParameter("taskId") +
                        "&nextState=returnFromError&merge=fw.Studio_main");
                    eMFrameUtils.setErrorMessage(e, context);
                    // Saved so returnFromError can redisplay the user's entries; if
                    // returnFromError arrives before any failed install, this is still null.
                    m_pluginParamsOnError = pluginParams;
                    setUIPage("dev/GenErr.jsp");
                }
            } else if (nextState.equals("doCopy")) {
                stateDoCopy(nextState);
            } else if (nextState.equals("doModify")) {
                stateDoCopy(nextState);
            } else if (nextState.equals("doPreview")) {
                PluginParams pluginParams = PluginParams.readFromRequest(m_context);
                String jspFile = pluginParams.buildPreview();
                // The preview document is kept on the task so a later request can render it; it is
                // built in TEMP_MODULE so the installed custom module is left alone.
                m_document = pluginParams.createXmlFile(jspFile, TEMP_MODULE);
                String url = m_req.getParameter("nextUrl");
                // The redirect target comes from the request, so it is only used when it is
                // relative or names this server.
                if (!isServerLocalUrl(url)) {
                    throw new IllegalArgumentException("Invalid nextUrl: " + url);
                }
                // The preview template is registered in the temp module, so the redirect names it
                // as "temp." plus the generated JSP file name.
                m_req.setAttribute("GoUrl.RedirectUrl", url + "&templateName=temp." + jspFile);
            } else if (nextState.equals("GetAttributes")) {
                /**
                 * This state method corresponds to the jsp "TemplateBuilder_getObjectType.jsp"
                 * specifically, it is the target of the form on that page, therefore the set of parameters
                 * it handles (below) must match up exactly to the parameter names used on that form.
                 */
                //
                //Fill out the list of chapters based on the current objectType
                //
                outputChapterOptions(m_req.getParameter("objectTypeName"));

                String addaux = m_req.getParameter("addaux");
                String[] auxClasses = null;
                if (addaux != null) {
                    // Aux classes are read only when the "addaux" box was sent; otherwise they
                    // stay null and no aux attributes are added.
                    auxClasses = m_req.getParameterValues("aux");
                }
                String pluginType = m_req.getParameter("pluginType");
                String objectTypeName = m_req.getParameter("objectTypeName");

                String client = m_req.getParameter("client");
                stateShowStudio(
                    client,
                    objectTypeName,
                    new String[] { objectTypeName },
                    pluginType,
                    (addaux != null),
                    auxClasses,
                    null,
                    null);
            } else if (nextState.equals("InstallTask")) {
                //
                //renders GenConf.jsp or GenErr.jsp
                //
                stateInstallDeleteTask();
            } else if (nextState.equals("returnFromError")) {
                // Relies on m_pluginParamsOnError set by a failed doInstall on this same task
                // instance.
                stateShowStudio(m_pluginParamsOnError);
            } else {
                eMFrameUtils.setMessage(
                    "error",
                    "Internal Error",
                    "Unsupported nextState : " + nextState,
                    m_context);
                setUIPage("dev/GenErr.jsp");
            }
        } catch (Throwable e) {
            D.log(e);
            eMFrameUtils.setErrorMessage(e, m_context);
            setUIPage("dev/GenFatal.jsp");
        }
        return true;
    } 
    
    /**
     * Whether the URL is relative or points to the server of this request.
     * @param url The URL to check
     * @return true if the URL stays on this server
     */
    private boolean isServerLocalUrl(String url) {
        // A null nextUrl is accepted here and produces a redirect string that starts with
        // "null&templateName=".
        if (url == null) {
            return true;
        }
        StringBuffer sb = new StringBuffer();
        // Control characters and spaces are dropped and backslashes become slashes, so " //host"
        // or "\\host" are judged the way a browser would read them; "/\evil" becomes "//evil", a
        // protocol-relative URL.
        for (int i = 0; i < url.length(); i++) {
            char c = url.charAt(i);
            if (c > ' ') {
                sb.append(c == '\\' ? '/' : c);
            }
        }
        String s = sb.toString();
        // A colon counts as a scheme separator only if it comes before the first '/', '?' or '#';
        // "a/b:c" is a relative path, while "http:x" has a scheme.
        int colon = s.indexOf(':');
        int delim = firstDelimiter(s);
        boolean hasScheme = colon >= 0 && (delim < 0 || colon < delim);
        // Relative URLs such as "webacc?x=1" or "/path" have neither a scheme nor a leading "//"
        // and always stay on this server.
        if (!hasScheme && !s.startsWith("//")) {
            return true;
        }
        String rest = s;
        if (hasScheme) {
            String scheme = s.substring(0, colon).toLowerCase();
            // Any scheme other than http or https is rejected, so values like "javascript:..."
            // never get through.
            if (!scheme.equals("http") && !scheme.equals("https")) {
                return false;
            }
            rest = s.substring(colon + 1);
            // "http:foo" without "//" has no authority part and is rejected rather than guessed
            // at.
            if (!rest.startsWith("//")) {
                return false;
            }
        }
        rest = rest.substring(2);
        int end = firstDelimiter(rest);
        String host = (end < 0) ? rest : rest.substring(0, end);
        // A '@' means user info before the host, as in "//server@other", where the real host is
        // whatever follows it; such URLs are always rejected.
        if (host.indexOf('@') >= 0) {
            return false;
        }
        // The port is cut off only when the last ':' comes after any ']', so "[::1]:8080" gives
        // "[::1]" while a bare "[::1]" keeps its colons.
        int port = host.lastIndexOf(':');
        if (port >= 0 && host.indexOf(']') < port) {
            host = host.substring(0, port);
        }
        // The host must match the server name of this request, ignoring case; a URL whose host is
        // only a port or empty fails unless the server name is the same.
        return host.equalsIgnoreCase(m_req.getServerName());
    }

    /**
     * Returns the index of the first '/', '?' or '#', or -1 when none occurs; these characters end
     * the scheme or host.
     */
    private static int firstDelimiter(String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '/' || c == '?' || c == '#') {
                return i;
            }
        }
        return -1;
    }

    /**
     * Shared by doCopy and doModify.
     * 
     * @param mode  One of "doCopy" or "doModify"
     */
    private void stateDoCopy(String mode) throws PluginException {
        //Copy the selected RBS task (=control) or page plugin.
        //Show Studio after getting the selection.
        //renders Studio_main.jsp
        String pluginType = m_req.getParameter("pluginType");

        String pluginId = m_req.getParameter("plugin");
        if (mode.equals("doModify")) {
            m_req.setAttribute("modify", "true");
            
            //Plugin Id required in order to check user's access rights 
            // Page/Subpage
            if (pluginType.equals("page")) {
                // Page plugin ids keep the part after the first '.', task ids the part before it;
                // an id without a '.' gives the whole id for pages and throws for tasks.
                m_req.setAttribute("pluginId", pluginId.substring(pluginId.indexOf(".") + 1, pluginId.length()));
            //rbsTask
            } else {
                m_req.setAttribute("pluginId", pluginId.substring(0, pluginId.indexOf(".")));
            }
        }

        try {
            // Plugin types other than "task" and "page" fall through and leave the UI page
            // unchanged.
            if (pluginType.equals("task")) {
                //
                //RBS task
                //
                PluginParams pluginParams = PluginParams.createPluginParamsFromRbsTask(pluginId, m_context);
                stateShowStudio(pluginParams);
           } else if (pluginType.equals("page")) {
                //
                //Property page
                //
                File file = new File(iManager.getAbsModulesPath() + "/" + CUSTOM_MODULE + "/plugins/plugins.xml");

                boolean isAdmin = false;
                String accessMode = eMFrameUtils.getAccessMode(m_context);
                // Unrestricted and CollectionOwner access modes may edit any page; everyone else
                // needs property page rights on that plugin in plugins.xml.
                if (accessMode.equals("Unrestricted") || accessMode.equals("CollectionOwner")) {
                    isAdmin = true;
                }

                if ((isAdmin) || (TemplateBuilderUtils.hasPropertPageRights(file, pluginId, DirUtils.getUserCN(m_context)))) {
                    Element root = CustomNpmFile.findPlugin(file, pluginId);

                    String pageOrder = root.getChildTextTrim("page-order");
                    if (pageOrder != null) {
                        m_req.setAttribute("page-order", pageOrder);
                    }

                    PluginParams pluginParams = PluginParams.readFromXml(
                            root.getChild("rbs-xml-info").getChild("plugin-params"),
                            m_context);
                    stateShowStudio(pluginParams);
                } else {
                    // throw exception back to user if they don't have rights
                    String errTitle = eMFrameUtils.getLocalizedString("FwResources", "Studio.pluginEditFailed", m_context);
                    String errbody = eMFrameUtils.getLocalizedString("FwResources", "Studio.pluginEditFailedLong", m_context);
                    throw new PluginException(errTitle, errbody);
                }
            } 
        } catch (Exception e) {
            D.log(e);
            throw new PluginException(e);
        }
    }
    
    /**
     * Get a list of class names and a list of auxiliary class names.
     * Write to request parms and render TemplateBuilder_getObjectType.jsp.
     */
    private void stateGetObjects() throws Exception {
        ArrayList classNames = new ArrayList();
        //output all of the current ObjectTypes into a select list
        ClassDefinition[] classes =m_schema.getClassDefinitions();
        for (int x = 0; x < classes.length; x++) {
            //Iterating through class Definitions and
            //inserting names to an array for later output
            if ((classes[x].isAuxiliary() == false)
                && classes[x] != null && classes[x].isEffective()
                && !(classes[x].getName().equals("Alias"))
                && !(classes[x].getName().equals("[Anything]"))
                && !(classes[x].getName().equals("[Nothing]"))
                && !(classes[x].getName().equals("Top")) &&
                (!classes[x].getName().equals("Unknown"))
                && !(classes[x].getName().equals("Tree Root"))
                && !(classes[x].getName().equals("Bindery Object"))
                && !(classes[x].getName().equals("Bindery Queue"))
                && !(classes[x].getName().equals("Deleted File"))) {
                    classNames.add(new String(classes[x].getName()));
            }
        }

        //Load aux classes
        ClassDefinition[] auxclasses = m_schema.getAuxiliaryClassDefinitions();
        List auxClassNames = new ArrayList();
        for (int x = 0; x < auxclasses.length; x++) {
            auxClassNames.add(auxclasses[x].getName());
        }
        // Aux class names sort case-insensitively, while structural names below use the locale
        // collator.
        Collections.sort(auxClassNames,
            new Comparator() {
            public int compare(Object o, Object o1) {
                return ((String) o).compareToIgnoreCase((String) o1);
            }
        });
        m_req.setAttribute("auxClass", auxClassNames);

        //Get Classes
        Locale locale = m_context.getLocale();
        Collections.sort(classNames, Collator.getInstance(locale));//Sorting the class names alphabetically
        Iterator iter = classNames.iterator();
        int index = 0;
        while (iter.hasNext()) {
            // Class names are published as TemplateObjects.0 ... TemplateObjects.(n-1), with
            // TemplateObjects.Count holding n.
            m_req.setAttribute("TemplateObjects." + index, iter.next());
            ++index;
        }
        m_req.setAttribute("TemplateObjects.Count", Integer.toString(index));


        //
        //renders TemplateBuilder_getObjectType.jsp
        //

        setUIPage("fw/TemplateBuilder_getObjectType.jsp");
    }
    
    /**
     * Bulild a form that pre-selects the values that
     * were already defined in an XML template.
     * Calls the full stateShowStudio overload after
     * initializing the attributes based on contents of the
     * PluginParams argument.
     * @param pluginParams The plugin being re-edited or copied.
     * @throws Exception
     */
    private void stateShowStudio(PluginParams pluginParams) throws Exception {
        //PluginParams object being re-edited.
        boolean addaux = pluginParams.m_auxClasses != null && pluginParams.m_auxClasses.length > 0;

        m_req.setAttribute("displayName", pluginParams.m_displayName);
        m_req.setAttribute("mooEnabled", "" + pluginParams.m_mooEnabled);
        m_req.setAttribute("labelAboveControl", "" + pluginParams.m_labelAboveControl);
        
        if (pluginParams.m_customTargetChooser != null) {
        	Element tc = pluginParams.m_customTargetChooser;
            String className = tc.getChildTextTrim("class-name");
            // A target chooser without a class name is a default chooser whose mode comes from
            // param-value, "simple" if that is missing.
            if (className == null) {
            	String defaultTcMode = tc.getChildTextTrim("param-value"); 
            	if (defaultTcMode == null) defaultTcMode = "simple";
                m_req.setAttribute("defaultTcMode", defaultTcMode);
            } else {
            	m_req.setAttribute("tcClassName", className);
            	
            	if (className.equalsIgnoreCase(ListTargetChooser.class.getName())) {
            		m_req.setAttribute("tcListObjectName", tc.getChildTextTrim("list-object"));
            	} else if (className.equalsIgnoreCase(StaticListTargetChooser.class.getName())) {
                    // Each target-objects child becomes one packed entry, in document order.
                    List children = tc.getChildren("target-objects");
                    String[] staticList = new String[children.size()];
                    int i = 0;
            		for (Iterator iter = children.iterator(); iter.hasNext(); ) {
            			Element element = (Element) iter.next();
            			staticList[i++] = element.getTextTrim();
            		}
                    String pack = eMFrameUtils.pack(staticList, m_context);
            		m_req.setAttribute("tcStaticList", pack);
            	} else {
            		D.assrt (false, "Invalid TargetChooser classname.");
            	}
            }
        }

        // Tasks and create plugins carry RBS collection, role and ordering data; every other type
        // is treated as a property page with book and chapter data.
        if (pluginParams.m_pluginType.equals("task") || pluginParams.m_pluginType.equals("create")) {
            m_req.setAttribute("rbsCollection", pluginParams.m_rbsCollectionName);
            m_req.setAttribute("rbsRole", pluginParams.m_roles);
            m_req.setAttribute("modifyTask", pluginParams.m_modifyTask);
            m_req.setAttribute("taskOrder", "" + pluginParams.m_taskOrder);
            m_req.setAttribute("addToCreateObject", "" + pluginParams.m_addToCreateObject);
        } else {
            //get the chapters based on the objectTypeName from the PluginParams.
            outputChapterOptions(pluginParams.m_classDefinition.getName());

            // -1 means no page order was saved, so the attribute is left unset.
            if (pluginParams.m_pageOrder != -1) {
                m_req.setAttribute("pageOrder", "" + pluginParams.m_pageOrder);
            }
            m_req.setAttribute("isPublic", "" + pluginParams.m_isPublic);
            m_req.setAttribute("book", pluginParams.m_bookName);
            m_req.setAttribute("chapterId", pluginParams.m_chapterId);
            m_req.setAttribute("chapterSrc", pluginParams.m_chapterSrc);                
        }

        stateShowStudio(
            pluginParams.m_client, 
            pluginParams.m_classDefinition.getName(),
            pluginParams.m_objectTypeNameReg,
            pluginParams.m_pluginType,
            addaux,
            pluginParams.m_auxClasses,
            pluginParams.m_uihandlersMap,
            pluginParams.m_fieldNames);
  }
    
    /**
     * Build a form and output the fields (rows) for defining the plugin
     * @param client            The client selected. Chooses list handlers by
     *                          supported client.
     * @param objectTypeName    The view class (normally the leaf class), not
     *                          the registration classes which might be many-to-one
     *                          with the view class.
     * @param objectTypeNameReg The list of registration classes.
     * @param pluginType        "task", "page", "create" or "delete"
     * @param addaux            Whether the given auxiliary classes are added
     * @param auxClasses        The selected auxiliary classes
     * @param uihandlersMap     The list handlers of the plugin being edited, or null
     * @param copiedFieldNames  The fields of the plugin being edited, or null
     * @throws Exception
     */
    private void stateShowStudio(String client, 
            String objectTypeName,
            String[] objectTypeNameReg, String pluginType,
            boolean addaux, String[] auxClasses, Hashtable uihandlersMap, String[] copiedFieldNames) throws Exception {

        // Delete plugins have no fields, so they skip straight to asking where to install the
        // task.
        if (pluginType.equals("delete")) {
            setUIPage("fw/TemplateBuilder_installTask.jsp");    //Ask the user where to put the task
            return;
        }

        m_req.setAttribute("client", client);
        m_req.setAttribute("objectTypeName", objectTypeName);
        m_req.setAttribute("objectTypeNameReg", eMFrameUtils.pack(objectTypeNameReg, m_context));
        m_req.setAttribute("pluginType", pluginType);
        
        AttributeInfo[] attributeInfos = null;

        if (addaux) {
            //The user selected an auxClass as his objectType, then
            //he selected the aux classes to add to it.

            attributeInfos = getAttributeInfos(m_schema, objectTypeName, auxClasses);
        } else {
            //The user selected a structural class as his objectType.
            //Note that the list we are building still might include
            //some auxiliary classes because some structural classes
            //incorporate obligatory auxiliary classes into their definitions.

            attributeInfos = getAttributeInfos(m_schema, objectTypeName, null);
        }

        NDSClassDefinition classDefinition = (NDSClassDefinition) m_schema.getClassDefinition(objectTypeName);
        String[] superClasses = classDefinition.getSuperClasses();
        
        boolean isAux = m_context.getDirUtils().isAuxClass(objectTypeName);
        // Create tasks are refused for an auxiliary object class before any rows are output.
        if (isAux && pluginType.equals("create")) {    //Create task can't be on an auxillary class
            String title = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
            String body = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.NoCreateTaskForAuxClass", m_context);
            eMFrameUtils.setMessage("error", title, body, m_context);
            setUIPage("dev/GenErr.jsp");
            return;
        }

        //pack selected aux classes into a string that is
        //sent to the Studio page
        ArrayList allSelectedAuxClasses = new ArrayList();
        // When the chosen class is itself auxiliary it leads the packed aux list, followed by the
        // selected aux classes.
        if (classDefinition.isAuxiliary()) {
            allSelectedAuxClasses.add(objectTypeName);
        }
        if (auxClasses != null) {
            for (int x = 0; x < auxClasses.length; x++) {
                allSelectedAuxClasses.add(auxClasses[x]);
            }
        }
        String[] array = (String[]) allSelectedAuxClasses.toArray(new String[allSelectedAuxClasses.size()]);
        m_req.setAttribute("auxPack", eMFrameUtils.pack(array, m_context));

        //Build list of classes and superclasses for sorting the attributes.
        ArrayList list = new ArrayList();
        list.add(objectTypeName);
        for (int x = 0; x < superClasses.length; x++) {
            if (!list.contains(superClasses[x])) {
                list.add(superClasses[x]);
            }
        }
        if (addaux && auxClasses != null) {
            addAuxClasses(m_schema, auxClasses, list);
        }
        String[] allClasses = (String[]) list.toArray(new String[list.size()]);

        Locale locale = m_context.getLocale();
        // getAttributeInfos returns null when no attribute is found, so sorting here would fail
        // for such a class.
        Arrays.sort(attributeInfos, new AttributeInfoComparator(locale, allClasses));
        
        //When the Studio checkbox appears in Create Object
        //we must pre-check the attributes that are mandatory.
        ArrayList requiredList = null;
        // Required fields are computed only for a new create plugin; a copied or edited one keeps
        // its own field list.
        if (pluginType.equals("create") && copiedFieldNames == null) {
            requiredList = getRequiredFields(m_schema, objectTypeName, auxClasses);
        }
        
        //All required fields must be included, and in the case
        //of Create Object, they must be listed first in the list.
        ArrayList initialFields = new ArrayList();
        // Required fields go first so Create Object lists them at the top, and copied fields that
        // are already required are not added twice.
        if (requiredList != null) {
        	initialFields.addAll(requiredList);
        }
        
        //The only fields we preselect are 
        //the ones we were editing or we just copied from something.
        //The default is, given no info, check nothing.
        Hashtable initialParams = new Hashtable();

        //In the case of editing a plugin, or copying from
        //a plugin, preselect its fields and list handlers.
        if (copiedFieldNames != null && copiedFieldNames.length > 0) {
            for (int x = 0; x < copiedFieldNames.length; x++) {
                String attributeName = copiedFieldNames[x];
                if (requiredList == null || !requiredList.contains(attributeName)) {
                    initialFields.add(attributeName);
                }
            }

            // Assumes a list handler map is present whenever copied field names are; keys are
            // converted to safe names to match the page fields.
            Enumeration myenum = uihandlersMap.keys();
            while (myenum.hasMoreElements()) {
                //pass the list handlers to initialFields so the
                //Studio page will know what to highlight
                String key = (String) myenum.nextElement();
                UiHandler uiHandler = (UiHandler) uihandlersMap.get(key);
                initialParams.put(FwUtils.getSafeName(key), uiHandler.getId());
            }
        }

        if (pluginType.equals("create")) {
            //
            //Default createContext widget info is passed in.
            //
            initialFields.add("createContext");
            if (uihandlersMap != null) {
                // A saved handler map without a "createContext" entry makes this lookup null and
                // the getId call below throws.
                UiHandler uihandler = (UiHandler) uihandlersMap.get("createContext");
                //passes the default createContext parameter selection to Studio_main.jsp
                initialParams.put("createContext", uihandler.getId());
            } else {
                //choose a default createContext (simple text field)
                initialParams.put("createContext",
                    "fw.CreateContextTextfield");
            }
        }

        m_req.setAttribute("initialFields", initialParams);
        Object fields = initialFields.toArray(new String[initialFields.size()]);
        m_req.setAttribute("initialFieldNames", fields);
        
        // Special rows take the first indexes, and attribute rows continue from where they stop,
        // so every row has a unique "attributes.N" prefix.
        int startIndex = 0;
        ObjectEntry treeOE = RBSUtil.getTreeOE(m_context);
        AdminNamespace ns = treeOE.getAdminNamespace();
        ObjectType objectType = ns.getObjectType(treeOE, objectTypeName);

        //Special controls need to be output here in the case of a 
        //creation or property plugin.
        if (pluginType.equals("create")) {
            //creation plugin
            startIndex = outputSpecialCreateControls(startIndex, objectType, uihandlersMap);
        } else if (pluginType.equals("page")) {
            //property page
            startIndex = outputSpecialPageControls(startIndex);      
        }
        //Output the special HTML Area control for both cases
        startIndex = outputSpecialHTMLControls(startIndex, objectType, uihandlersMap);

        //Sort highlights naming attributes in the list handler dropdown.
        SortByNaming sortByNaming = new SortByNaming();

        int ai;
        for (ai = 0; ai < attributeInfos.length; ai++) {
            String prefix = "attributes." + (startIndex + ai);  //loop through all attributes
            AttributeInfo attributeInfo = attributeInfos[ai];
            AttributeDefinition attr = attributeInfo.m_attributeDefinition;
            String fieldName = attr.getName();
            // A field counts as required only for create plugins, and only if it is in the
            // required list.
            boolean fieldRequired =
                (pluginType.equals("create")
                    && (requiredList != null && requiredList.contains(fieldName)));

            m_req.setAttribute(prefix + ".name", fieldName);
            m_req.setAttribute(prefix + ".safeName", FwUtils.getSafeName(fieldName));
            m_req.setAttribute(
                prefix + ".image",
                m_context.getDirUtils().getObjectTypeImageName(attributeInfo.m_className));
            m_req.setAttribute(
                prefix + ".imageAlt",
                attributeInfo.m_className);
            m_req.setAttribute(prefix + ".required", "" + fieldRequired);

            Document[] docs =
                GlobalRegistry.getUiHandlerDocs(
                    attr.getSyntax().getName(),
                    fieldName,
                    objectTypeName, 
                    superClasses,
                    (!attr.isSingleValued()),
                    attr.isReadOnly(),
                    client);
            
            //Naming attributes get sorted to the top
            if (attributeInfo.m_naming) {

                Arrays.sort(docs, sortByNaming);
            }

            if (docs != null) {
                String[] controlNames = new String[docs.length];
                String[] controlIds = new String[docs.length];
                String[] controlXmls = new String[docs.length];
                
                //Loop through all list handlers (controls)
                for (int cd = 0; cd < docs.length; cd++) {
                    Element root = docs[cd].getRootElement();
                    
                    String key = prefix + ".uihandler." + cd;
                    m_req.setAttribute(key + ".name", eMFrameUtils.getDisplayName(docs[cd], m_context));
                    String id = root.getChildTextTrim("id");
                    m_req.setAttribute(key + ".id", id);
                    m_req.setAttribute(key + ".isRestricted", "" + (root.getChild("param") != null));

                    UiHandler uihandler = null;
                    
                    // Saved parameters are merged in only when the saved handler for this
                    // attribute has the same id as this doc; other docs get their default options.
                    if (uihandlersMap != null)
                        uihandler = (UiHandler) uihandlersMap.get(attr.getName());

                    if (uihandler != null && uihandler.getId().equals(id)) {
                        Element xmlToCopy = new Element("control");
                        ArrayList params = uihandler.getParams();
                        //Copy the parameters over for this attribute
                        for (Iterator iter = params.iterator(); iter.hasNext();) {
                            Element param = (Element) iter.next();
                            xmlToCopy.addContent((Element) param.clone());
                        }
                        //Combine the values with the list handler xml from the doc
                        controlXmls[cd] = TemplateBuilderUtils.getXmlOptionsString(
                            docs[cd],
                            attr,
                            fieldRequired,
                            xmlToCopy,
                            m_context);
                    } else {
                        controlXmls[cd] = TemplateBuilderUtils.getXmlOptionsString(
                            docs[cd],
                            attr,
                            fieldRequired,
                            m_context);
                    }

                    controlNames[cd] = eMFrameUtils.getDisplayName(docs[cd], m_context);
                    controlIds[cd] = root.getChildTextTrim("id");
                }

                //
                //List handler parameters
                //
                
                //i.e.  attributes.0.uihandler.count = 3    "etc..."
                m_req.setAttribute(prefix + ".uihandler.count", "" + docs.length);
                m_req.setAttribute(
                    prefix + ".controlNames",
                    eMFrameUtils.pack(controlNames, m_context));
                m_req.setAttribute(
                    prefix + ".controlIds",
                    eMFrameUtils.pack(controlIds, m_context));
                m_req.setAttribute(
                    prefix + ".controlXmls",
                    eMFrameUtils.pack(controlXmls, m_context));
            } else {
                // A mandatory create attribute with no list handler cannot be edited, so the
                // Studio is refused; optional ones just show no handlers.
                if (fieldRequired) {
                    String title =
                        eMFrameUtils.getLocalizedString(
                            "FwResources",
                            "Studio.CannotCreateTask",
                            m_context);
                    String body =
                        eMFrameUtils.getLocalizedString(
                            "FwResources",
                            "Studio.noUihandlerForMandatoryAttr",
                            m_context);
                    throw new PluginException(title, body);
                } else {
                    m_req.setAttribute(prefix + ".uihandler.count", "0");
                }
            }
            //continue and loop to the next attribute & next control
        }
        // The count includes the special rows, for example three special rows and 10 attributes
        // give 13.
        m_req.setAttribute("attributes.count", "" + (startIndex + ai));

        //
        //renders Studio_main.jsp
        //
        setUIPage("fw/Studio_main.jsp");
    }

    /**
     * Builds the XML and the other name control for page plugins, and
     * passes it to Studio_main jsp.
     * @param startIndex The index of the first attribute to output.
     * @return The index following the controls output.
     */
    private int outputSpecialPageControls(int startIndex) {
        // Adds the "other name" row at startIndex, which always has a single fixed control.
        String attrKey = "attributes." + startIndex + ".";

        //other name on the top of the dropdown list
        String otherName = eMFrameUtils.getLocalizedString("FwResources", "Studio.otherName", m_context);
        m_req.setAttribute(attrKey + "name", otherName);
        m_req.setAttribute(attrKey + "safeName", "othername");
        m_req.setAttribute(attrKey + "image", "star.gif");
        m_req.setAttribute(attrKey + "imageAlt", otherName);
        m_req.setAttribute(attrKey + "required", "false");
        
        String displayName = eMFrameUtils.getLocalizedString("FwResources", "Studio.otherNameControl", m_context);
        String[] controlNames = new String[] {
            displayName
        };
        String[] controlIds = new String[] { "fw.OtherNameUiHandler" };
        String[] controlXmls = new String[] { "<control></control>" };

        m_req.setAttribute(attrKey + "controlNames", eMFrameUtils.pack(controlNames, m_context));
        m_req.setAttribute(attrKey + "controlIds", eMFrameUtils.pack(controlIds, m_context));
        m_req.setAttribute(attrKey + "controlXmls", eMFrameUtils.pack(controlXmls, m_context));

        startIndex++;
        return startIndex;
    }

    /**
     * Combines the saved parameters of the field's list handler with the
     * default control XML, if the saved list handler has the given id.
     * @return The combined XML, the default XML if nothing was saved for
     *         this list handler, or "" if the XML could not be written.
     */
    private static String combineXmlDescriptor(
        Hashtable uihandlersMap,
        String fieldName,
        String uihandlerId,
        String secondaryXml) {

        UiHandler uihandler = null;
        if (uihandlersMap != null)
            uihandler = (UiHandler) uihandlersMap.get(fieldName);

        if (uihandler != null && uihandler.getId().equals(uihandlerId)) {
            Element primaryXml = new Element("control");
            ArrayList params = uihandler.getParams();
            //Copy the parameters over for this attribute
            for (Iterator iter = params.iterator(); iter.hasNext();) {
                Element param = (Element) iter.next();
                primaryXml.addContent((Element) param.clone());
            }
            //Combine the values with the list handler xml from the doc
            Element resultXml = TemplateBuilderUtils.combineElements(primaryXml, secondaryXml);
            try {
                ByteArrayOutputStream targetStream = new ByteArrayOutputStream();
                new XMLOutputter().output(resultXml, targetStream);
                // The bytes are decoded with the platform default charset.
                return targetStream.toString();
            } catch (IOException e) {
                D.log(e);
                return "";
            }            
        }
        return secondaryXml;
    }

    /**
     * Adds the HTML area row at startIndex and merges any saved HTML area parameters into its
     * default XML.
     */
    private int outputSpecialHTMLControls(int startIndex, ObjectType objectType, Hashtable uihandlersMap) {
        String attrKey = "attributes." + startIndex + ".";

        String displayName;
        String[] controlNames;
        String[] controlIds;
        String[] controlXmls;

        attrKey = "attributes." + startIndex + ".";
        m_req.setAttribute(attrKey + "name", eMFrameUtils.getLocalizedString("FwResources", "Studio.HTMLArea", m_context));
        m_req.setAttribute(attrKey + "safeName", "HTMLArea");
        m_req.setAttribute(attrKey + "image", "star.gif");
        m_req.setAttribute(
            attrKey + "imageAlt",
            eMFrameUtils.getLocalizedString("FwResources", "Studio.HTMLArea", m_context));
        m_req.setAttribute(attrKey + "required", "false");

        displayName = eMFrameUtils.getLocalizedString("FwResources", "Studio.HTMLArea", m_context);
        controlNames = new String[] {
            displayName
        };
        controlIds = new String[] { "fw.HTMLAreaUiHandler" };

        StringBuffer valuesXmlBuffer = new StringBuffer("");
        valuesXmlBuffer.append("<param name=\"htmlarea\" ");
        valuesXmlBuffer.append("type=\"htmlarea\" ");
        valuesXmlBuffer.append("changeable=\"true\" ");
        valuesXmlBuffer.append("required=\"false\" ");
        valuesXmlBuffer.append("helpTextKey=\"Studio.params.html\" ");
        valuesXmlBuffer.append("resourceFile=\"FwResources\" ");
        valuesXmlBuffer.append("displayNameKey=\"Studio.HTML\" >");

        valuesXmlBuffer.append("</param>");
        controlXmls = new String[1];
        
        controlXmls[0] = combineXmlDescriptor(uihandlersMap, "HTMLArea", "fw.HTMLAreaUiHandler", 
            "<control>" + valuesXmlBuffer + "</control>");
        
        m_req.setAttribute(attrKey + "controlNames", eMFrameUtils.pack(controlNames, m_context));
        m_req.setAttribute(attrKey + "controlIds", eMFrameUtils.pack(controlIds, m_context));
        m_req.setAttribute(attrKey + "controlXmls", eMFrameUtils.pack(controlXmls, m_context));

        startIndex++;

        return startIndex;
    }
    
    /**
     * Builds the XML, handlers and names for create plugins.
     * Some special handlers generate special widgets for this UI.
     * Special cases:
     * 1.  The create context control is always output.
     * 2.  If the class has login properties, then include the option
     *     of putting in a password.
     * 3.  For User objects, include the option to copy from another user.
     * @param startIndex    The index of the first attribute to output.
     * @param objectType    The object type being created.
     * @param uihandlersMap The list handlers of the plugin being edited, or null
     * @return The index following the controls output.
     */
    private int outputSpecialCreateControls(int startIndex, ObjectType objectType, Hashtable uihandlersMap) {
        String attrKey = "attributes." + startIndex + ".";

        //special create context control
        m_req.setAttribute(
            attrKey + "name",
            eMFrameUtils.getLocalizedString("FwResources", "Studio.Container", m_context));
        m_req.setAttribute(attrKey + "safeName", "createContext");
        m_req.setAttribute(attrKey + "image", "star.gif");
        m_req.setAttribute(
            attrKey + "imageAlt",
            eMFrameUtils.getLocalizedString("FwResources", "Studio.createContextDescription", m_context));
        m_req.setAttribute(attrKey + "required", "true");

        String displayName;
        String[] controlNames;
        String[] controlIds;
        String[] controlXmls;

        String name1 = eMFrameUtils.getLocalizedString("FwResources", "TextfieldUiHandlerName", m_context);
        String name2 = eMFrameUtils.getLocalizedString("FwResources", "MVRadioDisplayName", m_context);
        String name3 = eMFrameUtils.getLocalizedString("FwResources", "MVSelectDisplayName", m_context);

        controlNames = new String[] {
            name1,
            name2,
            name3
        };
        
        controlIds = new String[] { "fw.CreateContextTextfield", "fw.CreateContextRadio", "fw.CreateContextSelect" };

        String valuesXml = "<param name=\"values\" type=\"mvstring-container\" changeable=\"true\" required=\"true\" helpTextKey=\"Studio.params.values\" resourceFile=\"FwResources\" displayNameKey=\"Studio.values\"></param>";
        String noDefaultXml = "<param name=\"noDefault\" type=\"boolean\" changeable=\"true\" required=\"false\" helpTextKey=\"Studio.params.noDefault\" resourceFile=\"FwResources\" displayNameKey=\"Studio.noDefault\"><value>false</value></param>";
        String ccTextDefaultXml = "<param name=\"mandatory\" displayName=\"Mandatory\" type=\"boolean\" changeable=\"false\" helpTextKey=\"Studio.params.mandatory\" resourceFile=\"FwResources\" displayNameKey=\"TaskBuilder.Mandatory\"><value>true</value></param>";       
        
        controlXmls = new String[3];

        controlXmls[0] = combineXmlDescriptor(uihandlersMap, "createContext",
            "fw.CreateContextTextfield", "<control>" + ccTextDefaultXml + "</control>");
        
        controlXmls[1] = combineXmlDescriptor(uihandlersMap, "createContext",
            "fw.CreateContextRadio", "<control>" + valuesXml + "</control>");
        
        controlXmls[2] = combineXmlDescriptor(uihandlersMap, "createContext",
            "fw.CreateContextSelect", "<control>" + valuesXml + noDefaultXml + "</control>");
       
        m_req.setAttribute(attrKey + "controlNames", eMFrameUtils.pack(controlNames, m_context));
        m_req.setAttribute(attrKey + "controlIds", eMFrameUtils.pack(controlIds, m_context));
        m_req.setAttribute(attrKey + "controlXmls", eMFrameUtils.pack(controlXmls, m_context));

        startIndex++;

        // Login-capable classes get an extra set-password row after createContext.
        if (DirUtils.isOfType(objectType, "ndsLoginProperties", true)) {
            //add set password handler
            attrKey = "attributes." + startIndex + ".";
            m_req.setAttribute(
                attrKey + "name",
                eMFrameUtils.getLocalizedString("FwResources", "Studio.SetPassword", m_context));
            m_req.setAttribute(attrKey + "safeName", "SetPassword");
            m_req.setAttribute(attrKey + "image", "star.gif");
            m_req.setAttribute(
                attrKey + "imageAlt",
                eMFrameUtils.getLocalizedString("FwResources", "Studio.setPassword", m_context));
            m_req.setAttribute(attrKey + "required", "false");

            displayName =
                eMFrameUtils.getLocalizedString("FwResources", "Studio.passwordField", m_context);
            controlNames = new String[] {
                displayName
            };
            controlIds = new String[] { "fw.SetPasswordUiHandler" };
            controlXmls = new String[] { "<control></control>" };

            m_req.setAttribute(attrKey + "controlNames", eMFrameUtils.pack(controlNames, m_context));
            m_req.setAttribute(attrKey + "controlIds", eMFrameUtils.pack(controlIds, m_context));
            m_req.setAttribute(attrKey + "controlXmls", eMFrameUtils.pack(controlXmls, m_context));

            startIndex++;
        }
        
        // User classes also get a copy-from row, each extra row taking the next index.
        if (DirUtils.isOfType(objectType, "User", true)) {
            displayName = eMFrameUtils.getLocalizedString("FwResources", "Studio.copyField", m_context);
            //add a copy from button. if selected, copy values from selected user
            attrKey = "attributes." + startIndex + ".";
            m_req.setAttribute(attrKey + "name", displayName);
            m_req.setAttribute(attrKey + "safeName", "copyFrom");
            m_req.setAttribute(attrKey + "image", "star.gif");
            m_req.setAttribute(attrKey + "imageAlt", displayName);
            m_req.setAttribute(attrKey + "required", "false");
            
            controlNames = new String[] { displayName };
            controlIds = new String[] { "fw.CloneObjectUiHandler" };           
            
            valuesXml = "<param name=\"values\" type=\"mvstring\" changeable=\"true\" required=\"false\" helpTextKey=\"Studio.params.values\" resourceFile=\"FwResources\" displayNameKey=\"Studio.values\"></param>";
            valuesXml += noDefaultXml;
            valuesXml += "<param name=\"hidden\" type=\"boolean\" changeable=\"true\" required=\"false\" helpTextKey=\"Studio.params.hidden\" resourceFile=\"FwResources\" displayNameKey=\"Studio.hideField\"></param>";
            valuesXml += "<param name=\"mandatory\" type=\"boolean\" changeable=\"true\" helpTextKey=\"Studio.params.mandatory\" resourceFile=\"FwResources\" displayNameKey=\"TaskBuilder.Mandatory\"></param>";
            valuesXml += "<param name=\"fieldSize\" type=\"integer\" changeable=\"true\" required=\"false\" resourceFile=\"FwResources\" helpTextKey=\"Studio.params.fieldSize\" displayNameKey=\"Studio.fieldSize\"><value></value></param>";
            
            controlXmls = new String[1];
            controlXmls[0] = combineXmlDescriptor(uihandlersMap, "copyFrom",
                "fw.CloneObjectUiHandler", "<control>" + valuesXml + "</control>");
            
            m_req.setAttribute(attrKey + "controlNames", eMFrameUtils.pack(controlNames, m_context));
            m_req.setAttribute(attrKey + "controlIds", eMFrameUtils.pack(controlIds, m_context));
            m_req.setAttribute(attrKey + "controlXmls", eMFrameUtils.pack(controlXmls, m_context));

            startIndex++;
        } 

        // Returns one past the last row written, from startIndex + 1 to startIndex + 3.
        return startIndex;
    }
    
    /**
     * Appends each aux class and its superclasses to list, skipping names already there, so the
     * order found first is kept.
     */
    private static void addAuxClasses(NDSSchemaDefinition schema,
            String[] auxClasses, ArrayList list) throws NamespaceException {

        for (int x = 0; x < auxClasses.length; x++) {
            if (!list.contains(auxClasses[x])) {
                list.add(auxClasses[x]);
            }
            NDSClassDefinition classDef = (NDSClassDefinition) schema.getClassDefinition(auxClasses[x]);
            String[] supers = classDef.getSuperClasses();
            for (int y = 0; y < supers.length; y++) {
                if (!list.contains(supers[y])) {
                    list.add(supers[y]);
                }
            }
        }
    }
    
    /**
     * Use a utility from FwUtils to lookup the list of chapters and
     * then sort them by name.
     * Write the chapter parameters as attributes.
     * @param objectType The class whose chapters are listed
     * @throws Exception
     */
    private void outputChapterOptions(String objectType) throws Exception {
        Chapter[] chapters = FwUtils.getChapterIds(m_context, objectType);
    	
        // Chapters are sorted before the null check below, so a null result would fail at the sort
        // instead of producing a zero count.
        Arrays.sort(
    			chapters,
    			new Comparator() {
    				public int compare(Object o1, Object o2) {
    					Chapter c1 = (Chapter) o1;
    					Chapter c2 = (Chapter) o2;
    					return c1.getName(m_context).compareToIgnoreCase(c2.getName(m_context));
    				}
    			});
    		
        // Chapters are published as chapters.i.name and chapters.i.id, with chapters.length as the
        // count.
        if (chapters != null) {
            for (int i = 0; i < chapters.length; i++) {
                m_req.setAttribute("chapters." + i + ".name", chapters[i].getName(m_context));
                m_req.setAttribute("chapters." + i + ".id", chapters[i].getId());
            }
            m_req.setAttribute("chapters.length", "" + chapters.length);
        } else {          
            m_req.setAttribute("chapters.length", "0");
        }
    }
    
    /**
     * Build and install the delete plugin entries as described by the user.
     * @throws IOException
     * @throws PluginException
     * @throws JDOMException
     */
    private void stateInstallDeleteTask() throws IOException, PluginException,
        JDOMException {

        String rbsCollectionName = m_req.getParameter("rbsCollection");
        String taskName = m_req.getParameter("taskName");
        String fullRoleName = m_req.getParameter("role");
        String client = m_req.getParameter("client");
        boolean mooEnabled = (m_req.getParameter("mooEnabled") != null);
        String pluginType = m_req.getParameter("pluginType");
        // Checks the task name against the collection before anything is written or installed.
        TemplateBuilderUtils.validateContainment(rbsCollectionName, taskName, "rbsTask2", m_context);
        CustomNpmFile npm = new CustomNpmFile(m_context);
        String versionString = npm.getNextVersion().toString();
        // Neither of these is ever assigned here; for delete the merge template is fixed, and the
        // NPM is written with a null target file.
        String dstTemplateName = null;
        File dstFile = null;

        String objectTypeName = m_req.getParameter("objectTypeName");
        
        //Create an XML task for deleting objects of this type
        Document document = TemplateBuilderUtils.createXmlForDeleteTask(objectTypeName, versionString);
       
        //Create /install directory if it does not exist already
        String modulePath = iManager.getAbsModulesPath() + "/" + CUSTOM_MODULE;
        File moduleDirectory = new File(modulePath);
        // mkdir creates only the last level, so this relies on the modules path existing; its
        // result is not checked.
        if (!moduleDirectory.exists()) {
            moduleDirectory.mkdir();
        }
        String xmlDirPath = modulePath + "/install";
        File xmlDirectory = new File(xmlDirPath);

        if (!xmlDirectory.exists()) {
            xmlDirectory.mkdir();
        }
        //we want to clear anything that's in memory
        
        NPSCompatUtils.refreshResourceFileMap(CUSTOM_MODULE);

        //Replace some items
        
        Element root = document.getRootElement();
        Element module = root.getChild("module");
        Element moduleId = module.getChild("id");
        moduleId.setText(CUSTOM_MODULE);
        
        Element task = root.getChild("task");
        task.removeChild("display-name-key");
        Element taskId = task.getChild("id");
        // The task id is the custom module, a dot and the task name, for example
        // "custom.DeleteFoo".
        taskId.setText(CUSTOM_MODULE + "." + taskName);
        Element merge = task.getChild("merge-template");
        if (pluginType.equals("delete")) {
            merge.setText("fw.DelObject");
        } else {
            merge.setText(CUSTOM_MODULE + "." + dstTemplateName);
        }
        if (fullRoleName != null && fullRoleName.length() > 0) {
            // The full role name must end with the collection name; the role is what remains after
            // removing ".collection", for example "Admin.Coll" with "Coll" gives "Admin".
            D.assrt(fullRoleName.toLowerCase().endsWith(rbsCollectionName.toLowerCase()), "TaskBuilder: The role must be in the collection");
            String roleName = fullRoleName.substring(0, fullRoleName.length() - rbsCollectionName.length() - 1);

            Element role = task.getChild("role-assignment");
            if (role == null) {
                role = new Element("role-assignment");
                task.addContent(role);
            }
            role.setText(roleName);         
        } else {
            // With no role chosen, any role assignment in the generated XML is removed.
            task.removeChild("role-assignment");
        }

        // Multiple object selection adds both URL parameters, plain and advanced selection.
        if (mooEnabled)	{
        	Element param = new Element("url-param");
        	param.addContent(TemplateBuilderUtils.newElement("param-key", "TC.multipleObjectEnabled"));
        	param.addContent(TemplateBuilderUtils.newElement("param-value", "true"));
        	task.addContent(param);
        	param = new Element("url-param");
        	param.addContent(TemplateBuilderUtils.newElement("param-key", "TC.advancedSelectionEnabled"));
        	param.addContent(TemplateBuilderUtils.newElement("param-value", "true"));
        	task.addContent(param);
        }
        
        ObjectEntry treeOE = RBSUtil.getTreeOE(m_context);
        AdminNamespace ns = treeOE.getAdminNamespace();
        // Defaults to "eDir", and uses "NVDS" when the namespace reports support; a failing check
        // keeps the default.
        String authName = "eDir";

        try {
            if (ns.isSupported("NVDS"))
                authName = "NVDS";
        } catch (Exception e) {}
        
        ModuleClassObject moduleClassObject = null;
        XMLFileReader xmlFileReader = new XMLFileReader(ns);

        try {//now read
            moduleClassObject = xmlFileReader.readFile(document, authName);
        } catch (JDOMException e) {
            D.log(e);
            m_req.setAttribute("GeneralMsg.MsgTitle",
                eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.READ_XML_FILE_FAILURE", m_context));
            m_req.setAttribute("GeneralMsg.MsgBody", e.getMessage());
            setUIPage("dev/GenErr.jsp");
            return;
        }

        RBSObjectInstaller installer = new RBSObjectInstaller(treeOE, moduleClassObject);

        try {//now install
            String dynamicGroupSearchType = FwUtils.getDynamicSearchType(m_context);
            installer.install(rbsCollectionName, dynamicGroupSearchType);
            m_req.setAttribute("GeneralMsg.MsgTitle",eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.InstallTaskSuccess", m_context));
            m_req.setAttribute("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.InstallTaskSuccessLong", m_context));
        } catch (Exception e) {
            D.log(e);
            String format = eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.INSTALL_PACKAGE_FAILURE",m_context);
            // The message receives the taskId Element itself, so its text depends on that
            // element's toString.
            String title = eMFrameUtils.formatMessage(format, new Object[] { taskId });
            m_req.setAttribute("GeneralMsg.MsgTitle", title);
            m_req.setAttribute("GeneralMsg.MsgBody", eMFrameUtils.getExceptionMessage(e, m_context));
            setUIPage("dev/GenErr.jsp");
            return;
        }   
        
        // The tree install is done first; the NPM and install.xml are written only after it
        // succeeds.
        String version = TemplateBuilderUtils.outputNPM(document, m_context, dstFile, client, false);//output doc as an in-memory npm
        
        //Install XML file
        File xmlFile = new File(xmlDirectory, "install.xml");
        Document taskDoc = new Document((Element) task.clone());

        // Any older entry with the same task name is removed before the new one is added, so
        // reinstalling does not leave duplicates.
        TemplateBuilderUtils.removePluginXmlFromFile(xmlFile, taskName);
        TemplateBuilderUtils.addInstallXml(xmlFile, (Element) task.clone(), version);

        Registry registry = Registry.getRegistry("Install");
        registry.addOrReplaceNode(CUSTOM_MODULE, taskDoc, xmlFile,true); 

        //Remember the role and the new task in the history

        m_context.addToHistory("rbsRole2", fullRoleName);
        // History stores the task as task.module.collection for later defaults.
        m_context.addToHistory("rbsTask2", taskName + "." + CUSTOM_MODULE + "." + rbsCollectionName);
    }
    
    /**
     * Get the preferred naming attribute of a class.
     * @param schema         The directory schema
     * @param objectTypeName The class name
     * @return The name of the naming attribute
     * @throws NamespaceException
     */
    public static String findBestNamingAttribute(SchemaDefinition schema, String objectTypeName) throws NamespaceException {
        AttributeDefinition[] naming = schema.getNamingAttributes(objectTypeName);
        // Locality always returns "L" before the naming list is used.
        if (objectTypeName.equalsIgnoreCase("Locality")) {
            //Special case to avoid confusing "l=" syntax.
            return "L";
        }
        for (int x = 0; x < naming.length; x++) {
            //cn is preferable to o for most object naming
            if (naming[x].getName().equalsIgnoreCase("CN")) {
                return naming[x].getName();
            }
        }
        return naming[0].getName();
    }

    /**
     * Get the list of required attributes for a class and its aux classes.
     * @param schema         The directory schema
     * @param objectTypeName The class name
     * @param auxClasses     The aux classes, or null
     * @return The names of the required attributes, naming attribute first
     * @throws NamespaceException
     */
    private static ArrayList getRequiredFields(NDSSchemaDefinition schema, String objectTypeName, String[] auxClasses) throws NamespaceException {
        AttributeDefinition[] mandatory = schema.getMandatoryAttributes(objectTypeName);

        ArrayList requiredList = new ArrayList();
        
        //Templates require the naming attributes to show up as
        //a special tag of required.

        String namingAttribute = findBestNamingAttribute(schema, objectTypeName);
        // The naming attribute is always first, and "Object Class" is never listed because the
        // user cannot set it.
        requiredList.add(namingAttribute);
        for (int x = 0; x < mandatory.length; x++) {
            String name = mandatory[x].getName();
            if (name.equals(namingAttribute) || name.equalsIgnoreCase("Object Class")) {
                continue;
            }
            requiredList.add(name);
        }

        //Now find the naming and mandatory attributes of the aux classes.
        
        if (auxClasses != null) {
            for (int i = 0; i < auxClasses.length; i++) {
                mandatory = schema.getMandatoryAttributes(auxClasses[i]);
                for (int x = 0; x < mandatory.length; x++) {
                    String name = mandatory[x].getName();
                    if (!name.equalsIgnoreCase("Object Class")) {
                        if (!requiredList.contains(name)) {
                            requiredList.add(name);
                        }
                    }
                }
                // A failure here, such as an aux class with no naming attribute, only skips that
                // aux naming attribute.
                try {
                    String auxNamingAttribute = findBestNamingAttribute(schema, auxClasses[i]);
                    if (!requiredList.contains(auxNamingAttribute)) {
                        requiredList.add(auxNamingAttribute);
                    }
                } catch (Exception e) {
                    //no big deal, skip
                }
            }
        }
        return requiredList;
    }
    
    /**
     * Get entry for each mandatory and optional attribute.
     * There will be a control generated and rendered for each attribute.
     * Supports adding aux classes into the mix.  
     * @param schema      The directory schema
     * @param className   The objectClass of the schema to form composite schema: structural are expanded, aux are union.
     * @param auxClasses  The aux classes to add, or null
     * @return The attribute infos, or null if there are none
     * @throws NamespaceException
     */
    private static AttributeInfo[] getAttributeInfos(NDSSchemaDefinition schema, String className, String[] auxClasses) throws NamespaceException {
        ArrayList list = new ArrayList();

        ClassDefinition classDefinition = schema.getUnexpandedClassDefinition(className);
        ClassDefinition expandedClassDefinition = schema.getClassDefinition(className);
        getAttributeInfosImpl(classDefinition,list);
        
        // The raw definition supplies the class's own attributes, and the expanded one supplies
        // the full superclass list, each walked raw so attributes are tagged with the class that
        // declares them.
        String[] superclasses = expandedClassDefinition.getSuperClasses();
        for (int x = 0; x < superclasses.length; x++) {
            ClassDefinition parent = schema.getUnexpandedClassDefinition(superclasses[x]);
            getAttributeInfosImpl(parent, list);
        }

        if (auxClasses != null) {
            for (int i = 0; i < auxClasses.length; i++) {
                getAttributeInfosImpl(schema.getClassDefinition(auxClasses[i]),list);
            }
        }

        // Only attributes that are naming attributes of the main class are flagged as naming; aux
        // naming attributes are not.
        if (list.size() > 0) {
            AttributeDefinition[] attributeDefinitions = schema.getNamingAttributes(className);
            List namingList = Arrays.asList(attributeDefinitions);
            Iterator iter = list.iterator();
            while (iter.hasNext()) {
                AttributeInfo info = (AttributeInfo) iter.next();
                info.m_naming = namingList.contains(info.m_attributeDefinition);
            }

            return (AttributeInfo[]) list.toArray(new AttributeInfo[list.size()]);
        }
        return null;
    }

    //Optional attributes excluded from the Studio attribute list
    private static String[] blockedAttributesArray = new String[0];
    
    /**
     * Shared by all instances, so each constructor run appends the array again.
     */
    private static ArrayList blockedAttributes = new ArrayList();

    /**
     * Add all the mandatory and optional attributes of a class definition
     * to an accumulating list. Filter out the hidden and blocked attributes.
     * Create AttributeInfo objects that have boolean flags contained within.
     * @param classDefinition The class whose attributes are added
     * @param list            The accumulating list
     */
    private static void getAttributeInfosImpl(ClassDefinition classDefinition, ArrayList list) {
        // Mandatory attributes are always kept, even if hidden; optional ones drop hidden and
        // blocked names. Whether a repeated attribute counts as present depends on
        // AttributeInfo.equals.
        String className = classDefinition.getName();
        AttributeDefinition[] ad = classDefinition.getMandatoryAttributes();
        for (int x = 0; x < ad.length; x++) {
            AttributeInfo info = new AttributeInfo(ad[x],className,false,true);
            if (!list.contains(info)) {
                list.add(info);
            }
        }
        ad = classDefinition.getOptionalAttributes();
        for (int x = 0; x < ad.length; x++) {
            if (ad[x].isHidden() || blockedAttributes.contains(ad[x].getName())) {
                    continue;
            }
            AttributeInfo info = new AttributeInfo(ad[x],className,false,false);
            if (!list.contains(info)) {
                list.add(info);
            }
        }
    }
}
