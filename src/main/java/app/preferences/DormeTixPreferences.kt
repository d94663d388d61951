package app.preferences

/** The audio cutter's (DormeTix) settings store; DormeTixPrefImpl keeps it in "dormetix_pref". */
interface DormeTixPreferences
