package com.novell.admin.DirXML;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.RuntimePlugin;
import com.novell.emframe.dev.TaskContext;

import java.util.Enumeration;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 *	A DirXMLAssociationsPage is the object responsible for displaying an object's eDirectory object
 *	Associations.
 */
public class DirXMLAssociationsPage
	extends DirPropertyBookPage
	implements RuntimePlugin
{
	/**
	*	Constructs a DirXMLAssociationsPage instance.
	*/
	public DirXMLAssociationsPage()
	{
		// Initialize parent class.
		super();
		
		return;
	}
	
	/**
	*	This method is not implemented.
	*/
	public void apply(TaskContext taskContext, Properties p)
		throws PageException
	{
		return;
	}
	
	/**
	*	Saves the Associations.
	*/
	public void save(TaskContext taskContext, Properties p)
		throws PageException
	{
		// Update the associations.
		updateAssociations(taskContext, p);

		return;
	}
	
	/**
   	*	This method returns a boolean indicating if the PropertyBookPage is to be
   	*	displayed.
	*/
	public boolean shouldShow(NSObject object, TaskContext taskContext)
	{
		return (DirXMLUtil.shouldPageShow(object, taskContext));
	}
	
	/**
	*	Loads the Associations attribute values for the given object.
	*/
	public void show(TaskContext taskContext, Properties p)
		throws PageException
	{
		// Get the NSObject.
		NSObject object = getDirPropertyBook().getPrimaryTarget();

		// Get the object entry for the object.
		ObjectEntry objectOE = object.getObjectEntry();
		
		// Get the namespace.
		NDSNamespace namespace = (NDSNamespace)(objectOE.getObjectType().getNamespace());

		// Get the complete name.
		namespace.getUnrootedName(objectOE);
	
		// Count of Associations found.
		int count = 0;
		
		NDSObjectAttribute attr = (NDSObjectAttribute)object.getAttribute("DirXML-Associations");

		if (null != attr)
		{
			// Get the value components for this attribute.
			Enumeration comps = attr.getValueComponents();
			
			// Add each value to the properties.
			while(comps.hasMoreElements())
			{
				ValueList valList = (ValueList)comps.nextElement();
			
	       	 	PathFacade facade = (PathFacade)valList.createFacade();
				
				String IDO = facade.getVolume();
				String DXPath = facade.getPath();
				int state = (int)facade.getType();
				
				switch (state)
				{
					// States 1 to 4 are shown as they are; any other stored value reaches the UI
					// as -1.
					case 1:
					case 2:
					case 3:
                    case 4:
					{
						// Valid values found.
						break;
					}

					default:
					{
						// This is an invalid value as far as UI is concerned.
						state = -1;
				
						break;
					}
				}
			
				String stateInDirXMLStandardRepresentation = Integer.toString(state);
				// Entries are numbered from 0, e.g. "Associations.0.Path", and
				// "Associations.Count" holds the total.
				String prefix = "Associations."+Integer.toString(count)+".";
	
				// Set the value in the dialog.
				p.put(prefix+"Path", DXPath);
				p.put(prefix+"Volume", IDO);
				p.put(prefix+"State", stateInDirXMLStandardRepresentation);			
			
				// Increment the count.
				count++;
			}
		}

		p.put("Associations.Count", Integer.toString(count));
		
		return;
	}
	
	/**
	**	Locates a given search string inside another string, starting at a given position.
	**/
	private int findPos(String str, String toFind, int start, TaskContext taskContext)
		throws PageException
	{
		int pos = -1;

		if (DirXMLUtil.hasString(str) && DirXMLUtil.hasString(toFind))
		{
			pos = str.indexOf(toFind, start);
		}

		// A missing separator, or an empty string or search text, throws a format error instead of
		// returning -1.
		if (0 > pos)
		{
			throw new PageException(DirXMLStringUtil.getString("DIRXML.JAVA.ERR_ASSOCIATIONS_HEADER", taskContext),
									DirXMLStringUtil.getString("DIRXML.JAVA.ERR_ASSOCIATIONS_FORMAT", taskContext));
		}

		return (pos);
	}

	/**
	*	Save the new Associations.
	*/
	private void updateAssociations(TaskContext taskContext, Properties p)
		throws PageException
	{
		// Get the http request.
		HttpServletRequest request = taskContext.getHttpServletRequest();
		
		// Get the NSObject.
		NSObject object = getDirPropertyBook().getPrimaryTarget();

		// Get a namespace.
		ObjectEntry treeOE = (ObjectEntry)taskContext.getAuthenticationBroker().getAPIObject("NDSNamespace");
		NDSNamespace namespace = (NDSNamespace)treeOE.getNamespace();

		// Get the object entry for the object.
		ObjectEntry objectOE = object.getObjectEntry();

		// Get the root.
		ObjectEntry rootOE = objectOE.getRoot();
		
		// Get the complete name.
		namespace.getUnrootedName(objectOE);
		
		// Get the associations list from the request.
		String values = request.getParameter("AssociationsList");
		
		// The list format is "count:" followed by entries, each field written as "length=value",
		// e.g. "5=a.b.c3=x/y1=1" for IDO "a.b.c", path "x/y", state "1".
		int oldPos = 0;
		int pos = findPos(values, ":", oldPos, taskContext);
		
		// The count only decides whether a missing attribute needs creating; the loop itself runs
		// until no "=" is left.
		int associationCount = Integer.parseInt(values.substring(oldPos, pos));
		
		// The error message, if any.
		String errorMessages = null;
		
		try
		{
			NDSAttributeDefinition def = (NDSAttributeDefinition)namespace.getSchemaDefinition(objectOE).getAttributeDefinition("DirXML-Associations");

			// Get the 'DirXML-Associations' attribute.
			boolean createdAttribute = false;
			NDSObjectAttribute attr = (NDSObjectAttribute)object.getAttribute("DirXML-Associations");

			if (null == attr)
			{
				createdAttribute = true;
				
				// With no existing attribute and nothing to save, the method returns without
				// changing the object.
				if (0 == associationCount)
				{
					return;
				}
				
				attr = new NDSObjectAttribute(def);
			}
			else
			{
				// Saved associations replace all current values.
				attr.removeAllComponents();
			}
			
			pos = pos + 1;
			
			// Get an association ('IDO=DxPath=State=') defined by '='.
			int equals = values.indexOf("=", pos);
			
			while (0 < equals)
			{
				// IDO
				int volLength = Integer.parseInt(values.substring(pos, equals));
				
				// The value is taken by its declared length, so it may itself contain "=" or ":".
				String IDO = values.substring((equals+1), equals+1+volLength);

				pos = equals+1+volLength;
				
				oldPos = pos;
					
				pos = findPos(values, "=", pos, taskContext);
		
				// DXPath
				int pathLength = Integer.parseInt(values.substring(oldPos, pos));
				
				String DXPath = values.substring((pos+1), pos+1+pathLength);
				
				pos = pos+1+pathLength;
				
				oldPos = pos;
		
				pos = findPos(values, "=", pos, taskContext);
		
				// State
				int typeLength = Integer.parseInt(values.substring(oldPos, pos));
				
				String stateString = values.substring((pos+1), pos+1+typeLength);
				
				pos = pos+1+typeLength;

				ObjectEntry parentOE = null;

				try
				{
					parentOE = namespace.getObjectEntry(rootOE, IDO);
				}
				catch (Throwable t)
				{
					parentOE = null;
				}

				// The IDO must name an existing driver object; anything else rejects the whole
				// save.
				if ((null != parentOE) && !(DirUtils.isOfType(parentOE.getObjectType(), "DirXML-Driver", true)))
				{
					parentOE = null;
				}

				if (null == parentOE)
				{
					throw new PageException(DirXMLStringUtil.getString("DIRXML.JAVA.ERR_ASSOCIATIONS_HEADER", taskContext),
											DirXMLStringUtil.getFormattedString("DIRXML.JAVA.ERR_ASSOCIATIONS_IDO_NOT_DRIVER", new Object[] {IDO}, taskContext));
				}
					
				attr.addComponent(PathFacade.createValueList(Integer.parseInt(stateString), IDO, DXPath));
				
				// Get the next association.
				equals = values.indexOf("=", pos);
			}
			
			if (createdAttribute)
			{
				object.addAttribute(attr);
			}
		}
		catch(NamespaceException e)
		{
			errorMessages = e.toString();
		}
		catch(SPIException e)
		{
			errorMessages = e.toString();
		}
		finally
		{
			// Namespace and SPI errors become a PageException here; a PageException thrown inside
			// the try passes through unchanged.
			if (DirXMLUtil.hasString(errorMessages))
			{
				throw new PageException(DirXMLStringUtil.getString("DIRXML.JAVA.ERR_EXCEPTION_HEADER", taskContext),
										DirXMLStringUtil.getFormattedString("DIRXML.JAVA.ERR_ASSOCIATIONS_WRITE_DETAILS", new Object[] {errorMessages}, taskContext));
			}
		}

		return;
	}
}
