/*
 * Shows and saves an NDS object's LDAP attribute mappings as a list of Mapping records on a
 * property-book page. shouldShow decides visibility from the object's attribute-list value. show
 * runs taskInit when the page is not yet initialised, then readData loads the mappings and the NDS
 * attribute names into the two fields, and updateProperties flattens them into template
 * properties. save writes the posted form back through a MappingsList of type 1. Failures are
 * recorded in m_errProps through LDAPUtil.setErrorMsg and surfaced as a PageException carrying the
 * GeneralMsg title and body.
 */
package com.novell.admin.ldap;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.RuntimePlugin;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;
import java.util.Vector;

public class AttrListMapPage extends LDAPPropertyBookPage implements RuntimePlugin
{
    /**
     * Mapping objects loaded by readData for the current object. updateProperties casts each
     * element to Mapping, so it must run only after a successful readData.
     */
    private Vector m_attrMapData = null;
    /**
     * NDS attribute names offered to the template. It is null until readData succeeds.
     */
    private String[] m_NDSAttrNames = null;
    
    public AttrListMapPage()
    {
        super();
    }

    /**
     * The page shows only when the object has the attribute named by the
     * LDAPConstants.Group.ATTRIBUTE_LIST resource and LDAPUtil.ndsReadCIListMultivalued returns
     * non-null for it. A missing attribute and a null read both give false.
     */
    public boolean shouldShow(NSObject object, TaskContext context)
    {
        boolean rc = true;
        NDSObjectAttribute attr = null;

        attr = (NDSObjectAttribute)object.getAttribute(eMFrameUtils.getLocalizedString("templates.LDAPResources", "LDAPConstants.Group.ATTRIBUTE_LIST", context));

        if (attr != null)
        {
            // Check for a valid attribute list
            // test to see if multivalued case ignore string
            if (LDAPUtil.ndsReadCIListMultivalued(attr) == null)        
                rc = false;
        }
        else
            rc = false;
            
        return rc;
    }

    public void show(TaskContext context, Properties props) throws PageException
    {
        boolean success = true;
        String errTitle = null;
        String errMsg = null;
        Object errArgs[] = null;
        
        // Is this page initialized
        if (!m_bInited)
        {
            // On a page not yet initialised, taskInit must succeed before any data is read. A
            // false result aborts with the generic page error.
            if ( !(success = taskInit(context, props)) )
            {
                throw new PageException(m_errProps.getProperty("GeneralMsg.MsgTitle"),
                        m_errProps.getProperty("GeneralMsg.MsgBody"));
            }
        }
        
        // When readData returns false it has already stored the detailed message through
        // LDAPUtil.setErrorMsg, so only the GeneralMsg entries are used here.
        if ( !(success = readData(context, props)) )
        {
            throw new PageException(m_errProps.getProperty("GeneralMsg.MsgTitle"),
                    m_errProps.getProperty("GeneralMsg.MsgBody"));
        }
        else
        {
            // Runs only after readData succeeded, so both fields hold data from the current
            // object.
            updateProperties(context, props);
        }
    }

    /**
     * Saves the attribute mappings taken from the posted HTTP request. A missing NSObject gives
     * the NoDN message, and any exception from the MappingsList gives the Exception message with
     * its text in errArgs[0]. Either way a PageException follows.
     */
    public void save(TaskContext context, Properties props) throws PageException
    {
        boolean success = true;
        String errTitle = "LDAP.ErrTitle.SavingAttrs";
        String errMsg = null;
        Object errArgs[] =
        {null, null, null, null};
        // The NSObject can be null when no directory object is bound. That case is checked below
        // rather than left to fail inside MappingsList.
        NSObject nsObject = getDirPropertyBook().getNSObject();
            
        if (nsObject != null)
        {
            try
            {
                // mapping type 1: attributes
                MappingsList attrList = new MappingsList(1, nsObject, context);
                attrList.saveData(context.getHttpServletRequest());
            }
            catch(SPIException e)
            {
                success = false;
                errMsg = "LDAP.ErrMsg.Exception";
                // SPIException is caught first so that its localized message is shown. Any other
                // exception falls to the general catch and uses toString.
                errArgs[0] = e.getLocalizedMessage();
            }
            catch(Exception e)
            {
                success = false;
                errMsg = "LDAP.ErrMsg.Exception";
                errArgs[0] = e.toString();
            }
        }            
        else
        {
            success = false;
            errMsg = "LDAP.ErrMsg.NoDN";
        }        
            
        if (!success)
        {
            if (errMsg != null)
            {
                LDAPUtil.setErrorMsg(m_errProps, errTitle, errMsg, errArgs, context);
            }
            throw new PageException(m_errProps.getProperty("GeneralMsg.MsgTitle"),
                    m_errProps.getProperty("GeneralMsg.MsgBody"));
        }
    }
    
