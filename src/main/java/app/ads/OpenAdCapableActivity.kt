package app.ads

/**
 * Marks an activity over which a full-screen ad may be shown when the app comes back to the
 * foreground (app.setup.AppResumeObserver: the app-open ad, then the resume ad).
 */
interface OpenAdCapableActivity
