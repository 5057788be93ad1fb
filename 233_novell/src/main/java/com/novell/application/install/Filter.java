package com.novell.application.install;

import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.ResponseFile;
import com.novell.application.install.util.ToolKit;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;

/**
 * A selectable group of FilterItem options. NFL objects use the current selection to work out its
 * CHANGEABLE, SELECTED and DISPLAYABLE bits, and the selection can be loaded from and saved to a
 * response file.
 */
public class Filter extends InstallObject implements Serializable {
	static final long serialVersionUID = 543765980679129912L;
	/**
	 * Flag used in NFL to indicate the Filter item “can be changed/can’t be changed.”
	 */
	public final static int CHANGEABLE = 0x1;
	/**
	 * Flag used in NFL to indicate the Filter item “is selected/isn’t selected.”
	 */
	public final static int SELECTED = 0x2;
	/**
	 * Flag used in NFL to indicate the Filter item is "displayed/isn't displayed.”
	 */
	public final static int DISPLAYABLE = 0x4;

	//OBJECT_ATTRIBUTE:filterMessage|com.novell.application.install.TranslatableString
	private TranslatableString filterMessage;
	//OBJECT_ATTRIBUTE:iconFileName|java.lang.String
	private String iconFileName;
	//OBJECT_ATTRIBUTE:tabName|com.novell.application.install.TranslatableString
	private TranslatableString tabName;
	//OBJECT_ATTRIBUTE:filterItems|com.novell.application.install.LinkArray(com.novell.application.install.FilterItem)
	private LinkArray filterItems;
	//OBJECT_ATTRIBUTE:multiValued|java.lang.Boolean
	private boolean multiValued = false;
	//OBJECT_ATTRIBUTE:choiceRequired|java.lang.Boolean
	private boolean choiceRequired = true;
	//OBJECT_ATTRIBUTE:helpFile|java.lang.String
	private String helpFile;
	//OBJECT_ATTRIBUTE:flags|java.util.BitSet(DISPLAY_ALWAYS,DISPLAY_IN_MAIN,DISPLAY_IN_CUSTOM)
	transient private BitSet flags = new BitSet();
	/**
	 * Serialized copy of the transient flags BitSet. preWrite packs flags into this field and
	 * postRead unpacks it, so only this long reaches the stream.
	 */
	private long longFlags;
	transient private FilterUI filterUI;
	transient private int evaluatedBits;
	transient private boolean readEvaluation;
	transient private boolean initializedResponseFile = false; //don't serialize
	private static ClassInfo[] attributeList = null;

