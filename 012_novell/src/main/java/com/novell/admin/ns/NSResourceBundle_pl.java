/*
 * Supplies Polish wording for the namespace layer's error keys. A static table maps each key, spi1
 * through spi27, to a message and a tag. getContents exposes that table, and
 * getUnknownErrorMessage builds a fallback sentence for a number that has no wording of its own.
 * The table is built once during class initialization, so every instance and every call see the
 * same rows, and none of the methods here change them. getHelpSet reports no help set.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

/**
 * Declares no instance fields, so instances are interchangeable and all behaviour comes from the
 * three methods and the shared static table.
 */
public class NSResourceBundle_pl extends MessageLinkResourceBundle
{
	/**
	 * Hands back the static array by reference rather than a copy, so repeated calls return the
	 * identical object and a write made through it would be seen by every later caller.
	 */
	public Object[][] getContents() {
			return contents;
	}

	/**
	 * Splices the number in exactly as given, with no parsing or range check. Passing "42" yields
	 * "Nieznane znaczenie dla numeru błędu 42. Zadzwoń do…", and a null argument appears as the
	 * text "null" because Java string concatenation converts it that way.
	 */
	public String getUnknownErrorMessage(String MessageNubmer)
	{
		return "Nieznane znaczenie dla numeru błędu " + MessageNubmer +
		". Zadzwoń do pomocy technicznej firmy Novell";
	}

	/**
	 * Returns the same empty literal on every call, never null.
	 */
	public String getHelpSet() {  return "";  }

	private static final Object[][] contents =
	{
		{"spi1",
		new String[]
		{
			"Dostawca usługi katalogowej zwrócił nieznany błąd. " +
			"Ponów próbę operacji lub skontaktuj się z pomocą techniczną firmy Novell.",
			"naming_exception"
		}},
		{"spi2",
		new String[]
		{
			"Próba zweryfikowania użytkownika w drzewie się nie powiodła. " +
			"Należy sprawdzić, czy nazwa użytkownika, kontekst oraz hasło są " +
			"właściwe, a następnie ponowić operację. Jeżeli nie rozwiąże to problemu, " +
			"należy skontaktować się z administratorem sieci.",
			""
		}},
		{"spi3",
		new String[]
		{
			"Wylogowanie się nie powiodło. Serwery znajdujące się w strukturze drzewa mogły " +
			"zostać wyłączone lub połączenie z serwerem w strukturze drzewa zostało zerwane.",
			""
		}},
		{"spi4",
		new String[]
		{
			"Modyfikowanie utajnionego obiektu weryfikacji przez system nie jest możliwe. " +
			"Należy sprawdzić, czy nazwa użytkownika, kontekst oraz stare i nowe hasła " +
			"są właściwe, a następnie ponowić operację. Jeżeli nie rozwiąże to problemu, " +
			"należy skontaktować się z administratorem sieci.",
			""
		}},
		{"spi5",
		new String[]
		{
			"Utworzenie utajnionego obiektu weryfikacji w systemie się nie powiodło. " +
			"Należy sprawdzić, czy nazwa użytkownika, kontekst oraz hasło są " +
			"właściwe, a następnie ponowić operację. Jeżeli nie rozwiąże to problemu, " +
			"należy skontaktować się z administratorem sieci.",
			""
		}},
		{"spi6",
		new String[]
		{
			"Wystąpił nieznany błąd. Należy ponowić operację lub skontaktować się " +
			"przedstawicielem pomocy technicznej firmy Novell.",
			""
		}},
		{"spi7",
		new String[]
		{
			"Logowanie anulowane.",
			""
		}},
		{"spi8",
		new String[]
		{
			"Wylogowanie zostało anulowane.",
			""
		}},
		{"spi9",
		new String[]
		{
			"Modyfikowanie utajnionych obiektów weryfikacji zostało anulowane.",
			""
		}},
		{"spi10",
		new String[]
		{
			"Utworzenie utajnionych obiektów weryfikacji zostało anulowane.",
			""
		}},
		{"spi11",
		new String[]
		{
			"Nie znaleziono serwera.",
			""
		}},
		{"spi12",
		new String[]
		{
			"Nie znaleziono użytkownika",
			""
		}},
		{"spi13",
		new String[]
		{
			"Ten obiekt nie jest kontenerem.",
			""
		}},
		{"spi14",
		new String[]
		{
			"Brak obiektów tego typu.",
			""
		}},
		{"spi15",
		new String[]
		{
			"System nie może dokonać uwierzytelnienia w tym adresie. " +
			"Upewnij się, co do poprawności nazwy użytkownika, kontekstu " +
			"i hasła, a następnie ponów operację. \n" +
			"Możesz też spróbować użyć formatu \"tree/xxx.xxx.xxx.xxx\" " +
			"lub \"server/xxx.xxx.xxx.xxx\", aby dokładniej opisać adres. " +
			"Je\u015bli to nie pomoże, skontaktuj się z administratorem sieci.",
			""
		}},
		{"spi16",
		new String[]
		{
			"Modyfikacja hasła nie powiodła się. Nie odnaleziono wymaganych zależności. " +
			"Zainstaluj ponownie to oprogramowanie z oryginalnej dystrybucji, aby upewnić się, " +
			"że komponenty są dostępne. Wymagane warunki wstępne znajdziesz w dokumentacji " +
			"firmy Novell.",
			""
		}},
		{"spi17",
		new String[]
		{
			"Logowanie nie powiodło się. Wymagana jest nowsza wersja bibliotek klienta Novell. " +
			"Wymagane warunki wstępne znajdziesz w dokumentacji firmy Novell.",
			""
		}},
		{"spi18",
		new String[]
		{
			"Modyfikacja hasła nie powiodła się. Wymagana jest nowsza wersja bibliotek klienta Novell. " +
			"Wymagane warunki wstępne znajdziesz w dokumentacji firmy Novell.",
			""
		}},
		{"spi19",
		new String[]
		{
			"Ustawienie hasła nie powiodło się. Szczegóły podano poniżej." +
			"Użytkownik został utworzony, ale nie będzie mógł się zalogować, dopóki nie " +
			"zostanie utworzone poprawne lub puste hasło. W celu ustawienia hasła należy " +
			"użyć funkcji Utwórz hasło.",
			""
		}},
		{"spi20",
		new String[]
		{
			"Nieprawidłowy atrybut obiektu lub atrybut obiektu nie ma oczekiwanej składni.",
			""
		}},
		{"spi21",
		new String[]
		{
			"Nieprawidłowy obiekt praw lub obiekt praw nie ma poprawnej implementacji.",
			""
		}},
		{"spi22",
		new String[]
		{
			"Niewłaściwy obiekt",
			""
		}},
		{"spi23",
		new String[]
		{
			"Nieprawidłowy typ obiektu.",
			""
		}},
		{"spi24",
		new String[]
		{
			"Logowanie nie powiodło się. Nie odnaleziono wymaganych zależności. " +
			"Zainstaluj ponownie to oprogramowanie z oryginalnej dystrybucji, aby upewnić się, " +
			"że komponenty są dostępne. Wymagane warunki wstępne znajdziesz w dokumentacji " +
			"firmy Novell.",
			""
		}},
		{"spi25",
		new String[]
		{
			"Nie można utworzyć przestrzeni nazw administratora.",
			""
		}},
		{"spi26",
		new String[]
		{
			"Żądana operacja nie jest obsługiwana.",
			""
		}},
		{"spi27",
		new String[]
		{
			"Bezpieczna komunikacja jest niedostępna.",
			""
		}}

	};//END contents

}//End NSResourceBundle_pl
