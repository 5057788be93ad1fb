/*
 * Models an installation tree node that can own children, exposing its fields through a lazily
 * built static attribute table and name-keyed get/set methods. Container children are joined
 * through link objects that are stored both in the parent's children list and in the child's
 * parents list, so a shared node can have several parents. Non-container children sit directly in
 * the children list and record a single parent. Database removal detaches every parent and child
 * before handing off to the superclass. Node removal clears the product's entry in a server
 * product database or, on OS type 2, deletes a Windows uninstall registry key.
 */
package com.novell.application.install;

import com.novell.application.install.netware.NInPDB;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.Util;
import com.novell.service.registry.RegistryException;
import com.novell.service.registry.RegistryKey;
import com.novell.service.registry.RegistryKeyFactory;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Vector;

/**
 *  This class represents a node in the installation configuration
 *  tree which may take on the role of a parent.
 */
public class IpInstallContainer extends IpInstallNode implements Cloneable, Serializable
{
	/**
	 * Fixed serialization id, so stored objects keep deserializing against this class as long as
	 * it is left unchanged.
	 */
	static final long serialVersionUID = -6394097179311044205L;

    private TranslatableString       descriptiveName;
    private TranslatableString       longDescription;
    private String                   bitmapFileName;
    private ProductLicenseProxy      license;
    private LinkArrayProxy           children;
    private LinkArrayProxy           parents;
    private LinkArrayProxy           filters;
    private Ad                       ad;
    private long                     cumulativeDiskSpace;
    private int                      numberOfFiles;
    private String                   productID;
    private transient long           feProcessChildCnt;
    private transient boolean        gotFEProcessChildCnt = false;
	/**
	 * Transient, so it is null after deserialization until getNodeID rebuilds it.
	 */
	private transient String 		 nodeID;
    /**
     * Shared by all instances; stays null until checkAndInitAttributeList first runs.
     */
    static  private IpClassInfo[] attributeList = null;
    private static      int                          adCounter;

    /**
     * Builds the descriptor table once, since later calls see a non-null table and do nothing; a
     * failed Class.forName lookup propagates ClassNotFoundException to getAttrCount and
     * getAttrItem.
     */
    static private void checkAndInitAttributeList () throws ClassNotFoundException {
       if (attributeList == null) {
          // Flag set passed only with the disk-space descriptor; bit 3 is its only set bit.
          BitSet b = new BitSet();
          b.set(3);
          attributeList = new IpClassInfo[10];
          attributeList[0] = new IpClassInfo("descriptiveName", Class.forName("com.novell.application.install.TranslatableString"), null, null);
          attributeList[1] = new IpClassInfo("longDescription", Class.forName("com.novell.application.install.TranslatableString"), null, null);
          attributeList[2] = new IpClassInfo("cumulativeDiskSpace", Class.forName("java.lang.Long"), "Disk space in bytes", b);
          // The descriptor name imageFileName is served by the bitmapFileName field in
          // setAttribute and getAttribute.
          attributeList[3] = new IpClassInfo("imageFileName", Class.forName("java.lang.String"), null, null);
          attributeList[4] = new IpClassInfo("license", Class.forName("com.novell.application.install.ProductLicenseProxy"), null, null);
          // For the three link arrays, an extra member descriptor gives the element type: link
          // proxies for children and parents, and NFL for filters.
          IpClassInfo tMemberType = new IpClassInfo(null, Class.forName("com.novell.application.install.NNLProxy"), null, null);
          attributeList[5] = new IpClassInfo("children", Class.forName("com.novell.application.install.IpLinkArray"), null, null, tMemberType);
          tMemberType = new IpClassInfo(null, Class.forName("com.novell.application.install.NNLProxy"), null, null);
          attributeList[6] = new IpClassInfo("parents", Class.forName("com.novell.application.install.IpLinkArray"), null, null, tMemberType);
          tMemberType = new IpClassInfo(null, Class.forName("com.novell.application.install.NFL"), null, null);
          attributeList[7] = new IpClassInfo("filters", Class.forName("com.novell.application.install.IpLinkArray"), null, null, tMemberType);
          attributeList[8] = new IpClassInfo("ad", Class.forName("com.novell.application.install.Ad"), null, null);
          attributeList[9] = new IpClassInfo("numberOfFiles", Class.forName("java.lang.Integer"), null, null);
       }
    }

