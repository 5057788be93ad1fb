/*
 * Tallies feature states over a set of printers: a caller passes each printer to update, then
 * reads the counts through the getters. The fields start at zero and nothing resets them, so one
 * instance serves one tally; reusing it adds new counts to the old ones.
 */
package com.novell.admin.iprint.client.beans;

import com.novell.admin.iprint.server.beans.Printer;

public class PrinterSelectionStatus {

	int airPrintEnabledCount = 0;
	int airPrintCapableCount = 0;
	int airPrintDisabledCount = 0;
	int mobileEnabledCount = 0;
	int mobileDisabledCount = 0;
	int secureEnabledCount = 0;
	int secureDisabledCount = 0;
	int emailEnableCount = 0;
	int emailDisableCount = 0;

	public int getAirPrintEnabledCount () {

		return airPrintEnabledCount;
	}

	public int getAirPrintDisabledCount () {

		return airPrintDisabledCount;
	}

	public int getMobileEnabledCount () {

		return mobileEnabledCount;
	}

	public int getMobileDisabledCount () {

		return mobileDisabledCount;
	}

	public int getSecureEnabledCount () {

		return secureEnabledCount;
	}

	public int getSecureDisabledCount () {

		return secureDisabledCount;
	}

	public int getEmailEnableCount () {

		return emailEnableCount;
	}

	public int getEmailDisableCount () {

		return emailDisableCount;
	}

	public int getAirPrintCapableCount () {

		return airPrintCapableCount;
	}

	/**
	 * A null printer changes nothing. Every other printer bumps exactly one counter of each
	 * enabled/disabled pair, so each pair sums to the number of printers counted;
	 * airPrintCapableCount has no partner. For example, three printers with two airPrint-enabled
	 * give 2 enabled and 1 disabled.
	 */
	public void update (Printer printer) {

		if (printer != null) {
			if (printer.isAirPrintCapable()) {
				airPrintCapableCount ++;
			}
			if (printer.isAirPrintEnabled()) {
				airPrintEnabledCount ++;
			} else {
				airPrintDisabledCount ++;
			}
			if (printer.isMobileEnabled()) {
				mobileEnabledCount ++;
			} else {
				mobileDisabledCount++;
			}
			if (printer.isSecurityEnabled()) {
				secureEnabledCount ++;
			} else {
				secureDisabledCount ++;
			}
			if (printer.isEmailEnabled()) {
				emailEnableCount ++;
			} else {
				emailDisableCount++;
			}
		}
	}
}
