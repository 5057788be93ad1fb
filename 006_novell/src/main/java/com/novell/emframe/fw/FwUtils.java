/*
 * Gathers static helpers that the framework's servlets and plugins call on each request. Plugin
 * XML documents are read into rights lists, page ids, chapters and data-handler maps. Task lookup
 * for selected directory objects walks each object's type hierarchy through per-type task tables,
 * intersects the results and filters every task through checkTask, which runs version checks and
 * then the plugin's own static shouldRun method. Session helpers keep locale, device flags, skin
 * and login time under fixed attribute names. Module-install helpers resolve dependency sets,
 * check manifests, fetch certificates and open proxied download streams, while a few static fields
 * (password restrictions, device sets, start time, warning flags) hold state that later calls read
 * after their setter or init method has run.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.LDAPSPIException;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.SchemaUtil;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.admin.ns.nds.jclient.NDSNamespaceImpl;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.emframe.authDev.iMgrAuthenticatorImpl;
import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.Chapter;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.EmptyTask;
import com.novell.emframe.dev.GlobalRegistry;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.MappingObject;
import com.novell.emframe.dev.PluginException;
import com.novell.emframe.dev.authenticator.iMgrAuthenticator;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.authenticator.AuthLoader;
import com.novell.emframe.fw.authenticator.DirAuthenticator;
import com.novell.emframe.fw.authenticator.FwAuthUtils;
import com.novell.emframe.fw.config.ModuleInfo;
import com.novell.emframe.fw.config.ModuleManager;
import com.novell.emframe.fw.config.SystemConfigManager;
import com.novell.emframe.fw.legacySupport.LegacyTask;
import com.novell.emframe.fw.npsCompat.NPSCompatUtils;
import com.novell.emframe.fw.servlet.InterfaceCfg;
import com.novell.emframe.fw.util.InfoFactory;
import com.novell.emframe.fw.util.iManagerJDOMFactory;
import com.novell.emframe.fw.util.infos.RoleInfo;
import com.novell.nps.gadgetManager.DeviceUnsupportedException;
import com.novell.nps.serviceProviders.PortalModuleInstallManager;
import com.novell.rbs.RBSAssociation;
import com.novell.rbs.RBSNVDSRights;
import com.novell.rbs.RBSRights;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Authenticator;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.SocketAddress;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipFile;

import javax.net.ssl.HttpsURLConnection;
import javax.servlet.RequestDispatcher;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/**
 * A utility class for the framework.
 */
public class FwUtils
{

   /**
    * Keys looked up in the system configuration by getiManInputStreamBasedOnProxy: an enable
    * switch, the proxy host and port, and the credentials that the installed default Authenticator
    * hands out.
    */
   public static final String ENABLE_MODULESDOWNLOAD_ENABLE_PROXY = "ModulesDownloadEnableProxy";
   public static final String MODULESDOWNLOAD_PROXYHOST = "ModulesDownloadProxyHost";
   public static final String MODULESDOWNLOAD_PROXYPORT = "ModulesDownloadProxyPort";
   public static final String MODULESDOWNLOAD_PROXY_USERNAME = "ModulesDownloadProxyUserName";
   public static final String MODULESDOWNLOAD_PROXY_PASSWORD = "ModulesDownloadProxyPassword";
   public static final String DEVICES_SETTING = "Devices";
   /**
    * Configuration key whose list of values setSpecialStylesheetDevices copies into
    * sm_specialStylesheetDevices.
    */
   public static final String SPECIAL_STYLESHEET_DEVICES_SETTING = "SpecialStylesheetDevices";
   /**
    * Session attribute under which savePortalSession stores the portal session object.
    */
   public static final String PORTAL_SESSION_ATTR_NAME = "PORTAL_SESSION";
   public static final String USERDN = "USERDN";
   public static final String USERCN = "USERCN";
   public static final String USER_EMAIL = "USER_EMAIL_ADDR";
   /**
    * Session key of a single locale string, read back by getLocaleString.
    */
   public static final String BROWSER_LOCALES_STRING = "BROWSER_LOCALES_STRING";
   /**
    * Session key of the Locale array written by setLocales and read by getLocales and
    * getCurrentLocale.
    */
   public static final String BROWSER_LOCALES = "BROWSER_LOCALES";
   /**
    * Configuration key for the translation language list; getAvailableLanguages falls back to
    * LANGUAGES_FOR_TRANSLATION_DEFAULT when it is missing or empty.
    */
   public static final String LANGUAGES_FOR_TRANSLATION = "FwUtils.LanguagesForTranslation";

   /**
    * Reads the inclusion regular expression and the exclusion list used for
    * password restrictions from the given XML file, if it exists.
    */
   public static void readPasswordRestrictionsFile(String prFileName)
   {
      // Extended password restrictions are only used if the file exists.
      File prFile = new File(prFileName);
      // If the file is missing, both static fields keep whatever they held before, which is null
      // until a successful read.
      if (prFile.exists()){
         try {
            // The builder does not validate. The three features below turn off external general
            // and parameter entities and reject any DOCTYPE declaration, so a file that has one
            // fails to parse and ends in the catch block.
            SAXBuilder saxBuilder = new SAXBuilder(false);
            // don't validate, we don't use dtds
            saxBuilder.setFeature(
                    "http://xml.org/sax/features/external-general-entities",
                    false);                           
            saxBuilder.setFeature(
                    "http://xml.org/sax/features/external-parameter-entities",
                    false);
            saxBuilder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            // Elements are built by the iManagerJDOMFactory instance, not by the builder's default
            // factory.
            saxBuilder.setFactory(iManagerJDOMFactory.getInstance());

            Document doc = saxBuilder.build(prFile);
            Element  root = doc.getRootElement();
            // If the inclusion element is missing, getChild returns null and the call on it
            // throws, so the catch block turns extended restrictions off.
            passwordRestrictionsInclusionRegEx = root.getChild("inclusion-regular-expression").getTextTrim();

            // Each exclude-item element gives one trimmed entry, in document order. With none, the
            // array has length 0 rather than being null.
            List excludeList = root.getChildren("exclude-item");
            passwordRestrictionsExclusionList = new String[excludeList.size()];

            for (int i=0; i < excludeList.size(); i++){
               Element e = (Element)excludeList.get(i);
               passwordRestrictionsExclusionList[i] = e.getTextTrim();
            }
            if (passwordRestrictionsInclusionRegEx == null){
               passwordRestrictionsInclusionRegEx = "";
            }
            D.log("eMFrameUtils:: inclusion reg ex = " + getPasswordRestrictionsRegEx());
            D.log("eMFrameUtils:: exclude list = " );
            for (int i = 0; i < passwordRestrictionsExclusionList.length; i++){
               D.log("      " + passwordRestrictionsExclusionList[i]);
            }
         }
         catch (Exception e){
            // Any parse or structure failure resets both fields to null. The getters then return
            // null, and callers must read that as meaning no extended restriction.
            passwordRestrictionsInclusionRegEx = null;
            passwordRestrictionsExclusionList = null;
            D.log(e);
            D.log("Error processing password restriction xml file, not using extended password restrictions.");
         }
      }
   }


   /**
    * Returns the stored array itself, so a caller that changes its elements changes the list that
    * every later caller sees.
    */
   public static String[] getPasswordRestrictionsExclusionList()
   {
      return passwordRestrictionsExclusionList;
   }

   public static String getPasswordRestrictionsRegEx(){
      return passwordRestrictionsInclusionRegEx;
   }

   // Regular expression to impose restrictions on passwords set during reset and password changes.
   private static String passwordRestrictionsInclusionRegEx;

   // Set of passwords that will be excluded during reset and password changes.
   private static String[] passwordRestrictionsExclusionList;    

   /**
    * Overload with no object entry. Attribute names are kept as written, and plain RBSRights
    * objects are always built.
    */
   public static RBSRights[] getPagesRights( String[] pageIds )
   {
      return getPagesRights(pageIds, null);
   }

   /**
    * Each page id is looked up in the global registry, and the rights assignments of all found
    * pages are joined in id order. Unknown ids are skipped. The result is null only for null or
    * empty input; if no rights are found it is a zero-length array.
    */
   public static RBSRights[] getPagesRights( String[] pageIds, ObjectEntry oe )
   {
      if (pageIds == null || pageIds.length < 1){
         return null;
      }

      Vector vRights = new Vector();
      for (int index=0; index < pageIds.length; index++){
         Document d = GlobalRegistry.getPluginDocument(pageIds[index]);
         if (d != null){
            vRights.addAll(getTaskRights(d, oe));
         }
         else{
            D.log("Error on Install: page doesn't exist ["+pageIds[index]+"]");
         }
      }
      // getTaskRights ran the same NVDS test with the same entry, so every element already matches
      // the array type chosen here, which copyInto needs to avoid an ArrayStoreException.
      RBSRights[] rights;
      if (oe != null && FwDirUtils.isNVDS(oe.getAdminNamespace())){
         rights = new RBSNVDSRights[vRights.size()];
         vRights.copyInto(rights);
      }
      else{
         rights = new RBSRights[vRights.size()];
         vRights.copyInto(rights);
      }
      return rights;
   }

   public static Vector getTaskRights( Document doc)
   {
      return getTaskRights(doc, null);
   }

   /**
    * Turns each rights-assignment child of the root into one rights object. For example, an
    * assignment with attribute-name "CN" and privileges "read" then "write" gives attribute "CN"
    * with privileges {"read","write"}.
    */
   public static Vector getTaskRights( Document doc, ObjectEntry oe)
   {
      Vector vRights = new Vector();
      Element current;

      List elRights = doc.getRootElement().getChildren("rights-assignment");

      // A document with no assignments gives an empty vector, never null.
      if (elRights == null || elRights.size() <= 0){
         return vRights;
      }
      for (int index=0; index < elRights.size(); index++){
         current = (Element)elRights.get(index);
         // An assignment element with no child elements is skipped completely, so it adds no
         // entry.
         if (current.getChildren().isEmpty()){
            continue;
         }
         String attrName = current.getChildTextTrim("attribute-name");
         if (oe != null){
            // With an object entry, the attribute name is passed through
            // SchemaUtil.translateNDAPAttr for that entry's schema. Without one, the text is used
            // unchanged.
            attrName = SchemaUtil.translateNDAPAttr(oe, attrName);
         }
         String aPrivs[];

         List lPriv = current.getChildren("privilege");
         aPrivs = new String[lPriv.size()];
         for (int privIndex=0; privIndex < lPriv.size(); privIndex++){
            Element priv = (Element)(lPriv.get(privIndex));
            aPrivs[privIndex] = priv.getTextTrim();
         }
         // NVDS namespaces get RBSNVDSRights, with only the attribute name, a zero long and the
         // privileges filled in. Every other case gets RBSRights with a null first argument.
         if (oe != null && FwDirUtils.isNVDS(oe.getAdminNamespace())){
            vRights.add(new RBSNVDSRights(null, null, null, null,
                                        attrName, 0L, aPrivs));
         }
         else{
            vRights.add(new RBSRights(null, attrName, aPrivs));
         }
      }
      return vRights;
   }

   /**
    * Only the text "true", in any letter case, counts. A missing parameter or values such as "1"
    * or "yes" return false.
    */
   public static boolean isParamTrue(String parameter, MContext context)
   {
      String paramValue = context.getRequest().getParameter(parameter);
      if (paramValue != null && paramValue.equalsIgnoreCase("true")){
         return true;
      }
      return false;
   }

   /**
   * Get a list of container types.
   */
   public static String[] getContainerTypes(MContext context)
   {
      return context.getDirUtils().getContainerTypes();
   }

   /**
   * Given an object entry, get all of its inherited types.
   */
   public static ArrayList getObjectEntryInheritedTypes(ObjectEntry oe)
   {
      // The entry's own type name comes first, followed by every ancestor name found by
      // getInheritedTypes.
      ArrayList types = new ArrayList();
      ObjectType oeType = oe.getObjectType();
      types.add(oeType.getName());
      getInheritedTypes(oeType, types);
      return types;
   }

   // A helper recursive function to get all inherited types.
   public static void getInheritedTypes(ObjectType type, ArrayList list)
   {
      // Walks depth first from the first parent. The contains check adds each name once, but a
      // shared ancestor is walked again; for A with parents B and C that both extend D, the list
      // becomes [A, B, D, C].
      ObjectType[] parents = type.getParentTypes();
      if (parents != null) {
         for (int i=0;i<parents.length;i++) {
            // A null parent stops the loop for this type, so its later parents are not visited.
            // Names already gathered stay in the list.
            if (parents[i] == null) {
               D.log("A parent is null for ObjectType "+type.getName());
               return;
            }
            if (!list.contains(parents[i].getName())) {
               list.add(parents[i].getName());
            }
            getInheritedTypes(parents[i], list);
         }
      }
   }

   /**
    * @param roleId - The ID of the role for which it is desired to get the 
    *                 Document from.
    * @param context - The current MContext object
    * @return The Document that contains the role information. 
    */
   public static Document getRoleInfo(String roleId, MContext context) {
      // Looks in the context's role list first. If the list is missing or has no role with this
      // id, it falls back to the "Install" registry. Returns null when neither source knows the
      // id.
      Document doc = null;
      RoleInfo roleInfo = null;
      RoleList roleList = RoleList.getInstance(context);
      if (roleList != null)
         roleInfo = roleList.getRole(roleId);
      if (roleInfo != null)
         doc = roleInfo.getDocument();
      else {
         Registry registry = Registry.getRegistry("Install");
         doc = registry.getPluginDocument(roleId);
      }
      return doc;
   }   
   /**
    * Gets the task document from the appropriate repository.
    */
   public static Document getTaskDocument(MContext context, String taskId) {
      // Any "~" instance suffix is removed first, so "my.Task~2" is looked up as "my.Task". The
      // global registry, the context's role list and the "Install" registry are then tried in that
      // order, and the first non-null document wins. taskId must not be null.
      Document doc = null;
      taskId = getTaskId(taskId);
      doc = GlobalRegistry.getPluginDocument(taskId);
      if (doc == null){
         RoleList roleList = RoleList.getInstance(context);
         if (roleList != null) {
            doc = roleList.getTaskDocument(taskId);
         }
      }
      if (doc == null){
         doc = Registry.getRegistry("Install").getPluginDocument(taskId);
      }
      return doc;
   }

   /**
    * Replace non-alphanumeric characters and a leading digit of a string
    * with '_' to make it 'safe'.
    */
   public static String getSafeName(String string) {
      // null and the empty string are returned unchanged, so the index 0 access below only runs on
      // a non-empty array.
      if(string == null || string.length() == 0)
         return string;
      // Every character that Character.isLetterOrDigit rejects becomes REPLACE_CHAR, for example
      // "2nd-Item" becomes "2nd_Item". Letters from any script count as letters and are kept.
      char chars[] = string.toCharArray();
      // change all not char or digits to '_'
      for(int i = 0;i < chars.length;i++)
         if(!Character.isLetterOrDigit(chars[i]))
            chars[i] = REPLACE_CHAR;
      // Runs after the loop, so index 0 can only hold a letter, a digit or REPLACE_CHAR here. A
      // leading digit is replaced, which turns "2nd_Item" into "_nd_Item".
      if(Character.isDigit(chars[0])) // this one can't have a digit
         chars[0] = REPLACE_CHAR;
      return new String(chars);
   }

