package app.mediadatabase

/** mediadatabase.MediaDatabaseImpl under the package of its reconcile task. */
typealias MediaDatabaseImpl = mediadatabase.MediaDatabaseImpl
