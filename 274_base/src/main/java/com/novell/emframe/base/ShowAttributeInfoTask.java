/*
 * Handles a schema-browsing task. On each request it loads the directory schema through the tree's
 * AdminNamespace entry and publishes the sorted attribute names into the result properties. The
 * "nextState" parameter then picks one of three branches: show the list only, fill in the details
 * of one selected attribute (syntax, OID, flags and the classes that use it), or write a new ASN.1
 * ID or OID into that attribute's definition. execute stores the context, request and result map
 * in fields that every helper reads, so the helpers depend on execute having set them first.
 * Output goes out as flat keys such as "X.Count" and "X.Element.n" for the page to read.
 */
package com.novell.emframe.base;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.ldap.LDAPAttributeDefinition;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.jclient.NDSNamespaceImpl;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.ASNOne;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.webaccess.common.I18NServletRequest;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/*
 * Task that gathers up information about the syntax, value being viewed
 */
public class ShowAttributeInfoTask extends Task
{
	/**
	 * Request of the current execution, copied from the context at the start of execute.
	 * preModifyASNID receives it as a parameter of the same name.
	 */
	private HttpServletRequest m_req = null;
	private TaskContext m_context = null;
	/**
	 * Output map shared by all helpers; each one adds keys to it rather than returning data.
	 */
	private Properties m_resultStrings = null;
	/**
	 * Fetched again from the namespace in getSelectedAttribute and modifyASNID instead of being
	 * reused between requests.
	 */
	private SchemaDefinition m_schemaDef = null;
	private ObjectEntry m_treeOE = null;
	private AdminNamespace m_ns = null;
	/**
	 * Filled by getSchemaAttributes from DirUtils after the schema is re-read; index 0 is read
	 * before the loop there.
	 */
	private String[] m_sortedSchemaAttrs = null;
	private Locale m_locale = null;
	private DirUtils m_dirUtils = null;

	/**
	 * Override of superclass.  Called by the EngineComponent interface 
	 * whenever this task should do its work.
	 */
	public boolean execute( TaskContext Context, Properties ResultStrings )
	{
		// These fields are set before anything else because the private helpers read them instead
		// of taking them as arguments.
		m_context = Context;
		m_resultStrings = ResultStrings;
		m_req = m_context.getRequest();

		// Get the tree object entry from the authentication broker
		AuthenticationBroker broker = Context.getAuthenticationBroker();
		try
		{
			// If the protocol object cannot be fetched, the error is set on the context and
			// execute returns false before any schema work.
			m_treeOE = (ObjectEntry)broker.getProtocolObject( "AdminNamespace" );
		}
		catch(Exception e)
		{
			D.log(e);
			eMFrameUtils.setErrorMessage(e, m_context);
			return false;
		}

		// This namespace is later cast to NDSNamespace in preModifyASNID and used to fetch the
		// schema definition.
		m_ns = (AdminNamespace)m_treeOE.getNamespace();
		
		// A missing nextState is treated like "initialState" below. Comparison is
		// case-insensitive.
		String nextState = m_req.getParameter("nextState");
        String selectedButton = m_req.getParameter("Task.SelectedButton");
	    m_locale = m_context.getLocale();
        
	    m_dirUtils = Context.getDirUtils();
	    
        //Re-read the schema so that all changes are reflected in the tree
	    m_dirUtils.reReadSchema(m_treeOE);

	    //reinitialize the list of attributes
	    m_dirUtils.reinitialize();
	    
	   
	    //Get attribute list from DirUtils
	    getSchemaAttributes();
	   
        //Start state, this is the List of attribute names
        if(nextState ==null || nextState.equalsIgnoreCase("initialState"))
        {
         	// The attribute list is already in the result map from getSchemaAttributes, so the
         	// initial form only has to report success.
         	return showInitialForm(); 	
        }
        else if(nextState.equalsIgnoreCase("getSelectedAttribute"))
        {
        	//get all the other related information about the selected attribute
        	getSelectedAttribute(selectedButton);
        	//Find out if the method exists
        	preModifyASNID(m_req);   
        	// Returns true even when getSelectedAttribute caught an exception; in that case the
        	// error page is chosen through the request's "merge" parameter.
        	return true;
        }
        else if(nextState.equalsIgnoreCase("modifyASNID"))
        {
        	//get all the other related information about the selected attribute and modify ASNID
        	return modifyASNID(selectedButton);
        }
        // Any unrecognised state value falls back to the initial list.
        return showInitialForm();
	 }