   /**
    * Get all page ids of the types provided.  This includes inherited
    * page document ids.
    */
   public static String[] getAllPageIds(MContext context, String[] strTypes)
      throws NamespaceException, SPIException
   {
      // Returns null for null or empty input, and also when none of the types has any page
      // document.
      if (strTypes == null || strTypes.length < 1){
         return null;
      }

      // v gathers page ids in the order they are found, and each batch is merged through
      // eMFrameUtils.addUnique. found records whether the "[containers]" pages are already
      // covered.
      Vector v = new Vector();
      boolean found = false;

      // If a selectable container type is given but not "[containers]",
      // also include the pages registered for all containers.
      for (int index=0; index < strTypes.length; index++){
         // When "[containers]" is itself requested, its pages come through the per-type loop
         // below, so the selectable-container search is skipped.
         if (strTypes[index].equalsIgnoreCase("[containers]")){
            found = true;
            break;
         }
      }

      if (!found){
         // Otherwise, the first requested type that matches a selectable container type (ignoring
         // case) adds the "[containers]" pages once, ahead of the per-type pages. The flag then
         // ends both loops.
         String[] selectableContainerTypes =
                                   context.getDirUtils().getSelectableContainerTypes();

         if (selectableContainerTypes != null){
            for (int i=0; i < selectableContainerTypes.length; i++){
               String selectableType = selectableContainerTypes[i];
               for (int j=0; j < strTypes.length; j++){
                  if (selectableType.equalsIgnoreCase(strTypes[j])){
                     found = true;
                     eMFrameUtils.addUnique(v, FwUtils.getAllPageIdsForType(context, "[containers]"));
                     break;
                  }
               }
               if (found){
                  break;
               }
            }
         }
      }

      // Adds each requested type's own and inherited pages in the order the types were given.
      // getAllPageIdsForType can return null for a type with no pages.
      for (int index=0; index < strTypes.length; index++){
         eMFrameUtils.addUnique(v, FwUtils.getAllPageIdsForType(context, strTypes[index]));
      }

      String[] ret = null;
      if (v != null && v.size() > 0){
         ret = (String[])v.toArray(new String[v.size()]);
      }
      return ret;
   }

   /**
    * Collects one Chapter per page document of the type that has a chapter element, built from its
    * id, display-name-key and resource-properties-file texts. The contains check drops chapters
    * equal to one already gathered. Returns null, not an empty array, when none are found.
    */
   public static Chapter[] getChapterIds(MContext context, String type)
      throws NamespaceException, SPIException
   {
      ArrayList chapters = new ArrayList();

      Document[] docs = getAllPageDocsForType(context, type);
      if (docs != null) {
      for (int j=0; j < docs.length; j++) {
         Element tmp = docs[j].getRootElement().getChild("chapter");
         if (tmp != null) {
            String chapterId = tmp.getChildTextTrim("id");
            String chapterKey = tmp.getChildTextTrim("display-name-key");
            String chapterFile = tmp.getChildTextTrim("resource-properties-file");
            Chapter chapter = Chapter.createChapter(chapterId, chapterFile, chapterKey);
            if (chapter != null && !chapters.contains(chapter))
               chapters.add(chapter);
         }
      }
      }
      if (chapters.size() > 0) return (Chapter[])chapters.toArray(new Chapter[chapters.size()]);
      return null;
    }

   // A helper function for getAllPageIds.
   private static String[] getAllPageIdsForType(MContext context, String type)
      throws NamespaceException, SPIException
   {
      // get the page docs for the type
      Document[] docs = getAllPageDocsForType(context, type);
      // ids runs parallel to docs. A page document without an id child leaves null at that index.
      if (docs != null) {
         String[] ids = new String[docs.length];
         // extract the ids
         for (int i=0;i<docs.length;i++) {
            ids[i] = docs[i].getRootElement().getChildTextTrim("id");
         }
         return ids;
      }
      return null;
   }

   /**
    * "[containers]" is not a schema class, so it only gathers the public and private page
    * documents registered under that name. Any other type is looked up in the tree's schema so
    * that its superclasses can be added.
    */
   private static Document[] getAllPageDocsForType(MContext context, String type)
      throws NamespaceException, SPIException {
      // if this is a container
      if (type.equalsIgnoreCase("[containers]")) {
         ArrayList docs = new ArrayList();
         eMFrameUtils.addUnique(docs, GlobalRegistry.getPageDocs(type));
         eMFrameUtils.addUnique(docs, GlobalRegistry.getPrivatePageDocs(type));
         if (docs.size() > 0)
            return (Document[])docs.toArray(new Document[docs.size()]);
         return null;
      }
      else {

      // get the tree object entry to look up the schema
      AuthenticationBroker broker = context.getAuthenticationBroker();
      ObjectEntry treeOE = null;
      try {
         // The broker's "AdminNamespace" protocol object is the tree root entry used to reach the
         // schema. If the broker cannot supply it, the method returns null as if the type had no
         // pages.
         treeOE = (ObjectEntry) broker.getProtocolObject("AdminNamespace");
      } catch (AuthBrokerException e) {
         D.log(e);
         return null;
      }
      AdminNamespace ns = treeOE.getAdminNamespace();
      SchemaDefinition schema = ns.getSchemaDefinition(treeOE);
      ClassDefinition classDefinition = schema.getClassDefinition(type);

      // get the all parent types for this type
      String[] classes = classDefinition.getSuperClasses();

      ArrayList docs = new ArrayList();

      // put the page docs for this exact type first
      // in the list
      eMFrameUtils.addUnique(docs, GlobalRegistry.getPageDocs(type));
       
      eMFrameUtils.addUnique(docs, GlobalRegistry.getPrivatePageDocs(type));

      // get all page ids for the parent types
      for (int index=0; index < classes.length; index++){
         eMFrameUtils.addUnique(docs, GlobalRegistry.getPageDocs(classes[index]));
      }

      // Returns null rather than an empty array when nothing is registered, and
      // doesPageIdsExistForType relies on that.
      if (docs.size() > 0)
         return (Document[])docs.toArray(new Document[docs.size()]);
      return null;
      }
   }

   /**
   * Get the context path of this web application.
   */
   public static String getWebappUrl(MContext context)
   {
      return context.getContextPath();
   }

   /**
   * Get the default eGuide url to use.
   */
   public static String getDefaulteGuideLocation(MContext context)
   {
      HttpServletRequest req = context.getRequest();
      return req.getScheme()+"://"+req.getServerName()+"/eGuide/servlet/eGuide";
   }

   /**
   * Get a list of the types that have OVTasks.
   */
   public static ArrayList getOVTypes(MContext context)
   {
      // Without RBS installed nothing filters tasks by role, so the call asks for every type.
      return getOVTypes(context, !isRBSEnabled(context));
   }

   public static boolean isRBSEnabled(MContext context){
      return RBSUtil.isRBSInstalled(context);
   }

   /**
   * Get a list of ovtasks that can be performed on a list of objects.  These objects
   * may or may not be the same type.
   */
   public static ArrayList getOVTasksForObjects(String[] objectNames, MContext context)
      throws Exception
   {
      // Same rule as getOVTypes: if RBS is not installed, every registered task is considered
      // instead of only the per-user table.
      return getOVTasksForObjects(objectNames, context, !isRBSEnabled(context));
   }

   /**
   * Get a list of the types that have OVTasks.
   */
   public static ArrayList getOVTypes(MContext context, boolean showAllTasks)
   {
      // With showAllTasks, one wildcard entry "[root],*" stands for every type. Otherwise the
      // result is the keys of the per-authentication "fw.tasksByType" table, or an empty list if
      // that table is absent.
      ArrayList typeNames = new ArrayList();
      if (showAllTasks){
         typeNames.add("[root]"+",*");
         return typeNames;
      }
      Hashtable tasksByType = (Hashtable)FwAttr.getFwAuthAttr( "fw.tasksByType", context);
      if( tasksByType != null )
         typeNames.addAll(tasksByType.keySet());
      return typeNames;
   }

   /**
   * Get a list of ovtasks that can be performed on a list of objects.  These objects
   * may or may not be the same type.
   */
   public static ArrayList getOVTasksForObjects(String[] objectNames, MContext context, boolean showAllTasks)
      throws Exception
   {
      // Returns an empty list, never null, for a null context or no object names.
      ArrayList aTasks = new ArrayList();
      if (context == null || objectNames == null || objectNames.length <= 0){
         return aTasks;
      }
      ObjectEntry treeOE = null;
      AdminNamespace namespace = null;
      // A failure to reach the tree entry or its namespace is passed on to the caller unchanged.
      try {
         AuthenticationBroker broker = context.getAuthenticationBroker();
         treeOE = (ObjectEntry) broker.getProtocolObject("AdminNamespace");
         namespace = treeOE.getAdminNamespace();
      } catch (Exception e) {
         D.log("getOVTasksForObjects:  Couldn't find an namespace object");
         throw e;
      }
      // the set of ObjectTypes of the passed in objectNames objects
      ArrayList ota = new ArrayList();
      ObjectEntry oe=null;

      //In case root is sent as one of the objects
      boolean bIsRootInArray = false;
      boolean bAllPartitions = true;
      boolean bAllNonPartitionedContainers = true;

      // The tree root is recognized by name and handled through bIsRootInArray. Every other name
      // is resolved to an entry, and its type is added to ota in input order.
      for (int i=0; i < objectNames.length; i++) {
         try {
            //compare the object entry names to see if root was included in the objects array
            if (treeOE.getName().equals(objectNames[i])){
               oe = treeOE;
               bIsRootInArray = true;
            }
            else{
               oe = namespace.getObjectEntry(treeOE, objectNames[i]);

               // File, Directory and NetWare Volume objects are never treated
               // as partitions or containers; they are detected by type name.
               String  objectType = oe.getObjectType().getName();

               ota.add(oe.getObjectType());
               // The three file-system type names never count as partitions or containers. Seeing
               // one clears both flags, so the partition-only and container-only task sets are not
               // added.
               if (objectType.equalsIgnoreCase("File")
                    || objectType.equalsIgnoreCase("Directory")
                    || objectType.equalsIgnoreCase("NetWare Volume")
               ) {
                  bAllPartitions = false;
                  bAllNonPartitionedContainers = false;
                }
            }

            //check for partitions and containers expect for File, Directory, NetWare Volumes
            if (bAllPartitions || bAllNonPartitionedContainers) {
               long flags = oe.getObjectFlags();
               boolean isPartition = ObjectFlags.isPartition(flags);
               boolean isContainer = ObjectFlags.isContainer(flags);
               if (!isPartition){
                  bAllPartitions = false;
               }

               if (!isContainer || isPartition){
                  bAllNonPartitionedContainers = false;
               }

            }

         } catch (Exception e) {
            D.log("getOVTasksForObjects:  Couldn't find an ot for '"+objectNames[i]+"'");
            D.log(e);
            // If something went wrong not much we can do here.
            throw e;
         }
      }
      if (objectNames.length == 0) {
         bAllPartitions = false;
      }

      // Having 2 objects selected implies multiple selection.
      boolean bMultipleObjects = (objectNames.length > 1);

      if (ota.size() != 0 || bIsRootInArray) {
         // compute the intersection of the ovtasks on each element
         Map commonTasks = null;
         int startIndex = 0;
         if (bIsRootInArray){
            commonTasks = getRootTasks(bMultipleObjects, showAllTasks, context);
         }
         else if (ota.size() != 0){
            commonTasks = getOVTasksForObject((ObjectType)ota.get(0), context, bMultipleObjects, showAllTasks);
            startIndex = 1;
         }
         if (ota.size() != 0) {
            Map tasksByType = null;
            for (int i=startIndex; i < ota.size(); i++) {
               // Once the intersection is empty it cannot grow again, so the remaining types are
               // not fetched.
               if (commonTasks == null || commonTasks.size() <= 0){
                  break;
               }
               tasksByType = getOVTasksForObject( (ObjectType)ota.get(i), context, bMultipleObjects, showAllTasks );
               if (tasksByType == null){
                  continue;
               }
               // retainAll on the key set removes the dropped tasks from commonTasks itself,
               // because the key set is a view of the map.
               commonTasks.keySet().retainAll(tasksByType.keySet());
            }
         }

         // special processing if all objects are partitions and they have the same partition tasks
         if(bAllPartitions) {

            Map partitionTasks = new HashMap();
            Map tasksByType = getTasksByTypeTable(showAllTasks, context);

            //some sort of special tag to indicate partition tasks
            HashMap tasksRegToLeaf = (HashMap)tasksByType.get("[partitions]");
            if(tasksRegToLeaf != null)
               addValidTasks(partitionTasks, tasksRegToLeaf, bMultipleObjects, context);

            if(partitionTasks != null)
               commonTasks.putAll(partitionTasks);

         }

         else if(bAllNonPartitionedContainers) {

            Map nonPartitionTasks = new HashMap();
            Map tasksByType = getTasksByTypeTable(showAllTasks, context);

            //some sort of special tag to indicate non-partition container tasks
            Map tasksRegToLeaf = (Map)tasksByType.get("[non-partitions]");
            if(tasksRegToLeaf != null)
               addValidTasks(nonPartitionTasks, tasksRegToLeaf, bMultipleObjects, context);

            if(nonPartitionTasks != null)
               commonTasks.putAll(nonPartitionTasks);

         }


         // if we found some tasks, add them to the list to return
         if (commonTasks.size() > 0){
            aTasks = new ArrayList(commonTasks.values());
         }
      }
      return aTasks;
   }

   /**
    * Merges the tasks registered under "[root]" and under "Tree Root". Because addValidTasks keys
    * by task id, a task registered under both appears once.
    */
   private static Map getRootTasks(boolean bMultipleObjects, boolean showAllTasks, MContext context){
      Map tasksById = new HashMap();
      Map tasksByType = FwUtils.getTasksByTypeTable(showAllTasks, context);

      if (tasksByType != null) {
         Map tasksRegToRoot = (Map)tasksByType.get("[root]");
         if (tasksRegToRoot != null){
            addValidTasks(tasksById, tasksRegToRoot, bMultipleObjects, context);
         }
         tasksRegToRoot = (Map)tasksByType.get("Tree Root");
         if (tasksRegToRoot != null){
            addValidTasks(tasksById, tasksRegToRoot, bMultipleObjects, context);
         }
      }
      return tasksById;
   }

   private static ArrayList ensureObjectsAreInTasksScopes(String[] objectNames, ArrayList aTasks, boolean showAllTasks, MContext context){
      if (showAllTasks){
         return aTasks;
      }
      ArrayList ret = new ArrayList();
      Hashtable rbsaByTask = (Hashtable)context.getAuthAttribute("fw.RBSAssociationsByTask");
      if (rbsaByTask != null){
         Iterator it = aTasks.iterator();
         while (it.hasNext()){
            Document doc = (Document)it.next();
            String id = doc.getRootElement().getChildTextTrim("id");
            if (id != null){
               ArrayList rbsas = (ArrayList)rbsaByTask.get(id);
               boolean addTask = false;
               if (rbsas != null){
                  Iterator it2 = rbsas.iterator();
                  while (it2.hasNext()){
                     RBSAssociation rbsAssociation = (RBSAssociation)it2.next();
                     ObjectEntry scope = rbsAssociation.getScope();
                     String inherited = rbsAssociation.getInheritanceScope();
                     boolean allInScope = true;
                     for (int i=0; i < objectNames.length; i++){
                        String objectName = objectNames[i];
                        if (!isInScope(objectName, scope, (Boolean.getBoolean(inherited)))){
                           allInScope = false;
                           break;
                        }
                     }
                     if (allInScope){
                        addTask = true;
                        break;
                     }
                  }
                  if (addTask){
                     ret.add(doc);
                  }
               }
            }
         }
      }
      return ret;
   }

   private static boolean isInScope(String objectName, ObjectEntry scope, boolean inherited){
      AdminNamespace ns = scope.getAdminNamespace();
      String scopeName = ns.getUnrootedName(scope);
      if (objectName.endsWith(scopeName)){
         return true;
      }
      return false;
   }

   /**
    * Builds one type's task map from its own name and every ancestor through addTasksForType.
    * Non-file-system types also get the "*" tasks and either the "[containers]" or the
    * "[non-containers]" tasks, depending on what the context's directory utilities report. The map
    * is keyed by task id, so a task reached through several routes is stored once.
    */
   private static Map getOVTasksForObject(ObjectType ot, MContext context, boolean bMultipleObjects, boolean showAllTasks){
      Map tasks = new HashMap();
      Map tasksByType = getTasksByTypeTable(showAllTasks, context);

      if (tasksByType != null) {
         // add tasks for each type and it's the parents
         addTasksForType(tasks, ot, tasksByType, bMultipleObjects, context);

         String objectType = ot.getName();

         // The three file-system type names receive only tasks registered for their own type and
         // its ancestors.
         if (!(objectType.equalsIgnoreCase("File")
               || objectType.equalsIgnoreCase("Directory")
               || objectType.equalsIgnoreCase("NetWare Volume"))) {
            Map tasksRegToAll = (Map)tasksByType.get("*");
            if (tasksRegToAll != null){
               addValidTasks(tasks, tasksRegToAll, bMultipleObjects, context);
            }

            if (context.getDirUtils().isContainer(ot.getName()))
            {
               Map tasksRegToCont = (Map)tasksByType.get("[containers]");
               if (tasksRegToCont != null)
                  addValidTasks(tasks, tasksRegToCont, bMultipleObjects, context);
            }
            else // it's a leaf
            {
               Map tasksRegToLeaf = (Map)tasksByType.get("[non-containers]");
               if (tasksRegToLeaf != null)
                  addValidTasks(tasks, tasksRegToLeaf, bMultipleObjects, context);
            }
         }
      }
      return tasks;
   }

