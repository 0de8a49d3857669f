package app.core;

public final class CharUtils {
	public static boolean isUpperCase(char ch) {
		return Character.isUpperCase(ch);
	}
}
