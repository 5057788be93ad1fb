/*
 * Defines the base node of an install tree. It keeps a source and destination location, one parent
 * link, a packed int of flag bits, an overwrite option, a save date, and a zip-compressed list of
 * the files the node wrote. Many tree, UI and install hooks here are either no-ops or call
 * throwMethodNotImplemented, which throws IllegalStateException, so subclasses supply the real
 * behaviour. Relationship calls are forwarded to the parent when that parent is a container.
 * Attribute access by name adds this class's fields after the superclass's attributes. Removal
 * runs nodeRemove, then nodeRemoveCustom (which deletes the listed files not flagged as
 * pre-existing), then the children, then remove(). A node with no destination location borrows its
 * parents' locations.
 */
package com.novell.application.install;

import com.novell.application.install.util.Browsable;
import com.novell.application.install.util.FileLocation;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.ResponseFile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Cloneable and Serializable: the non-transient fields below travel with the object, and clone()
 * adjusts the copy's locations and flags.
 */
public class IpInstallNode 
	extends IpInstallObject 
	implements Cloneable, Serializable, InstallNodeProxy
	{

	static final long serialVersionUID = -1277631648648401226L;
	
	private static boolean debug = true;

	/**
	 * Bits 0–7 are the user-visible flags, and their order matches the name list given for the
	 * "flags" attribute. Bits 26–31 mark the node's type (bundle, module, file group, file) and
	 * hold the displayed and traversal markers.
	 */
	private static final int	PRODUCT					= 0;
	private static final int	PRODUCT_MASK			= 0x00000001<<PRODUCT;
	private static final int	CHANGEABLE				= 1;
	private static final int	CHANGEABLE_MASK			= 0x00000001<<CHANGEABLE;
	private static final int	SELECTED				= 2;
	private static final int	SELECTED_MASK			= 0x00000001<<SELECTED;
	private static final int	DISPLAYABLE				= 3;
	private static final int	DISPLAYABLE_MASK		= 0x00000001<<DISPLAYABLE;
	private static final int	CHILDREN_INCLUSIVE		= 4;
	private static final int	CHILDREN_INCLUSIVE_MASK	= 0x00000001<<CHILDREN_INCLUSIVE;
	private static final int	LEGACY					= 5;
	private static final int	LEGACY_MASK				= 0x00000001<<LEGACY;
	private static final int	WANTS_LICENSE_ENVELOPE	= 6;
	private static final int 	WANTS_LICENSE_ENVELOPE_MASK= 0x00000001<<WANTS_LICENSE_ENVELOPE;
	private static final int	DONT_REMOVE				= 7;
	private static final int	DONT_REMOVE_MASK		= 0x00000001<<DONT_REMOVE;
	/**
	 * 1<<31 is the int sign bit, so DISPLAYED_MASK is negative; displayed() still works because it
	 * only tests the masked result against zero.
	 */
	private static final int	DISPLAYED		= 31;
	private static final int	DISPLAYED_MASK	= 0x00000001<<DISPLAYED;
	private static final int	BEEN_HERE		= 30;
	private static final int	BEEN_HERE_MASK	= 0x00000001<<BEEN_HERE;
	private static final int	BUNDLE		  	= 29;
	private static final int	BUNDLE_MASK	  	= 0x00000001<<BUNDLE;
  	private static final int	MODULE	  		= 28;
  	private static final int	MODULE_MASK	  	= 0x00000001<<MODULE;
 	private static final int	FILEGROUP		= 27;
	private static final int	FILEGROUP_MASK	= 0x00000001<<FILEGROUP;
	private static final int	FILE	  		= 26;
	private static final int	FILE_MASK	  	= 0x00000001<<FILE;

	/**
	 * Chunk size used when reading the decompressed zip entry in deCompressString.
	 */
	private static final int	BYTE_BUFFER_SIZE		= 4096;
	
	/**
	 * FILE_NAME and FILE_PATH index the two-element array returned by getPathAndFileName.
	 */
	protected static final int ZIP_READ			= 1;
	protected static final int ZIP_WRITE		= 2;
	protected static final int FILE_NAME		= 0;
	protected static final int FILE_PATH		= 1;
	
	protected static final long	ADD					= 1;
	protected static final long	SUB					= -1;
	/**
	 * The TYPE_* values choose which child subset getAChildCnt and getAChild work on, for example
	 * getSelectedChildCnt passes TYPE_SELECTED.
	 */
	protected static final byte	TYPE_SELECTED		= 0;
	protected static final byte	TYPE_CHANGEABLE		= 1;
	protected static final byte	TYPE_DISPLAYABLE	= 2;

	/**
	 * Per-file flag tokens stored in the file list; nodeRemoveCustom skips any file whose flag
	 * token is "1".
	 */
	static final String FILE_DOESNT_EXIST	= "0";
	static final String FILE_EXISTS			= "1";

	static boolean isFirstInterviewComplete = true;
	
	//
	// The following variables make up this object.
	// These are automatically serialized during reading and writing
	//
	protected byte[] fileList;
	/**
	 * Non-transient fields such as this one are written by default serialization, and readObject
	 * restores them.
	 */
	private InstallLocationProxy	sourceLocation;
	private InstallLocationProxy	destinationLocation;
	/**
	 * Starts at 0, and the constructor then sets the SELECTED and CHILDREN_INCLUSIVE bits.
	 */
	private int					flags = 0;
	/**
	 * Stored and returned as-is; setAttribute unboxes an Integer into it.
	 */
	private int					overwriteOption = 4;
	/**
	 * A single parent link, so getParentCnt can only return 0 or 1 in this class.
	 */
	private InstallNodeProxy  			parent;	
	private Date    			saveDate;

	//
	// The following variables are used locally.
	//
	protected transient String stringFileList;
	/**
	 * Not transient, so a deserialized node keeps its initialized state and nodeInitialize stays a
	 * no-op for it.
	 */
	private boolean nodeInitilized = false;
	private transient Vector installedClones;
	/**
	 * Static cache shared by every node; checkAndInitAttributeList rebuilds it when a container
	 * and a non-container alternate.
	 */
	private static IpClassInfo[] attributeList = null;

	//
	// Internal Support
	//

	private static void checkAndInitAttributeList( boolean isContainer ) throws java.lang.ClassNotFoundException
	{
		// The list is shared by all instances and is rebuilt when the caller's kind differs, so
		// its length (4 or 5) always matches whether the caller is a container.
		if( attributeList == null || attributeList.length != (isContainer ? 4 : 5) )
		{
			// Only bit SELECTED (2) is set, and this set is given as the last argument of the
			// overwriteOption entry.
			BitSet defaultSelect = new BitSet();
			defaultSelect.set(SELECTED);
			
			if( isContainer )// Don't let the 'parent' be considerd for IpItemSelector
				attributeList = new IpClassInfo[4];
			else
				attributeList = new IpClassInfo[5];

			attributeList[0] = new IpClassInfo(	"sourceLocation",
										Class.forName("com.novell.application.install.InstallLocation"),
										null, null);

			attributeList[1] = new IpClassInfo(	"destinationLocation",
										Class.forName("com.novell.application.install.InstallLocation"),
										null, null);

			attributeList[2] = new IpClassInfo(		"flags",  
										Class.forName("java.util.BitSet"),
										"PRODUCT,CHANGEABLE,SELECTED,DISPLAYABLE,CHILDREN_INCLUSIVE,LEGACY,WANTS_LICENSE_ENVELOPE,DONT_REMOVE",
										null);

			attributeList[3] = new IpClassInfo(		"overwriteOption",
										Class.forName("java.lang.Integer"),
										"ALWAYS,IF_NOT_PRESENT,IF_NOT_PRESENT_PROMPT,IF_NOT_PRESENT_OR_NOT_LESS,IF_NOT_PRESENT_OR_NOT_LESS_PROMPT,IF_PRESENT,IF_PRESENT_AND_NOT_LESS,IF_PRESENT_AND_NOT_LESS_PROMPT,IF_NOT_PRESENT_OR_GREATER,IF_PRESENT_AND_GREATER",
										defaultSelect);

			if( !isContainer )// Dont let the 'parent' be considerd for IpItemSelector
				attributeList[4] = new IpClassInfo(	"parent", 
										Class.forName("com.novell.application.install.InstallNodeProxy"),
										null, null);
		}
	}

	/**
	 * Returns the superclass's attribute count plus 4 for containers or 5 otherwise, making sure
	 * the shared list matches this node's kind first.
	 */
	public int getAttrCount() throws java.lang.ClassNotFoundException
	{
		checkAndInitAttributeList( isContainer() );
		return attributeList.length + super.getAttrCount();
	}

	/**
	 * Indexes below the superclass count go to the superclass, and the next indexes map into
	 * attributeList. Example: with 3 superclass attributes on a non-container, 0–2 go to super,
	 * 3–7 give attributeList[0..4], and 8 or more returns null.
	 */
	public ClassInfoProxy getAttrItem(int index) throws java.lang.ClassNotFoundException
	{
		checkAndInitAttributeList( isContainer() );
		int nItem = super.getAttrCount();

		if( index < nItem )
			return( super.getAttrItem( index ) );

		if( index < (nItem + IpInstallNode.attributeList.length) )
			return IpInstallNode.attributeList [index - nItem];
		else
			return null;
	}

	/**
	 * Dispatches on the attribute name; unknown names go to the superclass. Casts assume the value
	 * has the type listed in attributeList, and a wrong type throws ClassCastException.
	 */
	public void setAttribute(String name, Object value)
	{
		if( name.equals( "sourceLocation" ) )
			setSourceLocation((InstallLocationProxy)value);

		else if( name.equals( "destinationLocation" ) )
			setDestinationLocation((InstallLocationProxy) value);

		else if( name.equals( "flags" ) )
		{// might need to be handled differently on a bit by bit basis...
			// The BitSet becomes a long and is narrowed to int, so only bits 0–31 survive into
			// flags.
			long l = IpClassInfo.convertBitSetToLong((BitSet)value);
			flags = (int)l;
		}

		else if( name.equals( "overwriteOption" ) )
			setOverwriteOption(((Integer)value).intValue());

		else if( name.equals( "parent" ) )
			parent = (InstallNodeProxy)value;

		else
			super.setAttribute( name, value );
	}

	public Object getAttribute(String name)
	{
		if( name.equals( "sourceLocation" ) )
			return sourceLocation;

		else if( name.equals( "destinationLocation" ) )
			return destinationLocation;

		else if( name.equals( "flags" ) )
		{// might need to be handled differently on a bit by bit basis...
			// Returns a new BitSet built from the current flag bits, so changing it does not
			// change the node.
			return IpClassInfo.convertLongToBitSet( flags & 0xFFFFFFFF );
		}

		else if( name.equals( "overwriteOption" ) )
			return new Integer(overwriteOption );

		else if( name.equals( "parent" ) )
			return parent;

		return super.getAttribute( name );
	}

	/**
	 * Default flags are SELECTED_MASK (4) plus CHILDREN_INCLUSIVE_MASK (16), giving 20, with
	 * DISPLAYABLE left clear.
	 */
	public IpInstallNode() {

		setSelected(); 			// Initialize Selected to TRUE
		unSetDisplayable();// 	Initialize Displayable to FALSE
		setChildrenInclusive(); 	// Initialize ChildrenInclusive to TRUE
	}
	public void setProfile(Profile iprofile) throws ProfileException{
		super.setProfile(iprofile);
	}
	
	public void addDiskSpace(InstallLocationProxy disklist) throws ProfileException, InstallException{
		return;
	}
	
	public void subDiskSpace(InstallLocationProxy disklist) throws ProfileException, InstallException{
		return;
	}

	public int nodeAddCustom(InstallLocationProxy location) throws InstallException{
		return 0;
	}

	

	//
	// Getters and Setters
	//

	public String getDescriptiveName(){				return ""; }

	// --[Snapin:exclude-start]
	void throwMethodNotImplemented(){
		// The message text comes from the properties message file under the key shown; every
		// caller here gets an IllegalStateException, never a checked exception.
		throw new IllegalStateException((new PropertiesMsgFile()).getMessage("InstallNode.MethodNotImplemented"));
	}
	// --[Snapin:exclude-end]

	public void setDescriptiveName(String descriptiveName){	throwMethodNotImplemented(); }
	
	public String getLongDescription(){ return ""; }
	public void setLongDescription(String value){	throwMethodNotImplemented(); }
	public Date getDate(){	return saveDate;	}
	public void setDate(Date date){	saveDate = date;   }
   
	public String getProductID(){	return ""; }
	public void setProductID(String value){	throwMethodNotImplemented(); }
	/**
	 * Returns null whatever is stored in sourceLocation or passed as the argument.
	 */
	public InstallLocationProxy getSourceLocation(boolean actual){return null;}
	public void setSourceLocation(InstallLocationProxy sourceLocation){
		this.sourceLocation = sourceLocation;
	}

	/**
	 * A node's own destination counts as exactly 1. Otherwise, with fixup, the count is the sum of
	 * the parents' counts found recursively. Example: no own location and a parent that has one
	 * gives 1; the same node with fixup false gives 0.
	 */
	public int getDestinationLocationCnt(boolean fixup){//included fixup
		int cnt;

		if( destinationLocation != null)
			return 1;

		if( !fixup )
			return 0;

		cnt = 0;

		long parentCnt = getParentCnt();
		for( long i=0; i<parentCnt; ++i )
			cnt += getParent(i).getDestinationLocationCnt(true);

		return cnt;
	}

	public int getDestinationLocationCnt(){
		return getDestinationLocationCnt(true);
	}
	
	/**
	 * Parents' locations are treated as back-to-back index ranges. Example with parent counts 2
	 * and 3 and index 3: the first parent covers 0–1 and cnt becomes 2; the second covers 2–4, so
	 * the call returns the second parent's location at index 1.
	 */
	public InstallLocationProxy getDestinationLocation(int index) throws InstallException {
		if( destinationLocation != null ){
			if( index == 0 )
				return destinationLocation;
			else{
				// With its own location, only index 0 is valid; any other index throws.
				PropertiesMsgFile pmf= new PropertiesMsgFile();
				throw new InstallException( pmf.getMessage("InstallNode.InvalidDestinationLocation"));
			}
		}

		int tmp;
		int cnt = 0;

		long parentCnt = getParentCnt();
		for( long i=0; i<parentCnt; ++i ){
			InstallNodeProxy parent = getParent(i);
			tmp = parent.getDestinationLocationCnt(true);

			if( index < (cnt+tmp )){
				return parent.getDestinationLocation(index-cnt);
			}
			cnt += tmp;
		}

		// Reached when the index is at or beyond the total of all parents' counts, including a
		// node with no parents.
		PropertiesMsgFile pmf= new PropertiesMsgFile();
		throw new InstallException(pmf.getMessage("InstallNode.InvalidDestinationLocation"));
	}

	public void setDestinationLocation(InstallLocationProxy destinationLocation){
		this.destinationLocation = destinationLocation;
	}

	public void setFlags(int flags){				
		this.flags = flags; 
	}

	public long getCumulativeDiskSpace(){return 0;}
	public void setCumulativeDiskSpace(long bytes){	throwMethodNotImplemented();}

	public int getNumberOfFiles(){ return 0; }
	public void setNumberOfFiles(int numberOfFiles){	throwMethodNotImplemented(); }

	public int getOverwriteOption(){		return overwriteOption; }
	public void setOverwriteOption(int moduleType){	overwriteOption = moduleType; }

	public String getBitmapFileName(){	return ""; }
	public void setBitmapFileName(String fileName){	throwMethodNotImplemented(); }

	public ProductLicenseProxy getLicense(){	return null; }
	public void setLicense(ProductLicenseProxy objectValue){	throwMethodNotImplemented(); }

	public Ad getAd(){			return null; }
	public void setAd(Ad value){	throwMethodNotImplemented(); }

	/**
	 * The type predicates isBundle, isModule, isFileGroup and isFile only test high bits; no unset
	 * methods exist for them here.
	 */
	public boolean isBundle(){
		if ((flags & BUNDLE_MASK) == 0)
			return false;
		else
			return true;
	}  

	public void setBundle(){	
		flags |= BUNDLE_MASK;
	}
	
	public boolean isModule(){
		if ((flags & MODULE_MASK) == 0)
			return false;
		else
			return true;
	}  

	public void setModule(){	
		flags |= MODULE_MASK;
	}	
	
	public boolean isFileGroup(){
		if ((flags & FILEGROUP_MASK) == 0)
			return false;
		else
			return true;
	}  

	public void setFileGroup(){	
		flags |= FILEGROUP_MASK;
	}

	public boolean isFile(){
		if ((flags & FILE_MASK) == 0)
			return false;
		else
			return true;
	}  

	public void setFile(){	
		flags |= FILE_MASK;
	}	
	
	public void setProduct(){	
		flags |= PRODUCT_MASK;
	}

	public void unSetProduct(){
		flags &= ~PRODUCT_MASK;
	}

	/**
	 * Same test as isProduct; both read bit 0.
	 */
	public boolean product(){
		if ((flags & PRODUCT_MASK) == 0)
			return false;
		else return true;
	}
	
	public boolean isProduct(){
		if ((flags & PRODUCT_MASK) == 0)
			return false;
		else return true;
	}
	
	public void setChangeable(){
		flags |= CHANGEABLE_MASK;
	}
	
	public void unSetChangeable(){
		flags &= ~CHANGEABLE_MASK;
	}

	public boolean changeable(){
		if ((flags & CHANGEABLE_MASK) == 0)
			return false;
		else
			return true;
	}

	public void setSelected(){
		flags |= SELECTED_MASK;
	}

	public void unSetSelected(){
		flags &= ~SELECTED_MASK;
	}

	public boolean selected(){
		if ((flags & SELECTED_MASK) == 0)
			return false;
		else
			return true;
	}

	public void setDisplayable(){	
		flags |= DISPLAYABLE_MASK;
	}

	public void unSetDisplayable(){
		flags &= ~DISPLAYABLE_MASK;
	}

	public boolean displayable(){
		if ((flags & DISPLAYABLE_MASK) == 0)
			return false;
		else
			return true;
	}

	public void setChildrenInclusive(){	
		flags |= CHILDREN_INCLUSIVE_MASK;
	}
	public void unSetChildrenInclusive(){
		flags &= ~CHILDREN_INCLUSIVE_MASK;
	}

	public boolean childrenInclusive(){
		if ((flags & CHILDREN_INCLUSIVE_MASK) == 0)
			return false;
		else
			return true;
	}

	/**
	 * The install-flag methods either throw or return fixed answers here; installFlag always
	 * reports true and installed always false.
	 */
	public void checkAndSetInstallFlag(InstallLocationProxy location) throws ProfileException, InstallException {
		throwMethodNotImplemented();
	}

	public void checkAndUnSetInstallFlag(InstallLocationProxy location) throws ProfileException, InstallException {
		throwMethodNotImplemented();
	}

	public void setInstallFlag(InstallLocationProxy location){	throwMethodNotImplemented();}

	public boolean needLegacySet(InstallLocationProxy location){return false; }

	public void unSetInstallFlag(InstallLocationProxy location){throwMethodNotImplemented();}

	public boolean installFlag(InstallLocationProxy location){return true; }

	public void setInstalled(InstallLocationProxy location){};

	public boolean installed(InstallLocationProxy location){	return false; }

	public boolean displayed(){
		if ((flags & DISPLAYED_MASK) == 0)
			return false;
		else
			return true;
	}

	public void setDisplayedFlag(){	
		flags |= DISPLAYED_MASK;
	}

	public void unSetDisplayedFlag(){
		flags &= ~DISPLAYED_MASK;
	}

	public boolean legacy(){
		if ((flags & LEGACY_MASK) == 0)
			return false;
		else
			return true;
	}

	public void setLegacy(){		
		flags |= LEGACY_MASK;
	}

	public void unSetLegacy(){	
		flags &= ~LEGACY_MASK;
	}

	public boolean wantsLicenseEnvelope(){
		if((flags & WANTS_LICENSE_ENVELOPE_MASK) == 0)
			return false;
		else
			return true;
	}


	public boolean dontRemove(){
		if((flags & DONT_REMOVE_MASK) == 0)
			return false;
		else
			return true;
	}

	public void setDontRemove(){		
		flags |= DONT_REMOVE_MASK;
	}

	public void unSetDontRemove(){	
		flags &= ~DONT_REMOVE_MASK;
	}
	
	/**
	 * BEEN_HERE is a traversal marker, set and cleared by checkForLoop and set by
	 * saveSelectedChildrenStatus.
	 */
	private void setBeenHere(){
		flags |= BEEN_HERE_MASK;
	}
	private void unSetBeenHere(){
		flags &= ~BEEN_HERE_MASK;
	}
	private boolean beenHere(){
		if ((flags & BEEN_HERE_MASK) == 0)
			return false;
		else return true;
	}

	/**
	 * size works as a multiplier on this node's own totals. With 1 each parent gains the node's
	 * disk space and file count; with -1 they are subtracted.
	 */
	private void updateParentCumulative(long size){
		long parentCnt = getParentCnt();
		for( long i=0; i<parentCnt; ++i )
		{
			parent = getParent(i);
			getParent(i).updateCumulative(size*getCumulativeDiskSpace(),(int)size*getNumberOfFiles());
		}
	}

	/**
	 * Adds the deltas to this node, then passes the same deltas to each parent, so an ancestor
	 * reached by several paths gets them once per path. The setters used here throw in this class,
	 * so this only completes where a subclass overrides them.
	 */
	public void updateCumulative(long size, int filesCnt) {
		setCumulativeDiskSpace(getCumulativeDiskSpace() + size);
		setNumberOfFiles(getNumberOfFiles() + filesCnt);

		long parentCnt = getParentCnt();
		for( long i=0; i<parentCnt; ++i ){
			parent = getParent(i);
			getParent(i).updateCumulative(size,filesCnt);
		}
	}
  
	public boolean nodeSelected(){	
		return true;
	}

	public void select(){
	}

	public void unSelect(){
	}

	/**
	 * The base rule accepts any pair; dbValidParent and dbValidChild both route here with this
	 * node in the matching slot.
	 */
	protected boolean dbValidRelationship(InstallNodeProxy parent, InstallNodeProxy child)	{   // Valid node relationship, this function is
		return true;   																	// typically overridden a sub-class.
	}

	protected boolean dbValidParent(InstallNodeProxy parent){
		return dbValidRelationship(parent,this);
	}

	protected boolean dbValidChild(InstallNodeProxy child)	{
		return dbValidRelationship(this,child);
	}
	
	/**
	 * Only a container parent can record the link, and its own implementation receives the same
	 * arguments. A non-container parent causes IllegalStateException.
	 */
	public void addRelationship(
							InstallNodeProxy parent, 
							InstallNodeProxy child, 
							NNLProxy deleteAction) throws ProfileException	{

		if( parent.isContainer() )
		{
			parent.addRelationship( parent, child, deleteAction );
		}
		else
			throwMethodNotImplemented();
	}
	
	public void removeRelationship(
								InstallNodeProxy parent,
								InstallNodeProxy child)	throws ProfileException	{

		if( parent.isContainer() )
		{
			parent.removeRelationship( parent, child );
		}
		else
			throwMethodNotImplemented();
	}
  	
	/**
	 * addChild, removeChild, addParent, addParentWithLink and removeParent all go through
	 * add/removeRelationship, so the parent's container kind decides whether they work.
	 */
	public void addChild(InstallNodeProxy child) throws ProfileException	{
		addRelationship(this, child, null);
	}

	public void removeChild(InstallNodeProxy child) throws ProfileException	{
		removeRelationship(this, child);
	}

	public void addParent(InstallNodeProxy parent) throws ProfileException	{
		addRelationship(parent, this, null);
	}

	public void addParentWithLink(InstallNodeProxy parent, NNLProxy newLink) throws ProfileException	{
		addRelationship(parent, this, newLink);
	}

	public void removeParent(InstallNodeProxy parent) throws ProfileException	{
		removeRelationship(parent, this);
	}

	public long getChildCnt(){return 0;}

	public long getProcessChildCnt(){return 0;}

	public InstallNodeProxy getProcessingChild(long index){	throwMethodNotImplemented();return null;}

	public InstallNodeProxy getDisplayableChild(long index){throwMethodNotImplemented();return null; }


	public InstallNodeProxy getChild(long index){throwMethodNotImplemented();return null;}

	public NNLProxy getChildNNL(long index){return null;}

	public int getAChildCnt(int type){	return 0; }

	public InstallNodeProxy getAChild(int index, int type){throwMethodNotImplemented(); return null; }

	public int getSelectedChildCnt(){
		return getAChildCnt(TYPE_SELECTED);
	}
	
	public InstallNodeProxy getSelectedChild(int index){
		return getAChild(index, TYPE_SELECTED);
	}
	
	public int getDisplayableChildCnt(){
		return getAChildCnt(TYPE_DISPLAYABLE);
	}

	public InstallNodeProxy getDisplayableChild(int index){
		return getAChild(index, TYPE_DISPLAYABLE);
	}

	public boolean hasChangeableChildren(){	return false; }

	/**
	 * 1 when a parent is set, otherwise 0; loops elsewhere in this class rely on this bound.
	 */
	public long getParentCnt(){
		if( parent!= null )
			return 1;
		else
			return 0;
	}

	/**
	 * Ignores the index and returns the single parent or null.
	 */
	public InstallNodeProxy getParent(long index){
		if( parent!= null )
			return parent;
		else
			return null;
	}

	public NNLProxy getParentNNL(long index){ return null; }

	public NNLProxy getParentNNL(InstallNodeProxy colParent){ return null;}

	/**
	 * Containers print a message and get null; other nodes get the parent field directly.
	 */
	public InstallNodeProxy getParent() {
		if ( isContainer() ){
			System.out.println("This is an InstallContainer!!!  Use getParent()");
			return null;
		}
		else	
			return parent;
	}

	public void setParentVariable(InstallNodeProxy parent){
		this.parent = parent;
	}

	/**
	 * Goes through addParent, so the link succeeds only when the new parent is a container. A
	 * ProfileException is printed and not passed to the caller.
	 */
	public void setParent(InstallNodeProxy parent) {
		if (this.isContainer() ) {
			System.out.println("This is an InstallContainer!!!  Use addParent()");
		}
		else	{
			try {
				addParent(parent);
			}
			catch(ProfileException pe){
				pe.printStackTrace();
			}
		}
	}

	public long getFilterCnt(){ return 0; }

	public NFL getNFL(long index){ 	throwMethodNotImplemented(); return null;}

	public Filter getFilter(long index){ throwMethodNotImplemented(); return null; }

	public void addFilterEvaluateLink(Filter filter, FilterItem item, boolean testOperator, boolean trueTest, boolean includeInStringTable) throws
	com.novell.application.install.util.InstallException {
		throwMethodNotImplemented();
}

	public void addFilterWithLink(Filter filter, NFL filterLinks){	throwMethodNotImplemented(); }

	public void addFilterDisplayLink(Filter filter) {
		throwMethodNotImplemented();
	}

	public boolean hasDisplayableChildren(){return false;}

	protected boolean checkForLocations(InstallLog log){
		return true;
	}

	public boolean dbValidate(InstallLog log){
		return true;
	}


	/**
	 * Clears both locations before the superclass removal so the node no longer refers to them.
	 */
	public boolean dbRemove(InstallLog log){
		setSourceLocation( null );
		setDestinationLocation( null );
		return super.dbRemove( log );
	}

	public boolean nodeAnalyze(){
		return preSelectionAnalyze();
	}
  

	public boolean evaluateFilters(){
		return true;
	}

	public boolean nodeValidateSelection(){
		return validateSelection(); 
	}
  
	public void onRewalk( PanelManager panelMgr ){

	}

	public void registerPanels( PanelManager panelMgr ){}

	public void registerSettingsPanels( PanelManager panelMgr ){}

	public void registerFilterPanels( PanelManager panelMgr ){}

	public void registerLicensePanels( PanelManager panelMgr ){
	}

	public void registerDestLocationPanels(PanelManager panelMgr) throws InstallException{
	}

	/**
	 * Idempotent: only the first call changes state.
	 */
	public void nodeInitialize(){
		if( nodeInitilized )
			return;

		nodeInitilized = true;
	}
	
	/**
	 * Marks the node as visited and never clears the mark, so any later call returns at once.
	 */
	private void saveSelectedChildrenStatus( ResponseFile response){
		if (beenHere())
			return;
		setBeenHere();
	}

	public void interviewComplete() throws InstallException
	{
	}
   
	/**
	 * Matches by reference (==), not equals. A location that is not found and a lookup that throws
	 * both return 0, the same value as a match in the first slot.
	 */
	protected int findLocationIndex(InstallLocationProxy location){
		int cnt =  getDestinationLocationCnt(true);

		for( int i=0; i<cnt; ++i )
		{
			try{
				if( location == getDestinationLocation(i) )
					return i;//Found the location
			}
			catch(InstallException ie){
				return 0;
			}
		}

		return 0;
	}

	/**
	 * Callers pass out-parameter arrays with at least one slot. When a destination node is found,
	 * slot 0 of each receives a new one-element array holding the node or its location. Because
	 * getDestinationNode returns null in this class, the base result is always 4.
	 */
	public int nodeCompareVersions(
			InstallLocationProxy location, 
			InstallNodeProxy[][] newNodes, 
			InstallLocationProxy[][] newLocations) 
			throws ProfileException, InstallException
	{
		int bestVersionCompare = 4;// result when no destination node is present

		// One-slot out parameter that getDestinationNode fills with the location where it found
		// the node.
		InstallLocationProxy[] destinationLocation = new InstallLocationProxy[1];		
		
		InstallNodeProxy destinationNode = getDestinationNode(location,destinationLocation);
		if ( destinationNode != null ) 
		{
            // setup the new set of allocated arrays and pass them back
            InstallNodeProxy[] tempNodes = new InstallNodeProxy[1];
            tempNodes[0] = destinationNode;
            
            InstallLocationProxy[] tempLocations = new InstallLocationProxy[1];
            tempLocations[0] = destinationLocation[0];
            
            // pass back new arrays
            newNodes[0] = tempNodes;
            newLocations[0] = tempLocations;

			bestVersionCompare = compareVersions(destinationNode);
		}

		return bestVersionCompare;
	}
	
	/**
	 * Returns null here; subclasses that return a node must also fill destinationLocation[0] for
	 * nodeCompareVersions to pass back.
	 */
	protected  InstallNodeProxy getDestinationNode(InstallLocationProxy location, InstallLocationProxy[] destinationLocation) 
		throws ProfileException, InstallException {
		return null;
    }



	public boolean haveInstallDecision( InstallLocationProxy destinationLocation ){
		return false;
	}

	public void nodeValidate(InstallLocationProxy destinationLocation) 
		throws ProfileException, InstallException 
	{ return; }

	protected void beFixup(InstallNodeProxy destinationNode, InstallLocationProxy destinationLocation) 
		throws ProfileException, InstallException {
		return;
	}


	public int nodeAdd(byte type, InstallLocationProxy location,
			InstallNodeProxy subObject, 
			InstallNodeProxy parentNode, 
			InstallNodeProxy[] nl) 
		throws ProfileException, InstallException 
	{
		return 0;
	}
	
	/**
	 * Full removal runs only for a node with no parents; a node with a parent skips to remove().
	 * The node's own destination replaces the argument when set. A result of 1 from
	 * nodeRemoveCustom ends the call before anything else is removed.
	 */
	public int nodeRemove(byte type, InstallLocationProxy destinationLocation) throws InstallException{
		if( getParentCnt() == 0 ){
			Profile indb;
			try{
				if( this.destinationLocation != null )
					destinationLocation = this.destinationLocation;

				if( Driver.debugNodeAdd() )
					System.out.println("IpInstallNode.nodeRemove: removing IP node "+this+", location "+destinationLocation);

				if( 1 == nodeRemoveCustom(destinationLocation) )
					return 1;

				// The field is cleared before remove() is called, so the node no longer refers to
				// its own location.
				if( this.destinationLocation != null ){
					this.destinationLocation = null;
					destinationLocation.remove();
				}

				// The installed profile for the location must be looked up before the children are
				// removed; this node is deleted from it last.
				indb = Driver.getInstance().getInstalledProfile(destinationLocation);

				long lCt = this.getChildCnt();
				for( ; lCt > 0; --lCt )
				{
					InstallNodeProxy child = this.getChild( lCt-1 );//So we dont shift dn the stack
					this.removeChild( child );
					// Each child is unlinked first and then asked to remove itself at the same
					// location.
					child.nodeRemove( type, destinationLocation );
				}
				indb.objDelete( this );
			}
			catch( ProfileException pe ){
				pe.printStackTrace();
			}
		}
		else if( Driver.debugNodeAdd() )
			System.out.println("IpInstallNode.nodeRemove" +
	    	 	  		":getParentCnt>0");
  	
		return remove( destinationLocation );
	}

	public String getNodeID(){
			return getIDName();
	}

	public void installComplete(InstallLocationProxy location ){
	 	 complete( location );
	}

	/**
	 * Depth-first search that marks the current path with BEEN_HERE. Reaching a marked node means
	 * a cycle, and that node is returned. Example: A→B→A marks A, then B, meets A again and
	 * returns A. The mark is cleared on the way back, so a node shared by two separate branches is
	 * not reported.
	 */
	public InstallNodeProxy checkForLoop(){
		InstallNodeProxy found = null;

		
		if (beenHere())
		{
			// return the node that has the recursive loop
			return this;
		}
		// tag this node to document that we were here
		setBeenHere();
		// check each child for loop, break if loop detected
		for (int i = 0 ; i < getChildCnt(); i++)
		{
			found = getChild(i).checkForLoop();
			if (found != null)
			{
				break;
			}
		}
		// remove the documentation for this node
		unSetBeenHere();


		return found;
	}

	public boolean hasLicense(){	return false; }

	public void resetValidateScreen( int mode ){
	}
  
	public void resetSettings( int mode ){
	}

	public void resetFilters( int mode ){
	}
	public void resetLicense( int mode ){
	}

	public void resetLocation( int mode ){
	}
	
	public String getImage(){return "";}
	
	/**
	 * The copy comes from the superclass clone. Its locations are then cleared, and the overwrite
	 * option and every flag bit, including the type and traversal markers, are copied over.
	 */
	public Object clone() 
		throws java.lang.CloneNotSupportedException
	{
		InstallNodeProxy n = (InstallNodeProxy)super.clone();
		n.setDestinationLocation(null);
		n.setSourceLocation(null);
		n.setOverwriteOption(getOverwriteOption());
		n.setFlags(flags);

		return n;
	}

	/**
	 * Overloads rather than overrides Object.equals. It compares only the ID name, the fixup
	 * destination count and the child count, and a null argument throws NullPointerException.
	 */
	public boolean equals(InstallNodeProxy s){
		boolean result = false;

		if (getIDName().equals(s.getIDName()))
		{
			if (getDestinationLocationCnt(true) == s.getDestinationLocationCnt(true))
			{
				if (getChildCnt() == s.getChildCnt())
				{
					result = true;
				}
			}
		}
		
		return result;
	} //IpInstallNode.equals



	public boolean hasChoiceScreen(){
		return false;
	}

	public boolean qualifyDestinationLocation(Browsable browsablePanel, String destinationLocation){
	    return true;
  	}

	public boolean	validateDestinationLocation(String path){
		return true;
  }

	public String getHelp(){
  	return "";
  }
  
	/**
	 * installedClones is transient and never assigned here, so this returns null unless a subclass
	 * fills it.
	 */
	public Vector getListOfInstalledClones(){
  		return installedClones;
  	}


	public void gcChildren(){
	}
	
	
	/**
	 * Prints only when printMemoryDiagnostics() is true.
	 */
	protected void finalize()
	{
		if( printMemoryDiagnostics() )
		{
			System.out.print("Node gc ");
			System.out.println( getObjName() );
		}
	}
	
	/**
	 * Default deserialization only, so the transient stringFileList and installedClones come back
	 * null.
	 */
	private void readObject(ObjectInputStream in)
		throws IOException, ClassNotFoundException, ProfileException
	{
		in.defaultReadObject();
	}

	// --[Snapin:exclude-start]
	public void initialize() {}
	public boolean preSelectionAnalyze(){	return true; }
	public boolean validateSelection(){	return true;	}
	public void saveSettingsToResponseFile(){	}
	public void preInstallValidate( InstallLocationProxy location ){	return; }

	public int install( InstallLocationProxy location ){	return 0; }
	
	public void ipApplySettings( InstallNodeProxy node ){	}
	
	public void spApplySettings(){	applySettings(); }
	
	public void applySettings(){
	}
	
	public int remove( InstallLocationProxy location ){	return 0; }
	
	public void complete( InstallLocationProxy location ){	}
	// --[Snapin:exclude-end]

	// --[Snapin:exclude-start]
	public boolean isContainer(){	return false; }
	// --[Snapin:exclude-end]

	public LinkArrayProxy getChildren(){ throwMethodNotImplemented(); return null; }
	public	void setChildren(LinkArrayProxy children){	throwMethodNotImplemented(); }
	
	public LinkArrayProxy getParents(){ throwMethodNotImplemented(); return null; }
	public	void setParents(LinkArrayProxy parents){	throwMethodNotImplemented(); }
	
	public LinkArrayProxy getFilters(){ throwMethodNotImplemented(); return null; }
	public	void setFilters(LinkArrayProxy filters){	 throwMethodNotImplemented(); }
	
	/**
	 * The array is stored and returned by reference, with no copy.
	 */
	public void setFileList(byte[] fileList ){
		this.fileList = fileList;
	}
	
	public byte[] getFileList(){
		return fileList;  
	}
	
	/**
	 * Each char becomes two bytes, high byte first, and the bytes are stored as one zip entry
	 * named "fileList". Example: "A" (0x0041) becomes 0x00, 0x41 before zipping. An IOException
	 * leaves the uncompressed byte array as the result.
	 */
	protected byte[] compressString(String in){
		byte[] byteStrFmt = new byte[2];
		
		char[] str = in.toCharArray();
		byte[] temp = new byte[str.length*2];
		
		int ind = 0;
		for(int i=0; i<str.length; i++){
			char  ch = str[i];
			byteStrFmt[0] = (byte)(ch >> 8);
			byteStrFmt[1] = (byte) (ch&0Xff);
			
			temp[ind++] = byteStrFmt[0];
			temp[ind++] = byteStrFmt[1];
			
		}

		byte[] compressedStr = null;
		
		try{
			
			//creates a string buffer in memory for the output stream
			ByteArrayOutputStream outstream = new ByteArrayOutputStream();
			
			//creates a ZIP entry.
			ZipEntry zipentry = new ZipEntry("fileList");
			// The entry must be written, finished and closed before toByteArray so the byte array
			// holds a complete zip archive.
			ZipOutputStream zos = new ZipOutputStream(outstream);
			
			//writes the zip entry to the output stream.
			zos.putNextEntry(zipentry);
			zos.write(temp,0, temp.length);
			
			//finishes the zip entry
			zos.finish();
			
			//close the entry
			zos.closeEntry();
			
			//store the output stream to the byte array
			temp = outstream.toByteArray();
			zos.close();

			
		} catch(IOException e){
		}
		return temp;
	}
	
	/**
	 * Reverses compressString: null input gives null. Only the first zip entry is read, in
	 * 4096-byte chunks until read returns -1. Any exception is printed and gives null. The bytes
	 * are then paired back into chars.
	 */
	protected String deCompressString(byte[] in){
		
		if(in == null) return null;
		
		byte[] buffer = new byte[BYTE_BUFFER_SIZE];
		byte[] temp = null;
		
		try{
			ByteArrayInputStream instream = new ByteArrayInputStream(in);
			
			//create a string buffer in memory for the output stream
			ByteArrayOutputStream outstream = new ByteArrayOutputStream();
			
			//create a ZIP input stream that reads the byte array
			ZipInputStream zinstream = new ZipInputStream(instream);
			ZipEntry zipentry = zinstream.getNextEntry();

			int len = 0;
			
			//read the next ZIP entry (which is the string)
			
			while(len!=-1){
				len = zinstream.read(buffer,0, BYTE_BUFFER_SIZE);
				if(len !=-1){
					outstream.write(buffer,0,len);
				}
			}	
			
			// store the output stream to the byte array
			temp = outstream.toByteArray();
			zinstream.close();
			outstream.close();

		}catch(Exception e){e.printStackTrace();
			return null;}
				
		char[] outChar = new char[temp.length/2];int ind = 0;
		int outPtr = 0;
		
		for( int i=0; i<temp.length; i=i+2 )
		{
			// The low byte is masked with 0xff so a negative byte does not sign-extend over the
			// high byte. Example: bytes 0x01 and 0x80 give 0x0180.
			int tempInt = ((((int)temp[i])<<8)|(((int)temp[i+1]) & 0xff));
			char ch = (char)tempInt;
			outChar[outPtr++]=ch;
		}		
			
		return new String(outChar);
	}	
	
	/**
	 * The list holds path and flag tokens separated by "|". Example: "d/x.txt|0|d/y.txt|1" unlinks
	 * x.txt from d and keeps y.txt. The method returns 0 on every path, and nodes flagged
	 * DONT_REMOVE or given no location delete nothing.
	 */
	public int nodeRemoveCustom(InstallLocationProxy destinationLocation) throws InstallException {
						
		if (this.dontRemove() == true ){
			return 0;// did not take any action
		}

		// The file List is a set of paths
		// that this node has written too...need to parse through them and delete everything
		if (destinationLocation == null){
			return 0;
		}
		
		// validate() is expected to attach a FileLocation; the result is read again below and may
		// still be null.
		if( destinationLocation.getFileLocation() == null ){
			destinationLocation.validate();
		}
		
		FileLocation fLocation = destinationLocation.getFileLocation();
		Vector fileListVector = null;
		String filePathAndName[] = new String[2];
		String fPathString;
		
		if (fLocation != null) 	{
			String currPath = fLocation.getPath();
			char fSeparator = fLocation.getPathSeparator();
			stringFileList =deCompressString(fileList);

			if (stringFileList == null || stringFileList.equals("")){
				return 0;
			}
			StringTokenizer fileTokenizer = new StringTokenizer(stringFileList, "|");
			
			while (fileTokenizer.hasMoreTokens()) {
				//load the file name and then check the flag
				fPathString = fileTokenizer.nextToken();
				String flag;
				if (fileTokenizer.hasMoreTokens()) {
					//get the flag
					flag = fileTokenizer.nextToken();
					// if the flag is 1 then this is a pre-existing file
					if (flag.equals("1") ) { 
						continue;// continue to next token
					}
				}
				else {
					// A trailing path with no flag token is still deleted.
					System.out.println("IpInstallNode.nodeRemoveCustom:no flags token");
				}
				
				filePathAndName = getPathAndFileName(fPathString, fSeparator);

				if (filePathAndName == null) continue;

				// The shared FileLocation is pointed at each file's directory in turn, and its
				// original path is restored after the loop.
				fLocation.setPath(filePathAndName[FILE_PATH]);				
				// if the flag is 0 or does not exist then this is not a pre-existing file and
				// needs to be deleted
				fLocation.unlink(filePathAndName[FILE_NAME]);
			}
			fLocation.setPath(currPath);
		}
		else {
			return 0;
		}
		return 0; // returning 0 means no other action required
	}

	/**
	 * Adds a separator only when currentPath does not already end with one. Example with '/':
	 * "dir" or "dir/" plus "f" both give "dir/f". A null fname leaves a path ending in the
	 * separator. Always returns 0.
	 */
	private int setFileLocationPath(FileLocation fl, 
									String currentPath, 
									String fname, 
									char fSeparator){
		
		// if no file name then set to empty 
		if (fname == null) fname = "";
		 
		String endPart = currentPath;
		
		if (endPart.endsWith(new Character(fSeparator).toString()) ) {
			currentPath += fname;
		} else {
			currentPath += fSeparator + fname;  
		}
		fl.setPath(currentPath);// reset the location class

		return 0;
	}
	
	
	/**
	 * Splits at the last separator. Example with '/': "a/b/c.txt" gives name "c.txt" and path
	 * "a/b". When the separator is absent or only at index 0, the whole string is the name and the
	 * path is "". Null or empty input gives two empty strings.
	 */
	protected String[] getPathAndFileName(String fPathString, char fSeparator){
		int lIndex = -1;
		String[] fileName = new String[2];// array to return with file name and path

		if (fPathString == null || fPathString.equals("") ){
			fileName[FILE_NAME] = "";
			fileName[FILE_PATH] = "";
			return fileName;
		}

		try {
			lIndex = fPathString.lastIndexOf(fSeparator);
			if (lIndex > 0 ) {
					fileName[FILE_NAME] = fPathString.substring(lIndex+1);
					fileName[FILE_PATH] = fPathString.substring(0, lIndex);
			} else  {
				fileName[FILE_NAME] = fPathString;
				fileName[FILE_PATH] = "";
			}
		}
		catch (StringIndexOutOfBoundsException e) {
			// A null result makes nodeRemoveCustom skip that entry.
			return null;
		}
		return fileName;
	}

	/**
	 * Prints the decoded file list, the first destination location if any, and each parent. Any
	 * exception is caught and printed.
	 */
	public void dump(){
	  super.dump();
	  try {
	  
	  	String fileListStr = this.deCompressString(fileList);
	  	
			System.out.println( "  fileList       = " + fileListStr );
			
			if( getDestinationLocationCnt() > 0 )
				System.out.println( "  destinationLoc = " + getDestinationLocation(0) );
			
			InstallObjectProxy obj;
			long parentCnt = getParentCnt();
			for( long i=0; i<parentCnt; ++i ){
				obj = getParent(i);
				obj.getSessionNumber();
				System.out.println( "  parent           " + obj );
			}
			return;
	  }
	  catch( Exception pe ){
	  	System.out.println( "IpInstallNode.dump:Exception Thrown" );
	    pe.printStackTrace();
	  }
	}
	
	/**
	 * Recursive: each child is dumped with debugLevel one higher, so the level shows the depth
	 * below the first node.
	 */
	public void dumpAll( int debugLevel )
	{
		dump();

		System.out.println( "InstallNode.dumpAll:layer=" + debugLevel );
		InstallNodeProxy kid;
		
		long cnt = getChildCnt();
		for( int i=0; i<cnt; ++i )
		{
			kid = getChild( i );
			kid.dumpAll( debugLevel+1 );
		}
	}// end dumpAll
	
	public Vector getListOfInstalledProfiles()throws InstallException
	{return null;}

	public void addToListOfInstalledProfiles(Vector profileList)
	{throwMethodNotImplemented();}
}
