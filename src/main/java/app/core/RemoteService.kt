/*
 * Declares no members; RemoteServiceImpl implements it and carries an executor.
 */
package app.core

interface RemoteService
