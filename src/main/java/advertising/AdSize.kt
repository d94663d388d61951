package advertising

/** AdFormat under the name the advertising manager uses for it. */
typealias AdSize = AdFormat