   /**
    * showAllTasks uses the full table of the "Install" registry. Otherwise it uses the
    * per-authentication "fw.tasksByType" table, which can be null when nothing has been stored.
    */
   private static Map getTasksByTypeTable(boolean showAllTasks, MContext context){
      Map tasksByType = null;
      if (showAllTasks){
         tasksByType = Registry.getRegistry("Install").m_tasksByType;
      }
      else{
         tasksByType = (Hashtable)FwAttr.getFwAuthAttr( "fw.tasksByType", context.getRequest());
      }
      return tasksByType;
   }

   // add tasks for each type and it's the parents
   private static void addTasksForType(Map tasks, ObjectType ot, Map tasksByType, boolean bMultipleObjects, MContext context){
      // Recurses up through every parent without tracking visited types, so a shared ancestor is
      // processed again. That has no effect on the result because the destination is keyed by id.
      if( tasks == null || ot == null || tasksByType == null ){
         return;
      }
      String otName = ot.getName();

      Map tasksRegToType = (Map)tasksByType.get( otName );
      if( tasksRegToType != null)
         addValidTasks(tasks, tasksRegToType, bMultipleObjects, context);

      ObjectType parents[] = ot.getParentTypes();
      if( parents != null){
         for( int i=0; i < parents.length; i++){
            addTasksForType(tasks, parents[i], tasksByType, bMultipleObjects, context);
         }
      }
   }

   /**
    * A task is copied only if checkTask returns null and, for multiple selection, isMooEnabled is
    * true. With bAddMultiple false the second test always passes; with it true, a document without
    * mooEnabled is skipped. The destination key is the document's id element, while checkTask
    * receives the table's key.
    */
   private static void addValidTasks(Map dest, Map toAdd, boolean bAddMultiple, MContext context){
      Iterator iterator = toAdd.entrySet().iterator();

      //for each of the tasks to add
      while(iterator.hasNext()){
         Map.Entry entry = (Map.Entry)iterator.next();
         Document doc = (Document)entry.getValue();

         // check if this guy should run and that it supports multiple
         // if these conditions are ok then add the task document.
         if((checkTask(doc, (String)entry.getKey(), context) == null)
            && !(bAddMultiple && !isMooEnabled(doc))){
            dest.put( doc.getRootElement().getChildTextTrim("id"), doc );
         }
      }
   }

   /**
    * Matches param-key "mooEnabled" and param-value "true" exactly, case included. The first such
    * match returns true; an entry with that key but another value is passed over and the search
    * goes on.
    */
   private static boolean isMooEnabled(Document doc){
      Element root = doc.getRootElement();
      List list = root.getChildren("url-param");
      Iterator iterator = list.listIterator();
      while (iterator.hasNext()) {
         Element  el = (Element)iterator.next();
         String key = el.getChildTextTrim("param-key");
         if(key != null && key.equals("mooEnabled")){
            String value = el.getChildTextTrim("param-value");
            if(value.equals("true")){
               return true;
            }
         }
      }
      return false;
   }

   /*  This funtion returns the array list of all the classes in order
    *  of class from the Namespace.
    *  And If it is Aux class just hold till the end then add all it's parents.
    *  This Function is used to support classless scope
    */
   public static ArrayList getAllClassesInOrder(NSObject nsobj)
   {
      // Non-auxiliary classes and their superclasses go into classes, each name once and in the
      // order met. Auxiliary classes and their superclasses collect separately and are appended at
      // the end through eMFrameUtils.addUnique. For example, User (supers Person, Top) and
      // auxiliary X (super XBase) give [User, Person, Top, X, XBase].
      ClassDefinition [] allClasses = nsobj.getClassDefinitions();
      ArrayList auxClasses = new ArrayList ();
      ArrayList classes = new ArrayList ();

      if (allClasses != null){
         int j = 0;
         String [] superClasses = null;
         for(int i=0; i<allClasses.length; i++){
            if(!allClasses[i].isAuxiliary()){
               classes.add(allClasses[i].getName());
               superClasses = allClasses[i].getSuperClasses();
               if(superClasses != null){
                  for (j=0; j < superClasses.length; j++){
                     if(!classes.contains(superClasses[j])){
                         classes.add(superClasses[j]);
                     }
                  }
               }
            }else{
               auxClasses.add(allClasses[i].getName());
               superClasses = allClasses[i].getSuperClasses();
               if(superClasses != null){
                  for (j=0; j < superClasses.length; j++){
                     if(!auxClasses.contains(superClasses[j])){
                         auxClasses.add(superClasses[j]);
                     }
                  }
               }
            }
         }
      }
      eMFrameUtils.addUnique(classes, auxClasses);

      return classes;
   }

   /**
    * Helper function to get the dynamicSearchType
    * @return dynamicSearchType-empty if the enable setting is missing or not true/false,
    *                           otherwise the configured search type, DynamicGroupObjectsOnly
    *                           or DynamicGroupObjects&AuxClasses (DynamicGroupObjectsOnly if invalid)
    */

   public static String getDynamicSearchType(MContext context){
      //Initially setting the dynamicGroupSearchType to empty string
      String dynamicGroupSearchType = "";

      //Get the enabled property from the configuration file
      String dynamicGroupEnabled = SystemConfig.getSystemConfig(context).getSetting("Provider.eMFrame.DynamicGroup.enable");

      //Check that the enable setting is valid
      if (dynamicGroupEnabled != null && (dynamicGroupEnabled.equalsIgnoreCase("false") || dynamicGroupEnabled.equalsIgnoreCase("true"))){

         //Get the searchtype property from the configuration file
         dynamicGroupSearchType = SystemConfig.getSystemConfig(context).getSetting("Provider.eMFrame.DynamicGroup.Searchtype");

         //validate the Searchtype
         if (dynamicGroupSearchType == null || (!dynamicGroupSearchType.equalsIgnoreCase("DynamicGroupObjectsOnly")) &&
            (!dynamicGroupSearchType.equalsIgnoreCase("DynamicGroupObjects&AuxClasses"))){
            // A missing or unrecognized search type is replaced by DynamicGroupObjectsOnly. This
            // only happens when the enable setting was literally true or false.
            D.log("PrincipalRoleList:: Provider.eMFrame.DynamicGroup.Searchtype not valid in config file, setting to DynamicGroupObjectsOnly, value is:" +  dynamicGroupSearchType);
            dynamicGroupSearchType = "DynamicGroupObjectsOnly";
         }
      }
      else
         D.log("PrincipalRoleList:: Provider.eMFrame.DynamicGroup.enable not valid in config file, dynamic groups will not be used for role discovery, value is:" +  dynamicGroupEnabled);

      // Worked cases: enable "false" with no search type gives "DynamicGroupObjectsOnly"; enable
      // "yes" gives ""; enable "true" with "DynamicGroupObjects&AuxClasses" returns that value
      // exactly as configured.
      return dynamicGroupSearchType;

   }

   /**
    * Returns a cookie by name.
    * @param req HttpServletRequest to get cookie from.
    * @param label Name of cookie.
    * @return Value of cookie.
    */
   public static String getCookie( HttpServletRequest req, String label )
   {
      // Cookie names are compared ignoring case, and the first match wins. Returns null when the
      // request has no cookies or none matches.
      Cookie[] cookies = req.getCookies();
      if( cookies == null || cookies.length == 0 )
         return null;
      for( int c = 0; c < cookies.length; c++ )
         if( cookies[c].getName().equalsIgnoreCase( label ) )
            return cookies[c].getValue();
      return null;
   }
   public static String getDocStr(Document doc)
   {


      // The outputter indents with three spaces and adds new lines. The encoding is set before
      // output, so the XML declaration names UTF-8, and the bytes are decoded with that same
      // charset to keep non-ASCII characters. An IOException gives the empty string.
      ByteArrayOutputStream targetStream = new ByteArrayOutputStream();

      //In order to handle special characters like Accented Latin
      // characters and other characters outside the ASCII charset
      //we need to output the encoding format to be used for the Document
      //This will be displayed in the tag.
      XMLOutputter outputter = new XMLOutputter("   ", true);
      try {
         outputter.setEncoding("UTF-8");
         outputter.output(doc, targetStream);
         return targetStream.toString("UTF-8");

      }
      catch (IOException e) {
         D.log(e);
         return "";
      }


   }
   // For any kind of tree, we want to
   // return a of XML representation of the tree.
   public static String getDocStr( org.w3c.dom.Document doc )
   {
      // Uses a default Transformer, which copies the tree without changing it. The bytes are
      // decoded with the platform default charset. Any Throwable, errors included, prints its
      // trace and returns the empty string.
      try{
         // Use a Transformer for output
         DOMSource source = new DOMSource(doc);
         ByteArrayOutputStream targetStream = new ByteArrayOutputStream();
         StreamResult result = new StreamResult(targetStream);
         TransformerFactory transFactory = TransformerFactory.newInstance();

         Transformer transformer = transFactory.newTransformer();
         transformer.transform(source, result);

         return targetStream.toString();
      }
      catch( Throwable e ){
         e.printStackTrace();
         return "";
      }
   }
   // /////////////////////////////////////////////////////////////////////////
   //          LIBRARIES
   // /////////////////////////////////////////////////////////////////////////
   /**
   * Get a String[] of the attribute names in the rights assignments of an
   * xml configuration document.
   */
   public static String[] extractAttributesForEDAS(Element root)
   {
      // Get objectTypes
      List rights = root.getChildren("rights-assignment");

      // The result keeps document order. An attribute listed twice appears twice.
      if (rights != null)
      {
         // Create a list to hold the attribute names
         ArrayList list = new ArrayList();


         // Iterator for the rights-assignment list
         Iterator iter = rights.iterator();
         Element element;

         while (iter.hasNext())
         {
         // Get the coming rights assignemnt
         element = (Element) iter.next();
         // This would be the attribute name
         String attributeName = element.getChildTextTrim("attribute-name");

         // Ignore all [auxClass, compAttrs, etc]
         // Also skip Password Management.
         if ((attributeName != null) &&
            (attributeName.charAt(0) != '[') &&
            (!attributeName.equals("Password Management")))
         {
            list.add(attributeName);
         }
         }

         // The rights assignments whose attribute names were skipped are left out of the array, so
         // its length can be less than the number of rights-assignment elements.
         return (String[])list.toArray(new String[list.size()]);
      }

      return new String[0];
   }


   /**
   * Add all custom data handlers in the xml configuration document to
   * customHandlers, keyed by attribute name.
   */
   public static void extractCustomDataHandlers(Properties customHandlers, Document doc)
   {
      // Every URL parameter whose key ends in "CustomHandler" adds an entry keyed by the text
      // before that suffix. For example, "emailCustomHandler" mapping to a class name gives email
      // mapped to that class name. Existing entries with the same attribute name are overwritten.
      Properties properties = eMFrameUtils.getUrlParams(doc);
      Enumeration myenum = properties.keys();
      while (myenum.hasMoreElements())
      {
         String key = (String)myenum.nextElement();
         if (key.endsWith("CustomHandler"))
         {
            String attributeName = key.substring(0, key.length() - "CustomHandler".length());
            customHandlers.put(attributeName, properties.getProperty(key));
         }
      }
   }


   // /////////////////////////////////////////////////////////////////////////
   //          DISPATCHERS
   // /////////////////////////////////////////////////////////////////////////

   /**
   * Dispatch to a JSP page.
   *
   * @param jspPage The String name of the jsp page.
   * @param req The http servlet request.
   * @param response The http servlet response.
   */
   public static void dispatchJsp(String jspPage, HttpServletRequest req, HttpServletResponse response)
   {
      dispatchJspImpl(jspPage, req, response);
   }


   private static void dispatchJspImpl(String jspPage, HttpServletRequest request, HttpServletResponse response)
   {
      // incoming JSP template name.
      // if null (but merge param set), construct name using the 'merge' parameter
      if(jspPage == null){
         // When no page is named, the "merge" parameter supplies one: "a.b.page" becomes
         // "a/b/page.jsp". If neither is present, jspPage stays null and is passed to getPath as
         // it is.
         String merge = request.getParameter("merge");
         if(merge != null)
            jspPage = merge.replace('.', '/') + ".jsp";
      }

      // get resource URI (path) for passed-in resource name
      String resourceURI = NPSCompatUtils.getPath(request, jspPage);

      D.log("JSP: "+ jspPage + " -> " + resourceURI);

      // The content type is set before forwarding so the page output starts as HTML. After the
      // forward returns, a "SaveTaskURL" request attribute makes saveOSRequest remember this
      // request's URI and parameters.
      try {
         // get appropriate dispatcher for requested URI
         RequestDispatcher dispatcher = request.getRequestDispatcher( resourceURI );

         // set content type
         response.setContentType("text/html");

         // forward to the appropriate servlet to service the task
         dispatcher.forward(request, response);

         // if this page is a linear page, save to os
         if (request.getAttribute("SaveTaskURL") != null){
            saveOSRequest(request);
         }

      } catch (Exception ex) {
         // The innermost cause is printed on the server and also written into the response body,
         // so the user sees a trace instead of an error page.
         Throwable t = eMFrameUtils.discoverRootException(ex);
         t.printStackTrace();
         printStackTractToResponse(t, response);
       }

   }
   /**
    *  This method writes out the stack trace at the bottom of the web page
    *  instead of blowing up.
    *
    *
    */
   public static void printStackTractToResponse(Throwable t, HttpServletResponse response){
      // An IOException while writing is ignored, because the response has already failed at that
      // point.
      try{
         t.printStackTrace(new PrintWriter(response.getOutputStream()));
      }catch(IOException ioe){
         return;
      }
   }

   /**
    * Attempt to reset the  the persisted identity password of a user that was changed.
    *
    * @param tcontext MContext
    * @param new_PIdentity String New Password Value of Principal Identity
    */
   public static void resetPIdentity(MContext tcontext, String new_PIdentity) throws PluginException {
      // The directory authenticator's stored identity is updated first, then the broker connection
      // password, so both hold the new value when the method returns normally.
      DirAuthenticator dirAuth = DirAuthenticator.getDirAuth(tcontext);
      AuthenticationBroker broker = tcontext.getAuthenticationBroker();
      //save the new password for the cabinet
      dirAuth.resetPIdentity(new_PIdentity);
      NPSCompatUtils.setConnectionPassword(new_PIdentity, broker);
   }





   // /////////////////////////////////////////////////////////////////////////
   //          SESSION
   // /////////////////////////////////////////////////////////////////////////

   /**
   * Save the portal session in the framework level session.
   * @param session The HttpSession the current request is done with.
   * @param portalSession The portal session that should be used.
   */
   public static void savePortalSession( HttpSession session, HttpSession portalSession )
   {
      session.setAttribute( PORTAL_SESSION_ATTR_NAME, portalSession );
   }

   /**
   * Get the browser id from the session.
   *
    * @param session HttpSession
    * @return String
    */
   public static String getBrowserId( HttpSession session)
   {
      return (String)session.getAttribute("Browser.id");
   }

   /**
    * Checks the session for the DeviceType and sets the appropriate variables
    * @param session   the user session
    */
   public static void setDeviceType(HttpSession session)
   {
      // Both device flags are derived from the "DeviceType" session attribute. This must run
      // before isSingleGadgetDevice is called for the session.
      setIsSingleGadgetDevice(session);
      setIsSpecialStylesheetDevice(session);
   }

