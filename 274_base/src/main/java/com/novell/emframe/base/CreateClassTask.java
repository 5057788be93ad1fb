/*
 * Runs a multi-step wizard that defines a new directory schema class from form posts and, on
 * finish, writes it to the directory. execute refreshes the cached class and attribute lists, then
 * dispatches on the "nextState" parameter to one step method. That step reads the posted lists,
 * updates the CreateClassTaskInfo kept under the auth attribute "baseNewClassInfo", and fills the
 * result properties with "X.Count"/"X.Element.n" entries and a "merge" page name for the next
 * form. getNewClassName creates that shared object, so it must run before any later step, since
 * every later step fetches it back. The finish step converts the selections, sends the class to
 * the directory, and can register a generic object-creator plug-in as an XML file plus
 * GlobalRegistry nodes.
 */
package com.novell.emframe.base;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.ASNOne;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.GlobalRegistry;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.iManager;
import com.novell.webaccess.common.I18NServletRequest;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 * Fields set in execute are reassigned on every call. m_oidHash and getClasses persist, so the OID
 * table is filled only on the first call made on an instance.
 */
public class CreateClassTask extends Task {

   private HttpServletRequest m_req = null;
   private TaskContext m_context = null;
   /**
    * Output map handed in by each execute call. A list goes in as a "Name.Count" key plus
    * "Name.Element.0" onward, which the pages read back by index.
    */
   private Properties m_resultStrings = null;
   private ObjectEntry m_treeOE = null;
   private NDSNamespace m_ns = null;
   private NDSSchemaDefinition m_schemaDef = null;
   /**
    * Class names and attribute names, fetched sorted from DirUtils after its reinitialize. They
    * form the full pool of names the wizard offers.
    */
   private String[] m_sortedSchemaClasses = null;
   private String[] m_sortedSchemaAttrs = null;
   private Locale m_locale = null;
   /**
    * Locale-aware collator built from the request locale. Every sort of names in this class goes
    * through it, so lists follow the user's language ordering.
    */
   private Collator m_localeCollator = null;
   /**
    * Maps each existing class OID string to its class name. getASN1ID checks a typed ID against
    * these keys to spot an ID already in use; classes with no OID are not entered.
    */
   private Hashtable m_oidHash = new Hashtable();
   /**
    * True until the first execute call has filled m_oidHash and posted ClassCount and ClassNames;
    * later calls on the same instance skip that work.
    */
   private boolean getClasses = true;
   private String m_baseImgDir = null;
   private DirUtils m_dirUtils = null;

   /**
    * Sets up the shared fields from the context and refreshes the schema caches. On the first call
    * it also builds the OID table and class-name list. It then routes to the step method named by
    * "nextState", passing the "Task.SelectedButton" value, and returns that step's boolean
    * unchanged.
    */
   public boolean execute(TaskContext context, Properties resultStrings) 
   {
      m_context = context;
      m_resultStrings = resultStrings;
      AuthenticationBroker broker;
      broker = m_context.getAuthenticationBroker();
      // The tree object entry comes from the authentication broker's "NDSNamespace" API object;
      // its namespace is what every schema lookup here goes through.
      m_treeOE = (ObjectEntry) broker.getAPIObject("NDSNamespace");
      m_ns = (NDSNamespace) m_treeOE.getNamespace();
      m_req = m_context.getRequest();
      m_locale = m_context.getLocale();
      m_localeCollator = Collator.getInstance(m_locale);
      m_dirUtils = m_context.getDirUtils();
      
      // update the properties in case something went to eDir or some object changed from the tree
      m_dirUtils.reinitialize();
      // Read after reinitialize so that a class created by an earlier finish appears in the lists.
      m_sortedSchemaClasses = m_dirUtils.getSortedClasses();
      m_sortedSchemaAttrs = m_dirUtils.getSortedAttrs();

      // get the event coming into the API task
      String nextState = m_req.getParameter ("nextState");
      String selectedButton = m_req.getParameter("Task.SelectedButton");
      if (getClasses)
	  {
		  // build up string so we can check if the class being created already exists
		  try
		  {
			 // m_schemaDef is kept on the instance, and getClassParent and getNamingAttributes
			 // reuse it on later requests. It is only assigned when this first-call block runs.
			 m_schemaDef = (NDSSchemaDefinition) m_ns.getSchemaDefinition(m_treeOE);
			 for (int x= 0; x < m_sortedSchemaClasses.length; x++)
			 {
				NDSClassDefinition classDef = m_schemaDef.getUnexpandedClassDefinition(m_sortedSchemaClasses[x]);
				if (classDef != null)
				{
				   // The class's ASN.1 data is decoded through ASNOne to get its OID text. Null or
				   // empty results are not stored, so only classes that carry an ID take part in
				   // the duplicate check.
				   ASNOne asn1 = new ASNOne (classDef.getASN1Data());
				   String strID = asn1.getOid();
				   if (strID != null && strID.length() > 0)
				   {
					  m_oidHash.put(strID, classDef.getName());
				   }
				} 
			 }
		  }
		  catch(NamespaceException nex)
		  {
			 // A schema failure only sets the error message and error page; the method still goes
			 // on to build ClassNames and dispatch.
			 D.log(nex);
			 eMFrameUtils.setErrorMessage(nex, m_context);
			 // set the jsp to use
			 ((I18NServletRequest) m_context.getRequest()).setParameter("merge", "dev.GenErr"); 
		  }
		  catch(SPIException spie)
		  {
			 D.log(spie);
			 eMFrameUtils.setErrorMessage(spie, m_context);
			 // set the jsp to use
			 ((I18NServletRequest) m_context.getRequest()).setParameter("merge", "dev.GenErr"); 
		  }		
		  
		  // Builds a comma-terminated list, e.g. classes {"Alias","Country"} give
		  // "Alias,Country,". Element 0 is read directly, so the sorted class array must hold at
		  // least one name.
		  String strClasses = m_sortedSchemaClasses[0] + ",";
		  for (int i = 1; i < (m_sortedSchemaClasses.length); i++)
		  {
			 strClasses += m_sortedSchemaClasses[i] + ",";
		  }
		  // ClassCount is the number of names (2 for the example above) and is posted together
		  // with ClassNames for the first page.
		  m_resultStrings.put("ClassCount", Integer.toString(m_sortedSchemaClasses.length));
		  m_resultStrings.put("ClassNames", strClasses);
		  getClasses = false;
   	}

      // A missing or "initialState" value, and any name not matched below, falls through to
      // showInitialForm. All comparisons ignore case.
      if(nextState == null || nextState.equalsIgnoreCase("initialState")) 
      {
         return showInitialForm();
      }
      else if(nextState.equalsIgnoreCase("getNewClassName"))
      {
         return getNewClassName(selectedButton);
      }
      else if(nextState.equalsIgnoreCase("getClassFlags"))
      {
         return getClassFlags(selectedButton);
      }
      else if(nextState.equalsIgnoreCase("getClassParent"))
      {
         return getClassParent(selectedButton);
      }
      else if(nextState.equalsIgnoreCase("getManAttributes"))
      {
         return getManAttributes(selectedButton);
      }
      else if(nextState.equalsIgnoreCase("getOptAttributes"))
      {
         return getOptAttributes(selectedButton);
      }
      else if(nextState.equalsIgnoreCase("getNamingAttributes"))
      {
         return getNamingAttributes(selectedButton);
      }
      else if(nextState.equalsIgnoreCase("getClassContainer"))
      {
         return getClassContainer(selectedButton);
      }
      else if(nextState.equalsIgnoreCase("getClassSummary"))
      {
         return getClassSummary(selectedButton);
      }
      else
      {
         return showInitialForm();
      }
   }


   /**
    * The first form needs nothing beyond what execute has already put in the result properties.
    */
   private boolean showInitialForm() 
   {
      return true;
   }

	  /**
	   * Validates the ASN.1 ID typed for the new class and stores its encoded bytes and decoded
	   * OID text on the shared class info. Returns false only when a non-empty entry fails to
	   * encode or decodes to an empty OID. Errors are shown through the "GeneralMsg" keys and the
	   * "dev.GenErr" page.
	   */
	  private boolean getASN1ID(String strAsn1ID)
	  {
		 String strError = eMFrameUtils.getLocalizedString("BaseResources", "CreateClass.Asn1IdError", m_context);
		 String strDup = eMFrameUtils.getLocalizedString("BaseResources", "CreateClass.OidAlreadyChosen", m_context);
		 CreateClassTaskInfo newClass = (CreateClassTaskInfo)m_context.getAuthAttribute("baseNewClassInfo");
		 boolean isValid = true; // true if valid false if ASN1ID is invalid
		 byte[] asn1Array;
		 // One ASNOne built from the text serves both branches: encoding the typed ID, or
		 // producing the null encoding when nothing was typed.
		 ASNOne asn1ID = new ASNOne(strAsn1ID);
	     if (strAsn1ID.length() > 0) // if ASN1ID was entered go up and check its validity
	     {
			// A match against an existing class's OID writes the duplicate message and the error
			// page. The returned value is still decided by the encoding check that follows.
			if (m_oidHash.containsKey(strAsn1ID))
			{
			   // error if one of the existing classes already has the id entered
			   m_resultStrings.put("GeneralMsg.MsgTitle", strError);
			   m_resultStrings.put("GeneralMsg.MsgBody", strDup);     
			   ((I18NServletRequest) m_context.getRequest()).setParameter("merge", "dev.GenErr");              
			}

		    // A null byte array from getAsn1 marks text that could not be encoded, which makes the
		    // ID invalid.
		    asn1Array = asn1ID.getAsn1();
		    if(null == asn1Array)
		    {
		       isValid = false;
			}
			else
			{
		       // The bytes are decoded back to OID text, and that decoded form is what gets stored
		       // rather than the raw input. An empty decode clears the stored ID.
		       ASNOne asnOne = new ASNOne(asn1Array);
		       String oid = asnOne.getOid();
		       if (oid.length() == 0)
		       {
  		          isValid = false;
				  String noId = null;
 			      newClass.setID(noId);
			   }
			   else
			   {
			      newClass.setID(oid);
  				}
			}
		    if (!isValid)
		    {
				    m_resultStrings.put("GeneralMsg.MsgTitle", strError);
		            // The "InvalidAsn1Id" text replaces any duplicate message body written above,
		            // because both use the same keys.
		            String strRetMessage =  eMFrameUtils.getLocalizedString("BaseResources", "CreateClass.InvalidAsn1Id", m_context);
		            m_resultStrings.put("GeneralMsg.MsgBody", strRetMessage);     
		            ((I18NServletRequest) m_context.getRequest()).setParameter("merge", "dev.GenErr");              
		    }
	     }
	     else
	     {
		    // An empty entry is allowed: the class gets the null ASN.1 encoding, no ID is set, and
		    // the method returns true.
		    asn1Array = asn1ID.getNullAsn1();
		 }
		 // Stored on every path, including the invalid ones, so the class info always holds the
		 // last attempted encoding.
		 newClass.setASN1ID(asn1Array);          
	  	return isValid;
	  }

