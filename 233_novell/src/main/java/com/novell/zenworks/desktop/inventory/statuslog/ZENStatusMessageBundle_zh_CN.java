/*
 * Supplies Simplified Chinese text for numbered inventory status messages as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle finds this class by its base name plus
 * the zh_CN locale suffix, creates it through the no-argument constructor, and calls getContents
 * to build the bundle's key-to-text lookup. Callers then fetch a message by its numeric string
 * key, such as "104", and some entries hold {n} placeholders for values that are filled in when
 * the text is formatted. The only data is one static table, which every instance shares.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.ListResourceBundle;

/**
 * Only getContents is supplied here; lookup by key, key listing and fallback come from
 * ListResourceBundle. When a key is not in this table, getString looks in a parent bundle if
 * getBundle attached one; if no bundle has the key, it throws MissingResourceException.
 */
public class ZENStatusMessageBundle_zh_CN extends ListResourceBundle
{
	/**
	 * getBundle creates bundle classes by reflection, so a public no-argument constructor is
	 * needed. It has nothing to set up, because all the text lives in the static table.
	 */
	public ZENStatusMessageBundle_zh_CN()
	{
	}

	/**
	 * ListResourceBundle reads each row as a pair: element 0 is cast to String and used as the
	 * key, and element 1 is the value. A row with a null key or value causes a
	 * NullPointerException when the lookup is built. A key that appeared twice would keep only one
	 * of its values.
	 */
	public Object[][] getContents()
	{
		// Hands back the static array itself rather than a copy, so every call and every instance
		// sees the same rows.
		return contents;
	}