   /**
    * Checks the session for the DeviceType and sets SingGadDev to true if the
    * device is a single gadget device or false it isn't
    * @param session   the user session
    */

   private static void setIsSingleGadgetDevice(HttpSession session)
   {
      // With no device type in the session or no device set, nothing is written, so an earlier
      // flag value stays.
      String deviceType = getDeviceType(session);

      if(deviceType != null && sm_singleGadgetDevices != null)
      {
         if(sm_singleGadgetDevices.contains(deviceType))

            session.setAttribute(SINGLE_GADGET_DEVICE, B_TRUE);
         else
            session.setAttribute(SINGLE_GADGET_DEVICE, B_FALSE);

      }
   }

   /**
    * Checks the session for the DeviceType and sets SpecialSS to true if the
    * device is a special stylesheet device or false it isn't
    * @param session   the user session
    */
   private static void setIsSpecialStylesheetDevice(HttpSession session)
   {
      String deviceType = getDeviceType(session);

      if(deviceType != null && sm_singleGadgetDevices != null)
      {
         // The test is an exact, case-sensitive match against the names that
         // setSpecialStylesheetDevices loaded from configuration.
         if(sm_specialStylesheetDevices.contains(deviceType))

            session.setAttribute(SPECIAL_STYLE_SHEET, B_TRUE);
         else
            session.setAttribute(SPECIAL_STYLE_SHEET, B_FALSE);

      }
   }

   /**
    * Checks the session to see if the current device is a single gadget
    * device.  You should first call setDeviceType(HttpSession session) to
    * set the session attribute SingGadDev to either true or false depending
    * on if the device is singlegadget or not
    *
    * @param session The HttpSession the current request is done with.
    */

   public static boolean isSingleGadgetDevice(HttpSession session)
   {
      // Unboxing requires that setDeviceType stored the flag earlier. Otherwise the attribute is
      // null and this line throws a NullPointerException.
      Boolean b = (Boolean) session.getAttribute(SINGLE_GADGET_DEVICE);
      return b.booleanValue();
   }

   /**
    * Retrieves type of device currently in session
    *
    * @param session   The HttpSession the current request is done with.
    */
   public static String getDeviceType( HttpSession session )
   {
      return  (String)session.getAttribute("DeviceType");
   }

   /**
    * Returns the contentType associated with the current device.
    * @param session Users session to look in for the DeviceType. Session must
    *        have the DeviceType previously set.
    * @return String representing the content type.  Value varies depending on the
    *         user session device type
    */
   public static String getContentType( HttpSession session )
   {
      // Reads the device type straight from the session and maps it through the shared
      // InterfaceCfg instance. A missing device type is passed on as null.
      String sDev = (String)session.getAttribute("DeviceType");

      InterfaceCfg cfg = InterfaceCfg.getInstance();

      return cfg.getContentType(sDev);
   }

   // /////////////////////////////////////////////////////////////////////////
   //          PRIVATE
   // /////////////////////////////////////////////////////////////////////////
   // sets the variable that contains the names of all the special stylesheet
   // devices.
   public static void setSpecialStylesheetDevices(SystemConfig config)
   {
      // Builds a new set and swaps it in with one assignment, so readers see either the old set or
      // the complete new one. With no settings the field becomes an empty set.
      HashSet specialStylesheetDevicesTemp = new HashSet();
      String[] specialStylesheetDevicesArray = config.getSettings(SPECIAL_STYLESHEET_DEVICES_SETTING);
      if(specialStylesheetDevicesArray != null)
      {
         for(int i = 0; i < specialStylesheetDevicesArray.length; i++)
         {
            specialStylesheetDevicesTemp.add(specialStylesheetDevicesArray[i]);
         }
      }

      sm_specialStylesheetDevices = specialStylesheetDevicesTemp;
   }

   /**
    * Returns a Locale based on the string representation of the Locale.
    *
    * @param sLocale String representation of the Locale.
    *
    * @return Locale based on the passed in String.
    */
   public static Locale instantiateLocale(String sLocale)
   {
      // Expects either a two-letter language or five characters in the form ll_CC. The separator
      // at index 2 is skipped, so "zh_CN" gives Locale("zh","CN") and "en" gives Locale("en","").
      // Lengths 1, 3 and 4 make substring throw.
      String sLang = "";
      String sCountry = "";

      sLang = sLocale.substring(0, 2);

      if(sLocale.length() > 2)
         sCountry = sLocale.substring(3, 5);

      return new Locale(sLang, sCountry);
   }


   /**
    * Get the current requesting Locale
    *
    * @param session The user session.
    *
    * @return Current Locale if set or null
    */
   public static Locale getCurrentLocale(HttpSession session)
   {
      // The first stored locale is taken as the current one. Returns null when none were stored or
      // the array is empty.
      Locale[] locales = getLocales(session);

      if(locales != null && locales.length > 0)
         return locales[0];

      return null;
   }


   public static void setLocales(HttpSession session, Locale[] locs)
   {
      session.setAttribute(BROWSER_LOCALES, locs);
   }



   /**
    * Get the current requesting Locale String
    *
    * @param session The user session.
    *
    * @return Current Locale String
    */
   public static String getLocaleString(HttpSession session)
   {
      String currentLocales = (String)session.getAttribute(BROWSER_LOCALES_STRING);

      return(currentLocales);
   }

   /**
    * The language list used when configuration gives none. Callers of getAvailableLanguages
    * receive this array itself.
    */
   public static final String[] LANGUAGES_FOR_TRANSLATION_DEFAULT = new String[]
{"de","en","es","fr","it","ja","pt","ru","pl","zh_CN","zh_TW","cs","hu","sk" };

   /**
    * Get the langauge codes of all the languages that plugins will be able to use
    *
    * @return A String[] with language codes such as de, en or zh_CN, taken from
    * the configuration or LANGUAGES_FOR_TRANSLATION_DEFAULT
    */
   public static String[] getAvailableLanguages()
   {
      // A new SystemConfig is built on each call, so configuration changes show up in the next
      // call.
      String[] saRet = (new SystemConfig()).getSettings(LANGUAGES_FOR_TRANSLATION);
      if (saRet==null || saRet.length==0)
         saRet = LANGUAGES_FOR_TRANSLATION_DEFAULT;
      return saRet;
   }


   /**
    * Get the Get the already translated string for the language passed in sLanguageCode
    * The value of sLanguageCode must be a value acceptable as a parameter to instantiateLocale()
    *
    * @param thisLoc The Locale this String will be drawn into.
    * @param sLanguageCode The code for the language whose string is beeing requested
    *
    * @return The display name of the language in thisLoc
    */
   public static String getLanguageString(Locale thisLoc,String sLanguageCode)
   {
      // The code is parsed by instantiateLocale, and its language name is rendered in thisLoc; for
      // example, code "fr" with a German locale gives the German word for French.
      Locale tempLoc = FwUtils.instantiateLocale(sLanguageCode);
      return tempLoc.getDisplayLanguage(thisLoc);
   }

   public static String getLocalLanguageSring(Locale locale,String countryCode)
   {
     // Known codes map to a FwResources key. An unknown code falls through and shows itself, so
     // "nl" gives "nl(nl)". Known codes give the localized name followed by the code in
     // parentheses, with no space.
     String retValue =  countryCode;

	 if( countryCode.equals("de")){
        retValue = eMFrameUtils.getLocalizedString("FwResources", "CustomSchemaName.German", locale);
      }else if( countryCode.equals("en")){
        retValue = eMFrameUtils.getLocalizedString("FwResources", "CustomSchemaName.English", locale);
      }else if( countryCode.equals("es")){
        retValue = eMFrameUtils.getLocalizedString("FwResources", "CustomSchemaName.Spanish", locale);
      }else if( countryCode.equals("fr")){
        retValue = eMFrameUtils.getLocalizedString("FwResources", "CustomSchemaName.French", locale);
      }else if( countryCode.equals("it")){
        retValue = eMFrameUtils.getLocalizedString("FwResources", "CustomSchemaName.Italian", locale);
      }else if( countryCode.equals("ja")){
         retValue = eMFrameUtils.getLocalizedString("FwResources", "CustomSchemaName.Japanese", locale);
      }
      else if( countryCode.equals("pt")){
         retValue = eMFrameUtils.getLocalizedString("FwResources", "CustomSchemaName.Portugese", locale);
      }else if( countryCode.equals("ru")){
        retValue =  eMFrameUtils.getLocalizedString("FwResources", "CustomSchemaName.Russian", locale);
      }else if( countryCode.equals("pl")){
        retValue =  eMFrameUtils.getLocalizedString("FwResources", "CustomSchemaName.Polish", locale);
      }else if( countryCode.equals("zh_CN")){
        retValue =  eMFrameUtils.getLocalizedString("FwResources", "CustomSchemaName.Chinese_CN", locale);
      }else if( countryCode.equals("zh_TW")){
        retValue =  eMFrameUtils.getLocalizedString("FwResources", "CustomSchemaName.Chinese_TW", locale);
      }else if( countryCode.equals("cs")){
        retValue =  eMFrameUtils.getLocalizedString("FwResources", "CustomSchemaName.Czech", locale);
      }else if( countryCode.equals("hu")){
        retValue =  eMFrameUtils.getLocalizedString("FwResources", "CustomSchemaName.Hungarian", locale);
      }else if( countryCode.equals("sk")){
        retValue =  eMFrameUtils.getLocalizedString("FwResources", "CustomSchemaName.Slovak", locale);
      }
      return retValue+ "("+countryCode +")";
   }



   /**
    * Get the current requesting locales
    *
    * @param session The user session.
    *
    * @return The locales or null locales are not set
    */
   public static Locale[] getLocales(HttpSession session)
   {
      return (Locale[])session.getAttribute(BROWSER_LOCALES);
   }


   public static Date getLoginTime(HttpSession session)
   {
      return (Date)session.getAttribute(LOGIN_TIME);
   }

   /**
    * Set the time the user logged in to iMgr
    *
    * @param session  The user session
    * @param date Contains the login time.
    */
   public static void setLoginTime(HttpSession session,Date date)
   {
      session.setAttribute(LOGIN_TIME, date);
   }
   /**
    * Remove the login time
    *
    * @param session  The user session
    */

   public static void clearLoginTime(HttpSession session)
   {
      session.removeAttribute(LOGIN_TIME);
   }
   /**
    * Set the skin in the session
    *
    * @param session The session att to store the skin in
    * @param skinName Name of the skin to use in session
    */
   public static void setSkin(HttpSession session,String skinName)
   {
      session.setAttribute(SYSTEM_SKIN_NAME,skinName);
   }

   public static String getSkin(HttpSession session)
   {
      return  (String)session.getAttribute(SYSTEM_SKIN_NAME);
   }

   // /////////////////////////////////////////////////////////////////////////
   //          MISC
   // /////////////////////////////////////////////////////////////////////////

   /**
   * The device type that should only have a single gadget running at one time.
   */
   public static final String SINGLE_GADGET_DEVICES_SETTING = "SingleGadgetDevices";

   /**
    * Session attribute names for the two device flags that setDeviceType writes as Boolean values.
    */
   private static final String SINGLE_GADGET_DEVICE = "SingGadDev";
   private static final String SPECIAL_STYLE_SHEET  = "SpecialSS";

   private static final String CONTENT_TYPE = "ContentType";
   private static final String DEFAULT_CONTENT_TYPE = "text/html; charset=UTF-8";
   private static final String RENDER = "System.SessionManager.Render";
   private static final String RENDER_OVERRIDE = "System.SessionManager.RenderOverride";
   /**
    * Session key for the login time set by setLoginTime and removed by clearLoginTime.
    */
   private static final String LOGIN_TIME = "System.SessionManager.LoginTime";
   private static final String SYSTEM_SKIN_NAME = "SystemSkinName";


   /**
    * Device type names; both sets start empty. The special stylesheet set is replaced whole by
    * setSpecialStylesheetDevices.
    */
   private static HashSet sm_singleGadgetDevices = new HashSet();
   private static HashSet sm_specialStylesheetDevices = new HashSet();
   private static String m_contentType = "text/html; charset=UTF-8";
   /**
    * Shared Boolean instances stored as the session device flags.
    */
   private static Boolean B_TRUE = new Boolean(true);
   private static Boolean B_FALSE = new Boolean(false);

   /**
    * Get the difference of two lists
    */
   public static ArrayList difference(Collection list1, Collection list2) {
      // Keeps list1's order and duplicates and drops every element that list2 contains, so
      // [a,b,b,c] minus [b] gives [a,c]. Each element costs one list2.contains lookup.
      ArrayList list = new ArrayList();
      Iterator iter = list1.iterator();
      while (iter.hasNext()) {
         Object object = iter.next();
         if (!list2.contains(object))
            list.add(object);
      }
      return list;
   }

   /**
    * Set an iMgr internationalized error message
    * @param mode one of MESSAGE_ERROR, MESSAGE_INFO, MESSAGE_SUCCESS, MESSAGE_WARNING
    * @param resourceFile the resource file to get the messages from
    * @param titleKey the key to lookup the title
    * @param bodyKey the key to lookup the message
    * @param context the current context
    */
   public static void setLocalizedMessage(String mode, String resourceFile, String titleKey, String bodyKey, MContext context) {
      // The title and body keys are both looked up in the same resource file for the context's
      // locale before the message is set.
      String title = eMFrameUtils.getLocalizedString(resourceFile, titleKey, context);
      String body = eMFrameUtils.getLocalizedString(resourceFile, bodyKey, context);
      eMFrameUtils.setMessage(mode, title, body, context);
   }

   /**
    * Returns the error code of the exception as an 8 digit hex string.
    */
   public static String getUniqueSPIMessage(UniqueSPIException e)
   {
      // Integer.toHexString reads negative values as unsigned 32-bit numbers and never gives more
      // than eight digits, so only left-padding ever applies. 42 gives "0000002a" and -1 gives
      // "ffffffff", always in lower case.
      int iErrCode = e.getErrorCode();
      String sHexErrCode = Integer.toHexString(iErrCode);
      int iLen = sHexErrCode.length();
      if (iLen < 8){
         StringBuffer sbErr = new StringBuffer(sHexErrCode);
         for (int i = iLen; i < 8; i++){
            sbErr.insert(0, '0');
         }
         sHexErrCode = sbErr.toString();
      }
      else if (iLen > 8){
         sHexErrCode = sHexErrCode.substring(iLen - 8);
      }
      return sHexErrCode;
   }

   /**
    * Returns the error code of the exception as an 8 digit hex string.
    */
   public static String getLDAPSPIMessage(LDAPSPIException e)
   {
      // Same conversion as getUniqueSPIMessage: 255 becomes "ff", which is padded to "000000ff".
      int iErrCode = e.getErrorCode();
      String sHexErrCode = Integer.toHexString(iErrCode);
      int iLen = sHexErrCode.length();
      if (iLen < 8){
         StringBuffer sbErr = new StringBuffer(sHexErrCode);
         for (int i = iLen; i < 8; i++){
            sbErr.insert(0, '0');
         }
         sHexErrCode = sbErr.toString();
      }
      else if (iLen > 8){
         sHexErrCode = sHexErrCode.substring(iLen - 8);
      }
      return sHexErrCode;
   }

   // /////////////////////////////////////////////////////////////////////////
   //          PRIVATE
   // /////////////////////////////////////////////////////////////////////////

   /**
   * Character used by getSafeName to replace unsafe characters.
   */
   final static char REPLACE_CHAR = '_';

   /**
    * Set by init. Until init runs, getAppUpTime returns milliseconds since the epoch instead of
    * uptime.
    */
   private static long applicationStartTime = 0;
   /**
    * Default passed to getLocalizedString as a marker. getAttributeDisplayName compares the result
    * with it by reference, so only this exact String object counts as "not found".
    */
   private final static String sDontWarn = "FwUtils.DontWarn";

   /**
    * Written by checkShowDeveloperWarnings. The second flag records that the check has run, and
    * showDeveloperWarnings reports false until it has.
    */
   public static boolean sm_showDeprecatedAttributeWarnings;
   public static boolean sm_checkedShowDeprecatedAttributeWarnings;