    /**
     * Total count is this class's ten descriptors plus the superclass's, matching the index layout
     * used by getAttrItem.
     */
    public int getAttrCount () throws ClassNotFoundException {
       checkAndInitAttributeList();
       return attributeList.length + super.getAttrCount();
    }
    
    /**
     * Superclass entries come first. Example: if the superclass reports 4 attributes, indexes 0 to
     * 3 go to super, 4 to 13 map to attributeList[0] to [9], and 14 or more return null.
     */
    public ClassInfoProxy getAttrItem (int which) throws ClassNotFoundException {
       checkAndInitAttributeList();
       int superCnt = super.getAttrCount();
       if (which < superCnt)
          return super.getAttrItem(which);
       else if (which < (superCnt + attributeList.length))
          return attributeList[which - superCnt];
       else
          return null;
    }

    /**
     * Unknown names fall through to the superclass. Values are cast without checks, so a
     * cumulativeDiskSpace that is not a Long, or a numberOfFiles that is not an Integer, raises
     * ClassCastException. Both imageFileName and bitmapFileName write the same field.
     */
    public void setAttribute (String name, Object value) {
       if (name.equals("descriptiveName"))
          this.descriptiveName = (TranslatableString)value;
       else if (name.equals("longDescription"))
          this.longDescription = (TranslatableString)value;
       else if (name.equals("cumulativeDiskSpace"))
          this.cumulativeDiskSpace = ((Long)value).longValue();
       else if (name.equals("numberOfFiles"))
          this.numberOfFiles = ((Integer)value).intValue();
       else if (name.equals("imageFileName"))
          this.bitmapFileName = (String)value;
       else if (name.equals("bitmapFileName"))
          this.bitmapFileName = (String)value;
       else if (name.equals("license"))
          this.license = (ProductLicenseProxy)value;
       else if (name.equals("children")) {
          // An empty IpLinkArray is installed when none exists, and the passed value then replaces
          // it; a null value therefore leaves the list null.
          if (getChildren() == null)
             setChildren(new IpLinkArray());
          setChildren((LinkArrayProxy)value);
       }
       else if (name.equals("parents")) {
          if (getParents() == null)
             setParents(new IpLinkArray());
          setParents((LinkArrayProxy)value);
       }
       else if (name.equals("filters")) {
          if (getFilters() == null)
             setFilters(new IpLinkArray());
          setFilters((LinkArrayProxy)value);
       }
       else if (name.equals("ad"))
          this.ad = (Ad)value;
       else
          super.setAttribute(name, value);
    }

    /**
     * Mirrors setAttribute, but bitmapFileName is not matched here and goes to the superclass; the
     * numeric fields come back boxed.
     */
    public Object getAttribute (String name) {
       if (name.equals("descriptiveName"))
          return descriptiveName;
       else if (name.equals("longDescription"))
          return longDescription;
       else if (name.equals("cumulativeDiskSpace"))
          return new Long(cumulativeDiskSpace);
       else if (name.equals("numberOfFiles"))
          return new Integer(numberOfFiles);
       else if (name.equals("imageFileName"))
          return bitmapFileName;
       else if (name.equals("license"))
          return license;
       else if (name.equals("children"))
          return getChildren();
       else if (name.equals("parents"))
          return getParents();
       else if (name.equals("filters"))
          return filters;
       else if (name.equals("ad"))
          return ad;
       else
          return super.getAttribute(name);
    }

    /**
     * New containers start selected, not displayable and children-inclusive, through the inherited
     * flag setters.
     */
    public IpInstallContainer () {
       setSelected();
       unSetDisplayable();
       setChildrenInclusive();
    }


   /**
    * Binds this node, its filter links and its parent links to the given profile.
    */
    public void setProfile(Profile p) throws ProfileException {
        // The superclass binds the node first. In this class getFilterCnt returns 0, so only the
        // parent links are bound unless a subclass reports filters.
        super.setProfile(p);
        long fCnt = getFilterCnt();
        for(long i=0; i<fCnt; i++)
            getNFL(i).setProfile(p);

        long pCnt = getParentCnt();
        for(long i=0; i<pCnt; i++)
            getParentNNL(i).setProfile(p);
    }

