package app.naming

/**
 * [name] when no name of [existingNames] is equal to it, else the first free "name (2)",
 * "name (3)", ...; null when none up to [MAX_SUFFIX] is free.
 */
fun uniqueName(name: String, existingNames: Set<String>): String? {
    if (name !in existingNames) return name
    for (suffix in 2..MAX_SUFFIX) {
        val candidate = "$name ($suffix)"
        if (candidate !in existingNames) return candidate
    }
    return null
}

private const val MAX_SUFFIX = 999