   /**
    * Starts the wizard by creating a new CreateClassTaskInfo for the tree and storing it under
    * "baseNewClassInfo". This replaces any earlier one, so returning to this step discards all
    * previous choices. On "next" it checks the name length and the ASN.1 ID before saving the
    * name.
    */
   private boolean getNewClassName(String selectedButton)
   {
	   CreateClassTaskInfo newClassInfo = new CreateClassTaskInfo(m_treeOE);
	   m_context.setAuthAttribute("baseNewClassInfo", newClassInfo);
	   CreateClassTaskInfo newClass = (CreateClassTaskInfo)m_context.getAuthAttribute("baseNewClassInfo");         
       String ClassName = newClass.getName();
       String ClassID = newClass.getID();
  	   // The new object's name and ID are echoed first, so the page has values even when the
  	   // "next" button was not pressed.
  	   m_resultStrings.put("EnteredClassName", ClassName);
 	   m_resultStrings.put("EnteredClassID", ClassID);
        if (selectedButton.equalsIgnoreCase("nextSelected"))
        {                    
			String strNewClassName = m_req.getParameter("EnteredClassName");
			// Names longer than 32 characters are rejected with the "AmbiguousNaming" message. For
			// example, a 33-character name returns false before the ID is looked at.
			if(strNewClassName.length() > 32)
			{
				m_resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("BaseResources", "CreateClass.Message", m_context));
				m_resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("BaseResources", "CreateClass.Flags.AmbiguousNaming", m_context));
				((I18NServletRequest) m_context.getRequest()).setParameter("merge", "dev.GenErr");                   
				return false;
			}
			String strASN1ID = m_req.getParameter("EnteredClassID");
            // The ID is validated before the name is saved, so an invalid ID leaves the name unset
            // on the class info.
            if (!getASN1ID(strASN1ID))
            {
                return false;    
			}
			newClass.setName(strNewClassName);
			String newName = newClass.getName();
			String newID = newClass.getID();
			// A null ID, whether from an empty or a rejected entry, is shown as an empty string on
			// the page.
			if (newID == null)
			{
				 newID = "";
			} 
	 		m_resultStrings.put("EnteredClassName", newName);
			m_resultStrings.put("EnteredClassID", newID);
        }
      
      return true;
   }
         
   /**
    * Saves the class type flag and container flag from the form and offers every schema class as a
    * possible superclass. On "previous" it restores the name and ID for the first form.
    */
   private boolean getClassFlags(String selectedButton)
   {
	   CreateClassTaskInfo newClass = (CreateClassTaskInfo)m_context.getAuthAttribute("baseNewClassInfo");  
	   ArrayList classNames = new ArrayList();
		if(selectedButton.equalsIgnoreCase("nextSelected"))
		{
		   String whichRadio = m_req.getParameter("whichButton");
		   // The flag value is later compared with "effective", "non" and "auxiliary" to choose
		   // pages and summary text.
		   newClass.setFlags(whichRadio);
		   String newRadio = newClass.getFlags();
		   m_resultStrings.put("SelectedFlag", newRadio);
		   String containerFlag = m_req.getParameter("ContainerFlag");
		   newClass.setContainerFlag(containerFlag);
		   String strCont = newClass.getContainerFlag();
		   m_resultStrings.put("ContainerFlag", strCont);
		   // The full sorted class list becomes the superclass pool; getClassParent later replaces
		   // it with the pool posted back by the page.
		   newClass.setAvailSuperClasses(m_sortedSchemaClasses);
		   m_resultStrings.put("AvailableClassList.Count", Integer.toString(m_sortedSchemaClasses.length));
		   for (int i=0; i<m_sortedSchemaClasses.length; i++) 
		   {
			   classNames.add(m_sortedSchemaClasses[i]);
			   m_resultStrings.put("AvailableClassList.Element." + i, m_sortedSchemaClasses[i]);
		   }
		   // Besides the indexed string keys, the same names are put in as one ArrayList object. A
		   // Properties object accepts this because it is a Hashtable.
		   m_resultStrings.put("AvailableClassList", classNames);
		 }
		 // Unlike the "next" test above, this button name is compared case-sensitively.
		 if (selectedButton.equals("previousSelected"))
		 {        
				String newName = newClass.getName();
		 		m_resultStrings.put("EnteredClassName", newName);
				String newID = newClass.getID();
				// The ID is echoed only when non-empty, so no ID key is written for a class
				// without one.
				if ((newID != null) && (newID.length() > 0))
                {
		 			m_resultStrings.put("EnteredClassID", newID);
                }
        }         
      
      return true;
   }
   
   /**
    * Stores the chosen superclasses and derives what they pass down: their naming, mandatory and
    * optional attributes and their containment classes, each made unique and sorted. It then
    * offers, as mandatory candidates, the schema attributes that no parent already supplies.
    */
   private boolean getClassParent(String selectedButton)
   {
	   CreateClassTaskInfo newClass = (CreateClassTaskInfo)m_context.getAuthAttribute("baseNewClassInfo");
       if (selectedButton.equalsIgnoreCase("nextSelected"))
       {            
			String strParentClass = m_req.getParameter("SelectedParents");
			m_resultStrings.put("SelectedParents", strParentClass);
			String strAvailParents = m_req.getParameter("AvailParents");                          
			// The posted pool arrives as one comma-joined string and is split back into names.
			String[] AvailParents = spliceJavaScriptString(strAvailParents, ",");
			newClass.setAvailSuperClasses(AvailParents);

            // With no parent, the class inherits nothing. Parents are cleared, every schema
            // attribute is offered as both mandatory and optional, and all four inherited flags
            // are set to "false".
            if((strParentClass == "" || strParentClass.length() == 0))
            {
				// No parents have been chosen remove all previously selected parents  
				String[] nullParent = null;
				newClass.setClassParent(nullParent);

				// Make all possible mandatory and optional attributes available
				newClass.setAvailManAttributes(m_sortedSchemaAttrs);
				newClass.setAvailOptAttributes(m_sortedSchemaAttrs);
				m_resultStrings.put("AvailManAttrList.Count", Integer.toString(m_sortedSchemaAttrs.length));
				m_resultStrings.put("AvailOptAttrList.Count", Integer.toString(m_sortedSchemaAttrs.length));
				for (int a=0; a<m_sortedSchemaAttrs.length; a++) 
				{
					m_resultStrings.put("AvailManAttrList.Element." + a, m_sortedSchemaAttrs[a]);
					m_resultStrings.put("AvailOptAttrList.Element." + a, m_sortedSchemaAttrs[a]);
				}

				// Set the flags that will indicate if there are inherited attributes
				m_resultStrings.put("InheritedMan", "false");
				m_resultStrings.put("InheritedOpt", "false");
				m_resultStrings.put("InheritedName", "false");
				m_resultStrings.put("InheritedCont", "false");


				// Read back right after being set, so this posts the full attribute list again
				// under the same keys.
				String[] availMan = newClass.getAvailManAttributes();
  				if (availMan != null && availMan.length > 0)
				{
					// get the list of available attributes to choose from
					m_resultStrings.put("AvailManAttrList.Count", Integer.toString(availMan.length));
					for (int r=0; r<availMan.length; r++)
					{
						m_resultStrings.put("AvailManAttrList.Element." + r, availMan[r]);
					}
				}

				// Previously chosen mandatory attributes are posted again so the page can show
				// them as already selected.
				String[] manAttr = newClass.getManAttributes();
                // keep track of which attributes were put into the manAttr array
 				if (manAttr != null && manAttr.length > 0)
				{
					m_resultStrings.put("InheritedManAttr.Count", Integer.toString(manAttr.length));
					for (int r=0; r<manAttr.length; r++)
					{
						m_resultStrings.put("InheritedManAttr.Element." + r, manAttr[r]);
					}
				}
			}  
			if ((strParentClass != "") && (strParentClass.length() > 0))
			{
				String strException = null;
				String[] ParentClassArray = spliceJavaScriptString(strParentClass, ",");
				// Turns the "&#160;" entity posted by the page back into a plain space, so parent
				// names match the schema names.
				ParentClassArray = eMFrameUtils.replaceNonAsciiWithAsciiForArray(ParentClassArray,"&#160;"," ");
				newClass.setClassParent(eMFrameUtils.replaceNonAsciiWithAsciiForArray(ParentClassArray,"&#160;"," "));

                // One vector per inherited kind. Entries from several parents are merged here,
                // which can repeat names until FindDupSort runs.
                Vector inheritedNaming = new Vector();
				Vector inheritedMandatory = new Vector();
                Vector inheritedOptional = new Vector();
                Vector inheritedContainment = new Vector();                                                               

				// Each parent is looked up in m_schemaDef, the schema fetched on the first execute
				// call.
				for (int i=0; i<ParentClassArray.length; i++)
		        {
                   // Gather the superclass's attributes and containment classes into the respective inherited lists
                   try
                   {
				      //get the superclass's naming attributes                                                                                    
					  AttributeDefinition[] naming = m_schemaDef.getNamingAttributes(ParentClassArray[i]);
					  for (int j=0; j < naming.length; j++)
					  {
					     inheritedNaming.addElement(naming[j].getName());
					 }                               
					  
                     // get the superclass's mandatory attributes to add to the inherited flag 	                                                                                    
					  AttributeDefinition[] mandatory = m_schemaDef.getMandatoryAttributes(ParentClassArray[i]);
					  for (int k=0; k < mandatory.length; k++)
					  {
					     inheritedMandatory.addElement(mandatory[k].getName());
					  }                                

					   // get the superclass's optional attributes (add any names to the optional array)
					  AttributeDefinition[] optional = m_schemaDef.getOptionalAttributes(ParentClassArray[i]);
					  for (int l=0; l < optional.length; l++)
					  {
					     inheritedOptional.addElement(optional[l].getName());
					  } 
                                                                 
                     // get the superclass's containment classes                                                                                    
					  ClassDefinition[] containment = m_schemaDef.getContainmentClasses(ParentClassArray[i]);
					  for (int m=0; m < containment.length; m++)
					  {
                         inheritedContainment.addElement(containment[m].getName());
					  }					  
                    }
                    catch(NamespaceException nex)
                    {
						D.log(nex);
						eMFrameUtils.setErrorMessage(nex, m_context);
						// set the jsp to use
						((I18NServletRequest) m_context.getRequest()).setParameter("merge", "dev.GenErr"); 
						// Any lookup failure ends the step with the error page, and nothing
						// inherited is saved on the class info.
						return false;
                    }					                                  
				}
				// get rid of duplicates and put into ascending order
                FindDupSort(inheritedNaming);
                FindDupSort(inheritedMandatory);
                FindDupSort(inheritedOptional);
                FindDupSort(inheritedContainment);             
    	        newClass.setInheritedManAttr(inheritedMandatory);
				newClass.setInheritedOptAttr(inheritedOptional);
				newClass.setInheritedNameAttr(inheritedNaming);
				newClass.setInheritedCont(inheritedContainment);
				Vector availManAttrVector = new Vector();
				Vector availOptAttrVector = new Vector();

				// A stored mandatory pool is reused as is. Only when it is null or empty is it
				// rebuilt from the schema attributes minus those that any parent makes mandatory
				// or optional.
				String[] availMan = newClass.getAvailManAttributes();
				if (availMan == null || availMan.length <= 0)
				{
					for (int p=0; p<m_sortedSchemaAttrs.length; p++)
					{
						// Example: schema attributes {"CN","Description","Surname"} with inherited
						// mandatory {"CN"} and optional {"Description"} leave {"Surname"} in both
						// new pools. Matching uses exact, case-sensitive String equality.
						if (!inheritedOptional.contains(m_sortedSchemaAttrs[p]) && !inheritedMandatory.contains(m_sortedSchemaAttrs[p]))
						{
							availManAttrVector.addElement(m_sortedSchemaAttrs[p]);
							availOptAttrVector.addElement(m_sortedSchemaAttrs[p]);
						}
					}

					// Both pools are re-sorted with the locale collator before being stored and
					// posted.
					Collections.sort(availManAttrVector, m_localeCollator);
					Collections.sort(availOptAttrVector, m_localeCollator);
					String[] availManArray = new String[availManAttrVector.size()];
					availManAttrVector.copyInto(availManArray);
					String[] availOptsArray = new String[availOptAttrVector.size()];
					availOptAttrVector.copyInto(availOptsArray);
					newClass.setAvailManAttributes(availManArray);
					newClass.setAvailOptAttributes(availOptsArray);
					m_resultStrings.put("AvailManAttrList.Count", Integer.toString(availManAttrVector.size()));
					for (int r=0; r<availManAttrVector.size(); r++)
					{
						m_resultStrings.put("AvailManAttrList.Element." + r,availManAttrVector.elementAt(r).toString());
					}
				}
				else
  				{
					// get the list of available attributes to choose from
					m_resultStrings.put("AvailManAttrList.Count", Integer.toString(availMan.length));
					for (int r=0; r<availMan.length; r++)
					{
						m_resultStrings.put("AvailManAttrList.Element." + r, availMan[r]);
					}
				}
			 
			    // "InheritedMan" is only set to "true" here; when the parents pass down no
			    // mandatory attribute, this branch writes no value for it.
			    if (inheritedMandatory != null && inheritedMandatory.size() > 0)
	            {
					m_resultStrings.put("InheritedMan.Count", Integer.toString(inheritedMandatory.size()));
					for (int n=0; n<inheritedMandatory.size(); n++)
					{
						m_resultStrings.put("InheritedMan.Element." + n, inheritedMandatory.elementAt(n).toString());
					}
				   // set the inherited flag to true so that jsp will know that there are inherited attributes

					m_resultStrings.put("InheritedMan", "true");
                }

  				String[] manAttr = newClass.getManAttributes();
                // keep track of which attributes were put into the manAttr array
 				if (manAttr != null && manAttr.length > 0)
				{
					m_resultStrings.put("InheritedManAttr.Count", Integer.toString(manAttr.length));
					for (int r=0; r<manAttr.length; r++)
					{
						m_resultStrings.put("InheritedManAttr.Element." + r, manAttr[r]);
					}
				}
			}     
       }
      
       // Going back to the flags form requires the stored flag and container choice to be
       // restored.
       if (selectedButton.equalsIgnoreCase("previousSelected"))
       {  
		   	 String containerFlag = newClass.getContainerFlag();
             String classFlag = newClass.getFlags();
             m_resultStrings.put("ContainerFlag", containerFlag);
   			 m_resultStrings.put("SelectedFlag", classFlag);		
       }
       return true;
   }

   /**
    * Saves the chosen mandatory attributes and prepares the optional-attribute form. The optional
    * pool starts from the posted mandatory pool, with the chosen mandatory names removed unless
    * optional attributes were already chosen earlier. On "previous" it rebuilds the superclass
    * form.
    */
   private boolean getManAttributes(String selectedButton)
   {
	   CreateClassTaskInfo newClass = (CreateClassTaskInfo) m_context.getAuthAttribute("baseNewClassInfo");
       Vector availManAttrVector = new Vector();
	   Vector availOptsVector = new Vector();	   
       // The inherited lists come from the class info as set by getClassParent.
       Vector inheritedOptionalVector = newClass.getInheritedOptAttr();
       Vector inheritedMandatoryVector = newClass.getInheritedManAttr();
       if (selectedButton.equalsIgnoreCase("nextSelected"))
       { 
			Vector availNamesVect = new Vector(); 
			String strAvailManAttrs = null;
			String strMandatoryAttr = m_req.getParameter("SelectedManAttr");
			m_resultStrings.put("SelectedManAttr", strMandatoryAttr);
			strAvailManAttrs = m_req.getParameter("AvailManAttrs");                          
			String[] AvailManAttrs = spliceJavaScriptString(strAvailManAttrs, ",");
			newClass.setAvailManAttributes(AvailManAttrs);

            // With nothing chosen, mandatory attributes are cleared and the posted mandatory pool
            // is offered as the optional pool. Previously chosen optional attributes are also
            // echoed when present.
            if((strMandatoryAttr == "" || strMandatoryAttr.length() == 0))
            {
  
				// No mandatory have been chosen remove all previously selected mandatories  
				String[] nullMan = null;
				newClass.setManAttributes(nullMan);

                String[] selectOpt1 = newClass.getOptAttributes();
				if (selectOpt1 != null && selectOpt1.length > 0)
				{
				   // get the list of available attributes to choose from
				   m_resultStrings.put("AvailOptAttrList.Count", Integer.toString(AvailManAttrs.length));
				   for (int s=0; s<AvailManAttrs.length; s++)
				   {
					   m_resultStrings.put("AvailOptAttrList.Element." + s, AvailManAttrs[s]);
				   }
				   m_resultStrings.put("InheritedOptAttr.Count", Integer.toString(selectOpt1.length));
				   for (int s=0; s<selectOpt1.length; s++)
				   {
					m_resultStrings.put("InheritedOptAttr.Element." + s, selectOpt1[s]);
				   }
				}
                else
                {
				   // get the list of available attributes to choose from
				   m_resultStrings.put("AvailOptAttrList.Count", Integer.toString(AvailManAttrs.length));
				   for (int s=0; s<AvailManAttrs.length; s++)
				   {
					   m_resultStrings.put("AvailOptAttrList.Element." + s, AvailManAttrs[s]);
				   }
				} 			
			}  
			if ((strMandatoryAttr != "") && (strMandatoryAttr.length() > 0))
			{
				String[] ManAttrArray = spliceJavaScriptString(strMandatoryAttr, ",");
                newClass.setManAttributes(ManAttrArray);   
                String [] availOpts =  AvailManAttrs;
                // Earlier optional choices mean the user is coming back through this step, so the
                // pool is posted unchanged together with those choices.
                String[] selectOpt = newClass.getOptAttributes();

                // if optional attributes were already chosen keep the available list, otherwise drop the chosen mandatory ones from it
  				if (selectOpt != null && selectOpt.length > 0)
				{
				   // get the list of available attributes to choose from
				   m_resultStrings.put("AvailOptAttrList.Count", Integer.toString(availOpts.length));
				   for (int s=0; s<availOpts.length; s++)
				   {
					   m_resultStrings.put("AvailOptAttrList.Element." + s, availOpts[s]);
				   }
				   m_resultStrings.put("InheritedOptAttr.Count", Integer.toString(selectOpt.length));
				   for (int s=0; s<selectOpt.length; s++)
				   {
					m_resultStrings.put("InheritedOptAttr.Element." + s, selectOpt[s]);
				   }
				}                                               
                else
				{
					// Example: pool {"A","B","C"} with mandatory {"B"} gives the optional pool
					// {"A","C"}, which is then saved on the class info.
					for (int z=0; z<availOpts.length; z++)
					{
						if(!arrayContains(ManAttrArray, availOpts[z]))
						{
						   availOptsVector.addElement(availOpts[z]);				
						}	
					}
				   	String[] updatedAvailOpts = new String[availOptsVector.size()];
					availOptsVector.copyInto(updatedAvailOpts);
  				    newClass.setAvailOptAttributes(updatedAvailOpts);
					// get the list of available attributes to choose from
					m_resultStrings.put("AvailOptAttrList.Count", Integer.toString(updatedAvailOpts.length));
					for (int s=0; s<updatedAvailOpts.length; s++)
					{
						m_resultStrings.put("AvailOptAttrList.Element." + s, updatedAvailOpts[s]);
					}
				}
            }                               
            // Attributes inherited as optional are listed separately so the page can mark them as
            // already provided.
            if (inheritedOptionalVector != null && inheritedOptionalVector.size() > 0)
	        {
				m_resultStrings.put("InheritedOpt.Count", Integer.toString(inheritedOptionalVector.size()));
				for (int p=0; p<inheritedOptionalVector.size(); p++)
				{
					m_resultStrings.put("InheritedOpt.Element." + p, inheritedOptionalVector.elementAt(p).toString());
				}
			    // set the inherited flag to true so that jsp will know that there are inherited attributes

				m_resultStrings.put("InheritedOpt", "true");
            }
	   }

       // Rebuilds the superclass form from the stored pool and the stored choices.
       if (selectedButton.equalsIgnoreCase("previousSelected"))
       {   
            // getting the available superclasses from the stored class info so that it can be displayed in the super class list
  			String[] availParentCls = newClass.getAvailSuperClasses();
			m_resultStrings.put("AvailableClassList.Count", Integer.toString(availParentCls.length));
			for (int i=0; i<availParentCls.length; i++) 
			{
				m_resultStrings.put("AvailableClassList.Element." + i, availParentCls[i]);
			}
            // set the chosen parent class (if any)  
            String classParentList = null;
			String[] classParent = newClass.getClassParent();
            if (classParent != null && classParent.length > 0)
			{
				m_resultStrings.put("AddedParentClass.Count", Integer.toString(classParent.length));
 				// Builds a comma-terminated list of the chosen parents, e.g. {"Top","Person"}
 				// gives "Top,Person," for "SelectedParents".
 				classParentList = classParent[0] + ",";
				m_resultStrings.put("AddedParentClass.Element.0", classParent[0]);
				for (int i=1; i<classParent.length; i++) 
				{
					classParentList += (classParent[i] + ",");
					m_resultStrings.put("AddedParentClass.Element." + i, classParent[i]);
				}  
				m_resultStrings.put("AddedParentClass.Count", Integer.toString(classParent.length));
	  			m_resultStrings.put("SelectedParents", classParentList);		
			}	
		}
  
       return true;
   }
   
   /**
    * Saves the chosen optional attributes and works out which attributes can name the class. When
    * any exist it sends the naming form. Otherwise it goes straight to the summary, except that an
    * effective class is refused.
    */
   private boolean getOptAttributes(String selectedButton)
   {
	   CreateClassTaskInfo newClass = (CreateClassTaskInfo) m_context.getAuthAttribute("baseNewClassInfo");
	   String strMandatoryAttr = null;
       String strException = null;
       if(selectedButton.equalsIgnoreCase("nextSelected"))
       {           
		    Vector availNamesVect = new Vector();
			String strAvailOptAttrs = null;
			String strOptionalAttr = m_req.getParameter("SelectedOptAttr");
			m_resultStrings.put("SelectedOptAttr", strOptionalAttr);
			strAvailOptAttrs = m_req.getParameter("AvailOptAttrs");               
			String[] AvailOptAttrs = spliceJavaScriptString(strAvailOptAttrs, ",");
			newClass.setAvailOptAttributes(AvailOptAttrs);
                        
            // An empty selection clears the optional attributes; a non-empty one replaces them
            // with the split list.
            if((strOptionalAttr == "" || strOptionalAttr.length() == 0))
            {                   
				// No optionals have been chosen remove all previously selected optionals  
				String[] nullOpt = null;
				newClass.setOptAttributes(nullOpt);
			}
			if ((strOptionalAttr != null) && (strOptionalAttr.length() > 0))
			{
				String[] OptAttrArray = spliceJavaScriptString(strOptionalAttr, ",");
                newClass.setOptAttributes(OptAttrArray);                                                            
			}     

			// Now check to see if this class even has a naming attributes.  If so then continue to the next step 
		    // otherwise display the summary
			String[] selectedManAttr = newClass.getManAttributes();
			String[] selectedOptAttr = newClass.getOptAttributes();
			String[] selectedParent = newClass.getClassParent();
			Vector inheritedMandatory = newClass.getInheritedManAttr();
			Vector inheritedOptional = newClass.getInheritedOptAttr();
            Vector inheritedNaming = newClass.getInheritedNameAttr();
			Vector availNamingVector = new Vector();
            Vector addNamingVector = new Vector();
			//get a list of available naming attributes 
		    try
			{
			    // A fresh schema definition is fetched here, rather than using m_schemaDef, to
			    // list every attribute definition.
			    NDSSchemaDefinition schemaDef = (NDSSchemaDefinition)m_ns.getSchemaDefinition(m_treeOE);
		        AttributeDefinition[] attribs = schemaDef.getAttributeDefinitions();
				for (int a=0; a<attribs.length; a++)
				{
                    NDSAttributeDefinition ndsAttrDef = (NDSAttributeDefinition) attribs[a];
					// Only attributes whose syntax reports isNaming are candidates.
					if (((NDSSyntax) (Object) ndsAttrDef.getSyntax()).isNaming())
                    {
						String strName = ndsAttrDef.getName();
						// With parents, a candidate inherited as a naming attribute goes to the
						// inherited list, and one inherited as mandatory or optional becomes
						// available. Without parents this part adds nothing.
						if ((selectedParent == null) || (selectedParent.length <= 0))
						{        
						}
						else
						{
							// check if the naming attribute was inherited (is a super class) if so put it in seperate list
						    if(inheritedNaming.contains(strName))
							{
								addNamingVector.addElement(strName);	
							}
							else if(inheritedMandatory.contains(strName) || inheritedOptional.contains(strName))
							{
								availNamingVector.addElement(strName);	
							}
						}
						// Candidates chosen in the mandatory or optional step are also made
						// available. arrayContains returns false for a null array, so an empty
						// choice adds nothing.
						if(arrayContains(selectedManAttr,strName))
						{
							availNamingVector.addElement(strName);	
						}
						else if(arrayContains(selectedOptAttr,strName))
						{
							availNamingVector.addElement(strName);	
						}                              
					}
				}
				// No candidate means the class ends up with no naming attributes.
				if(availNamingVector.isEmpty())
				{
					// indicates the class does not have any possible naming attributes
					String[] nullNaming = null;
					newClass.setNameAttributes(nullNaming);
				}
								                                                             
				// Both lists are sorted and stored even when empty, so later steps can read them
				// back as arrays.
				Collections.sort(availNamingVector, m_localeCollator);
				Collections.sort(addNamingVector, m_localeCollator);
				String[] availNamesArray = new String[availNamingVector.size()];
				availNamingVector.copyInto(availNamesArray);
				newClass.setAvailNameAttributes(availNamesArray);
				String[] addNamesArray = new String[addNamingVector.size()];
				addNamingVector.copyInto(addNamesArray);
				newClass.setAddNamingAttribute(addNamesArray); 
            }                                                  
	        catch(SPIException spie)
	        {
		       // On a schema failure the error page is set, but the lists gathered so far still
		       // decide the next page below.
		       D.log(spie);
		       eMFrameUtils.setErrorMessage(spie, m_context);
		       ((I18NServletRequest) m_context.getRequest()).setParameter("merge", "dev.GenErr"); 
	        }	  
			// At least one available candidate sends the naming form; inherited names are posted
			// only in that case.
			if (availNamingVector != null && availNamingVector.size() > 0)
			{
				// get the list of available attributes to choose from
				m_resultStrings.put("AvailableNameAttrList.Count", Integer.toString(availNamingVector.size()));
				for (int b=0; b<availNamingVector.size(); b++)
				{
					m_resultStrings.put("AvailableNameAttrList.Element." + b, availNamingVector.elementAt(b).toString());
				}

     			if (addNamingVector != null && addNamingVector.size() > 0)  
				{
					// Builds the inherited names as a comma list and then drops the trailing
					// comma, e.g. {"CN","OU"} gives "CN,OU".
					String strInheritedNameAttr = addNamingVector.elementAt(0).toString()+",";
					m_resultStrings.put("InheritedName.Count", Integer.toString(addNamingVector.size()));
					m_resultStrings.put("InheritedName.Element.0", addNamingVector.elementAt(0).toString());
					m_resultStrings.put("InheritedAddNameAttrList.Count", Integer.toString(addNamingVector.size()));
					m_resultStrings.put("InheritedAddNameAttrList.Element.0", addNamingVector.elementAt(0).toString());
                    
					for (int c=1; c<addNamingVector.size(); c++)
					{
						strInheritedNameAttr += addNamingVector.elementAt(c).toString()+",";
						m_resultStrings.put("InheritedName.Element."+ c, addNamingVector.elementAt(c).toString());
						m_resultStrings.put("InheritedAddNameAttrList.Element."+ c, addNamingVector.elementAt(c).toString());
					}
					strInheritedNameAttr = strInheritedNameAttr.substring(0,strInheritedNameAttr.length()-1);
					m_resultStrings.put("strInheritedNameAttr", strInheritedNameAttr);
					m_resultStrings.put("InheritedName", "true");
					
                }
    			// set the jsp to use
	    		m_resultStrings.put("AvailContainsNaming", "true");
	    		((I18NServletRequest) m_context.getRequest()).setParameter("merge", "base.CreateClsNameAttr");   
      		}

            else  
     		{
				// This class has no naming attributes therefore display the summary page                                                                              
				m_resultStrings.put("AvailContainsNaming", "false");                                                                 
				String name = newClass.getName();
				String id = newClass.getID();
				String flag = newClass.getFlags();
	 		    String contFlag = newClass.getContainerFlag();                 
				String[] superArray = newClass.getClassParent();
				String[] manArray = newClass.getManAttributes();
				String[] optArray = newClass.getOptAttributes();
				// don't allow effective classes to be created without a naming attribute                                                                               
				if(flag.equalsIgnoreCase("effective"))
				{
					// this is an effective class and so must at least have one naming attribute
					m_resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("BaseResources", "CreateClass.Message", m_context));
		            m_resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("BaseResources", "CreateClass.MustHaveNamingAttr", m_context));
		            ((I18NServletRequest) m_context.getRequest()).setParameter("merge", "dev.GenErr"); 
	                return false;
                }                                                            
                // Summary lists are posted only when non-empty, so a class with no parents,
                // mandatory or optional attributes simply has no such entries.
                if (superArray != null && superArray.length > 0)
                {
                    m_resultStrings.put("SummaryParents.Count", Integer.toString(superArray.length));
					for (int a=0; a<superArray.length; a++) 
					{
						m_resultStrings.put("SummaryParents.Element." + a, superArray[a]);
					}
				}

				if (manArray != null && manArray.length > 0)
                {
                    m_resultStrings.put("SummaryMan.Count", Integer.toString(manArray.length));
					for (int a=0; a<manArray.length; a++) 
					{
						m_resultStrings.put("SummaryMan.Element." + a, manArray[a]);
					}
				}
 				if (optArray != null && optArray.length > 0)
                {
                    m_resultStrings.put("SummaryOpt.Count", Integer.toString(optArray.length));
					for (int a=0; a<optArray.length; a++) 
					{
						m_resultStrings.put("SummaryOpt.Element." + a, optArray[a]);
					}
				}                                                          
                m_resultStrings.put("ClassName", name);
                if (id != null && id.length() > 0)
				{
					m_resultStrings.put("ClassID", id); 
				}
				// strFlags stays null when the flag matches none of the three names; the
				// comparisons ignore case.
				String strFlags = null;
				if(flag.equalsIgnoreCase("effective"))
				{
		            strFlags = eMFrameUtils.getLocalizedString("BaseResources", "CreateClass.Flags.Effective", m_context);   
				}

		        if(flag.equalsIgnoreCase("non"))
				{
		            strFlags = eMFrameUtils.getLocalizedString("BaseResources", "CreateClass.Flags.Non", m_context);   
				}
				if(flag.equalsIgnoreCase("auxiliary"))
		          {
 			          strFlags = eMFrameUtils.getLocalizedString("BaseResources", "CreateClass.Flags.Aux", m_context);
		          }                                         
                m_resultStrings.put("SelectedFlagNames", strFlags);
				// A container flag of "yes" adds the localized container text; any other value
				// adds nothing.
				if(contFlag.equalsIgnoreCase("yes"))
				{
					m_resultStrings.put("SelectedContFlag", eMFrameUtils.getLocalizedString("BaseResources", "CreateClass.Flags.Cont", m_context));
				}                                                        
				((I18NServletRequest) m_context.getRequest()).setParameter("merge", "base.CreateClsSummary");  	
			}
		}
		// Going back re-reads the optional selection as on "next" and then restores the mandatory
		// form.
		if (selectedButton.equalsIgnoreCase("previousSelected"))
		{       
            Vector availOptsVector = new Vector();
			String strOptionalAttr = m_req.getParameter("SelectedOptAttr");         
			String strAvailOptAttrs = m_req.getParameter("AvailOptAttrs");                          
			String[] AvailOptAttrs = spliceJavaScriptString(strAvailOptAttrs, ",");
			newClass.setAvailManAttributes(AvailOptAttrs);
			                
            if((strOptionalAttr == "" || strOptionalAttr.length() == 0))
            {                    
				// No optionals have been chosen remove all previously selected optionals  
				String[] nullOpt = null;
				newClass.setOptAttributes(nullOpt);
			}
			if ((strOptionalAttr != null) && (strOptionalAttr.length() > 0))
			{
				String[] OptAttrArray = spliceJavaScriptString(strOptionalAttr, ",");
                newClass.setOptAttributes(OptAttrArray);                                                            
			}                    	
			// getting the available mandatory attributes from the stored class info so that they can be displayed in the available list
		    String[] availManAttr = newClass.getAvailManAttributes();
            m_resultStrings.put("AvailManAttrList.Count", Integer.toString(availManAttr.length));
			for (int a=0; a<availManAttr.length; a++)
			{
				m_resultStrings.put("AvailManAttrList.Element." + a, availManAttr[a]);
			}                                             
                                                                                      
			String[] parentArray = newClass.getClassParent();
			String[] manAttr = newClass.getManAttributes();
			Vector inheritedMan = new Vector();
                                                                                                                                                                                  
			// Inherited mandatory attributes are shown only when the class has parents; otherwise
			// the empty vector makes the flag "false".
			if (parentArray != null && parentArray.length > 0)
			{
				inheritedMan = newClass.getInheritedManAttr();
			}                                                  
			if (inheritedMan != null && inheritedMan.size() > 0)
            {
				// get the list of inherited attributes
				m_resultStrings.put("InheritedMan.Count", Integer.toString(inheritedMan.size()));
				m_resultStrings.put("InheritedMan.Element.0", inheritedMan.elementAt(0).toString());
				for (int n=1; n<inheritedMan.size(); n++)
				{
					m_resultStrings.put("InheritedMan.Element." + n, inheritedMan.elementAt(n).toString());
				}
				// set the inherited flag to true so that jsp will know that there are inherited attributes
				m_resultStrings.put("InheritedMan", "true");
			}
			else
			{
				// there are no inherited attributes so set flag to be false
				m_resultStrings.put("InheritedMan", "false");
			}
			if (manAttr != null && manAttr.length > 0)
            {
				String strSelectedManAttr = null;
				// keep track of which attributes were put into the manAttr array
				m_resultStrings.put("InheritedManAttr.Count", Integer.toString(manAttr.length));
				for (int b=0; b<manAttr.length; b++)
				{
					m_resultStrings.put("InheritedManAttr.Element." + b,  manAttr[b]);
				}
			}
			else
			{
			      // With no stored mandatory choice, the page's selection value is reset to empty.
			      m_resultStrings.put("SelectedManAttr", "");
            }
		}    
		return true;
	}


   /**
    * Saves the chosen naming attributes and removes them from the naming pool. Effective and "non"
    * classes then get the container form, built from schema classes split into inherited and
    * available. Any other flag goes to the summary. On "previous" it restores the optional form.
    */
   private boolean getNamingAttributes(String selectedButton)
   {
	   Vector inheritedNamingAttr = new Vector();
	   CreateClassTaskInfo newClass = (CreateClassTaskInfo) m_context.getAuthAttribute("baseNewClassInfo");   
       String strMandatoryAttr = null;
       String strOptional = null;
   	   m_resultStrings.put("ClassName", newClass.getName());             
       if(selectedButton.equalsIgnoreCase("nextSelected"))
       {                               
			String strNamingAttr = m_req.getParameter("SelectedNameAttr");
			m_resultStrings.put("SelectedNameAttr", strNamingAttr);
			String strAvailNameAttr = m_req.getParameter("AvailNameAttr");               
			String[] AvailNameAttr = spliceJavaScriptString(strAvailNameAttr, ",");
			newClass.setAvailNameAttributes(AvailNameAttr);
                        
            if((strNamingAttr == "" || strNamingAttr.length() == 0))
            {                  
				// No namings have been chosen remove all previously selected namings  
				String[] nullNaming = null;
				newClass.setNameAttributes(nullNaming);                  
			}
			if ((strNamingAttr != null) && (strNamingAttr.length() > 0))
            {
				// Example: pool {"CN","OU","Surname"} with chosen {"OU"} gives the pool
				// {"CN","Surname"}, sorted with the collator.
				String[] NamingAttrArray = spliceJavaScriptString(strNamingAttr,",");
				String[] availNames = newClass.getAvailNameAttributes();
				Vector availNamesVect = new Vector();
				for (int z=0; z<availNames.length; z++)
				{
					if(!arrayContains(NamingAttrArray, availNames[z]))
					{
						availNamesVect.addElement(availNames[z]);				
					}	
				}
				Collections.sort(availNamesVect, m_localeCollator);
				String[] availNamesArray = new String[availNamesVect.size()];
				availNamesVect.copyInto(availNamesArray);
				newClass.setAvailNameAttributes(availNamesArray);
				newClass.setNameAttributes(NamingAttrArray);  
			}
			String flag = newClass.getFlags();
			// An auxiliary class skips the container step and goes to the summary.
			if(flag.equalsIgnoreCase("effective") || flag.equalsIgnoreCase("non"))
			{
				Vector inheritedContainment = newClass.getInheritedCont();
				Vector availContainerVector = new Vector();
				Vector addContainerVector   = new Vector();
																																				   
			    // Uses m_schemaDef from the first execute call rather than a fresh fetch.
			    ClassDefinition[] classes = m_schemaDef.getClassDefinitions();
				for (int a=0; a<classes.length; a++)
				{
                    NDSClassDefinition classDef = (NDSClassDefinition) classes[a];
					// Only classes for which isFlagSet is true for both 2 and 1 are offered as
					// containers. Of those, the ones a parent already allows are kept apart as
					// inherited.
					if((classDef.getClassFlags().isFlagSet(2)) && (classDef.getClassFlags().isFlagSet(1)))
					{
						String strName = classDef.getName();
						if(inheritedContainment.contains(strName))
						{
							addContainerVector.addElement(strName);
						}
						else
						{
							availContainerVector.addElement(strName);
						}                                  
					}
				}
				Collections.sort(availContainerVector, m_localeCollator);
				Collections.sort(addContainerVector, m_localeCollator);                   
				String[] availContArray = new String[availContainerVector.size()];
				String[] addContArray = new String[addContainerVector.size()];
				availContainerVector.copyInto(availContArray);
				addContainerVector.copyInto(addContArray);
				newClass.setAvailContClass(availContArray);
				newClass.setAddContClass(addContArray);

				// The container page is selected only when some available class remains; when none
				// remains, no "merge" value is set here.
				if (availContArray != null && availContArray.length > 0)
	            {
					// get the list of available attributes to choose from
					m_resultStrings.put("AvailableContList.Count", Integer.toString(availContArray.length));
					for (int b=0; b<availContArray.length; b++)
					{
						m_resultStrings.put("AvailableContList.Element." + b, availContArray[b]);
					}

     				if (addContArray != null && addContArray.length > 0)  
					{                                              
						String strInheritedContCls = addContArray[0] + ",";                                                 
						m_resultStrings.put("InheritedAddContList.Count", Integer.toString(addContArray.length));
						m_resultStrings.put("InheritedAddContList.Element.0", addContArray[0]);

						for (int c=1; c<addContArray.length; c++)
						{
							strInheritedContCls += addContArray[c] + ",";
							m_resultStrings.put("InheritedAddContList.Element."+ c, addContArray[c]);
						}
						// The trailing comma is dropped, e.g. "Country,Organization," becomes
						// "Country,Organization".
						strInheritedContCls = strInheritedContCls.substring(0,strInheritedContCls.length()-1);
						m_resultStrings.put("strInheritedContCls", strInheritedContCls);
						m_resultStrings.put("InheritedCont", "true");
					}                                              
					// set the jsp to use
					((I18NServletRequest) m_context.getRequest()).setParameter("merge", "base.CreateClsContainer");                                          
				}                                    
      		}
			else
			{                                                                                
				// On this path the summary includes naming attributes as well as parents,
				// mandatory and optional ones.
				String name = newClass.getName();
				String id = newClass.getID();
				String flags = newClass.getFlags();
	 		    String contFlag = newClass.getContainerFlag();                 
				String[] superArray = newClass.getClassParent();
				String[] manArray = newClass.getManAttributes();
				String[] optArray = newClass.getOptAttributes();
				String[] nameArray = newClass.getNameAttributes();
 				if (superArray != null && superArray.length > 0)
                {
                    m_resultStrings.put("SummaryParents.Count", Integer.toString(superArray.length));
					for (int a=0; a<superArray.length; a++) 
					{
						m_resultStrings.put("SummaryParents.Element." + a, superArray[a]);
					}
				}

				if (manArray != null && manArray.length > 0)
                {
                    m_resultStrings.put("SummaryMan.Count", Integer.toString(manArray.length));
					for (int a=0; a<manArray.length; a++) 
					{
						m_resultStrings.put("SummaryMan.Element." + a, manArray[a]);
					}
				}
 				if (optArray != null && optArray.length > 0)
                {
                    m_resultStrings.put("SummaryOpt.Count", Integer.toString(optArray.length));
					for (int a=0; a<optArray.length; a++) 
					{
						m_resultStrings.put("SummaryOpt.Element." + a, optArray[a]);
					}
				}                                                          
 				if (nameArray != null && nameArray.length > 0)
                {
                    m_resultStrings.put("SummaryName.Count", Integer.toString(nameArray.length));
					for (int a=0; a<nameArray.length; a++) 
					{
						m_resultStrings.put("SummaryName.Element." + a, nameArray[a]);
					}
				}                                                          
                m_resultStrings.put("ClassName", name);
                if (id != null && id.length() > 0)
				{
					m_resultStrings.put("ClassID", id); 
				}
				String strFlags = null;
				if(flags.equalsIgnoreCase("effective"))
				{
		            strFlags = eMFrameUtils.getLocalizedString("BaseResources", "CreateClass.Flags.Effective", m_context);   
				}

		        if(flags.equalsIgnoreCase("non"))
				{
		            strFlags = eMFrameUtils.getLocalizedString("BaseResources", "CreateClass.Flags.Non", m_context);   
				}
				if(flags.equalsIgnoreCase("auxiliary"))
       	        {
 			        strFlags = eMFrameUtils.getLocalizedString("BaseResources", "CreateClass.Flags.Aux", m_context);   
	            }

                m_resultStrings.put("SelectedFlagNames", strFlags);
				if(contFlag.equalsIgnoreCase("yes"))
				{
					m_resultStrings.put("SelectedContFlag", eMFrameUtils.getLocalizedString("BaseResources", "CreateClass.Flags.Cont", m_context));
				}                                                        
				((I18NServletRequest) m_context.getRequest()).setParameter("merge", "base.CreateClsSummary");  
       		}                                          			 
       }                                               
       // Going back restores the optional form from three sources: the stored pool, the inherited
       // optional names when the class has parents, and the earlier choices.
       if (selectedButton.equalsIgnoreCase("previousSelected"))
       {     
		String[] availOptAttr = newClass.getAvailOptAttributes();
		m_resultStrings.put("AvailOptAttrList.Count", Integer.toString(availOptAttr.length));
		for (int a=0; a<availOptAttr.length; a++)
		{
			m_resultStrings.put("AvailOptAttrList.Element." + a, availOptAttr[a]);
		}                                             
                                                                              
		String[] parentArray = newClass.getClassParent();
		Vector inheritedOpt = new Vector();
		String[] optAttr = newClass.getOptAttributes();
                                                                                                                                                                                  
		if (parentArray != null && parentArray.length > 0)
		{
			inheritedOpt = newClass.getInheritedOptAttr();
		}                                                 
		if (inheritedOpt != null && inheritedOpt.size() > 0)
        {
			m_resultStrings.put("InheritedOpt", "true");
			// get the list of available attributes to choose from
			m_resultStrings.put("InheritedOpt.Count", Integer.toString(inheritedOpt.size()));
			m_resultStrings.put("InheritedOpt.Element.0", inheritedOpt.elementAt(0).toString());
			for (int p=1; p<inheritedOpt.size(); p++)
			{
				m_resultStrings.put("InheritedOpt.Element." + p, inheritedOpt.elementAt(p).toString());
			}
		}
		else
        {
			m_resultStrings.put("InheritedOpt", "false");
		}
 		if (optAttr != null && optAttr.length > 0)
        {
			// keep track of which attributes were put into the optArray array
			m_resultStrings.put("InheritedOptAttr.Count", Integer.toString(optAttr.length));
			for (int b=0; b<optAttr.length; b++)
			{
				m_resultStrings.put("InheritedOptAttr.Element." + b, optAttr[b]);
			}
		}
		else
		{
		      m_resultStrings.put("SelectedOptAttr", "");
 
		}                           	
	}
  	return true;
  }

  /**
   * Saves the chosen containment classes, removes them from the stored pool, and posts the full
   * summary including containers. On "previous" it restores the naming form.
   */
  private boolean getClassContainer(String selectedButton)
  {
	   CreateClassTaskInfo newClass = (CreateClassTaskInfo) m_context.getAuthAttribute("baseNewClassInfo"); 
       if (selectedButton.equalsIgnoreCase("nextSelected"))
       {            
			String strclassContainer = m_req.getParameter("SelectedContainers");
			m_resultStrings.put("SelectedContainers", strclassContainer);
			String strAvailContainers = m_req.getParameter("AvailContainers");                          
			String[] availContainers = spliceJavaScriptString(strAvailContainers, ",");
			newClass.setAvailContClass(availContainers);
				
            // An empty or missing selection clears the containers; a non-empty one is split and
            // replaces them.
            if(strclassContainer == null || strclassContainer.length() == 0)
            {
				// No containers have been chosen remove all previously selected containers
				String[] nullCont = null;
				newClass.setContainerNames(nullCont);
			}  
			if ((strclassContainer != null) && (strclassContainer.length() > 0))
			{
				String[] classContainerArray = spliceJavaScriptString(strclassContainer, ",");
				// Turns the "&#160;" entity back into a plain space, as for parent names, so
				// container names match the available list.
				classContainerArray = eMFrameUtils.replaceNonAsciiWithAsciiForArray(classContainerArray,"&#160;"," ");
				String[] availContCls = newClass.getAvailContClass();
				Vector availContVect = new Vector();
				// Example: pool {"Country","Organization"} with chosen {"Country"} leaves
				// {"Organization"} as the stored pool.
				for (int z=0; z<availContCls.length; z++)
				{
					if(!arrayContains(classContainerArray, availContCls[z]))
					{
						availContVect.addElement(availContCls[z]);				
					}	
				}
				String[] availContsArray = new String[availContVect.size()];
				availContVect.copyInto(availContsArray);
				newClass.setAvailContClass(availContsArray);
				newClass.setContainerNames(classContainerArray);
			}
			// Every summary list below is posted only when non-empty, and the ID only when it is
			// set.
			String name = newClass.getName();
			String id = newClass.getID();
			String flag = newClass.getFlags();
	 		String contFlag = newClass.getContainerFlag();                 
			String[] superArray = newClass.getClassParent();
			String[] manArray = newClass.getManAttributes();
			String[] optArray = newClass.getOptAttributes();
			String[] nameArray = newClass.getNameAttributes();
			String[] contArray = newClass.getContainerNames();
 			if (superArray != null && superArray.length > 0)
            {
                m_resultStrings.put("SummaryParents.Count", Integer.toString(superArray.length));
				for (int a=0; a<superArray.length; a++) 
				{
					m_resultStrings.put("SummaryParents.Element." + a, superArray[a]);
				}
			}

			if (manArray != null && manArray.length > 0)
            {
                m_resultStrings.put("SummaryMan.Count", Integer.toString(manArray.length));
				for (int a=0; a<manArray.length; a++) 
				{
					m_resultStrings.put("SummaryMan.Element." + a, manArray[a]);
				}
			}
 			if (optArray != null && optArray.length > 0)
            {
                m_resultStrings.put("SummaryOpt.Count", Integer.toString(optArray.length));
				for (int a=0; a<optArray.length; a++) 
				{
					m_resultStrings.put("SummaryOpt.Element." + a, optArray[a]);
				}
			}
 			if (nameArray != null && nameArray.length > 0)
            {
                m_resultStrings.put("SummaryName.Count", Integer.toString(nameArray.length));
				for (int a=0; a<nameArray.length; a++) 
				{
					m_resultStrings.put("SummaryName.Element." + a, nameArray[a]);
				}
			} 		
			if (contArray != null && contArray.length > 0)
            {
                m_resultStrings.put("SummaryCont.Count", Integer.toString(contArray.length));
				for (int a=0; a<contArray.length; a++) 
				{
					m_resultStrings.put("SummaryCont.Element." + a, contArray[a]);
				}
			}                                                          
            m_resultStrings.put("ClassName", name);
            if (id != null && id.length() > 0)
			{
				m_resultStrings.put("ClassID", id); 
			}
			String strFlags = null;
			if(flag.equalsIgnoreCase("effective"))
			{
		        strFlags = eMFrameUtils.getLocalizedString("BaseResources", "CreateClass.Flags.Effective", m_context);   
			}

		    if(flag.equalsIgnoreCase("non"))
			{
		        strFlags = eMFrameUtils.getLocalizedString("BaseResources", "CreateClass.Flags.Non", m_context);   
			}
			if(flag.equalsIgnoreCase("auxiliary"))
		    {
 			    strFlags = eMFrameUtils.getLocalizedString("BaseResources", "CreateClass.Flags.Aux", m_context);
		    }                                         
            m_resultStrings.put("SelectedFlagNames", strFlags);
			if(contFlag.equalsIgnoreCase("yes"))
			{
				m_resultStrings.put("SelectedContFlag", eMFrameUtils.getLocalizedString("BaseResources", "CreateClass.Flags.Cont", m_context));
			}                                                        
		 }

       if (selectedButton.equalsIgnoreCase("previousSelected"))
       {  
   	   		// Going back restores the naming form from the stored naming pool.
   	   		String[] availNamingAttr = newClass.getAvailNameAttributes();
			m_resultStrings.put("AvailableNameAttrList.Count", Integer.toString(availNamingAttr.length));
			for (int a=0; a<availNamingAttr.length; a++)
		    {
			  m_resultStrings.put("AvailableNameAttrList.Element." + a, availNamingAttr[a]);
			}                                             
            String nameAttrList = null;
			String[] parentArray = newClass.getClassParent();
			Vector inheritedName = new Vector();
			String[] nameAttr = newClass.getNameAttributes();                                                                                                                                                           
			// Inherited naming attributes are shown only when parents exist; otherwise the empty
			// vector posts nothing.
			if (parentArray != null && parentArray.length > 0)
			{
				inheritedName = newClass.getInheritedNameAttr();
			}                                                  
			if (inheritedName != null && inheritedName.size() > 0)
            {
				String strInheritedNameAttr = inheritedName.elementAt(0) + ","; 
				// get the list of available attributes to choose from
				m_resultStrings.put("InheritedName.Count", Integer.toString(inheritedName.size()));
				m_resultStrings.put("InheritedName.Element.0", inheritedName.elementAt(0).toString());
				for (int c=1; c<inheritedName.size(); c++)
				{
					strInheritedNameAttr += inheritedName.elementAt(c) + ",";
					m_resultStrings.put("InheritedName.Element."+ c, inheritedName.elementAt(c).toString());
				}
				// The trailing comma is removed, so "CN,OU," is posted as "CN,OU".
				strInheritedNameAttr = strInheritedNameAttr.substring(0,strInheritedNameAttr.length()-1);
				m_resultStrings.put("strInheritedNameAttr", strInheritedNameAttr);
				m_resultStrings.put("InheritedName", "true");
			}
  			if (nameAttr != null && nameAttr.length > 0)
		    {
				m_resultStrings.put("InheritedAddNameAttrList.Count", Integer.toString(nameAttr.length));
				for (int b=0; b<nameAttr.length; b++)
				{
					m_resultStrings.put("InheritedAddNameAttrList.Element."+ b, nameAttr[b]);
				}
			}
			else
			{
				m_resultStrings.put("SelectedNameAttr", "");
			}
		}    
       return true;
   }
   
   /**
    * On "finish" it converts the stored selections, writes the class to the directory, refreshes
    * the caches and can register a creator plug-in before showing the confirmation page. On
    * "previous" it returns non-auxiliary classes to the container form. Auxiliary classes go back
    * to the naming form, or to the optional form when nothing can name them.
    */
   private boolean getClassSummary(String selectedButton)
   {
	   CreateClassTaskInfo newClass = (CreateClassTaskInfo) m_context.getAuthAttribute("baseNewClassInfo");
	   if (selectedButton.equalsIgnoreCase("finishSelected"))
	   {	                
			String strSuccess = null;
			String strSuccessLong = null;
			String strFailure = null;
			String register = null;
            strSuccess = eMFrameUtils.getLocalizedString("BaseResources", "CreateClass.Success", m_context);
            strSuccessLong = eMFrameUtils.getLocalizedString("BaseResources", "CreateClass.SuccessLong", m_context);
            strFailure = eMFrameUtils.getLocalizedString("BaseResources", "CreateClass.Failure", m_context);
			register = m_req.getParameter("Register");                       
            if (!newClass.convertFlag())
			{                                            
				String convertFlags = CreateClassTaskInfo.convertFlags;                     
            }
        	try
			{                                               
       		   // The three conversions run first, in this order, and sendToDS follows them. A
       		   // throw from any of these skips the write, the cache refresh and the success page.
       		   newClass.convertManAttr();
			   newClass.convertOptAttr();                                                                    
			   newClass.convertNamingAttr();
    	       newClass.sendToDS();
       		   // update the properties in case something went to eDir
               m_dirUtils.reinitialize();
			} 
   			catch (SPIException spie)
        	{
			    D.log(spie);
			    eMFrameUtils.setErrorMessage(spie, m_context);
			    ((I18NServletRequest) m_context.getRequest()).setParameter("merge", "dev.GenErr");
	    	    return false;
	     	}
	     	catch (NamespaceException nex)
			{
			    D.log(nex);
				eMFrameUtils.setErrorMessage(nex, m_context);
				((I18NServletRequest) m_context.getRequest()).setParameter("merge", "dev.GenErr");
	  			return false;
	     	}
	       catch(Exception e)
	       {
			    D.log(e);
		  	    eMFrameUtils.setErrorMessage(e, m_context);
			    ((I18NServletRequest) m_context.getRequest()).setParameter("merge", "dev.GenErr");
					return false;

	    	}
			// "Register" must be posted as "true" (in any case) to create the plug-in. The success
			// page is set whatever registerClass returns.
			if(register.equalsIgnoreCase("true"))
			{
		    	// register an object creator plug-in for the new class
			   	String clsName = newClass.getName();
			   	registerClass(clsName);
			}
			// Title and body use the localized success strings, and "dev.GenConf" is the
			// confirmation page.
			m_resultStrings.put("GeneralMsg.MsgTitle", strSuccess);
			m_resultStrings.put("GeneralMsg.MsgBody", strSuccessLong);     
			// set the jsp to use
			((I18NServletRequest) m_context.getRequest()).setParameter("merge", "dev.GenConf");                   
			
	   }

       if (selectedButton.equalsIgnoreCase("previousSelected"))
       {  
   	   		String[] availNames = newClass.getAvailNameAttributes();               
   	   		String[] nameAttr = newClass.getNameAttributes();
           	String[] contArray = newClass.getContainerNames();
           	String[] availConts = newClass.getAvailContClass();
			String[] parentClass = newClass.getClassParent();                                                       
   			String flag = newClass.getFlags();
            Vector inheritedName = new Vector();
            Vector inheritedCont = new Vector();
            // "SelectedFlg" carries the stored flag so the returned-to page knows which kind of
            // class it is showing.
            m_resultStrings.put("SelectedFlg", flag);
	        // Non-auxiliary classes went through the container step, so they return there.
	        if (!flag.equalsIgnoreCase("auxiliary"))
			{                                                                                                     
				if (availConts != null && availConts.length > 0)
		    	{
					// get the list of available attributes to choose from
					m_resultStrings.put("AvailableContList.Count", Integer.toString(availConts.length));
					for (int a=0; a<availConts.length; a++)
					{
						m_resultStrings.put("AvailableContList.Element." + a, availConts[a]);
					}
				}

				String[] addConts = newClass.getContainerNames();
 				if (parentClass != null && parentClass.length > 0)
				{
					inheritedCont = newClass.getInheritedCont();
				}

       			// inheritedCont stays the empty vector when there are no parents, so nothing
       			// inherited is posted.
       			if (inheritedCont != null && inheritedCont.size() > 0)
	            {
					String strInheritedContCls = inheritedCont.elementAt(0) + ",";
					m_resultStrings.put("InheritedContCls.Count", Integer.toString(inheritedCont.size()));
					m_resultStrings.put("InheritedContCls.Element.0", inheritedCont.elementAt(0).toString());
					for (int c=1; c<inheritedCont.size(); c++)
					{
						strInheritedContCls += inheritedCont.elementAt(c) + ",";
						m_resultStrings.put("InheritedContCls.Element."+ c, inheritedCont.elementAt(c).toString());
					}
					strInheritedContCls = strInheritedContCls.substring(0,strInheritedContCls.length()-1);
					m_resultStrings.put("strInheritedContCls", strInheritedContCls);

					m_resultStrings.put("InheritedCont", "true");
				}
				if (addConts != null && addConts.length > 0)
		    	{
					m_resultStrings.put("InheritedAddContList.Count", Integer.toString(addConts.length));
					for (int b=0; b<addConts.length; b++)
					{
						m_resultStrings.put("InheritedAddContList.Element."+ b, addConts[b]);
					}
				}
				else
				{
					m_resultStrings.put("SelectedContainers", "");
				}
				((I18NServletRequest) m_context.getRequest()).setParameter("merge", "base.CreateClsContainer");          
			}
            else if (flag.equalsIgnoreCase("auxiliary"))
            {
				// An auxiliary class was shown the naming form only if names were available or
				// chosen. Otherwise it came from the optional step, so it returns there.
				if ((availNames != null && availNames.length > 0) || (nameAttr != null && nameAttr.length > 0))
                {

					// get the list of available attributes to choose from
					m_resultStrings.put("AvailableNameAttrList.Count", Integer.toString(availNames.length));
					for (int a=0; a<availNames.length; a++)
					{
						m_resultStrings.put("AvailableNameAttrList.Element." + a, availNames[a]);
					}

					String nameAttrList = null;
					if (parentClass != null && parentClass.length > 0)
					{
						inheritedName = newClass.getInheritedNameAttr();
					}

					if (inheritedName != null && inheritedName.size() > 0)
	                {
						// Starts empty, whereas the other steps seed the first name. The result
						// after dropping the last comma is the same, e.g. {"CN","OU"} gives
						// "CN,OU".
						String strInheritedNameAttr = "";
				    	m_resultStrings.put("InheritedName.Count", Integer.toString(inheritedName.size()));
						// Each pass adds one name and a comma to strInheritedNameAttr, so the
						// stored string holds every inherited name.
						for (int c=0; c<inheritedName.size(); c++)
						{
							strInheritedNameAttr += inheritedName.elementAt(c) + ",";
							m_resultStrings.put("InheritedName.Element." + c, inheritedName.elementAt(c).toString());
					   	}                                                        
					 	strInheritedNameAttr = strInheritedNameAttr.substring(0,strInheritedNameAttr.length()-1);
						// This is the same "strInheritedNameAttr" key that the other steps write.
						m_resultStrings.put("strInheritedNameAttr", strInheritedNameAttr);
					  	m_resultStrings.put("InheritedName", "true");
					}

  		        	if (nameAttr != null && nameAttr.length > 0)
				    {
						m_resultStrings.put("InheritedAddNameAttrList.Count", Integer.toString(nameAttr.length));
				    	for (int b=0; b<nameAttr.length; b++)
				    	{
							m_resultStrings.put("InheritedAddNameAttrList.Element."+ b, nameAttr[b]);
						}
					}
		  			else
				    {
						m_resultStrings.put("SelectedNameAttr", "");
					}
					((I18NServletRequest) m_context.getRequest()).setParameter("merge", "base.CreateClsNameAttr");
			   	}
			   	else
	  			{

					// getting the available optional attributes from the stored class info so that they can be
					// displayed in the available list
					String[] availOptAttr = newClass.getAvailOptAttributes();
			 		m_resultStrings.put("AvailOptAttrList.Count", Integer.toString(availOptAttr.length));
					for (int a=0; a<availOptAttr.length; a++)
					{
						m_resultStrings.put("AvailOptAttrList.Element." + a, availOptAttr[a]);
					}

					String[] parentArray = newClass.getClassParent();
					Vector inheritedOpt = new Vector();
					String[] optAttr = newClass.getOptAttributes();

					if (parentArray != null && parentArray.length > 0)
					{
						inheritedOpt = newClass.getInheritedOptAttr();
					}

					if (inheritedOpt != null && inheritedOpt.size() > 0)
	                {
						// get the list of inherited attributes
						m_resultStrings.put("InheritedOpt.Count", Integer.toString(inheritedOpt.size()));
						for (int p=0; p<inheritedOpt.size(); p++)
						{
							m_resultStrings.put("InheritedOpt.Element." + p, inheritedOpt.elementAt(p).toString());
						}
						m_resultStrings.put("InheritedOpt", "true");
					}
					else
					{
						m_resultStrings.put("InheritedOpt", "false");
					}
					if (optAttr != null && optAttr.length > 0)
     			    {
						// keep track of which attributes were put into the optArray array
						m_resultStrings.put("InheritedOptAttr.Count", Integer.toString(optAttr.length));
						for (int b=0; b<optAttr.length; b++)
						{
							m_resultStrings.put("InheritedOptAttr.Element." + b, optAttr[b]);
						}
					}
				    else
					{
						m_resultStrings.put("SelectedOptAttr", "");
					}
					((I18NServletRequest) m_context.getRequest()).setParameter("merge", "base.CreateClsOptAttr");
				}                                                            
   		}
   }
   return true;
   }
   
   /**
    * Writes a plug-in XML file describing a generic object creator for the new class, then loads
    * each of its plug-in entries into the GlobalRegistry. Returns false when the file cannot be
    * created or written; a failure while adding a node is only logged.
    */
   private boolean registerClass(String className)
   {
	   	Document doc = null;
		doc = createXMLContent(className);
        // Files go under the webapp root in "/portal/modules/custom/plugins", which is created
        // along with any missing parents on first use.
        String xmlDirPath = iManager.sm_sWebappRootPath + "/portal/modules" + "/custom/plugins";
		File xmlDirectory = new File(xmlDirPath);
		File xmlFile = null;
		try
		{
			if (!xmlDirectory.exists())
			{
				xmlDirectory.mkdirs();
			} 
 			// The file name is "creator" plus DirUtils' safe form of the class name plus ".xml",
 			// so registering the same name again writes to the same file.
 			xmlFile = new File(xmlDirectory,"creator" + m_context.getDirUtils().getSafeName(className) + ".xml" );
		}
		catch(Exception e)
		{
			eMFrameUtils.setErrorMessage(e, m_context);
			return false;
		}
		if(!outputXMLFile(doc,xmlFile))
		{
			return false;
		}
		// The root element is "plugins", and each of its children is registered as its own entry.
		List list = doc.getRootElement().getChildren();
       // add the plug-in data to the GlobalRegistry
          Iterator iterator = list.iterator();
          while(iterator.hasNext())
          {
             try
          {
             Element element = (Element)iterator.next();
			 // Each element is cloned because it still belongs to the written document, and JDOM
			 // lets an element have only one parent.
			 Document newDoc = new Document((Element)element.clone());
             GlobalRegistry.addNode(newDoc, xmlFile);
          }
          catch(Throwable t)
          {
             // A Throwable from one node is logged, and the loop continues with the next node.
             D.log(t);
          }
       	}
	return true;
   }
   
   /**
    * Builds a "plugins" root holding one "object-creator" entry. The entry has an id of
    * "base.CreateCustom" plus the safe class name, the class name as object type, version and
    * required version "1.0", and GenericCreator as the handling class.
    */
   private Document createXMLContent(String className)
   {
   		Element objectCreator = new Element("object-creator");
		objectCreator.addContent(new Element("id").setText("base.CreateCustom" + m_context.getDirUtils().getSafeName(className)));
		objectCreator.addContent(new Element("object-type-name").setText(className));
		objectCreator.addContent(new Element("version").setText("1.0"));
		objectCreator.addContent(new Element("required-version").setText("1.0"));
		objectCreator.addContent(new Element("class-name").setText("com.novell.emframe.fw.GenericCreator"));
		Element root = new Element("plugins");
		root.addContent(objectCreator); 
		return new Document(root);	
   }
   
   // write the xml document to file
   private boolean outputXMLFile(Document doc, File xmlFile)
	{
		// Indents nested elements by three spaces and writes newlines between them.
		XMLOutputter outputter = new XMLOutputter("   ", true);
		try
		{
			// Writes through a buffered stream. Errors while opening or writing are logged, set as
			// the task's error message, and make the method return false.
			BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(xmlFile));
			outputter.output(doc, outputStream);
			outputStream.close();
		}
		catch(FileNotFoundException e)
		{
			D.log(e);
			eMFrameUtils.setErrorMessage(e, m_context);
			return false;
		}
		catch(IOException e)
		{
			D.log(e);
			eMFrameUtils.setErrorMessage(e, m_context);
		   return false;
		}
	   return true;
   }

   	// get rid duplicates and put in ascending order
	// used by getClassParent finds superclasses respective attributes
   	private void FindDupSort(Vector vector)
	{
      		// Eliminate duplicates
			Set s = new HashSet(vector);
			// Add elements from set back to vector
			vector.clear();
			// Passing the vector through a HashSet drops duplicates but loses order, so the
			// collator sort afterwards restores it, e.g. {"b","a","b"} becomes {"a","b"}. The
			// vector is changed in place, which is how callers see the result.
			vector.addAll(0,s);
			// Sort vector into alphabetical order
			Collections.sort(vector, m_localeCollator);
	}
   
   // JavaScript string must be spliced
   // used to split the comma separated lists posted by the forms
   private String[] spliceJavaScriptString(String joinedString, String delimiter) 
   {
      // StringTokenizer skips empty fields, e.g. "A,,B," gives {"A","B"}. Sizing the array from
      // countTokens makes it exactly full, and the input must not be null.
      StringTokenizer izer= new StringTokenizer(joinedString,delimiter,false);
      String[] stringArray = new String[izer.countTokens()];
      int tokenCount = 0;
      while (izer.hasMoreTokens())
      {
         stringArray[tokenCount] = izer.nextToken();
         tokenCount++;
      }
   return stringArray;
  }
     

   // check if object is within array
   private boolean arrayContains(Object[] array, Object o) 
   {
      // Returns false for a null array. Elements are compared with equals from the last to the
      // first, so they must all be non-null.
      boolean exists = false;
      if (null != array)
      synchronized(array) 
      {
         for(int k=array.length;--k>=0;)
         {
            if(array[k].equals(o))
            {
				exists = true;
			    break;
	        }
	 	}
      }
      return(exists);
   }


   private Vector convertToVector(String[] array)
   {
	   // Copies the array's elements into a new Vector in the same order.
	   Vector v = new Vector();
	   for (int x = 0; x < array.length; x++)
	      v.addElement(array[x]);
	   return v;
   }
/**
	 * Used to check to see if the servlet can execute the task
	 * failure if this method doesn't execute with out a throw
	 * @param req The HttpServletRequest for the current session
	 * @param sServiceName The service that would allow it
	 * @exception  Exception Thrown on general failure 
	 */
	public static void shouldRun(javax.servlet.http.HttpServletRequest req, java.lang.String sServiceName) throws Exception
	{
    	// Throws when the base Task check refuses the request; nothing else is checked here.
    	Task.shouldRun(req, sServiceName);
  	}
}