    public String getDescriptiveName () {
	// An absent name yields the empty string, never null.
	String name = "";
        if (descriptiveName != null)
		name = descriptiveName.getMessage();
        return name;
    }

    public void setDescriptiveName (String d) {
       // A null argument is ignored and the current value stays; a non-null one is wrapped in a
       // new TranslatableString.
       if (d != null)
          this.descriptiveName = new TranslatableString(d); 
    }


    public String getLongDescription () {
	String ld = "";
        if (longDescription != null)
		ld = longDescription.getMessage();
        return ld;
    }

    public void setLongDescription (String l) {
       if (l != null)
          this.longDescription = new TranslatableString(l);
    }

    public long getCumulativeDiskSpace () {
        return cumulativeDiskSpace;
    }

    public void setCumulativeDiskSpace (long ds) {
       this.cumulativeDiskSpace = ds;
    }

    public int getNumberOfFiles () {
        return numberOfFiles;
    }

    public void setNumberOfFiles (int nof) {
       this.numberOfFiles = nof;
    }

    public String getBitmapFileName () {
        return bitmapFileName;
    }

    public void setBitmapFileName (String bfn) {
       this.bitmapFileName = bfn;
    }

    public ProductLicenseProxy getLicense () {
        return license;
    }

    public void setLicense (ProductLicenseProxy ll) {
        this.license = ll;
    }

    public Ad getAd(){
            return this.ad;
    }

    public void setAd(Ad ad){
            this.ad = ad;
    }

    public boolean dbValidRelationship (InstallNodeProxy parent, InstallNodeProxy child) {
        // Files may never act as parents; every other pairing is left to the superclass rule.
        if (parent instanceof InstallFile) 
            return false;
        return super.dbValidRelationship(parent, child);
    }

    /**
     * Requires a container parent and creates its children list on demand. A container child is
     * joined through a link, either the given one or a new IpNNL, that goes into both lists. A
     * non-container child is added directly and remembers its parent.
     */
    public void addRelationship (InstallNodeProxy parent, InstallNodeProxy child, NNLProxy link) throws ProfileException {
        if (parent.isContainer() == false) {
           Object[] args = new Object[2];
           args[0] = child.getIDName();
           args[1] = parent.getIDName();
           throw new ProfileException(new PropertiesMsgFile().getMessage("InstallContainer.ParentNotAContainer", args));
        }
        else if (parent.getChildren() == null)
           parent.setChildren(new IpLinkArray());
          
	//child is a container then we have parents linkage as well as children linkage
	if (child.isContainer()) {
           if (link == null)
              link = new IpNNL();
           link.setParent(parent);
           link.setChild(child);

           // Links that lead to a product, or that hang from a bundle, are marked optional.
           if(child.isProduct() || parent.isBundle())
              link.setOptional();
          
           parent.getChildren().add(link);  

           if (child.getParents() == null)
              child.setParents(new IpLinkArray()) ;  
 
           child.getParents().add(link);  

           //register the link with the parent's profile, if it has one
           Profile p = parent.getMyProfile();
           // The link is registered with the parent's profile only when the parent has one.
           if (p != null)
              p.bindObject(link);

	} else { //child is not a container, it keeps a single parent without a link
           // A non-container child may not take a link and may not gain a second parent; both
           // cases throw a ProfileException whose text comes from the message file with the child
           // and parent names.
           if (link != null) {
              Object[] args = new Object[2];
              args[0] = child.getIDName();
              args[1] = parent.getIDName();
              throw new ProfileException(new PropertiesMsgFile().getMessage("InstallContainer.NoNNLAllowed", args));
           } else if (child.getParent() != null) {    
              Object[] args = new Object[2];
              args[0] = child.getIDName();
              args[1] = parent.getIDName();
              throw new ProfileException(new PropertiesMsgFile().getMessage("InstallContainer.OnlyOneParentAllowed", args));
           } else {   
              parent.getChildren().add(child);
              child.setParentVariable(parent);
           }
	}

    }
        