   public static long getAppUpTime()
   {
      return (System.currentTimeMillis() - applicationStartTime);
   }


   public static void init()
   {
      applicationStartTime = System.currentTimeMillis();
   }

   /**
    * Get the task instance id for this task.  Due to some special cases in NPS
    * this might not just be the taskId so there are a few places to check.  This
    * is a web request so this function doesn't work on things like generic services.
    * This function may return null if the request is a direct reference to login.jsp.
    */
   public static String getTaskInstanceId(HttpServletRequest req){
      // Checks the request parameters NPService, taskId and GI_ID in that order, and the first
      // non-empty value wins. Then the same three names are tried in the URL saved in the session
      // before login.
      String sID = null;

      sID = req.getParameter("NPService");
      if ((sID != null) && (sID.length() != 0)) {
         return sID;
      }

      sID = req.getParameter("taskId");
      if ((sID != null) && (sID.length() != 0)) {
         return sID;
      }

      sID = req.getParameter("GI_ID");
      if ((sID != null) && (sID.length() != 0)) {
         return sID;
      }

      // fall back to the URL saved before authentication
      String preAuthURL = (String)FwAttr.getFwSessionAttribute("AuthenticatorServlet.UrlAfterLogin", req.getSession());
      if(preAuthURL != null) {
         sID = getParamFromURLString(preAuthURL, "NPService");
         if ((sID != null) && (sID.length() != 0)) {
            return sID;
         }

         sID = getParamFromURLString(preAuthURL, "taskId");
         if ((sID != null) && (sID.length() != 0)) {
            return sID;
         }

         sID = getParamFromURLString(preAuthURL, "GI_ID");
         if ((sID != null) && (sID.length() != 0)) {
            return sID;
         }
      }

      // Can return the empty string instead of null when the last parameter examined was present
      // but empty.
      return sID;
   }

   // Returns the value of the given parameter in an '&' separated
   // parameter string, or null if it is not present.
   private static String getParamFromURLString(String sUrl, String param) {
      // Splits on '&' and then on '=', compares names exactly and does not decode values.
      // "a=1&b=2" with "b" gives "2", while "b=" gives null because no value token follows.
      String sTemp = sUrl;
      StringTokenizer tok = new StringTokenizer(sTemp, "&");
      StringTokenizer paramTok;
      while(tok.hasMoreTokens()) {
         paramTok = new StringTokenizer(tok.nextToken(), "=");
         if(paramTok.hasMoreTokens() && paramTok.nextToken().equals(param)) {
            if(paramTok.hasMoreTokens())
               return paramTok.nextToken();
            else
               return null;
         }
      }
      return null;
   }
   public static String getTaskId(String taskInstanceId) {
      // "dev.Task~3" gives "dev.Task", and an id without '~' comes back unchanged. A null id
      // throws.
      int index = taskInstanceId.indexOf("~");
      if (index == -1) {
         // no instance id
         return taskInstanceId;
      }
      return taskInstanceId.substring(0, index);
   }


    public static void verifyRbsInstalled(HttpServletRequest req, String sServiceName) throws Exception
{

        // The device check runs first and can throw DeviceUnsupportedException. Only then is RBS
        // checked, with a plain Exception carrying the localized message.
        FwUtils.taskShouldRunImpl(req, sServiceName);

       MContext context = getMContext(req);
       if(!RBSUtil.isRBSInstalled(context))
          throw new Exception(
             eMFrameUtils.getLocalizedString("FwResources", "Configure.RBSNotInstalled", context));

   }

   /**
   * Remove and return the framework attribute
   */
   public static Object removeFwSessionAttribute(String key, HttpSession session)
   {
      return FwAttr.removeFwSessionAttribute(key, session);
   }

   /**
    * Remove an attibute with full tag scoping but for objects associated with an
    * authenticator.
    * @param auth The iMgrAuthenticator that can be used to find this attibute value.
    */
   public static Object removeFwAuthAttribute(String key, iMgrAuthenticator auth){
      return FwAttr.removeFwAuthAttribute(key, auth);
   }

   /**
   * Get a user friendly name of an attribute name.
   */
   public static String getAttributeDisplayName(String attributeName, Locale locale, String defaultValue)
   {
      // The key is built from the safe name, so "Given Name" becomes "Attribute.Given_Name".
      // FwResources is tried first, then the attribute's own resource file with the caller's
      // default, and then defaultValue itself.
      String key = "Attribute." + getSafeName(attributeName);
      String translatedString =
         eMFrameUtils.getLocalizedString("FwResources", key, locale, sDontWarn);
      if (translatedString != sDontWarn)
         return translatedString;

      String resourceFile = FwDirUtils.getAttributeResourceFile(attributeName);
      if (resourceFile != null)
      {
         translatedString =
            eMFrameUtils.getLocalizedString(resourceFile, key, locale, defaultValue);
            if (translatedString != null)
               return translatedString;
      }
      return defaultValue;
   }

   public static byte[] getRootCertificate(MContext context, String certList)
      throws PluginException
   {
      // A broker that cannot supply the tree entry is turned into a PluginException whose message
      // formats the localized text with the broker error.
      AuthenticationBroker broker = context.getAuthenticationBroker();
      ObjectEntry treeOE = null; 
      try{
         treeOE = (ObjectEntry)broker.getProtocolObject("AdminNamespace");
      } catch(AuthBrokerException ae){
         String teMsg = eMFrameUtils.getLocalizedString("FwResources", "FWConsts.CERT_PROTOCOL_UNAVAILABLE", context);
         String errMsg = MessageFormat.format(teMsg, ae.toString()); 
         throw new PluginException(null, errMsg);
      }
      
      AdminNamespace ans = treeOE.getAdminNamespace();
   
      // Namespaces other than NDSNamespace get an empty array, not null.
      if (!(ans instanceof NDSNamespace))
         return new byte[0];
   
      byte rootCertArray [] = null;
      try {
         // Path: the "Security" object's Tree CA DN attribute names the CA object, and certList
         // names the attribute read from it. Only the first CA DN value is used. The loop keeps
         // the last certificate value, so the result is null when that attribute has no values.
         ObjectEntry securityOE = ans.getObjectEntry(treeOE, "Security");
         ObjectAttribute CADNAttr = ans.getAttribute(securityOE,
            "NDSPKI:Tree CA DN");//$NON-NLS-1$
         String CADNName =
            ((StringValue) CADNAttr.getValueComponents().
               nextElement()).getValue();
         ObjectEntry CADN_OE = ans.getObjectEntry(treeOE, CADNName);
         ObjectAttribute rootCertAttr =
            ans.getAttribute(CADN_OE, certList);
         Enumeration rootCertSet = rootCertAttr.getValueComponents();
   
         while (rootCertSet.hasMoreElements())
         {
            HexValue thv = (HexValue) rootCertSet.nextElement();
            rootCertArray = thv.getValue();
         }
         return rootCertArray;
      } catch (SPIException spie) {
           throw new PluginException(spie);
           }
   }
   // Waits until a worker thread that was asked to stop has ended; an interrupt is kept
   public static void joinThread(Thread thread)
   {
      try
      {
         // If the wait is interrupted, the flag is set again on the calling thread, and the method
         // can return before the target thread has ended.
         thread.join();
      }
      catch (InterruptedException e)
      {
         Thread.currentThread().interrupt();
      }
   }
   // Copies all data from source to dest and returns the number of bytes copied
   public static long copyData(InputStream source, OutputStream dest)
      throws IOException
   {
      long totalCount = 0;
      byte [] data = new byte[100];
      int bCnt;
      // Copies in 100-byte steps and closes neither stream. For 250 bytes the reads give 100, 100
      // and 50, so the return value is 250.
      while( (bCnt=source.read(data,0,100)) != -1)
      {
         dest.write(data,0,bCnt);
         totalCount+=bCnt;
      }
      return totalCount;
   }


   /**
    * Function to check if user who is logged into iManager can config iManager
    * properties or not.
    * @param req HttpServletRequest the url request which is coming
    * @return True if this user has access otherwise false.
    */
   public static boolean canConfigureiManager(HttpServletRequest req)
   {
      // Decision order: no properties file returns true; AllUsers=true returns true; no logged-in
      // user returns false; a key equal to user plus tree returns true; a key equal to a group or
      // security-equivalent plus tree returns true; otherwise false. Any exception returns false.
      try
      {
         StringBuffer sbPath = new StringBuffer();
         // The file is WEB-INF/configiman.properties under the web application root.
         sbPath.append( eMFrameUtils.getRealPath("/"));
         sbPath.append("WEB-INF");
         sbPath.append("/configiman.properties");
         String sPath = sbPath.toString();

         File fConfig = new File(sPath);
         Properties props = new Properties();
         if(fConfig != null && fConfig.exists())
         {
            String sTemp = null;
            FileInputStream fis = new FileInputStream(fConfig);
            if(fis != null)
            {
               props.load(fis);
               fis.close();
            }

            // search for the allowusers=true key in the properties file
            String sAllUsers = props.getProperty("AllUsers", "false");
            if(sAllUsers.equalsIgnoreCase("true")) // they want all users allowed
               return true;

            // They dont want all users so lets authenticate the users
            MContext context = getMContext(req);
            ArrayList authvals = new ArrayList();

            // Get user info
            String sHost = DirAuthenticator.getDirAuth(context).getConnectionProfile(context.getRequest()).getUniqueHostId(); // tree
            // "User.FDN" comes from the authentication attributes, and null here means the request
            // has no logged-in user.
            String sFullUser = (String)FwAttr.getFwAuthAttr("User.FDN", req);
            String sFullUserTree = null;

            // User logged in?
            if (sFullUser != null)
            {
               // These DNs could end in a dot
               sFullUser = removeBeginingAndTrailingDot(sFullUser);
               sHost = removeBeginingAndTrailingDot(sHost);

               // we could be logged into a file system need to do some catches
               if ((null != sHost) && (sHost.length() > 0))
                  sFullUserTree = sFullUser + "." + sHost;
               else
                  sFullUserTree = sFullUser;

               // Read in all the set up properties and query each one against the user
               Enumeration eprops = props.keys();
               String sKey = null;
               while(eprops.hasMoreElements())
               {
                  sKey = (String)eprops.nextElement();
                  // Every key, AllUsers included, is kept in authvals for the group comparison
                  // below.
                  authvals.add(sKey);
                  if(sFullUserTree.equalsIgnoreCase(sKey))
                     return true; // user or group gave them the abitlity to configure iManager
               }

               // Check the user's group memberships and security equivalences
               AuthenticationBroker br = context.getAuthenticationBroker();
               ObjectEntry treeOE = (ObjectEntry)br.getAPIObject("NDSNamespace");
               NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();
               // Both attributes are read together. Each value gets "." plus the tree appended, so
               // "admins.org" becomes "admins.org.TREE", and is matched against the keys with
               // exact, case-sensitive equality through retainAll.
               ObjectAttribute[] oaGroupMembership = ns.getAttributes(ns.getObjectEntry(sFullUser),
                                                                     new String[]{"Group Membership", "Security Equals"});

               // The group check is skipped when the tree name is empty or the first attribute
               // could not be read.
               if ((oaGroupMembership != null) && (oaGroupMembership.length > 0) && (oaGroupMembership[0] != null)
                  && (null != sHost) && (sHost.length() > 0) )
               {
                  for(int i=0; i<oaGroupMembership.length; i++)
                  {
                     Enumeration GroupMembershipEnum = oaGroupMembership[i].getValueComponents();
                     ArrayList gmvals = new ArrayList();
                     while(GroupMembershipEnum.hasMoreElements())
                     {
                        String val = ((StringValue)GroupMembershipEnum.nextElement()).getValue();
                        gmvals.add(val + "." + sHost);
                     }
                     if(gmvals.size() > 0)
                     {
                        gmvals.retainAll(authvals);
                        if(gmvals.size() > 0) // one of the groups is authorized
                           return true;
                     }
                  }
               }
               return false;
            } else // no successful login
            	return false;
         }else{
         	D.log("Security Concern:: configiman.properties file not found at path: "+sPath + "  All users will have the ability to install plugin modules and configure iManager.  To Rectify this go to the configure view and configure iManager security to specify authorized users.", 1);
            return true;
         }

      }catch (Exception e)
      {
         D.log(e);
         return false;
      }
   }

  /**
    * Remove begining and trailing dots from DNs as some contexts may have them.
    * @param sInput input String
    * @return String
    */
   private static String removeBeginingAndTrailingDot(String sInput)
   {

               // These DNs could end in a dot
               if ((sInput != null) && (sInput.length() > 0) && (sInput.substring(sInput.length() - 1).equalsIgnoreCase(".")))
                  sInput = sInput.substring(0,sInput.length() - 1);

               // Removes at most one dot at each end. "..a." becomes "..a" and then ".a".
               if ((sInput != null) && (sInput.length() > 0) && (sInput.substring(0, 1).equalsIgnoreCase(".")))
                  sInput = sInput.substring(1,sInput.length());

               return sInput;
   }

   /**
    * Refresh the cached CRT categories
    * @param context MContext
    */
   public static void refreshCRTCategories(MContext context)
   {
      // Removes the per-authentication "CRT.categoriesCached" attribute, so code that reads it
      // afterwards finds null.
      FwAttr.removeFwAuthAttr("CRT.categoriesCached", context);
   }


   //------------------------------------------------------------------------------
   //
   // Method:        callVerifyForDeviceMethod
   // Description:   Checks whether the plugin described by doc can run.  URL
   //                tasks always can.  Otherwise the static
   //                shouldRun(HttpServletRequest, String) method of the plugin
   //                class is called.  Returns null if the plugin can run,
   //                otherwise the reason why it can't.
   //------------------------------------------------------------------------------
   public static final Throwable callVerifyForDeviceMethod(MContext context, Document doc) {
      // URL tasks return null before the authenticator check and the shouldRun call.
      String taskType = doc.getRootElement().getChildTextTrim("type");
      if (taskType != null && taskType.equals("url")) {
         return null;
      }
      String classname = eMFrameUtils.getClassName(doc);
      if (classname == null || classname.length() < 1) {
         return new Exception(eMFrameUtils.getLocalizedString("FwResources", "PluginError.InvalidClassname", context));
      }
      // check if an authenticator wants to disable this
      if (!FwUtils.isPluginSupportedByAnyAuths(doc, context)) {
         return new Exception(eMFrameUtils.getLocalizedString("FwResources", "PluginError.NotSupportedByCurrentAuthenticators", context));
      }

      // this table caches compatibility information about each class
      Hashtable calledTable = (Hashtable) context.getAuthenticator().getAttribute(
            "fw.PluginsAvailableTable");
      // The result table lives on the authenticator and is created on first use, so its entries
      // last as long as that authenticator.
      if (calledTable == null) {
         calledTable = new Hashtable();
         context.getAuthenticator().setAttribute("fw.PluginsAvailableTable", calledTable);
      }

      // use the id because we don't care about class sharing first
      String id = doc.getRootElement().getChildTextTrim("id");
      // A successful run stores the id as its own value. Only a Throwable found under this id ends
      // the call early; a cached success still calls shouldRun again.
      Object tableVal = calledTable.get(id);

      // if an exception is cached for this plugin, return it
      if (tableVal != null && tableVal instanceof Throwable) {
         return (Throwable) tableVal;
      }

      Class c = null, methodParams[] = new Class[2];
      try {
         // Parameter types used to find shouldRun(HttpServletRequest, String) by reflection.
         methodParams[0] = Class.forName("javax.servlet.http.HttpServletRequest");
         methodParams[1] = Class.forName("java.lang.String");
      } catch (Exception e) {
         D.log(e);
      }

      // start by assuming that this is ok (compatible)
      Throwable realException = null;

      try {
         c = Class.forName(classname);
         // The method is invoked with a null target, which only works for a static method. An
         // instance method throws a NullPointerException that the Throwable branch catches and
         // returns.
         Method m = c.getMethod("shouldRun", methodParams);
         Object params[] = new Object[2];
         params[0] = context.getRequest();
         params[1] = id;
         // invoke static shouldRun method
         m.invoke(null, params);

         // success, this method is available
         calledTable.put(id, id);
         return null;
      }
      // the method was found but the implemented version threw an exception
      // this plugin should NOT be shown but we need to tell the UI
      catch (InvocationTargetException e) {
         // The plugin's own exception is taken out of the wrapper and returned as the reason it
         // should not run.
         realException = e.getTargetException();
      }
      // the class for this plugin could not be loaded; the plugin
      // is still treated as available
      catch (ClassNotFoundException e) {
         D.log("====================================================");
         D.log("Class not found for installed snapin; class=" + classname);
         D.log("====================================================");
         return null; // ok so the plugin can be seen
      }
      // a plugin without a shouldRun method is ok,
      // any other error is logged and returned
      catch (Throwable t) {
         // A plugin class without shouldRun counts as runnable, and nothing is cached for it.
         if (t instanceof NoSuchMethodException) {
            return null;
         }

         D.log(t);
         realException = t;
      }

      // if we got down here some unexpected error occurred, we should log the exception.
      // this way if something goes bad, folks should figure it out when developing their plugs.
      calledTable.put(classname, realException);
      return realException;
   }

