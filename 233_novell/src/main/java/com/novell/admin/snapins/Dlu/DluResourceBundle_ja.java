/*
 * Supplies the Japanese text for the dynamic local user snap-in as a ListResourceBundle, which a
 * ResourceBundle lookup for a Japanese locale finds through its _ja suffix. It uses the same keys
 * as the Italian table. The library reads getContents on the first lookup and falls back to the
 * parent bundle for any key missing here.
 */
package com.novell.admin.snapins.Dlu;

import java.util.ListResourceBundle;

/**
 * ResourceBundle: Contains the Japanese strings.
 */

public class DluResourceBundle_ja extends ListResourceBundle
{
	private static final Object[][] contents = {
		{"ENABLE_DLU",					"ダイナミックローカルユーザを有効にする(&E)"},
		{"CONFIGURE_USER_TEXT",			"Windows NTワークステーションへのログイン後にユーザを設定します"},
		{"MANAGE_EXISTING_NT_ACCOUNTS",	"既存のNTアカウントを管理する(&M)"},
		{"USE_NW_CREDENTIALS",			"NetWareアカウント情報を使用する(&U)"},
		{"VOLATILE_USER",				"一時的ユーザ(ログアウト後にNTユーザを削除する)(&V)"},
		{"NT_USER_NAME",				"NTユーザ名(&N):"},
		{"FULL_NAME",					"フルネーム(&F):"},
		{"DESCRIPTION",					"説明(&D):"},
		{"MEMBER_OF",					"選択されているグループ(&B):"},		
		{"ADD",							"<<追加(&A)"},
		{"REMOVE",						"削除(&R)>>"},
		{"NOT_MEMBER_OF",				"メンバー未登録(&O):"},
		{"CUSTOM",						"カスタム(&S)..."},
		{"DLU_MENU",					"ダイナミックローカルユーザ"},
		{"DLU_PAGE",					"ダイナミックローカルユーザ"},
		{"DLU_DESCRIPTION",				"NT/2000ダイナミックローカルユーザの環境を設定するためのスナップイン"},
		{"NEW",							"新規作成(&N)..."},
		{"PROPERTIES",					"プロパティ(&P)..."},
		{"DELETE",						"削除(&D)"},
		{"CUSTOM_GROUPS",				"カスタムグループ(&U)"},
		{"NAME",						"名前(&N):"},
		{"OK",							"&OK"},
		{"CANCEL",						"キャンセル(&C)"},
		{"PRIVILEDGE_OF",				"選択されている権利(&P):"},
		{"NOT_PRIVILEDGE_OF",			"選択されていない権利(&T):"},
		{"INVALID_NAME",				"無効な名前です"},
		{"INCORRECT_NAME_SYNTAX",		"［名前］フィールドで使用できない文字:\n\t\"\\/[]:;|=,+*?<>"},
		{"TEXT_WIDTH",					new Integer(350)},
		{"TEXT_HEIGHT",					new Integer(20)},

		{"ADMINISTRATOR",				"Administrators"},
		{"BACKUP_OPERATORS",			"Backup Operators"},
		{"GUESTS",						"Guests"},
		{"POWER_USER",					"Power Users"},
		{"REPLICATOR",					"Replicator"},
		{"USERS",						"ユーザ"},

		{"ACCESS_FROM_NETOWRK",			"ネットワークからこのコンピュータにアクセスしてください"},
		{"ACT_AS_OS",					"OSの一部として動作します"},
		{"ADD_WKSTN_TO_DOMAIN",			"ワークステーションをドメインに追加します"},
		{"BACKUP_FILES_DIRS",			"ファイルとディレクトリをバックアップします"},
		{"BYPASS_TRAVERSE_CHECK",		"走査チェックの実行をスキップします"},
		{"CHANGE_SYSTEM_TIME",			"システム時刻を変更します"},
		{"CREATE_PAGEFILE",				"ページファイルを作成します"},
		{"CREATE_TOKEN_OBJECT",			"トークンオブジェクトを作成します"},
		{"CREATE_PERM_SHARED_OBJ",		"常時共有オブジェクトを作成します"},
		{"DEBUG_PROGRAM",				"プログラムをデバッグします"},
		{"FORCE_SHUTDOWN_REMOTE",		"リモートシステムから強制的にシャットダウンします"},
		{"GENERATE_SECURITY_AUDIT",		"セキュリティ監査を生成します"},
		{"INCREASE_QUOTAS",				"割当て数を増加します"},
		{"INCREASE_SCHED_PRIORITY",		"スケジューリングの優先度を高くします"},
		{"LOAD_UNLOAD_DEVICE_DRIVERS",	"デバイスドライバをロード/アンロードします"},
		{"LOCK_PAGES_IN_MEM",			"メモリでページをロックします"},
		{"LOG_ON_BATCH_JOB",			"バッチジョブとしてログインします"},
		{"LOG_ON_SERVICE",				"サービスとしてログインします"},
		{"LOG_ON_LOCALLY",				"ローカルログオン"},
		{"MANAGE_AUDIT_SECURITY_LOG",	"監査/セキュリティログを管理します"},
		{"MODIFY_FIRMWARE",				"ファームウェア環境値を修正します"},
		{"PROFILE_SINGLE_PROCESS",		"シングルプロセスのプロファイル"},
		{"PROFILE_SYSTEM_PERF",			"システムパフォーマンスのプロファイル"},
		{"REPLACE_PROCESS_TOKEN",		"プロセスレベルトークンを置換します"},
		{"RESTORE_FILES_DIRECTORIES",	"ファイル/ディレクトリを復元します"},
		{"SHUT_DOWN_SYSTEM",			"システムをシャットダウンします"},
		{"TAKE_OWNERSHIP_OF_OBJECTS",	"ファイルやオブジェクトの所有権を設定します"},

		{"Snapin-Collection-Name", "Examplesoft Workstation Managerスナップイン"},
		{"Snapin-Collection-Description", "ダイナミックローカルユーザの環境を設定するためのスナップイン"},
		{"Snapin-Collection-Copyright", "Copyright (c) 2000 Examplesoft, Inc.  All Rights Reserved."},
		{"Snapin-Collection-Vendor-Name", "Examplesoft, Inc." },
		{"Snapin-Collection-Vendor-Address", "100 Example Street, Springfield, ST  00000-0000"},
		{"Snapin-Collection-Vendor-Support-URL", "www.examplesoft.example/products/nds/zenworks"},
		{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"} 
   };
	
	/**
	 * Empty body; calling it has no effect, since the table needs no preparation beyond class
	 * loading.
	 */
	public void vcInit()
	{
	}
	
	/**
	 * Hands back the static table itself, shared by all instances, and not a copy.
	 */
	public Object[][] getContents()
	{
		return contents;
	}	
}
