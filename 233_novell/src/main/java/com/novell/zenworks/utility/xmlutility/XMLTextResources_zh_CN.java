package com.novell.zenworks.utility.xmlutility;

import java.util.ListResourceBundle;

/**
 * <p>
 * This class contains the string array to support globalization for string in
 * zenutil
 * </p>
 */
public class XMLTextResources_zh_CN extends ListResourceBundle {

  /**
   * Resource key/value pairs.
   */
   private static final Object[][] m_contents = {
		{"WRITE_TO_TEXT_FILE", "WRITE_TO_TEXT_FILE"},
		{"TEXT_FILE_HEADER",
		 "\"Module Name\",\"Severity\",\"Date_Time\",\" Message_Tag\",\"Message_Text\",\"DN_Name\",\"Specific_Info\""},
	};

  /**
   * Method  getContents.
   * @return Object[][]
   */
  protected Object[][] getContents()
  {
      // The header is one comma-separated line of seven quoted column names, kept in English for
      // every locale.
      return m_contents;
  }
}
