/*
 * Lists the filter operators offered for each attribute syntax, split into NDS lists and NVDS
 * lists. FwDirUtils.isNVDS treats an LDAP-reached tree as NVDS. The NVDS default list adds APPROX.
 * The NVDS integer and boolean entries are the same array objects as the NDS ones, so writing into
 * one changes the other. PRESENT and NOT_PRESENT appear in every list.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.FilterResultModifier;

/**
 * Constants of the framework: the comparison operators that advanced selection offers, by the
 * syntax of the attribute (the ids are the operators of a FilterResultModifier; their display
 * names are in FwResources under the same keys).
 */
public class FwConsts
{
    public static final String[] AS_NDS_defaultOps = {
        FilterResultModifier.EQUAL, FilterResultModifier.NOT_EQUAL,
        FilterResultModifier.PRESENT, FilterResultModifier.NOT_PRESENT };

    /**
     * Integer syntax additionally gets the range comparisons GREATER_OR_EQUAL and LESS_OR_EQUAL.
     */
    public static final String[] AS_NDS_integerOps = {
        FilterResultModifier.EQUAL, FilterResultModifier.NOT_EQUAL,
        FilterResultModifier.GREATER_OR_EQUAL, FilterResultModifier.LESS_OR_EQUAL,
        FilterResultModifier.PRESENT, FilterResultModifier.NOT_PRESENT };

    /**
     * Booleans get EQUAL but no NOT_EQUAL.
     */
    public static final String[] AS_NDS_booleanOps = {
        FilterResultModifier.EQUAL, FilterResultModifier.PRESENT, FilterResultModifier.NOT_PRESENT };

    public static final String[] AS_NDS_presentOps = {
        FilterResultModifier.PRESENT, FilterResultModifier.NOT_PRESENT };

    public static final String[] AS_NVDS_defaultOps = {
        FilterResultModifier.EQUAL, FilterResultModifier.NOT_EQUAL, FilterResultModifier.APPROX,
        FilterResultModifier.PRESENT, FilterResultModifier.NOT_PRESENT };

    /**
     * Assigned by reference, not copied.
     */
    public static final String[] AS_NVDS_integerOps = AS_NDS_integerOps;

    public static final String[] AS_NVDS_booleanOps = AS_NDS_booleanOps;

    /** The operators that take no value. */
    public static final String[] AS_unaryOps = {
        FilterResultModifier.PRESENT, FilterResultModifier.NOT_PRESENT };
}
