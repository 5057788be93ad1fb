/*
 * Supplies the Japanese text for the partition and replica snap-ins as a ListResourceBundle. A
 * single static table maps string keys to display strings, covering dialog labels, menu names,
 * progress messages, replica types and states, and snap-in collection details.
 * ResourceBundle.getBundle can pick this class for a Japanese locale. The first lookup makes
 * ListResourceBundle call getContents and build its lookup map from the table, and getString or
 * getObject then read that map. Lookups for keys not found here go to whatever parent bundle
 * getBundle chains in, and callers need no particular order of calls.
 */
package com.novell.admin.ndssnapins.classes.partition;

import java.util.ListResourceBundle;

/**
 * The _ja suffix on the class name is what getBundle matches against the locale's language when it
 * searches under the base name. The class has to stay public with a public no-argument
 * constructor, here the implicit one, because getBundle creates it reflectively.
 */
public class PartitionResourceBundle_ja extends ListResourceBundle
{
    /**
     * Each row is a two-element pair: the key first, then the value that lookups return for it.
     * Keys are matched exactly and case-sensitively, including any punctuation inside the key
     * string, so a caller's key must be spelled the same way. ListResourceBundle throws
     * NullPointerException if a key or a value is null when it loads the table. Rows are put into
     * the lookup map in array order, so a key that appears more than once resolves to its last
     * row. For example, lastSyncKey appears in both the partition information group and the
     * replica information group, and every lookup returns the later one. Values that contain \n
     * produce line breaks wherever the message is shown.
     */
    static private final Object[][] contents =
    {
	{"okKey",				"OK"},
	{"cancelKey",			"キャンセル"},
	{"closeKey",			"閉じる"},
	{"contextKey",			"コンテキスト:"},
	{"helpKey",				"ヘルプ"},
	{"help",				"ヘルプ(&H)"},

	{"generalKey",			"一般"},
	{"generalKey",			"一般"},
	{"readingReplicaInfo",	"レプリカ情報を読み込んでいます..."},

	{"createPartKey",		"次のコンテナから新規パーティションを作成しますか?"},
	{"createPartTitleKey",	"パーティションの作成"},
	{"createPartMenuKey",	"パーティションの作成(&C)..."},
	{"parentPartitionKey",	"ペアレントパーティション(&A):"},
	{"creatingPartitionKey", "パーティションの作成中"},
	{"NO_SUPERVISOR_RIGHTS_MSG_LABEL", "スーパバイザ権がありません"},
	{"NO_SUPERVISOR_RIGHTS_MSG","操作を実行できません。ペアレントパーティションに対してスーパバイザ権がありません。"},
	{"NOT_ALL_SERVERS_UP_MSG_LABEL","一部のサーバが稼動していません。"},
	{"NOT_ALL_SERVERS_UP_MSG","操作を実行できません。レプリカリストにある一部のサーバが稼動していません。"},

	{"mergePartKey",		"このパーティションをペアレントパーティションにマージしますか?"},
	{"mergePartTitleKey",	"パーティションのマージ"},
	{"mergePartMenuKey",	"パーティションのマージ(&M)..."},
	{"mergingPartKey",		"パーティションをマージ中"},

	{"addReplicaKey",		"レプリカの追加"},
	{"addReplicaMenuKey",	"レプリカの追加(&A)..."},
	{"creatingReplicaKey",	"レプリカの作成中"},

	{"partitionKey",		"パーティション(&P):"},
	{"serverReadKey",		"対象サーバ:"},
	{"serverNameKey",		"サーバ名(&S):"},
	{"readWriteKey",		"読み書き可能(&W)"},
	{"readOnlyKey",			"読み込み専用(&O)"},
	{"readWriteVRKey",		"フィルタ済み読み書き可能(&F)"},
	{"readOnlyVRKey",		"フィルタ済み読み込み専用(&I)"},
	{"defineFilter",		"フィルタの作成/編集(&C)"},
	{"yesKey",				"はい(&Y)"},
	{"noKey",				"いいえ(&N)"},
	{"serverKey:",			"サーバ(&S):"},

	{"replicaKey",			"レプリカ"},
	{"masterKey",			"マスタ(&M)"},

	{"changeReplicaKey",	"レプリカタイプの変更"},
	{"changingReplicaKey",	"レプリカタイプを変更中"},
	{"changeReplicaSnapinMenuName",	"レプリカタイプの変更(&T)..."},
	{"changeReplicaTooltip",	"レプリカタイプの変更"},

	{"deleteReplicaKey",	"レプリカの削除"},
	{"deleteReplicaMenuKey","レプリカの削除(&D)..."},
	{"deleteReplicaLabelKey","次のサーバ上の次のパーティションのレプリカを削除しますか?"},
	{"deletingReplicaKey",	"レプリカを削除中"},
	{"warnMasterReplica",	"マスタレプリカを削除できません。"},
	{"warnSubRefReplica",	"サブリファレンスレプリカを削除できません。"},

	{"informationKey","情報"},
	{"informationMenuKey","情報(&I)..."},
	{"continuityKey","パーティションの関連性"},
	{"continuityMenuKey","パーティションの関連性(&Y)..."},
	{"continuityTableDlgKey","パーティションの関連性ダイアログ"},
	{"continuityTableFileMenuKey","ファイル(&F)"},
	{"continuityTableFileMenuCloseKey","閉じる(&C)"},
	{"continuityTableViewMenuKey","表示(&V)"},
	{"continuityTableViewMenuUpdateKey","同期情報の更新"},
	{"continuityTableViewMenuPCKey","パーティションの関連性テーブル"},
	{"continuityTableViewMenuTSKey","推移同期テーブル"},
	{"continuityTableViewMenuRefreshKey","更新"},
	{"continuityTableViewMenuInfoKey","情報(&I)"},
	{"continuityTableRepairMenuKey","修復(&R)"},
	{"continuityTableRepairMenuSIKey","即時同期(&S)"},
	{"continuityTableRepairMenuRUKey","更新情報の受信(&E)"},
	{"continuityTableRepairMenuSUKey","更新情報の送信(&N)"},
	{"continuityTableHelpMenuKey","ヘルプ(&H)"},
	{"continuityTableHelpMenuViewKey","ヘルプを表示(&I)"},
	{"continuityTableToolbarPCKey","パーティションの関連性テーブル"},
	{"continuityTableToolbarTSKey","推移同期テーブル"},
	{"continuityTableToolbarSIKey","即時同期"},
	{"continuityTableToolbarSUKey","更新情報の送信"},
	{"continuityTableToolbarRUKey","更新情報の受信"},
	{"continuityTableSISendKey","即時同期要求がNDSにサブミットされました"},
	{"continuityTableSucessKey","操作が成功しました"},
	{"continuityTableUpdateMsgKey","最初に、パーティションの関連性テーブルの行を選択する必要があります"},
	{"continuityTableUpdateFailedKey","操作が失敗しました"},
	{"continuityTableViewMenuInfoReplicaKey","レプリカ(&P)"},
	{"continuityTableViewMenuInfoServerKey","サーバ(&S)"},
	{"continuityTableReadServerInfoKey","サーバ情報を読み込んでいます"},
	{"continuityTableReadErrorKey","読み込みエラー"},
	{"continuityTableUnableReadServerInfoKey","サーバ情報を読み込めません"},
	{"continuityTableReplicaChoiceKey","レプリカの選択ダイアログ"},
	{"continuityTableSelectReplicaColumnKey","レプリカの選択（列）"},
	{"continuitySendRecSucessKey","操作が成功しました"},
	{"continuitySendRecSendKey","更新情報の送信要求がNDSにサブミットされました"},
	{"continuitySendRecRecKey","更新情報の受信要求がNDSにサブミットされました"},
	{"continuityProgressDlgKey","パーティションの関連性進行状況ダイアログ"},
	{"continuityProgressPartitionKey","パーティション:"},
	{"continuityProgressReadServerKey","サーバを読み込んでいます:"},
	{"continuityProgressServerKey","サーバ:"},
	{"continuityRendererNoReplicaKey","レプリカではありません"},
	{"continuityRendererNCKey","NC"},

	{"partInfoTitleKey","パーティション情報"},
	{"partitionKey","パーティション(&P):"},
	{"partKey","パーティション"},
	{"servReadKey","対象サーバ(&D):"},
	{"mstrRepKey","マスタレプリカ(&M):"},
	{"repKey","読み書き可能、読み込み専用、およびマスタレプリカ(&R):"},
	{"numReplicasKey","レプリカの数(&N):"},
	{"subRefKey","サブオーディネートリファレンス(&S):"},
	{"lastSyncKey","最終同期日時(All Processed = Yes) (&L):"},
	{"lastAttSyncKey","最終同期試行日時(&A):"},

	{"replicaInfoKey","レプリカ情報"},
	{"replicaRingKey","レプリカリング"},
	{"serverInfoTitleKey","サーバ情報"},
	{"serverNameKey","サーバ名(&S):"},
	{"fullNameKey","氏名(&F):"},
	{"serverVersionKey","サーババージョン(&V):"},
	{"ndsVersionKey","NDSバージョン(&N):"},
	{"timeInSyncKey","同期時刻(&T):"},
	{"replicasOnServerKey","サーバ上のレプリカ(&R):"},
	{"networkAddressKey","ネットワークアドレス(&A):"},
	{"UTCtimeNotInSync","同期していない時刻"},
	{"serverReplicaInfoTitleKey","サーバ情報"},
	{"replicaInfoTitleKey","レプリカ情報"},
	{"replicaInfoMenuKey","レプリカ情報(&R)..."},
	{"storedKey","格納先サーバ(&S):"},
	{"replicaNumberKey","レプリカ番号:(&N):"},
	{"replicaTypeKey","レプリカタイプ(&T):"},
	{"replicaStateKey","レプリカステータス(&E):"},
	{"lastSyncKey","最終同期日時(&L):"},
	{"referralKey","照会先アドレス(&R):"},
	{"syncErrorKey","現在の同期エラー(&C):"},

	{"serverKey","サーバ"},
	{"typeKey","タイプ"},
	{"stateKey","状態"},
	{"noErrorKey","エラーなし"},

	{"replStateJoinKey","結合"},
	{"replStateLockedKey","ロック"},
	{"replStateMoveKey","移動"},
	{"replStateOnKey","on"},
	{"replStateNewKey","新規"},
	{"replStateSplitKey","分割"},
	{"replStateTransOnKey","トランジションオン"},
	{"replStateTransMoveKey","トランジション 移動中"},
	{"replStateTransSplitKey","トランジション 分割"},
	{"replStateDyingKey","停止"},
	{"replStateChangeKey","タイプの変更"},
	{"replStateCountKey","回数"},
	{"replStateUnknownKey","不明"},
	{"replTypeMaster","マスタ"},
	{"replTypeRW","読み書き可能"},
	{"replTypeRO","読み込み専用"},
	{"replTypeSubref","サブリファレンス"},
	{"replTypeUnknown","不明"},
	{"replicaViewDescriptionKey","NDSパーティションのレプリカを表示します"},
	{"replicaViewMenuNameKey","パーティションとレプリカビュー(&P)"},
	{"replicaViewPopupSnapinNameKey","レプリカビューのポップアップスナップイン"},
	{"ndsProcessingEffectKey","NDSは要求を処理しています。\nこのダイアログを閉じても要求に影響はありません。\nキャンセルすると処理は中止されます。"},
	{"ndsProcessingNoEffectKey","NDSは要求を処理しています。\nこのダイアログを閉じても要求に影響はありません。"},
	{"unableToLaunchViewKey","パーティションとレプリカビューを表示できません。"},

	{"menuSeparatorSnapinName",			"パーティションメニューセパレータスナップイン"},
	{"menuSeparatorSnapinDesc",			"パーティションメニュー項目の前に編集メニューにセパレータを追加してください"},
	{"Snapin-Collection-Name",			"NDS パーティションとレプリカの作成スナップイン"},
	{"Snapin-Collection-Description",	"NDSを管理するためのスナップイン(NDSマネージャ)"},
	{"Snapin-Collection-Copyright",		"Copyright (c) 1997-1999 Example Vendor, Inc.  All Rights Reserved."},
	{"Snapin-Collection-Vendor-Name",	"Example Vendor, Inc."},
	{"Snapin-Collection-Vendor-Address","100 Sample Street, Exampletown, ZZ  00000-0000"},
	{"Snapin-Collection-Vendor-Support-URL",	"www.vendor.example/products/consoles/"},
	{"Snapin-Collection-Vendor-Support-Phone",	"1-800-555-0100"}
    };

    /**
     * ListResourceBundle calls this when it first needs its lookup map, not on every getString,
     * and then answers each later lookup from that map. The group headings in the table carry no
     * meaning at runtime, since only the key/value pairs are read.
     */
    public Object[][] getContents()
    {
      // The same static array is handed back to every instance of this bundle, so all instances
      // share one table rather than each building its own.
      return contents;
    }
}