    /**
     * Finds the child in the parent by identity and returns quietly if it is absent. Otherwise it
     * drops the entry. For a container child it also drops the matching link from the child's
     * parents, clears both ends of that link and deletes it from the parent's profile.
     */
    public void removeRelationship (InstallNodeProxy parent, InstallNodeProxy child) throws ProfileException {

	if (!parent.isContainer()) {
               Object[] args = new Object[2];
               args[0] = child.getIDName();
               args[1] = parent.getIDName();
               throw new ProfileException(new PropertiesMsgFile().getMessage("InstallContainer.ParentNotAContainer", args));
	}

	//find child in the parent
	long c = parent.getChildCnt();
	boolean fd = false;

	long i;
	for (i=0; i<c; i++)
	{
		if (parent.getChild(i) == child)
		{
			fd = true;
			break;
		}
	}

	if (!fd)
	{
		return;
	}

	// The loop breaks on the match, so i is the index of the child's entry.
	parent.getChildren().remove((int)i);
	if (child.isContainer())
	{
		
		//its a link, remove it from the parent
		//find parent in the child
		long p = child.getParentCnt();
		long j;
		// This search compares parents with equals, while the children search above used identity.
		for (j=0; j<p; j++)
		{
			InstallNodeProxy cp = child.getParent(j);
			
			if (cp != null && parent.equals(cp))
			{
				break;
			}

		}

		NNLProxy nnl = child.getParentNNL(j);     
		child.getParents().remove((int)j);

		//Delete the link attribute
		nnl.setParent(null);
		// Both ends are cleared before the link is deleted, so the link keeps no references to the
		// nodes.
		nnl.setChild(null);
		Profile p1 = parent.getMyProfile();
		if (p1 != null)
				p1.objDelete(nnl);
        }

	else
	{
		
		//it's just a vanilla parent, do nothing except parent variable
		child.setParentVariable(null);
	}

}
        
    public long getChildCnt () {
	// Reports 0 when no children list exists yet.
	if (getChildren() == null)
		return 0;
        return getChildren().size();
    }

    public long getProcessChildCnt () {
        // This class reports no processing children; getProcessingChild and
        // getDisplayableChild(long) likewise return null here.
        return 0;
    }

    public InstallNodeProxy getProcessingChild (long i) {

       return null;
    }

   public InstallNodeProxy getDisplayableChild (long i) {
      return null;
   }

    /**
     * Entries are either links (container children) or plain nodes; a link is unwrapped to its
     * child. The index is not range-checked here.
     */
    public InstallNodeProxy getChild (long i) {
	if (getChildren() == null)
		return null;
        Object c = getChildren().get((int)i);
        if (c instanceof NNLProxy)
            return ((NNLProxy)c).getChild();
        return (InstallNodeProxy)c;
    }

    // get the child NNL if present; this would be the case when
    // the child is a shared tree node.

    public NNLProxy getChildNNL (long i) {
       NNLProxy nnl = null;
       if (getChildren() == null) 
          return null;
       
          // A plain node entry yields null, since only container children are stored as links.
          Object c = getChildren().get((int)i);
          if (c instanceof NNLProxy)
             return (NNLProxy) c; 

       return null;
    }

    // which: 0 = selected, 1 = changeable, 2 = displayable
    public int getAChildCnt(int which) {
       int cnt = 0;
       for (long i=0; i<getChildCnt(); i++) {
          InstallNodeProxy child = getChild(i);
          switch (which) {
             case 0:
                if (child.selected())
                   cnt++;
                break;
             case 1:
                if (child.changeable())
                   cnt++;
                break;
             case 2:
                if (child.displayable())
                   cnt++;
                break;
          }
       }
       return cnt;
    }

    // returns the childCnt-th child matching which (0 = selected, 1 = changeable, 2 = displayable)
    public InstallNodeProxy getAChild(int childCnt, int which) {
       int selectedCount = 0;
       for (long i=0; i<getChildCnt(); i++) {
          InstallNodeProxy child = getChild(i);
          boolean match = false;
          switch (which) {
             case 0:
                if (child.selected())
                   match = true;
                break;
             case 1:
                if (child.changeable())
                   match = true;
                break;
             case 2:
                if (child.displayable())
                   match = true;
                break;
          }

          if (match) {
             if (selectedCount == childCnt)
                return child;
             else
                selectedCount++;
          }
       }

       return null;
    }

    public int getSelectedChildCnt () {
       return getAChildCnt(0);
    }

