package com.novell.admin.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This is the RBSRole wrapper class.
 */
public class RBSRole extends RBSObject {

    /**
     * Caches other directory objects read for relations, keyed by unrooted name. Edits made to
     * these objects are only written when update() runs, and each name is read at most once per
     * role.
     */
    private Hashtable otherNSObjectsTable = null;
    
    /**
     * Returns the list of owners of this object
     *
     * @return list of owners
     * @throws SPIException if the owners cannot be found from the get request.
     */
    public ObjectEntry[] getOwners() throws SPIException {

        verifyNSObject();

        // Returns whatever NSModel gives back, which may be null when there are no owners.
        return NSModel.getDN(oe, nsObj, "Owner");
    }
    
    /**
     * Sets the owners of this object
     *
     * @param dn new owners
     * @throws NamespaceException if the owners cannot be set.
     * @throws SPIException if the owners cannot be set.
     * @throws SnapinVetoException if the owners cannot be set.
     * @throws ComponentCreationException
     */
    public void setOwners(ObjectEntry[] dn) throws NamespaceException, SPIException, SnapinVetoException, 
                                       ComponentCreationException {
        
        // The NSObject must be loaded before owners are changed.
        verifyNSObject();
        
        // First deleting existing owners
        if (dn == null) {
            // With null, every current owner is removed and none are added.
            deleteOwners(getOwners());
        } else {
            // The current owners are removed before the new ones are added, so the result is
            // exactly the given list.
            deleteOwners(getOwners());
            addOwners(dn);
        }
    }

    /**
     * Adds list of owners to this object
     *
     * @param dn owners to be added
     * @throws NamespaceException if the owners cannot be add or set.
     * @throws SPIException if the owners cannot be found from the get request.
     * @throws SnapinVetoException if the owners cannot be added.
     * @throws ComponentCreationException
     */
    public void addOwners(ObjectEntry[] dn) throws NamespaceException, SPIException, SnapinVetoException, ComponentCreationException {
        
        verifyNSObject();
        
        if(dn != null) {
            for(int i=0; i<dn.length; i++) {
                // Looking the name up in the cache first means the relation is made on the same
                // NSObject instance that update() will later save.
                String tempName = ns.getUnrootedName(dn[i]);
                NSObject tempNSObj = (NSObject) otherNSObjectsTable.get(tempName);
                if (tempNSObj == null) {
                    tempNSObj = ns.getDetails(dn[i]);
                    otherNSObjectsTable.put(tempName, tempNSObj);
                }
                // Both sides of the relation are changed: the role's Owner and the owner's
                // RBS:Owned Roles.
                NSModel.makeDNRelation(nsObj, tempNSObj, "Owner", "RBS:Owned Roles");
            }
        }
    }

    /**
     * Deletes list of owners to the corresponding entry.
     *
     * @param dn owners to be deleted
     * @throws NamespaceException if the owners cannot be add or set.
     * @throws SPIException if the owners cannot be found from the get request.
     * @throws ComponentCreationException
     */
    public void deleteOwners(ObjectEntry[] dn) throws SPIException, NamespaceException, ComponentCreationException {
        
        verifyNSObject();
        
        // A null array does nothing.
        if(dn != null) {
            for(int i=0; i<dn.length; i++) {
                String tempName = ns.getUnrootedName(dn[i]);
                NSObject tempNSObj = (NSObject) otherNSObjectsTable.get(tempName);
                if (tempNSObj == null) {
                    tempNSObj = ns.getDetails(dn[i]);
                    otherNSObjectsTable.put(tempName, tempNSObj);
                }
                // Removes both directions of the owner link on the cached objects.
                NSModel.removeDNRelation(nsObj, tempNSObj, "Owner", "RBS:Owned Roles");
            }
        }
    }


