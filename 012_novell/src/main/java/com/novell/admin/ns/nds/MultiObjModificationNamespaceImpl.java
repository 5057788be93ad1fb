package com.novell.admin.ns.nds;

import com.novell.admin.ns.MODObject;
import com.novell.admin.ns.MultiObjModificationCallBack;
import com.novell.admin.ns.MultiObjModificationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NSObjectCache;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;

import java.util.Enumeration;
import java.util.Vector;

/*<P>This class exists to modify multiple objects.</P>
*/

public final class MultiObjModificationNamespaceImpl
implements MultiObjModificationNamespace
{
    /**An instance of ObjectLookupTable associated with this namespace*/
    private NSObjectCache       nsObjectLookupTable;

    /**
     * The namespace for this object collection.
     */
    private NDSNamespace namespace;

    /**
     * Constructor.
     */
    public MultiObjModificationNamespaceImpl(
            NDSNamespace namespace,
            NSObjectCache nsObjectLookupTable){

        this.namespace              = namespace;
        this.nsObjectLookupTable    = nsObjectLookupTable;
    }

    /**
     * An implemenatation which takes into account the modifications made by
     * a  MODObject. The MODObject contains several lists from which we glean
     * which attributes  where added, modified and deleted. So far so good. But
     * how do we want to go about changing these? Lets look at the different
     * attribute types.
     * Singled Valued: We simply get the ValueComponent from the MODObject for these.
     * Multi Valued:   We either have to get only the newly added values OR
     *                 get all the values sent to us from the ui and
     *                 replace the values in this object's attributes.
     * ACL SA Rights, rdn: We need more info from the UI code before
     *                     modifying these.
     *
     *
     * @param collection ObjectEntryCollection with all the selected objects that
     * need to be modified.
     *
     * @param referenceObj MODObject that contains the values to be set on the
     * selected objects.
     *
     * @param callBack MultiObjModificationCallBack the call back method that
     * we use to let the caller screw with the update of the objects.
     *
     * @see com.novell.admin.ns.MODObject
     */
    public void updateMultipleObjects( ObjectEntryCollection collection,
                                       MODObject referenceObj,
                                       MultiObjModificationCallBack callBack ){

        // The three name lists are read once and applied to every selected object in the same way.
        final String[]    addedAttributes     = referenceObj.getAddedAttributes();
        final String[]    modifiedAttributes  = referenceObj.getModifiedAttributes();
        final String[]    deletedAttributes   = referenceObj.getDeletedAttributes();

            // Each object is loaded, changed and written back on its own, so objects handled
            // before an abort stay updated.
            for (ObjectEntryEnumeration myenum = collection.elements(); myenum.hasMoreElements();){
                try{
                    ObjectEntry  thisOE         = (ObjectEntry)myenum.nextElement();
                    // A zero from the callback stops the whole run, and the remaining objects are
                    // left untouched.
                    if( (callBack.update(thisOE) != 0)){
                        //Must go to server and get another NSObject update it and send it back
                        final NSObject  nsObj = namespace.getDetails(thisOE);

                        // Additions are applied before modifications, and deletions are applied
                        // last, so an attribute named in both the added or modified list and the
                        // deleted list ends up removed.
                        stuffNSObjectWithAttributeChanges(nsObj,referenceObj,addedAttributes );
                        stuffNSObjectWithAttributeChanges(nsObj,referenceObj,modifiedAttributes );

                        for( int j=0; j < deletedAttributes.length; j++ ) {
                            final String        attribName          = deletedAttributes[j];
                            final NDSObjectAttribute  attrib = (NDSObjectAttribute) nsObj.getAttribute(attribName);
                            //We need to skip removing the attrib in the case where it is not
                            //present on the object
                            if( attrib != null ) {
                                nsObj.deleteAttribute( attribName );
                            }
                        }
                        namespace.update(nsObj);
                    }else{
                        //abort the whole process
                        break;
                    }
                }catch(Exception e){
                    // A non-zero result from handleException skips this object and continues with
                    // the next one; zero aborts the run.
                    if( (callBack.handleException(e) != 0) ){
                        //continue
                    }else{
                        //abort
                        break;
                    }
                }
            }
    }

    /**
     * Get the MODObject associated with the first element in the collenction
     * and cache it so  that we can reuse the same object if the user clicks
     * to many objects around in succession.
     */
    public MODObject getMODDetails( ObjectEntryCollection oeCollection, Object key){

        // Only the first selected entry is used to build or look up the MODObject.
        final ObjectEntry oe  = oeCollection.getFirstElement();
        MODObject obj = null;
        // The cache is keyed by the caller's key, so repeated requests with the same key reuse one
        // MODObject without rebuilding it.
        obj = (MODObject) nsObjectLookupTable.getDetails( key, oe );
        if( obj == null ){
            obj = new MODObject(oe);
            nsObjectLookupTable.setDetails( key, obj );
        }
        return obj;
    }

    /**
     * This is the bulk of the work for this class. This method
     * massages the nsObj's attributes based on the changes that
     *    might have been made by <code>MODObject</code> referenceObj.
     *
     * Algorithm:
     * loop thru the supplied attribute names
     *
     *  if the attribute exists in the nsObj
     *    if the nsObj is named by the attribute
     *      add the referenceObj values that differ from the referenceObj's name
     *    else if the attribute is SINGLE_VALUED, or behaves like SINGLE_VALUED
     *      create a NDSObjectAttribute as value differences from the attribute in the
     *      nsObj and the referenceObj attribute; if it has values, they replace
     *      the values of the nsObj attribute
     *    else - multi valued
     *      if the attribute is
     *          ACL
     *              merge the ACL values
     *          default
     *              append values from the referenceObj to the nsObj
     *  else - attribute does NOT exist in the nsObj
     *      add the entire attribute to the nsObj
     *
     *
     */
    private void stuffNSObjectWithAttributeChanges( NSObject nsObj, NSObject referenceObj, String[] attributes )
    throws NamespaceException {

        for( int j=0; j < attributes.length; j++ ) {
            final String              attribName          = attributes[j];
            final NDSObjectAttribute  attrib              = (NDSObjectAttribute) nsObj.getAttribute(attribName);
            final NDSObjectAttribute  referenceAttrib     = (NDSObjectAttribute) referenceObj.getAttribute(attribName);

            // When the target object lacks the attribute, the reference attribute object itself is
            // added, not a copy of its values.
            if( attrib == null ){
                nsObj.addAttribute(referenceAttrib);
            }else{
                if( nsObj.isNamedBy(attribName)){
                    modifyNamingAttrib(nsObj,referenceObj,attribName);
                }else{
                    // The listed attribute names are treated as single valued even though the
                    // schema allows several values; their values are replaced rather than
                    // appended.
                    if( attrib.getAttributeDefinition().isSingleValued() || behavesLikeSingleValued(attribName) ){
                        NDSObjectAttribute  attributeToMake = getAttributeDifferences(attrib,referenceAttrib);

                        // The outer loop only ever runs once. It clears the attribute only if the
                        // difference has at least one value, so an empty difference leaves the
                        // current values in place.
                        for( Enumeration values = attributeToMake.getValueComponents(); values.hasMoreElements(); ){
                            attrib.removeAllComponents();
                            while(values.hasMoreElements()){
                                attrib.addComponent( (ValueComponent)values.nextElement());
                            }
                        }
                    }else{ //we have a multi valued attribute here

                        // ACL values need the privilege-aware merge below; plain appending would
                        // stack conflicting rights for the same subject.
                        if( attribName.equalsIgnoreCase("ACL")){
                            stuffACLValues( nsObj, referenceAttrib );
                        }else{
                            //SA Rights? Unclear to do anything here.
                            //SAP?
                            //We just append for now.
                            appendValues(nsObj , referenceAttrib );
                        }
                    }
                }
            }
        }
    }

    private void stuffACLValues( NSObject obj, NDSObjectAttribute aclAttrib )
    throws NamespaceException {
        //A proposed value that has the same protected attribute and subject
        //as a current value replaces it when the rights differ and either both
        //or neither have the 0x40 privilege bit set. Otherwise the proposed value
        //is added if it is not already present and fewer than two similar
        //values exist.
        final NDSObjectAttribute  currentAttr         = (NDSObjectAttribute) obj.getAttribute(aclAttrib.getName());
        boolean                   valueReplaced       = false;

        // currentValueEnum is reset by the inner loop for each proposed value, so the initializer
        // here has no effect on the iteration.
        for( Enumeration currentValueEnum = currentAttr.getValueComponents(), proposedValueEnum = aclAttrib.getValueComponents(); proposedValueEnum.hasMoreElements(); ) {
            valueReplaced = false;
            final ValueList           pValList              = (ValueList) proposedValueEnum.nextElement();
            final ObjectACLFacade     proposedACLValue      = (ObjectACLFacade) pValList.createFacade();

            ObjectACLFacade     currentACLValue       = null;
            ValueList           cValList;
            for( currentValueEnum = currentAttr.getValueComponents(); currentValueEnum.hasMoreElements(); ) {
                cValList = (ValueList) currentValueEnum.nextElement();
                currentACLValue = (ObjectACLFacade) cValList.createFacade();
                // Protected attribute and subject names are matched case-insensitively.
                if( proposedACLValue.getProtectedAttrName().equalsIgnoreCase(currentACLValue.getProtectedAttrName())  &&
                    proposedACLValue.getSubjectName().equalsIgnoreCase(currentACLValue.getSubjectName()) ){
                    //we have a match
                    final long proposedRights    = proposedACLValue.getPrivileges();
                    final long currentRights     = currentACLValue.getPrivileges();

                    if( proposedRights != currentRights ){
                        //  A = proposedRights & 0x40L
                        //  B = currentRights & 0x40L
                        //  AB
                        //  11   replace
                        //  10   ignore
                        //  01   ignore
                        //  00   replace
                        if( ((proposedRights & 0x40L) != 0L ) && ((currentRights & 0x40L) != 0L )){
                            // The same proposed value may replace several matching current values,
                            // since the inner loop does not stop after a match.
                            currentAttr.replaceComponent(cValList, pValList);
                            valueReplaced = true;
                        }else if( ((proposedRights & 0x40L) == 0L) && ((currentRights & 0x40L) == 0L )){
                            currentAttr.replaceComponent(cValList,pValList);
                            valueReplaced = true;
                        }else{
                            //only one of them has the bit set: ignore for now.
                        }
                    }
                }
            }

            // A match that was not replaced, because exactly one side had the 0x40 bit, still
            // reaches this check and may be added beside the existing value.
            if( !valueReplaced && !currentAttr.contains( pValList ) ) {
                //how many similar values do we have already?
                final int valueCount = getACLSimilarValueCount(currentAttr,proposedACLValue);
                //only add it if it doesn't exist, and we have fewer than two
                if( valueCount < 2 ) {
                    currentAttr.addComponent( pValList );
                }
            }

        }//End original for loop.
    }

    //for multiple objects, there should never be more than two of these
    //both belonging to the same protectedAttrName and SubjName
    private int getACLSimilarValueCount(NDSObjectAttribute attr, ObjectACLFacade aclFacade){
        // Counts current values that share both the protected attribute name and the subject name,
        // ignoring case and ignoring the rights.
        int count = 0;
        for( Enumeration attrValueEnum = attr.getValueComponents(); attrValueEnum.hasMoreElements();){
            final ValueList         valList         = (ValueList) attrValueEnum.nextElement();
            final ObjectACLFacade   currentACLValue = (ObjectACLFacade) valList.createFacade();

            if( currentACLValue.getProtectedAttrName().equalsIgnoreCase(aclFacade.getProtectedAttrName())  &&
                currentACLValue.getSubjectName().equalsIgnoreCase(aclFacade.getSubjectName()) ){
                count++;
            }
        }
        return count;
    }
    /**
     * Returns a NDSObjectAttribute whose ValueComponents
     * are the difference between the two supplied attributes.
     */
    private NDSObjectAttribute getAttributeDifferences(NDSObjectAttribute oldAttr,
                                                       NDSObjectAttribute newAttr){
        final Vector                       addedValues     = new Vector();
        final Vector                       deletedValues   = new Vector();
        ValueComponent                     tempValComp;
        final Enumeration                  newValues       = newAttr.getValueComponents();
        final Enumeration                  oldValues       = oldAttr.getValueComponents();
        NDSObjectAttribute                 differenceAttribute;

        //Using only one of the attribs we need to move through the list of
        //values and seperate those values out into adds and deletes
        //compare both lists. Add the components that were not in the old
        //attrib. The new value is a suggestion for what the attrib should look like
        differenceAttribute = null;

        // Values present in the new attribute but missing from the old one count as additions.
        while( newValues.hasMoreElements() ){
            tempValComp = (ValueComponent)newValues.nextElement();
            if( !oldAttr.contains( tempValComp )){
                addedValues.addElement(tempValComp);
            }
        }

        final ValueComponent[] valuesToAdd = new ValueComponent[addedValues.size()];
        addedValues.copyInto( valuesToAdd );

        // Values present in the old attribute but missing from the new one count as deletions.
        while( oldValues.hasMoreElements() ){
            tempValComp = (ValueComponent)oldValues.nextElement();
            if( !newAttr.contains( tempValComp )){
                deletedValues.addElement(tempValComp);
            }
        }

        final ValueComponent[] valuesToDelete = new ValueComponent[deletedValues.size()];
        deletedValues.copyInto( valuesToDelete );

        try{
            //start with the values to delete
            differenceAttribute = new NDSObjectAttribute(oldAttr.getAttributeDefinition(), valuesToDelete );
            //remove  existing..
            for( int i = 0; i < valuesToDelete.length; i++ ){
                differenceAttribute.removeComponent(valuesToDelete[i]);
            }
            //add the values to add
            differenceAttribute.addComponents(valuesToAdd);
        }catch(com.novell.admin.ns.NamespaceException namespaceException){
        }
        return differenceAttribute;
    }

    //there are attributes that simulate single valued ones.
    private boolean behavesLikeSingleValued(String name){
        boolean rval = false;
        //Description, email, street address, state, postal office box, physical delivery office name,
        //postal code, postal address.
        if( name.equals("Description") || name.equals("Internet EMail Address") || name.equals("SA")
           || name.equals("S") || name.equals("Postal Office Box") || name.equals("Physical Delivery Office Name")
           || name.equals("Postal Code") || name.equals("Postal Address") ){
            rval = true;
        }
        return rval;

    }
    private void modifyNamingAttrib( NSObject nsObj, NSObject referenceObj, String attribName){

        final NDSObjectAttribute  attrib                = (NDSObjectAttribute)  nsObj.getAttribute(attribName);
        final NDSObjectAttribute  referenceAttrib       = (NDSObjectAttribute)  referenceObj.getAttribute(attribName);
        final String              referenceName         = referenceObj.getObjectEntry().getName();
        final Enumeration         valueSet              = attrib.getValueComponents();
        final Vector              valueVector           = new Vector();
        while( valueSet.hasMoreElements() ){
            valueVector.addElement(valueSet.nextElement());
        }

        final Enumeration       referenceValueSet   = referenceAttrib.getValueComponents();
        while( referenceValueSet.hasMoreElements() ){
            final ValueComponent vc = (ValueComponent)referenceValueSet.nextElement();
            // Values equal to the reference object's own name, ignoring case, are skipped so that
            // another object's naming value is not copied. Values the attribute rejects are
            // silently dropped.
            if( !referenceName.equalsIgnoreCase( vc.toString() ))
                try{
                    attrib.addComponent(vc);
                }catch(NamespaceException nse){
                }
        }
    }
    private void appendValues(NSObject obj, NDSObjectAttribute  attrib)
    throws NamespaceException{
        // if multi-valued, just append to the existing list
        if( !attrib.getAttributeDefinition().isSingleValued() ) {
            final NDSObjectAttribute newNDSAttrib = (NDSObjectAttribute) obj.getAttribute(attrib.getName());
            for( Enumeration values = attrib.getValueComponents(); values.hasMoreElements(); ) {
                newNDSAttrib.addComponent( (ValueComponent)  values.nextElement() );
            }
        }
    }
}