    public InstallNodeProxy getSelectedChild (int child) {
       return getAChild(child, 0);
    }

    public int getDisplayableChildCnt() {
       return getAChildCnt(2);
    }

    public InstallNodeProxy getDisplayableChild(int child) {
       return getAChild(child, 2);
    }

    public boolean hasChangeableChildren () {
       // True when at least one child is changeable.
       if (getAChildCnt(1) <= 0)
          return false;
       else
          return true;
    }


    public long getParentCnt () {
	if (getParents() == null)
		return 0;
        return getParents().size();
    }

    public InstallNodeProxy getParent (long i) {
     NNLProxy nnl = null;
     if (getParents() == null)
        return null;
   
     // The parents list holds only links, so each entry is cast to a link and its parent end is
     // returned.
     nnl = (NNLProxy)getParents().get((int)i);
     return nnl.getParent();
    }

    public NNLProxy getParentNNL(long i){
      NNLProxy nnl = null;
      if ( getParents() == null)
         return null;

      nnl = (NNLProxy) getParents().get((int)i);
      return nnl;
    }

    /**
     * Linear identity search that returns the first link whose parent is the given object, or
     * null.
     */
    public NNLProxy getParentNNL(InstallNodeProxy parent){
       for(int i=0; i < getParentCnt(); i++){
          if (getParentNNL(i).getParent() == parent){
             return getParentNNL(i);
          }
       }
       return null;
    }

    /**
     * The filter accessors and adders are empty in this class and ignore the filters list.
     */
    public long getFilterCnt () {
        return 0;
    }
            
    public NFL getNFL (long i) {
        return null;
    }

    public Filter    getFilter (long i) {
        return null;
    }

    public void addFilterEvaluateLink (Filter theFilter, FilterItem filterSelect, boolean levelSelect, boolean levelDisplay, boolean not)
    throws InstallException {
    }

    public void addFilterWithLink (Filter theFilter, NFL f) {
    }

    public void addFilterDisplayLink (Filter theFilter) {
    }

    public boolean hasDisplayableChildren () {
       if (getDisplayableChildCnt() <= 0)
          return false;
       else
          return true;
    }

    /**
     * Clears the descriptive fields and then detaches every relationship. A ProfileException is
     * printed, and false is returned without running the superclass removal.
     */
    public boolean dbRemove (InstallLog log) {
        setDescriptiveName((String) null);
        setLongDescription((String) null);
	setLicense((ProductLicenseProxy)null);
	// setDescriptiveName and setLongDescription ignore null, so those two texts are kept; license
	// and ad are cleared.
	setAd((Ad) null);

	try {

		
		if (getParents() != null) {
			// Each removeRelationship call removes an entry from the list being walked, so it is
			// walked from the end; removeAll afterwards empties whatever is left.
			for (int i=(int)getParentCnt()-1; i>=0; i--) {
				// removeRelationship drops the link from both this node's parents and the parent's
				// children.
				removeRelationship(getParent(i), this);
			}
			getParents().removeAll();
			setParents(null);
		}

		if (getChildren() != null) {
			// Same pattern as the parent loop: the children are walked from the end, and removeAll
			// clears the remainder.
			for (int i=(int)getChildCnt()-1; i>=0; i--) {
				removeRelationship(this, getChild(i));
			}
			getChildren().removeAll();
			setChildren(null);
		}
	
		if (filters != null) {
			// getFilterCnt is 0 in this class, so the array is empty and the filters list is
			// simply emptied and dropped.
			int cnt = (int) getFilterCnt();
			NFL[] nflArray = new NFL[cnt];
			for (int i=0; i<cnt; i++) {
				nflArray[i] = getNFL(i);
			}
			filters.removeAll();
			filters = null;
			for (int i=0; i<nflArray.length; i++) {
				nflArray[i] = null;
			}
		}

	} catch (ProfileException e) {
		e.printStackTrace();
		return false;
	}
	
        return super.dbRemove(log);
    }

    public boolean dbValidate (InstallLog log) {
        return super.dbValidate(log);
    }
    
    public boolean nodeAnalyze () {
        // Analysis here is just the pre-selection analysis.
        return preSelectionAnalyze();
    }

    public boolean evaluateFilters () {
        return true;
    }
    