    /**
     * getContent method returns all the RBSTask's defined in this role.
     *
     * @return defined RBSTask's in this role
     * @throws  SPIException if the get request fails.
     */
    public RBSObject[] getContent() throws SPIException {

        verifyNSObject();
        Vector vcont = new Vector(10);
        RBSObject[] cont = null;

        // Look for the RBS perm
        Enumeration list = NSModel.getAttribute(oe, nsObj, "RBS:Content");
        // Returns null when the attribute is absent, and an empty array when it exists with no
        // values.
        if(list != null) {
            while(list.hasMoreElements()) {
                ValueList value = (ValueList) list.nextElement();
                TypedNameFacade facade = (TypedNameFacade) value.createFacade();
                // The name is resolved against this role's tree root. Every content entry is
                // wrapped as an RBSTask, whatever its actual class.
                ObjectEntry entry = ns.getObjectEntry(oe.getRoot(), facade.getObject());
                vcont.addElement(new RBSTask(entry));
            }   

            cont = new RBSObject[vcont.size()];
            for(int i=0; i < vcont.size(); i++) {
                cont[i] = (RBSTask) vcont.elementAt(i);
            }
        }

        return cont;
    }
    
    /**
     * setContent method sets the RBSTask's of this role.
     *
     * @param content   new list of RBSTask's
     * @throws  SPIException if the get request fails.
     * @throws  SnapinVetoException if the getcontent cannot be set.
     * @throws  NamespaceException if the getcontent cannot be set.
     * @throws  ComponentCreationException if the get request fails.
     */
    public void setContent(RBSObject[] content) throws SPIException, SnapinVetoException, NamespaceException, 
                                       ComponentCreationException, RBSException {

        verifyNSObject();
        
        // First deleting existing deps
        if (content == null) {
            // With null, all current content and the rights tied to it are removed.
            deleteContent(getContent());
        } else {
            // The old content is removed first, which also revokes the trustee rights, so the
            // given array becomes the whole content.
            deleteContent(getContent());
            addContent(content);
        }
    }

    /**
     * addContent method adds list of RBSOBject's list to this role.
     *
     * @param content   list of RBSOBject's to be added to this role
     * @throws  SPIException if the get request fails.
     * @throws  SnapinVetoException if the getcontent cannot be set.
     * @throws  NamespaceException if the getcontent cannot be set.
     * @throws  ComponentCreationException if the get request fails.
     */
    public void addContent(RBSObject[] content) throws SPIException, SnapinVetoException, NamespaceException, 
                                       ComponentCreationException, RBSException {
        //If content is null, return.
        if(content == null)
            return;
        
        verifyNSObject();
        NSObject tempNSObj = null;
        String tempName = null;
        
        for(int i=0; i < content.length; i++) {
            //First make content relation to the rbsrole.
            ObjectEntry dn = content[i].getObjectEntry();
            // The content object is read at most once and cached, so update() saves the changes
            // made to it.
            tempName = ns.getUnrootedName(dn);
            tempNSObj = (NSObject) otherNSObjectsTable.get(tempName);
            if (tempNSObj == null) {
                tempNSObj = ns.getDetails(dn);
                otherNSObjectsTable.put(tempName, tempNSObj);
            }
            // Links the role and the content in both directions through typed names, with all
            // numeric fields set to zero.
            NSModel.makeTypedNameRelation(nsObj, tempNSObj, "RBS:Content", "RBS:Content Membership", 0, 0, 0, 0);

            //Grant rights to the role to the new content
            RBSUtil.makeRoleTrusteeOfContent(tempNSObj, nsObj);
                            
            //Grant rights to associations in the role to the new content
            RBSAssociation[] assocs = getMembers();
            if(assocs != null) {
                for(int j=0; j < assocs.length; j++) {
                    ObjectEntry member = assocs[j].getObject();
                   
                    // Grant trustee rights to this content
                    // for any group or container in this RBS-REG.
                    if(member.getObjectType().getName().equals("Group") ||
                       member.getObjectType().isContainer())
                    {
                        RBSUtil.makeGroupOrContainerTrusteeOfContent(tempNSObj, member);
                    }
                }
            }
        }
    }

