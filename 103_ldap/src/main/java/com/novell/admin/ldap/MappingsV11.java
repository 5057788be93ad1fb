/*
 * Reads and writes an LDAP group's mappings kept as one UTF-8 text in an Octet String attribute.
 * readData splits that text into parallel arrays of LDAP names and directory names. saveData
 * rebuilds the whole text from the submitted page rows and writes it as the attribute's single
 * value through LDAPUtil.ndsWrite.
 */
package com.novell.admin.ldap;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.nio.charset.StandardCharsets;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 * The mappings of an LDAP group in the older map form, one Octet String value for all of them:
 * type 1 the attribute map (LDAP Attribute Map v11), type 2 the class map (LDAP Class Map v11).
 * The value is UTF-8 text, a line "LDAP name=directory name" per mapping.
 */
public class MappingsV11
{
    private NSObject m_nsObject;
    private TaskContext m_context;
    private String m_attrName;

    public MappingsV11(int type, NSObject nsObject, TaskContext context)
    {
        m_nsObject = nsObject;
        m_context = context;
        // Any type other than 1 selects the class map.
        m_attrName = eMFrameUtils.getLocalizedString(LDAPUtil.RESOURCES,
            (type == 1) ? "LDAPConstants.Group.ATTRIBUTE_MAP" : "LDAPConstants.Group.CLASS_MAP", context);
    }

    /** The mappings as two rows: row 0 the LDAP names, row 1 the directory names. */
    public String[][] readData()
    {
        ObjectAttribute attr = m_nsObject.getAttribute(m_attrName);
        byte[] value = (attr == null) ? null : LDAPUtil.ndsReadOctetString((NDSObjectAttribute) attr);
        Vector ldap = new Vector();
        Vector nds = new Vector();
        // No attribute, or no value, gives zero lines and two empty rows.
        String[] lines = (value == null) ? new String[0] : new String(value, StandardCharsets.UTF_8).split("\n");
        for (int i = 0; i < lines.length; i++)
        {
            int eq = lines[i].indexOf('=');
            // Splits at the first '=' and requires a non-empty LDAP name; lines without '=' or
            // starting with it are skipped. Example: "cn=commonName\nbad\n" gives {"cn"} and
            // {"commonName"}.
            if (eq > 0)
            {
                ldap.addElement(lines[i].substring(0, eq));
                nds.addElement(lines[i].substring(eq + 1));
            }
        }
        // Both rows have the same length, and index i of each forms one mapping.
        return new String[][] {(String[]) ldap.toArray(new String[ldap.size()]),
                               (String[]) nds.toArray(new String[nds.size()])};
    }

    /**
     * Takes the map from the page's rows (row.count of them: row<k>ldap, row<k>nds; a row<k>delete
     * row is dropped, a row left blank is not added) into the object. A row with only one of its
     * two names is refused.
     */
    public void saveData(HttpServletRequest request) throws Exception
    {
        String countKey = "row." + eMFrameUtils.getLocalizedString(LDAPUtil.RESOURCES, "LDAPConstants.Count", m_context);
        int count = Integer.parseInt(request.getParameter(countKey));
        StringBuffer map = new StringBuffer();
        for (int k = 0; k < count; k++)
        {
            if (request.getParameter("row" + k + "delete") != null)
                continue;
            String ldap = MappingsList.trim(request.getParameter("row" + k + "ldap"));
            String nds = MappingsList.trim(request.getParameter("row" + k + "nds"));
            if (ldap.length() == 0 && nds.length() == 0)
                continue;
            // A half-filled row aborts the save before anything is written.
            if (ldap.length() == 0 || nds.length() == 0)
                throw new Exception(LDAPUtil.getString("LDAP.ErrMsg.EmptyMappingName", m_context));
            // Each mapping becomes one line ending in a newline, the form readData parses.
            map.append(ldap).append('=').append(nds).append('\n');
        }
        // With no rows left an empty value is still written; the attribute is not removed.
        LDAPUtil.ndsWrite(m_nsObject, m_attrName,
            NDSSyntax.SYN_OCTET_STRING.createValueComponent(map.toString().getBytes(StandardCharsets.UTF_8)));
    }
}
