package com.novell.service.security.nmas;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.MODObject;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.service.security.util.ExtendSchema;
import com.novell.service.security.util.StreamAttributeFactory;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

public class NdsUtil {
    /**
     * This flag is fixed at false, so the debug output guarded by it never prints. The methods
     * that take a deBug parameter use that parameter instead.
     */
    private static boolean debug = false;
    /**
     * This is the attribute name that holds an object's access control entries.
     */
    public static final String NDS_ACL_STRING = "ACL";
    
    /**
     * Grants trustee the given rights on the protected attribute dest of source by writing an ACL
     * value. The value is a three-part vector: protected attribute name, trustee name, and rights
     * as a Long. Any existing value with the same dest, trustee and rights is replaced, otherwise
     * the new one is added. The whole object is written back once, through update. Returns true
     * whenever no exception is thrown.
     */
    public static boolean addRights(NDSNamespace srcNS, ObjectEntry source, String dest, String trustee, int rights) throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException {

        Vector acls = new Vector();
        Integer privileges = null;

        acls.addElement(dest);
        acls.addElement(trustee);
        // The rights go in as a Long, which is the form the Object ACL syntax is given here, even
        // though the parameter is an int.
        acls.addElement(new Long(rights));

        ValueComponent aclValueComponent = null;
        NSObject nsObj = srcNS.getDetails(source);
        ObjectAttribute objAttrib = nsObj.getAttribute(NDS_ACL_STRING);

        // No ACL attribute is present yet, so a new one is built from the schema definition
        // holding this single value.
        if (objAttrib == null) {
            //attribute does not exist at all - create a new attribue and corresponding attribute value
            NDSAttributeDefinition nad = (NDSAttributeDefinition) srcNS.getAttributeDefinition(source, NDS_ACL_STRING);
            objAttrib = new NDSObjectAttribute(nad);

            ValueComponent vc = NDSSyntax.SYN_OBJECT_ACL.createValueComponent(acls);
            objAttrib.addComponent(vc);
            nsObj.addAttribute(objAttrib);
        } else {
            Enumeration attribEnum = null;
            ValueComponent vc = null;
            aclValueComponent = NDSSyntax.SYN_OBJECT_ACL.createValueComponent(acls);
            // For a MODObject no existing value is looked up, so vc stays null and the new ACL is
            // always added, never replaced.
            if (!(nsObj instanceof MODObject)) {
                vc = getACLValueComponent(objAttrib, dest, trustee, (new Integer(rights)));
            }
            if (vc != null) {
                objAttrib.replaceComponent(vc, aclValueComponent);
            } else {
                objAttrib.addComponent(aclValueComponent);
            }
        }

        srcNS.update(nsObj);
        return true;
    }


    /**
     * Finds the ACL value on objAttrib that matches the given protected attribute, trustee and
     * rights. A null dest, trustee or rights acts as a wildcard for that field. Trustee names are
     * compared without regard to case, but the protected attribute name is compared exactly.
     * Returns the first match, or null if the attribute is null, has no values, or nothing
     * matches.
     */
    private static ValueComponent getACLValueComponent(ObjectAttribute objAttrib, String dest, String trustee, Integer rights) {

	if (objAttrib == null){
	    return null;
	}
	
        Enumeration attribEnum = objAttrib.getValueComponents();
	if (attribEnum != null){
	    while (attribEnum.hasMoreElements()) {
	        ValueComponent vc = (ValueComponent) attribEnum.nextElement();
	        if ((vc != null) && (vc instanceof ValueList)) {
	    	    ObjectACLFacade objACLFacade = (ObjectACLFacade) ((ValueList) vc).createFacade();
	    	    // Values whose protected attribute differs from dest are skipped. With dest null,
	    	    // every value is checked.
	    	    if (((dest != null) && !(dest.equals(objACLFacade.getProtectedAttrName())))) {
	    	    	// Continue to next set of acl's
	    	    	continue;
	    	    }
	    	    // A null trustee returns the first value that passed the dest check, whatever its
	    	    // subject or rights.
	    	    if (trustee == null) {
	    		return vc;
	    	    }
	    	    if (trustee.equalsIgnoreCase(objACLFacade.getSubjectName())) {
	        	if (rights == null) {
	        	    return vc;
	        	}
	    	        // Rights must match exactly. For example, a value holding 3 does not match a
	    	        // request for 1, so the caller adds a second ACL value instead of replacing
	    	        // this one.
	    	        if (rights.intValue() == objACLFacade.getPrivileges()) {
	    		    return vc;
	    		}
	    	    }
	        }
	    }
	} else {
	    return null;
	}
        return null;
    }