	/**
	 * Built once on first use and shared by every Filter. Entries are only added, never replaced.
	 */
	private static void checkAndInitAttributeList()
	throws ClassNotFoundException {
		if (attributeList == null) {
			ClassInfo fi =
				new ClassInfo(
					null,
					Class.forName("com.novell.application.install.FilterItem"),
					null,
					null);
			// The array order sets the attribute index after the superclass attributes. Keep the
			// length in step with the entries, or getAttrItem returns a null slot.
			attributeList = new ClassInfo[8];
			attributeList[0] =
				new ClassInfo(
					"iconFileName",
					Class.forName("java.lang.String"),
					null,
					null);
			attributeList[1] =
				new ClassInfo(
					"filterMessage",
					Class.forName("com.novell.application.install.TranslatableString"),
					null,
					null);
			attributeList[2] =
				new ClassInfo(
					"tabName",
					Class.forName("com.novell.application.install.TranslatableString"),
					null,
					null);
			attributeList[3] =
				new ClassInfo(
					"filterItems",
					Class.forName("com.novell.application.install.LinkArray"),
					null,
					null,
					fi);
			attributeList[4] =
				new ClassInfo("multiValued", Class.forName("java.lang.Boolean"), null, null);
			attributeList[5] =
				new ClassInfo("choiceRequired", Class.forName("java.lang.Boolean"), null, null);
			attributeList[6] =
				new ClassInfo("helpFile", Class.forName("java.lang.String"), null, null);
			attributeList[7] =
				new ClassInfo(
					"flags",
					Class.forName("java.util.BitSet"),
					"DISPLAY_ALWAYS,DISPLAY_IN_MAIN,DISPLAY_IN_CUSTOM",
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
		// Superclass attributes come first. If the superclass reports 5, then i = 5..12 maps to
		// attributeList[0..7] and i >= 13 returns null.
		int superLen = super.getAttrCount();
		if (i < superLen)
			return super.getAttrItem(i);
		else if (i < (superLen + attributeList.length))
			return attributeList[i-superLen];
		else
			return null;
	}

	/**
	 * Names not listed here go to the superclass. For multiValued and choiceRequired, val must be
	 * a non-null Boolean or the unboxing throws.
	 */
	public void setAttribute(String mn, Object val) {
		if(mn.equals( "filterMessage"))
			filterMessage = (TranslatableString)val;
		else if(mn.equals( "iconFileName"))
			iconFileName = (String)val;
		else if(mn.equals( "tabName"))
			tabName = (TranslatableString)val;
		else if(mn.equals( "filterItems"))
			filterItems = (LinkArray)val;
		else if(mn.equals( "multiValued"))
			multiValued = ((Boolean)val).booleanValue();
		else if(mn.equals( "choiceRequired"))
			choiceRequired = ((Boolean)val).booleanValue();
		else if(mn.equals( "helpFile"))
			helpFile = (String)val;
		else if(mn.equals( "flags"))
			flags = (BitSet)val;
		else super.setAttribute(mn, val);
	}

	public Object getAttribute(String mn) {
		if( mn.equals( "filterMessage"))
			return filterMessage;
		else if( mn.equals( "iconFileName"))
			return iconFileName;
		else if( mn.equals( "tabName"))
			return tabName;
		else if( mn.equals( "filterItems"))
			return filterItems;
		else if( mn.equals( "multiValued"))
			return new Boolean(multiValued);
		else if( mn.equals( "choiceRequired"))
			return new Boolean(choiceRequired);
		else if( mn.equals( "helpFile"))
			return helpFile;
		else if( mn.equals( "flags"))
			return flags;
		else return super.getAttribute(mn);
	}

	/**
	 * Rebuilds the transient flags from longFlags after a read. Without this, flags holds no state
	 * from the stream.
	 */
	public void postRead() {
		super.postRead();
		flags = ClassInfo.convertLongToBitSet(longFlags);
	}

	/**
	 * Must run before the object is written, so longFlags reflects the current flags.
	 */
	public void preWrite() {
		super.preWrite();
		longFlags = ClassInfo.convertBitSetToLong(flags);
	}

	/**
	 * Get the help file associated with this object.
	 * 
	 * @return the help file associated with this object, or null
	 */
	public String getHelpFile() {
		return helpFile;
	}

	/**
	 * Set the help file associated with this object.
	 * 
	 * @param s the help file associated with this object
	 */
	public void setHelpFile(String s) {
		helpFile = s;
	}

	/**
	 * Get the message displayed about this filter.
	 * 
	 * @return the associated filter message or null if not set
	 */
	public String getFilterMessage() {
		String s = null;
		if ( filterMessage != null )
			s = filterMessage.getMessage();
		return s;
	}

	/**
	 * Set the message displayed about this filter.
	 * 
	 * @param s the message to be displayed about this filter
	 */
	public void setFilterMessage(String s) {
		filterMessage = new TranslatableString(s);
	}

	/**
	 * Get the name of the file containing the icon to be displayed with this
	 * filter.
	 * 
	 * @return the icon file name associated with this Filter.  Return value
	 *         is always non-null; if name is not set, returns "fltr.gif".
	 */
	public String getIconFileName() {
		// The default is stored in the field. After the first call, getAttribute("iconFileName")
		// also returns "fltr.gif" instead of null or "".
		if (iconFileName == null || iconFileName.equals(""))
			iconFileName = new String("fltr.gif");
		else if (iconFileName.length() > 0)
			return iconFileName;
		return iconFileName;
	}

	/**
	 * Get the name for this filter panel displayed in a tab.
	 * 
	 * @return the tab name for this filter panel or null if not set
	 */
	public String getTabName() {
		String s = null;
		if( tabName != null)
			s = tabName.getMessage();
		return s;
	}

	/**
	 * Set the name displayed in the tab of this panel.
	 * 
	 * @param s the name to be displayed in the tab of this panel
	 */
	public void setTabName(String s) {
		tabName = new TranslatableString(s);
	}

	/**
	 * Set the <b>Prompt</b> flag.
	 */
	public void setDisplayAlways() {
		// Bits 0, 1 and 2 follow the order DISPLAY_ALWAYS, DISPLAY_IN_MAIN, DISPLAY_IN_CUSTOM
		// given for "flags" in attributeList.
		flags.set(0);
	}

	/**
	 * Unset the <b>Prompt</b> flag.
	 */
	public void unSetDisplayAlways() {
		flags.clear(0);
	}

	/**
	 * Get the setting of the <b>Prompt</b> flag.
	 * 
	 * @return the value of the <b>Prompt</b> flag.
	 */
	public boolean displayAlways() {
		return flags.get(0);
	}

	/**
	 * Set the <b>Prompt Expert/Main</b> flag.
	 */
	public void setDisplayInMain() {
		flags.set(1);
	}

	/**
	 * Unset the <b>Prompt Expert/Main</b> flag.
	 */
	public void unSetDisplayInMain() {
		flags.clear(1);
	}

	/**
	 * Get the setting of the <b>Prompt Expert/Main</b> flags.
	 * 
	 * @return the value of the <b>Prompt Expert/Main</b> flag.
	 */
	public boolean displayInMain() {
		return flags.get(1);
	}

	/**
	 * Set the <b>Prompt Main/Custom</b> flag.
	 */
	public void setDisplayInCustom() {
		flags.set(2);
	}

	/**
	 * Unset the <b>Prompt Main/Custom</b> flag.
	 */
	public void unSetDisplayInCustom() {
		flags.clear(2);
	}

	/**
	 * Get the setting of the <b>Prompt Main/Custom</b> flag.
	 * 
	 * @return the value of the <b>Prompt Main/Custom</b> flag.
	 */
	public boolean displayInCustom() {
		return flags.get(2);
	}

	/**
	 * Set whether or not multiple selections of filter items are allowed
	 * on this object.
	 * @param mv the value for multi-valued for this Filter. Default is 
	 * false if not set explicitly.
	 */
	public void setMultiValued(boolean mv) {
		multiValued = mv;
	}

	/**
	 * Get the setting for multi-valued for this object.
	 * 
	 * @return the value of multi-valued for this object.
	 */
	public boolean getMultiValued() {
		return multiValued;
	}

	/**
	 * Tell whether a selection is required for this object.
	 * @param cr if true a choice is required in order to continue.  The default 
	 * is true if not set explicitly.
	 */
	public void setChoiceRequired(boolean cr) {
		choiceRequired = cr;
	}

	/**
	 * Get the setting for choice-required for this object.
	 * 
	 * @return the value of choiceRequired for this object.
	 */
	public boolean getChoiceRequired() {
		return choiceRequired;
	}

	/**
	 * Get the number of FilterItem objects in this object.
	 * 
	 * @return the number of filter item objects contained in this object.
	 */
	public int getFilterItemsCount() {
		int retVal = 0;
		if (filterItems != null)
			retVal = filterItems.size();
		return retVal;
	}

	/**
	 * Get the specified FilterItem object.
	 * 
	 * @param i the index of the filter item to return.
	 * 
	 * @return the specified FilterItem object.
	 */
	public FilterItem getFilterItems(int i) {
		FilterItem result = null;
		if (filterItems == null)
			return null;
		try {
			result = (FilterItem)filterItems.get(i);
		} catch (ArrayIndexOutOfBoundsException e) {
			throw e;
		}
		return result;
	}

	/**
	 * Add a FilterItem object to this object.  These objects specify
	 * the options that are available for this filter.
	 * 
	 * @param fi the FilterItem object to add to this object.
	 */
	public void addFilterItem(FilterItem fi) {
		if (filterItems == null)
			filterItems = new LinkArray();
		filterItems.add(fi);
	}

	/**
	 * Remove a FilterItem object from this object.
	 * 
	 * @param fi the FilterItem object to remove from this object.
	 */
	public void removeFilterItem(FilterItem fi) {
		if (filterItems == null)
			return;
		filterItems.remove(fi);
	}

	/**
	 * Remove the i-th element of the filterItems array.
	 * @param i the index of the FilterItem object to remove.
	 */
	public void removeFilterItem(int i)
	{
		if (filterItems == null)
			return;
		// An index at or past the item count is ignored.
		if (i >= getFilterItemsCount())
			return;
		filterItems.remove(i);
	}

	/**
	 * Return <b>true</b> if the Filter Item is "set" - selected.
	 * @param fi the Filter Item to test as "set" (selected)
	 * @return <b>true</b> if the Filter Item is "set" - selected.
	 */
	public boolean isValueSet(FilterItem fi) {
		return fi.getIsSelected() ? true : false;
	}

	//register a FilterUI panel with the passed PanelManager
	public void registerPanels(PanelManager pm, int fNum, String after) {
		// The panel is created once and reused on later calls. tabName must be set by then, or
		// getMessage is called on null. A panel registered with fNum 3 gets the name "filter3".
		if (filterUI == null)
			filterUI = new FilterUI(this, tabName.getMessage(), "filter.html", "filter" + fNum);
		// Panel display bit 2 is cleared when this filter is not shown in custom mode, and bit 1
		// when it is not shown in main mode.
		if (displayInCustom() == false)
			filterUI.unSetDisplayFlags(2);
		if (displayInMain() == false)
			filterUI.unSetDisplayFlags(1);
		ToolKit tk = new ToolKit();
		// In silent mode the panel is still built and configured, but it is never added to the
		// PanelManager.
		if (!tk.getSilentMode())
			pm.addPanel(after, filterUI);
	}

	//set all bits for this filter to 0 prior to 
	//evaluating all NFL's affecting this filter
	public void startEvaluate() {
		// Must be called before the evaluateNFL calls of each round. Otherwise bits from the
		// previous round stay set, because evaluateNFL only ORs bits in.
		evaluatedBits = 0;
		readEvaluation = false;
	}

	//NFL objects call this with themselves as an argument
	//if this filter item is set, and then any bits in this 
	//filter affected by the nfl will be set - no bits cleared
	public void evaluateNFL(NFL nfl) {
		// Bits only accumulate. One NFL that affects changeable plus another that affects
		// displayable gives 0x1 | 0x4 = 5. An NFL whose filter item is not selected adds nothing.
		if (isValueSet(nfl.getFilterItem()) == true) {
			if (nfl.affectsChangeable() == true)
				evaluatedBits |= CHANGEABLE;
			if (nfl.affectsSelected() == true)
				evaluatedBits |= SELECTED;
			if (nfl.affectsDisplayable() == true)
				evaluatedBits |= DISPLAYABLE;
		}
	}

	//after startEvaluate and evaluateNFL have been called on all nfl 
	//affecting this filter, getEvaluatedBits returns the appropriate 
	//bit values. NFL can call haveReadEvaluation to see if evaluation has 
	//been done on evaluatedBits.
	//calling getEvaluatedBits sets readEvaluation to true, so only call 
	//it if you really want the bit values.
	public int getEvaluatedBits() {
		// Reading marks the evaluation as consumed until the next startEvaluate.
		readEvaluation = true;
		return evaluatedBits;
	}

	public boolean haveReadEvaluation() {
		return readEvaluation;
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
	 * Runs these checks only if the superclass validation passed. Every check runs, so each
	 * missing value is logged, not just the first.
	 */
	public boolean dbValidate(InstallLog log) {
		boolean retValue = super.dbValidate(log);
		if (retValue == false)
			return retValue;
		//make sure that the filter message is present
		if (getFilterMessage() == null || getFilterMessage().equals("")) {
			doLog(log, "Filter.NoFilterMessage", 
					"Object ID %0 of class Filter has no filter message.");
			retValue = false;
		}
		//make sure that the tab name is present
		if (getTabName() == null || getTabName().equals("")) {
			doLog(log, "Filter.NoTabName", 
					"Object ID %0 of class Filter has no tab name.");
			retValue = false;
		}
		//make sure that there is at least one FilterItem
		if (getFilterItemsCount() < 1) {
			doLog(log,
					"Filter.NoFilterItems",
					"Object ID %0 of class Filter has no filter items.");
			retValue = false;
		}
		return retValue;
	}

	/**
	 * Finds every NFL whose "filter" attribute refers to this object, removes it and unbinds it
	 * from the profile. A ProfileException is printed, and removal of this object still goes
	 * ahead.
	 */
	private void removeNFLRelationships(InstallLog log) {
		try {
			// make sure that it has no NFLRelationships
			Enum nfls = getMyProfile().findObjects(
				"com.novell.application.install.NFL",
				"filter",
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
		// NFLs are removed before the items and the object itself, so none is left pointing at a
		// removed filter.
		removeNFLRelationships(log);
		if (filterItems != null)
			filterItems.removeAll();
		filterItems = null;
		return super.dbRemove(log);
	}
	
	/**
	 * Get the values from a response file and make filter item changes as
	 * appropriate.
	 */
	public void initResponseFile() {
		// Runs once per instance. The guard is transient, so a deserialized copy reads the
		// response file again.
		if (initializedResponseFile)
			return;
		initializedResponseFile = true;
		String idName = getIDName();
		int numFilters = getFilterItemsCount();
		ToolKit tk = new ToolKit();
		ResponseFile rf = tk.getResponseFile();
		try {
			// If the lookup throws, including a null value reaching equals, the prompt flag is
			// left unchanged.
			if (rf.getString(idName, "prompt").equals("true"))
				setDisplayAlways();
			else
				unSetDisplayAlways();
		} catch (Exception e) {
		}
		for (int i = 0; i < numFilters; i++) {
			FilterItem fi = getFilterItems(i);
			String s =
				tk.getResponseFile().getString(
					idName,
					(String)fi.getAttribute("name"));
			// Items with no key keep their current selection. Any value other than "true"
			// deselects the item.
			if (s != null) {
				if (s.equals("true")) {
					fi.setIsSelected(true);
				} else {
					fi.setIsSelected(false);
				}
			}
		}
	}

	/**
	 * Save values to the response file for use in the next install.
	 */
	public void saveSettingsToResponseFile() {
		String idName = getIDName();
		long limit = getFilterItemsCount();
		ToolKit tk = new ToolKit();
		String prompt =
			tk.getResponseFile().getString(idName, "prompt");
		if (prompt == null)
			InstallObject.evaluatePrompt(flags, 2);
		else if (prompt.equals("true"))
			InstallObject.evaluatePrompt(flags, 0);
		else
			InstallObject.evaluatePrompt(flags, 1);
		// Only a true prompt is written here. A false setting leaves the existing response-file
		// entry as it was.
		if (displayAlways() == true)
			tk.getResponseFile().putString(idName, "prompt", "true");
		// Writes one "true" or "false" entry per item, keyed by the item's "name" attribute. This
		// is the format initResponseFile reads back.
		for (long index = 0; index < limit; index++) {
			FilterItem fi = getFilterItems((int)index);
			tk.getResponseFile().putString(
				idName,
				(String)fi.getAttribute("name"),
				(fi.getIsSelected() == true) ? "true" : "false");
		}
	}

	/**
	 * Deserialization runs no field initializers, so flags is null until postRead rebuilds it from
	 * the restored longFlags.
	 */
	private void readObject(ObjectInputStream s)
		throws IOException, ClassNotFoundException, ProfileException {
		s.defaultReadObject();
		gethashstate();
		postRead();
	}
	/**
	 * preWrite must come first, or the stream carries a stale longFlags.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
		preWrite();
		s.defaultWriteObject();
	}
}
