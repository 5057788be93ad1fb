/*
 * Supplies the Japanese text, and three dialog sizes, for the NDS rights screens: trustee lists,
 * effective and inherited rights, property rights and the search for rights held on other objects.
 * When a Japanese locale is requested for this bundle's base name, ResourceBundle.getBundle
 * selects this class and calls getContents to build its key map. Callers then fetch values by key.
 * Keys not found here are looked up in the parent bundle of the same base name, if one exists.
 */
package com.novell.admin.ndssnapins.rights;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * The class must stay public with a no-argument constructor so that ResourceBundle.getBundle can
 * create it by name. The implicit default constructor meets that need.
 */
public class RightsResourceBundle_ja extends ListResourceBundle 
{
	/**
	 * Each row is a key followed by its value. The three KEY_..._DLG_SIZE rows hold
	 * java.awt.Dimension objects rather than strings, so they must be read with getObject and
	 * cast. Calling getString on one of them throws ClassCastException. Text holding {0} and {1}
	 * uses the positional slots that java.text.MessageFormat fills. In a translation those slots
	 * may move within the sentence to suit Japanese word order, but they must stay in it. For
	 * example, rightsToObjectKey fills slot 0 and then slot 1. Markers such as (&H) and (&T) sit
	 * after the Japanese text, in the same places as in the other entries.
	 */
	private static final Object[][] contents=
	{
		{"okKey", "OK"}, 
		{"cancelKey", "キャンセル"}, 
		{"closeKey", "閉じる"}, 
		{"contextKey", "コンテキスト:"}, 
		{"helpKey", "ヘルプ(&H)"}, 
		{"fileMenuKey", "ファイル"}, 
		{"trusteesMenuSanpinNameKey", "トラスティメニュースナップイン"}, 
		{"trusteesMenuSnapinDescKey", "トラスティメニュースナップイン"}, 
		{"trusteesPageSnapinNameKey", "トラスティページスナップイン"}, 
		{"trusteesPageSnapinDescKey", "トラスティページスナップイン"}, 
		{"effectiveRightsPageSnapinNameKey", "有効な権利ページスナップイン"}, 
		{"effectiveRightsPageSnapinDescKey", "有効な権利ページスナップイン"}, 
		{"inheritedRightsPageSnapinNameKey", "権利継承ページスナップイン"}, 
		{"inheritedRightsPageSnapinDescKey", "権利継承ページスナップイン"}, 
		{"rightsToPageSnapinNameKey", "権利の設定ページスナップイン"}, 
		{"rightsToPageSnapinDescKey", "権利の設定ページスナップイン"}, 
		{"rightsToMenuSnapinNameKey", "権利の設定メニュースナップイン"}, 
		{"rightsToMenuSnapinDescKey", "権利の設定メニュースナップイン"}, 
		{"addKey", "追加"}, 
		{"clearKey", "クリア"}, 
		{"supervisorKey", "スーパバイザ"}, 
		{"deleteKey", "削除"}, 
		{"browseKey", "参照"}, 
		{"renameKey", "リネーム"}, 
		{"createKey", "作成"}, 
		{"rightsToKey", "権利:"}, 
		{"compareKey", "比較"}, 
		{"readKey", "読む"}, 
		{"writeKey", "書き込み"}, 
		{"addSelfKey", "自己追加"}, 
		{"inheritableKey", "継承可能(&H)"}, 
		{"onObjectKey", "対象オブジェクト:"}, 
		{"masterTabNameKey", "NDS権利"}, 
		{"trusteesMenuKey", "オブジェクトのトラスティ"}, 
		{"trusteesMenuSnapinMnemonicKey", "T"}, 
		{"rightsToMenuKey", "トラスティ割り当て"}, 
		{"effectiveRightsTabKey", "有効な権利"}, 
		{"effectiveRightsMenuKey", "有効な権利"}, 
		{"inheritedRightsTabKey", "権利継承フィルタ"}, 
		{"inheritedRightsMenuKey", "権利継承フィルタ"}, 
		{"assignedRightsButtonKey", "割り当てられた権利(&S)..."}, 
		{"effectiveRightsButtonKey", "有効な権利(&E)..."}, 
		{"addTrusteeButtonKey", "トラスティの追加(&D)..."}, 
		{"deleteTrusteeButtonKey", "トラスティの削除(&R)..."}, 
		{"effectiveRightsToKey", "有効な権利の対象:"}, 
		{"forTrusteeLabelKey", "トラスティ(&T):"}, 
		{"inheritedObjectRightsLabelKey", "次のオブジェクトに対する権利継承:"}, 
		{"objectTrusteesItemKey", "オブジェクトのトラスティ..."}, 
		{"deleteTrusteeKey", "トラスティの削除"}, 
		{"deleteTrusteeAssignmentKey", "次のトラスティ割り当てを削除する:"}, 
		{"deleteTrusteeAssignmentsKey", "選択したトラスティ割り当てを削除しますか?"}, 
		{"accessDeniedKey", "アクセスが拒否されました"}, 
		{"accessDeniedMsgKey", "このオブジェクトのトラスティリストを読み込む権利がありません。"}, 
		{"updateRightsKey", "権利の更新"}, 
		{"updateRightsVetoedKey", "権利の更新は、別のスナップインによって拒否されました。"}, 
		{"setACLKey", "ACLの設定"}, 
		{"setACLFailedKey", "予期しないエラーが発生したため、ACLを設定できませんでした。"}, 
		{"preventOrphaningKey", "孤立化を防止"}, 
		{"preventOrphaningFromMsgKey", "このオブジェクトに対してスーパバイザ権を持つユーザがいないので、この操作を実行できません。"}, 
		{"trusteesPanelLabelKey", "次のオブジェクトには以下のトラスティが割り当てられています(&T): {0}"}, 
		{"multipleObjectsLabelKey", "複数のオブジェクトに割り当てるトラスティ(&T):"}, 
		{"propertyRightsKey", "権利を割り当てるプロパティ(&P):"}, 
		{"aclRightsToPropertyKey", "プロパティに対する権利"}, 
		{"addPropertyKey", "プロパティの追加(&A)..."}, 
		{"deletePropertyKey", "プロパティの削除(&D)"}, 
		{"deletePropertyTitleKey", "削除"}, 
		{"deletePropertyMsgKey", "削除してもよろしいですか?"}, 
		{"addPropertyTitleKey", "プロパティの追加"}, 
		{"duplicatePropertyMsgKey", "リストには、このタイプの継承できるプロパティと継承できないプロパティが含まれています。"}, 
		{"duplicateINHPropertyMsgKey", "リストには、このタイプのプロパティが含まれています。"}, 
		{"duplicatePropertyKey", "プロパティの複製"}, 
		{"aclINHPropertyRightsKey", "権利のフィルタリングが行われるプロパティ(&P):"}, 
		{"addFilterKey", "フィルタの追加(&D)"}, 
		{"deleteFilterKey", "フィルタの削除(&F)"}, 
		{"duplicateTrusteeMsgKey", "このオブジェクトはすでにトラスティになっています:"}, 
		{"duplicateTrusteeKey", "トラスティの複製"}, 
		{"rightsAssignedToMultipleTrusteeKey", "選択されているオブジェクトに権利が割り当てられました。"}, 
		{"rightsAssignedToTrusteeKey", "権利割り当て先:"}, 
		{"showOnlySpecificPropertiesKey", "プロパティをすべて表示(&S)"}, 
		{"propertyKey", "プロパティ(&R):"}, 
		{"KEY_NEW_TRUSTEES", "新しいトラスティ"}, 
		{"rightsKey", "権利"}, 
		{"EffectiveRightsKey", "権利:"}, 
		{"EffectiveRightsPropertyKey", "プロパティ(&Y):"}, 
		{"KEY_ADD_PROP_DLG_SIZE", new Dimension(400,400)}, 
		{"KEY_EFF_RIGHTS_DLG_SIZE", new Dimension(420,420)}, 
		{"KEY_ASSIGN_RIGHTS_DLG_SIZE", new Dimension(450,450)}, 
		{"snapinLabelKey", "他のオブジェクトに対する権利(&H)..."}, 
		{"snapinNameKey", "他のオブジェクトに対する権利"}, 
		{"snapinDescriptionKey", "選択されたオブジェクトが権利を持つオブジェクトをチェックしてください。"}, 
		{"searchTitleNameKey", "他のオブジェクトに対する権利を探しています..."}, 
		{"titleNameKey", "他のオブジェクトに対する権利"}, 
		{"noBrowseRightsKey", "ユーザにはブラウズ権が必要です。"}, 
		{"snapinTabNameKey", "NDS権利"}, 
		{"snapinNameKey", "他のオブジェクトに対する権利"}, 
		{"snapinDescKey", "これは他のオブジェクトに対する権利スナップインです。"}, 
		{"snapinMenuNameKey", "他のオブジェクトに対する権利"}, 
		{"objectsScanKey", "スキャンされたオブジェクト:"}, 
		{"objectsFoundKey", "見つかったオブジェクト:"}, 
		{"processCloseCancelKey", "NDSはこのオブジェクトが権利を持つオブジェクトを探しています。検索を終了するには、［閉じる］をクリックします。検索を中止するには、［キャンセル］をクリックします。"}, 
		{"okButtonKey", "OK"}, 
		{"closeButtonKey", "閉じる"}, 
		{"cancelButtonKey", "キャンセル"}, 
		{"helpButtonKey", "ヘルプ(&H)"}, 
		{"addObjectKey", "オブジェクトの追加(&A)..."}, 
		{"deleteObjectKey", "オブジェクトの削除(&D)..."}, 
		{"searchSubTreeKey", "サブツリー全体を検索する(&S)"}, 
		{"selectedObjectKey", "選択したオブジェクト(&O):"}, 
		{"searchDialogTitleKey", "他のオブジェクトに対する権利"}, 
		{"listNotCompleteKey", "検索中のエラーによってリストが不完全な可能性があります。続行しますか?"}, 
		{"rightsToObjectKey", "{0}: {1} は以下のトラスティです:"}, 
		{"beginSearchKey", "サーチ開始コンテキスト(&B):"}
	};

	/**
	 * ListResourceBundle calls this once, on the first lookup, and copies the rows into a map.
	 * Changes made to the array's elements after that point are not seen by later lookups. The
	 * method returns the shared static array itself, not a copy. The final modifier fixes only the
	 * field's reference, so the rows inside can still be changed.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