    /**
     * Returns the first value of "SAS:Login Method Container DN" on source as a string. Returns
     * null if the object, the attribute or any values are missing.
     */
    public static String getLoginMethodContainerName(NDSNamespace srcNS, ObjectEntry source) throws SPIException {
        String loginMethodCN = null;

        NDSObjectAttribute objAttrib = null;
        Enumeration attribEnum = null;

        NSObject nsObj = srcNS.getDetails(source);
        if (nsObj == null) return null;

        objAttrib = (NDSObjectAttribute) nsObj.getAttribute("SAS:Login Method Container DN");
        if (objAttrib != null) {
            attribEnum = objAttrib.getValueComponents();
            if (attribEnum != null && attribEnum.hasMoreElements()) {
                loginMethodCN = attribEnum.nextElement().toString();
            }
        }

        return loginMethodCN;
    }
    
    /*
     * Get LoginMethodContainerObject   
     */
    public static ObjectEntry getLoginMethodContainerObject(NDSNamespace srcNS, ObjectEntry source) throws SPIException {
        String loginMethodDN = getLoginMethodContainerName(srcNS, source);

        if (debug) {
            System.out.println("getLoginPolicyName() returned: " + loginMethodDN);
        }
        ObjectEntry loginMethodContainerOE = null;

        // If no LoginMethodContainerOE is returned, search for it in the Security Container
        if (loginMethodDN == null || loginMethodDN.equals("")) {
            if (debug) {
                System.out.println("Searching for Login Policy Object under Security Container");
            }
            ObjectEntryEnumeration e = srcNS.getChildren(source);

            boolean foundLoginMethodContainer = false;
            ObjectEntry oe = null;
            // Takes the first matching child only. oe keeps its last value after the loop, so
            // foundLoginMethodContainer, not oe being non-null, decides whether a match exists.
            while (e != null && e.hasMoreElements()) {
                oe = e.next();
                if (oe.getObjectType().getName().equals("SAS:Login Method Container")) {
                    foundLoginMethodContainer = true;
                    break;
                }
            }

            if (debug) {
                if (foundLoginMethodContainer == true) {
                    System.out.println("Found Login Policy Object");
                } else {
                    System.out.println("Unable to find the Login Policy Object");
                }
            }

            if (foundLoginMethodContainer == true) {
                loginMethodContainerOE = oe;

                try {
                    NSObject nsObj = srcNS.getDetails(source);
                    ObjectAttribute objAttrib = null;
                    objAttrib = nsObj.getAttribute("SAS:Login Method Container DN");

                    if (objAttrib == null) {
                        if (debug) {
                            System.out.println("Creating new SAS:Login Method Container DN attribute: ");
                        }
                        objAttrib = new ObjectAttribute(srcNS.getAttributeDefinition(source, "SAS:Login Method Container DN"));
                    } else {
                        if (debug) {
                            System.out.println("Using Existing SAS:Login Method Container DN attribute: ");
                        }
                        // Existing values are removed so the attribute holds exactly one DN
                        // afterwards.
                        objAttrib.removeAllComponents();
                    }
                    objAttrib.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(srcNS.getUnrootedName(loginMethodContainerOE)));
                    srcNS.setAttribute(source, objAttrib);

                    if (debug) {
                        System.out.println("Set DN Attribute on Security Container");
                    }
                } catch (NamespaceException nse) {
                } // still return the found container if setting the DN fails
                catch (ComponentCreationException cce) {
                } // still return the found container if setting the DN fails
            }
        }
        // If a Login Method Container DN is returned turn it into an OE
        else {
            // The stored DN is resolved relative to the parent of source.
            loginMethodContainerOE = srcNS.getObjectEntry(source.getParent(), loginMethodDN);
        }