    public void registerFilterPanels (PanelManager pm ) {
    }

    public void registerLicensePanels (PanelManager pm ) {
    }
    
    public void interviewComplete() throws InstallException {
        super.interviewComplete();
    }
    
    public String getNodeID() {
        // An empty cached value is treated like a missing one and refreshed from getIDName.
        if(nodeID == null || nodeID.equals(""))
            nodeID = getIDName();
        return nodeID;
    }

    public boolean hasLicense() {
        if(license == null)
            return false;
        else
            return true;
    }

    public void resetFilters(int mode) {
    }

    public void resetLicense(int mode) {
    }

    public String getImage() {
        return null;
    }

    //On the first call, replaces the children with their serial clones; then marks this object as replaced.
    public InstallObjectProxy serialClone() {
       if (getReplaceState() == false)
          fillAttributes(this);
       setReplaceState(true);
       
       return this;  
    }

    /**
     * Works in three passes. It clones every child and saves its link flags (null for plain
     * children). It detaches the current children from pn. It then re-adds the clones to pn, with
     * a new link carrying the saved flags. Any exception is printed and not rethrown.
     */
    public void fillAttributes(InstallNodeProxy pn) {

       try {
          long c = getChildCnt();

          Vector children = new Vector((int)c, 1);
          // links runs parallel to children, so index i of both refers to the same child.
          Vector links = new Vector((int)c);

          for(long i=0 ; i<c; i++) {
             InstallObjectProxy child = getChild(i);
             if(child != null) {
                BitSet bs = null;
                children.addElement((InstallNodeProxy)child.serialClone());
                InstallObjectProxy nnl = getChildNNL(i);
                if(nnl != null) 
                   bs = (BitSet)nnl.getAttribute("flags");
                links.addElement(bs); //null if not tree node
             }
          }
          //detach the old children before the clones are attached
          for(long i=c; i>0; i--) {
             InstallNodeProxy child = getChild(i-1);
             if(child != null) 
                pn.removeRelationship(pn, child);
          }
                
          int s = children.size();
          for(int i=0; i<s; i++) {
             IpNNL p = null;
             BitSet bs = (BitSet)links.elementAt(i);
             if(bs != null)
                p = new IpNNL();

             // A fresh link is passed only for children that had one, matching the addRelationship
             // rule that non-container children take no link.
             addRelationship(pn, (InstallNodeProxy)children.elementAt(i), p);
             // The flags are copied onto the new link after it has been attached.
             if(bs != null)
                p.setAttribute("flags", bs);
          }
       }
       catch(Exception e) { 
          e.printStackTrace();
       }
    }

	/**
	 * The superclass clone copies fields shallowly. Links and the license are cleared so the copy
	 * shares no links with the original. The texts are rebuilt as new TranslatableStrings from the
	 * current message text, and disk space and bitmap name are carried over.
	 */
	public Object clone() throws CloneNotSupportedException {
		IpInstallContainer oo = (IpInstallContainer)super.clone();
		oo.setLicense(null);
		oo.setChildren(null);
		oo.setParents(null);
		oo.setFilters(null);

		oo.setDescriptiveName(getDescriptiveName());
		oo.setLongDescription(getLongDescription());
		oo.setCumulativeDiskSpace(getCumulativeDiskSpace());
		oo.setBitmapFileName(getBitmapFileName());
		return oo;
	}

    public String getHelp(){
        return "choice.html";
    }

    public void gcChildren() {
        if (children != null) {
            // Link housekeeping is delegated to the children link array; nothing happens without a
            // list.
            children.gcLinks();
        }
    }

    public void postRead() {
    }

