package app.lrc

/** The .lrc reader under the name the app's Koin module names it. */
typealias LrcEditor = lyrics.editor.LrcEditor
