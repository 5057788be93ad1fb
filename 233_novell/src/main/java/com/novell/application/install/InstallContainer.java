/*
 * Models an install node that holds other nodes, keeping three link lists (children, parents,
 * filters) along with display text, disk space, file count, a license and an advertisement. A
 * child that is itself a container is joined through an NNL link, which sits in both the parent's
 * children list and the child's parents list and is bound to the parent's profile. A non-container
 * child is stored directly, with a single parent back-reference. Filter links drive
 * evaluateFilters, which clears the selected, changeable and displayable flags and then re-sets
 * them from the filters' combined evaluated bits. interviewComplete writes ad, filter and license
 * settings to the response file. An attribute table, used through getAttrItem, setAttribute and
 * getAttribute, and the pair serialClone/fillAttributes let the node be described generically and
 * copied into an IpInstallContainer.
 */
package com.novell.application.install;

import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.ResponseFile;
import com.novell.application.install.util.ToolKit;
import com.novell.application.install.util.Util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Vector;

/**
 * isContainer returns true, so addRelationship on another container links this node through an NNL
 * rather than storing it directly.
 */
public class InstallContainer extends InstallNode implements Cloneable, Serializable {
	static final long serialVersionUID = -8524535810734645381L;
   /**
    * Cached number of children whose link does not skip processing, filled by getProcessChildCnt;
    * being transient, it and its flag come back as 0 and false after deserialization.
    */
   transient private long feProcessChildCnt;
   /**
    * Set once the count has been taken; nothing in this class clears it, so the cached count
    * reflects the children present at the first call.
    */
   transient private boolean gotFEProcessChildCnt = false;
   /**
    * Filled lazily by getNodeID from getIDName; transient, so it is rebuilt after deserialization.
    */
   transient private String nodeID = null;
	/**
	 * Static, so one counter numbers the advertisement keys written by every container during an
	 * interview; interviewComplete resets it to 0 on the first completion.
	 */
	private static int adCounter;
   private TranslatableString descriptiveName;
	private TranslatableString longDescription;
	private long cumulativeDiskSpace;
	private String bitmapFileName;
	private ProductLicenseProxy license;
	/**
	 * Holds an NNLProxy for each container child and the InstallNodeProxy itself for each
	 * non-container child; getChild and getChildNNL tell the two apart with instanceof.
	 */
	private LinkArrayProxy children;
	/**
	 * Every entry is cast to NNLProxy by getParent and getParentNNL, so only links may be stored
	 * here.
	 */
	private LinkArrayProxy parents;
	/**
	 * Holds NFL links: evaluate links, which carry a filter item, and display links, which are
	 * marked displayable.
	 */
	private LinkArrayProxy filters;
	private Ad ad;
	private int numberOfFiles;

   public String getDescriptiveName() {
      // Returns an empty string rather than null when no name has been set.
      String returnedName = "";
      if (descriptiveName != null)
         returnedName = descriptiveName.getMessage();
      return returnedName;
   }

   public void setDescriptiveName(String inputName) {
      // A null argument leaves the current name unchanged, so this setter cannot clear the name.
      if (inputName != null) {
         descriptiveName = new TranslatableString(inputName);
      }
   }

	public String getLongDescription() {
	   String returnedDescription = "";
      if (longDescription != null)
         returnedDescription = longDescription.getMessage();
	   return returnedDescription;
   }

	public void setLongDescription(String inputDescription) {
	   // As with the descriptive name, a null argument keeps the existing description.
	   if (inputDescription != null) {
	      longDescription = new TranslatableString(inputDescription);
      }
   }

	public long getCumulativeDiskSpace() {
		return cumulativeDiskSpace;
	}

	public void setCumulativeDiskSpace(long inCumulativeDiskSpace) {
		cumulativeDiskSpace = inCumulativeDiskSpace;
	}

   public int getNumberOfFiles() {
      return numberOfFiles;
   }

   public void setNumberOfFiles(int inNumberOfFiles) {
      numberOfFiles = inNumberOfFiles;
   }

	public String getBitmapFileName() {
		return bitmapFileName;
	}

	public void setBitmapFileName(String fileName) {
		bitmapFileName = fileName;
	}

	public ProductLicenseProxy getLicense() {
		return license;
	}

	public void setLicense(ProductLicenseProxy pl) {
		license = pl;
	}	 

    public Ad getAd(){
       return ad;
    }
  
    public void setAd(Ad inAd){
       ad = inAd;
    }
   
	/**
	 * Refuses the relationship when the first argument (the parent side, as in addRelationship) is
	 * an InstallFile; every other pair is decided by the base class.
	 */
	public boolean dbValidRelationship(InstallNodeProxy in, InstallNodeProxy c) {
      if (in instanceof InstallFile)
         return false;
      else
         return super.dbValidRelationship(in, c);
	}

