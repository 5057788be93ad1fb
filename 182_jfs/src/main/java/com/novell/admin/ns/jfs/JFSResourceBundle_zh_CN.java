package com.novell.admin.ns.jfs;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

/**
 * Simplified Chinese resource bundle for the JFS namespace; the lookup code resolves it by the
 * _zh_CN suffix on the base bundle name.
 */
public final class JFSResourceBundle_zh_CN extends MessageLinkResourceBundle {
	
	  static final String HELP_DIR = "Novell_Mach1";
	
	public String getHelpSet() {
		return HELP_DIR;
	}


  public Object[][] getContents() {
    return contents;
  }

  /**
   * The error number is inserted unchanged between fixed text; a null number appears as "null".
   */
  public String getUnknownErrorMessage(String errorNumber) {
     StringBuffer msg = new StringBuffer();
     msg.append("错误号 ");
     msg.append(errorNumber);
     msg.append(" 的含义不明；请致电技术支持部门");

     return msg.toString();
  }

  /**
   * Each error entry maps a key to a String array, while the description entries map to plain
   * strings.
   */
  static private final Object[][] contents = {
    // Message key, message
    {"jfs1", "Java 文件系统名称空间"},
    {"jfs2", "基于 Java.io.File 的名称空间。"},
    {"lv1", "本地卷名称空间"},
    {"lv2", "枚举本地卷。"},
    {"nso", new String[] {   // No such object
    "找不到指定的对象。", ""
    }},
    {"oae", new String[] {   // Object already exists
    "对象已存在。", ""
    }},
    {"cmv", new String[] {   // Can't move a volume
    "不能移动卷。" , ""
    }},
    {"cmtf", new String[] {   // Can't move to a file
    "不能移动到文件。" , ""
    }},
    {"mf", new String[] {   // Move failed
    "移动操作失败。", ""
    }},
    {"df", new String[] {   // Delete failed
    "删除操作失败。" , ""
    }},
    {"mkf", new String[] {    // Make failed
    "新建目录的操作失败。" , ""
    }},
    {"cmtdt", new String[] {  // Can't move to a different type
    "不能将此移动至另一种类型。"
    }},

    };
}
