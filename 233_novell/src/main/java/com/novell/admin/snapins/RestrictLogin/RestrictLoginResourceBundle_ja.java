/*
 * Holds the Japanese strings and two layout sizes for the restrict-login snap-in as a fixed
 * key/value table. ResourceBundle.getBundle selects this class for a Japanese locale through its
 * _ja suffix, and ListResourceBundle calls getContents once to fill its lookup map on the first
 * key request.
 */
package com.novell.admin.snapins.RestrictLogin;

import java.util.ListResourceBundle;

/** 
 *  Japanese translation strings
 */
public class RestrictLoginResourceBundle_ja extends ListResourceBundle
{
	/**
	 * Each row pairs a key with its value. TEXT_WIDTH and TEXT_HEIGHT hold Integer objects, so
	 * they must be read with getObject; getString on them throws ClassCastException. A key listed
	 * twice, such as INFORMATION, ends up mapped to its later row, which here holds the same text
	 * as the first.
	 */
	static private final Object [][] contents = 
	{
		{ "ERROR", "エラー" },
        { "RESTRICT_LOGIN_PAGE", "ログイン制限" },
        { "RESTRICT_LOGIN_PAGE_DESCRIPTION", "ログイン制限の設定" },
        { "RESTRICT_LOGIN_EXCLUSIONS_MENU", "除外" },
        { "RESTRICT_LOGIN_EXCLUSIONS", "ログインを拒否(&N):" },
        { "RESTRICT_LOGIN_INCLUSIONS_MENU", "含める" },
        { "RESTRICT_LOGIN_INCLUSIONS", "ログインを許可(&L):" },
        { "TEXT_WIDTH", new Integer(350)},
        { "TEXT_HEIGHT", new Integer(20)},
        { "INC_ADD", "追加(&A)" },
        { "INC_DELETE", "削除(&L)" },
        { "EXC_ADD", "追加(&D)" },
        { "EXC_DELETE", "削除(&E)" },
        { "INFORMATION", "情報" },
        { "CAN_ONLY_ADD_SELF", "自分自身のユーザオブジェクトを追加する権利しかありません。リストに自分のユーザオブジェクトを追加しますか?" },
        { "SELF_EXISTS", "自分自身のユーザオブジェクトを追加する権利しかありません。自分のユーザオブジェクトはすでにリストに含まれています。" },
        { "ADD_FAILED", "予期しないエラーが発生しました。\n一部のアイテムは追加されなかった可能性があります。" },
        { "CAN_ONLY_DELETE_SELF", "自分自身のユーザオブジェクトを追加する権利しかありません。" },
        { "OPERATION_VETOED", "別のスナップインにより、この操作が拒否されました。\nリレーションシップの一部が正しくセットアップされていない可能性があります。" },
        { "RELATIONS_NOT_CORRECT", "追加または削除されたオブジェクトとこのオブジェクトとのリレーションシップの一部が\n正しくセットアップされていない可能性があります。手動でセットアップしてください。" },
        { "INFORMATION", "情報" },
        { "CAN_ONLY_ADD_SELF", "自分自身のユーザオブジェクトを追加する権利しかありません。リストに自分のユーザオブジェクトを追加しますか?" },
        { "SELF_EXISTS", "自分自身のユーザオブジェクトを追加する権利しかありません。自分のユーザオブジェクトはすでにリストに含まれています。" },
        { "ADD_FAILED", "予期しないエラーが発生しました。\n一部のアイテムは追加されなかった可能性があります。" },
        { "CAN_ONLY_DELETE_SELF", "自分自身のユーザオブジェクトを追加する権利しかありません。" },
        { "OBJECT_EXISTS", "object cannot be added to both the inclusive and exclusive lists" },

        {"EXLCUSIONS","エクスクルードされたユーザ"},
        {"INCLUSIONS","インクルードされたユーザ"},

// Extension attributes
        { "Snapin-Collection-Name", "Example Vendorログイン制限スナップイン" },
        { "Snapin-Collection-Description", "Example Vendor Clientの環境を設定するためのスナップイン" },
        { "Snapin-Collection-Copyright", "Copyright (c) 2000 Example Vendor, Inc.  All Rights Reserved." },
        { "Snapin-Collection-Vendor-Name", "Example Vendor, Inc." },
        { "Snapin-Collection-Vendor-Address", "100 Example Road, Example City, EX  00000-0000" },
        { "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support" },
        { "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" }
	};

	/**
	 * Hands back the single static array rather than a copy, so writing into a row would change
	 * the text for every instance of this bundle.
	 */
	public Object [][] getContents()
	{
		return contents;
	}
}
