/*
 * Shows and saves an NDS object's LDAP class mappings as a list of Mapping records, using a
 * MappingsList of type 2. shouldShow checks the object's class-list value with
 * LDAPUtil.ndsReadCIListMultivalued. show runs taskInit when needed; readData then fills
 * m_classMapData and m_NDSClassNames, and updateProperties turns them into row{i} and ndsNames.{i}
 * template properties plus a "names" request attribute. save passes the posted request to
 * MappingsList.saveData. Exceptions are printed, recorded in m_errProps through
 * LDAPUtil.setErrorMsg and reported as a PageException with the GeneralMsg title and body.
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

public class ClassListMapPage extends LDAPPropertyBookPage implements RuntimePlugin
{
    /**
     * Mapping objects loaded by readData. updateProperties casts each element to Mapping and reads
     * its NDS name, LDAP names, description and obsolete flag.
     */
    private Vector m_classMapData = null;
    /**
     * NDS class names from LDAPUtil.readNDSClasses, offered as choices in the template. It is null
     * until readData succeeds.
     */
    private String[] m_NDSClassNames = null;
    
    public ClassListMapPage()
    {
        super();
    }

    /**
     * The page shows only when the attribute named by LDAPConstants.Group.CLASS_LIST exists and
     * LDAPUtil.ndsReadCIListMultivalued returns non-null for it. Otherwise it returns false.
     */
    public boolean shouldShow(NSObject object, TaskContext context)
    {
        boolean rc = true;
        NDSObjectAttribute attr = null;

        attr = (NDSObjectAttribute)object.getAttribute(eMFrameUtils.getLocalizedString("templates.LDAPResources", "LDAPConstants.Group.CLASS_LIST", context));

        if (attr != null)
        {
            // Check for a valid class list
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
            // taskInit sits outside the try, so its failure throws the generic PageException
            // without the stack trace or debug log below.
            if ( !(success = taskInit(context, props)) )
            {
                throw new PageException(m_errProps.getProperty("GeneralMsg.MsgTitle"),
                        m_errProps.getProperty("GeneralMsg.MsgBody"));
            }
        }
        // A readData failure throws a PageException inside this try, and that exception lands in
        // the catch below. It is printed, logged and given the ExecuteServlet message before the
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
			// The stack trace goes to standard error, and the text then goes to m_debug.out with
			// an incremented m_int counter.
			e.printStackTrace();
			
            success = false;
            m_debug.out(++m_int, "LDAPClassListMapPage.execute().EXCEPTION", e.toString());

            errTitle = "LDAP.ErrTitle.ExecuteServlet";
            errMsg = "LDAP.ErrMsg.Exception";
            errArgs = new Object[] {e.toString()};

            
            if (errMsg != null)
            {
                LDAPUtil.setErrorMsg(m_errProps, errTitle, errMsg, errArgs, context);
            }
        } //catch
        
        // success is false only from a readData failure or the catch. The boolean from
        // updateProperties is not checked.
        if (!success)
        {
            throw new PageException(m_errProps.getProperty("GeneralMsg.MsgTitle"),
                    m_errProps.getProperty("GeneralMsg.MsgBody"));
        }
    }

    /**
     * Saves class mappings from the posted HTTP request. A null NSObject gives NoDN, and an
     * SPIException gives its localized message while any other exception gives its toString text.
     * Every failure ends in a PageException.
     */
    public void save(TaskContext context, Properties props) throws PageException
    {
        boolean success = true;
        String errTitle = "LDAP.ErrTitle.SavingAttrs";
        String errMsg = null;
        Object errArgs[] =
        {null, null, null, null};
        
        // Null when no directory object is bound; that is checked below and turns into the NoDN
        // message.
        NSObject nsObject = getDirPropertyBook().getNSObject();
            
        if (nsObject != null)
        {
            try
            {
                // mapping type 2: classes
                MappingsList classList = new MappingsList(2, nsObject, context);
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
     * Fills m_classMapData and m_NDSClassNames and returns true. A null NSObject or any exception
     * records an error under the InitServlet title and returns false. If readNDSClasses throws,
     * the new mappings are already stored while the names keep their earlier value.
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
                MappingsList classMap = new MappingsList(2, nsObject, context);
                m_classMapData = classMap.readData();
                m_NDSClassNames = LDAPUtil.readNDSClasses(nsObject);
            }
            catch(SPIException e)
            {
				// Each catch prints the stack trace before recording the message, so the failure
				// is visible even though only a boolean is returned.
				e.printStackTrace();
				
                rc = false;
                errMsg = "LDAP.ErrMsg.Exception";
                errArgs[0] = e.getLocalizedMessage();
            }
            catch(Exception e)
            {
				e.printStackTrace();
				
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
     * Writes row{i}nds, row{i}ldap, row{i}ldapSec, row{i}desc and row{i}obsolete for each mapping.
     * Three mappings give keys row0nds through row2obsolete plus a count of "3". Any exception,
     * such as a null getObsolete result, ends the work with the error recorded and false returned.
     * Keys already written stay in props.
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
            for (int i = 0 ; i < m_classMapData.size() ; i++)
            {                       
                // nds
                propPrefix=propMid+i+"nds";
                props.put(propPrefix, ((Mapping)m_classMapData.elementAt(i)).getNDSName());

                // ldap
                propPrefix=propMid+i+"ldap";
                props.put(propPrefix, ((Mapping)m_classMapData.elementAt(i)).getFirstLDAPName());
                
                // ldapSec                                 
                propPrefix=propMid+i+"ldapSec";
                String[] secondary = ((Mapping)m_classMapData.elementAt(i)).getSecondaryLDAPNames();
                // Secondary LDAP names are joined with "$" by LDAPUtil.makeDelimitedString. A null
                // array yields "" so the key is still present.
                props.put(propPrefix, (secondary == null) ? "" : LDAPUtil.makeDelimitedString(secondary, "$"));

                // desc
                propPrefix=propMid+i+"desc";
                props.put(propPrefix, ((Mapping)m_classMapData.elementAt(i)).getDescription());                        

                // obsolete
                propPrefix=propMid+i+"obsolete";
                props.put(propPrefix, ((Mapping)m_classMapData.elementAt(i)).getObsolete().toString());                        
            }

            // Update the row count prop so the html knows how many rows we're really processing in the html table
            propPrefix=propMid+"."+eMFrameUtils.getLocalizedString("templates.LDAPResources", "LDAPConstants.Count", context);
            // The count key is "row." plus the localized LDAPConstants.Count string, so the
            // template knows how many row{i} groups to read.
            props.put(propPrefix, (new Integer(m_classMapData.size())).toString());
                            
            // Class names go both into the request attribute "names" and into ndsNames.0 through
            // ndsNames.(n-1) with ndsNames.count.
            context.getHttpServletRequest().setAttribute("names", m_NDSClassNames);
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