	/**
	 * Links child c under parent in, first checking that in is a container and otherwise throwing
	 * a ProfileException that names both IDs.
	 */
	public void addRelationship(InstallNodeProxy in, InstallNodeProxy c, NNLProxy n) throws ProfileException {
      if (!in.isContainer()) {
         Object [] obj = new Object[2];
         obj[0] = c.getIDName();
         obj[1] = in.getIDName();
         throw new ProfileException(new PropertiesMsgFile().getMessage("InstallContainer.ParentNotAContainer",obj));

      }
      
		NNLProxy nn;
		Profile p;
		// The children list is created on first use, so a fresh container can receive children
		// without setup.
		if (in.getChildren() == null) {
			in.setChildren(new LinkArray());
		}

      if (c.isContainer()) {
         // With no supplied link a new NNL is made, marked optional when the child is a product or
         // the parent is a bundle; a supplied link is used as is.
         if (n == null) {
            nn = new NNL();
            if ((c.isProduct()) || (in.isBundle())) 
               nn.setOptional();
         }
         else
            nn = n;
         // The same link object records both ends and is added to both lists, so
         // removeRelationship must later take it out of both.
         nn.setParent(in);
         nn.setChild(c);
         in.getChildren().add(nn);
   		if (c.getParents() == null) {
   			c.setParents(new LinkArray());
   		}
         c.getParents().add(nn);
         // Binding the link to the parent's profile lets it be stored with the profile; when the
         // parent has no profile yet this step is skipped.
         p = in.getMyProfile();
         if(p != null){
            p.bindObject(nn);
         }
      }
      else {
         // A non-container child may not carry a link, so passing n here throws NoNNLAllowed.
         if (n == null) {;
         }
         else {
            Object [] obj = new Object[2];
            obj[0] = c.getIDName();
            obj[1] = in.getIDName();
            throw new ProfileException(new PropertiesMsgFile().getMessage("InstallContainer.NoNNLAllowed",obj));
         }
         // A non-container child keeps one parent: it is added directly and given a
         // back-reference, and a second parent throws OnlyOneParentAllowed.
         if (c.getParent() == null) {
            in.getChildren().add(c);
            c.setParentVariable(in);
         }
         else{
            Object [] obj = new Object[2];
            obj[0] = c.getIDName();
            obj[1] = in.getIDName();
            throw new ProfileException(new PropertiesMsgFile().getMessage("InstallContainer.OnlyOneParentAllowed",obj));
         }
      }
	}

   /**
    * Undoes addRelationship. Children are matched by identity, and if c is not among in's children
    * nothing changes.
    */
   public void removeRelationship(InstallNodeProxy in, InstallNodeProxy c) throws ProfileException {
      if (!in.isContainer()) {
         Object [] obj = new Object[2];
         obj[0] = c.getIDName();
         obj[1] = in.getIDName();
         throw new ProfileException(new PropertiesMsgFile().getMessage("InstallContainer.ParentNotAContainer",obj));

      }
      
      long i;
      long childCnt = in.getChildCnt();
      long parentCnt;
      boolean removed = false;
      // After the break, i holds the matching index, which is reused for the removal below.
      for(i = 0; i < childCnt; i++){
         if(in.getChild(i) == c){
            removed = true;
            break;
         }
      }
      if(removed){
         in.getChildren().remove((int)i);
         // For a container child, the matching link is also found in the child's parents list,
         // removed, its ends are cleared and it is deleted from the parent's profile.
         if(c.isContainer()){
            removed = false;
            parentCnt = c.getParentCnt();
            NNLProxy nn;
            for(i = 0; i < parentCnt; i++){
               if(c.getParent(i) == in){
                  removed = true;
                  break;
               }
            }
            if(removed){
               nn = c.getParentNNL(i);
               c.getParents().remove((int)i);
               nn.setParent(null);
               nn.setChild(null);
               Profile p = in.getMyProfile();
               if(p != null){
                  p.objDelete(nn);
               }
            }
         }
         else{
            // A non-container child only needs its back-reference cleared, since it was stored
            // without a link.
            c.setParentVariable(null);
         }
     }
   }

	public long getChildCnt() {
		long cnt = 0;
		
		if (getChildren() == null)
			cnt = 0;
		else
			cnt = (long)getChildren().size();
		return cnt;
	}

