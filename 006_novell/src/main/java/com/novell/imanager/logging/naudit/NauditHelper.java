/*
 * Works on fixed 21-slot Object arrays, whose positions are named by the int constants and read by
 * NauditAppender when a NauditEvent is logged. The getParamsArray overloads create an array with
 * the originator and target slots filled. The set methods write into the array they are given and
 * return that same array, so calls can be chained. Int arguments are autoboxed to Integer, which
 * the appender unboxes again.
 */
package com.novell.imanager.logging.naudit;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * The purpose of this class is to provide necessary param index values into an array.
 * <br>
 * The code that creates the log events will create a Object[] of correct size and pass
 * the appropriate Object[] values into it that will be passed back through to LogEvent extended call.
 * <br>
 * To create the Object[] use one of the getParamsArray methods to get a fixed size array.
 *
 */
public class NauditHelper {
	/**
	 * Boxed Integer values, so they can be stored directly in the type and MIME hint slots.
	 */
	public static final Integer NONE = 21;
	public static final Integer MIME_TEXT_PLAIN = 22;

  /**
   * Each index must match its position in the getParamsArray literals and the slot NauditAppender
   * reads. The arrays hold 21 slots, 0 to 20.
   */
  public static final int COMPONENT = 0;
  public static final int EVENT_ID = 1;
  public static final int LOG_LEVEL = 2;
  public static final int GROUP_ID = 3;
  public static final int FLAGS = 4;
  public static final int ORIGINATOR = 5;
  public static final int ORIGINATOR_TYPE = 6;
  public static final int TARGET = 7;
  public static final int TARGET_TYPE = 8;
  public static final int SUBTARGET = 9;
  public static final int TEXT_1 = 10;
  public static final int TEXT_2 = 11;
  public static final int TEXT_3 = 12;
  public static final int NUMERICAL_VALUE_1 = 13;
  public static final int NUMERICAL_VALUE_2 = 14;
  public static final int NUMERICAL_VALUE_3 = 15;
  public static final int MIME_HINT = 16;
  public static final int DATA_SIZE = 17;
  public static final int DATA = 18;
  public static final int JSON_PARAMETER_MAP = 19;
  public static final int INITIATOR_HOST=20;

  //JSON Parameter Map keys
  public static final String NAUDIT_EVENT_ID="_NAUDIT_EID";
  public static final String NAUDIT_COMPONENT="_NAUDIT_COMP";
  public static final String NAUDIT_GROUP_ID="_NAUDIT_GID";

  /**
   * Key under which setGlobalCorrelationId stores the correlation id in the JSON parameter map.
   */
  public static final String JSON_PARAM_GID="gid";
  public static final String JSON_PARAM_DATA="Data";

  /**
   * Build the Naudit parameter array used to hold values for logEventExt
   *
   * @return Object[]
   */
  public static Object[] getParamsArray(String originator, String target, String subTarget,
      Integer originatorType, Integer targetType, String text, int val) {
    // val is autoboxed into NUMERICAL_VALUE_1 and text goes into TEXT_1; for example, originator
    // "o" and target "t" land at indexes 5 and 7.
    Object[] ret = { null, null, null, null, null,
        originator, originatorType, target, targetType, subTarget,
        text, null, null,
        val, null, null,
        null, null, null,
        null, null
    };
    return ret;
  }

  public static Object[] getParamsArray(String originator, String target,
      Integer originatorType, Integer targetType) {
    Object[] ret = { null, null, null, null, null,
        originator, originatorType, target, targetType, null,
        null, null, null,
        null, null, null,
        null, null, null,
        null, null
    };
    return ret;
  }

  /**
   * Takes target first and originator second, the opposite of the other overloads, and sets both
   * type slots to NONE.
   */
  public static Object[] getParamsArray(String target, String originator) {
    Object[] ret = { null, null, null, null, null,
        originator, NONE, target, NONE, null,
        null, null, null,
        null, null, null,
        null, null, null,
        null, null
    };
    return ret;
  }


  /**
   * Set the sub target together with its new and prior values.
   */

