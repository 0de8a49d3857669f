package app.core

object StringChecks {
    @JvmStatic
    fun isNullOrEmpty(s: CharSequence?): Boolean = s == null || s.length == 0
}
