/*
 * Provides the Portuguese strings and the TEXT_WIDTH and TEXT_HEIGHT sizes of the restrict-login
 * snap-in. ResourceBundle.getBundle chooses this class for a Portuguese locale by its _pt suffix.
 * On the first key request ListResourceBundle calls getContents and copies every pair into its
 * lookup map, and keys missing here fall through to the parent bundle.
 */
package com.novell.admin.snapins.RestrictLogin;

import java.util.ListResourceBundle;

/** 
 *  Portuguese translation strings
 */
public class RestrictLoginResourceBundle_pt extends ListResourceBundle
{
	/**
	 * The & markers sit at varied positions inside words, for example A&pagar and Apaga&r, and the
	 * four button labels INC_ADD, INC_DELETE, EXC_ADD and EXC_DELETE each mark a different letter.
	 * The two size rows are Integer objects meant for getObject, and a key listed twice maps to
	 * its later row, which repeats the same text.
	 */
	static private final Object [][] contents = 
	{
		{ "ERROR", "Erro" },
        { "RESTRICT_LOGIN_PAGE", "Restringir Login" },
        { "RESTRICT_LOGIN_PAGE_DESCRIPTION", "Restringir Configurações de Login" },
        { "RESTRICT_LOGIN_EXCLUSIONS_MENU", "Exclusões" },
        { "RESTRICT_LOGIN_EXCLUSIONS", "&Negar Login de:" },
        { "RESTRICT_LOGIN_INCLUSIONS_MENU", "Inclusões" },
        { "RESTRICT_LOGIN_INCLUSIONS", "&Permitir Login de:" },
        { "TEXT_WIDTH", new Integer(350)},
        { "TEXT_HEIGHT", new Integer(20)},
        { "INC_ADD", "&Adicionar" },
        { "INC_DELETE", "A&pagar" },
        { "EXC_ADD", "Adici&onar" },
        { "EXC_DELETE", "Apaga&r" },
        { "INFORMATION", "Informações" },
        { "CAN_ONLY_ADD_SELF", "Você só tem direitos para adicionar seu próprio objeto usuário. Adicioná-lo à lista?" },
        { "SELF_EXISTS", "Você só tem direitos para adicionar seu próprio objeto usuário e ele já está na lista." },
        { "ADD_FAILED", "Erro inesperado.\nAlguns itens podem não ter sido adicionados." },
        { "CAN_ONLY_DELETE_SELF", "Você só tem direitos para apagar seu próprio objeto usuário." },
        { "OPERATION_VETOED", "Esta operação foi vetada por outro snap-in.\nAlguns relacionamentos podem não ter sido configurados corretamente." },
        { "RELATIONS_NOT_CORRECT", "Alguns relacionamentos entre objetos adicionados ou excluídos e este\nobjeto podem não ter sido configurados corretamente e terão que ser feitos manualmente." },
        { "INFORMATION", "Informações" },
        { "CAN_ONLY_ADD_SELF", "Você só tem direitos para adicionar seu próprio objeto usuário. Adicioná-lo à lista?" },
        { "SELF_EXISTS", "Você só tem direitos para adicionar seu próprio objeto usuário e ele já está na lista." },
        { "ADD_FAILED", "Erro inesperado.\nAlguns itens podem não ter sido adicionados." },
        { "CAN_ONLY_DELETE_SELF", "Você só tem direitos para apagar seu próprio objeto usuário." },
        { "OBJECT_EXISTS", "o objeto não pode ser adicionado às listas inclusiva e exclusiva" },

        {"EXLCUSIONS","Usuários excluídos"},
        {"INCLUSIONS","Usuários incluídos"},

// Extension attributes
        { "Snapin-Collection-Name", "Snap-in de Login Restrito da Example Vendor" },
        { "Snapin-Collection-Description", "Snap-ins para configurar o Example Vendor Client" },
        { "Snapin-Collection-Copyright", "Copyright (c) 2000 Example Vendor, Inc. Todos os direitos reservados." },
        { "Snapin-Collection-Vendor-Name", "Example Vendor, Inc." },
        { "Snapin-Collection-Vendor-Address", "100 Example Road, Example City, EX  00000-0000" },
        { "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support" },
        { "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" }
	};

	/**
	 * Exposes the static array directly, so every bundle instance shares it and any write into a
	 * row would change what all of them return.
	 */
	public Object [][] getContents()
	{
		return contents;
	}
}
