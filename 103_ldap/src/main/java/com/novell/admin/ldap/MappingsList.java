/*
 * Reads and writes an LDAP group's mappings stored as a multi-valued Case Ignore List attribute.
 * The constructor resolves the attribute's name from the bundle by type. readData turns each list
 * value into a Mapping. saveData rebuilds every value from the submitted page rows and replaces
 * the attribute's contents in one go, deleting the attribute when no row remains.
 */
package com.novell.admin.ldap;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.CaseIgnoreListFacade;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 * The mappings of an LDAP group held as a list, one Case Ignore List value per mapping (see
 * Mapping): type 1 the attribute mappings (ldapAttributeList), type 2 the class mappings
 * (ldapClassList).
 */
public class MappingsList
{
    private NSObject m_nsObject;
    private TaskContext m_context;
    private String m_attrName;

    public MappingsList(int type, NSObject nsObject, TaskContext context)
    {
        m_nsObject = nsObject;
        m_context = context;
        // Any type other than 1 selects the class list.
        m_attrName = eMFrameUtils.getLocalizedString(LDAPUtil.RESOURCES,
            (type == 1) ? "LDAPConstants.Group.ATTRIBUTE_LIST" : "LDAPConstants.Group.CLASS_LIST", context);
    }

    /** The mappings (Mapping), in the order of the values. */
    public Vector readData()
    {
        Vector mappings = new Vector();
        ObjectAttribute attr = m_nsObject.getAttribute(m_attrName);
        // A missing attribute and one whose values are not all lists both yield an empty result.
        Vector values = (attr == null) ? null : LDAPUtil.ndsReadCIListMultivalued((NDSObjectAttribute) attr);
        for (int i = 0; values != null && i < values.size(); i++)
            mappings.addElement(new Mapping((String[]) values.elementAt(i)));
        return mappings;
    }

    /**
     * Takes the mappings from the page's rows (row.count of them: row<i>nds, row<i>ldap, the other
     * LDAP names row<i>ldapSec joined with '$', row<i>desc, row<i>obsolete; a row<i>delete row is
     * dropped, a row left blank is not added) into the object. A row with only one of its two
     * names is refused.
     */
    public void saveData(HttpServletRequest request) throws Exception
    {
        String countKey = "row." + eMFrameUtils.getLocalizedString(LDAPUtil.RESOURCES, "LDAPConstants.Count", m_context);
        // A missing or non-numeric count parameter makes parseInt throw, so nothing is changed.
        int count = Integer.parseInt(request.getParameter(countKey));
        Vector values = new Vector();
        for (int i = 0; i < count; i++)
        {
            String prefix = "row" + i;
            if (request.getParameter(prefix + "delete") != null)
                continue;
            String nds = trim(request.getParameter(prefix + "nds"));
            String ldap = trim(request.getParameter(prefix + "ldap"));
            if (nds.length() == 0 && ldap.length() == 0)
                continue;
            // A row with only one name filled aborts the whole save with the bundle's message. The
            // object is not touched yet, since all values are collected before any is written.
            if (nds.length() == 0 || ldap.length() == 0)
                throw new Exception(LDAPUtil.getString("LDAP.ErrMsg.EmptyMappingName", m_context));
            Vector ldapNames = new Vector();
            ldapNames.addElement(ldap);
            // Secondary names are split on '$', trimmed, and empty pieces are dropped; e.g. "a$
            // $b" gives a and b after the primary name.
            for (StringTokenizer st = new StringTokenizer(trim(request.getParameter(prefix + "ldapSec")), "$"); st.hasMoreTokens();)
            {
                String name = st.nextToken().trim();
                if (name.length() > 0)
                    ldapNames.addElement(name);
            }
            Mapping mapping = new Mapping(nds, (String[]) ldapNames.toArray(new String[ldapNames.size()]),
                trim(request.getParameter(prefix + "desc")), "true".equals(request.getParameter(prefix + "obsolete")));
            values.addElement(CaseIgnoreListFacade.createValueList(mapping.toValue()));
        }

        ObjectAttribute attr = m_nsObject.getAttribute(m_attrName);
        // When no rows are left, the attribute is deleted rather than stored empty.
        if (values.isEmpty())
        {
            if (attr != null)
                m_nsObject.deleteAttribute(m_attrName);
            return;
        }
        if (attr == null)
        {
            // A new attribute gets all its values before it is added to the object.
            attr = LDAPUtil.newAttribute(m_nsObject, m_attrName);
            for (int i = 0; i < values.size(); i++)
                attr.addComponent((ValueComponent) values.elementAt(i));
            m_nsObject.addAttribute(attr);
            return;
        }
        // For an existing attribute all old values go, so removed or reordered rows are reflected
        // exactly.
        attr.removeAllComponents();
        for (int i = 0; i < values.size(); i++)
            attr.addComponent((ValueComponent) values.elementAt(i));
    }

    static String trim(String s)
    {
        // Null parameters become the empty string, so callers can test the length without null
        // checks.
        return (s == null) ? "" : s.trim();
    }
}
