/*
 * Supplies the Simplified Chinese text for the snap-in key set as a ListResourceBundle. Each ugN
 * field is a two-element array holding a String key and its translated value. The static block
 * gathers them into one table, which getContents hands to the ResourceBundle machinery. The
 * machinery builds its key lookup from that table on first use. Values are returned as stored, so
 * any placeholders are left for the caller to fill.
 */
package com.novell.admin.snapins;

import java.util.ListResourceBundle;

public class SnapinsResourceBundle_zh_CN extends ListResourceBundle {

/**
 * Assigned once in the static block below and shared by every instance of the bundle.
 */
private static final Object[][] contents;
	
	/**
	 * Returns the same static array on every call; keys must be non-null Strings, and a repeated
	 * key would let the later pair win when the lookup map is built.
	 */
	public Object[][] getContents() {
		return contents;
	}

// String Resources

final static String[] ug0 = {"YES","是"};
final static String[] ug1 = {"NO","否"};
final static String[] ug2 = {"OK","确定"};
final static String[] ug3 = {"CANCEL","取消"};
/**
 * Values that carry an ampersand before a letter keep it verbatim; this bundle does no processing
 * of it.
 */
final static String[] ug4 = {"HELP","帮助(&H)"};
final static String[] ug5 = {"ERROR","错误"};
final static String[] ug6 = {"CONFIRM_MSG","是否真要删除此对象？"};
final static String[] ug7 = {"CONFIRM_MSG_PLURAL","是否真要删除这些对象？"};
final static String[] ug8 = {"DEL_OBJECT_TITLE","删除"};
final static String[] ug9 = {"INCORRECT_RIGHTS","删除失败。您必须具有“对象删除”权限才能删除对象。"};
final static String[] ug10 = {"SUBORDINATES","删除失败。树枝仍有从属对象。"};
final static String[] ug11 = {"OP_SUCCESS","对象已经删除"};
final static String[] ug12 = {"LOGIN_FAILED","登录失败。"};
final static String[] ug13 = {"DEL_SNAPIN_LABEL","删除 NDS 对象(&D)"};
final static String[] ug14 = {"DEL_SNAPIN_TOOLTIP","删除对象"};
final static String[] ug15 = {"DEL_SNAPIN_NAME","删除对象"};
final static String[] ug16 = {"DEL_SNAPIN_DESC","删除对象"};
final static String[] ug17 = {"DEL_SNAPIN_ALIAS","不支持删除别名对象。"};
final static String[] ug18 = {"DEL_SNAPIN_PARTITION","该对象是分区的根，无法删除。必须先将分区根与父分区合并，然后才能删除树枝。"};
final static String[] ug19 = {"DEL_SNAPIN_SERVER","是否删除下列服务器？"};
final static String[] ug20 = {"DEL_SNAPIN_NOT_COMPLETED","未能删除一个或多个选定的对象。"};
/**
 * Stored as a raw pattern with a {0} slot; formatting it with MessageFormat and the argument "X"
 * gives "X 仍有从属对象。无法删除此对象。".
 */
final static String[] ug21 = {"DEL_SNAPIN_SUBORDINATES_PATTERN","{0} 仍有从属对象。无法删除此对象。"};
final static String[] ug22 = {"DEL_SNAPIN_SERVER_UP","在服务器工作时无法删除它。"};
/**
 * The \n escape splits the message into two lines: the failure, then the question about the
 * remaining objects.
 */
final static String[] ug23 = {"DEL_SNAPIN_ERROR_PATTERN","对象“{0}”无法删除。\n是否继续尝试并删除选定的其余对象？"};
final static String[] ug24 = {"DEL_SNAPIN_SINGLE_PATTERN","无法删除对象“{0}”。"};
final static String[] ug25 = {"DEL_DIALOG_TITLE","删除服务器"};
/**
 * Same text as REN_OBJ_INVALID_NAME, but the two keys are looked up independently, so changing one
 * leaves the other untouched.
 */
final static String[] ug26 = {"DEL_DIALOG_INVALID_NAME","输入的名称无效。"};
final static String[] ug27 = {"DEL_NSOBJ_VETOED","删除对象已被否决。"};

final static String[] ug28 = {"DEL_PROGRESS_TITLE","删除进程"};
final static String[] ug29 = {"DEL_PROGRESS_UPDATING","正在删除："};
/**
 * The slot numbers refer to argument positions, not to text order; with arguments (3, 10) the
 * result reads "对象 10 的 3 已删除。".
 */
final static String[] ug30 = {"DEL_PROGRESS_UPDATE_COUNT","对象 {1} 的 {0} 已删除。"};

final static String[] ug31 = {"MOVE_PROGRESS_TITLE","移动进程"};
final static String[] ug32 = {"MOVE_PROGRESS_UPDATING","正在移动："};
final static String[] ug33 = {"MOVE_PROGRESS_UPDATE_COUNT","对象 {1} 的 {0} 已移动。"};


final static String[] ug34 = {"REN_OBJECT_TITLE","重命名"};
final static String[] ug35 = {"REN_SNAPIN_LABEL","重命名(&R)..."};
final static String[] ug36 = {"REN_SNAPIN_NAME","重命名对象"};
final static String[] ug37 = {"REN_SNAPIN_DESC","重命名对象"};
final static String[] ug38 = {"REN_SNAPIN_RIGHTS","重命名失败。您必须具有“对象重命名”权限才能重命名对象。"};
final static String[] ug39 = {"REN_OBJ_NAME","新名(&N)："};
final static String[] ug40 = {"REN_OBJ_SAVE","保存旧名(&S)"};
final static String[] ug41 = {"REN_OBJ_ALIAS","创建别名来替代重命名的树枝(&C)"};
final static String[] ug42 = {"REN_OBJ_EXISTS","由于已存在具有该名称的对象，因此无法重命名对象。"};
final static String[] ug43 = {"REN_OBJ_INVALID_NAME","输入的名称无效。"};
final static String[] ug44 = {"REN_NSOBJ_VETOED","重命名对象已被否决。"};
final static String[] ug45 = {"CREATE_ALIAS_VETOED","创建别名对象已被否决。"};
final static String[] ug46 = {"UPDATE_NSOBJ_VETOED","更新对象已被否决。"};
final static String[] ug47 = {"CREATE_ALIAS_ERROR_PATTERN","对象“{0}” 已移动，但由于仍在同步目录，无法完成别名对象的创建。"};

final static String[] ug48 = {"MOVE_SNAPIN_TITLE","移动"};
final static String[] ug49 = {"MOVE_SNAPIN_LABEL","移动(&M)..."};
final static String[] ug50 = {"MOVE_SNAPIN_NAME","移动对象"};
final static String[] ug51 = {"MOVE_SNAPIN_DESC","移动对象"};
final static String[] ug52 = {"MOVE_SNAPIN_MNEMONIC","移动(&M)"};
final static String[] ug53 = {"MOVE_SNAPIN_RIGHTS","移动失败。您必须具有“对象移动”权限才能移动对象。"};
final static String[] ug54 = {"MOVE_SNAPIN_CONTAINER","您只能移动叶对象。"};
final static String[] ug55 = {"MOVE_OBJ_FROM","源自(&F)："};
final static String[] ug56 = {"MOVE_OBJ_DESTINATION","目标(&D)："};
final static String[] ug57 = {"MOVE_OBJ_ALIAS","创建所有被移动对象的别名(&C)"};
final static String[] ug58 = {"MOVE_OBJ_CONTAINER_ALIAS","创建此树枝对象的别名(&C)"};
final static String[] ug59 = {"MOVE_OBJ_CANT_ALIAS","因此没有为一个或多个对象创建别名，因为这些对象不能建立别名，。"};
final static String[] ug60 = {"MOVE_OBJ_EXISTS_PATTERN","由于目标树枝中已存在具有该名称的对象，因此无法移动对象“{0}”。"};
/**
 * Uses four argument slots, {0} to {3}, so a caller must pass all four in positional order even
 * though the Chinese sentence places them differently.
 */
final static String[] ug61 = {"MOVE_OBJ_CONT_PATTERN","目标树枝 {0} 中不能包含源对象 {1}，因为类 {2} 的对象不能包含类 {3} 的对象。"};

final static String[] ug62 = {"MOVE_OBJ_CONTAINER","注意：只能移动分区的树枝对象。使用分区和复本视图创建一个分区。"};
final static String[] ug63 = {"MOVE_OBJ_CONTAINER_CHOICE","注意：只能移动是分区的树枝对象。使用“分区和复本视图”创建一个分区。是否继续移动？"};
final static String[] ug64 = {"MOVE_OBJ_CONTAINER_CHOICE_PATTERN","由于树枝“{0}”不是一个分区，因此无法移动。使用分区和复本视图创建一个分区。是否继续？"};
final static String[] ug65 = {"MOVE_NSOBJ_VETOED","移动对象已被否决。"};

final static String[] ug66 = {"CLONE_USER_NEW_NAME_LABEL","等同复制品的名称(&N)："};
final static String[] ug67 = {"CLONE_USER_CONTEXT_LABEL","等同复制品的位置(&L)："};
final static String[] ug68 = {"CLONE_USER_ORG_NAME_LABEL","正被等同复制的用户："};
final static String[] ug69 = {"CLONE_USER_AGAIN","再次等同复制(&C)"};
final static String[] ug70 = {"CLONE_USER_ADDITIONAL_PROPS","定义附加属性(&A)"};
final static String[] ug71 = {"CLONE_USER_CREATE_HOME_DIR","创建用户主目录(&H)"};
final static String[] ug72 = {"CLONE_USER_HOME_DIR_PATH_LABEL","路径(&P)："};
final static String[] ug73 = {"CLONE_USER_HOME_DIR_NAME_LABEL","目录名称(&D)："};



/**
 * Short lowercase keys such as phl1 are matched exactly and case-sensitively, so callers must use
 * the same spelling.
 */
final static String[] ug74 = {"phl1","页主机收听器咬接模块"};
final static String[] ug75 = {"phl2","在 MPEC 中按“确定”或“取消”时清除 NSObject 超速缓存的服务咬接模块。"};
final static String[] ug76 = {"PAGE_EVENT_SNAPIN_NAME","PageEventListenerSnapin"};
final static String[] ug77 = {"PAGE_EVENT_SNAPIN_DESCRIPTION","侦听页所产生的事件并相应地处理这些事件"};

final static String[] ug78 = {"GET_ACLS_ERROR","不能获得选定对象的 ACL。"};
final static String[] ug79 = {"GET_DETAILS_ERROR","不能获得选定对象的细节。\n有些页可能不可用。"};
final static String[] ug80 = {"GET_EFFECTIVE_RIGHTS_ERROR","不能读取选定对象的有效权限。"};
final static String[] ug81 = {"GET_RIGHTS_ERROR","不能读取您对选定对象的权限。\n有些页可能不可用。"};
final static String[] ug82 = {"UPDATE_ERROR","在将更改写入 NDS 时出错。\n有些数据可能未写入。"};
final static String[] ug83 = {"UPDATE_VETOED","另一个咬接模块已否决了您所作的更改。\n一些或全部信息可能尚未写入 NDS。"};
final static String[] ug84 = {"NO_ACL_READ_RIGHTS","您无权限读此对象的 ACL。\n因此，继承权限页和此对象的受托者页将不显示。"};

final static String[] ug85 = {"phs1","占位符服务咬接模块"};
final static String[] ug86 = {"phs2","创建 Novell 名字空间的默认占位符的服务咬接模块。"};
final static String[] ug87 = {"n1","NDS"};
final static String[] ug88 = {"ts1","我的服务器"};
final static String[] ug89 = {"tc1","计算机"};
final static String[] ug90 = {"ldapns","LDAP"};
final static String[] ug91 = {"vol","卷"};
final static String[] ug92 =  {"ts2","快捷方式"};
	
static {	
	// Must stay below the ugN declarations, because Java rejects reading a static field by simple
	// name before its declaration. It lists all 93 pairs, ug0 through ug92; a newly declared pair
	// is absent from the bundle until it is added to this list.
	contents = new Object[][] {ug0,ug1,ug2,ug3,ug4,ug5,ug6,ug7,ug8,ug9,ug10,ug11,ug12,ug13,ug14,ug15,ug16,ug17,ug18,ug19,ug20,
		ug21,ug22,ug23,ug24,ug25,ug26,ug27,ug28,ug29,ug30,ug31,ug32,ug33,ug34,ug35,ug36,ug37,ug38,ug39,ug40,
		ug41,ug42,ug43,ug44,ug45,ug46,ug47,ug48,ug49,ug50,ug51,ug52,ug53,ug54,ug55,ug56,ug57,ug58,ug59,ug60,
		ug61,ug62,ug63,ug64,ug65,ug66,ug67,ug68,ug69,ug70,ug71,ug72,ug73,ug74,ug75,ug76,ug77,ug78,ug79,ug80,
		ug81,ug82,ug83,ug84,ug85,ug86,ug87,ug88,ug89,ug90,ug91,ug92};
}

}
