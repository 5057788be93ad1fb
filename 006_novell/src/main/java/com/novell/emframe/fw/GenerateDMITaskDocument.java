/*
 * Builds a fresh install-style JDOM document that describes the DMI task operations reported by an
 * NVDS tree, reusing only the module element of the supplied document. getDocument copies that
 * module and forces its version to 2.0.0. It then appends one task element per operation, carrying
 * the id, version, class name, operation parameter, secondary rights, two auth assignments and an
 * optional role, with each distinct role created once. Last, setModuleVersionNumber checks the
 * module, tasks and roles against objects in the RBS collections owned by the authenticated
 * identity, and sets the module version to the greatest candidate it finds.
 */
package com.novell.emframe.fw;

import com.novell.NvdsLdapExtensions.DMITaskInfo;
import com.novell.NvdsLdapExtensions.EnforcementData;
import com.novell.NvdsLdapExtensions.NVDSException;
import com.novell.NvdsLdapExtensions.NvdsLdapExtensions;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MContext;
import com.novell.rbs.RBSAssociatedObject;
import com.novell.rbs.RBSCollection;
import com.novell.rbs.RBSModule;
import com.novell.rbs.RBSRole;
import com.novell.rbs.RBSTask;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.naming.NamingException;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;

public class GenerateDMITaskDocument
{
    private MContext m_context;
    private AdminNamespace m_ns;
    private Document m_doc;

    /**
     * Only stores the context, namespace and source document; nothing is read or built until
     * getDocument is called.
     */
    GenerateDMITaskDocument(MContext context, AdminNamespace ns, Document doc)
    {
        m_context = context;
        m_ns = ns;
        m_doc = doc;
    }

