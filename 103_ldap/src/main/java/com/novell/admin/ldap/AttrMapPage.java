/*
 * Shows and saves attribute mappings held as a two-dimensional String array, read and written by
 * MappingsV11 with mapping type 1. shouldShow checks the object's attribute-map value with
 * LDAPUtil.ndsReadOctetString. show runs taskInit when needed, then readData fills attrMapData and
 * m_NDSAttrNames, and updateProperties turns them into row{k}ldap, row{k}nds and ndsNames.{i}
 * template properties. save passes the posted request to MappingsV11.saveData. Errors go into
 * m_errProps via LDAPUtil.setErrorMsg and are reported as a PageException with the GeneralMsg
 * title and body.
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

public class AttrMapPage extends LDAPPropertyBookPage implements RuntimePlugin
{
    /**
     * Filled by readData and laid out by updateProperties, where row 0 feeds the ldap keys, later
     * rows feed the nds keys, and each column k is one mapping.
     */
    private String attrMapData[][] = null;
    /**
     * NDS attribute names for the page's name choices. It is null until readData succeeds.
     */
    private String[] m_NDSAttrNames = null;
    
    public AttrMapPage()
    {
        super();
    }

    /**
     * Visible only when the object carries the attribute named by
     * LDAPConstants.Group.ATTRIBUTE_MAP and LDAPUtil.ndsReadOctetString returns non-null for it.
     */
    public boolean shouldShow(NSObject object, TaskContext context)
    {
        boolean rc = true;
        NDSObjectAttribute attr = null;

        attr = (NDSObjectAttribute)object.getAttribute(eMFrameUtils.getLocalizedString("templates.LDAPResources", "LDAPConstants.Group.ATTRIBUTE_MAP", context));

        if (attr != null)
        {
            // Check for a valid attribute map
            if (LDAPUtil.ndsReadOctetString(attr) == null)        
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
            // taskInit runs before this try, so its failure throws directly without the debug log
            // or ExecuteServlet message below.
            if ( !(success = taskInit(context, props)) )
            {
                throw new PageException(m_errProps.getProperty("GeneralMsg.MsgTitle"),
                        m_errProps.getProperty("GeneralMsg.MsgBody"));
            }
        }
        // The PageException thrown below on a readData failure is itself caught here. That path
        // therefore also logs through m_debug and records the ExecuteServlet message before the
        // final throw.
        try
        {
            if ( !(success = readData(context, props)) )
            {
                throw new PageException(m_errProps.getProperty("GeneralMsg.MsgTitle"),
                        m_errProps.getProperty("GeneralMsg.MsgBody"));
            }
            else
            {
                updateProperties(context, props);
            }
        } //try
        catch(Exception e)
        {
            success = false;
            // The counter m_int is incremented before each logged exception and passed to
            // m_debug.out with the exception text.
            m_debug.out(++m_int, "LDAPAttrMapPage.execute().EXCEPTION", e.toString());

            errTitle = "LDAP.ErrTitle.ExecuteServlet";
            errMsg = "LDAP.ErrMsg.Exception";
            errArgs = new Object[] {e.toString()};
            
            if (errMsg != null)
            {
                LDAPUtil.setErrorMsg(m_errProps, errTitle, errMsg, errArgs, context);
            }
        } //catch
        
        // success is false only from a readData failure or the catch. A false return from
        // updateProperties leaves it true.
        if (!success)
        {
            throw new PageException(m_errProps.getProperty("GeneralMsg.MsgTitle"),
                    m_errProps.getProperty("GeneralMsg.MsgBody"));
        }
        
    }
    
    /**
     * Builds a type-1 MappingsV11 and hands it the HTTP request to save. A null NSObject gives
     * NoDN, any exception gives the Exception message, and both end in a PageException.
     */
    public void save(TaskContext context, Properties props) throws PageException
    {
        boolean success = true;
        String errTitle = "LDAP.ErrTitle.SavingAttrs";
        String errMsg = null;
        Object errArgs[] =
        {null, null, null, null};
        NSObject nsObject = getDirPropertyBook().getNSObject();
        
        if (nsObject != null)
        {
            try
            {
                // mapping type 1: attributes
                MappingsV11 attrList = new MappingsV11(1, nsObject, context);
                attrList.saveData(context.getHttpServletRequest());
            }
            catch(SPIException e)
            {
                success = false;
                errMsg = "LDAP.ErrMsg.Exception";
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
     * Fills attrMapData and m_NDSAttrNames and returns true. A null NSObject or any exception
     * records an error under the InitServlet title and returns false.
     */
    private boolean readData(TaskContext context, Properties props)
    {
        boolean rc = true;
        String errTitle = "LDAP.ErrTitle.InitServlet"; // Common for all readData() error messages
        String errMsg = null;
        Object errArgs[] =
        {null, null, null, null};
        
        NSObject nsObject = 
                         getDirPropertyBook().getNSObject();
            
        if (nsObject != null)
        {
            try
            {
                // mapping type 1: attributes
                MappingsV11 attrMap = new MappingsV11(1, nsObject, context);
                attrMapData = attrMap.readData();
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
     * For attrMapData {{"cn","sn"},{"CN","Surname"}} this writes row0ldap=cn, row1ldap=sn,
     * row0nds=CN and row1nds=Surname, with a count of "2". Row 0's length bounds every inner loop,
     * so a shorter later row throws and is caught. An empty outer array skips the loop, then fails
     * at attrMapData[0], and the method returns false.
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
            for (int l = 0; l < attrMapData.length; l++) 
            {
                for (int k = 0; k < attrMapData[0].length; k++) 
                {
                    // Row 0 selects the ldap suffix and every other row the nds suffix. With more
                    // than two rows, the last row's values are the ones left under the nds keys.
                    propPrefix=propMid+k+((l==0)?"ldap":"nds");
                    props.put(propPrefix, attrMapData[l][k]);
                }
            }                            

            // Update the row count prop so the html knows how many rows we're really processing in the html table
            propPrefix=propMid+"."+eMFrameUtils.getLocalizedString("templates.LDAPResources", "LDAPConstants.Count", context);
            // The row count is the column count of row 0, since each column is one mapping.
            props.put(propPrefix, (new Integer(attrMapData[0].length)).toString());
                            
            // Names are exposed only as ndsNames.{i} and ndsNames.count; this page sets no "names"
            // request attribute.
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