        return loginMethodContainerOE;
    }
    
    /*
     * Get getLoginPolicyName 
     */
    public static String getLoginPolicyName(NDSNamespace srcNS, ObjectEntry source) throws SPIException {
        String policyName = null;

        NDSObjectAttribute objAttrib = null;
        Enumeration attribEnum = null;

        NSObject nsObj = srcNS.getDetails(source);
        if (nsObj == null) return null;

        objAttrib = (NDSObjectAttribute) nsObj.getAttribute("SAS:Login Policy DN");
        if (objAttrib != null) {
            attribEnum = objAttrib.getValueComponents();
            // The enumeration is used without a null check, unlike the one in
            // getLoginMethodContainerName.
            if (attribEnum.hasMoreElements()) policyName = attribEnum.nextElement().toString();
        }

        return policyName;
    }
    
    /*
     * Get LoginPolicyObject   
     */
    public static ObjectEntry getLoginPolicyObject(NDSNamespace srcNS, ObjectEntry source) throws SPIException {
        String loginPolicyDN = getLoginPolicyName(srcNS, source);

        if (debug) {
            System.out.println("getLoginPolicyName() returned: " + loginPolicyDN);
        }
        ObjectEntry loginPolicyOE = null;
        // If no LoginPolicyDN is returned, search for LoginPolicyObject in the Security Container

        if (loginPolicyDN == null || loginPolicyDN.equals("")) {
            if (debug) {
                System.out.println("Searching for Login Policy Object under Security Container");
            }
            ObjectEntryEnumeration e = srcNS.getChildren(source);

            boolean foundLoginPolicy = false;
            ObjectEntry oe = null;
            // As with the method container, the flag and not oe records whether a match was found.
            while (e != null && e.hasMoreElements()) {
                oe = e.next();
                if (oe.getObjectType().getName().equals("SAS:Login Policy")) {
                    foundLoginPolicy = true;
                    break;
                }
            }

            if (debug) {
                if (foundLoginPolicy == true) {
                    System.out.println("Found Login Policy Object");
                } else {
                    System.out.println("Unable to find the Login Policy Object");
                }
            }

            if (foundLoginPolicy == true) {
                loginPolicyOE = oe;

                try {
                    // The object is re-read here to get its current DN attribute before that
                    // attribute is replaced.
                    NSObject nsObj = srcNS.getDetails(source);
                    ObjectAttribute objAttrib = null;
                    objAttrib = nsObj.getAttribute("SAS:Login Policy DN");

                    if (objAttrib == null) {
                        if (debug) {
                            System.out.println("Creating new SAS:Login Method Container DN attribute: ");
                        }
                        objAttrib = new ObjectAttribute(srcNS.getAttributeDefinition(source, "SAS:Login Policy DN"));
                    } else {
                        if (debug) {
                            System.out.println("Using Existing SAS:Login Policy DN attribute: ");
                        }
                        objAttrib.removeAllComponents();
                    }
                    objAttrib.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(srcNS.getUnrootedName(loginPolicyOE)));
                    srcNS.setAttribute(source, objAttrib);

                    if (debug) {
                        System.out.println("Set DN Attribute on Security Container");
                    }
                } catch (NamespaceException nse) {
                } // still return the found policy if setting the DN fails
                catch (ComponentCreationException cce) {
                } // still return the found policy if setting the DN fails
            }
        }
        // If LoginPolicyDN is returned turn it into an OE
        else {
            // The stored DN is resolved relative to the parent of source, in the same way as for
            // the method container.
            loginPolicyOE = srcNS.getObjectEntry(source.getParent(), loginPolicyDN);

        }
        return loginPolicyOE;
    }
    
    /**
     * Creates a child named "Security" of type "SAS:Security" under parent, with a single CN
     * value. Returns null if no NSObject could be built.
     */
    public static ObjectEntry createSecurityObject(NDSNamespace srcNS, ObjectEntry parent) throws SPIException, NamespaceException, SnapinVetoException, ComponentCreationException {
        
        ObjectEntry securityOE = srcNS.createObjectEntry(parent, "Security", "SAS:Security");

        // Create attribute definitions (not added to the namespace yet...)
        NDSAttributeDefinition ad1 = (NDSAttributeDefinition) srcNS.getAttributeDefinition(securityOE, "CN");
        
        // create attributes
        ValueComponent vc1 = NDSSyntax.SYN_CI_STRING.createValueComponent("Security");
        
        Vector atribVec = new Vector(1);
        NDSObjectAttribute cnAttrib = new NDSObjectAttribute(ad1);
        cnAttrib.addComponent(vc1);
        atribVec.addElement(cnAttrib);
        // The trailing 0L flag is passed the same way to every createNSObject call in this class.
        NSObject securityNSObject = srcNS.createNSObject(securityOE, atribVec, 0L);

        // Create an attribute from the attributeDefinition
        NDSObjectAttribute objAttrib = null;
        objAttrib = new NDSObjectAttribute(ad1);

        if (securityNSObject == null) {
            System.err.println("createSecurityObject: ERROR-> createNSObject returned null");
            return null;
        }
        srcNS.create(securityNSObject);
        
        return securityOE;
    }
    
    /**
     * Creates a login method container named loginMethodCN under securityOE, then points
     * securityOE's "SAS:Login Method Container DN" at it. Returns null without writing anything if
     * securityOE is not of type "SAS:Security".
     */
    public static ObjectEntry createLoginMethodContainer(NDSNamespace srcNS, ObjectEntry securityOE, String loginMethodCN) throws SPIException, NamespaceException, SnapinVetoException, ComponentCreationException {
        // Verify the type of securityOE
        if (!securityOE.getObjectType().getName().equals("SAS:Security")) {
            System.err.println("Error, securityOE ObjectEntry sent to createLoginPolicy is not of type SAS:Security: " + securityOE.getObjectType().getName());
            return null;
        }

        NSObject nsObj = null;

        ObjectEntry loginMethodContainerOE = srcNS.createObjectEntry(securityOE, loginMethodCN, "SAS:Login Method Container");
        System.out.println("created :loginMethodContainerOE");

        NDSAttributeDefinition ad = (NDSAttributeDefinition) srcNS.getAttributeDefinition(loginMethodContainerOE, "CN");

        // create an attribute from ad and add to the holding vector
        ValueComponent vc = NDSSyntax.SYN_CI_STRING.createValueComponent(loginMethodCN);
        // Create an attribute from the attributeDefinition and add the ValueComponent
        ObjectAttribute oa = new NDSObjectAttribute(ad);
        oa.addComponent(vc);
        Vector av = new Vector(1);
        av.addElement(oa);
        System.out.println("created :LoginMethodContainer attributes");
        nsObj = srcNS.createNSObject(loginMethodContainerOE, av, 0L);
        System.out.println("created :loginMethodContainerObject");

        // The container must exist in the directory before its DN is stored on the security
        // container. The DN is written afterwards in the steps below.
        srcNS.create(nsObj);
        System.out.println("added :loginMethodContainerObject");

        if (nsObj == null) {
            System.err.println("createLoginMethod Container: ERROR-> createNSObject returned null");
            return null;
        }

        // Set LoginMethodcontainer DN on securityOE
        nsObj = srcNS.getDetails(securityOE);
        ObjectAttribute objAttrib = null;
        objAttrib = nsObj.getAttribute("SAS:Login Method Container DN");

        if (objAttrib == null) {
            System.out.println("Creating new SAS:Login Method Container DN attribute: ");
            objAttrib = new ObjectAttribute(srcNS.getAttributeDefinition(securityOE, "SAS:Login Method Container DN"));
        } else {
            System.out.println("Using Existing SAS:Login Method Container DN attribute: ");
        }

        // Values are cleared whether or not the attribute is new, so only the new container's DN
        // remains.
        objAttrib.removeAllComponents();
        objAttrib.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(srcNS.getUnrootedName(loginMethodContainerOE)));
        srcNS.setAttribute(securityOE, objAttrib);

        System.out.println("added Login Method Container Name to Security Container: " + loginMethodContainerOE.getFullName());
        System.out.println("Successfully created LoginMethodContainer...");

        return loginMethodContainerOE;
    }
    
    /**
     * Ensures a login policy exists for selectedOE. If none is found, one is created with the
     * given name, description and sequence. If one exists, only a missing "SAS:Login Sequence" is
     * added; an existing sequence value is left as it is and the name and description are ignored.
     * Returns false only when creation returns null.
     */
    public static boolean addLoginPolicy(NDSNamespace srcNS, ObjectEntry selectedOE, String loginPolicyCN, String description, String sequence) throws SPIException, NamespaceException, SnapinVetoException, ComponentCreationException {
        
        NSObject nsObj = null;
        if (debug) {
            System.out.println("Adding login policy");
        }
        ObjectEntry loginPol = getLoginPolicyObject(srcNS, selectedOE);

        if (loginPol == null) {
            // selectedOE is passed to createLoginPolicy as the security container, so it must be
            // of type "SAS:Security" or creation returns null.
            loginPol = createLoginPolicy(srcNS, selectedOE, loginPolicyCN, description, sequence);
            if (loginPol == null) {
                if (debug) {
                    System.err.println("Error, unable to find/create SAS:Login Policy");
                }
                return false;
            }
            return true;
        }
        // If Login Sequence attribute does not exist, add it
        nsObj = srcNS.getDetails(loginPol);
        NDSObjectAttribute objAttrib = null;
        objAttrib = (NDSObjectAttribute) nsObj.getAttribute("SAS:Login Sequence");
        if (objAttrib == null) {
            // create an attribute definition from the schema definition
            NDSAttributeDefinition ad1 = (NDSAttributeDefinition) srcNS.getAttributeDefinition(loginPol, "SAS:Login Sequence");
            // Create an attribute from the attributeDefinition and add the ValueComponent
            objAttrib = new NDSObjectAttribute(ad1);
            // Only a missing sequence is added here. An existing sequence is never overwritten.
            ValueComponent vc = NDSSyntax.SYN_CI_STRING.createValueComponent(sequence);
            objAttrib.addComponent(vc);
            srcNS.setAttribute(loginPol, objAttrib);
        }
        return true;

    }
    
    /**
     * Creates a login policy named loginPolicyCN under securityOE and records its DN on
     * securityOE. Description and sequence are written only when they are non-null and non-empty.
     * Returns null if securityOE is not of type "SAS:Security".
     */
    public static ObjectEntry createLoginPolicy(NDSNamespace srcNS, ObjectEntry securityOE, String loginPolicyCN, String description, String sequence) throws NamespaceException, SnapinVetoException, SPIException, ComponentCreationException {

        // Verify the type of securityOE
        if (!securityOE.getObjectType().getName().equals("SAS:Security")) {
            System.err.println("Error, securityOE ObjectEntry sent to createLoginPolicy is not of type SAS:Security: " + securityOE.getObjectType().getName());
            return null;
        }

        NSObject nsObj = null;

        ObjectEntry loginPolicyOE = srcNS.createObjectEntry(securityOE, loginPolicyCN, "SAS:Login Policy");
        System.out.println("created :loginPolicyOE");

        Vector v = new Vector();
        // Create attribute definitions (not added to the namespace yet...)
        NDSAttributeDefinition ad = (NDSAttributeDefinition) srcNS.getAttributeDefinition(loginPolicyOE, "CN");
        NDSObjectAttribute oa = new NDSObjectAttribute(ad);
        ValueComponent vc = NDSSyntax.SYN_CI_STRING.createValueComponent(loginPolicyCN);
        oa.removeAllComponents();
        oa.addComponent(vc);
        // All attributes are gathered in v so that the object is created with them in a single
        // call.
        v.addElement(oa);

        if ((description != null) && (!description.equals(""))) {
            System.out.println("Adding Login Policy Description");
            // add optional description attribute
            NDSAttributeDefinition ad2 = (NDSAttributeDefinition) srcNS.getAttributeDefinition(loginPolicyOE, "Description");
            ObjectAttribute objAttrib = new NDSObjectAttribute(ad2);
            ValueComponent vc2 = NDSSyntax.SYN_CI_STRING.createValueComponent(description);
            objAttrib.removeAllComponents();
            objAttrib.addComponent(vc2);
            v.addElement(objAttrib);
        }

        if ((sequence != null) && (!sequence.equals(""))) {
            System.out.println("Adding Login Policy Sequence");
            // add optional SAS:Login Policy Sequence attribute
            NDSAttributeDefinition ad2 = (NDSAttributeDefinition) srcNS.getAttributeDefinition(loginPolicyOE, "SAS:Login Sequence");
            ObjectAttribute objAttrib = new NDSObjectAttribute(ad2);
            ValueComponent vc2 = NDSSyntax.SYN_CI_STRING.createValueComponent(sequence);
            objAttrib.removeAllComponents();
            objAttrib.addComponent(vc2);
            v.addElement(objAttrib);
        }

        System.out.println("created :LoginPolicy attributes");

        nsObj = srcNS.createNSObject(loginPolicyOE, v, 0L);
        System.out.println("created :loginPolicy Object");

        // The policy has to be in the directory before its DN can be set on securityOE.
        srcNS.create(nsObj);
        System.out.println("added :loginPolicy Object");

        if (nsObj == null) {
            System.err.println("createLoginMethod Container: ERROR-> createNSObject returned null");
            return null;
        }

        // Set Login Policy DN on securityOE
        nsObj = srcNS.getDetails(securityOE);
        ObjectAttribute objAttrib = null;
        objAttrib = nsObj.getAttribute("SAS:Login Policy DN");

        if (objAttrib == null) {
            System.out.println("Creating new SAS:Login Method Container DN attribute: ");
            objAttrib = new ObjectAttribute(srcNS.getAttributeDefinition(securityOE, "SAS:Login Policy DN"));
        } else {
            System.out.println("Using Existing SAS:Login Policy DN attribute: ");
        }

        // Existing values are cleared so that securityOE refers to just this policy.
        objAttrib.removeAllComponents();
        objAttrib.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(srcNS.getUnrootedName(loginPolicyOE)));
        srcNS.setAttribute(securityOE, objAttrib);

        System.out.println("added Login Policy Name to Security Container: " + srcNS.getUnrootedName(loginPolicyOE));
        System.out.println("Successfully created LoginPolicy...");
        return loginPolicyOE;
    }
    
    /**
     * Same as the six-argument form, with debug output turned off.
     */
    public static boolean createLoginMethod(NDSNamespace srcNS, ObjectEntry parent, String methodName,
            String methodConfigfileName, String nmasConfigPath) throws NamespaceException, SnapinVetoException, SPIException, ComponentCreationException,
            IOException {
        return createLoginMethod(srcNS, parent, methodName, methodConfigfileName, nmasConfigPath, false);
    }
    
    /**
     * Reads the method configuration file found at nmasConfigPath plus the platform file separator
     * plus the file name. It then updates the named method under parent if one exists, or creates
     * it otherwise. Returns false if parent is not a "SAS:Login Method Container" or if the
     * configuration reader returns anything other than 0.
     */
    public static boolean createLoginMethod(NDSNamespace srcNS, ObjectEntry parent, String methodName,
            String methodCofigfileName, String nmasConfigPath, boolean deBug) throws NamespaceException, SnapinVetoException, SPIException, ComponentCreationException, IOException {

        NSObject nsObj = null;

        if (!parent.getObjectType().getName().equals("SAS:Login Method Container")) {
            System.err.println("Error, parentOE must be of type SAS:Login Method Container");
            return false;
        }

        // The separator comes from the running JVM, so nmasConfigPath must not already end with
        // one. For example, "C:\nmas" plus "m.cfg" gives "C:\nmas\m.cfg" on Windows.
        String seperator = System.getProperty("file.separator");
        // Retrieve the Login Method information from the configuration file
        LoginMethodModel methodModel = new LoginMethodModel();

        int ret = 0;
        ret = NmasUtil.readMethodConfigurationFile(methodModel, nmasConfigPath + seperator + methodCofigfileName, deBug);

        if (ret != 0) {
            System.err.println("Error, unable to get required information from the configuration file: " + methodCofigfileName);
            return false;
        }
        
    
        ObjectEntry procResponse = null;
        procResponse = null;
        
        System.out.println("Looking for: " + methodName);
        // The lookup by name decides between update and create, so running this twice on the same
        // configuration modifies the object instead of failing on a duplicate.
        ObjectEntry methodOE = srcNS.getObjectEntry(parent, methodName);
        if (methodOE != null){
            // Update the existing method
           return modifyLoginMethodObject(srcNS, parent, methodOE, methodName, methodModel, deBug);
        }
        else{
           return  createLoginMethodObject(srcNS, parent, methodName, methodModel, deBug);
        }          
    }

    /**
     * Same as the five-argument form, with debug output turned off.
     */
    public static boolean createLoginMethodObject(NDSNamespace srcNS, ObjectEntry parent, String methodNameStr, LoginMethodModel methodModel) throws NamespaceException, SnapinVetoException, SPIException, ComponentCreationException {
    	return createLoginMethodObject(srcNS, parent, methodNameStr, methodModel, false);
    }
    

    /**
     * Builds a new "SAS:NMAS Login Method" under parent from methodModel. All attribute values are
     * collected in v and the object is created once at the end. Optional values (vendor,
     * description, grade and the four method binaries) are included only when the model supplies
     * them. Always returns true when no exception is thrown.
     */
    public static boolean createLoginMethodObject(NDSNamespace srcNS, ObjectEntry parent, String methodNameStr, LoginMethodModel methodModel, boolean deBug) throws NamespaceException, SnapinVetoException, SPIException, ComponentCreationException {
    	String loginMechNDSVersion = "";
        String loginMechNMASVersion = "";           

        if (deBug) {
            System.out.println("Creating new login method object with name -> " + methodNameStr + " Type: " + "SAS:NMAS Login Method");
        }

        // Create the holding vector used to create the attributes on the entry during creation.
        Vector v = new Vector();

        // create an attribute definition and ObjectAttribute for use in the creation of attributes on the entry
        ObjectAttribute oa = null;
        NDSAttributeDefinition oad;

        //  Extend the schema if necessary
        String schemaEntry = methodModel.getSchemaFile();
        // The schema is extended before the object is created, because the method may use classes
        // or attributes defined in that schema file.
        if (schemaEntry != null) {

            String[] schemaEntries = new String[1];
            schemaEntries[0] = schemaEntry;
            // The file is passed as a single-element array, which is the form extendSchema takes
            // here.
            ExtendSchema.extendSchema(srcNS, parent, schemaEntries);
        }

        ObjectEntry methodOE = srcNS.createObjectEntry(parent, methodNameStr, "SAS:NMAS Login Method");

        if (deBug) {
            System.out.println("NdsUtil.createLoginMethod-> created Login Method Object Entry");
        }

        // Create and add the CN
        System.out.println("Creating attributes");
              
        // create an attribute definition from the schema definition
        oad = (NDSAttributeDefinition) srcNS.getAttributeDefinition(methodOE, "CN");

        // Create an attribute from the attributeDefinition and add the value components
        oa = new NDSObjectAttribute(oad);
        oa.removeAllComponents();

        // CN is always the first attribute in v and holds the same name the entry was created
        // with.
        oa.addComponent(NDSSyntax.SYN_CI_STRING.createValueComponent(methodNameStr));
        
        // add the attribute to the collection
        v.addElement(oa);
        

        // Add vendor
        String methodVendor = methodModel.getMethodVendor();

        if (deBug) {
            System.out.println("Vendor = " + methodVendor);
        }

        // getMethodVendor must not return null here. An empty vendor is skipped rather than stored
        // as an empty value.
        if (methodVendor.length() > 0) {
            // create an attribute definition from the schema definition
            oad = (NDSAttributeDefinition) srcNS.getAttributeDefinition(methodOE, "SAS:Method Vendor");
            ValueComponent vc = null;
            // Create an attribute from the attributeDefinition and add the value components
            oa = new NDSObjectAttribute(oad);
            vc = NDSSyntax.SYN_CI_STRING.createValueComponent(methodVendor);
            oa.removeAllComponents();
            oa.addComponent(vc);

            // add the attribute to the collection
            v.addElement(oa);
        }

        // add Description
        String methodDescription = "";

        String descriptionFileName = methodModel.getDescriptionFile();

        // If the description file is missing or unreadable, the description is left out and
        // creation continues, because both IOExceptions are caught and ignored.
        if (descriptionFileName != null) {
            try {
                methodDescription = NmasUtil.readSupportFile(descriptionFileName, false);
                // create an attribute definition from the schema definition
                oad = (NDSAttributeDefinition) srcNS.getAttributeDefinition(methodOE, "Description");
                ValueComponent vc = null;
                // Create an attribute from the attributeDefinition and add the value components
                oa = new NDSObjectAttribute(oad);
                vc = NDSSyntax.SYN_CI_STRING.createValueComponent(methodDescription);
                oa.removeAllComponents();
                oa.addComponent(vc);
                // add the attribute to the collection
                v.addElement(oa);
            } catch (FileNotFoundException fnfe) {

            } // finish if not found
            catch (IOException ioe) {
            }    // finish cycle if reading file fails
        }

        // Add grade
        String methodGrade = methodModel.getMethodGrade();

        if (methodGrade != null && methodGrade.length() > 0) {
            System.out.println("Creating method grade attrib");
            // create an attribute definition from the schema definition
            oad = (NDSAttributeDefinition) srcNS.getAttributeDefinition(methodOE, "SAS:Advisory Method Grade");

            ValueComponent vc = null;
            // Create an attribute from the attributeDefinition and add the value components
            oa = new NDSObjectAttribute(oad);
            vc = NDSSyntax.SYN_CI_STRING.createValueComponent(methodGrade);
            oa.removeAllComponents();
            oa.addComponent(vc);
            // add the attribute to the collection
            v.addElement(oa);

        }

        // Create and add Login Client Method WINNT
        byte[] byteBuf = methodModel.getLoginClientMethodWINNT();

        // Each binary is wrapped in a StreamAttributeFactory and stored with stream syntax. A null
        // buffer means that platform module is not installed.
        if (byteBuf != null) {
            System.out.println("Creating LCM Winnt");
            // create an attribute definition from the schema definition
            oad = (NDSAttributeDefinition) srcNS.getAttributeDefinition(methodOE, "SAS:Login Client Method WINNT");
            ValueComponent vc = null;

            // set up the streamable attribute definition
            StreamAttributeFactory factory = new StreamAttributeFactory(byteBuf);
            // Create an attribute from the attributeDefinition and add the value components
            oa = new NDSObjectAttribute(oad);
            vc = NDSSyntax.SYN_STREAM.createValueComponent(factory);
            oa.removeAllComponents();
            oa.addComponent(vc);
            // add the attribute to the collection
            v.addElement(oa);
        }

        // Create and add Login Server Method WINNT
        byte[] byteBuf2 = methodModel.getLoginServerMethodWINNT();
        if (byteBuf2 != null) {
            System.out.println("Creating LSM Winnt");
            oad = (NDSAttributeDefinition) srcNS.getAttributeDefinition(methodOE, "SAS:Login Server Method WINNT");
            ValueComponent vc = null;

            // set up the streamable attribute definition
            StreamAttributeFactory factory2 = new StreamAttributeFactory(byteBuf2);
            // Create an attribute from the attributeDefinition and add the value components
            oa = new NDSObjectAttribute(oad);
            vc = NDSSyntax.SYN_STREAM.createValueComponent(factory2);
            oa.removeAllComponents();
            oa.addComponent(vc);
            // add the attribute to the collection
            v.addElement(oa);
        }

        // Create and add Login Client Method NetWare
        byte[] byteBuf3 = methodModel.getLoginClientMethodNetWare();
        if (byteBuf3 != null) {
            System.out.println("Creating LCM NW");
            oad = (NDSAttributeDefinition) srcNS.getAttributeDefinition(methodOE, "SAS:Login Client Method NetWare");
            ValueComponent vc = null;

            // set up the streamable attribute definition
            StreamAttributeFactory factory3 = new StreamAttributeFactory(byteBuf3);
            // Create an attribute from the attributeDefinition and add the value components
            oa = new NDSObjectAttribute(oad);
            vc = NDSSyntax.SYN_STREAM.createValueComponent(factory3);
            oa.removeAllComponents();
            oa.addComponent(vc);
            // add the attribute to the collection
            v.addElement(oa);
        }

        // Create and add Login Server Method NetWare
        byte[] byteBuf4 = methodModel.getLoginServerMethodNetWare();
        if (byteBuf4 != null) {
            System.out.println("Creating LSM NW");
            oad = (NDSAttributeDefinition) srcNS.getAttributeDefinition(methodOE, "SAS:Login Server Method NetWare");
            ValueComponent vc = null;

            // set up the streamable attribute definition
            StreamAttributeFactory factory4 = new StreamAttributeFactory(byteBuf4);
            // Create an attribute from the attributeDefinition and add the value components
            oa = new NDSObjectAttribute(oad);
            vc = NDSSyntax.SYN_STREAM.createValueComponent(factory4);
            oa.removeAllComponents();
            oa.addComponent(vc);
            // add the attribute to the collection
            v.addElement(oa);
        }

        // now create a NSObject with the correct attributes
        // Pass in the ObjectEntry, the attribute collection, and a flag of 0
        NSObject nsObj = srcNS.createNSObject(methodOE, v, 0L);

        if (nsObj != null) {
            System.out.println("NdsUtil.createLoginMethod-> created Login Method NSObject");
        }

        // And place it into the namespace
        srcNS.create(nsObj);
        System.out.println("NdsUtil.createLoginMethod-> wrote new object to namespace");
        System.out.println("Successfully added Login Method Object: " + methodNameStr);
        return true;
    }
    
    
    /**
     * Updates an existing login method in place. Each managed attribute is cleared and rewritten,
     * so a binary the configuration no longer supplies is removed from the directory rather than
     * kept from an earlier install. Description and grade are not touched here; only the object
     * creation path writes them.
     */
    private static boolean modifyLoginMethodObject(NDSNamespace srcNS, ObjectEntry parent, ObjectEntry methodOE, String methodNameStr, LoginMethodModel methodModel, boolean deBug) throws NamespaceException, SPIException, ComponentCreationException {
        NSObject nsObj = null;

        String loginMechNDSVersion = "";
           

        if (deBug) {
            System.out.println("Modifying existing login method object named -> " + methodNameStr);
        }

        
        // The attribute values are read once here. Each setAttribute call below writes one
        // attribute separately, so a failure partway through leaves the attributes already written
        // in place.
        nsObj = srcNS.getDetails(methodOE);
        
        // create an ObjectAttribute for use in the modification of attributes on the entry
        ObjectAttribute oa = null;

        // Add vendor
        String methodVendor = methodModel.getMethodVendor();

        if (deBug) {
            System.out.println("Vendor = " + methodVendor);
        }

        // Clear the old attribute values and add the new one
        oa = (NDSObjectAttribute) nsObj.getAttribute("SAS:Method Vendor");
        if (oa == null) {
            oa = new NDSObjectAttribute((NDSAttributeDefinition) srcNS.getAttributeDefinition(methodOE, "SAS:Method Vendor"));
        }
        
        // The attribute is cleared before the new value is added. With an empty vendor, an empty
        // attribute is written.
        oa.removeAllComponents();
        if (methodVendor.length() > 0) {
            oa.addComponent(NDSSyntax.SYN_CI_STRING.createValueComponent(methodVendor));
        }
        // Each attribute is written as soon as it is built, not batched with the others.
        srcNS.setAttribute(methodOE, oa);

        oa = (NDSObjectAttribute) nsObj.getAttribute("SAS:Login Client Method WINNT");

        if (oa == null) {
            // if there was no previous file, then we need a new attribute (no componenets yet) to put the stream component into.
            oa = new NDSObjectAttribute((NDSAttributeDefinition) srcNS.getAttributeDefinition(methodOE, "SAS:Login Client Method WINNT"));
        }

        // Remove previous streamable components if they exist
        oa.removeAllComponents();

        byte[] byteBuf = methodModel.getLoginClientMethodWINNT();

        // At most one stream value is added, so the attribute never keeps an old binary next to a
        // new one.
        if (byteBuf != null) {
            // set up the streamable attribute definition
            StreamAttributeFactory factory = new StreamAttributeFactory(byteBuf);
            oa.addComponent(NDSSyntax.SYN_STREAM.createValueComponent(factory));

        }

        // This write replaces the whole attribute with what oa now holds, at most one stream
        // value.
        srcNS.setAttribute(methodOE, oa);

        oa = (NDSObjectAttribute) nsObj.getAttribute("SAS:Login Server Method WINNT");

        if (oa == null) {
            // if there was no previous file, then we need a new attribute (no componenets yet) to put the stream component into.
            oa = new NDSObjectAttribute((NDSAttributeDefinition) srcNS.getAttributeDefinition(methodOE, "SAS:Login Server Method WINNT"));
        }

        // Remove previous streamable components if they exist
        oa.removeAllComponents();

        // Create and add Login Server Method WINNT
        byteBuf = methodModel.getLoginServerMethodWINNT();

        if (byteBuf != null) {
            // set up the streamable attribute definition
            StreamAttributeFactory factory = new StreamAttributeFactory(byteBuf);
            oa.addComponent(NDSSyntax.SYN_STREAM.createValueComponent(factory));
        }

        srcNS.setAttribute(methodOE, oa);

        oa = (NDSObjectAttribute) nsObj.getAttribute("SAS:Login Client Method NetWare");

        if (oa == null) {
            // if there was no previous file, then we need a new attribute (no componenets yet) to put the stream component into.
            oa = new NDSObjectAttribute((NDSAttributeDefinition) srcNS.getAttributeDefinition(methodOE, "SAS:Login Client Method NetWare"));
        }

        // Remove previous streamable components if they exist
        oa.removeAllComponents();

        // Create and add Login Client Method NetWare
        byteBuf = methodModel.getLoginClientMethodNetWare();

        if (byteBuf != null) {
            // set up the streamable attribute definition
            StreamAttributeFactory factory = new StreamAttributeFactory(byteBuf);
            oa.addComponent(NDSSyntax.SYN_STREAM.createValueComponent(factory));
        }

        srcNS.setAttribute(methodOE, oa);

        oa = (NDSObjectAttribute) nsObj.getAttribute("SAS:Login Server Method NetWare");

        if (oa == null) {
            // if there was no previous file, then we need a new attribute (no componenets yet) to put the stream component into.
            oa = new NDSObjectAttribute((NDSAttributeDefinition) srcNS.getAttributeDefinition(methodOE, "SAS:Login Server Method NetWare"));
        }

        // Remove previous streamable components if they exist
        oa.removeAllComponents();

        // Create and add Login Server Method NetWare
        byteBuf = methodModel.getLoginServerMethodNetWare();

        if (byteBuf != null) {
            // set up the streamable attribute definition
            StreamAttributeFactory factory = new StreamAttributeFactory(byteBuf);
            oa.addComponent(NDSSyntax.SYN_STREAM.createValueComponent(factory));
        }

        // The last of the four binary attributes follows the same clear-and-write pattern as the
        // first three.
        srcNS.setAttribute(methodOE, oa);

        return true;
}
    
}
