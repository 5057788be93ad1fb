/*
 * Supplies the Portuguese texts for the roaming-profile snap-in as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for the pt locale by its class-name suffix. ListResourceBundle
 * calls getContents once to build its lookup table, and getString answers from that table
 * afterwards. The snap-in reads ROAM_PROF_PAGE, ROAM_PROF_MENU and ROAM_PROF_DESCRIPTION through
 * RoamProf.getString to fill its tab name, menu name and description.
 */
package com.novell.admin.snapins.RoamProf;

import java.util.ListResourceBundle;

public class RoamProfResourceBundle_pt extends ListResourceBundle {

	public void vcInit() {
	}

	public Object[][] getContents() {
		// Hands back the shared static array itself rather than a copy, so every instance reads
		// the same pairs.
		return contents;
	}

	/**
	 * Each key must match the getString lookups exactly, case included; the trailing numbers count
	 * entries from 0.
	 */
	private static final Object[][] contents = {
			{ "ROAM_PROF_PAGE", "Preferências de Desktop" }, // 0
			{ "ROAM_PROF_MENU", "Perfis Ambulantes" }, // 1
			{ "ROAM_PROF_DESCRIPTION", "Perfis Ambulantes" }, // 2
			{ "RP_MAIN_ENABLE", "Perfis Am&bulantes" }, // 3
			{ "RP_ENABLE_STORAGE", "&Habilitar Armazenamento de Perfis Ambulantes" },//4
			{ "RP_OVERRIDE_TERMINAL_SERVER", "&Substituir Perfil do Servidor Terminal" },//5
			{ "RP_STORE_USER_HOME", "&Armazenar Perfil do Usuário no Diretório Pessoal" },	//6
			{ "RP_FIND_NETWARE_DIR", "Digi&te o local do diretório de rede do Perfil do Pacote" },//7
			{ "RP_PATH", "C&aminho:" },		//8
			{ "Snapin-Collection-Name", "Snap-in do Gerenciador de Estações de Trabalho da Example Corp." },
			{ "Snapin-Collection-Description", "Snap-ins para gerenciar Preferências de Desktop e outras configurações" },
			{ "Snapin-Collection-Copyright", "Copyright (c) 2000 Example Corp. Todos os direitos reservados." },//11
			{ "Snapin-Collection-Vendor-Name", "Example Corp." },
			{ "Snapin-Collection-Vendor-Address", "100 Example Street, Example City, EX  00000-0000" },
			{ "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/nds/zenworks" },
			{ "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" },//15 snap-in collection keys
			};
}
