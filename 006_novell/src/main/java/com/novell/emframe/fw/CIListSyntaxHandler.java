/*
 * Converts case-ignore-list attribute values between directory objects and a small XML form: an
 * element named after the attribute, with an optional mode attribute and child value elements.
 * getString reads values from a pending multi-object operation (MOOManager), from an NSObject, or
 * from the namespace again when the request marks a refresh. setString parses the same XML and
 * either queues an NDSObjectOperation on the MOOManager or edits the NSObject's attribute in
 * place. For single-valued attributes each string is its own value; for multi-valued attributes
 * each list is XML-encoded and packed into one value, which setString decodes and unpacks.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.MOOManager;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ObjectOperation;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.CaseIgnoreListFacade;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSObjectOperation;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DataHandler;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.TargetObjects;
import com.novell.emframe.dev.XmlUtils;
import com.novell.emframe.dev.eDirAccessServiceException;
import com.novell.emframe.dev.eMFrameUtils;

import java.io.StringReader;
import java.util.Enumeration;
import java.util.List;
import java.util.ListIterator;

import org.jdom.Document;
import org.jdom.Element;

public class CIListSyntaxHandler extends DataHandler{


  /**
   * Get the ListBox information formatted into an appropriate Intermediate XML document. 
   * <p>
   */  
  /*
	<uid mode="set|remove|add|ignore">
	<value>packed string 1</value>
	</uid>
*/
	@Override
	public String getString(Object theObj, String attrName, MContext context) throws eDirAccessServiceException
	{
		Enumeration myenum = null;
		boolean isSingleValued = false;
		boolean isRefresh = false;
        
        // isRefresh becomes true only when the request attribute equals the string "true"; if it
        // is absent or has any other value, the cached attribute is read.
        if(context.getRequest().getAttribute("isRefresh") != null){
        if(context.getRequest().getAttribute("isRefresh").equals("true"))
        	isRefresh = true;
		else 
			isRefresh = false;
            
        }
        
            String[] strList = null;
            StringBuffer resultValue  = new StringBuffer();
            ValueComponent vc = null;
            // The same getSafeName form of attrName is used for the closing tag below, so the
            // opening and closing names match.
            resultValue.append("<"+FwUtils.getSafeName(attrName));
            if(theObj instanceof MOOManager)
            {
                ObjectOperation oo =((MOOManager)theObj).getObjectOperation(attrName);                
				
				// Only the multi-object path writes a mode attribute; the quote opened here is
				// closed inside each switch case, together with the '>' that ends the tag.
				resultValue.append(" mode='");
                
                // operation modes: 1 add, 2 remove, 3 set, 5 ignore
                switch(oo.getMode())
                {
					case 1:
                    	resultValue.append("add'>");
                        break;
					
                    case 2:
                    	resultValue.append("remove'>");
                        break;
                	
					case 3:
                        resultValue.append("set'>");
                        break;
                   
					case 5:
                        resultValue.append("ignore'>");
                        break;    
                }

                // Both the single-valued flag and the values come from the queued operation, not
                // from the directory, so the output reflects pending changes.
                isSingleValued = oo.getAttributeDefinition().isSingleValued();								
                myenum = oo.getValueComponents();											
            }
            else
            {
                ObjectAttribute oa = null;
                // Without a refresh the attribute already loaded on the NSObject is used; with a
                // refresh it is fetched again through the namespace for the request's
                // targetObjects entry.
                if(!isRefresh)
                    oa = ((NSObject)theObj).getAttribute(attrName);
                else
                {
                    ObjectEntry treeOE = null;
                    try{
                    // If the broker throws, its error is passed on to the caller.
                    treeOE = (ObjectEntry)context.getAuthenticationBroker().getProtocolObject("AdminNamespace");
                    }
                    catch(AuthBrokerException e){
                       e.printStackTrace();
                       throw new eDirAccessServiceException(e);
                    }
                           
                    // The namespace is reached through the tree ObjectEntry that the
                    // authentication broker returns for "AdminNamespace".
                    AdminNamespace ns = (AdminNamespace)treeOE.getNamespace();
                    try {
                        TargetObjects targetObjects = (TargetObjects)context.getRequest().getAttribute("targetObjects");
                        
                        // An SPIException here is only printed, so oa stays null and the result is
                        // an empty element with no values.
                        oa = ns.getAttribute(targetObjects.getObjectEntry(), attrName);                      
                    } catch (SPIException e) {
                        e.printStackTrace();
                    }
                                       
           	    }
                if(oa != null)
                    isSingleValued = oa.getAttributeDefinition().isSingleValued();
                // This path closes the opening tag without a mode attribute.
                resultValue.append(">");
                if(oa != null)
                    myenum = oa.getValueComponents();            
            }
            // When oa was null, myenum is still null, and the null check in either loop yields an
            // element with no value children.
            if(isSingleValued)
			{
					while(myenum!=null && myenum.hasMoreElements())
					{    					
						vc = (ValueComponent)myenum.nextElement();
						// Each component is read as a ValueList and viewed through
						// CaseIgnoreListFacade to get its strings.
						strList = ((CaseIgnoreListFacade)((ValueList)vc).createFacade()).getStrings();
																	
						// Single-valued output flattens the list, e.g. a list of "a" and "b" gives
						// <value>a</value><value>b</value>.
						for(int i=0;i<strList.length;i++)
						{
							resultValue.append("<value>");
							resultValue.append((XmlUtils.xmlEncode(strList[i])));
							resultValue.append("</value>");
						}						
					}
			}
            else
            {
					// Multi-valued output writes one value per component: its strings are
					// XML-encoded in place, then joined by eMFrameUtils.pack.
					while(myenum!=null && myenum.hasMoreElements())
					{    					
						vc = (ValueComponent)myenum.nextElement();
						strList = ((CaseIgnoreListFacade)((ValueList)vc).createFacade()).getStrings();
						
						resultValue.append("<value>");
						for(int i=0;i<strList.length;i++)																										   
							strList[i] = XmlUtils.xmlEncode(strList[i]);
                          
                        resultValue.append(eMFrameUtils.pack(strList,context));					     																	
						resultValue.append("</value>");						
					}
            }                    
			resultValue.append("</"+FwUtils.getSafeName(attrName)+">");			
			return resultValue.toString();
	}
	  /**
	   * Set the String information to an appropriate Jdom Element. 
	   * <p>
	   */ 
	/*
		<uid mode="set|remove|add|ignore">
		<value>packed string 1</value>
		</uid>
	*/
	@Override
	public void setString(Object theObj, String attrName, String value, MContext context) throws eDirAccessServiceException
	{	
        ObjectEntry theOE=null;
		NDSNamespace ns = null;
		NDSAttributeDefinition ad = null;
		boolean isSingleValued = false;
		String mode = null;
        
        // The tree ObjectEntry is needed only to reach the NDS namespace and look up the attribute
        // definition for attrName.
        if(theObj instanceof MOOManager) {
            theOE = ((MOOManager)theObj).getTreeObjectEntry();
        } else {
            theOE = ((NSObject)theObj).getObjectEntry();
        }    
          
        ns = (NDSNamespace)theOE.getNamespace();
        Document doc = null;
		try{
			// An unknown attribute is logged and rethrown as eDirAccessServiceException before any
			// XML is read.
			ad = (NDSAttributeDefinition)ns.getAttributeDefinition(theOE, attrName);			
		}catch(Exception e){		
            D.log(e);
            D.log("EDAS: Unrecognized Attribute:"+attrName);
            throw(new eDirAccessServiceException(e));
		}    	

	    try{
	    	// A malformed value is logged together with the raw XML text and rethrown.
	    	doc = iManager.getSaxBuilder().build(new StringReader(value));				
	    }catch(Exception e){
            D.log(e);   			
	    	D.log("Bad XML for "+attrName); 
	    	D.log("XML: " + value);
	    	throw(new eDirAccessServiceException(e));
	    }    
	    
        Element root = doc.getRootElement();
	    
        // isEmpty checks for any child element, not only value elements.
        boolean isEmpty = (!root.hasChildren());
	    mode  = root.getAttributeValue("mode");
	
	    // When the root has no mode attribute, the default mode is set.
	    if(mode == null)
	    	mode = new String("set");
	    
	    try{
			if(theObj instanceof MOOManager)
			  {
				// In the multi-object path a single-valued attribute gets one list of all the
				// values; each multi-valued item is decoded and unpacked into its own list.
				int dsMode = DefaultSyntaxHandler.getOperationType(mode);
                MOOManager mm = (MOOManager)theObj;
			  	// The operation carries the numeric mode from getOperationType and the attribute
			  	// definition looked up above.
			  	NDSObjectOperation oo = new NDSObjectOperation(ad, dsMode);																		
				List theElements = root.getChildren("value");
                ListIterator iter = theElements.listIterator();
                Element tempElem = null;
				int size = theElements.size();
                
                // With no value elements the operation stays without components; it is still
                // queued unless the mode is ignore.
                if (size > 0 ) {  
                    String[] items = new String[theElements.size()];
                    int i = 0;
                                                 
				    // items holds the text of each value element in document order.
				    while(iter.hasNext())
				    {
					   tempElem = (Element)iter.next();
					   items[i++] = new String(tempElem.getText());
				    }    
                                      
                    // The single-valued choice comes from the operation's definition, which is ad.
                    if (oo.getAttributeDefinition().isSingleValued())
                        oo.addComponent(CaseIgnoreListFacade.createValueList(items));
                    else
                        for (int count = 0; count < items.length; count++)
                            oo.addComponent(CaseIgnoreListFacade.createValueList(eMFrameUtils.unpack(XmlUtils.xmlDecode(items[count]), context)));
                }
				
				// mode 5 is ignore: nothing to record without values
				if ( (size <= 0) && (dsMode == 5) )
					return;
				else
					mm.addObjectOperation(oo);                
			}
			else
			{
				// In the direct path the NSObject's attribute is changed in place, and a new one
				// is attached only at the end.
				NSObject nsObj = (NSObject)theObj;
				NDSObjectAttribute oa = (NDSObjectAttribute) nsObj.getAttribute(attrName);
              		
				if (oa != null)
				{
					// When oa is null, isSingleValued is set later, from the newly created
					// attribute.
					isSingleValued = oa.getAttributeDefinition().isSingleValued();
				}
               
               	boolean needToAdd = false;
				
            	// A missing attribute with empty input needs no change; otherwise a fresh
            	// attribute is built from ad and marked for adding.
            	if (null == oa)
	           	{
					if (isEmpty)
					{
					return; // Data does not exist so get out of here
					}
					else
					{
						oa = new NDSObjectAttribute(ad);
						if(oa  != null)
						{
							isSingleValued = oa.getAttributeDefinition().isSingleValued();
						}
								   
						needToAdd = true;
					}
		
	           	}
	           	else if (isEmpty) //Not null but it is empty so it is a set or clear?
	            {
	                //Nothing is done here if mode is
                    //clear or add
	                if (mode.equalsIgnoreCase("set"))
	                {
	                    //Call delete on this guy
	                    nsObj.deleteAttribute(attrName);
	                }										
	    			        
	            }
	            else //it is not empty but already exists so it should
	                //be either remove or set
	            {
					// Remove takes out one list made of all the given strings, or for a
					// multi-valued attribute one decoded and unpacked list per item.
					if (mode.equalsIgnoreCase("remove"))
					{
						// Removal collects the item texts the same way as the add step, and
						// because the mode is remove, the later add block is skipped.
						List theElements = root.getChildren("value");
		                ListIterator iter = theElements.listIterator();
		                Element tempElem = null;
                                                        
						String[] items = new String[theElements.size()];
						int i = 0;
		                                     
		                while(iter.hasNext())
		                {
		    				tempElem = (Element)iter.next();                    
							items[i++] = new String(tempElem.getText());
		                }                                    
		                                     
                        // Single-valued removal removes one list built from all items;
                        // multi-valued removal removes one decoded and unpacked list per item.
                        if (isSingleValued)
                            oa.removeComponent(CaseIgnoreListFacade.createValueList(items));
                        else
                            for (int count = 0; count < items.length; count++)
                                oa.removeComponent(CaseIgnoreListFacade.createValueList(eMFrameUtils.unpack(XmlUtils.xmlDecode(items[count]), context)));
               		}		    
					else if (mode.equalsIgnoreCase("set"))
					{	
						// get rid of the components that exist
						oa.removeAllComponents();
                
					}
				
				}
               
               	// Values are added for every mode but ignore-with-empty and remove.
               	if (!isEmpty && !mode.equalsIgnoreCase("remove"))
               	{
					// For set mode the existing components were removed above, so this block
					// replaces the whole value.
					List theElements = root.getChildren("value");
				    ListIterator iter = theElements.listIterator();
				    Element tempElem = null;
                                             
					String[] items = new String[theElements.size()];
					int i = 0;
                                                                     
					while(iter.hasNext())
					{
						tempElem = (Element)iter.next();                    									
						items[i++] = new String(tempElem.getText());
					}                                    
                                     
					// For a single-valued attribute the raw item texts become one list with no
					// decoding; e.g. two value elements give one component holding two strings.
					if(isSingleValued)
					{      					
						oa.addComponent(CaseIgnoreListFacade.createValueList(items));
	                }
					else
					{
						// parse the string to an array of strings
						// and set each component
						for(int count=0; count <items.length; count++)    						
						{
		            		// Each item reverses getString's encoding: it is XML-decoded, then
		            		// unpacked into the strings of one list component.
		            		String tempArr[] = eMFrameUtils.unpack(XmlUtils.xmlDecode(items[count]), context);	
		            		oa.addComponent(CaseIgnoreListFacade.createValueList(tempArr));
                		}
                	}
	            }
	            
				// A newly created attribute is attached only if it received components, so empty
				// input never adds an empty attribute.
				if ((needToAdd) && (oa.getComponentCount() != 0))
	            {
	                nsObj.addAttribute(oa);
	            }
               
	        }
		}catch(Exception e){ 
			// Any failure in either path is logged with the attribute name and raw XML, then
			// rethrown as eDirAccessServiceException.
			D.log(e);
			D.log("Attibute Name: " + attrName);
			D.log("Attibute Value: " + value); 	
			throw(new eDirAccessServiceException(e));
		}
	}
}
