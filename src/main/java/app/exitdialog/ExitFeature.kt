package app.exitdialog

/** What the main screen does on Back once nothing else takes it (DefaultExitFeature). */
interface ExitFeature {
    fun onBackPressed()
}
