package com.novell.admin.rwiz;

import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.text.MessageFormat;

public class RWizStrings
{
  public static final String DSUTIL_ERR_CANT_ACCESS_DEST_FILTER = "RWiz.Java.DSUTIL_ERR_CANT_ACCESS_DEST_FILTER";
  public static final String DSUTIL_ERR_CANT_ACCESS_SOURCE_FILTER = "RWiz.Java.DSUTIL_ERR_CANT_ACCESS_SOURCE_FILTER";
  public static final String DSUTIL_ERR_NO_SOURCE_FILTER = "RWiz.Java.DSUTIL_ERR_NO_SOURCE_FILTER";
  public static final String DSUTIL_INTERR_BOGUS_COPY_FILTER_REQUEST = "RWiz.Java.DSUTIL_INTERR_BOGUS_COPY_FILTER_REQUEST";
  public static final String DSUTIL_WARN_COPY_SRC_IS_DEST = "RWiz.Java.DSUTIL_WARN_COPY_SRC_IS_DEST";
  public static final String COMPONENT_CREATION_EXCEPTION = "RWiz.Java.COMPONENT_CREATION_EXCEPTION";
  public static final String EXCEPTION_HEADER = "RWiz.Java.EXCEPTION_HEADER";
  public static final String IO_EXCEPTION = "RWiz.Java.IO_EXCEPTION";
  public static final String NAMESPACE_EXCEPTION = "RWiz.Java.NAMESPACE_EXCEPTION";
  public static final String SNAPIN_VETO_EXCEPTION = "RWiz.Java.SNAPIN_VETO_EXCEPTION";
  public static final String SPI_EXCEPTION = "RWiz.Java.SPI_EXCEPTION";
  public static final String UNHANDLED_EXCEPTION = "RWiz.Java.UNHANDLED_EXCEPTION";

  public static final String ALL_ATTRIBUTES = "RWiz.Java.ALL_ATTRIBUTES";
  public static final String ERR_CANT_GET_NAMESPACE = "RWiz.Java.ERR_CANT_GET_NAMESPACE";
  public static final String ERR_CANT_GET_USER_OE = "RWiz.Java.ERR_CANT_GET_USER_OE";
  public static final String ERR_DS_DOES_NOT_SUPPORT_FILTERED_REPLICAS = "RWiz.Java.ERR_DS_DOES_NOT_SUPPORT_FILTERED_REPLICAS";

  public static final String ERR_EMPTY_OBJECT_DN = "RWiz.Java.ERR_EMPTY_OBJECT_DN";
  public static final String ERR_EMPTY_CLASS_NAME = "RWiz.Java.ERR_EMPTY_CLASS_NAME";
  public static final String ERR_EXCEPTION = "RWiz.Java.ERR_EXCEPTION";
  public static final String ERR_FILTER_STRING_NOT_FORMATED_CORRECTLY = "RWiz.Java.ERR_FILTER_STRING_NOT_FORMATED_CORRECTLY";
  public static final String ERR_READ_FILTER_HEADER = "RWiz.Java.ERR_READ_FILTER_HEADER";
  public static final String ERR_READ_FILTER_DETAILS = "RWiz.Java.ERR_READ_FILTER_DETAILS";
  public static final String ERR_READ_FILTER_UNKNOWN_OBJECT = "RWiz.Java.ERR_READ_FILTER_UNKNOWN_OBJECT";
  public static final String ERR_SAVE_FILTER_HEADER = "RWiz.Java.ERR_SAVE_FILTER_HEADER";
  public static final String ERR_SAVE_FILTER_DETAILS = "RWiz.Java.ERR_SAVE_FILTER_DETAILS";
  public static final String ERR_SAVE_FILTER_UNKNOWN_OBJECT = "RWiz.Java.ERR_SAVE_FILTER_UNKNOWN_OBJECT";
  public static final String ERR_TITLE_INITIALIZING_PLUGIN = "RWiz.Java.ERR_TITLE_INITIALIZING_PLUGIN";
  public static final String ERR_TITLE_READ_LIST_OF_ATTRIBUTES = "RWiz.Java.ERR_TITLE_READ_LIST_OF_ATTRIBUTES";
  public static final String ERR_TITLE_READ_LIST_OF_CLASSES = "RWiz.Java.ERR_TITLE_READ_LIST_OF_CLASSES";
  public static final String ERR_UNKNOWN_CLASS_NAME = "RWiz.Java.ERR_UNKNOWN_CLASS_NAME";

  /**
   *  Inserts parameter values into patch indicators in a localizable string.
   *  @param stringWithReplaceableParams The localizable string, with patch indicators.
   *  @param Args The array of values to be inserted
   */
  public static String formatString( String stringWithReplaceableParams , Object[] Args )
  {
    MessageFormat BaseMsg = new MessageFormat( stringWithReplaceableParams );
    // MessageFormat patterns treat single quotes as escapes, so a localized string with an
    // apostrophe must double it.
    return new String( BaseMsg.format( Args ) );
  }

  /**
   *  Retrieves a string and inserts values into patch indicators.
   *  @param key The string's tag.
   *  @param Args The array of values to be inserted
   *  @param taskContext The current task context environment (containing locale information)
   */
  public static String getFormattedString( String key, Object[] Args, TaskContext taskContext )
  {
    String baseString = getString( key, taskContext );
    return formatString( baseString, Args );
  }

  /**
   *  Retrieves a string.
   *  @param key The string's tag.
   *  @param taskContext The current task context environment (containing locale information)
   */
  public static String getString( String key, TaskContext taskContext )
  {
    // Keys are looked up in the RWizResources bundle for the task context's locale.
    return eMFrameUtils.getLocalizedString( "RWizResources", key, taskContext );
  }


}  // end of class RWizStrings
