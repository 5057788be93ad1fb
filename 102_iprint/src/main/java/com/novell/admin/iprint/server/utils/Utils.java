/*
 * Closes any Closeable quietly: a null argument is skipped and an IOException from close is
 * swallowed.
 */
package com.novell.admin.iprint.server.utils;

import java.io.Closeable;
import java.io.IOException;

public class Utils {

	public static void closeIOClosable(Closeable stream) {
		try {
			if (stream != null)
				stream.close();
		} catch (IOException e) {
		}
	}
}
