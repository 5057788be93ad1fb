/*
 * Lists the schema classes that can be removed and deletes the one the user picks, along with any
 * cached page generated for it. Every call to execute first rebuilds the sorted class list into
 * resultStrings, which also loads m_schemaDef; the "nextState" parameter then either shows the
 * selection form or performs the deletion. The deletion step depends on that earlier load, because
 * it reads and removes definitions through the same m_schemaDef. Results reach the UI through
 * resultStrings entries and the "merge" request parameter, set to "dev.GenConf" on success and to
 * "dev.GenErr" on any failure.
 */
package com.novell.emframe.base;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ldap.LDAPNamespace;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.FwTaskContext;
import com.novell.emframe.fw.iManager;
import com.novell.emframe.fw.studio.TemplateBuilder;
import com.novell.webaccess.common.I18NServletRequest;

import java.beans.PropertyVetoException;
import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * Deletes a schema class definition selected by the user.
 */
public class DeleteClassTask extends Task
{

    private HttpServletRequest                  m_req = null;
    private TaskContext                         m_context = null;
    /**
     * Tree entry obtained from the authentication broker; both the namespace and the schema
     * definition are looked up through it.
     */
    private ObjectEntry                         m_treeOE = null;
    private NDSNamespace                        m_ns = null;
    private Locale                              m_locale = null;
    /**
     * Output map shared with the caller; the class list and the message title and body are written
     * here.
     */
    private Properties                          m_resultStrings = null;
    /**
     * Loaded by getDeletableClasses and reused by getSelectedClass, so the list and the deletion
     * work on the same schema view.
     */
    private NDSSchemaDefinition                 m_schemaDef = null;

        
    public DeleteClassTask()
    {
    }
    
    /**
     * Stores the request state in fields, resolves the namespace, builds the class list, and then
     * dispatches on "nextState"; returns whatever the chosen step returns.
     */
    public boolean execute(TaskContext context, Properties resultStrings)
    {
        m_context = context;
        m_resultStrings = resultStrings;
        m_req = m_context.getRequest();
        
        AuthenticationBroker broker = m_context.getAuthenticationBroker();
        // The broker's "NDSNamespace" API object is cast to an ObjectEntry, and the namespace is
        // then taken from that entry.
        m_treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
        m_ns = (NDSNamespace)m_treeOE.getNamespace();

        
        // "Task.SelectedButton" is read here but is only used by the "getSelectedClass" step.
        String nextState = m_req.getParameter("nextState");
        String selectedButton = m_req.getParameter("Task.SelectedButton");
        m_locale = m_context.getLocale();
                        
        // Must run before the dispatch on every request, because getSelectedClass uses the
        // m_schemaDef field that this call sets.
        getDeletableClasses();   // get the list of class definitions that can
                                 // be removed
                        
        if ((nextState == null) || nextState.equalsIgnoreCase("initialState"))
        {
            // A missing "nextState" or "initialState" shows the form that lists the classes.
            return showInitialForm();
        }
        else if (nextState.equalsIgnoreCase("getSelectedClass") )
        {
            return getSelectedClass(selectedButton);
        }
        else
        {
            // Any unrecognised state also falls back to the form instead of raising an error.
            return showInitialForm();
        }
    }   
    
    
    /** 
     * @return boolean
     */    
    private boolean showInitialForm()
    {
        // No extra setup is needed here, because the class list was already placed in
        // resultStrings before dispatch.
        return true;
    }
    
    /** 
     * @return No return value
     */    
    private void getDeletableClasses() 
    {
        // fetch the class definitions
        //
        ArrayList    removeableClass = new ArrayList();
        // Holds the name of the class currently being examined in the loop.
        String       strName = null;
        
        try
        {
            // Reads the whole schema of the tree and keeps it in a field for the later deletion
            // step.
            m_schemaDef = (NDSSchemaDefinition)m_ns.getSchemaDefinition(m_treeOE);
            
            ClassDefinition classes[] = m_schemaDef.getClassDefinitions();
            
            for (int i=0; i<classes.length; i++)
            {
                strName = classes[i].getName();
                // The flags are checked on the unexpanded definition fetched by name, not on the
                // element taken from the array.
                NDSClassDefinition classDefinition = m_schemaDef.getUnexpandedClassDefinition(strName);
                
                // filter out Base classes            
                //
                if (classDefinition.getClassFlags().isFlagSet(4) )
                    continue;
                
                // The two bracketed pseudo-classes are never offered for removal.
                if ( strName.equals("[Anything]")  || strName.equals("[Nothing]") )
                    continue;
                    
                removeableClass.add(strName);
            }                            
                
            // Sorts with a Collator for the request locale, so the order follows local alphabetic
            // rules rather than raw character codes.
            Collections.sort(removeableClass,Collator.getInstance(m_locale));
            
            //return the list to the UI                  
            m_resultStrings.put("AvailableClassList",removeableClass);
        }
        catch (SPIException spie)
        {
            // On failure, "AvailableClassList" is never written, and the error page is merged in
            // its place.
            D.log(spie);
            
            eMFrameUtils.setErrorMessage(spie,m_context);
            ((I18NServletRequest)m_context.getRequest()).setParameter("merge", "dev.GenErr");        
        }   
        catch (NamespaceException nex)
        {
            D.log(nex);
            
            eMFrameUtils.setErrorMessage(nex,m_context);
            ((I18NServletRequest)m_context.getRequest()).setParameter("merge", "dev.GenErr");        
        }      
            
    }
	