   /**
    * Counts children whose link exists and does not skip processing; non-container children have
    * no link and are never counted. Example: [NNL not skipping, file, NNL skipping] gives 1.
    */
   public long getProcessChildCnt() {
      int i;
      NNLProxy nl = null;

      if (getChildren() == null)
         return 0;

      if(!gotFEProcessChildCnt){
         for(i = 0; i < getChildCnt(); i++){
            nl = getChildNNL(i);
            if((nl != null) && !nl.skipProcessing()){
               feProcessChildCnt++;
            }
         }
         gotFEProcessChildCnt = true;
      }
      return feProcessChildCnt;
   }

   /**
    * Returns the index-th child among those counted by getProcessingChildCnt. With the list above,
    * index 0 gives the first link's child and index 1 gives null.
    */
   public InstallNodeProxy getProcessingChild(long index) {
      long i;
      NNLProxy nl = null;
      long cnt = 0;

      if (getChildren() == null)
         return null;

      for(i = 0; i < getChildCnt(); i++){
         nl = getChildNNL(i);
         if((nl != null) && !nl.skipProcessing()){
            if(cnt == index){
               return nl.getChild();
            }
            else{
               cnt++;
            }
         }
      }
      return null;
   }

   /**
    * Indexes only displayable children, giving the same result as the int overload, which goes
    * through getAChild; an int argument selects that overload.
    */
   public InstallNodeProxy getDisplayableChild(long index) {
      long i;
      InstallNodeProxy nl = null;
      long cnt = 0;
      if (getChildren() == null)
         return null;
      for(i = 0; i < getChildCnt(); i++){
         nl = getChild(i);
         if(nl.displayable()){
            if(cnt == index){
               return nl;
            }
            else{
               cnt++;
            }
         }
      }
      return null;
   }

	/**
	 * Unwraps a link to its child; a direct entry is returned as the child itself.
	 */
	public InstallNodeProxy getChild(long index) {
		Object o;
		
		if (getChildren() == null)
			return null;		

		o = getChildren().get((int) index);
		if (o instanceof NNLProxy)
			return ((NNLProxy) o).getChild();
		else
			return (InstallNodeProxy) o;
	}

	/**
	 * Returns null for a non-container child, because its entry is not a link.
	 */
	public NNLProxy getChildNNL(long index) {
		Object o;

		NNLProxy returnNNL = null;
		if (getChildren() == null)
			return null;

		o = getChildren().get((int)index);
		if (o instanceof NNLProxy)
			returnNNL = (NNL)o;

		return returnNNL;
	}

   /**
    * Attribute codes are 0 for selected, 1 for changeable and 2 for displayable; any other code
    * matches nothing and yields 0.
    */
   public int getAChildCnt(int attribute) {
      int i;
      int cnt = 0;
      InstallNodeProxy child;
      for(i = 0; i < getChildCnt(); i++){
         child = getChild(i);
         switch(attribute){
            case 0: // selected
               if(child.selected())
                  cnt++;
               break;
            case 1: // changeable
               if(child.changeable())
                  cnt++;
               break;
            case 2: // diplayable
               if(child.displayable())
                  cnt++;
               break;
         }
      }
      return cnt;
   }
   /**
    * Returns the index-th child that has the chosen attribute, or null when fewer match. Example:
    * if children 0 and 2 are selected, getAChild(1, 0) returns child 2.
    */
   public InstallNodeProxy getAChild(int index, int attribute) {
      int i, j = 0;
      InstallNodeProxy child = null;
      boolean attr;
      
      for(i = 0; i < getChildCnt(); i++){
         child = getChild(i);
         attr = false;
         switch(attribute){
            case 0: // selected
               if(child.selected())
                  attr = true;
               break;
            case 1: // changeable
               if(child.changeable())
                  attr = true;
               break;
            case 2: // diplayable
               if(child.displayable())
                  attr = true;
               break;
         }
         if(attr){
            if(j == index){
               return child;
            }
            else{
               j++;
            }
         }
      }
      return null;
   }

   public int getSelectedChildCnt() {
      return getAChildCnt(0);
   }

   public InstallNodeProxy getSelectedChild(int index) {
      return getAChild(index, 0);
   }

   public int getDisplayableChildCnt() {
      return getAChildCnt(2);
   }

   public InstallNodeProxy getDisplayableChild(int index) {
      return getAChild(index, 2);
   }

	public long getParentCnt() {
	   long cnt = 0;
		
		if (getParents() == null)
			cnt = 0;
		else
			cnt = (long)getParents().size();
		return cnt;
	}

	public InstallNodeProxy getParent(long index) {
		NNLProxy nn = null;
		
		if (getParents() == null)
			return null;		

		nn = (NNLProxy)getParents().get((int) index);
		return nn.getParent();
	}
	