	 /**
	  * Does no work of its own; it exists so each branch ends with an explicit result.
	  */
	 private boolean showInitialForm(){
		 return true;
	 }
	 /*
	  * Gets the set of attributes in the schema
	  */
	 private void getSchemaAttributes()
	 {
		m_sortedSchemaAttrs = m_dirUtils.getSortedAttrs();
		ArrayList attributeNames = new ArrayList();
		// Builds a comma-joined string with a trailing comma. For the names
		// ["CN","Surname","Title"], AttrNames becomes "CN,Surname,Title,".
		String AttrNames = m_sortedSchemaAttrs[0] + ",";
		// The count and Element keys cover every name. For three names, Count is "3" and Element.0
		// to Element.2 are set, while attributeNames is filled from index 1 and so holds two
		// names.
		m_resultStrings.put("AvailableAttrList.Count",Integer.toString(m_sortedSchemaAttrs.length));
		m_resultStrings.put("AvailableAttrList.Element." + 0, m_sortedSchemaAttrs[0]);
		for(int i = 1; i < m_sortedSchemaAttrs.length; i++)
		{
			attributeNames.add(m_sortedSchemaAttrs[i]);
			AttrNames = AttrNames + m_sortedSchemaAttrs[i] + ",";
			m_resultStrings.put("AvailableAttrList.Element." + i, m_sortedSchemaAttrs[i]);
		}
		m_resultStrings.put("AvailableAttrList",attributeNames);
		m_resultStrings.put("AttrNames",AttrNames);
	}
	 
	 /*
	  * Gathers the selected attribute's details and sorts the classes that use the attribute
	  * by alphabetical order, using the users locale
	  */
	private void getSelectedAttribute(String selectedButton)
	{
		AttributeDefinition attrObj = null;
		  
	     //Next button was pressed, act on it
	     if(selectedButton.equalsIgnoreCase("nextSelected"))
	     {
	   	   String strSelectedClass = null;
	   	   String strAttrSyntax  = null;
	   	   String strSelectedAttr = null;
	   	
	   	   Vector classVector = new Vector();

		   strSelectedAttr = eMFrameUtils.replaceNonAsciiWithAscii( m_req.getParameter("SelectedAttribute"), "&#160;", " ");
	   	   strSelectedClass = eMFrameUtils.replaceNonAsciiWithAscii( m_req.getParameter("SelectedClass"), "&#160;", " ");
	   	   // A null class, or a value of a single space, is not published as SelectedClass.
	   	   if(strSelectedClass != null && !strSelectedClass.equals(" "))
	   	   {
	   		   m_resultStrings.put("SelectedClass",strSelectedClass);
	   	   }

		   try
		   {
			   m_schemaDef = m_ns.getSchemaDefinition(m_treeOE);
			   attrObj = m_schemaDef.getAttributeDefinition(strSelectedAttr);
			   strAttrSyntax = attrObj.getSyntax().getName();
	
			   String strID = null;
				// The OID comes from a different source for each definition type. For NDS it is
				// decoded from the ASN.1 bytes by ASNOne; for LDAP it is read directly. A null or
				// empty OID leaves AttrID unset.
				if (attrObj instanceof NDSAttributeDefinition)
				{
					ASNOne asn1 = new ASNOne( ((NDSAttributeDefinition) attrObj).getASN1Data() );
					strID = asn1.getOid();
				} else if ((Object) attrObj instanceof LDAPAttributeDefinition)
					strID = ((LDAPAttributeDefinition) (Object) attrObj).getOID();
				if (strID != null && strID.length() > 0)
					m_resultStrings.put("AttrID", strID);

			   // Flags are derived from the attribute's bounds by its flag object. Each flag
			   // string is passed through getLocalizedAttributeFlag, and AttrFlags.Count is
			   // written only when at least one flag exists.
			   String[] flags = null;
			   if (attrObj instanceof NDSAttributeDefinition)
			   	flags = ((NDSAttributeDefinition) attrObj).getAttributeFlag().getStrings(attrObj.getUpperBound(), attrObj.getLowerBound());
			   else if ((Object) attrObj instanceof LDAPAttributeDefinition)
			   	flags = ((LDAPAttributeDefinition) (Object) attrObj).getAttributeFlag().getStrings(attrObj.getUpperBound(), attrObj.getLowerBound());

			   if (flags != null && flags.length > 0)
			   {
			   		int i;
			   		m_resultStrings.put("AttrFlags.Count", Integer.toString(flags.length));
				    for (i = 0; i < flags.length; i++)
						m_resultStrings.put("AttrFlags.Element." + i, getLocalizedAttributeFlag(flags[i]));
			   }
			   			   
					      
			   // Gathers the names of classes that use this attribute; nothing is published for
			   // them when the array is null or empty.
			   ClassDefinition[] classesUsing = m_schemaDef.getClassesUsingAttribute(attrObj.getName());
	   		   if (classesUsing != null && classesUsing.length > 0)
	   		   {
	  			   for (int i = 0; i < classesUsing.length; i++)
				   {
				       ClassDefinition classDef = classesUsing[i];
					   classVector.addElement(classDef.getName());				       
				   }
		   	   
			       // Sorting uses a Collator for the user's locale, so the order follows that
			       // language's rules rather than raw character codes.
			       java.util.Collections.sort(classVector, java.text.Collator.getInstance(m_locale));
				   m_resultStrings.put("ClsUsingAttr.Count", Integer.toString(classVector.size()));
				   for(int x = 0; x < classVector.size(); x++)
				   {
						m_resultStrings.put("ClsUsingAttr.Element." + x, classVector.get(x));		
						//Get the object type of the class that uses the attribute
					m_resultStrings.put("ClsUsingAttr.Element." + x + ".image", m_context.getDirUtils().getObjectTypeImageName((String)classVector.get(x)));
				   }
	   		   }

			   // AttrName and AttrSyntax are written only when no exception occurred earlier in
			   // the try block.
			   m_resultStrings.put("AttrName",strSelectedAttr);	
			   m_resultStrings.put("AttrSyntax",strAttrSyntax);					   	   
	   	      
	   	   
		   }
	   	   catch(NamespaceException nex)
	       {
	   		   D.log(nex);
	       	   eMFrameUtils.setErrorMessage(nex, m_context);
	       	// Selects the generic error page by setting the "merge" parameter, which needs the
	       	// request to be an I18NServletRequest.
	       	I18NServletRequest i18Nreq = (I18NServletRequest)m_context.getRequest();
	    	i18Nreq.setParameter("merge", "dev.GenErr");
	       }
	   	   catch (SPIException spie)
	   	   {
	   		   D.log(spie);
			   eMFrameUtils.setErrorMessage(spie, m_context);
			I18NServletRequest i18Nreq = (I18NServletRequest)m_context.getRequest();
	    	i18Nreq.setParameter("merge", "dev.GenErr");
	   	   }

	     }
	 }
	
