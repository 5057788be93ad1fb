/*
 * Supplies the Spanish text for the NFS/NIS migration and server administration screens as a
 * ListResourceBundle, so that a ResourceBundle lookup with a Spanish locale can return these
 * strings by key. The base class reads the key and value pairs from getContents and answers
 * getString or getObject calls from them; a key missing here is looked up in a parent bundle if
 * the lookup chain has one.
 */
package com.novell.admin.nis;

import java.util.ListResourceBundle;

/**
 * The _es suffix is how ResourceBundle matches this class to the Spanish language under its base
 * name, so renaming the class would stop it from being found.
 */
public class NFSMigrationResourceBundle_es extends ListResourceBundle { 
	/**
	 * Each row holds a String key followed by its text, so getString("OK") returns "Aceptar"; keys
	 * must not be null and should be unique, since the lookup table keeps one value per key. In
	 * the Java source, the doubled backslash yields one backslash and each \n becomes a line break
	 * in the shown message.
	 */
	private static final Object[][] contents = {
			{ "Server", "&Host de NetWare/DirecciónIP" },
			{ "Domain", "&Dominio:" },
			{ "TextFile", "&Archivo de texto" },
			{ "FullPath", "&Vía del archivo de texto" },
			{ "Context", "C&ontexto del dominio" },
			{ "ClearMaps", "&Borrar asignaciones existentes" },
			{ "IsMaster", "&Fijar el host especificado como servidor principal" },
			{ "Migrate", "Migrar" },
			{ "Advanced", "Avanzadas" },
			{ "Add", "Añadir" },
			{ "OK", "Aceptar" },
			{ "Cancel", "Cancelar" },
			{ "Help", "Ayuda" },
			{ "InvalidEntry", "Entrada no válida" },
			{ "IncompleteEntries", " Uno o más campos de texto están vacíos" },
			{ "InvalidTextfilePath", " La vía del archivo de texto debe acabar con una barra inversa (\\) " },
			{ "Unable", "No es posible crear asignaciones" },
		    { "InvalidLength", "El carácter de comentario debe ser un carácter" },
			{ "DuplicateVal", "El carácter de comentario no puede ser un espacio" },
			{ "InvalidUIDValue", "Valor UID no válido(sólo enteros) " },
		    { "DefaultMaps", "Asignaciones por defecto" },
		    { "OtherMaps", "Otras asignaciones" },
		    { "MapInfo", "Información de asignaciones" },
			{ "Selected", "Seleccionado:" },
			{ "MapName", "Nombre de asignación" },
			{ "Map", "&Nombre de asignación" },
			{ "Secure", "&Seguro:" },
			{ "CommentChar", "Carácter de co&mentario" },
			{ "FieldSeperator", "Separador de campos" },
			{ "Replace", "&Reemplazar" },
			{ "Update", "&Actualizar" },
			{ "Merge", "&Fusionar" },
			{ "UID", "UID" },
			{ "Ethers", "ethers" },
			{ "Hosts", "hosts" },
			{ "Networks", "redes" },
			{ "Protocols", "protocolos" },
			{ "RPC", "rpc" },
			{ "Services", "servicios" },
			{ "Passwd", "passwd" },
			{ "Group", "grupo" },
			{ "Netgrp", "netgroup" },
			{ "Bootparams", "bootparams" },
			{ "AddMap", "Añadir asignación" },
			{ "MapDetails", "Detalles de asignación - " },
			{ "MapStatus", "Estado de asignación" },
			{ "ServExc", "No es posible actualizar el servidor" },
			{ "MigrateExc", "No es posible migrar, consulte makenis.log." },
			{ "MasterServer", "Servidor principal/Dirección I&P" },
			{ "SlaveServerInfo", "Información del servidor esclavo" },
			{ "MasterServerInfo", "Información del servidor principal" },
			{ "MigrationOptions", "Opciones de migración" },
			{ "StartedMigration", "El estado de la migración iniciada aparece en el servidor.\nPuede tardar más tiempo en función del número de registros.\nTras la finalización, consulte makenis.log." },
			{ "Migration", "Migración" },
			{ "NisRegSnapin", "Integrable NisReg" }, 
			{ "NisRegSnapinDescription", "Descripción del integrable NisReg" },
			{ "MigrateNISServer", "M&igración" },
			{ "File", "File" },
			{ "StartStopNISServer", "Iniciar/detener el servidor NIS" },
			{ "UsedToStartStopNISServer", "Se utiliza para iniciar y detener el servidor NIS" },
			{ "StopNISServer", "Detener el servidor NIS" },
			{ "StartNISServer", "Iniciar el servidor NIS" },
			{ "NISAdmin", "Admin de NIS" },
			{ "InvalidMigrationEntry", "Una o más entradas no son válidas." },
			{ "IOException", "Se ha perdido la conexión con el servidor\no\nnfsadmin.nlm no está en ejecución\nElimine la entrada del servidor e \nintente entrar de nuevo" }
	};
	
	/**
	 * Called by ListResourceBundle when it builds its lookup table, not by application code.
	 */
	public Object[][] getContents() {
		// The static array itself is returned, so every instance shares the same rows.
		return contents;
	}
}
