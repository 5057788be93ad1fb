/*
 * Integer constants shared by the registry classes: root-key handles, value types, key creation
 * options, access masks and error codes. NativeRegistryKey implements this interface to use them
 * unqualified, passes root handles, options and access masks to its native calls, and compares
 * value types in typed getters and setters such as getStringValue and getIntValue. The error codes
 * all fall in the positive range that RegistryException.toString prints in hex.
 */
package com.novell.service.registry;

/**
 * Access masks combine bit flags: KEY_READ works out to 0x01|0x08|0x10 = 0x19, KEY_WRITE to
 * 0x02|0x04 = 0x06, and KEY_EXECUTE equals KEY_READ. The & ~0x00100000 step clears a bit that none
 * of the combined flags set, so it leaves each value unchanged. KEY_ALL_ACCESS, 0x3F, is all six
 * single-bit KEY_ flags ORed together.
 */
public interface Constants
{

  /**
   * Handles to a root key.
   */
  public final static int HKEY_ROOT = 0x80000000;
  /**
   * The root handles are consecutive offsets from HKEY_ROOT. Because 0x80000000 is
   * Integer.MIN_VALUE in a Java int, each is negative, e.g. HKEY_CURRENT_USER is 0x80000001, and
   * HKEY_CLASSES_ROOT shares HKEY_ROOT's value.
   */
  public final static int HKEY_CLASSES_ROOT = HKEY_ROOT;
  public final static int HKEY_CURRENT_USER = (HKEY_ROOT+1);
  public final static int HKEY_LOCAL_MACHINE = (HKEY_ROOT+2);
  public final static int HKEY_USERS = (HKEY_ROOT+3);
  public final static int HKEY_PERFORMANCE_DATA = (HKEY_ROOT+4);
  public final static int HKEY_CURRENT_CONFIG = (HKEY_ROOT+5);
  public final static int HKEY_DYN_DATA = (HKEY_ROOT+6);


  // *******************************************************************
  // Registry Predefined Types:
  // *******************************************************************

  /* no value type */
  public final static int REG_NONE = 0;

  /* string */
  public final static int REG_SZ = 1;

  /* string "expand"  ($(name))*/
  public final static int REG_EXPAND_SZ = 2;

  /* binary */
  public final static int REG_BINARY = 3;

  /* DWORD */
  public final static int REG_DWORD = 4;

  /* big-endian DWORD */
  public final static int REG_DWORD_BIG_ENDIAN = 5;

  /* like a link */
  public final static int REG_LINK = 6;

  /* multi string */
  public final static int REG_MULTI_SZ = 7;

  /* resource list */
  public final static int REG_RESOURCE_LIST = 8;

  /* full resource descriptor */
  public final static int REG_FULL_RESOURCE_DESCRIPTOR = 9;

  /* hardware resource requirements */
  public final static int REG_RESOURCE_REQUIREMENTS_LIST = 10;


  // *******************************************************************
  // Registry Predefined Keys and Constants:
  // *******************************************************************

  /* Key creation options */
  public final static int REG_OPTION_NON_VOLATILE = 0x00000000;
  /**
   * Creation options are distinct single bits that can be ORed into the options argument of
   * create; REG_OPTION_NON_VOLATILE is zero, so it adds nothing to a combination.
   */
  public final static int REG_OPTION_VOLATILE = 0x00000001;
  public final static int REG_OPTION_CREATE_LINK = 0x00000002;
  public final static int REG_OPTION_BACKUP_RESTORE = 0x00000004;
  public final static int REG_OPTION_OPEN_LINK = 0x00000008;

  public final static int REG_CREATED_NEW_KEY = 0x00000001;
  public final static int REG_OPENED_EXISTING_KEY = 0x00000002;

  /* reading */
  public final static int KEY_QUERY_VALUE = 0x00000001;

  /* writing */
  public final static int KEY_SET_VALUE = 0x00000002;

  /* used in CreateSubKey */
  public final static int KEY_CREATE_SUB_KEY = 0x00000004;

  /* used in SubKey level listing */
  public final static int KEY_ENUMERATE_SUB_KEYS = 0x00000008;

  /* notifications */
  public final static int KEY_NOTIFY = 0x00000010;

  /* symbolic link */
  public final static int KEY_CREATE_LINK = 0x00000020;

  /* read access */
  public final static int KEY_READ = ((KEY_QUERY_VALUE | KEY_ENUMERATE_SUB_KEYS | KEY_NOTIFY) & (~0x00100000));

  /* write access */
  public final static int KEY_WRITE = ((KEY_SET_VALUE | KEY_CREATE_SUB_KEY) & (~0x00100000));

  /* execute access, same as read */
  public final static int KEY_EXECUTE = ((KEY_READ) & (~0x00100000));

  /* all of the access bits above */
  public final static int KEY_ALL_ACCESS = 0x3F;

  // *******************************************************************
  // Registry Error Codes:
  // *******************************************************************

  public final static int REG_ERR_INVALID_HANDLE = 0x40000001;
  /**
   * The error codes run consecutively from 0x40000001 to 0x40000015; being positive,
   * RegistryException.toString shows them in hex, e.g. "; ccode = 0x40000007".
   */
  public final static int REG_ERR_INPUT_PARAMETER_NO_DATA = 0x40000002;
  public final static int REG_ERR_VALUE_NOT_SET = 0x40000003;
  public final static int REG_ERR_ENUM_INDEX_OUT_OF_RANGE = 0x40000004;
  public final static int REG_ERR_NAME_BUFFER_TOO_SMALL = 0x40000005;
  public final static int REG_ERR_VALUE_BUFFER_TOO_SMALL = 0x40000006;
  public final static int REG_ERR_SAM_CHECK_FAILED = 0x40000007;
  public final static int REG_ERR_DATABASE_IS_CORRUPT = 0x40000008;
  public final static int REG_ERR_INCOMPLETE_SUBKEY_PATH = 0x40000009;
  public final static int REG_ERR_VALUE_SEARCH_FAILED = 0x4000000A;
  public final static int REG_ERR_INTERNAL_RESOURCE_FAILURE = 0x4000000B;
  public final static int REG_ERR_DB_WRITE_ERROR = 0x4000000C;
  public final static int REG_ERR_RESERVED_KEYS_NO_DELETED = 0x4000000D;
  public final static int REG_ERR_SUBKEY_SEARCH_FAILED = 0x4000000E;
  public final static int REG_ERR_NOT_ACCESSIBLE = 0x4000000F;
  public final static int REG_ERR_REG_SZ_ONLY_ALLOWED = 0x40000010;
  public final static int REG_ERR_NO_FREE_HANDLE_SLOTS = 0x40000011;
  public final static int REG_ERR_DATABASE_NOT_ACCESSIBLE = 0x40000012;
  public final static int REG_ERR_INVALID_CHARACTER = 0x40000013;
  public final static int REG_ERR_FILE_CREATION_FOR_SAVEKEY = 0x40000014;
  public final static int REG_ERR_SERVICE_NOT_AVAILABLE = 0x40000015;
}