    /**
     * deleteContent method deletes list of RBSOBject's from this role.
     *
     * @param content   list of RBSOBject's to be removed from this role
     * @throws  SPIException if the get request fails.
     * @throws  SnapinVetoException if the getcontent cannot be set.
     * @throws  NamespaceException if the getcontent cannot be set.
     * @throws  ComponentCreationException if the get request fails.
     */
    public void deleteContent(RBSObject[] content) throws SPIException, NamespaceException, SnapinVetoException, 
                                       ComponentCreationException, RBSException {
        //If content is null, return.
        if(content == null)
            return;
        
        verifyNSObject();
        NSObject tempNSObj = null;
        String tempName = null;

        // This mirrors addContent in reverse: first the link, then the role's rights, then the
        // rights of each group or container member.
        for(int i=0; i < content.length; i++) {
            //First delete content relation to the rbsrole.
            ObjectEntry dn = content[i].getObjectEntry();
            tempName = ns.getUnrootedName(dn);
            tempNSObj = (NSObject) otherNSObjectsTable.get(tempName);
            if (tempNSObj == null) {
                tempNSObj = ns.getDetails(dn);
                otherNSObjectsTable.put(tempName, tempNSObj);
            }
            NSModel.removeTypedNameRelation(nsObj, tempNSObj, "RBS:Content", "RBS:Content Membership", 0, 0, 0, 0);

            //Remove rights that the role has to he content.
            RBSUtil.removeRoleTrusteeFromContent(tempNSObj, nsObj);
                            
            //Remove rights given to associations in the role to the content
            RBSAssociation[] assocs = getMembers();
            if(assocs != null) {
                for(int j=0; j < assocs.length; j++) {
                    ObjectEntry member = assocs[j].getObject();

                    // Remove group or container trustee rights of the member to this content
                    if(member.getObjectType().getName().equals("Group") ||
                       member.getObjectType().isContainer())
                    {
                        RBSUtil.removeGroupOrContainerTrusteeFromContent(tempNSObj, member);
                    }
                }
            }            
        }
    }

    /**
     * getMembers method returns all the members associated with this role.
     *
     * @return associated members with this role
     * @throws  SPIException if the get request fails.
     */
    public RBSAssociation[] getMembers() throws SPIException, RBSException {
        Vector vassoc = new Vector(10);
        // The result of this call is discarded.
        ns.getUnrootedName(this.getObjectEntry());
        ObjectEntry mentry = null;
        RBSAssociation rbsassoc = null;
        String mentryName = null; 
        ObjectEntry sentry = null;
        boolean inheritable = false;
        long tid = 0;

        verifyNSObject();

        // Look for the module perm members
        Enumeration list = NSModel.getAttribute(oe, nsObj, "RBS:Member");
        // A member's scope is found by matching its interval against the role's RBS:Trustee Of
        // values.
        ObjectAttribute attr = nsObj.getAttribute("RBS:Trustee Of");
        if(list != null) {
            while(list.hasMoreElements()) {
                ValueList value = (ValueList) list.nextElement();
                TypedNameFacade facade = (TypedNameFacade) value.createFacade();
                tid = facade.getInterval();
                mentryName = facade.getObject();
                mentry = ns.getObjectEntry(oe.getRoot(), mentryName);
                sentry = null;

                // If there are members but no RBS:Trustee Of attribute, the data is inconsistent
                // and an exception is thrown.
                if(attr == null)
                    throw new RBSException(0);   
                Enumeration list2 = attr.getValueComponents();
                while(list2.hasMoreElements()) {
                    ValueList facadeVal = (ValueList)list2.nextElement();
                    TypedNameFacade facade2 = (TypedNameFacade)facadeVal.createFacade();

                    //are these the same tids?
                    if(tid==facade2.getInterval()) {
                        sentry = ns.getObjectEntry(oe.getRoot(), facade2.getObject());
                        inheritable = RBSUtil.isInheritedBitset(facade2.getLevel());
                        break;
                    }
                }
                // Every member must have a matching scope, or the whole read fails.
                if(sentry == null)
                    throw new RBSException(0);   
                rbsassoc = new RBSAssociation(mentry, this, sentry, tid, inheritable);
                vassoc.addElement(rbsassoc);
            }   
        }

        RBSAssociation[] assocs = null;
        // Never returns an empty array. No members gives null, which callers check for.
        if(vassoc.size() != 0) {
            assocs = new RBSAssociation[vassoc.size()];
            vassoc.copyInto(assocs);
        }

        return assocs;
    }

