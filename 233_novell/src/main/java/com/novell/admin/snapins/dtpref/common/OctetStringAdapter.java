package com.novell.admin.snapins.dtpref.common;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This class translates to and from a OctetString struct to a 
 * collection of PolicySetting objects.  The attribute syntax 
 * is stored in the valueComponents.
 * 
 * To use this class just create it and initialize it with the 
 * settings info.  And add the class to the appropriate attribute
 * list(s).  See the init method for initialization for this class.
 */
public class OctetStringAdapter extends AttributeAdapter {

	/** The setting fields */
	protected Vector fields = new Vector();
	/** The setting names */
	protected String[] settingNames;
	/** The setting types */
	protected String[] settingTypes;
	/** The settings sizes */
	protected int[] settingSizes;

//--------- SETTING MANIPULATION SUPPORT ---------
/**
 * Add a setting to the settings list.
 * @param setting The setting to be added
 */
public void addSetting(PolicySetting setting) {
	// The setting is held both by the group and, in insertion order, by fields; that order sets
	// the byte layout.
	super.addSetting(setting);
	fields.addElement(setting);
}
//------- END SETTING MANIPULATION SUPPORT -------
/**
 *  When we clone the SettingGroup refer the clone's settings.
 * 
 *  @param oldGroup The group that we are cloning.
 */
public void cloneMembers ( SettingGroup oldGroup ) throws CloneNotSupportedException{
	// The clone gets its own vector, so the copyFields replacement below leaves the original's
	// list alone.
	fields = (Vector)fields.clone();
	
	super.cloneMembers(oldGroup);
	
	//  Refer the cloned group's settings rather than the ones of the
	//  group we cloned.
	copyFields();
}
/**
 * copy the fields of this class. 
 * 
 * When we clone the SettingGroup refer the clone's settings.
 * 
 */
void copyFields() {
	
	// Lookup is by name, so setting names must be unique within the adapter.
	for (int i = 0 ; i < fields.size() ; i++ ) {
		
		PolicySetting newSetting = getSetting(((PolicySetting)fields.elementAt(i)).getName());
		fields.setElementAt(newSetting,i);
	}
}
/**
 * Create this adapter's settings.
 */
public void createSettings() {

	if( settingNames != null ) {
	
		// The three arrays are read by the same index, so settingTypes and settingSizes must be at
		// least as long as settingNames; each field adds itself to this adapter through its
		// constructor.
		for( int i = 0; i < settingNames.length; i++ )
		    new OctetStringField(settingNames[i],this,settingTypes[i],settingSizes[i]);

	} else
		System.err.println("no settings information set");
}
/**
 * Get the number of bytes in this attribute.  It is used by save to
 * size the data of each value.
 * 
 * 	Note that is counts on each setting to include field 
 *  alignment offsets to properly calculate the size in bytes.
 * 
 * @return the size in bytes of this attribute
 */
public int getAttrSizeInBytes() {
	int totalBytes = 0;
	for (int i = 0; i < fields.size(); i++) {
		// The running total is passed in so each field can add its padding; for example BOOLEAN
		// then INT gives 1, then 3 padding plus 4, for a total of 8.
		totalBytes += ((OctetStringField)fields.elementAt(i)).getSizeInBytes(totalBytes);
	}
	return totalBytes;
}
/**
 * Get the settings.
 */
public PolicySetting[] getSettings() {
	PolicySetting[] settings = new PolicySetting[fields.size()];
	fields.copyInto(settings);
	return settings;
}
/**
 * Initialize this object.
 */
public void init(String name, SettingGroup parent, NDSObject nsObj)
{
	super.init(name, parent, nsObj);
}
/**
 * Initialize this object.
 */
public void init(String name, SettingGroup parent, NDSObject nsObj, String[] settingNames, String[] settingTypes, int[] settingSizes)
{
	// The arrays must be set before init, since init ends in createSettings, which reads them.
	this.settingNames = settingNames;
	this.settingTypes = settingTypes;
	this.settingSizes = settingSizes;
	init(name, parent, nsObj);
}
/**
 * Initialize this object.
 */
public void init(String name, SettingGroup parent, NDSObjectAttribute attribute)
{
	super.init(name, parent, attribute);
	createSettings();
}
/**
 * This method is called by PolicyPageSnapin to tell the adapter to read its settings from the NDSObjectAttribute 
 */
public void read(PolicyPageSnapin snapin) {
	super.read(snapin);
	// Parsing runs after the components are loaded; it depends on fields being in byte-layout
	// order.
	setSettings();
}
/**
 * Save this all the setting data to the nsObj. 
 *  
 * @param nsObj The namespace object to save to
 * @param snapin The snapin that made this attribute adapter  
 */
public void save(NSObject nsObj, PolicyPageSnapin snapin) throws SPIException {
	// Only save when a setting has changed
	if (isChanged()) {
		PolicySetting[] settings = getSettings();
		boolean needsToBeAdded = false;

		// A missing attribute is created from its definition, looked up by this adapter's name,
		// and attached to the object on the first value.
		if (attribute == null) {
			// Attribute doesn't exist yet, create it.
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
			NDSAttributeDefinition def = null;	
			try {
				def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, getName());
				attribute = new NDSObjectAttribute(def);
				needsToBeAdded = true;
			} catch (NamespaceException e) {
				throw new AdminError(NAMESPACE_EXCEPTION, getClass().getName());
			}
		} else {
			// Attribute exists, remove all value components (values)
			attribute.removeAllComponents();		
			// Every value is rebuilt from the settings, so old components are dropped first.
			valueComponents.removeAllElements();
		}

        int length = 0;

		// Build one value component per element
		// Call throws ComponentCreationException

		for (int i = 0; i < settings[0].getElementCount(); i++) {
			// All values share one size, and bytes not written by a field stay zero.
			byte[] theData = new byte[getAttrSizeInBytes()];
			int offset = 0;
			for (int j = 0; j < settings.length; j++){
				// Fields are written in list order, and each returned length includes its
				// alignment padding, which keeps the offsets matching getAttrSizeInBytes.
				length = ((OctetStringField)settings[j]).getElementBytes(i, theData, offset);
				offset = offset + length;
			}
			try {		
				valueComponents.addElement(attribute.getAttributeDefinition().getSyntax().createValueComponent(theData));
				attribute.addComponent((ValueComponent) valueComponents.elementAt(i));
				// needsToBeAdded is reset once done, so this runs only for the first value.
				if (needsToBeAdded) {
					nsObj.addAttribute(attribute); // Add attribute to the object
					attribute.addPropertyChangeListener(snapin); //To get notified when changed
					needsToBeAdded = false;
				}
			} catch (NamespaceException e) {
				throw new AdminError(NAMESPACE_EXCEPTION, getClass().getName());
			} catch (ComponentCreationException e) {
				throw new AdminError(COMPONENT_CREATION_EXCEPTION, getClass().getName());
			}			
		}
	}
}
/**
 * Set this adapter's settings. i.e. parse the data, add the components to
 * the (settings) fields. Add the parsed data to the PolicySetting.data vector. 
 */
public void setSettings() {
	// Offsets build up across fields in the same way as in getElementBytes, so reading and writing
	// use one layout.
	Enumeration enumeration = fields.elements();
	int offset = 0;
	int length = 0;
	while (enumeration.hasMoreElements()) {
		OctetStringField setting = (OctetStringField)enumeration.nextElement();
		length = setting.parse(valueComponents,offset); 
		offset += length; 
	}
}
/**
 * Override this method so we can update the settings list if the setting is changed
 * @param newSetting The new version of the setting
 */
public void updateSetting(PolicySetting newSetting) {
	super.updateSetting(newSetting);
	for (int i = 0; i < fields.size(); i++) {
		if (((PolicySetting)fields.elementAt(i)).getName().equals(newSetting.getName())) {
			// The matching fields entry is replaced to keep fields and the group's settings the
			// same objects.
			fields.setElementAt(newSetting, i);
			return;
		}
	}
}
}