    /**
     * Deletes the selected class.
     * @return <code>boolean</code>
     */
    private boolean getSelectedClass(String selectedButton)
    {     
        // All three messages are localised up front, although only the path that is taken uses
        // them.
        String strSuccess     = eMFrameUtils.getLocalizedString("BaseResources","DeleteClass.Success",m_context);
        String strSuccessLong = eMFrameUtils.getLocalizedString("BaseResources","DeleteClass.SuccessLong",m_context);        
        String strFailure     = eMFrameUtils.getLocalizedString("BaseResources","DeleteClass.Failure",m_context);               
                
        // Any button other than "nextSelected" changes nothing and returns true, which acts as a
        // cancel.
        if ( selectedButton.equalsIgnoreCase("nextSelected") )
        {    
            // The class name comes straight from the form field "SelectedClass".
            String strSelectedClass = m_req.getParameter("SelectedClass");
            
            try
            {
                // The auxiliary flag is captured before removal so that it is still known once the
                // definition has been removed.
                boolean isAuxilaryClass = m_schemaDef.getClassDefinition(strSelectedClass).isAuxiliary();
                // Removes the class from the schema; a rejection raises one of the exceptions
                // handled below.
                m_schemaDef.removeClassDefinition(strSelectedClass);
                
                if(isAuxilaryClass){
                	// remove the generated page for the deleted auxiliary class
                	DirUtils dirUtils = ((FwTaskContext)m_context).getDirUtils();
                	String client = ((FwTaskContext)m_context).getUserInfo().getHtmlDirectory();
                    // The page directory is built from the absolute modules path plus the user's
                    // HTML directory, which gives a folder under the temp default skin.
                    String tempDir = iManager.getAbsModulesPath()+"/temp/skins/default/devices/" + client + "/";
                    AuthenticationBroker broker = m_context.getAuthenticationBroker();
                    
                    String sDirectory = null;                                  
                    // Picks the access domain that matches the namespace type; it becomes part of
                    // the generated page's file name.
                    if ( m_ns instanceof NDSNamespace )
                    {
                        sDirectory = broker.getAuthNdapAccessDomain();
                    }
                    else if ( m_ns instanceof LDAPNamespace )
                    {                                
                        sDirectory = broker.getAuthLdapAccessDomain();
                    }
                    // The cached page name is the safe form of "auxcreator" followed by the
                    // domain, the class name and the template version string, with ".jsp" added.
                    String safeclassName =dirUtils.getSafeName("auxcreator" + sDirectory + strSelectedClass+TemplateBuilder.getVersionString(m_context));
                    File file = new File(tempDir+safeclassName+".jsp");
                    // A missing page is not an error; the deletion still counts as a success.
                    if(file.exists()){
                    	String filePath = file.getAbsolutePath();
                    	// The outcome of the file delete is only logged at level 3 and never
                    	// changes the result shown to the user.
                    	boolean isFileDeleted = file.delete();
                    	if(isFileDeleted)
                    		D.log("file:: "+filePath+" is deleted...",3);
                    	else
                    		D.log("file:: "+filePath+" is not deleted...",3);
						
					}
                }
            }           
            catch (PropertyVetoException pex)
            {
                // A vetoed change is reported through the generic error message and the error
                // page.
                D.log(pex);
            
                eMFrameUtils.setErrorMessage(pex,m_context);
                ((I18NServletRequest)m_context.getRequest()).setParameter("merge", "dev.GenErr"); 
                return false;
            }
            catch (NamespaceException nex)
            {
                D.log(nex);
            
                // The exception is compared by identity with the shared CLASS_IN_USE instance,
                // which gets a dedicated "class used in class definition" message.
                if ( nex == NamespaceException.CLASS_IN_USE )
                {
                    m_resultStrings.put("GeneralMsg.MsgTitle",strFailure);
                    m_resultStrings.put("GeneralMsg.MsgBody",eMFrameUtils.getLocalizedString("BaseResources","DeleteClass.ClassUsedInClassDef",m_context));
                    ((I18NServletRequest)m_context.getRequest()).setParameter("merge", "dev.GenErr");
                    return false;
                } 
                else
                {
                    eMFrameUtils.setErrorMessage(nex,m_context);
                    ((I18NServletRequest)m_context.getRequest()).setParameter("merge", "dev.GenErr"); 
                    return false;                
                }                    
            }                
            catch (SPIException spie)
            {
                D.log(spie);
    
                eMFrameUtils.setErrorMessage(spie,m_context);
                ((I18NServletRequest)m_context.getRequest()).setParameter("merge", "dev.GenErr"); 
                return false;                        
            }       
            // This point is reached only when the removal threw nothing, so the success title and
            // body are shown on the confirmation page.
            m_resultStrings.put("GeneralMsg.MsgTitle",strSuccess);
            m_resultStrings.put("GeneralMsg.MsgBody",strSuccessLong);
            
            ((I18NServletRequest)m_context.getRequest()).setParameter("merge", "dev.GenConf");             
        }                    
        
        // Returns true both after a successful delete and when the user did not choose
        // "nextSelected".
        return true; 	                    
    }  
	
	  /**
     * Allows a Task to stop execution as early as possible 
     * (for example, before the UI is shown). 
     */
    public static void shouldRun(HttpServletRequest req, String sServiceName) throws Exception
    {
        // Delegates directly to Task.shouldRun and adds no checks of its own.
        Task.shouldRun(req, sServiceName);
    }
     
    	    
} // end class DeleteClassTask
