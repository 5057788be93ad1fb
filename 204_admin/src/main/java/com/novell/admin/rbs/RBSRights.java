package com.novell.admin.rbs;

import com.novell.admin.ns.nds.ObjectACLFacade;

/**
 * A plain value holder for one ACL entry: a subject, a protected attribute and a privilege mask.
 */
public class RBSRights {
	
	/**
	 * This is a private field that contains the subject name of the rights
	 */
	private String subjectName;
	
	/**
	 * This is a private field that contains the protected attribute name of the rights
	 */
	private String protectedAttrName;
	
	/**
	 * This field contains the privileges of the rights
	 */
	long priv;
	

	/**
	 * This method returns the subject name of the rights contained in the ObjectACLFacade
	 * @return Returns the subjectName in string format.
	 */
	public String getSubjectName() {
		return subjectName;
	}
	/**
	 * This method sets the subject name of the rights
	 * @param subjectName A string containing the subject's name.
	 */
	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}
	
	/**
	 * This method returns the Protected Attribute name of the rights contained in the ObjectACLFacade
	 * @return Returns the protectedAttrName in string format.
	 */
	public String getProtectedAttrName() {
		return protectedAttrName;
	}
	/**
	 * This method sets the protected attribute
	 * @param protectedAttrName
	 */
	public void setProtectedAttrName(String protectedAttrName) {
		this.protectedAttrName = protectedAttrName;
	}
	
	/**
	 * This method returns the rights contained in the given ObjectACLFacade
	 * @return Returns the rights in long format.
	 */
	public long getPrivileges(){
		return priv;
	}
	
	/**
	 * This method sets the rights
	 * @param priv a long variable containg the rights of the facade
	 */
	public void setPrivileges(long priv){
		this.priv = priv;		
	}
	
	/**
	 * This method is used to check if two rights are equal
	 * @param rights1 A RBSRights object with which the rights of the this RBSRights object will be compared
	 * @return Returns true if both the RBSRight objects have same rights, false otherwise
	 */
	public boolean equals(RBSRights rights1){		
		// This overloads equals instead of overriding equals(Object), so collections and hashing
		// still use object identity. A null subject or attribute name here throws
		// NullPointerException, and a null argument does as well.
		if( (subjectName.equals(rights1.getSubjectName()) == true) &&
			(protectedAttrName.equals(rights1.getProtectedAttrName())== true) &&
			(priv == rights1.getPrivileges()) )
		{		
			return true;
		}
		else
			return false;
	}

	/**
	 * The Constructor method.
	 * <p>Constructor method creates a class with all private fields set to NULL or Zero
	 */
	public RBSRights(){
		// Objects built this way must have both names set before equals is called.
		subjectName = null;
		protectedAttrName = null;
		priv = 0;
	}
	
	/**
	 * This constructor is used to create a RBSRights object with a subject name, protected 
	 * attribute name and rights.
	 * @param subject A string containing the subject's name.
	 * @param protectedAttrName A string with which the protected attribute name is set
	 * @param rights A long variable containing the rights of the object.
	 */
	public RBSRights(String subject, String protectedAttrName, long rights){
		this.subjectName = subject;
		this.protectedAttrName = protectedAttrName;
		this.priv = rights;
	}

	/**
	 * This constructor takes an ObjectACLFacade and creates 
	 * a similar RBSRights class.
	 * @param objacl An ObjectACLFacade object from which the properties are retrieved.
	 */
	public RBSRights(ObjectACLFacade objacl) {
		// Copies the three fields from the facade when the object is built, so later changes to
		// the facade are not reflected here.
		this.subjectName = objacl.getSubjectName();
		this.protectedAttrName = objacl.getProtectedAttrName();		
		this.priv = objacl.getPrivileges();
	}
	
	
}
