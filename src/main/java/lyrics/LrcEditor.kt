package lyrics

/** The .lrc reader under the name the lyrics use cases name it. */
typealias LrcEditor = lyrics.editor.LrcEditor