   public static boolean isPluginSupportedByAnyAuths(Document doc, MContext context) {
      // "any" among the plugin's supported authenticator names is enough on its own. Otherwise at
      // least one supported, loaded authenticator must report the plugin available, so an empty
      // array gives false.
      if(FwAuthUtils.getSupportedAuthenticatorNamesForPlugin(doc).contains("any"))
         return true;
      iMgrAuthenticatorImpl[] auths = AuthLoader.getSupportedAuthenticatorsForPlugin(context, doc);
      for (int i = 0; i < auths.length; i++) {
         iMgrAuthenticatorImpl auth = auths[i];
         if (auth.isPluginAvailable(context, doc)) {
            return true;
         }
      }
      return false;
   }

   public static ArrayList getSupportedDeviceTypes(Document doc)
   {
      ArrayList supportedDevicesArray = new ArrayList();
      String supportedDeviceType;
      Element root = doc.getRootElement();

      // Each supported-device-type text is trimmed and added in document order. If there are none,
      // Registry.getDefaultDevices() supplies the list.
      Iterator iterator = root.getChildren("supported-device-type").listIterator();
      Element element;

      while (iterator.hasNext())
      {
         element = (Element) iterator.next();
         supportedDeviceType = element.getTextTrim();
         supportedDevicesArray.add(supportedDeviceType);
      }

      if(supportedDevicesArray.size() == 0)
         supportedDevicesArray.addAll(Registry.getDefaultDevices());
      return supportedDevicesArray;
   }

   public static void taskShouldRunImpl(HttpServletRequest req, String taskId) throws Exception
   {
       
      // The task document is resolved through getTaskDocument. A session without a device type
      // passes the check, and device names are compared ignoring case.
      HttpSession session = req.getSession();
      ArrayList al = getSupportedDeviceTypes(FwUtils.getTaskDocument(FwUtils.getMContext(req), taskId));
      if(al == null || al.size() == 0)
         return;

      String sDeviceType = FwUtils.getDeviceType(session);
      if (sDeviceType != null)
      {
         String sSupportedType = null;
         boolean bFoundDeviceType = false;
         for( int i=0; i < al.size(); i++ ){
            sSupportedType = (String)al.get(i);
            if(sDeviceType.equalsIgnoreCase(sSupportedType)){
               bFoundDeviceType = true;
               break;
            }
         }
         if (!bFoundDeviceType)
         {
            String sExceptionMessage = null;
            sExceptionMessage = eMFrameUtils.getLocalizedString("FwResources",
                                                                "PluginError.DeviceNotSupported",
                                                                FwUtils.getCurrentLocale(session));
            // If the localized message is missing or empty, the exception is thrown without a
            // message.
            if(sExceptionMessage == null || sExceptionMessage.length() == 0)
               throw new DeviceUnsupportedException();
            else
               throw new DeviceUnsupportedException(sExceptionMessage);
         }
      }
   }


    /**
     * Get the MContext object related to this request.
     *
     * @param req The request.
     * @return MContext object for this request.
     */
    public static MContext getMContext(HttpServletRequest req)
    {
        // Resolution order: the cached "fw.Context" request attribute; then a context built around
        // the request's "BGI" task and cached; then "FakeTaskContext"; then a new context over
        // EmptyTask. That last one is not stored, so each such call builds a fresh one.
        FwTaskContext context = (FwTaskContext)FwAttr.getFwRequestAttribute("fw.Context", req);
        if(context == null){
           LegacyTask bgi = (LegacyTask)req.getAttribute("BGI");
           if(bgi == null)
           {
              // this should only happen for special plugins like servlet wrappers
              // they are plugins though so they should have valid context
              context = (FwTaskContext)FwAttr.getFwRequestAttribute("FakeTaskContext",req);
              if (context == null){
                 context = new FwTaskContext(req, new EmptyTask(), true);
              }
           } else {
              context = new FwTaskContext(req, bgi, false);
              FwAttr.setFwRequestAttribute("fw.Context", context, req);
           }
        }
        return context;
    }

   /**
    * Remember the the last OS request.
    */
   public static void saveOSRequest(HttpServletRequest req)
   {
      if(req != null){
         // Clears "OS.Anchor", then stores this request's URI and parameters on the directory
         // authenticator under "LastTaskURI" and "LastTaskParams".
         DirAuthenticator dirAuth = DirAuthenticator.getDirAuth(req);
         dirAuth.removeAttribute("OS.Anchor");
         // save the os request so next task can go back
         if(req.getRequestURI() != null){
            dirAuth.setAttribute("LastTaskURI", req.getRequestURI());
         }
         // save the parameters for back
         dirAuth.setAttribute("LastTaskParams", buildParamTable(req));
      }
   }

   // This is used for a linear message box that can return to the request
   // processed before processing it.
   private static Hashtable buildParamTable(HttpServletRequest tReq){
      // Only the first value of each parameter is kept, so "?a=1&a=2" stores a as "1". The
      // non-empty check keeps nulls out of the Hashtable, which rejects them.
      Hashtable htTaskParams = new Hashtable();
      Enumeration names = tReq.getParameterNames();
      while(names.hasMoreElements()){
         String name = (String)names.nextElement();
         String [] values = tReq.getParameterValues(name);
         if(values != null && values.length > 0){
            htTaskParams.put(name, values[0]);
         }
      }
      return htTaskParams;
   }

    /**
    * Get the request associated with this session
    *
    * @param session HttpSession
    * @return The request or null.
    */
    public static HttpServletRequest getRequest(HttpSession session)
    {
        return (HttpServletRequest)FwAttr.getFwSessionAttribute("Request", session);
    }
   /**
    * Set the request in the session
    *
    * @param req HttpServletRequest
    * @param session HttpSession
    */
   public static void setRequestInSession( HttpServletRequest req, HttpSession session )
   {
      // Stored under the framework session key "Request"; getRequest reads it back and
      // removeRequestFromSession clears it.
      FwAttr.setFwSessionAttribute("Request", req, session);
   }

   /**
    * Remove the request from the session
    *
    * @param session HttpSession
    */

   public static void removeRequestFromSession( HttpSession session )
   {
      FwAttr.removeFwSessionAttribute("Request", session);
   }
   /**
    * Sorts a copy of the values, then gives each sorted value the key found through indexOf in the
    * unsorted value list, and puts the pairs back into the cleared map. For example, {a=3,b=1,c=2}
    * becomes {b=1,c=2,a=3}. A null comparator needs the values to be Comparable.
    */
   public static void sortLinkedHashMapByValue(LinkedHashMap someMap, Comparator comparator ){
    List mapKeys = new ArrayList(someMap.keySet() );
    List mapValues = new ArrayList(someMap.values());
    List sortedArray = new ArrayList();
    sortedArray.addAll(mapValues);
    someMap.clear();
    if(comparator == null){
      Collections.sort(sortedArray);
    }else{
      Collections.sort(sortedArray, comparator);
    }
     // Note that if you have duplicats (same values) then this dont work
    int size =sortedArray.size() ;
    for(int i=0; i<size; i++ ){
      someMap.put(mapKeys.get(mapValues.indexOf(sortedArray.get(i))), sortedArray.get(i));
    }
   }


   /**
    * Checks if the task can be run.
    * It is responsible for the version checking and the device compatibility
    * checking before it allows the task to be added to the registry.
    * @param taskDoc Document the plugin xml that we are processing
    * @param taskId String the taskId or way to identify the current plugin.
    * @param context MContext
    * @return Throwable null if the task can run, otherwise the reason why not
    */
   public static Throwable checkTask(Document taskDoc, String taskId, MContext context)
   {
      // Runs four checks in order and stops at the first failure: stored version, required minimum
      // version, expiry, then callVerifyForDeviceMethod. Each version failure returns a
      // PluginException with a localized message, and null means the task can run.
      Throwable error = null;
      if(error==null && !InfoFactory.versionOk(taskId, taskDoc))
      {
         D.log("createSnapinTaskDoc Version of plugin in file system is later than version in DS, not using task: "+taskId);
         error = new PluginException(null,
            eMFrameUtils.getLocalizedString("FwResources", "PluginError.IncorrectVersion", context));
      }

      if(error==null && !InfoFactory.requiredVersionOk(taskDoc))
      {
         D.log("createSnapinTaskDoc Required version of plugin is later than current iManager, not using task: "+taskId);
         error = new PluginException(null,
            eMFrameUtils.getLocalizedString("FwResources", "PluginError.IncorrectRequiredVersion", context));
      }

      if(error==null && !InfoFactory.expiredVersionOk(taskDoc))
      {
         D.log("createSnapinTaskDoc Expired version of plugin requires prior version of iManager, not using task: "+taskId);
         error = new PluginException(null,
            eMFrameUtils.getLocalizedString("FwResources", "PluginError.ExpiredVersion", context));
      }


      // Is plugin compatible with this iManager? device type, version etc.
      if(error==null)
         error = FwUtils.callVerifyForDeviceMethod(context, taskDoc);
      return error;
   }



   /**
    * This function sets the BGI in the request but makes sure this BGI hasn't
    * previously been set.  The safety check is made because we need to be certain
    * that savedBGI isn't set incorrectly.
    * @param req HttpServletRequest
    * @param task LegacyTask
    */
   public static void setBGI(HttpServletRequest req, LegacyTask task)
   {
      // Storing the same task again is allowed. The call before the store compares any earlier
      // task with the new one.
      LegacyTask oldLegacyTask = (LegacyTask)req.getAttribute("BGI");
      D.assrt(oldLegacyTask == null || oldLegacyTask == task,
         "setting BGI to '"+task+"' but it was already set to '"+oldLegacyTask+"'");
      req.setAttribute("BGI", task);

      // update context
      FwTaskContext context = (FwTaskContext)FwAttr.getFwRequestAttribute("fw.Context", req);
      if(context != null)
      {
         LegacyTask oldSavedLegacyTask = (LegacyTask)FwAttr.getFwRequestAttribute("", req);
         D.assrt(oldSavedLegacyTask == null || oldSavedLegacyTask == task,
            "setting savedBGI to '"+task+"' but it was already set to '"+oldSavedLegacyTask+"'");
         // Stores the current context object again under the same key; nothing in the context is
         // changed here.
         FwAttr.setFwRequestAttribute("fw.Context", context, req);
      }
   }


   /**
    * Set the BGI
    *
    * @param task LegacyTask
    * @param req HttpServletRequest
    */
   public static void resetBGI(LegacyTask task, HttpServletRequest req)
   {
      // Unlike setBGI, this overwrites the request's task without comparing it to an earlier one.
      req.setAttribute("BGI", task);

      // update context
      FwTaskContext context = (FwTaskContext)FwAttr.getFwRequestAttribute("fw.Context", req);
      if(context != null)
         FwAttr.setFwRequestAttribute("fw.Context", context, req);
   }

   public static boolean showDeveloperWarnings(){
      // Returns false until checkShowDeveloperWarnings has run once, whatever the warning flag
      // holds.
      if (!sm_checkedShowDeprecatedAttributeWarnings){
         return false;
      }
      return sm_showDeprecatedAttributeWarnings;
   }

   public static void checkShowDeveloperWarnings(){
      // The warnings turn on if the "sdk.DeveloperView" document exists in the "Global" registry,
      // or if the setting equals "true" in exactly that letter case. This method never turns them
      // off again.
      Registry reg = Registry.getRegistry( "Global" );
      Document doc = reg.getPluginDocument("sdk.DeveloperView");
      if (doc != null){
         sm_showDeprecatedAttributeWarnings = true;
      }
      if (!sm_showDeprecatedAttributeWarnings){
         String value = (new SystemConfig()).getSetting("System.Logging.ShowDeveloperWarnings", "false");
         if (Boolean.TRUE.toString().equals(value)){
            sm_showDeprecatedAttributeWarnings = true;
         }
      }
      sm_checkedShowDeprecatedAttributeWarnings = true;
   }

   /**
    * Returns true if there are any page documents for the type.
    */
   public static boolean doesPageIdsExistForType(MContext context, String type)
      throws NamespaceException, SPIException
   {
      // get the page docs for the type
      Document[] docs = getAllPageDocsForType(context, type);
      // Relies on getAllPageDocsForType returning null, rather than an empty array, when no
      // documents exist.
      if (docs != null) {
         return true;
      }
      return false;
   }

   public static String getiManagerPlatform(){
      String platform = "Server";
      // Only the existence of WEB-INF/workstation.txt matters; the file's content is never read.
      String workstationPath = eMFrameUtils.getRealPath("/")
         + "WEB-INF/workstation.txt";
      File workstationFile = new File( workstationPath );
      if( workstationFile.exists() ){
         platform = "Workstation";
      }
      return platform;
   }
   
