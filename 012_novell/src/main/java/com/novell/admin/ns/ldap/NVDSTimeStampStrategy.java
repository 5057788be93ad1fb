/*
 * Builds and prints the four-part NVDS timestamp, which holds a generalized time, a time count, a
 * replica name and a change count in that list order. createValueComponent takes a four-part
 * Vector or braced string as given. It also takes an abbreviated three-part Vector or
 * '#'-separated string that carries seconds instead of a generalized time and has no time count.
 * toString prints the braced form with the same keys the string parser reads, and createFacade
 * wraps the list in a TimeStampFacade.
 */
package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.TimeStampFacade;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Handles NVDS time stamp syntax
 */
final class NVDSTimeStampStrategy extends ListStrategy {
    
    public ValueComponent createValueComponent() {
        ValueList newList = new ValueList(LDAPSyntax.SYN_NVDS_TIMESTAMP);
        
        newList.initList(LDAPSyntax.SYN_GENERALIZEDTIME.createValueComponent());
        newList.initList(LDAPSyntax.SYN_INTEGER.createValueComponent());
        newList.initList(LDAPSyntax.SYN_DIRECTORY_STRING.createValueComponent());
        newList.initList(LDAPSyntax.SYN_INTEGER.createValueComponent());
        
        return newList;
    }
    
    public ValueComponent createValueComponent(Object param) throws ComponentCreationException {
        ValueList newList = new ValueList(LDAPSyntax.SYN_NVDS_TIMESTAMP);
        
        String generalizedTime = null;
        Number timeCount = null;
        String replicaName = null;
        Number changeCount = null;
        
        if (param instanceof Vector) {
            Vector<?> compList = (Vector<?>) param;
            if (compList.size() == 4) { // here is unabbreviated format
                generalizedTime = (String)compList.get(0);
                timeCount = (Number)compList.get(1);
                replicaName = (String)compList.get(2);
                changeCount = (Number)compList.get(3);
            } else if (compList.size() == 3) { // here is abbreviated format
                // In the abbreviated form, element 0 is seconds, multiplied by 1000 for
                // msToGeneralizedTime, and timeCount is fixed at 0. Example: [60, R1, 5] gives the
                // time for 60000 ms, count 0, replica R1 and change count 5.
                long sec = ((Number)compList.get(0)).longValue(); // convert seconds to millis
                generalizedTime = DateValue.msToGeneralizedTime(sec * 1000);
                timeCount = new Integer(0);
                // Any object is accepted as the replica name by way of its toString.
                replicaName = compList.get(1).toString();
                changeCount = (Number)compList.get(2);
            } else { throw new ComponentCreationException(); }
        } else if (param instanceof String) {
            String str = ((String)param).trim();
            
            // After trimming, a leading '{' selects the GSER parse, and anything else is read as
            // the abbreviated seconds#replica#changeCount string.
            if ('{' == str.charAt(0)){ // here is unabbreviated format
                GSERValue gval = new GSERValue(str);
                
                generalizedTime = (String)gval.get("time");
                // Each optional field's read is wrapped so that a missing or non-numeric value
                // leaves the field null, to be defaulted below. The time field read above has no
                // such default.
                try { timeCount = new Integer((String)gval.get("timeCount")); } catch (Exception e) { }
                try { replicaName = (String)gval.get("replicaName"); } catch (Exception e) { }
                try { changeCount = new Integer((String)gval.get("changeCount")); } catch (Exception e) { }
            } else { // here is abbreviated format
                StringTokenizer st = new StringTokenizer((String)param, "#");
                // Exactly three '#'-separated tokens are required, so 60#R1#5 yields the same list
                // as the Vector [60, R1, 5].
                if (st.countTokens() != 3){ throw new ComponentCreationException(); }
                
                long sec = new Long(st.nextToken());
                generalizedTime = DateValue.msToGeneralizedTime(sec * 1000);
                timeCount = new Integer(0);
                replicaName = st.nextToken();
                changeCount = new Integer(st.nextToken());
            }
        } else {
            throw new ComponentCreationException();
        }
        
        // Only the counts and the replica name get defaults, and generalizedTime goes on exactly
        // as parsed.
        if (timeCount == null) { timeCount = new Integer(0); }
        if (replicaName == null) { replicaName = ""; }
        if (changeCount == null) { changeCount = new Integer(0); }
        
        newList.initList(LDAPSyntax.SYN_GENERALIZEDTIME.createValueComponent(generalizedTime));
        newList.initList(LDAPSyntax.SYN_INTEGER.createValueComponent(timeCount));
        newList.initList(LDAPSyntax.SYN_DIRECTORY_STRING.createValueComponent(replicaName));
        newList.initList(LDAPSyntax.SYN_INTEGER.createValueComponent(changeCount));
        
        return newList;
    }
    
    @Override
    public Object createFacade(ValueComponent comp) throws IncompatibleComponentException {
        return new TimeStampFacade((ValueList)comp);
    }
    
    @Override
    public String toString(ValueComponent vc) {
        if (vc instanceof ValueList) {
            ValueList valueList = (ValueList)vc;
            
            // Element 0 is read as a DateValue for its generalized time, and the other three use
            // their own toString. The time and the replica name are quoted, but the counts are
            // not.
            return "{ time \"" + ((DateValue)valueList.getElementAt(0)).getGeneralizedTime() + "\", timeCount "
            +valueList.getElementAt(1).toString() + ", replicaName \"" + valueList.getElementAt(2).toString()
            +"\", changeCount " + valueList.getElementAt(3).toString() + " }";
        }
        
        return vc.toString();
    }
}
