package app.core

object StringConcat {
    @JvmStatic
    fun concat(a: String, b: String, c: String): String = a + b + c
}
