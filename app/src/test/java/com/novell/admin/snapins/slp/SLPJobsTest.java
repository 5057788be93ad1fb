/*
 * Opens the filter dialog with no owner, loads a filter that has spaces between its parts, and
 * expects the value read back to be the same filter with those spaces gone; the dialog is disposed
 * afterwards.
 */
package com.novell.admin.snapins.slp;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * The scope unit's filter dialog (needs a display): a stored filter is read into its fields and
 * written back.
 */
class SLPJobsTest
{
	@Test
	void filterWithSpacesBetweenItsPartsIsReadIntoTheDialog() throws Exception
	{
		SUFilterDialog dialog = new SUFilterDialog(null, "Filter");
		dialog.setValue("INCLUDE ((TYPE==service:printer) (LIFETIME>60))");
		assertEquals("INCLUDE((TYPE==service:printer)(LIFETIME>60))", dialog.getValue());
		dialog.dispose();
	}
}
