package com.novell.admin.ndssnapins.ncs;

/** Indicate that there were too many node names to create the desired
 *  resources.
 */
public class TooManyNodesException extends Exception {
}
