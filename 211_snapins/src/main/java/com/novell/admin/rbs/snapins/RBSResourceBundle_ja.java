/*
 * Supplies the Japanese text for the role-based services snap-ins as key/value pairs that the Java
 * resource-bundle lookup reads. A caller asks ResourceBundle for the base name with a Japanese
 * locale, and the "_ja" suffix makes this class the match; a key not found here is then sought in
 * the parent bundle, if one exists. Most values are strings: button and field labels, snap-in
 * names and descriptions, and error and dialog text. Placeholders such as {0} are stored
 * unchanged, so filling them is left to the caller. The last three entries are Integer sizes
 * rather than text.
 */
package com.novell.admin.rbs.snapins;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own beyond the static table, so each loaded instance serves the same rows.
 * ListResourceBundle supplies the whole lookup and asks this class only for its contents.
 */
public class RBSResourceBundle_ja extends ListResourceBundle 
{
	private static final Object[][] contents = {	

		/* 0 */     {"cancelKey" , "キャンセル"},
		/* 1 */     {"closeKey" , "閉じる"},
		/* 2 */     {"errorCaptionKey" , "エラー"},
		/* 3 */     {"helpKey" , "ヘルプ"},
		/* 4 */     {"helpWithMnemonicKey" , "ヘルプ(&H)"},
		/* 5 */     {"okKey" , "OK"},

		/* 6 */     {"error" , "エラー"},
		/* 7 */     {"invalidOwnerDN" , "「{0}」は所有者として有効な項目ではありません。\nオブジェクトが存在しないか、タイプが「ユーザ」ではありません。" },
		/* 8 */		{"schemaInstalled", "{0} ツリーにはロールベースサービススキーマが既にインストールされています。"},
		/* 9 */		{"schemaInstalledInfo", "RBS 情報"},
		/* 10 */        {"information", "情報" },

		/* 11 */    {"addSelf", "自分自身のユーザオブジェクトを追加する権利しかありません。\n自分自身をリストに追加しますか?"},
		/* 12 */    {"selfExist","自分自身のユーザオブジェクトを追加する権利しかありません。\n自分のユーザオブジェクトはすでにリストに含まれています。"},
		/* 13 */	{"description", "説明(&D):"},
		/* 14 */    {"entryPoint", "エントリポイント(&E):"},
		/* 15 */    {"parameters", "パラメータ(&P):"},
		/* 16 */    {"owner", "所有者(&O):"},
		/* 17 */    {"path", "パス:"},
		/* 18 */    {"type", "タイプ(&T):"},
		/* 19 */    {"url", "URL(&U):"},
		/* 20 */	{"dataNotSaved","一部のデータは正しく保存されていない可能性があります。"},        

		/* 21 */	{"tabName", "ロールベースサービス"},
		/* 22 */    {"menuNameRoleInfo", "情報"},
		/* 23 */    {"snapinNameRoleInfo", "RBS役割スナップイン"},
		/* 24 */    {"snapinDescriptionRoleInfo", "役割の情報を表示します"},
		/* 25 */    {"menuNameJobInfo", "情報"},
		/* 26 */    {"snapinNameJobInfo", "RBSジョブスナップイン"},
		/* 27 */    {"snapinDescriptionJobInfo", "ジョブの情報を表示します"},
		/* 28 */    {"menuNameModuleInfo", "情報"},
		/* 29 */    {"snapinNameModuleInfo", "RBSモジュールスナップイン"},
		/* 30 */    {"snapinDescriptionModuleInfo", "RBSのためのモジュールスナップイン"},
		/* 31 */    {"menuNameEScopeInfo", "情報"},
		/* 32 */    {"snapinNameEScopeInfo", "RBS外部スコープスナップイン"},
		/* 33 */    {"snapinDescriptionEScopeInfo", "RBSのためのRBS外部スコープスナップイン"},
		/* 34 */    {"menuNameTaskInfo", "情報"},
		/* 35 */    {"snapinNameTaskInfo", "RBSタスクスナップイン"},
		/* 36 */    {"snapinDescriptionTaskInfo", "RBSのためのタスクスナップイン"},
		/* 37 */    {"menuNameModulePathInfo", "パス"},
		/* 38 */    {"snapinNameModulePathInfo", "モジュールパスページスナップイン"},
		/* 39 */    {"snapinDescModulePathInfo", "モジュールのパスを表示します。"},
		/* 40 */    {"menuNameRoleContent", "役割の内容"},
		/* 41 */    {"snapinNameRoleContent", "役割の内容ページスナップイン"},
		/* 42 */    {"snapinDescriptionRoleContent", "役割の内容を表示します"},
		/* 43 */    {"menuNameRoleMember", "役割のメンバー"},
		/* 44 */    {"snapinNameRoleMember", "役割ページのメンバースナップイン"},
		/* 45 */    {"snapinDescriptionRoleMember", "RBS役割のメンバーを表示します"},
		/* 46 */    {"menuNameJobContent", "タスクリスト"},
		/* 47 */    {"snapinNameJobContent", "タスクリストページスナップイン"},
		/* 48 */    {"snapinDescriptionJobContent", "ジョブのタスクリストを表示します"},

		/* 49 */    {"snapinNameInstall", "ロールベースサービス"},
		/* 50 */    {"snapinDescriptionInstall", "ロールベースサービスのためにスキーマを拡張しベースロールとタスクオブジェクトをインストールします。"},

		/* 51 */	{"addTasks", "タスクの追加(&T)..."},
		/* 52 */	{"addJobs", "ジョブの追加(&J)..."},
		/* 53 */	{"removeBtn", "選択解除(&R)"},
		/* 54 */	{"deleteBtn", "削除(&D)"},
		/* 55 */	{"jobTask", "ジョブとタスク(&A):"},
		/* 56 */	{"associateObject", "オブジェクトの関連付け"},
		/* 57 */	{"roleMember", "役割メンバー"},
		/* 58 */	{"scope", "スコープ"},
		/* 59 */	{"addBtn", "追加(&A)..."},
		/* 60 */        {"upBtn", "上へ(&U)"},
		/* 61 */        {"downBtn", "下へ(&D)"},
		/* 62 */        {"accessBtn", "アクセス(&C)..."},
		/* 63 */       	{"detailsBtn", "詳細(&T)..."},
		/* 64 */        {"scopeBtn", "スコープ(&S)..."},
		/* 65 */        {"taskOrdering", "タスクの順序付け"},
		/* 66 */        {"enabled", "有効(&E)"},
		/* 67 */        {"disabled", "無効(&D)"},

		/* owned roles snapin */
		/* 68 */	{"ownedRolesMenuName", "所有役割"},
		/* 69 */	{"ownedRolesSnapinName", "所有役割ページスナップイン"},
		/* 70 */	{"ownedRolesSnapinDescription", "ユーザ、グループ、OまたはOUに所有される役割を表示します"},
		/* 71 */	{"ownedRolesListHeader", "所有役割(&R):"},

		/* 72 */	{"browserKey","参照"},
		/* 73 */        {"TimeKey", "日付と時刻"},
		/* 74 */	{"tableKey", "関連付けスコープ"},
		/* 75 */	{"membersTableKey", "メンバー"},

		/* creator snapins */
		/* 76 */	{"roleCreatorNameKey", "役割クリエータスナップイン"},
		/* 77 */	{"roleCreatorDescriptionKey", "役割の作成時に所有関係を作成します。"},
		/* 78 */	{"moduleCreatorNameKey", "モジュールクリエータスナップイン"},
		/* 79 */	{"moduleCreatorDescriptionKey", "モジュールコンテナを作成します。"},
		/* 80 */	{"taskCreatorNameKey", "タスククリエータスナップイン"},
		/* 81 */	{"taskCreatorDescriptionKey", "タスクオブジェクトを作成します。"},

		/* Assigned Role Snapin */
		/* 82 */	{"assignedRolesMenuName", "割り当て役割"},
		/* 83 */	{"assignedRolesSnapinName", "割り当て役割ページスナップイン"},
		/* 84 */	{"assignedRolesSnapinDescription", "ユーザ、グループ、OまたはOUに割り当てられる役割を表示します"},

		/* 85 */	{"associationRoleCaption", "関連付け役割"},
		/* 86 */	{"roleColumnHeader", "役割"},
		/* 87 */	{"objectColumnHeader", "オブジェクト"},
		/* 88 */	{"scopeColumnHeader", "スコープ"},
		/* 89 */	{"inheritColumnHeader", "継承可能"},
		/* 90 */	{"contentTreeHeader", "タスク(&T):"},
		/* 91 */ 	{"contentMembershipMenu", "所属"},
		/* 92 */ 	{"contentMembershipName", "メンバーシップの内容ページ"},
		/* 93 */ 	{"contentMembershipDescription", "ジョブとタスクが所属する役割を表示します。"},
		/* 94 */ 	{"contentMembershipListCaption", "このタスクが使用される役割:"},     

		/* 95 */	{"errorReadingKey", "NDSからのデータの読み込み中にエラーが発生しました。一部のデータが正しくないか不完全です。"},
		/* 96 */	{"errorWritingKey", "NDSへのデータの書き込み中にエラーが発生しました。一部のデータは保存されていない可能性があります。"},
		/* 97 */	{"changesVetoedKey", "他のスナップインがこのオブジェクトへの変更を拒否しました。"},
		/* 98 */	{"errorWritingOwnedRoleRelationKey", "役割とオブジェクトとの所有関係の作成中にエラーが発生しました。一部のデータが正しくないか不完全です。"},
		/* 99 */	{"malformedURL", "不正なURLが発生しました。指定文字列に正しいプロトコルが見つからないか文字列が解析できません。"},
		/* 100 */	{"errorGetIdentity", "現在のユーザの識別情報が取得できません。"},
		/* 101 */	{"getPropertyrights", "ツリールートに対するプロパティ権が取得できません。"}, 
		/* 102 */	{"noSupervisorRights", "スキーマを変更するには、ツリーのルートにスーパバイザ権が必要です。({0})"},
		/* 103 */	{"noSupervisorCaption", "ロールベースサービス"},
		/* 104 */	{"INVALID_SCOPE_INDEX", "無効なスコープインデックスが発生しました。"},
		/* 105 */	{"INVALID_RELATION", "無効なロールベースサービス関係が発生しました。"},
		/* 106 */	{"ROLE_NOT_FOUND_IN_OBJECT", "オブジェクトに割り当て役割としての役割が見つかりません。"},
		/* 107 */	{"OBJECT_NOT_FOUND_IN_ROLE", "役割のメンバーとして必要なオブジェクトが見つかりません"},
		/* 108 */	{"EFFECTIVE_TIME_NOT_FOUND", "ロールベースサービス関係の中に有効時刻の値が見つかりません。"},
		/* 109 */	{"RBSExceptionFixKey", "問題を修正するための詳しい情報についてはヘルプを参照してください。"},
		/* 110 */   {"tableNotCompleteHeader", "テーブルエラー"},
		/* 111 */   {"tableNotComplete", "テーブルは入力が完了していません。各オブジェクトに関連付けられたスコープがあるかどうか確認してください。"},
		/* 112 */   {"duplicateEntryHeader", "重複エントリ"},
		/* 113 */   {"duplicateEntry", "このオブジェクトおよびスコープはテーブル内に既に存在しています。"},
		/* 114 */	{"rightPanelWidth", new Integer(350)},
		/* 115 */	{"rightPanelHeight", new Integer(20)},
		/* 116 */	{"descriptionHeight", new Integer(50)},
	};

	/**
	 * Called by ListResourceBundle when the bundle's lookup table is first built; it copies these
	 * rows into its own key map. Lookups after that use the map rather than calling this method
	 * again.
	 */
	public Object [][] getContents()
	{
		// Hands back the shared static array itself rather than a copy. A caller that writes into
		// it changes the table for every user of this class.
		return contents;
	}
}
