/*
 * Enables a selected directory user by making sure its "Login Disabled" attribute holds false.
 * execute takes the target either straight from the request on the first call or from the
 * "eDir$target" field after the target chooser has been shown. Both paths end in doEnableAccount,
 * which resolves the object, checks that it is a user type, and calls setBooleanAttribute.
 * setBooleanAttribute writes to the directory only when the stored value differs, and its return
 * value decides whether the success or the "not performed" message is shown. The request, context
 * and resultStrings are kept in fields so that the helper methods can use them.
 */
package com.novell.emframe.base;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaUtil;
import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.TargetObjects;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.webaccess.common.I18NServletRequest;

import java.util.Enumeration;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * Enables a user.
 */
public class EnableAccountTask extends Task
{
    /**
     * These fields are set at the start of execute and read by every helper, so the helpers are
     * only valid during an execute call.
     */
    HttpServletRequest req;
    TaskContext context;
    Properties resultStrings;
    
    public EnableAccountTask()
    {
    }
    
    public boolean execute(TaskContext context, Properties resultStrings)
    {
        this.context = context;
        this.resultStrings = resultStrings;
        req = context.getRequest();
                
        // A missing nextState is treated the same as "initialState".
        String nextState = req.getParameter("nextState");
        
        // Takes the single target object named in the request; this can be null or empty when
        // nothing was preselected.
        String targetName = eMFrameUtils.getSingleTarget(req);
        try
        {
            // Acts immediately when nextState is null, or when it is "initialState" and a
            // non-empty target was supplied, so the chooser page is skipped.
            if ( ( nextState == null ) ||
                 ( nextState.equalsIgnoreCase("initialState") && 
                   targetName != null &&
                   targetName.length() > 0) )
            {           
                // TargetObjects resolves the name, and a count of zero means nothing usable was
                // found, so the code falls through to the form.
                TargetObjects objTargets = new TargetObjects(targetName, context);
                if (objTargets.getCount() > 0)
                {
                    ((I18NServletRequest)req).setParameter("merge", "dev.GenConf");        
                    ((I18NServletRequest)req).setParameter("error", "dev.GenFatal");                                            
                    // The confirmation page is used for the result and the fatal error page for
                    // errors before the account is enabled.
                    return doEnableAccount(objTargets.getObjectEntry().getFullName());
                }                       
            }
        }
        catch ( Exception e )
        {
        	D.log(e);
        }
        
        // Reached when the direct path did not apply or threw an exception; any exception was only
        // logged, and this shows the target chooser.
        if ((nextState == null) || nextState.equalsIgnoreCase("initialState"))
        {
            return showInitialForm();
        }
        else if (nextState.equalsIgnoreCase("doEnableAccount") )
        {
            try
            {
                // all this task takes as input a single user, need the 
                // TargetObject object to validate the single selected
                // object result from the introducer      
                //
                String targetNames = req.getParameter("eDir$target");   

                // A missing field skips all processing and ends at the exception below.
                if ( targetNames != null)
                {
                    TargetObjects objTargets = new TargetObjects(targetNames, context);
                    
                    // check for exception in getting the object 
                    Exception[] errors = objTargets.getErrors();
                    // Only the first error is inspected.
                    if ( errors != null && errors.length > 0 )
                    {
                        D.log(errors[0]);
                        
                        // A uniqueness error shows the chooser again with the error message and
                        // returns false; other errors are only logged, and processing goes on.
                        if ( errors[0] instanceof UniqueSPIException )
                        {
                            this.setUIPage("base/EnableAccount.jsp");
                            showInitialForm();
                            eMFrameUtils.setErrorMessage(errors[0],context);
                            return false;
                        }
                    }                
                    // Enables the first resolved object when at least one was found.
                    if ( objTargets.getCount() > 0 ) 
                    {                                    
                        return doEnableAccount(objTargets.getObjectEntry().getFullName());
                    }
                }
            } 
            catch ( Exception e )
            {
            	D.log(e);
            }
        }
        // Also reached from the "doEnableAccount" state when no target was given or resolved, or
        // when an exception was caught above.
        throw new RuntimeException("Task received invalid nextState:" + nextState);
    }
    
