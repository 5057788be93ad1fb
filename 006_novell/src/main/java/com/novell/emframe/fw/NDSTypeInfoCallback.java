/*
 * Builds an AdvSelTypeInfo that lists which attributes of one or more schema classes can be used
 * in an advanced-selection filter, and which operators each attribute accepts. getInfo gets the
 * namespace through the context's authentication broker. It picks the NVDS or NDS operator tables
 * depending on whether that namespace is an LDAPNamespace. It then fills the shared
 * m_attribSyntaxPairs set: "*" unions in every schema attribute, each named class intersects with
 * its own attributes, and auxiliary classes add theirs. Only attributes whose syntax is a key of
 * m_syntaxOps get into the set, and each survivor is handed to the result with its operator list,
 * plus True/False values when its syntax is boolean. m_attribSyntaxPairs and m_bIsKepler are
 * overwritten by every getInfo call and read by the private helpers during that call.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.ldap.LDAPNamespace;
import com.novell.admin.ns.ldap.LDAPSyntax;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AdvSelTypeInfo;
import com.novell.emframe.dev.AdvSelTypeInfoCallback;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.TaskContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;

public class NDSTypeInfoCallback extends AdvSelTypeInfoCallback
{
    /**
     * Set of AttribInfo built up during getInfo. Null means no class has been processed yet, which
     * getAllAttributes and getTypeAttributes use to choose between seeding the set and combining
     * with it.
     */
    private HashSet m_attribSyntaxPairs = null;
    /**
     * Maps a syntax name to the operators offered for it. It also acts as the filter of supported
     * syntaxes, because getNameSyntaxPairs drops attributes whose syntax is not a key here. An
     * empty array means the syntax is supported but gets the default operators.
     */
    private Hashtable m_syntaxOps = new Hashtable();
    /**
     * True when the namespace is an LDAPNamespace. It selects LDAPSyntax rather than NDSSyntax
     * names for the unknown and boolean syntax ids, and the NVDS default operators.
     */
    private boolean m_bIsKepler = false;
    
    private static final String[] m_NDSdefaultOps = FwConsts.AS_NDS_defaultOps;
    private static final String[] m_NDSintegerOps = FwConsts.AS_NDS_integerOps;
    private static final String[] m_NDSbooleanOps = FwConsts.AS_NDS_booleanOps;
    private static final String[] m_NDSpresentOps = FwConsts.AS_NDS_presentOps;
    private static final String[] m_NVDSdefaultOps = FwConsts.AS_NVDS_defaultOps;
    private static final String[] m_NVDSintegerOps = FwConsts.AS_NVDS_integerOps;
    private static final String[] m_NVDSbooleanOps = FwConsts.AS_NVDS_booleanOps;
    
    /**
     * Empty marker value: getInfo turns any zero-length array into null before calling
     * addAttribute, so these syntaxes fall back to the defaults the AdvSelTypeInfo was built with.
     */
    private static final String[] m_useDefaultOps = new String[] { };
    /**
     * Value choices, passed only for attributes whose syntax is boolean.
     */
    private static final String[] m_booleanValues = new String[] { "True", "False" };
    
    /**
     * Keys are syntax names, so if two syntaxes returned the same name, the later put would
     * replace the earlier entry's operator list.
     */
    public NDSTypeInfoCallback()
    {
        super();
        
        // put attribute syntaxes, and there associated valid operators, in our attribute mapping
        m_syntaxOps.put(NDSSyntax.SYN_CE_STRING.getName(), m_useDefaultOps);
        m_syntaxOps.put(NDSSyntax.SYN_CI_STRING.getName(), m_useDefaultOps);
        m_syntaxOps.put(NDSSyntax.SYN_CLASS_NAME.getName(), m_useDefaultOps);
        m_syntaxOps.put(NDSSyntax.SYN_DIST_NAME.getName(), m_useDefaultOps);
        m_syntaxOps.put(NDSSyntax.SYN_NU_STRING.getName(), m_useDefaultOps);
        m_syntaxOps.put(NDSSyntax.SYN_PR_STRING.getName(), m_useDefaultOps);
    
        m_syntaxOps.put(NDSSyntax.SYN_COUNTER.getName(), m_NDSintegerOps);
        m_syntaxOps.put(NDSSyntax.SYN_INTEGER.getName(), m_NDSintegerOps);
        m_syntaxOps.put(NDSSyntax.SYN_INTERVAL.getName(), m_NDSintegerOps);

        m_syntaxOps.put(NDSSyntax.SYN_BOOLEAN.getName(), m_NDSbooleanOps);
    
        // The path syntax is the only one given m_NDSpresentOps.
        m_syntaxOps.put(NDSSyntax.SYN_PATH.getName(), m_NDSpresentOps);
        
        // String-like LDAP syntaxes get the defaults, while LDAP counter, integer and boolean get
        // the NVDS tables below.
        m_syntaxOps.put(LDAPSyntax.SYN_CI_STRING.getName(), m_useDefaultOps);
        m_syntaxOps.put(LDAPSyntax.SYN_CLASS_NAME.getName(), m_useDefaultOps);
        m_syntaxOps.put(LDAPSyntax.SYN_COUNTRY_STRING.getName(), m_useDefaultOps);
        m_syntaxOps.put(LDAPSyntax.SYN_DN.getName(), m_useDefaultOps);
        m_syntaxOps.put(LDAPSyntax.SYN_DIRECTORY_STRING.getName(), m_useDefaultOps);
        m_syntaxOps.put(LDAPSyntax.SYN_DSE_CLASS_NAME.getName(), m_useDefaultOps);
        m_syntaxOps.put(LDAPSyntax.SYN_IA5_STRING.getName(), m_useDefaultOps);
        m_syntaxOps.put(LDAPSyntax.SYN_NUMERIC_STRING.getName(), m_useDefaultOps);
        m_syntaxOps.put(LDAPSyntax.SYN_OID.getName(), m_useDefaultOps);
        m_syntaxOps.put(LDAPSyntax.SYN_PRINTABLE_STRING.getName(), m_useDefaultOps);
        m_syntaxOps.put(LDAPSyntax.SYN_TELEPHONE_NUMBER.getName(), m_useDefaultOps);
    
        m_syntaxOps.put(LDAPSyntax.SYN_COUNTER.getName(), m_NVDSintegerOps);
        m_syntaxOps.put(LDAPSyntax.SYN_INTEGER.getName(), m_NVDSintegerOps);
        
        m_syntaxOps.put(LDAPSyntax.SYN_BOOLEAN.getName(), m_NVDSbooleanOps);
    }
    
    /**
     * Get type and attribute information for the specified object type. If there are multiple
     * types specified, we'll return only the set of attributes common to all the types.
     * <br>If the specified type is "*" we'll show all attributes of the schema.
     * 
     * @param v_types   The Object type(s) we want attribute information on
     * @return          An AdvSelTypeInfo object containing the filtered attributes and their info.
     */
    public AdvSelTypeInfo getInfo(TaskContext context, String[] v_types, String[] v_auxTypes)
    {
        // Starts with the NDS defaults and is replaced below once the namespace type is known. Any
        // exception in the try block makes the method return null, not this object.
        AdvSelTypeInfo ati = new AdvSelTypeInfo(m_NDSdefaultOps);
        try
        {
            AuthenticationBroker ab = context.getAuthenticationBroker();
            ObjectEntry oeRoot = (ObjectEntry)ab.getProtocolObject("AdminNamespace");
            AdminNamespace ns = (AdminNamespace)oeRoot.getNamespace();
            m_bIsKepler = ns instanceof LDAPNamespace;
            if (m_bIsKepler) ati = new AdvSelTypeInfo(m_NVDSdefaultOps);
    
            // Reset so pairs left over from an earlier call do not leak into this one; the first
            // class processed then seeds the set.
            m_attribSyntaxPairs = null;
            
            // Order matters: each named type intersects with what came before, while "*" unions in
            // every schema attribute. For example, types {"A","B"} keep only pairs both classes
            // declare, and {"*","A"} first collects everything, then narrows to A's attributes.
            for (int i = 0; i < v_types.length; i++)
            {
                if (v_types[i].equals("*"))
                {
                    AttributeDefinition[] ad = ns.getSchemaDefinition(oeRoot).getAttributeDefinitions();
                    getAllAttributes(ad);
                }
                else
                {
                    getTypeAttributes(ns.getClassDefinition(oeRoot, v_types[i]));
                }
            }
            
            // Auxiliary classes are applied after the main types and only add attributes. If
            // v_types was empty, the set is still null here and nothing is added.
            if (v_auxTypes != null)
            {
                for (int i = 0; i < v_auxTypes.length; i++)
                {
                    if (v_auxTypes[i] != null && v_auxTypes[i].length() > 0)
                    {
                        getAuxTypeAttributes(ns.getClassDefinition(oeRoot, v_auxTypes[i]));
                    }
                }
            }
            
            // All auxiliary class names in the schema are added, whatever types were asked for.
            SchemaDefinition sd = ns.getSchemaDefinition(oeRoot);
            String[] auxClasses = getAuxClasses(sd);
            ati.addAuxClasses(auxClasses);
        }
        catch (Exception e)
        {
            // Any failure reading the namespace or schema discards the partial result, and the
            // caller receives null.
            D.log("NDSTypeInfoCallback.getInfo: exception getting schema class definitions. e = " + e.toString());
            return null;
        }
        
        // When no pairs were gathered, the result still carries the default operators and
        // auxiliary classes but no attributes.
        if (m_attribSyntaxPairs != null && m_syntaxOps != null)
        {
            AttribInfo ai = null;
            String attribId = null;
            String attribSyntaxId = (m_bIsKepler) ? LDAPSyntax.SYN_UNKNOWN.getName() : NDSSyntax.SYN_UNKNOWN.getName();
            String booleanSyntaxId = (m_bIsKepler) ? LDAPSyntax.SYN_BOOLEAN.getName() : NDSSyntax.SYN_BOOLEAN.getName();
            
            Iterator i = m_attribSyntaxPairs.iterator();
            while (i.hasNext())
            {
                ai = (AttribInfo)i.next();
                if (ai == null) continue;
                
                attribId = ai.getId();
                attribSyntaxId = ai.getSyntaxId();
                if (attribSyntaxId == null)
                {
                    D.log("getInfo:  skipping attrib=" + attribId + ". syntax is null...");
                    continue;
                }
            
                // A syntax mapped to the empty marker array gets null, so AdvSelTypeInfo uses its
                // own default operators; a non-empty table is passed as it is.
                String[] ops = (String[])m_syntaxOps.get(attribSyntaxId);
                if (ops != null && ops.length == 0) ops  = null;
            
                // Compared without case against the boolean syntax of the current namespace
                // flavour; only those attributes get the True/False value choices.
                if (attribSyntaxId.equalsIgnoreCase(booleanSyntaxId))
                {
                    ati.addAttribute(attribId, ops, m_booleanValues);
                }
                else
                {
                    ati.addAttribute(attribId, ops);
                }
            }
        }
        
        return ati;
    }
    
    /**
     * Collects the names of auxiliary classes only, sorted in natural String order, so upper-case
     * names sort before lower-case ones. With no auxiliary classes it returns an empty array.
     */
    private String[] getAuxClasses(SchemaDefinition sd)
    {
        ArrayList auxClasses = new ArrayList();
            
        ClassDefinition[] auxClassDefs = sd.getClassDefinitions();
        for (int i = 0; i < auxClassDefs.length; i++)
        {
            if (auxClassDefs[i].isAuxiliary())
                auxClasses.add(auxClassDefs[i].getName());
        }

        Collections.sort(auxClasses);
        return (String[])auxClasses.toArray(new String[auxClasses.size()]);
    }
    
    /**
     * Union step for "*": adds every supported schema attribute. A null array leaves the set as it
     * was, even if it is still null.
     */
    private void getAllAttributes(AttributeDefinition[] ad)
    {
        if (ad != null)
        {
            HashSet hsTmp = new HashSet();
            getNameSyntaxPairs(ad, hsTmp);
            if (m_attribSyntaxPairs == null)
            {
                m_attribSyntaxPairs = hsTmp;
            }
            else
            {
                m_attribSyntaxPairs.addAll(hsTmp);
            }
        }
    }
    
    /**
     * Collects the class's mandatory, naming and optional attributes into a fresh set. That set
     * either seeds m_attribSyntaxPairs or narrows it through retainAll to the pairs also present
     * in this class. A pair survives only when both its name and its syntax match.
     */
    private void getTypeAttributes(ClassDefinition cd)
    {
        HashSet hsTmp = new HashSet();
        getNameSyntaxPairs(cd.getMandatoryAttributes(), hsTmp);
        getNameSyntaxPairs(cd.getNamingAttributes(), hsTmp);
        getNameSyntaxPairs(cd.getOptionalAttributes(), hsTmp);

        if (m_attribSyntaxPairs == null)
        {
            m_attribSyntaxPairs = hsTmp;
        }
        else
        {
            m_attribSyntaxPairs.retainAll(hsTmp);
        }
    }

    /**
     * Adds straight into the shared set without intersecting. getNameSyntaxPairs does nothing when
     * that set is still null.
     */
    private void getAuxTypeAttributes(ClassDefinition cd)
    {
        getNameSyntaxPairs(cd.getMandatoryAttributes(), m_attribSyntaxPairs);
        getNameSyntaxPairs(cd.getNamingAttributes(), m_attribSyntaxPairs);
        getNameSyntaxPairs(cd.getOptionalAttributes(), m_attribSyntaxPairs);
    }

    /**
     * Adds one pair for each definition that has a non-empty name and a syntax listed in
     * m_syntaxOps; every other definition is skipped silently. A failure on one definition is
     * logged, and the loop goes on with the next.
     */
    private void getNameSyntaxPairs(AttributeDefinition[] ad, HashSet hsAttribPairs)
    {
        if (ad != null && hsAttribPairs != null)
        {
            String attrib = null;
            String syntaxId = (m_bIsKepler) ? LDAPSyntax.SYN_UNKNOWN.getName() : NDSSyntax.SYN_UNKNOWN.getName();
                
            for (int i = 0; i < ad.length; i++)
            {
                try
                {
                    attrib = ad[i].getName();
                    if (attrib == null || attrib.length() <= 0) continue;

                    syntaxId = ad[i].getSyntax().getName();
                    if (syntaxId == null || m_syntaxOps.get(syntaxId) == null) continue;	
                    
                    hsAttribPairs.add(new AttribInfo(attrib, syntaxId));
                }
                catch (Exception e)
                {
                    D.log("NDSTypeInfoCallback.getNameSyntaxPairs: exception getting attribute name/syntax. e = " + e.toString());
                }
            }
        }
    }
    
    /**
     * Name and syntax pair used as a set element. The constructor turns nulls into empty strings,
     * so equals and hashCode never dereference null.
     */
    private class AttribInfo
    {
        private String m_attribId = null;
        private String m_attribSyntaxId = null;
        
        public AttribInfo(String attribName, String attribSyntaxId)
        {
            super();
            m_attribId = (attribName == null) ? "" : attribName;
            m_attribSyntaxId = (attribSyntaxId == null) ? "" : attribSyntaxId;
        }
        
        public String getId()
        { return m_attribId; }
        
        public String getSyntaxId()
        { return m_attribSyntaxId; }
        
        public int hashCode()
        { return m_attribId.hashCode(); }
        
        /**
         * Equal only when both the name and the syntax id match, compared without regard to case.
         */
        public boolean equals(Object obj)
        {
            return (obj != null && obj instanceof AttribInfo &&
                    m_attribId.equalsIgnoreCase(((AttribInfo)obj).m_attribId) &&
                    m_attribSyntaxId.equalsIgnoreCase(((AttribInfo)obj).m_attribSyntaxId));
        }
    }
}