	/**
	 * Keys are decimal strings from "1" to "650", with gaps between numbered groups. A lookup
	 * matches the exact string, so "010" does not find the entry stored under "10". Entries 230 to
	 * 232 and several in the 300s and 400s contain {n} placeholders in java.text.MessageFormat
	 * syntax. For example, formatting entry "231" with five arguments fills {0} through {4} in
	 * order. If fewer arguments are given, MessageFormat leaves the unmatched placeholders as
	 * literal text.
	 */
	static final Object[][] contents = { 
        { "1", "\u65e0\u6cd5\u521b\u5efa Windows \u4e34\u65f6\u76ee\u5f55\u3002" }
		, { "2", "002\uff1a\u65e0\u6cd5\u6ce8\u518c\u5230 DMI \u670d\u52a1\u5c42\u3002" }
		, { "3", "\u5185\u5b58\u4e0d\u8db3\u3002\u8bf7\u5173\u95ed\u4e00\u4e9b\u5e94\u7528\u7a0b\u5e8f\u3002" }
		, { "4", "Windows\\Temp \u76ee\u5f55\u5df2\u521b\u5efa\u3002" }
		, { "5", "005\uff1a\u65e0\u6cd5\u66f4\u65b0\u6700\u5c0f\u4fe1\u606f\u6587\u4ef6 (MINFO.INI)\u3002\u8bf7\u786e\u4fdd\u6b64\u6587\u4ef6\u53ef\u88ab\u5199\u5165\u3002" }
		, { "6", "\u65e0\u6cd5\u91ca\u653e\u5df2\u5206\u914d\u7684\u7cfb\u7edf\u5185\u5b58\u3002\u8bf7\u5173\u95ed\u4e00\u4e9b\u5e94\u7528\u7a0b\u5e8f\u3002" }
		, { "7", "007\uff1a\u8fd0\u884c\u626b\u63cf\u7a0b\u5e8f\u6240\u9700\u7684\u5185\u5b58\u4e0d\u8db3\u3002\u8bf7\u5173\u95ed\u4e00\u4e9b\u5e94\u7528\u7a0b\u5e8f" }
		, { "8", "无法使用 Microsoft 安装服务 (MSI) 扫描软件。" }
		, { "9", "使用 Microsoft 安装服务 (MSI) 进行的软件扫描已完成。" }
		, { "10", "010：无法在 Windows Temp 目录中创建历史文件 (HIST.INI)" }
		, { "11", "011：无法读取历史文件。扫描程序将重新创建此文件并对工作站进行全面扫描。" }
		, { "12", "012\uff1a\u65e0\u6cd5\u521b\u5efa .STR \u6587\u4ef6\u3002" }
		, { "13", "013：未安装 Microsoft 安装程序" }
		, { "14", "014：历史文件已损坏。扫描程序将覆盖已有的文件并对工作站进行全面扫描。" }
		, { "15", "015：无法更新工作站上的注册表中的数值" }
		, { "16", "016\uff1a\u65e0\u6cd5\u521b\u5efa\u6ce8\u518c\u8868\u4e2d\u7684\u952e\u503c\u3002" }
		, { "17", "017\uff1a\u65e0\u6cd5\u66f4\u65b0\u6ce8\u518c\u8868\u4e2d\u7684\u5b57\u7b26\u4e32\u503c\u3002" }
		, { "18", "018\uff1a\u627e\u4e0d\u5230\u5de5\u4f5c\u7ad9\u7684 MAC \u5730\u5740\u3002" }
		, { "19", "019\uff1a\u65e0\u6cd5\u83b7\u53d6\u5de5\u4f5c\u7ad9\u7684\u672c\u5730\u65f6\u95f4\u3002" }
		, { "20", "020\uff1a\u81ea\u5b9a\u4e49\u626b\u63cf\u6587\u4ef6\u5df2\u635f\u574f\u3002" }
		, { "21", "\u65e0\u6cd5\u8bbf\u95ee\u81ea\u5b9a\u4e49\u626b\u63cf\u6587\u4ef6\u3002" }
		, { "22", "\u65e0\u6cd5\u5199\u5165 .STR \u6587\u4ef6\u3002" }
		, { "23", "023\uff1a\u65e0\u6cd5\u5173\u95ed .STR \u6587\u4ef6\u3002" }
		, { "24", "024\uff1a\u5df2\u6210\u529f\u542f\u52a8\u626b\u63cf\u3002" }
		, { "25", "025\uff1a\u65e0\u6cd5\u521b\u5efa\u6700\u5c0f\u4fe1\u606f MINFO.INI \u6587\u4ef6\u3002" }
		, { "26", "\u5728 NDS \u4e2d\u627e\u4e0d\u5230\u8be5\u5de5\u4f5c\u7ad9 DN \u540d\u79f0\u6216\u6811\u3002" }
		, { "27", "027\uff1a\u65e0\u6cd5\u4ece\u5de5\u4f5c\u7ad9\u5bf9\u8c61\u8bfb\u53d6\u5e8f\u5217\u53f7\u3002" }
		, { "28", "028\uff1a\u65e0\u6cd5\u4ece\u5e93\u5b58\u7b56\u7565\u8bfb\u53d6 SCANDIR \u76ee\u5f55\u4f4d\u7f6e\u3002" }
		, { "29", "029\uff1a\u65e0\u6cd5\u751f\u6210 .STR \u6587\u4ef6\u540d\u3002\u8bf7\u4e0e Novell \u6280\u672f\u670d\u52a1\u90e8\u95e8\u8054\u7cfb\u3002" }
		, { "30", "030\uff1a\u65e0\u6cd5\u66f4\u65b0\u5de5\u4f5c\u7ad9\u5bf9\u8c61\u3002" }
		, { "31", "\u65e0\u6cd5\u8bfb\u53d6\u5e93\u5b58\u7b56\u7565\u4e2d\u7684\u201c\u8f6f\u4ef6\u626b\u63cf\u201d\u9009\u9879\u3002" }
		, { "32", "032\uff1a\u65e0\u6cd5\u4ece DMI 2.0 \u670d\u52a1\u5c42\u53d6\u6d88\u6ce8\u518c\u3002" }
		, { "33", "033\uff1a\u672a\u542f\u7528\u5e93\u5b58\u7b56\u7565\u4e2d\u7684\u201c\u8f6f\u4ef6\u626b\u63cf\u201d\u9009\u9879\u3002\u8bf7\u542f\u7528\u7b56\u7565\u4e2d\u7684\u201c\u8f6f\u4ef6\u626b\u63cf\u201d\u9009\u9879\u3002" }
		, { "34", "034\uff1a\u65e0\u6cd5\u5199\u5165\u626b\u63cf\u9519\u8bef\u65e5\u5fd7 ZENERRORS.LOG\u3002" }
		, { "35", "\u627e\u4e0d\u5230\u5e93\u5b58\u7b56\u7565\u3002\u8bf7\u628a\u5de5\u4f5c\u7ad9\u5bf9\u8c61\u4e0e\u5e93\u5b58\u7b56\u7565\u5173\u8054\u8d77\u6765\u3002" }
		, { "36", "036\uff1a\u65e0\u6cd5\u8bbf\u95ee SCANDIR \u76ee\u5f55" }
		, { "37", "无法更新扫描程序中间文件 SCAN.TXT" }
		, { "38", "038：无法更新扫描程序中间文件 MINFO.INI。" }
		, { "39", "039：无法更新扫描程序中间文件 ZENERROR.LOG。" }
		, { "40", "040：未设置系统环境变量 TMP 或 TEMP。" }
		, { "41", "ZenWorks 客户配置不正确" }
		, { "42", "042\uff1a\u65e0\u6cd5\u542f\u52a8\u5e93\u5b58\u626b\u63cf\u7a0b\u5e8f\u3002" }
		, { "43", "043\uff1a\u65e0\u6cd5\u8bfb\u53d6\u8f6f\u4ef6\u89c4\u5219\u6587\u4ef6\u3002" }
		, { "44", "软件规则文件已损坏" }
		, { "45", "045：找不到 Jazz 和 Zipp 驱动器的扫描程序配置文件。" }
		, { "46", "046：无法装载 ZENworks 库 ZENPOL32.Dll。" }
		, { "47", "047：无法读取 ZENworks 库 ZENPOL32.Dll" }
		, { "101", "101：用户名或口令无效。" }
		, { "102", "102：无法装载 Sybase JDBC 驱动程序文件 (JDBCDRV.ZIP)。" }
		, { "103", "103：无法装载 Oracle JDBC 驱动程序文件 (CLASSES111.ZIP)。" }
		, { "104", "104：无法连接到数据库服务器。" }
		, { "105", "105：数据库连接失败。" }
		, { "106", "106：已成功连接到数据库。" }
		, { "107", "107：此扫描的文件已损坏。无法存储在数据库中。" }
		, { "121", "121：无法读取数据库位置策略。" }
		, { "122", "122：无法从策略读取数据库目录 (DBDIR)。" }
		, { "141", "141：无法读取映射文件。MAP.SER 已丢失或已损坏。" }
		, { "142", "142：无法读取关联文件。ASSOCIATION.SER 已丢失或已损坏。" }
		, { "143", "143：数据库目录 (DBDIR) 不存在。" }
		, { "151", "151：数据库中未找到工作站。" }
		, { "152", "152：.STR 文件已损坏。请安排从库存服务对象对工作站进行全面扫描。" }
		, { "153", "153：数据库中的扫描数据未更新。存储在数据库中的扫描数据比 .STR 文件的数据新。" }
		, { "200", "200：存储程序已更新了数据库。" }
		, { "230", "230：{0} : {1} 被压缩到 {2} 个字节大小。" }
		, { "231", "231：从 {0}，{1} 在 {2} 处用 {3} 毫秒的时间被汇总至 {4}。" }
		, { "232", "232：从 {0}，{1} 在 {2} 处用不到 {3} 毫秒的时间被汇总至 {4}。" }
		, { "301", "301：无法创建属性文件 {0}。" }
		, { "302", "302：无法读取属性文件 {0}。" }
		, { "303", "无法解压缩文件" }
		, { "304", "无法打开文件 {0}" }
		, { "305", "无法解压缩文件" }
		, { "306", "306：{0} 已损坏，可能损坏于传输过程中。" }
		, { "307", "无法创建 .ZIP 文件 {0}" }
		, { "308", "压缩失败。{0} 没有压缩为一个 .ZIP 文件" }
		, { "309", "输入-输出失败。{0} 没有压缩为一个 .ZIP 文件" }
		, { "310", "输入-输出失败。无法关闭文件 {0}" }
		, { "311", " 未能抽取“层迭式”特性，因为 sanity 检查失败" }
		, { "312", "312：在向网络写入数据时网络连接断开或关闭。请校验网络连接。" }
		, { "313", "313：在从网络读取数据时网络连接丢失或关闭。请校验网络连接。" }
		, { "314", "寄件人／收件人从网络读取到意外数据。请校验网络连接" }
		, { "315", "315：无法接受来自寄件人的连接。" }
		, { "316", "316：寄件人／收件人从网络读取到意外数据。请校验网络连接。" }
		, { "317", "317：无法将文件 {0} 从 ENTPUSHDIR 目录拷贝到 DBDIR 目录。" }
		, { "318", "未能从 EntPushDir 删除文件 {0} " }
		, { "319", "无法解压缩文件" }
		, { "320", "无法达到收件人 {0}" }
		, { "321", "创建插槽时发生输入-输出错误" }
		, { "322", "关闭缓冲区时发生输入-输出错误" }
		, { "323", "由于等待中发生错误，程序中断" }
		, { "324", "无法解压缩文件" }
		, { "325", "收件人无法联结以接受在 {0}（用毫秒表示的时间）时来自寄件人的连接" }
		, { "326", "326：寄件人未能连接到收件人，因为收件人的主机地址未正确配置。" }
		, { "327", "327：在以前的连接尝试失败之后，寄件人与收件人建立了连接。" }
		, { "401", "401：无法访问 {0}。该文件正在被某些其它应用程序使用或文件已损坏" }
		, { "402", "402：文件 {0} 无效或已损坏。正在删除该文件。" }
		, { "405", "405：选择程序要求的目录未找到。选择程序服务已停止。" }
		, { "407", "407：无法读取配置信息。选择程序服务已停止。" }
		, { "501", "501：无法启动服务器的汇总日程安排器。" }
		, { "502", "502：无法刷新服务器的汇总日程安排器。" }
		, { "601", "601：文件（NetWare 服务器上的 STARTINV.NCF，Windows NT/2000 服务器上的 STARTINV.BAT）配置不正确。" }
		, { "602", "602：无法启动 ZENworks 库存服务。" }
		, { "603", "无法读取 NDS 中的库存服务对象" }
		, { "604", "604：无法读取服务器的职能。" }
		, { "605", "605：无法在 NDS 中识别与库存服务对象对应的 NCP 服务器。" }
		, { "606", "606：无法读取与库存服务器对应的 NCP 服务器对象。" }
		, { "607", "607：由于 NDS 错误，服务管理器无法继续。" }
		, { "608", "608：扫描文件路径无效。" }
		, { "609", "609：汇总策略未正确配置。" }
		, { "610", "610：未配置数据库位置策略。" }
		, { "611", "611：未配置中间服务器。" }
		, { "612", "612：无法鉴定为 NDS 中的汇总策略。" }
		, { "613", "613：无法鉴定为 NDS 中的中间服务器。" }
		, { "614", "614：无法鉴定为 NDS 中的数据库位置策略。" }
		, { "615", "615：汇总策略中未设置安排。" }
		, { "616", "616：汇总策略中的安排已损坏。" }
		, { "617", "617：无法从数据库获取站点信息。" }
		, { "618", "618：此服务器的有效汇总策略指向自己，将自己作为下一级服务器。" }
		, { "619", "619：附带数据库的此服务器尚未安装 ZfD3 Support Pack 1。" }
		, { "620", "620：该服务器上尚未安装 ZfD3 Support Pack 1。" }
		, { "621", "621：该服务器上的 ZfD3 Support Pack 1 转出失败。" }
		, { "622", "622：无法从数据库中获得信息。" }
		, { "650", "650：已成功装载服务器配置服务。" }
	};
}