    /**
     * @return boolean
     */
    private boolean showInitialForm()
    {
        // Limits the chooser to the three object types that doEnableAccount accepts.
        eMFrameUtils.setupTargetChooser(new String[] {"User","Person","Organizational Person"}, context);
        return true;
    }
    
    /**
     * Sets the loginDisabled attribute of the user to FALSE.
     * @param strUserName The name of the user.
     * @return <code>boolean</code>
     */
    private boolean doEnableAccount(String strUserName) 
    {
        // The namespace is resolved here through the broker's "AdminNamespace" protocol object and
        // does not reuse any state from execute.
        AuthenticationBroker broker = context.getAuthenticationBroker();
        AdminNamespace namespace = null;
        ObjectEntry oeUser = null;
        try
        {
            // The tree root entry provides both the admin namespace and the lookup of the user by
            // full name.
            ObjectEntry treeOE = (ObjectEntry) 
                    broker.getProtocolObject("AdminNamespace");   
            namespace = treeOE.getAdminNamespace();
            
            // Throws SPIException when the name cannot be resolved, which the handler below
            // reports as "user not found".
            oeUser = namespace.getObjectEntry(treeOE,strUserName);
        }
        catch (SPIException e)
        {
            // The user's name goes in the bold part of the message so that the page can emphasise
            // it.
            resultStrings.put("GeneralMsg.MsgTitle",eMFrameUtils.getLocalizedString("BaseResources","EnableAccount.Failure",context));
            resultStrings.put("GeneralMsg.MsgBodyPlainText",eMFrameUtils.getLocalizedString("BaseResources","Common.UserNotFound",context));
            resultStrings.put("GeneralMsg.MsgBodyBoldText",strUserName);
            return false;
        }
        catch (AuthBrokerException e)
        {
        	D.log(e);
            return false;
        }
        
        // An object that is none of User, Person or Organizational Person is rejected with a "not
        // a user" message before anything is written.
        if(    !DirUtils.isOfType(oeUser.getObjectType(), "User", true)
            && !DirUtils.isOfType(oeUser.getObjectType(), "Person", true)
            && !DirUtils.isOfType(oeUser.getObjectType(), "Organizational Person", true))
        {
            resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("BaseResources","EnableAccount.Failure",context));
            resultStrings.put("GeneralMsg.MsgBodyPlainText", eMFrameUtils.getLocalizedString("BaseResources","Common.NotAUser",context));
            resultStrings.put("GeneralMsg.MsgBodyBoldText", strUserName);  
                      
            return false;
        }
        try 
        {
            // an LDAP namespace without accountDisabled support
            // cannot enable the account
            
            if ( !namespace.isSupported("Attr", "accountDisabled", oeUser )
                 && namespace.getUniqueID().equalsIgnoreCase("LDAP")  )
            {
                // Stops when the namespace is LDAP and the accountDisabled attribute is not
                // supported for this object.
                resultStrings.put("GeneralMsg.MsgBodyPlainText",eMFrameUtils.getLocalizedString("BaseResources","KeplerNotExtended",context));
                resultStrings.put("GeneralMsg.MsgBodyBoldText",strUserName);
                resultStrings.put("GeneralMsg.MsgTitle",eMFrameUtils.getLocalizedString("BaseResources","EnableAccount..Failure",context));
                return false;
            }
            
            
            // A false result means the attribute already held false and nothing was written.
            if( !setBooleanAttribute(oeUser, "Login Disabled", false, true))
            {
                resultStrings.put("GeneralMsg.MsgBodyPlainText",eMFrameUtils.getLocalizedString("BaseResources","EnableAccount.NotPerformedForUser",context));
                resultStrings.put("GeneralMsg.MsgBodyBoldText",strUserName);      
                resultStrings.put("GeneralMsg.MsgTitle",eMFrameUtils.getLocalizedString("BaseResources","EnableAccount.NotPerformed",context));
                
                // Returns true even though no change was made, because the account is already
                // enabled; only the message differs.
                return true;        
            }
        }
        catch (Exception e) 
        {
            // Any failure while writing the attribute goes to the generic error message and
            // returns false.
            eMFrameUtils.setErrorMessage(e,context);
            return false;
        }
        
