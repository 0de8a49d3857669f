/*
 * Class with no members, passed along inside a ServiceCall.
 */
package app.core

class ServiceQuery