  public static Object[] setSubTargetParams(Object[] params, String subTarget,
      int newValue, int priorValue) {
    params[SUBTARGET] = subTarget;
    // The new value goes to value1 and the prior value to value2, both boxed as Integer.
    params[NUMERICAL_VALUE_1] = newValue;
    params[NUMERICAL_VALUE_2] = priorValue;
    return params;
  }

  public static Object[] setSubTargetParams(Object[] params, String subTarget,
      String newValue, String priorValue) {
    params[SUBTARGET] = subTarget;
    params[TEXT_1] = newValue;
    params[TEXT_2] = priorValue;
    return params;
  }

  public static Object[] setDataParams(Object[] params, Integer mimeHint,
      byte[] data) {
    params[MIME_HINT] = mimeHint;
    // data must not be null, because its length is read to fill DATA_SIZE.
    params[DATA_SIZE] = data.length;
    params[DATA] = data;
    return params;
  }

  public static Object[] setDataParams(Object[] params, String string) {
    byte [] data;
    try
    {
      // UTF-8 is always supported, so the catch is not expected to run. DATA_SIZE counts bytes,
      // not characters, so "é" gives 2.
      data = string.getBytes("UTF-8");
    } catch (UnsupportedEncodingException e)
    {
      throw new RuntimeException(e);
    }
    return setDataParams(params, MIME_TEXT_PLAIN, data);
  }

  public static Object[] setDataParams(Object[] params, Throwable error) {
    StringWriter stack = new StringWriter();
    // Stores the full stack trace text as plain-text UTF-8 data.
    error.printStackTrace(new PrintWriter(stack));
    return setDataParams(params, stack.toString());
  }

  /**
   * Sets the third text param.
   * @param params
   * @param text
   * @return
   */
  public static Object[] setTextParam(Object[] params, String text)
  {
    // Changes only TEXT_3 and leaves TEXT_1 and TEXT_2 as they are.
    params[TEXT_3] = text;
    return params;
  }

  public static Object[] setTextParams(Object[] params, String text1, String text2, String text3) {
    params[TEXT_1] = text1;
    params[TEXT_2] = text2;
    params[TEXT_3] = text3;
    return params;
  }

  /**
   * Sets the third numerical value param.
   * @param params
   * @param value
   * @return
   */
  public static Object[] setIntegerParam(Object[] params, int value)
  {
    // Changes only NUMERICAL_VALUE_3.
    params[NUMERICAL_VALUE_3] = value;
    return params;
  }

  public static Object[] setIntegerParams(Object[] params, int value1, int value2, int value3) {
    params[NUMERICAL_VALUE_1] = value1;
    params[NUMERICAL_VALUE_2] = value2;
    params[NUMERICAL_VALUE_3] = value3;
    return params;
  }

  /**
   * Replace the component with the passed in one.
   * @param params
   * @param component
   * @return
   */
  public static Object[] setComponentParam(Object[] params, String component){
    params[COMPONENT] = component;
    return params;
  }

  /**
   * Replace the group id with the passed in one.
   * @param params
   * @param groupId
   * @return
   */
  public static Object[] setGroupIdParam(Object[] params, int groupId){
    // The appender uses this value in place of its default group id.
    params[GROUP_ID] = groupId;
    return params;
  }


  public static Object[] setGlobalCorrelationId(Object[] params, String globalCorrelationId) {
    Map jsonMap=null;
    // A null, empty or whitespace-only id leaves params unchanged.
    if(globalCorrelationId != null && !"".equals(globalCorrelationId.trim())) {
      Object jsonMapObject = params[JSON_PARAMETER_MAP];
      // Reuses a Map already in the slot; anything else in that slot, including null, is replaced
      // with a new HashMap.
      if(jsonMapObject != null && jsonMapObject instanceof Map){
        jsonMap = (Map) params[JSON_PARAMETER_MAP];
      } else {
         jsonMap = new HashMap();
         params[JSON_PARAMETER_MAP] = jsonMap;
      }
      // A later call with a different id overwrites the "gid" entry.
      jsonMap.put(JSON_PARAM_GID, globalCorrelationId);
    }
    return params;
  }


}
