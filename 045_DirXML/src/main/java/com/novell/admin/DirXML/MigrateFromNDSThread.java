package com.novell.admin.DirXML;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.dirxmlcommon.CommonUtil;
import com.novell.admin.dirxmlcommon.CommonXMLUtil;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.SnapinVetoException;

import java.util.Enumeration;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class MigrateFromNDSThread extends Thread {

	private String m_driverDN;
	private ObjectEntry m_driverOE;
	private NDSNamespace m_ndsNamespace = null;
	private Document m_filterDoc = null;
	private Vector m_objectsToMigrate = null;
	private boolean m_die = false;
	private ObjectEntry m_rootOE;

	public MigrateFromNDSThread ( Vector v, 
		NDSNamespace ns, 
		Document filter, 
		ObjectEntry d,
		ObjectEntry rootOE ) 
	{
		m_objectsToMigrate = v;
		m_ndsNamespace = ns;
		m_driverOE = d;
		m_filterDoc = filter;
		m_rootOE = rootOE;

		// Get this driver's DN that might be used by many objects.
		m_driverDN = m_ndsNamespace.getUnrootedName(m_driverOE);

	}

	public void run() 
	{
		// Any schema or namespace error ends the whole run silently, and objects after the failing
		// one are not processed.
		try {
			if ((m_objectsToMigrate != null) && (m_objectsToMigrate.size() > 0)) {
				for (int i = 0; i < m_objectsToMigrate.size(); i++) {
					// Entries of the vector are names resolved relative to m_rootOE.
					ObjectEntry o = m_ndsNamespace.getObjectEntry( m_rootOE, (String)m_objectsToMigrate.elementAt( i ));
					if (o.getObjectType().isContainer()) {
						migrateContainer( o );
					} else {
						migrateObject( o );
					}
				}
			}
		} catch( SPIException se ) {
		} catch( NamespaceException ne ) {
		}
	}

	private void migrateContainer( ObjectEntry theContainer ) 
	throws NamespaceException,
	SPIException {
		if (theContainer == null) {
			return;
		}
		if (!theContainer.getObjectType().isContainer()) {
			return;
		}
		// Get the container object and check if it belongs to subscriber class.
		migrateObject( theContainer );

		try {
			// Each container's own namespace is used for listing children, and the recursion
			// covers the full subtree. The container itself is handled first, subject to the
			// filter.
			NDSNamespace ns = (NDSNamespace)theContainer.getObjectType().getNamespace();
			ObjectEntryEnumeration children = ns.getChildren( theContainer, (ResultModifier)null );
			while (children.hasMoreElements()) {
				ObjectEntry o = (ObjectEntry)children.nextElement();

				if (o.getObjectType().isContainer()) {
					migrateContainer( o );
				} else {
					migrateObject( o );
				}
			}
		} catch( NamespaceException nse ) {
			throw nse;
		}
	}

	private void migrateObject( ObjectEntry theObject ) 
	throws NamespaceException  
	{
		if (theObject == null) {
			return;
		}

		// First check whether the object satisfies one of our filter criterias.
		if (!checkAgainstSubscriberFilter( theObject )) {
			// If it doesn't match the filter, then we won't migrate this object.
			return;
		}

		NDSNamespace ns = (NDSNamespace)theObject.getObjectType().getNamespace();

		try {
			boolean alreadyHasDirXMLAssociations = false;
			boolean needToMigrateObject = false;
			NSObject nsObj = ns.getDetails( theObject );

			// Get DirXML-Associations attribute.
			NDSObjectAttribute attr = 
				(NDSObjectAttribute)nsObj.getAttribute( "DirXML-Associations" );
			if (attr != null) {
				alreadyHasDirXMLAssociations = true;
			} else {
				NDSAttributeDefinition attrDef = (NDSAttributeDefinition)ns.getAttributeDefinition( theObject, "DirXML-Associations" );
				attr = new NDSObjectAttribute( attrDef );
			}

			// An association naming this driver is kept when its type is 0. Otherwise it is
			// rewritten to type 4, keeping its path. Only a missing association gets a new type 4
			// value with an empty path.
			if (alreadyHasDirXMLAssociations == true) {

				// We want to find which driver DN that we're using now
				// matches all the existing driver DNs in the DirXML-Associations
				// attribute.
				Enumeration values = attr.getValueComponents();
				while (values.hasMoreElements()) {
					ValueList vl = (ValueList)values.nextElement();
					PathFacade pf = (PathFacade)vl.createFacade();
					String existingDriverName = pf.getVolume();
					if (existingDriverName != null) {
						// See whether DN stored in this attribute is the same with this driver DN.
						if (m_driverDN.equals( existingDriverName )) {
							needToMigrateObject = true; // Set true, since driver DN has been found.
							if (((int)pf.getType()) != 0) {
								// Unless the association value has type 0, replace it with
								// a type 4 value keeping its path.
								String path = pf.getPath();
								if ((path == null) || (path.length() == 0)) {
									path = "";
								}
								ValueList newVl = PathFacade.createValueList( 
									4L, m_driverDN, path );
								attr.replaceComponent( vl, newVl );
							}
						}
					}
					vl = null;
					pf = null;
				}
			}

			// The flag is also set when an existing value already matches, so no duplicate
			// association is added for this driver.
			if (needToMigrateObject == false) {
				// Add a new value for this driver DN.
				ValueList addedVl = PathFacade.createValueList( 4L, m_driverDN, "" );
				attr.addComponent( addedVl );
			}

			// A newly built attribute must be attached before the update. An existing one was
			// edited in place on nsObj.
			if (alreadyHasDirXMLAssociations == false) {
				nsObj.addAttribute( attr );
			}

			// Now, update this object.
			ns.update( nsObj );

		} catch( SPIException e ) {
		} catch( NamespaceException e ) {
			throw e;
		} catch( SnapinVetoException e ) {
		}

		return;
	}

	// This method returns true if the given theObject 
	// matches one of the filter criteria.
	private boolean checkAgainstSubscriberFilter ( ObjectEntry theObject ) {
		// Without a filter document nothing is migrated.
		if (m_filterDoc == null) {
			return false;
		}

		// get the current object class name.
		String className = theObject.getObjectType().getName();

		// now we want to see if this class name is defined in our subscriber filter.
		Element filterElement = CommonXMLUtil.findElement( 
														  m_filterDoc.getDocumentElement(),
														  "filter-class",
														  "class-name",
														  className );
		if (filterElement != null) {
			// The className is matched one of the "filter-class" element.
			// Now we only have to check whether we're going to assign DirXML-Associations
			// attribute to this object as a subscriber;
			// <filter-class class-name="User" publisher="ignore" subscriber="sync" notify="false"/>
			String isSyncStr = filterElement.getAttribute( "subscriber" );
			// Only classes whose filter-class entry has subscriber="sync" (any case) qualify.
			// Other subscriber settings are excluded.
			if (CommonUtil.hasString( isSyncStr ) && isSyncStr.equalsIgnoreCase( "sync" )) {
				return true;
			}
		}

		return false;
	}

}
