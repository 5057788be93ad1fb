/*
 * Holds one or more Filter trees on a console result modifier and renders the first one as a
 * parenthesized, prefix-operator filter string. A Filter keeps an ordered list of
 * FilterItemGroupPair entries, each pairing a FilterItemGroup with a logical operator, and each
 * group keeps FilterItem conditions made of attribute name, comparison operator, value and an
 * optional logical operator. Callers build items with FilterItemGroup.addFilterItem, attach groups
 * with Filter.addFilterItemGroupPair, then pass the Filter to a constructor or addFilter.
 * getFilterString walks the first Filter's groups and items in insertion order, and every add path
 * here ignores a null filter.
 */
package com.novell.admin.ns;

import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;

import java.util.Vector;

public class FilterResultModifier extends ResultModifier {
   /**
    * With a null filter the list stays empty, so getFilter returns null and getFilterString cannot
    * be used until addFilter supplies one.
    */
   public FilterResultModifier(String key, Filter filter, boolean subCon) {
      super(key);
      setSubContainerSearch(subCon);
      if (filter!=null) {
         filters.addElement(filter);
      }
   }

   /**
    * Forwards key, exclude and subCon to the superclass's five-argument constructor together with
    * a fixed 0 and a fixed filter entry; only the Filter itself is kept locally.
    */
   public FilterResultModifier(String key, int exclude, Filter filter, boolean subCon) {
      super(key, exclude, 0, new ResultModifierFilterEntry("", null), subCon);
      if (filter!=null) {
         filters.addElement(filter);
      }
   }

   public void addFilter(Filter filter) {
      if (filter != null) {
         filters.addElement(filter);
      }
   }

   /**
    * Returns a new array in add order, of length 0 when no filter was added; changing the array
    * does not change the list.
    */
   public Filter[] getFRMFilters() {
      Filter[] filters = new Filter[this.filters.size()];
      return (Filter[])this.filters.toArray(filters);
   }

   /**
    * Returns the first filter added, the same one getFilterString renders, or null when none was
    * added.
    */
   public Filter getFilter() {
      if (this.filters.size() == 0)
         return null;
      else
         return (Filter) this.filters.firstElement();
   }

   /**
    * Renders only the first filter and needs at least one filter and at least one item in every
    * group. Example: one group whose first item has logical "&", with items (cn, "=", admin) and
    * (ou, "!", x), gives "(&(cn=admin)(!(ou=x)))". No outer parenthesis is added for a single
    * group, and values are appended exactly as given, with no escaping.
    */
   public String getFilterString()
   {
      String filterString = null;
      Filter aFilter = (Filter) filters.firstElement();
      StringBuffer filter = new StringBuffer();

      // get the list of groups
      FilterItemGroup.FilterItem[] itemArray;
      Filter.FilterItemGroupPair[] groupArray = aFilter.getFilterItemGroupPairs();

      // open the overall group if necessary
      if (groupArray.length>1) {
         filter.append("(");
         filter.append(groupArray[0].getLogicalFilter());
      }

      // extract item groups
      for (int i=0; i<groupArray.length; i++)
      {
         // get the items in this group
         itemArray = groupArray[i].getFilterItemGroup().getFilterItems();

         // open the filter if necessary
         if (itemArray[0].getLogicalFilter() != null) {
            filter.append("(");
            filter.append(itemArray[0].getLogicalFilter());
         }

         // extract filters within each group
         for(int j=0; j<itemArray.length; j++) {
            String filterString1 = itemArray[j].getCompareFilter();
            filter.append("(");

            // handle a not operator specially
            if (filterString1.equals(NOT_EQUAL)) {
               filter.append(filterString1);
               filter.append("("); // the 2nd open paren
               filter.append(itemArray[j].getAttributeName());
               filter.append(EQUAL);
               filter.append(itemArray[j].getAttributeValue());
               filter.append(")"); // the 2nd close paren
            }
            else if (filterString1.equals(NOT_PRESENT)) {
               filter.append(NOT_EQUAL);
               filter.append("("); // the 2nd open paren
               filter.append(itemArray[j].getAttributeName());
               filter.append(PRESENT);
               filter.append(")"); // the 2nd close paren
            }
            else { // not a complicated filter
               filter.append(itemArray[j].getAttributeName());
               filter.append(filterString1);
               filter.append(itemArray[j].getAttributeValue());
            }

            filter.append(")"); // to close a filter
         }

         // close the logical filter of the group if there was one
         if (itemArray[0].getLogicalFilter() != null) {
            filter.append(")");
         }
      }

      // close the overall filter group if necessary
      if (groupArray.length>1) {
         filter.append(")");
      }

      filterString = filter.toString();
      return filterString;
   }