        // Reached only after an actual write, so the success messages mention the user by name.
        resultStrings.put("GeneralMsg.MsgTitle",eMFrameUtils.getLocalizedString("BaseResources","EnableAccount.Success",context));
        resultStrings.put("GeneralMsg.MsgBodyPlainText",eMFrameUtils.getLocalizedString("BaseResources","EnableAccount.SuccessForUser",context));
        resultStrings.put("GeneralMsg.MsgBodyBoldText",strUserName);

        return true;
    }

    /* set or update a boolean attribute value */
    boolean setBooleanAttribute(ObjectEntry userOE, String attrName, boolean value, 
              boolean bNoAttrEqualsSuccess) throws NamespaceException, SPIException, SnapinVetoException, ComponentCreationException {
        
        // Uses the namespace of the object's type rather than the task's namespace, which keeps
        // reads and writes in the same namespace.
        AdminNamespace ns = userOE.getObjectType().getAdminNamespace();
        boolean changeNeeded = false;
        ObjectAttribute objAttr = null;
        try {
            // Translates the attribute name for the namespace and then reads the current value; an
            // SPIException on either step leaves objAttr null and is treated as "attribute
            // absent".
            attrName = SchemaUtil.translateNDAPAttr(userOE, attrName);
            objAttr = ns.getAttribute(userOE, attrName);
        } catch (SPIException ex) { objAttr = null; } /* if the attr doesn't exist, we'll catch it after attrDef check */
        // Errors in reading the definition are not caught here and propagate to the caller.
        AttributeDefinition attrDef = ns.getAttributeDefinition(userOE, attrName);
        
        /* note no exception for unsupported, we want to see if objAttr exists anyway */
        ValueComponent newValue = attrDef.getSyntax().createValueComponent(new Boolean(value));
        // With no attribute present, a new one holding only the new value is created and must be
        // written.
        if (objAttr == null) { 
            objAttr = new ObjectAttribute(attrDef);
            objAttr.addComponent(newValue);
            changeNeeded = true;
        }
        else {
            Enumeration valueSet = objAttr.getValueComponents();
            // Only the first stored value is compared; any further values are left unchanged.
            if (valueSet.hasMoreElements()) {
                ValueComponent oldValue = (ValueComponent)valueSet.nextElement();
                // Example: a stored true against a new false differs, so the value is replaced and
                // written; a stored false leaves changeNeeded false.
                if (!oldValue.equals(newValue)) {
                    objAttr.replaceComponent(oldValue, newValue);
                    changeNeeded = true;
                }
            }
            else {
                objAttr.addComponent(newValue); // possible for attr to stick around w/o any values
                changeNeeded = true;
            }
        }
        // Writes to the directory only when something changed; the return value tells the caller
        // whether a write took place.
        if (changeNeeded) ns.setAttribute(userOE, objAttr);
        return changeNeeded;
    }
	
	
	    /**
     * Allows a Task to stop execution as early as possible 
     * (for example, before the UI is shown). 
     */
    public static void shouldRun(HttpServletRequest req, String sServiceName) throws Exception
    {
        // Adds nothing to the base check and simply passes the request and service name on.
        Task.shouldRun(req, sServiceName);
    }
     
	    
} // end class EnableAccountTask