    /**
     * After the default fields are read, gethashstate and the postRead hook run. Transient fields
     * keep their defaults, so gotFEProcessChildCnt is false and nodeID is null.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException, ProfileException {

        in.defaultReadObject();

        gethashstate();
        postRead();
    }

    public boolean isContainer() {return true;}

   public LinkArrayProxy getChildren() {
      return children;
   }

   public void setChildren(LinkArrayProxy children) {
      this.children = children;
   }

   public LinkArrayProxy getParents() {
      return parents;
   }
   
   public void setParents(LinkArrayProxy parents) {
      this.parents = parents;
   }
   
   public LinkArrayProxy getFilters() {
      return filters;
   }
   
   public void setFilters(LinkArrayProxy filters) {
      this.filters = filters;
   }
   
   public String getProductID() {
      return productID;
   }

   public void setProductID(String str) {
      productID = str;
   }


    /**
     * Opens the uninstall key under the root given by the existing comment, then looks up and
     * deletes the subkey named by the product ID. Registry errors are logged by message key, and
     * any other Throwable is printed and then logged.
     */
    void removeFromWinRegistry()
    {
         new RegistryKeyFactory();

         try
         {
             String gp = 
                 "SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Uninstall";
             // -2147483646 is HKEY_LOCAL_MACHINE
             RegistryKey swNode =
	        RegistryKeyFactory.getRegistryKey(-2147483646, 63).lookup(gp);
  
	     swNode.lookup(getProductID());
	     swNode.delete(getProductID());
         }
         catch (RegistryException e){
             doLogInfo("InstallProduct.RemoveEntryException");
	 }
	 catch(Throwable t) {
	      t.printStackTrace();
	      doLogInfo("InstallProduct.RemoveThrowable");
	 }
    }

   /**
    * Writes only when a driver instance exists; the text is resolved through the driver's message
    * file.
    */
   protected void doLogInfo(String msg) {
        Driver d = Driver.getInstance();
	if (d != null)
            d.getLogFile().writeLogFile(this, 1, 1, 0, d.getMsgFile().getMessage(msg));
   }

   /**
    * Runs the superclass removal first and returns its nonzero result unchanged. Otherwise cleanup
    * depends on the location: a server name leads to the product database, OS type 2 without a
    * server leads to the registry, and anything else prints a message. At the end rc is always 0.
    */
   public int nodeRemove(byte mode, InstallLocationProxy serverLoc) throws InstallException {

      int rc = super.nodeRemove(mode, serverLoc);
      if (rc != 0)
         return rc;
      String serverName = null;
      if(null != serverLoc)
         serverName = serverLoc.getServerName();

      if (serverName != null) {

         // A missing product ID is logged and no database change is made.
         if (((getProductID() == null) || getProductID().equals(""))) {
            PropertiesMsgFile msgFile = new PropertiesMsgFile();
            Object[] args = new Object[1];
            args[0] = getIDName();
            Driver.getInstance().getLogFile().writeLogFile(this, 1, 4,
                                                        0, msgFile.getMessage("InstallProduct.NoNetWareProductID", args));
         }
         else {
            // The entry is blanked (version, description and module names set to empty) and
            // written back rather than removed. Failures are printed only in debug mode and do not
            // change rc.
            NInPDB pdb = new NInPDB(serverName);
            if (pdb.open() == 0) {
               //see if there is a product entry in the database and grab it if so
               if (pdb.getProductInfo(getProductID()) == 0) {
                  //remove the product
                  pdb.setProductVersion("");
                  pdb.setProductDescription("");
                  pdb.setConfigNLM("");
                  pdb.setConfigTextFile("");
                  pdb.setUninstallNLM("");
                  if ((pdb.updateProductInfo() != 0) &&
                      Driver.debugNodeAdd())
                     System.out.println("InstallProduct.nodeRemove: Product "+getIDName()+" remove failed for Products.Dat database.");
               }
               else {
                  if (Driver.debugNodeAdd())
                     System.out.println("InstallProduct.nodeRemove: Product "+getIDName()+" not found in Products.Dat database.");
               }
               // Close runs whenever the open succeeded, whether or not the product was found.
               if (pdb.close() != 0) {
                  if (Driver.debugNodeAdd())
                     System.out.println("InstallProduct.nodeRemove: Product "+getIDName()+" close failed for Products.Dat database.");
               }
            }
            else {
               if (Driver.debugNodeAdd())
                  System.out.println("InstallProduct.nodeRemove: Product "+getIDName()+" open failed for Products.Dat database.");
            }
         }
      }
      else if (Util.getOStype() == 2) {
         // Registry cleanup runs only for a non-empty product ID.
         if ((getProductID() != null) &&
             !getProductID().equals("")) {
	       removeFromWinRegistry();
         }
      }
      else {
         System.out.println("InstallProduct.nodeRemove: Unsupported OS type");
      }
      return rc;
   }
}