    /**
     * setMembers method sets the RBSAssociation's of this role.
     *
     * @param associations new list of RBSAssociation's
     * @throws  SPIException if the get request fails.
     * @throws  SnapinVetoException if the members cannot be set.
     * @throws  NamespaceException if the members cannot be set.
     * @throws  ComponentCreationException if the get request fails.
     */
    public void setMembers(RBSAssociation[] associations) throws SPIException, RBSException, SnapinVetoException, 
                                       NamespaceException, ComponentCreationException {

        verifyNSObject();

         // First deleting existing deps
        if (associations == null) {
            // With null, every association is removed.
            deleteMembers(getMembers());
        } else {
            deleteMembers(getMembers());
            addMembers(associations);
        }
    }

    /**
     * addMembers method adds list of RBSAssociation's to this role.
     *
     * @param associations  array of RBSAssociation's to be added
     * @throws  SPIException if the get request fails.
     * @throws  ComponentCreationException if the get request fails.
     */
    public void addMembers(RBSAssociation[] associations) throws SPIException, NamespaceException, ComponentCreationException {
        ObjectEntry mentry = null;
        NSObject mNSObj = null;
        String mentryName = null;
        ObjectEntry sentry = null;
        NSObject sNSObj = null;
        String sentryName = null;
        
        // Note that the object is loaded before the null check, unlike in addContent.
        verifyNSObject();
        
        //Return if associations is null.
        if (associations == null)
            return;

        for(int i=0; i < associations.length; i++) {
            //get the member.
            mentry = associations[i].getObject();
            mentryName = ns.getUnrootedName(mentry);
            mNSObj = (NSObject) otherNSObjectsTable.get(mentryName);
            if (mNSObj == null) {
                mNSObj = ns.getDetails(mentry);
                otherNSObjectsTable.put(mentryName, mNSObj);
            }
            
            //get the scope.
            sentry = associations[i].getScope();
            sentryName = ns.getUnrootedName(sentry);
            sNSObj = (NSObject) otherNSObjectsTable.get(sentryName);
            if (sNSObj == null) {
                sNSObj = ns.getDetails(sentry);
                otherNSObjectsTable.put(sentryName, sNSObj);
            }
            //create the bidirectional assoication between members and rbsRole.
            RBSUtil.createAssociation(associations[i], mNSObj, nsObj, sNSObj);

            //Give user security equivalence to the role.
            if (mentry.getObjectType().getName().equals("User")) {
                RBSUtil.makeRoleAndUserSecurityEquivalent(mNSObj, nsObj);
            }
        }   
    }
    
    /**
     * deleteMembers method deletes the given RBSAssociation's from this role.
     *
     * @param associations  array of RBSAssociation's to be removed
     * @throws  SPIException if the get request fails.
     * @throws  ComponentCreationException if the get request fails.
     */
    public void deleteMembers(RBSAssociation[] associations) throws SPIException, NamespaceException, 
                                          ComponentCreationException, RBSException{

        verifyNSObject();

        //Return if associations is null.
        if (associations == null)
            return;

        for(int i=0; i < associations.length; i++) {
            //get the member.
            ObjectEntry mentry = associations[i].getObject();
            String mentryName = ns.getUnrootedName(mentry);
            NSObject mNSObj = (NSObject) otherNSObjectsTable.get(mentryName);
            if (mNSObj == null) {
                mNSObj = ns.getDetails(mentry);
                otherNSObjectsTable.put(mentryName, mNSObj);
            }
            
            //get the scope.
            ObjectEntry sentry = associations[i].getScope();
            String sentryName = ns.getUnrootedName(sentry);
            NSObject sNSObj = (NSObject) otherNSObjectsTable.get(sentryName);
            if (sNSObj == null) {
                sNSObj = ns.getDetails(sentry);
                otherNSObjectsTable.put(sentryName, sNSObj);
            }
            //delete the assoication between members and rbsRole.
            RBSUtil.deleteAssociation(associations[i], mNSObj, nsObj, sNSObj);

            //Remove security equivalence if this is the last association.
            boolean removeValue = true;
            if (mentry.getObjectType().getName().equals("User")) {
                // This must run after deleteAssociation so the deleted entry is no longer listed.
                RBSAssociation assocs[] = getMembers();
                if (assocs != null)
                    for(int j=0; j < assocs.length; j++) {
                        ObjectEntry entry = assocs[j].getObject();
                        String eName = ns.getUnrootedName(entry);
                        if (mentryName.equals(eName)) {
                            removeValue = false;
                            break;
                        }
                    }
               
                if (removeValue == true) {
                    RBSUtil.removeRoleAndUserSecurityEquivalent(mNSObj, nsObj);
                }
            }
        }
    }
    
