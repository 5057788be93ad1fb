package com.novell.emframe.base;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSFileNamespace;
import com.novell.admin.ns.NSFileRights;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.ParseFileSystemString;
import com.novell.emframe.dev.PropertyPageContext;
import com.novell.emframe.dev.dataTable.IconTableCell;
import com.novell.emframe.dev.dataTable.LinkTableCell;
import com.novell.emframe.dev.dataTable.TableCell;
import com.novell.emframe.dev.dataTable.TextTableCell;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.FSRightsTableCell;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

//---------------------------------------------------------------------------------------
/**<p>The TemplateFSRights class provides a JSP body
 * for interfacing with eMFrame objects.
 */
public class TemplateFSRights
extends DirPropertyBookPage
{
	//---------------------------------------------------------------------------------------
	/** Creates a new TemplateFSRights. 
	 */
	public TemplateFSRights()
	{         
		super();
	}
	
	//---------------------------------------------------------------------------------------
	/** show() is invoked by JSPs to perform server side processing and optionally cache 
	 * values in servlet session attributes.  See PageLifeCycle for information on the 
	 * page element life cycle.
	 *
	 * @param context the PropertyPageContext scoping the transaction
	 * 
	 * @throws PageException can be thrown by any derived page for various reasons including input error
	 */
	public void show(PropertyPageContext context) throws PageException
	{
		HttpServletRequest    req = context.getRequest();
		NSObject nsObj = getDirPropertyBook().getNSObject();
		
		// Entries whose volume or path object cannot be found in the tree are left out of this
		// list, though they remain in the attribute.
		ArrayList arrayList = getFSRightsList(nsObj, context);

		//sort
		if (arrayList.size() > 1)
		{
			String sortDirection = getSortDirection(req);
			String sortColumn = getSortColumn(req);
			Collections.sort(arrayList, new Sorter(context,sortDirection,sortColumn));
		}
		
		//get Home Directory
		FSRightsObject hdRightsObject = getHomeDirectory(nsObj, context);
		// The home directory row is the only one with a null volume name, and the loop below uses
		// that to pick its fixed Volume and Directory icons.
		arrayList.add(0, hdRightsObject);
		
		//Prepare the tableData for showing
		TableCell[][] tableData = null;
		if (arrayList.size() > 0)
		{
			tableData = new TableCell[arrayList.size()][];
			for (int i=0; i < arrayList.size(); i++)
			{
				FSRightsObject fsRightsObject = (FSRightsObject)arrayList.get(i);
				String volumeName = fsRightsObject.getVolumeName();
				String pathName = fsRightsObject.getPathName();
				// Only rows from getFSRightsList have volume and path object entries set, so the
				// type and icon getters are called only on this branch.
				if (volumeName != null) 					
				{
					tableData[i] = new TableCell[5];
					String displayName = fsRightsObject.getVolumeObjectTypeDisplayName();
					String imageName = fsRightsObject.getVolumeObjectTypeIconName();
					String nameOfType = fsRightsObject.getVolumeObjectTypeName();
					tableData[i][0] = new IconTableCell(displayName, imageName, nameOfType);
					tableData[i][1] = new LinkTableCell(volumeName, volumeName);
					
					displayName = fsRightsObject.getPathObjectTypeDisplayName();
					imageName = fsRightsObject.getPathObjectTypeIconName();
					nameOfType = fsRightsObject.getPathObjectTypeName();
					tableData[i][2] = new IconTableCell(displayName, imageName, nameOfType);												
					tableData[i][3] = new TextTableCell(pathName, pathName);
					
					long rights = fsRightsObject.getRights();
					String rightsValue = formatRightsValue(rights);
					tableData[i][4] = new FSRightsTableCell(rights, rightsValue, context);
				}
				else
				{
					tableData[i] = new TableCell[5];
					// The home directory row has no object entries, so type names and icon paths
					// are fixed here rather than read from the tree.
					String displayName = context.getDirUtils().getObjectTypeDisplayName("Volume", context);
					String imageName = "dev/dir/Volume.gif";
					tableData[i][0] = new IconTableCell(displayName, imageName, "Volume");
					tableData[i][1] = new LinkTableCell("", "Home Directory");
					
					displayName = context.getDirUtils().getObjectTypeDisplayName("Directory", context);
					imageName = "dev/dir/Directory.gif";
					tableData[i][2] = new IconTableCell(displayName, imageName, "Directory");												
					tableData[i][3] = new TextTableCell(pathName, pathName);
					
					long rights = fsRightsObject.getRights();
					String rightsValue = formatRightsValue(rights);
					tableData[i][4] = new FSRightsTableCell(rights, rightsValue, context);
				}						
			}
		}
		else 
		{
			tableData = new TableCell[0][];
		}
		
		// The JSP reads the rows from the "tableData" request attribute. Every row has five cells:
		// volume icon, volume link, path icon, path text and rights.
		req.setAttribute("tableData", tableData);
		return;
	}
	
	//---------------------------------------------------------------------------------------
	/** cache() is invoked by JSPs to perform server side processing and optionally cache 
	 * values in servlet session attributes.  See PageLifeCycle for information on the 
	 * page element life cycle.
	 *
	 * @param context the PropertyPageContext scoping the transaction
	 * 
	 * @throws PageException can be thrown by any derived page for various reasons including input error
	 */
	public void cache(PropertyPageContext context) throws PageException
	{
		HttpServletRequest req = context.getRequest();
		
		// A request without an "operation" parameter changes nothing. "changeSortColumnDirection"
		// and any unknown value also leave the cache alone, because show() reads the sort
		// parameters itself.
		String operation =  req.getParameter("operation");
		if(operation == null)
		{
			return;
		}
		
		if (operation.equalsIgnoreCase("addFSRights"))
		{
			//cache new path to be added
			addToCache(context);
		}
		else if (operation.equalsIgnoreCase("deleteFSRights"))
		{
			// cache rightsToDelete to the nsobject
			deleteFromCache(context);
		}
		else if (operation.equalsIgnoreCase("editFSRights"))
		{
			// cache rightsToEdit to the nsobject
			editCache(context);
		}
		else if (operation.equalsIgnoreCase("changeSortColumnDirection"))
		{
			return;
		}
		else
		{
			return;
		}
	}
	
	//---------------------------------------------------------------------------------------
	/** addToCache() cache new object entry to be added to the New Objects's FS Rights
	 * attribute values  
	 *
	 * @param context the PropertyPageContext scoping the transaction
	 * 
	 * @throws PageException can be thrown by any derived page for various reasons including input error
	 */
	public void addToCache(PropertyPageContext context) throws PageException
	{			
		HttpServletRequest req = context.getRequest();
		
		AdminNamespace ns = DirUtils.getAdminNamespace(context);
		
		AuthenticationBroker authBroker = context.getAuthenticationBroker();
		
		ObjectEntry treeOE = (ObjectEntry) authBroker.getAPIObject("NDSNamespace");
		
		String newPathName = req.getParameter("pathNameNewTF");
		ObjectEntry pathOE = null;
		try
		{
			// The lookup runs from the root of the NDS namespace, so newPathName must be a name
			// resolvable from there. A failed lookup is rethrown as a PageException.
			pathOE = ns.getObjectEntry(treeOE, newPathName);
			context.addToHistory(pathOE);
		}
		catch (SPIException exc)
		{
			throw(new PageException(exc));
		}
		
		// Type names are compared without regard to case.
		if ((!pathOE.getObjectType().getName().equalsIgnoreCase("Volume"))
			&& (!pathOE.getObjectType().getName().equalsIgnoreCase("Directory"))
			&& (!pathOE.getObjectType().getName().equalsIgnoreCase("File")))
		{
			// This display name isn't formatted!!
			String messageTitle = eMFrameUtils.getLocalizedString("BaseResources", "Template.Warning", context.getLocale());
			String msgFormat = eMFrameUtils.getLocalizedString("BaseResources", "Template.InvalidPathObjectType", context.getLocale());
			String message = eMFrameUtils.formatMessage(msgFormat, new String[] {ns.getUnrootedName(pathOE)});
			throw new PageException(messageTitle, message);
		}
		String newVolumeName = ParseFileSystemString.getVolumeObject(newPathName);
		String newFSPath = ParseFileSystemString.getFileSystemPath(newPathName);
		// The path is stored in the form PathFacade values use, with forward slashes and a leading
		// slash. An empty path becomes "/", and "DOCS\\A" becomes "/DOCS/A". getPathFullName
		// undoes this form when building the DN, and the duplicate check below depends on both
		// sides using it.
		if (newFSPath.length() == 0)
		{
			newFSPath = "/";
		}
		else
		{
			newFSPath = newFSPath.replace('\\','/');
			newFSPath = "/" + newFSPath;
		}
		
		NSObject nsobject = getDirPropertyBook().getNSObject();
		
		ObjectAttribute fsrAttr = nsobject.getAttribute("New Object's FS Rights");
		if (fsrAttr != null)
		{
			Enumeration valueSet = fsrAttr.getValueComponents();
			while (valueSet.hasMoreElements())
			{
				ValueList vl = (ValueList) valueSet.nextElement();
				PathFacade pathFacade = (PathFacade) vl.createFacade(); 
				String volumeName = pathFacade.getVolume();
				String pathName = pathFacade.getPath();
			
				// The duplicate check ignores case on both the volume and the path, so "/Docs" and
				// "/DOCS" on the same volume count as one entry.
				if (newVolumeName.equalsIgnoreCase(volumeName) && newFSPath.equalsIgnoreCase(pathName))
				{
					// This display name isn't formatted!!
					String messageTitle = eMFrameUtils.getLocalizedString("BaseResources", "Template.Warning", context.getLocale());
					String msgFormat = eMFrameUtils.getLocalizedString("BaseResources", "Template.ObjectExist", context.getLocale());
					String message = eMFrameUtils.formatMessage(msgFormat, new String[] {ns.getUnrootedName(pathOE)});
					throw new PageException(messageTitle, message);
				}
			} 
		}
		
		// The "new" prefix selects the checkboxes of the add form, such as "newReadCB".
		long rights = getAssignedRights(req,"new");
		
		try 
		{		
			// The attribute is created on first use. Its definition is looked up from the path
			// object's entry.
			if (fsrAttr == null)
			{
				fsrAttr = new NDSObjectAttribute((NDSAttributeDefinition)ns.getAttributeDefinition(pathOE, "New Object's FS Rights"));
				fsrAttr.addComponent(PathFacade.createValueList(rights, newVolumeName, newFSPath));
				
				nsobject.addAttribute(fsrAttr);
			}
			else 
			{
				fsrAttr.addComponent(PathFacade.createValueList(rights, newVolumeName, newFSPath));
			}
		} 
		catch(Exception exc) 
		{
			// Any failure while building or adding the value is reported as a PageException.
			throw(new PageException(exc));
		}
	}

	//---------------------------------------------------------------------------------------
	private String getSortDirection(HttpServletRequest req)
	{
		// When no direction is given, SORT_ASCENDING is used. It is also put on the request so
		// the JSP can show the active direction.
		String sortDirection = req.getParameter("sortDirection");
		if (sortDirection == null)
		{
			sortDirection = Sorter.SORT_ASCENDING;
			req.setAttribute("sortDirection",sortDirection);
		}
		return sortDirection;
	}

	//---------------------------------------------------------------------------------------	
	private String getSortColumn(HttpServletRequest req)
	{
		// When no column is given, the volume column (SORT_VOLUME) is used, and it is published to
		// the JSP the same way as the direction.
		String sortColumn = req.getParameter("sortColumn");
		if (sortColumn == null)
		{
			sortColumn = Sorter.SORT_VOLUME;
			req.setAttribute("sortColumn",sortColumn);
		}
		return sortColumn;
	}
	
	//---------------------------------------------------------------------------------------
	private ArrayList getFSRightsList(NSObject nsobject, PropertyPageContext context) throws PageException
	{
		AdminNamespace adminNamespace = nsobject.getObjectEntry().getAdminNamespace();
		ArrayList arrayList = new ArrayList();
		ObjectAttribute fsrAttr = nsobject.getAttribute("New Object's FS Rights");
		if (fsrAttr != null)
		{
			Enumeration valueSet = fsrAttr.getValueComponents();
			while (valueSet.hasMoreElements())
			{
				ValueList vl = (ValueList) valueSet.nextElement();
				PathFacade pathFacade = (PathFacade) vl.createFacade(); 
				FSRightsObject fsRightsObject = new FSRightsObject(context);
				fsRightsObject.setVolumeName(pathFacade.getVolume());
				fsRightsObject.setPathName(pathFacade.getPath());
				// PathFacade.getType() holds the rights bit mask for the entry.
				fsRightsObject.setRights(pathFacade.getType());
				
				try {
					ObjectEntry oeRoot = nsobject.getObjectEntry().getRoot();
					ObjectEntry objectEntry = adminNamespace.getObjectEntry(oeRoot, pathFacade.getVolume());
					// The path entry cannot be found by volume and path alone. Its full DN is
					// built from the volume object's host server and host resource attributes.
					String fullPathName = getPathFullName(objectEntry, pathFacade.getPath());
					ObjectEntry pathOE = adminNamespace.getObjectEntry(oeRoot, fullPathName);
					fsRightsObject.setVolumeObjectEntry(objectEntry);
					fsRightsObject.setPathObjectEntry(pathOE);
				}
				catch (SPIException spi) 
				{
					// The test compares the exception text exactly, so a different wording or
					// locale of the message turns a skipped entry into a page error.
					if (spi.getMessage().equals("No such object exists."))
					{
						continue;
					}
					throw(new PageException(spi));
				}
				
				arrayList.add(fsRightsObject);
			}
		}
		return arrayList;
	}
	
	//---------------------------------------------------------------------------------------
	private FSRightsObject getHomeDirectory(NSObject nsobject, PropertyPageContext context) 
	throws PageException
	{
		AdminNamespace adminNamespace = nsobject.getObjectEntry().getAdminNamespace();
		ObjectAttribute hdRightsAttrib = nsobject.getAttribute("Home Directory Rights");
		
		//Get the home directory rights
		long hdRights = 0;
		if (hdRightsAttrib != null) 
		{			
			// The cast assumes the object's admin namespace also implements NSFileNamespace.
			NSFileNamespace filens = (NSFileNamespace) adminNamespace;
			try 
			{
				NSFileRights fileRights = filens.newNSFileRights(hdRightsAttrib);
				hdRights = fileRights.getRights();
			}
			catch(SPIException spi) 
			{
				throw(new PageException(spi));
			}
		}
		
		String homeDirectory = eMFrameUtils.getLocalizedString("BaseResources", "Template.HomeDirectory", context.getLocale());
		FSRightsObject fsRightsObject = new FSRightsObject(context);
		
		//Prepare the home directory entry for the show method
		fsRightsObject.setPathName(homeDirectory);
		fsRightsObject.setRights(hdRights);
		return fsRightsObject;
	}
	
	//---------------------------------------------------------------------------------------
	/** deleteFromCache() removes the selected rights from the New Object's FS Rights
	 * attribute values of the cached object
	 *
	 * @param context the PropertyPageContext scoping the transaction
	 * 
	 * @throws PageException can be thrown by any derived page for various reasons including input error
	 */
	public void deleteFromCache(PropertyPageContext context) throws PageException
	{	
		HttpServletRequest req = context.getRequest();
		
		NSObject nsobject = getDirPropertyBook().getNSObject();
		
		//Get all the packed selected items to be removed
		String packedVolumesToDelete = req.getParameter("packedVolumesToDelete");
		String [] volumesToDelete = eMFrameUtils.unpack(packedVolumesToDelete, context);
		
		String packedPathsToDelete = req.getParameter("packedPathsToDelete");
		String [] pathsToDelete = eMFrameUtils.unpack(packedPathsToDelete, context);
		
		// Nothing is removed unless both lists are present and non-empty.
		if ((volumesToDelete != null) && (volumesToDelete.length > 0) &&
			(pathsToDelete != null) && (pathsToDelete.length > 0))
		{
			for (int count = 0; count < volumesToDelete.length; count++)
			{       
				String volumeToDelete = volumesToDelete[count];
				//ignore the "Home Directory"
				if (volumeToDelete.length() == 0)
				{
					continue;
				}
				// pathsToDelete must be at least as long as volumesToDelete, because it is indexed
				// by the same counter.
				String pathToDelete = pathsToDelete[count];
			
				ObjectAttribute fsrAttr = nsobject.getAttribute("New Object's FS Rights");
				if (fsrAttr != null)
				{
					Enumeration valueSet = fsrAttr.getValueComponents();
					while (valueSet.hasMoreElements())
					{
						ValueList vl = (ValueList) valueSet.nextElement();
						PathFacade pathFacade = (PathFacade) vl.createFacade(); 
						String volumeName = pathFacade.getVolume();
						String pathName = pathFacade.getPath();
			
						if (volumeToDelete.equalsIgnoreCase(volumeName) && pathToDelete.equalsIgnoreCase(pathName))
						{
							fsrAttr.removeComponent(vl);
							// Stopping after the removal keeps the enumeration from continuing
							// over a collection that was just changed.
							break;	
						}
					} 
				}
			}
		}
		return;
	}
	
	//---------------------------------------------------------------------------------------
	/** editCache() changes the selected rights in the cached object's attribute values
	 *
	 * @param context the PropertyPageContext scoping the transaction
	 * 
	 * @throws PageException can be thrown by any derived page for various reasons including input error
	 */
	public void editCache(PropertyPageContext context) throws PageException
	{	
		HttpServletRequest req = context.getRequest();
		
		NSObject nsobject = getDirPropertyBook().getNSObject();
		AdminNamespace ns = nsobject.getObjectEntry().getAdminNamespace();
		
		long rights = getAssignedRights(req,"edit");
		
		//Get all the packed selected items to be edited
		String packedVolumesToEdit = req.getParameter("packedVolumesToEdit");
		String [] volumesToEdit = eMFrameUtils.unpack(packedVolumesToEdit, context);
		
		String packedPathsToEdit = req.getParameter("packedPathsToEdit");
		String [] pathsToEdit = eMFrameUtils.unpack(packedPathsToEdit, context);
		
		if ((volumesToEdit != null) && (volumesToEdit.length > 0) &&
			(pathsToEdit != null) && (pathsToEdit.length > 0))
		{
			for(int count = 0; count < volumesToEdit.length; count++)
			{
				String volumeToEdit = volumesToEdit[count];
				String pathToEdit = pathsToEdit[count];
				
				// The home directory row is recognised by the volume value "Home Directory" and
				// updates "Home Directory Rights" instead of an FS rights value.
				if (volumeToEdit.equalsIgnoreCase("Home Directory"))
				{
					try {
						ObjectAttribute hdRightsAttrib = nsobject.getAttribute("Home Directory Rights");
						if (hdRightsAttrib == null)
						{
							// When the attribute is absent, it is created with one integer value
							// holding the rights.
							hdRightsAttrib = new NDSObjectAttribute((NDSAttributeDefinition) ns.getAttributeDefinition(nsobject.getObjectEntry(),
												 "Home Directory Rights"));
							ValueComponent vc = NDSSyntax.SYN_INTEGER.createValueComponent(new Long(rights));
							hdRightsAttrib.addComponent(vc);
							nsobject.addAttribute(hdRightsAttrib);
						}
						else
						{
							// Only the first existing value is replaced. The attribute is treated
							// as holding a single integer.
							ValueComponent oldvc = (ValueComponent)((hdRightsAttrib.getValueComponents()).nextElement());
							ValueComponent newvc = NDSSyntax.SYN_INTEGER.createValueComponent(new Long(rights));  
							hdRightsAttrib.replaceComponent(oldvc, newvc);
						}
					}
					catch (Exception exc)
					{
						throw(new PageException(exc));
					}	
				}
				else
				{
					ObjectAttribute fsrAttr = nsobject.getAttribute("New Object's FS Rights");
					if (fsrAttr != null)
					{
						Enumeration valueSet = fsrAttr.getValueComponents();
						while (valueSet.hasMoreElements())
						{
							ValueList oldvl = (ValueList) valueSet.nextElement();
							PathFacade pathFacade = (PathFacade) oldvl.createFacade();
							String volumeName = pathFacade.getVolume();
							String pathName = pathFacade.getPath();
			
							// Each matching value is replaced by one with the same volume and path
							// but the new rights.
							if (volumeToEdit.equalsIgnoreCase(volumeName) && pathToEdit.equalsIgnoreCase(pathName))
							{
								ValueList newvl = PathFacade.createValueList(rights, pathFacade.getVolume(), pathFacade.getPath());
								try {
									fsrAttr.replaceComponent(oldvl, newvl);
								}
								catch (NamespaceException exc)
								{
									throw(new PageException(exc));
								}
							}
						}
					}
				}
			}
		}
		return;
	}	
	
	//---------------------------------------------------------------------------------------
	private long getAssignedRights(HttpServletRequest req, String type) 
	{
	 	long rights = 0;
	 	
	 	//Supervisor
		String supervisorCB = req.getParameter(type+"SupervisorCB");
		if ((supervisorCB != null) && (supervisorCB.equalsIgnoreCase("on")))
		{
			rights |= 0x100L;
		}
		
		//Read
		String readCB = req.getParameter(type+"ReadCB");
		if ((readCB != null) && (readCB.equalsIgnoreCase("on")))
		{
			rights |= 0x1L;
		}
		
		//Write
		String writeCB = req.getParameter(type+"WriteCB");
		if ((writeCB != null) && (writeCB.equalsIgnoreCase("on")))
		{
			rights |= 0x2L;
		}
		
		//Create
		String createCB = req.getParameter(type+"CreateCB");
		if ((createCB != null) && (createCB.equalsIgnoreCase("on")))
		{
			rights |= 0x8L;
		}
		
		//Erase
		String eraseCB = req.getParameter(type+"EraseCB");
		if ((eraseCB != null) && (eraseCB.equalsIgnoreCase("on")))
		{
			rights |= 0x10L;
		}
		
		//Modify
		String modifyCB = req.getParameter(type+"ModifyCB");
		if ((modifyCB != null) && (modifyCB.equalsIgnoreCase("on")))
		{
			rights |= 0x80L;
		}
		
		//File Scan
		String fileScanCB = req.getParameter(type+"FileScanCB");
		if ((fileScanCB != null) && (fileScanCB.equalsIgnoreCase("on"))) 
		{
			rights |= 0x40L;
		}
		
		//Access Control
		String accessControlCB = req.getParameter(type+"AccessControlCB");
		if ((accessControlCB != null) && (accessControlCB.equalsIgnoreCase("on"))) 
		{
			rights |= 0x20L;
		}
		
		return rights;
	}	
	
	//---------------------------------------------------------------------------------------
	/** getPathFullName() retrieve a path object's full dn from the corresponding volume
	 * object
	 * 
	 * @param volumeOE the volume object entry
	 * @param pathName the id for filesystem object
	 * @return fullPathName the dn of a path object
	 */
	private String getPathFullName(ObjectEntry volumeOE, String pathName) 
	{
		String volumeLocalId = null;
		String serverNameDN = null;
		String serverLocalId = null;
		String volumeName = null;
		String retStr = null;
		
		AdminNamespace ns = volumeOE.getAdminNamespace();
		
		try {
			ObjectAttribute hostVolumeAttrib = ns.getAttribute(volumeOE,
																	"Host Resource Name");
			ObjectAttribute hostServerAttrib = ns.getAttribute(volumeOE,
																"Host Server");
			if (hostVolumeAttrib != null)
			{
				 volumeLocalId = ((StringValue)hostVolumeAttrib.getValueComponents().nextElement()).getValue();
				if (volumeLocalId == null || volumeLocalId.length() == 0)
				{
					return null;
				}
			}
			
			if (hostServerAttrib != null)
			{
				serverNameDN = ((StringValue)hostServerAttrib.getValueComponents().nextElement()).getValue();
				if (serverNameDN == null || serverNameDN.length() == 0)
				{
					return null;
				}
				serverLocalId = getSimpleServerNameFromServerDN(serverNameDN);
			}
		}
		catch (SPIException exc) 
		{
			return null;
		}
		
		// "/" maps to an empty relative path. Otherwise the leading slash is dropped and the
		// separators become backslashes, so "/docs/a" becomes "docs\\a". An empty pathName would
		// make charAt(0) throw.
		if (pathName.length()==1 && pathName.charAt(0)=='/') 
		{
			pathName = "";
		} 
		else 
		{
			if (pathName.charAt(0) == '/') 
			{
    			pathName = pathName.substring(1);
    		}
    		pathName = pathName.replace('/','\\');
		}
		
		// With host server "SRV1.ORG", host resource "VOL1" and path "/docs/a", the result is
		// "<fs>\\\\SRV1\\VOL1:docs\\a</fs>." followed by the volume's unrooted name.
		String physicalServerVolume = "\\\\"+serverLocalId+"\\"+volumeLocalId+":";
		volumeName = ns.getUnrootedName(volumeOE);
		
		retStr = "<fs>"+physicalServerVolume+pathName+"</fs>."+volumeName;
		
		return retStr;
	}
	
	//---------------------------------------------------------------------------------------
	/** getSimpleServerNameFromServerDN() extracts the simple name of a server from the
	 * dn of the server object
	 * 
	 * @param fullServerName the dn of the server object
	 */
	private String getSimpleServerNameFromServerDN(String fullServerName) 
	{
		int dotidx = 0;
		int slen = fullServerName.length();
    	while(dotidx < slen && fullServerName.charAt(dotidx) != '.') 
    	{ 
    		if (fullServerName.charAt(dotidx) == '\\') 
    		{
    			dotidx++; // Skip over the escaped char and look for the server name separator
    		}
    		dotidx++;
    	}
    	return fullServerName.substring(0,dotidx);
	}
	
	//---------------------------------------------------------------------------------------
	/** formatRightsValue() formats the rights value for display
	 * 
	 * @param rights the long value representation of various object rights
	 * @return rightsValue a formatted string for various rights
	 */
	private String formatRightsValue(long rights)
	{
		StringBuffer rightsValue = new StringBuffer("");
		
		// Supervisor
		if ((rights & 0x100L) == 0x100L)
		{
			rightsValue.append("S");
		}
		else
		{
			rightsValue.append("-");
		}
		
		// Read
		if ((rights & 0x1L) == 0x1L)
		{
			rightsValue.append("R");
		}
		else
		{
			rightsValue.append("-");
		}
		
		// Write
		if ((rights & 0x2L) == 0x2L)
		{
			rightsValue.append("W");
		}
		else
		{
			rightsValue.append("-");
		}
		
		// Create
		if ((rights & 0x8L) == 0x8L)
		{
			rightsValue.append("C");
		}
		else
		{
			rightsValue.append("-");
		}
		
		// Erase
		if ((rights & 0x10L) == 0x10L)
		{
			rightsValue.append("E");
		}
		else
		{
			rightsValue.append("-");
		}
		
		// Modify
		if ((rights & 0x80L) == 0x80L)
		{
			rightsValue.append("M");
		}
		else
		{
			rightsValue.append("-");
		}
		
		// File Scan
		if ((rights & 0x40L) == 0x40L)
		{
			rightsValue.append("F");
		}
		else
		{
			rightsValue.append("-");
		}
		
		// Access Control
		if ((rights & 0x20L) == 0x20L)
		{
			rightsValue.append("A");
		}
		else
		{
			rightsValue.append("-");
		}
		return rightsValue.toString();
	}
	
	//---------------------------------------------------------------------------------------
	public class FSRightsObject
	{
		PropertyPageContext m_context = null;
		ObjectEntry m_volumeOE = null;
		ObjectEntry m_pathOE = null;
		String m_volumeName = null;
		String m_pathName = null;
		long m_rights = 0;

		public FSRightsObject(PropertyPageContext context)
		{
			m_context = context;
		}
		
		//-----------------------------------------------------------------------------------
		/** setVolumeObjectEntry() sets the value of the volume object entry
		 * 
		 * @param oe the volume object entry
		 */
		public void setVolumeObjectEntry(ObjectEntry oe)
		{
			m_volumeOE = oe;
		}
		
		//-----------------------------------------------------------------------------------
		/** getVolumeObjectEntry() retrieves the volume object entry
		 * 
		 * @return m_volumeOE the volume object entry 
		 */
		public ObjectEntry getVolumeObjectEntry()
		{
			return m_volumeOE;
		}
		
		//-----------------------------------------------------------------------------------
		/** setPathObjectEntry() sets the value of the path object entry
		 * 
		 * @param oe the path object entry
		 */
		public void setPathObjectEntry(ObjectEntry oe)
		{
			m_pathOE = oe;
		}
		
		//-----------------------------------------------------------------------------------
		/** getPathObjectEntry() retrieves the path object entry
		 * 
		 * @return the path object entry
		 */
		public ObjectEntry getPathObjectEntry()
		{
			return m_pathOE;
		}
		
		//-----------------------------------------------------------------------------------
		/** setVolumeName() caches the value of the volume object relative dn
		 * 
		 * @param volumeName the path to the volume
		 */
		public void setVolumeName(String volumeName)
		{
			m_volumeName = volumeName;
		}
		
		//-----------------------------------------------------------------------------------
		/** getVolumeName() retrieves the value of the cached volume object relative dn
		 * 
		 * @return the volume name
		 */
		public String getVolumeName()
		{
			return m_volumeName;
		}
		
		//-----------------------------------------------------------------------------------
		/** setPathName() cache the path to the filesystem object
		 * 
		 * @param pathName the path to the filesystem object
		 */
		public void setPathName(String pathName)
		{
			m_pathName = pathName;
		}
		
		//-----------------------------------------------------------------------------------
		/** getPathName() retrieves the value of the cached path to the filesystem object
		 * 
		 * @return the path to the filesystem object
		 */
		public String getPathName()
		{
			return m_pathName;
		}
		
		//-----------------------------------------------------------------------------------
		public void setRights(long rights)
		{
			m_rights = rights;
		}
		
		//-----------------------------------------------------------------------------------	
		public long getRights()
		{
			return m_rights;
		}
		
		//-----------------------------------------------------------------------------------
		public ObjectType getPathObjectType()
		{      
			// Throws NullPointerException when no path entry was set.
			return m_pathOE.getObjectType();
		}

		//-----------------------------------------------------------------------------------
		public String getPathObjectTypeName()
		{      
			return getPathObjectType().getName();
		}
		
		//-----------------------------------------------------------------------------------
		public String getPathObjectTypeDisplayName()
		{
			return m_context.getDirUtils().getObjectTypeDisplayName(getPathObjectTypeName(),m_context);
		}

		//-----------------------------------------------------------------------------------
		public String getPathObjectTypeIconName()
		{
			String oeIconName = m_context.getDirUtils().getObjectEntryImageName(m_pathOE);
			// Icon names from DirUtils are relative to the "dev/dir/" image folder, as are the
			// fixed icons in show().
			oeIconName = "dev/dir/" + oeIconName;
			return oeIconName;
		}
		
		//-----------------------------------------------------------------------------------
		public ObjectType getVolumeObjectType()
		{      
			// Throws NullPointerException when no volume entry was set.
			return m_volumeOE.getObjectType();
		}

		//-----------------------------------------------------------------------------------
		public String getVolumeObjectTypeName()
		{      
			return getVolumeObjectType().getName();
		}
		
		//-----------------------------------------------------------------------------------
		public String getVolumeObjectTypeDisplayName()
		{
			return m_context.getDirUtils().getObjectTypeDisplayName(getVolumeObjectTypeName(),m_context);
		}

		//-----------------------------------------------------------------------------------
		public String getVolumeObjectTypeIconName()
		{
			String oeIconName = m_context.getDirUtils().getObjectEntryImageName(m_volumeOE);
			oeIconName = "dev/dir/" + oeIconName;
			return oeIconName;
		}
	}
		
	//---------------------------------------------------------------------------------------
	/**
	 * Sorter sort the object entries.
	 */
	public class Sorter implements Comparator
	{
		private Collator m_collator = null;
		private PropertyPageContext m_context = null;
		private String m_sortDirection = null;
		private String m_sortColumn = null;
		public static final String SORT_ASCENDING = "Ascending";
		public static final String SORT_DESCENDING = "Descending";
		public static final String SORT_VOLUME = "1";
		public static final String SORT_TYPE = "2";
		public static final String SORT_PATH = "3";
		public static final String SORT_RIGHTS = "4";

		//-----------------------------------------------------------------------------------
		public Sorter(PropertyPageContext context, String sortDirection, String sortColumn)
		{
			m_context = context;
			m_sortDirection = sortDirection;
			m_sortColumn = sortColumn;
			m_collator = Collator.getInstance(m_context.getLocale());
		}

		//-----------------------------------------------------------------------------------
		/**
		 * @see java.util.Comparator
		 */
		public int compare(Object object1, Object object2)
		{
			int compare = 0;
			// Sorting by volume or by path calls the collator on those names, so every row being
			// sorted must have them set. The home directory row is added only after sorting for
			// this reason.
			if (m_sortColumn.equalsIgnoreCase(SORT_VOLUME))
			{
                                String str1 = ((FSRightsObject)object1).getVolumeName();
                                String str2 = ((FSRightsObject)object2).getVolumeName();
				compare = compareString(str1,str2);
			}
			else if (m_sortColumn.equalsIgnoreCase(SORT_TYPE))
			{
				String long1 = ((FSRightsObject)object1).getPathObjectTypeName();
				String long2 = ((FSRightsObject)object2).getPathObjectTypeName();
				compare = compareString(long1,long2);
			}
			else if (m_sortColumn.equalsIgnoreCase(SORT_PATH))
			{
                                String str1 = ((FSRightsObject)object1).getPathName();
                                String str2 = ((FSRightsObject)object2).getPathName();
				compare = compareString(str1,str2);	
			}		
			else if (m_sortColumn.equalsIgnoreCase(SORT_RIGHTS))
			{
				long long1 = ((FSRightsObject)object1).getRights();
				long long2 = ((FSRightsObject)object2).getRights();
				compare = compareRights(long1,long2);
			}
			return compare;
		}

		//-----------------------------------------------------------------------------------
		public int compareString(Object object1, Object object2)
		{
			int compare = 0;
			// With SORT_DESCENDING, the arguments are swapped. Any other direction value uses
			// the collator order as is.
			if (m_sortDirection.equalsIgnoreCase(SORT_DESCENDING))
			{
				compare = m_collator.compare(object2, object1);
			}
			else
			{
				compare = m_collator.compare(object1, object2);
			}
			return compare;
		}
		
		//-----------------------------------------------------------------------------------		
		private int compareRights(long num1, long num2)
		{
			int compare = 0;
			Long long1 = new Long(num1);
			Long long2 = new Long(num2);
			// Unlike compareString, this test is case-sensitive, so only the exact text
			// "Descending" reverses the natural order.
			if (m_sortDirection.equals(SORT_DESCENDING))
			{
				compare = long2.compareTo(long1);
			}
			else
			{
				compare = long1.compareTo(long2);
			}
			return compare;
		}
				
	}
}
