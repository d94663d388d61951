package app.core

/** The app's environment as the ad loader ([app.ads.AdLoader]) is given it. */
interface AppEnvironment