	public NNLProxy getParentNNL(long index) {
		NNLProxy nn = null;
		
		if (getParents() == null)
			return nn;		

		nn = (NNLProxy) getParents().get((int) index);
		return nn;
	}
	
   /**
    * Finds the link whose parent is identically in, and returns null when this node has no such
    * parent.
    */
   public NNLProxy getParentNNL(InstallNodeProxy in) {
      NNLProxy nnl = null;

      for (int i=0; i<getParentCnt(); i++) {
         if (getParentNNL(i).getParent() == in) {
            nnl = getParentNNL(i);
            break;
         }
      }
      return nnl;
   }

	public long getFilterCnt() {
		if (filters == null)
			return 0;
		else
			return filters.size();
	}
	
	public NFL getNFL(long index) {
		NFL nfl = null;	
		
		if (filters == null)
			return nfl;
			
		nfl = (NFL)filters.get((int)index);
		return nfl;
	}

	/**
	 * Relies on getNFL for the lookup and then returns that link's filter.
	 */
	public Filter getFilter(long index) {
		NFL nfl = getNFL(index);
		return nfl.getFilter();
		
	}

	/**
	 * Builds an evaluate link tied to this node. The three flags choose which of this node's flags
	 * evaluateFilters clears for it. A null item throws before the list is created.
	 */
	public void addFilterEvaluateLink(Filter inFilter, FilterItem inItem, boolean inChg, boolean inSel, boolean inDis) throws InstallException {
		NFL nfl;
	
		if (inItem == null)
			throw new NullPointerException();
		
		if (filters == null)
			filters = new LinkArray();
			
		nfl = new NFL();
	   nfl.setFilter(inFilter);
		nfl.setNode(this);
		nfl.setFilterItem(inItem);
		if (inChg)
			nfl.setAffectsChangeable();
		if (inSel)	
			nfl.setAffectsSelected();
		if (inDis)
			nfl.setAffectsDisplayable();
			
		filters.add(nfl);
		
	}

	/**
	 * Accepts a prebuilt link. It must carry a filter item unless it is a display link. The filter
	 * and node are set on nfl before that check, so a rejected link is changed but not added.
	 */
	public void addFilterWithLink(Filter inFilter, NFL nfl)
	{
		if (filters == null)
			filters = new LinkArray();
	   nfl.setFilter(inFilter);
	   nfl.setNode(this);
		if ((nfl.getFilterItem() == null) && (nfl.isDisplayable() == false))
			throw new NullPointerException();
			
		filters.add(nfl);
	}

	/**
	 * Display links are skipped by evaluateFilters. They are used only by registerFilterPanels and
	 * interviewComplete.
	 */
	public void addFilterDisplayLink(Filter inFilter) {
		NFL nfl;
		
		if (filters == null)
			filters = new LinkArray();
			
		nfl = new NFL();
	   nfl.setFilter(inFilter);
		nfl.setNode(this);
		nfl.setDisplayable();
		filters.add(nfl);
	}

   public boolean hasDisplayableChildren() {
      if (getDisplayableChildCnt() <= 0)
         return false;
      else
         return true;
   }

   public boolean hasChangeableChildren() {
      if (getAChildCnt(1) <= 0)
         return false;
      else
         return true;
   }

	/**
	 * Both checks always run, so both log messages can be written. The result is false if either
	 * the source or the destinations are missing.
	 */
	protected boolean checkForLocations(InstallLog logIn) {
		boolean lastOk = true;
		if (getSourceLocation(true) == null) {
			PropertiesMsgFile msgFile = new PropertiesMsgFile();
         Object [] args = new Object[2];
         args[0] = getIDName();
         args[1] = this.getClass().getName();
         logIn.writeLogFile(this, 1, 4, 3, msgFile.getMessage("InstallNodeProxy.NoSourceLocation", args));
			lastOk = false;
		}
		
		if (getDestinationLocationCnt(true) == 0) {
			PropertiesMsgFile msgFile = new PropertiesMsgFile();
         Object [] args = new Object[2];
         args[0] = getIDName();
         args[1] = this.getClass().getName();
         logIn.writeLogFile(this, 1, 4, 3, msgFile.getMessage("InstallNode.NoDestinationLocation", args));
			lastOk = false;
		}
		return lastOk;
	}

