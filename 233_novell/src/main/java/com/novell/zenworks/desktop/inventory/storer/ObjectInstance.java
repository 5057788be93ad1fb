/*
 * Holds one object parsed for storing: its class name, attribute values, ids and offsets, plus an
 * effective operation code. Related object instances, forward object instances and association
 * types are collected in vectors that are created on first add, so their getters return null until
 * something is added. calculateEffectiveOperation folds another instance's operation into this
 * one, so an add and a delete of the same object cancel out. equals compares only the attribute
 * arrays, so two instances with matching attributes count as duplicates whatever their class name,
 * ids or offsets.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.util.Vector;

/** This class is used to store the ObjectInstance information as a structure
 *  <pre>
 *  <b> Class Name </b>
 *  <b> Attributes Array </b>
 *  </pre>
 */

public class ObjectInstance{
    private String className;
    /**
     * Starts at -1, which matches none of the StorerConstants operation codes, so toString shows
     * it as "Default" and calculateEffectiveOperation leaves it unchanged until setOperation is
     * called.
     */
    private int operation = -1;//effective operation
    private long oid;
    private long offset;
    /**
     * Positional attribute values; entries may be null, and equals and toString need this array to
     * be set.
     */
    private AttributeTypeValue[] attrarray;
    private Vector associationTypeVect;
    private Vector oiVect;
    private Vector forwardoiVect;
    /**
     * Owning ClassInstance, fixed at construction; the class has no setter for it.
     */
    private ClassInstance ci;
    private long linkOffset;


/*------------------------------------------------------------------------------------------------------------------*/

    public ObjectInstance(ClassInstance ci){
       this.ci = ci;
       // -1 marks the link offset as not yet set until setLinkOffset replaces it.
       linkOffset = -1 ;
    }

/*------------------------------------------------------------------------------------------------------------------*/

    public void setLinkOffset(long linkOffset){
    	this.linkOffset = linkOffset;
    }
/*------------------------------------------------------------------------------------------------------------------*/

    public long getLinkOffset(){
    	return this.linkOffset ;
    }
/*------------------------------------------------------------------------------------------------------------------*/

    public String getClassName(){
        return className;
    }

/*------------------------------------------------------------------------------------------------------------------*/

    public void setClassName(String className){

        this.className = className;
    }

/*------------------------------------------------------------------------------------------------------------------*/

    public ClassInstance getClassInstance(){
       return ci ;
    }

/*------------------------------------------------------------------------------------------------------------------*/

    public int getOperation(){
        return operation;
    }

/*------------------------------------------------------------------------------------------------------------------*/


    public void setOperation(int operation){
       this.operation = operation ;
    }

/*------------------------------------------------------------------------------------------------------------------*/

    public long getOID(){
        return oid;
    }

/*------------------------------------------------------------------------------------------------------------------*/

    public void setOID(long oid){
       this.oid = oid ;
    }

/*------------------------------------------------------------------------------------------------------------------*/

    public long getOffset(){
        return offset;
    }

/*------------------------------------------------------------------------------------------------------------------*/

    public void setOffset(long offset){
        this.offset = offset ;
    }

/*------------------------------------------------------------------------------------------------------------------*/

    public AttributeTypeValue[] getAttrArray(){
       // Returns the stored array itself, so changes made through it show up in equals and
       // toString.
       return attrarray ;
    }

/*------------------------------------------------------------------------------------------------------------------*/

    public void setAttrArray(AttributeTypeValue[] attArray){
      // Keeps the caller's array reference, not a copy.
      attrarray = attArray ;
    }

/*------------------------------------------------------------------------------------------------------------------*/

    public void addAssociationType(AssociationType assType){
        // Lazy creation: getAssociationType returns null, not an empty Vector, until the first
        // call here.
        if(associationTypeVect == null ){
            associationTypeVect = new Vector();
        }
        associationTypeVect.addElement(assType);
    }

/*------------------------------------------------------------------------------------------------------------------*/

    public Vector getAssociationType(){
       return associationTypeVect;
    }

/*------------------------------------------------------------------------------------------------------------------*/

    public void addObjectInstance(ObjectInstance oi){
        // Same lazy pattern; getObjectInstance returns null until an instance has been added, and
        // duplicates are not checked.
        if(oiVect == null) {
           oiVect = new Vector() ;
        }
        oiVect.addElement(oi) ;
    }

/*------------------------------------------------------------------------------------------------------------------*/