   public static final String[] unpackNoDecode(String s, MContext context) {
      // null and "PP" give empty arrays. A value of the form "P:" + parts + "P" is split on ':'
      // and each part passed through urlDecode, so "P:a:bP" is split into "a" and "b". Any other
      // value comes back as a one-element array, untouched.
      if (null == s) return new String[0];

      if (s.equals("PP")) return new String[0];

      if (s.startsWith("P:") && s.endsWith("P")) {
         s = s.substring(2, s.length()-1);
         String ret[] = eMFrameUtils.split(s, ":");
         for (int i=0; i<ret.length; i++) {
            ret[i] = eMFrameUtils.urlDecode(ret[i],context);
         }
         return ret;
      }
      return new String[] { s };
   }

   
   /**
    * Collects the dependencies of a module: the modules available to install,
    * the ones that are not available and the ones already installed.
    * @param mInfo the module to check
    */
   public static Hashtable getDependsonCriteria(ModuleInfo mInfo) {
      // Walks dependencies breadth first in a LinkedHashSet. Each pass handles one module and may
      // add more. The iterator is rebuilt after each pass because adding invalidates it, and it is
      // moved forward count places to the next unhandled module. If A depends on B and C, after A
      // the set is [A,B,C] and the walk continues at B.
      Set setAvailable    = new LinkedHashSet();
      Set setNotAvailable = new LinkedHashSet();
      Set setInstalled    = new LinkedHashSet();
      String[] arrModules = null;

      setAvailable.add(mInfo);

      Iterator it = setAvailable.iterator();
      Object element = null;
      int count = 0;
      while(it.hasNext()) {           
         element = it.next();
         mInfo = (ModuleInfo) element;

         // Local modules and remote ones with http or ftp URLs give their dependency list. Any
         // other module's id is recorded as not available.
         if(mInfo.isLocal())
            arrModules = mInfo.getDependsOn();
         else if(mInfo.getUrl().startsWith("http") || mInfo.getUrl().startsWith("ftp"))
            arrModules = mInfo.getDependsOn();
         else
            setNotAvailable.add(mInfo.getModuleID());

         // Check to see if all dependancies are available or not
         Hashtable htModulestoinstall = ModulesToInstall.getModulesToInstallPluginDependency();  
         // Both module tables are fetched again on every pass.
         Hashtable htModulesinstalled = ModuleManager.getAllInstalledModules();
         if (arrModules.length != 0 ) {
            for (int i = 0; i < arrModules.length; i++) {
               ModuleInfo moduleInfo = null;
               // Each dependency id is sorted into one group. An install candidate becomes
               // available and is walked in turn; an installed module goes to the installed set
               // and is not walked; anything else is added to the not-available set as its id
               // string.
               if (htModulestoinstall.containsKey(arrModules[i])) {
                  moduleInfo = (ModuleInfo)htModulestoinstall.get(arrModules[i]);
                  setAvailable.add(moduleInfo);
               } else if(htModulesinstalled.containsKey(arrModules[i])){ //check installed
                  moduleInfo = (ModuleInfo)htModulesinstalled.get(arrModules[i]);
                  setInstalled.add(moduleInfo);
               } else {
                  setNotAvailable.add(arrModules[i]);                        
               }
            }
         } 
         // restart iteration after the modules already processed
         it = setAvailable.iterator();
         count++;
         for(int i=0; i <count; i++) {
            if(it.hasNext()) {
               element = it.next();
            }
         }

      }

      //debug
      if(setNotAvailable.isEmpty()) {
         Iterator itr = setAvailable.iterator();
         while(itr.hasNext()) {
            Object element1 = itr.next();
            ModuleInfo mInfo1 = (ModuleInfo) element1;
            D.log(mInfo1.getModuleID());
         }
      } else {
         Iterator itr = setNotAvailable.iterator();
         while(itr.hasNext()) {
            itr.next();
         }
         Iterator itr1 = setAvailable.iterator();
         while(itr1.hasNext()) {
            Object element1 = itr1.next();
            ModuleInfo mInfo1 = (ModuleInfo) element1;
            if(mInfo1 != null) 
               D.log(mInfo1.getModuleID());
         }
      }


      // "availablemodules" holds ModuleInfo objects, including the starting module;
      // "nonavailablemodules" holds id strings; "installedmodules" holds ModuleInfo objects. The
      // walk ends when a pass adds nothing new, because the sets skip duplicates.
      Hashtable ht_dependencies = new Hashtable();
      ht_dependencies.put("availablemodules", setAvailable);
      ht_dependencies.put("nonavailablemodules", setNotAvailable);
      ht_dependencies.put("installedmodules", setInstalled);
      return ht_dependencies;
   }
   
     
   /**
    * This method determines whether the new module meets the iManager infrastructure requirements.
    * It compares the new module's required verison (min and max version) to the installed version of
    * iManager, supported OS and supported platforms. If all requirments (if any) are met returns true
    * otherwise returns false;
    * @param newInfo ModuleInfo
    * @param iManVersion VersionInfo
    * @param osString String
    * @param platform String
    * @return boolean
    */
   public static boolean doesModuleMeetCriteria(ModuleInfo newInfo , VersionInfo iManVersion, String osString, String platform){
      // Every check runs even after an earlier one fails, so one call covers all fields. The
      // result is true only if no check cleared meetsCriteria.
      boolean meetsCriteria = true;

      //DEBUG
      D.log("----------------------------------------------------------------------------------------------");
      //Debug information: iManager version, OS type and platform
      logiManagerInfo(iManVersion, osString, platform);
      logManifestInfo(newInfo);

      D.log("=== Does this Module Meet Criteria? ===");

      //1. check ModuleId
      if (newInfo.getModuleID() != null && newInfo.getModuleID().length() > 0) {
         D.log("Module-ID: " + newInfo.getModuleID() + " (OK)");
      } else {
         meetsCriteria = false;
         D.log("Module-ID:  Is missing, this is a required field that must be set in the manifest file.");
      }
      //2. Check Title
      if(newInfo.getModuleTitle() != null && newInfo.getModuleTitle().length() > 0) {
         D.log("Implementation-Title: " + newInfo.getModuleTitle() + " (OK)");
      } else {
         meetsCriteria = false;
         D.log("Implementation-Title:  Is missing, this is a required field that must be set in the manifest file.");

      }
      //3. Check Version
      if (newInfo.getModuleVersion() != null && newInfo.getModuleVersion().length() > 0) {
         VersionInfo vInfo = new VersionInfo();
         // setVersionFromVersionString returns null on success and a message otherwise. On success
         // the module version is replaced by VersionInfo's normalized string.
         String validVersion = vInfo.setVersionFromVersionString(newInfo.getModuleVersion());
         if(validVersion == null) {
            newInfo.setModuleVersion(vInfo.getVersionString());
            D.log("Implementation-Version: " + newInfo.getModuleVersion() + " (OK)");
         } else {                              
            D.log("Implementation-Version:  "+ validVersion + ".  Version numbers can only contain these characters: '.0123456789'");
            meetsCriteria = false;
         }
      } else {
         meetsCriteria = false;
         D.log("Implementation-Version:  Is missing, this is a required field that must be set in the manifest file.");

      }
      //4. Check Min Required Version
      if(newInfo.getMinRequiredVersion() != null && newInfo.getMinRequiredVersion().length() > 0){
         VersionInfo minVersion = new VersionInfo();
         String validVersion = minVersion.setVersionFromVersionString(newInfo.getMinRequiredVersion());
         if(validVersion == null) {
            // The installed version must be at least the minimum and, if a maximum is given, at
            // most the maximum. Installed 3.2 with minimum 3.0 and maximum 3.1 fails only the
            // maximum check.
            if(iManVersion.compareTo(minVersion) >= 0) {
               newInfo.setMinRequiredVersion(minVersion.getVersionString());
               D.log("Min-iManager-Version: " + newInfo.getMinRequiredVersion() + " (OK)");
            } else {
               meetsCriteria= false;
               D.log("Min-iManager-Version: " + minVersion.getVersionString() + " This module doesn't meet the minimum version requirement.");
            }
         } else {
            D.log("Min-iManager-Version:  "+ validVersion + ".  Version numbers can only contain these characters: '.0123456789'");
            meetsCriteria = false;
         }
      } else {
         meetsCriteria = false;
         D.log("Min-iManager-Version:  Is missing, this is a required field that must be set in the manifest file.");

      }
      //5. Check Max Required Version
      if(newInfo.getMaxRequiredVersion() != null && newInfo.getMaxRequiredVersion().length() > 0){
         VersionInfo maxVersion = new VersionInfo();
         String validVersion = maxVersion.setVersionFromVersionString(newInfo.getMaxRequiredVersion());
         if(validVersion == null){
            if(iManVersion.compareTo(maxVersion) <=0) {
               newInfo.setMaxRequiredVersion(maxVersion.getVersionString());
               D.log("Max-iManager-Version: " + newInfo.getMaxRequiredVersion() + " (OK)");
            } else {
               meetsCriteria= false;
               D.log("Max-iManager-Version: " + maxVersion.getVersionString() +" iManager Version: "+iManVersion.getVersionString()+" ,Warning:Update the MANIFEST.MF file accordingly");
            }
         } else {
            D.log("Max-iManager-Version:  "+ validVersion + ".  Version numbers can only contain these characters: '.0123456789'");
            meetsCriteria = false;
         }
      } else  {
         //This isn't a problem, the max version is optional
         D.log("Max-iManager-Version: Has not been set. (OK)");
      }

      //6. OS Info
      String os="";
      // The OS name comes from a case-insensitive substring test. On Linux it also depends on
      // GlobalRegistry.isOES() and on the platform not being "Workstation". The name is joined to
      // the platform, for example "Windows" and "Server" give "WindowsServer". An unrecognized OS
      // leaves "", so only the platform is tested.
      if (osString.toLowerCase().indexOf("windows") != -1)
         os = "Windows";
      else if(osString.toLowerCase().indexOf("linux") != -1)
         //If OS is Linux, check whether it is OES; if so the OS type
         //is set to "OES" else to "Linux"
         if(GlobalRegistry.isOES() && !(platform.equals("Workstation")))
            os = "OES";
         else	
            os = "Linux";
      else if (osString.toLowerCase().indexOf("netware") != -1)
         os = "NetWare";
      if(newInfo.isSupportedOSType(os+platform)){
         D.log("OS Supported: "+ os +platform+ " (YES)");
      } else {
         meetsCriteria = false;
         D.log("OS Supported: "+ os +platform+ " (NO)");
      }

      if(meetsCriteria){

         D.log("-----------------------------------------");
         D.log("Keeping: Module Meets Criteria.");
      } else {
         D.log("--------------------------------------------------------");
         D.log("Discarding: Module DOESN'T Meet Criteria!");
      }
      return meetsCriteria;
   }

   /**
    * This method logs the informaiton about the iManager into the log file. This is a helper
    * method for doesModuleMeetCriteria().
    * @param iManVersion VersionInfo
    * @param os String
    * @param platform String     
    */
   private static void logiManagerInfo(VersionInfo iManVersion, String os, String platform){
      D.log("=== iManager Information ===");
      D.log("iManager Version: " + iManVersion.getVersionString());
      D.log("iManager OS: " + os);
      D.log("iManager Platform: " + platform);
      // The two settings are read with defaults "true" and "Partial" only to describe the download
      // mode; nothing here changes state.
      String shouldDownload  = "true";
      shouldDownload = SystemConfigManager.getSingleSetting(null, "ShouldModuleDownload", shouldDownload);
      String whichShouldDownload = "Partial";
      whichShouldDownload = SystemConfigManager.getSingleSetting(null, "WhichModuleToDownload", whichShouldDownload);
      if(shouldDownload != null && shouldDownload.equals("true")) {
         D.log("Config Setting: Search Packages directory and Download.xml file.");
      } else {
         D.log("Config Setting: Search Packages directory Only.");
      }
      if(whichShouldDownload != null && whichShouldDownload.equalsIgnoreCase("All")) {
         D.log("Config Setting: Getting all available NPMs.");
      } else {
         D.log("Config Setting: Getting Only Updates.");
      }

   }

   /**
    *
    * This method logs the informaiton about the newly installing or updating the modiule
    * like Module Name, supported Platfoms , And version compatibilites of the module.
    * @param mInfo ModuleInfo
    */
   private static void logManifestInfo(ModuleInfo mInfo){
      D.log("=== Manifest Information (* = Required fields) ===");
      D.log("* Manifest Module-ID: " + mInfo.getModuleID());
      D.log("* Manifest Implementation Title: " + mInfo.getModuleTitle());
      D.log("* Manifest Implementation Version: " + mInfo.getModuleVersion());
      D.log("* Manifest Min-iManager-Version: " + mInfo.getMinRequiredVersion());
      D.log("Manifest Max-iManager-Version: " + mInfo.getMaxRequiredVersion());
      D.log("Manifest Supported-OS: " + mInfo.getSupportedOSTypes());

      if(mInfo.isLocal()){
         D.log("Location: local package directory");
      }else{
         D.log("Location: download.xml file");
         // Remote modules show the configured descriptor URL, not the URL stored on the module
         // itself.
         String sDescriptorUrl    = SystemConfigManager.getSingleSetting(null, "ModuleDownloadDescriptorURL");
         D.log("Download URL: "+ sDescriptorUrl);
      }

   }
   
   /**
    * Returns the redirect target if the server answers the URL with a
    * redirect, otherwise the URL itself.
    */
   private static String ExamineURLforDownload(String urlString) {
   	// Makes one request and reads at most one redirect hop (301, 302 or 303), returning the
   	// Location header value. The connection is cast to HttpsURLConnection, so any failure,
   	// including a non-https URL, returns the original string.
   	try{    
   		String url =  urlString; 
   		boolean redirect = false; 
   		URL obj = new URL(url); 
   		HttpsURLConnection conn = (HttpsURLConnection) obj.openConnection(); 
   		conn.connect(); 
   		int status = conn.getResponseCode(); 
   		if (status != HttpsURLConnection.HTTP_OK) { 
   			if (status == HttpsURLConnection.HTTP_MOVED_TEMP || status == HttpsURLConnection.HTTP_MOVED_PERM || status == HttpsURLConnection.HTTP_SEE_OTHER) 
   				redirect = true; 
   		} 
   
   		String final_URL = url; 
   		if (redirect) {		
   			String newUrl = conn.getHeaderField("Location"); 		
   			System.out.println("Redirecting to the following URL : " + newUrl); 	
   			final_URL = newUrl; 	
   		}	
   
   		return final_URL; 
   		}catch(Exception e){ 	
   			// invalid or unreachable host, retaining the original url
   			return urlString; 
   			}
   }
   
   /**
	 * This method returns an input stream to server based on 
	 * proxy server connection.
	 * 
	 */
  public static InputStream getiManInputStreamBasedOnProxy(String urlString) throws Throwable{
   //verifying urlString if redirected 
  String final_urlString = ExamineURLforDownload(urlString);
  // The URL is opened only after any single redirect has been resolved.
  URL moduleUrl = new URL(final_urlString);
  /*
   * Use the configured proxy server for module downloads if it is enabled.
   */
  Object	urlconn = null;
  String sEnableModulesDownloadProxy = (new SystemConfig()).getSetting(ENABLE_MODULESDOWNLOAD_ENABLE_PROXY, "false");
  // A proxy is used only when the setting is "true", ignoring case. The host and port fall back to
  // the defaults given here.
  if (sEnableModulesDownloadProxy.equalsIgnoreCase("true")) {
  	String proxyHost = (new SystemConfig()).getSetting(MODULESDOWNLOAD_PROXYHOST, "127.0.0.1");
  	String proxyPort = (new SystemConfig()).getSetting(MODULESDOWNLOAD_PROXYPORT, "80");
  	// Installs a JVM-wide default Authenticator that reads the proxy user name and password from
  	// configuration each time credentials are requested. It applies to every later connection in
  	// the process.
  	Authenticator.setDefault(new Authenticator() {
  		protected PasswordAuthentication getPasswordAuthentication() {
  			return new PasswordAuthentication((new SystemConfig()).getSetting(MODULESDOWNLOAD_PROXY_USERNAME, ""), (new SystemConfig()).getSetting(MODULESDOWNLOAD_PROXY_PASSWORD,"").toCharArray());  			
  			}
  		});
    // A non-numeric port setting throws NumberFormatException out of this method.
    SocketAddress socketAddress = new InetSocketAddress(proxyHost, Integer.parseInt(proxyPort));
    
    try{
    	//using JDK1.5
    	Class proxy = Class.forName("java.net.Proxy");
      Class proxyType = Class.forName("java.net.Proxy$Type");
      Class basicClass = Class.forName("java.lang.Class");
      Method getEnumConstMethod = basicClass.getDeclaredMethod("getEnumConstants", null);
      Object [] proxyTypeEnumConstants = (Object[]) getEnumConstMethod.invoke(proxyType, null);
      int j;
      // Searches the Proxy.Type constants by name. The loop stops with j at the HTTP constant.
      for (j = 0; j < proxyTypeEnumConstants.length; j++)
         if (proxyTypeEnumConstants[j].toString().equalsIgnoreCase("HTTP"))
            break;
      Object[] paramsProxy = new Object[2];
      paramsProxy[0] = proxyTypeEnumConstants[j]; 
      paramsProxy[1] = socketAddress;
   
      Constructor proxyConstructor = proxy.getConstructor(proxyType, SocketAddress.class);
      Class [] proxyClass = new Class[1];
      proxyClass[0] = proxy;
   
      Object[] urlConnParams = new Object[1];
      urlConnParams[0] = proxyConstructor.newInstance(paramsProxy);
      Method urlConnetionMethod = URL.class.getDeclaredMethod("openConnection", proxyClass);
      urlconn = (HttpsURLConnection) urlConnetionMethod.invoke(moduleUrl, urlConnParams);
    }catch (Throwable ex) {
    if (!(ex instanceof java.lang.ClassNotFoundException)) {
    	//if proxy's host and port are incorrect throwing the UnKnownHostException
    		D.log(ex.toString());
    		throw ex;
    	}
    	//using JDK1.4
    	System.setProperty("proxySet","true"); 
    	System.setProperty("http.proxyHost", proxyHost); 
    	System.setProperty("http.proxyPort", proxyPort);
   		urlconn = (HttpsURLConnection) moduleUrl.openConnection();
    }
  } else {    
  	urlconn = (HttpsURLConnection) moduleUrl.openConnection();   
  }
  Object[] timeout = new Object[1];
  timeout[0] = new Integer(60000); 
  // Failures while applying the 60000 ms timeouts are caught, so the stream is still opened.
  try {		  
  	  Method[] method = Class.forName("javax.net.ssl.HttpsURLConnection").getDeclaredMethods();
  	  for(int i=0;i<method.length;i++){
  	  	if(method[i].getName().equalsIgnoreCase("setConnectTimeout"))
  	  		method[i].invoke(urlconn,timeout);
  	  	if(method[i].getName().equalsIgnoreCase("setReadTimeout"))
  	  		method[i].invoke(urlconn,timeout);
  	  	}
  }
  	  catch (Exception ex){
  	  	D.log("The Exception occured while getting input stream is:::"+ex.toString());
  	  	ex.printStackTrace();
  	  } 
  	  // The caller receives the raw stream and must close it. The cast means the URL must be
  	  // https.
  	  return ((HttpsURLConnection)urlconn).getInputStream();
}
	
