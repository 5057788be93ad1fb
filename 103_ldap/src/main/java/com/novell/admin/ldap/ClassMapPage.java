/*
 * Shows and saves class mappings held as a two-dimensional String array, read and written by
 * MappingsV11 with mapping type 2. shouldShow tests the object's class-map value with
 * LDAPUtil.ndsReadOctetString. show runs taskInit when needed, then readData fills classMapData
 * and m_NDSClassNames, and updateProperties turns them into row{k}ldap, row{k}nds and ndsNames.{i}
 * template properties. save passes the posted request to MappingsV11.saveData. Errors are recorded
 * in m_errProps via LDAPUtil.setErrorMsg and reported as a PageException with the GeneralMsg title
 * and body.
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

public class ClassMapPage extends LDAPPropertyBookPage implements RuntimePlugin
{

    /**
     * Row 0 holds LDAP class names and later rows NDS class names, and column k is one mapping.
     * updateProperties relies on this layout.
     */
    private String classMapData[][] = null;
    /**
     * NDS class names from LDAPUtil.readNDSClasses. It is null until readData succeeds.
     */
    private String[] m_NDSClassNames = null;
    
    public ClassMapPage()
    {
        super();
    }

    /**
     * Shows only when the attribute named by LDAPConstants.Group.CLASS_MAP exists and
     * LDAPUtil.ndsReadOctetString returns non-null for it.
     */
    public boolean shouldShow(NSObject object, TaskContext context)
    {
        boolean rc = true;
        
        NDSObjectAttribute attr = null;

        attr = (NDSObjectAttribute)object.getAttribute(eMFrameUtils.getLocalizedString("templates.LDAPResources", "LDAPConstants.Group.CLASS_MAP", context));

        if (attr != null)
        {
            // Check for a valid class map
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
            if ( !(success = taskInit(context, props)) )
            {
                throw new PageException(m_errProps.getProperty("GeneralMsg.MsgTitle"),
                        m_errProps.getProperty("GeneralMsg.MsgBody"));
            }
        }
        
        // The PageException thrown on a readData failure is caught below as well. It replaces the
        // recorded message with the ExecuteServlet one before the final throw.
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
            // This catch prints and logs nothing; it only records the error message.
            success = false;

            errTitle = "LDAP.ErrTitle.ExecuteServlet";
            errMsg = "LDAP.ErrMsg.Exception";
            errArgs = new Object[] {e.toString()};
            
            if (errMsg != null)
            {
                LDAPUtil.setErrorMsg(m_errProps, errTitle, errMsg, errArgs, context);
            }
        } //catch
        
        if (!success)
        {
            throw new PageException(m_errProps.getProperty("GeneralMsg.MsgTitle"),
                    m_errProps.getProperty("GeneralMsg.MsgBody"));
        }
    }
    
    /**
     * Saves class mappings from the posted request through a type-2 MappingsV11. A null NSObject
     * gives NoDN, any exception gives the Exception message, and each failure throws a
     * PageException.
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
            // mapping type 2: classes
            MappingsV11 classList = new MappingsV11(2, nsObject, context);
            classList.saveData(context.getHttpServletRequest());
        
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
        }   // try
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
     * Fills classMapData and m_NDSClassNames and returns true. A null NSObject or any exception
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
                    // mapping type 2: classes
                    MappingsV11 classMap = new MappingsV11(2, nsObject, context);
                    classMapData = classMap.readData();
                    m_NDSClassNames = LDAPUtil.readNDSClasses(nsObject);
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
     * For classMapData {{"person","device"},{"Person","Device"}} this writes row0ldap=person,
     * row1ldap=device, row0nds=Person and row1nds=Device, with a count of "2". An empty outer
     * array or a row shorter than row 0 throws, which is caught, recorded, and returns false.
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
            for (int l = 0; l < classMapData.length; l++) 
            {                       
                for (int k = 0; k < classMapData[0].length; k++) 
                {                       
                    // Row 0 goes to the ldap suffix and every later row to nds. With more than two
                    // rows, the last row's values are the ones left under the nds keys.
                    propPrefix=propMid+k+((l==0)?"ldap":"nds");
                    props.put(propPrefix, classMapData[l][k]);
                }
            }                            

            // Update the row count prop so the html knows how many rows we're really processing in the html table
            propPrefix=propMid+"."+eMFrameUtils.getLocalizedString("templates.LDAPResources", "LDAPConstants.Count", context);
            // The count is the length of row 0, because each column is one mapping.
            props.put(propPrefix, (new Integer(classMapData[0].length)).toString());
                            
            // Unlike the list page, no "names" request attribute is set; only the ndsNames.{i}
            // keys and ndsNames.count are written.
            for (int i = 0 ; i < m_NDSClassNames.length; i++)
            {                       
                propPrefix = "ndsNames"+"."+i;
                props.put(propPrefix, m_NDSClassNames[i]);
            }
            props.put("ndsNames.count", (new Integer(m_NDSClassNames.length)).toString());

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
