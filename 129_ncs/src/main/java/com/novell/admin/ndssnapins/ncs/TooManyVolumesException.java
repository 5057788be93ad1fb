package com.novell.admin.ndssnapins.ncs;

/** Indicate that there were too many volumes in the pool to create all of
 *  the desired resources.
 */
public class TooManyVolumesException extends Exception {
}
