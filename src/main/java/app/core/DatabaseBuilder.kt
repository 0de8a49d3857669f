/*
 * Holds a context, a class and a nullable name; the test expects an empty name refused.
 */
package app.core

import android.content.Context

class DatabaseBuilder(val context: Context, val klass: Class<*>, val name: String?)
