/*
 * Supplies the Simplified Chinese strings for the common snap-ins through Java's ResourceBundle
 * lookup, which selects this class for the zh_CN locale by its name suffix. Each row pairs a short
 * key with its text, so a caller asking for a key such as s1 gets the localized message, menu
 * label or snap-in description stored here. The keys s20 and s21 each appear twice, but both
 * copies hold identical text, so a lookup returns the same string whichever copy is used. Keys
 * missing here fall back to a parent bundle for a less specific locale when one is present.
 */
package com.novell.admin.ndscommon.snapins;

import java.util.ListResourceBundle;

/********* Simplified Chinese resource bundle for common snapins */
public class NDSCommonSnapinsResourceBundle_zh_CN extends ListResourceBundle
{
	/**
	 * The static key/value contents of this resource bundle.
	 */
	private static final Object[][] contents = {
		{"s1","错误"},
		{"s8","信息"},
		{"s15","属性(&P)..."},
		{"s28","用户..."},
		{"s29","组..."},
		{"s30","组织"},
		{"s31","组织单元..."},
		{"s32","鉴定"},
		{"s44","删除 NDS 对象(&D)"},
		{"s45","重命名(&R)..."},
		{"s58","移动(&M)..."},
		{"s33","此对象的受托者(&T)..."},
		{"s70","此对象的扩展名(&E)..."},
		{"s71","多个对象的扩展名(&E)..."},
		{"s72","对其它对象的权限(&I)..."},
		{"s34","U"},
		{"s35","G"},
		{"s38","O"},
		{"s39","Z"},
		{"s36","A"},
		{"s43","N"},
		{"s40","新建"},
		{"s2","文件"},
		{"s3","不能获得选定对象的 ACL。"},
		{"s4","不能获得选定对象的细节。\n有些页可能不可用。"},
		{"s5","不能读取选定对象的有效权限。"},
		{"s6","不能读取您对选定对象的权限。\n有些页可能不可用。"},
		{"s17","在将更改写入 NDS 时出错。\n有些数据可能未写入。"},
		{"s18","另一个咬接模块已否决了您所做的更改。\n部分或全部信息可能未写入 NDS。"},
		{"s7","您无权限读此对象的 ACL。\n因此，继承权限页和此对象的受托者页将不显示。"},
		{"s14","NDSNamespace 弹出菜单咬接模块"},
		{"s13","当选择了 NDS 名称空间视图中的项目并右击了鼠标时，显示弹出菜单。"},
		{"s20","NDS 鉴定弹出菜单咬接模块"},
		{"s21","NDS 名称空间的鉴定弹出菜单"},
		{"s60","NDSNamespace 多重选择弹出菜单咬接模块"},
		{"s61","当选择了 NDS 名称空间视图中的项目并右击了鼠标时，显示弹出菜单。"},
		{"s9","NDS 名称空间咬接模块"},
		{"s10","包含 NDS 名称空间的“显示名称”、“显示图像”和“菜单”咬接模块"},
		{"s11","PageEventListenerSnapin"},
		{"s12","侦听页所产生的事件并相应地处理这些事件"},
		{"s19","文件"},
		{"s22","NDS 鉴定菜单项目咬接模块"},
		{"s23","鉴定用户至 NDS 树"},
		{"s73","鉴定(&C)"},
		{"s74","NDS 鉴定"},
		{"s75","“NDS 鉴定”菜单 — 工具栏项目"},
		{"s76","用于登录到 NDS 树中的“鉴定”菜单和工具栏项目"},
		{"s77","未鉴定(&U)"},
		{"s78","NDS 未鉴定"},
		{"s79","“NDS 未鉴定”菜单 —工具栏项目"},
		{"s80","用于从 NDS 树注销的“未鉴定”菜单和工具栏项目"},
		{"s20","NDS 鉴定弹出菜单咬接模块"},
		{"s21","NDS 名称空间的鉴定弹出菜单"},
		{"s24","NDS 状态条"},
		{"s25","NDS 名称空间的状态条"},
		{"s62","转至(&G)..."},
		{"s63","转至对象对话框咬接模块"},
		{"s64","允许选择在 NDS 名称空间中的有类型对象"},
		{"s67","设置环境"},
		{"s68","SetContext 菜单对话框咬接模块"},
		{"s69","设置浏览环境"},
		{"s47","多个对象的属性(&O)..."},
		{"s49","将所作的更改应用至所有选定对象\n可能会花费很长的时间。\n\n是否继续？"},
		{"s50","未找到成员"},
		{"s51","选定模板必须具有成员才能获得多个对象的属性。"},
		{"s52","未找到组成员"},
		{"s53","选定的组必须有成员才能得到多个对象的属性。"},
		{"s54","没有找到对象"},
		{"s55","选定的树枝必须具有子树枝才能获得多个对象的属性。"},
		{"s56","不能显示选定对象的细节。"},
		{"s57","没有为执行“多个对象属性”的选定类类型注册的页。"},
		{"installMenuKey","安装(&N)..."},
		{"installSnapinNameKey","安装向导"},
		{"installSnapinDescriptionKey","将服务安装到 NDS 树的向导"},
		{"installWizardCaptionKey","安装向导"},
		{"s26","鉴定失败"},
		{"s27","鉴定尝试已失败。"},
		{"s66","无法创建该对象。必须有“添加”权才能在此位置创建。"},
		{"s65","创建对象"}
	};
	
	/*** Returns the static contents array */
	public Object[][] getContents()
	{
		// ListResourceBundle calls this method and builds its key lookup from the returned pairs,
		// so each key a caller asks for must appear in the array, and its text is read from there.
		return contents;
	}

}