    public Document getDocument() throws JDOMException, IOException, NamingException, SPIException, 
        NamespaceException, NVDSException
    {
        // We can only generate the DMI task documents if the tree is NVDS
        if (!m_ns.isSupported("NVDS"))
        {
            // Returns before the source document is touched, so callers must handle a null result
            // for trees that are not NVDS.
            return null;
        }
        
        // Only the module child of the old root is carried over; every other child of the source
        // document is dropped from the result.
        Element oldRootElement = m_doc.getRootElement();
        Element newRootElement = new Element("install");
        Element newModuleElement;
        
        Element oldModuleElement = oldRootElement.getChild("module");
        // When the source has no module element, the new root gets no module at all, and later
        // version handling relies on finding one.
        if (oldModuleElement != null)
        {
            // The clone keeps the caller's document unchanged; the copy is then looked up again
            // under the new root because addContent attaches the clone itself.
            newRootElement.addContent((Element)oldModuleElement.clone());
            newModuleElement = newRootElement.getChild("module");

            Element moduleVersion = newModuleElement.getChild("version");
            // Both branches leave one version child holding 2.0.0 at the end of the module; an
            // existing version is removed first so the module does not end up with two.
            if (moduleVersion != null)
            {
                newModuleElement.removeChild("version");
                moduleVersion = new Element("version");
                moduleVersion.setText("2.0.0");
                newModuleElement.addContent(moduleVersion);
            }
            else
            {
                moduleVersion = new Element("version");
                moduleVersion.setText("2.0.0");
                newModuleElement.addContent(moduleVersion);
            }
        }

        
        // A null array means no task elements are added, but the module version is still
        // recalculated below.
        DMITaskInfo[] dmiTaskInfo =  NvdsLdapExtensions.getAllDMITaskOperations(m_ns);
        
        if (dmiTaskInfo != null)
        {
            for (int iCount=0;iCount<dmiTaskInfo.length;iCount++)
            {
                // The operation name gets a fixed module prefix, so an operation named Op yields
                // the id NVDSServerMgmt.Op; setModuleVersionNumber later strips everything through
                // the first dot to find the task object.
                String taskID = "NVDSServerMgmt." + dmiTaskInfo[iCount].getOperationName();

                // Creating DMI Task Name
                Element taskElement = new Element("task");
                Element idElement = new Element("id");
                idElement.addContent(taskID);
                taskElement.addContent(idElement);

                // Creating DMI Task Version
                Element versionElement = new Element("version");
                // The version suffix reported for the operation is what setModuleVersionNumber
                // later compares against the version stored on the existing task object.
                versionElement.addContent(dmiTaskInfo[iCount].getVersionSuffix());
                taskElement.addContent(versionElement);

                // Creating required-version element
                Element requiredVersionElement = new Element("required-version");
                requiredVersionElement.addContent("2.6.0");
                taskElement.addContent(requiredVersionElement);

                // Creating class name element
                Element classNameElement = new Element("class-name");
                classNameElement.addContent("com.novell.admin.nvdsservermgmt.DMITask");
                taskElement.addContent(classNameElement);

                // Creating url-param element with param-key and param-value elements
                Element urlParamElement = new Element("url-param");
                // JDOM's setText returns the element itself, which lets the key and value elements
                // be built and filled in one expression.
                Element paramKeyElement = new Element("param-key").setText("operationID");
                urlParamElement.addContent(paramKeyElement);
                Element paramValueElement = new Element("param-value").setText(dmiTaskInfo[iCount].getOperationID());
                urlParamElement.addContent(paramValueElement);
                taskElement.addContent(urlParamElement);

                // Adding secondary rights element to the DMI task
                EnforcementData[] enforcementData = dmiTaskInfo[iCount].getEnforcementData();

                // Without enforcement data the task gets no secondary-rights element; otherwise
                // each enforcement entry becomes one secondary-set.
                if (enforcementData != null)
                {
                    Element secondaryRightsElement = new Element("secondary-rights");                
                    for (int jCount=0;jCount<enforcementData.length;jCount++)
                    {
                        Element secondarySetElement = new Element("secondary-set");
                        Element contextPathElement = new Element("context-path");
                        contextPathElement.addContent(enforcementData[jCount].getEntry());
                        secondarySetElement.addContent(contextPathElement);
                        Element rightsAssignment = new Element("rights-assignment");
                        Element attributeNameElement = new Element("attribute-name");
                        attributeNameElement.addContent(enforcementData[jCount].getAttribute());
                        rightsAssignment.addContent(attributeNameElement);

                        String[] permissions = enforcementData[jCount].getPermissionsStrings();
                        // When an entry has no permission strings, its rights-assignment is never
                        // attached, so that secondary-set holds only the context path.
                        if (permissions != null)
                        {
                            for(int kCount=0;kCount<permissions.length;kCount++)
                            {
                                Element permissionElement = new Element("privilege");
                                permissionElement.addContent(permissions[kCount]);
                                rightsAssignment.addContent(permissionElement);
                            }
                            secondarySetElement.addContent(rightsAssignment);
                        }
                        secondaryRightsElement.addContent(secondarySetElement);
                    }
                    taskElement.addContent(secondaryRightsElement);
                }

                // Adding auth-assignment element
                taskElement.addContent(getAuthAssignmentElement());
                
                // Adding DMI auth-assignment element
                taskElement.addContent(getDMIAuthAssignmentElement());

                // The service name doubles as the role id; an empty name leaves the task without
                // any role.
                String roleName = dmiTaskInfo[iCount].getServiceName();
                
                if (roleName.length() > 0)
                {
                    // createRoleElement adds a role only the first time a name is seen, so tasks
                    // that share a service share one role element while each still gets its own
                    // role-assignment.
                    createRoleElement(newRootElement,roleName);

                    Element roleElement = new Element("role-assignment").setText(roleName);
                    taskElement.addContent(roleElement);
                }
                
                // The task is appended after any role it caused to be created, so role and task
                // elements end up interleaved in first-seen order.
                newRootElement.addContent(taskElement);       
            }
        }
        // Must run after every task and role is attached, because it reads them back from the new
        // root to decide the module version.
        setModuleVersionNumber(newRootElement);
        
        return (new Document(newRootElement));
    }
    
    /**
     * Builds a new element on each call, because a JDOM element can have only one parent and the
     * same assignment is attached to many tasks and roles.
     */
    private Element getAuthAssignmentElement()
    {
        // Adding auth-assignment element        
        Element authAssignmentElement = new Element("auth-assignment");
        Element idElement = new Element("id");
        idElement.addContent("dir");
        authAssignmentElement.addContent(idElement);
        
        Element reqElement = new Element("required");
        reqElement.addContent("true");
        authAssignmentElement.addContent(reqElement);
        
        Element settingElement = new Element("setting");
        
        Element nameElement = new Element("name");
        nameElement.addContent("system");
        settingElement.addContent(nameElement);
        
        Element valueElement = new Element("value");
        valueElement.addContent("NVDS");
        settingElement.addContent(valueElement);
        
        authAssignmentElement.addContent(settingElement);
        
        return authAssignmentElement;
    }