    public Vector getObjectInstance(){
        return oiVect;
    }

/*------------------------------------------------------------------------------------------------------------------*/

    public void addForwardObjectInstance(ObjectInstance oi){
        // Forward instances go in their own vector, kept apart from those added by
        // addObjectInstance.
        if(forwardoiVect == null) {
           forwardoiVect = new Vector() ;
        }
        forwardoiVect.addElement(oi) ;
    }

/*------------------------------------------------------------------------------------------------------------------*/

    public Vector getForwardObjectInstanceVector(){
        return forwardoiVect;
    }

/*------------------------------------------------------------------------------------------------------------------*/

    public void calculateEffectiveOperation(ObjectInstance oi){
        // From NO_OP this instance takes oi's operation outright, e.g. NO_OP then DELETE gives
        // DELETE.
        if(operation == StorerConstants.NO_OP){
            this.operation = oi.getOperation() ;
            return;
        }
        else if(operation == StorerConstants.ADD){
            // ADD followed by DELETE cancels to NO_OP; ADD followed by ADD or NO_OP stays ADD.
            switch(oi.getOperation()){
                case StorerConstants.DELETE : operation = StorerConstants.NO_OP ;
                              return ;
            }
        }
        else if(operation == StorerConstants.DELETE){
            // DELETE followed by ADD also cancels to NO_OP; any other pairing, including DELETED
            // or the initial -1, keeps the current value.
            switch(oi.getOperation()){
                case StorerConstants.ADD    : operation = StorerConstants.NO_OP ;
                              return ;
            }
        }
    }
    /*------------------------------------------------------------------------------------------------------------------*/

    /* If the attributes are the same then this objectinstance
     * is considered "equal" for the purposes of removing duplicates from the
     * list of objectinstances to process.
     */
    public boolean equals(Object o){
    	// Arguments that are not ObjectInstance, including null, fall through to false.
    	if (o instanceof ObjectInstance){
    		ObjectInstance omg = (ObjectInstance)o;
    		AttributeTypeValue[] theirs = omg.getAttrArray();
    		int i;
    		// Arrays of different lengths are not equal, and a null entry matches only a null
    		// entry. Both arrays must be set, or the comparison throws.
    		int length = this.attrarray.length;
    		if(theirs.length != length){
    			return false;
    		}
    		for(i=0;i<length;i++){
    			// AttributeTypeValue.equals decides each non-null slot; e.g. [a, null] equals [a,
    			// null] but not [a, b].
    			if(this.attrarray[i] == null ? theirs[i] != null : !this.attrarray[i].equals(theirs[i])){
    				return false;
    			}
    		}
    		return true;
    	
    	}


    	return false;
    }
    	
/*------------------------------------------------------------------------------------------------------------------*/
    public String toString(){
       StringBuffer strBuff = new StringBuffer() ;
       strBuff.append("Class:"+className) ;
       strBuff.append(" Operation:"+getOperationString()) ;
       strBuff.append(" Offset:"+offset) ;
       strBuff.append(" linkoffset:"+linkOffset );
       strBuff.append("\n[") ;
       // Null attribute slots are skipped, so a sparse array prints only its set values, each
       // followed by a space.
       for(int j=0 ; j < attrarray.length ; j++){
          if(attrarray[j] != null){
            strBuff.append(attrarray[j].toString()+" ") ;
          }

       }
       strBuff.append("]") ;
       return strBuff.toString() ;
    }


/*------------------------------------------------------------------------------------------------------------------*/

    private String getOperationString(){
    	// Maps the operation code to a label for toString; -1 and any other unlisted code print as
    	// "Default".
    	String ops = null;
    	switch(operation){
    		case StorerConstants.NO_OP: ops ="NO_OP";
    			break;
    		case StorerConstants.ADD: ops = "Add";
    			break;
    		case StorerConstants.DELETE: ops="Delete";
    			break;
    		case StorerConstants.DELETED: ops = "Deleted";
    			break;
    		default: ops="Default";
    			break;
    	}
    	return ops ;
    }

/*------------------------------------------------------------------------------------------------------------------*/

}