	/**
	 * removes all the links from the node to other nodes leaving the node unlinked to any other node
	 * removes all filters
	 *
	 * @param log The instance of the log.
	 * @return true, If this node has been successfully removed from the database.
	 */
	public boolean dbRemove(InstallLog log) {

      // Because the two text setters ignore null, only the license and the ad are actually cleared
      // by these four calls.
      setDescriptiveName(null);
		setLongDescription(null);
		setLicense(null);
      setAd(null);
		
		long i;
		try{
			if(getParents() != null){
				// removeRelationship shrinks the list, so walk it from the end
				for(i = getParentCnt(); i > 0; i--){
					// Each call detaches this node from the parent at the end of the list,
					// removing the shared link from both sides.
					removeRelationship(getParent(i - 1), this);
				}
				// removeAll then empties whatever removeRelationship did not match before the list
				// itself is dropped.
				getParents().removeAll();
				setParents(null);
			}

			if(getChildren() != null){
				for(i = getChildCnt(); i > 0; i--){
               // Working from the last child keeps the remaining indices valid while
               // removeRelationship shrinks the list.
               removeRelationship(this, getChild(i - 1));
				}
				getChildren().removeAll();
				setChildren(null);
			}

			if(filters != null){
				// The links are copied to an array before the list is cleared, and the array
				// entries are then nulled.
				NFL[] nfls = new NFL[(int)getFilterCnt()];
				long n = 0;
				for(i = 0; i < nfls.length; i++){
		         nfls[(int)i] = getNFL(i);
				}
				filters.removeAll();
				filters = null;
	         for(n = 0; n < nfls.length; n++){
					nfls[(int)n] = null;
				}
			}
		}
		catch(ProfileException pe){
			// A ProfileException from removeRelationship stops the removal part way, and
			// super.dbRemove is not called.
			pe.printStackTrace();
			return false;
		}
		return super.dbRemove(log);
	}

   public boolean dbValidate(InstallLog log) {
      return(super.dbValidate(log));
   }

   public boolean nodeAnalyze() {
      // The license is checked only when the driver has a license envelope. A valid license makes
      // the node selected and changeable, and an invalid one clears both.
      if((license != null) && (Driver.getInstance().getLicenseEnvelope() != null)){
         if(!license.hasAValidLicense()){
            unSetSelected();
            unSetChangeable();
         }
         else{
            setSelected();
            setChangeable();
         }
      }
      // The outcome of preSelectionAnalyze is what nodeAnalyze reports, whatever the license step
      // did.
      return preSelectionAnalyze();
   }

   public void resetLicense(int leftOver) {
   }

   /**
    * Works in three passes over the non-display links. The first clears each flag a link affects
    * and starts its filter, so every filter is started before any link is evaluated. The second
    * evaluates each link. The third ANDs together the evaluated bits of every filter whose
    * haveReadEvaluation is false.
    */
   public boolean evaluateFilters() {
		NFL nfl;
      Filter filt;
      long i;
      // Starting at -1 (all bits set) makes the first contributing filter's bits pass through the
      // AND unchanged.
      int totalBits = -1;
      boolean changeable = false;
      boolean selected = false;

		long cnt = getFilterCnt();
      
		for (i=0; i<cnt; i++) {
			nfl = getNFL(i);
			if (!nfl.isDisplayable()) {
            if (nfl.affectsSelected()) {
               selected();
               unSetSelected();
            }
            if (nfl.affectsChangeable()) {
               unSetChangeable();
            }
            if (nfl.affectsDisplayable()) {
               displayable();
               unSetDisplayable();
            }
				filt = nfl.getFilter();
            filt.startEvaluate();
			}
		}

      
		for (i=0; i<cnt; i++) {
			nfl = getNFL(i);
			if (!nfl.isDisplayable()) {
            filt = nfl.getFilter();
            filt.evaluateNFL(nfl);
         }
      }
      for (i=0; i<cnt; i++) {
			nfl = getNFL(i);
			if (!nfl.isDisplayable()) {
				filt = getFilter(i);
            if(!filt.haveReadEvaluation()){
               // Example: bits 3 and 7 give 3, so changeable and selected are set below, while
               // displayable stays cleared from the first pass.
               totalBits &=  filt.getEvaluatedBits();
            }
         }
      }
      // The value remains -1 when no filter contributed. The method then returns with the flags
      // still cleared by the first pass.
      if(totalBits == -1)
         return true;

      ToolKit.getDefaultToolKit().getCurrentSection();
      ToolKit.getDefaultToolKit().getCustomChoicePanel();
      selected = false;
      changeable = false;
      // evaluated bits: 1 = changeable, 4 = displayable, 2 = selected
      if((totalBits&1) != 0){
         changeable = true;
         setChangeable();
      }
      if((totalBits&4) != 0){
         selected = true;
         setDisplayable();
      }
      if((totalBits&2) != 0){
         selected = true;
         setSelected();
      }
      return true;
   }
   
   public void resetFilters(int mode) {
   }