    /**
     * Unlike the directory assignment, the dmi assignment has only an id and a required flag, with
     * no setting.
     */
    private Element getDMIAuthAssignmentElement()
    {
        // Adding auth-assignment element        
        Element authAssignmentElement = new Element("auth-assignment");
        Element idElement = new Element("id");
        idElement.addContent("dmi");
        authAssignmentElement.addContent(idElement);
        
        Element reqElement = new Element("required");
        reqElement.addContent("true");
        authAssignmentElement.addContent(reqElement);
        
        return authAssignmentElement;
    }

    private void createRoleElement(Element rootElement, String roleName)
    {
        boolean found = false;
        // Only direct role children of the root are searched, which is where roles are added.
        List list = rootElement.getChildren("role");

        if (list.size() > 0)
        {
            Iterator iter = list.iterator();

            while (iter.hasNext())
            {
                Element roleElement = (Element)iter.next();
                // The match trims the stored id and ignores case, so an existing role with id
                // Admin blocks adding a role named admin.
                String roleID = roleElement.getChild("id").getTextTrim();

                if (roleID.equalsIgnoreCase(roleName))
                {
                    found = true;
                    break;
                }
            }
        }
        
        // A new role gets the same fixed version pair as the tasks and both auth assignments,
        // filed under a fixed category.
        if (!found)
        {    
            Element roleElement = new Element("role");
            Element idElement = new Element("id");
            idElement.addContent(roleName);
            roleElement.addContent(idElement);

            Element versionElement = new Element("version");
            versionElement.addContent("2.0.0");
            roleElement.addContent(versionElement);
            
            Element requiredVersionElement = new Element("required-version");
            requiredVersionElement.addContent("2.6.0");
            roleElement.addContent(requiredVersionElement);
            
            roleElement.addContent(getAuthAssignmentElement());

            roleElement.addContent(getDMIAuthAssignmentElement());           

            Element categoryElement = new Element("role-category-assignment");
            categoryElement.addContent("Virtual Directory");  
            roleElement.addContent(categoryElement);

            rootElement.addContent(roleElement);
            
        }
    }