	/**
	 * Turns a flag's display string into a localized resource string. For example, "Sized" maps to
	 * key CreateAttr.Sized and "Read-only" maps to PartitionReplica.ReadOnly. Some flags such as
	 * "Hidden" are returned as the same literal, and any unknown input is returned unchanged.
	 */
	private String getLocalizedAttributeFlag(String input)
	{
		if (input.equals("Single valued"))
			return eMFrameUtils.getLocalizedString("BaseResources", "CreateAttr.SingleValued", m_context);
		else if (input.equals("Sized"))
			return eMFrameUtils.getLocalizedString("BaseResources", "CreateAttr.Sized", m_context);
		else if (input.equals("Non-removable"))
			return eMFrameUtils.getLocalizedString("BaseResources", "CreateAttr.NonRemovable", m_context);
		else if (input.equals("Read-only"))
			return eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.ReadOnly", m_context);
		else if (input.equals("Hidden"))
			return "Hidden";
		else if (input.equals("String"))
			return eMFrameUtils.getLocalizedString("BaseResources", "CreateAttr.String", m_context);
		else if (input.equals("Synchronize"))
			return eMFrameUtils.getLocalizedString("BaseResources", "CreateAttr.SynchronizeImmediately", m_context);
		else if (input.equals("Delayed Synchronize"))
			return "Delayed Synchronize";
		else if (input.equals("Public Read"))
			return eMFrameUtils.getLocalizedString("BaseResources", "CreateAttr.PublicRead", m_context);
		else if (input.equals("Server Read"))
			return "Server Read";
		else if (input.equals("Write Managed"))
			return eMFrameUtils.getLocalizedString("BaseResources", "CreateAttr.WriteManaged", m_context);
		else if (input.equals("Per Replica"))
			return eMFrameUtils.getLocalizedString("BaseResources", "CreateAttr.PerReplica", m_context);
		else if (input.equals("Never schedule synch"))
			return "Never schedule synch";
		else if (input.equals("Operational"))
			return "Operational";
		else if (input.equals("Sparse Required"))
			return "Sparse Required";
		else if (input.equals("Sparse Operational"))
			return "Sparse Operational";
		else if (input.equals("Both Managed"))
			return "Both Managed";
		else if (input.equals("Encrypted synch"))
			return "Encrypted synch";

		return input;
	}
	
