package com.novell.admin.csp;

/** This interface defines constants relevant to interfacing with the CSP
*/
public interface CSPConstants
{
	/*--------------------------------------------------------------------*/
	/* ACSP Tags */
	String CSP_TAG_DUMPALL = "csp.DumpAll";
	/**
	 * Flag values are passed as these strings, so compare against the constants rather than
	 * parsing booleans.
	 */
	String CSP_VALUE_FALSE = "false";
	String CSP_VALUE_TRUE = "true";

	String CSP_HIDDEN_PB_NAVIGATION = "CSP_Hidden_PB_Navigation";

	String CSP_TAG_MERGE = "merge";

	String CSP_PB_CANCEL = "csp.Cancel";
	String CSP_PB_OK = "csp.OK";

	/*--------------------------------------------------------------------*/

	/* Constants for Screen Ids
	 */
	int CSP_ID_SCREEN_CANCEL = 0;
	/**
	 * Screen ids 0 to 6 are distinct, so each value picks exactly one screen; keep new ids
	 * distinct too.
	 */
	int CSP_ID_SCREEN_TYPESELECT = 1;
	int CSP_ID_SCREEN_OBJSELECT = 2;
	int CSP_ID_SCREEN_CLASSSELECT = 3;
	int CSP_ID_SCREEN_VERB = 4;
	int CSP_ID_SCREEN_VIEW = 5;
	int CSP_ID_SCREEN_FINISH = 6;		
	/**
	 * UNKNOWN is -1, outside the 0 to 6 range, so it can never be mistaken for a real screen.
	 */
	int CSP_ID_SCREEN_UNKNOWN = -1;

	// Default Templates
	String CSP_TEMPLATE_CANCEL="";
	String CSP_TEMPLATE_TYPESELECT="";
	String CSP_TEMPLATE_OBJSELECT="";
	String CSP_TEMPLATE_CLASSSELECT="";
	String CSP_TEMPLATE_VERBSELECT="";
	String CSP_TEMPLATE_VIEW="";
	String CSP_TEMPLATE_FINISH="";


	// Merge File
	String CSP_MERGE_FILE_MISSING="csp.MergeFileMissing";
	// Resource file
	String CSP_RESOURCES="CSPResources";

	/* ===================================================================== */
	/* ==========================ERROR===================================== */
	/* ===================================================================== */
	// The CSP passes an error status back to the TaskHandler

	String CSP_TAG_ERROR_STATUS = "CSP.ERROR.STATUS";

	// The CSP passes back a message id (not the translation), which
	// is used with the string  CSP_TAG_ERROR_STATUS == "Errors".
	// The handler then must do the translation and should display an
	// alert pop up.
	String CSP_TAG_ERROR_MSG_ID = "CSP.ERROR.MESSAGEID";

	// "CSP.ERROR.STATUS" is set to CSP_ERR_NOERROR to indicate there are no errors.
	// "CSP.ERROR.MESSAGEID" should also be cleared (set to "")
	// Any other "CSP.ERROR.STATUS" string other than "NoError" says there is an error.

	String CSP_ERR_NOERROR = "NoError";

	/* -------------------------------------------------------------------
	 * The serverProperties is  "Properties"  table.
	 * This is setup by the TaskHandler using the output constants,
	 * and passed to the CSP on an init -or- a 'next'.
	 * Then the CSP fiddles with its contents.
	 * And passes it back at the end of the 'next'.
	 * ------------------------------------------------------------------- */

	/* Fixed set of tags that the CSP return in the serverProperties hashTable. */
	String NEXT_STATE = "nextState";
	/**
	 * These keys, with NEXT_STATE, name entries in serverProperties that both the TaskHandler and
	 * the CSP use; renaming one on a single side breaks the exchange.
	 */
	String MODE = "mode";
	String ACTOR = "actor";
	String SELECTED_CLASSES = "selectedList";
	String INITIAL_STATE = "initialState";
}