    @SuppressWarnings("unchecked")
    private void setModuleVersionNumber(Element rootElement) throws SPIException, JDOMException, IOException, NamespaceException
    {
        // The identity is resolved against the tree root entry; only the RBS collections owned by
        // that identity are examined.
        ObjectEntry treeOE = RBSUtil.getTreeOE(m_context);
        ObjectEntry whoami = m_ns.getAuthenticatedIdentity(treeOE);

        RBSAssociatedObject rbsAssociatedObject = new RBSAssociatedObject(whoami);        

        RBSCollection[] rbsCollections = rbsAssociatedObject.getAllOwnedCollections2();

        if (rbsCollections != null)
        {
            Element moduleElement = rootElement.getChild("module");
            String moduleID = moduleElement.getChild("id").getTextTrim();
            int value;
            List roleList = rootElement.getChildren("role");
            List taskList = rootElement.getChildren("task");

            // Collects candidate version strings: for each collection holding the module, its
            // stored version and, at most once, that version with the revision bumped.
            Vector moduleVersion = new Vector();
            
            for (int iCount=0;iCount<rbsCollections.length;iCount++)
            {
                boolean keepLooking = true;
                ObjectEntry collectionOE = rbsCollections[iCount].getObjectEntry();
                
                // Collections that have no object named after the module id are skipped and add no
                // candidate.
                if (m_ns.doesExist(collectionOE,"cn="+moduleID))
                {
                    ObjectEntry moduleOE= m_ns.getObjectEntry(collectionOE,"cn="+moduleID);
                    RBSModule rbsModule = new RBSModule(moduleOE);
                    String moduleOjectVersion = RBSUtil.getVersionFromElement(
                        rbsModule.getrbsXMLInfo("version"));

                    if (moduleOjectVersion == null)
                    {
                        D.log("The version element for "+
                            m_ns.getUnrootedName(moduleOE)+
                            " has not been set.  Initializing to 0.0.0.");
                        // A module object without a version counts as 0.0.0, so it can still be
                        // compared and have its revision bumped.
                        moduleOjectVersion = "0.0.0";
                    }

                    moduleVersion.add(moduleOjectVersion);
                    
                    // Tasks are checked in document order; the first one missing under the module
                    // object or with a greater file version adds one bumped candidate and ends the
                    // scan.
                    if (taskList.size() > 0)
                    {
                        Iterator iter = taskList.iterator();

                        while (iter.hasNext())
                        {
                            Element taskElement = (Element)iter.next();
                            String taskID = taskElement.getChild("id").getTextTrim();
                            String fileVesion = taskElement.getChild("version").getTextTrim();
                            // Takes the text after the first dot, so NVDSServerMgmt.Op becomes Op;
                            // an id without a dot gives indexOf of -1, and adding one keeps the
                            // whole id.
                            String taskName = taskID.substring(taskID.indexOf(".")+1);
                            if (m_ns.doesExist(moduleOE,"cn="+taskName))
                            {
                                ObjectEntry taskOE= m_ns.getObjectEntry(moduleOE,"cn="+taskName);
                                RBSTask rbsTask = new RBSTask(taskOE);
                                String paramaters = rbsTask.getParameters();
                                String objectVersion = RBSUtil.getVersionFromParameters(paramaters);
                                VersionInfo fileVersionInfo = new VersionInfo(fileVesion);
                                VersionInfo objectVersionInfo = new VersionInfo(objectVersion);
                            
                                value = fileVersionInfo.compareTo(objectVersionInfo);

                                if (value > 0)
                                {
                                    moduleVersion.add(incrementRevisionNumber(moduleOjectVersion));
                                    // Clearing keepLooking skips the role check for this
                                    // collection, since one bumped candidate is enough.
                                    keepLooking = false;
                                    break;
                                }
                            }
                            else
                            {
                                moduleVersion.add(incrementRevisionNumber(moduleOjectVersion));
                                keepLooking = false;
                                break;
                            }
                        }
                    }    

                    // Roles are looked up directly in the collection rather than under the module
                    // object, and only when no task already forced a bump.
                    if ((roleList.size() > 0) && (keepLooking))
                    {
                        Iterator iter = roleList.iterator();

                        while (iter.hasNext())
                        {
                            Element roleElement = (Element)iter.next();
                            String roleID = roleElement.getChild("id").getTextTrim();
                            String fileVesion = roleElement.getChild("version").getTextTrim();
                            if (m_ns.doesExist(collectionOE,"cn="+roleID))
                            {
                                ObjectEntry roleOE= m_ns.getObjectEntry(collectionOE,"cn="+roleID);
                                RBSRole rbsRole = new RBSRole(roleOE);
                                String paramaters = rbsRole.getParameters();
                                String objectVersion = RBSUtil.getVersionFromParameters(paramaters);
                                VersionInfo fileVersionInfo = new VersionInfo(fileVesion);
                                VersionInfo objectVersionInfo = new VersionInfo(objectVersion);
                                value = fileVersionInfo.compareTo(objectVersionInfo);

                                if (value > 0)
                                {
                                    moduleVersion.add(incrementRevisionNumber(moduleOjectVersion));
                                    break;
                                }
                            }
                            else
                            {
                                moduleVersion.add(incrementRevisionNumber(moduleOjectVersion));
                                break;
                            }
                        }
                    }
                }
            }            
            
            // Keeps the greatest candidate: it starts with the first and replaces it only when a
            // later one compares strictly greater, so on a tie the earlier entry stays.
            if (moduleVersion.size() > 0)
            {
                String moduleVersionString = (String)moduleVersion.get(0);
                
                for (int jCount=1;jCount<moduleVersion.size();jCount++)
                {
                    VersionInfo oldVersionInfo = new VersionInfo(moduleVersionString);
                    VersionInfo newVersionInfo = new VersionInfo((String)moduleVersion.get(jCount));
                    
                    if (newVersionInfo.compareTo(oldVersionInfo) > 0)
                    {
                        moduleVersionString = (String)moduleVersion.get(jCount);
                    }
                }
                // Overwrites the module's version element, which getDocument has set to 2.0.0, so
                // the result reflects the installed state whenever any candidate was found.
                Element versionElement = moduleElement.getChild("version");
                versionElement.setText(moduleVersionString);
            }
        }
    }

    /**
     * Adds one to the revision part that VersionInfo reports through getRev and rebuilds the
     * string with getVersionString; the other parts are not changed here.
     */
    private String incrementRevisionNumber(String versionNumber)
    {
        VersionInfo versionInfo = new VersionInfo(versionNumber);

        Integer rev = versionInfo.getRev();
        int intValue = rev.intValue() + 1;
        rev = new Integer(intValue);
        versionInfo.setRev(rev);
        return (versionInfo.getVersionString());
    }
}
