package com.novell.application.install;

import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.PropertiesMsgFile;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * One option of a Filter, with its label, description and selection state. The selection is
 * serialized and is also exposed as the "isSelected" attribute.
 */
public class FilterItem extends InstallObject implements Serializable {
	private boolean isSelected = false;
	//OBJECT_ATTRIBUTE:itemLabel|com.novell.application.install.TranslatableString
	private TranslatableString itemLabel;
	//OBJECT_ATTRIBUTE:itemDescription|com.novell.application.install.TranslatableString
	private TranslatableString itemDescription;
	private static ClassInfo[] attributeList = null;
	static final long serialVersionUID = 7707249847194778683L;

	/**
	 * Built once on first use and shared by every FilterItem.
	 */
	private static void checkAndInitAttributeList()
	throws ClassNotFoundException {
		if (attributeList == null) {
			// The array order sets the attribute index after the superclass attributes. isSelected
			// is index 2 in this class.
			attributeList = new ClassInfo[3];
			attributeList[0] =
				new ClassInfo(
					"itemLabel",
					Class.forName("com.novell.application.install.TranslatableString"),
					null,
					null);
			attributeList[1] =
				new ClassInfo(
					"itemDescription",
					Class.forName("com.novell.application.install.TranslatableString"),
					null,
					null);
			attributeList[2] =
				new ClassInfo(
					"isSelected",
					Class.forName("java.lang.Boolean"),
					null,
					null);
		}
	}

	/**
	 * get the count of number of attributes for this object.  
	 * Update this method and <code>getAttrItem</code> whenever attributes are added or removed in this class.
	 * @return count of attributes for this class and those inherited from superclasses.
	 */
	public int getAttrCount() 
	throws ClassNotFoundException {
		checkAndInitAttributeList();
		return attributeList.length + super.getAttrCount();
	}

	/**
	 * get the specified attribute of this object.  
	 * Update this method and <code>getAttrCount</code> whenever attributes are added or removed in this class.
	 * @param i the number of the attribute to return.  The first attribute in the class should be attribute 0.
	 * @return an object of type ClassInfo that describes the requested attribute
	 */
	public ClassInfoProxy getAttrItem(int i) 
	throws ClassNotFoundException {
		checkAndInitAttributeList();
		// Superclass attributes come first. If the superclass reports 5, then i = 5..7 maps to
		// attributeList[0..2] and i >= 8 returns null.
		int superLen = super.getAttrCount();
		if (i < superLen)
			return super.getAttrItem(i);
		else if (i < (superLen + attributeList.length))
			return attributeList[i-superLen];
		else
			return null;
	}

	/**
	 * For "isSelected", val must be a non-null Boolean or the unboxing throws. Other unknown names
	 * go to the superclass.
	 */
	public void setAttribute(String mn, Object val) {
		if( mn.equals( "itemLabel"))
			itemLabel = (TranslatableString)val;
		else if ( mn.equals( "itemDescription"))
			itemDescription = (TranslatableString)val;
		else if( mn.equals( "isSelected"))
			isSelected = ((Boolean)val).booleanValue();
		else super.setAttribute(mn, val);
	}

	public Object getAttribute(String mn) {
		if( mn.equals( "itemLabel"))
			return itemLabel;
		else if( mn.equals( "itemDescription"))
			return itemDescription;
		else if( mn.equals( "isSelected"))
			return new Boolean(isSelected);
		else return super.getAttribute(mn);
	}

	/**
	 * Get the label for this filter item.
	 * 
	 * @return the label for this filter item.
	 */
	public String getItemLabel() {
		String s = null;
		if ( itemLabel != null )
			s = itemLabel.getMessage();
		return s;
	}

	/**
	 * Set the label for this filter item.  This item will be displayed
	 * in a button on the filter panel.
	 * 
	 * @param s the label to be displayed for this filter item.
	 */
	public void setItemLabel(String s) {
		itemLabel = new TranslatableString(s);
	}

	/**
	 * Get the description for this filter item.  This is a longer description
	 * of the label used to describe or indicate the conditions under
	 * which this filter item will be true.
	 * 
	 * @return the description for this filter item.
	 */
	public String getItemDescription() {
		String s = null;
		if ( itemDescription != null )
			s = itemDescription.getMessage();
		return s;
	}

	/**
	 * Set the description for this filter item.
	 * 
	 * @param s the description for this filter item.
	 * @see #getItemDescription
	 */
	public void setItemDescription(String s) {
		itemDescription = new TranslatableString(s);
	}

	/**
	 * Get the value of the selected attribute for this filter item.
	 * @return the value of the selected attribute for this filter item.
	 */
	public boolean getIsSelected() {
		return isSelected;
	}

	/**
	 * Set the value of the selected attribute for this filter item.
	 * @param s the value of the selected attribute for this filter item.
	 */
	public void setIsSelected(boolean s) {
		isSelected = s;
	}
	
	private void doLog(InstallLog log, String msgID, String defaultMsg) {
		PropertiesMsgFile pmf = new PropertiesMsgFile();
		Object[] objArray = new Object[1];
		objArray[0] = this.getIDName();
		String msg = pmf.getMessage(msgID, defaultMsg, objArray);
		log.writeLogFile(
				this,
				1,
				4,
				3,
				msg);
	}

	/**
	 * Runs only if the superclass validation passed. Both checks run, so a missing label and a
	 * missing description are both logged.
	 */
	public boolean dbValidate(InstallLog log) {
		boolean retValue = super.dbValidate(log);
		if (retValue == false)
			return retValue;
		//make sure that the item label is present
		if (getItemLabel() == null || getItemLabel().equals("")) {
			doLog(log, "FilterItem.NoItemLabel", 
					"Object ID %0 of class FilterItem has no item label.");
			retValue = false;
		}
		//make sure that the item description is present
		if (getItemDescription() == null || getItemDescription().equals("")) {
			doLog(log, "FilterItem.NoItemDescription", 
					"Object ID %0 of class FilterItem has no item description.");
			retValue = false;
		}
		return retValue;
	}

	/**
	 * Finds NFLs whose "filterItem" attribute refers to this item, removes each one and unbinds
	 * it. A ProfileException is printed, and removal still continues.
	 */
	private void removeNFLRelationships(InstallLog log) {
		try {
			// make sure that it has no NFLRelationships
			Enum nfls = getMyProfile().findObjects(
				"com.novell.application.install.NFL",
				"filterItem",
				this);
			while (nfls.hasMoreElements()) {
				NFL nfl = (NFL)nfls.nextElement();
				// remove the nfl's relationship
				nfl.dbRemove(log);
				getMyProfile().unbindObject(nfl);
			}
		} catch (ProfileException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Delete this object and anything it contains from the profile.
	 * 
	 * @param log the log to receive error or warning messages generated
	 * by this method
	 * @return true if the object could be successfully deleted.
	 */
	public boolean dbRemove(InstallLog log) {
		// NFLs that reference this item are removed before the item itself.
		removeNFLRelationships(log);
		return super.dbRemove(log);
	}

	/**
	 * All state here is serialized directly, so no postRead step is needed after reading.
	 */
	private void readObject(ObjectInputStream s)
		throws IOException, ClassNotFoundException, ProfileException {
		s.defaultReadObject();
		gethashstate();
	}
}
