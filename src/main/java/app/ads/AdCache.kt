package app.ads

/** Where the ad loader ([AdLoader]) keeps what it has loaded. */
interface AdCache
