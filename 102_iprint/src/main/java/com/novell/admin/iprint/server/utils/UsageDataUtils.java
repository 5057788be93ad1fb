/*
 * Reads a CSV usage file with a header row into UsageInfo beans and returns the last data row, or
 * null when there are no data rows. The readers are closed in finally. Any read or validation
 * error propagates to the caller.
 */
package com.novell.admin.iprint.server.utils;

import com.novell.admin.iprint.server.beans.UsageInfo;

import java.io.FileReader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.supercsv.cellprocessor.Optional;
import org.supercsv.cellprocessor.constraint.NotNull;
import org.supercsv.cellprocessor.ift.CellProcessor;
import org.supercsv.io.CsvBeanReader;
import org.supercsv.io.ICsvBeanReader;
import org.supercsv.prefs.CsvPreference;

public class UsageDataUtils {
	private static Logger logger = LoggerFactory.getLogger(UsageDataUtils.class);

	public static UsageInfo usageDataReader(String usageDatafFileName) throws Exception {
		UsageInfo usageInfo = null;
		FileReader fileReader = null;
		ICsvBeanReader beanReader = null;
		try {
			fileReader = new FileReader(usageDatafFileName);
			beanReader = new CsvBeanReader(fileReader, CsvPreference.STANDARD_PREFERENCE);

			final String[] header = beanReader.getHeader(true);
			// The processors match header columns by position: the first eight columns must be
			// non-null and the ninth may be empty. A row breaking NotNull throws and ends the
			// read.
			final CellProcessor[] processors = new CellProcessor[] { new NotNull(), new NotNull(), new NotNull(),
					new NotNull(), new NotNull(), new NotNull(), new NotNull(), new NotNull(), new Optional() };

			UsageInfo tmp;
			while ((tmp = beanReader.read(UsageInfo.class, header, processors)) != null) {
				// This logs the previously kept row, because usageInfo is assigned only after this
				// line; on the first row it prints null.
				logger.debug(String.format("lineNo=%s, rowNo=%s, usageInfo=%s", beanReader.getLineNumber(),
						beanReader.getRowNumber(), usageInfo));
				// Each row replaces the one before it, so with rows A, B and C the method returns
				// C.
				usageInfo = tmp;
			}

		} finally {
			Utils.closeIOClosable(fileReader);
			if (beanReader != null) {
				beanReader.close();
			}
		}
		return usageInfo;
	}

}