   /**
    * Only display links register panels, each passing its position in the filters list as the
    * panel index. When the driver reports database version 141 the name gets a "pre" prefix.
    */
   public void registerFilterPanels(PanelManager panelMgr) {
		NFL nfl;
      long i;

		long cnt = getFilterCnt();
		for (i=0; i<cnt; i++) {
			nfl = getNFL(i);
			if (nfl.isDisplayable()) {
            if (Driver.getInstance().getDBVersion() == 141)
               nfl.getFilter().registerPanels(panelMgr, (int)i, "pre"+getIDName());
            else
               nfl.getFilter().registerPanels(panelMgr, (int)i, getIDName());
         }
      }
   }

   public void registerLicensePanels(PanelManager panelMgr) {
      // Registers the license panels at index 0, using the same "pre" prefix rule as
      // registerFilterPanels.
      if(license != null){
         if (Driver.getInstance().getDBVersion() == 141)
            license.registerPanels(panelMgr, 0, "pre"+getIDName());
         else
            license.registerPanels(panelMgr, 0, getIDName());
      }
   }
   
	/**
	 * Called when the user has completed the custom interview. Writes the advertisement,
	 * the displayable filter settings and the license settings to the response file.
	 */
	public void interviewComplete() throws InstallException{
		super.interviewComplete();
		// Resets the shared counter on the first completion so advertisement numbering restarts
		// there.
		if (isFirstInterviewComplete)
			adCounter = 0;
		
		ResponseFile fil = Driver.getInstance().getResponseFile();
		if(ad != null) {
			// Example: with the counter at 0 the key is "AD ID#0", the value is the ad's path,
			// separator, file name, a comma and the display seconds, and the counter becomes 1.
			fil.putString("Advertisement","AD ID#"+ adCounter++,ad.getLocation().getPath() +Util.getFileSeparator()+ ad.getFileName()+","+ad.getDisplayTimeInSeconds());
      }

		long cnt = getFilterCnt();
		long i;
		Filter filt;
		NFL nfl;
		
		for (i=0; i<cnt; i++) {
			nfl = getNFL(i);
			// Only display links save filter settings, mirroring registerFilterPanels.
			if (nfl.isDisplayable()) {
		   	filt = nfl.getFilter();
		   	filt.saveSettingsToResponseFile();
			}
		}

      if(license != null){
         license.saveSettingsToResponseFile();
      }
	}
   
   public String getNodeID(){
      // Falls back to the ID name when unset or empty, and keeps it once it is a non-empty value.
      if(nodeID == null || nodeID.equals("") ==true)
         nodeID = getIDName();
      return nodeID;
   }

   public boolean hasLicense(){
      if(license == null)
         return false;
      return true;
   }
   
   /**
    * Without its own bitmap, the node walks up through each first parent until one has an image,
    * and returns null at a root without one.
    */
   public String getImage() {
      if(bitmapFileName != null){
         return bitmapFileName;
      }
      else{
         if(getParentCnt() > 0){
            return getParent(0).getImage();
         }
         else{
            return null;
         }
      }
   }

   public InstallObjectProxy serialClone(){
      IpInstallContainer clone;
      
      // The copy is memoized in serialIpObject, so repeated calls or shared references produce a
      // single IpInstallContainer.
      if(serialIpObject != null){
         return serialIpObject;
      }
      
      clone = new IpInstallContainer();
      fillAttributes(clone);
      serializeCustom(clone);
      serialIpObject = clone;
      return clone;
   }
   
	/**
	 * Copies this node into target. The children are cloned with serialClone and their link flags
	 * recorded. This node's own child relationships are then removed, and the clones are re-added
	 * under target. Any exception is printed and swallowed, which can leave target partly filled.
	 */
	public void fillAttributes(InstallNodeProxy target){
      InstallObjectProxy attr;
      Vector children;
      Vector flags;
      InstallObjectProxy child;
      InstallObjectProxy nnl;
      long i;
      try{
         super.fillAttributes(target);
   
         attr = getLicense();
         if(attr != null){
            target.setLicense((ProductLicenseProxy)attr.serialClone());
         }
         
         children = new Vector((int)getChildCnt());
         flags = new Vector((int)getChildCnt());
         for(i = 0; i < getChildCnt(); i++){
            child = getChild(i);
            nnl = getChildNNL(i);
            // A null entry marks a non-container child, which has no link and therefore no flags.
            if(nnl != null)
               flags.addElement((BitSet)nnl.getAttribute("flags"));
            else
               flags.addElement(null);
            children.addElement((InstallNodeProxy)(child.serialClone()));
         }
         for(i = getChildCnt(); i > 0; i--){
            // The source node loses its children here, and the reverse order keeps the indices
            // valid during removal.
            removeRelationship(this, getChild(i - 1));
         }
   
         IpNNL ipn;
         BitSet bs;
         int s = children.size();
         for(i = 0; i < s; i++){
            ipn = null;
            bs = (BitSet)flags.elementAt((int)i);
            if(bs != null){
               ipn = new IpNNL();
            }
            // Children that had a link get a new IpNNL. With a null link, addRelationship creates
            // an NNL for a container child or stores a non-container child directly.
            target.addRelationship(target, (InstallNodeProxy)children.elementAt((int)i), ipn);
            if(bs != null){
               ipn.setAttribute("flags", ((BitSet)flags.elementAt((int)i)));
            }
         }
         // Filters are not copied; target ends with no filter list.
         target.setFilters(null);
         target.setDescriptiveName(getDescriptiveName());
         target.setLongDescription(getLongDescription());
         target.setCumulativeDiskSpace(getCumulativeDiskSpace());
         target.setBitmapFileName(getBitmapFileName());
      }
      catch(Exception e){
         e.printStackTrace();
      }
   }