    /**
     * modifyMembers method modifies the enhanced role attributes.
     *
     * @param associations  array of RBSAssociation's to be modified.
     * @throws  SPIException if the get request fails.
     * @throws  NamespaceException if the get request fails.
     */
    public void modifyMembers(RBSAssociation[] associations) throws SPIException, NamespaceException {
        verifyNSObject();

        // A null array throws here. Unlike add and delete, there is no null guard.
        for(int i=0; i < associations.length; i++) {
            //get the member.
            ObjectEntry mentry = associations[i].getObject();
            String mentryName = ns.getUnrootedName(mentry);
            NSObject mNSObj = (NSObject) otherNSObjectsTable.get(mentryName);
            if (mNSObj == null) {
                mNSObj = ns.getDetails(mentry);
                otherNSObjectsTable.put(mentryName, mNSObj);
            }
            
            //get the scope.
            ObjectEntry sentry = associations[i].getScope();
            String sentryName = ns.getUnrootedName(sentry);
            NSObject sNSObj = (NSObject) otherNSObjectsTable.get(sentryName);
            if (sNSObj == null) {
                sNSObj = ns.getDetails(sentry);
                otherNSObjectsTable.put(sentryName, sNSObj);
            }
            
            //get the previous scope.
            ObjectEntry psentry = associations[i].getPreviousScope();
            NSObject psNSObj = null;
            // The previous scope is optional, and null is passed on when the association was never
            // moved.
            if (psentry != null) {
                String psentryName = ns.getUnrootedName(psentry);
                psNSObj = (NSObject) otherNSObjectsTable.get(psentryName);
                if (psNSObj == null) {
                    psNSObj = ns.getDetails(psentry);
                    otherNSObjectsTable.put(psentryName, psNSObj);
                }
            }
            
            //modify the association between members and rbsRole.
            RBSUtil.modifyAssociation(associations[i], mNSObj, nsObj, sNSObj, psNSObj);
        }            
    }

    /**
     * Whether the given object is content of this role
     *
     * @param obj     RBSObject to be checked
     * @return true if the given object is content of this role
     */
    public boolean contains(RBSObject obj) throws SPIException {

        RBSObject[] content = getContent();
        // Entries are compared by full name. A null obj throws before the content is checked.
        String name = obj.getObjectEntry().getFullName();

        if (content == null)
            return false;

        for(int i=0; i < content.length; i++) {
            if(name.equals(content[i].getObjectEntry().getFullName()))
                return true;
        }
        return false;
    }

    /**
     * Update this role object.
     */
    public void update() throws SPIException, SnapinVetoException {
        // The role is saved first, then every cached related object. If any update fails, the
        // remaining ones are not written.
        super.update();
        //Also update all the NSObjects, for which we had to read
        // in the NSObject.
        NSObject tempNSObj = null;
        Enumeration objEnum = otherNSObjectsTable.elements();
        while(objEnum.hasMoreElements()) {
            tempNSObj = (NSObject) objEnum.nextElement();
            ns.update(tempNSObj);
        }
    }
    
    //Constructors
    /**
     * Constructor for the RBSRole.
     * @param oe    ObjectEntry of the perm object.
     */
    public RBSRole(ObjectEntry oe) {
        super(oe);
        // Every public constructor must create the cache, because the relation methods use it
        // without checking for null.
        otherNSObjectsTable = new Hashtable(20);
   }

    /**
     * Constructor for the RBSRole.
     * @param obj    NSObject of the perm object.
     */
   public RBSRole(NSObject obj) {
        super(obj);
        otherNSObjectsTable = new Hashtable(20);
   }
}