    /**
     * Loads the mappings and attribute names and returns true. On a null NSObject or any exception
     * it records an error under the InitServlet title and returns false. If readNDSAttributes
     * throws, m_attrMapData already holds the new mappings while m_NDSAttrNames keeps its earlier
     * value.
     */
    private boolean readData(TaskContext context, Properties props)
    {
        boolean rc = true;
        String errTitle = "LDAP.ErrTitle.InitServlet"; // Common for all readData() error messages
        String errMsg = null;
        // Four argument slots for the message. Only the first is filled, with the exception text.
        Object errArgs[] =
        {null, null, null, null};
        
        NSObject nsObject = 
                         getDirPropertyBook().getNSObject();
        
        if (nsObject != null)
        {
            try
            {
                // mapping type 1: attributes
                MappingsList attrMap = new MappingsList(1, nsObject, context);
                m_attrMapData = attrMap.readData();
                m_NDSAttrNames = LDAPUtil.readNDSAttributes(nsObject);
            }
            catch(SPIException e)
            {
                rc = false;
                errMsg = "LDAP.ErrMsg.Exception";
                errArgs[0] = e.getLocalizedMessage();
            }
            catch(Exception e)
            {
                rc = false;
                errMsg = "LDAP.ErrMsg.Exception";
                errArgs[0] = e.toString();
            }
        }            
        else
        {
            rc = false;
            errMsg = "LDAP.ErrMsg.NoDN";
        }        
            
        if (!rc)
        {
            if (errMsg != null)
            {
                LDAPUtil.setErrorMsg(m_errProps, errTitle, errMsg, errArgs, context);
            }
        }
        
        return rc;        
    }
    
    /**
     * Flattens the data into props. For mapping i it writes row{i}nds, row{i}ldap, row{i}ldapSec,
     * row{i}desc and row{i}obsolete, so two mappings give keys row0nds through row1obsolete plus a
     * count of "2". Any exception, such as a null field or a null getObsolete result, stops the
     * work, records the error and returns false. Properties already put stay in props.
     */
    private boolean updateProperties(TaskContext context, Properties props)
    {
        boolean rc = true;
        String errTitle = "LDAP.ErrTitle.InitServlet";
        String errMsg = null;
        Object errArgs[] =
        {null, null, null, null};

        
        try
        {
            String propPrefix="";
            String propMid = "row";
            
            //  Use these name and value pairs in the html template
            //  and loop through these if using array type property 
            //  names in the template ie row.
            for (int i = 0 ; i < m_attrMapData.size() ; i++)
            {                       
                // nds
                propPrefix=propMid+i+"nds";
                props.put(propPrefix, ((Mapping)m_attrMapData.elementAt(i)).getNDSName());

                // ldap
                propPrefix=propMid+i+"ldap";
                props.put(propPrefix, ((Mapping)m_attrMapData.elementAt(i)).getFirstLDAPName());
                
                // ldapSec                                 
                propPrefix=propMid+i+"ldapSec";
                String[] secondary = ((Mapping)m_attrMapData.elementAt(i)).getSecondaryLDAPNames();
                // A null secondary-name array becomes the empty string. Otherwise
                // LDAPUtil.makeDelimitedString joins the names with "$" as the delimiter.
                props.put(propPrefix, (secondary == null) ? "" : LDAPUtil.makeDelimitedString(secondary, "$"));


                // desc
                propPrefix=propMid+i+"desc";
                props.put(propPrefix, ((Mapping)m_attrMapData.elementAt(i)).getDescription());                        

                // obsolete
                propPrefix=propMid+i+"obsolete";
                props.put(propPrefix, ((Mapping)m_attrMapData.elementAt(i)).getObsolete().toString());                        
            }

            // Update the row count prop so the html knows how many rows we're really processing in the html table
            propPrefix=propMid+"."+eMFrameUtils.getLocalizedString("templates.LDAPResources", "LDAPConstants.Count", context);
            // The count key is "row." followed by the localized LDAPConstants.Count string. The
            // dot keeps it apart from the row{i} keys, which have a digit in that place.
            props.put(propPrefix, (new Integer(m_attrMapData.size())).toString());
                            
            // The attribute names are published twice: as the request attribute "names", and as
            // ndsNames.0 through ndsNames.(n-1) with ndsNames.count.
            context.getHttpServletRequest().setAttribute("names", m_NDSAttrNames);
            for (int i = 0 ; i < m_NDSAttrNames.length; i++)
            {                       
                propPrefix = "ndsNames"+"."+i;
                props.put(propPrefix, m_NDSAttrNames[i]);
            }
            props.put("ndsNames.count", (new Integer(m_NDSAttrNames.length)).toString());
        }
        catch(Exception e)
        {
            rc = false;
            errMsg = "LDAP.ErrMsg.Exception";
            errArgs[0] = e.toString();                
        }
            
        if (!rc)
        {
            if (errMsg != null)
            {
                LDAPUtil.setErrorMsg(m_errProps, errTitle, errMsg, errArgs, context);
            }
        }
        
        return rc;        
    }
}