   public Object clone()throws CloneNotSupportedException{
      // super.clone shares every reference, so the links, license and filters are cleared to keep
      // the copy detached. The ad reference stays shared.
      InstallContainer clone = (InstallContainer)super.clone();
      clone.setLicense(null);
      clone.setChildren(null);
      clone.setParents(null);
      clone.setFilters(null);
         
      // getDescriptiveName returns "" when unset, so the clone gets a TranslatableString of ""
      // rather than null; the same holds for the long description.
      clone.setDescriptiveName(getDescriptiveName());
      clone.setLongDescription(getLongDescription());
      clone.setCumulativeDiskSpace(getCumulativeDiskSpace());
      clone.setBitmapFileName(getBitmapFileName());

      return clone;
   }

	/**
	 * Built once and shared by all instances. Its order sets attribute indices 0 to 9, which come
	 * after the base class's attributes.
	 */
	private  static ClassInfo[] attributeList=null;
	private  static void checkAndInitAttributeList() throws ClassNotFoundException {
		if (attributeList== null) {
			BitSet bs= new BitSet();
			// This BitSet is passed only to the cumulativeDiskSpace entry.
			bs.set(3);
			
			attributeList = new ClassInfo[10];
			attributeList[0]=new ClassInfo("descriptiveName",Class.forName("com.novell.application.install.TranslatableString"),null,null);
			attributeList[1]=new ClassInfo("longDescription",Class.forName("com.novell.application.install.TranslatableString"),null,null);
			attributeList[2]=new ClassInfo("cumulativeDiskSpace",Class.forName("java.lang.Long"),"Disk space in bytes",bs);
			// The attribute named "imageFileName" is backed by the bitmapFileName field.
			attributeList[3]=new ClassInfo("imageFileName",Class.forName("java.lang.String"),null,null);
			attributeList[4]=new ClassInfo("license",Class.forName("com.novell.application.install.ProductLicenseProxy"),null,null);

			ClassInfo ci=null;
			ci=new ClassInfo(null,Class.forName("com.novell.application.install.NNLProxy"),null,null);
			attributeList[5]=new ClassInfo("children",Class.forName("com.novell.application.install.LinkArray"),null,null,ci);

			ci=new ClassInfo(null,Class.forName("com.novell.application.install.NNLProxy"),null,null);
			attributeList[6]=new ClassInfo("parents",Class.forName("com.novell.application.install.LinkArray"),null,null,ci);

			ci=new ClassInfo(null,Class.forName("com.novell.application.install.NFL"),null,null);
			attributeList[7]=new ClassInfo("filters",Class.forName("com.novell.application.install.LinkArray"),null,null,ci);

         attributeList[8] =new ClassInfo("ad",Class.forName("com.novell.application.install.Ad"),null,null);
         
			attributeList[9] =new ClassInfo("numberOfFiles",Class.forName("java.lang.Integer"),null,null);	

		}
	}	

	public int getAttrCount() throws ClassNotFoundException {
		checkAndInitAttributeList();		
		// The count is the base class's count plus the 10 entries of this table.
		return attributeList.length+ super.getAttrCount();
	}

	/**
	 * returns a ClassInfo for one specified field
	 *
	 * @param index
	 */
	public ClassInfoProxy getAttrItem(int index) throws ClassNotFoundException {
		// Example: if the base class has 12 attributes, index 12 returns descriptiveName, index 21
		// returns numberOfFiles and index 22 returns null.
		checkAndInitAttributeList();
		
		int cnt=super.getAttrCount();		
		if (index<cnt) {
			return super.getAttrItem(index);
		}
		else if (index<(cnt+attributeList.length)) {
			return  attributeList[index-cnt];
		}
		else {
			return null;
		}				
	}
   