   /**
    * Besides identity, equality needs another FilterResultModifier for which the superclass equals
    * holds and whose toString text matches; the filters list is not compared directly.
    */
   public boolean equals(Object obj) {
      boolean isEqual=false;
      if (obj == this)
         isEqual = true;
      else if ((obj instanceof  FilterResultModifier) &&
            super.equals(obj) &&
            this.toString().equals(obj.toString())) {
         isEqual = true;
      }
      return isEqual;
   }

   /**
    * Tokens that callers pass as compareFilter or logicalFilter values; getFilterString tests only
    * NOT_EQUAL and NOT_PRESENT by name and writes EQUAL and PRESENT itself.
    */
   static public final String OR = new String("|");
   static public final String AND = new String("&");
   static public final String EQUAL = new String("=");
   static public final String NOT_EQUAL = new String("!");
   static public final String GREATER_OR_EQUAL = new String(">=");
   static public final String LESS_OR_EQUAL = new String("<=");
   static public final String APPROX = "~=";
   static public final String PRESENT = "=*";
   static public final String NOT_PRESENT = "!*";

   /**
    * An ordered list of conditions; the first item also carries the group's logical operator.
    */
   public static class FilterItemGroup
   {
      public void addFilterItem(String attributeName, String compareFilter, String attributeValue, String logicalFilter) {
         FilterItem filterElement = this.new FilterItem(attributeName, compareFilter, attributeValue, logicalFilter);
         filterItems.addElement(filterElement);
      }

      /**
       * Returns a copy in add order; an empty group gives an empty array, which getFilterString
       * cannot render.
       */
      public FilterItemGroup.FilterItem[] getFilterItems() {
         FilterItem[] array = new FilterItem[filterItems.size()];
         filterItems.copyInto(array);
         return array;
      }

      /**
       * An inner class, so each item belongs to a group instance, and its package-private
       * constructor leaves addFilterItem as the way to create one.
       */
      public class FilterItem {
         public String getAttributeName() {
            return this.attributeName;
         }

         public String getCompareFilter() {
            return this.compareFilter;
         }

         public String getAttributeValue() {
            return this.attributeValue;
         }

         public String getLogicalFilter() {
            return this.logicalFilter;
         }

         FilterItem(String attributeName, String compareFilter, String attributeValue, String logicalFilter) {
            this.attributeName = attributeName;
            this.compareFilter = compareFilter;
            this.attributeValue = attributeValue;
            this.logicalFilter = logicalFilter;
         }

         private String attributeName;
         private String attributeValue;
         private String compareFilter; // comparison operator, e.g. EQUAL or NOT_EQUAL
         private String logicalFilter; // logical operator opening the group, or null
      }

      private Vector filterItems = new Vector();
   }

   /**
    * A named, ordered list of item groups; getFilterString does not use the type name.
    */
   public static class Filter
   {
      public String getFilterTypeName() {
         return this.filterTypeName;
      }

      public void addFilterItemGroupPair(FilterItemGroup group, String logicalFilter) {
         filter.addElement (this.new FilterItemGroupPair(group, logicalFilter));
      }

      public Filter.FilterItemGroupPair[] getFilterItemGroupPairs() {
         FilterItemGroupPair[] array = new FilterItemGroupPair[filter.size()];
         filter.copyInto(array);
         return array;
      }

      /**
       * Inner class tying a group to the operator that joins it with the other groups.
       */
      public class FilterItemGroupPair {
         public FilterItemGroupPair(FilterItemGroup group, String logicalFilter)
         {
            this.group = group;
            this.logicalFilter = logicalFilter;
         }

         public FilterItemGroup getFilterItemGroup() {
            return this.group;
         }

         public String getLogicalFilter() {
            return this.logicalFilter;
         }

         private FilterItemGroup group;
         private String logicalFilter; // logical operator joining the groups, e.g. AND or OR
      }


      public Filter()
      {
         this.filterTypeName = null;
      }

      public Filter(String filterTypeName)
      {
         this.filterTypeName = filterTypeName;
      }

      // name of the filter
      private String filterTypeName;
      private Vector filter = new Vector();
   }

   /**
    * Filter objects in add order; getFilter and getFilterString only use the first.
    */
   private Vector filters = new Vector();

}