	/**
	 * Authenticates with the given DN, host and password, passes the LDAPS
	 * address and port of the default server to PortalModuleInstallManager
	 * and returns the certificate of the tree CA as byte array.
	 * 
	 */
	public static byte[] authenticateAndGetServerCertificate(String LOGIN_DN , String HOST , String PASSWORD){
		AdminNamespace ns = null;
		byte rootCertArray [] = null;
		int port = 0;
		String ip = null;
		String  intport = null;
		String LdapName = LOGIN_DN;
		// The LDAP-style DN is converted with MappingObject.LDAPNameToNDSName for login. The
		// original form is kept in LdapName for setSchemaDetails.
		LOGIN_DN = MappingObject.LDAPNameToNDSName(LdapName);
		try{
		ns = (new NDSNamespaceImpl());
		// Logs in with a new namespace instance, then follows the same CA path as
		// getRootCertificate, reading "Cross Certificate Pair" and keeping its last value.
		ns.authenticate(LOGIN_DN, HOST, PASSWORD);
		ObjectEntry authenticatedOE = ns.getObjectEntry(LOGIN_DN);
		ObjectEntry treeOE = authenticatedOE.getRoot();
		ObjectEntry securityOE = ns.getObjectEntry(treeOE, "Security");
		ObjectAttribute CADNAttr = ns.getAttribute(securityOE,
				"NDSPKI:Tree CA DN");//$NON-NLS-1$
		String CADNName = ((StringValue) CADNAttr.getValueComponents().
				nextElement()).getValue();
		ObjectEntry CADN_OE = ns.getObjectEntry(treeOE, CADNName);
		ObjectAttribute rootCertAttr =
			        ns.getAttribute(CADN_OE, "Cross Certificate Pair");
		Enumeration rootCertSet = rootCertAttr.getValueComponents();
		while (rootCertSet.hasMoreElements())
		        {
		HexValue thv = (HexValue) rootCertSet.nextElement();
		rootCertArray = thv.getValue();
		}

		  //get address and port
		 String serverDN = ((NDSNamespace)ns).getDefaultServerDN(treeOE);
		 ((NDSNamespace)ns).getDefaultIpAddress(treeOE);
		 //Get LdapServerDN
		 ObjectEntry serverOE = ((NDSNamespace)ns).getObjectEntry(treeOE, serverDN);
		 ObjectEntry ldapServerOE = null;
		 NDSObjectAttribute ldapServerAttr =
		                 (NDSObjectAttribute) ((NDSNamespace)ns).getAttribute(serverOE, "LDAP Server");
		 // get LDAP server port using the Ldap interfaces attribute
		 if(ldapServerAttr != null)
		 {
		 Enumeration ldnValues = ldapServerAttr.getValueComponents();
		 if(ldnValues.hasMoreElements())
		 {
		 String ldapServerDN = ((StringValue)ldnValues.nextElement()).getValue();
		 ldapServerOE = ((NDSNamespace)ns).getObjectEntry(serverOE.getRoot(), ldapServerDN);
		 }

		 }
		 String ldapInterface = null;
		 NDSObjectAttribute ldapInterfaces =
		                 (NDSObjectAttribute) ((NDSNamespace)ns).getAttribute(ldapServerOE, "ldapInterfaces");
		 if(ldapInterfaces != null)
		 {
		 Enumeration ldnValues = ldapInterfaces.getValueComponents();

		 if(ldnValues.hasMoreElements())
		 {
		 	while (ldnValues.hasMoreElements()) {
				ldapInterface = ((StringValue)ldnValues.nextElement()).getValue();
				if (ldapInterface.toLowerCase().indexOf("ldaps://") != -1) {
					ip = ldapInterface;
					break;
				}
			}
		 }
		 if(ip != null){
		 int portindex=ip.substring("ldaps://".length()).indexOf(":");
		 if(portindex != -1){
		 intport = ip.substring("ldaps://".length()+portindex+1);
		 port = Integer.parseInt(intport);
		 ip = ip.substring("ldaps://".length(),"ldaps://".length()+portindex);
		 }
		 else{
		 ip = ip.substring("ldaps://".length());
		 port = 636;
		 }
		 }
		 }		 
		 // With no ldaps interface, the "LDAP SSL Port" value is used with HOST as the address. If
		 // that is missing too, null and port 0 are passed on.
		 if(ip == null){
		 //If "ldapInterfaces" is not available ..Try "SSL Port"
		 NDSObjectAttribute ldapSSLAttr =
		                 (NDSObjectAttribute) ((NDSNamespace)ns).getAttribute(ldapServerOE, "LDAP SSL Port");
		 if(ldapSSLAttr != null)	{
		 Enumeration ldnValues = ldapSSLAttr.getValueComponents();
		 if(ldnValues.hasMoreElements())	{
		 port = (int)((LongValue)ldnValues.nextElement()).getValue();
		 ip= HOST;
		 }
		 }
		 }
		 PortalModuleInstallManager.setSchemaDetails(ip,LdapName,PASSWORD,true,String.valueOf(port)) ;					 
			}catch(SPIException e){
				e.printStackTrace();
			}catch(Throwable e){
				e.printStackTrace();
								
			}
		return rootCertArray;
		
	}
	
	// Method for reading modules from the local packages directory.--used by externalDependencyChecker servlet
	public static Hashtable getDependencyModulesForExternalInstall(File sWebAppContextPath, File npmFile) {
		// Uses the same breadth-first set walk as getDependsonCriteria, seeded with the given NPM
		// and resolved against the modules packaged locally.
		Set setAvailableLocally = new LinkedHashSet();
		Set setNotAvailableLocally = new LinkedHashSet();
		Set setInstalled    = new LinkedHashSet();
		
		Hashtable ht_localModules = readmodulesPackagesForExternalInstall(sWebAppContextPath);
		Hashtable ht_installedModules = ModuleManager.getAllInstalledModules();

		try	{
			String npmPath = npmFile.getAbsolutePath();
			// The NPM is opened as a ZIP archive, and its name is handed to getNPMInfo to fill the
			// manifest fields.
			ZipFile zipFile = new ZipFile(npmPath);
			String zipName= zipFile.getName();
			ModuleInfo mInfo = new ModuleInfo();
			ModuleManager.getNPMInfo(zipName, mInfo);
			mInfo.setFilename(npmFile.getName());
			mInfo.setIsLocal(true);
			mInfo.setUrl("file://"+npmFile.getAbsolutePath(), 0);
			setAvailableLocally.add(mInfo);
			Iterator itr = setAvailableLocally.iterator();
			int count = 0;
			String[] arrayDepModules = null;
			while(itr.hasNext()){
				ModuleInfo tempMInfo = (ModuleInfo)itr.next();
				if(tempMInfo.isLocal())
					arrayDepModules = tempMInfo.getDependsOn();
				else {
					// A non-local module contributes no dependencies and is itself recorded as not
					// available.
					arrayDepModules = null;
					setNotAvailableLocally.add(tempMInfo);
				}
				if(arrayDepModules != null && arrayDepModules.length > 0) {
					for(int i =0; i < arrayDepModules.length; i++){
						// A dependency found locally and already installed goes to the installed
						// set; found locally but not installed, it becomes available and is walked
						// in turn. Any id not found locally, other than the module itself, is
						// recorded as not available even if it is installed.
						if(ht_localModules.containsKey(arrayDepModules[i])){
							if(ht_installedModules.containsKey(arrayDepModules[i]))
								setInstalled.add((ModuleInfo)ht_localModules.get(arrayDepModules[i]));
							else
								setAvailableLocally.add((ModuleInfo)ht_localModules.get(arrayDepModules[i]));
						} // else if not itself must be external dependent modules
						else if(!arrayDepModules[i].equals(mInfo.getModuleID())) { 
							setNotAvailableLocally.add(arrayDepModules[i]);
						}
					}
				}
				// restart iteration after the modules already processed
				itr = setAvailableLocally.iterator();
				count ++;
				for (int i =0; i < count; i++){
					if(itr.hasNext()){
						itr.next();
					}
				}
			}
		}catch (IOException e){
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}

		Hashtable ht_dependencies = new Hashtable();
		ht_dependencies.put("availablemodules", setAvailableLocally);
		ht_dependencies.put("nonavailablemodules", setNotAvailableLocally); 
		ht_dependencies.put("installedmodules", setInstalled);

		return ht_dependencies;
	}

	/** 
	 * This method is used to read all the packages from the "packages" directory
	 * helper method for getDependencyModulesForExternalInstall
	 */
	public static Hashtable readmodulesPackagesForExternalInstall(File sWebAppContextPath) {
		Hashtable ht_localModules = new Hashtable();
		// Reads the "packages" subdirectory. A missing directory makes list() return null, which
		// gives an empty table.
		File packagesDir = new File(sWebAppContextPath.getAbsolutePath() + File.separator + "packages");
		if(packagesDir != null) {
			String[] sPackages = packagesDir.list();
			if(sPackages != null) {
				
				for(int i=0; i<sPackages.length; i++) {
					String sPackage = sPackages[i];
					// For "a.b.NPM" the extension is "NPM" and is accepted, because the test
					// ignores case. For "README" lastIndexOf gives -1 and the sum is 0, so it is
					// skipped.
					int iExt = sPackage.lastIndexOf('.')+1;  // add one so check result will not be -1
					if(iExt != 0) {
						String sExtension = sPackage.substring(iExt);
						if(sExtension.equalsIgnoreCase("npm")) {

							ModuleInfo mInfo = new ModuleInfo();
							ModuleManager.getNPMInfo(packagesDir.getAbsolutePath() + File.separator + sPackage, mInfo);
							//Check if Module-ID & Module-Version is set then add to modules to provision, else reject package as its missing required fields.
							if (mInfo.getModuleID().length() > 0 && mInfo.getModuleVersion().length() > 0) {
								mInfo.setFilename(sPackage);
								mInfo.setIsLocal(true);
								mInfo.setUrl("file://"+packagesDir.getAbsolutePath() + File.separator + sPackage, 0);

								ht_localModules.put(mInfo.getModuleID(), mInfo);
							} else {
								D.log("\n<<<-------------------------------------------------------------------------");
								D.log("WARNING: \nMissing required fields like Module-ID/Implementation-Version in the NPM's manifest file!");
								D.log("WARNING: \nCheck the manifest file for this NPM:  " + sPackage);
								D.log(">>>------------------------------------------------------------------------- \n");
							}
						}
					}
				}
			}
		}
		return ht_localModules;
	}

	/**
   * Function to check if the given user can config iManager
   * properties or not.
   * @param userdn the DN of the user
   * @param host the tree of the user
   * @param ns the namespace used to read the user's group memberships
   * @return True if this user has access otherwise false.
   */
  public static boolean canConfigureiManager(String userdn, String host, NDSNamespace ns){
        // Uses the same decision order as the request-based overload, but the DN, tree and
        // namespace come from the caller. A null DN gives false once the file exists and AllUsers
        // is not true.
        try
        {
           StringBuffer sbPath = new StringBuffer();
           sbPath.append( eMFrameUtils.getRealPath("/"));
           sbPath.append("WEB-INF");
           sbPath.append("/configiman.properties");
           String sPath = sbPath.toString();

           File fConfig = new File(sPath);
           Properties props = new Properties();
           if(fConfig != null && fConfig.exists())
           {
              String sTemp = null;
              FileInputStream fis = new FileInputStream(fConfig);
              if(fis != null)
              {
                 props.load(fis);
                 fis.close();
              }

              // search for the allowusers=true key in the properties file
              String sAllUsers = props.getProperty("AllUsers", "false");
              if(sAllUsers.equalsIgnoreCase("true")) // they want all users allowed
                 return true;

              // They dont want all users so lets authenticate the users
              ArrayList authvals = new ArrayList();

              // Get user info
              String sHost = host; // tree
              String sFullUser = userdn;
              String sFullUserTree = null;

              // User logged in?
              if (sFullUser != null)
              {
                 // These DNs could end in a dot
                 sFullUser = removeBeginingAndTrailingDot(sFullUser);
                 sHost = removeBeginingAndTrailingDot(sHost);

                 // we could be logged into a file system need to do some catches
                 if ((null != sHost) && (sHost.length() > 0))
                    sFullUserTree = sFullUser + "." + sHost;
                 else
                    sFullUserTree = sFullUser;

                 // Read in all the set up properties and query each one against the user
                 Enumeration eprops = props.keys();
                 String sKey = null;
                 while(eprops.hasMoreElements())
                 {
                    sKey = (String)eprops.nextElement();
                    authvals.add(sKey);
                    if(sFullUserTree.equalsIgnoreCase(sKey))
                       return true; // user or group gave them the abitlity to configure iManager
                 }

                 // Check the user's group memberships and security equivalences
                 ObjectAttribute[] oaGroupMembership = ns.getAttributes(ns.getObjectEntry(sFullUser),
                                                                       new String[]{"Group Membership", "Security Equals"});

                 // Group values get "." plus the tree appended and must equal a key exactly.
                 // Nothing is checked when the tree is empty or the first attribute is null.
                 if ((oaGroupMembership != null) && (oaGroupMembership.length > 0) && (oaGroupMembership[0] != null)
                    && (null != sHost) && (sHost.length() > 0) )
                 {
                    for(int i=0; i<oaGroupMembership.length; i++)
                    {
                       Enumeration GroupMembershipEnum = oaGroupMembership[i].getValueComponents();
                       ArrayList gmvals = new ArrayList();
                       while(GroupMembershipEnum.hasMoreElements())
                       {
                          String val = ((StringValue)GroupMembershipEnum.nextElement()).getValue();
                          gmvals.add(val + "." + sHost);
                       }
                       if(gmvals.size() > 0)
                       {
                          gmvals.retainAll(authvals);
                          if(gmvals.size() > 0) // one of the groups is authorized
                             return true;
                       }
                    }
                 }
                 return false;
              } else // no successful login
              	return false;
           }else{
           	D.log("Security Concern:: configiman.properties file not found at path: "+sPath + "  All users will have the ability to install plugin modules and configure iManager.  To Rectify this go to the configure view and configure iManager security to specify authorized users.", 1);
              return true;
           }

        }catch (Exception e)
        {
           D.log(e);
           return false;
        }
  }
  
  public static File getTempFilesPath(File tempPath) {
    
	    // Cuts the path just before a marker directory name. The second name is tested last, so it
	    // wins when both are present; with the marker at index 9, the first 9 characters are kept.
	    // With neither name, index stays 0 and the result is an empty path.
	    String sm_sTempDir = null;
	    File tempFile=tempPath;
	    sm_sTempDir = tempFile.getPath();
      // cut the path before the iManager or Tomcat directory to get the parent temp path
      try
	      {
	    	  
	    	  int index=0;
	    	  
	      if(sm_sTempDir.contains("iManager")) {
	    	  index= sm_sTempDir.indexOf("iManager");
	      }
	       
	      if(sm_sTempDir.contains("Tomcat")) {
	    	  index= sm_sTempDir.indexOf("Tomcat");
	      }
	      
	      sm_sTempDir = sm_sTempDir.substring(0, index);
	      
	      } catch ( Exception e ) { 
	          D.log("TempFile Exception"+e);
	   }
	    
   return new File(sm_sTempDir);
  }
  
}