   /**
    * Each name is matched exactly and cast to its field type, so a wrong type throws
    * ClassCastException and a null number fails on unboxing. Names not handled here go to the base
    * class.
    */
   public void setAttribute(String attr, Object value) {
      if (attr.equals("descriptiveName")) {
         descriptiveName = (TranslatableString)value;
         return;
      }

      if (attr.equals("longDescription")) {
         longDescription = (TranslatableString)value;
         return;
      }

      if (attr.equals("cumulativeDiskSpace")) {
         cumulativeDiskSpace=((Long)value).longValue();
         return;
      }

      if (attr.equals("numberOfFiles")) {
         numberOfFiles=((Integer)value).intValue();
         return;
      }

      // Both "imageFileName" and "bitmapFileName" set the same field.
      if (attr.equals("imageFileName")) {
         bitmapFileName=(String)value;
         return;
      }else if (attr.equals("bitmapFileName")) {
         bitmapFileName=(String)value;
         return;
      }

      if (attr.equals("license")) {
         license=(ProductLicenseProxy)value;
         return;
      }

      if (attr.equals("children")) {
         if (getChildren()==null) {
            setChildren(new LinkArray());
         }
         setChildren((LinkArrayProxy)value);                  
         return;
      }

      if (attr.equals("parents")) {
         if (getParents()==null) {
            setParents(new LinkArray());
         }
         setParents((LinkArrayProxy)value);
         return;
      }
      
      if (attr.equals("filters")) {
         if (getFilters()==null) {
            setFilters(new LinkArray());
         }
         setFilters((LinkArrayProxy)value);
         return;
      }

      if (attr.equals("ad")) {
         ad = (Ad)value;
         return;
      }

      super.setAttribute(attr,value);
   }

   
	/**
	 * Only "imageFileName" is read here; a request for "bitmapFileName" goes on to the base class.
	 */
	public Object getAttribute(String attr) {
		if (attr.equals("descriptiveName")) {
			return descriptiveName;
		}

		if (attr.equals("longDescription")) {
			return longDescription;
		}

		if (attr.equals("cumulativeDiskSpace")) {
			// Numbers are returned as newly boxed objects, so changing them does not change this
			// node.
			return new Long(cumulativeDiskSpace);
		}
      
      if (attr.equals("numberOfFiles")) {
         return new Integer(numberOfFiles);
      }

		if (attr.equals("imageFileName")) {
			return bitmapFileName;
		}
		
		if (attr.equals("license")) {
			return license;
		}

		if (attr.equals("children")) {
			return getChildren();
		}
		
		if (attr.equals("parents")) {
			return getParents();
		}
		
		if (attr.equals("filters")) {
			return filters;
		}

      if (attr.equals("ad")) {
         return ad;
      }

		else
			return super.getAttribute(attr);
	}

   public boolean isContainer() {
      return true;
   }
   
   public LinkArrayProxy getChildren() {
		return children;
	}

	public void setChildren(LinkArrayProxy inChildren) {
		children = inChildren;
	}

	public LinkArrayProxy getParents() {
		return parents;
	}

	public void setParents(LinkArrayProxy inParents) {
		parents = inParents;
	}

	public  LinkArrayProxy getFilters() {
		return filters;
	}

	public void setFilters(LinkArrayProxy inFilters) {
		filters = inFilters;
	}
   
   public void postRead(){
	}	   
   
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException, ProfileException {
		// After the default read, gethashstate and the postRead hook run. postRead does nothing in
		// this class. Transient fields keep their default values.
		in.defaultReadObject();
		gethashstate();
		postRead();
	}
   
   // This is the default constructor
	public InstallContainer() {
      // A new container starts selected and not displayable, with children inclusive.
      setSelected();
      unSetDisplayable();
      setChildrenInclusive();
   }

	public String getHelp() {
		return "choice.html";
	}

   public void setProfile(Profile pIn) throws ProfileException{
      // The profile is passed on to the filter links and parent links. Child links are not touched
      // here.
      super.setProfile(pIn);
      long cnt = getFilterCnt();
      long i;
      for(i = 0; i < cnt; i++){
         getNFL(i).setProfile(pIn);
      }
      cnt = getParentCnt();
      for(i = 0; i < cnt; i++){
         getParentNNL(i).setProfile(pIn);
      }
   }
	
	public void gcChildren(){
      // Delegates to the children list's gcLinks and does nothing when there are no children.
      if(children != null)
         children.gcLinks();
	}
}
