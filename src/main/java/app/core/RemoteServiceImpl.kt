package app.core

// The executor is expected to be a CallExecutor.
class RemoteServiceImpl(val executor: Any) : RemoteService
