/*
 * Wraps a role's directory object entry and reads its categories and content from the namespace,
 * turning content entries into TaskInfoLight objects on first request and caching them. Categories
 * are read once in the constructor and can be added later without duplicates. getRoles lists the
 * roles stored directly under an RBS collection, and convert hands this object to InfoFactory to
 * build a full RoleInfo. Lookup failures are logged and leave whatever entries were gathered so
 * far.
 */
package com.novell.emframe.fw.util.infos;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.fw.util.InfoFactory;
import com.novell.rbs.NSModel;
import com.novell.rbs.RBSCollection;
import com.novell.rbs.RBSRole;

import java.util.ArrayList;
import java.util.Enumeration;

/**
 * Lightweight, namespace-backed view of an RBS role that can be
 * converted into a full RoleInfo.
 */
public class RoleInfoLight extends InfoLight {
    
    
    ObjectEntry m_oe;
    ArrayList m_taskInfoLights = null;
    ArrayList m_categories = null;
    AdminNamespace m_ns = null;
    RBSRole m_rbsRole = null;
    /**
     * Full distinguished name; it alone decides equals.
     */
    String m_fulldn = null;
    /**
     * Passed on to every TaskInfoLight built by getContent.
     */
    boolean m_bAssigned = false;
    MContext m_context;

    public RoleInfoLight(ObjectEntry oe, RBSRole rbsRole, String fulldn, boolean assigned, MContext context) {
        m_context = context;
        m_bAssigned = assigned;
        m_rbsRole = rbsRole;
        m_ns = oe.getAdminNamespace();
        m_fulldn = fulldn;
        m_oe = oe;
        // Find the categories of this roles.
        m_categories = new ArrayList();
        try {
            // A failure here is logged and leaves the list with whatever entries were added,
            // possibly none.
            ObjectEntry [] categories = NSModel.getDN(m_oe, null, "rbsCategoryMembership");
            if (categories != null) {
                for (int i = 0; i < categories.length; i++)
                    m_categories.add(categories[i]);
            }
        } catch (Exception e) {
            D.log(e);
        }
    }

    // Adds the given category to this role unless it is already present.
    public void addCategory(ObjectEntry oeCat) {
	if (oeCat != null) {
	    boolean bExists = false;
	    for (int i = 0; i < m_categories.size(); i++) {
		if ( m_categories.get(i).equals(oeCat) ) {
		    bExists = true;
		    break;
		}
	    }
	    if (!bExists)
		m_categories.add(oeCat);

	} else 
	    return;
    }

    public ArrayList getCategories() {
        return m_categories;
    }
    
    public RBSRole getRBSRole() {
        return m_rbsRole;
    }

    public String getId() {
        // Computed once and cached in the inherited id field: cn=Admins becomes Admins, and a name
        // without the cn= prefix is kept whole.
        if (id == null) {
            id = m_oe.getName();
            if (id.startsWith("cn="))
                id = id.substring(id.indexOf("cn=") + "cn=".length());
        }
        return id;
    }

    public ArrayList getContent() {
        if (m_taskInfoLights != null) {
            return m_taskInfoLights;
        } else
            m_taskInfoLights = new ArrayList();
        try {
            Enumeration myenum = NSModel.getAttribute(m_oe, null, "rbsContent");
            if (myenum != null) {
                ObjectEntry currentOE = null;
                ValueList vl = null;
                while (myenum.hasMoreElements()) {
                    vl = (ValueList) myenum.nextElement();
                    // Each rbsContent value is read as a typed name whose object part names the
                    // task entry.
                    TypedNameFacade facade = (TypedNameFacade) vl.createFacade();
                    // Resolve each content entry in the role's namespace.
                    currentOE = m_ns.getObjectEntry(m_oe.getRoot(), facade.getObject());
                    m_taskInfoLights.add(new TaskInfoLight(this, currentOE, facade.getObject(), m_bAssigned, m_context));
                }
            }
        } catch (Exception e) {
            D.log(e);
        }

        return m_taskInfoLights;
    }
    
    public RoleInfo convert(MContext context) {
        return InfoFactory.createRoleInfo(this, context);
    }
    
    public ObjectEntry getObjectEntry() {
        return m_oe;
    }
    
    public boolean equals(Object obj) {
        // obj is cast without a type check, so equals expects another RoleInfoLight with a
        // non-null full DN.
        return m_fulldn.equals(((RoleInfoLight) obj).m_fulldn);
    }

    public static ArrayList getRoles(RBSCollection collection) {
        ArrayList ret = new ArrayList();
        try {
            ObjectEntry oe = collection.getObjectEntry();
            AdminNamespace ns = oe.getAdminNamespace();
            ObjectEntryEnumeration children = ns.getChildren(oe);
            while (children.hasMoreElements()) {
                ObjectEntry childOe = (ObjectEntry) children.nextElement();
                // Only children whose object type is named rbsRole2 count as roles; each is built
                // with no RBSRole, as not assigned, and with no context.
                if (childOe.getObjectType().getName().equals("rbsRole2")) {
                    ret.add(new RoleInfoLight(childOe, null, childOe.getFullName(), false, null));
                }           
            }
        } catch (Exception e) {
            D.log(e);
        }
        return ret;
    }
}