	/* Method to check the selected attr button and then update the Attr definition with the new asn1id value*/
	private boolean modifyASNID(String selectedButton)
	{
		  String attrASNID = null;
		  byte modifiedASN1[] = null;
		  String strSelectedAttr = null;
		
	     //Change button was pressed, act on it
	     if(selectedButton.equalsIgnoreCase("nextSelected"))
	     {
	         try
	         {
	        	// The entered ID is echoed into the results before validation, so the page can
	        	// show what was submitted.
	        	attrASNID = m_req.getParameter("ASNID");	                                
	            m_resultStrings.put("ASNID", attrASNID);          
          
	            strSelectedAttr = eMFrameUtils.replaceNonAsciiWithAscii(m_req.getParameter("SelectedAttribute"),"&#160;", " ");
                m_schemaDef = m_ns.getSchemaDefinition(m_treeOE);

                // The schema is fetched again so that the definition being modified is read from
                // the current schema.
                AttributeDefinition attrDefination = m_schemaDef.getAttributeDefinition(strSelectedAttr);                
                if(null != attrDefination)
                {
                	if (attrDefination instanceof NDSAttributeDefinition)
                	{                		                            	                                                            
    					// For NDS definitions, the entered text is first encoded to ASN.1 bytes. A
    					// null byte array means the text could not be encoded, so an error message
    					// is set, the page switches to dev.GenErr and false is returned.
    					ASNOne asnONE = new ASNOne(attrASNID); 
    					modifiedASN1 = asnONE.getAsn1();
                        
                        //Modified ASN1ID is invalid then throw Localized Error msg.
    		            if (modifiedASN1 == null)
    		            {
    		            	eMFrameUtils.setMessage("error",eMFrameUtils.getLocalizedString("BaseResources", "CreateClass.Asn1IdError", m_context), eMFrameUtils.getLocalizedString("BaseResources", "CreateClass.InvalidAsn1Id", m_context), m_context);
    		                setUIPage("dev.GenErr");
    		                return false;
    		            }
    		            
    		            // The encoded bytes are decoded back into an OID as a second check. An
    		            // empty OID is also rejected, this time through the GeneralMsg keys and
    		            // the "merge" parameter. setASN1Data is reached only after both checks
    		            // pass.
    		            ASNOne asnOne1 = new ASNOne(modifiedASN1);                            
                        String oid = asnOne1.getOid();                            
    		            if (oid.length() == 0)
    		            {                        	
    		       		    m_resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("BaseResources", "CreateClass.Asn1IdError", m_context));
    		       		  	m_resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("BaseResources", "CreateClass.InvalidAsn1Id", m_context));
    		       		    I18NServletRequest i18Nreq = (I18NServletRequest)m_context.getRequest();
    		                i18Nreq.setParameter("merge", "dev.GenErr");
    		       		    return false;
    		            }
                		/// Set ASN1 ID value for Attr definition
                		((NDSAttributeDefinition)attrDefination).setASN1Data(modifiedASN1);                    	
                    	
                	}	
                	else if ((Object) attrDefination instanceof LDAPAttributeDefinition)
                		((LDAPAttributeDefinition) (Object) attrDefination).setOID(attrASNID);
                }
                ((NDSSchemaDefinition)m_schemaDef).modifyAttributeDefination(attrDefination);   
                // On success the title and plain text come from resources, and the entered ID is
                // shown separately in the bold-text key.
                m_resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("BaseResources", "ModifyAsn1.success.title", m_context));                 
  	          	m_resultStrings.put("GeneralMsg.MsgBodyPlainText", eMFrameUtils.getLocalizedString("BaseResources", "ModifyAsn1.success.message", m_context));                
  	    	    m_resultStrings.put("GeneralMsg.MsgBodyBoldText", attrASNID);                
  	    	    D.log("<<<<< Modified attrASNID >>>>>> "+attrASNID);		  	    	    
  	    	    return true; //Done successfully
	         }
		     catch(NamespaceException nex)
		     {
		   	      // Unlike getSelectedAttribute, errors here switch the page with setUIPage and
		   	      // return false to execute.
		   	      D.log(nex);
		          eMFrameUtils.setErrorMessage(nex, m_context);
		    	  setUIPage("dev.GenErr");
		          return false;
	         }
		     catch (SPIException spie)
		     {
		   	      D.log(spie);
			      eMFrameUtils.setErrorMessage(spie, m_context);
			   	  setUIPage("dev.GenErr");
			   	  return false;
		     }
	     }
	     // Reached when any button other than "nextSelected" is pressed; nothing is modified and
	     // success is reported.
	     return true;
	}
	
	// Checks whether the NDS namespace on the server defines modifyAttributeDefinition
	/** pre-modify the attribute def. Method existance*/  
	private void preModifyASNID(HttpServletRequest m_req)
	{
		// Nine parameter types describe the exact signature being looked for. getDefinedMethod
		// reports whether the namespace offers modifyAttributeDefinition with this signature, and
		// the answer is stored as request attribute "methodExist" with value "true" or "false".
		Class parameters[] = new Class[] {NDSNamespaceImpl.JCContext_CLASS, String.class, long.class, long.class,int.class,byte[].class,long.class, long.class, long.class };
		if(((NDSNamespace)m_ns).getDefinedMethod("modifyAttributeDefinition", parameters))	
			m_req.setAttribute("methodExist", "true");
		else
			m_req.setAttribute("methodExist", "false");
	}
	
}
