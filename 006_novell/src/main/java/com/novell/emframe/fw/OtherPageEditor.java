/*
 * Builds the edit page for one attribute of the directory object stored under "otherPageObject" in
 * the authenticator's context. It publishes the attribute's display name and safe name into the
 * result strings. It computes the target's rights, making the attribute read-only for a delete
 * action, and wraps any submitted attribute XML in an edas element. It then reuses or generates a
 * per-attribute JSP template in the temp module area and selects it as the merge template.
 * Everything after the rights step relies on nsobj from the authentication context being present.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ldap.LDAPNamespace;
import com.novell.admin.ns.ldap.LDAPSyntax;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.UiHandler;
import com.novell.emframe.dev.eDirAccessServiceException;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.npsCompat.NPSCompatUtils;
import com.novell.emframe.fw.studio.TemplateBuilder;
import com.novell.webaccess.common.I18NServletRequest;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.List;
import java.util.ListIterator;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class OtherPageEditor extends Task {

    private static final long serialVersionUID = 1L;

    private final static char SEP_CHAR = '.';

    @Override
    public boolean execute(TaskContext context, Properties resultStrings) {
        HttpServletRequest req = context.getRequest();

        String eDirAttrName = req.getParameter("attrName");
        // The safe name is used as the template suffix, the rights-cache key and the expected XML
        // root name, so all three stay consistent.
        String eDirSafeAttrName = context.getDirUtils().getSafeName(eDirAttrName);

        AuthenticationBroker broker = context.getAuthenticationBroker();
        ObjectEntry treeOE = null;
        try {
            treeOE = (ObjectEntry) broker.getProtocolObject("AdminNamespace");
        }
        catch (AuthBrokerException e) {
            D.log(e);
            // Without the namespace's tree entry no page can be built, so the task reports failure
            // straight away.
            return false;
        }

        AdminNamespace namespace = treeOE.getAdminNamespace();

        // template name
        NSObject nsobj = null;
        String strTemplateName = "otherPage" + eDirSafeAttrName;
        ObjectEntry uoe = null;
        String key = context.getDirUtils().getSafeName(eDirAttrName) + "DisplayName";
        // The key is the attribute's safe name plus "DisplayName", so an attribute named cn yields
        // the key of its safe form followed by DisplayName.
        resultStrings.put(key, context.getDirUtils().getAttributeDisplayName(eDirAttrName, context));

        resultStrings.put("safeAttrName", eDirSafeAttrName);

       // variables from url
       try {
           String strAction =  req.getParameter("action");
           String streDirTarget = req.getParameter("eDir$target");

           String[] strTargets;
           // a packed target list is enclosed in 'P' markers
           if ((streDirTarget != null) && (streDirTarget.length() > 0) &&
               (streDirTarget.charAt(0) == 'P') &&
               (streDirTarget.charAt(streDirTarget.length()-1) == 'P')) {
               // Only a value that both starts and ends with 'P' is unpacked; any other value,
               // including null, becomes a one-element array.
               strTargets = eMFrameUtils.unpack(streDirTarget, context);
           }
           else {
               strTargets = new String[1];
               strTargets[0] = streDirTarget;
           }
           ((I18NServletRequest)context.getRequest()).setParameter("eDirSearch", "*");

           TargetCollection targets = new TargetCollection();
           targets.addTargetDefinition("target", streDirTarget, null, context);

           Hashtable hash = context.getAuthenticator().getAuthContext();
           nsobj = (NSObject) hash.get ("otherPageObject");
           uoe = nsobj.getObjectEntry();

           if (strAction.equalsIgnoreCase("delete")) {
        	   // For a delete action the attribute's entry in the target's rights data is set to
        	   // not writeable before that data is published as "edasRights", so the page shows
        	   // the value read-only.
        	   RightsCache rightesCache = (RightsCache)targets.getEdasRightsData().get("target");
               RightsBean rightsBean = (RightsBean)rightesCache.get(eDirSafeAttrName);
               rightsBean.writeable = false;
           }
           context.getRequest().setAttribute("edasRights", targets.getEdasRightsData());

           String bigXml = "<edas>";
           String attrValue = req.getParameter("attrValue");
           if ((attrValue != null) && (attrValue.length() > 0)) {
               SAXBuilder saxBuilder = iManager.getSaxBuilder();
               Document doc = null;
               try {
                   // External general and parameter entity resolution is switched off on the
                   // shared builder before the submitted value is parsed.
                   saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
                   saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                   doc = saxBuilder.build(new StringReader(attrValue));
                   Element root = doc.getRootElement();
                   // If the root element is not named after the safe attribute name, it is renamed
                   // and re-serialised through parseElement; otherwise the raw value is embedded
                   // unchanged.
                   if (!root.getName().equals(eDirSafeAttrName))
                   {
                       root.setName(eDirSafeAttrName);
                       bigXml = bigXml + parseElement(root, new String());
                   }
                   else {
                       bigXml = bigXml + attrValue;
                   }
               }
               catch (Exception e) {
               }
           }
           // The result is always a well-formed edas wrapper, even when attrValue is empty or
           // fails to parse, in which case it is just "<edas></edas>".
           bigXml = bigXml + "</edas>";
           resultStrings.put("edas", bigXml);
       }
       catch (eDirAccessServiceException e) {
           D.log(e);
           eMFrameUtils.setErrorMessage(e, context);
           return false;
       }

       // TemplateBuilder
       try
       {
           String  tempDir =  context.getWebappHome().getAbsolutePath() +
                              "/portal/modules/temp/skins/default/devices/default/";

           DirUtils du = ((FwTaskContext) context).getDirUtils();
           String sDirectory = null;
           if (namespace instanceof NDSNamespace) {
               sDirectory = broker.getAuthNdapAccessDomain();
           } else if (namespace instanceof LDAPNamespace) {
               sDirectory = broker.getAuthLdapAccessDomain();
           }

           // The cache name combines the template name, the NDAP or LDAP access domain and the
           // template version, so each directory and version gets its own generated JSP.
           String safeAttrName = du.getSafeName( strTemplateName  +
               sDirectory + TemplateBuilder.getVersionString(context));

           File file  = new File (tempDir + safeAttrName + ".jsp");
           // A template is generated only once per name; later requests reuse the existing file in
           // the temp skins directory.
           if (!file.exists()) {
               AttributeDefinition[] attributeDefs = new AttributeDefinition[1];
               String className = uoe.getObjectType().getName();
               String[] superClasses = context.getDirUtils().getSuperClasses(className);
               String client = ((FwTaskContext) context).getUserInfo().getHtmlDirectory();

               attributeDefs[0] = namespace.getAttributeDefinition(uoe, eDirAttrName);
               // Back link, tagged name, replica pointer and hold syntaxes get no generated
               // template, but the merge template is still set to the temp name below.
               if (attributeDefs[0].getSyntax() != NDSSyntax.SYN_BACK_LINK &&
                   attributeDefs[0].getSyntax() != LDAPSyntax.SYN_TAGGED_NAME &&
                   attributeDefs[0].getSyntax() != NDSSyntax.SYN_REPLICA_POINTER &&
                   attributeDefs[0].getSyntax() != NDSSyntax.SYN_HOLD)
               {
                   UiHandler[] handlers = TemplateBuilder.getDefaultHandlers(
                       context, attributeDefs, client, className,superClasses, false, false);

                   if (handlers != null && handlers.length > 0) {
                       TemplateBuilder.createTemplate(context, handlers, "default", true,"TemplateOther_skeleton.jsp", null, false, "temp", safeAttrName + ".jsp", true);
                       try{
                           // The temp module's resource map is refreshed so that the newly written
                           // JSP can be found when it is merged.
                           NPSCompatUtils.refreshResourceFileMap("temp");
                       }catch(IOException ioe){
//                         ignore
                       }
                   }
               }
           }
           eMFrameUtils.setMergeTemplate(context, "temp/"+safeAttrName);
       } catch (NamespaceException e1){
       } catch (SPIException e2){
       } catch (IOException e3){
       }

        return true;
    }

    /**
     * Rebuilds an element as nested tags by appending to and returning the accumulator, emitting
     * the text only for leaf elements and dropping attributes. For example, root x with child y
     * holding "1" becomes "<x><y>1</y></x>".
     */
    private String parseElement (Element element, String bigXml)
    {
        List childList = element.getChildren();
        bigXml = bigXml + "<" + element.getName() + ">";
        if (childList != null && !childList.isEmpty())
        {
            for (ListIterator it = childList.listIterator(); it.hasNext();)
            {
                Element child = (Element) it.next() ;
                bigXml = parseElement(child, bigXml);
            }
        }
        else
        {
            bigXml = bigXml + element.getText();
        }
        bigXml = bigXml + "</" + element.getName() + ">";
        return bigXml;
    }
}
