package com.novell.utility.table;

/**
 * The <code>CompareParameters</code> interface is implemented by 
 * <code>Comparator</code> to pass sorting parameters from 
 * the table to a custom comparator.
 */
public interface CompareParameters
{
        /**
         * Identifiers of the sorted columns, primary sort column first.
         */
        Object[] getSortedColumnID();
        boolean[] getAscending();
}
